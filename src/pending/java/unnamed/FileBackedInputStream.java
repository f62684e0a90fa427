/*
 * Wraps a file input stream and also exposes, as its value, the file it reads from.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileBackedInputStream extends InputStreamWrapper implements FileSource {
    public final File file;

    public FileBackedInputStream(FileInputStream fileInputStream, File file) {
        super(fileInputStream);
        this.file = file;
    }

    @Override
    public final File getValue() {
        return this.file;
    }
}
