/*
 * Checks and loads a native library kept at one fixed path in the app's files folder. checkLibFile
 * reads the ELF header to tell whether the file on disk is whole, and loadSoFile passes the same
 * path to System.load; both go through libFile. deleteDir removes a file or a whole folder tree.
 */
package com.ca.dg.util;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * Files of the native video library libNodeMediaClient.so, downloaded into the app's files folder.
 */
public class FileUtil {

    private static File libFile(Context context) {
        return new File(context.getFilesDir(), "libNodeMediaClient.so");
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteDir(File file) {
        // A null or missing file is a no-op.
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles returns null for a plain file, so a file goes straight to delete. A folder's
        // children go first, because a folder must be empty before it can be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }

    /**
     * True when the library is there and complete: an ELF file whose section header table, which
     * comes last in the file, lies wholly inside it.
     */
    public static boolean checkLibFile(Context context) {
        File file = libFile(context);
        // 64 bytes is the size of an ELF64 header; a shorter file can't hold the fields read
        // below.
        if (!file.isFile() || file.length() < 64) {
            return false;
        }
        try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
            byte[] h = new byte[64];
            f.readFully(h);
            if (h[0] != 0x7f || h[1] != 'E' || h[2] != 'L' || h[3] != 'F') {
                return false;
            }
            // Byte 4 is the ELF class (2 = 64-bit) and byte 5 the data encoding (1 =
            // little-endian). The field offsets below depend on the class.
            boolean is64 = h[4] == 2;
            boolean little = h[5] == 1;
            long shoff = is64 ? read(h, 0x28, 8, little) : read(h, 0x20, 4, little);
            long shentsize = read(h, is64 ? 0x3A : 0x2E, 2, little);
            long shnum = read(h, is64 ? 0x3C : 0x30, 2, little);
            // For example, shoff 100000 with 30 entries of 64 bytes needs a file of at least
            // 101920 bytes, so a truncated download fails this test.
            return shoff + shentsize * shnum <= file.length();
        } catch (Exception e) {
            return false;
        }
    }

    private static long read(byte[] b, int off, int len, boolean little) {
        long v = 0;
        for (int i = 0; i < len; i++) {
            // Little-endian reads the bytes from last to first, so the most significant byte is
            // shifted in first. E.g. bytes 0x34 0x12 read little-endian give 0x1234.
            int idx = little ? off + len - 1 - i : off + i;
            v = (v << 8) | (b[idx] & 0xff);
        }
        return v;
    }

    public static void loadSoFile(Context context) {
        System.load(libFile(context).getAbsolutePath());
    }
}
