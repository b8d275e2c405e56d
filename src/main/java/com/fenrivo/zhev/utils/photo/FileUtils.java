package com.fenrivo.zhev.utils.photo;

import java.io.File;
import java.io.IOException;

/**
 * 文件工具：拍照前先建好输出文件。
 */
public class FileUtils {

    /** Creates the parent folders and an empty file; true when the file exists afterwards. */
    public static boolean createFile(File file) {
        if (file == null) return false;
        if (file.exists()) return true;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return file.createNewFile() || file.exists();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
