package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The index must lie within options, or the lookup throws.
 */
public final class OptionsRowAction implements Function1 {
    public final List options;

    public OptionsRowAction(List options) {
        this.options = options;
    }

    @Override
    public final Object invoke(Object boxedIndex) {
        int index = ((Number) boxedIndex).intValue();
        this.options.get(index);
        return null;
    }
}
