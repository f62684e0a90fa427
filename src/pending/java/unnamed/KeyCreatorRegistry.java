package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/**
 * Process-wide registry that maps a parameters class to the key creator for it, with locked
 * registration.
 */
public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();

    public final HashMap keyCreators = new HashMap();

    public final synchronized <ParametersT extends wtc> void register(KeyCreator<ParametersT> creator, Class<ParametersT> parametersClass)
            throws GeneralSecurityException {
        KeyCreator<?> existingCreator = (KeyCreator<?>) keyCreators.get(parametersClass);
        // Registering the same or an equal creator again is allowed and just replaces the entry;
        // only a different creator for a class already present throws.
        if (existingCreator != null && !existingCreator.equals(creator)) {
            throw new GeneralSecurityException("Different key creator for parameters class already inserted");
        }
        keyCreators.put(parametersClass, creator);
    }

    public interface KeyCreator<ParametersT extends wtc> {

    }
}
