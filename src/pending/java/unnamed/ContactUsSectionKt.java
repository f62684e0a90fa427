/*
 * Renders a full-width contact section in Jetpack Compose: a themed title, then a chat chip, then
 * an email block, each drawn by its own restartable function. Strings for intent actions, URIs,
 * layout keys and email fields are kept as byte arrays and decoded in place by the local decoder
 * just before being turned into interned UTF-8 strings. Each click callback is remembered against
 * the current Context, so it is rebuilt only when that Context changes. sendHelpEmail, the public
 * entry, builds an email intent whose target apps are picked through a selector intent and shows a
 * chooser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ContactUsSectionKt {
    /**
     * Root composable. Bit 0 of changed acts as a force flag: when it is clear and the composer
     * allows skipping, the body is skipped and the output from the previous composition stays as
     * it was.
     */
    public static final void ContactUsSection(Composer composer, int changed) {
        ComposerImpl impl = composer.startRestartGroup(-1161927238);
        if (!impl.shouldExecute(changed & 1, changed != 0)) {
            impl.skipToGroupEnd();
        } else {
            // The column fills the full width of its parent (fraction 1.0) but keeps its natural
            // height.
            Modifier modifier = ModifierKt.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0F);
            ComposerContextProvider.current(impl).getClass();
            SpaceAlignment alignment = new SpaceAlignment();
            // The arrangement puts a gap of 12 between consecutive children (title, chat chip,
            // email block), with alignment from the SpaceAlignment instance.
            ChipBorder.SpacedAligned spacing = new ChipBorder.SpacedAligned(12.0F, true, alignment);
            MeasurePolicy measurePolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(spacing, Alignment.Companion.start, impl, 0);
            byte[] keyBytes = {};
            // The key bytes must be decoded in place before the String is built on the next lines;
            // turning them into a String first would give the raw, undecoded bytes.
            xorInplace_SUB_Decrypt_04(keyBytes,
                    new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // The hash mixes the decoded key string with the composer's position, so that the node
            // can be matched again on later recompositions.
            int keyHash = StringResourceHelper.compositeKeyHash(new String(keyBytes, charset), impl);
            CompositionContext localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ChipContent.materialize(impl, modifier);
            Arrangement.COMPANION.getClass();
            // A layout node can only be emitted through an applier, so the error helper runs
            // before the composer state is touched.
            if (impl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // On first composition the composer is inserting and builds a new node from the
            // factory; on recomposition it reuses the node already in the slot table.
            if (impl.inserting) {
                impl.createNode(ApplierNode.nodeFactory);
            } else {
                impl.useNode();
            }
            // The measure policy, local map, key hash and modifier must all be written between
            // starting the node and emitting its children. Updater.set is given each setter from
            // the Arrangement companion with its value.
            Updater.set(impl, Arrangement.Companion.setMeasurePolicy, measurePolicy);
            Updater.set(impl, Arrangement.Companion.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, Arrangement.Companion.setKeyHash, keyHashValue);
            Updater.updateKeyHash(impl);
            Updater.set(impl, Arrangement.Companion.setModifier, materialized);
            // The title comes from a string resource, so its text follows the device locale.
            String title = StringResources.stringResource(impl, R.string.contact_us);
            long titleColor = AppTheme.titleColor;
            ConnectionConfig defaultStyle = ChipTextColors.defaultStyle;
            // Title text drawn in the theme title color and title style; the remaining parameters
            // stay at their defaults as marked by the trailing mask.
            BasicTextSetter.text(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.titleStyle, impl, 0, 0, 131066);
            // The chat and email sections are emitted in this order, which is also their order in
            // the column.
            ContactUsChatSection(impl, 0);
            ContactUsEmailSection(impl, 0);
            // Closes the column node. Anything emitted after this line would be attached to the
            // parent instead of the column.
            impl.endNode(true);
        }
        // A non-null scope means the group read state that can change; its updateBlock reruns this
        // function when that state is invalidated.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nextComposer, force) -> ContactUsSection$lambda$1(changed, nextComposer, (int) force);
        }
    }

    // Re-runs the section when its scope is invalidated.
    private static final Unit ContactUsSection$lambda$1(int changed, Composer composer, int force) {
        ContactUsSection(composer, ComposeHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Full-width chip that opens a chat when tapped. It reads the Context from the composition
     * local, so recomposition happens when that Context changes.
     */
    private static final void ContactUsChatSection(Composer composer, int changed) {
        ComposerImpl impl = composer.startRestartGroup(-309749950);
        if (!impl.shouldExecute(changed & 1, changed != 0)) {
            impl.skipToGroupEnd();
        } else {
            CompositionLocalKey contextKey = CompositionLocalMap.localContext;
            // The Context is read at composition time and captured by the click lambda below; the
            // lambda does not look it up again when tapped.
            Context context = (Context) impl.consume(contextKey);
            Modifier modifier = ModifierKt.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0F);
            String title = StringResources.stringResource(impl, R.string.via_chat);
            Integer icon = R.drawable.baseline_chat;
            RoundedShape shape = ChipDefaults.shape;
            // The chip container gets a fixed packed color, and the other three color slots are
            // passed as 0L so they keep their defaults.
            ChipColors colors = ChipDefaults.colors(ColorKt.color(4281545523L), 0L, 0L, 0L, impl, 14);
            // Standard remember pattern: the lambda is rebuilt only when the Context differs from
            // the last composition or when the slot is still empty. Otherwise the cached lambda is
            // reused, which avoids needless recomposition of the chip.
            boolean contextChanged = impl.changed(context);
            Object onClick = impl.rememberedValue();
            if (contextChanged || onClick == Composer.Companion.Empty) {
                onClick = (Function0<Unit>) () -> ContactUsChatSection$lambda$0$0(context);
                impl.updateRememberedValue(onClick);
            }
            // Draws the chip from the title, chat icon and colors and connects the remembered
            // callback as its click handler.
            ContentLayout.layoutContent(modifier, title, icon, null, false, colors, 0L, null, 0, (Function0) onClick, impl, 6, 472);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nextComposer, force) -> ContactUsChatSection$lambda$1(changed, nextComposer, (int) force);
        }
    }

    /**
     * Click handler for the chat chip. It decodes an action and a URI, then starts an activity
     * with them. If any Exception is thrown, such as Android's ActivityNotFoundException when
     * nothing can handle the intent, it builds a second intent from separately decoded bytes and
     * tries again. An exception thrown inside the catch block is not caught and propagates to the
     * caller.
     */
    private static final Unit ContactUsChatSection$lambda$0$0(Context context) {
        try {
            byte[] actionBytes = {};
            xorInplace_SUB_Decrypt_04(actionBytes,
                    new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // intern() returns the canonical String instance, so equal decoded strings share one
            // object.
            String action = new String(actionBytes, charset).intern();
            byte[] uriBytes = {};
            xorInplace_SUB_Decrypt_04(uriBytes,
                    new byte[]{});
            // Uri.parse does not validate its input, so a malformed string only becomes a problem
            // later, when startActivity resolves the intent.
            Uri uri = Uri.parse(new String(uriBytes, charset).intern());
            context.startActivity(new Intent(action, uri));
        } catch (Exception e) {
            // The fallback arrays are decoded independently of the first pair, so the retry can
            // use a different action and URI.
            byte[] actionBytes = {};
            xorInplace_SUB_Decrypt_04(actionBytes,
                    new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String action = new String(actionBytes, charset).intern();
            byte[] uriBytes = {};
            xorInplace_SUB_Decrypt_04(uriBytes,
                    new byte[]{});
            Uri uri = Uri.parse(new String(uriBytes, charset).intern());
            context.startActivity(new Intent(action, uri));
        }
        return Unit.INSTANCE;
    }

    private static final Unit ContactUsChatSection$lambda$1(int changed, Composer composer, int force) {
        // OR-ing in bit 0 makes the rerun past the skip check in the restarted function.
        ContactUsChatSection(composer, ComposeHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Nested column holding a detail paragraph and a tappable, underlined help-center address. It
     * emits its own layout node in the same way as the root section, but with a top-aligned
     * arrangement and no width modifier.
     */
    private static final void ContactUsEmailSection(Composer composer, int changed) {
        ComposerImpl impl = composer.startRestartGroup(1194311838);
        if (!impl.shouldExecute(changed & 1, changed != 0)) {
            impl.skipToGroupEnd();
        } else {
            MeasurePolicy measurePolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(ChipBorder.top, Alignment.Companion.start, impl, 0);
            byte[] keyBytes = {};
            xorInplace_SUB_Decrypt_04(keyBytes,
                    new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // The layout key is decoded from its own byte array and hashed with the composer's
            // position, as in the root section.
            int keyHash = StringResourceHelper.compositeKeyHash(new String(keyBytes, charset), impl);
            CompositionContext localMap = impl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // companion is the bare Modifier, so the column wraps its content; the same instance
            // is reused further down as the base for the clickable modifier.
            Modifier materialized = ChipContent.materialize(impl, companion);
            Arrangement.COMPANION.getClass();
            if (impl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ApplierNode.nodeFactory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, Arrangement.Companion.setMeasurePolicy, measurePolicy);
            Updater.set(impl, Arrangement.Companion.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, Arrangement.Companion.setKeyHash, keyHashValue);
            Updater.updateKeyHash(impl);
            Updater.set(impl, Arrangement.Companion.setModifier, materialized);
            CompositionLocalKey contextKey = CompositionLocalMap.localContext;
            Context context = (Context) impl.consume(contextKey);
            String detail = StringResources.stringResource(impl, R.string.help_center_detail);
            long bodyColor = AppTheme.bodyColor;
            ConnectionConfig defaultStyle = ChipTextColors.defaultStyle;
            ConnectionConfig bodyStyle = ChipTextColors.bodyStyle;
            // The body text and the address below share bodyColor and bodyStyle, so they look the
            // same apart from the underline on the address.
            BasicTextSetter.text(detail, null, bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl, 0, 0, 131066);
            boolean contextChanged = impl.changed(context);
            Object onClick = impl.rememberedValue();
            // Same remember rule as the chat chip: a new HelpCenterAction is created only when the
            // Context changes or on first composition.
            if (contextChanged || onClick == Composer.Companion.Empty) {
                onClick = new HelpCenterAction(0, context);
                impl.updateRememberedValue(onClick);
            }
            // Only the address text gets the clickable modifier; the detail paragraph above stays
            // non-interactive.
            Modifier clickableModifier = ModifierUtils.clickable(companion, false, null, null, (Function0) onClick, 15);
            // The address is underlined so it reads as a link; the two integer arguments are the
            // flag and default masks for this call.
            BasicTextSetter.text(StringResources.stringResource(impl, R.string.help_center_email), clickableModifier, bodyColor, 0L, null, null, 0L, TextDecorations.underline, null, 0L, 0, false, 0, 0,
                    bodyStyle, impl, 805306368, 0, 130552);
            impl.endNode(true);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nextComposer, force) -> ContactUsEmailSection$lambda$1(changed, nextComposer, (int) force);
        }
    }

    /**
     * Builds two intents. The first carries only an action and a data Uri and serves as the
     * selector that decides which apps can handle the request. The second carries the send action
     * with recipient and subject extras. A chooser wraps the second intent, and each decoded piece
     * is turned into an interned UTF-8 string.
     */
    private static final Unit sendEmailChooser(Context context) {
        byte[] actionBytes = {};
        xorInplace_SUB_Decrypt_04(actionBytes,
                new byte[]{});
        // The recipient extra is passed as a String array, which here holds exactly one address.
        String[] recipients = new String[1];
        Charset charset = StandardCharsets.UTF_8;
        String action = new String(actionBytes, charset).intern();
        Intent intent = new Intent(action);
        byte[] addressBytes = {};
        xorInplace_SUB_Decrypt_04(addressBytes,
                new byte[]{});
        // The address and subject are percent-encoded so that reserved characters cannot break the
        // Uri assembled below.
        String address = Uri.encode(new String(addressBytes, charset).intern());
        byte[] subjectBytes = {};
        xorInplace_SUB_Decrypt_04(subjectBytes,
                new byte[]{});
        String subject = Uri.encode(new String(subjectBytes, charset).intern());
        byte[] prefixBytes = {};
        xorInplace_SUB_Decrypt_04(prefixBytes, new byte[]{});
        String prefix = new String(prefixBytes, charset).intern();
        byte[] separatorBytes = {};
        xorInplace_SUB_Decrypt_04(separatorBytes, new byte[]{});
        // The Uri string is the decoded prefix, the encoded address, the decoded separator and the
        // encoded subject, joined in that order.
        Uri uri = Uri.parse(prefix + address + new String(separatorBytes, charset).intern() + subject);
        intent.setData(uri);
        byte[] sendActionBytes = {};
        xorInplace_SUB_Decrypt_04(sendActionBytes,
                new byte[]{});
        String sendAction = new String(sendActionBytes, charset).intern();
        Intent intent2 = new Intent(sendAction);
        byte[] recipientsKeyBytes = {};
        xorInplace_SUB_Decrypt_04(recipientsKeyBytes,
                new byte[]{});
        String recipientsKey = new String(recipientsKeyBytes, charset).intern();
        byte[] recipientBytes = {};
        xorInplace_SUB_Decrypt_04(recipientBytes,
                new byte[]{});
        recipients[0] = new String(recipientBytes, charset).intern();
        // The extra key comes from decoded bytes, and its value is the one-element recipients
        // array.
        intent2.putExtra(recipientsKey, recipients);
        byte[] subjectKeyBytes = {};
        xorInplace_SUB_Decrypt_04(subjectKeyBytes,
                new byte[]{});
        String subjectKey = new String(subjectKeyBytes, charset).intern();
        byte[] subjectTextBytes = {};
        xorInplace_SUB_Decrypt_04(subjectTextBytes,
                new byte[]{});
        intent2.putExtra(subjectKey, new String(subjectTextBytes, charset).intern());
        // With a selector set, Android resolves target activities from the selector's action and
        // data, while the chosen app receives intent2 together with its extras.
        intent2.setSelector(intent);
        byte[] chooserTitleBytes = {};
        xorInplace_SUB_Decrypt_04(chooserTitleBytes, new byte[]{});
        // The chooser title is decoded from its own byte array. startActivity is not wrapped here,
        // so any exception it throws reaches the caller.
        context.startActivity(Intent.createChooser(intent2, new String(chooserTitleBytes, charset).intern()));
        return Unit.INSTANCE;
    }

    private static final Unit ContactUsEmailSection$lambda$1(int changed, Composer composer, int force) {
        ContactUsEmailSection(composer, ComposeHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry for sending the help email. It delegates to sendEmailChooser and returns its
     * Unit result.
     */
    public static Unit sendHelpEmail(Context context) {
        return sendEmailChooser(context);
    }

    // Decodes data in place with the given key; the control flow is flattened into a state machine.
    private static void xorInplace_SUB_Decrypt_04(byte[] data, byte[] key) {
        // data is processed in place through buffer. key is held in keyBuffer and is also written
        // to in one phase, so callers must pass a key array they do not reuse.
        byte[] source = data;
        byte[] buffer = null;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        // Every pass of the loop derives its dispatch value from state alone, so a given state
        // always selects the same case.
        int state = 1180709023;
        byte[] keyBuffer = null;
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int combined = BitMix.mix(shifted, mixed, 1, -1 - shifted | -1 - mixed);
            int next = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            // state is reset to a fixed value before dispatch. A case that does not assign state
            // continues with this value.
            state = 986083301;
            switch (next - 814310662 - (next & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        // The index works out to remainder, so the key byte read below sits at
                        // buffer.length - remainder.
                        int index = 0 - (0 - remainder);
                        double value = (byte) keyBuffer[(length & ~index) * 2 - (length ^ index)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // With offset a multiple of 4, this evaluates to offset + 3; index2 and
                        // index1 further down give offset + 2 and offset + 1.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuffer[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        byte keyByte2 = keyBuffer[index2];
                        int keyMid = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int index1 = IndexMix.mix(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        byte keyByte1 = keyBuffer[index1];
                        int keyLow = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        // The four key bytes are combined little-endian into one int, with the
                        // byte at offset as the lowest.
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataByte3 = (byte) buffer[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        byte dataByte2 = buffer[index2];
                        int dataMid = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        byte dataByte1 = buffer[index1];
                        int dataLow = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataPartial = BitMix.mix(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        // The four data bytes at the same positions are combined into a word in
                        // the same way.
                        int dataWord = dataPartial - 1 - (~(buffer[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyAdjusted = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        int result = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        // The mixed result is written back little-endian over the same four data
                        // bytes, from lowest to highest.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // The arithmetic reduces to offset + 4, which moves on to the next whole
                        // word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int alignedTail = LengthMix.mix(buffer.length, 4, 0, 0);
                        long current = offset;
                        // The limit reduces to length - alignedTail, and the word loop repeats
                        // while offset is below it.
                        long limit = (length & ~alignedTail) * 2 - (length ^ alignedTail);
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // Bytes that do not fill a whole word are counted here and handled one at
                        // a time in the tail phases.
                        remainder = buffer.length % 4;
                        long remainderValue = remainder;
                        int below = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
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
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        // Chooses a key byte by position relative to the tail counter and the
                        // buffer length.
                        int keyIndex = OffsetMix.mix(0, length & 2 | MaskMix.mix(negTail, -4, 1, length), negTail * 3, 1);
                        byte keyByte = keyBuffer[keyIndex];
                        int bufferLength = buffer.length;
                        int position = 0 - negTail;
                        int bound = position | bufferLength;
                        byte otherKeyByte = keyBuffer[SumMix.mix(position, 2, bound, bufferLength ^ position ^ bound)];
                        // The expression reduces to the byte sum of the two key bytes, and the
                        // result overwrites the key array.
                        keyBuffer[keyIndex] = (byte) ((byte) (otherKeyByte ^ keyByte) + (byte) (2 * (byte) (otherKeyByte & keyByte)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int bufferLength = buffer.length;
                        int inverted = ~negTail;
                        // The expression reduces to keyByte XOR dataByte, and it is stored at
                        // index length - tail.
                        byte dataByte = buffer[(bufferLength | negTail) - (0xd8e528c6 & inverted & bufferLength) + ((negTail | 0xd8e528c6) & bufferLength)];
                        int keyLength = buffer.length;
                        byte keyByte = keyBuffer[(keyLength ^ inverted) + (keyLength | negTail) * 2 + 1];
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // Reduces to tail - 1, which steps the tail counter down by one byte.
                        remainder = ~tail + tail * 2;
                        long tailValue = tail;
                        // The tail loop goes on while tail is at least 2; below that, the state
                        // changes to end this phase.
                        int below = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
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
                        int length = data.length;
                        // tailSize is data.length % 4, and the condition that follows tests
                        // data.length - tailSize, the number of bytes in whole words.
                        int tailSize = 0 - (0 - data.length % 4);
                        // When there is no whole word, the word loop is skipped and control moves
                        // straight to the closing states.
                        if ((length & ~tailSize) - (~length & tailSize) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // The work buffers are assigned here, once, on entry; every later case
                        // reads them through buffer and keyBuffer.
                        keyBuffer = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                default:
                    break;
            }
            // A break from the word loop, or a dispatch value that matches no case, lands here and
            // moves on to the same follow-up state.
            state = 1621215041;
        }
    }
}
