/*
 * Exposes a float read/store pair as MutableState<Float>. getValue boxes readFloat, and setValue
 * unboxes through assignFloat into storeFloat, so a null value throws NullPointerException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface MutableFloatValue extends MutableState, MutableState<Float> {
    float readFloat();

    void storeFloat(float value);

    @Override
    default Float getValue() {
        return readFloat();
    }

    default void assignFloat(float value) {
        storeFloat(value);
    }

    @Override
    default void setValue(Float value) {
        assignFloat(value);
    }
}
