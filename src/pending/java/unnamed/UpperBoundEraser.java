/*
 * Computes erased upper bounds for type parameters and caches one result for each pair of type
 * parameter and type attributes. getCachedErasure wraps its arguments in an ErasureKey and calls a
 * memoized function built on a LockBasedStorage, so equal keys share a result. collectUpperBounds
 * works through a bound list. For a class bound, each type argument becomes a star projection when
 * it is missing, when its parameter was already visited, or when the substitutor has no
 * substitution for it. A type-parameter bound expands into that parameter's own bounds, unless it
 * was already visited; then getBoundForType supplies either the default type or an error type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class UpperBoundEraser {
    /**
     * Keyed on ErasureKey, so ErasureComputation runs once for each distinct parameter and
     * attributes pair, and later calls reuse its result.
     */
    public final LockBasedStorage.MemoizedFunction erasureCache;
    /**
     * Error type built lazily by CannotComputeErasedBound; getBoundForType returns it only when
     * the attributes carry no usable default type.
     */
    public final SynchronizedLazy defaultTypeLazy;
    public final ErasureOptions config;

    /**
     * Cache key whose equality and hash cover both the parameter and the attributes; the
     * constructor rejects a null for either one through getClass.
     */
    public static final class ErasureKey {
        public final TypeParameter typeParameter;
        public final TypeAttributes typeAttr;

        public ErasureKey(TypeParameter typeParameter, TypeAttributes typeAttributes) {
            typeParameter.getClass();
            typeAttributes.getClass();
            this.typeParameter = typeParameter;
            this.typeAttr = typeAttributes;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ErasureKey)) {
                return false;
            }
            ErasureKey erasureKey = (ErasureKey) obj;
            return ErrorReporter.areEqual(erasureKey.typeParameter, this.typeParameter) && ErrorReporter.areEqual(erasureKey.typeAttr, this.typeAttr);
        }

        @Override
        public final int hashCode() {
            TypeParameter parameter = this.typeParameter;
            // With a parameter hash h and an attributes hash a, the result is 32*h + a; for
            // example, h=2 and a=5 give 2 + 62 + 5 = 69.
            return parameter.hashCode() + (parameter.hashCode() * 31) + this.typeAttr.hashCode();
        }

        @Override
        public final String toString() {
            return "DataToEraseUpperBound(typeParameter=" + this.typeParameter + ", typeAttr=" + this.typeAttr + ")";
        }
    }

    public UpperBoundEraser(ErasureOptions options) {
        this.config = options;
        LockBasedStorage storage = new LockBasedStorage("Type parameter upper bound erasure results");
        this.defaultTypeLazy = new SynchronizedLazy<>(new CannotComputeErasedBound(this));
        this.erasureCache = storage.createMemoizedFunction(new ErasureComputation(this));
    }

    /**
     * An empty list gives an empty set, and a first bound whose classifier is neither ClassLike
     * nor TypeParameter adds nothing.
     */
    public final CompactSet collectUpperBounds(TypeSubstitutor substitutor, List list, TypeAttributes typeAttributes) {
        CompactSet result = new CompactSet<>();
        Iterator iterator = list.iterator();
        // Only the first bound of the list is examined.
        if (iterator.hasNext()) {
            TypeRef bound = (TypeRef) iterator.next();
            Classifier classifier = bound.typeConstructor().getClassifier();
            if (classifier instanceof ClassLike) {
                // A null visited set means no parameter counts as visited.
                Set<TypeParameter> visited = typeAttributes.visitedTypeParameters();
                UnwrappedTypeRef unwrapped = bound.unwrap();
                UnwrappedTypeRef erased;
                // A flexible bound has its lower and upper halves erased separately, and
                // TypeFactory.flexibleType joins them again.
                if (unwrapped instanceof FlexibleTypeRef) {
                    FlexibleTypeRef flexible = (FlexibleTypeRef) unwrapped;
                    SimpleTypeRef lower = flexible.lowerBound;
                    // Arguments are rewritten only when the constructor is generic and has a
                    // classifier; any other half is left unchanged.
                    if (!lower.typeConstructor().getParameters().isEmpty() && lower.typeConstructor().getClassifier() != null) {
                        List<TypeParameter> parameters = lower.typeConstructor().getParameters();
                        parameters.getClass();
                        Iterable<TypeParameter> iterable = parameters;
                        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                        for (TypeParameter parameter : iterable) {
                            // The argument is looked up by the parameter's index. If the bound is
                            // List<String> and the parameter index is 1, getOrNull returns null
                            // and a star projection is used.
                            TypeArgument argument = CollectionsKt.getOrNull(bound.arguments(), parameter.getIndex());
                            boolean isVisited = visited != null && visited.contains(parameter);
                            // An argument is kept only if it exists, its parameter is not visited,
                            // and the substitution maps its type; otherwise a StarArgument for
                            // that parameter takes its place.
                            arrayList.add((argument == null || isVisited || substitutor.getSubstitution().get(argument.getType()) == null) ? new StarArgument(parameter) : argument);
                        }
                        lower = TypeReplacements.replaceArguments(lower, arrayList, null, 2);
                    }
                    // The upper half is rewritten against its own constructor's parameters, but
                    // its arguments are still read from the original bound.
                    SimpleTypeRef upper = flexible.upperBound;
                    if (!upper.typeConstructor().getParameters().isEmpty() && upper.typeConstructor().getClassifier() != null) {
                        List<TypeParameter> parameters2 = upper.typeConstructor().getParameters();
                        parameters2.getClass();
                        Iterable<TypeParameter> iterable2 = parameters2;
                        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable2, 10));
                        for (TypeParameter parameter2 : iterable2) {
                            TypeArgument argument2 = CollectionsKt.getOrNull(bound.arguments(), parameter2.getIndex());
                            boolean isVisited2 = visited != null && visited.contains(parameter2);
                            arrayList2.add((argument2 == null || isVisited2 || substitutor.getSubstitution().get(argument2.getType()) == null) ? new StarArgument(parameter2) : argument2);
                        }
                        upper = TypeReplacements.replaceArguments(upper, arrayList2, null, 2);
                    }
                    erased = TypeFactory.flexibleType(lower, upper);
                } else if (unwrapped instanceof SimpleTypeRef) {
                    SimpleTypeRef simple = (SimpleTypeRef) unwrapped;
                    if (!simple.typeConstructor().getParameters().isEmpty() && simple.typeConstructor().getClassifier() != null) {
                        List<TypeParameter> parameters3 = simple.typeConstructor().getParameters();
                        parameters3.getClass();
                        Iterable<TypeParameter> iterable3 = parameters3;
                        ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable3, 10));
                        for (TypeParameter parameter3 : iterable3) {
                            TypeArgument argument3 = CollectionsKt.getOrNull(bound.arguments(), parameter3.getIndex());
                            boolean isVisited3 = visited != null && visited.contains(parameter3);
                            arrayList3.add((argument3 == null || isVisited3 || substitutor.getSubstitution().get(argument3.getType()) == null) ? new StarArgument(parameter3) : argument3);
                        }
                        erased = TypeReplacements.replaceArguments(simple, arrayList3, null, 2);
                    } else {
                        erased = simple;
                    }
                } else {
                    CoroutineUtils.throwNoBranch();
                    return null;
                }
                // The erased type takes on the enhancement of the unwrapped original before
                // substitution, so each class bound adds exactly one entry.
                result.add(substitutor.safeSubstitute(3, TypeEnhancements.inheritEnhancement(erased, unwrapped)));
            } else if (classifier instanceof TypeParameter) {
                Set<TypeParameter> visited2 = typeAttributes.visitedTypeParameters();
                // A parameter already in the visited set is not expanded again, and the default
                // bound stands in for it; other parameters have their own bounds collected with
                // the same attributes.
                if (visited2 != null && visited2.contains(classifier)) {
                    result.add(getBoundForType(typeAttributes));
                } else {
                    List<TypeRef> upperBounds = ((TypeParameter) classifier).getUpperBounds();
                    upperBounds.getClass();
                    result.addAll(collectUpperBounds(substitutor, upperBounds, typeAttributes));
                }
            }
        }
        return Strings3.toResultSet(result);
    }

    /**
     * Uses the attributes' default type, converted to unwrapped form, when it exists and converts
     * to non-null; otherwise it returns the shared lazily built error type.
     */
    public final UnwrappedTypeRef getBoundForType(TypeAttributes typeAttributes) {
        SimpleTypeRef defaultType = typeAttributes.defaultType;
        UnwrappedTypeRef converted = defaultType != null ? TypeConversions.asUnwrapped(defaultType) : null;
        return converted != null ? converted : (ErrorTypeRef) this.defaultTypeLazy.getValue();
    }

    /**
     * Both arguments must be non-null; the result is whatever ErasureComputation gave for this
     * key, computed once and then cached.
     */
    public final TypeRef getCachedErasure(TypeParameter typeParameter, TypeAttributes typeAttributes) {
        typeParameter.getClass();
        typeAttributes.getClass();
        return (TypeRef) this.erasureCache.invoke(new ErasureKey(typeParameter, typeAttributes));
    }
}
