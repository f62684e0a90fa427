/*
 * Acts as a one-argument function whose behavior is picked by kind. Kind 0 treats the argument as
 * a Koin Module and registers five bindings keyed by ScopeNodeRegistry.ROOT_KEY. Any other kind
 * treats it as a Context and builds a styled GeometricProgressView. Both branches reject a null
 * argument early through getClass.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import net.bohush.geometricprogressview.GeometricProgressView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Reflection;

public final class ProgressViewInit implements Function1 {
    /**
     * 0 selects module registration, and every other value selects view creation.
     */
    public final int kind;

    public ProgressViewInit(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                {
                    Module newSingle = (Module) p0;
                    byte[] encoded = {};
                    ModuleTextDecoder.decode(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset).intern();
                    // getClass throws NullPointerException when the module is null, before
                    // anything is registered.
                    newSingle.getClass();
                    ContentRepositoryFactory contentFactory = new ContentRepositoryFactory();
                    // All bindings share the root key, a null qualifier and the same Scope.Factory
                    // kind, so they differ only by type and factory.
                    ScopeKey rootKey = ScopeNodeRegistry.ROOT_KEY;
                    ClassResolver resolver = Reflection.INSTANCE;
                    ClassRef contentType = resolver.classRef(ContentRepository.class);
                    Scope d = Scope.Factory;
                    // Each binding is wrapped in an InstanceFactory and added to the module in
                    // this order.
                    Binding contentBinding = new Binding<>(rootKey, contentType, null, contentFactory, d);
                    newSingle.add(new InstanceFactory<>(contentBinding));
                    MainDispatcherFactory dispatcherFactory = new MainDispatcherFactory();
                    ClassRef dispatcherType = resolver.classRef(MainDispatcher.class);
                    Binding dispatcherBinding = new Binding<>(rootKey, dispatcherType, null, dispatcherFactory, d);
                    newSingle.add(new InstanceFactory<>(dispatcherBinding));
                    NetworkStateFlowFactory networkFactory = new NetworkStateFlowFactory(0);
                    ClassRef networkType = resolver.classRef(NetworkStateFlow.class);
                    Binding networkBinding = new Binding<>(rootKey, networkType, null, networkFactory, d);
                    newSingle.add(new InstanceFactory<>(networkBinding));
                    DownloadStoreFactory downloadFactory = new DownloadStoreFactory(0);
                    ClassRef downloadType = resolver.classRef(DownloadStore.class);
                    Binding downloadBinding = new Binding<>(rootKey, downloadType, null, downloadFactory, d);
                    newSingle.add(new InstanceFactory<>(downloadBinding));
                    SessionRepositoryFactory sessionFactory = new SessionRepositoryFactory(0);
                    ClassRef sessionType = resolver.classRef(SessionRepository.class);
                    // The session binding goes through BindingRegistrar.register with the module
                    // instead of a direct add.
                    BindingRegistrar.register(new Binding<>(rootKey, sessionType, null, sessionFactory, d), newSingle);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) p0;
                    byte[] encoded = {};
                    ViewTextDecoder.decode(encoded, new byte[]{});
                    Charset charset2 = StandardCharsets.UTF_8;
                    new String(encoded, charset2).intern();
                    context.getClass();
                    // Created with a null attribute set, so its look comes from the setter calls
                    // that follow.
                    GeometricProgressView geometricProgressView = new GeometricProgressView(context, null);
                    geometricProgressView.setType(ProgressShapeType.KITE);
                    geometricProgressView.setNumberOfAngles(4);
                    geometricProgressView.setColor(ColorUtils.toColorInt(AppTheme.accentColor));
                    geometricProgressView.setDuration(800);
                    return geometricProgressView;
                }
        }
    }
}
