/*
 * Loads genre product lists, product detail and product pages; each call takes a continuation and
 * returns Object, the Kotlin suspend-function shape.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ProductRepository {

    Object loadGenreProducts(String str, String str2, ContinuationImpl continuation);

    Object loadProductDetail(String str, ContinuationImpl continuation);

    Object loadProductPage(String str, String str2, String str3, ContinuationImpl continuation);
}
