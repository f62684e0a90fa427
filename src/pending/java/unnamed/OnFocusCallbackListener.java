/*
 * A focus listener that, on gaining focus, passes the card view's current focusData to its
 * onFocused callback. Losing focus does nothing.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnFocusCallbackListener implements View.OnFocusChangeListener {
    public final ComposeCardView2 cardView;

    public OnFocusCallbackListener(ComposeCardView2 cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ComposeCardView2 cardView = this.cardView;
            // Both values are read at event time, so later changes to focusData or onFocused are
            // picked up. The callback is skipped when either is null.
            Object focusData = cardView.focusData;
            if (focusData != null) {
                Function1<Object, Unit> current = cardView.onFocused;
                if (current != null) {
                    current.invoke(focusData);
                }
            }
        }
    }
}
