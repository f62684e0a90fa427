/*
 * Runs one of three actions chosen by the kind fixed at construction, with target cast to the type
 * that kind expects. Kind 0 detaches a view from its parent, and kind 1 hands a button to
 * TVPlayerMovieActivity.handleButton. Any other kind reads an object from the target and either
 * schedules a SwitchRunnable for it after the target's positive delay or calls a method on it at
 * once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;

import com.misazo.player.presentation.tv.screen.movieseries.TVPlayerMovieActivity;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    View view = ((PendingViewRemoval) target).view;
                    ViewParent parent = view.getParent();
                    // Nothing happens when the view has no parent or when its parent is not a
                    // ViewGroup.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    return;
                }
            case 1:
                TVPlayerMovieActivity.handleButton((Button) target);
                return;
            default:
                {
                    ads_mobile_sdk.ul2 request = (ads_mobile_sdk.ul2) target;
                    ads_mobile_sdk.zm3 loader = (ads_mobile_sdk.zm3) request.a.get();
                    long delay = request.e;
                    // A delay of zero or less runs the call immediately.
                    if (delay > 0L) {
                        loader.e.a(new SwitchRunnable(1, loader), delay);
                    } else {
                        loader.a();
                    }
                    return;
                }
        }
    }
}
