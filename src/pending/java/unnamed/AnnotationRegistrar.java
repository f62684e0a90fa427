/*
 * Loading this class registers a ProtoField annotation binding with Registry; the binding is built
 * with field tag 1 and then wrapped with tag 2.
 */
package unnamed;

import java.io.IOException;

public final class AnnotationRegistrar implements ObjectEncoder {
    public static final AnnotationRegistrar INSTANCE = new AnnotationRegistrar();

    static {
        Registry.register(AnnotationBinding.bind(ProtoField.class, Annotations.withTag(AnnotationBinding.bind(ProtoField.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEvent event = (EncodedEvent) obj;
        throw null;
    }
}
