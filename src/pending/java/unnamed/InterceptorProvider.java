package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Default converter and call-adapter factories; the base class has no converters and uses only the
 * executor adapter.
 */
public class InterceptorProvider {

    public static final class DefaultInterceptorProvider extends InterceptorProvider {
        @Override // unnamed.InterceptorProvider
        public final List<? extends Converter.Factory> createEncoders() {
            // The default subclass adds the platform converter factory.
            return Collections.singletonList(new PlatformConverterFactory());
        }

        @Override // unnamed.InterceptorProvider
        public final List<? extends CallAdapter.Factory> createInterceptors(Executor executor) {
            // The future adapter comes before the executor adapter, so it is consulted first.
            return Arrays.asList(new CallAdapter.Factory[]{new FutureCallAdapterFactory(), new ExecutorCallAdapterFactory(executor)});
        }
    }

    public List<? extends Converter.Factory> createEncoders() {
        // An empty list here means no converters are added by default.
        return Collections.EMPTY_LIST;
    }

    public List<? extends CallAdapter.Factory> createInterceptors(Executor executor) {
        return Collections.singletonList(new ExecutorCallAdapterFactory(executor));
    }
}
