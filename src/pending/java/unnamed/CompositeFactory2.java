/*
 * Function2 that serves three unrelated factories, selected by kind. Kind 0 and every kind above 1
 * receive a Koin Scope and a parameters value, resolve their dependencies from the scope, and
 * build an AuthRemoteDataSourceImpl or a ya9. Kind 1 is a composable body. It builds a 24-unit
 * vector cross icon, caches it in the static w92.a, and draws it with tint Color.e.
 */
package unnamed;

import com.misazo.player.data.repository.PlayerRepository;
import com.misazo.player.domain.tracker.PlayerEventTracker;
import com.misazo.player.domain.usecase.livetv.GetChannelStreamsUseCase;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class CompositeFactory2 implements Function2 {
    public final int kind;

    public CompositeFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // kind is fixed at construction, so each instance always takes the same branch.
        switch (kind) {
            case 0:
                {
                    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) first;
                    xtc parameters = (xtc) second;
                    // Obfuscated strings are decoded here; the results are not used
                    byte[] emptyBytes = {};
                    sk0.a(emptyBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(emptyBytes, charset).intern();
                    byte[] encodedBytes = {-114, 44};
                    sk0.a(encodedBytes, new byte[]{});
                    new String(encodedBytes, charset).intern();
                    // Looks up the kl0 instance by its class, with two null extra arguments. That
                    // instance is the only constructor argument.
                    kl0 api = (kl0) scope.f(Reflection.a.b(kl0.class), null, null);
                    return new AuthRemoteDataSourceImpl(api);
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.o(changed & 1, (changed & 3) != 2)) {
                        // w92.a acts as a cache shared across calls. The path below is built only
                        // while it is still null, and later calls reuse the stored icon.
                        pn7 icon = w92.a;
                        if (icon == null) {
                            // The four 24.0F sizes match the 0 to 24 range that the path
                            // coordinates use.
                            pn7.a builder = new pn7.a("Filled.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = caj.a;
                            long black = Color.b;
                            l1g fill = new l1g(black);
                            hwc path = new hwc();
                            // Starts at (19, 6.41) and visits the twelve corners of an X made of
                            // two diagonal bars crossing at (12, 12). The inner notches, such as
                            // (12, 10.59) and (13.41, 12), lie 1.41 units from the centre. a()
                            // closes the outline.
                            path.e(19.0F, 6.41F);
                            path.c(17.59F, 5.0F);
                            path.c(12.0F, 10.59F);
                            path.c(6.41F, 5.0F);
                            path.c(5.0F, 6.41F);
                            path.c(10.59F, 12.0F);
                            path.c(5.0F, 17.59F);
                            path.c(6.41F, 19.0F);
                            path.c(12.0F, 13.41F);
                            path.c(17.59F, 19.0F);
                            path.c(19.0F, 17.59F);
                            path.c(13.41F, 12.0F);
                            path.a();
                            ((pn7.a) null).a(builder, path.a, fill);
                            icon = builder.b();
                            w92.a = icon;
                        }
                        long tint = Color.e;
                        se2.e(composer).getClass();
                        // Passes the cached icon, the string Clear, vvf.m applied to the base
                        // Modifier with 16.0F, and tint Color.e. The values 3120 and 0 are fixed
                        // integer arguments.
                        qj7.a(icon, "Clear", vvf.m(Modifier.a.a, 16.0F), tint, composer, 3120, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.a;
                }
            // Every kind other than 0 and 1 lands here. It resolves five dependencies from the
            // scope, each by class with null extra arguments.
            default:
                {
                    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) first;
                    xtc parameters = (xtc) second;
                    qee reflection = Reflection.a;
                    qn6 channelSource = (qn6) scope.f(reflection.b(qn6.class), null, null);
                    GetChannelStreamsUseCase getChannelStreamsUseCase = (GetChannelStreamsUseCase) scope.f(reflection.b(GetChannelStreamsUseCase.class),
                            null, null);
                    mn6 channelConfig = (mn6) scope.f(reflection.b(mn6.class), null, null);
                    PlayerEventTracker tracker = (PlayerEventTracker) scope.f(reflection.b(PlayerEventTracker.class), null, null);
                    PlayerRepository repository = (PlayerRepository) scope.f(reflection.b(PlayerRepository.class), null, null);
                    // The argument order differs from the lookup order: repository is passed
                    // before tracker. Reordering the lookups has no effect, but swapping these two
                    // arguments would change the result.
                    return new ya9(channelSource, getChannelStreamsUseCase, channelConfig, repository, tracker);
                }
        }
    }
}
