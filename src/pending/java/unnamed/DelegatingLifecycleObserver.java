/*
 * Forwards lifecycle events to a LifecycleCallbacks delegate by event ordinal, then passes them on
 * to an optional second listener. The delegate is null-checked at construction, while
 * eventListener may be null.
 */
package unnamed;

public final class DelegatingLifecycleObserver implements LifecycleEventListener {
    public final LifecycleCallbacks delegate;
    public final LifecycleEventListener eventListener;

    public DelegatingLifecycleObserver(LifecycleCallbacks delegate, LifecycleEventListener eventListener) {
        delegate.getClass();
        this.delegate = delegate;
        this.eventListener = eventListener;
    }

    @Override // unnamed.LifecycleEventListener
    public final void onStateChanged(ViewLifecycleOwner viewLifecycleOwner, AppLifecycle.Event event) {
        switch (event.ordinal()) {
            case 0:
                // Ordinal 0 makes no delegate call; it only null-checks the delegate before
                // forwarding.
                this.delegate.getClass();
                break;
            case 1:
                this.delegate.onStart(viewLifecycleOwner);
                break;
            case 2:
                this.delegate.onResume(viewLifecycleOwner);
                break;
            case 3:
                this.delegate.onPause(viewLifecycleOwner);
                break;
            case 4:
                this.delegate.onStop(viewLifecycleOwner);
                break;
            case 5:
                this.delegate.onDestroy(viewLifecycleOwner);
                break;
            case 6:
                // Ordinal 6 and unknown ordinals return before forwarding, so eventListener never
                // sees them.
                ErrorLog.fail("ON_ANY must not been send by anybody");
                return;
            default:
                TinkKeyManager.unsupported();
                return;
        }
        // The delegate runs first, so eventListener observes each event after the delegate has
        // handled it.
        LifecycleEventListener listener = this.eventListener;
        if (listener != null) {
            listener.onStateChanged(viewLifecycleOwner, event);
        }
    }
}
