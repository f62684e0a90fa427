/*
 * Builds Jetpack Compose cards that describe a package: an add-on card, a normal card that can
 * show an expired state with a renew button, a starter card with an upgrade button, and a loading
 * placeholder card. The three content cards delegate to the private PackageCard, which lays out a
 * bordered Row with an icon, a weighted Column of title and subtitle text, and an optional
 * UpgradePackageButton. Each public composable runs inside a restart group, records per-parameter
 * change bits in an int, skips its body when nothing changed, and registers a lambda that
 * re-invokes it on recomposition. The public invoke and restart methods at the end forward to the
 * private action and recompose helpers.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Pair;

/**
 * Holds only static composables and helpers, so it keeps no state of its own; all remembered state
 * lives in the composer's slot table.
 */
public final class PackageCards {
    public static final void ExtraPackageCard(String title, RuntimeComposer composer, int changed) {
        int dirty = changed;
        int changedBit = 4;
        byte[] info = {};
        xorInplaceDecrypt(info, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(info, charset).intern();
        ComposerImpl group = composer.startRestartGroup(-1339920120);
        byte[] info1 = {};
        xorInplaceDecrypt(info1,
                new byte[]{});
        new String(info1, charset).intern();
        // A zero slot (bits 1 and 2) means the caller did not report whether title changed, so the
        // composer compares it with its stored value: 4 marks it different, 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty = changed | (!group.changed(title) ? 2 : changedBit);
        }
        // Runs the body unless bit 0 is clear and title's slot reads 2, for example dirty == 2
        // skips while dirty == 4 or 3 executes.
        if (group.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The (dirty << 3) & 112 shift moves title's state from bits 1–3 to bits 4–6, the
            // subtitle slot of PackageCard. Defaults mask 504 sets bits 8 through 256, so
            // PackageCard computes its own expired, shape, colors, label and action.
            PackageCard(StringResources2.getString(group, StringResourceIds.add_on_package), title, DrawableResources.ic_addon_package, false, null, 0L, 0L, null, null, group, (dirty << 3) & 112, 504);
        } else {
            group.skipToGroupEnd();
        }
        // A non-null scope means this group can be invalidated, so a re-run lambda is attached; it
        // reuses the same title and original change bits.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.d = (restarted, restartFlags) -> recomposeExtraPackageCard(title, changed, restarted, (int) restartFlags);
        }
    }

    private static final Unit recomposeExtraPackageCard(String title, int changed, RuntimeComposer composer, int restartFlags) {
        // changed | 1 sets bit 0, the bit each shouldExecute call receives as its first argument,
        // before the flags go through updateChangedFlags.
        ExtraPackageCard(title, composer, ChangedBitsUtil.updateChangedFlags(changed | 1));
        return Unit.a;
    }

    public static final void NormalPackageCard(String title, boolean expired, ValueSupplier4<Unit> onRenew, RuntimeComposer composer, int changed) {
        int changedBit = 4;
        byte[] info = {};
        xorInplaceDecrypt(info, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(info, charset).intern();
        byte[] info1 = {};
        xorInplaceDecrypt(info1, new byte[]{});
        ComposerImpl group = RestartGroups.start(new String(info1, charset), onRenew, composer, 1247999693);
        byte[] info2 = {};
        xorInplaceDecrypt(info2,
                new byte[]{});
        new String(info2, charset).intern();
        int dirty;
        // Each parameter has a three-bit slot: title in bits 1–3 (mask 6), expired in bits 4–6
        // (mask 48), onRenew in bits 7–9 (mask 384). Within a slot, the higher value marks the
        // argument as changed.
        if ((changed & 6) == 0) {
            dirty = changed | (!group.changed(title) ? 2 : changedBit);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changedBoolean(expired) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.changedObject(onRenew) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low state bit of all three slots; the value 146 (2 + 16 +
        // 128) means every argument was reported unchanged and nothing forces a run, so only then
        // is the body skipped.
        if (group.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            String packagesLabel = StringResources2.getString(group, StringResourceIds.packages);
            int icon = DrawableResources.ic_package;
            // Expired and active cards differ only in these two colors and in whether a button
            // label exists.
            long borderColor = expired ? Color.o : Color.t;
            long backgroundColor = expired ? Color.f : Color.d;
            String buttonText;
            // Each branch opens its own replaceable group key, so switching expired flips which
            // group occupies the slot instead of reusing the other branch's content.
            if (expired) {
                group.startReplaceableGroup(1031844235);
                byte[] info3 = {};
                xorInplaceDecrypt(info3, new byte[]{});
                new String(info3, charset).intern();
                buttonText = StringResources2.getString(group, StringResourceIds.renew);
                group.endGroup(false);
            } else {
                group.startReplaceableGroup(1922435120);
                group.endGroup(false);
                // A null label makes PackageCard leave out the button, so a non-expired card shows
                // no renew action.
                buttonText = null;
            }
            // The shifts forward change bits into PackageCard slots: title bits 1–3 to subtitle
            // bits 4–6 (<< 3 & 112), expired bits 4–6 to bits 10–12 (<< 6 & 7168), onRenew bits
            // 7–9 to onClick bits 25–27 (<< 18 & 234881024). Defaults mask 16 lets only the shape
            // fall back to its default.
            PackageCard(packagesLabel, title, icon, expired, null, backgroundColor, borderColor, buttonText, onRenew, group,
                    ((dirty << 18) & 234881024) | ((dirty << 3) & 112 | (dirty << 6) & 7168), 16);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.d = new NormalCardRestartLambda(changed, onRenew, title, expired);
        }
    }

    private static final Unit recomposeNormalPackageCard(String title, boolean expired, ValueSupplier4 onRenew, int changed, RuntimeComposer composer, int restartFlags) {
        NormalPackageCard(title, expired, onRenew, composer, ChangedBitsUtil.updateChangedFlags(changed | 1));
        return Unit.a;
    }

    /**
     * Shared card layout used by the other three content cards; defaults bit 8 covers expired, 16
     * shape, 32 background, 64 border, 128 button label and 256 click action, each matching the
     * parameter's slot in changed.
     */
    private static final void PackageCard(String title, String subtitle, int iconRes, boolean expired, Shape shape, long backgroundColor, long borderColor,
            String buttonText, ValueSupplier4<Unit> onClick, RuntimeComposer composer, int changed, int defaults) {
        int dirty = changed;
        ComposerImpl group = composer.startRestartGroup(396870706);
        byte[] info = {};
        xorInplaceDecrypt(info,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(info, charset).intern();
        // Slot masks continue in steps of three bits, up to onClick in bits 25–27 (mask
        // 100663296).
        if ((changed & 6) == 0) {
            dirty = (group.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.changedInt(iconRes) ? 256 : 128;
        }
        // A defaulted parameter gets both state bits set (3072 for expired), so it never counts as
        // changed when deciding whether to skip.
        int expiredDefault = defaults & 8;
        if (expiredDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= group.changedBoolean(expired) ? 2048 : 1024;
        }
        Shape cardShape;
        // The shape slot is compared only when the caller gave a shape; with defaults bit 16 set,
        // it is recorded as unchanged (8192) because the real value is computed later.
        if ((changed & 24576) == 0) {
            int shapeBits;
            if ((defaults & 16) == 0) {
                cardShape = shape;
                if (group.changed(shape)) {
                    shapeBits = 16384;
                } else {
                    shapeBits = 8192;
                }
            } else {
                cardShape = shape;
                shapeBits = 8192;
            }
            dirty |= shapeBits;
        } else {
            cardShape = shape;
        }
        // Colors follow the same rule: a defaulted color is marked unchanged (65536 or 524288)
        // without calling changedLong.
        if ((196608 & changed) == 0) {
            int backgroundBits;
            if ((defaults & 32) == 0 && group.changedLong(backgroundColor)) {
                backgroundBits = 131072;
            } else {
                backgroundBits = 65536;
            }
            dirty |= backgroundBits;
        }
        if ((1572864 & changed) == 0) {
            int borderBits;
            if ((defaults & 64) == 0 && group.changedLong(borderColor)) {
                borderBits = 1048576;
            } else {
                borderBits = 524288;
            }
            dirty |= borderBits;
        }
        // Label and action use the same both-bits marking as expired, 12582912 and 100663296, when
        // defaulted.
        int labelDefault = defaults & 128;
        if (labelDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= group.changed(buttonText) ? 8388608 : 4194304;
        }
        int actionDefault = defaults & 256;
        if (actionDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= group.changedObject(onClick) ? 67108864 : 33554432;
        }
        ValueSupplier4<Unit> action;
        String label;
        // 38347922 is the sum of the low state bit of all nine slots (2, 16, 128, … 33554432), and
        // 38347923 adds bit 0; the body is skipped only when every argument reads unchanged and
        // bit 0 is clear.
        if (group.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            // Default values must be resolved between startDefaults and endDefaults so the
            // composer can skip this block on a forced restart.
            group.startDefaults();
            byte[] info1 = {};
            xorInplaceDecrypt(info1, new byte[]{});
            new String(info1, charset).intern();
            // On a restart (bit 0 set while not skipping), the arguments come from the restart
            // lambda, which already holds the resolved defaults, so the defaults group is skipped
            // and the values are kept as they arrive.
            if ((changed & 1) != 0 && !group.getSkipping()) {
                group.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    // -57345 is ~(7 << 13); it clears the shape slot so a defaulted shape does not
                    // carry the both-bits state. -458753 and -3670017 clear the background and
                    // border slots the same way.
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                dirty = (defaults & 64) != 0 ? dirty & -3670017 : dirty;
                label = buttonText;
                action = onClick;
            } else {
                // First composition or a normal call resolves the defaults: expired becomes false,
                // shape comes from hnc.a with 8.0F, and the two colors come from the Color
                // accessors.
                if (expiredDefault != 0) {
                    expired = false;
                }
                if ((defaults & 16) != 0) {
                    cardShape = hnc.a(group, 8.0F);
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    List<Color> list = Color.J;
                    backgroundColor = Color.a.i();
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    List<Color> list = Color.J;
                    borderColor = Color.a.m();
                    dirty &= -3670017;
                }
                // A defaulted label is null, which later removes the button, and a defaulted
                // action is null, which runCardAction tolerates.
                label = labelDefault != 0 ? null : buttonText;
                if (actionDefault != 0) {
                    action = null;
                } else {
                    action = onClick;
                }
            }
            // The card modifier fills the width, clips to cardShape, and draws backgroundColor;
            // the border is then drawn with the same shape and 1.0F width before padding is
            // applied.
            group.endDefaults();
            Modifier.a companion = Modifier.a.a;
            Modifier cardModifier = BackgroundHelper.background(ClipHelper.clip(VariableModifiers.fillWidth(companion, 1), cardShape), backgroundColor, 2);
            SetModifierOp.current(group);
            Modifier paddedModifier = xd8.a(8.0F, group, BackgroundModifiers.border(cardModifier, 1.0F, borderColor, cardShape));
            SetModifierOp.current(group);
            ih rowAlignment = new ih();
            // Items in the Row are spaced by 8.0F; the Column below uses 4.0F between its text
            // lines.
            Arrangement.ShapeParams rowArrangement = new Arrangement.ShapeParams(8.0F, true, rowAlignment);
            byte[] info2 = {};
            xorInplaceDecrypt(info2,
                    new byte[]{});
            new String(info2, charset).intern();
            RowMeasurePolicy rowPolicy = zue.a(rowArrangement, Alignment.Keys.vertical, group, 48);
            byte[] info3 = {};
            xorInplaceDecrypt(info3,
                    new byte[]{});
            int rowHash = WindowInsetsHandler.hashOf(new String(info3, charset), group);
            CompositionLocalMap rowScope = group.currentCompositionLocalScope();
            Modifier rowModifier = ModifierHelper.composedModifier(group, paddedModifier);
            byte[] info4 = {};
            xorInplaceDecrypt(info4,
                    new byte[]{});
            new String(info4, charset).intern();
            // A composer without an applier cannot build layout nodes, so composition stops here
            // instead of creating the Row.
            if (group.getApplier() == null) {
                ComposeError.fail();
                throw null;
            }
            // The first composition creates a new layout node, and later ones reuse the existing
            // node; the setters below then update only what differs.
            group.startReusableNode();
            boolean inserting = group.isInserting();
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            // Order matters: measure policy, composition locals, and the composite hash are set
            // before the modifier, matching the usual Compose layout node sequence.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            NodeUpdater.set(group, setMeasurePolicy, rowPolicy);
            LocalScopeSetter setLocalScope = ComposeUiNode.Companion.SetLocalScope;
            NodeUpdater.set(group, setLocalScope, rowScope);
            Integer integer = rowHash;
            HashSetter setHash = ComposeUiNode.Companion.SetHash;
            NodeUpdater.set(group, setHash, integer);
            NodeUpdater.applyHash(group);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            NodeUpdater.set(group, setModifier, rowModifier);
            byte[] info5 = {};
            xorInplaceDecrypt(info5,
                    new byte[]{});
            new String(info5, charset).intern();
            byte[] info6 = {};
            xorInplaceDecrypt(info6,
                    new byte[]{});
            new String(info6, charset).intern();
            // The icon slot is sized 32.0F; (dirty >> 6) & 14 forwards iconRes's change state from
            // bits 7–9 down to the painter's first slot.
            ComposableCallHelper.icon(PainterKt.painterResource(iconRes, group, (dirty >> 6) & 14), null, SizeHelper.sized(group, companion, 32.0F), null, null, 0.0F, null, group, 56, 120);
            // Weight 1.0F with fill=true lets the text column take all Row width left after the
            // icon and the optional button.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            SetModifierOp.current(group);
            ih columnAlignment = new ih();
            Arrangement.ShapeParams columnArrangement = new Arrangement.ShapeParams(4.0F, true, columnAlignment);
            byte[] info7 = {};
            xorInplaceDecrypt(info7,
                    new byte[]{});
            new String(info7, charset).intern();
            ColumnMeasurePolicy columnPolicy = dh2.a(columnArrangement, Alignment.Keys.horizontal, group, 0);
            byte[] info8 = {};
            xorInplaceDecrypt(info8,
                    new byte[]{});
            int columnHash = WindowInsetsHandler.hashOf(new String(info8, charset), group);
            CompositionLocalMap columnScope = group.currentCompositionLocalScope();
            Modifier columnModifier = ModifierHelper.composedModifier(group, weight);
            byte[] info9 = {};
            xorInplaceDecrypt(info9,
                    new byte[]{});
            new String(info9, charset).intern();
            if (group.getApplier() == null) {
                ComposeError.fail();
                throw null;
            }
            group.startReusableNode();
            if (group.isInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            NodeUpdater.set(group, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(group, setLocalScope, columnScope);
            // Unlike the Row, the Column sets its composite hash through
            // HashUpdate.setCompositeHash instead of set plus applyHash.
            HashUpdate.setCompositeHash(columnHash, group, setHash, group);
            NodeUpdater.set(group, setModifier, columnModifier);
            byte[] info10 = {};
            xorInplaceDecrypt(info10,
                    new byte[]{});
            new String(info10, charset).intern();
            byte[] info11 = {};
            xorInplaceDecrypt(info11,
                    new byte[]{});
            new String(info11, charset).intern();
            int falseFlag;
            // An expired card draws the title and an expired suffix as two text parts with
            // separate colors; a non-expired card draws the title as plain text.
            if (expired) {
                group.startReplaceableGroup(279073351);
                byte[] info12 = {};
                xorInplaceDecrypt(info12,
                        new byte[]{});
                new String(info12, charset).intern();
                Pair[] parts = new Pair[2];
                List<Color> list = Color.J;
                Color titleColor = Color.of(Color.a.d());
                parts[0] = new Pair<>(title, titleColor);
                String expiredLabel = StringResources2.getString(group, StringResourceIds.expired);
                byte[] info13 = {-18};
                xorInplaceDecrypt(info13, new byte[]{});
                // The suffix pattern is built at runtime from the info13 bytes and filled with the
                // localized expired label.
                String expiredText = MessageFactory2.format(new String(info13, charset).intern(), expiredLabel);
                Color expiredColor = Color.of(Color.a.n());
                parts[1] = new Pair<>(expiredText, expiredColor);
                TextStyle baseStyle = xlb.a;
                nob.b(parts, ((xlb.a) null).h(), 1, 2, group, 3456, 0);
                group.endReplaceableGroup();
                falseFlag = 0;
            } else {
                group.startReplaceableGroup(279427092);
                byte[] info12 = {};
                xorInplaceDecrypt(info12, new byte[]{});
                new String(info12, charset).intern();
                List<Color> list = Color.J;
                long titleColor = Color.a.e();
                TextStyle baseStyle = xlb.a;
                TextStyle titleStyle = ((xlb.a) null).h();
                falseFlag = 0;
                // dirty & 14 passes title's change state from slot bits 1–3 unchanged to the text
                // call.
                dbi.b(title, null, titleColor, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, group, dirty & 14, 24960,
                        110586);
                group.endReplaceableGroup();
            }
            // The subtitle always uses this color and gets its change state from bits 4–6 shifted
            // down by 3.
            long subtitleColor = Color.a.d();
            TextStyle baseStyle = xlb.a;
            dbi.b(subtitle, null, subtitleColor, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, ((xlb.a) null).h(), group,
                    (dirty >> 3) & 14, 24960, 110586);
            // Closes the Column, so the button below becomes a Row child after the text column
            // rather than a line inside it.
            group.endNode();
            // The two keys 195015797 and 195015798 keep the button and no-button cases in separate
            // groups.
            if (label == null) {
                group.startReplaceableGroup(195015797);
                group.endReplaceableGroup();
            } else {
                group.startReplaceableGroup(195015798);
                byte[] info12 = {};
                xorInplaceDecrypt(info12,
                        new byte[]{});
                new String(info12, charset).intern();
                byte[] info13 = {};
                xorInplaceDecrypt(info13,
                        new byte[]{});
                new String(info13, charset).intern();
                // The click wrapper is rebuilt only when onClick's slot reads exactly 67108864 (4
                // << 24, changed) or nothing is cached; a defaulted action (both bits, 100663296)
                // reuses the cached wrapper.
                int actionChanged = (dirty & 234881024) == 67108864 ? 1 : falseFlag;
                Object rememberedValue = group.rememberedValue();
                if (actionChanged != 0 || rememberedValue == RuntimeComposer.ComposerConstants.empty) {
                    rememberedValue = new OptionalActionLambda(1, action);
                    group.updateRememberedValue(rememberedValue);
                }
                // (dirty >> 21) & 14 moves the label's state from bits 22–24 to the button's text
                // slot at bits 1–3.
                UpgradePackageButton(label, (ValueSupplier4) rememberedValue, group, (dirty >> 21) & 14);
                Unit unit = Unit.a;
                group.endReplaceableGroup();
            }
            // Closes the outer Row opened earlier for the card.
            group.endNode();
        } else {
            // When skipped, the incoming values are captured so the restart lambda passes the same
            // arguments on the next run.
            group.skipToGroupEnd();
            label = buttonText;
            action = onClick;
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // Copies into effectively final locals so the lambda captures the resolved defaults
            // and not the raw arguments.
            boolean expiredValue = expired;
            Shape shapeValue = cardShape;
            long backgroundValue = backgroundColor;
            long borderValue = borderColor;
            String labelValue = label;
            ValueSupplier4 actionValue = action;
            scope.e((restarted, restartFlags) -> recomposePackageCard(title, subtitle, iconRes, expiredValue, shapeValue, backgroundValue, borderValue,
                    labelValue, actionValue, changed, defaults, restarted, (int) restartFlags));
        }
    }

    /**
     * Null-safe: a card whose action defaulted to null does nothing when clicked.
     */
    private static final Unit runCardAction(ValueSupplier4 action) {
        if (action != null) {
            action.invoke();
        }
        return Unit.a;
    }

    private static final Unit recomposePackageCard(String title, String subtitle, int iconRes, boolean expired, Shape shape, long backgroundColor,
            long borderColor, String buttonText, ValueSupplier4 onClick, int changed, int defaults, RuntimeComposer composer, int restartFlags) {
        // The original defaults mask is passed again, but the bit 0 from changed | 1 sends
        // PackageCard down the restart branch, which keeps these stored values.
        PackageCard(title, subtitle, iconRes, expired, shape, backgroundColor, borderColor, buttonText, onClick, composer, ChangedBitsUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Draws a placeholder with the same outer shape as PackageCard: a padded Row holding a 32.0F
     * spinner and a Column of two placeholder text lines.
     */
    public static final void PackageLoadingCard(RuntimeComposer composer, int changed) {
        ComposerImpl group = composer.startRestartGroup(-391048423);
        byte[] info = {};
        xorInplaceDecrypt(info,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(info, charset).intern();
        // With no parameters, this composable runs whenever changed is non-zero, and only an
        // all-zero flag word lets it skip.
        if (group.shouldExecute(changed & 1, changed != 0)) {
            Modifier.a companion = Modifier.a.a;
            // Fills the width and uses the same background accessor as PackageCard's default
            // background, but draws no border or clip.
            Modifier spaced = SpacerHelper.spacer(8.0F, group, VariableModifiers.fillWidth(companion, 1));
            List<Color> list = Color.J;
            Modifier paddedModifier = xd8.a(8.0F, group, BackgroundHelper.background(spaced, Color.a.i(), 2));
            SetModifierOp.current(group);
            ih rowAlignment = new ih();
            Arrangement.ShapeParams rowArrangement = new Arrangement.ShapeParams(8.0F, true, rowAlignment);
            byte[] info1 = {};
            xorInplaceDecrypt(info1,
                    new byte[]{});
            new String(info1, charset).intern();
            RowMeasurePolicy rowPolicy = zue.a(rowArrangement, Alignment.Keys.vertical, group, 48);
            byte[] info2 = {};
            xorInplaceDecrypt(info2,
                    new byte[]{});
            int rowHash = WindowInsetsHandler.hashOf(new String(info2, charset), group);
            CompositionLocalMap rowScope = group.currentCompositionLocalScope();
            Modifier rowModifier = ModifierHelper.composedModifier(group, paddedModifier);
            byte[] info3 = {};
            xorInplaceDecrypt(info3,
                    new byte[]{});
            new String(info3, charset).intern();
            if (group.getApplier() == null) {
                ComposeError.fail();
                throw null;
            }
            group.startReusableNode();
            boolean inserting = group.isInserting();
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            NodeUpdater.set(group, setMeasurePolicy, rowPolicy);
            LocalScopeSetter setLocalScope = ComposeUiNode.Companion.SetLocalScope;
            NodeUpdater.set(group, setLocalScope, rowScope);
            Integer integer = rowHash;
            HashSetter setHash = ComposeUiNode.Companion.SetHash;
            NodeUpdater.set(group, setHash, integer);
            NodeUpdater.applyHash(group);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            NodeUpdater.set(group, setModifier, rowModifier);
            byte[] info4 = {};
            xorInplaceDecrypt(info4,
                    new byte[]{});
            new String(info4, charset).intern();
            byte[] info5 = {};
            xorInplaceDecrypt(info5,
                    new byte[]{});
            new String(info5, charset).intern();
            SetModifierOp.current(group);
            // The spinner gets a 32.0F square, matching the icon size of the real card so the
            // layout does not shift once loading ends.
            TextBadge.spinner(VariableModifiers.squareSize(companion, 32.0F), 0L, group, 0, 2);
            SetModifierOp.current(group);
            ih columnAlignment = new ih();
            Arrangement.ShapeParams columnArrangement = new Arrangement.ShapeParams(4.0F, true, columnAlignment);
            byte[] info6 = {};
            xorInplaceDecrypt(info6,
                    new byte[]{});
            new String(info6, charset).intern();
            ColumnMeasurePolicy columnPolicy = dh2.a(columnArrangement, Alignment.Keys.horizontal, group, 0);
            byte[] info7 = {};
            xorInplaceDecrypt(info7,
                    new byte[]{});
            int columnHash = WindowInsetsHandler.hashOf(new String(info7, charset), group);
            CompositionLocalMap columnScope = group.currentCompositionLocalScope();
            // The Column uses the plain Modifier without weight, unlike PackageCard's text column.
            Modifier columnModifier = ModifierHelper.composedModifier(group, companion);
            byte[] info8 = {};
            xorInplaceDecrypt(info8,
                    new byte[]{});
            new String(info8, charset).intern();
            if (group.getApplier() == null) {
                ComposeError.fail();
                throw null;
            }
            group.startReusableNode();
            if (group.isInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            NodeUpdater.set(group, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(group, setLocalScope, columnScope);
            HashUpdate.setCompositeHash(columnHash, group, setHash, group);
            NodeUpdater.set(group, setModifier, columnModifier);
            byte[] info9 = {};
            xorInplaceDecrypt(info9,
                    new byte[]{});
            new String(info9, charset).intern();
            byte[] info10 = {};
            xorInplaceDecrypt(info10,
                    new byte[]{});
            new String(info10, charset).intern();
            // The first line spans 0.3 of the width and the second the full width.
            Modifier shortLine = VariableModifiers.widthFraction(companion, 0.3F);
            TextStyle baseStyle = xlb.a;
            TextBadge.placeholderLine(shortLine, 0L, ((xlb.a) null).h(), 0, null, group, 6, 26);
            TextBadge.placeholderLine(VariableModifiers.fillWidth(companion, 1), 0L, ((xlb.a) null).h(), 0, null, group, 6, 26);
            // Two endNode calls close the Column and then the Row, in reverse order of opening.
            group.endNode();
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.e((restarted, restartFlags) -> recomposePackageLoadingCard(changed, restarted, (int) restartFlags));
        }
    }

    private static final Unit recomposePackageLoadingCard(int changed, RuntimeComposer composer, int restartFlags) {
        // Bit 0 is set so the re-run does not skip.
        PackageLoadingCard(composer, ChangedBitsUtil.updateChangedFlags(changed | 1));
        return Unit.a;
    }

    /**
     * Starter card with an upgrade button that calls onUpgrade; its only parameter is the click
     * action.
     */
    public static final void StarterPackageCard(ValueSupplier4<Unit> onUpgrade, RuntimeComposer composer, int changed) {
        int dirty = changed;
        byte[] info = {};
        xorInplaceDecrypt(info, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        ComposerImpl group = RestartGroups.start(new String(info, charset), onUpgrade, composer, 1085784712);
        byte[] info1 = {};
        xorInplaceDecrypt(info1,
                new byte[]{});
        new String(info1, charset).intern();
        if ((changed & 6) == 0) {
            // changedObject compares onUpgrade with its stored value, giving 4 for changed and 2
            // for unchanged in bits 1–3.
            dirty = (group.changedObject(onUpgrade) ? 4 : 2) | changed;
        }
        if (group.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // (dirty << 24) & 234881024 moves onUpgrade's state from bits 1–3 to the onClick slot
            // at bits 25–27. Defaults mask 120 (8 + 16 + 32 + 64) resolves expired, shape and
            // colors, while the label and action given here are kept.
            PackageCard(StringResources2.getString(group, StringResourceIds.packages), StringResources2.getString(group, StringResourceIds.starter_package), DrawableResources.ic_package, false, null,
                    0L, 0L, StringResources2.getString(group, StringResourceIds.upgrade), onUpgrade, group, (dirty << 24) & 234881024, 120);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.d = (restarted, restartFlags) -> recomposeStarterPackageCard(onUpgrade, changed, restarted, (int) restartFlags);
        }
    }

    private static final Unit recomposeStarterPackageCard(ValueSupplier4 onUpgrade, int changed, RuntimeComposer composer, int restartFlags) {
        StarterPackageCard(onUpgrade, composer, ChangedBitsUtil.updateChangedFlags(changed | 1));
        return Unit.a;
    }

    /**
     * Outlined clickable button that draws a crown icon and text; the click runs onClick through a
     * remembered wrapper.
     */
    private static final void UpgradePackageButton(String text, ValueSupplier4<Unit> onClick, RuntimeComposer composer, int changed) {
        ComposerImpl group = composer.startRestartGroup(-471504686);
        byte[] info = {};
        xorInplaceDecrypt(info,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(info, charset).intern();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changedObject(onClick) ? 32 : 16;
        }
        int falseFlag = 0;
        // 18 is the low state bit of both slots (2 + 16); the body is skipped only when text and
        // onClick both read unchanged and bit 0 is clear.
        if (group.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            byte[] info1 = {};
            xorInplaceDecrypt(info1,
                    new byte[]{});
            new String(info1, charset).intern();
            // (dirty & 112) == 32 means onClick's slot (bits 4–6) reads changed, so the wrapper is
            // rebuilt; otherwise the cached wrapper is reused unless the slot is empty.
            int actionChanged = (dirty & 112) == 32 ? 1 : falseFlag;
            Object rememberedValue = group.rememberedValue();
            if (actionChanged != 0 || rememberedValue == RuntimeComposer.ComposerConstants.empty) {
                rememberedValue = new ActionLambda(1, onClick);
                group.updateRememberedValue(rememberedValue);
            }
            ValueSupplier4 clickAction = (ValueSupplier4) rememberedValue;
            // Wraps the base Modifier with clickable and the remembered action; 15 is the defaults
            // mask for that helper.
            Modifier clickable = MaterialHelper.clickable(Modifier.a.a, false, null, null, clickAction, 15);
            BorderSpec border = Shape2.outline(ColorFilterHelper.color(4289169984L), group, 24582);
            // hz1.b gets the clickable modifier, a 4.0F shape from hnc.a, the outline border, and
            // a composable lambda keyed -1653626208 that draws the content through
            // UpgradePackageButtonContent.
            hz1.b(clickable, hnc.a(group, 4.0F), border, null, null,
                    ComposableLambdaKt2.composableLambda(-1653626208, true,
                    (Function3<RowContentScope, RuntimeComposer, Integer, Unit>) (rowScope, content, contentFlags) -> UpgradePackageButtonContent(text, rowScope, content, (int) contentFlags),
                    group), group, 196608, 24);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores text, onClick and the original flags so a re-run repeats
            // this call.
            scope.d = new ButtonRestartLambda(text, onClick, changed, 1);
        }
    }

    private static final Unit runUpgradeAction(ValueSupplier4 action) {
        // No null check here, unlike runCardAction, so action must be non-null when the button is
        // clicked.
        action.invoke();
        return Unit.a;
    }

    // Row with the crown icon and the button label.
    private static final Unit UpgradePackageButtonContent(String text, RowContentScope rowScope, RuntimeComposer composer, int changed) {
        byte[] info = {};
        xorInplaceDecrypt(info, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(info, charset).intern();
        byte[] info1 = {};
        xorInplaceDecrypt(info1,
                new byte[]{});
        new String(info1, charset).intern();
        // Bit 4 and bit 0 decide skipping here: the content is skipped only when bit 4 is set and
        // bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            SetModifierOp.current(composer);
            SetModifierOp.current(composer);
            Modifier.a companion = Modifier.a.a;
            // Padding of 8.0F and 4.0F around the Row, which then places children from the start
            // with vertical alignment.
            Modifier paddedModifier = PaddingModifiersKt.paddingSymmetric(companion, 8.0F, 4.0F);
            byte[] info2 = {};
            xorInplaceDecrypt(info2,
                    new byte[]{});
            new String(info2, charset).intern();
            RowMeasurePolicy rowPolicy = zue.a(Arrangement.start, Alignment.Keys.vertical, composer, 48);
            byte[] info3 = {};
            xorInplaceDecrypt(info3,
                    new byte[]{});
            new String(info3, charset).intern();
            // Long.hashCode folds the 64-bit composite key hash into the int that SetHash expects.
            int rowHash = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
            Modifier rowModifier = ModifierHelper.composedModifier(composer, paddedModifier);
            byte[] info4 = {};
            xorInplaceDecrypt(info4,
                    new byte[]{});
            new String(info4, charset).intern();
            if (composer.getApplier() == null) {
                ComposeError.fail();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.SetLocalScope, rowLocals);
            Integer integer = rowHash;
            NodeUpdater.set(composer, ComposeUiNode.Companion.SetHash, integer);
            NodeUpdater.applyHash(composer);
            NodeUpdater.set(composer, ComposeUiNode.Companion.SetModifier, rowModifier);
            byte[] info5 = {};
            xorInplaceDecrypt(info5,
                    new byte[]{});
            new String(info5, charset).intern();
            byte[] info6 = {};
            xorInplaceDecrypt(info6,
                    new byte[]{});
            new String(info6, charset).intern();
            SetModifierOp.current(composer);
            // Icon padding of 4.0F, then a 16.0F square for the crown image.
            Modifier iconPadding = PaddingModifiersKt.paddingEach(companion, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            SetModifierOp.current(composer);
            Modifier iconModifier = VariableModifiers.squareSize(iconPadding, 16.0F);
            IconPainter crown = PainterKt.painterResource(DrawableResources.ic_crown, composer, 0);
            // The same accent color tints the icon and colors the label, so both match.
            long accentColor = Color.c;
            qj7.b(crown, null, iconModifier, accentColor, composer, 56, 0);
            TextStyle baseStyle = xlb.a;
            TextStyle labelStyle = xlb.i;
            dbi.b(text, null, accentColor, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 130042);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }

    private static final Unit recomposeUpgradePackageButton(String text, ValueSupplier4 onClick, int changed, RuntimeComposer composer, int restartFlags) {
        UpgradePackageButton(text, onClick, composer, ChangedBitsUtil.updateChangedFlags(changed | 1));
        return Unit.a;
    }

    /**
     * Public entry that forwards to runUpgradeAction.
     */
    public static Unit invokeUpgradeAction(ValueSupplier4 action) {
        return runUpgradeAction(action);
    }

    /**
     * Public entry that forwards to recomposeUpgradePackageButton; note that changed comes before
     * onClick in this parameter order.
     */
    public static Unit restartUpgradePackageButton(String text, int changed, ValueSupplier4 onClick, RuntimeComposer composer, int restartFlags) {
        return recomposeUpgradePackageButton(text, onClick, changed, composer, restartFlags);
    }

    /**
     * Public entry that forwards to the null-tolerant runCardAction.
     */
    public static Unit invokeCardAction(ValueSupplier4 action) {
        return runCardAction(action);
    }

    /**
     * Public entry that forwards to recomposeNormalPackageCard with arguments in the same order.
     */
    public static Unit restartNormalPackageCard(String title, boolean expired, ValueSupplier4 onRenew, int changed, RuntimeComposer composer, int restartFlags) {
        return recomposeNormalPackageCard(title, expired, onRenew, changed, composer, restartFlags);
    }

    // Decodes data in place with the given key; the flow runs through a flattened state machine.
    private static void xorInplaceDecrypt(byte[] data, byte[] key) {
        // A state int chooses the next case on each pass; the loop leaves only through the return
        // case.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double d = (byte) keyBytes[nextIndex];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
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
                    // data.length <= 0 clears flag, so an empty array takes a different next state
                    // than a non-empty one.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // key + data - 2 * (key & data) equals key XOR data; for example 5 and 3
                        // give 8 - 2 * 1 = 6, and 5 ^ 3 is also 6.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (index ^ 1) + (index & 1) * 2 equals index + 1: for index 0 it gives 1 +
                        // 0, for 1 it gives 0 + 2, and for 3 it gives 2 + 2 = 4.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = dataBytes.length;
                        // The comparison yields -1 only when nextIndex < length; its sign bit then
                        // keeps the byte loop going, and otherwise the switch falls through to the
                        // reset state.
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
