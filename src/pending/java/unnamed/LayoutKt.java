/*
 * Builds an orientation-aware Compose screen: one outer layout node holds an icon, an inner node
 * with a title and a subtitle, and a button section, and their sizes depend on whether the device
 * configuration is landscape. OrientationAwareContent reads the configuration and context from
 * composition locals and remembers the settings and a landscape flag between recompositions. It
 * starts and ends each layout node through the composer in a strict nested order. Each string it
 * uses is built only after decodeBytes has rewritten a byte array in place, so that routine runs
 * many times on every execution of the screen.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds the screen entry point and the in-place byte routine that every string in the screen is
 * passed through before use.
 */
public final class LayoutKt {
    /**
     * The changed argument packs change bits for the three parameters: bits 1–2 belong to
     * modifier, bits 4–6 to uiSettings and bits 7–8 to content. Bit 1 of defaults means the
     * modifier was omitted and bit 2 means uiSettings was omitted.
     */
    public static final void OrientationAwareContent(Modifier modifier, UiSettings uiSettings, Function0<Unit> content, Composer composer, int changed, int defaults) {
        UiSettings settings = uiSettings;
        // Every decodeBytes call in this method gets a new key array and rewrites its input array
        // before the bytes become a UTF-8 string. Some results are used as a key, a hash input or
        // the icon description; the interned ones assigned to nothing are dropped.
        byte[] encoded1 = {};
        decodeBytes(encoded1, new byte[]{});
        // The ComposerImpl returned here is the only composer used after this point, including for
        // the restart-scope registration at the end.
        ComposerImpl composerImpl = ComposeUtils.rememberStringKey(new String(encoded1, StandardCharsets.UTF_8), content, composer, 1573946336);
        byte[] encoded2 = {};
        decodeBytes(encoded2, new byte[]{});
        new String(encoded2, StandardCharsets.UTF_8).intern();
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        // An omitted modifier marks its slot with 6, so the composer is never asked whether it
        // changed.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int settingsDefault = defaults & 2;
        if (settingsDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Bit 0x40 selects an identity comparison through changedInstance instead of changed.
            // The settings slot then gets 32 if the value changed or 16 if it is the same.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(uiSettings) : composerImpl.changedInstance(uiSettings)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The content lambda is always compared by instance, which gives 256 if it changed or
            // 128 if it is the same.
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // Masking with 0x93 keeps bit 0 and each slot's "same" bit. The value equals 146
        // (2|16|128) only when all three parameters are reported unchanged and bit 0 is clear, so
        // then the second argument is false and the body may be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.instance;
            // Defaults are applied only in the executing branch. The restart callback therefore
            // receives the substituted companion modifier and the null settings.
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            if (settingsDefault != 0) {
                settings = null;
            }
            CompositionLocal2 localConfiguration = CompositionLocalMap.localConfiguration();
            byte[] encoded3 = {};
            decodeBytes(encoded3, new byte[]{});
            new String(encoded3, StandardCharsets.UTF_8).intern();
            // Reading the configuration through the composer makes this group recompose when the
            // configuration changes, which keeps the landscape flag below current.
            Configuration configuration = (Configuration) composerImpl.consume(localConfiguration);
            CompositionLocalKey localContext = CompositionLocalMap.localContext();
            byte[] encoded4 = {};
            decodeBytes(encoded4, new byte[]{});
            new String(encoded4, StandardCharsets.UTF_8).intern();
            Context context = (Context) composerImpl.consume(localContext);
            byte[] encoded5 = {};
            decodeBytes(encoded5, new byte[]{});
            new String(encoded5, StandardCharsets.UTF_8).intern();
            // For example, a settings slot of 32 gives 1 straight away. A slot of 16 gives 0
            // unless bit 0x40 is set and the composer then reports a change.
            int settingsChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changed(settings)) ? 0 : 1;
            Object settingsValue = composerImpl.rememberedValue();
            Composer.Companion.EmptyComposerValue emptyValue = Composer.Companion.emptyValue;
            // The value is rebuilt only on the first composition (emptyValue) or when settings
            // changed. Null settings fall back to a value built from the current Context, and
            // explicit settings are used as given.
            if (settingsChanged != 0 || settingsValue == emptyValue) {
                if (settings == null) {
                    settingsValue = ContextProvider.fromContext(context);
                } else {
                    settingsValue = settings;
                }
                composerImpl.updateRememberedValue(settingsValue);
            }
            UiSettings settings2 = (UiSettings) settingsValue;
            byte[] encoded6 = {};
            decodeBytes(encoded6, new byte[]{});
            new String(encoded6, StandardCharsets.UTF_8).intern();
            Object orientationHolder = composerImpl.rememberedValue();
            if (orientationHolder == emptyValue) {
                // The flag holder is created once with an initial value of false and is reused on
                // later compositions.
                orientationHolder = LazyFactory.create(2, Boolean.FALSE);
                composerImpl.updateRememberedValue(orientationHolder);
            }
            MutableState isLandscape = (MutableState) orientationHolder;
            // The flag is rewritten on every execution. An orientation of 2 is
            // Configuration.ORIENTATION_LANDSCAPE, and any other value, including undefined or
            // square, counts as portrait.
            isLandscape.setValue(configuration.orientation == 2 ? Boolean.TRUE : Boolean.FALSE);
            Modifier wrapped = ModifierKt.margin(resolvedModifier);
            byte[] encoded7 = {};
            decodeBytes(encoded7, new byte[]{});
            new String(encoded7, StandardCharsets.UTF_8).intern();
            ChipBorder.AlignmentRegistryKey startKeyLocal = ChipBorder.startKey;
            Alignment5.PlacementKey alignmentKey = Alignment.Companion.centerKey;
            // The outer node's policy combines the start key with centre alignment and receives 48
            // as its flags argument. The inner node uses the end key instead.
            Alignment rowMeasurePolicy = LayoutMeasurePolicyKt.measurePolicy(startKeyLocal, alignmentKey, composerImpl, 48);
            byte[] encoded8 = {};
            decodeBytes(encoded8, new byte[]{});
            int hash1 = IndexHasher.hash(new String(encoded8, StandardCharsets.UTF_8), composerImpl);
            CompositionContext compositionContext = composerImpl.compositionContext();
            Modifier contentModifier = ChipContent.materialize(composerImpl, wrapped);
            ComposeUiNode.Companion chartCompanion = ComposeUiNode.instance;
            chartCompanion.getClass();
            byte[] encoded9 = {};
            decodeBytes(encoded9, new byte[]{});
            new String(encoded9, StandardCharsets.UTF_8).intern();
            // Node setup requires an applier. If invalidApplier returns normally, throw null
            // raises a NullPointerException, so no node is started without one.
            if (composerImpl.applier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // This opens the outer node, which must stay open until the endNode at the very end. A
            // fresh composition creates the node from nodeFactory, and a recomposition reuses the
            // existing one.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting();
            NodeFactory nodeFactory = ApplierNode.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy and composition context, then the hash, then the modifier are
            // written to the node while it is open. Each of them must follow createNode or
            // useNode.
            ChipMeasure.setMeasurePolicy(chartCompanion, composerImpl, rowMeasurePolicy, composerImpl, compositionContext);
            ImaUtil.applyInsets(chartCompanion, composerImpl, hash1, composerImpl);
            ComposeNodeModifierSetter setter = ComposeUiNode.Companion.setter;
            ChipSemantics.setModifier(composerImpl, setter, contentModifier);
            byte[] encoded10 = {};
            decodeBytes(encoded10, new byte[]{});
            new String(encoded10, StandardCharsets.UTF_8).intern();
            byte[] encoded11 = {};
            decodeBytes(encoded11, new byte[]{});
            new String(encoded11, StandardCharsets.UTF_8).intern();
            float iconSize;
            // Each orientation branch uses its own replaceable group key, so switching orientation
            // swaps the group rather than reusing its slots. Each group only reads the current
            // provider.
            if ((Boolean) isLandscape.getValue()) {
                composerImpl.startReplaceableGroup(1661670819);
                byte[] encoded12 = {};
                decodeBytes(encoded12, new byte[]{});
                new String(encoded12, StandardCharsets.UTF_8).intern();
                ComposerContextProvider.current(composerImpl).getClass();
                composerImpl.endReplaceableGroup();
                // The icon is 120 in landscape and 160 in portrait.
                iconSize = 120.0F;
            } else {
                composerImpl.startReplaceableGroup(1661672450);
                byte[] encoded13 = {};
                decodeBytes(encoded13, new byte[]{});
                new String(encoded13, StandardCharsets.UTF_8).intern();
                ComposerContextProvider.current(composerImpl).getClass();
                composerImpl.endReplaceableGroup();
                iconSize = 160.0F;
            }
            Modifier iconModifier = ModifierKt.size(companion, iconSize);
            // The painter comes from the remembered settings, so a change in iconResource takes
            // effect only when settings2 is rebuilt.
            Painter2 painter = PainterLoader.load(settings2.iconResource(), composerImpl, 0);
            byte[] encoded14 = {};
            decodeBytes(encoded14, new byte[]{});
            String iconDescription = new String(encoded14, StandardCharsets.UTF_8).intern();
            State isLandscapeState = isLandscape;
            Icon.draw(painter, iconDescription, iconModifier, null, null, 0.0F, null, composerImpl, 56, 120);
            boolean landscape = (Boolean) isLandscapeState.getValue();
            // The width keeps this value of 32 in portrait. Only the landscape branch further down
            // replaces it.
            float width = 32.0F;
            float height;
            if (landscape) {
                composerImpl.startReplaceableGroup(1661681740);
                byte[] encoded15 = {};
                decodeBytes(encoded15, new byte[]{});
                new String(encoded15, StandardCharsets.UTF_8).intern();
                ComposerContextProvider.current(composerImpl).getClass();
                composerImpl.endReplaceableGroup();
                height = 16.0F;
            } else {
                composerImpl.startReplaceableGroup(1661682636);
                byte[] encoded16 = {};
                decodeBytes(encoded16, new byte[]{});
                new String(encoded16, StandardCharsets.UTF_8).intern();
                ComposerContextProvider.current(composerImpl).getClass();
                composerImpl.endReplaceableGroup();
                height = 32.0F;
            }
            if ((Boolean) isLandscapeState.getValue()) {
                composerImpl.startReplaceableGroup(1661685097);
                byte[] encoded17 = {};
                decodeBytes(encoded17, new byte[]{});
                new String(encoded17, StandardCharsets.UTF_8).intern();
                ComposerContextProvider.current(composerImpl).getClass();
                composerImpl.endReplaceableGroup();
                width = 100.0F;
            } else {
                composerImpl.startReplaceableGroup(1661686892);
                byte[] encoded18 = {};
                decodeBytes(encoded18, new byte[]{});
                new String(encoded18, StandardCharsets.UTF_8).intern();
                ComposerContextProvider.current(composerImpl).getClass();
                composerImpl.endReplaceableGroup();
            }
            // For example, landscape gives 100 by 16 and portrait gives 32 by 32 for the inner
            // node.
            Modifier sizedModifier = ModifierSpacing.spaced(companion, width, height);
            byte[] encoded19 = {};
            decodeBytes(encoded19, new byte[]{});
            new String(encoded19, StandardCharsets.UTF_8).intern();
            Alignment rowMeasurePolicy2 = LayoutMeasurePolicyKt.measurePolicy(ChipBorder.endKey, alignmentKey, composerImpl, 54);
            byte[] encoded20 = {};
            decodeBytes(encoded20, new byte[]{});
            int hash2 = IndexHasher.hash(new String(encoded20, StandardCharsets.UTF_8), composerImpl);
            CompositionContext compositionContext1 = composerImpl.compositionContext();
            Modifier contentModifier2 = ChipContent.materialize(composerImpl, sizedModifier);
            byte[] encoded21 = {};
            decodeBytes(encoded21, new byte[]{});
            new String(encoded21, StandardCharsets.UTF_8).intern();
            if (composerImpl.applier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // The inner node opens while the outer one is still open, so it becomes a child of the
            // outer node. It is closed at the first endNode, before the button section is emitted.
            composerImpl.startReusableNode();
            if (composerImpl.inserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ChipMeasure.setMeasurePolicy(chartCompanion, composerImpl, rowMeasurePolicy2, composerImpl, compositionContext1);
            ImaUtil.applyInsets(chartCompanion, composerImpl, hash2, composerImpl);
            ChipSemantics.setModifier(composerImpl, setter, contentModifier2);
            byte[] encoded22 = {};
            decodeBytes(encoded22, new byte[]{});
            new String(encoded22, StandardCharsets.UTF_8).intern();
            byte[] encoded23 = {};
            decodeBytes(encoded23, new byte[]{});
            new String(encoded23, StandardCharsets.UTF_8).intern();
            String title = settings2.title();
            // A null title is shown as an empty string instead of being passed on. The subtitle
            // below gets the same treatment.
            String titleText = title == null ? "" : title;
            List<Color> colors = AppTheme.colors;
            long textColor = AppTheme.companion.textColor();
            ConnectionConfig textColors = ChipTextColors.defaultColors;
            BasicTextSetter.text(titleText, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ChipTextColors.ColorTokensCompanion) null).titleStyle(), composerImpl, 0, 0,
                    131066);
            String subtitle = settings2.subtitle();
            // Unlike the title call, this one passes ModifierValue.insets(3), and the final mask
            // differs accordingly (130042 versus 131066).
            BasicTextSetter.text(subtitle == null ? "" : subtitle, null, AppTheme.companion.textColor(), 0L, null, null, 0L, null, ModifierValue.insets(3), 0L, 0, false, 0, 0,
                    ((ChipTextColors.ColorTokensCompanion) null).subtitleStyle(), composerImpl, 0, 0, 130042);
            // Closing the inner node here makes the button section a sibling of the inner node
            // inside the outer one.
            composerImpl.endNode();
            ComposerContextProvider.current(composerImpl).getClass();
            ChipDensity density = DensityFactory.of(8.0F);
            byte[] encoded24 = {};
            decodeBytes(encoded24, new byte[]{});
            new String(encoded24, StandardCharsets.UTF_8).intern();
            // The callback is rebuilt only on the first composition or when the content slot reads
            // 256 (changed). Otherwise ButtonSection receives the same remembered instance.
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object callback = composerImpl.rememberedValue();
            if (callbackChanged != 0 || callback == emptyValue) {
                callback = new RememberedLambda(1, content);
                composerImpl.updateRememberedValue(callback);
            }
            // The inner composable lambda captures settings2 and is recreated through
            // ComposableLambdaFactory on every execution. The button section is given a density of
            // 8.
            ButtonSectionKt.ButtonSection((Function0) callback, null, false, density, null, null, null, null, null, ComposableLambdaFactory.create(-1894785606, true, new RefreshMessageComposable(settings2), composerImpl),
                    composerImpl, 805306368, 502);
            // This closes the outer node opened before the icon, which completes the nesting.
            composerImpl.endNode();
        } else {
            // When nothing changed, the whole body is skipped and the previous output stays in
            // place.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart callback re-runs this function with the resolved modifier, the settings
            // after defaults, and the original changed and defaults bits.
            scopeUpdate.updateScope(new ScreenUpdateCallback(resolvedModifier, settings, content, changed, defaults));
        }
    }

