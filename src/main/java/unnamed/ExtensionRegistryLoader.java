package unnamed;

/**
 * Holds the protobuf {@code ExtensionRegistry} class, looked up reflectively.
 */
public final class ExtensionRegistryLoader {

  /**
   * Looked up once at class load. Null means the shaded protobuf registry isn't present, so
   * callers must check before use.
   */
  public static final Class<?> EXTENSION_REGISTRY_CLASS = resolveExtensionRegistry();

  /**
   * Resolves the proto {@code ExtensionRegistry} class if it is on the class path.
   *
   * @return the registry class or null if the class can't be found.
   */
  private static Class<?> resolveExtensionRegistry() {
    try {
      return Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
