/*
 * Opener that returns a read-only FileChannel for a fixed file, opening a new FileInputStream on
 * each call.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileChannelProvider implements FileSource.Opener {
    public final File file;

    public FileChannelProvider(File file) {
        this.file = file;
    }

    @Override // unnamed.FileSource.Opener
    public final FileChannel openChannel() throws IOException {
        // The caller owns the returned channel, and closing it also closes the underlying stream.
        return new FileInputStream(this.file).getChannel();
    }
}
