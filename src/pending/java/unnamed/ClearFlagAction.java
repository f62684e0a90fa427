package unnamed;

public final class ClearFlagAction
        implements wf6 {

    public final csb state;

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return kzi.a;
    }

    public ClearFlagAction(final csb state) {
      this.state = state;
    }
}
