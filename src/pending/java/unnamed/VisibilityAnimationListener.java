/*
 * Animation listener that acts only when an animation ends; the start and repeat callbacks do
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final ViewsAnimator owner;

    public VisibilityAnimationListener(ViewsAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ViewsAnimator owner = this.owner;
        ArrayList<View> views = owner.views;
        // Only when owner.progress is exactly 0.0 does every view in owner.views become GONE (8);
        // any other progress leaves visibility unchanged.
        if(owner.progress == 0.0) {
            for(int i = 0; i < views.size(); ++i) {
                views.get(i).setVisibility(8);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
