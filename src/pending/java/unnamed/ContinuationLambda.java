package unnamed;

public final class ContinuationLambda extends uqg implements yf6 {

    public ContinuationLambda(int arity, rb3 completion) {
        super(arity, completion);
    }

    @Override
    public final rb3 create(rb3 completion) {
        return new ContinuationLambda(1, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        rb3 completion = (rb3) obj;
        new ContinuationLambda(1, completion);
        kzi unit = kzi.a;
        qpe.b(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qpe.b(obj);
        return kzi.a;
    }
}
