/*
 * Provides a null-tolerant equality check and a small builder that prints an object as its simple
 * class name followed by name=value pairs in braces.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectUtils {

    public static boolean equalsSafe(Object objA, Object objB) {
        // The same reference, including two nulls, is equal; a null first argument with a non-null
        // second is not; otherwise the first argument's equals decides.
        return objA == objB ? true : (objA != null ? objA.equals(objB) : false);
    }

    public static final class ToStringHelper {
        public final Object owner;
        public final ArrayList fields = new ArrayList();

        public ToStringHelper(Object owner) {
            this.owner = owner;
        }

        public final void addField(String name, Object value) {
            String text = String.valueOf(value);
            this.fields.add(StringJoins.concat(new StringBuilder(name.length() + 1 + text.length()), name, "=", text));
        }

        @Override
        public final String toString() {
            // Fields print in insertion order, comma-separated: adding a=1 then b=null for a Point
            // owner gives Point{a=1, b=null}.
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.owner.getClass().getSimpleName()).append('{');
            int size = this.fields.size();

            for(int i = 0; i < size; ++i) {
                builder.append((String)this.fields.get(i));
                if (i < size - 1) {
                    builder.append(", ");
                }
            }

            return builder.append('}').toString();
        }
    }
}
