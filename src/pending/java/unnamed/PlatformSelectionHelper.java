/*
 * Compose helpers for a selection control. rememberState returns a ProgressController built from a
 * remembered SelectionHolder factory. selectionModifier appends a background that depends on
 * orientation, then a SelectionContainer, then a FlagNodeElement, all for that controller. As a
 * ValueSupplier, the class reads its default value from ConfigValues.b.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public class PlatformSelectionHelper implements ValueSupplier {
    public static final PlatformSelectionHelper INSTANCE = new PlatformSelectionHelper();

    public PlatformSelectionHelper() {
    }

    public static final ProgressController rememberState(Composer $composer, int $changed) {
        Object[] inputs = new Object[0];
        // Example: changed 4 makes invalid true through the second test; changed 2 gives 2 ^ 6 =
        // 4, which is not above 4, and 2 & 6 = 2, so invalid is false.
        boolean invalid = ((($changed & 0xe) ^ 6) > 4 && $composer.d(0)) || ($changed & 6) == 4;
        Object factory = $composer.u();
        // A new SelectionHolder replaces the stored factory when invalid is true or when u()
        // returned Composer.Companion.a.
        if (invalid || factory == Composer.Companion.a) {
            factory = new SelectionHolder();
            $composer.p(factory);
        }
        Function0 init = (Function0) factory;
        return (ProgressController) ComposeRuntime.e(inputs, ProgressController.interpolator, init, $composer, 0);
    }

    public static Modifier selectionModifier(Modifier modifier2, ProgressController progressController, boolean isVertical) {
        Mode mode;
        if (isVertical) {
            mode = Mode.Vertical;
        } else {
            mode = Mode.Horizontal;
        }

        var interaction = progressController.e;
        var companion = Modifier.ModifierCompanion.a;
        Modifier f;
        // Vertical mode uses Start.a for the background and horizontal mode uses End.a.
        if (mode == Mode.Vertical) {
            f = ImaUtil.withBackground(companion, Start.a);
        } else {
            f = ImaUtil.withBackground(companion, End.a);
        }
        return modifier2.v(f).v(new SelectionContainer(null, null, interaction, mode, null, progressController, true, false, true)).v(new FlagNodeElement(progressController, isVertical));
    }

    public static Modifier defaultSelectionModifier(Modifier modifier2, ProgressController progressController) {
        return selectionModifier(modifier2, progressController, true);
    }


    @Override
    public Object getDefaultValue() {
        // Read for its class-initialization side effect.
        List defaults = DefaultLists.a;
        return ConfigValues.b.get().readValue();
    }
}
