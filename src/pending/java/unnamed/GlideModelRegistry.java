/*
 * Builds loaders for a requested model/data class pair from registered entries, each pairing a
 * model class and a data class with a factory. buildLoader and getLoaders call each matching
 * entry's factory with this registry and mark the entry in loadingEntries while it runs, so a
 * factory that asks the registry for loaders again skips its own entry instead of recursing into
 * it. The public methods are synchronized, and Java monitors are reentrant, so such nested calls
 * on the same thread proceed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Registry of loader entries that builds loaders for given model and data classes.
 */
public final class GlideModelRegistry {
    /**
     * Registration order decides the order of loaders given to CombinedLoader and of the returned
     * lists.
     */
    public final ArrayList<LoaderEntry<?, ?>> entries = new ArrayList<>();
    /**
     * Entries whose factory is running right now; cleared on any throwable so a failed build
     * leaves no entry blocked.
     */
    public final HashSet<LoaderEntry<?, ?>> loadingEntries = new HashSet<>();
    public final ObjectPools.Pool factory;
    public final EmptyMarker emptyTag;

    public GlideModelRegistry(ObjectPools.Pool factory) {
        this.factory = factory;
        emptyTag = NO_ENTRIES_TAG;
    }

    public final synchronized <Model, Data> Loader<Model, Data> buildLoader(
            Class<Model> modelClass,
            Class<Data> dataClass
    ) {
        try {
            ArrayList<Loader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (LoaderEntry<?, ?> entry : entries) {
                if (loadingEntries.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                // An entry matches when its classes equal or are supertypes of the requested ones,
                // e.g. an Object/InputStream entry serves a String/InputStream request.
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    // Marked just before create and unmarked just after, so only lookups nested
                    // inside create see the entry as in progress.
                    loadingEntries.add(entry);

                    @SuppressWarnings("unchecked")
                    LoaderFactory<Model, Data> entryFactory = (LoaderFactory<Model, Data>) entry.factory;
                    Loader<Model, Data> loader = entryFactory.create(this);
                    loaders.add(loader);
                    loadingEntries.remove(entry);
                }
            }
            // Two or more matches are merged into a CombinedLoader that shares the pool in
            // factory; a single match is returned as is.
            if (loaders.size() > 1) {
                return new CombinedLoader<>(loaders, factory);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (ignoredAnyEntries) {
                // We ignored all entries currently being loaded, but none of them actually handled the given
                // model/data pair. Return an empty loader to avoid remaining in a circular dependency if
                // possible.
                return (Loader<Model, Data>) EMPTY_LOADER;
            } else {
                // Reached only when nothing matched and no entry was skipped, so nothing is
                // registered for the pair.
                throw new GlideRegistry.MissingLoaderException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
            }
        } catch (Throwable e) {
            // Clears every mark, including those set by outer calls further up the stack, before
            // rethrowing.
            loadingEntries.clear();
            throw e;
        }
    }

    /**
     * Collects each distinct data class whose entry's model class accepts modelClass, in
     * registration order, without calling any factory.
     */
    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList result = new ArrayList<>();
        for (LoaderEntry<?, ?> entry : entries) {
            if (!result.contains(entry.dataClass) &&
                    entry.modelClass.isAssignableFrom(modelClass)
            ) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public final synchronized ArrayList getLoaders(Class modelClass) {
        try {
            // Same in-progress guard as buildLoader, but with no data class filter and no
            // combining; an empty list is returned when nothing matches, rather than an exception.
            ArrayList result = new ArrayList<>();
            for (LoaderEntry<?, ?> entry : entries) {
                if (loadingEntries.contains(entry)) {
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass)) {
                    loadingEntries.add(entry);

                    LoaderFactory<Object, Object> factory = (LoaderFactory<Object, Object>) entry.factory;
                    Loader<Object, Object> loader = factory.create(this);
                    result.add(loader);
                    loadingEntries.remove(entry);
                }
            }
            return result;
        } catch (Throwable e) {
            loadingEntries.clear();
            throw e;
        }
    }

    public static final class LoaderEntry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final LoaderFactory<? extends Model, ? extends Data> factory;

        public LoaderEntry(
                Class<Model> modelClass,
                Class<Data> dataClass,
                LoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    public static final EmptyLoader EMPTY_LOADER = new EmptyLoader();

    public static final class EmptyMarker {
    }

    public static final EmptyMarker NO_ENTRIES_TAG = new EmptyMarker();

    public static final class EmptyLoader implements Loader<Object, Object> {
        @Override
        public final Loader.Result<Object> buildResult(Object o, int i, int i2, LoadOptions options) {
            return null;
        }

        @Override
        public final boolean handles(Object o) {
            return false;
        }
    }
}
