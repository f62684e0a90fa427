/*
 * A singleton encoder whose static block registers an EventMessage descriptor with Encoders, built
 * from TagValue(1) with tag 2, so registration happens when the class first loads.
 */
package unnamed;

import java.io.IOException;

public final class ModelRegistrar implements ObjectEncoder {
    public static final ModelRegistrar INSTANCE = new ModelRegistrar();

    static {
        Class<EventMessage> messageClass = EventMessage.class;
        Encoders.register(ClassBuilder.of(EventMessage.class, TagBuilder.tag(ClassBuilder.of(messageClass, new TagValue(1)), 2)));
    }

    @Override
    public final void writeTo(Object obj, Object obj2) throws IOException {
        MessageEvent messageEvent = (MessageEvent) obj;
        throw null;
    }
}
