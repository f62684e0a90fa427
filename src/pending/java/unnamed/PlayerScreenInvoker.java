package unnamed;

import com.misazo.player.domain.model.PlayerModel;

public final class PlayerScreenInvoker implements Function2 {
    public final Result2 scope;
    public final PlayerModel playerModel;
    public final String titleText;
    public final String subtitleText;
    public final NoArgFunction onSelect;
    public final Function1 onSelectAction;
    public final NoArgFunction onDismiss;
    public final Function1 onDismissAction;
    public final NoArgFunction onBack;
    public final int flags;

    public PlayerScreenInvoker(Result2 scope, PlayerModel playerModel, String titleText, String subtitleText, NoArgFunction onSelect, Function1 onSelectAction, NoArgFunction onDismiss, Function1 onDismissAction, NoArgFunction onBack, int flags) {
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
        int changed = ComposeHelper.updateChangedFlags(this.flags | 1);
        LiveTvComponents.LiveTvScreen(this.scope, this.playerModel, this.titleText, this.subtitleText, this.onSelect, this.onSelectAction, this.onDismiss, this.onDismissAction, this.onBack, composer, changed);
        return Unit.INSTANCE;
    }
}
