/*
 * Draws a bottom footer for an auth screen: a full-size box with 24.0 of padding holds a row
 * aligned to the bottom end. The row shows clickable text built from two resource strings, and a
 * click runs the caller's onNextClick. AuthBottomScreenView follows the restart-group protocol: it
 * opens a group, works out dirty flags, then either emits the box and row nodes or skips, closes
 * the group, and registers a block so the composable can run again with the same inputs. Each byte
 * array goes through decryptInPlace and becomes a UTF-8 string, used as a key or text or interned
 * and dropped.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

public final class AuthBottomScreenKt {
   /**
    * Click callback for the text: it runs a byte array through decryptInPlace and drops the
    * resulting string. getClass() throws if the clicked-segment argument is null, so onNextClick
    * runs only for a non-null argument.
    */
   private static final Unit AuthBottomScreenView$lambda$0$0$0$0(Function0 $onNextClick, String it) {
      byte[] clickBytes = {101, -15};
      decryptInPlace(clickBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(clickBytes, charset).intern();
      it.getClass();
      $onNextClick.invoke();
      return Unit.INSTANCE;
   }

   public static final void AuthBottomScreenView(Function0<Unit> onNextClick, Composer $composer, int $changed) {
      byte[] startBytes = {};
      decryptInPlace(startBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      // Opens the restart group under a fixed integer key; the matching endRestartGroup at the end
      // of the method must always be reached, on the skip path too.
      ComposerImpl composer = ComposeGroups.startRestartGroup(new String(startBytes, charset), onNextClick, $composer, 1515973153);
      byte[] restartBytes = {};
      decryptInPlace(restartBytes,
            new byte[]{});
      new String(restartBytes, charset).intern();
      int dirty;
      // When the caller's flags leave bits 1–2 unset, the composer is asked whether onNextClick
      // changed: 4 if it changed, 2 if it is the same instance. Example: $changed 0 and a new
      // lambda gives dirty 4.
      if (($changed & 6) == 0) {
         dirty = (composer.changedInstance(onNextClick) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      // Runs the body unless the group can be skipped
      if (composer.o(dirty & 1, (dirty & 3) != 2)) {
         Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
         // Box modifier chain: fill the whole size, then padding where only the fourth value,
         // 24.0, is nonzero.
         Modifier modifierFillMaxSize = SizeModifiers.fillMaxSize(companion);
         PlatformSpecs.myPlatformSpec(composer).getClass();
         Modifier modifierPadding = PaddingModifiers.padding(modifierFillMaxSize, 0.0F, 0.0F, 0.0F, 24.0F, 7);
         byte[] boxBytes = {};
         decryptInPlace(boxBytes,
               new byte[]{});
         new String(boxBytes, charset).intern();
         // Box measure policy with TOP_START alignment; the child row overrides this through its
         // own align modifier.
         MeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.TOP_START, false);
         byte[] boxKeyBytes = {};
         decryptInPlace(boxKeyBytes,
               new byte[]{});
         // The compound key hash, the current composition locals and the materialized modifier are
         // captured before the node starts, then written into the node below.
         int compoundKeyHash = ComposeKeys.currentKeyHash(new String(boxKeyBytes, charset), composer);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierPadding);
         ComposeUiNode.Companion.getClass();
         byte[] boxNodeBytes = {};
         decryptInPlace(boxNodeBytes,
               new byte[]{});
         new String(boxNodeBytes, charset).intern();
         // A node can't be emitted without an applier, so this branch never continues into node
         // creation.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         // On first composition (inserting) a new layout node is built with the shared
         // constructor; on recomposition the existing node is reused, and the setters below update
         // it.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = LayoutNodes.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         // Node properties are applied in this order: measure policy, composition locals, key hash
         // (then committed), modifier. The same setter functions are reused for the row node.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
         NodeUpdater.set(composer, setMeasurePolicy, boxMeasurePolicy);
         Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
         NodeUpdater.set(composer, setResolvedCompositionLocals, localMap);
         Integer keyHash = compoundKeyHash;
         Function2 setCompoundKeyHash = ComposeUiNode.Companion.SetCompoundKeyHash;
         NodeUpdater.set(composer, setCompoundKeyHash, keyHash);
         NodeUpdater.commitKeyHash(composer);
         Function2 setModifier = ComposeUiNode.Companion.SetModifier;
         NodeUpdater.set(composer, setModifier, modifierMaterializeModifier);
         byte[] boxContentBytes = {};
         decryptInPlace(boxContentBytes,
               new byte[]{});
         new String(boxContentBytes, charset).intern();
         byte[] boxScopeBytes = {};
         decryptInPlace(boxScopeBytes,
               new byte[]{});
         new String(boxScopeBytes, charset).intern();
         AlignmentValue bottomEnd = Alignment.Companion.BOTTOM_END;
         // The row is aligned to BOTTOM_END inside the box scope, which places the text at the
         // lower right of the padded area.
         Modifier modifierAlign = BoxScopes.INSTANCE.align(companion, bottomEnd);
         byte[] rowBytes = {};
         decryptInPlace(rowBytes,
               new byte[]{});
         new String(rowBytes, charset).intern();
         // Row measure policy with the default arrangement and vertical alignment.
         RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangement.DEFAULT, Alignment.Companion.VERTICAL_DEFAULT, composer, 0);
         byte[] rowKeyBytes = {};
         decryptInPlace(rowKeyBytes,
               new byte[]{});
         int compoundKeyHash2 = ComposeKeys.currentKeyHash(new String(rowKeyBytes, charset), composer);
         CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
         Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composer, modifierAlign);
         byte[] rowNodeBytes = {};
         decryptInPlace(rowNodeBytes,
               new byte[]{});
         new String(rowNodeBytes, charset).intern();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, setMeasurePolicy, rowMeasurePolicy);
         NodeUpdater.set(composer, setResolvedCompositionLocals, localMap2);
         // For the row, the key-hash step goes through one helper in place of the separate set and
         // commit calls the box uses.
         KeyHashes.setKeyHash(compoundKeyHash2, composer, setCompoundKeyHash, composer);
         NodeUpdater.set(composer, setModifier, modifierMaterializeModifier2);
         byte[] rowContentBytes = {};
         decryptInPlace(rowContentBytes,
               new byte[]{});
         new String(rowContentBytes, charset).intern();
         byte[] rowScopeBytes = {};
         decryptInPlace(rowScopeBytes,
               new byte[]{});
         new String(rowScopeBytes, charset).intern();
         // Two text segments: the first carries the "encountering problem" string with a null tag,
         // so it is plain text. The second wraps the "need help" string between two decoded pieces
         // and carries a tag.
         TextSegment[] segments = new TextSegment[2];
         String problemStr = ResourceStrings.getString(composer, StringResources.encountering_problem);
         segments[0] = new TextSegment<>(problemStr, null);
         String needHelpStr = ResourceStrings.getString(composer, StringResources.need_help);
         byte[] leadingBytes = {-2};
         decryptInPlace(leadingBytes, new byte[]{});
         String leading = new String(leadingBytes, charset).intern();
         byte[] trailingBytes = {-101};
         decryptInPlace(trailingBytes, new byte[]{});
         String needHelpHighlightStr = StringConcat.concat(leading, needHelpStr, new String(trailingBytes, charset).intern());
         byte[] tagBytes = {};
         decryptInPlace(tagBytes,
               new byte[]{});
         String needHelpTag = new String(tagBytes, charset).intern();
         segments[1] = new TextSegment<>(needHelpHighlightStr, needHelpTag);
         ChipTextColors defaultColors = ChipTextColorDefaults.DEFAULT;
         ChipTextColors value = ((ChipTextColorDefaults.Companion) null).getDefault();
         byte[] textBytes = {};
         decryptInPlace(textBytes,
               new byte[]{});
         new String(textBytes, charset).intern();
         // The click handler is rebuilt only when dirty reports onNextClick as changed (bits 1–3
         // equal to 4) or nothing has been remembered yet. Otherwise the stored handler is reused.
         // Example: dirty 2 with a stored value keeps the old handler.
         boolean invalid$iv = (dirty & 14) == 4;
         Object remembered = composer.rememberedValue();
         if (invalid$iv || remembered == Composer.Companion.Empty) {
            remembered = new ClickHandler(0, onNextClick);
            composer.updateRememberedValue(remembered);
         }
         // Renders the segments with the chosen colors and the remembered click handler.
         ClickableTextRuns.ClickableText(segments, value, 0L, 0L, (Function1) remembered, 0, 0, ModifierValue.of(3), composer, 0, 108);
         // The first endNode closes the row and the second closes the box, in the reverse of the
         // order they were opened.
         composer.endNode();
         composer.endNode();
      } else {
         // Nothing in the group changed, so the composer skips to the group's end and keeps the
         // nodes emitted before.
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      // A null scope means there is nothing to restart, so no update block is registered.
      if (scope == null) {
         return;
      }
      // The block keeps the original $changed and onNextClick so a later recomposition can call
      // the composable again with them.
      scope.updateScope(new ScopeUpdateBlock($changed, onNextClick));
   }

   private static final Unit AuthBottomScreenView$lambda$1(Function0 onNextClick, int $changed, Composer $composer, int $buffered) {
      // Sets the low bit of the saved flags before passing them through ComposeHelper.changedFlags
      // and running the composable again.
      AuthBottomScreenView(onNextClick, $composer, ComposeHelper.changedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   public static Unit invokeScopeUpdate(Function0 onNextClick, int $changed, Composer $composer, int $buffered) {
      return AuthBottomScreenView$lambda$1(onNextClick, $changed, $composer, $buffered);
   }

   /**
    * Public entry for the click lambda; its String argument must be non-null.
    */
   public static Unit invokeClick(Function0 onNextClick, String it) {
      return AuthBottomScreenView$lambda$0$0$0$0(onNextClick, it);
   }

   // Decrypts the array in place with the given key; the control flow is flattened into a state machine.
   private static void decryptInPlace(byte[] data, byte[] key) {
      // source is data itself, and buffer is later set to source, so every write to buffer changes
      // the caller's array.
      byte[] source = data;
      byte[] buffer = null;
      int tailIndex = 0;
      int position = 0;
      int tailLength = 0;
      int state = -894652659;
      byte[] keyBuffer = null;
      // Each pass turns the current state into a case value through the mixing steps below; the
      // cases set the next state, and the method ends only in the case that returns.
      while (true) {
         int upper = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         // Equivalent to shifted | upper, and the next line equals mixed + 0x56e7650f.
         int mixed = shifted + upper - (shifted & upper);
         int folded = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
         // Reset on every pass: a case that sets no state continues with 1298988808, and flag
         // starts at 1.
         int nextState = 145880015;
         state = 1298988808;
         int flag = 1;
         switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
            case -1970406716:
               {
                  int length = buffer.length;
                  int negIndex = 0 - tailIndex;
                  int inverted = ~negIndex;
                  int index = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                  byte current = keyBuffer[index];
                  int otherLength = buffer.length;
                  byte neighbour = keyBuffer[(otherLength ^ inverted) + (negIndex | otherLength) * 2 + 1];
                  int negated = 0 - (byte) current;
                  // The expression equals neighbour − negated, so the key byte becomes the sum of
                  // the neighbour and current bytes, truncated to a byte.
                  keyBuffer[index] = (byte) ((byte) (2 * (byte) (neighbour & ~negated)) - (byte) (neighbour ^ negated));
                  state = -34715366;
                  continue;
               }
            case -1882653318:
               {
                  // For a position that is a multiple of 4, this gives position + 3, and index2
                  // below gives position + 2. The four bytes from position form one word.
                  int index3 = position - 1 - (position | 0xfffffffc);
                  byte key3 = (byte) keyBuffer[index3];
                  int key3Bits = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                  int index2 = position + 3 + (-1 - position | 0xfffffffd);
                  byte key2 = keyBuffer[index2];
                  int key2Bits = (key2 & 0xff) * (~(key2 & 0xff) & 0x10000);
                  int keyHigh = ~((~key2Bits | 0x45bca602 | key3Bits) - (key2Bits & 0x45bca602 | key3Bits));
                  int index1 = BitMath.combine(0x29123d34 & position, position, 1, 0x29123d35 & position);
                  byte key1 = keyBuffer[index1];
                  int keyUpper = (~keyHigh & (key1 & 0xff) * (~(key1 & 0xff) & 0x100)) + keyHigh;
                  // Key word from four key bytes, with the byte at position in the low eight bits.
                  int keyWord = keyUpper - 1 - (~(keyBuffer[position] & 0xff) | keyUpper);
                  byte data3 = (byte) buffer[index3];
                  int data3Bits = (data3 & 0x1000000) * (data3 | 0x1000000) + (0xfeffffff & data3) * (~data3 & 0x1000000);
                  byte data2 = buffer[index2];
                  int data2Bits = (data2 & 0xff) * (~(data2 & 0xff) & 0x10000);
                  int dataHigh = ~((data3Bits | (~data2Bits | 0xe56f6087)) - (data2Bits & 0xe56f6087 | data3Bits));
                  byte data1 = buffer[index1];
                  int data1Bits = (data1 & 0xff) * (~(data1 & 0xff) & 0x100);
                  int data0 = buffer[position] & 0xff;
                  int dataWord = (data1Bits + dataHigh - (data1Bits & dataHigh) & ~data0) + data0;
                  double keyValue = keyWord;
                  // Any comparison with NaN is false, so the ternary yields 1, and 1 >>> 31 is 0:
                  // the key word is shifted by zero.
                  int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                  // a + b − 2(a & b) equals a ^ b, so combined is keyWord XOR dataWord. It is then
                  // mixed further with constants.
                  int combined = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                  int result = 659933421 - (combined & 2 | -1983400303 - combined);
                  // The result is written back little-endian: bits 0–7 go to position, 8–15 to
                  // index1, 16–23 to index2 and 24–31 to index3.
                  buffer[position] = (byte) result;
                  buffer[index1] = (byte) (result >>> 8);
                  buffer[index2] = (byte) (result >>> 16);
                  buffer[index3] = (byte) (result >>> 24);
                  // Equals position + 4.
                  position = (position ^ 4) + (position & 4) * 2;
                  int length = buffer.length;
                  int negRemainder = 0 - buffer.length % 4;
                  long current = position;
                  // limit equals length − length % 4, so only whole words are processed. Example:
                  // length 10 gives words at 0 and 4, and 2 bytes are left for the tail.
                  long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                  int hasMore = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                  if (hasMore != 0) {
                     nextState = 196573321;
                  }
                  if (hasMore != 0) {
                     state = -826922365;
                     continue;
                  }
                  state = nextState;
                  continue;
               }
            case -625567707:
               // The only exit from the loop.
               return;
            case 172635213:
               {
                  int length = buffer.length;
                  int negCount = 0 - tailLength;
                  double value = (byte) keyBuffer[(length ^ negCount) + (length & negCount) * 2];
                  // As with the shift above, the NaN comparison yields 1, which is never ≤ −1, so
                  // flag stays 1 and the next state is −34715366.
                  if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                     flag = 0;
                  }
                  if (flag != 0) {
                     state = -34715366;
                  } else {
                     state = 196573321;
                  }
                  // tailIndex takes the count of tail bytes still to process.
                  tailIndex = tailLength;
                  continue;
               }
            case 614184219:
               {
                  int length = buffer.length;
                  int negIndex = 0 - tailIndex;
                  int offset = OffsetMath.compute(negIndex, -4, 1, length);
                  int otherLength = buffer.length;
                  // The index is length − tailIndex, and the key index below works out to the same
                  // value.
                  byte dataByte = buffer[(otherLength ^ negIndex) + (otherLength & negIndex) * 2];
                  int thirdLength = buffer.length;
                  int index = 0 - negIndex;
                  byte keyByte = keyBuffer[(~index & thirdLength) * 2 - (thirdLength ^ index)];
                  // keyByte + dataByte − 2(keyByte & dataByte) equals keyByte ^ dataByte, so each
                  // tail byte is XORed with the key byte at the same offset.
                  buffer[IndexMath.compute(0, length & 2 | offset, negIndex * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                        - (byte) ((byte) (keyByte & dataByte) * 2));
                  // With the two constants being complements, (a | t) + (~a | t) equals t − 1, so
                  // tailLength becomes tailIndex − 1.
                  tailLength = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                  long current = tailIndex;
                  int belowTwo = (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1;
                  if (belowTwo != 0) {
                     state = 196573321;
                  }
                  if (belowTwo != 0) {
                     // Leaving the switch leads to the state assigned after it, not to the state
                     // set just above.
                     break;
                  }
                  continue;
               }
            case 835516413:
               {
                  int length = data.length;
                  // remainder is length % 4, and the test computes length − remainder. Example:
                  // length 2 gives 0, so the word loop is skipped; length 5 gives 4, so it is
                  // entered.
                  int remainder = 0 - (0 - data.length % 4);
                  if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                     flag = 0;
                  }
                  if (flag != 0) {
                     nextState = 196573321;
                  }
                  if (flag != 0) {
                     state = -826922365;
                  } else {
                     state = nextState;
                  }
                  // Binds the key and working buffer and starts the word position at 0 before
                  // either loop runs.
                  keyBuffer = key;
                  buffer = source;
                  position = 0;
                  continue;
               }
            case 1888416065:
               {
                  // Bytes beyond the last whole word; a count below 1 means there is no tail to
                  // process.
                  tailLength = buffer.length % 4;
                  long current = tailLength;
                  int belowOne = (current < 1L ? -1 : current == 1L ? 0 : 1) >>> 31 & 1;
                  if (belowOne != 0) {
                     state = 196573321;
                  }
                  if (belowOne != 0) {
                     break;
                  }
                  continue;
               }
            default:
               state = 196573321;
               continue;
         }
         // Reached only through the two break statements; every other case uses continue or
         // return.
         state = -518432968;
      }
   }
}
