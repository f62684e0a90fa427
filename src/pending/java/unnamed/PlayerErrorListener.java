/*
 * Turns playback failures into PlayerErrorInfo records sent to an ErrorSink. For a
 * PlayerInternalError, its type picks how the cause is described: 0 means an IOException source
 * failure, 1 a renderer exception with special text for decoder-init and codec failures, and 2 a
 * RuntimeException. Any other type describes the error itself. Any other PlaybackFailure is
 * reported as its code followed by its message. A null delegate, error or cause is rejected with a
 * NullPointerException via throw null.
 */
package unnamed;

import java.io.IOException;

public final class PlayerErrorListener implements PlayerControl.PlaybackListener {
    public final ErrorSink delegate;

    public PlayerErrorListener(ErrorSink delegate) {
        if (delegate == null) {
            throw null;
        }
        this.delegate = delegate;
    }

    @Override // unnamed.PlayerControl.PlaybackListener
    public final void onPlayerError(PlaybackFailure error) {
        if (error == null) {
            throw null;
        }
        // The error code is read once and passed unchanged to every report, whichever branch
        // builds the message.
        int errorCode = error.errorCode;
        if (error instanceof PlayerInternalError) {
            PlayerInternalError internalError = (PlayerInternalError) error;
            ErrorSink errorSink = this.delegate;
            if (errorSink == null) {
                throw null;
            }
            int type = internalError.type;
            switch (type) {
                case 0:
                    Preconditions2.checkState(type == 0);
                    Throwable sourceException = internalError.getCause();
                    if (sourceException == null) {
                        throw null;
                    }
                    // Precondition: a type 0 error carries an IOException cause; any other cause
                    // throws ClassCastException at this cast, and types 1 and 2 are cast the same
                    // way.
                    IOException cause = (IOException) sourceException;
                    errorSink.report(new PlayerErrorInfo(errorCode, ThrowableText.describe(cause), (String) null));
                    return;
                case 1:
                    Preconditions2.checkState(type == 1);
                    Throwable cause2 = internalError.getCause();
                    if (cause2 == null) {
                        throw null;
                    }
                    Exception rendererException = (Exception) cause2;
                    if (rendererException instanceof DecoderRenderer.DecoderInitException) {
                        // A decoder-init failure caused by a codec query problem gets a fixed
                        // message and no detail, which takes priority over the secure and
                        // non-secure texts.
                        if (rendererException.getCause() instanceof CodecList.QueryException) {
                            errorSink.report(new PlayerErrorInfo(errorCode, "Unable to query device decoders", (String) null));
                            return;
                        }
                        DecoderRenderer.DecoderInitException decoderInitializationException = (DecoderRenderer.DecoderInitException) rendererException;
                        String str2 = decoderInitializationException.detail;
                        String str3 = decoderInitializationException.mimeType;
                        // The message is built from a prefix and the mime type, and the
                        // exception's detail string travels as the third field.
                        if (decoderInitializationException.secureRequired) {
                            errorSink.report(new PlayerErrorInfo(errorCode, Strings2.concat("No secure decoder for ", str3), str2));
                            return;
                        } else {
                            errorSink.report(new PlayerErrorInfo(errorCode, Strings2.concat("No decoder for ", str3), str2));
                            return;
                        }
                    }
                    if (rendererException instanceof CodecFailure) {
                        // Codec failures add the exception's codecInfo as the third field; other
                        // renderer exceptions leave it null.
                        errorSink.report(new PlayerErrorInfo(errorCode, ThrowableText.describe(rendererException), ((CodecFailure) rendererException).codecInfo));
                        return;
                    } else {
                        errorSink.report(new PlayerErrorInfo(errorCode, ThrowableText.describe(rendererException), (String) null));
                        return;
                    }
                case 2:
                    Preconditions2.checkState(type == 2);
                    Throwable cause3 = internalError.getCause();
                    if (cause3 == null) {
                        throw null;
                    }
                    RuntimeException unexpectedException = (RuntimeException) cause3;
                    errorSink.report(new PlayerErrorInfo(errorCode, ThrowableText.describe(unexpectedException), (String) null));
                    return;
                default:
                    errorSink.report(new PlayerErrorInfo(errorCode, ThrowableText.describe(internalError), (String) null));
                    return;
            }
        }
        // A non-internal failure puts its code before the message; for example, code 1001 with
        // message x gives the text "1001: x".
        this.delegate.report(new PlayerErrorInfo(errorCode, errorCode + ": " + error.getMessage(), (String) null));
    }
}
