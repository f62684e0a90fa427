/*
 * Abstract base that pairs an ObjectIdentifier with a serialization class and leaves subclasses to
 * build a RowBinder primitive from a Serialization. PrimitiveFactory offers the same creation step
 * as a standalone interface.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class SerializationKeyManager<SerializationT extends Serialization> {

    public final ObjectIdentifier objectIdentifier;

    public final Class<SerializationT> serializationClass;

    public SerializationKeyManager(ObjectIdentifier objectIdentifier) {
        this.objectIdentifier = objectIdentifier;
        // This constructor sets serializationClass to KeySerialization.class for every instance,
        // whatever the type argument is.
        this.serializationClass = (Class<SerializationT>) (Class) KeySerialization.class;
    }

    public SerializationKeyManager() {
        throw null;
    }


    /**
     * Implementations may throw GeneralSecurityException.
     */
    public abstract RowBinder createPrimitive(Serialization serialization) throws GeneralSecurityException;

    public interface PrimitiveFactory<SerializationT extends Serialization> {
        RowBinder createPrimitive(Serialization serialization) throws GeneralSecurityException;
    }
}
