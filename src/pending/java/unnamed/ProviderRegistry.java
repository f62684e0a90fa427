/*
 * Builds, when the class loads, a mutable list of three Koin modules taken from the shared, toggle
 * and chip style holders, in that order.
 */
package unnamed;

import java.util.ArrayList;
import org.koin.core.module.Module;

public final class ProviderRegistry {
    public static final ArrayList providers;

    static {
        ArrayList list = new ArrayList();
        list.addAll(CollectionUtils2.listOfVarargs(new Module[]{SharedStyleHolder.DEFAULT_STYLE, ToggleStyleHolder.DEFAULT_STYLE, ChipStyleHolder.DEFAULT_STYLE}));
        providers = list;
    }
}
