package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyPermissionArray extends Lambda<String[]> implements Function0<String[]> {
    public final PermissionDescriptor descriptor;

    public LazyPermissionArray(PermissionDescriptor permissionDescriptor) {
        super(0);
        this.descriptor = permissionDescriptor;
    }

    @Override
    public final String[] invoke() {
        ListBuilder b = CollectionUtils2.createBuilder();
        PermissionDescriptor descriptor = this.descriptor;
        b.add(descriptor.key.name);
        CacheableMediaId cacheableMediaId = descriptor.migration;
        if (cacheableMediaId != null) {
            b.add("under-migration:".concat(cacheableMediaId.value));
        }
        for (Map.Entry entry : descriptor.annotations.entrySet()) {
            b.add("@" + entry.getKey() + ":" + ((CacheableMediaId) entry.getValue()).value);
        }
        // The builder is sealed before copying out. For example, key name X with annotation a
        // mapped to value 1 gives X, then @a:1.
        return (String[]) CollectionUtils2.seal(b).toArray(new String[0]);
    }
}
