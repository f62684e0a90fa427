package unnamed;

public final class ComposeLambdaWrapper extends ByteSourceBase implements Modifier2.Element {
    public final FailureHandler<Modifier2, ComposerHandle, Integer, Modifier2> content;

    public ComposeLambdaWrapper(FailureHandler content) {
        super(22);
        this.content = content;
    }
}
