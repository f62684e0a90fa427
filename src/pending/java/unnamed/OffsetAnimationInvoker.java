/*
 * Adapts a measure call into the animator's measure, wrapping the incoming receiver with the
 * captured layout state so the animator measures within that state, and passing the constraints in
 * their packed long form.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OffsetAnimationInvoker
implements Function2 {
    public final ContentMeasurer $animator;
    public final LayoutState $context;

    public OffsetAnimationInvoker(LayoutState context, ContentMeasurer animator) {
        this.$context = context;
        this.$animator = animator;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        MeasureReceiver receiver = (MeasureReceiver)object;
        LayoutConstraints constraints = (LayoutConstraints)object2;
        // A new scoped receiver is built on every call; nothing is kept between measurements.
        ScopedMeasureReceiver scoped = new ScopedMeasureReceiver(this.$context, receiver);
        long packed = constraints.packed;
        return this.$animator.measure(scoped, packed);
    }
}
