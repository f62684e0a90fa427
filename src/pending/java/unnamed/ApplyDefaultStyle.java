package unnamed;

import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplyDefaultStyle extends yn8 implements Function1 {
    public static final ApplyDefaultStyle INSTANCE = new ApplyDefaultStyle(1);

    public ApplyDefaultStyle(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        iu4.o1((iu4) obj, Color.h, 0L, 0L, 0.0f, null, 126);
        return Unit.a;
    }
}
