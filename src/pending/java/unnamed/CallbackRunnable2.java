/*
 * Runnable that runs one of two deferred actions, picked by kind. Kind 0 advances a side sheet
 * settle step: it clears the tracker's b flag, then either drives the tracker again or applies its
 * target through x only when the behavior's h equals 2. Any other kind reports success to a
 * WebView start-up callback.
 */
package unnamed;

import android.net.Uri;

import androidx.webkit.WebViewCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class CallbackRunnable2 implements Runnable {

    public final int kind;
    public final Object target;

    public CallbackRunnable2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SideSheetBehavior.d settleTracker = (SideSheetBehavior.d) obj;
                settleTracker.b = false;
                SideSheetBehavior sideSheetBehavior = settleTracker.this$0;
                efj dragHelper = sideSheetBehavior.i;
                // When the drag helper exists and g() is true, the tracker is called again with
                // its stored target; otherwise the h check below decides.
                if (dragHelper != null && dragHelper.g()) {
                    settleTracker.a(settleTracker.a);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(settleTracker.a);
                        return;
                    }
                    return;
                }
            default:
                WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback) obj;
                Uri uri = WebViewCompat.a_4;
                callback.onSuccess(new WebViewCompat.b());
                return;
        }
    }
}
