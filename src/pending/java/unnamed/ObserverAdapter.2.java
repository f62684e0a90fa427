/*
 * Forwards activity changes to a source's delegate: onActive resumes it only while
 * source.reference still holds an object, and onInactive always pauses it.
 */
package unnamed;

public final class ObserverAdapter implements ObservedEvents {

    public final Source source;

    public ObserverAdapter(Source source) {
        this.source = source;
    }

    @Override // unnamed.ObservedEvents
    public final void onActive() {
        Source source = this.source;
        if (source.reference.get() != null) {
            source.delegate.resume();
        }
    }

    @Override // unnamed.ObservedEvents
    public final void onInactive() {
        source.delegate.pause();
    }
}
