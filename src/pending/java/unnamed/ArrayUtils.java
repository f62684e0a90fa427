/*
 * Static array helpers that mostly null-check their arguments with getClass() before handing off
 * to java.util.Arrays or System.arraycopy. The copy helpers take an end index and derive the
 * length as end minus start. The range-copy helpers check the end index against the array size
 * before copying. contentDeepEquals recurses through nested arrays, and each method works on its
 * own arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {
    public static final ArrayUtils instance = new ArrayUtils();

    /**
     * Calling getClass() makes a null array throw NullPointerException here; the list is
     * fixed-size and writes through to the array, as Arrays.asList does.
     */
    public static List asList(Object[] array) {
        array.getClass();
        List<Object> asList = Arrays.asList(array);
        asList.getClass();
        return asList;
    }

    public static boolean contentDeepEquals(Object[] first, Object[] second) {
        // The same reference, including both null, counts as equal at once; otherwise a null side
        // or a length mismatch means not equal.
        if (first != second) {
            if (first == null || second == null || first.length != second.length) {
                return false;
            }
            int length = first.length;
            for (int i = 0; i < length; i++) {
                Object left = first[i];
                Object right = second[i];
                // Elements that are the same reference or both null are skipped; exactly one null
                // makes the arrays unequal.
                if (left != right) {
                    if (left == null || right == null) {
                        return false;
                    }
                    // Nested Object arrays recurse, so [[1,2],[3]] equals a separately built
                    // [[1,2],[3]]; primitive arrays of matching type compare element by element.
                    if ((left instanceof Object[]) && (right instanceof Object[])) {
                        if (!contentDeepEquals((Object[]) left, (Object[]) right)) {
                            return false;
                        }
                    } else if ((left instanceof byte[]) && (right instanceof byte[])) {
                        if (!Arrays.equals((byte[]) left, (byte[]) right)) {
                            return false;
                        }
                    } else if ((left instanceof short[]) && (right instanceof short[])) {
                        if (!Arrays.equals((short[]) left, (short[]) right)) {
                            return false;
                        }
                    } else if ((left instanceof int[]) && (right instanceof int[])) {
                        if (!Arrays.equals((int[]) left, (int[]) right)) {
                            return false;
                        }
                    } else if ((left instanceof long[]) && (right instanceof long[])) {
                        if (!Arrays.equals((long[]) left, (long[]) right)) {
                            return false;
                        }
                    } else if ((left instanceof float[]) && (right instanceof float[])) {
                        if (!Arrays.equals((float[]) left, (float[]) right)) {
                            return false;
                        }
                    } else if ((left instanceof double[]) && (right instanceof double[])) {
                        if (!Arrays.equals((double[]) left, (double[]) right)) {
                            return false;
                        }
                    } else if ((left instanceof char[]) && (right instanceof char[])) {
                        if (!Arrays.equals((char[]) left, (char[]) right)) {
                            return false;
                        }
                    } else if ((left instanceof boolean[]) && (right instanceof boolean[])) {
                        if (!Arrays.equals((boolean[]) left, (boolean[]) right)) {
                            return false;
                        }
                    } else if ((left instanceof vzh) && (right instanceof vzh)) {
                        if (!Arrays.equals(((vzh) left).a, ((vzh) right).a)) {
                            return false;
                        }
                    } else if ((left instanceof r0i) && (right instanceof r0i)) {
                        if (!Arrays.equals(((r0i) left).a, ((r0i) right).a)) {
                            return false;
                        }
                    } else if ((left instanceof d0i) && (right instanceof d0i)) {
                        if (!Arrays.equals(((d0i) left).a, ((d0i) right).a)) {
                            return false;
                        }
                    } else if ((left instanceof j0i) && (right instanceof j0i)) {
                        if (!Arrays.equals(((j0i) left).a, ((j0i) right).a)) {
                            return false;
                        }
                    } else if (!left.equals(right)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Copies endIndex - startIndex elements; with startIndex 2, endIndex 5 and destinationOffset
     * 0, source[2..4] lands in destination[0..2]. System.arraycopy throws if either range runs
     * past its array or the length is negative.
     */
    public static void copyBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Same copy as the other overloads, but this one takes the arrays first.
     */
    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    // mask bit 2 resets the destination offset to 0, bit 8 uses the whole source length as end
    public static void copyIntsWithDefaults(int destinationOffset, int endIndex, int mask, int[] source, int[] destination) {
        // The copy always reads from source index 0 and copies end elements; with mask 10 (bits 2
        // and 8) the whole source goes to the front of destination.
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        int end = (mask & 8) != 0 ? source.length : endIndex;
        source.getClass();
        destination.getClass();
        System.arraycopy(source, 0, destination, offset, end - 0);
    }

    // mask bit 4 resets the start index to 0, bit 8 uses the whole source length as end
    public static void copyObjectsWithDefaults(int startIndex, int endIndex, int mask, Object[] source, Object[] destination) {
        // Writes always land at destination index 0; with mask 12 and a 4-element source, all four
        // elements go to destination[0..3].
        int start = (mask & 4) != 0 ? 0 : startIndex;
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        source.getClass();
        destination.getClass();
        System.arraycopy(source, start, destination, 0, endIndex - start);
    }

    public static byte[] copyOfRangeBytes(byte[] array, int fromIndex, int toIndex) {
        array.getClass();
        // Arrays.copyOfRange would pad with zeros when toIndex exceeds the length, so the end is
        // checked first; bad fromIndex values are left to copyOfRange to reject.
        checkRange(toIndex, array.length);
        byte[] copyOfRange = Arrays.copyOfRange(array, fromIndex, toIndex);
        copyOfRange.getClass();
        return copyOfRange;
    }

    public static Object[] copyOfRangeObjects(int fromIndex, int toIndex, Object[] array) {
        array.getClass();
        // The same check keeps the copy from being padded with nulls.
        checkRange(toIndex, array.length);
        Object[] copyOfRange = Arrays.copyOfRange(array, fromIndex, toIndex);
        copyOfRange.getClass();
        return copyOfRange;
    }

    public static final void checkRange(int toIndex, int size) {
        // Reports through ErrorHelper.fail with both numbers; toIndex equal to size passes because
        // the end is exclusive.
        if (toIndex > size) {
            ErrorHelper.fail("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static void fillObjects(int fromIndex, int toIndex, Object element, Object[] array) {
        array.getClass();
        // Only the half-open range from fromIndex to toIndex is overwritten.
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    public static void fillInts(int[] array, int value) {
        Arrays.fill(array, 0, array.length, value);
    }

    public static void fillLongs(long[] array, long value) {
        Arrays.fill(array, 0, array.length, value);
    }

    public static void fill(Object[] array, ClosedSignal closedSignal) {
        array.getClass();
        // Every slot, whatever it held, gets the same closedSignal reference.
        Arrays.fill(array, 0, array.length, closedSignal);
    }

    public static byte[] concatBytes(byte[] array, byte[] elements) {
        int length = array.length;
        int length2 = elements.length;
        // Arrays.copyOf allocates the combined length and keeps array's contents at the front;
        // elements are then appended after them, so [1,2] plus [3] gives [1,2,3].
        byte[] copyOf = Arrays.copyOf(array, length + length2);
        System.arraycopy(elements, 0, copyOf, array.length, length2);
        return copyOf;
    }

    public static int[] concatInts(int[] array, int[] elements) {
        array.getClass();
        elements.getClass();
        int length = array.length;
        int length2 = elements.length;
        int[] copyOf = Arrays.copyOf(array, length + length2);
        System.arraycopy(elements, 0, copyOf, array.length, length2);
        return copyOf;
    }

    public static void sort(Object[] array) {
        array.getClass();
        // Arrays.sort needs mutually Comparable elements; arrays of zero or one element skip it,
        // so their elements are never checked.
        if (array.length > 1) {
            Arrays.sort(array);
        }
    }

    public static Integer[] toBoxedArray(int[] array) {
        array.getClass();
        Integer[] numArr = new Integer[array.length];
        int length = array.length;
        for (int i = 0; i < length; i++) {
            // Each int is boxed in order, so the result matches the input in length and order.
            numArr[i] = Integer.valueOf(array[i]);
        }
        return numArr;
    }
}
