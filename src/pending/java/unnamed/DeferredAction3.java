/*
 * Defers one of two actions, chosen by kind, with the receiver and argument captured at
 * construction. Kind 0 runs the receiver's regex against the argument text and returns a match
 * result built from the matcher, starting at index 0. Every other kind sets the receiver option on
 * the argument holder and returns Unit.
 */
package unnamed;

import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0 {
    /**
     * 0 selects the regex match; any other value selects the set-value branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DeferredAction3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Pattern2 pattern = (Pattern2) this.receiver;
                CharSequence input = (CharSequence) this.argument;
                // A null input throws here rather than inside the matcher.
                input.getClass();
                Matcher matcher = pattern.regex.matcher(input);
                matcher.getClass();
                return CallbackTarget.matchResult(matcher, 0, input);
            }
            default: {
                FastTrackOptionElement fastTrackOption = (FastTrackOptionElement) this.receiver;
                ((FilterViewHolder) this.argument).setValue(fastTrackOption);
                return Unit.INSTANCE;
            }
        }
    }
}
