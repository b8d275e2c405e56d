/*
 * Encrypts and decrypts strings and files with AES in ECB mode with PKCS5 padding. The string
 * methods use the fixed class key and turn ciphertext into unwrapped Base64. They return null on
 * any failure after printing the stack trace. The file methods take their own key and stream the
 * source through a Cipher stream into a new file in 2048-byte chunks, returning the written File
 * or null. Every key passes through getSecretKey, which pads keys shorter than 16 characters with
 * "0" before building the AES key.
 */
package com.fenrivo.zhev.utils.aes;

import android.util.Base64;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类
 */
@SuppressWarnings("all")
public class AESUtils {

    private static final String TAG = AESUtils.class.getSimpleName() + " --> ";
    /**
     * 加密密钥长度（需16字长度的密钥）
     */
    public static final int SECRET_KEY_LENGTH = 16;
    private static final String KEY_ALGORITHM = "AES";
    /**
     * ECB with PKCS5 padding takes no IV, so each init passes only the key. Ciphertext length is
     * the input rounded up to the next 16-byte block: 5 bytes become 16, and 16 become 32.
     */
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * Padding string that toMakeKey appends, once per missing character.
     */
    private static final String DEFAULT_VALUE = "0";

    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    /**
     * Used only by encrypt and decrypt; the file methods use their own secretKey parameter
     * instead.
     */
    private static final String secretKey = "YOUR_16BYTE_KEY!";

    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(secretKey));
            // Plaintext is UTF-8 encoded first; a null content throws inside the try and yields
            // null.
            byte[] encrypted = cipher.doFinal(content.getBytes(CHARSET_UTF8));
            return base64Encode(encrypted);
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    public static String decrypt(String encrypted) {
        try {
            // Input must be Base64 like encrypt produces; malformed Base64, a different key or bad
            // padding all end in the catch and return null.
            byte[] contentByte = base64Decode(encrypted);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(secretKey));
            byte[] original = cipher.doFinal(contentByte);

            String str = new String(original, CHARSET_UTF8);
            return str;
        } catch (Exception e) {
            Log.i("yx", "decrypt: "+e.getMessage());
            handleException(e);
        }
        return null;
    }

    /**
     * Builds the key from the UTF-8 bytes of the padded string; the second SecretKeySpec wraps the
     * first one's encoded bytes, so both hold the same key.
     */
    public static SecretKeySpec getSecretKey(String secretKey) {
        String keyStr = toMakeKey(secretKey, SECRET_KEY_LENGTH, DEFAULT_VALUE);
        SecretKey key = new SecretKeySpec(keyStr.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
        return new SecretKeySpec(key.getEncoded(), KEY_ALGORITHM);
    }

    /**
     * 生成共享密钥 - 密钥长度不足的补“0”
     *
     * @param secretKey    密钥
     * @param length       密钥长度
     * @param appendToFull 向密钥中追加的内容
     * @return
     */
    private static String toMakeKey(String secretKey, int length, String appendToFull) {
        // Length is counted in chars. A key of 16 or more is returned as is, while "abc" gets 13
        // "0"s appended and becomes "abc0000000000000".
        int strLen = secretKey.length();
        if (strLen < length) {
            StringBuilder builder = new StringBuilder();
            builder.append(secretKey);
            //长度不足的自动追加
            for (int i = 0; i < length - strLen; i++) {
                builder.append(appendToFull);
            }
            secretKey = builder.toString();
        }
        return secretKey;
    }

    public static byte[] base64Decode(String base64Code) {
        // NO_WRAP matches base64Encode, which emits no line breaks.
        return Base64.decode(base64Code, Base64.NO_WRAP);
    }

    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static void handleException(Exception e) {
        e.printStackTrace();
    }

    /**
     * The target file is created or overwritten by FileOutputStream before any encryption starts.
     */
    public static File encryptFile(File sourceFile, String destFilePath, String destFileName, String secretKey) {
        FileOutputStream fos = null;
        CipherInputStream cis = null;
        try {
            //写入的目标目录及文件名
            File targetFile = new File(destFilePath, destFileName);
            fos = new FileOutputStream(targetFile);

            Cipher cipher = initFileAESCipher(secretKey, Cipher.ENCRYPT_MODE);
            cis = new CipherInputStream(new FileInputStream(sourceFile), cipher);

            // CipherInputStream encrypts as it is read, and the padded final block appears only
            // once the source reaches its end.
            byte[] temp = new byte[2048];
            int read;
            while ((read = cis.read(temp)) != -1) {
                fos.write(temp, 0, read);
                fos.flush();
            }
            // Closed here on success; the finally block closes again, which also covers the
            // exception path.
            cis.close();
            closeStream(fos);
            return targetFile;
        } catch (Exception e) {
            handleException(e);
        } finally {
            closeStream(cis);
            closeStream(fos);
        }
        return null;
    }

    public static File decryptFile(File sourceFile, String destFilePath, String destFileName, String secretKey) {
        FileInputStream fis = null;
        CipherOutputStream cos = null;
        try {
            //写入的目标目录及文件名
            String AESFileName = destFileName;
            File AESFile = new File(destFilePath, AESFileName);

            Cipher decryptCipher = initFileAESCipher(secretKey, Cipher.DECRYPT_MODE);
            fis = new FileInputStream(sourceFile);
            // Ciphertext written into this stream is decrypted on its way into AESFile.
            cos = new CipherOutputStream(new FileOutputStream(AESFile), decryptCipher);

            byte[] temp = new byte[2048];
            int read;
            // read returns -1 at end of file, so >= 0 stops at the same point != -1 would.
            while ((read = fis.read(temp)) >= 0) {
                cos.write(temp, 0, read);
                cos.flush();
            }
            // Closing finishes decryption and writes the last block with its padding removed;
            // without it the output would lack its final bytes.
            cos.close();

            closeStream(fis);
            return AESFile;
        } catch (IOException e) {
            handleException(e);
        } finally {
            closeStream(cos);
            closeStream(fis);
        }
        return null;
    }

    private static Cipher initFileAESCipher(String secretKey, int mode) {
        try {
            SecretKey aesKey = getSecretKey(secretKey);

            Cipher decryptCipher = Cipher.getInstance(CIPHER_ALGORITHM);
            byte[] iv = new byte[decryptCipher.getBlockSize()];
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            decryptCipher.init(mode, aesKey);
            return decryptCipher;
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * Null streams are skipped and close failures are only printed, so the finally blocks can pass
     * streams that were never opened or are already closed.
     */
    private static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                handleException(e);
            }
        }
    }

}
