/*
 * Singleton encoder that writes a RolloutAssignment event as four named fields into an
 * ObjectEncoderContext.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements Encoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    /**
     * These descriptors are the keys in the encoded output; the constant rolloutVariantKey writes
     * under the name rolloutVariant.
     */
    public static final FieldDescriptor rolloutVariantKey = FieldDescriptor.of("rolloutVariant");
    public static final FieldDescriptor parameterKey = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor parameterValue = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor templateVersion = FieldDescriptor.of("templateVersion");

        @Override
        public final void encode(Object value, Object output) throws IOException {
            // Both casts are unchecked, so a value or output of another type fails with
            // ClassCastException; templateVersion goes through addLong, while the other three
            // fields use add.
            SessionData.Session.Event.RolloutAssignment assignment = (SessionData.Session.Event.RolloutAssignment) value;

            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
            objectEncoderContext.add(rolloutVariantKey, assignment.getRolloutVariant());
            objectEncoderContext.add(parameterKey, assignment.getParameterKey());
            objectEncoderContext.add(parameterValue, assignment.getParameterValue());
            objectEncoderContext.addLong(templateVersion, assignment.getTemplateVersion());
        }
}
