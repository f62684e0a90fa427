/*
 * Callback whose behaviour is chosen by kind: kind 0 forwards the argument to z42.f, and any other
 * kind runs Q1 on the argument inside a bracketed call on its v1 context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return z42.f((qef) obj);
            default:
                {
                    j93 drawScope = (j93) obj;
                    zu1.b drawContext = drawScope.v1();
                    long previousSize = drawContext.d();
                    drawContext.a().r();
                    try {
                        // -3.4028235E38F is -Float.MAX_VALUE, so the bounds given to b span the
                        // whole float range.
                        drawContext.a.b(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                        drawScope.Q1();
                    } finally {
                        // The finally block passes the value read before r() to r71.b even when Q1
                        // throws.
                        r71.b(drawContext, previousSize);
                    }
                    return Unit.a;
                }
        }
    }
}
