/*
 * Holds a composable that draws a tinted surface, plus a routine that rewrites a byte buffer in
 * place using a key. TintedSurface opens a keyed group and computes dirty bits for its six
 * parameters from the caller's flags and the composer. It then either skips or fills in defaults
 * and renders TintedSurfaceContent with LOCAL_OVERLAY set to overlayTint. On exit it registers
 * TintedSurfaceRestart with the original flags, so recomposition can call it again with the same
 * arguments. transformBytes runs as a loop over an integer state, where each switch case sets the
 * state that picks the next case.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class OverlayKt {
    /**
     * Shared configuration provided as LOCAL_OVERLAY to every TintedSurface body. All four of its
     * alpha components are 0.5.
     */
    public static final OverlayConfiguration overlayTint = new OverlayConfiguration(AppTheme.overlayColor, new OverlayAlpha(0.5f, 0.5f, 0.5f, 0.5f));

    public static final void TintedSurface(Modifier modifier, int resId, long tint, String label, boolean enabled, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        // The group key string is built from groupKeyBytes after transformBytes rewrites them in
        // place. The group opened here stays open until endRestartGroup at the end.
        byte[] groupKeyBytes = {};
        transformBytes(groupKeyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        ComposerImpl composerImpl = ComposerScopes.startKeyedGroup(new String(groupKeyBytes, charset), onClick, composer, -1244969776);
        byte[] internedBytes = {};
        transformBytes(internedBytes, new byte[]{});
        new String(internedBytes, charset).intern();
        // Each parameter owns a three-bit slot in dirty: modifier at shift 1, resId at 4, tint at
        // 7, label at 10, enabled at 13 and onClick at 16. Only slots the caller left at zero are
        // filled by asking the composer.
        int dirty = changed;
        // A defaulted modifier gets 6, both bits set, so its slot still carries the lower bit and
        // counts as unchanged.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            // A changed value sets the upper bit of its slot, 4 here, and an unchanged one sets
            // the lower bit, 2.
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInt(resId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // For tint, a defaulted value or an unchanged one gives 128, the lower bit. Only an
            // explicit tint that changed gives 256.
            dirty |= ((defaults & 4) != 0 || !composerImpl.changedLong(tint)) ? 128 : 256;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(label) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 16384 : 8192;
        }
        // onClick is compared with changedInstance, so a different lambda object counts as
        // changed.
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the lower bit of all six slots. The masked value equals 74898
        // (2+16+128+1024+8192+65536) only when bit 0 is clear and every slot reads unchanged, so
        // that is the one case that may skip. For example, if only label changed, its slot holds
        // 2048, bit 1024 is missing, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the composer reports defaults still valid, the
            // arguments are used as received. Otherwise each parameter whose defaults bit is set
            // is replaced below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Defaults bits map 1 to modifier, 4 to tint, 8 to label and 16 to enabled. resId
                // and onClick have no default.
                if ((defaults & 1) != 0) {
                    modifier = Modifier.Companion.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    tint = AppTheme.unspecifiedColor;
                }
                if ((defaults & 8) != 0) {
                    label = null;
                }
                if ((defaults & 16) != 0) {
                    enabled = true;
                }
            }
            composerImpl.endDefaults();
            // TintedSurfaceContent captures the parameters after default substitution, so the
            // filled-in values reach the body, which runs with LOCAL_OVERLAY bound to overlayTint.
            CompositionLocalProvider.provide(OverlayLocals.LOCAL_OVERLAY.provides(overlayTint), ComposableLambdaFactory.composableLambda(394946576, true, new TintedSurfaceContent(onClick, modifier, enabled, resId, label, tint), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed. Its update block reruns
        // TintedSurface with the caller's unmodified changed and defaults flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TintedSurfaceRestart(modifier, resId, tint, label, enabled, onClick, changed, defaults);
        }
    }

    // Rewrites data in place, word by word, mixed with the matching bytes of key.
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] target = null;
        int offset = 0;
        int tailIndex = 0;
        int tail = 0;
        // Each pass first computes the switch key from state, then resets state to a fixed value.
        // A case may overwrite that value before continuing, and a case that breaks reaches the
        // assignment at the bottom of the loop.
        int state = -1389089525;
        byte[] keyBytes = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
            int masked = mixed & 2 | -2104218099 - mixed;
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - masked + (~(1643061898 - masked) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // Four key bytes and four target bytes, at offset and at three indexes
                        // computed from offset, are each combined into an int and then mixed into
                        // one word.
                        int index3 = IntMix4.mix(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyTop = (byte) keyBytes[index3];
                        int notOffset = -1 - offset;
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = keyShifted2 - 1
                                - (~((keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | keyShifted2);
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((~keyShifted1 | 0x7003ce98 | keyHigh) - (keyShifted1 & 0x7003ce98 | keyHigh));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = IntMix3.mix(keyUpper, keyByte0, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataShifted2 | 0x6d04865b)) - (dataShifted2 & 0x6d04865b | dataHigh));
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMid = IntMix4.mix(~dataUpper & 0xa2169ab9 & dataShifted1, dataShifted1, dataUpper, (dataUpper | 0xa2169ab9) & dataShifted1);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataMid | 0xcb4557bf | dataByte0) - (dataMid & 0xcb4557bf | dataByte0));
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = IntMixSum.mix(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        // The mixed word goes back into target low byte first: offset gets bits 0
                        // to 7, and index1, index2 and index3 get bits 8, 16 and 24 upward.
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long position = offset;
                        // The limit is computed from target.length and its remainder modulo 4.
                        // Whether offset is below it decides the next state.
                        long limit = IntMixPair.mix(length & 2 | IntMixAnd.mix(negTail, length), negTail * 3);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                // keyBytes is the caller's key array itself, so this write changes key as well as
                // data.
                case -1116522636:
                    {
                        int length = target.length;
                        int index = 0 - (0 - tailIndex);
                        int notIndex = ~index;
                        int slot = (length & notIndex) * 2 - (length ^ index);
                        byte current = keyBytes[slot];
                        int sameLength = target.length;
                        byte other = keyBytes[(notIndex & sameLength) - (index & ~sameLength)];
                        keyBytes[slot] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBytes[(length | negTail) - (0x62a9adf9 & ~negTail & length) + ((negTail | 0x62a9adf9) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case 52657964:
                    {
                        // tail is target.length % 4, always 0 to 3. For example, length 10 gives
                        // tail 2, and a tail below 1 sets a different next state.
                        tail = target.length % 4;
                        long tailLength = tail;
                        if (((tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        // keyBytes and target stay null until this case binds them to key and
                        // data. The length check decides which state follows, and offset restarts
                        // at zero.
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -1993570078;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = 2143844109;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // The loop's only exit. Results exist solely as the writes made to data and key.
                case 773710557:
                    return;
                // One byte of target is combined with one key byte and written back. tail is then
                // recomputed from tailIndex, and a tailIndex below 2 sets the next state.
                case 1276874167:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int sameLength = target.length;
                        int combined = index | sameLength;
                        byte current = target[IntMixIndex.mix(index, combined, sameLength ^ index ^ combined)];
                        int thirdLength = target.length;
                        byte keyByte = keyBytes[IntMixPair.mix(IntMixAnd.mix(negIndex, thirdLength) | thirdLength & 2, negIndex * 3)];
                        target[(length & ~index) * 2 - (length ^ index)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        tail = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                        long indexValue = tailIndex;
                        if (((indexValue < 2L ? -1 : indexValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }
}
