/*
 * Activity that shows a product detail screen with Compose. Its constructor prepares three values
 * from initializers: a TvProductDetailViewModel built from the activity's ViewModelStore, creation
 * extras and Koin scope; a ProductRepository from that scope; and a product id from an
 * ActivityValueProvider. onCreate logs and loads the product when the id is non-null, then hands
 * the content to wm2.a. onResume reloads the product when the view model's loaded flag is set,
 * then clears the flag.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;

public final class ProductDetailActivity extends BaseActivity {
    public static final int INITIAL;
    /**
     * Filled from the ProductRepository initializer through mac.g with mode nr8.SYNCHRONIZED.
     */
    public final yh8 sharedViewModel;
    /**
     * Filled through mac.g with mode nr8.NONE; read in onCreate and onResume.
     */
    public final yh8 viewModel;
    /**
     * A null id makes both onCreate and onResume skip all product loading.
     */
    public final o9g productId;

    static {
        INITIAL = 0;
    }

    public ProductDetailActivity() {
        Function0 viewModelInitializer = new Function0() {
            @Override
            public final Object invoke() {
                // These reads take place inside invoke rather than in the constructor body; wk6.a
                // receives the view model class, store, extras and the Koin scope obtained from
                // mo8.a.
                ComponentActivity activity = ProductDetailActivity.this;
                fji viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = mo8.a(activity);
                return wk6.a(Reflection.a.b(TvProductDetailViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
        };
        viewModel = mac.g(nr8.NONE, viewModelInitializer);
        Function0 sharedInitializer = new Function0() {
            @Override
            public final Object invoke() {
                org.koin.core.scope.Scope scope = mo8.a(ProductDetailActivity.this);
                return fh.a(Reflection.a, ProductRepository.class, scope, null, null);
            }
        };
        sharedViewModel = mac.g(nr8.SYNCHRONIZED, sharedInitializer);
        ActivityValueProvider valueProvider = new ActivityValueProvider(1, this);
        productId = new o9g<>(valueProvider);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Integer num = (Integer) this.productId.getValue();
        // A null id skips logging and loading, but the content below is still set.
        if (num != null) {
            int intValue = num.intValue();
            ((TvProductDetailViewModel) this.viewModel.getValue()).analytics.logProductViewed(intValue);
            ((TvProductDetailViewModel) this.viewModel.getValue()).loadProductDetail(intValue);
        }
        // ProductDetailContent receives the activity and is wrapped in a ComposableLambda, which
        // is then passed to wm2.a.
        wm2.a(this, new androidx.compose.runtime.internal.ComposableLambda(-745103509, new ProductDetailContent(this), true));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Integer num = (Integer) this.productId.getValue();
        if (num != null) {
            int intValue = num.intValue();
            TvProductDetailViewModel tvProductDetailViewModel = (TvProductDetailViewModel) this.viewModel.getValue();
            // Reloads only when loaded is true, and resets the flag to false after
            // loadProductDetail returns, so the next resume skips the reload unless loaded is set
            // again.
            if (tvProductDetailViewModel.loaded) {
                tvProductDetailViewModel.loadProductDetail(intValue);
                tvProductDetailViewModel.loaded = false;
            }
        }
    }
}
