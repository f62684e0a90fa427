/*
 * Turns a ScreenRoute event into navigation. A product detail route opens that product through
 * NavigationHelper. An origin-and-genre route opens a category list through NavControllerHost,
 * with a title formed from the GenreOrigin title and the route's own title. Any other route is
 * ignored, and every call returns Unit.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductEventHandler implements Function1 {
    public final NavigationHelper router;
    public final MBProductMainActivity activity;
    public final NavControllerHost dialogLauncher;
    public final ProductScreen.GenreOrigin titleProvider;

    public ProductEventHandler(NavigationHelper router, MBProductMainActivity activity, NavControllerHost dialogLauncher, ProductScreen.GenreOrigin titleProvider) {
        this.router = router;
        this.activity = activity;
        this.dialogLauncher = dialogLauncher;
        this.titleProvider = titleProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenRoute screenRoute = (ScreenRoute) obj;
        if (screenRoute instanceof ScreenRoute.ProductDetail) {
            // Only the productId comes from the route; false and 8 are fixed arguments to
            // NavigationHelper.a.
            NavigationHelper.a(this.router, this.activity, ((ScreenRoute.ProductDetail) screenRoute).productId, false, 8);
        } else if (screenRoute instanceof ScreenRoute.OriginGenre) {
            String prefix = this.titleProvider.getTitle();
            ScreenRoute.OriginGenre route = (ScreenRoute.OriginGenre) screenRoute;
            String genreTitle = route.title;
            // The list title comes from StringFormatter3.a, given the GenreOrigin title, a single
            // space and the route title.
            String genre = StringFormatter3.a(prefix, " ", genreTitle);
            String originId = route.origin;
            String genreId = route.genre;
            String genreKind = route.type;
            // The route's type, origin and genre fill the third to fifth arguments, with null
            // second and the constants 3 and 4 last.
            ProductScreen.CategoryList newInstance = new ProductScreen.CategoryList(genre, null, genreKind, originId, genreId, 3, 4);
            NavControllerHost.b(this.dialogLauncher, newInstance);
        }
        return Unit.a;
    }
}
