/*
 * Subclass of ype that only forwards a fragment and a string to the ype constructor.
 */
package unnamed;

public final class FragmentScopedCache extends ype {
    public FragmentScopedCache(androidx.fragment.app.f fragment, String str) {
        super(fragment, str);
    }
}
