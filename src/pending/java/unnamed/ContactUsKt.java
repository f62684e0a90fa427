/*
 * Builds a contact section with a heading, a chat button and an email help block, and starts other
 * activities through Intents when the user taps them. ContactUsSection emits a column layout node,
 * draws the heading and then calls ContactUsChatSection and ContactUsEmailSection in that order.
 * All three composables share one shape: open a group, run the body only when changedAt asks for
 * it, close the group and register an update block that calls the same method again. Click
 * handlers are remembered per Context, so they are rebuilt only when the Context object changes.
 * In the chat handler and in launchEmailChooser, every intent action, URI, extra key and text
 * comes from a byte array passed through decryptInPlace and read as UTF-8.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Holds only static members; the composables take the Composer plus the changed flags that their
 * restart update blocks pass back in.
 */
public final class ContactUsKt {

    /**
     * Draws one full-width button with the via_chat label and the chat icon, whose click starts an
     * activity from an Intent built in ContactUsChatSection$lambda$0$0.
     */
    private static final void ContactUsChatSection(Composer composer, int $changed) {
        ComposerImpl startRestartGroup = composer.createSubScope(-309749950);
        byte[] encoded = {};
        decryptInPlace(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // changedAt gets bit 0 of $changed and whether $changed is nonzero; a call from
        // ContactUsSection passes 0, while a restart passes at least 1.
        if (startRestartGroup.changedAt($changed & 1, $changed != 0)) {
            ExtensionKey extensionKey = AndroidCompositionLocals.localContext;
            byte[] encoded2 = {};
            decryptInPlace(encoded2, new byte[]{});
            new String(encoded2, charset).intern();
            // The Context is read from the composition local so the click handler can start an
            // activity without a reference to any Activity.
            Context context = (Context) startRestartGroup.resolveValue(extensionKey);
            Modifier modifier = Density2.fillWidth(Modifier.Companion.Empty, 1);
            String stringResource = StringResources2.stringResource(startRestartGroup, R.string.via_chat);
            Integer icon = Integer.valueOf(R.drawable.baseline_chat);
            ColorScheme2 BlueMaterialColor = ButtonStyles.defaultScheme;
            // The first argument is the color used for the button background; the three zero longs
            // and the 14 are passed through to ButtonStyles unchanged.
            ButtonPalette background = ButtonStyles.background(Strings3.colorOf(4281545523L), 0L, 0L, 0L, startRestartGroup, 14);
            byte[] encoded3 = {};
            decryptInPlace(encoded3, new byte[]{});
            new String(encoded3, charset).intern();
            // The handler is cached in the next slot and rebuilt only when the Context differs
            // from the last composition or the slot is still empty, so an unchanged Context reuses
            // the same lambda object.
            boolean changedObject = startRestartGroup.changedObject(context);
            Object rememberedValue = startRestartGroup.nextSlot();
            if (changedObject || rememberedValue == Composer.Constants.empty) {
                rememberedValue = (ValueSupplier4<Unit>) () -> ContactUsChatSection$lambda$0$0(context);
                startRestartGroup.updateValue(rememberedValue);
            }
            // The 6 and 472 are flag arguments to renderContent and go with the fixed null, false
            // and zero arguments given here.
            ComposableHelper.renderContent(modifier, stringResource, icon, null, false, background, 0L, null, 0, (ValueSupplier4) rememberedValue, startRestartGroup, 6, 472);
        } else {
            // When changedAt reports no work, only beginBlock runs and none of the button is built
            // again.
            startRestartGroup.beginBlock();
        }
        // endRestartGroup may return null, and then no update block is set, so this section cannot
        // be re-run on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block ignores its own flags and re-enters with the original $changed,
            // which ContactUsChatSection$lambda$1 marks with bit 0.
            endRestartGroup.updateBlock = (nextComposer, flags) -> ContactUsChatSection$lambda$1($changed, nextComposer, (int) flags);
        }
    }

