/*
 * Subclass of ype that only passes a fragment manager and a tag to its parent constructor.
 */
package unnamed;

public final class AppFragmentDialog extends ype {
  public AppFragmentDialog(androidx.fragment.app.f fragmentManager, String tag) {
    super(fragmentManager, tag);
  }
}
