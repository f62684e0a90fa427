/*
 * Once an animation ends, animates the group back to no translation and full opacity, with the
 * duration read from an integer resource of the application.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.ViewGroup;

public final class FadeInEndListener extends AnimatorListenerAdapter {
    public final ViewGroup group;
    public final Application application;

    public FadeInEndListener(ViewGroup viewGroup, Application application) {
        this.group = viewGroup;
        this.application = application;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Clearing the listener matters because the view's animator keeps it across animate()
        // calls, so this callback would otherwise run again when the reset animation ends.
        this.group.animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(this.application.getResources().getInteger(17694720)).setListener(null);
    }
}
