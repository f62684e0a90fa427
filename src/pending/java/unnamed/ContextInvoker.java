/*
 * Acts as a four-argument callback. It casts its arguments to a view model, a profile node and a
 * composer, reads the add-mode flag through SubProfileAvatarPicker, and calls RouteHelper.render
 * with a remembered holder for the navigation controller.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Reflection;

public final class ContextInvoker implements FourArgFunction {

    public final Modifier modifier;
    public final ValueSupplier4 onAction;
    public final NavHostController navController;

    public ContextInvoker(Modifier modifier, ValueSupplier4 onAction, NavHostController navController) {
        this.modifier = modifier;
        this.onAction = onAction;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BaseViewModel viewModel = (BaseViewModel)obj;
        ProfileNode node = (ProfileNode)obj2;
        RuntimeComposer composer = (RuntimeComposer)obj3;
        ((Integer) obj4).getClass();
        viewModel.getClass();
        node.getClass();
        boolean isAddMode = ((SubProfileAvatarPicker) Casts.resolve(node, Reflection.instance.classOf(SubProfileAvatarPicker.class))).isAddMode();
        NavHostController navController = this.navController;
        boolean changedInstance = composer.changedObject(navController);
        Object rememberedValue = composer.nextSlot();
        // A new ValueHolder is built and stored only when changedObject reports a different
        // controller or nextSlot returns the empty marker. Otherwise the stored holder is reused,
        // so render receives the same instance across calls.
        if (changedInstance || rememberedValue == RuntimeComposer.ComposerConstants.empty) {
            ValueHolder holder = new ValueHolder(2, navController);
            composer.updateValue(holder);
            rememberedValue = holder;
        }
        RouteHelper.render(isAddMode, this.modifier, this.onAction, (ValueSupplier4) rememberedValue, composer, 64);
        return Unit.a;
    }
}
