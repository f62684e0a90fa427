/*
 * Static list helpers: builders for ArrayList, fixed-size, singleton and empty lists, size and
 * index helpers, a binary search, and sealing of a GrowableList. resolveType walks a type through
 * its type parameters' bounds and inline classes' underlying types, using a visited set to stop on
 * repeats, and carries nullability onto the result. As a ResultTransformer it hands each payload
 * to PayloadConverter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Reflection;

public class CollectionUtils2 implements ResultTransformer {
    public static ArrayList newArrayListOf(Object... values) {
        // Empty input skips the array view and returns a fresh empty list; otherwise the values
        // are copied through an ArrayCollectionView.
        return values.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollectionView(values, true));
    }

    /**
     * The list must be sorted in the order BitMixerC.compare uses, or the result is undefined.
     */
    public static int binarySearch(ArrayList arrayList, Comparable comparable) {
        int size = arrayList.size();
        arrayList.getClass();
        checkRangeBounds(arrayList.size(), size);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps mid correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int cmp = BitMixerC.compare((Comparable) arrayList.get(mid), comparable);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // A miss returns -(insertion point + 1): searching 5 in [1, 3, 7] moves low to 2, then
        // high to 1, and returns -3.
        return -(low + 1);
    }

    /**
     * The list is marked read-only in place. An empty list is swapped for the shared
     * GrowableList.EMPTY, and a non-empty list is returned itself.
     */
    public static GrowableList seal(GrowableList list) {
        list.checkMutable();
        list.readOnly = true;
        GrowableList sealed = list.length > 0 ? list : GrowableList.EMPTY;
        return sealed;
    }

    public static final RequestContext2 resolveType(RequestContext2 type, HashSet visited) {
        TypeOperations operations = TypeOperations.INSTANCE;
        TypeConstructorRef constructor = operations.constructorOf(type);
        // A constructor already in visited yields null, which ends cycles such as a type parameter
        // bounded by itself.
        if (visited.add(constructor)) {
            TypeParameterRef parameter = TypeChecks.INSTANCE.typeParameterOf(constructor);
            if (parameter == null) {
                // Without a type parameter, only inline classes are unwrapped; any other type is
                // returned unchanged.
                if (TypeChecks.INSTANCE.isInlineClass(constructor)) {
                    type.getClass();
                    Response2 underlying;
                    if (type instanceof KotlinTypeRef) {
                        underlying = InlineTypesKt.getUnderlyingType((KotlinTypeRef) type);
                    } else {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ");
                        Class typeClass = type.getClass();
                        ErrorReporter.report(ErrorFormatter.appendClassName(Reflection.FACTORY, typeClass, builder));
                        underlying = null;
                    }
                    if (underlying == null) {
                        return null;
                    }
                    RequestContext2 resolved = resolveType(underlying, visited);
                    if (resolved == null) {
                        return null;
                    }
                    // When the original type is nullable and the resolved one is neither nullable
                    // nor marked nullable, the result is made nullable so nullability is not lost.
                    if (!TypeChecks.INSTANCE.isNullable(type)) {
                        return resolved;
                    }
                    if (!TypeChecks.INSTANCE.isNullable(resolved)
                            && (!(resolved instanceof SimpleTypeRef) || !TypeChecks.INSTANCE.isMarkedNullable((SimpleTypeRef) resolved))) {
                        type = operations.makeNullable(resolved);
                    }
                }
                return type;
            }
            KotlinTypeRef bound;
            if (parameter instanceof TypeParameterRef) {
                bound = TypeParameterBounds.boundOf((TypeParameterRef) parameter);
            } else {
                StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(parameter)
                        .append(", ");
                Class parameterClass = parameter.getClass();
                ErrorReporter.report(ErrorFormatter.appendClassName(Reflection.FACTORY, parameterClass, builder));
                bound = null;
            }
            // A type parameter is replaced by its bound, resolved recursively with the same
            // visited set.
            RequestContext2 resolved = resolveType(bound, visited);
            if (resolved != null) {
                boolean boundNullable = TypeChecks.INSTANCE.isInlineClass(operations.constructorOf(bound))
                        || ((bound instanceof SimpleTypeRef) && TypeChecks.INSTANCE.isMarkedNullable((SimpleTypeRef) bound));
                // The nullable bound is returned when the resolved type is marked nullable, the
                // original is nullable, and the bound is an inline class or marked nullable.
                if ((resolved instanceof SimpleTypeRef) && TypeChecks.INSTANCE.isMarkedNullable((SimpleTypeRef) resolved)
                        && TypeChecks.INSTANCE.isNullable(type) && boundNullable) {
                    return operations.makeNullable(bound);
                }
                // Otherwise a non-nullable result becomes nullable when the original simple type
                // keeps nullability.
                if (!TypeChecks.INSTANCE.isNullable(resolved) && (type instanceof SimpleTypeRef)
                        && TypeChecks.INSTANCE.keepsNullability((SimpleTypeRef) type)) {
                    return operations.makeNullable(resolved);
                }
                return resolved;
            }
        }
        return null;
    }

    public static GrowableList createBuilder() {
        return new GrowableList<>(10);
    }

    public static IntRange indicesOf(Collection collection) {
        collection.getClass();
        // An empty collection gives 0 to -1 with step 1.
        return new IntRange(0, collection.size() - 1, 1);
    }

    public static int lastIndexOf(List list) {
        list.getClass();
        // Returns -1 for an empty list.
        return list.size() - 1;
    }

    public static List singletonListOf(Object value) {
        List singletonList = Collections.singletonList(value);
        singletonList.getClass();
        return singletonList;
    }

    public static List listOfVarargs(Object... values) {
        values.getClass();
        // Arrays.asList is backed by the given array, so the list has a fixed size and writes go
        // through to the array; empty input gives the shared EmptyList.
        return values.length > 0 ? Arrays.asList(values) : EmptyList.INSTANCE;
    }

    public static List listOfNotNull(Object value) {
        return value != null ? singletonListOf(value) : EmptyList.INSTANCE;
    }

    public static ArrayList newArrayListOfAll(Object... values) {
        return values.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollectionView(values, true));
    }

    /**
     * Size 0 gives EmptyList, size 1 gives a new singleton of the element, and larger lists are
     * returned as they are.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size != 0) {
            return size != 1 ? list : singletonListOf(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Reports rather than returns: a negative toIndex goes to ErrorLog, and a toIndex above size
     * goes to IndexErrorLog.
     */
    public static final void checkRangeBounds(int size, int toIndex) {
        if (toIndex < 0) {
            ErrorLog.report(IntFormatter.format(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
        } else if (toIndex > size) {
            IndexErrorLog.report(LogMessages.format(toIndex, size, "toIndex (", ") is greater than size (", ")."));
        }
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    @Override
    public Object transform(EventPayload eventPayload) {
        return PayloadConverter.convert(eventPayload);
    }
}