    // Rewrites the input bytes in place using the key; the key array is modified as well.
    public static void decodeBytes(byte[] input, byte[] key) {
        // The routine runs as a loop over a switch. Each round scrambles state into a selector and
        // then resets state, and the chosen case sets the state for the next round. Plain locals
        // carry the key as buffer, the input as work, a 4-byte offset and a tail index.
        byte[] inputCopy = input;
        byte[] buffer = null;
        int state = -1003175592;
        int start = 0;
        int index = 0;
        int offset = 0;
        byte[] work = null;
        while (true) {
            // From here to the switch, only state feeds the selector; the other locals play no
            // part.
            int mix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int inverted = ~((~shifted | 0xbeb383ec | mix) - (shifted & 0xbeb383ec | mix));
            int next = -1171264002 - (inverted & 2 | -130029571 - inverted);
            state = -1216566512;
            switch (0xbdd888e4 ^ ~next + (next | 1) * 2) {
                // A comparison with NaN is false in both tests, so the ternary yields 1 and this
                // case always moves to the else state. It also copies start into index.
                case -1922532006:
                    {
                        int length = work.length;
                        int pos = 0 - start;
                        double d = (byte) buffer[IndexArray.offset(length & 2 | IndexClamp.clamp(pos, length), pos * 3)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        index = start;
                        continue;
                    }
                // This setup case binds the key to buffer and the input to work and resets the
                // offset. It then picks the next state from a test on the input length and its
                // remainder modulo four.
                case -1486048729:
                    {
                        int length = input.length;
                        int pos = 0 - (0 - input.length % 4);
                        boolean more = (length & ~pos) - (~length & pos) > 0;
                        state = more ? -1515449616 : 935800592;
                        if (!more) {
                            state = -10521562;
                        }
                        buffer = key;
                        work = inputCopy;
                        offset = 0;
                        continue;
                    }
                // Two key bytes selected from index and the work length are combined, and the
                // result is written back into the key. The case then falls to the default state.
                case -497756741:
                    {
                        int length = work.length;
                        int pos = 0 - index;
                        int pos2 = (length | pos) * 2 - (length ^ pos);
                        byte b1 = buffer[pos2];
                        int length1 = work.length;
                        byte b2 = buffer[(pos | length1) - (0x45569591 & ~pos & length1) + ((pos | 0x45569591) & length1)];
                        buffer[pos2] = (byte) ((byte) ((byte) (b2 ^ ~b1) + (byte) ((byte) (b2 | b1) * 2)) + 1);
                        break;
                    }
                // Processes one group of four bytes at offset. Four key bytes and four input bytes
                // are each merged into 32-bit values, which are combined and written back.
                case 256719606:
                    {
                        int pos = offset - 1 - (offset | 0xfffffffc);
                        byte b1 = (byte) buffer[pos];
                        int pos2 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int pos3 = offset + 2 - (offset & 2);
                        int byte2 = buffer[pos3] & 0xff;
                        int mixed = ByteMath.combine(byte2 * (~byte2 & 0x10000), pos2, -1 - (byte2 * (~byte2 & 0x10000)) | -1 - pos2);
                        int pos4 = offset + 2 + (-1 - offset | 0xfffffffe);
                        int byte3 = buffer[pos4] & 0xff;
                        int combined = (byte3 * (~byte3 & 0x100)) - 1 - (~mixed | byte3 * (~byte3 & 0x100));
                        int byte4 = buffer[offset] & 0xff;
                        int value = ~((byte4 | (~combined | 0xd2faa664)) - (combined & 0xd2faa664 | byte4));
                        byte b2 = (byte) work[pos];
                        int mix2 = (b2 & 0x1000000) * (b2 | 0x1000000) + (0xfeffffff & b2) * (~b2 & 0x1000000);
                        int byteA = work[pos3] & 0xff;
                        int shiftedA = byteA * (~byteA & 0x10000);
                        int byteB = work[pos4] & 0xff;
                        int shiftedB = byteB * (~byteB & 0x100);
                        int byteC = work[offset] & 0xff;
                        double d = value;
                        // value compared with NaN again gives 1, and 1>>>31 is 0, so shiftedV
                        // equals value.
                        int shiftedV = value << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int mix3 = -659933419 - (mix2 & 2 | 1983400305 - mix2);
                        int mix4 = (~shiftedA ^ mix3) + (mix3 | shiftedA) * 2 + 1;
                        int mix5 = (mix4 ^ byteC) + (mix4 & byteC) * 2;
                        int mix6 = (mix5 | shiftedB) - (0x8249843b & ~shiftedB & mix5) + ((shiftedB | 0x8249843b) & mix5);
                        int merged = ComposeNodeUpdater.merge(shiftedV | mix6, shiftedV, mix6);
                        // The merged int is stored back in place, with its lowest byte at offset
                        // and its highest byte at pos.
                        work[offset] = (byte) merged;
                        work[pos4] = (byte) (merged >>> 8);
                        work[pos3] = (byte) (merged >>> 16);
                        work[pos] = (byte) (merged >>> 24);
                        // After the offset advances, it is compared with a bound computed from the
                        // length and its remainder modulo four, which decides whether another
                        // group follows.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = work.length;
                        int pad = 0 - work.length % 4;
                        long l1 = offset;
                        long l2 = (length | pad) * 2 - (length ^ pad);
                        boolean more = (l1 < l2 ? -1 : l1 == l2 ? 0 : 1) >>> 31 == 1;
                        if (more) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // start is the count of trailing bytes left after the whole groups, from 0
                        // to 3. A count below one sends the loop to the default state.
                        start = work.length % 4;
                        long l1 = start;
                        boolean more = (l1 < 1L ? -1 : l1 == 1L ? 0 : 1) >>> 31 == 1;
                        if (!more) {
                            state = 935800592;
                        }
                        if (more) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // This is the only exit from the loop, and the work has been done in place by the
                // time it is reached.
                case 1870596681:
                    return;
                // One trailing input byte is mixed with a key byte and written back. The index is
                // then compared with 2 to choose between another tail step and the default state.
                case 1879000533:
                    {
                        int length = work.length;
                        int pos = 0 - index;
                        int pos2 = 0 - pos;
                        int span = pos2 | length;
                        int length1 = work.length;
                        byte b1 = work[(pos2 ^ length1) - (~length1 & pos2) * 2];
                        int length2 = work.length;
                        byte b2 = buffer[(pos | length2) * 2 - (length2 ^ pos)];
                        work[span - pos2 * 2 + (length ^ pos2 ^ span)] = (byte) ((byte) ~b2 + (byte) ((byte) (b2 | 1) * 2)
                                ^ b1 ^ 1);
                        start = ~index + index * 2;
                        long l1 = index;
                        boolean more = (l1 < 2L ? -1 : l1 == 2L ? 0 : 1) >>> 31 == 1;
                        if (!more) {
                            state = 935800592;
                        }
                        if (more) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // An unmatched selector, or a case that ends with break, lands here. That case's state
            // change is then replaced by this fixed state before the next round.
            state = 935800592;
        }
    }
}
