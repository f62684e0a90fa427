/*
 * Builds three Compose UI pieces by driving the composer directly: a labelled playback button, a
 * playback row with placeholder lines, and a "more" link on a gradient background. Each composable
 * packs per-parameter results into a $dirty mask, three bits per parameter. It uses that mask to
 * choose between emitting its layout and calling B. When it emits, it opens nested layout nodes
 * (column then row, or box then row) in a fixed order: applier check, node creation or reuse,
 * measure policy, key hash, modifier. PlaybackButton calls MoreLink when clickable is true, and
 * each composable ends by registering a restart object built from its arguments. Byte markers pass
 * through decodeBytes, which rewrites an array in place with a key, before they become UTF-8
 * strings.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class PlayerControls {

    // Each marker is decoded in place and interned; the result is not used.
    public static final void PlaybackButton(String label, ConnectionConfig colors, int maxLines, boolean clickable, Function0 onClick, Function0 onLongClick, androidx.compose.runtime.internal.ComposableLambda icon, Composer $composer, int $changed, int $default) {
        int i;
        int $dirty;
        ConnectionConfig colors2;
        byte[] marker = {};
        decodeBytes(marker, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(marker, charset).intern();
        label.getClass();
        byte[] marker2 = {};
        decodeBytes(marker2, new byte[]{});
        new String(marker2, charset).intern();
        ComposerImpl $composer2 = $composer.h(1018056699);
        byte[] marker3 = {};
        decodeBytes(marker3, new byte[]{});
        new String(marker3, charset).intern();
        // The label occupies bits 1 to 3 of $dirty (mask 0xe). It is only tested when the caller
        // left those bits of $changed empty, and then it adds 4 or 2 depending on the result of J.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.J(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Colors use the group at bits 4 to 6 (values 16 or 32, mask 0x70). When bit 2 of $default
        // is set, colors are not tested and 16 is recorded, because the default value is filled in
        // later.
        if (($changed & 48) != 0) {
            colors2 = colors;
        } else {
            if (($default & 2) == 0) {
                colors2 = colors;
                i = $composer2.J(colors2) ? 32 : 16;
            } else {
                colors2 = colors;
                i = 16;
            }
            $dirty |= i;
        }
        // The groups that follow, for maxLines (128 or 256), clickable (1024 or 2048), onClick
        // (8192 or 16384) and onLongClick (65536 or 131072), are each forced to both bits when
        // their $default bit is set. Otherwise they are tested only if the caller's $changed group
        // is empty.
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.d(maxLines) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.a(clickable) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.v(onClick) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.v(onLongClick) ? 131072 : 65536;
        }
        // The icon has no default bit, so its group (524288 or 1048576) depends only on $changed
        // and the result of v.
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.v(icon) ? 1048576 : 524288;
        }
        // 599187 keeps bit 0 and the lower bit of every group. Example: with $changed and $default
        // both 0 and every test false, $dirty is 2+16+128+1024+8192+65536+524288 = 599186. That
        // passes false as the second argument, and the else branch at the bottom calls B instead
        // of building the layout.
        if ($composer2.o($dirty & 1, ($dirty & 599187) != 599186)) {
            $composer2.v0();
            // Defaults are resolved only on this path. The other path calls B and does not rebind
            // maxLines, clickable or the lambdas.
            if ((($changed & 1) == 0) || $composer2.c0()) {
                if (($default & 2) != 0) {
                    ConnectionConfig baseStyle = Typography.a;
                    // A defaulted colors value is read from Typography, so the colors bits (4 to
                    // 6) are cleared with -113, which is ~0x70. This stops a stale test result
                    // from being passed on for that value.
                    colors2 = ((Typography.a) null).b();
                    $dirty &= -113;
                }
                if (($default & 4) != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (($default & 8) != 0) {
                    clickable = false;
                }
                if (($default & 16) != 0) {
                    onClick = null;
                }
                if (($default & 32) != 0) {
                    onLongClick = null;
                }
            } else {
                $composer2.B();
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            }
            $composer2.V();
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            // The outer column fills the width and stacks the clickable row above the icon
            // content.
            Modifier columnModifier = ModifierKt.fillWidth(companion);
            byte[] marker4 = {};
            decodeBytes(marker4, new byte[]{});
            new String(marker4, charset).intern();
            ColumnMeasurePolicy columnPolicy = LayoutKt2.columnPolicy(BorderKt.c, Alignment.AlignmentCompanion.start, $composer2, 0);
            byte[] marker5 = {};
            decodeBytes(marker5, new byte[]{});
            // The decoded marker string and the composer give the key hash that NodeKeys.apply
            // stores on the new node below.
            int columnKeyHash = ByteMasker.currentKeyHash(new String(marker5, charset), $composer2);
            CompositionLocalMap columnLocals = $composer2.m();
            Modifier columnMaterialized = LayoutElement.materialize($composer2, columnModifier);
            ComposeUiNode.NodeOps nodeOps = ComposeUiNode.NODE_OPS;
            nodeOps.getClass();
            byte[] marker6 = {};
            decodeBytes(marker6, new byte[]{});
            new String(marker6, charset).intern();
            // A null from j() ends composition through ComposeError.invalidApplier. The throw only
            // satisfies the compiler, since no value follows.
            if ($composer2.j() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            $composer2.z();
            // f() chooses between building a fresh node with LayoutNodes.CONSTRUCTOR (w) and
            // taking the existing one (n). The policy, key and modifier updates that follow run on
            // either path, in this fixed order.
            boolean inserting = $composer2.f();
            Function0 constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                $composer2.w(constructor);
            } else {
                $composer2.n();
            }
            NodePolicies.apply(nodeOps, $composer2, columnPolicy, $composer2, columnLocals);
            NodeKeys.apply(nodeOps, $composer2, columnKeyHash, $composer2);
            Function2 setModifier = ComposeUiNode.NodeOps.setModifier;
            Updater.e($composer2, setModifier, columnMaterialized);
            byte[] marker7 = {};
            decodeBytes(marker7, new byte[]{});
            new String(marker7, charset).intern();
            byte[] marker8 = {};
            decodeBytes(marker8, new byte[]{});
            new String(marker8, charset).intern();
            Modifier rowBase = ModifierKt.fillWidth(companion);
            Dimens.of($composer2).getClass();
            Dimens.of($composer2).getClass();
            Dimens.of($composer2).getClass();
            // The row gets 16 on the horizontal sides and 8 at the bottom. The Dimens.of calls
            // before it are evaluated, but their results are not used.
            Modifier rowPadded = ModifierUtils.padding(rowBase, 16.0F, 0.0F, 16.0F, 8.0F, 2);
            byte[] marker9 = {};
            decodeBytes(marker9, new byte[]{});
            new String(marker9, charset).intern();
            // The cached click handler is rebuilt only when the onClick group holds exactly 16384
            // or the slot still holds the sentinel Composer.a.a. Otherwise the stored instance is
            // reused, so the row modifier keeps the same object across calls.
            int onClickChanged = ($dirty & 0xe000) == 16384 ? 1 : 0;
            Object clickAction = $composer2.u();
            Composer.a.a empty = Composer.a.a;
            if (onClickChanged != 0 || clickAction == empty) {
                clickAction = new ButtonClickHandler(0, onClick);
                $composer2.p(clickAction);
            }
            Modifier rowModifier = ActionModifiers.withAction(rowPadded, (Function1) clickAction, 7);
            byte[] marker10 = {};
            decodeBytes(marker10, new byte[]{});
            new String(marker10, charset).intern();
            // The row centres its children vertically. The label text and the optional MoreLink
            // are its children.
            RowMeasurePolicy rowPolicy = DpFactory.rowPolicy(BorderKt.a, Alignment.AlignmentCompanion.centerVertically, $composer2, 48);
            byte[] marker11 = {};
            decodeBytes(marker11, new byte[]{});
            int rowKeyHash = ByteMasker.currentKeyHash(new String(marker11, charset), $composer2);
            CompositionLocalMap rowLocals = $composer2.m();
            Modifier rowMaterialized = LayoutElement.materialize($composer2, rowModifier);
            byte[] marker12 = {};
            decodeBytes(marker12, new byte[]{});
            new String(marker12, charset).intern();
            if ($composer2.j() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            $composer2.z();
            if ($composer2.f()) {
                $composer2.w(constructor);
            } else {
                $composer2.n();
            }
            NodePolicies.apply(nodeOps, $composer2, rowPolicy, $composer2, rowLocals);
            NodeKeys.apply(nodeOps, $composer2, rowKeyHash, $composer2);
            Updater.e($composer2, setModifier, rowMaterialized);
            byte[] marker13 = {};
            decodeBytes(marker13, new byte[]{});
            new String(marker13, charset).intern();
            byte[] marker14 = {};
            decodeBytes(marker14, new byte[]{});
            new String(marker14, charset).intern();
            // A weight of 1.0 with fill true lets the label take the width the "more" link leaves
            // free.
            WeightModifier weight = new WeightModifier(1.0F, true);
            List<Alignment6> palette = Material3Extensions.DEFAULT_PALETTE;
            // Parameter groups are moved into the text call's own layout. The label group (0xe)
            // stays in place, maxLines moves up six bits (0x380 to 0xe000), and colors move up
            // eighteen bits (0x70 to 0x1c00000). The constant 0x180 is added to these.
            BasicTextSetter.text(label, weight, Material3Extensions.Companion.contentColor(), 0L, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, colors2, $composer2, $dirty & 0xe,
                    $dirty << 6 & 0xe000 | 0x180 | $dirty << 18 & 0x1c00000, 110584);
            // Both branches call K with different keys and share the D() call after the if. The
            // bracket stays balanced whether or not the link is shown.
            if (clickable) {
                $composer2.K(-1062698457);
                byte[] marker15 = {};
                decodeBytes(marker15, new byte[]{});
                new String(marker15, charset).intern();
                byte[] marker16 = {};
                decodeBytes(marker16, new byte[]{});
                new String(marker16, charset).intern();
                // The long-click lambda is wrapped in MoreClickHandler and passed as MoreLink's
                // onClick. Tapping the link therefore triggers onLongClick, not onClick.
                int moreChanged = ($dirty & 0x70000) == 131072 ? 1 : 0;
                Object moreAction = $composer2.u();
                if (moreChanged != 0 || moreAction == empty) {
                    moreAction = new MoreClickHandler(0, onLongClick);
                    $composer2.p(moreAction);
                }
                MoreLink(null, (Function0) moreAction, $composer2, 0);
            } else {
                $composer2.K(-1062550463);
            }
            $composer2.D();
            $composer2.q();
            // The icon lambda runs after the first q() and before the final one, so it sits below
            // the row inside the column. Its own flags are the icon group shifted down: ($dirty >>
            // 18) & 0xe.
            icon.invoke($composer2, Integer.valueOf($dirty >> 18 & 0xe));
            $composer2.q();
        } else {
            $composer2.B();
        }
        // A null scope means no restart object is registered. colors2 is passed as resolved, while
        // $changed and $default are passed as received.
        ScopeUpdateScope endRestartGroup = $composer2.W();
        if (endRestartGroup != null) {
            endRestartGroup.e(new PlaybackButtonRestart(label, colors2, maxLines, clickable, onClick, onLongClick, icon, $changed, $default));
        }
    }

    public static final void PlaybackRow(ConnectionConfig colors, androidx.compose.runtime.internal.ComposableLambda content, Composer $composer, int $changed, int $default) {
        int $changed$iv;
        ConnectionConfig colors2;
        byte[] marker = {};
        decodeBytes(marker, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(marker, charset).intern();
        ComposerImpl $composer2 = $composer.h(-555712770);
        byte[] marker2 = {};
        decodeBytes(marker2, new byte[]{});
        new String(marker2, charset).intern();
        // Only colors are tested here (2 or 4 in bits 1 to 3). The content lambda's bits come
        // solely from $changed.
        if (($default & 1) == 0) {
            colors2 = colors;
            $changed$iv = $composer2.J(colors) ? 4 : 2;
        } else {
            colors2 = colors;
            $changed$iv = 2;
        }
        $changed$iv |= $changed;
        // 19 keeps bits 0, 1 and 4. Example: colors tested false (2) and $changed = 16 give 18, so
        // the body is skipped and B is called.
        if ($composer2.o($changed$iv & 1, ($changed$iv & 19) != 18)) {
            $composer2.v0();
            // As in PlaybackButton, a defaulted colors value clears bits 1 to 3 with -15, which is
            // ~0xe. This happens both when the default is read from Typography and when the body
            // is only skipped over.
            if ((($changed & 1) != 0) && !$composer2.c0()) {
                $composer2.B();
                if (($default & 1) != 0) {
                    $changed$iv &= -15;
                }
            } else if (($default & 1) != 0) {
                ConnectionConfig baseStyle = Typography.a;
                colors2 = ((Typography.a) null).b();
                $changed$iv &= -15;
            }
            $composer2.V();
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier columnModifier = ModifierKt.fillWidth(companion);
            byte[] marker3 = {};
            decodeBytes(marker3, new byte[]{});
            new String(marker3, charset).intern();
            ColumnMeasurePolicy columnPolicy = LayoutKt2.columnPolicy(BorderKt.c, Alignment.AlignmentCompanion.start, $composer2, 0);
            byte[] marker4 = {};
            decodeBytes(marker4, new byte[]{});
            int columnKeyHash = ByteMasker.currentKeyHash(new String(marker4, charset), $composer2);
            CompositionLocalMap columnLocals = $composer2.m();
            Modifier columnMaterialized = LayoutElement.materialize($composer2, columnModifier);
            ComposeUiNode.NodeOps nodeOps = ComposeUiNode.NODE_OPS;
            nodeOps.getClass();
            byte[] marker5 = {};
            decodeBytes(marker5, new byte[]{});
            new String(marker5, charset).intern();
            if ($composer2.j() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            $composer2.z();
            boolean inserting = $composer2.f();
            Function0 constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                $composer2.w(constructor);
            } else {
                $composer2.n();
            }
            NodePolicies.apply(nodeOps, $composer2, columnPolicy, $composer2, columnLocals);
            NodeKeys.apply(nodeOps, $composer2, columnKeyHash, $composer2);
            Function2 setModifier = ComposeUiNode.NodeOps.setModifier;
            Updater.e($composer2, setModifier, columnMaterialized);
            byte[] marker6 = {};
            decodeBytes(marker6, new byte[]{});
            new String(marker6, charset).intern();
            byte[] marker7 = {};
            decodeBytes(marker7, new byte[]{});
            new String(marker7, charset).intern();
            Modifier rowBase = ModifierKt.fillWidth(companion);
            Dimens.of($composer2).getClass();
            Dimens.of($composer2).getClass();
            // This row is padded 16 on the start side and 4 at the bottom. The call uses a
            // different trailing flag (6) than the button row.
            Modifier rowPadded = ModifierUtils.padding(rowBase, 16.0F, 0.0F, 0.0F, 4.0F, 6);
            byte[] marker8 = {};
            decodeBytes(marker8, new byte[]{});
            new String(marker8, charset).intern();
            RowMeasurePolicy rowPolicy = DpFactory.rowPolicy(BorderKt.a, Alignment.AlignmentCompanion.centerVertically, $composer2, 48);
            byte[] marker9 = {};
            decodeBytes(marker9, new byte[]{});
            int rowKeyHash = ByteMasker.currentKeyHash(new String(marker9, charset), $composer2);
            CompositionLocalMap rowLocals = $composer2.m();
            Modifier rowMaterialized = LayoutElement.materialize($composer2, rowPadded);
            byte[] marker10 = {};
            decodeBytes(marker10, new byte[]{});
            new String(marker10, charset).intern();
            if ($composer2.j() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            $composer2.z();
            if ($composer2.f()) {
                $composer2.w(constructor);
            } else {
                $composer2.n();
            }
            NodePolicies.apply(nodeOps, $composer2, rowPolicy, $composer2, rowLocals);
            NodeKeys.apply(nodeOps, $composer2, rowKeyHash, $composer2);
            Updater.e($composer2, setModifier, rowMaterialized);
            byte[] marker11 = {};
            decodeBytes(marker11, new byte[]{});
            new String(marker11, charset).intern();
            byte[] marker12 = {};
            decodeBytes(marker12, new byte[]{});
            new String(marker12, charset).intern();
            Dimens.of($composer2).getClass();
            // The placeholder gets a fixed width of 289. The colors group is shifted from 0xe to
            // 0x380 so it lines up with the colors argument's position.
            PlaceholderLines.draw(ModifierKt.width(companion, 289.0F), 0L, colors2, 0, null, $composer2, $changed$iv << 6 & 0x380, 26);
            $composer2.q();
            // The content lambda runs after the row is finished, as the column's second child,
            // with the constant flags 6.
            content.invoke($composer2, Integer.valueOf(6));
            $composer2.q();
        } else {
            $composer2.B();
        }
        ScopeUpdateScope endRestartGroup = $composer2.W();
        if (endRestartGroup != null) {
            endRestartGroup.e(new PlaybackRowRestart(colors2, content, $changed, $default));
        }
    }

    public static final void MoreLink(Modifier modifier, Function0 onClick, Composer $composer, int $changed) {
        byte[] marker = {};
        decodeBytes(marker, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        ComposerImpl $composer2 = ComposeStart.begin(new String(marker, charset), onClick, $composer, 777010385);
        byte[] marker2 = {};
        decodeBytes(marker2, new byte[]{});
        new String(marker2, charset).intern();
        // The group 6 is always set for the modifier slot. Only onClick is tested (16 or 32), and
        // the body is skipped when $dirty & 19 equals 18.
        int $dirty = $changed | 6 | ($composer2.v(onClick) ? 32 : 16);
        Modifier modifier2;
        if ($composer2.o($dirty & 1, ($dirty & 19) != 18)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            modifier2 = companion;
            // The link background is a two-stop horizontal gradient on a rounded shape. The second
            // stop has alpha 0.8, and the modifier wraps the content size.
            Modifier background = Backgrounds.background(ModifierKt.wrapSize(modifier2, null, 3),
                    BrushFactory.Companion.horizontalGradient(CollectionUtils2.listOf(new Alignment6[]{Alignment6.wrap(ColorValues.fromArgb(4279374354L)), Alignment6.wrap(Alignment6.withAlpha(ColorValues.fromArgb(4283782485L), 0.8F, 14))}),
                    0.0F, 14), DensityFactory.roundedShape(), 4);
            byte[] marker3 = {};
            decodeBytes(marker3, new byte[]{});
            new String(marker3, charset).intern();
            // The interaction source is created only once, when the slot holds the sentinel. Later
            // passes reuse the stored object, so the click state survives between calls.
            Object it = $composer2.u();
            Composer.a.a empty = Composer.a.a;
            if (it == empty) {
                it = InteractionSources.create();
                $composer2.p(it);
            }
            NodeKey interactionSource = (NodeKey) it;
            byte[] marker4 = {};
            decodeBytes(marker4, new byte[]{});
            new String(marker4, charset).intern();
            // The onClick handler is rebuilt only when its group reads exactly 32 or the slot is
            // empty. This is the same caching rule as in PlaybackButton, applied to mask 0x70.
            int onClickChanged = ($dirty & 0x70) != 32 ? 0 : 1;
            Object clickAction = $composer2.u();
            if (onClickChanged != 0 || clickAction == empty) {
                clickAction = new LinkClickHandler(0, onClick);
                $composer2.p(clickAction);
            }
            Modifier clickableModifier = ClickableKt.b(background, interactionSource, null, false, null, (Function0) clickAction, 28);
            byte[] marker5 = {};
            decodeBytes(marker5, new byte[]{});
            new String(marker5, charset).intern();
            // The clickable box aligns its content top-start. It holds one padded row made of the
            // "more" text and a caret icon.
            IntrinsicMeasurePolicy3 boxPolicy = AlignmentHelper.boxPolicy(Alignment.AlignmentCompanion.topStart, false);
            byte[] marker6 = {};
            decodeBytes(marker6, new byte[]{});
            int boxKeyHash = ByteMasker.currentKeyHash(new String(marker6, charset), $composer2);
            CompositionLocalMap boxLocals = $composer2.m();
            Modifier boxMaterialized = LayoutElement.materialize($composer2, clickableModifier);
            ComposeUiNode.NodeOps nodeOps = ComposeUiNode.NODE_OPS;
            nodeOps.getClass();
            byte[] marker7 = {};
            decodeBytes(marker7, new byte[]{});
            new String(marker7, charset).intern();
            if ($composer2.j() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            $composer2.z();
            boolean inserting = $composer2.f();
            Function0 constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                $composer2.w(constructor);
            } else {
                $composer2.n();
            }
            NodePolicies.apply(nodeOps, $composer2, boxPolicy, $composer2, boxLocals);
            NodeKeys.apply(nodeOps, $composer2, boxKeyHash, $composer2);
            Function2 setModifier = ComposeUiNode.NodeOps.setModifier;
            Updater.e($composer2, setModifier, boxMaterialized);
            byte[] marker8 = {};
            decodeBytes(marker8, new byte[]{});
            new String(marker8, charset).intern();
            byte[] marker9 = {};
            decodeBytes(marker9, new byte[]{});
            new String(marker9, charset).intern();
            Dimens.of($composer2).getClass();
            Dimens.of($composer2).getClass();
            // Padding is 8 on the horizontal axis and 4 on the vertical axis, inside the clickable
            // box.
            Modifier rowPadded = ModifierUtils.paddingAxes(modifier2, 8.0F, 4.0F);
            byte[] marker10 = {};
            decodeBytes(marker10, new byte[]{});
            new String(marker10, charset).intern();
            RowMeasurePolicy rowPolicy = DpFactory.rowPolicy(BorderKt.a, Alignment.AlignmentCompanion.centerVertically, $composer2, 48);
            byte[] marker11 = {};
            decodeBytes(marker11, new byte[]{});
            int rowKeyHash = ByteMasker.currentKeyHash(new String(marker11, charset), $composer2);
            CompositionLocalMap rowLocals = $composer2.m();
            Modifier rowMaterialized = LayoutElement.materialize($composer2, rowPadded);
            byte[] marker12 = {};
            decodeBytes(marker12, new byte[]{});
            new String(marker12, charset).intern();
            if ($composer2.j() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            $composer2.z();
            if ($composer2.f()) {
                $composer2.w(constructor);
            } else {
                $composer2.n();
            }
            NodePolicies.apply(nodeOps, $composer2, rowPolicy, $composer2, rowLocals);
            NodeKeys.apply(nodeOps, $composer2, rowKeyHash, $composer2);
            Updater.e($composer2, setModifier, rowMaterialized);
            byte[] marker13 = {};
            decodeBytes(marker13, new byte[]{});
            new String(marker13, charset).intern();
            byte[] marker14 = {};
            decodeBytes(marker14, new byte[]{});
            new String(marker14, charset).intern();
            // The label comes from the string resource, and its style comes from Typography. It
            // uses the theme content colour, like the caret icon sized 16 after it.
            String moreText = StringResources.get($composer2, R.string.more);
            ConnectionConfig baseStyle = Typography.a;
            ConnectionConfig moreStyle = ((Typography.a) null).e();
            List<Alignment6> palette = Material3Extensions.DEFAULT_PALETTE;
            BasicTextSetter.text(moreText, null, Material3Extensions.Companion.contentColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, moreStyle, $composer2, 0, 0, 131066);
            Modifier iconModifier = SizedModifiers.sized($composer2, companion, 16.0F);
            IconKt.b(ResourceKt.painter(R.drawable.ic_caret_right_16, $composer2, 0), null, iconModifier, Material3Extensions.Companion.contentColor(), $composer2, 56, 0);
            // The two q() calls follow the row's children and then the box, in the reverse of the
            // order the nodes were opened.
            $composer2.q();
            $composer2.q();
        } else {
            $composer2.B();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer2.W();
        if (endRestartGroup != null) {
            // The restart object receives the modifier and onClick together with $changed and the
            // constant 1.
            endRestartGroup.e(new ClickableRestart(modifier2, onClick, $changed, 1));
        }
    }

    // Decodes data in place with key; the control flow is flattened into a state machine.
    public static void decodeBytes(byte[] data, byte[] key) {
        // All work happens inside one loop. A state integer is mixed into a selector that picks a
        // switch case, and each case stores the state for the next pass.
        byte[] keyRef = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] dataRef = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // The state is reset before dispatch. Only a case that assigns a new value and
            // continues changes what the next pass selects.
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        // The key byte is replaced by its value minus its own negation, which is
                        // twice the byte, truncated to 8 bits.
                        byte keyByte = keyRef[index];
                        int negated = 0 - (byte) keyByte;
                        keyRef[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyRef[next];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // On each call this case binds data and key and sets the index source to 0. An
                    // empty data array leads to a different next state than a non-empty one.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataRef = data;
                    keyRef = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataRef[index];
                        byte keyByte = keyRef[index];
                        // k + d − 2·(k & d) is the standard identity for k XOR d. Each data byte
                        // is replaced by its XOR with the key byte at the same index, so the key
                        // must be at least as long as the data.
                        dataRef[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (i ^ 1) + (i & 1) · 2 always equals i + 1. For example, i = 3 gives 2 +
                        // 2 = 4, and i = 4 gives 5 + 0 = 5.
                        next = (index ^ 1) + (index & 1) * 2;
                        long nextLong = next;
                        long lengthLong = dataRef.length;
                        // The sign bit of the three-way comparison is set only when next < length.
                        // In that case the loop returns to the XOR step. Otherwise it breaks out
                        // and takes the reset state below.
                        if (((nextLong < lengthLong ? -1 : nextLong == lengthLong ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Every break from the switch, including the default case, lands here. The next pass
            // always starts from this same state.
            state = -1396193641;
        }
    }

}
