/*
 * Exposes the request and the response held by a RequestSource, passing each through h9d.b before
 * returning it. Each new RequestAdapter is given this holder through self.
 */
package unnamed;

public final class RequestHolder implements RequestComponent {
    public final RequestSource state;
    public final RequestHolder self = this;

    public RequestHolder(RequestSource state) {
        this.state = state;
    }

    @Override
    public final RequestData getRequest() {
        RequestData request = this.state.request;
        h9d.b(request);

        return request;
    }

    @Override
    public final ResponseData getResponse() {
        // Reads state.request again on every call, so each call sees the current field.
        RequestData request = this.state.request;
        h9d.b(request);
        ResponseData response = request.getResponse();
        h9d.b(response);

        return response;
    }

    @Override
    public final RequestAdapter createAdapter() {
        return new RequestAdapter(this.self);
    }
}
