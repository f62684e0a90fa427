package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposeLambdaWrapper extends ByteSourceBase implements Modifier.Element {
    public final FailureHandler<Modifier, ComposerHandle, Integer, Modifier> content;

    public ComposeLambdaWrapper(FailureHandler content) {
        super(22);
        this.content = content;
    }
}
