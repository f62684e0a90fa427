/*
 * PresenterHolder that keeps the androidx.leanback.widget.k instance it was given, fixed at
 * construction.
 */
package unnamed;

public final class LeanbackPresenterHolder extends PresenterHolder {
    public final androidx.leanback.widget.k mPresenterSelector;

    public LeanbackPresenterHolder(androidx.leanback.widget.k selector) {
        this.mPresenterSelector = selector;
    }
}
