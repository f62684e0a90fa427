/*
 * Creates missing parent directories for a file and writes a byte array to it. The stream is
 * registered with a Closer so it is closed whether the write succeeds or fails, and any failure
 * other than IOException is rethrown unchecked.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileWriter {
    public static void ensureParentDirs(File file) throws IOException {
        file.getClass();
        File parent = file.getCanonicalFile().getParentFile();
        // A canonical path with no parent, such as a filesystem root, needs no directories.
        if (parent == null) return;

        parent.mkdirs();
        if (!parent.isDirectory()) {
            Log2.warn("Unable to create parent directories of ", file);
        }
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        WriteMode[] modeArray = new WriteMode[0];
        file.getClass();

        com.google.common.collect.j<WriteMode> modes = com.google.common.collect.p.w(modeArray);
        Closer closer = new Closer();

        try {
            // The mode array is always empty, so append is false and the file is truncated before
            // writing.
            boolean append = modes.contains(WriteMode.APPEND);
            OutputStream stream = new FileOutputStream(file, append);
            closer.stack.addFirst(stream);
            stream.write(bytes);
            stream.flush();

        } catch (Throwable e) {
            closer.thrown = e;
            Object access = Exceptions.access;
            if (!(e instanceof IOException)) {
                Exceptions.throwIfUnchecked(e);
                throw new RuntimeException(e);
            }
            throw (IOException) e;
        } finally {
            closer.close();
        }
    }
}
