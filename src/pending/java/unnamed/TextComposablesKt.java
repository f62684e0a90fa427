/*
 * Builds an AnnotatedString from an array of text segments and passes it to BasicTextSetter.set
 * inside a Compose restartable group. There are three variants: per-segment color with font
 * settings, per-segment color with a shared ConnectionConfig, and segments that become clickable
 * links when they carry an id. Each function folds the change state of its arguments, including
 * every array element, into a dirty bit set. If nothing reported a change it skips to the group
 * end; otherwise it fills default values, appends each segment under its own style range and lays
 * out the text. After endRestartGroup, each function stores a restart object holding its arguments
 * so the composer can re-run it.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;

public final class TextComposablesKt {
   /**
    * The first element of each segment is the text and the second is its color. The third is a
    * ConnectionConfig whose spanStyle supplies font weight, size and family. Bit 2 of $default
    * makes maxLines default to Integer.MAX_VALUE.
    */
   public static final void StyledTextRuns(TextSpanTriple<String, ColorValue, ConnectionConfig>[] segments, int maxLines, int overflow, Composer $composer, int $changed, int $default) {
      byte[] obfuscatedName = {};
      xorDecode(obfuscatedName, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(obfuscatedName, charset).intern();
      ComposerImpl $composer2 = $composer.startRestartGroup(-1790384756);
      byte[] obfuscatedName_1 = {};
      xorDecode(obfuscatedName_1, new byte[]{});
      new String(obfuscatedName_1, charset).intern();
      int maxLinesDefault = $default & 2;
      int $dirty;
      // When maxLines uses its default, its change bits are fixed at 48 so it is never compared.
      // Otherwise the composer compares it, unless the caller already supplied bits under mask 48;
      // it sets 32 when the value differs and 16 when it matches.
      if (maxLinesDefault != 0) {
         $dirty = $changed | 48;
      } else if (($changed & 48) == 0) {
         $dirty = $changed | ($composer2.changed(maxLines) ? 32 : 16);
      } else {
         $dirty = $changed;
      }

      // Sets fixed change bits for the overflow slot, so overflow is never compared.
      $dirty |= 384;
      // This group is keyed by the array length, which lets the composer compare each element. Bit
      // 4 ends up set if the length or any element changed.
      $composer2.startReplaceableGroup(1722136259, segments.length);
      int sizeChanged = $composer2.changed(segments.length) ? 4 : 0;
      int dirty = $dirty | sizeChanged;

      for (TextSpanTriple<String, ColorValue, ConnectionConfig> segment : segments) {
         dirty |= $composer2.changed(segment) ? 4 : 0;
      }

      $composer2.endGroup(false);
      // If no segment bit under mask 14 was set, bit 2 records the segments as unchanged.
      if ((dirty & 14) == 0) {
         dirty |= 2;
      }

      // The body is skipped only when force bit 1 is clear and the masked bits equal 146. Example:
      // with $changed 0, maxLines defaulted and nothing changed, the bits are 48|384 = 432, then
      // 434 after bit 2; 434 & 147 = 146, so the body is skipped.
      if (!$composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         $composer2.skipToGroupEnd();
      } else {
         if (maxLinesDefault != 0) {
            maxLines = Integer.MAX_VALUE;
         }

         AnnotatedString.AnnotatedStringBuilder builder = new AnnotatedString.AnnotatedStringBuilder();

         for (TextSpanTriple segment : segments) {
            String text = (String) segment.first;
            long color = ((ColorValue) segment.second).value;
            SpanStyle style = ((ConnectionConfig) segment.third).spanStyle;
            FontWeight fontWeight = style.fontWeight;
            long fontSize = style.fontSize;
            FontFamily fontFamily = style.fontFamily;
            // The style carries the segment color plus the font weight, size and family; every
            // other field is left null or zero.
            int spanIndex = builder.pushStyle(new SpanStyle(color, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496));

            // pop runs in finally, so each segment's style range is closed even if append throws
            // and never extends over the next segment.
            try {
               builder.append(text);
               Unit unit = Unit.INSTANCE;
            } finally {
               builder.pop(spanIndex);
            }
         }

         // The shift moves maxLines' change bits from this function's slot into the position
         // passed to BasicTextSetter.set. The text is laid out with overflow value 2.
         BasicTextSetter.set(builder.toAnnotatedText(), null, 0L, 0L, 0L, null, 0L, 2, false, maxLines, 0, null, null, null, $composer2, 0, 384 | dirty << 9 & 57344, 503806);
         // Recorded so the restart block below re-invokes with the same overflow the text was laid
         // out with.
         overflow = 2;
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // Re-running through this block reuses the original $changed and $default, with maxLines
         // already resolved.
         scope.block = new StyledTextRunsRestart(segments, maxLines, overflow, $changed, $default);
      }

   }

   /**
    * Follows the same flow as StyledTextRuns, but each segment sets only its color, and config is
    * passed whole to the text setter. Bits 4 and 8 of $default select the defaults
    * Integer.MAX_VALUE for maxLines and 2 for overflow.
    */
   public static final void TextWithSpanStyles(ColorSpanPair<String, ColorValue>[] segments, ConnectionConfig config, int maxLines, int overflow, Composer $composer, int $changed, int $default) {
      byte[] obfuscatedName = {};
      xorDecode(obfuscatedName, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(obfuscatedName, charset).intern();
      byte[] obfuscatedName_1 = {};
      xorDecode(obfuscatedName_1, new byte[]{});
      new String(obfuscatedName_1, charset).intern();
      ComposerImpl $composer2 = $composer.startRestartGroup(-1082154162);
      byte[] obfuscatedName_2 = {};
      xorDecode(obfuscatedName_2, new byte[]{});
      new String(obfuscatedName_2, charset).intern();
      // config is always compared: 32 when it differs, 16 when it matches. The caller's bits are
      // merged in afterwards.
      int $dirty = $composer2.changed(config) ? 32 : 16;
      $dirty |= $changed;
      int maxLinesDefault = $default & 4;
      if (maxLinesDefault != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer2.changed(maxLines) ? 256 : 128;
      }

      int overflowDefault = $default & 8;
      if (overflowDefault != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= $composer2.changed(overflow) ? 2048 : 1024;
      }

      $composer2.startReplaceableGroup(-568063240, segments.length);
      int sizeChanged = $composer2.changed(segments.length) ? 4 : 0;
      int $dirty_1 = $dirty | sizeChanged;

      for (ColorSpanPair<String, ColorValue> segment : segments) {
         $dirty_1 |= $composer2.changed(segment) ? 4 : 0;
      }

      $composer2.endGroup(false);
      if (($dirty_1 & 14) == 0) {
         $dirty_1 |= 2;
      }

      // Mask 1171 also covers the config, maxLines and overflow slots, so any one of them
      // differing forces execution.
      if (!$composer2.shouldExecute($dirty_1 & 1, ($dirty_1 & 1171) != 1170)) {
         $composer2.skipToGroupEnd();
      } else {
         if (maxLinesDefault != 0) {
            maxLines = Integer.MAX_VALUE;
         }

         if (overflowDefault != 0) {
            overflow = 2;
         }

         AnnotatedString.AnnotatedStringBuilder builder = new AnnotatedString.AnnotatedStringBuilder();

         for (ColorSpanPair segment : segments) {
            String text = (String) segment.first;
            long color = ((ColorValue) segment.second).value;
            int spanIndex = builder.pushStyle(new SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));

            try {
               builder.append(text);
               Unit unit = Unit.INSTANCE;
            } finally {
               builder.pop(spanIndex);
            }
         }

         // Three shifts move the overflow, maxLines and config change bits, in that order, into
         // the positions passed to BasicTextSetter.set.
         BasicTextSetter.set(builder.toAnnotatedText(), null, 0L, 0L, 0L, null, 0L, overflow, false, maxLines, 0, null, null, config, $composer2, 0, $dirty_1 >> 3 & 896 | $dirty_1 << 6 & 57344 | $dirty_1 << 21 & 234881024, 241662);
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.block = new TextWithSpanStylesRestart(segments, config, maxLines, overflow, $changed, $default);
      }

   }

   /**
    * Each segment pairs text with a link id. A null id yields plain text in normalColor; any other
    * id yields a clickable range in hoverColor, whose clicks go to a listener wrapping onClick.
    */
   public static final void ClickableTextRuns(ColorSpanPair<String, String>[] segments, ConnectionConfig config, long normalColor, long hoverColor, Function1<? super String, Unit> onClick, int maxLines, int overflow, ModifierValue modifier, Composer $composer, int $changed, int $default) {
      byte[] obfuscatedName = {};
      xorDecode(obfuscatedName, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(obfuscatedName, charset).intern();
      byte[] obfuscatedName_1 = {};
      xorDecode(obfuscatedName_1, new byte[]{});
      new String(obfuscatedName_1, charset).intern();
      byte[] obfuscatedName_2 = {};
      xorDecode(obfuscatedName_2, new byte[]{});
      ComposerImpl $composer2 = ComposerHelper.startRestartGroup(new String(obfuscatedName_2, charset), onClick, $composer, 1964031679);
      byte[] obfuscatedName_3 = {};
      xorDecode(obfuscatedName_3, new byte[]{});
      new String(obfuscatedName_3, charset).intern();
      int $dirty;
      if (($changed & 48) == 0) {
         $dirty = ($composer2.changed(config) ? 32 : 16) | $changed;
      } else {
         $dirty = $changed;
      }

      // normalColor and hoverColor are marked unchanged (128 and 1024) without any comparison,
      // unless the caller supplied bits for them.
      if (($changed & 384) == 0) {
         $dirty |= 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= 1024;
      }

      // onClick is compared by instance: 16384 when it is a different object, 8192 when it is the
      // same.
      if (($changed & 24576) == 0) {
         $dirty |= $composer2.changedInstance(onClick) ? 16384 : 8192;
      }

      // 1769472 sets fixed change bits for maxLines and overflow. When bit 128 of $default is set,
      // 14352384 also fixes the modifier bits; otherwise modifier is compared (8388608 when it
      // differs, 4194304 when it matches).
      int dirtyBase = 1769472 | $dirty;
      int modifierDefault = $default & 128;
      ModifierValue modifier_;
      if (modifierDefault != 0) {
         dirtyBase = 14352384 | $dirty;
         modifier_ = modifier;
      } else if ((12582912 & $changed) == 0) {
         modifier_ = modifier;
         dirtyBase |= $composer2.changed(modifier) ? 8388608 : 4194304;
      } else {
         modifier_ = modifier;
      }

      $composer2.startReplaceableGroup(1943801637, segments.length);
      int dirty = dirtyBase | ($composer2.changed(segments.length) ? 4 : 0);

      for (ColorSpanPair<String, String> segment : segments) {
         dirty |= $composer2.changed(segment) ? 4 : 0;
      }

      $composer2.endGroup(false);
      if ((dirty & 14) == 0) {
         dirty |= 2;
      }

      if (!$composer2.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
         $composer2.skipToGroupEnd();
      } else {
         $composer2.startDefaults();
         int dirty1;
         // If the caller forced a restart and the defaults are still valid, the passed values are
         // kept. Otherwise normalColor and hoverColor come from AppTheme, overflow becomes 2 and
         // maxLines becomes Integer.MAX_VALUE, and modifier is cleared only when its default bit
         // is set. Both branches clear bits 7 to 12, the change slots of the two colors.
         if (($changed & 1) != 0 && !$composer2.defaultsInvalid()) {
            $composer2.skipToGroupEnd();
            dirty1 = dirty & -8065;
         } else {
            normalColor = AppTheme.textColor;
            hoverColor = AppTheme.linkColor;
            dirty1 = dirty & -8065;
            overflow = 2;
            maxLines = Integer.MAX_VALUE;
            if (modifierDefault != 0) {
               modifier_ = null;
            }
         }

         $composer2.endDefaults();
         $composer2.startGroup(1943813685);
         AnnotatedString.AnnotatedStringBuilder builder = new AnnotatedString.AnnotatedStringBuilder();
         $composer2.startGroup(1943814919);

         for (ColorSpanPair segment : segments) {
            String text = (String) segment.first;
            String id = (String) segment.second;
            if (id == null) {
               // An empty group marks the plain branch, so its group structure differs from the
               // link branch, which holds a remembered slot.
               $composer2.startGroup(-1661750531);
               $composer2.endGroup(false);
               int spanIndex = builder.pushStyle(new SpanStyle(normalColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));

               try {
                  builder.append(text);
                  Unit unit = Unit.INSTANCE;
               } finally {
                  builder.pop(spanIndex);
               }
            } else {
               $composer2.startGroup(-1661597329);
               byte[] obfuscatedName_4 = {};
               xorDecode(obfuscatedName_4, new byte[]{});
               new String(obfuscatedName_4, charset).intern();
               byte[] obfuscatedName_5 = {};
               xorDecode(obfuscatedName_5, new byte[]{});
               new String(obfuscatedName_5, charset).intern();
               // True when onClick's slot reports a different instance. In that case, or when
               // nothing is remembered yet, a new StringCallbackAdapter is stored; otherwise the
               // listener from the previous composition is reused.
               boolean onClickChanged = (dirty1 & 57344) == 16384;
               Object remembered = $composer2.rememberedValue();
               if (onClickChanged || remembered == Composer.Companion.EmptyComposerValue) {
                  remembered = new StringCallbackAdapter(onClick);
                  $composer2.updateRememberedValue(remembered);
               }

               LinkClickListener listener = (LinkClickListener) remembered;
               SpanStyle linkStyle = new SpanStyle(hoverColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
               LinkStyles linkStyles = new LinkStyles(linkStyle, 14);
               TextLink.Clickable link = new TextLink.Clickable(id, linkStyles, listener);
               // The link range starts at the current text length and is added to both spans and
               // openRanges by hand, so pop with its index closes it right after the text.
               // Example: after "Hi ", the link text "here" covers offsets 3 to 7.
               int start = builder.text.length();
               AnnotatedString.AnnotatedStringBuilder.AnnotatedRangeEntry entry = new AnnotatedString.AnnotatedStringBuilder.AnnotatedRangeEntry<>(link, start, 0, 12);
               ArrayList spans = builder.spans;
               spans.add(entry);
               builder.openRanges.add(entry);
               int spanIndex = spans.size() - 1;

               try {
                  builder.append(text);
                  Unit unit = Unit.INSTANCE;
               } finally {
                  builder.pop(spanIndex);
               }

               $composer2.endGroup(false);
            }
         }

         $composer2.endGroup(false);
         AnnotatedString annotatedText = builder.toAnnotatedText();
         $composer2.endGroup(false);
         // The shifts forward the modifier, overflow, maxLines and config change bits into the
         // positions passed to BasicTextSetter.set.
         BasicTextSetter.set(annotatedText, null, 0L, 0L, 0L, modifier_, 0L, overflow, false, maxLines, 0, null, null, config, $composer2, 0, dirty1 >> 21 & 14 | dirty1 >> 12 & 896 | dirty1 >> 3 & 57344 | dirty1 << 21 & 234881024, 240638);
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // The stored values are the ones left after defaults were applied, together with the
         // original $changed and $default.
         scope.block = new ClickableTextRunsRestart(segments, config, normalColor, hoverColor, onClick, maxLines, overflow, modifier_, $changed, $default);
      }

   }

   // XORs each byte of data in place with the key byte at the same index.
   public static void xorDecode(byte[] data, byte[] key) {
      int count = 0;

      // key[count] is read for each data index, so a key shorter than data throws
      // ArrayIndexOutOfBoundsException. Empty data is returned unchanged.
      while (count < data.length) {
         data[count] = (byte)(data[count] ^ key[count]);
         count++;
      }
   }
}
