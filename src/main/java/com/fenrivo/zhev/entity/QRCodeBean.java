/*
 * Fields of a decrypted scan payload: two ints and a code-number string, read-only.
 */
package com.fenrivo.zhev.entity;

/** 扫码内容（AES 解密后的 JSON） */
public class QRCodeBean {
    private int type;
    private String codeNumber;
    private int code;
    public int getType() { return type; }
    public String getCodeNumber() { return codeNumber; }
    public int getCode() { return code; }
}
