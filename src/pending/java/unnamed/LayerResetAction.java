package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerResetAction extends AbstractFunction1 implements Function1 {
    public static final LayerResetAction INSTANCE = new LayerResetAction(1);

    @Override
    public Object invoke(Object drawScope) {
        DrawScope.drawRectDefault(
                (DrawScope) drawScope,
                Alignment6.CLEAR,
                0L,
                0L,
                0.0f,
                null,
                126
        );
        return Unit.INSTANCE;
    }

    public LayerResetAction(int arity) {
        super(arity);
    }
}
