/*
 * Records the current nesting while JSON is decoded and renders it as a path such as $[2].name.
 * Each level holds, in parallel arrays, either a descriptor or a raw key in stack, together with
 * an index into that level. depth is the top level in use. It starts at -1, so an empty tracker
 * renders as just "$".
 */
package unnamed;

import java.util.Arrays;

public final class JsonPathTracker {
    public Object[] stack;

    public final JsonInput reader;
    /**
     * Parallel to stack; -1 means no index has been set at that level.
     */
    public int[] indexes;
    /**
     * Index of the deepest occupied slot; the number of levels is depth + 1.
     */
    public int depth;

    public JsonPathTracker(JsonInput reader) {
        this.reader = reader;
        this.stack = new Object[8];
        int[] iArr = new int[8];
        for (int i2 = 0; i2 < 8; i2++) {
            iArr[i2] = -1;
        }
        this.indexes = iArr;
        this.depth = -1;
    }

    /**
     * Enlarges both arrays to twice depth, filling the new index slots with -1 so that unset
     * levels still read as having no index.
     */
    public final void grow() {
        int i = this.depth * 2;
        this.stack = Arrays.copyOf(this.stack, i);
        int[] iArr = this.indexes;
        int[] iArr2 = new int[i];
        for (int i2 = 0; i2 < i; i2++) {
            iArr2[i2] = -1;
        }
        ArrayMerger.copyInto(0, 0, 14, iArr, iArr2);
        this.indexes = iArr2;
    }

    /**
     * Example: a list descriptor with index 2 at level 0 and a class descriptor with index 1 at
     * level 1, whose element 1 is named id, gives "$[2].id".
     */
    public final String toPath() {
        StringBuilder sb = new StringBuilder("$");
        int i = this.depth + 1;
        for (int i2 = 0; i2 < i; i2++) {
            Object obj = this.stack[i2];
            if (obj instanceof ElementDescriptor) {
                ElementDescriptor descriptor = (ElementDescriptor) obj;
                // List levels print their index in brackets. Other descriptors print "." and the
                // element name only when the index is non-negative, so a level entered but not yet
                // on a field adds nothing.
                if (ErrorReporter.areEqual(descriptor.getKind(), StructureKinds.ListKind.INSTANCE)) {
                    int i4 = this.indexes[i2];
                    if (i4 != -1) {
                        sb.append("[");
                        sb.append(this.indexes[i2]);
                        sb.append("]");
                    }
                } else {
                    int i5 = this.indexes[i2];
                    if (i5 >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(i5));
                    }
                }
            } else {
                // A non-descriptor entry is a raw map key printed as ['key']; the debug marker
                // prints a fixed placeholder, and the unknown-value marker prints nothing.
                if (obj == DebugDisabledMarker.DEBUG_DISABLED) {
                    sb.append("[<debug info disabled>]");
                } else if (obj != UnknownValueMarker.UNKNOWN_VALUE) {
                    sb.append("['");
                    sb.append(obj);
                    sb.append("']");
                }
            }
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        return toPath();
    }

    public static final class UnknownValueMarker {
        public static final UnknownValueMarker UNKNOWN_VALUE = new UnknownValueMarker();
    }

    public static final class DebugDisabledMarker {
        public static final DebugDisabledMarker DEBUG_DISABLED = new DebugDisabledMarker();
    }
}
