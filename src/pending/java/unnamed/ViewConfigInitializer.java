/*
 * Callback that copies its captured input state, density, scope and callback onto the
 * InputSessionState it receives. It then fills layout info, keyboard state and view configuration
 * from the host's current node.
 */
package unnamed;

import kotlin.Unit;

public final class ViewConfigInitializer implements UnaryCallback {

   public final SelectionHolderType inputState;
    public final TextInputSession hostHolder;
    public final DensitySource density;
    public final ListMappingCallback scope;
    public final UnaryCallback callback;

    public ViewConfigInitializer(
            SelectionHolderType inputState,
           TextInputSession hostHolder,
           DensitySource density,
           ListMappingCallback scope,
           UnaryCallback callback
    ) {
        this.inputState = inputState;
        this.hostHolder = hostHolder;
        this.density = density;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p) {
        InputSessionState focusRequester = (InputSessionState) p;
        // node is read once, so all three node-derived fields come from the same node. When it is
        // null, all three are set to null rather than left unchanged.
        TextInputAdapter.Node node = this.hostHolder.node;
        focusRequester.inputState = this.inputState;
        focusRequester.density = this.density;
        focusRequester.scope = this.scope;
        focusRequester.callback = this.callback;

        focusRequester.layoutInfo = node != null ? node.getLayoutInfo() : null;

        focusRequester.keyboardState = node != null ? node.getKeyboardState() : null;

        focusRequester.viewConfiguration = node != null ? node.getViewConfiguration() : null;
        // Returns Unit because the callback has no result.
        return Unit.INSTANCE;
    }
}
