/*
 * Item content for a credits list that draws one CreditsChip per index. The selected-index state
 * is shared in two directions: ItemSelectionHandler writes an item's index into it when that item
 * gains focus, and this class reads it to attach the back-focus requester only to that row. Each
 * helper object (focus properties, focus listener, click handler) is kept in the composer's
 * remembered slots and rebuilt only when its inputs change.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnScope;

public final class CreditsItemContent implements FourArgFunction {
    public final Activity $mActivity;
    public final MovieSeriesInfo $this_TvDetailCredits;
    public final ArrayList $this_items;
    public final NavigateTVHelper $tvNavigator;
    public final FocusRequester $tvSeriesDetailsBackFocus;
    public final MutableIntState $tvSeriesDetailsCreditsSelectedIndex$delegate;
    public final FocusRequester $tvSeriesDetailsCreditsSelectedRequester;

    public CreditsItemContent(ArrayList list, FocusRequester focusRequester, MutableIntState mutableIntState, NavigateTVHelper navigateTVHelper, Activity activity, MovieSeriesInfo movieSeriesInfo, FocusRequester focusRequester2) {
        this.$this_items = list;
        this.$tvSeriesDetailsBackFocus = focusRequester;
        this.$tvSeriesDetailsCreditsSelectedIndex$delegate = mutableIntState;
        this.$tvNavigator = navigateTVHelper;
        this.$mActivity = activity;
        this.$this_TvDetailCredits = movieSeriesInfo;
        this.$tvSeriesDetailsCreditsSelectedRequester = focusRequester2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope items = (ColumnScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Caller bits 6 hold the items scope's change state; when they are 0 the composer is
        // asked, giving 4 for changed and 2 for unchanged. Bits 48 do the same for index with 32
        // and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        boolean invalid = true;
        // Drawing may be skipped only when dirty & 147 equals 146, meaning each checked argument
        // is reported unchanged. For example, 2 | 16 | 128 gives 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The index must be within $this_items, since get throws for any other value.
            CreditItem creditItem = (CreditItem) this.$this_items.get(index);
            composer.startReplaceGroup(1510781528);
            String str = creditItem.displayName;
            MutableIntState mutableIntState = this.$tvSeriesDetailsCreditsSelectedIndex$delegate;
            int selected = mutableIntState.getIntValue();
            Modifier modifier = Modifier.Companion.INSTANCE;
            // Only the row matching the last focused index gets the back-focus requester, so
            // requesting that requester returns focus to the row that was selected before.
            if (index == selected) {
                modifier = ModifierExtensions3.focusRequester(modifier, this.$tvSeriesDetailsBackFocus);
            }
            Object focusProperties = composer.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // The focus-properties handler is created on the first composition only and never
            // rebuilt, so it keeps the selected requester it captured then.
            if (focusProperties == empty) {
                focusProperties = new CreditsActionHandler(this.$tvSeriesDetailsCreditsSelectedRequester);
                composer.updateRememberedValue(focusProperties);
            }
            Modifier withFocusProperties = ClickableKt.focusProperties(modifier, (Function1) focusProperties);
            // True when the state object changed, when index bits equal 32, or when (dirty & 112)
            // ^ 48 exceeds 32 and changedInt reports a new index. With index bits 16 the result is
            // 16 ^ 48 = 32, which is not above 32, so nothing is rebuilt.
            boolean focusChanged = composer.changed(mutableIntState) | (((dirty & 112 ^ 48) <= 32 || !composer.changedInt(index)) && (dirty & 48) != 32 ? false : invalid);
            Object onFocusChanged = composer.rememberedValue();
            if (focusChanged || onFocusChanged == empty) {
                // A new handler is needed whenever the index changes, because each handler writes
                // its own fixed index.
                onFocusChanged = new ItemSelectionHandler(mutableIntState, index);
                composer.updateRememberedValue(onFocusChanged);
            }
            Modifier itemModifier = FocusableKt.onFocusChanged(withFocusProperties, (Function1) onFocusChanged);
            // The click handler is rebuilt if any of the item, navigator, activity or details
            // differs from the last composition. Otherwise a stale handler could navigate with old
            // values.
            boolean itemChanged = composer.changed(creditItem);
            NavigateTVHelper navigateTVHelper = this.$tvNavigator;
            boolean navigatorChanged = itemChanged | composer.changedInstance(navigateTVHelper);
            Activity activity = this.$mActivity;
            boolean activityChanged = navigatorChanged | composer.changedInstance(activity);
            MovieSeriesInfo movieSeriesInfo = this.$this_TvDetailCredits;
            boolean clickChanged = activityChanged | composer.changedInstance(movieSeriesInfo);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new CreditClickHandler(creditItem, navigateTVHelper, activity, movieSeriesInfo);
                composer.updateRememberedValue(onClick);
            }
            // Passes 0 as the chip's change flags, so the chip checks its own label, modifier and
            // click arguments.
            TvCreditsScreenKt.CreditsChip(0, composer, (Function0) onClick, itemModifier, str);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
