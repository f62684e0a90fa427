/*
 * Listens for layout changes on a view and acts only when the width or height differs from the
 * previous layout. In that case the held PreviewView reacts, the main thread is asserted, and the
 * view's viewport is queried.
 */
package unnamed;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewViewLayoutListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    public PreviewViewLayoutListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int ignored = PreviewView.m;
        // Width is right minus left and height is bottom minus top; if both match the old bounds,
        // as in a pure move from (0,0,100,50) to (10,10,110,60), nothing is done.
        if (i3 - i == i7 - i5 && i4 - i2 == i8 - i6) {
            return;
        }
        PreviewView previewView = this.previewView;
        previewView.a();
        Assertions.checkMainThread();
        previewView.getViewPort();
    }
}
