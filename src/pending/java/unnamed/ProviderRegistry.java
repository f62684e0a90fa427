package unnamed;

import java.util.ArrayList;

public final class ProviderRegistry {
    public static final ArrayList providers;

    static {
        ArrayList list = new ArrayList();
        list.addAll(CollectionUtils2.listOfVarargs(new ModuleBuilder[]{SharedStyleHolder.DEFAULT_STYLE, ToggleStyleHolder.DEFAULT_STYLE, ChipStyleHolder.DEFAULT_STYLE}));
        providers = list;
    }
}
