/*
 * Image button that keeps the last visibility set through setVisibility apart from what is
 * actually shown. Calling setVisibilityInternal with fromUser false changes the display but not
 * the record, so getUserSetVisibility still reports the user's choice.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class VisibilityImageButton extends ImageButton {
  public int userSetVisibility;

  public VisibilityImageButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Seeds the record from the inflated visibility so it holds a real value before any setter
    // runs.
    userSetVisibility = getVisibility();
  }

  public final void setVisibilityInternal(int visibility, boolean fromUser) {
    super.setVisibility(visibility);
    if (fromUser) {
      userSetVisibility = visibility;
    }
  }

  public final int getUserSetVisibility() {
    return userSetVisibility;
  }

  @Override
  public void setVisibility(int visibility) {
    setVisibilityInternal(visibility, true);
  }
}
