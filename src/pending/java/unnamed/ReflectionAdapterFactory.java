/*
 * Gson type adapter factory that checks, for each raw type, whether serialization or
 * deserialization is excluded. If either is, it returns a ReflectiveAdapter told which side is
 * excluded. Otherwise it returns null so Gson moves on to other factories.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;
import com.google.gson.TypeAdapter;

public final class ReflectionAdapterFactory implements Cloneable, TypeAdapterFactory {

    public static final ReflectionAdapterFactory INSTANCE = new ReflectionAdapterFactory();

    public List deserializationExclusions;
    /**
     * Both fields start as the same empty list. deserializationExclusions can be reassigned, but
     * serializationExclusions is final.
     */
    public final List serializationExclusions = deserializationExclusions = Collections.EMPTY_LIST;

    @Override
    public final TypeAdapter create(final Gson gson, final TypeToken typeToken) {
        final Class typeClass = typeToken.rawType;
        // isExcluded with true checks deserialization, and with false it checks serialization.
        final boolean isDeserializationExclusion = isExcluded(typeClass, true);
        final boolean isSerializationExclusion = isExcluded(typeClass, false);
        if (isDeserializationExclusion || isSerializationExclusion) {
            return new ReflectiveAdapter(this, isSerializationExclusion, isDeserializationExclusion, gson, typeToken);
        }
        return null;
    }

    @Override
    public final ReflectionAdapterFactory clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the exclusion lists.
            return (ReflectionAdapterFactory) super.clone();
        } catch (final CloneNotSupportedException ex) {
            Errors.propagate(ex);
            return null;
        }
    }

    public final boolean isExcluded(final Class type, final boolean deserializeMode) {
        List exclusions;

        // Only the serialization check applies the class rule: a non-enum, non-static anonymous or
        // local class is excluded. For example, an anonymous Runnable returns true, but an enum
        // constant's body is an Enum subclass and is not excluded.
        if (!deserializeMode) {
            if (!Enum.class.isAssignableFrom(type)) {
                StringDecoder decoder = Strings.decoder;
                if (!Modifier.isStatic(type.getModifiers()) && (type.isAnonymousClass() || type.isLocalClass())) {
                    return true;
                }
            }
            exclusions = serializationExclusions;
        } else {
            exclusions = deserializationExclusions;
        }

        // the entries are only type-checked, none of them excludes anything
        for (Exclusion exclusion : (List<Exclusion>) exclusions) {
        }

        return false;
    }
}
