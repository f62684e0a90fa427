/*
 * Maps one input to a result chosen by kind. Kind 0 turns a Token into a string key, kind 1
 * triggers a related-button action, and any other kind turns a Vector2 into a clamped IntOffset.
 */
package unnamed;

import com.misazo.player.presentation.tv.related.component.TVRelatedButtonKt;
import kotlin.jvm.functions.Function1;

public final class SwitchMapper implements Function1 {
    public final int kind;

    public SwitchMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                // Key from the part's fields, or the hash code for any other token
                Token token = (Token) input;
                token.getClass();
                // Part keys join three fields with underscores; for example, fields 1, 2 and 3
                // give 1_2_3.
                Token.Part part = token instanceof Token.Part ? (Token.Part) token : null;
                return part != null
                        ? part.first + "_" + part.second + "_" + part.third
                        : String.valueOf(token.hashCode());
            }
            case 1: {
                RelatedButtonListener listener = (RelatedButtonListener) input;
                return TVRelatedButtonKt.triggerAction(listener);
            }
            default: {
                Vector2 v = (Vector2) input;

                // Each coordinate is rounded, and negatives are clamped to zero. For example,
                // (3.6, -2.2) becomes x 4 and y 0, packed as 4L << 32.
                int x = Math.round(v.x);
                if (x < 0) {
                    x = 0;
                }

                int y = Math.round(v.y);
                if (y < 0) {
                    y = 0;
                }

                // x in the high 32 bits, y in the low 32 bits
                return new IntOffset((long) x << 32 | y & 0xffffffffL);
            }
        }
    }
}
