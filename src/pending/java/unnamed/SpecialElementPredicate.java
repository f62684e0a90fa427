package unnamed;

public final class SpecialElementPredicate extends LambdaBase implements OneArgFunction {
    public static final SpecialElementPredicate INSTANCE = new SpecialElementPredicate(1);

    @Override
    public final Object invoke(Object argument) {
        Element element = (Element) argument;
        return element instanceof SpecialElement;
    }

    public SpecialElementPredicate(int arity) {
        super(arity);
    }
}
