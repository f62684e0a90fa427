package unnamed;

import java.util.List;

/**
 * Captures the arguments of SportScreenContent.Content so the call can be repeated later with the
 * same values.
 */
public final class ScreenLambda implements mg6 {
    public final int $$changed;
    public final SportScreenViewModel config;
    public final boolean enabled;
    public final List items;
    public final nib modifier;
    public final wf6 onClick;
    public final wf6 onLongClick;
    public final n8g.a theme;

    public ScreenLambda(nib modifier, SportScreenViewModel config, List items, boolean enabled, wf6 onClick, wf6 onLongClick, n8g.a theme, int changed) {
        this.modifier = modifier;
        this.config = config;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.theme = theme;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        gz2 composer = (gz2) composerArg;
        int updatedChanged = hbe.a(this.$$changed | 1);
        SportScreenContent.Content(this.modifier, this.config, this.items, this.enabled, this.onClick, this.onLongClick, this.theme, composer, updatedChanged);
        return kzi.a;
    }
}
