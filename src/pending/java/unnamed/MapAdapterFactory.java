/*
 * Gson adapter factory for Map types. It finds the key and value types, gets an adapter for each
 * from the Gson instance, and wraps them with an instance creator in a MapAdapter.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Properties;
import com.google.gson.Gson;

public final class MapAdapterFactory implements AdapterFactory {
    public final InstanceCreators constructorConstructor;

    public MapAdapterFactory(InstanceCreators instanceCreators) {
        this.constructorConstructor = instanceCreators;
    }

    @Override // unnamed.AdapterFactory
    public final ValueAdapter create(Gson mapper, TypeRef typeRef) {
        Type[] typeArguments;
        Type type = typeRef.type;
        Class rawType = typeRef.rawType;
        // Non-Map types get null, which tells Gson to try the next factory.
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }
        // Properties is always treated as String to String, whatever its declared supertype says.
        if (Properties.class.isAssignableFrom(rawType)) {
            typeArguments = new Type[]{String.class, String.class};
        } else {
            // For example, a HashMap<String, Integer> resolves to key String and value Integer. A
            // raw Map has no ParameterizedType, so both become Object.
            Type supertype = TypeUtils.getSupertype(type, rawType, Map.class);
            if (supertype instanceof ParameterizedType) {
                typeArguments = ((ParameterizedType) supertype).getActualTypeArguments();
            } else {
                typeArguments = new Type[]{Object.class, Object.class};
            }
        }
        Type keyType = typeArguments[0];
        // Boolean keys, primitive or boxed, use the adapter that writes booleans as strings
        // instead of the one Gson would return.
        ValueAdapter keyAdapter = (keyType == Boolean.TYPE || keyType == Boolean.class) ? BuiltinAdapters.BOOLEAN_AS_STRING : mapper.getAdapter(new TypeRef(keyType));
        // Both adapters are wrapped with the Gson instance and their declared type. The instance
        // creator comes from constructorConstructor for this typeRef.
        return new MapAdapter(this, new RuntimeTypeAdapter<>(mapper, keyAdapter, keyType), new RuntimeTypeAdapter<>(mapper, mapper.getAdapter(new TypeRef(typeArguments[1])), typeArguments[1]), this.constructorConstructor.get(typeRef, false));
    }
}
