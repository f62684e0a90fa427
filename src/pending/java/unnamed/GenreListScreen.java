/*
 * Composable lambda object that holds a genre list, navigator, modal sheet state and two
 * callbacks, and on each invocation passes them all to FastTrackComposables2.showFastTrackOffer
 * with the given composer, then returns Unit.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenreListScreen implements Function2 {

    public final List genres;
    public final Navigator navigator;
    public final ModalSheetState modifierState;
    public final Function1 onSelect;
    public final Function0 onBack;

    public GenreListScreen(List genres, Navigator navigator, ModalSheetState modifierState,
                           Function1 onSelect, Function0 onBack, int changed) {
        this.genres = genres;
        this.navigator = navigator;
        this.modifierState = modifierState;
        this.onSelect = onSelect;
        this.onBack = onBack;
    }

    /**
     * The incoming change flags are only checked for null; showFastTrackOffer receives
     * ComposeHelper.changedFlags(1) on every call instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        FastTrackComposables2.showFastTrackOffer(genres, navigator, modifierState,
                onSelect, onBack, composer, ComposeHelper.changedFlags(1));
        return Unit.INSTANCE;
    }

}
