/*
 * A parameters parser registered under an object identifier that hands every serialization to the
 * supplied parse function and returns its result unchanged.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTypeManagerFactory extends SerializationParser<ParametersSerialization> {
    public final SerializationParser.ParseFunction factory;

    public KeyTypeManagerFactory(Bytes objectIdentifier, SerializationParser.ParseFunction factory) {
        super(objectIdentifier);
        this.factory = factory;
    }

    @Override
    public final Parameters parse(Serialization format) throws GeneralSecurityException {
        return this.factory.parse(format);
    }
}
