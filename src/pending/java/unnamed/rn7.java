package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * An image view target that tracks an Animatable resource in field c. Clear, failure and start
 * callbacks pass null to the abstract a, drop c and show the given drawable. A ready resource is
 * passed to a unless the transition handles it. In both cases an Animatable resource is kept and
 * started. onStart and onStop resume and pause the kept animation.
 */
public abstract class rn7<Z>
        extends ihj<ImageView, Z> {

    /**
     * Non-null only while the last ready resource was Animatable; cleared by every load callback
     * that shows a drawable.
     */
    public Animatable c;

    public abstract void a(Z resource);

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        final Animatable animatable = this.c;
        if(animatable != null) {
            // The animation is stopped before its reference is dropped, so it does not keep
            // running detached.
            animatable.stop();
        }
        this.a(null);
        this.c = null;
        ((ImageView) this.a).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        this.a(null);
        this.c = null;
        ((ImageView) this.a).setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        this.a(null);
        this.c = null;
        ((ImageView) this.a).setImageDrawable(placeholder);
    }

    @Override
    public final void onResourceReady(Z resource, joi<? super Z> transition) {
        // When the transition reports it handled the resource, a is not called with it, but c is
        // still updated and an Animatable resource is still started.
        if(transition != null && transition.a(resource, this)) {
            if(resource instanceof Animatable) {
                this.c = (Animatable) resource;
                this.c.start();
            } else {
                this.c = null;
            }
        } else {
            this.a(resource);
            if(resource instanceof Animatable) {
                this.c = (Animatable) resource;
                this.c.start();
            } else {
                this.c = null;
            }
        }
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.c;
        if(animatable != null) {
            // Resumes the kept animation; nothing happens if no Animatable resource is held.
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.c;
        if(animatable != null) {
            animatable.stop();
        }
    }

    public rn7(ImageView view) {
        super(view);
    }
}
