/*
 * Builds framed and labelled Compose UI pieces plus two composables that emit a box node directly.
 * toggleSection, labeledRow and labeledColumn each call framedContent with a modifier from
 * boxScope.e, a shape made by xy1.a from a ColorScheme value, and content. framedContent passes
 * these on to hz1.b, while captionText and gradientHeader create the node themselves and draw text
 * through dbi.b. Every composable merges its $changed bits with per-argument results of composer.J
 * or composer.a into $dirty, tests that mask with composer.o to choose between the body and
 * composer.B, and then stores an object holding its own arguments in the scope from composer.W.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class PreviewLabelsKt {

   /**
    * Content gets no composer.J check, so its slot in $dirty (bits 6-8) comes only from the
    * caller's $changed, and every caller in this class passes 384 there.
    */
   public static final void framedContent(Modifier modifier, vy1 shape, ComposableLambdaImpl content, Composer $composer, int $changed) {
      ComposerImpl composer = $composer.h(-212716606);
      // Each marker array is rewritten in place by transform with a zero-length key, then made
      // into a UTF-8 string and interned; the string is not kept.
      byte[] marker = {};
      transform(marker, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(marker, charset).intern();
      // Each argument owns a 3-bit slot: modifier gets 4 or 2 in bits 0-2, and shape gets 32 or 16
      // in bits 3-5. For example, J true for modifier and false for shape, with $changed 384,
      // gives 4 | 16 | 384 = 404.
      int $dirty = (composer.J(modifier) ? 4 : 2) | $changed | (composer.J(shape) ? 32 : 16);
      // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 | 16 | 128. The second argument is false only
      // when every slot holds its low value and bit 0 is clear. With the 404 example, 404 & 0x93 =
      // 0x90, which is not 146, so the body runs.
      if (composer.o($dirty & 1, ($dirty & 0x93) != 146)) {
         se2.e(composer).getClass();
         // shape is the third argument here, so $dirty << 3 & 0x380 lifts its bits 4-5 into bits
         // 7-8. $dirty & 0xe keeps the modifier bits in place, and 0x30000 is OR-ed in as a
         // constant.
         hz1.b(
            modifier,
            eue.b(0.0F, 0.0F, 8.0F, 7),
            shape,
            null,
            null,
            bp2.d(2040108688, true, new FlaggedContentRenderer(content), composer),
            composer,
            $dirty & 0xe | 0x30000 | $dirty << 3 & 0x380,
            24
         );
      } else {
         // Reached when composer.o returns false, for example when every slot reported the low
         // value.
         composer.B();
      }

      // A scope is only filled when W returns one; it holds the same arguments and the caller's
      // original $changed, not $dirty.
      ScopeUpdateScope scope = composer.W();
      if (scope != null) {
         scope.d = new FramedContentUpdate(modifier, shape, content, $changed);
      }
   }

   /**
    * locked is checked with composer.a rather than J, and the modifier handed to framedContent
    * gets !locked through rs2.b.
    */
   public static final void toggleSection(boolean locked, Composer $composer, int $changed) {
      byte[] marker = {};
      transform(marker, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(marker, charset).intern();
      ComposerImpl composer = $composer.h(2106185499);
      byte[] scopeMarker = {};
      transform(scopeMarker, new byte[]{});
      new String(scopeMarker, charset).intern();
      // boxScope takes slot 0 even though it is not a parameter, so locked moves to slot 1 (bits
      // 3-5).
      BoxScopeInstance boxScope = BoxScopeInstance.a_4;
      int $dirty;
      // The composer is queried only when the caller left slot 0 empty; otherwise the caller's
      // bits are trusted as they stand.
      if (($changed & 6) == 0) {
         $dirty = (composer.J(boxScope) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.a(locked) ? 32 : 16;
      }

      // With only two slots, the mask is 0x13 (bits 0, 1, 4) against 18 = 2 | 16.
      if (composer.o($dirty & 1, ($dirty & 0x13) != 18)) {
         // 384 sets the content slot to 256 | 128, so bit 7 matches the 146 pattern inside
         // framedContent.
         framedContent(rs2.b(boxScope.e(Modifier.a.a, Alignment.a.c), !locked), xy1.a(ColorScheme.onSurface, composer, 24576), EmptyContentKt.INSTANCE, composer, 384);
      } else {
         composer.B();
      }

      ScopeUpdateScope scope = composer.W();
      if (scope != null) {
         // The constructor takes $changed first, unlike the other update objects, which take it
         // last.
         scope.d = new ToggleSectionUpdate($changed, locked);
      }
   }

   /**
    * Three slots are used: boxScope in bits 0-2, label in bits 3-5 and locked in bits 6-8, so
    * locked reports 256 or 128.
    */
   public static final void labeledRow(String label, boolean locked, Composer $composer, int $changed) {
      byte[] marker = {};
      transform(marker, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(marker, charset).intern();
      byte[] labelMarker = {};
      transform(labelMarker, new byte[]{});
      new String(labelMarker, charset).intern();
      ComposerImpl composer = $composer.h(-298095986);
      byte[] scopeMarker = {};
      transform(scopeMarker, new byte[]{});
      new String(scopeMarker, charset).intern();
      BoxScopeInstance boxScope = BoxScopeInstance.a_4;
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.J(boxScope) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.J(label) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= composer.a(locked) ? 256 : 128;
      }

      // For example, J false for boxScope and label and a false from composer.a give 2 | 16 | 128
      // = 146, which makes the second argument false.
      if (composer.o($dirty & 1, ($dirty & 0x93) != 146)) {
         se2.e(composer).getClass();
         // The base modifier goes through vvf.g with 26.0F before boxScope.e. Content is bp2.d
         // keyed -373838286 around a LabeledRowContent holding locked and label.
         framedContent(boxScope.e(vvf.g(Modifier.a.a, 26.0F), Alignment.a.c), xy1.a(ColorScheme.surface, composer, 24576), bp2.d(-373838286, true, new LabeledRowContent(locked, label), composer), composer, 384);
      } else {
         composer.B();
      }

      ScopeUpdateScope scope = composer.W();
      if (scope != null) {
         scope.d = new LabeledRowUpdate(label, locked, $changed);
      }
   }

   /**
    * Follows labeledRow step for step, except that it has no vvf.g call and no se2.e call, and it
    * uses ColorScheme.highlight, LabeledColumnContent and its own bp2.d key.
    */
   public static final void labeledColumn(String label, boolean locked, Composer $composer, int $changed) {
      byte[] marker = {};
      transform(marker, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(marker, charset).intern();
      byte[] labelMarker = {};
      transform(labelMarker, new byte[]{});
      new String(labelMarker, charset).intern();
      ComposerImpl composer = $composer.h(695110287);
      byte[] scopeMarker = {};
      transform(scopeMarker, new byte[]{});
      new String(scopeMarker, charset).intern();
      BoxScopeInstance boxScope = BoxScopeInstance.a_4;
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.J(boxScope) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.J(label) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= composer.a(locked) ? 256 : 128;
      }

      if (composer.o($dirty & 1, ($dirty & 0x93) != 146)) {
         framedContent(boxScope.e(Modifier.a.a, Alignment.a.c), xy1.a(ColorScheme.highlight, composer, 24576), bp2.d(-1794274965, true, new LabeledColumnContent(locked, label), composer), composer, 384);
      } else {
         composer.B();
      }

      ScopeUpdateScope scope = composer.W();
      if (scope != null) {
         scope.d = new LabeledColumnUpdate(label, locked, $changed);
      }
   }

   /**
    * Here text owns slot 0 and locked owns slot 1, and there is no boxScope slot.
    */
   public static final void captionText(String text, boolean locked, Composer $composer, int $changed) {
      ComposerImpl composer = $composer.h(-1333952595);
      byte[] marker = {};
      transform(marker, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(marker, charset).intern();
      // Unlike the three callers above, both slots are always queried, whatever $changed already
      // holds.
      int $dirty = $changed | (composer.J(text) ? 4 : 2) | (composer.a(locked) ? 32 : 16);
      if (composer.o($dirty & 1, ($dirty & 0x13) != 18)) {
         Modifier.a companion = Modifier.a.a;
         // The background modifier is built once from Modifier.a.a, vvf.f(…, 1) and
         // ColorScheme.highlight, then padded below.
         Modifier filledBackground = av0.c(vvf.f(companion, 1), ColorScheme.highlight, 2);
         float verticalPadding;
         // The two branches open K with different numbers and close with U(false), so each branch
         // keeps its own group; only the padding differs, 2.0 when locked and 4.0 otherwise.
         if (locked) {
            composer.K(-2028182032);
            byte[] lockedMarker = {};
            transform(lockedMarker, new byte[]{});
            new String(lockedMarker, charset).intern();
            se2.e(composer).getClass();
            composer.U(false);
            verticalPadding = 2.0F;
         } else {
            composer.K(-2028181105);
            byte[] unlockedMarker = {};
            transform(unlockedMarker, new byte[]{});
            new String(unlockedMarker, charset).intern();
            se2.e(composer).getClass();
            composer.U(false);
            verticalPadding = 4.0F;
         }

         Modifier modifier = uoc.j(filledBackground, 0.0F, verticalPadding, 1);
         byte[] boxMarker = {};
         transform(boxMarker, new byte[]{});
         new String(boxMarker, charset).intern();
         // The measure policy, key hash, locals and materialized modifier are all gathered before
         // the node is started, because r5f.a, mxj.a and c2j.c apply them right after.
         MeasurePolicy measurePolicy = p91.d(Alignment.a.a, false);
         byte[] hashKeyBytes = {};
         transform(hashKeyBytes, new byte[]{});
         int compositeKeyHash = hk0.a(new String(hashKeyBytes, charset), composer);
         CompositionLocalMap compositeLocals = composer.P();
         Modifier materializedModifier = fz2.c(composer, modifier);
         ComposeUiNode.a factory = ComposeUiNode.Ro;
         factory.getClass();
         byte[] nodeMarker = {};
         transform(nodeMarker, new byte[]{});
         new String(nodeMarker, charset).intern();
         // If mx2.b returns, throw null raises a NullPointerException, so nothing below runs while
         // a_4 is null.
         if (composer.a_4 == null) {
            mx2.b();
            throw null;
         }

         composer.z();
         // S picks between w(lp8.T) and n(); the three setter calls that follow run in either
         // case.
         if (composer.S) {
            composer.w(lp8.T);
         } else {
            composer.n();
         }

         r5f.a(factory, composer, measurePolicy, composer, compositeLocals);
         mxj.a(factory, composer, compositeKeyHash, composer);
         c2j.c(composer, ComposeUiNode.a.c, materializedModifier);
         byte[] boxScopeMarker = {};
         transform(boxScopeMarker, new byte[]{});
         new String(boxScopeMarker, charset).intern();
         byte[] contentMarker = {};
         transform(contentMarker, new byte[]{});
         new String(contentMarker, charset).intern();
         BiasAlignment alignment = Alignment.a.e;
         // The text modifier uses the same BoxScopeInstance.a_4 as the other composables, with
         // Alignment.a.e and a 4.0F value passed through ik0.a.
         Modifier modifier2 = ik0.a(composer, BoxScopeInstance.a_4.e(companion, alignment), 4.0F, 0.0F, 2);
         long color = ColorScheme.onHighlight;
         TextStyle style = Typography.base;
         // $dirty & 0xe forwards only the text slot. locked selects the emphasized style over the
         // regular one, and style and TextStyle base are read but not passed.
         dbi.b(text, modifier2, color, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, locked ? Typography.emphasized : Typography.regular, composer, $dirty & 0xe,
               27648, 106488);
         composer.U(true);
      } else {
         composer.B();
      }

      ScopeUpdateScope scope = composer.W();
      if (scope != null) {
         scope.d = new CaptionTextUpdate(text, locked, $changed);
      }
   }

   /**
    * Transforms {@code data} in place using {@code key}.
    */
   public static void transform(byte[] data, byte[] key) {
      // source and target both refer to data, so every write to target changes the caller's array.
      // The loop runs until the case that returns.
      byte[] source = data;
      byte[] target = null;
      int index = 0;
      int position = 0;
      int remainder = 0;
      // Starting value; each pass derives the switch selector from state, and the cases assign the
      // next one.
      int state = -1389089525;
      byte[] keyBytes = null;
      // Flattened control flow: each pass derives the next step from the state value
      while (true) {
         int high = state >>> 8;
         int proceed = 1;
         int mixed = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
         int selector = mixed & 2 | -2104218099 - mixed;
         // Reset before dispatch, so any case that continues without assigning state resumes with
         // this value.
         state = -2024148284;
         int nextState = 1522413725;
         switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
            case -1823706763:
               {
                  // index starts at 0 and grows by 4, so its low two bits are 00. With that,
                  // notIndex | 0xfffffffd and notIndex | 0xfffffffe are both -1, which makes
                  // thirdIndex index+2 and secondIndex index+1.
                  int fourthIndex = BitOps.combine(0x7ef3fee8 & index, index, 3, 0x7ef3feeb & index);
                  byte keyFourth = (byte) keyBytes[fourthIndex];
                  int notIndex = -1 - index;
                  int thirdIndex = index + 3 + (notIndex | 0xfffffffd);
                  int keyThird = keyBytes[thirdIndex] & 0xff;
                  // keyThird is 0..255, so bit 16 of ~keyThird is always set and the product
                  // equals keyThird << 16; for example, 0x12 becomes 0x120000. keySecondShifted
                  // and the two data values work the same way with << 8 and << 16.
                  int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                  int keyUpper = keyThirdShifted - 1
                        - (~((keyFourth & 0x1000000) * (keyFourth | 0x1000000) + (keyFourth & 0xfeffffff) * (~keyFourth & 0x1000000)) | keyThirdShifted);
                  int secondIndex = index + 2 + (notIndex | 0xfffffffe);
                  int keySecond = keyBytes[secondIndex] & 0xff;
                  int keySecondShifted = keySecond * (~keySecond & 0x100);
                  int keyUpperThree = ~((~keySecondShifted | 0x7003ce98 | keyUpper) - (keySecondShifted & 0x7003ce98 | keyUpper));
                  int keyFirst = keyBytes[index] & 0xff;
                  // keyWord assembles four key bytes into one int, with keyBytes[index] in the low
                  // byte; dataWord does the same for the target bytes.
                  int keyWord = IntXorMixer.combine(keyUpperThree, keyFirst, -1 - keyUpperThree | -1 - keyFirst);
                  byte dataFourth = (byte) target[fourthIndex];
                  int dataFourthShifted = (dataFourth & 0x1000000) * (dataFourth | 0x1000000) + (0xfeffffff & dataFourth) * (~dataFourth & 0x1000000);
                  int dataThird = target[thirdIndex] & 0xff;
                  int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                  int dataUpper = ~((dataFourthShifted | (~dataThirdShifted | 0x6d04865b)) - (dataThirdShifted & 0x6d04865b | dataFourthShifted));
                  int dataSecond = target[secondIndex] & 0xff;
                  int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                  int dataUpperThree = BitOps.combine(~dataUpper & 0xa2169ab9 & dataSecondShifted, dataSecondShifted, dataUpper, (dataUpper | 0xa2169ab9) & dataSecondShifted);
                  int dataFirst = target[index] & 0xff;
                  int dataWord = ~((~dataUpperThree | 0xcb4557bf | dataFirst) - (dataUpperThree & 0xcb4557bf | dataFirst));
                  double keyWordValue = keyWord;
                  // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0, and
                  // keyWord is shifted by 0.
                  int shiftedKeyWord = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                  int result = BitAdder.combine(shiftedKeyWord, dataWord, (~dataWord | shiftedKeyWord) * 2);
                  // The combined word is written back low byte first, into the same four positions
                  // it was read from.
                  target[index] = (byte) result;
                  target[secondIndex] = (byte) (result >>> 8);
                  target[thirdIndex] = (byte) (result >>> 16);
                  target[fourthIndex] = (byte) (result >>> 24);
                  // Uses a + b = (a ^ b) + 2(a & b) with b = 4, so index advances by 4; for
                  // example, 4 becomes 0 + 8 = 8.
                  index = (index ^ 4) + (index & 4) * 2;
                  int length = target.length;
                  int negativeRemainder = 0 - target.length % 4;
                  long indexValue = index;
                  long limit = ArrayIndexHelper.combine(length & 2 | ArrayIndexMath.combine(negativeRemainder, length), negativeRemainder * 3);
                  // The comparison gives -1 only when index < limit, and -1 >>> 31 & 1 is 1, so
                  // belowLimit is 1 exactly then.
                  int belowLimit = (indexValue < limit ? -1 : indexValue == limit ? 0 : 1) >>> 31 & 1;
                  if (belowLimit != 0) {
                     state = 1522413725;
                  } else {
                     state = -1993570078;
                  }
                  // When not below the limit, the value set just above is replaced by 2143844109
                  // before the next pass.
                  if (belowLimit != 0) {
                     continue;
                  }
                  state = 2143844109;
                  continue;
               }
            case -1116522636:
               {
                  int length = target.length;
                  // offset equals position, and the slot formula 2(L & ~p) - (L ^ p) reduces to L
                  // - p. The second index, (L & ~p) - (p & ~L), is also L - p.
                  int offset = 0 - (0 - position);
                  int notOffset = ~offset;
                  int slot = (length & notOffset) * 2 - (length ^ offset);
                  byte current = keyBytes[slot];
                  int otherLength = target.length;
                  byte other = keyBytes[(notOffset & otherLength) - (offset & ~otherLength)];
                  // Both operands read the same element, and (x ^ y) + 2(x & y) is x + y, so the
                  // byte is doubled within byte range; for example, 3 becomes 6.
                  keyBytes[slot] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                  continue;
               }
            case -743683086:
               {
                  int length = target.length;
                  int negativeRemainder = 0 - remainder;
                  double value = (byte) keyBytes[(length | negativeRemainder) - (0x62a9adf9 & ~negativeRemainder & length) + ((negativeRemainder | 0x62a9adf9) & length)];
                  // As with the shift above, comparing with NaN yields 1, so proceed stays 1 here
                  // and state keeps the reset value.
                  if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                     proceed = 0;
                  }
                  if (proceed == 0) {
                     state = -1993570078;
                  }
                  if (proceed == 0) {
                     state = 805318515;
                  }
                  position = remainder;
                  continue;
               }
            case 52657964:
               {
                  // remainder is the count of trailing bytes beyond whole groups of four; for
                  // example, length 6 gives 2 and takes the break.
                  remainder = target.length % 4;
                  long remainderValue = remainder;
                  if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                     state = -1993570078;
                     continue;
                  }
                  break;
               }
            case 82963314:
               {
                  int length = data.length;
                  int negativeRemainder = 0 - data.length % 4;
                  // (L ^ ~n) + 2(L | n) + 1 equals L + n, that is, length minus length % 4. So
                  // proceed is 0 only for arrays shorter than four bytes; length 6 gives 4 and
                  // proceeds.
                  if ((length ^ ~negativeRemainder) + (length | negativeRemainder) * 2 + 1 <= 0) {
                     proceed = 0;
                  }
                  if (proceed == 0) {
                     nextState = -1993570078;
                  }
                  if (proceed != 0) {
                     state = nextState;
                  } else {
                     state = 2143844109;
                  }
                  // The key, target alias and index are set up here, so any case that reads
                  // keyBytes or target must run after this one.
                  keyBytes = key;
                  target = source;
                  index = 0;
                  continue;
               }
            case 773710557:
               return;
            case 1276874167:
               {
                  int length = target.length;
                  int negativePosition = 0 - position;
                  int offset = 0 - negativePosition;
                  int firstLength = target.length;
                  int combined = offset | firstLength;
                  byte current = target[IndexMixer.combine(offset, combined, firstLength ^ offset ^ combined)];
                  int secondLength = target.length;
                  byte keyValue = keyBytes[ArrayIndexHelper.combine(ArrayIndexMath.combine(negativePosition, secondLength) | secondLength & 2, negativePosition * 3)];
                  // 2(k | c) - k - c equals (k | c) - (k & c), which is k ^ c, so the written byte
                  // is the key byte XOR-ed with the read byte; for example, 0x0F and 0x3C give
                  // 0x33.
                  target[(length & ~offset) * 2 - (length ^ offset)] = (byte) ((byte) ((byte) ((byte) (keyValue | current) * 2)
                        - (byte) keyValue) - (byte) current);
                  // 0xf3749c95 is ~0x0c8b636a (210461546), and (p ^ c) + 2(p | ~c) is p - c - 2.
                  // So remainder becomes position - 1; for example, 3 gives 2.
                  remainder = (0xc8b636a ^ position) + (position | 0xf3749c95) * 2 - -210461547;
                  long positionValue = position;
                  // position below 2 goes to state -1993570078; otherwise break leads to the state
                  // set after the switch.
                  if (((positionValue < 2L ? -1 : positionValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                     state = -1993570078;
                     continue;
                  }
                  break;
               }
            default:
               // Selectors not matched by a case lead to this state.
               state = -1993570078;
               continue;
         }
         // Reached only from a break, by case 52657964 when remainder ≥ 1 or by case 1276874167
         // when position ≥ 2.
         state = -90985124;
      }
   }

   /**
    * $default bit 2 marks padding as omitted and bit 4 marks contentModifier. modifier has no
    * default bit and no J query, so its slot comes from $changed alone.
    */
   public static final void gradientHeader(Modifier modifier, RoundedCornerShape padding, Modifier contentModifier, Composer $composer, int $changed, int $default) {
      ComposerImpl composer = $composer.h(393917794);
      byte[] marker = {};
      transform(marker, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(marker, charset).intern();
      int paddingBits;
      RoundedCornerShape currentPadding;
      // An omitted padding reports 16, the low value, without asking the composer.
      if (($default & 2) == 0) {
         currentPadding = padding;
         if (composer.J(padding)) {
            paddingBits = 32;
         } else {
            paddingBits = 16;
         }
      } else {
         currentPadding = padding;
         paddingBits = 16;
      }

      int $dirty = $changed | paddingBits;
      int contentModifierDefault = $default & 4;
      int $dirtyFull;
      Modifier currentContentModifier;
      // An omitted contentModifier sets the whole slot to 0x180, whose bit 7 matches the 146
      // pattern just like the value 384 does.
      if (contentModifierDefault != 0) {
         $dirtyFull = $dirty | 0x180;
         currentContentModifier = contentModifier;
      } else {
         currentContentModifier = contentModifier;
         $dirtyFull = $dirty | (composer.J(contentModifier) ? 256 : 128);
      }

      if (composer.o($dirtyFull & 1, ($dirtyFull & 0x93) != 146)) {
         composer.v0();
         byte[] defaultsMarker = {};
         transform(defaultsMarker, new byte[]{});
         new String(defaultsMarker, charset).intern();
         // Defaults are filled only when bit 0 of $changed is clear or c0() is true; otherwise the
         // caller's padding and contentModifier stay as passed.
         if (($changed & 1) != 0 && !composer.c0()) {
            composer.B();
         } else {
            if (($default & 2) != 0) {
               se2.e(composer).getClass();
               currentPadding = eue.b(0.0F, 8.0F, 0.0F, 13);
            }
            if (contentModifierDefault != 0) {
               currentContentModifier = Modifier.a.a;
            }
         }

         composer.V();
         // Three values are passed through v31.d, wrapped as Color, listed by se2.i and turned by
         // nb1.a.e with 0.0F and 14 into the background for av0.a.
         Color[] backgroundColors = new Color[3];
         long backgroundTop = v31.d(4278321664L);
         backgroundColors[0] = new Color(backgroundTop);
         long backgroundMiddle = v31.d(4282461969L);
         backgroundColors[1] = new Color(backgroundMiddle);
         long backgroundBottom = v31.d(4285423696L);
         backgroundColors[2] = new Color(backgroundBottom);
         Modifier background = av0.a(modifier, nb1.a.e(se2.i(backgroundColors), 0.0F, 14), null, 6);
         se2.e(composer).getClass();
         Color[] borderColors = new Color[2];
         long borderTop = v31.d(4290282501L);
         borderColors[0] = new Color(borderTop);
         long borderBottom = v31.d(4288907853L);
         borderColors[1] = new Color(borderBottom);
         // The two border values go through the same nb1.a.e call, and currentPadding, the
         // resolved RoundedCornerShape, is the last argument of l71.b.
         Modifier bordered = l71.b(background, 1.0F, nb1.a.e(se2.i(borderColors), 0.0F, 14), currentPadding);
         byte[] boxMarker = {};
         transform(boxMarker, new byte[]{});
         new String(boxMarker, charset).intern();
         MeasurePolicy measurePolicy = p91.d(Alignment.a.a, false);
         byte[] hashKeyBytes = {};
         transform(hashKeyBytes, new byte[]{});
         int compositeKeyHash = hk0.a(new String(hashKeyBytes, charset), composer);
         CompositionLocalMap compositeLocals = composer.P();
         Modifier materializedModifier = fz2.c(composer, bordered);
         ComposeUiNode.a factory = ComposeUiNode.Ro;
         factory.getClass();
         byte[] nodeMarker = {};
         transform(nodeMarker, new byte[]{});
         new String(nodeMarker, charset).intern();
         if (composer.a_4 == null) {
            mx2.b();
            throw null;
         }

         composer.z();
         if (composer.S) {
            composer.w(lp8.T);
         } else {
            composer.n();
         }

         r5f.a(factory, composer, measurePolicy, composer, compositeLocals);
         mxj.a(factory, composer, compositeKeyHash, composer);
         c2j.c(composer, ComposeUiNode.a.c, materializedModifier);
         byte[] boxScopeMarker = {};
         transform(boxScopeMarker, new byte[]{});
         new String(boxScopeMarker, charset).intern();
         byte[] contentMarker = {};
         transform(contentMarker, new byte[]{});
         new String(contentMarker, charset).intern();
         BiasAlignment alignment = Alignment.a.e;
         // The text sits in currentContentModifier, not in the outer modifier, placed with
         // Alignment.a.e.
         Modifier modifier2 = BoxScopeInstance.a_4.e(currentContentModifier, alignment);
         TextStyle baseStyle = Typography.base;
         TextStyle regularStyle = Typography.regular;
         Color[] titleColors = new Color[3];
         long titleTop = v31.d(4294948352L);
         titleColors[0] = new Color(titleTop);
         long titleMiddle = v31.d(4294950689L);
         titleColors[1] = new Color(titleMiddle);
         long titleBottom = v31.d(4292072402L);
         titleColors[2] = new Color(titleBottom);
         // The headline style copies Typography.regular with a third set of three values built the
         // same way; baseStyle is read but not used.
         TextStyle headlineStyle = TextStyle.a(regularStyle, nb1.a.e(se2.i(titleColors), 0.0F, 14));
         // Rewritten in place by transform and then interned; the result is the text passed to
         // dbi.b.
         byte[] title = {-48, 5};
         transform(title, new byte[]{});
         dbi.b(new String(title, charset).intern(), modifier2, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle,
               composer, 6, 0, 131068);
         composer.U(true);
      } else {
         composer.B();
      }

      ScopeUpdateScope scope = composer.W();
      if (scope != null) {
         // The resolved padding and contentModifier are stored, not the raw arguments, together
         // with $changed and $default.
         scope.d = new GradientHeaderUpdate(modifier, currentPadding, currentContentModifier, $changed, $default);
      }
   }
}
