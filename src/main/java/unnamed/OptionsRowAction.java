package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The index must lie within $options, or the lookup throws.
 */
public final class OptionsRowAction implements Function1 {
    public final List $options;

    public OptionsRowAction(List list) {
        this.$options = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        this.$options.get(iIntValue);
        return null;
    }
}
