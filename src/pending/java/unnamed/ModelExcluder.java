/*
 * Gson adapter factory that excludes whole classes. create checks the raw type once for writing
 * and once for reading. If either direction is excluded, it returns an adapter that writes null or
 * skips the value for that direction and hands the other direction to the next adapter Gson finds.
 * excludeClass rejects non-static anonymous or local classes that are not enums when reading, then
 * consults the exclusion rules for that direction, which are empty in this class.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;
import com.google.gson.Gson;
import kotlin.jvm.internal.Reflection;

public final class ModelExcluder implements AdapterFactory, Cloneable {
    public static final ModelExcluder DEFAULT = new ModelExcluder();

    /**
     * Both directions share this one empty list, so with these defaults no rule ever excludes a
     * class.
     */
    public final List<ExclusionRule> serializationStrategies = Collections.emptyList();
    public final List<ExclusionRule> deserializationStrategies = serializationStrategies;


    @Override
    public final <T> ValueAdapter<T> create(Gson Gson, TypeToken<T> TypeToken) {
        Class<? super T> rawType = TypeToken.getRawType();
        boolean skipSerialize = excludeClass(rawType, true);
        boolean skipDeserialize = excludeClass(rawType, false);

        if (skipSerialize || skipDeserialize) {
            return new ValueAdapter<T>() {
                // Fetched on first use and then cached. volatile makes the fetched adapter visible
                // across threads; two racing threads may each fetch one, and the later write wins.
                public volatile ValueAdapter<T> delegate;

                @Override
                public final void write(JsonOutput Writer, T value) throws IOException {
                    if (skipSerialize) {
                        Writer.writeNull();
                    } else {
                        ValueAdapter<T> adapter = delegate;
                        if (adapter == null) {
                            // getDelegateAdapter skips this factory, so the lookup does not return
                            // this wrapper again.
                            adapter = Gson.getDelegateAdapter(ModelExcluder.this, TypeToken);
                            delegate = adapter;
                        }
                        adapter.write(Writer, value);
                    }
                }

                @Override
                public final T read(JsonInput Reader) throws IOException {
                    if (skipDeserialize) {
                        Reader.skipValue();
                        return null;
                    } else {
                        ValueAdapter<T> adapter = delegate;
                        if (adapter == null) {
                            adapter = Gson.getDelegateAdapter(ModelExcluder.this, TypeToken);
                            delegate = adapter;
                        }
                        return adapter.read(Reader);
                    }
                }
            };
        }

        // Null means this factory offers no adapter for the type.
        return null;
    }

    public final boolean excludeClass(Class<?> clazz, boolean serialize) {
        // when reading, non-static anonymous or local classes are skipped
        if (!serialize && !Enum.class.isAssignableFrom(clazz)) {
            Reflection.Support binaryClass = Reflection.SUPPORT;

            int mods = clazz.getModifiers();

            if (!Modifier.isStatic(mods) && (clazz.isAnonymousClass() || clazz.isLocalClass())) {
                return true;
            }
        }

        List<ExclusionRule> strategies = serialize ? serializationStrategies : deserializationStrategies;

        for (ExclusionRule strategy : strategies) {
            if (strategy.excludes()) return true;
        }

        return false;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        try {
            // super.clone returns an object of this same runtime class, so the cast holds. Because
            // Cloneable is implemented, Object.clone does not throw here.
            return (ModelExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            Failures.raise(e);
            return null;
        }
    }
}
