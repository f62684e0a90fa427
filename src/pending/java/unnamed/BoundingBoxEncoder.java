/*
 * Encodes a Detection as five fields: xMin, yMin, xMax, yMax and confidenceScore. The static block
 * builds one FieldDescriptor per field, each carrying a one-entry map keyed by Message2.class
 * whose ProtoFieldType holds field numbers 1 through 5 in that order. encode casts its arguments
 * to Detection and ObjectEncoderContext and adds every descriptor in the same order. It passes
 * null for the four coordinates and 0.0f for the score.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class BoundingBoxEncoder implements Encoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();

    static {
        // Each descriptor's map has a single entry mapping Message2.class to a ProtoFieldType with
        // the field number; it is passed through MapUtils.unmodifiableCopy before building the
        // descriptor.
        HashMap hashMap = MapsAndErrors.singletonMap(Message2.class, new ProtoFieldType(1));
        xMinField = new FieldDescriptor("xMin", MapUtils.unmodifiableCopy(hashMap));
        HashMap hashMap2 = MapsAndErrors.singletonMap(Message2.class, new ProtoFieldType(2));
        yMinField = new FieldDescriptor("yMin", MapUtils.unmodifiableCopy(hashMap2));
        HashMap hashMap3 = MapsAndErrors.singletonMap(Message2.class, new ProtoFieldType(3));
        xMaxField = new FieldDescriptor("xMax", MapUtils.unmodifiableCopy(hashMap3));
        HashMap hashMap4 = MapsAndErrors.singletonMap(Message2.class, new ProtoFieldType(4));
        yMaxField = new FieldDescriptor("yMax", MapUtils.unmodifiableCopy(hashMap4));
        HashMap hashMap5 = MapsAndErrors.singletonMap(Message2.class, new ProtoFieldType(5));
        confidenceScoreField = new FieldDescriptor("confidenceScore", MapUtils.unmodifiableCopy(hashMap5));
    }

    /**
     * These finals are assigned in the static block above their declarations, which Java allows
     * because the block only writes them and never reads them.
     */
    public static final FieldDescriptor xMinField;
    public static final FieldDescriptor yMinField;
    public static final FieldDescriptor xMaxField;
    public static final FieldDescriptor yMaxField;
    public static final FieldDescriptor confidenceScoreField;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Detection detection = (Detection) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // getClass forces a NullPointerException on a null detection before any field is added.
        detection.getClass();
        objectEncoderContext.add(xMinField, null);
        objectEncoderContext.add(yMinField, null);
        objectEncoderContext.add(xMaxField, null);
        objectEncoderContext.add(yMaxField, null);
        objectEncoderContext.add(confidenceScoreField, Float.valueOf(0.0f));
    }
}
