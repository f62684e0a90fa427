/*
 * Captures the arguments of a composable layout call so it can be run again as a composable body.
 * Invoking it with a composer calls ModifierLayout.apply with the stored modifier, owner, gesture
 * flag and content. The changed flags and a trailing int come last.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ModifierInvoker implements Function2 {
    public final Function0 $content;
    public final boolean $gesturesEnabled;
    public final int $modifier;
    public final int $shape;
    public final Modifier $baseModifier;
    public final ModifierOwner $owner;

    public ModifierInvoker(Modifier modifier2, ModifierOwner modifierOwner, boolean z, Function0 function0, int i, int i2) {
        this.$baseModifier = modifier2;
        this.$owner = modifierOwner;
        this.$gesturesEnabled = z;
        this.$content = function0;
        this.$modifier = i;
        this.$shape = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into the stored flags sets the lowest bit before conversion; for example, 4
        // becomes 5.
        int updateChangedFlags = ComposeHelper.changedFlags(this.$modifier | 1);
        // The stored $shape value is passed on unchanged as the last argument.
        ModifierLayout.apply(this.$baseModifier, this.$owner, this.$gesturesEnabled, this.$content, composer, updateChangedFlags, this.$shape);
        return Unit.INSTANCE;
    }
}
