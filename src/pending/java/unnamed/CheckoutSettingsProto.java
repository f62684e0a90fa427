/*
 * Holds a settings message of name, value, enabled flag and a millisecond time, built through a
 * builder from a shared default instance. Each setter stores its field and sets a presence bit in
 * bitField0_. The dispatch method answers numeric requests for metadata, new instances, builders,
 * the default instance and a lazily created parser.
 */
package unnamed;

public final class CheckoutSettingsProto extends ProxyHandle implements ResultProvider {
   private static final CheckoutSettingsProto DEFAULT_INSTANCE;
   /**
    * Presence bits: 1 name, 2 enabled, 4 value, 8 time.
    */
   private int bitField0_;
   private String name_ = "";
   private String value_ = "";
   private boolean enabled_;
   private long timeMillis_;
   private static volatile StreamParser PARSER;

   public static CheckoutSettingsProtoBuilder newBuilder() {
      return (CheckoutSettingsProtoBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void setName(String value) {
      this.bitField0_ |= 1;
      this.name_ = value;
   }

   /**
    * Takes no argument, so enabled can only be set to true.
    */
   public final void setEnabled() {
      this.bitField0_ |= 2;
      this.enabled_ = true;
   }

   public final void setValue(String value) {
      this.bitField0_ |= 4;
      this.value_ = value;
   }

   public final void setTimeMillis(long value) {
      this.bitField0_ |= 8;
      this.timeMillis_ = value;
   }

   // Codes: 1 constant flag, 3 message info, 4 new message, 5 new builder, 6 default instance, 7 parser.
   @Override
   public final Object dispatch(int methodToInvoke) {
      switch (methodToInvoke) {
         case 1 -> {
            return (byte)1;
         }
         case 3 -> {
            Object[] fieldNames = new Object[]{"", "", "", "", ""};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         }
         case 4 -> {
            return new CheckoutSettingsProto();
         }
         case 5 -> {
            return new CheckoutSettingsProtoBuilder(DEFAULT_INSTANCE);
         }
         case 6 -> {
            return DEFAULT_INSTANCE;
         }
         case 7 -> {
            // Double-checked locking on the class; with the volatile field, the parser is built
            // once and seen by every thread.
            StreamParser parser = PARSER;
            if (parser == null) {
               synchronized (CheckoutSettingsProto.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultStreamParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
         // Code 2 and any unlisted code throw NullPointerException.
         default -> throw new NullPointerException();
      }
   }

   static {
      // Runs at class initialization, so DEFAULT_INSTANCE exists before newBuilder or dispatch use
      // it.
      CheckoutSettingsProto instance = new CheckoutSettingsProto();
      DEFAULT_INSTANCE = instance;
      ProxyHandle.registerDefaultInstance(CheckoutSettingsProto.class, DEFAULT_INSTANCE);
   }
}
