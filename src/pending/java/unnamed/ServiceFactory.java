/*
 * Builds one of two dependencies from a dependency scope, chosen by a factoryId fixed at
 * construction. Id 0 resolves AppDatabase from the scope and returns its cache DAO. Any other id
 * resolves a DataGateway and wraps it in a GatewayRepository. Each lookup passes only the class,
 * with the other two arguments null.
 */
package unnamed;

import com.misazo.data.download.data.database.AppDatabase;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ServiceFactory implements Function2 {
    public final int factoryId;

    public ServiceFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        int factoryId = this.factoryId;
        DependencyScope dependencyScope = (DependencyScope) scope;
        InjectionParameters parameters = (InjectionParameters) parametersHolder;
        // The id chooses which dependency this factory builds.
        switch (factoryId) {
            case 0: {
                byte[] firstBytes = {22, -16, -76, -16, -75, -41, 73, -80, 89, -120, -83, -60};
                ByteDecoder.decode(firstBytes, new byte[]{50, -124, -36, -103, -58, -13, 58, -39, 55, -17, -63, -95});
                Charset charset = StandardCharsets.UTF_8;
                new String(firstBytes, charset).intern();
                // Calling getClass on the scope, and on the parameters below, throws
                // NullPointerException if either is null, so a missing argument fails before any
                // lookup.
                dependencyScope.getClass();
                byte[] secondBytes = {-39, -65};
                ByteDecoder.decode(secondBytes, new byte[]{-80, -53});
                new String(secondBytes, charset).intern();
                parameters.getClass();
                // The lookup result is cast straight to AppDatabase, so a missing or wrongly typed
                // binding fails here with an exception.
                return ((AppDatabase) dependencyScope.getInstance(Reflection.registry.classOf(AppDatabase.class), null, null)).getCacheDao();
            }
            default: {
                dependencyScope.getClass();
                parameters.getClass();
                DataGateway gateway = (DataGateway) dependencyScope.getInstance(Reflection.registry.classOf(DataGateway.class), null, null);
                // A new repository is created on every call, while the gateway comes from whatever
                // the scope returns.
                return new GatewayRepository(gateway);
            }
        }
    }
}
