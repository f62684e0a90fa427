/*
 * Singleton MessageFactory that supports only GeneratedMessage subclasses and reads their
 * MessageInfo from the type's default instance. Unsupported types and failed lookups are logged
 * and return null instead of throwing.
 */
package unnamed;

public final class MessageInfoFactory implements MessageFactory {
  public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

  private MessageInfoFactory() {
  }

  @Override
  public final boolean isSupported(Class messageType) {
    return GeneratedMessage.class.isAssignableFrom(messageType);
  }

  @Override
  public final MessageInfo messageInfoFor(Class messageType) {
    if (GeneratedMessage.class.isAssignableFrom(messageType)) {
      try {
        // dynamicMethod(3) is called on the default instance and its result is cast to
        // MessageInfo. Any exception, including a failed cast, is logged with the type name.
        return (MessageInfo) (GeneratedMessage.getDefaultInstance(
                messageType.asSubclass(GeneratedMessage.class))).dynamicMethod(3);
      } catch (Exception e) {
        BitMixer4.log("Unable to get message info for ".concat(messageType.getName()), e);
        return null;
      }
    }
    ErrorLog.warn("Unsupported message type: ".concat(messageType.getName()));
    return null;
  }
}
