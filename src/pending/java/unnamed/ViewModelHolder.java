/*
 * Keeps one ViewModelStore2 reference, fixed at construction.
 */
package unnamed;

public final class ViewModelHolder {
    public final ViewModelStore2 viewModelProvider;

    public ViewModelHolder(ViewModelStore2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }
}
