/*
 * An na2 subclass whose i2 fills an eff receiver. It records the current thi state and sets
 * i93.a.c. It adds the action from zr5.a only when the state is not Indeterminate and zr5.a
 * returns non-null, and finally attaches a zxb bound to the receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProgressPainter extends na2 {
    public thi state;

    @Override
    public final void i2(eff receiver) {
        bff.j(receiver, this.state);
        bff.c(receiver, i93.a.c);
        dr action = zr5.a(this.state != thi.Indeterminate);
        if (action != null) {
            bff.f(receiver, action);
        }
        bff.b(receiver, new zxb(1, receiver));
    }

    public ProgressPainter() {
        super();
        throw null;
    }

    public ProgressPainter(sqb sqb, vt7 vt7, boolean z, boolean z2, String str, gse gse, Function0 Function0) {
        super(sqb, vt7, z, z2, str, gse, Function0);
    }
}
