/*
 * Encodes a FilesPayload by writing its files and orgId into the encoder context under the field
 * names "files" and "orgId"; the single INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;

public final class UploadRequestEncoder implements Encoder {
    public static final UploadRequestEncoder INSTANCE = new UploadRequestEncoder();
    public static final FieldDescriptor FILES_KEY = FieldDescriptor.of("files");
    public static final FieldDescriptor ORG_ID_KEY = FieldDescriptor.of("orgId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException when the caller passes other types.
        ReportModel.FilesPayload payload = (ReportModel.FilesPayload) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(FILES_KEY, payload.getFiles());
        objectEncoderContext.add(ORG_ID_KEY, payload.getOrgId());
    }
}
