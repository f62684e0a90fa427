/*
 * Adds attach and detach hooks that default to doing nothing, plus a required view type.
 */
package unnamed;

public interface ViewHolderListener extends AdapterItemListener {
    default void onAttach(BoundViewHolder holder) {
    }

    default void onDetach(BoundViewHolder holder) {
    }

    int getViewType();
}
