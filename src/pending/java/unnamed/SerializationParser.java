/*
 * An abstract base for parsers that turn a `ProtoSerialization` into a `ParsedKey`. It holds the
 * parser registry and a class token for the serialization type it accepts.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class SerializationParser<SerializationT extends SerializedForm> {

    public final Class<SerializationT> serializationProtoClass;

    public final ParserRegistry registry;

    public interface KeyFactory2<SerializationT extends SerializedForm> {

        /**
         * A single-method factory form of the same conversion, for parsers built from a callback.
         */
        ParsedKey createKey(ProtoSerialization format) throws GeneralSecurityException;
    }

    public SerializationParser(ParserRegistry registry) {
        this.registry = registry;
        // The token is always `ProtoSerialization.class`, whatever `SerializationT` is, so it is
        // cast through the raw `Class` type.
        this.serializationProtoClass = (Class<SerializationT>) (Class) ProtoSerialization.class;
    }

    public SerializationParser() {
        throw null;
    }

    /**
     * Subclasses implement the conversion and signal malformed or unsupported input with
     * `GeneralSecurityException`.
     */
    public abstract ParsedKey createPrimitive(ProtoSerialization serialized) throws GeneralSecurityException;
}
