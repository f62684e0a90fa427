/*
 * Two-argument lambda whose behaviour is fixed by the constructor used: the no-argument
 * constructor sets kind 0, and the int constructor sets kind 1 whatever the argument. Kind 0 takes
 * a Koin scope and a parameters object, resolves an aec client and a Gson converter factory from
 * the scope, and returns a Retrofit instance built from them. Kind 1 treats the arguments as a
 * Composer and a flags integer, emits the ActionPanel composable and returns Unit.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RequestBuilderFunction implements Function2 {
   public final int kind;

   public RequestBuilderFunction() {
      this.kind = 0;
   }

   public RequestBuilderFunction(int unused) {
      this.kind = 1;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0: {
         org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)first;
         xtc parameters = (xtc)second;
         // Each byte array is passed to StringDecoder.decode before being read as an interned
         // UTF-8 string. Only the qualifier string and the string handed to builder.b are kept;
         // the others are built and dropped.
         byte[] bs = {};
         StringDecoder.decode(bs, new byte[]{});
         Charset charset = StandardCharsets.UTF_8;
         new String(bs, charset).intern();
         // Calling getClass() on scope and on parameters acts as a null check, so a null argument
         // throws NullPointerException before anything is resolved.
         scope.getClass();
         byte[] bs1 = {2, 98};
         StringDecoder.decode(bs1, new byte[]{});
         new String(bs1, charset).intern();
         parameters.getClass();
         byte[] bs2 = {};
         StringDecoder.decode(bs2, new byte[]{});
         String qualifierName = new String(bs2, charset).intern();
         qualifierName.getClass();
         lhg qualifier = new lhg(qualifierName);
         ReflectionFactory reflectionFactory = Reflection.factory;
         // Both dependencies are resolved from the scope; the first one by qualifier.
         aec client = (aec)scope.f(reflectionFactory.getOrCreateKotlinClass(aec.class), null, qualifier);
         GsonConverterFactory factory = (GsonConverterFactory)scope.f(reflectionFactory.getOrCreateKotlinClass(GsonConverterFactory.class), null, null);
         byte[] bs3 = {};
         StringDecoder.decode(bs3, new byte[]{});
         new String(bs3, charset).intern();
         byte[] bs4 = {};
         StringDecoder.decode(bs4, new byte[]{});
         new String(bs4, charset).intern();
         Retrofit.b builder = new Retrofit.b();
         byte[] bs5 = {};
         StringDecoder.decode(bs5, new byte[]{});
         builder.b(new String(bs5, charset).intern());
         builder.a = client;
         builder.a(factory);
         Retrofit built = builder.c();
         byte[] bs6 = {};
         StringDecoder.decode(bs6, new byte[]{});
         new String(bs6, charset).intern();
         return built;
      }
      default: {
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         // The flags argument is only null-checked and its value is unused; a fixed 1 goes through
         // updateChangedFlags instead.
         ActionPanelKt.ActionPanel(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      }
   }
}
