/*
 * Collects shorts in buffer, with position counting how many are in use; build returns a copy
 * trimmed to position.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder<short[]> {
    public short[] buffer;

    public int position;

    @Override
    public final Object build() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        // Grows to twice the current length, or to requiredCapacity if that is larger; e.g. length
        // 8 needing 10 gives 16, and needing 20 gives 20.
        if (buffer.length < requiredCapacity) {
            int newSize = buffer.length * 2;
            int capacity = requiredCapacity < newSize ? newSize : requiredCapacity;
            buffer = Arrays.copyOf(buffer, capacity);
        }
    }

    @Override
    public final int getPosition() {
        return position;
    }

}
