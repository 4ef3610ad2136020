/*
 * Small file helpers for size labels, directory creation and size lookup.
 */
package phone.dazi.lianxi.dictionary;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class FileUtils {
    // 基于进制转化，返回大小单位
    private static final long KB = 1024;                   //1024
    private static final long MB = 1024 * KB;              //1024 * 1024
    private static final long GB = 1024 * MB;              //1024 * 1024 * 1024


    /**
     * 返回转换过的文件大小
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size == 0)
            return "0B";
        if (size < KB) {
            return df.format((double) size) + "B";
        } else if (size < MB) {
            return df.format(size / (double) KB) + "KB";
        } else if (size < GB) {
            return df.format(size / (double) MB) + "MB";
        } else {
            return df.format(size / (double) GB) + "GB";
        }
    }


    /**
     * 创建目录
     *
     * @param dirPath 目录路径
     */
    public static boolean createDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // 不存在就新建目录
            return dir.mkdirs();
        }
        if (dir.isFile()) {
            return dir.mkdirs();
        }
        return false;
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(File file) {
        long size = 0;
        try {
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    // The size comes from the file's channel; the result is 0 when the file is
                    // missing or reading fails.
                    size = fis.getChannel().size();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

}
