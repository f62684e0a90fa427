/*
 * Modifier element that holds a composable lambda taking a Modifier, a Composer and an int and
 * returning a Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaWrapper extends ByteSourceBase implements Modifier.Element {
    public final FailureHandler<Modifier, Composer, Integer, Modifier> content;

    public ComposeLambdaWrapper(FailureHandler content) {
        super(22);
        this.content = content;
    }
}
