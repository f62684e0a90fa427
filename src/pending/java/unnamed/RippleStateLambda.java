package unnamed;

public final class RippleStateLambda extends yn8 implements mg6 {
    public final noi state;
    public final nib modifier;
    public final nv5<Float> animationSpec;
    public final yf6<Object, Object> onUpdate;
    public final ap2 content;
    public final int changed;

    public RippleStateLambda(noi state, nib modifier, nv5 animationSpec, yf6 onUpdate, ap2 content, int changed) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.onUpdate = onUpdate;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        gz2 composer = (gz2) first;
        ((Number) second).intValue();
        int flags = hbe.a(changed | 1);
        rk3.a(state, modifier, animationSpec, onUpdate, content, composer, flags);
        return kzi.a;
    }
}
