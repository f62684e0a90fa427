package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span. The link pair's first element is the string passed to the listener, and its
 * second element is the text colour.
 */
public final class LinkSpan extends ClickableSpan {
    public final LinkClickListener listener;
    public final ColorSpanPair link;

    public LinkSpan(LinkClickListener listener, ColorSpanPair link) {
        this.listener = listener;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        // getClass() works as a null check: a null view throws NullPointerException before
        // anything else happens.
        view.getClass();

        LinkClickListener listener = this.listener;

        // Without a listener, clicks are ignored.
        if (listener != null) {
            listener.onClick(view, (String) this.link.first);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();

        // second must be a Number, and first must be a String for onClick. Otherwise a
        // ClassCastException is thrown.
        textPaint.setColor(((Number) this.link.second).intValue());
        // No underline is drawn, and super is not called, so only this colour and the no-underline
        // setting apply.
        textPaint.setUnderlineText(false);
    }
}
