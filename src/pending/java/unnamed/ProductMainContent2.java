/*
 * Renders the short-clips destination of a navigation graph. On every composition it marks the
 * short-clips screen as current in the view model, sets the top-bar title from a string resource,
 * and shows the player screen. The back and player callbacks passed to that screen are built from
 * the activity, remembered, and rebuilt only when the activity instance changes.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductMainContent2 implements QuadFunction {
    public final ProductMainViewModel titleHolder;
    public final MBProductMainActivity activity;



    public ProductMainContent2(ProductMainViewModel viewModel, MBProductMainActivity activity) {
        this.titleHolder = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavManager navManager = (NavManager) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();

        // These getClass calls serve only as null checks: a missing nav manager or back-stack
        // entry throws NullPointerException before any view-model state is touched.
        navManager.getClass();
        it.getClass();
        String screenName2 = ProductScreen.ShortClips.INSTANCE.getScreenName();
        ProductMainViewModel productMainViewModel = titleHolder;
        productMainViewModel.setCurrentScreen(screenName2);
        productMainViewModel.setTopbarTitle(StringResourcesKt.getStringResource(composer, com.misazo.player.R.string.what_to_watch));
        MBProductMainActivity activity = this.activity;
        boolean activityChanged = composer.changedInstance(activity);
        Object itRememberedValue = composer.rememberedValue();
        Composer.Companion.EmptyComposerValue empty = Composer.Companion.EMPTY;
        // The callback is rebuilt on the first composition, when the slot is still EMPTY, or when
        // a different activity instance arrives, so the stored lambda never keeps an older
        // activity.
        if (activityChanged || itRememberedValue == empty) {

            itRememberedValue = new BackNavigation(0, activity);
            composer.updateRememberedValue(itRememberedValue);
        }


        Function1 onBack = (Function1) itRememberedValue;

        // The composer hands out remembered slots in call order, so this second remember must run
        // after the first one on every composition.
        boolean activityChanged2 = composer.changedInstance(activity);
        Object itRememberedValue2 = composer.rememberedValue();
        if (activityChanged2 || itRememberedValue2 == empty) {
            itRememberedValue2 = new PlayerNavigation(1, activity);
            composer.updateRememberedValue(itRememberedValue2);
        }

        ShortClipScreens.PlayerScreen(null, onBack, (Function1) itRememberedValue2, composer, 0);
        return Unit.INSTANCE;
    }
}
