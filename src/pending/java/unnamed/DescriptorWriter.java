/*
 * Builder callback that adds one element per entry in the sealed serializer's map to a class
 * serial descriptor. Each element is named by the entry key and described by that entry
 * serializer's descriptor.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

public final class DescriptorWriter implements Function1 {
    public final SealedClassSerializer descriptors;

    public DescriptorWriter(SealedClassSerializer serializer) {
        this.descriptors = serializer;
    }

    @Override
    public final Object invoke(Object p0) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) p0;
        builder.getClass();
        // Elements are added in the map's entrySet iteration order, so that order fixes the
        // descriptor's element order.
        for (Map.Entry entry : (Set<Map.Entry>) descriptors.e.entrySet()) {
            ClassSerialDescriptorBuilder.a(builder, (String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor());
        }
        return Unit.a;
    }
}
