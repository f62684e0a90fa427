/*
 * Final API client that hands its context unchanged to the base class.
 */
package unnamed;

public final class ApiClientImpl extends BaseApiClient implements ApiClientInterface {
    public ApiClientImpl(ApiContext context) {
        super(context);
    }
}
