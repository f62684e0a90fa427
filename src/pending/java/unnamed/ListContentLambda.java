/*
 * Compose lambda run in a lazy item scope. When the composer must run this call, it renders the
 * items through ListRenderer with the keys, item content and empty content, using a padded
 * modifier. Otherwise it skips to the end of its group, keeping the earlier output.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ListContentLambda implements FailureHandler {
    public final List $items;
    public final Function0 $emptyContent;
    public final Function1 $itemContent;
    public final List $keys;

    public ListContentLambda(List items, List keys, Function1 itemContent, Function0 emptyContent) {
        this.$items = items;
        this.$keys = keys;
        this.$itemContent = itemContent;
        this.$emptyContent = emptyContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // The composer uses bit 0 of flags and the result of the 0x11 mask to decide whether this
        // call must run now or can be skipped.
        if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
            List list = this.$items;
            // An empty list emits an empty group and renders nothing, not even emptyContent. The
            // two different group keys let Compose tell the branches apart between recompositions.
            if (list.isEmpty()) {
                composer.startReplaceGroup(1493327866);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1492989594);
                ComposerContextProvider composerContextProvider = ComposerContextProvider.get(composer);
                composerContextProvider.getClass();
                // The padding call receives 0 and 8 as its two values, with 1 as its final
                // argument.
                ListRenderer.render(Spacing.padding(Modifier.ModifierCompanion.INSTANCE, 0.0f, 8.0f, 1), list, this.$keys, this.$itemContent, this.$emptyContent, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
