/*
 * Restores a list item view when its animation ends. If the binding's action has a click listener,
 * it is called with the view first. The view's alpha, horizontal offset and height are then reset
 * to 1, 0 and targetHeight.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class RestoreViewAnimatorListener extends AnimatorListenerAdapter {
    public final DismissibleItemHost host;
    public final ViewGroup.LayoutParams params;
    public final int targetHeight;

    public RestoreViewAnimatorListener(DismissibleItemHost host, ViewGroup.LayoutParams params, int targetHeight) {
        this.host = host;
        this.params = params;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ItemBinding binding = host.item;
        View view = host.itemView;
        ItemAction action = binding.action;
        if (action.getOnClickListener() != null) {
            action.getOnClickListener().onClick(view);
        }
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        // params is the object captured at construction; setLayoutParams is what makes the new
        // height take effect in layout.
        params.height = targetHeight;
        view.setLayoutParams(params);
    }
}
