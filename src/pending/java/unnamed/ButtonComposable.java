/*
 * Captures the arguments of a ButtonRenderer.render call so the call can be replayed later as a
 * two-argument function receiving a Composer and an Integer. invoke forwards the stored text,
 * style, formatter and modifier together with the composer, and passes the flags through zzm.b
 * after setting their lowest bit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final ButtonOptions modifier;
    public final String text;
    public final Result2 textStyle;
    public final Function1 formatter;
    public final int flags;

    public ButtonComposable(String text, Result2 textStyle, Function1 formatter, ButtonOptions modifier, int flags) {
        this.text = text;
        this.textStyle = textStyle;
        this.formatter = formatter;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // unnamed.xb6
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags | 1 forces the lowest bit on, so flags of 4 become 5 before zzm.b, while a value
        // that is already odd is passed unchanged.
        ButtonRenderer.render(this.text, this.textStyle, this.formatter, this.modifier, composer, zzm.b(this.flags | 1));
        return Unit.a;
    }
}
