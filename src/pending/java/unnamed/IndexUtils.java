/*
 * Small index helpers: a fixed arithmetic offset, and a lookup that keeps a given index unless the
 * provider's item there differs from the object.
 */
package unnamed;

public final class IndexUtils {
    public static int trailingOffset(int i, int i2) {
        // For example, i = 3 and i2 = 20 give 20 - 6 - 2 = 12.
        return i2 - (i * 2) - 2;
    }

    public static final int resolveIndex(int index, ItemProvider provider, Object obj) {
        int index2;
        return (obj == null || provider.getCount() == 0 || (index < provider.getCount() && obj.equals(provider.createItem(index))) || (index2 = provider.indexOf(obj)) == -1) ? index : index2;
    }
}
