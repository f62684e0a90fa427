/*
 * Binds ViewHolderBase to ListItemBinding; everything else is inherited unchanged.
 */
package unnamed;

public final class DataListHolder extends ViewHolderBase<ListItemBinding> {
}
