/*
 * Page adapter that passes its activity and string directly to FragmentPageAdapterBase.
 */
package unnamed;

public final class FragmentPageAdapter extends FragmentPageAdapterBase {
    public FragmentPageAdapter(androidx.fragment.app.f activity, String str) {
        super(activity, str);
    }
}
