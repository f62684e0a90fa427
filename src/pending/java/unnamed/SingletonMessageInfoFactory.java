/*
 * Resolves the MessageInfo of generated message classes through one shared instance. isSupported
 * accepts any subclass of GeneratedMessage, and messageInfoFor reads the info from that class's
 * default instance.
 */
package unnamed;

/**
 * Supplies the message info of generated message classes.
 */
public final class SingletonMessageInfoFactory implements MessageInfoFactory {

  public static final SingletonMessageInfoFactory INSTANCE = new SingletonMessageInfoFactory();

  private SingletonMessageInfoFactory() {}

  @Override
  public final boolean isSupported(Class clazz) {
    return GeneratedMessage.class.isAssignableFrom(clazz);
  }

  @Override
  public final MessageInfo messageInfoFor(Class clazz) {
    if (!GeneratedMessage.class.isAssignableFrom(clazz)) {
      ArgumentFailure.raise("Unsupported message type: " + clazz.getName());
      return null;
    }
    try {
      // The info comes from dynamicMethod(3) on the default instance; any exception there,
      // including a failed cast to MessageInfo, is raised again as WrappedFailure with the class
      // name.
      return (MessageInfo)
          GeneratedMessage.getDefaultInstance(clazz.asSubclass(GeneratedMessage.class)).dynamicMethod(3);
    } catch (Exception e) {
      WrappedFailure.raise("Unable to get message info for " + clazz.getName(), e);
      return null;
    }
  }
}
