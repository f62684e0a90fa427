/*
 * Encoder shared as one INSTANCE; loading the class runs Registrar2.create once with a singleton
 * map keyed by Message2, built from ProtoFieldType(1) through FieldBinder.bind.
 */
package unnamed;

import java.io.IOException;

public final class ErrorThrowingWriter implements Encoder {
  public static final ErrorThrowingWriter INSTANCE = new ErrorThrowingWriter();

  static {
    Class<Message2> componentClass = Message2.class;
    Registrar2.create(MapsAndErrors.singletonMap(Message2.class, FieldBinder.bind(MapsAndErrors.singletonMap(componentClass, new ProtoFieldType(1)), 2)));
  }

  @Override
  public final void writeTo(Object value, Object encoder) throws IOException {
    EncodableRecord record = (EncodableRecord)value;
    throw null;
  }

}
