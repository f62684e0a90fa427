/*
 * InputConnection wrapper whose delegate, inherited from the superclass, may be null. The
 * handwriting gesture calls are forwarded only while a delegate is present.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnection extends NullableInputConnectionWrapper {
    public HandwritingInputConnection(InputConnection inputConnection, ConnectionClosedListener closedListener) {
        super(inputConnection, closedListener);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        // The delegate is read once into a local, so the null check and the call use the same
        // reference even if the field changes in between.
        InputConnection inputConnection = this.delegate;
        // With no delegate, the gesture is dropped and intConsumer is never called, so callers get
        // no result callback.
        if (inputConnection != null) inputConnection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnection inputConnection = this.delegate;
        // Returns false when there is no delegate. Otherwise it returns whatever the delegate's
        // preview reports.
        return inputConnection != null && inputConnection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }
}
