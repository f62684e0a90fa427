/*
 * Two composables for a download UI plus an in-place byte transform. DownloadBanner hosts a view
 * through ViewInterop using a factory created once and remembered. DownloadAction remembers a
 * state seeded from its boolean and, while that boolean is true, embeds a view whose content reads
 * the state. Both follow the restart-group protocol: open a group, run or skip the body according
 * to the change flags, close it and hand the runtime an update block carrying the same arguments.
 * Remembered values are read in a fixed order, so the slot table matches across recompositions.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DownloadActionKt {
   public static final void DownloadBanner(Composer $composer, int $changed) {
      ComposerImpl composer = $composer.startRestartGroup(-149359742);
      // The decoded result is discarded.
      byte[] encoded = {};
      mixBytes(encoded, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset).intern();
      // With no parameters, any nonzero $changed forces the body to run; bit 0 is passed on
      // separately.
      if (composer.shouldExecute($changed & 1, $changed != 0)) {
         Modifier modifier = ModifierKt.wrapContentSize(Modifier.Companion.INSTANCE, null, 3);
         byte[] innerEncoded = {};
         mixBytes(innerEncoded, new byte[]{});
         new String(innerEncoded, charset).intern();
         // The EMPTY sentinel shows up only on the first composition here, so one factory instance
         // is created, stored in the slot and reused afterwards.
         Object factory = composer.rememberedValue();
         if (factory == Composer.Companion.EMPTY) {
            factory = new FunctionImplementation(1);
            composer.updateRememberedValue(factory);
         }

         ViewInterop.hostView((Function1) factory, modifier, null, composer, 54, 4);
      } else {
         // Skipping must still advance past the group's slots so the restart group can close
         // cleanly.
         composer.skipToGroupEnd();
      }

      // The runtime returns null when there is no scope to restart; otherwise the stored block
      // re-invokes with the same $changed.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DownloadBannerUpdate($changed);
      }

   }

   public static final void DownloadAction(boolean child_download, Composer $composer, int $changed) {
      ComposerImpl composer = $composer.startRestartGroup(655234877);
      byte[] encoded = {};
      mixBytes(encoded, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset).intern();
      // 4 marks the argument as changed and 2 as unchanged. Example: an unchanged argument with
      // $changed 0 gives dirty 2, (2 & 3) == 2, so the body may skip; a changed argument gives
      // dirty 4, (4 & 3) = 0, so it runs.
      int dirty = (composer.changed(child_download) ? 4 : 2) | $changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         byte[] innerEncoded = {};
         mixBytes(innerEncoded, new byte[]{});
         new String(innerEncoded, charset).intern();
         Object remembered = composer.rememberedValue();
         Composer.Companion.Empty empty = Composer.Companion.EMPTY;
         if (remembered == empty) {
            // Created only when the slot is empty, so later changes to child_download do not
            // reseed the state; the lambda reads the remembered state instead.
            remembered = LazyFactory.newState(2, child_download);
            composer.updateRememberedValue(remembered);
         }

         MutableState child_download$delegate = (MutableState) remembered;
         // The two branches open replace groups with different keys, so slots written under one
         // branch are never read as the other's.
         if (child_download) {
            composer.startReplaceGroup(-524030708);
            byte[] firstEncoded = {};
            mixBytes(firstEncoded, new byte[]{});
            new String(firstEncoded, charset).intern();
            byte[] secondEncoded = {};
            mixBytes(secondEncoded, new byte[]{});
            new String(secondEncoded, charset).intern();
            // Read after the state slot; swapping the two remember reads would hand each the
            // other's stored object.
            Object content = composer.rememberedValue();
            if (content == empty) {
               content = new DownloadStateLambda(0, child_download$delegate);
               composer.updateRememberedValue(content);
            }

            ComposeHelpers.embedView((Function0) content, new ViewConfigurator(4), DefaultViewConfig.INSTANCE, composer, 438, 0);
         } else {
            composer.startReplaceGroup(-523852923);
         }
         // Closes whichever replace group the branch above opened; both paths open exactly one.
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The block keeps both $changed and child_download so a restart repeats this call with
         // the same inputs.
         scope.block = new DownloadActionUpdate($changed, child_download);
      }

   }

   // Combines data with key in place, driven by a flattened state machine.
   public static void mixBytes(byte[] data, byte[] key) {
      byte[] keyBytes = null;
      int index = 0;
      int nextIndex = 0;
      int state = -1850458006;
      byte[] dataBytes = null;

      while (true) {
         // Each pass derives the next case from the current state through this arithmetic; only
         // the return case leaves the loop.
         int high = state >>> 8;
         int flag = 1;
         int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
         int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
         state = -1396193641;
         switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
            case -1940167324: {
               byte value = keyBytes[index];
               int negated = 0 - (byte) value;
               keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
               state = 614229416;
               continue;
            }
            case -360299937: {
               double asDouble = (byte) keyBytes[nextIndex];
               if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                  flag = 0;
               }

               if (flag == 0) {
                  state = 427928065;
               }

               if (flag != 0) {
                  state = 614229416;
               }
               index = nextIndex;
               continue;
            }
            case 399486784:
               return;
            case 585276366:
               // Setup step: binds the arrays and starts at index 0; the next state depends on
               // whether data has any bytes.
               if (data.length <= 0) {
                  state = -1396193641;
               } else {
                  state = 1985663266;
               }
               dataBytes = data;
               keyBytes = key;
               nextIndex = 0;
               continue;
            case 1733787683: {
               byte dataByte = dataBytes[index];
               byte keyByte = keyBytes[index];
               // k + d - 2*(k & d) equals k XOR d, so each data byte is XORed with the key byte at
               // the same index. Example: key 5 (101) and data 3 (011) give 8 - 2*1 = 6 (110). The
               // key must be at least as long as data, or indexing throws.
               dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
               // (i ^ 1) + (i & 1) * 2 is i + 1 for every i: index 2 gives 3 + 0 = 3, index 3
               // gives 2 + 2 = 4.
               nextIndex = (index ^ 1) + (index & 1) * 2;
               long next = nextIndex;
               long length = dataBytes.length;
               // The sign bit of the three-way compare is set only when next < length, so the loop
               // keeps stepping until the last data byte is done.
               if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                  state = 1985663266;
                  continue;
               }
               break;
            }
            default:
               break;
         }
         state = -1396193641;
      }
   }
}
