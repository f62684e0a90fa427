package unnamed;

public final class ItemRenderLambda implements mg6 {
    @Override
    public final Object invoke(Object $receiver, Object $index) {
        return ((d48) $receiver).r((Integer) $index);
    }
}
