/*
 * Holder for InterceptedChannel, an RpcChannel wrapper that routes every new call through a
 * CallInterceptor and forwards authority unchanged. The interceptor receives the wrapped channel
 * to make the real call. The static block sets DEFAULT_VALUE to 0 and builds a call whose five
 * methods all do nothing.
 */
package unnamed;

public final class GrpcInterceptors {
    public static final int DEFAULT_VALUE;

    public static final class InterceptedChannel extends RpcChannel {
        public final RpcChannel delegate;
        public final CallInterceptor interceptor;

        public InterceptedChannel(RpcChannel delegate, CallInterceptor interceptor) {
            this.delegate = delegate;
            // The check runs before the field is assigned, so if it fails, construction stops
            // there.
            Checks.checkNotNull("interceptor", interceptor);
            this.interceptor = interceptor;
        }

        @Override
        public final String authority() {
            return this.delegate.authority();
        }

        @Override
        public final <ReqT, RespT> RpcCall<ReqT, RespT> interceptCall(RpcMethod<ReqT, RespT> method, CallSettings callOptions) {
            // The channel creates no call of its own: the interceptor's return value is the call,
            // and the interceptor decides whether and how the delegate is used.
            return this.interceptor.intercept(method, callOptions, this.delegate);
        }
    }

    static {
        DEFAULT_VALUE = 0;
        // a no-op call; the instance is not kept
        new RpcCall<Object, Object>() {
            @Override
            public final void cancel(String message, Throwable cause) {
            }

            @Override
            public final void halfClose() {
            }

            @Override
            public final void flush() {
            }

            @Override
            public final void configure(CallParameter parameter) {
            }

            @Override
            public final void start(RpcCall.Listener<Object> listener, CallMetadata metadata) {
            }
        };
    }
}
