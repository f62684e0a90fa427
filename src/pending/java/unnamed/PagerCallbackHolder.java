/*
 * Holds one reference of type androidx.viewpager2.widget.c, set once in the constructor.
 */
package unnamed;

public final class PagerCallbackHolder {
    public final androidx.viewpager2.widget.c pagerCallback;

    public PagerCallbackHolder(androidx.viewpager2.widget.c pagerCallback) {
        this.pagerCallback = pagerCallback;
    }
}
