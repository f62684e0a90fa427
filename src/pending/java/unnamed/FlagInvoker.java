/*
 * Captures two texts and three flags for a filter chip. When invoked as a composable body with a
 * composer, it renders that chip, passing changed flags derived from the constant 1. The second
 * invoke argument is unboxed but not otherwise used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagInvoker implements Function2 {
    public final boolean $isFocusable;
    public final boolean $isSelected;
    public final boolean $isEnabled;
    public final String $secondaryText;
    public final String $text;

    // the trailing int argument is not stored
    public FlagInvoker(String str, String str2, boolean z, boolean z2, boolean z3, int i) {
        this.$text = str;
        this.$secondaryText = str2;
        this.$isSelected = z;
        this.$isFocusable = z2;
        this.$isEnabled = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constant 1 is used whatever flags arrive, so every call passes the same value.
        int updateChangedFlags = ComposeHelper.changedFlags(1);
        FilterComponents.FilterChip(this.$text, this.$secondaryText, this.$isSelected, this.$isFocusable, this.$isEnabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
