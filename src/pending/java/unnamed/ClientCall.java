/*
 * Abstract client call whose subclasses supply start, request, sendMessage, halfClose and cancel;
 * start receives the response listener and the request headers. The listener gets headers, each
 * response message and a close with metadata, and its onReady does nothing unless overridden.
 */
package unnamed;

public abstract class ClientCall<ReqT, RespT> {

  public abstract static class ClientCallListener<T> {

    public abstract void onHeaders(Headers headers, Metadata metadata);

    public abstract void onMessage(T t);

    public abstract void onClose(Metadata metadata);

    public void onReady() {
    }
  }

  public abstract void start(ClientCallListener<RespT> responseListener, Metadata headers);

  public abstract void request();

  public abstract void sendMessage(OutboundMessage message);

  public abstract void halfClose();

  public abstract void cancel(String message, Throwable cause);
}
