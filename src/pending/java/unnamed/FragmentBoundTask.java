/*
 * Concrete FragmentTaskBase that only forwards its host and name to the base constructor.
 */
package unnamed;

public final class FragmentBoundTask extends FragmentTaskBase {
    public FragmentBoundTask(androidx.fragment.app.f host, String name) {
        super(host, name);
    }
}
