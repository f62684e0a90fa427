/*
 * Re-invocation lambda for the live TV screen: it captures every argument of LiveTvScreen plus a
 * flags int, and each invoke calls LiveTvScreen again with the Composer it is given.
 */
package unnamed;

import com.misazo.player.domain.model.PlayerModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenInvoker implements Function2 {
    public final Result2 scope;
    public final PlayerModel playerModel;
    public final String titleText;
    public final String subtitleText;
    public final Function0 onSelect;
    public final Function1 onSelectAction;
    public final Function0 onDismiss;
    public final Function1 onDismissAction;
    public final Function0 onBack;
    /**
     * Changed-state bits captured with the other arguments and reused on every invoke.
     */
    public final int flags;

    public PlayerScreenInvoker(Result2 scope, PlayerModel playerModel, String titleText, String subtitleText, Function0 onSelect, Function1 onSelectAction, Function0 onDismiss, Function1 onDismissAction, Function0 onBack, int flags) {
        this.scope = scope;
        this.playerModel = playerModel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.onSelect = onSelect;
        this.onSelectAction = onSelectAction;
        this.onDismiss = onDismiss;
        this.onDismissAction = onDismissAction;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured flags have their lowest bit set and then go through updateChangedFlags;
        // that result is what LiveTvScreen receives as its changed value.
        int changed = ComposeHelper.updateChangedFlags(this.flags | 1);
        LiveTvComponents.LiveTvScreen(this.scope, this.playerModel, this.titleText, this.subtitleText, this.onSelect, this.onSelectAction, this.onDismiss, this.onDismissAction, this.onBack, composer, changed);
        // Returns Unit to meet Kotlin's Function2 contract.
        return Unit.INSTANCE;
    }
}
