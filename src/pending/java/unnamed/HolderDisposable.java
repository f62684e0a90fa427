/*
 * Closes the resource currently held in the holder's state on dispose; a null value closes
 * nothing.
 */
package unnamed;

public final class HolderDisposable implements jl4 {
    public final ResourceHolder2 holder;

    public HolderDisposable(ResourceHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        ResourceHolder2.Resource result = holder.state.getValue();
        if (result != null) {
            result.close();
        }
    }
}
