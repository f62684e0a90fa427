/*
 * File-system helpers: resolve a child file inside a named subdirectory, create directories, write
 * a byte array to a file, and delete a tree. resolveChildFile goes through getOrCreateDir, which
 * calls ensureDirectory. Looking up a child path therefore also creates its parent directory on
 * disk.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    public static File resolveChildFile(File file, String str, String str2) {
        // A null or empty directory or file name returns null without touching the disk.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        return new File(getOrCreateDir(file, str), str2);
    }

    public static File getOrCreateDir(File file, String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        File file2 = new File(file, str);
        // The result of directory creation is not checked; the File is returned either way.
        ensureDirectory(file2, false);
        return file2;
    }

    public static void ensureDirectory(File file, boolean z) {
        // With z true, a non-directory file occupying the path is deleted first so mkdirs can
        // create the directory. With z false that file stays, and mkdirs is skipped because the
        // path exists.
        if (z && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (file.exists()) {
            return;
        }
        file.mkdirs();
    }

    public static boolean writeBytes(File file, byte[] bArr) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // On API 34 and later the file is marked read-only after the stream is opened, so the
            // write still goes through that already-open stream.
            if (Build.VERSION.SDK_INT >= 34) {
                file.setReadOnly();
            }
            fileOutputStream.write(bArr);
            fileOutputStream.flush();
            return true;
        } catch (IOException e) {
            // Any IOException yields false; the finally block closes the stream quietly whether or
            // not the write succeeded.
            return false;
        } finally {
            IoUtils.closeQuietly(fileOutputStream);
        }
    }

    public static boolean deleteRecursively(File file) {
        File[] listFiles;
        if (!file.exists()) {
            return true;
        }
        boolean z = true;
        if ((listFiles = file.listFiles()) != null) {
            for (File file2 : listFiles) {
                // Once any child is null or fails to delete, z stays false, but every remaining
                // child is still visited. Example: children ok, fail, ok leave z true, false,
                // false.
                if (file2 == null || !deleteRecursively(file2) || !z) {
                    z = false;
                } else {
                    z = true;
                }
            }
            // The directory itself is deleted even after a child failed; the result is true only
            // if both succeeded.
            return file.delete() && z;
        }
        // listFiles returns null for a plain file, so the entry is deleted directly.
        return file.delete();
    }
}
