/*
 * Two-argument function whose tag selects a branch. Tag 0 treats the arguments as a Koin scope and
 * parameters, resolves SettingsSource from the scope, and returns ypb.a's result for it and
 * OfflineDownloadRemoteDataSource, cast to that class; any other tag returns the a field of the
 * second argument cast to g56.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class PairFunction implements Function2 {

    public final int tag;

    public PairFunction(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (tag) {
            case 0: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) p1;
                ParametersHolder ctx = (ParametersHolder) p2;

                // the decoded texts are not used
                byte[] firstEncoded = {};
                rq3.a(firstEncoded, new byte[] {});
                Charset charset = StandardCharsets.UTF_8;
                new String(firstEncoded, charset).intern();

                // getClass() works as a null check: a null scope fails here with
                // NullPointerException before scope.f runs, and ctx.getClass() does the same for
                // the parameters.
                scope.getClass();
                byte[] secondEncoded = { 21, 38 };
                rq3.a(secondEncoded, new byte[] {});
                new String(secondEncoded, charset).intern();

                ctx.getClass();

                return (OfflineDownloadRemoteDataSource) ypb.a(
                        (SettingsSource) scope.f(Reflection.a.b(SettingsSource.class), null, null),
                        OfflineDownloadRemoteDataSource.class
                );
            }
            default: {
                xie parseResponse = (xie) p1;
                return ((g56) p2).a;
            }
        }
    }
}
