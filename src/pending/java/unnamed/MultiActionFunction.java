/*
 * Single-argument function with three behaviors chosen by mode: mode 0 builds an overlay from a
 * string, mode 1 finishes a state node's pending action, and any other mode registers view model
 * and service factory bindings into a dependency module.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class MultiActionFunction implements Function1 {
    public final int mode;

    public MultiActionFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return MovieInfoOverlay.create((String) obj);
            case 1:
                StateNode node = (StateNode) obj;
                // Nothing happens unless the node is attached and has a key; a missing action map,
                // or no action stored for the key, also ends in a no-op.
                if (node.isAttached()) {
                    StateKey actionId = node.key;
                    if (actionId != null) {
                        StateMachine stateMachine = node.machine;
                        ActionMap actionMap = stateMachine.actionMap;
                        PendingAction action = null;
                        if (actionMap != null) {
                            action = (PendingAction) actionMap.get(actionId);
                        }
                        if (action != null) {
                            // The key is dropped from the pointer buffer and the action detached
                            // from the machine before complete() runs.
                            PointerBuffer pointerBuffer = stateMachine.pointerBuffer;
                            if (pointerBuffer != null) {
                                pointerBuffer.remove(actionId);
                            }
                            stateMachine.detach(action);
                            action.complete();
                        }
                    }
                }
                // Mode 1 yields Unit whether or not an action was completed.
                return Unit.INSTANCE;
            default:
                Module module = (Module) obj;
                // Each call creates fresh factories; all six bindings use the root qualifier and
                // the Factory kind.
                ContentViewModelFactory contentFactory = new ContentViewModelFactory();
                ScopeQualifier rootQualifier = ScopeNodeRegistry.rootQualifier;
                Reflection typeRegistry = TypeLookup.registry;
                BindingKind factory = BindingKind.Factory;
                module.register(new FactoryInstance<>(new Binding<>(rootQualifier, typeRegistry.classOf(ContentViewModel.class), null, contentFactory, factory)));
                DetailViewModelFactory detailFactory = new DetailViewModelFactory();
                module.register(new FactoryInstance<>(new Binding<>(rootQualifier, typeRegistry.classOf(DetailViewModel.class), null, detailFactory, factory)));
                ListViewModelFactory listFactory = new ListViewModelFactory(0);
                module.register(new FactoryInstance<>(new Binding<>(rootQualifier, typeRegistry.classOf(ListViewModel.class), null, listFactory, factory)));
                CheckNetworkViewModelFactory networkFactory = new CheckNetworkViewModelFactory();
                module.register(new FactoryInstance<>(new Binding<>(rootQualifier, typeRegistry.classOf(MBCheckNetworkViewModel.class), null, networkFactory, factory)));
                ScopeServiceFactory scopeServiceFactory = new ScopeServiceFactory();
                module.register(new FactoryInstance<>(new Binding<>(rootQualifier, typeRegistry.classOf(ScopeService.class), null, scopeServiceFactory, factory)));
                // Five types go through module.register with a FactoryInstance, while the playback
                // spec view model is added through ModuleBindings.addFactory instead.
                ServiceFactory2 playbackFactory = new ServiceFactory2(1);
                ModuleBindings.addFactory(new Binding<>(rootQualifier, typeRegistry.classOf(PlaybackSpecViewModel.class), null, playbackFactory, factory), module);
                return Unit.INSTANCE;
        }
    }
}
