/*
 * Builds the body of an offline-download sheet through a Compose-style composer: a full-width box
 * with a background and padding holds a column. The column shows the download title, an optional
 * episode line, and, for four failure states only, a bordered badge with a state message and an
 * optional error detail. The method opens a restartable scope, merges change bits for data and
 * state into a dirty mask, and then either emits the nodes or skips them. At the end it registers
 * a restart object that calls it again with the same arguments. All three nodes are emitted in the
 * same order: the policy, locals and modifier are gathered, the node is inserted or reused, and
 * then policy, key hash and modifier are applied. transformBytes changes a byte array in place
 * with a state-driven loop; some of its results become key-hash strings, a separator and a detail
 * prefix.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;

/**
 * Holds the composable entry point and the byte transform it calls before many of its composer
 * steps.
 */
public final class OfflineDownloadSheetKt {
   /**
    * The changed argument carries the caller's change bits; they are ORed into the dirty mask and
    * passed unchanged to the restart object, so a recomposition sees the same bits.
    */
   public static final void OfflineDownloadSheet(DownloadData data, DownloadState state, RuntimeComposer parentComposer, int changed) {
      // Each of these blocks transforms a byte array in place, turns it into a UTF-8 string and
      // interns it; here the interned result is not kept.
      byte[] encoded = {};
      transformBytes(encoded, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset).intern();
      // Opens the restart scope that the call to endScope at the end must close; every emit and
      // group call below goes through the composer it returns.
      ComposerImpl composer = parentComposer.startScope(257589942);
      encoded = new byte[]{};
      transformBytes(encoded, new byte[]{});
      new String(encoded, charset).intern();
      // Bit 4 or 2 tells whether data changed, and bit 32 or 16 whether the state ordinal changed;
      // a null state is tracked as -1. Example: data unchanged, state changed and changed 0 give 2
      // | 32 = 34.
      int dirty = (composer.changedObject(data) ? 4 : 2) | changed | (composer.changedInt(state == null ? -1 : state.ordinal()) ? 32 : 16);
      // The mask 0x13 keeps bits 1, 2 and 16. With dirty 18 (both arguments unchanged) the test
      // gives 18 == 18, so skipping is allowed and the else branch runs. With 34, 34 & 19 = 2, so
      // the content is emitted.
      if (composer.changedAt(dirty & 1, (dirty & 0x13) != 18)) {
         Modifier.Companion modifier = Modifier.Companion.INSTANCE;
         // The full-width modifier with fraction 1 becomes the base that the sheet background and
         // padding wrap.
         Modifier container = SheetModifiers.container(16.0F, composer, ModifierFactory.fillWidth(modifier, 1));
         List<Color> palette = ColorScheme.palette;
         // The background with the sheet colour is applied before the padding of 20 and 16, so the
         // padding sits inside the coloured area.
         Modifier padded = PaddingModifier.apply(composer, composer, BackgroundModifier.background(container, ColorScheme.Defaults.sheetColor(), 2), 20.0F, 16.0F);
         encoded = new byte[]{};
         transformBytes(encoded, new byte[]{});
         new String(encoded, charset).intern();
         MeasurePolicy boxPolicy = BoxKt.measurePolicy(Shapes.Values.primary, false);
         encoded = new byte[]{};
         transformBytes(encoded, new byte[]{});
         // The key hash is computed from the transformed string, not taken from a fixed key; it is
         // applied to the box node.
         int boxKeyHash = CompositionLocalKt.keyHash(new String(encoded, charset), composer);
         // The locals snapshot and the materialized modifier are captured before the node exists,
         // because the setters further down apply them to it.
         Snapshot boxLocals = composer.getSlots();
         Modifier boxModifier = ModifierHelper.materialize(composer, padded);
         ComposeUiNode.Companion node = ComposeUiNode.COMPANION;
         encoded = new byte[]{};
         transformBytes(encoded, new byte[]{});
         new String(encoded, charset).intern();
         Applier applier = composer.getCurrentSlot();
         Integer noCode = null;
         // ComposeError.fail is expected to throw; throw null ends this path if it returns.
         if (applier == null) {
            ComposeError.fail();
            throw null;
         }

         // When isDirty reports true, the node factory is recorded for insertion; otherwise
         // sealGroup is called. The column and badge nodes repeat the same choice.
         composer.reset();
         boolean inserting = composer.isDirty();
         NodeFactory factory = ActionIcons.FACTORY;
         if (inserting) {
            composer.recordSideEffect(factory);
         } else {
            composer.sealGroup();
         }

         // The measure policy with its locals goes first, then the key hash, then the modifier;
         // the column and badge nodes keep this order.
         ComposeUiNodeSetters2.applyPolicy(node, composer, boxPolicy, composer, boxLocals);
         ComposeUiNodeSetters.applyKeyHash(node, composer, boxKeyHash, composer);
         Function2 modifierSetter = ComposeUiNode.Companion.MODIFIER_SETTER;
         NodeEmitter.set(composer, modifierSetter, boxModifier);
         encoded = new byte[]{};
         transformBytes(encoded, new byte[]{});
         new String(encoded, charset).intern();
         encoded = new byte[]{};
         transformBytes(encoded, new byte[]{});
         new String(encoded, charset).intern();
         encoded = new byte[]{};
         transformBytes(encoded, new byte[]{});
         new String(encoded, charset).intern();
         BorderStyle.Vertical top = BorderStyle.TOP;
         Alignment.Horizontal start = Shapes.Values.start;
         // The column policy is built from top vertical and start horizontal alignment with flag
         // 0. The badge row uses the same alignments with flag 48.
         ButtonColors columnPolicy = ButtonDefaults.columnPolicy(top, start, composer, 0);
         encoded = new byte[]{};
         transformBytes(encoded, new byte[]{});
         int columnKeyHash = CompositionLocalKt.keyHash(new String(encoded, charset), composer);
         Snapshot columnLocals = composer.getSlots();
         // The column materializes the bare Modifier, so all sizing and padding come from the
         // enclosing box.
         Modifier columnModifier = ModifierHelper.materialize(composer, modifier);
         encoded = new byte[]{};
         transformBytes(encoded, new byte[]{});
         new String(encoded, charset).intern();
         if (composer.getCurrentSlot() == null) {
            ComposeError.fail();
            throw null;
         }

         composer.reset();
         if (composer.isDirty()) {
            composer.recordSideEffect(factory);
         } else {
            composer.sealGroup();
         }

         ComposeUiNodeSetters2.applyPolicy(node, composer, columnPolicy, composer, columnLocals);
         ComposeUiNodeSetters.applyKeyHash(node, composer, columnKeyHash, composer);
         NodeEmitter.set(composer, modifierSetter, columnModifier);
         encoded = new byte[]{};
         transformBytes(encoded, new byte[]{});
         new String(encoded, charset).intern();
         encoded = new byte[]{};
         transformBytes(encoded, new byte[]{});
         new String(encoded, charset).intern();
         String title = data.title;
         TextStyle2 defaultStyle = Typography.styles;
         TextStyle2 titleStyle = ((Typography.Styles) null).primary();
         long titleColor = ColorScheme.Defaults.textColor();
         // The title always renders and uses the default parameter mask 131066. Only the text,
         // colour and style are given.
         BasicTextKt.basicText(title, null, titleColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
         TaggedRecord episode = data.config2;
         // Without an episode record, a marker group is opened and closed at once, so the group
         // count matches the other branch.
         if (episode == null) {
            composer.setMarker(557269687);
            composer.endBlock();
         } else {
            String episodeTitle = episode.title;
            composer.setMarker(557269688);
            // The episode title is trimmed before the length test, so a title made only of spaces
            // shows no episode line.
            if (StringUtils.trim(episodeTitle).toString().length() > 0) {
               composer.setMarker(-1598212461);
               encoded = new byte[]{};
               transformBytes(encoded, new byte[]{});
               new String(encoded, charset).intern();
               String episodeLabel = StringResources2.string(composer, R.string.episode);
               encoded = new byte[]{111};
               transformBytes(encoded, new byte[]{});
               // The line is the episode label, then a separator string transformed from a
               // one-byte array, then the untrimmed episode title.
               String episodeText = Format2.concat(episodeLabel, new String(encoded, charset).intern(), episodeTitle);
               TextStyle2 episodeStyle = ((Typography.Styles) null).primary();
               long episodeColor = ColorScheme.Defaults.textColor();
               Dimensions.current(composer);
               // Only the top padding of 8 is set; mask 13 leaves the other three sides at their
               // defaults.
               Modifier episodeModifier = SizeModifier.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
               BasicTextKt.basicText(episodeText, episodeModifier, episodeColor, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, episodeStyle, composer, 0, 24960, 110584);
            } else {
               composer.setMarker(-1597815010);
            }

            // This endBlock closes whichever inner marker group was opened, and the next one
            // closes the episode group opened with marker 557269688.
            composer.endBlock();
            composer.endBlock();
         }

         // The badge appears only for EXPIRED, ERROR, LICENSE_EXPIRED and CONNECTION_LOST. Any
         // other state, including null, gets an empty marker group, so state.ordinal() in the
         // switch below never sees null.
         if (state != DownloadState.EXPIRED && state != DownloadState.ERROR && state != DownloadState.LICENSE_EXPIRED && state != DownloadState.CONNECTION_LOST) {
            composer.setMarker(560451280);
            composer.endBlock();
         } else {
            composer.setMarker(558086259);
            encoded = new byte[]{};
            transformBytes(encoded, new byte[]{});
            new String(encoded, charset).intern();
            Dimensions.current(composer);
            // An 8-unit spacer separates the badge from the title block above it.
            ColumnMeasurePolicy.spacer(composer, ModifierFactory.height(modifier, 8.0F));
            Dimensions.current(composer);
            // The order of steps matters: clip to a 4-unit rounded shape, fill with the badge
            // colour, then pad by 8 and 4 inside that fill.
            Modifier badge = PaddingModifier.apply(composer, composer, BackgroundModifier.background(ResourceUdidHelper.clip(modifier, DpKt.cornerShape(4.0F)), ColorScheme.badgeColor, 2), 8.0F, 4.0F);
            Dimensions.current(composer);
            int defaultColor = Color.DEFAULT;
            // A 2-unit outline border is drawn on the padded badge, using a shape with radius 4
            // that matches the clip.
            Modifier bordered = RowHelper.border(badge, 2.0F, ((Color.Defaults) null).outline(), ShapeFactory.create(composer, 4.0F));
            encoded = new byte[]{};
            transformBytes(encoded, new byte[]{});
            new String(encoded, charset).intern();
            ButtonColors badgePolicy = ButtonDefaults.columnPolicy(top, start, composer, 48);
            encoded = new byte[]{};
            transformBytes(encoded, new byte[]{});
            int badgeKeyHash = CompositionLocalKt.keyHash(new String(encoded, charset), composer);
            Snapshot badgeLocals = composer.getSlots();
            Modifier badgeModifier = ModifierHelper.materialize(composer, bordered);
            encoded = new byte[]{};
            transformBytes(encoded, new byte[]{});
            new String(encoded, charset).intern();
            if (composer.getCurrentSlot() == null) {
               ComposeError.fail();
               throw null;
            }

            composer.reset();
            if (composer.isDirty()) {
               composer.recordSideEffect(factory);
            } else {
               composer.sealGroup();
            }

            ComposeUiNodeSetters2.applyPolicy(node, composer, badgePolicy, composer, badgeLocals);
            ComposeUiNodeSetters.applyKeyHash(node, composer, badgeKeyHash, composer);
            NodeEmitter.set(composer, modifierSetter, badgeModifier);
            encoded = new byte[]{};
            transformBytes(encoded, new byte[]{});
            new String(encoded, charset).intern();
            encoded = new byte[]{};
            transformBytes(encoded, new byte[]{});
            new String(encoded, charset).intern();
            String message;
            // Ordinals 1, 2, 4 and 5 each select one state message inside their own marker group.
            // Any other ordinal gets an empty message, so basicText below always receives a
            // non-null string.
            switch (state.ordinal()) {
               case 1:
                  composer.setMarker(1696616943);
                  encoded = new byte[]{};
                  transformBytes(encoded, new byte[]{});
                  new String(encoded, charset).intern();
                  message = StringResources2.string(composer, R.string.offline_download_bottomsheet_text_file_expired);
                  composer.endBlock();
                  break;
               case 2:
                  composer.setMarker(1696626189);
                  encoded = new byte[]{};
                  transformBytes(encoded, new byte[]{});
                  new String(encoded, charset).intern();
                  message = StringResources2.string(composer, R.string.offline_download_bottomsheet_text_file_error);
                  composer.endBlock();
                  break;
               case 4:
                  composer.setMarker(1696621527);
                  encoded = new byte[]{};
                  transformBytes(encoded, new byte[]{});
                  new String(encoded, charset).intern();
                  message = StringResources2.string(composer, R.string.offline_download_bottomsheet_text_file_license_expired);
                  composer.endBlock();
                  break;
               case 5:
                  composer.setMarker(1696630711);
                  encoded = new byte[]{};
                  transformBytes(encoded, new byte[]{});
                  new String(encoded, charset).intern();
                  message = StringResources2.string(composer, R.string.offline_download_bottomsheet_text_file_connection_lost);
                  composer.endBlock();
                  break;
               default:
                  composer.setMarker(1056061979);
                  composer.endBlock();
                  message = "";
                  break;
            }

            TextStyle2 messageStyle = ((Typography.Styles) null).secondary();
            long messageColor = ColorScheme.Defaults.mutedColor();
            // The state message uses the secondary style and the muted colour, which sets it apart
            // from the title.
            BasicTextKt.basicText(message, null, messageColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
            ErrorResponse4 error = data.handler;
            // The error detail is shown only when a handler exists and its message is non-empty.
            // Both skip paths use marker 1056987455.
            if (error != null) {
               String errorMessage = error != null ? error.getMessage() : null;
               if (errorMessage != null && errorMessage.length() != 0) {
                  composer.setMarker(1056374337);
                  encoded = new byte[]{};
                  transformBytes(encoded, new byte[]{});
                  new String(encoded, charset).intern();
                  ErrorResponse4 current = data.handler;
                  String detail;
                  // If the handler reports a code, the detail is a transformed prefix joined with
                  // the code. For code 404 the result is the prefix followed by "404". Otherwise a
                  // generic resource string is used.
                  if ((current != null ? current.getCode() : null) != null) {
                     // This group is closed at once because no composable call happens before the
                     // string is built.
                     composer.setMarker(1056449388);
                     composer.endBlock();
                     ErrorResponse4 latest = data.handler;
                     Integer code = latest != null ? latest.getCode() : noCode;
                     encoded = new byte[]{};
                     transformBytes(encoded, new byte[]{});
                     detail = new String(encoded, charset).intern() + code;
                  } else {
                     composer.setMarker(1056570195);
                     encoded = new byte[]{};
                     transformBytes(encoded, new byte[]{});
                     new String(encoded, charset).intern();
                     detail = StringResources2.string(composer, R.string.offline_download_bottomsheet_text_something_went_wrong);
                     composer.endBlock();
                  }

                  TextStyle2 detailStyle = ((Typography.Styles) null).secondary();
                  long detailColor = ColorScheme.Defaults.textColor();
                  // The detail text follows the state message in the badge, using the secondary
                  // style but the normal text colour.
                  BasicTextKt.basicText(detail, null, detailColor, null, 0L, null, 0L, null, null, 0L, 0, false, 2, 0, detailStyle, composer, 0, 24576, 114682);
               } else {
                  composer.setMarker(1056987455);
               }
            } else {
               composer.setMarker(1056987455);
            }

            // This closes whichever detail marker group was opened above; flushPending then ends
            // the badge node, and endBlock closes the group opened with marker 558086259.
            composer.endBlock();
            composer.flushPending();
            composer.endBlock();
         }

         // These two flushPending calls match the column node and then the box node, innermost
         // first, just as the badge node was ended.
         composer.flushPending();
         composer.flushPending();
      } else {
         // The skip branch runs when neither argument changed and the caller allows skipping.
         composer.beginBlock();
      }

      // endScope returns null when no restart is needed. Otherwise the restart object holds data,
      // state and changed so the scope can call this method again.
      ScopeUpdateRecord scope = composer.endScope();
      if (scope != null) {
         scope.updateScope(new OfflineDownloadSheetRestart(data, state, changed));
      }

   }

    /**
     * Transforms {@code buf} in place using the bytes of {@code data}.
     */
    public static void transformBytes(byte[] buf, byte[] data) {
        // input is an alias of buf, so every write through target changes the caller's array
        // directly. key aliases data, so the case that adds two key bytes changes data too.
        byte[] input = buf;
        byte[] key = null;
        // The loop is a dispatcher: each pass derives a case label from state, runs one block, and
        // that block picks the next state.
        int state = 1180709023;
        int remainder = 0;
        int position = 0;
        int tail = 0;
        byte[] target = null;
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BitMix.mix(shifted, masked, -1 - shifted | -1 - masked);
            // (m ^ C) + 2 * (m & C) equals m + C, so step is mixed plus the constant, with int
            // overflow wrapping.
            int step = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // This is the default next state; the blocks below overwrite it when they need a
            // different one.
            state = 1565752577;
            switch (step - 814310662 - (step & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int index = 0 - (0 - remainder);
                        // The index formula works out to length - remainder. Example: length 10
                        // and remainder 2 read key[8].
                        double value = (byte) key[(length & ~index) * 2 - (length ^ index)];
                        int flag;
                        // Any comparison with NaN is false, so the ternary gives 1 and flag
                        // becomes 1. The two state changes below therefore do not fire, and state
                        // stays as set at the top of the loop.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            state = 1621215041;
                        }
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For a position that is a multiple of 4, index3 works out to position + 3
                        // and index2 to position + 2. Bytes are combined low to high, starting at
                        // position.
                        int index3 = position - 1 - (position | 0xfffffffc);
                        byte keyHigh = (byte) key[index3];
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = position + 3 + (-1 - position | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyTop | (0xb46b5cf6 | ~keyMid)) - (keyMid & 0xb46b5cf6 | keyTop));
                        int index1 = IndexMix.mix(0xf821c5cc & position, position, 1, 0xf821c5cd & position);
                        int keyByte1 = key[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = key[position] & 0xff;
                        int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                        byte dataHigh = (byte) target[index3];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataTop | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataTop));
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = BitMix.mix(dataLow, dataUpper, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(target[position] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // The NaN comparison again gives 1, and 1 >>> 31 is 0, so the key word is
                        // used unshifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // (a ^ b) + (a & b) * 2 - 3 * (a & b)... the expression salted + dataWord
                        // - 2 * (salted & dataWord) equals salted ^ dataWord, so the salted key
                        // word is XORed with the data word.
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        // The result is written back little-endian across the same four indices it
                        // was read from.
                        target[position] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (p ^ 4) + (p & 4) * 2 equals p + 4, which moves to the next four-byte
                        // word. The loop goes on while position stays below the limit from
                        // LengthMix.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int adjust = LengthMix.mix(target.length);
                        long current = position;
                        long limit = (length & ~adjust) * 2 - (length ^ adjust);
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // The remainder is the count of trailing bytes after the whole words.
                        // Example: length 10 gives 2, so the tail path runs; length 8 gives 0 and
                        // takes state 986083301.
                        remainder = target.length % 4;
                        long rem = remainder;
                        int below = 1 & (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int left = SumMix.mix(length & 2 | AndMix.mix(negTail, length), negTail * 3);
                        byte leftByte = key[left];
                        int length1 = target.length;
                        int posTail = 0 - negTail;
                        int combined = posTail | length1;
                        byte rightByte = key[XorMix.mix(posTail, combined, length1 ^ posTail ^ combined)];
                        // (x ^ y) + (x & y) * 2 equals x + y, so key[left] becomes the byte sum of
                        // the two key bytes. This modifies the data array.
                        key[left] = (byte) ((byte) (rightByte ^ leftByte) + (byte) ((byte) (rightByte & leftByte) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int length1 = target.length;
                        int inverted = ~negTail;
                        // The written index and the key index both work out to length - tail, and
                        // the value is the key byte XORed with the selected data byte.
                        byte dataByte = target[(length1 | negTail) - (0xd8e528c6 & inverted & length1) + ((negTail | 0xd8e528c6) & length1)];
                        int length2 = target.length;
                        byte keyByte = key[(length2 ^ inverted) + (length2 | negTail) * 2 + 1];
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t equals t - 1, so each pass lowers the count of trailing bytes by
                        // one. Example: tail 2 writes target[8] of a 10-byte array and leaves
                        // remainder 1.
                        remainder = ~tail + tail * 2;
                        long tailValue = tail;
                        // While tail is 2 or more, the next state goes back to the trailing-byte
                        // path; at tail 1 the state becomes 986083301.
                        int below = 1 & (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        int length = buf.length;
                        int rem = 0 - (0 - buf.length % 4);
                        // (len & ~rem) - (~len & rem) equals len - rem. Example: length 3 gives 0,
                        // which skips the word loop; length 10 gives 8, which enters it.
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // The key and target aliases and the starting position are set here,
                        // before any other block reads them.
                        key = data;
                        target = input;
                        position = 0;
                        continue;
                    }
                default:
                    break;
            }
            // Blocks that break out of the switch, and unmatched labels, continue from this state.
            // Only case 373627814 returns.
            state = 1621215041;
        }
    }

}
