/*
 * Three shared instances of one converter. It turns RPC event payloads into Bundles and raises
 * IOException on failure. It also supplies the current flag value. A static helper unwraps Result2
 * values, either returning the stored value or rewrapping a failure.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import kotlin.ResultKt;

public final class BundleRpcConverter implements ResultTransformer, ValueSupplier {
    public static final BundleRpcConverter bundleConverter = new BundleRpcConverter();
    public static final BundleRpcConverter resultUnwrapper = new BundleRpcConverter();
    public static final BundleRpcConverter tokenConverter = new BundleRpcConverter();

    /**
     * A success result yields its stored value. A failure is rewrapped in a new WrappedError
     * holding the same exception, so the caller receives it as a value rather than as a throw.
     */
    public static final Object unwrapResult(Object result2) {
        boolean isFailure = result2 instanceof Result2.WrappedError;
        if (!isFailure) {
            ResultKt.throwOnFailure(result2);
            return ((Result2) result2).value;
        }
        if (isFailure) {
            Throwable exception = Result2.exceptionOrNull(result2);
            return new Result2.WrappedError(exception);
        }
        TinkKeyManager.unsupported();
        return null;
    }

    @Override
    public Object transform(EventPayload eventPayload) throws IOException {
        if (eventPayload.isSuccessful()) {
            return (Bundle) eventPayload.getValue();
        }
        // Logging happens only when the Rpc tag is loggable at level 3, which is Log.DEBUG. The
        // builder reserves 26 extra characters, enough for the 22-character prefix.
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(eventPayload.getException());
            StringBuilder sb = new StringBuilder(valueOf.length() + 26);
            sb.append("Error making request: ");
            sb.append(valueOf);
            Log.d("Rpc", sb.toString());
        }
        // A failed payload always becomes an IOException with message SERVICE_NOT_AVAILABLE and
        // the payload's exception as its cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", eventPayload.getException());
    }

    /**
     * Returns the current value from the shared FlagHolder holder.
     */
    @Override
    public Object get() {
        List entries = FlagRegistry.entries;
        return FlagHolder.holder.get().current();
    }
}
