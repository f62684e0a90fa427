/*
 * Serializes a build-ID mapping record for one architecture by writing its arch, library name and
 * build ID, in that order, under the three shared field descriptors. INSTANCE is the single
 * reusable encoder.
 */
package unnamed;

import java.io.IOException;

public final class NativeLibraryInfoEncoder implements ObjectEncoder {
    public static final NativeLibraryInfoEncoder INSTANCE = new NativeLibraryInfoEncoder();

    public static final FieldDescriptor archKey = FieldDescriptor.of("arch");
    public static final FieldDescriptor libraryNameKey = FieldDescriptor.of(
            "libraryName");
    public static final FieldDescriptor buildIdKey = FieldDescriptor.of("buildId");


    @Override
    public final void encode(Object value, ObjectEncoderContext encoderContext)
            throws IOException {
        // The cast throws ClassCastException if any other type is passed in.
        CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch nativeLibraryInfo =
                (CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch) value;
        encoderContext.add(archKey, nativeLibraryInfo.getArch());
        encoderContext.add(libraryNameKey, nativeLibraryInfo.getLibraryName());
        encoderContext.add(buildIdKey, nativeLibraryInfo.getBuildId());
    }


}
