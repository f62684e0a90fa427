/*
 * Function2 that calls PlayerScreen again with the captured model, passing the captured changed
 * flags through ComposeHelper.updateChangedFlags; the int argument is unboxed but its value is
 * ignored.
 */
package unnamed;

import com.misazo.player.domain.model.PlayerModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentUpdateLambda implements Function2 {
    public final PlayerModel model;
    public final int changedFlags;

    public ContentUpdateLambda(PlayerModel model, int changedFlags) {
        this.model = model;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) intObj).intValue();
        // OR with 1 sets bit 0 before the update, so captured flags 6 become 7.
        PlayerScreenComposable.PlayerScreen(model, composer, ComposeHelper.updateChangedFlags(changedFlags | 1));
        return Unit.a;
    }
}
