/*
 * Lets service methods declare CompletableFuture return types. The factory inspects the declared
 * type and picks one of two adapters, each of which enqueues the HTTP call and completes a future
 * from the callback. CompletableFuture<Response<T>> gets ResponseCallAdapter, which completes with
 * the whole response whatever its status; any other CompletableFuture<T> gets BodyCallAdapter,
 * which completes with the body on success and with ApiException otherwise. Cancelling the
 * returned future with interruption also cancels the underlying call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;
import retrofit2.Call;

public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public final CallAdapter get(Type returnType, Annotation[] annotations) {
        // Any return type whose raw class is not CompletableFuture yields null with nothing
        // logged.
        if (TypeUtils.getRawType(returnType) != CompletableFuture.class) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            // Example: for CompletableFuture<Response<User>> this is Response<User>, which the
            // next check unwraps to User; for CompletableFuture<User> it is User and
            // BodyCallAdapter is chosen. Taking the upper bound also covers ? extends User.
            Type callReturnType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);
            if (TypeUtils.getRawType(callReturnType) != Response.class) {
                return new BodyCallAdapter<>(callReturnType);
            }
            if (callReturnType instanceof ParameterizedType) {
                return new ResponseCallAdapter<>(TypeUtils.getParameterUpperBound(0, (ParameterizedType) callReturnType));
            }
            // A raw Response with no type argument cannot give a body type, so it is logged and
            // rejected with null.
            Logger2.error("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            return null;
        }
        // A raw CompletableFuture lands here: logged and rejected with null.
        Logger2.error("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        return null;
    }

    public static final class CompletableFutureCall<T> extends CompletableFuture<T> {
        public final HttpCall call;

        public CompletableFutureCall(HttpCall call) {
            this.call = call;
        }

        @Override
        public final boolean cancel(boolean mayInterruptIfRunning) {
            // Only an interrupting cancel aborts the HTTP call; cancel(false) marks the future
            // cancelled while the call keeps running, and its later completion has no effect on
            // the already-cancelled future.
            if (mayInterruptIfRunning) {
                this.call.cancel();
            }
            return super.cancel(mayInterruptIfRunning);
        }
    }

    public static final class ResponseCallAdapter<R> implements CallAdapter<R, CompletableFuture<Response<R>>> {
        public final Type responseType;

        public ResponseCallAdapter(Type type) {
            this.responseType = type;
        }

        @Override
        public final Type responseType() {
            return this.responseType;
        }

        @Override
        public final Object adapt(HttpCall call) {
            CompletableFutureCall completableFutureCall = new CompletableFutureCall<>(call);
            // Enqueue is asynchronous, so the future is returned before any response arrives and
            // is completed later by the callback.
            call.enqueue(new ResponseCallback(completableFutureCall));
            return completableFutureCall;
        }

        public final class ResponseCallback implements Callback<R> {
            public final CompletableFutureCall future;

            public ResponseCallback(CompletableFutureCall future) {
                this.future = future;
            }

            @Override
            public final void onFailure(Call<R> call2, Throwable t) {
                future.completeExceptionally(t);
            }

            @Override
            public final void onResponse(Call<R> call2, Response<R> response) {
                // Completes even for unsuccessful status codes; callers inspect the Response
                // themselves.
                future.complete(response);
            }
        }
    }

    public static final class BodyCallAdapter<R> implements CallAdapter<R, CompletableFuture<R>> {
        public final Type responseType;

        public BodyCallAdapter(Type type) {
            this.responseType = type;
        }

        @Override
        public final Type responseType() {
            return this.responseType;
        }

        @Override
        public final Object adapt(HttpCall call) {
            CompletableFutureCall completableFutureCall = new CompletableFutureCall<>(call);
            call.enqueue(new BodyCallback(completableFutureCall));
            return completableFutureCall;
        }

        public final class BodyCallback implements Callback<R> {
            public final CompletableFutureCall future;

            public BodyCallback(CompletableFutureCall future) {
                this.future = future;
            }

            @Override
            public final void onFailure(Call<R> call2, Throwable t) {
                future.completeExceptionally(t);
            }

            @Override
            public final void onResponse(Call<R> call2, Response<R> response) {
                // The raw response's successful flag decides; on failure ApiException carries the
                // full response instead of a body.
                if (response.raw.successful) {
                    future.complete(response.body);
                } else {
                    future.completeExceptionally(new ApiException(response));
                }
            }
        }
    }
}
