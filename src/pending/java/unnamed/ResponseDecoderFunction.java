/*
 * Runs one PayloadDecoder, passed as the invoke argument, over the captured response and payload,
 * and returns its result. An IOException from the decoder is logged as a warning and turned into
 * null; other exceptions propagate.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import kotlin.jvm.functions.Function1;

public final class ResponseDecoderFunction implements Function1 {
    public final RawResponse request;
    public final PayloadBytes payload;

    public ResponseDecoderFunction(RawResponse request, PayloadBytes payload) {
        this.request = request;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        RawResponse request = this.request;
        PayloadBytes payload = this.payload;
        PayloadDecoder decoder = (PayloadDecoder) obj;
        // A null decoder throws NullPointerException here, before decoding starts.
        decoder.getClass();
        try {
            return decoder.decode(request, payload);
        } catch (IOException e) {
            Log.w("Chucker", "Decoder " + decoder + " failed to process response payload", e);
            return null;
        }
    }
}
