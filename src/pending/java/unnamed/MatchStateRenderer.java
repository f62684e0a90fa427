/*
 * Composable lambda body that renders a sport section from a loading result. A Success holding a
 * SportSection draws the match list, and a Success with other content draws nothing. A Failure
 * draws the error state with the captured error content, and any other state, null included, shows
 * loading. Each branch opens its own replaceable group with a distinct key, so switching states
 * swaps groups instead of mismatching slots.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MatchStateRenderer implements Function2 {

    public final Result2 uiState;
    public final ContentType sportType;
    public final Function2 onItemClick;
    public final Function0 errorContent;

    public MatchStateRenderer(
        Result2 state,
        ContentType sportType,
        Function2 onItemClick,
        Function0 errorContent
    ) {
        this.uiState = state;
        this.sportType = sportType;
        this.onItemClick = onItemClick;
        this.errorContent = errorContent;
    }

    @Override
    public Object invoke(Object composer, Object $changed) {
        Composer c;
        int changed;
        c = (Composer) composer;
        changed = (java.lang.Integer) $changed;
        // With changed 2 the second argument is false, so the composer may skip, and
        // skipToGroupEnd then keeps the previous output.
        if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Result2 uiStateValue = this.uiState;
            if (uiStateValue instanceof Result2.Success) {
                c.startReplaceableGroup(-279183056);
                SectionContent content = (SectionContent) ((Result2.Success) uiStateValue).getResponse();
                if (content instanceof SectionContent.SportSection) {
                    c.startReplaceableGroup(-279080663);
                    List<SessionInfo> matches = ((SectionContent.SportSection) content).items;
                    ContentType type = this.sportType;
                    // SPORT_MATCH gets the primary theme; every other type, and null, gets the
                    // secondary one.
                    ButtonTheme theme = type == ContentType.SPORT_MATCH ? ButtonTheme.PRIMARY : ButtonTheme.SECONDARY;
                    // The handler is rebuilt only when the type ordinal (-1 for null) or the click
                    // callback changed, or nothing is remembered yet; otherwise the stored handler
                    // is reused across recompositions.
                    boolean dirty = c.changedInt(type == null ? -1 : type.ordinal())
                            | c.changed(this.onItemClick);
                    Object value = c.rememberedValue();
                    if (dirty || value == Composer.Companion.Empty) {
                        value = new SportClickHandler(type, this.onItemClick);
                        c.updateRememberedValue(value);
                    }
                    SportSectionComposables.matchList(matches, theme, (FailureHandler) value, c, 0);
                    c.endReplaceableGroup();
                } else {
                    // An empty group keeps the group structure consistent when the content is not
                    // a sport section.
                    c.startReplaceableGroup(-278224412);
                    c.endReplaceableGroup();
                }
                c.endReplaceableGroup();
            } else if (uiStateValue instanceof Result2.Failure) {
                c.startReplaceableGroup(-278169852);
                SportSectionComposables.errorState(this.errorContent, c, 0);
                c.endReplaceableGroup();
            } else {
                c.startReplaceableGroup(-278084850);
                SportSectionComposables.loadingState(0, c, 0);
                c.endReplaceableGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
