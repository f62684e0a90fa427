package unnamed;

public final class ViewModelFactory implements hb6 {

    @Override
    public final Object invoke() {
        return new ModelFactory();
    }
}