    /**
     * Builds an Intent from a decoded action string and a parsed URI and starts it with the given
     * Context; it returns Unit so it fits the ValueSupplier4<Unit> handler type.
     */
    private static final Unit ContactUsChatSection$lambda$0$0(Context context) {
        try {
            byte[] encoded = {};
            decryptInPlace(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String action = new String(encoded, charset).intern();
            byte[] encoded2 = {};
            decryptInPlace(encoded2, new byte[]{});
            Uri uri = Uri.parse(new String(encoded2, charset).intern());
            byte[] encoded3 = {};
            decryptInPlace(encoded3, new byte[]{});
            new String(encoded3, charset).intern();
            // Calling getClass() throws NullPointerException if uri is null, which stops the call
            // before the Intent is created.
            uri.getClass();
            // startActivity can throw, for example when no activity matches the Intent; that case
            // goes to the catch block.
            context.startActivity(new Intent(action, uri));
        } catch (Exception e) {
            byte[] encoded = {};
            decryptInPlace(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String action = new String(encoded, charset).intern();
            byte[] encoded2 = {};
            decryptInPlace(encoded2, new byte[]{});
            Uri uri = Uri.parse(new String(encoded2, charset).intern());
            byte[] encoded3 = {};
            decryptInPlace(encoded3, new byte[]{});
            new String(encoded3, charset).intern();
            uri.getClass();
            context.startActivity(new Intent(action, uri));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the chat section: ORs 1 into $changed before updateChangedFlags, so
     * $changed 0 is passed on as the value derived from 1.
     */
    private static final Unit ContactUsChatSection$lambda$1(int $changed, Composer composer, int flags) {
        ContactUsChatSection(composer, CompositionLocal2.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Composes a column node holding a help_center_detail text and a clickable help_center_email
     * text, both in the secondary text color and the small type style.
     */
    private static final void ContactUsEmailSection(Composer composer, int $changed) {
        ComposerImpl startRestartGroup = composer.createSubScope(1194311838);
        byte[] encoded = {};
        decryptInPlace(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // The whole node emission, both texts and endGroup sit inside this branch, so a skipped
        // pass emits no node and closes no group.
        if (startRestartGroup.changedAt($changed & 1, $changed != 0)) {
            byte[] encoded2 = {};
            decryptInPlace(encoded2, new byte[]{});
            new String(encoded2, charset).intern();
            // Builds the column measure policy from the default arrangement and center alignment;
            // it is stored on the node below through SetColors.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.forArrangement(BorderStyle.Default, LayoutKeys.Keys.Center, startRestartGroup, 0);
            byte[] encoded3 = {};
            decryptInPlace(encoded3, new byte[]{});
            // The hash comes from a decoded string and the composer and is stored on the node
            // through SetInteger.
            int hashOf = StringHelper.hashOf(new String(encoded3, charset), startRestartGroup);
            ScopeSnapshot currentSnapshot = startRestartGroup.currentSnapshot();
            Modifier.Companion companion = Modifier.Companion.Empty;
            Modifier materialize = ModifierHelper.materialize(startRestartGroup, companion);
            ComposeUiNode.Root.getClass();
            byte[] encoded4 = {};
            decryptInPlace(encoded4, new byte[]{});
            new String(encoded4, charset).intern();
            // Emitting a node needs an applier; without one the composition is invalid and the
            // method ends with an exception instead of writing into a missing tree.
            if (startRestartGroup.applier == null) {
                ComposeError.invalidComposition();
                throw null;
            }
            startRestartGroup.reset();
            // A new node goes through recordSideEffect, while an existing node is reused through
            // sealGroup; the setters below run in both cases.
            if (startRestartGroup.inserting) {
                startRestartGroup.recordSideEffect(SetModifierOp.Set);
            } else {
                startRestartGroup.sealGroup();
            }
            // The policy, snapshot and hash are set before endSetters, and the modifier after it;
            // keep this order when adding setters.
            NodeEmitter.set(startRestartGroup, ComposeUiNode.Companion.SetColors, columnPolicy);
            NodeEmitter.set(startRestartGroup, ComposeUiNode.Companion.SetSnapshot, currentSnapshot);
            NodeEmitter.set(startRestartGroup, ComposeUiNode.Companion.SetInteger, Integer.valueOf(hashOf));
            NodeEmitter.endSetters(startRestartGroup);
            NodeEmitter.set(startRestartGroup, ComposeUiNode.Companion.SetModifier, materialize);
            byte[] encoded5 = {};
            decryptInPlace(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            byte[] encoded6 = {};
            decryptInPlace(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            ExtensionKey extensionKey = AndroidCompositionLocals.localContext;
            byte[] encoded7 = {};
            decryptInPlace(encoded7, new byte[]{});
            new String(encoded7, charset).intern();
            // The Context is read after the node is set up and is used only as the key for the
            // remembered click handler below.
            Context context = (Context) startRestartGroup.resolveValue(extensionKey);
            String stringResource = StringResources2.stringResource(startRestartGroup, R.string.help_center_detail);
            long textDim = AppColors.secondaryText;
            TypeStyle base = AppTypography.base;
            TypeStyle small = AppTypography.small;
            // Passes null for the modifier, so this detail text is not clickable; 131066 is the
            // mask that goes with the default arguments given.
            TextViews.showText(stringResource, null, textDim, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, small, startRestartGroup, 0, 0, 131066);
            byte[] encoded8 = {};
            decryptInPlace(encoded8, new byte[]{});
            new String(encoded8, charset).intern();
            // Same remember pattern as in the chat section: a new ContextLambda is made only when
            // the Context changes or the slot is empty.
            boolean changedObject = startRestartGroup.changedObject(context);
            Object rememberedValue = startRestartGroup.nextSlot();
            if (changedObject || rememberedValue == Composer.Constants.empty) {
                rememberedValue = new ContextLambda(0, context);
                startRestartGroup.updateValue(rememberedValue);
            }
            // Wraps the plain Modifier in a clickable that calls the remembered handler; only the
            // email line below uses it.
            Modifier clickable = Clickables.clickable(companion, false, null, null, (ValueSupplier4) rememberedValue, 15);
            // Unlike the detail text, this call passes the clickable modifier and TextAlign.Start,
            // which is why its flag and mask arguments differ.
            TextViews.showText(StringResources2.stringResource(startRestartGroup, R.string.help_center_email), clickable, textDim, null, 0L, null, 0L, TextAlign.Start, null, 0L, 0, false, 0, 0,
                    small, startRestartGroup, 805306368, 0, 130552);
            // Closes the node opened above; endGroup must pair with the node emission, or later
            // groups would nest wrongly.
            startRestartGroup.endGroup(true);
        } else {
            startRestartGroup.beginBlock();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = (nextComposer, flags) -> ContactUsEmailSection$lambda$1($changed, nextComposer, (int) flags);
        }
    }

    /**
     * Sends a message through a chooser: a selector Intent carries the data URI, and a second
     * Intent carries the recipient list and one string extra.
     */
    private static final Unit launchEmailChooser(Context context) {
        byte[] encoded = {};
        decryptInPlace(encoded, new byte[]{});
        String[] recipients = new String[1];
        Charset charset = StandardCharsets.UTF_8;
        String selectorAction = new String(encoded, charset).intern();
        Intent intent = new Intent(selectorAction);
        byte[] encoded2 = {};
        decryptInPlace(encoded2, new byte[]{});
        // Both URI parts go through Uri.encode so reserved characters in them cannot break the URI
        // joined below.
        String encodedFirst = Uri.encode(new String(encoded2, charset).intern());
        byte[] encoded3 = {};
        decryptInPlace(encoded3, new byte[]{});
        String encodedSecond = Uri.encode(new String(encoded3, charset).intern());
        byte[] encoded4 = {};
        decryptInPlace(encoded4, new byte[]{});
        String prefix = new String(encoded4, charset).intern();
        byte[] encoded5 = {};
        decryptInPlace(encoded5, new byte[]{});
        // The URI is the decoded prefix, the first encoded part, a decoded separator and the
        // second encoded part, joined in that order.
        Uri parse = Uri.parse(prefix + encodedFirst + new String(encoded5, charset).intern() + encodedSecond);
        byte[] encoded6 = {};
        decryptInPlace(encoded6, new byte[]{});
        new String(encoded6, charset).intern();
        parse.getClass();
        intent.setData(parse);
        byte[] encoded7 = {};
        decryptInPlace(encoded7, new byte[]{});
        String sendAction = new String(encoded7, charset).intern();
        // This Intent carries the extras; its selector, set below, decides which activities can
        // handle it.
        Intent intent2 = new Intent(sendAction);
        byte[] encoded8 = {};
        decryptInPlace(encoded8, new byte[]{});
        String recipientsKey = new String(encoded8, charset).intern();
        byte[] encoded9 = {};
        decryptInPlace(encoded9, new byte[]{});
        recipients[0] = new String(encoded9, charset).intern();
        // The recipients go in as a one-element String array built above, not as a single String.
        intent2.putExtra(recipientsKey, recipients);
        byte[] encoded10 = {};
        decryptInPlace(encoded10, new byte[]{});
        String extraKey = new String(encoded10, charset).intern();
        byte[] encoded11 = {};
        decryptInPlace(encoded11, new byte[]{});
        intent2.putExtra(extraKey, new String(encoded11, charset).intern());
        // The selector must be set before createChooser wraps the Intent, or the chooser would not
        // limit its list by the selector's data.
        intent2.setSelector(intent);
        byte[] encoded12 = {};
        decryptInPlace(encoded12, new byte[]{});
        // The chooser title is decoded like the other strings; startActivity may throw here, and
        // this method does not catch it.
        context.startActivity(Intent.createChooser(intent2, new String(encoded12, charset).intern()));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the email section; it sets bit 0 of $changed the same way as the chat
     * version.
     */
    private static final Unit ContactUsEmailSection$lambda$1(int $changed, Composer composer, int flags) {
        ContactUsEmailSection(composer, CompositionLocal2.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point: a full-width column with a heading followed by the chat and email
     * sections.
     */
    public static final void ContactUsSection(Composer composer, int $changed) {
        ComposerImpl startRestartGroup = composer.createSubScope(-1161927238);
        byte[] encoded = {};
        decryptInPlace(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        if (startRestartGroup.changedAt($changed & 1, $changed != 0)) {
            Modifier modifier = Density2.fillWidth(Modifier.Companion.Empty, 1);
            CollectionUtils.readMessage(startRestartGroup).getClass();
            SpacingAlignment alignment = new SpacingAlignment();
            // Spacing of 12.0 between children, with the flag true and a new SpacingAlignment; the
            // column policy below uses it instead of the default arrangement.
            BorderStyle.Spaced spacing = new BorderStyle.Spaced(12.0F, true, alignment);
            byte[] encoded2 = {};
            decryptInPlace(encoded2, new byte[]{});
            new String(encoded2, charset).intern();
            // The policy combines that spacing with center alignment; ContactUsEmailSection builds
            // its own column with the default arrangement.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.forArrangement(spacing, LayoutKeys.Keys.Center, startRestartGroup, 0);
            byte[] encoded3 = {};
            decryptInPlace(encoded3, new byte[]{});
            int hashOf = StringHelper.hashOf(new String(encoded3, charset), startRestartGroup);
            ScopeSnapshot currentSnapshot = startRestartGroup.currentSnapshot();
            Modifier materialize = ModifierHelper.materialize(startRestartGroup, modifier);
            ComposeUiNode.Root.getClass();
            byte[] encoded4 = {};
            decryptInPlace(encoded4, new byte[]{});
            new String(encoded4, charset).intern();
            if (startRestartGroup.applier == null) {
                ComposeError.invalidComposition();
                throw null;
            }
            startRestartGroup.reset();
            if (startRestartGroup.inserting) {
                startRestartGroup.recordSideEffect(SetModifierOp.Set);
            } else {
                startRestartGroup.sealGroup();
            }
            NodeEmitter.set(startRestartGroup, ComposeUiNode.Companion.SetColors, columnPolicy);
            NodeEmitter.set(startRestartGroup, ComposeUiNode.Companion.SetSnapshot, currentSnapshot);
            NodeEmitter.set(startRestartGroup, ComposeUiNode.Companion.SetInteger, Integer.valueOf(hashOf));
            NodeEmitter.endSetters(startRestartGroup);
            NodeEmitter.set(startRestartGroup, ComposeUiNode.Companion.SetModifier, materialize);
            byte[] encoded5 = {};
            decryptInPlace(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            byte[] encoded6 = {};
            decryptInPlace(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            String stringResource = StringResources2.stringResource(startRestartGroup, R.string.contact_us);
            long textColor = AppColors.primaryText;
            TypeStyle base = AppTypography.base;
            // The heading uses the primary text color and the heading style; the base style read
            // just above is not passed in.
            TextViews.showText(stringResource, null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.heading, startRestartGroup, 0, 0, 131066);
            // Both child sections get $changed 0, so each one decides to skip or not in its own
            // changedAt check.
            ContactUsChatSection(startRestartGroup, 0);
            ContactUsEmailSection(startRestartGroup, 0);
            startRestartGroup.endGroup(true);
        } else {
            startRestartGroup.beginBlock();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = (nextComposer, flags) -> ContactUsSection$lambda$1($changed, nextComposer, (int) flags);
        }
    }

    private static final Unit ContactUsSection$lambda$1(int $changed, Composer composer, int flags) {
        ContactUsSection(composer, CompositionLocal2.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public wrapper that runs launchEmailChooser with the caller's Context and returns its Unit.
     */
    public static Unit onEmailClick(Context context) {
        return launchEmailChooser(context);
    }

    // Decodes an obfuscated string buffer in place using the given key bytes.
    private static void decryptInPlace(byte[] data, byte[] key) {
        // Runs a state machine: each round derives a branch value from state, and the case taken
        // does one step and sets state for the next round; the loop ends only at the returning
        // case.
        byte[] input = data;
        byte[] buffer = null;
        int state = -585497720;
        int tail = 0;
        int offset = 0;
        int nextTail = 0;
        byte[] keyBuffer = null;
        while (true) {
            // The sum equals state shifted left by 24 for any bit 24 value; with bit 24 set the
            // first product gives it, with bit 24 clear the second does.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | mixed) - (shifted & 0xf1cb17fb | mixed));
            int seed = -1081514022 - (folded & 2 | -10362931 - folded);
            // The branch value depends only on state, so the case run next is decided by the state
            // set in the previous round.
            int branch = StateMixer.next(seed | 0xe67a7917, 2, seed, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (branch) {
                // Handles one leftover byte: with tail t it XORs buffer[length - t] with
                // keyBuffer[length - t]; (k | d) * 2 - k - d equals k ^ d.
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int lengthA = buffer.length;
                        int shift = 0 - negTail;
                        byte dataByte = buffer[(lengthA & ~shift) - (~lengthA & shift)];
                        int lengthB = buffer.length;
                        byte keyByte = keyBuffer[(lengthB | negTail) - (0x9bfb9859 & ~negTail & lengthB) + ((negTail | 0x9bfb9859) & lengthB)];
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // For tail 3, 2 and 1 this gives 2, 1 and 0, so nextTail is tail - 1.
                        nextTail = 4 - (5 - tail | tail & 2);
                        long position = tail;
                        // more is 1 only when tail is below 2; for example tail 1 gives -1, and -1
                        // >>> 31 & 1 is 1.
                        int more = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                // Start step: the tested sum equals data.length minus data.length % 4, the bytes
                // in whole four-byte words; length 3 gives 0 and clears flag, length 10 gives 8.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // keyBuffer and buffer refer to the caller's arrays, so all changes below
                        // land in data and key themselves.
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                // Both reads use index length - tail, so current and other are the same key byte,
                // and the stored value is that byte doubled modulo 256; 0x50 becomes 0xA0.
                case -477594107:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBuffer[index];
                        int lengthA = buffer.length;
                        byte other = keyBuffer[(negTail | lengthA) * 2 - (lengthA ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        // This changes the caller's key array, so a key must not be shared between
                        // calls that expect it unchanged.
                        keyBuffer[index] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // The only exit from the loop.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // With offset a multiple of four, index3 is offset + 3, index2 offset + 2
                        // and index1 offset + 1; offset 8 gives 11, 10 and 9.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBuffer[index3];
                        int keyPart3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int evenBit = offset & 2;
                        int index2 = offset + 2 - evenBit;
                        byte keyByte2 = keyBuffer[index2];
                        // The multiplier is always 0x10000 here, because ~(b & 0xff) keeps bit 16
                        // set, so this is the byte shifted left 16; the same holds with 0x100 for
                        // keyPart1.
                        int keyPart2 = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyUpper = ~((keyPart3 | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyPart3));
                        int index1 = offset + 1 - (offset & 1);
                        byte keyByte1 = keyBuffer[index1];
                        int keyPart1 = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyRest = ~((keyUpper | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyUpper));
                        int keyPart0 = keyBuffer[offset] & 0xff;
                        // The byte at offset is the low part; with the parts above, the four key
                        // bytes are read low byte first.
                        int keyWord = BitCombiner.combine(keyRest, keyPart0, 1, -1 - keyRest | -1 - keyPart0);
                        byte dataHigh = (byte) buffer[index3];
                        int dataPart3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        byte dataByte2 = buffer[index2];
                        int dataPart2 = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        int dataUpper = BitMerger.merge(~dataPart3 & 0x622bed86 & dataPart2, dataPart2, dataPart3, (dataPart3 | 0x622bed86) & dataPart2);
                        byte dataByte1 = buffer[index1];
                        int dataPart1 = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataRest = ~((dataUpper | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataUpper));
                        int dataPart0 = buffer[offset] & 0xff;
                        int dataWord = BitCombiner.combine(dataRest, dataPart0, 1, -1 - dataRest | -1 - dataPart0);
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is 0,
                        // and the key word is shifted by zero bits.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so the data word is XORed with the key
                        // word.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The result is written back low byte first at offset through index3, the
                        // same order it was read in.
                        buffer[offset] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        // With evenBit 0 this is offset + 4; offset 8 becomes 12.
                        offset = -11 - (-15 - offset | evenBit);
                        int length = buffer.length;
                        int remainder = LengthMath.compute(buffer.length, 4, 0, 0);
                        long position = offset;
                        // (a & ~r) * 2 - (a ^ r) equals a - r; if remainder is the length modulo
                        // 4, length 10 gives limit 8, so the word step stops before the leftover
                        // bytes.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -897645243 : 1251644638;
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                // Stores nextTail into tail and reads keyBuffer[length - nextTail]; comparing that
                // value with NaN gives 1, so flag stays 1 and state is always set to -1057239115.
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negTail = 0 - nextTail;
                        double keyValue = (byte) keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tail = nextTail;
                        continue;
                    }
                // Measures the leftover bytes: length 10 gives nextTail 2, and less is 1 only when
                // the remainder is 0.
                case 2013813686:
                    {
                        nextTail = buffer.length % 4;
                        long remaining = nextTail;
                        int less = (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = -897645243;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                // Any branch value without a case only resets state and runs the loop again.
                default:
                    state = -897645243;
                    continue;
            }
            // Cases that break out of the switch set this state, and it is used to compute the
            // next branch.
            state = -2079636786;
        }
    }
}
