/*
 * Final class whose constructor passes its options to ApiClientBase, and which also declares
 * ApiClientContract.
 */
package unnamed;

public final class ApiClientWrapper extends ApiClientBase implements ApiClientContract {
    public ApiClientWrapper(ApiClientOptions delegate) {
        super(delegate);
    }
}
