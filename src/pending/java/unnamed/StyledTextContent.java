/*
 * Composable body that draws one text through BasicTextSetter.text using the stored function name,
 * bitmask and modifier chain, or skips its group when the composer reports nothing to do.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class StyledTextContent implements FailureHandler {
   public final String functionName;
   public final int bitmask;
   public final ConnectionConfig modifierChain;

   public StyledTextContent(int bitmask, ConnectionConfig modifierChain, String functionName) {
      this.functionName = functionName;
      this.bitmask = bitmask;
      this.modifierChain = modifierChain;
   }

   @Override
   public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
      ValueSource2 configHolder = (ValueSource2) receiver;
      Composer composer = (Composer) composerObject;
      int changedFlags = (Integer) flagsObject;
      byte[] firstEncoded = {};
      SurfaceLayout.decode(firstEncoded, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(firstEncoded, charset).intern();
      // Throws NullPointerException if the receiver is null.
      configHolder.getClass();
      byte[] secondEncoded = {};
      SurfaceLayout.decode(secondEncoded, new byte[]{});
      new String(secondEncoded, charset).intern();
      // Bit 0 of the flags is passed as is. The second argument is false only when bits 0 and 4
      // together read 16, so flags of 16 give false while 0, 1 and 17 give true.
      if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
         Modifier modifier = Modifiers.withOption(Modifier.ModifierCompanion.INSTANCE, true);
         // The bitmask goes in the slot BasicTextRestarter calls gravity; every other style
         // argument is zero, false or null.
         BasicTextSetter.text(
            this.functionName,
            modifier,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            this.bitmask,
            this.modifierChain,
            composer,
            0,
            0,
            98300
         );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
