/*
 * Turns touch drags on a spherical view into pitch and yaw rotations for its renderer. Touch
 * events go to a GestureDetector, which calls onDown to record the start point and onScroll to
 * turn each move into rotation. The orientation callback supplies the angle used to rotate drag
 * directions, and the rotation matrices are written while holding the renderer's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DragRotateGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationTracker.Listener {
    public final SphericalSurfaceView.Renderer renderState;
    public final float dragSensitivity;
    public final GestureDetector gestureDetector;
    public final PointF lastTouch = new PointF();
    public final PointF rotationOffset = new PointF();
    /**
     * Volatile so that a value set in onOrientationChange is seen by the thread that runs
     * onScroll.
     */
    public volatile float yaw;

    public DragRotateGestureListener(Context context, SphericalSurfaceView.Renderer renderState) {
        this.renderState = renderState;
        this.dragSensitivity = 25.0f;
        this.gestureDetector = new GestureDetector(context, this);
        this.yaw = (float) Math.PI;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        this.lastTouch.set(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A tap is forwarded as a click on the view that owns the renderer.
        return this.renderState.this$0.performClick();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        // Deltas are measured from lastTouch rather than taken from the dx and dy arguments, then
        // divided by 25 pixels per unit; a 50-pixel drag gives 2.
        float totalDX = (e2.getX() - this.lastTouch.x) / this.dragSensitivity;
        float totalDY = (e2.getY() - this.lastTouch.y) / this.dragSensitivity;
        this.lastTouch.set(e2.getX(), e2.getY());

        double currentYaw = this.yaw;
        float cos = (float) Math.cos(currentYaw);
        float sin = (float) Math.sin(currentYaw);
        // The drag vector is rotated by yaw. With the starting yaw of π, cos is -1 and sin is
        // about 0, so a 50-pixel drag to the right gives vx = -2 and rotationOffset.x grows by 2.
        float vx = (totalDX * cos) - (totalDY * sin);
        float vy = (totalDY * cos) + (totalDX * sin);

        this.rotationOffset.x -= vx;
        // Pitch is clamped to [-45, 45]; starting from 44, a vy of 3 stops at 45.
        this.rotationOffset.y = Math.max(-45.0f, Math.min(45.0f, this.rotationOffset.y + vy));

        // Push the new pitch and yaw into the renderer's rotation matrices.
        synchronized (this.renderState) {
            float pitch = this.rotationOffset.y;
            this.renderState.pitch = pitch;
            // The pitch axis lies in the x-y plane at the renderer's roll angle, so pitch follows
            // device roll.
            Matrix.setRotateM(this.renderState.pitchMatrix, 0, -pitch, (float) Math.cos(this.renderState.roll), (float) Math.sin(this.renderState.roll), 0.0f);
            Matrix.setRotateM(this.renderState.yawMatrix, 0, -this.rotationOffset.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public void onOrientationChange(float[] orientationMatrix, float roll) {
        // Only the roll argument is used; yaw becomes its negation.
        this.yaw = -roll;
    }
}
