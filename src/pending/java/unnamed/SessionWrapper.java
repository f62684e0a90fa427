package unnamed;

/**
 * Exposes the current state of the zhn held in the inherited field b. The getter reads k(), and
 * the setter calls a() before passing the new state to w().
 */
public final class SessionWrapper extends feo implements wio {
    public SessionWrapper() {
        if (true) {
            throw null;
        }
        super(null);
    }

    public final mgn getCurrentState() {
        return ((zhn) b).k();
    }

    public final void setCurrentState(mgn state) {
        a();
        ((zhn) b).w(state);
    }

    public SessionWrapper(reo source) {
        super(source);
    }
}
