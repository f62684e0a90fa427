/*
 * Encoder that writes a session event as three named fields: the event type, always set to session
 * start, followed by the event's session data and application info.
 */
package unnamed;

import java.io.IOException;

public final class SessionStartEncoder implements ObjectEncoder
{
	/**
	 * One shared instance; the encoder holds no per-call state.
	 */
	public static final SessionStartEncoder INSTANCE = new SessionStartEncoder();
	public static final FieldDescriptor eventTypeKey = FieldDescriptor.of("eventType");
	public static final FieldDescriptor sessionDataKey = FieldDescriptor.of("sessionData");
	public static final FieldDescriptor applicationInfoKey = FieldDescriptor.of("applicationInfo");
	
	@Override
	public final void encode(Object o, Object o1) throws IOException
	{
		SessionEvent event = (SessionEvent)o;
		ObjectEncoderContext encoderContext = (ObjectEncoderContext)o1;
		encoderContext.add(eventTypeKey, SessionEventType.SESSION_START);
		encoderContext.add(sessionDataKey, event.sessionData);
		encoderContext.add(applicationInfoKey, event.applicationInfo);
	}
}
