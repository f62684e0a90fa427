/*
 * Encoder for Payload3 values whose static initializer registers a nested field binding for
 * Message2 with Registrar2. The innermost map binds Message2 to ProtoFieldType(1), and each
 * enclosing level wraps the previous map through FieldBinder.bind with 2, 3 and 4 in turn.
 */
package unnamed;

import java.io.IOException;

public final class Message2Serializer implements Encoder {

	/**
	 * Shared instance; the class holds no per-instance state.
	 */
	public static final Message2Serializer INSTANCE = new Message2Serializer();

	static {
		Class<Message2> innerType = Message2.class;
		Class<Message2> middleType = Message2.class;
		Class<Message2> outerType = Message2.class;

		Registrar2.register(MapsAndErrors.singletonMap(Message2.class, FieldBinder.bind(
		                MapsAndErrors.singletonMap(outerType, FieldBinder.bind(
		                                MapsAndErrors.singletonMap(middleType, FieldBinder.bind(
		                                                MapsAndErrors.singletonMap(innerType, new ProtoFieldType(1)), 2)), 3)), 4)
		                           ));
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		Payload3 payload3 = (Payload3) obj;
		throw null;
	}
}
