/*
 * Protobuf-lite message with an int key size and a KeyParams sub-message, built around one default
 * instance registered with GeneratedMessageLite when the class loads. The runtime calls l with a
 * MethodToInvoke to obtain message info, new instances, builders, the default instance or a lazily
 * created parser. The static setters write fields directly, and setParams also records presence in
 * bitField0_.
 */
package unnamed;

/**
 * Protobuf message holding a key size (field 1) and key parameters (field 2).
 */
public final class KeySizeFormat extends GeneratedMessageLite<KeySizeFormat, KeySizeFormat.Builder>
    implements MessageLiteOrBuilder {
  /**
   * Bit 0 marks that params_ was set; keySize_ has no presence bit.
   */
  private int bitField0_;
  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  private int keySize_;
  public static final int PARAMS_FIELD_NUMBER = 2;
  private KeyParams params_;

  /**
   * Writes straight into the given message, without going through a builder.
   */
  public static void setKeySize(KeySizeFormat message, int value) {
    message.keySize_ = value;
  }
  public static void setParams(KeySizeFormat message, KeyParams value) {
    message.params_ = value;
    message.bitField0_ |= 0x00000001;
  }
  public static KeySizeFormat.Builder newBuilder() {
    return (KeySizeFormat.Builder) DEFAULT_INSTANCE.k();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        KeySizeFormat, KeySizeFormat.Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(KeySizeFormat.getDefaultInstance());
    }

    @Override
    public final GeneratedMessageLite W() {
      return h();
    }

    @Override
    public final GeneratedMessageLite c() {
      return a;
    }

  }

  @Override
  public final GeneratedMessageLite.Builder b() {
    return u();
  }

  @Override
  public final GeneratedMessageLite c() {
    return n();
  }

  // Dispatches on the MethodToInvoke ordinal; ordinal 1 and unknown values throw.
  @Override
  public final Object l(GeneratedMessageLite.MethodToInvoke method) {
    switch (method.ordinal()) {
      // Answering 1 reports the message as already initialized, since it has no required fields.
      case 0: {
        return (byte) 1;
      }
      case 2: {
          // The names must match the private fields, since the runtime locates them by name.
          Object[] objects = new Object[] {
            "bitField0_",
            "keySize_",
            "params_",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new KeySizeFormat();
      }
      case 4: {
        return new KeySizeFormat.Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // PARSER is volatile, so a thread that sees it non-null sees a fully built parser, and the
        // lock lets only one thread create and store it.
        Parser<KeySizeFormat> parser = PARSER;
        if (parser == null) {
          synchronized (KeySizeFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw null;
    }
  }

  private static volatile Parser<KeySizeFormat> PARSER;
  private static final KeySizeFormat DEFAULT_INSTANCE;
  static {
    // Registering here makes the default instance available to parseFrom and newBuilder as soon as
    // the class loads.
    DEFAULT_INSTANCE = new KeySizeFormat();
    GeneratedMessageLite.registerDefaultInstance(
      KeySizeFormat.class, DEFAULT_INSTANCE);
  }

  public static KeySizeFormat parseFrom(vf1 data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Returns the key size.
   */
  public final int getKeySize() {
    return keySize_;
  }

  /**
   * Returns the key parameters, or their default instance if unset.
   */
  public final KeyParams getParams() {
    return params_ == null ? KeyParams.getDefaultInstance() : params_;
  }

  public static KeySizeFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
