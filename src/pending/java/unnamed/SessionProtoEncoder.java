/*
 * Encodes a CrashReport.SessionData into an EncoderContext as twelve named fields in a fixed
 * order. Each field is keyed by a static FieldKey built once during class initialization. encode
 * casts its two arguments, reads each session getter and writes the matching key.
 */
package unnamed;

import java.io.IOException;

public final class SessionProtoEncoder implements ValueEncoder {
   /**
    * Shared instance; the encoder keeps no per-call state.
    */
   public static final SessionProtoEncoder INSTANCE = new SessionProtoEncoder();
   public static final FieldKey GENERATOR;
   public static final FieldKey IDENTIFIER;
   public static final FieldKey APP_QUALITY_SESSION_ID;
   public static final FieldKey STARTED_AT;
   public static final FieldKey ENDED_AT;
   public static final FieldKey CRASHED;
   public static final FieldKey APP;
   public static final FieldKey USER;
   public static final FieldKey EMPTY_KEY;
   public static final FieldKey DEVICE;
   public static final FieldKey EVENTS;
   public static final FieldKey GENERATOR_TYPE;

   @Override
   public final void encode(Object value, Object target) throws IOException {
      CrashReport.SessionData session = (CrashReport.SessionData)value;
      EncoderContext context = (EncoderContext)target;
      context.add(GENERATOR, session.getGenerator());
      // The identifier is stored as bytes in CrashReport.CHARSET, not as a string.
      byte[] identifier = session.getIdentifier().getBytes(CrashReport.CHARSET);
      context.add(IDENTIFIER, identifier);
      context.add(APP_QUALITY_SESSION_ID, session.getAppQualitySessionId());
      // The start time uses addLong, crashed uses addBoolean and generatorType uses addInt; every
      // other value goes through the generic add.
      context.addLong(STARTED_AT, session.getStartedAt());
      context.add(ENDED_AT, session.getEndedAt());
      context.addBoolean(CRASHED, session.isCrashed());
      context.add(APP, session.getApp());
      context.add(USER, session.getUser());
      // getExtra is written under EMPTY_KEY rather than under a named key.
      context.add(EMPTY_KEY, session.getExtra());
      context.add(DEVICE, session.getDevice());
      context.add(EVENTS, session.getEvents());
      context.addInt(GENERATOR_TYPE, session.getGeneratorType());
   }

   static {
      // Static initializers run in source order, so these keys are set after INSTANCE exists;
      // encode reads them only when called.
      GENERATOR = FieldKey.of("generator");
      IDENTIFIER = FieldKey.of("identifier");
      APP_QUALITY_SESSION_ID = FieldKey.of("appQualitySessionId");
      STARTED_AT = FieldKey.of("startedAt");
      ENDED_AT = FieldKey.of("endedAt");
      CRASHED = FieldKey.of("crashed");
      APP = FieldKey.of("app");
      USER = FieldKey.of("user");
      EMPTY_KEY = FieldKey.of("");
      DEVICE = FieldKey.of("device");
      EVENTS = FieldKey.of("events");
      GENERATOR_TYPE = FieldKey.of("generatorType");
   }
}
