/*
 * Two-way Function2 chosen by kind. Kind 0 treats the target as an onBack callback and draws a
 * back icon through TintedSurface with a cached click handler. Any other kind treats the target as
 * the activity and creates its view model from two string arguments.
 */
package unnamed;

import com.misazo.player.presentation.mobile.screen.movieseries.component.audio.MBAudioSubtitleSelectActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SwitchingFunction2 implements Function2 {

   public final int kind;
   public final Object target;

   public SwitchingFunction2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch(this.kind) {
      case 0:
         Function0 onBack = (Function0)this.target;
         Composer composer = (Composer)p0;
         int flags = (Integer)p1;
         byte[] firstBytes = new byte[]{};
         StringCipher.decode(firstBytes, new byte[]{});
         Charset charset = StandardCharsets.UTF_8;
         (new String(firstBytes, charset)).intern();
         // (flags & 3) != 2 is false only when the low bits are exactly 2, for example flags 2;
         // then the composer may skip and the group is skipped.
         if(composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            byte[] descriptionBytes = new byte[]{};
            StringCipher.decode(descriptionBytes, new byte[]{});
            String description = (new String(descriptionBytes, charset)).intern();
            byte[] thirdBytes = new byte[]{};
            StringCipher.decode(thirdBytes, new byte[]{});
            (new String(thirdBytes, charset)).intern();
            // A new DispatchingAction is made only when onBack changed or the slot is still empty,
            // so recompositions reuse one handler.
            boolean changed = composer.hasChanged(onBack);
            Object handler = composer.readCached();
            if(changed || handler == Composer.Companion.EMPTY) {
               handler = new DispatchingAction(0, onBack);
               composer.writeCached(handler);
            }

            FullPlayerKt.TintedSurface(null, com.misazo.player.R.drawable.ic_back_24, 0L, description, false, (Function0)handler, composer, 3072, 21);
         } else {
            composer.skipGroup();
         }

         return Unit.INSTANCE;
      default:
         // For any kind other than 0, the target must be the activity and both arguments must be
         // strings, or the casts fail.
         return MBAudioSubtitleSelectActivity.createViewModelWithArgs((MBAudioSubtitleSelectActivity)this.target, (String)p0, (String)p1);
      }
   }
}
