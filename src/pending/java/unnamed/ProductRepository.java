package unnamed;

public interface ProductRepository {

    Object loadGenreProducts(String str, String str2, SuspendContinuation continuation);

    Object loadProductDetail(String str, SuspendContinuation continuation);

    Object loadProductPage(String str, String str2, String str3, SuspendContinuation continuation);
}
