/*
 * Supplies a serializer for the Favorite product screen singleton, registered under its qualified
 * name with no annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;

public final class FavoriteRouteProvider implements Function0 {
	@Override
	public final Object invoke() {
		return new SingletonSerializer<>("com.misazo.product.domain.navigation.ProductScreen.Favorite", ProductScreen.Favorite.INSTANCE, new Annotation[0x0]);
	}
}
