package unnamed;

public final class SwitchableAction implements NoArgFunction {
    public final int actionType;
    public final Object payload;

    public SwitchableAction(int actionType, Object payload) {
        this.actionType = actionType;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0: {
                NoArgFunction callback = (NoArgFunction) this.payload;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TvPosterCell cell = (TvPosterCell) this.payload;
                return TvPosterCell.findMainImageView(cell);
            }
            default: {
                AnimatedRequest request = (AnimatedRequest) this.payload;
                return Float.valueOf((float) request.state.offset.current());
            }
        }
    }
}
