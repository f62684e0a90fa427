/*
 * A single function object whose behaviour is chosen by mode. Mode 0 runs body on a qzf, replaces
 * the shared tzf.d with tzf.d.f(result.g()) under the tzf.c lock, and returns the result. Any
 * other mode keeps only the digit characters of a string, passes aig.h0(6, digits) to body and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeFunction implements Function1 {
    public final int mode;
    public final Function1 body;

    public ModeFunction(Function1 body, int mode) {
        this.mode = mode;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                qzf input = (qzf) obj;
                kzf result = (kzf) this.body.invoke(input);
                // Holding tzf.c makes reading and replacing tzf.d one step, so concurrent mode-0
                // calls cannot overwrite each other's update.
                synchronized (tzf.c) {
                    tzf.d = tzf.d.f(result.g());
                    Unit unit = Unit.a;
                }
                return result;
            default:
                String str = (String) obj;
                StringBuilder sb = new StringBuilder();
                int i = 0;
                // Example: "12-34 5" keeps 1, 2, 3, 4 and 5, giving "12345"; an empty or
                // digit-free string gives an empty result.
                while (i < str.length()) {
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                    i++;
                }
                String digits = sb.toString();
                this.body.invoke(aig.h0(6, digits));
                return Unit.a;
        }
    }
}
