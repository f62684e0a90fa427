package unnamed;

import java.io.IOException;

public final class FieldTagAdapterRegistrar implements PayloadEncoder {
    public static final FieldTagAdapterRegistrar instance = new FieldTagAdapterRegistrar();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        DescriptorSink.accept(Descriptors.of(FieldTag.class, TagSupport.withTag(Descriptors.of(tagClass, new TagMarker(1)), 2)));
    }

    @Override
    public final void write(Object objectWriter, Object objectEncoderContext) throws IOException {
        UploadEvent uploadEventProto = (UploadEvent) objectWriter;

        throw null;
    }
}
