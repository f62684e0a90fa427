/*
 * Two composable functions lay out a media card. PriceBadge builds a top-start box holding a
 * CoverImage, plus an optional VIP icon, a duration badge and either a label or a date badge.
 * CoverImage loads a remote picture from a URL and draws a tinted placeholder logo over it while a
 * remembered flag is true. Both fold per-argument change bits into a dirty mask and run their body
 * only when the composer reports a change. They emit a layout node through the composer in a fixed
 * order of calls and end by registering a restart lambda with the resolved arguments. decrypt is a
 * flat state-machine routine run on byte arrays before each string is built and interned.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class CardComposables {

    /**
     * In changed, each argument owns a three-bit group: modifier uses 2/4, url 16/32, options
     * 128/256 and enabled 1024/2048. In changed1, bit 1 means modifier takes its default and bit 4
     * means options does. The defaults, Modifier.Companion and ComposeOptions.Companion.Empty, are
     * only substituted inside the body. The skip path therefore keeps the caller's values.
     */
    public static final void CoverImage(Modifier modifier, String url, ComposeOptions options, boolean enabled, RuntimeComposer composer, int changed, int changed1) {
        byte[] encoded = {};
        decrypt(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Calling getClass on a null url throws NullPointerException, so a null url fails before
        // any composer work.
        url.getClass();
        // createSubScope opens this function's group under a fixed key, and the endRestartGroup
        // call at the end closes it. Both the run path and the skip path reach that end, so the
        // group stays balanced.
        ComposerImpl composer2 = composer.createSubScope(1561399035);
        byte[] encoded1 = {};
        decrypt(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        // Bit flags recording which arguments changed or fall back to their defaults.
        int defaultModifier = changed1 & 1;
        int dirty;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changedReference(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // url is compared the same way, giving 32 for changed or 16 for unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer2.changedReference(url) ? 32 : 16;
        }
        int defaultOptions = changed1 & 4;
        ComposeOptions options2;
        if (defaultOptions != 0) {
            dirty |= 384;
            options2 = options;
        } else if ((changed & 384) == 0) {
            options2 = options;
            dirty |= composer2.changedReference(options) ? 256 : 128;
        } else {
            options2 = options;
        }
        // OR-ing in 3072 fills the whole enabled group, so enabled never counts as changed here.
        int dirty2 = dirty | 3072;
        // 1171 selects bit 0 and the low bit of each group. The masked value equals 1170 only when
        // every argument is unchanged (2+16+128+1024) and bit 0 is clear. Example: url changed,
        // others unchanged gives 2+32+128+1024+2048, which masks to 1154, so the second argument
        // is true.
        if (composer2.changedAt(dirty2 & 1, (dirty2 & 1171) != 1170)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            if (defaultModifier != 0) {
                modifier2 = companion;
            }
            if (defaultOptions != 0) {
                options2 = ComposeOptions.Companion.Empty;
            }
            // The outer box wraps the caller's modifier with fill(…, 1). The image below gets its
            // own fill on a fresh Modifier, so caller modifiers never reach the image directly.
            Modifier modifier3 = ModifierFactory.fill(modifier2, 1);
            byte[] encoded2 = {};
            decrypt(encoded2, new byte[]{});
            new String(encoded2, charset).intern();
            MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignment.Companion.topStart, false);
            byte[] encoded3 = {};
            decrypt(encoded3, new byte[]{});
            int keyHash = ArrayIndexMath.compositeKeyHash(new String(encoded3, charset), composer2);
            BitShift rootScope = composer2.getSlots();
            Modifier materialized = ModifierMaterializer.materialize(composer2, modifier3);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.COMPANION;
            nodeFactory.getClass();
            byte[] encoded4 = {};
            decrypt(encoded4, new byte[]{});
            new String(encoded4, charset).intern();
            // Without a current slot the node cannot be emitted. invalidApplier is called, and the
            // throw null raises NullPointerException if that call returns.
            if (composer2.getCurrentSlot() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // The node setup runs in a fixed order. First comes reset, then either
            // recordSideEffect with the factory when the composer is dirty or sealGroup otherwise.
            // After that come measure policy and locals, then the key hash, and last the
            // materialized modifier. PriceBadge repeats the same sequence.
            composer2.reset();
            if (composer2.isDirty()) {
                composer2.recordSideEffect(SetModifierOp.FACTORY);
            } else {
                composer2.sealGroup();
            }
            ComposeUiNodeSetters2.setPolicyAndLocals(nodeFactory, composer2, measurePolicy, composer2, rootScope);
            ComposeUiNodeSetters.setKeyHash(nodeFactory, composer2, keyHash, composer2);
            ComposeUiNodeSetterKt.set(composer2, ComposeUiNode.Companion.setModifier, materialized);
            byte[] encoded5 = {};
            decrypt(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            byte[] encoded6 = {};
            decrypt(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            byte[] encoded7 = {};
            decrypt(encoded7, new byte[]{});
            new String(encoded7, charset).intern();
            // This is the first remembered slot. On the first pass nextSlot yields the empty
            // marker, so a state holding true is created and stored. Later passes get the same
            // holder back, which keeps the flag across recompositions.
            Object v = composer2.nextSlot();
            RuntimeComposer.Companion.EmptyMarker emptyMarker = RuntimeComposer.Companion.empty;
            if (v == emptyMarker) {
                v = StateFactory.create(2, Boolean.TRUE);
                composer2.updateValue(v);
            }
            StateHolder visible$delegate = (StateHolder) v;
            ExtensionKey contextKey = AndroidCompositionLocals.localContext();
            byte[] encoded8 = {};
            decrypt(encoded8, new byte[]{});
            new String(encoded8, charset).intern();
            // The Context for the image request is read from the composition local rather than
            // passed in.
            Context context = (Context) composer2.resolveValue(contextKey);

            // The request targets url with hardware bitmaps allowed. The single CacheMode.ENABLED
            // value is assigned to both the disk and memory cache fields.
            final ImageLoadRequest.ImageRequestBuilder imageRequestBuilder = new ImageLoadRequest.ImageRequestBuilder(context);
            imageRequestBuilder.data(url);
            imageRequestBuilder.allowHardware(true);
            CacheMode diskCache = CacheMode.ENABLED;
            imageRequestBuilder.diskCachePolicy = diskCache;
            imageRequestBuilder.memoryCachePolicy = diskCache;

            ImageLoadRequest imageRequestBuild = imageRequestBuilder.build();
            List<ColorEntry> colors = Palette.colors;
            // The placeholder and error painters are separate objects, but both use the palette's
            // default color.
            SolidPainter imageOptions = new SolidPainter(Palette.Companion.defaultColor());
            SolidPainter errorImageOptions = new SolidPainter(Palette.Companion.defaultColor());
            Modifier modifier4 = ModifierFactory.fill(companion, 1);
            byte[] encoded9 = {};
            decrypt(encoded9, new byte[]{});
            String contentDescription = new String(encoded9, charset).intern();
            byte[] encoded10 = {};
            decrypt(encoded10, new byte[]{});
            new String(encoded10, charset).intern();
            // Each callback lives in its own remembered slot and captures the same state holder,
            // so all three keep referring to the flag created above. The nextSlot reads must
            // happen in the same order on every pass, or slots would be matched to the wrong
            // objects.
            Object v2 = composer2.nextSlot();
            if (v2 == emptyMarker) {
                v2 = new zj0(1, visible$delegate);
                composer2.updateValue(v2);
            }
            StateCallback function1 = (StateCallback) v2;
            byte[] encoded11 = {};
            decrypt(encoded11, new byte[]{});
            new String(encoded11, charset).intern();
            Object v3 = composer2.nextSlot();
            if (v3 == emptyMarker) {
                v3 = new uk4(0, visible$delegate);
                composer2.updateValue(v3);
            }
            StateCallback function12 = (StateCallback) v3;
            byte[] encoded12 = {};
            decrypt(encoded12, new byte[]{});
            new String(encoded12, charset).intern();
            Object v4 = composer2.nextSlot();
            if (v4 == emptyMarker) {
                v4 = new vk4(0, visible$delegate);
                composer2.updateValue(v4);
            }
            // (dirty2 >> 6) & 14 moves options' bits from 128/256/384 down to 2/4/6. A changed
            // options (256) becomes 4, and a defaulted one (384) becomes 6. The other integer
            // arguments are fixed flags.
            RemoteImage.show(imageRequestBuild, contentDescription, modifier4, imageOptions, errorImageOptions, null, function1, function12, (StateCallback) v4, options2, composer2, 114856368, (dirty2 >> 6) & 14, 64032);
            // The placeholder logo is drawn while the flag reads true. Because the state starts
            // true, it appears on the first pass and remains until that value changes.
            if (readFlag(visible$delegate)) {
                // Each branch sets its own marker key, and both reach the same endBlock, so the
                // drawn and not-drawn cases stay in distinct groups.
                composer2.setMarker(-805938591);
                byte[] encoded13 = {};
                decrypt(encoded13, new byte[]{});
                new String(encoded13, charset).intern();
                AlignmentSpec center = Alignment.Companion.center;
                // The logo is centered in the box and sized to 40.
                Modifier modifier5 = BoxScopeHolder.INSTANCE.align(companion, center);
                CollectionUtils.current(composer2).getClass();
                Modifier modifier6 = ModifierFactory.size(modifier5, 40.0f);
                SnapshotState painterResource = PainterLoader.load(R.drawable.img_monomax_placeholder_logo, composer2, 0);
                // One matrix array is created and adjusted, then wrapped in an Android
                // ColorMatrixColorFilter and again in MatrixColorFilter, whose matrix field points
                // at the same array.
                float[] fArr = ColorMatrixOps.create();
                ColorMatrixOps.adjust(fArr);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(fArr);
                MatrixColorFilter colorFilter = new MatrixColorFilter(filter);
                colorFilter.matrix = fArr;
                byte[] encoded14 = {};
                decrypt(encoded14, new byte[]{});
                ArrayIndexHelper.image(painterResource, new String(encoded14, charset).intern(), modifier6, null, null, 0.0f, colorFilter, composer2, 56, 56);
            } else {
                composer2.setMarker(-805548115);
            }
            composer2.endBlock();
            composer2.flushPending();
            // After a full run, enabled is set to true, so the restart lambda receives true. On
            // the skip path it keeps the caller's value.
            enabled = true;
        } else {
            composer2.beginBlock();
        }
        // When a scope is returned, wk4 is given the resolved modifier and options, enabled and
        // both original masks so the function can be re-invoked with the same arguments.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new wk4(modifier2, url, options2, enabled, changed, changed1));
        }
    }

    /**
     * Unboxes the holder's current Boolean. CoverImage calls this to decide whether to draw the
     * placeholder logo.
     */
    public static final boolean readFlag(StateHolder<Boolean> visible$delegate) {
        return visible$delegate.getValue().booleanValue();
    }

    /**
     * The three-bit groups in changed are: modifier 2/4, url 16/32, duration 128/256,
     * badgeModifier 1024/2048, label 8192/16384, dateText 65536/131072, hideVipIcon 524288/1048576
     * and focused 4194304/8388608. Bits 4, 8, 16 and 32 of changed1 select defaults for duration,
     * badgeModifier, label and dateText.
     */
    public static final void PriceBadge(Modifier modifier, String url, Long duration, Modifier badgeModifier, String label, String dateText, boolean hideVipIcon, boolean focused, RuntimeComposer composer, int changed, int changed1) {
        byte[] encoded = {};
        decrypt(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // getClass on a null modifier or url throws, so both must be non-null.
        modifier.getClass();
        byte[] encoded1 = {};
        decrypt(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        url.getClass();
        ComposerImpl composer2 = composer.createSubScope(2034270245);
        byte[] encoded2 = {};
        decrypt(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        // Bit flags recording which arguments changed or fall back to their defaults.
        int dirty = ((changed & 6) == 0 ? changed | (composer2.changedReference(modifier) ? 4 : 2) : changed) | (composer2.changedReference(url) ? 32 : 16);
        int defaultDuration = changed1 & 4;
        Long duration2;
        if (defaultDuration != 0) {
            dirty |= 384;
            duration2 = duration;
        } else {
            duration2 = duration;
            dirty |= composer2.changedReference(duration) ? 256 : 128;
        }
        Modifier badgeModifier2;
        // A defaulted badgeModifier gets only 1024 rather than the full group. Its bits are
        // cleared again once the default is resolved.
        if ((changed1 & 8) == 0) {
            badgeModifier2 = badgeModifier;
            if (composer2.changedReference(badgeModifier)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        } else {
            badgeModifier2 = badgeModifier;
            dirty |= 1024;
        }
        int defaultLabel = changed1 & 16;
        String label2;
        if (defaultLabel != 0) {
            dirty |= 24576;
            label2 = label;
        } else {
            label2 = label;
            dirty |= composer2.changedReference(label) ? 16384 : 8192;
        }
        int defaultDate = changed1 & 32;
        String dateText2;
        if (defaultDate != 0) {
            dirty |= 196608;
            dateText2 = dateText;
        } else {
            dateText2 = dateText;
            dirty |= composer2.changedReference(dateText) ? 131072 : 65536;
        }
        // The two booleans are compared by value, each adding its changed or unchanged bit.
        dirty |= (composer2.changedBoolean(hideVipIcon) ? 1048576 : 524288) | (composer2.changedBoolean(focused) ? 8388608 : 4194304);
        // 4793491 is bit 0 plus the low bit of all eight groups. The masked dirty equals 4793490
        // only when every argument is unchanged and bit 0 is clear.
        if (composer2.changedAt(dirty & 1, (4793491 & dirty) != 4793490)) {
            // Defaults are resolved between startDefaults and endDefaults. When bit 0 of changed
            // is set and the composer is not skipping, the passed values are kept. Otherwise,
            // defaulted duration, label and dateText become null, and a defaulted badgeModifier
            // becomes a padded Modifier.
            composer2.startDefaults();
            byte[] encoded3 = {};
            decrypt(encoded3, new byte[]{});
            new String(encoded3, charset).intern();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            if ((changed & 1) != 0 && !composer2.isSkipping()) {
                composer2.beginBlock();
                // -7169 is ~7168, which clears bits 10 to 12, the whole badgeModifier group, but
                // only when that argument was defaulted.
                dirty = (changed1 & 8) != 0 ? dirty & -7169 : dirty;
            } else {
                if (defaultDuration != 0) {
                    duration2 = null;
                }
                if ((changed1 & 8) != 0) {
                    CollectionUtils.current(composer2).getClass();
                    CollectionUtils.current(composer2).getClass();
                    // The default badge modifier is padding on a fresh Modifier with values 16 and
                    // 8 and mask 3.
                    badgeModifier2 = PaddingModifiersKt.padding(companion, 0.0f, 0.0f, 16.0f, 8.0f, 3);
                    dirty &= -7169;
                }
                label2 = defaultLabel != 0 ? null : label2;
                dateText2 = defaultDate != 0 ? null : dateText2;
            }
            composer2.endDefaults();
            byte[] encoded4 = {};
            decrypt(encoded4, new byte[]{});
            new String(encoded4, charset).intern();
            AlignmentSpec topStart = Alignment.Companion.topStart;
            MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(topStart, false);
            byte[] encoded5 = {};
            decrypt(encoded5, new byte[]{});
            int keyHash = ArrayIndexMath.compositeKeyHash(new String(encoded5, charset), composer2);
            BitShift rootScope = composer2.getSlots();
            // Unlike CoverImage, the caller's modifier is materialized directly, with no fill
            // wrapper.
            Modifier materialized = ModifierMaterializer.materialize(composer2, modifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.COMPANION;
            nodeFactory.getClass();
            byte[] encoded6 = {};
            decrypt(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            if (composer2.getCurrentSlot() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer2.reset();
            if (composer2.isDirty()) {
                composer2.recordSideEffect(SetModifierOp.FACTORY);
            } else {
                composer2.sealGroup();
            }
            ComposeUiNodeSetters2.setPolicyAndLocals(nodeFactory, composer2, measurePolicy, composer2, rootScope);
            ComposeUiNodeSetters.setKeyHash(nodeFactory, composer2, keyHash, composer2);
            ComposeUiNodeSetterKt.set(composer2, ComposeUiNode.Companion.setModifier, materialized);
            byte[] encoded7 = {};
            decrypt(encoded7, new byte[]{});
            new String(encoded7, charset).intern();
            byte[] encoded8 = {};
            decrypt(encoded8, new byte[]{});
            new String(encoded8, charset).intern();
            // dirty & 112 keeps url's group (16/32) at the same position CoverImage reads it. 13
            // is 1|4|8, so CoverImage substitutes its own default modifier and options.
            CardComposables.CoverImage(null, url, null, false, composer2, dirty & 112, 13);
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            // The VIP icon is shown unless the flag hides it.
            if (!hideVipIcon) {
                composer2.setMarker(1459340302);
                byte[] encoded9 = {};
                decrypt(encoded9, new byte[]{});
                new String(encoded9, charset).intern();
                Modifier modifier5 = SizeModifier.apply(8.0f, composer2, boxScope.align(companion, topStart));
                SnapshotState painterResource = PainterLoader.load(R.drawable.ic_vip_24, composer2, 0);
                byte[] encoded10 = {};
                decrypt(encoded10, new byte[]{});
                ArrayIndexHelper.image(painterResource, new String(encoded10, charset).intern(), modifier5, null, null, 0.0f, null, composer2, 56, 120);
            } else {
                composer2.setMarker(1459616419);
            }
            // endBlock closes whichever marker group the VIP branch opened. Each conditional below
            // pairs its markers with an endBlock the same way.
            composer2.endBlock();
            // The duration badge and info badge appear only for a non-null duration. A defaulted
            // duration resolves to null and hides both.
            if (duration2 != null) {
                composer2.setMarker(1459658858);
                byte[] encoded9 = {};
                decrypt(encoded9, new byte[]{});
                new String(encoded9, charset).intern();
                // The duration badge uses badgeModifier2, so the default padding applies here,
                // aligned to the box's bottom end.
                Modifier modifier6 = boxScope.align(badgeModifier2, Alignment.Companion.bottomEnd);
                DateUtils formatter = DateUtils.INSTANCE;
                // Unboxing is reached only after the null check above.
                long longValue = duration2;
                formatter.getClass();
                DurationBadge.show(modifier6, DateUtils.formatDuration(longValue), 0L, 0L, null, composer2, 0);
                // dirty >> 18 & 112 moves focused's group from bits 22 and 23 to 16/32; for
                // example, 4194304 >> 18 is 16. The 6 is ORed in for the first slot.
                PreviewBadges.PreviewInfoBadge(focused, composer2, dirty >> 18 & 112 | 6);
            } else {
                composer2.setMarker(1459898147);
            }
            composer2.endBlock();
            // A label takes priority. The date badge shows only when label is null and dateText is
            // not, and with both null neither appears.
            if (label2 != null) {
                composer2.setMarker(1459929147);
                byte[] encoded9 = {};
                decrypt(encoded9, new byte[]{});
                new String(encoded9, charset).intern();
                // dirty >> 9 & 112 moves label's group down to 16/32 (8192 >> 9 is 16). dirty >>
                // 15 & 896 moves focused's group to 128/256 (4194304 >> 15 is 128).
                PreviewBadges.PreviewLabel(label2, focused, composer2, dirty >> 9 & 112 | 6 | dirty >> 15 & 896);
            } else if (dateText2 != null) {
                composer2.setMarker(1460029525);
                byte[] encoded9 = {};
                decrypt(encoded9, new byte[]{});
                new String(encoded9, charset).intern();
                // dirty >> 12 & 112 moves dateText's group down to 16/32 (65536 >> 12 is 16).
                // focused is moved as in the label branch.
                PreviewBadges.PreviewDateBadge(dateText2, focused, composer2, dirty >> 12 & 112 | 6 | dirty >> 15 & 896);
            } else {
                composer2.setMarker(1460104483);
            }
            composer2.endBlock();
            composer2.flushPending();
        } else {
            composer2.beginBlock();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer2.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // xk4 receives the resolved values, including the padded badgeModifier and nulls for
            // defaulted arguments, plus both original masks.
            recomposeScopeEndRestartGroup.updateScope(new xk4(modifier, url, duration2, badgeModifier2, label2, dateText2, hideVipIcon, focused, changed, changed1));
        }
    }

    // Decodes the input bytes in place with the key; the key array is modified as well.
    public static void decrypt(byte[] input, byte[] key) {
        byte[] source = input;
        byte[] keyBuf = null;
        // state drives a flat loop. Each pass mixes state into a selector for the switch, and
        // every case sets state for the next pass. Only one case returns.
        int state = -894652659;
        int tailPos = 0;
        int pos = 0;
        int tailIndex = 0;
        byte[] dataBuf = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = shifted + high - (shifted & high);
            int next = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            // This preset is overwritten by every case. A case that leaves the switch with break
            // gets the value assigned after the switch instead.
            state = 145880015;
            int flag = 1;
            switch (next - 1434379843 + (~next & 0x557ee643) * 2) {
                // Updates one key byte in place. (other & ~n) * 2 - (other ^ n) equals other - n,
                // and with n = -current the stored byte is other + current, truncated to a byte.
                case -1970406716:
                    {
                        int length = dataBuf.length;
                        int negPos = 0 - tailPos;
                        int notNegPos = ~negPos;
                        int target = (length | negPos) - (0x23ed3929 & notNegPos & length) + ((negPos | 0x23ed3929) & length);
                        byte current = keyBuf[target];
                        int length1 = dataBuf.length;
                        byte other = keyBuf[(length1 ^ notNegPos) + (negPos | length1) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBuf[target] = (byte) ((byte) ((byte) (other & ~negCurrent) * 2) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a pos that is a non-negative multiple of 4, pos | 0xfffffffc is -4,
                        // so idx3 is pos + 3. By the same reasoning, idx2 is pos + 2.
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuf[idx3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int keyByte2 = keyBuf[idx2] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (0x45bca602 | ~keyShift2)) - (keyShift2 & 0x45bca602 | keyHigh));
                        int idx1 = IndexArith.next(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                        int keyByte1 = keyBuf[idx1] & 0xff;
                        int keyPart = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyPart - 1 - (~(keyBuf[pos] & 0xff) | keyPart);
                        byte dataByte3 = (byte) dataBuf[idx3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuf[idx2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataShift2 | 0xe56f6087)) - (dataShift2 & 0xe56f6087 | dataHigh));
                        int dataByte1 = dataBuf[idx1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBuf[pos] & 0xff;
                        int dataWord = (dataShift1 + dataUpper - (dataShift1 & dataUpper) & ~dataByte0) + dataByte0;
                        // Any comparison with NaN is false, so the ternary yields 1, and 1 >>> 31
                        // is 0. The key word is therefore shifted by zero and left unchanged.
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so mixedWord is the key word XOR the
                        // data word.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                        // The result is written back low byte first: the low byte goes to pos and
                        // the high byte to idx3.
                        dataBuf[pos] = (byte) result;
                        dataBuf[idx1] = (byte) (result >>> 8);
                        dataBuf[idx2] = (byte) (result >>> 16);
                        dataBuf[idx3] = (byte) (result >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 equals pos + 4, which moves to the next
                        // four-byte group.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = dataBuf.length;
                        int negRem = 0 - dataBuf.length % 4;
                        long posValue = pos;
                        // limit is length + negRem, the length rounded down to a multiple of 4.
                        // For 10 bytes it is 8, so groups start at 0 and 4 and the last two bytes
                        // are left to the tail cases.
                        long limit = (length ^ negRem) + (length & negRem) * 2;
                        // The comparison result shifted right by 31 and masked with 1 is 1 exactly
                        // when posValue < limit.
                        int more = (posValue < limit ? -1 : posValue == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        double value = (byte) keyBuf[(length ^ negTail) + (length & negTail) * 2];
                        // The NaN comparison yields 1 here too, so the second state is always
                        // chosen. tailPos then takes the current tailIndex.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailPos = tailIndex;
                        continue;
                    }
                case 614184219:
                    {
                        int length = dataBuf.length;
                        int negPos = 0 - tailPos;
                        int mixedLength = LengthArith.mix(negPos, length);
                        int length1 = dataBuf.length;
                        // (length ^ negPos) + (length & negPos) * 2 is length - tailPos, counting
                        // back from the end. With 10 bytes and tailPos 2, byte 8 is read.
                        byte dataByte = dataBuf[(length1 ^ negPos) + (length1 & negPos) * 2];
                        int length2 = dataBuf.length;
                        int posBack = 0 - negPos;
                        byte keyByte = keyBuf[(~posBack & length2) * 2 - (length2 ^ posBack)];
                        // (k + d) - 2 * (k & d) is k ^ d, so the data byte is XORed with a key
                        // byte. The key index, (~b & a) * 2 - (a ^ b), also works out to length -
                        // tailPos.
                        dataBuf[SumArith.add(length & 2 | mixedLength, negPos * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, so their ORs with tailPos sum
                        // to tailPos - 1. Each tail step therefore moves one byte later.
                        tailIndex = (0xebda5001 | tailPos) + (0x1425affe | tailPos);
                        long tailValue = tailPos;
                        // below is 1 once tailPos is less than 2, and then the switch is left with
                        // break.
                        int below = 1 & (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // (length ^ rem) - (~length & rem) * 2 equals length - rem, the length
                        // rounded down to a multiple of 4. When that is 0 (empty input or fewer
                        // than 4 bytes), flag is cleared and state keeps the preset value.
                        int length = input.length;
                        int rem = 0 - (0 - input.length % 4);
                        if ((length ^ rem) - (~length & rem) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        // Both buffers alias the caller's arrays, so every write lands directly in
                        // input and key.
                        keyBuf = key;
                        dataBuf = source;
                        pos = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tailIndex is the number of bytes past the last full group. none is 1
                        // when that count is 0, and the switch is then left with break.
                        tailIndex = dataBuf.length % 4;
                        long tailValue = tailIndex;
                        int none = 1 & (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (none != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any unmatched selector sets state to this value and loops again.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }
}
