/*
 * Gson factory that builds adapters for Map types. It works out the key and value types and wraps
 * an adapter for each so the runtime type is taken into account. It then combines them with a
 * constructor for the concrete map class.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Properties;
import com.google.gson.TypeAdapter;

public final class MapTypeAdapterFactory implements TypeAdapterFactory
{
    public final ConstructorConstructor constructorConstructor;

    public MapTypeAdapterFactory(final ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final TypeAdapter create(final Gson gson, final TypeToken typeToken) {
        final Type type = typeToken.type;
        final Class rawType = typeToken.rawType;
        final Class<Map> clazz = Map.class;
        // Returning null tells Gson this factory does not handle the type, so Gson tries the next
        // factory.
        if (!clazz.isAssignableFrom(rawType)) {
            return null;
        }
        Type[] actualTypeArguments;
        if (Properties.class.isAssignableFrom(rawType)) {
            // Properties is fixed to String keys and String values.
            actualTypeArguments = new Type[] { String.class, String.class };
        }
        else {
            // Resolves the Map supertype of the declared type; for example HashMap<String,
            // Integer> yields Map<String, Integer>, giving key String and value Integer.
            final Type supertype = GsonTypes.getSupertype(type, rawType, clazz);
            if (supertype instanceof ParameterizedType) {
                actualTypeArguments = ((ParameterizedType)supertype).getActualTypeArguments();
            }
            else {
                // A raw map, or one whose Map supertype has no type arguments, falls back to
                // Object keys and Object values.
                actualTypeArguments = new Type[] { Object.class, Object.class };
            }
        }
        final Type keyType = actualTypeArguments[0];
        TypeAdapter keyTypeAdapter;
        if (keyType == Boolean.TYPE || keyType == Boolean.class) {
            // Boolean keys use the boolean-as-string adapter because JSON object names are
            // strings; true is read and written as "true".
            keyTypeAdapter = TypeAdapters.BOOLEAN_AS_STRING;
        }
        else {
            keyTypeAdapter = gson.getAdapter(new TypeToken(keyType));
        }
        final TypeAdapterRuntimeTypeWrapper keyAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, keyTypeAdapter, keyType);
        final TypeAdapterRuntimeTypeWrapper valueAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, gson.getAdapter(new TypeToken(actualTypeArguments[1])), actualTypeArguments[1]);
        // The false flag is passed through to the constructor lookup unchanged.
        final ObjectConstructor constructor = this.constructorConstructor.get(typeToken, false);
        return new MapTypeAdapter(this, keyAdapter, valueAdapter, constructor);
    }
}
