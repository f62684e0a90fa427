/*
 * Acts as a one-argument Kotlin function whose behavior depends on variant, which is fixed at
 * construction together with target. Variant 0 builds a ContextHolder, variant 1 installs a
 * callback on a holder reached from target, and any other variant stores a wrapped request on
 * target.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackAdapter4 extends Lambda implements Function1 {
    public final int variant;
    public final Object target;

    public CallbackAdapter4(int variant, Object obj) {
        super(1);
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                ((Context) obj).getClass();
                // The argument is only null-checked; the holder wraps target, not the argument.
                return new ContextHolder((Context) obj2);
            }
            case 1: {
                Callback callback = (Callback) obj;
                ads_mobile_sdk.ih0 holder = ((ads_mobile_sdk.bu1) obj2).b.j();
                Unit result;
                // Assigning l and calling a both happen under the holder's monitor, so no other
                // code that locks the same holder can run between them.
                synchronized (holder) {
                    holder.l = callback;
                    holder.a(callback);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                Request request = (Request) obj;
                request.getClass();
                ads_mobile_sdk.b03 receiver = (ads_mobile_sdk.b03) obj2;
                ads_mobile_sdk.ju1 wrapped = new ads_mobile_sdk.ju1(request);
                receiver.getClass();
                receiver.d = wrapped;

                return Unit.INSTANCE;
            }
        }
    }
}
