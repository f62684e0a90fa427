package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWithModifier implements Function2 {
    public final Modifier3 modifier;
    public final ymf state;
    public final int flags;

    public ComposeLambdaWithModifier(Modifier3 modifier, ymf state, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        RuntimeComposer composer = (RuntimeComposer) arg1;
        ((Integer) arg2).getClass();
        int changed = ChangedFlags.update(this.flags | 1);
        ShapedContent.show(this.modifier, this.state, composer, changed);
        return Unit.a;
    }
}
