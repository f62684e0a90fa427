/*
 * Builds a File path from a base directory and a file name. Each part comes from a supplier that
 * SupplierFactory.of wraps around a config-based or name-based source.
 */
package unnamed;

import java.io.File;

public final class FileLocation {
    public final Supplier3 baseDir;
    public final LockProvider.Lock sharedLock;
    public final Supplier3 fileName;

    public FileLocation(Config config, String file) {
        this.sharedLock = LockProvider.SHARED;
        this.baseDir = SupplierFactory.of(new BaseDirSupplier(this, config));
        this.fileName = SupplierFactory.of(new FileNameSupplier(this, file));
    }

    public final File getFile() {
        String bFileName = (String) baseDir.get();
        String name = (String) this.fileName.get();
        // The capacity covers both parts, the slash and three spare characters; String.valueOf
        // turns a null part into the text "null".
        int capacity = String.valueOf(bFileName).length() + 1 + String.valueOf(name).length() + 3;
        // Joins base, slash and name, so a base of "/data" and a name of "a.txt" give
        // "/data/a.txt".
        String path = StringConcat.build(new StringBuilder(capacity), bFileName, "/", name, "");
        return new File(path);
    }
}
