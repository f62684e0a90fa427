/*
 * Singleton Encoder whose class initializer registers a three-level map keyed by Message2 through
 * Registrar2. ProtoFieldType(1) is bound with 2, that map is bound with 3, and the result is keyed
 * by Message2 again.
 */
package unnamed;

import java.io.IOException;

public final class DescriptorRegistrar implements Encoder {
  public static final DescriptorRegistrar INSTANCE;

  static {
    // INSTANCE is assigned before register is called, so it is already set while registration
    // runs.
    DescriptorRegistrar descriptorRegistrar = new DescriptorRegistrar();
    INSTANCE = descriptorRegistrar;
    Class<Message2> innerClass = Message2.class;
    Class<Message2> middleClass = Message2.class;
    Registrar2.register(
        MapsAndErrors.singletonMap(
            Message2.class,
            FieldBinder.bind(
                MapsAndErrors.singletonMap(
                    middleClass,
                    FieldBinder.bind(
                        MapsAndErrors.singletonMap(innerClass, new ProtoFieldType(1)),
                        2)),
                3)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    EncodedPayload message = (EncodedPayload) value;
    throw null;
  }
}
