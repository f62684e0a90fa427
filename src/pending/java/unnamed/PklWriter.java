/*
 * Exposes one shared Encoder instance. Loading the class registers a type description of Message2
 * nested four levels deep, numbered 1 to 4 outward from the RootTypeNode.
 */
package unnamed;

import java.io.IOException;

public final class PklWriter implements Encoder {
    public static final PklWriter INSTANCE = new PklWriter();

    static {
        Class<Message2> firstType = Message2.class;
        Class<Message2> secondType = Message2.class;
        Class<Message2> thirdType = Message2.class;
        TypeRegistrations.register(TypeNodes.of(Message2.class, TypeNodeLevels.nest(TypeNodes.of(thirdType,
                TypeNodeLevels.nest(TypeNodes.of(secondType, TypeNodeLevels.nest(TypeNodes.of(firstType, new RootTypeNode(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        WriteContext writeContext = (WriteContext) message;
        throw null;
    }
}
