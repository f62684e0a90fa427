package unnamed;

public final class DeferredInvoker implements hb6 {
    public final int kind;
    public final Object captured;

    public DeferredInvoker(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
    @Override
    public final Object invoke() {
        int type = this.kind;
        Object obj = this.captured;
        switch (type) {
            case 0 -> {
                ((jb6) obj).invoke(Boolean.TRUE);
                return j2i.a;
            }
            default -> {
                return MonomaxMainScreenKt.fetchGamePoint((MonomaxMainViewModel) obj);
            }
        }
    }
}
