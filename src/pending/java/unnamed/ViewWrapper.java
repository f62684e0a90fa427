package unnamed;

/**
 * Its public constructor passes an o4k straight to the s3k constructor and adds no state or
 * behaviour of its own.
 */
public final class ViewWrapper extends s3k {
    private ViewWrapper() {
        if (true) {
            throw null;
        }
        super(null);
    }

    public ViewWrapper(o4k source) {
        super(source);
    }
}
