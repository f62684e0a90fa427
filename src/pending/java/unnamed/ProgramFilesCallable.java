/*
 * Builds the set of files for a cached program. It reads an entry from storage, derives a program
 * id from it, and resolves the program, the optimized-output file and the base directory under the
 * storage root by that id.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

public final class ProgramFilesCallable implements Callable {
    public final ads_mobile_sdk.oc3 dataSource;

    public ProgramFilesCallable(ads_mobile_sdk.oc3 dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Object call() {
        ads_mobile_sdk.gm2 storage = this.dataSource.a;
        ads_mobile_sdk.rm2 entry = storage.a(1);
        // A missing entry is reported with the bytecode-not-found event id, and call returns null
        // instead of throwing.
        if (entry == null) {
            storage.e.b(ads_mobile_sdk.yk0.EVENT_ID_DG_STORAGE_PROGRAM_CACHE_GET_PROGRAM_BYTECODE_NOT_FOUND);
            return null;
        }
        String programId = entry.r().r();
        File programFile = StorageFiles.resolve(storage.a(), programId, "pcam.jar");
        programFile.getClass();
        // "pcam.jar" is preferred; "pcam" is used when the jar is absent, and that fallback's own
        // existence is not checked here.
        if (!programFile.exists()) {
            programFile = StorageFiles.resolve(storage.a(), programId, "pcam");
            programFile.getClass();
        }
        File optFile = StorageFiles.resolve(storage.a(), programId, "pcopt");
        optFile.getClass();
        // An empty name resolves to the program's directory itself, which is passed along as the
        // base directory.
        File baseDir = StorageFiles.resolve(storage.a(), programId, "");
        baseDir.getClass();
        return new ads_mobile_sdk.fm2(entry.r(), programFile, baseDir, optFile);
    }
}
