package unnamed;

import android.os.Trace;

import java.util.ArrayList;

/**
 * Lazily creates the Glide registry, refusing recursive initialization.
 */
public final class LazyRegistry implements gm6 {
    public boolean initializing;
    public final com.bumptech.glide.a glide;
    public final ArrayList modules;

    public LazyRegistry(com.bumptech.glide.a glide, ArrayList modules, gb0 arrayPool) {
        this.glide = glide;
        this.modules = modules;
    }

    @Override
    public final Object get() {
        // A module asking for the registry while it is being built would recurse.
        if (initializing) {
            a7.b("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules"
                    + ", Make sure you\'re using the provided Registry rather calling glide.getRegistry()!");
            return null;
        }

        Trace.beginSection(smh.c("Glide registry"));
        initializing = true;
        try {
            return tzd.a(glide, modules);
        } finally {
            initializing = false;
            Trace.endSection();
        }
    }
}
