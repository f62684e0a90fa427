/*
 * Draws the action area of an authentication form in Jetpack Compose: a full-width column with one
 * labelled button, plus a second button that appears only in LOGIN_PASSWORD mode.
 * AuthButtonSection opens a restart group and works out which arguments changed. It then either
 * runs its body or skips to the group end. It closes the group and registers a lambda that calls
 * it again with the same arguments when the group is invalidated. The label switch reads
 * AuthModeMapping, which turns AuthMode2 ordinals into case numbers 1 to 4.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class AuthButtonKt {
    /**
     * i holds three change bits per parameter, starting at bit 1, and bit 0 forces execution. i2
     * marks the optional parameters left to their defaults: bit 0 for modifier2, bit 2 for z and
     * bit 4 for noArgFunction2.
     */
    public static final void AuthButtonSection(Modifier modifier2, AuthMode2 authMode, boolean z, Function0<Unit> noArgFunction, Function0<Unit> noArgFunction2, Composer composer, int i, int i2) {
        // Dirty flags: records which arguments changed since the last composition
        int i3 = i;
        byte[] info = {};
        xorDecrypt(info, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(info, charset).intern();
        byte[] info1 = {};
        xorDecrypt(info1, new byte[]{});
        // Opens the restart group with key 1762418533. Both branches below must finish before
        // endRestartGroup closes it, or the slot table goes out of step.
        ComposerImpl composerStartRestartGroup = RestartGroups.start(new String(info1, charset), noArgFunction, composer, 1762418533);
        byte[] info2 = {};
        xorDecrypt(info2, new byte[]{});
        new String(info2, charset).intern();
        // A defaulted modifier gets slot value 6 without asking the composer, so it never triggers
        // recomposition by itself.
        int i6 = i2 & 1;
        if (i6 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            // In each slot, 4 means the value differs from the last composition and 2 means it is
            // the same. The check runs only when the caller left the slot as 0, meaning unknown.
            i3 = (composerStartRestartGroup.changed(modifier2) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            // authMode is compared by its ordinal, so only which enum constant was passed matters.
            i3 |= composerStartRestartGroup.changedInt(authMode.ordinal()) ? 32 : 16;
        }
        int i7 = i2 & 4;
        if (i7 != 0) {
            // With z defaulted, its slot is forced to 384 and no comparison is made.
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changedFunction(noArgFunction) ? 2048 : 1024;
        }
        int i8 = i2 & 16;
        Function0<Unit> noArgFunction3;
        if (i8 != 0) {
            i3 |= 24576;
            noArgFunction3 = noArgFunction2;
        } else if ((i & 24576) == 0) {
            noArgFunction3 = noArgFunction2;
            i3 |= composerStartRestartGroup.changedFunction(noArgFunction2) ? 16384 : 8192;
        } else {
            noArgFunction3 = noArgFunction2;
        }
        Modifier modifier3;
        // 9363 keeps bit 0 plus the "same" bit (2, 16, 128, 1024, 8192) of each of the five slots,
        // and 9362 is every slot reporting "same" with no force bit. For example, if only z
        // changed, its slot holds 256 rather than 128, so the masked value is 9234, not 9362, and
        // the body runs.
        if (composerStartRestartGroup.skipping(i3 & 1, (i3 & 9363) != 9362)) {
            Modifier modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            // Defaults are only applied on the path that executes. On the skip path, modifier3
            // falls back to the raw argument.
            if (i6 != 0) {
                modifier3 = modifierCompanion;
            } else {
                modifier3 = modifier2;
            }
            if (i7 != 0) {
                z = true;
            }
            if (i8 != 0) {
                noArgFunction3 = null;
            }
            byte[] info3 = {};
            xorDecrypt(info3, new byte[]{});
            new String(info3, charset).intern();
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // The label resource is computed once, on first composition, and later read from the
            // slot without looking at authMode again.
            if (objRememberedValue == empty) {
                int i4;
                // LOGIN_PASSWORD and LOGIN_OTP share the login label. An ordinal missing from the
                // table reads as 0 and reaches the default branch, which throws.
                switch (AuthModeMapping.$EnumSwitchMapping$0[authMode.ordinal()]) {
                    case 1:
                    case 2:
                        i4 = R.string.login;
                        break;
                    case 3:
                        i4 = R.string.Confirm;
                        break;
                    case 4:
                        i4 = R.string.sign_up;
                        break;
                    default:
                        throw new NoBranchMatchedException();
                }
                objRememberedValue = i4;
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // The slot stores the id boxed, so it is unboxed here before being passed to
            // stringResource.
            int iIntValue = ((Number) objRememberedValue).intValue();
            Modifier modifier4 = SizeModifiers.fillMaxWidth(modifier3);
            byte[] info4 = {};
            xorDecrypt(info4, new byte[]{});
            new String(info4, charset).intern();
            // The measure policy, key hash, local values and materialized modifier are all
            // gathered before the node starts, because the setters below need them.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(VerticalArrangement.TOP, HorizontalAlignment.Companion.START, composerStartRestartGroup, 0);
            byte[] info5 = {};
            xorDecrypt(info5, new byte[]{});
            int keyHash = CompositeKeys.hash(new String(info5, charset), composerStartRestartGroup);
            CompositionLocalMap localValues = composerStartRestartGroup.currentLocalValues();
            Modifier modifier5 = ModifierMaterializer.materialize(composerStartRestartGroup, modifier4);
            byte[] info6 = {};
            xorDecrypt(info6, new byte[]{});
            new String(info6, charset).intern();
            if (composerStartRestartGroup.getApplier() == null) {
                Appliers.invalidApplier();
                throw null;
            }
            // On first insertion a new layout node is built from NodeFactory.CONSTRUCTOR.
            // Otherwise the existing node at this slot is reused and only updated.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composerStartRestartGroup.useNode();
            }
            // These setters must run between starting the node and endNode. updateKeyHash follows
            // the key-hash setter so the node picks up the new hash.
            NodeUpdater.set(composerStartRestartGroup, ComposeUiNode.NodeCompanion.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composerStartRestartGroup, ComposeUiNode.NodeCompanion.SET_LOCAL_VALUES, localValues);
            Integer integer = keyHash;
            NodeUpdater.set(composerStartRestartGroup, ComposeUiNode.NodeCompanion.SET_KEY_HASH, integer);
            NodeUpdater.updateKeyHash(composerStartRestartGroup);
            NodeUpdater.set(composerStartRestartGroup, ComposeUiNode.NodeCompanion.SET_MODIFIER, modifier5);
            byte[] info7 = {};
            xorDecrypt(info7, new byte[]{});
            new String(info7, charset).intern();
            byte[] info8 = {};
            xorDecrypt(info8, new byte[]{});
            new String(info8, charset).intern();
            // The inner button's modifier starts from the empty companion, not modifier3, so the
            // caller's modifier affects only the outer column.
            Modifier modifier6 = Paddings.padding(composerStartRestartGroup, SizeModifiers.fillMaxWidth(modifierCompanion), 0.0F, 8.0F, 1);
            String strStringResource = StringResourcesKt.stringResource(composerStartRestartGroup, iIntValue);
            int i5 = 0;
            // The flags move the caller's change bits into the callee's slots. z's bits 7 to 9
            // shift left by 6 to bits 13 to 15 (mask 57344), which is the callee's fifth
            // parameter. noArgFunction's bits 10 to 12 shift left by 18 to bits 28 to 30 (mask
            // 1879048192), which is its tenth. In the default mask 492, bits 2, 3, 5, 6, 7 and 8
            // are set, matching the null and zero arguments passed here.
            LoginButtonUiKt.setupButtonLabel(modifier6, strStringResource, null, null, z, null, 0L, null, 0, noArgFunction, composerStartRestartGroup, i3 << 6 & 57344 | i3 << 18 & 1879048192, 492);
            if (authMode == AuthMode2.LOGIN_PASSWORD) {
                // The two branches use different replace-group keys, so switching modes swaps the
                // group's content instead of trying to reuse it. The single endReplaceGroup after
                // the if closes whichever group was opened.
                composerStartRestartGroup.startReplaceGroup(-819306420);
                byte[] info9 = {};
                xorDecrypt(info9, new byte[]{});
                new String(info9, charset).intern();
                Modifier modifier2Normalize3 = SizeModifiers.fillMaxWidth(modifierCompanion);
                byte[] info10 = {};
                xorDecrypt(info10, new byte[]{});
                new String(info10, charset).intern();
                // Bits 13 to 15 are noArgFunction2's slot, and 16384 there means "changed". The
                // handler is rebuilt when that callback changed or when nothing has been
                // remembered yet. Otherwise the earlier handler instance is kept.
                int i9 = (i3 & 57344) == 16384 ? 1 : i5;
                Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
                if (i9 != 0 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new ButtonClickHandler(0, noArgFunction3);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
                }
                // The remembered handler becomes the click action of a full-width button whose
                // content is a lambda held in ForgetPasswordComposables.
                ButtonSectionKt.render((Function0) objRememberedValue3, modifier2Normalize3, false, null, null, null, ForgetPasswordComposables.INSTANCE.getLambda$939132595$app(), composerStartRestartGroup, 805306416);
            } else {
                composerStartRestartGroup.startReplaceGroup(-819030489);
            }
            composerStartRestartGroup.endReplaceGroup();
            // Closes the column node opened before the label button, so both buttons become its
            // children.
            composerStartRestartGroup.endNode();
        } else {
            // Skipping keeps the previous output. z and noArgFunction3 keep the values passed in,
            // and no defaults are applied.
            composerStartRestartGroup.skipToGroupEnd();
            modifier3 = modifier2;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // A null scope means nothing in the body can invalidate this group, so no restart lambda
        // is needed.
        if (scopeUpdateScopeEndRestartGroup != null) {
            Modifier finalModifier = modifier3;
            boolean finalZ = z;
            Function0 finalClick = noArgFunction3;
            // The lambda captures the values after defaults and the original i and i2, so a
            // restart repeats the same decisions about defaults.
            scopeUpdateScopeEndRestartGroup.updateScope((composer1, changed) -> AuthButtonSection$lambda$2(finalModifier, authMode, finalZ, noArgFunction, finalClick, i, i2, composer1, (int) changed));
        }
    }

    /**
     * Does nothing when the callback is null, and returns Unit in either case.
     */
    private static final Unit AuthButtonSection$lambda$1$0$0(Function0 noArgFunction) {
        if (noArgFunction != null) {
            noArgFunction.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit AuthButtonSection$lambda$2(Modifier modifier2, AuthMode2 authMode2, boolean z, Function0 noArgFunction, Function0 noArgFunction2, int i, int i2, Composer composer, int i3) {
        // i | 1 sets bit 0 so the restarted call executes its body and does not skip.
        AuthButtonSection(modifier2, authMode2, z, noArgFunction, noArgFunction2, composer, ComposeHelper.withDirtyBit(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * A public entry to the null-checked invoke.
     */
    public static Unit invokeIfPresent(Function0 noArgFunction) {
        return AuthButtonSection$lambda$1$0$0(noArgFunction);
    }

    // XORs the key into the data in place, driven by a state value
    private static void xorDecrypt(byte[] data, byte[] key) {
        // Each loop pass derives a case selector from state with fixed arithmetic. The chosen case
        // sets the next state, and only case 399486784 leaves the method.
        byte[] keyBytes = null;
        int i = 0;
        int i1 = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int i3 = state >>> 8;
            int i4 = 1;
            int i5 = i3 - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | i3);
            int i6 = -1700147435 - (i5 & 2 | 2028104049 - i5);
            state = -1396193641;
            switch (0xaebb822b ^ ~i6 + (i6 | 1) * 2) {
                case -1940167324:
                    {
                        byte b1 = keyBytes[i];
                        int i7 = 0 - (byte) b1;
                        keyBytes[i] = (byte) ((byte) (b1 & ~i7) - (byte) (~b1 & i7));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double d = (byte) keyBytes[i1];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            i4 = 0;
                        }
                        if (i4 == 0) {
                            state = 427928065;
                        }
                        if (i4 != 0) {
                            state = 614229416;
                        }
                        i = i1;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array clears i4 and takes the other state, without touching
                    // either array.
                    if (data.length <= 0) {
                        i4 = 0;
                    }
                    if (i4 != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    target = data;
                    keyBytes = key;
                    i1 = 0;
                    continue;
                case 1733787683:
                    {
                        byte b1 = target[i];
                        byte b2 = keyBytes[i];
                        // (b2 + b1) - 2*(b2 & b1) equals b2 ^ b1, so each data byte is combined
                        // with the key byte at the same index.
                        target[i] = (byte) ((byte) ((byte) b2 + (byte) b1) - (byte) ((byte) (b2 & b1) * 2));
                        // (i ^ 1) + (i & 1) * 2 equals i + 1. The loop continues while i1 is below
                        // data.length, so key must be at least as long as data or indexing fails.
                        i1 = (i ^ 1) + (i & 1) * 2;
                        long l1 = i1;
                        long l2 = target.length;
                        if (((l1 < l2 ? -1 : l1 == l2 ? 0 : 1) >>> 31 & 1) != 0) {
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

    /**
     * Maps each AuthModeMapping ordinal to a fixed case number, so the label switch does not
     * depend on the enum's declaration order.
     */
    public static final class AuthModeMapping {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized from values(), so every ordinal indexes in range. Entries that
            // are never assigned stay 0.
            int[] is = new int[AuthMode2.values().length];
            try {
                // Each NoSuchFieldError handler leaves the table usable if a constant is absent at
                // run time, and that constant's entry stays 0.
                is[AuthMode2.LOGIN_PASSWORD.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[AuthMode2.LOGIN_OTP.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[AuthMode2.FORGET_PASSWORD.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                is[AuthMode2.REGISTER.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = is;
        }

        /**
         * Like xorDecrypt, this steps a state-driven switch. Only case 1870596681 returns.
         */
        private static void xorAddDecrypt(byte[] key, byte[] data) {
            byte[] keyCopy = key;
            byte[] target = null;
            int i = 0;
            int i1 = 0;
            int i2 = 0;
            int state = -1003175592;
            byte[] dataBytes = null;
            while (true) {
                int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int i5 = state >>> 8;
                int i6 = ~((~i5 | 0xbeb383ec | i4) - (i5 & 0xbeb383ec | i4));
                int i7 = -1171264002 - (i6 & 2 | -130029571 - i6);
                state = -1216566512;
                switch (0xbdd888e4 ^ ~i7 + (i7 | 1) * 2) {
                    case -1922532006:
                        {
                            int length = target.length;
                            int i8 = 0 - i;
                            double d = (byte) dataBytes[IntMixer.mix(0, length & 2 | IntBlender.blend(i8, -4, 1, length), i8 * 3, 1)];
                            if (((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1 ? 0 : 1) != 0) {
                                state = 935800592;
                            } else {
                                state = -1671996003;
                            }
                            i1 = i;
                            continue;
                        }
                    case -1486048729:
                        {
                            int length = key.length;
                            // (length & ~r) - (~length & r) equals length - r, with r = length %
                            // 4. The test asks whether at least one whole 4-byte word exists. For
                            // example, length 3 gives 0 and skips the word case.
                            int i8 = 0 - (0 - key.length % 4);
                            int i9;
                            if ((length & ~i8) - (~length & i8) <= 0) {
                                i9 = 0;
                            } else {
                                i9 = 1;
                            }
                            state = i9 != 0 ? -1515449616 : 935800592;
                            if (i9 == 0) {
                                state = -10521562;
                            }
                            dataBytes = data;
                            target = keyCopy;
                            i2 = 0;
                            continue;
                        }
                    case -497756741:
                        {
                            int length = target.length;
                            int i8 = 0 - i1;
                            int i9 = (length | i8) * 2 - (length ^ i8);
                            byte b1 = dataBytes[i9];
                            int length1 = target.length;
                            byte b2 = dataBytes[(i8 | length1) - (0x45569591 & ~i8 & length1) + ((i8 | 0x45569591) & length1)];
                            dataBytes[i9] = (byte) ((byte) ((byte) (b2 ^ ~b1) + (byte) (2 * (byte) (b2 | b1))) + 1);
                            break;
                        }
                    case 256719606:
                        {
                            // When i2 is a multiple of 4, these expressions give i8 = i2 + 3, i10
                            // = i2 + 2 and, below, i12 = i2 + 1. The four bytes read are therefore
                            // one aligned word.
                            int i8 = i2 - 1 - (i2 | 0xfffffffc);
                            byte b1 = (byte) dataBytes[i8];
                            int i9 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                            int i10 = i2 + 2 - (i2 & 2);
                            byte b2 = dataBytes[i10];
                            int i11 = (b2 & 0xff) * (~(b2 & 0xff) & 0x10000);
                            int mixed = BitCombiner.combine(i11, i9, 1, -1 - i11 | -1 - i9);
                            int i12 = i2 + 2 + (-1 - i2 | 0xfffffffe);
                            byte b3 = dataBytes[i12];
                            int i13 = (b3 & 0xff) * (~(b3 & 0xff) & 0x100);
                            int i14 = i13 - 1 - (~mixed | i13);
                            int i15 = dataBytes[i2] & 0xff;
                            int i16 = ~((i15 | (~i14 | 0xd2faa664)) - (i14 & 0xd2faa664 | i15));
                            byte b4 = (byte) target[i8];
                            byte b5 = target[i10];
                            int i17 = (b5 & 0xff) * (~(b5 & 0xff) & 0x10000);
                            byte b6 = target[i12];
                            int i18 = (b6 & 0xff) * (~(b6 & 0xff) & 0x100);
                            int i19 = target[i2] & 0xff;
                            int i20 = (b4 & 0x1000000) * (b4 | 0x1000000) + (b4 & 0xfeffffff) * (~b4 & 0x1000000);
                            double d = i16;
                            int i21 = i16 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                            int i22 = -659933419 - (1983400305 - i20 | i20 & 2);
                            int i23 = (i22 ^ ~i17) + (i22 | i17) * 2 + 1;
                            int i24 = (i23 ^ i19) + (i23 & i19) * 2;
                            int i25 = (i24 | i18) - (0x8249843b & ~i18 & i24) + ((i18 | 0x8249843b) & i24);
                            int word = SumFolder.fold(i21 | i25, 2, i21, i25);
                            // The result is stored low byte first: bits 0 to 7 at i2, up to bits
                            // 24 to 31 at i2 + 3.
                            target[i2] = (byte) word;
                            target[i12] = (byte) (word >>> 8);
                            target[i10] = (byte) (word >>> 16);
                            target[i8] = (byte) (word >>> 24);
                            // (i2 ^ 4) + (i2 & 4) * 2 equals i2 + 4, which moves to the next word.
                            i2 = (i2 ^ 4) + (i2 & 4) * 2;
                            int length = target.length;
                            int i26 = 0 - target.length % 4;
                            long l1 = i2;
                            // (length | r) * 2 - (length ^ r) equals length + r, with r = -(length
                            // % 4), so the bound is length rounded down to a multiple of 4. For
                            // length 10, words start at 0 and 4, and the last 2 bytes are left to
                            // the remainder cases.
                            long l2 = (length | i26) * 2 - (length ^ i26);
                            int i27 = (l1 < l2 ? -1 : l1 == l2 ? 0 : 1) >>> 31 & 1;
                            state = i27 != 0 ? -1515449616 : 935800592;
                            if (i27 != 0) {
                                continue;
                            }
                            state = -10521562;
                            continue;
                        }
                    case 1429728656:
                        {
                            // i holds the count of trailing bytes that do not fill a whole word,
                            // from 0 to 3.
                            i = target.length % 4;
                            long l1 = i;
                            int i8 = (l1 < 1L ? -1 : l1 == 1L ? 0 : 1) >>> 31 & 1;
                            if (i8 == 0) {
                                state = 935800592;
                            }
                            if (i8 != 0) {
                                continue;
                            }
                            state = -1058029970;
                            continue;
                        }
                    case 1870596681:
                        return;
                    case 1879000533:
                        {
                            int length = target.length;
                            int i8 = 0 - i1;
                            int i9 = 0 - i8;
                            int i10 = i9 | length;
                            int length1 = target.length;
                            byte b1 = target[(i9 ^ length1) - (~length1 & i9) * 2];
                            int length2 = target.length;
                            byte b2 = dataBytes[(i8 | length2) * 2 - (length2 ^ i8)];
                            target[i10 - i9 * 2 + (length ^ i9 ^ i10)] = (byte) ((byte) ~b2 + (byte) (2 * (byte) (b2 | 1))
                                    ^ b1 ^ 1);
                            i = ~i1 + i1 * 2;
                            long l1 = i1;
                            // The trailing-byte case continues while i1 is below 2, and otherwise
                            // moves to the state set below.
                            int i11 = (l1 < 2L ? -1 : l1 == 2L ? 0 : 1) >>> 31 & 1;
                            if (i11 == 0) {
                                state = 935800592;
                            }
                            if (i11 != 0) {
                                continue;
                            }
                            state = -1058029970;
                            continue;
                        }
                    default:
                        break;
                }
                state = 935800592;
            }
        }
    }
}
