/*
 * Acts as a Koin definition function, where kind selects the object built from a Scope and its
 * ParametersHolder. Kind 0 builds a ContextBackedComponent from the scope's Android context. Any
 * other kind resolves OfflineDownloadDataSource from the scope and wraps it in
 * OfflineDownloadRepositoryImpl.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializers implements Function2 {

    public final int kind;

    public ViewModelInitializers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object service) {
        int n = this.kind;
        // The casts throw ClassCastException if other types are passed; the getClass calls below
        // throw on null.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        ParametersHolder instanceContext = (ParametersHolder) service;

        // Every non-zero kind, including negatives, takes the default branch.
        switch (n) {
            case 0 -> {
                scope.getClass();
                instanceContext.getClass();
                Context context = ScopeContexts.androidContext(scope);
                return new ContextBackedComponent(context);
            }
            default -> {
                byte[] data1 = new byte[]{};
                byte[] data2 = new byte[]{};
                StringDecoder.decode(data1, data2);
                Charset charset = StandardCharsets.UTF_8;
                new String(data1, charset).intern();
                scope.getClass();
                byte[] data3 = new byte[]{81, -126};
                byte[] data4 = new byte[]{};
                StringDecoder.decode(data3, data4);
                new String(data3, charset).intern();
                instanceContext.getClass();
                // The data source is resolved by type only, with no qualifier and no parameters.
                Object resolved = scope.get(Reflection.factory.kotlinClass(OfflineDownloadDataSource.class), null, null);
                OfflineDownloadDataSource localDS = (OfflineDownloadDataSource) resolved;
                return new OfflineDownloadRepositoryImpl(localDS);
            }
        }
    }
}
