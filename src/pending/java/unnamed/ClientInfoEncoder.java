/*
 * Writes a ClientInfo into an ObjectEncoderContext as two named fields, clientType and
 * androidClientInfo, through the shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements Encoder {
   public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
   public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
   public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of("androidClientInfo");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Arguments of other types fail here with ClassCastException.
      ClientInfo clientInfo = (ClientInfo)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      encoderContext.add(clientTypeKey, clientInfo.getClientType());
      encoderContext.add(androidClientInfoKey, clientInfo.getAndroidClientInfo());
   }
}
