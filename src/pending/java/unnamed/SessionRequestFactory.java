/*
 * Creates SessionRequest pipeline requests, either for a requested display and metadata pair or,
 * through the no-argument constructor, as a default request.
 */
package unnamed;

public final class SessionRequestFactory implements RequestFactory {
    @Override
    public final Pipeline.Request<SessionResult> createRequest(DisplayInfo requestedDisplay, MetadataInfo requestedMetadata) {
        return new SessionRequest(requestedDisplay, requestedMetadata);
    }

    @Override
    public final Pipeline.Request<SessionResult> createDefaultRequest() {
        return new SessionRequest();
    }
}
