/*
 * Captures every argument of one ContentRenderer.render call so the render can be replayed later
 * with just a Composer, forwarding the captured values unchanged and returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentRenderer2 implements Lambda2 {
    public final ContentModel model;
    public final String title;
    public final String subtitle;
    public final Lambda0 primaryAction;
    public final Lambda1 valueAction;
    public final Lambda0 secondaryAction;
    public final Lambda0 tertiaryAction;
    public final int changed;

    public ContentRenderer2(final ContentModel model, final String title, final String subtitle, final Lambda0 primaryAction, final Lambda1 valueAction, final Lambda0 secondaryAction, final Lambda0 tertiaryAction, final int changed) {
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.valueAction = valueAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The low bit is forced on before updating, e.g. a captured changed of 4 becomes 5, while
        // 5 stays 5.
        final int updatedFlags = ChangedFlags.update(this.changed | 1);
        ContentRenderer.render(this.model, this.title, this.subtitle, this.primaryAction, this.valueAction, this.secondaryAction, this.tertiaryAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
