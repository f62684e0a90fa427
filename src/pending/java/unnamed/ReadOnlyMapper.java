/*
 * Maps a descriptor through w88.k by its qualified name; a hit resolves the mapped class id, and a
 * miss reports via sn0.c and returns null.
 */
package unnamed;

public final class ReadOnlyMapper {
    public static k82 mapToReadOnly(k82 descriptor) {
        xc6 fqName = dd4.g(descriptor);
        String name = w88.name;
        wc6 mapClassId = (wc6) w88.k.get(fqName);
        if (mapClassId != null) {
            return fd4.e(descriptor).i(mapClassId);
        }
        sn0.c(descriptor, " is not a read-only collection", "Given class ");
        return null;
    }
}
