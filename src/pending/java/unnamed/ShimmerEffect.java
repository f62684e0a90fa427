/*
 * Starts a looping shimmer on a skeleton card once the card has a size. The card gets a rounded
 * background whose shader is a horizontal dark-light-dark gradient, and an endless linear animator
 * feeds ShimmerUpdateListener with that shader and a matrix.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.misazo.player.R;

public final class ShimmerEffect implements Runnable {
    public final CardView cardView;
    public final SkeletonCardLayout hostView;

    public ShimmerEffect(CardView cardView, SkeletonCardLayout hostView) {
        this.cardView = cardView;
        this.hostView = hostView;
    }

    @Override
    public final void run() {
        float width = this.cardView.getWidth();
        float height = this.cardView.getHeight();
        // A card not yet measured has width or height 0, so nothing is set up; the runnable must
        // run after layout to take effect.
        if (width > 0.0f && height > 0.0f) {
            View context = this.hostView;
            // The gradient spans the card width with the light color at the middle stop 0.5, and
            // CLAMP holds the edge colors beyond the ends.
            android.graphics.LinearGradient shader = new android.graphics.LinearGradient(0.0f, 0.0f, width, 0.0f, new int[]{context.getContext().getColor(R.color.gray_242424), context.getContext().getColor(R.color.gray_505050), context.getContext().getColor(R.color.gray_242424)}, new float[]{0.3f, 0.5f, 0.7f}, android.graphics.Shader.TileMode.CLAMP);
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // Runs from -width to twice the width, so for width 200 the value goes from -200 to
            // 400 over 1500 ms and repeats forever, since -1 is INFINITE.
            android.animation.ValueAnimator endRadius = android.animation.ValueAnimator.ofFloat(-width, width * 2.0f);
            endRadius.setDuration(1500);
            endRadius.setInterpolator(new android.view.animation.LinearInterpolator());
            endRadius.setRepeatCount(-1);
            android.graphics.drawable.PaintDrawable paintDrawable = new android.graphics.drawable.PaintDrawable();
            paintDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.home_shelf_card_corner_radius));
            paintDrawable.getPaint().setShader(shader);
            this.cardView.setBackground(paintDrawable);
            endRadius.addUpdateListener(new ShimmerUpdateListener(matrix, shader, this.cardView));
            endRadius.start();
            CardView view = this.cardView;
            view.addOnAttachStateChangeListener(new SkeletonCardLayout.AttachDetachListener(endRadius));
        }
    }
}
