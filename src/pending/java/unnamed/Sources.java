/*
 * Builds a mutable list of three DI modules, in leading, middle, trailing order, once when the
 * class initialises.
 */
package unnamed;

import java.util.ArrayList;

public final class Sources {

    public static final ArrayList<DiModule> sources;

    static {
        sources = new ArrayList<>();
        sources.addAll(CollectionUtils.asList(LeadingModule.module, MiddleModule.module, TrailingModule.module));
    }
}
