/*
 * Each get builds a new published stream over a fresh EmitterSource. It makes sure the stream
 * holds a live connection and subscribes that connection to the source once, then returns the
 * already-connected stream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplaySupplier implements InstanceProvider {
    public final ReplaySource replaySource;

    public ReplaySupplier(ReplaySource replaySource) {
        this.replaySource = replaySource;
    }

    @Override
    public final Object get() {
        EmitterSource emitterSource = new EmitterSource();
        int i = StreamDefaults.BUFFER_SIZE;
        PublishedStream publishedStream = new SourceStream<>(emitterSource).publish();
        AtomicReference atomicReference = publishedStream.current;
        PublishedStream.Connection cVar;
        // Reuse the live connection or install a new one in place of a missing or disposed one.
        outer:
        while (true) {
            cVar = (PublishedStream.Connection) atomicReference.get();
            if (cVar != null && !cVar.isDisposed()) {
                break;
            }
            // If the compare-and-set fails, the inner loop retries only while the reference still
            // holds the old value. Once another thread replaces it, the outer loop reads again and
            // reuses that connection if it is live.
            PublishedStream.Connection cVar2 = new PublishedStream.Connection<>(atomicReference, publishedStream.bufferSize);
            do {
                if (atomicReference.compareAndSet(cVar, cVar2)) {
                    cVar = cVar2;
                    break outer;
                }
            } while (atomicReference.get() == cVar);
        }
        AtomicBoolean shouldConnect = cVar.shouldConnect;
        // Only the thread that flips shouldConnect from false to true subscribes, so the source is
        // subscribed to each connection at most once.
        if (!shouldConnect.get() && shouldConnect.compareAndSet(false, true)) {
            publishedStream.source.subscribe(cVar);
        }
        return publishedStream;
    }
}
