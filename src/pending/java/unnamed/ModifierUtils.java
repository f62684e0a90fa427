/*
 * Helpers that append a ModifierOperator or a ResolverOperator to a modifier chain, choosing the
 * node by the kind of NodeSource given, plus a check for arrow-key navigation events. The $default
 * variants fill in omitted arguments from a bit mask before building.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ModifierUtils {
    /**
     * Chooses by source: a NodeResolver goes straight into the operator, null gives an operator
     * with no resolver, and any other source is built through ResolverBuilder ahead of the
     * operator when a key exists, or wrapped in a ResolverOperator when the key is null.
     */
    public static final Modifier buildOperator(Modifier modifier2, NodeKey NodeKey, NodeSource NodeSource, boolean z, Config2 config2, Function0 productIsWithinProductsPageUseCase) {
        Modifier modifier22;
        if (NodeSource instanceof NodeResolver) {
            NodeResolver NodeConfig = (NodeResolver) NodeSource;
            modifier22 = new ModifierOperator(NodeKey, NodeConfig, false, z, null, config2, productIsWithinProductsPageUseCase);
        } else if (NodeSource == null) {
            modifier22 = new ModifierOperator(NodeKey, null, false, z, null, config2, productIsWithinProductsPageUseCase);
        } else {
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.companion;
            if (NodeKey != null) {
                modifier22 = ResolverBuilder.build(modifierCompanion, NodeKey, NodeSource).then(new ModifierOperator(NodeKey, null, false, z, null, config2, productIsWithinProductsPageUseCase));
            } else {
                modifier22 = ChipContent.wrap(modifierCompanion, new ResolverOperator(NodeSource, z, config2, productIsWithinProductsPageUseCase));
            }
        }
        return modifier2.then(modifier22);
    }

    public static Modifier buildOperator$default(Modifier modifier2, NodeKey NodeKey, NodeConfig NodeConfig, boolean z, Config2 config2, Function0 productIsWithinProductsPageUseCase, int i) {
        // Bit 4 of i marks z as omitted and sets it to true, and bit 16 sets config2 to null; i =
        // 20, for example, resets both.
        if ((i & 4) != 0) {
            z = true;
        }
        if ((i & 16) != 0) {
            config2 = null;
        }
        return buildOperator(modifier2, NodeKey, NodeConfig, z, config2, productIsWithinProductsPageUseCase);
    }

    public static Modifier buildNamedOperator(Modifier modifier2, boolean z, String str, NodeKey NodeKey, Function0 productIsWithinProductsPageUseCase, int i) {
        // Mask bits 1, 2 and 8 reset z to true, str to null and NodeKey to null; the operator is
        // then built with its third argument true, unlike in buildOperator.
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        if ((i & 8) != 0) {
            NodeKey = null;
        }
        return modifier2.then(new ModifierOperator(NodeKey, null, true, z, str, null, productIsWithinProductsPageUseCase));
    }

    public static final boolean isNavigationKeyEvent(KeyEvent keyEvent) {
        long keyCode = KeyEventUtils.toKeyCode(keyEvent);
        int stableFlags = NavigationKeys.stableFlags;
        // True when the key code matches any of the four arrow directions.
        return NavigationKeys.matches(keyCode, NavigationKeys.UP) || NavigationKeys.matches(keyCode, NavigationKeys.DOWN) || NavigationKeys.matches(keyCode, NavigationKeys.LEFT) || NavigationKeys.matches(keyCode, NavigationKeys.RIGHT);
    }
}
