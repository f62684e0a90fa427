/*
 * An action with no arguments that asks the held view model to reload its devices, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ClearAction implements ValueSupplier4 {
    public final DeviceListViewModel viewModel;

    public ClearAction(DeviceListViewModel deviceListViewModel) {
        this.viewModel = deviceListViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.loadDevices();
        return Unit.INSTANCE;
    }
}
