/*
 * Adapter that passes the text of an AnnotationRanges builder to a one-argument Kotlin callback
 * each time set is called.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAdapter implements MutableHolder {

    public final Function1 callback;

    public StringCallbackAdapter(Function1 function1) {
        this.callback = function1;
    }


    @Override
    public final void set(AnnotationRanges annotationRanges) {
        byte[] bs = {118, 117, 77, -3};
        ByteMasks.apply(bs, new byte[]{26, 28, 35, -106});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        // Null input throws here. The argument is then cast to AnnotationRangeBuilder, so any
        // other implementation fails with ClassCastException.
        annotationRanges.getClass();
        String text = ((AnnotationRanges.AnnotationRangeBuilder) annotationRanges).text;
        this.callback.invoke(text);
    }
}
