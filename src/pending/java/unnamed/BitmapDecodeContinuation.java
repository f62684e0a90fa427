/*
 * Suspension state for d51's decode: invokeSuspend stores the resumed result, marks label and
 * re-enters decoder.a with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.decode.BitmapFactoryDecoder", f = "BitmapFactoryDecoder.kt", l = {231, 46}, m = "decode")
public final class BitmapDecodeContinuation extends ContinuationImpl {
    public Object decodeState;
    public Object result;
    public SourceHandle source;
    public int label;
    public final d51 decoder;

    public BitmapDecodeContinuation(d51 decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under Kotlin's coroutine convention the sign bit of label marks a resumption rather than
        // a first call.
        this.label |= Integer.MIN_VALUE;
        return this.decoder.a(this);
    }
}
