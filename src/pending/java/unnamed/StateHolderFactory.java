package unnamed;

public final class StateHolderFactory implements Function0 {

    @Override
    public final Object invoke() {
        StateHolderCompanion.Factory companion = StateHolderCompanion.Companion;
        return new ArrayListAdapter<>(StateDefaults.Holder.initial);
    }
}
