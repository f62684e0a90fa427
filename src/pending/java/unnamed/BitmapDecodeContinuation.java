package unnamed;

@rw3(c = "coil.decode.BitmapFactoryDecoder", f = "BitmapFactoryDecoder.kt", l = {231, 46}, m = "decode")
public final class BitmapDecodeContinuation extends ub3 {
    public Object decodeState;
    public Object result;
    public SourceHandle source;
    public int label;
    public final d51 decoder;

    public BitmapDecodeContinuation(d51 decoder, ub3 completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.decoder.a(this);
    }
}
