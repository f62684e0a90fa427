/*
 * Focusable FrameLayout that shows an InboxItem through a hosted ComposeView. The item and a
 * focused flag live in MutableState fields that renderItem reads, so showItem and focus changes
 * redraw the card without touching the view tree. Focus events go to handleFocusChange, which
 * updates the flag and, on gaining focus, calls onFocused if it is set.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeItemCard extends FrameLayout {

    public final MutableState itemState;

    public Function0<Unit> onFocused;

    public final MutableState cardFocusedState;

    public ComposeItemCard(Context context) {
        super(context);
        this.itemState = x1o.h(2, null);
        this.cardFocusedState = x1o.h(2, Boolean.FALSE);
        // FOCUS_BLOCK_DESCENDANTS: the card itself takes focus, not the composed content
        setDescendantFocusability(393216);
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setViewCompositionStrategy(uej.a.a);
        composeView.setContent(new ComposableLambdaImpl(2094918314, new ComposeItemCardContent(this), true));
        // Fills the card's width and wraps the composed content's height.
        addView(composeView, new FrameLayout.LayoutParams(-1, -2));
        setOnFocusChangeListener(new ComposeItemCardFocusListener(this));
    }

    private final InboxItem getItem() {
        return (InboxItem) this.itemState.getValue();
    }

    private final void setCardFocused(boolean z) {
        this.cardFocusedState.setValue(Boolean.valueOf(z));
    }

    private final void setItem(InboxItem inboxItem) {
        this.itemState.setValue(inboxItem);
    }

    public final void showItem(InboxItem inboxItem) {
        setItem(inboxItem);
        // Re-syncs the focused flag with the view's current focus, so a card that is already
        // focused when it gets a new item still draws as focused.
        setCardFocused(hasFocus());
    }

    public final Function0<Unit> getOnFocused() {
        return this.onFocused;
    }

    public final void setOnFocused(Function0<Unit> function0) {
        this.onFocused = function0;
    }

    // Composable content: draws the card only while an item is set.
    public static Unit renderItem(ComposeItemCard composeItemCard, Composer composer, int i) {
        // When the composer reports that this group can be skipped, B() skips it and the current
        // item is not read.
        if (composer.o(i & 1, (i & 3) != 2)) {
            InboxItem item = composeItemCard.getItem();
            if (item != null) {
                composer.K(-458209478);
                ItemCardKt.ItemCard(item, (Boolean) composeItemCard.cardFocusedState.getValue(), composer, 8);
                composer.D();
            } else {
                // With no item set, an empty group is still opened and closed under its own key,
                // and nothing is drawn.
                composer.K(-458119144);
                composer.D();
            }
        } else {
            composer.B();
        }
        return Unit.a;
    }

    public static void handleFocusChange(ComposeItemCard composeItemCard, boolean z) {
        composeItemCard.setCardFocused(z);
        // onFocused fires only on gaining focus and only when it is non-null; losing focus just
        // clears the flag.
        if (z) {
            Function0<Unit> function0 = composeItemCard.onFocused;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
