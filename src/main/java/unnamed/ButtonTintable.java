/*
 * Contract for reading and setting a button tint ColorStateList and setting its PorterDuff tint
 * mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ButtonTintable
{
    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintList(ColorStateList list);

    void setSupportButtonTintMode(PorterDuff.Mode mode);
}
