/*
 * File helpers: deleteRecursively deletes every entry a FileTreeWalk yields for a file, readText
 * reads a whole file through a charset-decoding reader, and getImageCacheDir resolves the relative
 * path image_cache against a base directory. readText rethrows any failure unchecked through
 * sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class ImageCacheFiles extends FileUtilsBase {
    public static void deleteRecursively(File file) {
        FileTreeWalk walk = new FileTreeWalk(file);
        AbstractIterator it = walk.new WalkIterator();
        boolean booleanValue = true;
        while (it.hasNext()) {
            File next = (File) it.next();
            // A failed delete still counts as success when the entry no longer exists;
            // booleanValue turns false once any entry is left behind.
            booleanValue = (next.delete() || !next.exists()) ? booleanValue : false;
        }
    }

    public static String readText(File file, Charset charset) {
        try {
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
            String text;
            try {
                text = Streams2.readText(reader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(reader, e);
                }
            }
            reader.close();
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static File getImageCacheDir(File file) {
        File file2 = new File("image_cache");
        String name = file2.getPath();
        char separatorChar = File.separatorChar;
        int firstSeparator = StringUtils.indexOf(name, separatorChar, 0, 4);
        // rootLength stays 0 for a relative path; image_cache has no separator and no trailing
        // colon, so every test falls through and the name is joined to file's path.
        int rootLength = 0;
        if (firstSeparator != 0) {
            if (firstSeparator > 0 && name.charAt(firstSeparator - 1) == ':') {
                rootLength = firstSeparator + 1;
            } else if (firstSeparator == -1 && StringUtils.endsWith(name, ':')) {
                rootLength = name.length();
            }
        } else if (name.length() <= 1 || name.charAt(1) != separatorChar) {
            rootLength = 1;
        } else {
            int secondSeparator = StringUtils.indexOf(name, separatorChar, 2, 4);
            if (secondSeparator >= 0) {
                int thirdSeparator = StringUtils.indexOf(name, separatorChar, secondSeparator + 1, 4);
                rootLength = thirdSeparator >= 0 ? thirdSeparator + 1 : name.length();
            } else {
                rootLength = 1;
            }
        }
        if (rootLength > 0) {
            return file2;
        }
        String obj = file.toString();
        // An empty base or one ending in a separator is joined directly; otherwise a separator is
        // inserted, so a base of /data/cache yields /data/cache/image_cache.
        return (obj.length() == 0 || StringUtils.endsWith(obj, separatorChar)) ? new File(obj + file2) : new File(obj + separatorChar + file2);
    }

    // Rethrows any throwable without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
