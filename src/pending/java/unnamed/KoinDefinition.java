/*
 * A Function2 over a scope and a parameter holder that builds a dependency each time it is
 * invoked, with the object chosen by the type fixed at construction. Types 0 and 1 delegate to the
 * data and domain module builders. Type 2 builds a ProductStreamFactory from two dependencies
 * looked up in the scope. Any other type treats its arguments as a list scope and a scroll layout
 * state.
 */
package unnamed;

import com.misazo.player.data.repository.PlayerRepository;
import com.misazo.player.di.DataModuleKt;
import com.misazo.player.di.DomainModuleKt;
import com.misazo.player.domain.usecase.movieseries.GetProductStreamUseCase;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class KoinDefinition implements Function2 {
    public final int type;

    /**
     * The value is not range-checked, and it only matters when invoke runs.
     */
    public KoinDefinition(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any type other than 0, 1 or 2, including negatives, falls to the default branch.
        switch (this.type) {
            case 0:
                return DataModuleKt.createDataDefinition((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return DomainModuleKt.createDomainDefinition((Scope) obj, (ParametersHolder) obj2);
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                // Kotlin class objects made from the Java classes serve as the lookup keys for the
                // scope.
                ReflectionFactory factory = Reflection.factory;
                // Both dependencies are resolved from the scope with no qualifier and no
                // parameters.
                return new ProductStreamFactory((GetProductStreamUseCase) scope3.get(factory.getOrCreateKotlinClass(GetProductStreamUseCase.class), null, null), (PlayerRepository) scope3.get(factory.getOrCreateKotlinClass(PlayerRepository.class), null, null));
            default:
                // In this branch the arguments are cast to other types than in the other cases.
                // Passing a scope here throws ClassCastException.
                ListScope listScope = (ListScope) obj;
                // The items are snapshotted and the orientation is read at call time, so each call
                // reflects the current layout state.
                ScrollLayoutState layoutState = (ScrollLayoutState) obj2;
                // The flag is true only for vertical orientation.
                return AxisLayouts.create(layoutState.items.snapshot(), (LayoutOrientation) layoutState.orientation.getValue() == LayoutOrientation.Vertical);
        }
    }
}
