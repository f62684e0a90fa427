/*
 * Picks its behaviour from kind. Kind 0 treats the payload as a ShortClipsViewModel, reloads its
 * short clips and returns Unit. Any other kind treats the payload as a ValueSupplier4 and returns
 * its result as a float limited to the range 0 to 1. If the payload is not the type that kind
 * expects, the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ActionWrapper implements ValueSupplier4 {
    public final int kind;
    public final Object payload;

    public ActionWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
		switch (kind) {
			case 0:
				((ShortClipsViewModel)payload).loadShortClips();
				return Unit.INSTANCE;
			default:
				// Example: a supplier that returns 1.7 gives 1.0, and one that returns -0.2 gives
				// 0.0. NaN fails both comparisons, so it is returned unchanged.
				float v = ((Number)((ValueSupplier4)payload).invoke()).floatValue();
                if (v < 0f) {
                    v = 0f;
                }
                
                if (v > 1f) {
                    v = 1f;
                }
                return Float.valueOf(v);
		}
    }
}
