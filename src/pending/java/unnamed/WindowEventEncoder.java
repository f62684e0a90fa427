/*
 * A shared encoder that writes a TimeWindow's start and end times into an ObjectEncoderContext.
 * The two field specs are built once, with tags 1 and 2, and every encode call reuses them.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class WindowEventEncoder implements Encoder {
   public static final WindowEventEncoder INSTANCE = new WindowEventEncoder();
   public static final FieldSpec startMsField;
   public static final FieldSpec endMsField;

   static {
      // Each spec carries its tag in an unmodifiable annotation map, so no caller can alter the
      // shared specs.
      HashMap startMap = AnnotationMaps.of(FieldTag.class, new AnnotationValue(1));
      startMsField = new FieldSpec("startMs", MapUtil.unmodifiable(startMap));
      HashMap endMap = AnnotationMaps.of(FieldTag.class, new AnnotationValue(2));
      endMsField = new FieldSpec("endMs", MapUtil.unmodifiable(endMap));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Anything other than a TimeWindow and ObjectEncoderContext fails the cast with
      // ClassCastException.
      TimeWindow timeWindow = (TimeWindow) value;
      ObjectEncoderContext dataEncoder = (ObjectEncoderContext) context;
      dataEncoder.add(startMsField, timeWindow.startMs);
      dataEncoder.add(endMsField, timeWindow.endMs);
   }
}
