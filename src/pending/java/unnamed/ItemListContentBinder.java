/*
 * Draws one lazy-list row from the item scope, row index, composer and change flags. It looks up
 * the SessionInfo at that index and renders it with PlayerScreenKt.PlayerOverlay, passing a
 * caption and a click action.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ItemListContentBinder implements QuadFunction {
    public final List items;
    public final ButtonTheme modifier;
    public final FailureHandler onItemClick;

    public ItemListContentBinder(List list, ButtonTheme buttonTheme, FailureHandler failureHandler) {
        items = list;
        modifier = buttonTheme;
        onItemClick = failureHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;

        int index = (Integer) obj2;
        Composer composer = (Composer) obj3;

        int changed = (Integer) obj4;
        lazyItemScope.getClass();
        // When bits 48 are clear, the change state of the index was not supplied, so the composer
        // is asked for it: 32 marks the index as changed and 16 as unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }

        // Example: an unchanged index gives 16, and 16 & 145 is not 144, so the second argument is
        // true.
        if (composer.o(changed & 1, (changed & 145) != 144)) {
            SessionInfo sessionInfo = (SessionInfo) items.get(index);
            String string = sessionInfo.caption;

            if (string == null) {
                string = Placeholders.DEFAULT.text;
            }

            FailureHandler failureHandler = onItemClick;
            boolean invalid = composer.J(failureHandler) | composer.v(sessionInfo);
            Object remembered = composer.rememberedValue();
            // The ItemClickAction is rebuilt only when either check is true or the slot holds
            // Composer.a.a. Otherwise the cached action is reused.
            if (invalid || remembered == Composer.a.a) {
                remembered = new ItemClickAction(failureHandler, sessionInfo);
                composer.updateRememberedValue(remembered);
            }

            Function0<Unit> noArgFunction = (Function0<Unit>) remembered;

            int i = SessionInfo.stableVersion;

            PlayerScreenKt.PlayerOverlay(sessionInfo, null, modifier, string, noArgFunction, null, null, composer, i, 98);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
