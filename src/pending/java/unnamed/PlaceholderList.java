/*
 * Final list type that adds nothing to ListBase.
 */
package unnamed;

public final class PlaceholderList extends ListBase {
}
