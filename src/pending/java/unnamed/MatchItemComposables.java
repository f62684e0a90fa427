/*
 * Builds one match card in Jetpack Compose and keeps its formatted date in Compose state.
 * MatchItem emits a column holding an image box with optional overlays, then a footer with title,
 * optional studio chip, subtitle and date. It emits every layout node by hand through the
 * Composer: start, create or reuse, set policy, locals, key and modifier, then end. Those calls
 * must stay balanced and in order. MatchDateText remembers a text state and a coroutine block that
 * formats the match code for the current language and writes the result into that state. Both
 * composables pass byte arrays through an in-place routine that combines them with key bytes
 * before building interned strings.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;

/**
 * Holds stateless composable entry points and one shared in-place byte routine, so every call
 * works only on its arguments and the Composer.
 */
public final class MatchItemComposables {
   /**
    * Shows the formatted form of code as secondary-coloured text. The first composition shows the
    * state's initial value until the background block finishes. The changed argument carries the
    * caller's change bits for code, and the same value is handed to the restart lambda so
    * recomposition starts with the same bits.
    */
   public static final void MatchDateText(String code, Composer composer, int changed) {
      byte[] nameBytes = {};
      xorInplaceDecrypt(nameBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(nameBytes, charset).intern();
      // Opens a restart group so this call can later be re-run on its own when state it reads
      // changes; it must be closed by endRestartGroup on every path below.
      ComposerImpl group = composer.startRestartGroup(-1798339315);
      byte[] groupBytes = {};
      xorInplaceDecrypt(groupBytes, new byte[]{});
      new String(groupBytes, charset).intern();
      // Marks the code slot in the low bits as changed (4) or unchanged (2) by comparing with the
      // value stored at this position, and merges in the caller's bits. For example, an unchanged
      // code with changed 0 gives dirty 2.
      int dirty = (group.changed(code) ? 4 : 2) | changed;
      int codeUnchanged = 0;
      // Runs the body unless the code slot reads exactly 2, meaning same, and the composer allows
      // skipping. With dirty 2, (dirty & 3) != 2 is false and the else branch skips to the group
      // end.
      if (group.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         byte[] stateBytes = {};
         xorInplaceDecrypt(stateBytes, new byte[]{});
         new String(stateBytes, charset).intern();
         // Reads the value remembered at this slot. The EMPTY marker means first composition, so a
         // new state is created and stored; later compositions reuse the same state object, and
         // text written to it survives recomposition.
         Object remembered = group.rememberedValue();
         Composer.Companion.Empty empty = Composer.Companion.EMPTY;
         if (remembered == empty) {
            // Creates the state that holds the text shown on screen; it starts as an empty string
            // until the coroutine block writes into it.
            remembered = StateFactory.create(2, "");
            group.updateRememberedValue(remembered);
         }

         MutableState dateState = (MutableState) remembered;
         byte[] effectBytes = {};
         xorInplaceDecrypt(effectBytes, new byte[]{});
         new String(effectBytes, charset).intern();
         int codeChanged = (dirty & 0xe) == 4 ? 1 : codeUnchanged;
         // Reads the next remembered slot, which holds the coroutine block. The read order of
         // rememberedValue calls must stay fixed, because slots are matched by position.
         Object effect = group.rememberedValue();
         // Builds a new coroutine block when code changed or nothing is stored yet; otherwise the
         // stored block from an earlier composition is handed on unchanged.
         if (codeChanged != 0 || effect == empty) {
            // Formats the match date in the background and stores it in the remembered state.
            @CoroutineDebugInfo(c = "com.misazo.ui.compose.component.sport.home.component.tv.TVSportMatchItemKt$MatchDateText$1$1", f = "TVSportMatchItem.kt", l = {}, m = "invokeSuspend", v = 2)
            final class MatchDateTextCoroutine extends SuspendBlock implements Function2 {
               // Hands only the arity 2 and the continuation to SuspendBlock. The block reads the
               // enclosing method's code and dateState, not the dateCode and state arguments.
               public MatchDateTextCoroutine(String dateCode, MutableState<String> state, ContinuationRef<? super MatchDateTextCoroutine> continuation) {
                  super(2, (ContinuationRef) continuation);
               }

               // Decodes the given bytes in place using the key bytes.
               public static void xorInplace_ADD_Decrypt_03(byte[] data, byte[] key) {
                  // Keeps an alias of the data array; the routine writes results back into that
                  // same array, and it also writes into key, so callers pass a fresh key array
                  // each time.
                  byte[] source = data;
                  byte[] keyRef = null;
                  int index = 0;
                  int offset = 0;
                  int remainder = 0;
                  // Seeds the state value that picks the first switch case; each case then sets
                  // state again to choose the next step, and only the case that returns ends the
                  // loop.
                  int state = 1516727821;
                  byte[] dataRef = null;
                  while (true) {
                     // Derives the switch selector from state through fixed bit mixing on every
                     // pass. The case labels below correspond to mixed values, not to the raw
                     // state constants assigned in the cases.
                     int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                     int shifted = state >>> 8;
                     int mixed = BitMixer2.mix(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
                     int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
                     int nextState = -1605440657;
                     state = -365117735;
                     int flag = 1;
                     switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                        // Rewrites a key byte before a tail byte is handled. readIndex is length +
                        // (0 - index), which is length - index, by the identity (a ^ b) + 2(a & b)
                        // = a + b. The new value, 2(other | current) - (other ^ current), equals
                        // other + current in byte arithmetic.
                        case -1896910703:
                           {
                              int length = dataRef.length;
                              int negIndex = 0 - index;
                              int readIndex = (length ^ negIndex) + (length & negIndex) * 2;
                              byte current = keyRef[readIndex];
                              int lengthForKey = dataRef.length;
                              int posIndex = 0 - negIndex;
                              int union = posIndex | lengthForKey;
                              byte other = keyRef[IndexMixer.mix(posIndex, union, lengthForKey ^ posIndex ^ union)];
                              keyRef[readIndex] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                              state = -746753280;
                              continue;
                           }
                        case -1725904394:
                           {
                              // Counts the bytes past the last whole four-byte word, for example 2
                              // for a 10-byte array. The comparison with 1 yields 1 only when
                              // there are no such tail bytes.
                              remainder = dataRef.length % 4;
                              long currentRemainder = remainder;
                              if (((currentRemainder < 1L ? -1 : currentRemainder == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                 state = -458924450;
                                 continue;
                              }
                              break;
                           }
                        // Processes one four-byte word starting at offset. For offset 0 or 4,
                        // index2 and index1 work out to offset + 2 and offset + 1. Bytes are
                        // packed little-endian: byte 0 unshifted, byte 1 times 0x100, byte 2 times
                        // 0x10000.
                        case -1399959314:
                           {
                              int index3 = BitMixer2.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                              byte keyTop = (byte) keyRef[index3];
                              int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                    + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                              int offsetMinusOne = offset - 1;
                              int index2 = offsetMinusOne - (offset | 0xfffffffd);
                              int keyByte2 = keyRef[index2] & 0xff;
                              int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                              int keyUpper = TripleMixer.mix(keyByte2Shifted, keyTopShifted, -1 - keyByte2Shifted | -1 - keyTopShifted);
                              int index1 = offsetMinusOne - (offset | 0xfffffffe);
                              int keyByte1 = keyRef[index1] & 0xff;
                              int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                              int keyUpper3 = keyByte1Shifted - 1 - (~keyUpper | keyByte1Shifted);
                              int keyByte0 = keyRef[offset] & 0xff;
                              int keyWord = TripleMixer.mix(keyUpper3, keyByte0, -1 - keyUpper3 | -1 - keyByte0);
                              byte dataTop = (byte) dataRef[index3];
                              int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                    + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                              int dataByte2 = dataRef[index2] & 0xff;
                              int dataUpper = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTopShifted) + dataTopShifted;
                              int dataByte1 = dataRef[index1] & 0xff;
                              int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                              int dataUpper3 = ~((~dataByte1Shifted | 0x3652d953 | dataUpper) - (dataByte1Shifted & 0x3652d953 | dataUpper));
                              int dataByte0 = dataRef[offset] & 0xff;
                              int dataWord = ~((~dataUpper3 | 0x557285b4 | dataByte0) - (dataUpper3 & 0x557285b4 | dataByte0));
                              double keyAsDouble = keyWord;
                              // Any comparison with NaN is false, so the ternary always yields 1.
                              // Then 1 >>> 31 is 0, so shiftedKey always equals keyWord.
                              int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                              int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                              // adjustedKey + dataWord - 2(adjustedKey & dataWord) is the XOR of
                              // the two words. The four stores below write it back little-endian
                              // into the same positions the word was read from.
                              int mixedWord = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                              dataRef[offset] = (byte) mixedWord;
                              dataRef[index1] = (byte) (mixedWord >>> 8);
                              dataRef[index2] = (byte) (mixedWord >>> 16);
                              dataRef[index3] = (byte) (mixedWord >>> 24);
                              // (offset ^ 4) + 2(offset & 4) equals offset + 4, so the loop moves
                              // to the next word, for example 0 to 4 to 8.
                              offset = (offset ^ 4) + (offset & 4) * 2;
                              int length = dataRef.length;
                              int negTail = 0 - dataRef.length % 4;
                              long current = offset;
                              long limit = BoundMixer.mix(length & 2 | PairMixer.mix(negTail, length), negTail * 3);
                              // Is 1 while the new offset is still below the limit worked out from
                              // the length and its tail, so another whole word remains. Otherwise
                              // the routine moves on toward the tail bytes.
                              int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                              if (below == 0) {
                                 nextState = -365117735;
                              }
                              if (below != 0) {
                                 state = nextState;
                                 continue;
                              }
                              state = -169475207;
                              continue;
                           }
                        // The only exit of the loop; the routine returns nothing, and its result
                        // is the in-place change to data.
                        case -1135475043:
                           return;
                        case 180635757:
                           {
                              // Entry step. By the identity a ^ ~b = -(a ^ b) - 1, the tested sum
                              // equals length - length % 4, the byte count covered by whole words.
                              // For a 3-byte array it is 0, so flag becomes 0 and the word loop is
                              // passed over.
                              int length = data.length;
                              int negTail = 0 - data.length % 4;
                              if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                                 flag = 0;
                              }
                              if (flag == 0) {
                                 nextState = -365117735;
                              }
                              if (flag != 0) {
                                 state = nextState;
                              } else {
                                 state = -169475207;
                              }
                              // Binds the working references and resets offset only after the
                              // branch has been chosen. Every later case reads dataRef and keyRef,
                              // so this entry case must run first.
                              keyRef = key;
                              dataRef = source;
                              offset = 0;
                              continue;
                           }
                        // Handles one tail byte at position length - index, found through the
                        // identities 2(a | b) - (a ^ b) = a + b and (a ^ b) - 2(~a & b) = a - b.
                        // The stored value, k - c + 2(~k & c), equals the byte XOR of the key and
                        // data bytes there.
                        case 511524454:
                           {
                              int length = dataRef.length;
                              int negIndex = 0 - index;
                              int posIndex = 0 - negIndex;
                              int lengthForData = dataRef.length;
                              byte current = dataRef[(lengthForData | negIndex) * 2 - (lengthForData ^ negIndex)];
                              int lengthForKey = dataRef.length;
                              byte keyByte = keyRef[(negIndex ^ lengthForKey) + (lengthForKey & negIndex) * 2];
                              dataRef[(length ^ posIndex) - (~length & posIndex) * 2] = (byte) ((byte) ((byte) keyByte
                                    - (byte) current) + (byte) ((byte) (~keyByte & current) * 2));
                              remainder = StepMixer.mix(index, ~index * 2);
                              long currentIndex = index;
                              // Is 1 when index is below 2, meaning the tail byte just handled was
                              // the last one counted from the end.
                              if (((currentIndex < 2L ? -1 : currentIndex == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                 state = -458924450;
                                 continue;
                              }
                              state = -365117735;
                              continue;
                           }
                        // Reads the key byte at length - remainder and sets index to remainder.
                        // The NaN comparison always yields 1, which is never at most -1, so flag
                        // stays 1 and state always becomes -746753280.
                        case 961838909:
                           {
                              int length = dataRef.length;
                              int negRemainder = 0 - remainder;
                              double keyValue = (byte) keyRef[(length | negRemainder) - (0x9dab291 & ~negRemainder & length)
                                    + ((negRemainder | 0x9dab291) & length)];
                              if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                 flag = 0;
                              }
                              if (flag == 0) {
                                 state = 1093626513;
                              }
                              if (flag != 0) {
                                 state = -746753280;
                              }
                              index = remainder;
                              continue;
                           }
                        default:
                           break;
                     }
                     // Reached only when a case breaks out of the switch instead of continuing; it
                     // forces a fixed next state and the loop spins again.
                     state = -365117735;
                  }
               }

               // Builds a fresh block for each launch, capturing the same code and dateState the
               // enclosing composition used.
               @Override
               public final ContinuationRef<Unit> create(Object value, ContinuationRef<?> continuation) {
                  return (ContinuationRef<Unit>) (ContinuationRef) new MatchDateTextCoroutine(code, dateState, (ContinuationRef) continuation);
               }

               @Override
               public final Object invoke(Object scope, Object continuation) {
                  return ((MatchDateTextCoroutine) (Object) create(scope, (ContinuationRef) continuation)).invokeSuspend(Unit.INSTANCE);
               }

               @Override
               public final Object invokeSuspend(Object result) {
                  ResultKt.throwOnFailure(result);
                  String language = LanguageSettings.getLang();
                  String formatted = DateTimeFormatting.formatThaiDate(code, language);
                  byte[] oldBytes = {};
                  xorInplace_ADD_Decrypt_03(oldBytes, new byte[]{});
                  Charset utf8 = StandardCharsets.UTF_8;
                  String oldValue = new String(oldBytes, utf8).intern();
                  byte[] newBytes = {-27};
                  xorInplace_ADD_Decrypt_03(newBytes, new byte[]{});
                  // Replaces every match of oldValue in the formatted text with the second built
                  // string. The final false argument is passed to StringHelpers.replaceText as
                  // given.
                  String replaced = StringHelpers.replaceText(formatted, oldValue, new String(newBytes, utf8).intern(), false);
                  dateState.setValue(replaced);
                  return Unit.INSTANCE;
               }
            }
            // Passes null as the continuation because this instance is only a template. Actual
            // runs go through create and invoke.
            effect = new MatchDateTextCoroutine(code, dateState, null);
            group.updateRememberedValue(effect);
         }

         // Hands the remembered block to EffectLauncher together with code, in the same group as
         // the state slots above, so its position in the composition stays stable.
         EffectLauncher.launch(group, (Function2) effect, code);
         // Reads the state during composition, which subscribes this restart group to later writes
         // from the coroutine block.
         String value = (String) dateState.getValue();
         long textColor = AppColors.secondaryText;
         TypographyStyle baseStyle = AppTypography.BASE;
         // The final integers are default and change masks for TextSetter.basicText. Only value,
         // textColor and the AppTypography.DATE style are supplied; the others are left to
         // defaults.
         TextSetter.basicText(value, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.DATE, group, 0, 0, 131066);
      } else {
         // Skipped path: keeps every remembered slot and child node of this group as they are,
         // without reading state or relaunching the block.
         group.skipToGroupEnd();
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         scope.block = new MatchDateTextRestart(code, changed);
      }
   }

   /**
    * Draws the whole card for info, and the same info object feeds the image, overlays, title,
    * subtitle and date. The changed argument holds the caller's change bits for info and is passed
    * unchanged to the restart lambda.
    */
   public static final void MatchItem(SessionInfo info, Composer composer, int changed) {
      byte[] nameBytes = {};
      xorInplaceDecrypt(nameBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(nameBytes, charset).intern();
      ComposerImpl group = composer.startRestartGroup(552352856);
      byte[] groupBytes = {};
      xorInplaceDecrypt(groupBytes, new byte[]{});
      new String(groupBytes, charset).intern();
      int dirty;
      // Compares info only when bits 1 and 2 are zero, meaning the caller gave no answer. Bit 8
      // picks changedInstance over changed. Caller-given bits are taken as they are.
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? group.changed(info) : group.changedInstance(info)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Skips the whole card when info is reported the same and the composer permits skipping,
      // keeping every child node and remembered value.
      if (!group.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         group.skipToGroupEnd();
      } else {
         List<String> items = info.getItems();
         byte[] itemsBytes = {};
         xorInplaceDecrypt(itemsBytes, new byte[]{});
         new String(itemsBytes, charset).intern();
         // Keys the remembered highlight flag on the items list. The search below runs only when
         // the list differs from the stored one or on first composition.
         boolean itemsChanged = group.changed(items);
         Object remembered = group.rememberedValue();
         if (itemsChanged || remembered == Composer.Companion.EMPTY) {
            List<String> currentItems = info.getItems();
            boolean hasHighlight;
            found: {
               notFound: {
                  // A List is always a Collection, so this reduces to a non-empty check; an empty
                  // list skips the iteration and yields false.
                  if (!(currentItems instanceof Collection) || !currentItems.isEmpty()) {
                     Iterator<String> iterator = currentItems.iterator();
                     do {
                        if (!iterator.hasNext()) {
                           break notFound;
                        }
                     } while (!StringHelpers.equalsOptionalCase(iterator.next(), TagValues.Match.HIGHLIGHT, true));
                     hasHighlight = true;
                     break found;
                  }
               }
               hasHighlight = false;
            }
            remembered = hasHighlight;
            group.updateRememberedValue(remembered);
         }

         boolean showBadge = (Boolean) remembered;
         Modifier.Empty modifier = Modifier.Empty.INSTANCE;
         // The root column fills the width; every later modifier starts from Modifier.Empty again,
         // so no size or padding carries from one node to the next.
         Modifier columnModifier = SizeModifiers.fillWidth(modifier, 1);
         byte[] columnBytes = {};
         xorInplaceDecrypt(columnBytes, new byte[]{});
         Charset utf8 = StandardCharsets.UTF_8;
         new String(columnBytes, utf8).intern();
         Arrangement.Vertical vertical = Arrangement.DEFAULT_VERTICAL;
         BoxAlignment.Horizontal start = Alignment.Defaults.START;
         // Measure policy for the root column with the default vertical arrangement and start
         // alignment; the trailing 0 is the change-bit argument for ColumnLayout.measurePolicy.
         ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(vertical, start, group, 0);
         byte[] columnKeyBytes = {};
         xorInplaceDecrypt(columnKeyBytes, new byte[]{});
         // Key hash used for state saving of this node; each node below gets its own hash from the
         // composer's current position.
         int columnKey = CompositeKeys.currentKeyHash(new String(columnKeyBytes, utf8), group);
         CompositionLocalMap columnLocals = group.currentLocals();
         Modifier columnMaterialized = ModifierMaterializer.materialize(group, columnModifier);
         ComposeUiNode.Setters setters = ComposeUiNode.SETTERS;
         byte[] columnNodeBytes = {};
         xorInplaceDecrypt(columnNodeBytes, new byte[]{});
         new String(columnNodeBytes, utf8).intern();
         // A null applier means no node tree to attach to. ComposerSupport.invalidApplier is
         // called, and throw null raises a NullPointerException if it returns.
         if (group.getApplier() == null) {
            ComposerSupport.invalidApplier();
            throw null;
         }
         // Starts a node that can be reused. While inserting, a new layout node is created from
         // the factory; otherwise the existing node at this position is used, so structure must
         // match between compositions.
         group.startReusableNode();
         boolean inserting = group.isInserting();
         NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
         if (inserting) {
            group.createNode(nodeFactory);
         } else {
            group.useNode();
         }
         // Sets measure policy, composition locals, key hash and modifier on the node. These
         // setters run on every composition and only apply when a value differs.
         NodeUpdater.setPolicyAndLocals(setters, group, columnPolicy, group, columnLocals);
         LayoutSupport.setCompositeKeyHash(setters, group, columnKey, group);
         Function2 setModifier = ComposeUiNode.Setters.SET_MODIFIER;
         NodeUpdates.set(group, setModifier, columnMaterialized);
         byte[] columnScopeBytes = {};
         xorInplaceDecrypt(columnScopeBytes, new byte[]{});
         new String(columnScopeBytes, utf8).intern();
         byte[] columnContentBytes = {};
         xorInplaceDecrypt(columnContentBytes, new byte[]{});
         new String(columnContentBytes, utf8).intern();
         // Image box filling the width, with a fixed height taken from the dimen_130 resource;
         // later children overlap inside it.
         Modifier boxModifier = SizeModifiers.height(SizeModifiers.fillMax(modifier), DimenResources.dimension(group, com.misazo.player.R.dimen.dimen_130));
         byte[] boxBytes = {};
         xorInplaceDecrypt(boxBytes, new byte[]{});
         new String(boxBytes, utf8).intern();
         BoxAlignment topStart = Alignment.Defaults.TOP_START;
         // Top-start box policy; the false argument makes the box not propagate minimum
         // constraints to its children.
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
         byte[] boxKeyBytes = {};
         xorInplaceDecrypt(boxKeyBytes, new byte[]{});
         int boxKey = CompositeKeys.currentKeyHash(new String(boxKeyBytes, utf8), group);
         CompositionLocalMap boxLocals = group.currentLocals();
         Modifier boxMaterialized = ModifierMaterializer.materialize(group, boxModifier);
         byte[] boxNodeBytes = {};
         xorInplaceDecrypt(boxNodeBytes, new byte[]{});
         new String(boxNodeBytes, utf8).intern();
         if (group.getApplier() == null) {
            ComposerSupport.invalidApplier();
            throw null;
         }
         group.startReusableNode();
         if (group.isInserting()) {
            group.createNode(nodeFactory);
         } else {
            group.useNode();
         }
         NodeUpdater.setPolicyAndLocals(setters, group, boxPolicy, group, boxLocals);
         LayoutSupport.setCompositeKeyHash(setters, group, boxKey, group);
         NodeUpdates.set(group, setModifier, boxMaterialized);
         byte[] boxScopeBytes = {};
         xorInplaceDecrypt(boxScopeBytes, new byte[]{});
         new String(boxScopeBytes, utf8).intern();
         byte[] boxContentBytes = {};
         xorInplaceDecrypt(boxContentBytes, new byte[]{});
         new String(boxContentBytes, utf8).intern();
         String imageUrl = info.getSignature();
         Modifier imageModifier = SizeModifiers.fillWidth(modifier, 1);
         // Draws the signature image across the width; the value comes from info.getSignature and
         // is passed to RemoteImage.show as its source.
         RemoteImage.show(imageModifier, imageUrl, null, false, group, 6, 12);
         boolean enabled = info.getEnabled();
         BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
         // Shows the ic_vip_24 icon at the top start only when info is not enabled. Both branches
         // open a replace group with a distinct key so the composer can swap content when the flag
         // flips.
         if (!enabled) {
            group.startReplaceGroup(29352599);
            byte[] vipBytes = {};
            xorInplaceDecrypt(vipBytes, new byte[]{});
            new String(vipBytes, utf8).intern();
            ImagePainter vipPainter = PainterResources.load(com.misazo.player.R.drawable.ic_vip_24, group, 0);
            // Pads the icon from the top-start corner with the same dimension on both start and
            // top, and sizes it to tv_24dp. The trailing 12 tells the padding helper that end and
            // bottom use defaults.
            Modifier vipModifier = SizeModifiers.size(PaddingModifiers.paddingWithDefaults(boxScope.align(modifier, topStart), DimenResources.dimension(group, 2131165458), DimenResources.dimension(group, 2131165458), 0.0F, 0.0F, 12),
                  DimenResources.dimension(group, com.misazo.player.R.dimen.tv_24dp));
            ImageComposables.image(vipPainter, null, vipModifier, null, null, 0.0F, null, group, 56, 120);
         } else {
            group.startReplaceGroup(29866734);
         }
         group.endReplaceGroup();
         // Overlay column wraps its content and sits at the top-end corner of the image box,
         // aligning its children to the end.
         Modifier overlayModifier = boxScope.align(LayoutModifiers.wrapContentSize(modifier), Alignment.Defaults.TOP_END);
         byte[] overlayBytes = {};
         xorInplaceDecrypt(overlayBytes, new byte[]{});
         new String(overlayBytes, utf8).intern();
         ColumnMeasurePolicy overlayPolicy = ColumnLayout.measurePolicy(vertical, Alignment.Defaults.END, group, 48);
         byte[] overlayKeyBytes = {};
         xorInplaceDecrypt(overlayKeyBytes, new byte[]{});
         int overlayKey = CompositeKeys.currentKeyHash(new String(overlayKeyBytes, utf8), group);
         CompositionLocalMap overlayLocals = group.currentLocals();
         Modifier overlayMaterialized = ModifierMaterializer.materialize(group, overlayModifier);
         byte[] overlayNodeBytes = {};
         xorInplaceDecrypt(overlayNodeBytes, new byte[]{});
         new String(overlayNodeBytes, utf8).intern();
         if (group.getApplier() == null) {
            ComposerSupport.invalidApplier();
            throw null;
         }
         group.startReusableNode();
         if (group.isInserting()) {
            group.createNode(nodeFactory);
         } else {
            group.useNode();
         }
         NodeUpdater.setPolicyAndLocals(setters, group, overlayPolicy, group, overlayLocals);
         LayoutSupport.setCompositeKeyHash(setters, group, overlayKey, group);
         NodeUpdates.set(group, setModifier, overlayMaterialized);
         byte[] overlayScopeBytes = {};
         xorInplaceDecrypt(overlayScopeBytes, new byte[]{});
         new String(overlayScopeBytes, utf8).intern();
         byte[] overlayContentBytes = {};
         xorInplaceDecrypt(overlayContentBytes, new byte[]{});
         new String(overlayContentBytes, utf8).intern();
         // Shows the gradient badge only when the items list held the highlight tag. Its node is
         // opened and closed inside this branch so the overlay column's node count stays balanced.
         if (showBadge) {
            group.startReplaceGroup(719697088);
            byte[] badgeBytes = {};
            xorInplaceDecrypt(badgeBytes, new byte[]{});
            new String(badgeBytes, utf8).intern();
            // Builds the badge modifier from inside out: fill, clip to a rounded shape, border
            // with a fixed colour, three-colour gradient background, then vertical padding. Order
            // matters because clip applies before the background is drawn.
            Modifier badgeModifier = PaddingModifiers.symmetricPaddingWithDefaults(Backgrounds.brushBackground(Borders.border(LayoutSupport.clip(SizeModifiers.fillMax(modifier), Shapes.rounded(DimenResources.dimension(group, 2131165438), 0.0F, 13)),
                  DimenResources.dimension(group, com.misazo.player.R.dimen.dimen_1), Colors.fromArgb(4290282501L),
                  Shapes.rounded(DimenResources.dimension(group, 2131165458), 0.0F, 13)),
                  Brushes.Companion.gradientWithDefaults(Lists.listOf(new ColorBox[]{ColorBox.box(Colors.fromArgb(4278321664L)), ColorBox.box(Colors.fromArgb(4282461969L)),
                  ColorBox.box(Colors.fromArgb(4285423696L))}), 0.0F, 14), null, 6), 0.0F, DimenResources.dimension(group, 2131165420), 1);
            byte[] badgeBoxBytes = {};
            xorInplaceDecrypt(badgeBoxBytes, new byte[]{});
            new String(badgeBoxBytes, utf8).intern();
            MeasurePolicy badgePolicy = BoxLayout.measurePolicy(Alignment.Defaults.CENTER, false);
            byte[] badgeKeyBytes = {};
            xorInplaceDecrypt(badgeKeyBytes, new byte[]{});
            int badgeKey = CompositeKeys.currentKeyHash(new String(badgeKeyBytes, utf8), group);
            CompositionLocalMap badgeLocals = group.currentLocals();
            Modifier badgeMaterialized = ModifierMaterializer.materialize(group, badgeModifier);
            byte[] badgeNodeBytes = {};
            xorInplaceDecrypt(badgeNodeBytes, new byte[]{});
            new String(badgeNodeBytes, utf8).intern();
            if (group.getApplier() == null) {
               ComposerSupport.invalidApplier();
               throw null;
            }
            group.startReusableNode();
            if (group.isInserting()) {
               group.createNode(nodeFactory);
            } else {
               group.useNode();
            }
            NodeUpdater.setPolicyAndLocals(setters, group, badgePolicy, group, badgeLocals);
            LayoutSupport.setCompositeKeyHash(setters, group, badgeKey, group);
            NodeUpdates.set(group, setModifier, badgeMaterialized);
            byte[] badgeScopeBytes = {};
            xorInplaceDecrypt(badgeScopeBytes, new byte[]{});
            new String(badgeScopeBytes, utf8).intern();
            byte[] badgeContentBytes = {};
            xorInplaceDecrypt(badgeContentBytes, new byte[]{});
            new String(badgeContentBytes, utf8).intern();
            // Two-byte table passed through the in-place routine and turned into the badge text.
            byte[] badgeTextBytes = {-66, -70};
            xorInplaceDecrypt(badgeTextBytes, new byte[]{});
            String badgeText = new String(badgeTextBytes, utf8).intern();
            TypographyStyle badgeBaseStyle = AppTypography.BASE;
            // Badge text style is the badge style with a three-colour gradient brush, so the text
            // is painted with the gradient rather than a solid colour.
            TypographyStyle badgeStyle = TypographyStyle.withBrush(((AppTypography.Styles) null).badge(),
                  Brushes.Companion.gradient(Lists.listOf(new ColorBox[]{ColorBox.box(Colors.fromArgb(4294948352L)), ColorBox.box(Colors.fromArgb(4294950689L)),
                  ColorBox.box(Colors.fromArgb(4292072402L))})));
            TextSetter.basicText(badgeText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, badgeStyle, group, 6, 0, 131070);
            group.endNode();
         } else {
            group.startReplaceGroup(721350008);
         }
         group.endReplaceGroup();
         float verticalPadding;
         // Picks the label's vertical padding from the badge flag: dimen_1 when the badge is
         // shown, another dimension otherwise. Each branch opens and closes its own replace group.
         if (showBadge) {
            group.startReplaceGroup(721405870);
            byte[] paddingBytes = {};
            xorInplaceDecrypt(paddingBytes, new byte[]{});
            new String(paddingBytes, utf8).intern();
            float badgePadding = DimenResources.dimension(group, com.misazo.player.R.dimen.dimen_1);
            group.endReplaceGroup();
            verticalPadding = badgePadding;
         } else {
            group.startReplaceGroup(721485230);
            byte[] paddingBytes = {};
            xorInplaceDecrypt(paddingBytes, new byte[]{});
            new String(paddingBytes, utf8).intern();
            verticalPadding = DimenResources.dimension(group, 2131165438);
            group.endReplaceGroup();
         }
         // Label box inside the overlay column: clipped with a rounded corner of dimen_6, filled
         // with the card background colour, padded horizontally by one dimension and vertically by
         // verticalPadding.
         Modifier labelModifier = PaddingModifiers.symmetricPadding(Backgrounds.colorBackground(LayoutSupport.clip(modifier, Shapes.rounded(0.0F, DimenResources.dimension(group, com.misazo.player.R.dimen.dimen_6), 7)), AppColors.cardBackground, 2),
               DimenResources.dimension(group, 2131165407), verticalPadding);
         byte[] labelBytes = {};
         xorInplaceDecrypt(labelBytes, new byte[]{});
         new String(labelBytes, utf8).intern();
         MeasurePolicy labelPolicy = BoxLayout.measurePolicy(topStart, false);
         byte[] labelKeyBytes = {};
         xorInplaceDecrypt(labelKeyBytes, new byte[]{});
         int labelKey = CompositeKeys.currentKeyHash(new String(labelKeyBytes, utf8), group);
         CompositionLocalMap labelLocals = group.currentLocals();
         Modifier labelMaterialized = ModifierMaterializer.materialize(group, labelModifier);
         byte[] labelNodeBytes = {};
         xorInplaceDecrypt(labelNodeBytes, new byte[]{});
         new String(labelNodeBytes, utf8).intern();
         if (group.getApplier() == null) {
            ComposerSupport.invalidApplier();
            throw null;
         }
         group.startReusableNode();
         if (group.isInserting()) {
            group.createNode(nodeFactory);
         } else {
            group.useNode();
         }
         NodeUpdater.setPolicyAndLocals(setters, group, labelPolicy, group, labelLocals);
         LayoutSupport.setCompositeKeyHash(setters, group, labelKey, group);
         NodeUpdates.set(group, setModifier, labelMaterialized);
         byte[] labelScopeBytes = {};
         xorInplaceDecrypt(labelScopeBytes, new byte[]{});
         new String(labelScopeBytes, utf8).intern();
         byte[] labelContentBytes = {};
         xorInplaceDecrypt(labelContentBytes, new byte[]{});
         new String(labelContentBytes, utf8).intern();
         byte[] labelTextBytes = {};
         xorInplaceDecrypt(labelTextBytes, new byte[]{});
         String labelText = new String(labelTextBytes, utf8).intern();
         long labelColor = AppColors.Companion.primaryText();
         TypographyStyle labelBaseStyle = AppTypography.BASE;
         TypographyStyle labelStyle = ((AppTypography.Styles) null).label();
         // Draws the label text in the primary text colour with the label style.
         TextSetter.basicText(labelText, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, group, 6, 0, 131066);
         // Closes three nodes in order: the label box, the overlay column, then the image box. The
         // footer after this is a sibling of the image box inside the root column.
         group.endNode();
         group.endNode();
         group.endNode();
         // Footer box fills the width and uses the surface colour; it holds the padded details
         // column.
         Modifier footerModifier = Backgrounds.colorBackground(SizeModifiers.fillMax(modifier), AppColors.Companion.surface(), 2);
         byte[] footerBytes = {};
         xorInplaceDecrypt(footerBytes, new byte[]{});
         new String(footerBytes, utf8).intern();
         MeasurePolicy footerPolicy = BoxLayout.measurePolicy(topStart, false);
         byte[] footerKeyBytes = {};
         xorInplaceDecrypt(footerKeyBytes, new byte[]{});
         int footerKey = CompositeKeys.currentKeyHash(new String(footerKeyBytes, utf8), group);
         CompositionLocalMap footerLocals = group.currentLocals();
         Modifier footerMaterialized = ModifierMaterializer.materialize(group, footerModifier);
         byte[] footerNodeBytes = {};
         xorInplaceDecrypt(footerNodeBytes, new byte[]{});
         new String(footerNodeBytes, utf8).intern();
         if (group.getApplier() == null) {
            ComposerSupport.invalidApplier();
            throw null;
         }
         group.startReusableNode();
         if (group.isInserting()) {
            group.createNode(nodeFactory);
         } else {
            group.useNode();
         }
         NodeUpdater.setPolicyAndLocals(setters, group, footerPolicy, group, footerLocals);
         LayoutSupport.setCompositeKeyHash(setters, group, footerKey, group);
         NodeUpdates.set(group, setModifier, footerMaterialized);
         byte[] footerScopeBytes = {};
         xorInplaceDecrypt(footerScopeBytes, new byte[]{});
         new String(footerScopeBytes, utf8).intern();
         byte[] footerContentBytes = {};
         xorInplaceDecrypt(footerContentBytes, new byte[]{});
         new String(footerContentBytes, utf8).intern();
         float startPadding = DimenResources.dimension(group, 2131165458);
         float topPadding = DimenResources.dimension(group, 2131165438);
         float bottomPadding = DimenResources.dimension(group, 2131165438);
         // Padding for the details column: start and end share one dimension, and top and bottom
         // share another.
         Modifier detailsModifier = PaddingModifiers.padding(modifier, startPadding, topPadding, DimenResources.dimension(group, 2131165458), bottomPadding);
         byte[] detailsBytes = {};
         xorInplaceDecrypt(detailsBytes, new byte[]{});
         new String(detailsBytes, utf8).intern();
         ColumnMeasurePolicy detailsPolicy = ColumnLayout.measurePolicy(vertical, start, group, 0);
         byte[] detailsKeyBytes = {};
         xorInplaceDecrypt(detailsKeyBytes, new byte[]{});
         int detailsKey = CompositeKeys.currentKeyHash(new String(detailsKeyBytes, utf8), group);
         CompositionLocalMap detailsLocals = group.currentLocals();
         Modifier detailsMaterialized = ModifierMaterializer.materialize(group, detailsModifier);
         byte[] detailsNodeBytes = {};
         xorInplaceDecrypt(detailsNodeBytes, new byte[]{});
         new String(detailsNodeBytes, utf8).intern();
         if (group.getApplier() == null) {
            ComposerSupport.invalidApplier();
            throw null;
         }
         group.startReusableNode();
         if (group.isInserting()) {
            group.createNode(nodeFactory);
         } else {
            group.useNode();
         }
         NodeUpdater.setPolicyAndLocals(setters, group, detailsPolicy, group, detailsLocals);
         LayoutSupport.setCompositeKeyHash(setters, group, detailsKey, group);
         NodeUpdates.set(group, setModifier, detailsMaterialized);
         byte[] detailsScopeBytes = {};
         xorInplaceDecrypt(detailsScopeBytes, new byte[]{});
         new String(detailsScopeBytes, utf8).intern();
         byte[] detailsContentBytes = {};
         xorInplaceDecrypt(detailsContentBytes, new byte[]{});
         new String(detailsContentBytes, utf8).intern();
         // Title row with a fixed height; children are centred vertically and laid out in the
         // default horizontal arrangement.
         Modifier titleRowModifier = SizeModifiers.height(SizeModifiers.fillMax(modifier), DimenResources.dimension(group, 2131165415));
         byte[] titleRowBytes = {};
         xorInplaceDecrypt(titleRowBytes, new byte[]{});
         new String(titleRowBytes, utf8).intern();
         Arrangement.Horizontal horizontal = Arrangement.DEFAULT_HORIZONTAL;
         BoxAlignment.Vertical centerVertically = Alignment.Defaults.CENTER_VERTICALLY;
         RowMeasurePolicy titleRowPolicy = RowLayout.measurePolicy(horizontal, centerVertically, group, 48);
         byte[] titleRowKeyBytes = {};
         xorInplaceDecrypt(titleRowKeyBytes, new byte[]{});
         int titleRowKey = CompositeKeys.currentKeyHash(new String(titleRowKeyBytes, utf8), group);
         CompositionLocalMap titleRowLocals = group.currentLocals();
         Modifier titleRowMaterialized = ModifierMaterializer.materialize(group, titleRowModifier);
         byte[] titleRowNodeBytes = {};
         xorInplaceDecrypt(titleRowNodeBytes, new byte[]{});
         new String(titleRowNodeBytes, utf8).intern();
         if (group.getApplier() == null) {
            ComposerSupport.invalidApplier();
            throw null;
         }
         group.startReusableNode();
         if (group.isInserting()) {
            group.createNode(nodeFactory);
         } else {
            group.useNode();
         }
         NodeUpdater.setPolicyAndLocals(setters, group, titleRowPolicy, group, titleRowLocals);
         LayoutSupport.setCompositeKeyHash(setters, group, titleRowKey, group);
         NodeUpdates.set(group, setModifier, titleRowMaterialized);
         byte[] titleRowScopeBytes = {};
         xorInplaceDecrypt(titleRowScopeBytes, new byte[]{});
         new String(titleRowScopeBytes, utf8).intern();
         byte[] titleRowContentBytes = {};
         xorInplaceDecrypt(titleRowContentBytes, new byte[]{});
         new String(titleRowContentBytes, utf8).intern();
         String title = info.getTitle();
         long titleColor = AppColors.Companion.titleText();
         TypographyStyle titleStyle = AppTypography.TITLE;
         // Weight 1 with fill true makes the title take all width left after the studio chip. The
         // arguments 2 and 1 passed to basicText go with the title, together with their mask bits.
         WeightModifier weight = new WeightModifier(1.0F, true);
         TextSetter.basicText(title, weight, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, group, 0, 24960, 110584);
         // The studio chip appears only when studioEnabled is true and broadcastType is
         // MatchMode.STUDIO; otherwise an empty replace group keeps the structure balanced.
         if (info.studioEnabled && info.broadcastType == MatchMode.STUDIO) {
            group.startReplaceGroup(722647543);
            byte[] studioBytes = {};
            xorInplaceDecrypt(studioBytes, new byte[]{});
            new String(studioBytes, utf8).intern();
            // Chip modifier: fixed height, clipped fully rounded, badge background colour, then a
            // dimen_1 border in the badge border colour with the same rounded shape.
            Modifier studioModifier = Borders.border(Backgrounds.colorBackground(LayoutSupport.clip(SizeModifiers.height(modifier, DimenResources.dimension(group, 2131165415)), Shapes.fullyRounded()), AppColors.badgeBackground, 2),
                  DimenResources.dimension(group, com.misazo.player.R.dimen.dimen_1), AppColors.badgeBorder, Shapes.fullyRounded());
            byte[] studioBoxBytes = {};
            xorInplaceDecrypt(studioBoxBytes, new byte[]{});
            new String(studioBoxBytes, utf8).intern();
            MeasurePolicy studioPolicy = BoxLayout.measurePolicy(topStart, false);
            // These chip nodes get their key hash from the composer's compound key directly,
            // unlike the nodes above, which use CompositeKeys.currentKeyHash.
            int studioKey = Long.hashCode(ComposerSupport.compoundKeyHash(group));
            CompositionLocalMap studioLocals = group.currentLocals();
            Modifier studioMaterialized = ModifierMaterializer.materialize(group, studioModifier);
            if (group.getApplier() == null) {
               ComposerSupport.invalidApplier();
               throw null;
            }
            group.startReusableNode();
            if (group.isInserting()) {
               group.createNode(nodeFactory);
            } else {
               group.useNode();
            }
            NodeUpdater.setPolicyAndLocals(setters, group, studioPolicy, group, studioLocals);
            LayoutSupport.setCompositeKeyHash(setters, group, studioKey, group);
            NodeUpdates.set(group, setModifier, studioMaterialized);
            // Inner row fills the chip height with horizontal padding only; the trailing 2 tells
            // the helper the vertical padding uses its default.
            Modifier studioRowModifier = PaddingModifiers.symmetricPaddingWithDefaults(SizeModifiers.fillHeight(modifier), DimenResources.dimension(group, 2131165438), 0.0F, 2);
            RowMeasurePolicy studioRowPolicy = RowLayout.measurePolicy(horizontal, centerVertically, group, 48);
            int studioRowKey = Long.hashCode(ComposerSupport.compoundKeyHash(group));
            CompositionLocalMap studioRowLocals = group.currentLocals();
            Modifier studioRowMaterialized = ModifierMaterializer.materialize(group, studioRowModifier);
            if (group.getApplier() == null) {
               ComposerSupport.invalidApplier();
               throw null;
            }
            group.startReusableNode();
            if (group.isInserting()) {
               group.createNode(nodeFactory);
            } else {
               group.useNode();
            }
            NodeUpdater.setPolicyAndLocals(setters, group, studioRowPolicy, group, studioRowLocals);
            LayoutSupport.setCompositeKeyHash(setters, group, studioRowKey, group);
            NodeUpdates.set(group, setModifier, studioRowMaterialized);
            ImagePainter microphonePainter = PainterResources.load(com.misazo.player.R.drawable.icon_microphone, group, 0);
            long microphoneColor = AppColors.Companion.primaryText();
            Modifier microphoneModifier = SizeModifiers.size(modifier, DimenResources.dimension(group, com.misazo.player.R.dimen.margin_padding_size_10));
            // Microphone icon tinted with the primary text colour and sized to
            // margin_padding_size_10.
            IconComposables.icon(microphonePainter, null, microphoneModifier, microphoneColor, group, 56, 0);
            Modifier studioTextModifier = PaddingModifiers.paddingWithDefaults(modifier, DimenResources.dimension(group, 2131165420), 0.0F, 0.0F, 0.0F, 14);
            long studioTextColor = AppColors.Companion.primaryText();
            // Literal chip text drawn after the icon with start padding and the title style.
            TextSetter.basicText("On Studio", studioTextModifier, studioTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, group, 6, 0,
                  131064);
            group.endNode();
            group.endNode();
         } else {
            group.startReplaceGroup(724375421);
         }
         group.endReplaceGroup();
         // Closes the title row, so the subtitle and date below stack inside the details column.
         group.endNode();
         String subtitle = info.subtitle;
         long subtitleColor = AppColors.Companion.primaryText();
         TypographyStyle subtitleStyle = ((AppTypography.Styles) null).body();
         // Subtitle uses the body style in the primary text colour, with the same extra arguments
         // and masks as the title call apart from the weight.
         TextSetter.basicText(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, group, 0, 24960, 110586);
         // Delegates the date to MatchDateText with change bits 0, so that composable compares
         // info.matchDate against its own stored value.
         MatchDateText(info.matchDate, group, 0);
         // Closes the details column, the footer box and the root column, leaving the node tree
         // balanced for this card.
         group.endNode();
         group.endNode();
         group.endNode();
      }

      // Closes the restart group. When a scope exists, a restart lambda is registered with the
      // original change bits and info, so the card can be recomposed alone.
      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         scope.updateBlock(new MatchItemRestart(changed, info));
      }
   }

   // Decodes the given bytes in place using the key bytes.
   public static void xorInplaceDecrypt(byte[] data, byte[] key) {
      // Keeps an alias of data. Results are written back into the caller's array, and bytes of key
      // are also rewritten during the tail steps.
      byte[] source = data;
      byte[] dataRef = null;
      // Seeds the first state. The loop below runs until the case that returns, each case choosing
      // the next step by setting state.
      int state = -585497720;
      int index = 0;
      int offset = 0;
      int remainder = 0;
      byte[] keyRef = null;
      while (true) {
         // Turns the current state into the switch selector through fixed bit mixing and
         // KeyMixer.mix. The constants assigned to state in the cases are inputs to this mixing,
         // not case labels.
         int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int masked = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
         int folded = -1081514022 - (masked & 2 | -10362931 - masked);
         int selector = KeyMixer.mix(folded | 0xe67a7917, folded, -428181225);
         state = 2100390411;
         int flag = 1;
         switch (selector) {
            // Handles one tail byte at position length - index, using (a & ~b) - (~a & b) = a - b
            // for the read and 2(a | b) - (a ^ b) = a + b for the write. The stored value 2(k | d)
            // - k - d equals the byte XOR of key and data.
            case -1819084085:
               {
                  int length = dataRef.length;
                  int negIndex = 0 - index;
                  int lengthForRead = dataRef.length;
                  int posIndex = 0 - negIndex;
                  byte dataByte = dataRef[(lengthForRead & ~posIndex) - (~lengthForRead & posIndex)];
                  int lengthForKey = dataRef.length;
                  byte keyByte = keyRef[(lengthForKey | negIndex) - (0x9bfb9859 & ~negIndex & lengthForKey) + ((negIndex | 0x9bfb9859) & lengthForKey)];
                  dataRef[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                        - (byte) keyByte) - (byte) dataByte);
                  // Works out the next index: for index 1, 2 and 3 the expression gives 0, 1 and
                  // 2, so each pass moves down by one.
                  remainder = 4 - (5 - index | index & 2);
                  long current = index;
                  // Is 1 when index was below 2, meaning the byte just handled was the last of the
                  // tail.
                  int below = (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1;
                  if (below != 0) {
                     state = 2100390411;
                  } else {
                     state = -897645243;
                  }
                  if (below != 0) {
                     continue;
                  }
                  break;
               }
            // Entry case. The tested expression equals length - length % 4, since (C & ~neg & len)
            // and (neg & len) are disjoint parts of ((neg | C) & len). For a 7-byte array it is 4,
            // so the word loop runs.
            case -1350640889:
               {
                  int length = data.length;
                  int negTail = 0 - data.length % 4;
                  if ((length | negTail) - (0x3831aa16 & ~negTail & length) + ((negTail | 0x3831aa16) & length) <= 0) {
                     flag = 0;
                  }
                  state = flag != 0 ? -897645243 : 1251644638;
                  if (flag != 0) {
                     state = -1469476344;
                  }
                  // Binds the working arrays and resets offset; every other case reads dataRef and
                  // keyRef, so this case has to run before any of them.
                  keyRef = key;
                  dataRef = source;
                  offset = 0;
                  continue;
               }
            // Both key reads resolve to position length - index, through the same identities used
            // elsewhere in this routine. The byte there is rewritten from its own value before the
            // matching tail byte is processed.
            case -477594107:
               {
                  int length = dataRef.length;
                  int negIndex = 0 - index;
                  int keyIndex = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                  byte first = keyRef[keyIndex];
                  int lengthForSecond = dataRef.length;
                  byte second = keyRef[(negIndex | lengthForSecond) * 2 - (lengthForSecond ^ negIndex)];
                  int negFirst = 0 - (byte) first;
                  int combined = negFirst | second;
                  keyRef[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negFirst * 2)) + (byte) (second ^ negFirst ^ combined));
                  state = -1057239115;
                  continue;
               }
            // Sole exit of the loop; the result is the in-place change to data.
            case 769572960:
               return;
            case 783648904:
               {
                  // Index arithmetic for a word at offset: for offset 0 it gives 3, 2 and 1, and
                  // for offset 4 it gives 7, 6 and 5. The four bytes at offset to offset + 3 form
                  // one little-endian word.
                  int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                  byte keyTop = (byte) keyRef[index3];
                  int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                  int offsetBit2 = offset & 2;
                  int index2 = offset + 2 - offsetBit2;
                  int keyByte2 = keyRef[index2] & 0xff;
                  int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                  int keyUpper = ~((~keyByte2Shifted | 0x1bdaa809 | keyTopShifted) - (keyByte2Shifted & 0x1bdaa809 | keyTopShifted));
                  int index1 = offset + 1 - (offset & 1);
                  int keyByte1 = keyRef[index1] & 0xff;
                  int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                  int keyUpper3 = ~((keyUpper | (~keyByte1Shifted | 0x4f34c9ef)) - (keyByte1Shifted & 0x4f34c9ef | keyUpper));
                  int keyByte0 = keyRef[offset] & 0xff;
                  int keyWord = TripleMixer.mix(keyUpper3, keyByte0, -1 - keyUpper3 | -1 - keyByte0);
                  byte dataTop = (byte) dataRef[index3];
                  int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                  int dataByte2 = dataRef[index2] & 0xff;
                  int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                  int dataUpper = BitMixer2.mix(~dataTopShifted & 0x622bed86 & dataByte2Shifted, dataByte2Shifted, dataTopShifted, (dataTopShifted | 0x622bed86) & dataByte2Shifted);
                  int dataByte1 = dataRef[index1] & 0xff;
                  int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                  int dataUpper3 = ~((dataUpper | (~dataByte1Shifted | 0x853f6546)) - (dataByte1Shifted & 0x853f6546 | dataUpper));
                  int dataByte0 = dataRef[offset] & 0xff;
                  int dataWord = TripleMixer.mix(dataUpper3, dataByte0, -1 - dataUpper3 | -1 - dataByte0);
                  double keyAsDouble = keyWord;
                  // Comparing with NaN is always false, so the shift amount is 1 >>> 31, which is
                  // 0, and shiftedKey equals keyWord.
                  int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                  // shiftedKey + dataWord - 2(shiftedKey & dataWord) is their XOR. The result is
                  // split back into four bytes at the same positions, lowest byte first.
                  int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                  dataRef[offset] = (byte) mixedWord;
                  dataRef[index1] = (byte) (mixedWord >>> 8);
                  dataRef[index2] = (byte) (mixedWord >>> 16);
                  dataRef[index3] = (byte) (mixedWord >>> 24);
                  // With offsetBit2 always 0 for offsets that are multiples of 4, this reduces to
                  // offset + 4, for example 8 to 12.
                  offset = -11 - (-15 - offset | offsetBit2);
                  int length = dataRef.length;
                  int tailAdjust = LengthMixer.mix(dataRef.length);
                  long current = offset;
                  long limit = (length & ~tailAdjust) * 2 - (length ^ tailAdjust);
                  // Is 1 while the new offset is still below the limit worked out from the length
                  // and LengthMixer.mix, meaning another whole word remains before the tail.
                  int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                  if (below != 0) {
                     state = -897645243;
                  } else {
                     state = 1251644638;
                  }
                  if (below != 0) {
                     state = -1469476344;
                  }
                  continue;
               }
            // Reads the key byte at length - remainder and sets index to remainder. The NaN
            // comparison always gives 1, which is never at most -1, so state always becomes
            // -1057239115.
            case 1758587480:
               {
                  int length = dataRef.length;
                  int negRemainder = 0 - remainder;
                  double keyValue = (byte) keyRef[(length | negRemainder) - (0x310b7971 & ~negRemainder & length) + ((negRemainder | 0x310b7971) & length)];
                  if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                     state = -897645243;
                  } else {
                     state = -1057239115;
                  }
                  index = remainder;
                  continue;
               }
            case 2013813686:
               {
                  // Counts the bytes left after the whole words, for example 3 for a 7-byte array.
                  // The comparison yields 1 only when that count is 0.
                  remainder = dataRef.length % 4;
                  long current = remainder;
                  int below = (current < 1L ? -1 : current == 1L ? 0 : 1) >>> 31 & 1;
                  if (below == 0) {
                     state = -897645243;
                  }
                  if (below != 0) {
                     continue;
                  }
                  break;
               }
            default:
               // Any selector that matches no case resets state and spins again, so the loop only
               // ends through the returning case.
               state = -897645243;
               continue;
         }
         // Reached when a case breaks out of the switch; sets a fixed state and runs the loop
         // again.
         state = -2079636786;
      }
   }
}
