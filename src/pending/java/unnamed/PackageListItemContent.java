/*
 * Composable content for one package-list entry, called with a scope, an index, the composer and
 * the caller's changed bits. It adds its own change checks for the scope and the index, and skips
 * the body when the bits say nothing changed. Otherwise it draws the PackageCardItem at that index
 * through ItemContent.show. Only index 0 gets a modifier carrying a remembered
 * BackNavigationAction. That action hands the screen's FocusRequester to the first card, so focus
 * can land on it.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PackageListItemContent implements ComposableContent {
    public final List items;
    public final FocusRequester focusRequester;

    public PackageListItemContent(List item, FocusRequester focusRequester) {
        this.items = item;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        SceneScope zs = (SceneScope) scopeArg;
        int idx = ((Number) ((Number) indexArg)).intValue();
        Composer gz = (Composer) composerArg;
        int cache = ((Number) ((Number) changedArg)).intValue();
        // Bits under mask 6 describe the scope argument. When the caller left them empty, the
        // composer decides: 4 means changed, 2 means unchanged.
        if ((cache & 6) == 0) {
            cache |= gz.changedObject(zs) ? 4 : 2;
        }


        // Bits under mask 48 do the same for the index: 32 means changed, 16 means unchanged.
        if ((cache & 48) == 0) {
            cache |= gz.changedInt(idx) ? 32 : 16;
        }


        // The second argument is false only when the bits under 147 equal 146. For example, an
        // unchanged scope (2), an unchanged index (16) and the caller's 128 make 146, which takes
        // the else branch to endBlock.
        if (gz.changedAt(cache & 1, (cache & 147) != 146)) {
            // The index is used directly, so it must lie within the items list.
            PackageCardItem item = (PackageCardItem) this.items.get(idx);
            gz.setMarker(-570421246);
            Modifier modifier = Modifier.Companion.INSTANCE;
            Modifier obj;
            // The first card receives the screen's focus requester
            if (idx == 0) {
                gz.setMarker(-570317800);
                FocusRequester requester = this.focusRequester;
                boolean var11 = gz.changedObject(requester);
                Object nextValue = gz.nextSlot();
                // The action is rebuilt only when the requester changed or the slot is still
                // empty. Otherwise the remembered instance is reused.
                if (var11 | (nextValue == Composer.Companion.Empty)) {
                    nextValue = new BackNavigationAction(requester);
                    gz.updateValue(nextValue);
                }

                obj = FocusableKt.withFocus(modifier, (Function1) nextValue);
                gz.endMarker();
            } else {
                // The other cards still open and close a marker of their own, so both branches
                // leave a matching group structure.
                gz.setMarker(-570196218);
                gz.endMarker();
                obj = modifier;
            }

            ItemContent.show(item, obj, gz, 0, 0);
            gz.endMarker();
        } else {
            gz.endBlock();
        }

        return Unit.INSTANCE;
    }
}
