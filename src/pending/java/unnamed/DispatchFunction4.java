/*
 * Serves as a one-argument function whose behavior is picked by variant: 0 handles a draw scope
 * and returns Unit, while any other value treats the argument as a SearchItem and returns its
 * icon.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DispatchFunction4 implements Function1 {
    public DispatchFunction4(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                DrawScope $this$drawWithContent = (DrawScope) obj;
                // The transformed bytes become an interned string that is not kept; getClass on
                // the scope only throws if the scope is null.
                byte[] bytes = {};
                BorderedBoxKt.scrambleBytes(bytes,
                        new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(bytes, charset).intern();
                $this$drawWithContent.getClass();
                return Unit.INSTANCE;
            }

            default: {
                SearchItem item = (SearchItem) obj;
                return item.icon;
            }
        }
    }

    public final int variant;
}
