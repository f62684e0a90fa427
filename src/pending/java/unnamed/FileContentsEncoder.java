/*
 * Serializes a crash report payload file as two named fields, filename then contents, through the
 * encoder context; the single shared INSTANCE and its static descriptors serve every call.
 */
package unnamed;

import java.io.IOException;

public final class FileContentsEncoder implements Encoder {
    public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();
    public static final FieldDescriptor FILENAME_DESCRIPTOR = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_DESCRIPTOR = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked, so another payload or context type throws
        // ClassCastException.
        CrashReport.Payload.PayloadFile payloadFile = (CrashReport.Payload.PayloadFile) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(FILENAME_DESCRIPTOR, payloadFile.getFilename());
        objectEncoderContext.add(CONTENTS_DESCRIPTOR, payloadFile.getContents());
    }
}
