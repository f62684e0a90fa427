/*
 * Composable item content that shows a localized search-by-tag keyword label in the theme's muted
 * color with fixed padding, or skips its group when the composer allows it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SearchKeywordContent implements FailureHandler {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope item = (ItemScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int iIntValue = (Integer) obj3;
        item.getClass();
        // When the bits under mask 17 equal 16, the second argument is false; bit 1 is passed
        // through as the first argument.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            String strH = StringResourcesKt.stringResource(composer, com.misazo.player.R.string.search_by_tag_keyword);
            long j = AppTheme.mutedColor;
            TextStyleSpec style = ChipTextColors.style;
            ComposerContextProvider.current(composer).getClass();
            ComposerContextProvider.current(composer).getClass();
            // The final mask tells the text call which of its many parameters were left at their
            // defaults.
            BasicTextSetter.text(strH, Paddings.padding(Modifier.Companion.INSTANCE, 0.0f, 8.0f, 0.0f, 4.0f, 5), j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
