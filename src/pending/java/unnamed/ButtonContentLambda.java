package unnamed;

public final class ButtonContentLambda implements mg6 {
    public final wf6 onAction;
    public final nib modifier;
    public final boolean enabled;

    public ButtonContentLambda(int arity, wf6 onAction, nib modifier, boolean enabled) {
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        gz2 composer = (gz2) p0;
        ((Integer) p1).getClass();
        ButtonHelper.content(hbe.a(1), composer, onAction, modifier, this.enabled);
        return kzi.a;
    }
}
