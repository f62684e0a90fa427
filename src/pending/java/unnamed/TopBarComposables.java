/*
 * Renders a Compose top bar in two layers. ComposeTopBarWithDefaults fills in defaulted arguments
 * from its defaults mask. It then either calls ComposeTopBar with remapped change flags or builds
 * the scaffold itself. ComposeTopBar compares its arguments and, unless all are unchanged, wraps
 * the title, action and navigation content in composable lambdas for TopBarScaffold. Both open a
 * restart group, skip when nothing changed, and register a recomposer that calls them again with
 * the same arguments.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarComposables {
    /**
     * Each parameter has a three-bit slot in changed, starting at bit 1: title 0x6, config 0x30,
     * containerColor 0x180, contentColor 0xc00, function2 0x6000 and noArgFunction 0x30000. Within
     * a slot, 2 on the low bit means unchanged and 4 means different.
     */
    public static final void ComposeTopBar(String title, ConnectionConfig config, long containerColor, long contentColor, Function2 function2, Function0 noArgFunction, Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup below on both the executing
        // path and the skipping path.
        ComposerImpl composerImpl = composer.startRestartGroup(1150131893);
        byte[] source = {};
        byte[] key = {};
        transformBytes(source, key);
        new String(source, StandardCharsets.UTF_8).intern();

        int dirty = changed;
        // A zero slot means the caller gave no information, so the argument is compared with the
        // value remembered from the last composition. For example, a new title sets 4 and the same
        // title sets 2.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(title) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedLong(containerColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedLong(contentColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(function2) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(noArgFunction) ? 131072 : 65536;
        }

        // The body is skipped only when (dirty & 0x12493) == 0x12492. That requires bit 0 to be
        // clear and every slot's low flag (2, 16, 128, 1024, 8192, 65536) to be set. Any argument
        // that compared different leaves its low flag clear and makes the body run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            composerImpl.startDefaults();
            // With bit 0 set and the defaults still valid, the defaults section is skipped; here
            // the section holds no default values.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            AnimationState animationState = AnimationStateFactory.create(contentColor, 0L, containerColor, composerImpl, 54);
            // The title lambda captures title and config, the action lambda captures noArgFunction
            // and the navigation lambda captures function2. Each lambda has a fixed group key, so
            // the composer matches it across recompositions.
            TopBarScaffold.topBar(ComposableLambdaFactory.create(-701370726, true, new TitleContent(title, config), composerImpl), null, ComposableLambdaFactory.create(1056256412, true, new ActionContent(noArgFunction), composerImpl), ComposableLambdaFactory.create(-1883141435, true, new NavContent(0, function2), composerImpl), 0.0f, null, animationState, composerImpl, 3462);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means no restart is registered. Otherwise updateBlock runs this function
        // again with the same arguments and the caller's original changed flags.
        if (scope != null) {
            scope.updateBlock = new ComposeTopBarRecomposer(title, config, containerColor, contentColor, function2, noArgFunction, changed);
        }
    }

    /**
     * Default bits are 1 for title, 2 for config, 4 for showDefaults, 0x10 for contentColor and
     * 0x20 for function2; onClick has none. Because showDefaults takes slot 0x180, the later slots
     * in changed move up: containerColor 0xc00, contentColor 0x6000, function2 0x30000 and onClick
     * 0x180000.
     */
    public static final void ComposeTopBarWithDefaults(String title, ConnectionConfig config, boolean showDefaults, long containerColor, long contentColor, Function2<? super Composer, ? super Integer, Unit> function2, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        byte[] source = {};
        byte[] key = {};
        transformBytes(source, key);
        // transformBytes rewrites source in place, so the string handed to rememberStringKey
        // together with onClick comes from the transformed bytes. The ComposerImpl it returns
        // serves every later call, including endRestartGroup.
        ComposerImpl composerImpl = ComposeUtils.rememberStringKey(new String(source, StandardCharsets.UTF_8), onClick, composer, -1403623108);

        byte[] sourceBytes = {};
        byte[] keyBytes = {};
        transformBytes(sourceBytes, keyBytes);
        new String(sourceBytes, StandardCharsets.UTF_8).intern();

        int flags = changed;
        String resolvedTitle;
        // A defaulted title sets both slot bits (6), marking it static so that no comparison is
        // made.
        if ((defaults & 1) != 0) {
            flags |= 6;
            resolvedTitle = title;
        } else if ((changed & 6) == 0) {
            resolvedTitle = title;
            flags |= composerImpl.changed(resolvedTitle) ? 4 : 2;
        } else {
            resolvedTitle = title;
        }

        ConnectionConfig resolvedConfig;
        if ((changed & 0x30) == 0) {
            resolvedConfig = config;
            // Config is compared only when its default bit is clear. A defaulted config reports
            // unchanged (16) because its value is chosen in the defaults pass below.
            flags |= ((defaults & 2) == 0 && composerImpl.changed(resolvedConfig)) ? 32 : 16;
        } else {
            resolvedConfig = config;
        }

        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composerImpl.changedBoolean(showDefaults) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            // containerColor is marked unchanged without a comparison, since every fresh defaults
            // pass overwrites it with AppTheme.defaultContainerColor.
            flags |= 0x400;
        }

        if ((changed & 0x6000) == 0) {
            boolean contentColorChanged = (defaults & 0x10) == 0 && composerImpl.changedLong(contentColor);
            flags |= contentColorChanged ? 16384 : 8192;
        }

        Function2<? super Composer, ? super Integer, Unit> resolvedFunction;
        if ((defaults & 0x20) != 0) {
            flags |= 0x30000;
            resolvedFunction = function2;
        } else if ((0x30000 & changed) == 0) {
            resolvedFunction = function2;
            flags |= composerImpl.changedInstance(resolvedFunction) ? 131072 : 65536;
        } else {
            resolvedFunction = function2;
        }

        if ((0x180000 & changed) == 0) {
            flags |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }

        // This is the same skip test as in ComposeTopBar, but over seven slots. The body is
        // skipped only when (flags & 0x92493) == 0x92492, meaning bit 0 is clear and all seven
        // arguments are flagged unchanged.
        if (composerImpl.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            composerImpl.startDefaults();

            // The stored values stand here. The slots of a defaulted config (0x70) and of
            // containerColor (0x1c00) are cleared, and so is contentColor's slot when it is
            // defaulted (0xfc00 covers both colors).
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    flags &= ~0x70;
                }
                if ((defaults & 0x10) != 0) {
                    flags &= ~0xfc00;
                } else {
                    flags &= ~0x1c00;
                }
            } else {
                // Fresh defaults pass: each parameter whose default bit is set takes its default
                // value, and containerColor is replaced unconditionally. Clearing its slot drops
                // the flags that were derived from the caller's value.
                if ((defaults & 1) != 0) {
                    resolvedTitle = null;
                }
                if ((defaults & 2) != 0) {
                    ConnectionConfig baseConfig = ChipTextColors.base;
                    resolvedConfig = ChipTextColors.standard;
                    flags &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    showDefaults = false;
                }
                containerColor = AppTheme.defaultContainerColor;
                flags &= ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    contentColor = AppTheme.defaultContentColor;
                    flags &= ~0xfc00;
                }
                if ((defaults & 0x20) != 0) {
                    resolvedFunction = null;
                }
            }

            composerImpl.endDefaults();
            // The two branches use distinct replace-group keys, so toggling showDefaults between
            // compositions swaps the subtree instead of reusing slots from the other branch.
            if (showDefaults) {
                composerImpl.startReplaceGroup(465954593);

                byte[] nestedSource = {};
                byte[] nestedKey = {};
                transformBytes(nestedSource, nestedKey);
                new String(nestedSource, StandardCharsets.UTF_8).intern();

                // Shifting right by 3 drops the showDefaults slot and moves the later slots onto
                // ComposeTopBar's layout. A different function2 (131072) becomes 16384, and
                // onClick at 0x180000 lands on 0x30000. The containerColor bits end up at 0x180,
                // which no mask keeps, so ComposeTopBar compares that color itself. flags & 0x7e
                // keeps title and config, whose slots already match.
                int shifted = flags >> 3;
                ComposeTopBar(resolvedTitle, resolvedConfig, containerColor, contentColor, resolvedFunction, onClick, composerImpl, flags & 0x7e | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(466278543);

                byte[] fallbackSource = {};
                byte[] fallbackKey = {};
                transformBytes(fallbackSource, fallbackKey);
                new String(fallbackSource, StandardCharsets.UTF_8).intern();

                // Without showDefaults, the scaffold is built here directly with the
                // defaults-variant lambdas and topBarWithDefaults, using the same color animation
                // state as ComposeTopBar.
                AnimationState animationState = AnimationStateFactory.create(contentColor, 0L, containerColor, composerImpl, 54);
                TopBarScaffold.topBarWithDefaults(ComposableLambdaFactory.create(-561341988, true, new TitleContentWithDefaults(resolvedTitle, resolvedConfig), composerImpl), null, ComposableLambdaFactory.create(87250782, true, new SwitchingFunction2(0, onClick), composerImpl), ComposableLambdaFactory.create(500981703, true, new NavContentWithDefaults(0, resolvedFunction), composerImpl), 0.0f, null, animationState, composerImpl, 3462, 178);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The recomposer captures the resolved values along with the original changed and defaults
        // masks, and a restart feeds both masks back through the same defaulting steps.
        if (scope != null) {
            scope.updateBlock = new ComposeTopBarWithDefaultsRecomposer(resolvedTitle, resolvedConfig, showDefaults, containerColor, contentColor, resolvedFunction, onClick, changed, defaults);
        }
    }

    // Byte transform whose control flow is flattened into a state machine.
    public static void transformBytes(byte[] source, byte[] key) {
        // input is source itself, so every write to output below lands in the caller's array.
        // keyBytes and output stay null until the setup state binds them.
        byte[] input = source;
        byte[] keyBytes = null;
        int index = 0;
        int offset = 0;
        int remainder = 0;
        int state = 1516727821;
        byte[] output = null;
        // Each pass derives a selector from state through the mix helpers and runs the matching
        // case. Cases that break, and the default case, fall through to the fixed state at the
        // bottom of the loop.
        while (true) {
            int stateBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int mixed = FourWayMix.mix(0x26cc2060 & ~stateBits & stateHigh, stateHigh, stateBits, (stateBits | 0x26cc2060) & stateHigh);
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            int condition = 1;
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // The target index reduces to output.length - index, and the stored value
                        // is right + left, since (a | b) * 2 - (a ^ b) equals a + b. The caller's
                        // key array is modified in place.
                        int length = output.length;
                        int negIndex = 0 - index;
                        int target = (length ^ negIndex) + (length & negIndex) * 2;
                        byte left = keyBytes[target];
                        int outputLength = output.length;
                        int pos = 0 - negIndex;
                        int orMask = pos | outputLength;
                        byte right = keyBytes[ThreeWayMix.mix(pos, orMask, outputLength ^ pos ^ orMask)];
                        keyBytes[target] = (byte) ((byte) ((byte) (right | left) * 2) - (byte) (right ^ left));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // A remainder of 0 (for example, length 8) is below 1 and yields -1, whose
                        // sign bit selects state -458924450. Length 10 gives 2 and breaks instead.
                        remainder = output.length % 4;
                        long remainderLong = remainder;
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Builds little-endian words from key and output bytes at offset, idx1,
                        // idx2 and idx3. For an offset that is a multiple of 4, idx2 and idx1
                        // reduce to offset + 2 and offset + 1; offset 4 gives 6 and 5.
                        int idx3 = FourWayMix.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[idx3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int before = offset - 1;
                        int idx2 = before - (offset | 0xfffffffd);
                        int keyMid = keyBytes[idx2] & 0xff;
                        int keyMidBits = keyMid * (~keyMid & 0x10000);
                        int keyHigh = BitMerge.merge(keyMidBits, keyTopBits, -1 - keyMidBits | -1 - keyTopBits);
                        int idx1 = before - (offset | 0xfffffffe);
                        int keyLow = keyBytes[idx1] & 0xff;
                        int keyLowBits = keyLow * (~keyLow & 0x100);
                        int keyPartial = keyLowBits - 1 - (~keyHigh | keyLowBits);
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = BitMerge.merge(keyPartial, keyFirst, -1 - keyPartial | -1 - keyFirst);
                        byte dataTop = (byte) output[idx3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataMid = output[idx2] & 0xff;
                        int dataHigh = (dataMid * (~dataMid & 0x10000) & ~dataTopBits) + dataTopBits;
                        int dataLow = output[idx1] & 0xff;
                        int dataLowBits = dataLow * (~dataLow & 0x100);
                        int dataPartial = ~((~dataLowBits | 0x3652d953 | dataHigh) - (dataLowBits & 0x3652d953 | dataHigh));
                        int dataFirst = output[offset] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataFirst) - (dataPartial & 0x557285b4 | dataFirst));
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, shifting it
                        // right by 31 gives 0, and keyWord is used unshifted.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int maskedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) equals a ^ b, so the stored word is the data word XORed
                        // with the masked key word.
                        int word = maskedKey + dataWord - (maskedKey & dataWord) * 2;
                        output[offset] = (byte) word;
                        output[idx1] = (byte) (word >>> 8);
                        output[idx2] = (byte) (word >>> 16);
                        output[idx3] = (byte) (word >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, which advances one
                        // word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = output.length;
                        int negRemainder = 0 - output.length % 4;
                        long offsetLong = offset;
                        long limit = OffsetMix.mix(length & 2 | LengthMix.mix(negRemainder, length), negRemainder * 3);
                        // Once offset is no longer below the limit, control moves to state
                        // -169475207.
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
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
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // The sum is length - length % 4, the number of bytes in whole words;
                        // length 10 gives 8. Below 4 bytes this is 0, and control goes to state
                        // -169475207 instead of -1605440657.
                        int length = source.length;
                        int negRemainder = 0 - source.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            condition = 0;
                        }
                        if (condition == 0) {
                            nextState = -365117735;
                        }
                        if (condition != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        keyBytes = key;
                        output = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = output.length;
                        int negIndex = 0 - index;
                        int pos = 0 - negIndex;
                        int readLength = output.length;
                        // The read, key and write indexes all reduce to output.length - index, and
                        // the stored byte equals keyByte ^ current.
                        byte current = output[(readLength | negIndex) * 2 - (readLength ^ negIndex)];
                        int keyLength = output.length;
                        byte keyByte = keyBytes[(negIndex ^ keyLength) + (keyLength & negIndex) * 2];
                        output[(length ^ pos) - (~length & pos) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remainder = CounterMix.mix(index, ~index * 2);
                        long indexLong = index;
                        if (((indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        int length = output.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            condition = 0;
                        }
                        if (condition == 0) {
                            state = 1093626513;
                        }
                        if (condition != 0) {
                            state = -746753280;
                        }
                        index = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }
}
