/*
 * Renders one cell of the channel grid. It looks up the channel at the given index, decides
 * whether the tile shows as selected, and draws it through ErrorMessage behind a click handler.
 * Selection and error state are read from the two State objects passed in. A click launches a
 * channel change in the view model's scope and logs the watched channel id.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamErrorItem implements QuadFunction {
    public final List list;
    public final LiveTVHomeViewModel viewModel;
    public final State selectedChannel;
    public final State errorMessage;



    public StreamErrorItem(List list, LiveTVHomeViewModel liveTVHomeViewModel, State state, State state2) {
        this.list = list;
        this.viewModel = liveTVHomeViewModel;
        this.selectedChannel = state;
        this.errorMessage = state2;

    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        GridItemScope itemScope = (GridItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int changed;
        // When bits 1–2 (mask 6) are empty, the caller gave no change info for the item scope, so
        // it is checked here; the index field (mask 48) is handled the same way.
        if ((intValue2 & 6) == 0) {
            changed = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            changed = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            changed |= composer.changed(intValue) ? 32 : 16;
        }

        boolean z = false;
        // The body is skipped when the masked flags equal 2 | 16 | 128 = 146: scope and index
        // unchanged, bit 128 set by the caller, and bit 0 clear.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // list.get throws IndexOutOfBoundsException for an index outside the list.
            final LiveTVHomeUiModel item = (LiveTVHomeUiModel) list.get(intValue);
            composer.startReplaceableGroup(1370720292);
            LiveTVHomeUiModel selected = (LiveTVHomeUiModel) selectedChannel.getValue();
            // The tile is marked only when its id matches the selected channel's id and no error
            // message is set; with no selection, null is compared with the item's id.
            if (Objects2.equal(selected != null ? selected.id : null, item.id) && (String) errorMessage.getValue() == null) {
                z = true;
            }
            final LiveTVHomeViewModel q = this.viewModel;
            boolean itemChanged = composer.changedInstance(q) | composer.changedInstance(item);
            Object objectRememberedValue = composer.rememberedValue();
            // The click lambda is rebuilt when the view model or item instance changes, so a click
            // always targets the current item.
            if (itemChanged || objectRememberedValue == Composer.Companion.EMPTY) {

                objectRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        BuildersKt.launch(ViewModelKt.viewModelScope(q), null, null, new ChangeChannelCoroutine(null, item, q), 3);
                        Integer num = item.id;
                        // A null id is logged as -1.
                        int iIntValue = num != null ? num.intValue() : -1;
                        q.playerEventTracker.logLiveTvWatched(iIntValue);
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objectRememberedValue);
            }
            Function0 noArgFunction = (Function0) objectRememberedValue;
            StreamErrorDialogKt.ErrorMessage(ClickModifiers.onClick(Modifier.ModifierCompanion.INSTANCE, false, null, null, noArgFunction, 15), item, z, composer, 64);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
