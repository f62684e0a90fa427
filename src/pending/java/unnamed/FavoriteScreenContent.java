/*
 * Composes the favorite toggle for a product destination. It reads the ProductDownloadRoute from
 * the back stack entry, pushes its product id and a localized title into the view model, and
 * observes favoriteState. Three callbacks are kept in composer slots so their identity survives
 * recomposition, and they go to FavoriteToggleKt.toggle together with the favorite flag.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Reflection;

public final class FavoriteScreenContent implements FourArgFunction {
    public final MBProductMainActivity activity;
    public final ProductMainViewModel viewModel;

    public FavoriteScreenContent(ProductMainViewModel productMainViewModel, MBProductMainActivity mainActivity) {
        this.viewModel = productMainViewModel;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scopeValue, Object entryValue, Object composerValue, Object changedValue) {
        LayoutScope layoutScope = (LayoutScope) scopeValue;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryValue;
        RuntimeComposer composer = (RuntimeComposer) composerValue;
        ((Integer) changedValue).getClass();
        layoutScope.getClass();
        backStackEntry.getClass();
        ProductRoute.ProductDownloadRoute productDownloadRoute = (ProductRoute.ProductDownloadRoute) ViewModelResolver.resolve(backStackEntry, Reflection.INSTANCE.classOf(ProductRoute.ProductDownloadRoute.class));
        String productId = productDownloadRoute.getProductId();
        ProductMainViewModel viewModel = this.viewModel;
        // These setters run on every composition of this content, not only the first.
        viewModel.setProductId(productId);
        viewModel.setTitle(StringResources2.stringResource(composer, com.misazo.player.R.string.Favorite));
        ObservedState favoriteState = StateFactory.collectAsState(viewModel.favoriteState, composer, 0, 1);
        MBProductMainActivity activity = this.activity;
        AppNavigator navigationProvider = activity.getNavigationHandler();
        // A null or false state value both yield false here, since only an exact TRUE compares
        // equal.
        boolean isFavorite = ErrorReporter.areEqual((Boolean) favoriteState.getValue(), Boolean.TRUE);
        // The non-short-circuit | makes both changedObject calls run every time, keeping the
        // composer's slot sequence the same whether or not the first one reports a change.
        boolean navigationChanged = composer.changedObject(navigationProvider) | composer.changedObject(activity);
        Object rememberedNavigation = composer.nextSlot();
        RuntimeComposer.ComposerConstants.EmptyMarker empty = RuntimeComposer.ComposerConstants.empty;
        // The stored callback is reused unless a key object changed or the slot still holds the
        // empty marker; in that case a new one is built and written back.
        if (navigationChanged || rememberedNavigation == empty) {
            rememberedNavigation = new NavigationAction(1, navigationProvider, activity);
            composer.updateValue(rememberedNavigation);
        }
        Function1 onNavigate = (Function1) rememberedNavigation;
        boolean viewModelChanged = composer.changedObject(viewModel);
        Object rememberedAction = composer.nextSlot();
        if (viewModelChanged || rememberedAction == empty) {
            rememberedAction = new ViewModelAction(2, viewModel);
            composer.updateValue(rememberedAction);
        }
        ValueSupplier4 valueSupplier4 = (ValueSupplier4) rememberedAction;
        boolean viewModelChanged2 = composer.changedObject(viewModel);
        // Slots are read in a fixed order of navigation, action and task, so adding or reordering
        // these remember blocks shifts which stored value each one reads.
        Object rememberedTask = composer.nextSlot();
        if (viewModelChanged2 || rememberedTask == empty) {
            rememberedTask = new ViewModelTask(2, viewModel);
            composer.updateValue(rememberedTask);
        }
        FavoriteToggleKt.toggle(isFavorite, onNavigate, valueSupplier4, (ValueSupplier4) rememberedTask, null, composer, 0);
        return Unit.INSTANCE;
    }
}
