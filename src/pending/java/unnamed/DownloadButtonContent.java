/*
 * Composable slot content that shows a download status preview followed by a padded text label.
 * The label reads the continue-download string when the held state's status is PAUSED and the
 * my-download string otherwise, including when the state is null. Arguments arrive untyped as
 * scope, composer and change flags, and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DownloadButtonContent implements Function3 {
   public final ButtonShape state;

   public DownloadButtonContent(ButtonShape state) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer $composer = (Composer) composerArg;
      int $changed = (Integer) changedArg;
      // Skips only when bit 0 is clear and the masked bits equal 16. Example: $changed 16 gives 16
      // & 0x11 = 16, so it may skip; 17 has bit 0 set and always runs.
      if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
         ButtonShape state = this.state;
         DownloadStatusComponentKt.DownloadStatusPreview(state, $composer, 0);
         // getClass() on the result throws NullPointerException if the provider yields null, which
         // stops rendering before the label.
         ComposerContextProvider.get($composer).getClass();
         // Only the start padding, 8, is nonzero.
         Modifier modifier = PaddingKt.padding(Modifier.Companion.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14);
         String text;
         // A null state takes the else branch, so it shows the my-download label.
         if ((state != null ? state.status : null) == DownloadState.PAUSED) {
            // Each branch uses its own replace-group key, so the string lookups keep separate
            // slots.
            $composer.startReplaceGroup(-130930574);
            text = ViewAndRoomUtilsKt.getStringResource($composer, com.misazo.player.R.string.continue_download);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-130929014);
            text = ViewAndRoomUtilsKt.getStringResource($composer, com.misazo.player.R.string.my_download);
            $composer.endReplaceGroup();
         }

         long color = AppTheme.textColor;
         TextStyle style = ChipTextColors.labelStyle;
         BasicTextSetter.show(text, modifier, color, 0L, null, null, 0L, null, new ModifierValue(3), 0L, 0, false, 0, 0, style, $composer, 0, 0, 130040);
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
