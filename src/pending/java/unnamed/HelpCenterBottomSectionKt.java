/*
 * Composes the help-center bottom section: a weighted, bottom-padded box layout node holding
 * clickable two-part text, where tapping the linked part opens a URL in an external browser
 * through the current activity's navigation handler. The function runs inside a restart group, so
 * when its inputs allow skipping it jumps to the group end, and the restart block stored at the
 * end re-invokes it with the same flags. The click callback is remembered and rebuilt only when
 * the activity changes. The private xorDecrypt helper XORs each byte of a buffer with the key byte
 * at the same index, in place.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.style.TextAlign;

public final class HelpCenterBottomSectionKt {
    public static final void HelpCenterBottomSection(RuntimeComposer composer, int changed) {
        // Opening a restart group lets this function be recomposed on its own; it is paired with
        // endRestartGroup below.
        ComposerImpl startRestartGroup = composer.createSubScope(487223432);
        // Encrypted markers are decoded and interned; most of their values are not used.
        byte[] groupMarker = {};
        xorDecrypt(groupMarker,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(groupMarker, charset).intern();
        // When the composer reports nothing changed, the body is skipped and skipToGroupEnd keeps
        // the composition's slots aligned.
        if (startRestartGroup.shouldExecute(changed & 1, changed != 0)) {
            // Weight 1 takes the remaining space in the parent; of the padding values only the
            // bottom one, 16, is nonzero.
            Modifier weighted = Density2.weight(Modifier.Companion.Default, 1);
            Dimensions.current(startRestartGroup);
            Modifier padding = RangesKt.padding(weighted, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            byte[] boxMarker = {};
            xorDecrypt(boxMarker,
                    new byte[]{});
            new String(boxMarker, charset).intern();
            // Children of the node are placed at the top-start corner.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.TopStart, false);
            byte[] keyBytes = {};
            xorDecrypt(keyBytes,
                    new byte[]{});
            // The composite key hash is computed here and later stored on the node.
            int compositeKeyHash = CompositeKeys.keyHash(new String(keyBytes, charset), startRestartGroup);
            Snapshot currentLocalMap = startRestartGroup.currentLocalMap();
            Modifier materialized = ModifierHelper.materialize(startRestartGroup, padding);
            byte[] nodeMarker = {};
            xorDecrypt(nodeMarker,
                    new byte[]{});
            new String(nodeMarker, charset).intern();
            // Emitting a node needs an applier, so a missing one ends composition with an error.
            if (startRestartGroup.applier == null) {
                ComposeError.throwError();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node at this slot is reused.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(LayoutNodes.Constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Measure policy, local map and key hash are set on the node before the modifier,
            // which is applied after beginUpdate.
            NodeEmitter.set(startRestartGroup, UiNodes.ComposeUi.SetMeasurePolicy, rememberBoxMeasurePolicy);
            NodeEmitter.set(startRestartGroup, UiNodes.ComposeUi.SetLocalMap, currentLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeEmitter.set(startRestartGroup, UiNodes.ComposeUi.SetCompositeKeyHash, keyHash);
            NodeEmitter.beginUpdate(startRestartGroup);
            NodeEmitter.set(startRestartGroup, UiNodes.ComposeUi.SetModifier, materialized);
            byte[] textMarker = {};
            xorDecrypt(textMarker,
                    new byte[]{});
            new String(textMarker, charset).intern();
            byte[] linkMarker = {};
            xorDecrypt(linkMarker,
                    new byte[]{});
            new String(linkMarker, charset).intern();
            CompositionLocal4 localContext = CompositionLocalMap.LocalContext;
            byte[] contextMarker = {};
            xorDecrypt(contextMarker,
                    new byte[]{});
            new String(contextMarker, charset).intern();
            Object context = startRestartGroup.consume(localContext);
            // Any context that is not a BaseActivity gives null, and clicks then do nothing
            // because the callback checks for it.
            BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
            AnnotatedString[] annotatedStringArr = new AnnotatedString[2];
            String information = StringResources2.stringResource(startRestartGroup, StringResourceIds.help_center_information);
            // The first part is plain information text with no link attached.
            annotatedStringArr[0] = new AnnotatedString<>(information, null);
            String stringResource2 = StringResources2.stringResource(startRestartGroup, StringResourceIds.help_center_underline);
            byte[] prefixBytes = {-13};
            xorDecrypt(prefixBytes, new byte[]{});
            String prefix = new String(prefixBytes, charset).intern();
            byte[] suffixBytes = {-19};
            xorDecrypt(suffixBytes, new byte[]{});
            // The second part wraps the underline resource text between a decoded prefix and
            // suffix and carries the decoded link string.
            String underlinedText = TextJoiner.join(prefix, stringResource2, new String(suffixBytes, charset).intern());
            byte[] linkBytes = {};
            xorDecrypt(linkBytes,
                    new byte[]{});
            String link = new String(linkBytes, charset).intern();
            annotatedStringArr[1] = new AnnotatedString<>(underlinedText, link);
            TextStyle textStyle = Typography.base;
            TextStyle textStyle2 = Typography.link;
            byte[] rememberMarker = {};
            xorDecrypt(rememberMarker,
                    new byte[]{});
            new String(rememberMarker, charset).intern();
            // Rebuilding the callback only when the activity changed or the slot is still empty
            // keeps the same lambda instance across recompositions.
            boolean activityChanged = startRestartGroup.changed(activity);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (activityChanged || rememberedValue == RuntimeComposer.ComposerConstants.empty) {
                rememberedValue = (Function1<String, Unit>) url -> HelpCenterBottomSection$lambda$0$0$0(activity, url);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            TextKt.ClickableText(annotatedStringArr, textStyle2, 0L, 0L, (Function1) rememberedValue, 0, 0, new TextAlign(3), startRestartGroup, 0, 108);
            // Closes the node group opened by startReusableNode.
            startRestartGroup.end(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // Only a non-null scope receives the restart block.
        RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original changed flags, so a re-run starts from the
            // same inputs.
            endRestartGroup.block = (scopeComposer, flags) -> HelpCenterBottomSection$lambda$1(changed, scopeComposer, (int) flags);
        }
    }

    private static final Unit HelpCenterBottomSection$lambda$0$0$0(BaseActivity activity, String url) {
        byte[] marker = {49, -82};
        xorDecrypt(marker, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(marker, charset).intern();
        // Both the activity and its navigation handler may be null; either being null makes the
        // click a no-op.
        if (activity != null) {
            NavigationHandler navigationHandler = activity.getNavigationHandler();
            if (navigationHandler != null) {
                navigationHandler.toExternalBrowser(activity, url);
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit HelpCenterBottomSection$lambda$1(int changed, RuntimeComposer composer, int flags) {
        // Bit 0 is set before the flags are updated; the skip check at the top of the composable
        // reads that same bit.
        HelpCenterBottomSection(composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Decrypts data in place by XOR with the key; the control flow is deliberately flattened.
    private static void xorDecrypt(byte[] data, byte[] key) {
        byte[] keyBuffer = null;
        int index = 0;
        int nextIndex = 0;
        // The state value drives a switch loop; each pass derives a selector from it and jumps to
        // one step.
        int state = -1850458006;
        byte[] dataBuffer = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBuffer[index];
                        int negated = 0 - (byte) value;
                        keyBuffer[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double probe = (byte) keyBuffer[nextIndex];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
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
                    // Empty data clears the flag before any byte is read.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    dataBuffer = data;
                    keyBuffer = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        // Data and key are read at the same index, so the key must be at least as
                        // long as the data.
                        byte dataByte = dataBuffer[index];
                        byte keyByte = keyBuffer[index];
                        // Sum minus twice the AND equals XOR: for data 6 and key 3, 9 minus 4
                        // gives 5, which is 6 XOR 3.
                        dataBuffer[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // This equals index plus one: index 2 gives 3 plus 0, index 3 gives 2 plus
                        // 2.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = dataBuffer.length;
                        // The sign bit of the comparison is set only while nextIndex is below the
                        // length, which keeps the loop going.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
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
