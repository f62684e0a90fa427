/*
 * One Function1 class that serves two callbacks, chosen by variant. Variant 0 fills an
 * OverlayComposable with a title and one body item. Any other value treats the argument as a Koin
 * Module and registers a factory binding for DownloadViewModel. Both branches return Unit.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Reflection;

public final class ModuleInitializer implements Function1 {
   public final int variant;

    public ModuleInitializer(final int variant) {
        this.variant = variant;
    }

   @Override
   public final Object invoke(Object object) {
       switch (variant) {
           case 0: {
               OverlayComposable overlay = (OverlayComposable) object;
               // getClass throws NullPointerException here if the argument is null, before any
               // other work.
               overlay.getClass();
               overlay.onEvent(ComposableLambdas2.titleContent);
               OverlayComposable.addItemDefault(overlay, 5, null, ComposableLambdas2.bodyContent, 6);
               return Unit.INSTANCE;
           }

           default: {
               Module moduleBuilder = (Module) object;
               byte[] encoded = {58, -107, -114, 26, -46, 26, -99, 29, -95, -45, -82, 80};
               // decodes and interns an obfuscated string; the result is not used
               StringDecoder.decodeInPlace(encoded, new byte[]{-6, -10, 104, 20, 5, 44, 98, -17, 33, -76, 76, -42});
               Charset charset = StandardCharsets.UTF_8;
               new String(encoded, charset).intern();
               // As in the overlay branch, a null module fails here before anything is registered.
               moduleBuilder.getClass();
               ClientFactory clientFactory = new ClientFactory();
               ScopeQualifier registryKey = ScopeNodeRegistry.ROOT_KEY;
               TypeDescriptor descriptor = Reflection.factory.classOf(DownloadViewModel.class);
               Scope scope = Scope.Factory;
               // Registered under the root scope key, with no qualifier, the Factory kind and
               // ClientFactory as the definition.
               FactoryBindings.register(new Binding<>(registryKey, descriptor, null, clientFactory, scope), moduleBuilder);
               return Unit.INSTANCE;
           }
       }
   }
}
