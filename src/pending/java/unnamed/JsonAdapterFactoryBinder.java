/*
 * Gson type adapter factory for types that carry a JsonAdapter annotation. It instantiates the
 * class the annotation names through the constructor helper and turns that instance into a
 * TypeAdapter. The instance may be an adapter, a factory, or a serializer and deserializer pair.
 * Factories reached through create() are cached per raw type, so later lookups reuse the first one
 * stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import com.google.gson.TypeAdapter;

public final class JsonAdapterFactoryBinder implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;
    public static final PlaceholderFactory nullSafeFactory = new PlaceholderFactory(0);
    public static final PlaceholderFactory defaultFactory = new PlaceholderFactory(0);
    public final ConcurrentHashMap factoryCache = new ConcurrentHashMap<>();

    public JsonAdapterFactoryBinder(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        // Types without the annotation get null, which leaves them to the other factories.
        JsonAdapter annotation = (JsonAdapter) type.rawType.getAnnotation(JsonAdapter.class);
        if (annotation == null) {
            return null;
        }
        return createAdapter(this.constructorConstructor, gson, type, annotation, true);
    }

    public final TypeAdapter createAdapter(ConstructorConstructor constructors, Gson gson, TypeToken typeToken, JsonAdapter annotation, boolean z) {
        TypeAdapter adapter;
        Class value = annotation.zza();
        Object instance = constructors.get(new TypeToken(value), true).zza();
        // The second annotation flag decides whether the final adapter is wrapped with nullSafe().
        boolean nullSafe = annotation.zzb();
        if (instance instanceof TypeAdapter) {
            adapter = (TypeAdapter) instance;
        } else {
            if (instance instanceof TypeAdapterFactory) {
                TypeAdapterFactory factory = (TypeAdapterFactory) instance;
                if (z) {
                    // putIfAbsent keeps whichever factory was stored first for this raw type, so
                    // concurrent callers end up using one factory instance.
                    TypeAdapterFactory cached = (TypeAdapterFactory) this.factoryCache.putIfAbsent(typeToken.rawType, factory);
                    if (cached != null) {
                        factory = cached;
                    }
                }
                adapter = factory.create(gson, typeToken);
            } else {
                boolean z2 = instance instanceof JsonSerializer;
                if (z2 || (instance instanceof JsonDeserializer)) {
                    // The tree adapter receives the null-safe flag itself, so the flag is cleared
                    // here to avoid wrapping the adapter a second time below.
                    PlaceholderFactory skipPast = z ? nullSafeFactory : defaultFactory;
                    adapter = new TreeTypeAdapter<>(z2 ? (JsonSerializer) instance : null, instance instanceof JsonDeserializer ? (JsonDeserializer) instance : null, gson, typeToken, skipPast, nullSafe);
                    nullSafe = false;
                } else {
                    // Any other instance type is rejected with a message naming its class and the
                    // target type.
                    Class<?> cls = instance.getClass();
                    String name = cls.getName();
                    String d = TypeNames.typeToString(typeToken.type);
                    int length = name.length() + 62;
                    StringBuilder sb = new StringBuilder(String.valueOf(d).length() + length + 99);
                    StringBuilders.appendAll(sb, "Invalid attempt to bind an instance of ", name, " as a @JsonAdapter for ", d);
                    Errors.throwWithMessage(sb, ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
                    return null;
                }
            }
        }
        // A factory may return null for the type; that null is passed back unwrapped.
        if (adapter == null || !nullSafe) {
            return adapter;
        }
        return adapter.nullSafe();
    }
}
