/*
 * Keyframe animation over integer values whose keyframe provider is a ListKeyframe built from this
 * animation's keyframe list.
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimation {

    @Override
    public final KeyframeProvider<Integer, Integer> createKeyframeProvider() {
        return new ListKeyframe((List) this.keyframes);
    }

    public IntegerKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
