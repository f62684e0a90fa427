package unnamed;

public final class SharedStateHolder {
    public static final ComposeLambdaContent constant;

    static {
        SharedStateContent body = new SharedStateContent();
        constant = new ComposeLambdaContent(-808908412, body, false);
    }
}
