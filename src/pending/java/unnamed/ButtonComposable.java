package unnamed;

public final class ButtonComposable implements xb6 {
    public final ButtonOptions modifier;
    public final String text;
    public final Result2 textStyle;
    public final jb6 formatter;
    public final int flags;

    public ButtonComposable(String text, Result2 textStyle, jb6 formatter, ButtonOptions modifier, int flags) {
        this.text = text;
        this.textStyle = textStyle;
        this.formatter = formatter;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // unnamed.xb6
    public final Object invoke(Object obj, Object obj2) {
        fw2 composer = (fw2) obj;
        ((Integer) obj2).getClass();
        ButtonRenderer.render(this.text, this.textStyle, this.formatter, this.modifier, composer, zzm.b(this.flags | 1));
        return j2i.a;
    }
}
