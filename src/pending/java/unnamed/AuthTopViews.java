/*
 * Builds the header at the top of the authentication screen with Compose. AuthTopViewSection lays
 * out a full-width column and, using the LoginMode ordinal mapped through SectionMapping, emits
 * one of the login, forgot-password or register headers inside it. Each section opens a restart
 * group and uses its changed and $default bit masks to decide whether to re-emit content or skip
 * it. It then registers a restart lambda that calls the same function again with bit 0 of changed
 * set. Before most groups a byte array is run through decryptInPlace and turned into an interned
 * UTF-8 string, and SectionMapping carries a second in-place routine built the same way.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;

public final class AuthTopViews {
    /**
     * Emits the header column for the given mode. changed packs per-parameter state: bits 1-2
     * (mask 6) belong to mode and bits 4-5 (mask 48) to isOtpMode. Within each slot, 4 or 32 means
     * changed and 2 or 16 means unchanged. Bit 1 of $default means isOtpMode was omitted and falls
     * back to false.
     */
    public static final void AuthTopViewSection(LoginMode mode, boolean isOtpMode, RuntimeComposer composer, int changed, int $default) {
        // dirty starts as the caller's flags and only gains bits for parameter slots the caller
        // left at 0, so information the caller supplied is never overwritten.
        int dirty = changed;
        byte[] sourceInfo = {};
        decryptInPlace(sourceInfo, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(sourceInfo, charset).intern();
        // Everything emitted below is recorded inside this restart group, which endRestartScope
        // closes at the end of the method.
        ComposerImpl restartGroup = composer.createSubScope(1322796806);
        byte[] groupInfo = {};
        decryptInPlace(groupInfo,
                new byte[]{});
        new String(groupInfo, charset).intern();
        // The ordinal is compared against the stored value only when the caller left mode's two
        // bits at 0. For example, changed 0 with a new ordinal gives dirty 4, and an equal ordinal
        // gives 2.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changedInt(mode.ordinal()) ? 4 : 2) | changed;
        }
        // When isOtpMode was omitted, 48 fills both of its bits, so no comparison is made for an
        // argument that will be replaced by the default anyway.
        int otpDefault = $default & 2;
        if (otpDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.changedBoolean(isOtpMode) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the low bits of both slots. A result of 18 (mode 2, isOtpMode
        // 16, not forced) makes the second argument false and can lead to the skip branch. For
        // example, dirty 20 (mode changed) gives 20 & 19 = 16, which is not 18, so the content is
        // emitted.
        if (restartGroup.changedAt(dirty & 1, (dirty & 19) != 18)) {
            // The default is applied only on the emitting path. The skipping path leaves the
            // passed value, which is used only for the restart capture.
            if (otpDefault != 0) {
                isOtpMode = false;
            }
            Modifier modifier = SizeModifiers.fillWidth(Modifier.Base.INSTANCE, 1);
            byte[] modifierInfo = {};
            decryptInPlace(modifierInfo,
                    new byte[]{});
            new String(modifierInfo, charset).intern();
            // The measure policy, composition locals, key hash and materialized modifier are all
            // computed before the node is created, because they are set on it immediately
            // afterwards.
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.VERTICAL, Alignment.Defaults.HORIZONTAL, restartGroup, 54);
            byte[] keyInfo = {};
            decryptInPlace(keyInfo,
                    new byte[]{});
            // The hash is built from the decoded string and the current group, and is later stored
            // on the node through SET_KEY_HASH.
            int keyHash = CompositeKeys.keyHash(new String(keyInfo, charset), restartGroup);
            CompositionLocalMap localMap = restartGroup.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(restartGroup, modifier);
            ComposeUiNode.COMPANION.getClass();
            byte[] nodeInfo = {};
            decryptInPlace(nodeInfo,
                    new byte[]{});
            new String(nodeInfo, charset).intern();
            // Without an applier the node cannot be created. If invalidApplier returns normally,
            // throw null raises a NullPointerException, so execution never continues past this
            // point.
            if (restartGroup.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartGroup.reset();
            // The inserting state chooses between recording the SetModifierOp.NODE_FACTORY
            // operation and calling sealGroup on the existing group.
            if (restartGroup.inserting) {
                restartGroup.recordSideEffect(SetModifierOp.NODE_FACTORY);
            } else {
                restartGroup.sealGroup();
            }
            // The setters run in a fixed order: measure policy, local map, key hash followed by
            // applyKeyHash, then the materialized modifier.
            NodeUpdater.set(restartGroup, ComposeUiNode.Companion.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(restartGroup, ComposeUiNode.Companion.SET_LOCAL_MAP, localMap);
            // The hash is boxed because NodeUpdater.set receives it as an object value.
            Integer valueOf = keyHash;
            NodeUpdater.set(restartGroup, ComposeUiNode.Companion.SET_KEY_HASH, valueOf);
            NodeUpdater.applyKeyHash(restartGroup);
            NodeUpdater.set(restartGroup, ComposeUiNode.Companion.SET_MODIFIER, materialized);
            byte[] columnInfo = {};
            decryptInPlace(columnInfo,
                    new byte[]{});
            new String(columnInfo, charset).intern();
            byte[] switchInfo = {};
            decryptInPlace(switchInfo,
                    new byte[]{});
            new String(switchInfo, charset).intern();
            // SectionMapping turns the ordinal into a label from 1 to 4. LOGIN_PASSWORD (1) and
            // LOGIN_OTP (2) share the login branch. An ordinal whose constant was missing when
            // SectionMapping initialized stays 0 and falls to default.
            switch (SectionMapping.$EnumSwitchMapping$0[mode.ordinal()]) {
                case 1:
                case 2:
                    {
                        // Each branch uses its own marker key and closes its group with
                        // endReplaceableGroup(false) before the column's group is closed with
                        // true.
                        restartGroup.setMarker(1099794418);
                        byte[] branchInfo = {};
                        decryptInPlace(branchInfo, new byte[]{});
                        new String(branchInfo, charset).intern();
                        // Passing 0 gives the child no change information, so the child's
                        // changedAt receives false as its second argument.
                        LoginTopViewSection(restartGroup, 0);
                        restartGroup.endReplaceableGroup(false);
                        break;
                    }
                case 3:
                    {
                        restartGroup.setMarker(1099865904);
                        byte[] branchInfo = {};
                        decryptInPlace(branchInfo, new byte[]{});
                        new String(branchInfo, charset).intern();
                        // dirty >> 3 & 14 moves isOtpMode's bits 4-5 into bits 1-2, the child's
                        // first slot. For example, dirty 32 gives 4 (changed), 16 gives 2 and the
                        // defaulted 48 gives 6. The child's $default is 0, so the child applies no
                        // default of its own.
                        ForgetPasswordTopViewSection(isOtpMode, restartGroup, dirty >> 3 & 14, 0);
                        restartGroup.endReplaceableGroup(false);
                        break;
                    }
                case 4:
                    {
                        restartGroup.setMarker(1099962159);
                        byte[] branchInfo = {};
                        decryptInPlace(branchInfo, new byte[]{});
                        new String(branchInfo, charset).intern();
                        RegisterTopViewSection(restartGroup, 0);
                        restartGroup.endReplaceableGroup(false);
                        break;
                    }
                default:
                    // An unmapped ordinal opens and closes an empty group and calls
                    // WhenErrors.noBranchMatched. It then returns before the column's group and
                    // the restart scope are ended.
                    restartGroup.setMarker(866759269);
                    restartGroup.endReplaceableGroup(false);
                    WhenErrors.noBranchMatched();
                    return;
            }
            restartGroup.endReplaceableGroup(true);
        } else {
            // Skip path: nothing is re-emitted for this scope.
            restartGroup.beginBlock();
        }
        // A null scope means there is nothing to schedule a restart on, so no lambda is stored.
        ScopeUpdateScope scope = restartGroup.endRestartScope();
        if (scope != null) {
            // A copy is needed because isOtpMode is reassigned above and Java lambdas capture only
            // effectively final locals. The copy holds the value after defaulting, and $default is
            // passed on unchanged as well.
            boolean otpMode = isOtpMode;
            scope.updateBlock = (nextComposer, flags) -> AuthTopViewSection$lambda$1(mode, otpMode, changed, $default, nextComposer, (int) flags);
        }
    }

    /**
     * Restart body: re-runs the section with bit 0 of changed set through ChangedFlags.update. The
     * flags value from the scope is ignored.
     */
    private static final Unit AuthTopViewSection$lambda$1(LoginMode mode, boolean isOtpMode, int changed, int $default, RuntimeComposer composer, int flags) {
        AuthTopViewSection(mode, isOtpMode, composer, ChangedFlags.update(changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws a 40-unit forgot-password icon, a title and a detail line whose text depends on
     * isOtpMode. Its one parameter uses bits 1-2 of changed, and bit 0 of $default marks it as
     * omitted.
     */
    private static final void ForgetPasswordTopViewSection(boolean isOtpMode, RuntimeComposer composer, int changed, int $default) {
        ComposerImpl restartGroup = composer.createSubScope(1051840371);
        byte[] sourceInfo = {};
        decryptInPlace(sourceInfo,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(sourceInfo, charset).intern();
        int otpDefault = $default & 1;
        int dirty;
        // Three cases: an omitted argument fills both bits with 6, an unknown slot is compared (4
        // changed, 2 same), and otherwise the caller's flags are kept.
        if (otpDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartGroup.changedBoolean(isOtpMode) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 3 keeps the force bit and the low bit of the slot, and 2 means unchanged and not
        // forced. The defaulted value 6 also gives 2, so it can skip, while dirty 4 gives 0 and
        // emits.
        if (restartGroup.changedAt(dirty & 1, (dirty & 3) != 2)) {
            isOtpMode = otpDefault != 0 ? false : isOtpMode;
            Modifier.Base base = Modifier.Base.INSTANCE;
            Modifier iconModifier = AuthLayout.sizedModifier(restartGroup, base, 40.0F);
            IconPainter painter = Painters.load(DrawableResources.ic_forget_password, restartGroup, 0);
            byte[] descriptionInfo = {};
            decryptInPlace(descriptionInfo, new byte[]{});
            ImageComposables.image(painter, new String(descriptionInfo, charset).intern(), iconModifier, null, null, 0.0F, null, restartGroup, 56, 120);
            // getClass throws NullPointerException if no theme is returned; the value is not used
            // otherwise.
            ThemeAccess.current(restartGroup).getClass();
            // Only the top padding is set, at 12 units, which separates the title from the icon.
            Modifier titleModifier = PaddingModifiers.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            String title = StringLookup.get(restartGroup, R.string.tv_login_forget_password);
            long titleColor = AppColors.TITLE_COLOR;
            TextStyleSpec displayStyle = AppTextStyles.DISPLAY;
            TextStyleSpec titleStyle = AppTextStyles.TITLE;
            TextViews.text(title, titleModifier, titleColor, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, restartGroup, 0, 0, 130040);
            ThemeAccess.current(restartGroup).getClass();
            Modifier detailModifier = PaddingModifiers.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            int detailText;
            // isOtpMode picks the detail string resource. Each choice opens a group with its own
            // marker, and the endReplaceableGroup(false) after the lookup closes whichever one was
            // opened.
            if (isOtpMode) {
                restartGroup.setMarker(1501302637);
                byte[] branchInfo = {};
                decryptInPlace(branchInfo, new byte[]{});
                new String(branchInfo, charset).intern();
                detailText = StringResourceIds.select_to_verify_for_new_password;
            } else {
                restartGroup.setMarker(1501304738);
                byte[] branchInfo = {};
                decryptInPlace(branchInfo, new byte[]{});
                new String(branchInfo, charset).intern();
                detailText = StringResourceIds.forget_password_detail;
            }
            String detail = StringLookup.get(restartGroup, detailText);
            restartGroup.endReplaceableGroup(false);
            long detailColor = AppColors.DETAIL_COLOR;
            TextStyleSpec bodyStyle = AppTextStyles.BODY;
            TextViews.text(detail, detailModifier, detailColor, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, restartGroup, 0, 0, 130040);
        } else {
            restartGroup.beginBlock();
        }
        ScopeUpdateScope scope = restartGroup.endRestartScope();
        if (scope != null) {
            // The restart holder receives the original changed and $default together with
            // isOtpMode as it stands after defaulting.
            scope.updateBlock = new ForgetPasswordRestartLambda(changed, $default, isOtpMode);
        }
    }

    /**
     * Restart body for the forgot-password header: forces bit 0 and keeps $default, so an omitted
     * argument is defaulted again.
     */
    private static final Unit ForgetPasswordTopViewSection$lambda$0(boolean isOtpMode, int changed, int $default, RuntimeComposer composer, int flags) {
        ForgetPasswordTopViewSection(isOtpMode, composer, ChangedFlags.update(changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws an 80-unit logo followed by the login title string. The icons in the other two
     * sections are 40 units.
     */
    private static final void LoginTopViewSection(RuntimeComposer composer, int changed) {
        ComposerImpl restartGroup = composer.createSubScope(-30043854);
        byte[] sourceInfo = {};
        decryptInPlace(sourceInfo,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(sourceInfo, charset).intern();
        // With no parameters only bit 0 matters. changed 0 makes the second argument false, while
        // a restart passes changed | 1, which makes it true.
        if (restartGroup.changedAt(changed & 1, changed != 0)) {
            Modifier.Base base = Modifier.Base.INSTANCE;
            Modifier logoModifier = AuthLayout.sizedModifier(restartGroup, base, 80.0F);
            IconPainter painter = Painters.load(DrawableResources.logo, restartGroup, 0);
            byte[] descriptionInfo = {};
            decryptInPlace(descriptionInfo, new byte[]{});
            ImageComposables.image(painter, new String(descriptionInfo, charset).intern(), logoModifier, null, null, 0.0F, null, restartGroup, 56, 120);
            ThemeAccess.current(restartGroup).getClass();
            Modifier titleModifier = PaddingModifiers.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            // Unlike the other two sections, no TextAlign is passed here and the final mask
            // argument differs.
            TextViews.text(StringLookup.get(restartGroup, R.string.login), titleModifier, AppColors.TITLE_COLOR, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTextStyles.TITLE, restartGroup,
                    0, 0, 131064);
        } else {
            restartGroup.beginBlock();
        }
        ScopeUpdateScope scope = restartGroup.endRestartScope();
        if (scope != null) {
            scope.updateBlock = (nextComposer, flags) -> LoginTopViewSection$lambda$0(changed, nextComposer, (int) flags);
        }
    }

    private static final Unit LoginTopViewSection$lambda$0(int changed, RuntimeComposer composer, int flags) {
        LoginTopViewSection(composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a 40-unit edit icon above the register title. Its skip and restart handling matches
     * LoginTopViewSection.
     */
    private static final void RegisterTopViewSection(RuntimeComposer composer, int changed) {
        ComposerImpl restartGroup = composer.createSubScope(361551112);
        byte[] sourceInfo = {};
        decryptInPlace(sourceInfo,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(sourceInfo, charset).intern();
        if (restartGroup.changedAt(changed & 1, changed != 0)) {
            Modifier.Base base = Modifier.Base.INSTANCE;
            Modifier iconModifier = AuthLayout.sizedModifier(restartGroup, base, 40.0F);
            IconPainter painter = Painters.load(DrawableResources.ic_edit, restartGroup, 0);
            byte[] descriptionInfo = {};
            decryptInPlace(descriptionInfo, new byte[]{});
            ImageComposables.image(painter, new String(descriptionInfo, charset).intern(), iconModifier, null, null, 0.0F, null, restartGroup, 56, 120);
            ThemeAccess.current(restartGroup).getClass();
            Modifier titleModifier = PaddingModifiers.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            String title = StringLookup.get(restartGroup, StringResourceIds.register);
            long titleColor = AppColors.TITLE_COLOR;
            TextStyleSpec titleStyle = AppTextStyles.TITLE;
            TextViews.text(title, titleModifier, titleColor, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, restartGroup, 0, 0, 130040);
        } else {
            restartGroup.beginBlock();
        }
        ScopeUpdateScope scope = restartGroup.endRestartScope();
        if (scope != null) {
            scope.updateBlock = (nextComposer, flags) -> RegisterTopViewSection$lambda$0(changed, nextComposer, (int) flags);
        }
    }

    /**
     * Restart body for the register header, forcing bit 0 of changed.
     */
    private static final Unit RegisterTopViewSection$lambda$0(int changed, RuntimeComposer composer, int flags) {
        RegisterTopViewSection(composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lets code outside this class invoke the private forgot-password restart body with the same
     * argument order.
     */
    public static Unit forgetPasswordSection(boolean isOtpMode, int changed, int $default, RuntimeComposer composer, int flags) {
        return ForgetPasswordTopViewSection$lambda$0(isOtpMode, changed, $default, composer, flags);
    }

    // Decodes data in place with key; the control flow is flattened into a state machine.
    private static void decryptInPlace(byte[] data, byte[] key) {
        // data is kept in source until the setup case binds it to target together with key.
        byte[] source = data;
        byte[] target = null;
        // On each loop pass, the current state goes through the arithmetic below and
        // StateHash.step to produce the switch selector, and each case body chooses the next
        // state.
        int state = -585497720;
        int tailIndex = 0;
        int wordIndex = 0;
        int tailStart = 0;
        byte[] keyBytes = null;
        while (true) {
            // high, shifted, folded and mixed only turn state into a selector. Changing any of
            // their constants changes which case runs for a given state.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
            int selector = StateHash.step(mixed | 0xe67a7917, 2, mixed, -428181225);
            // This is the next state for cases that reach continue without setting one. Cases that
            // break instead get the assignment after the switch.
            state = 2100390411;
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        // Both index forms reduce to length - tailIndex, because (a & ~b) - (~a &
                        // b) = a - b and (a | b) * 2 - (a ^ b) = a + b. The stored value 2 * (k |
                        // c) - k - c equals k ^ c, so the data byte is XORed with the key byte at
                        // the same position.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int readLength = target.length;
                        int back = 0 - negTail;
                        byte current = target[(readLength & ~back) - (~readLength & back)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength | negTail) - (0x9bfb9859 & ~negTail & keyLength) + ((negTail | 0x9bfb9859) & keyLength)];
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // This steps the tail index down by one: 1 gives 0, 2 gives 1 and 3 gives
                        // 2, moving to the byte nearer the end of the array.
                        tailStart = 4 - (5 - tailIndex | tailIndex & 2);
                        long index = tailIndex;
                        int below = (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // The test reduces to length - length % 4 <= 0, meaning there is no whole
                        // 4-byte word. Length 3 gives 0 and clears flag, while length 9 gives 8
                        // and keeps it. Key indices mirror data indices throughout, so key must be
                        // at least as long as data or indexing throws
                        // ArrayIndexOutOfBoundsException.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // keyIndex and the second read index both reduce to length - tailIndex, so
                        // one key byte is read twice and rewritten in place. The key array is
                        // therefore modified as well as data.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBytes[keyIndex];
                        int readLength = target.length;
                        byte other = keyBytes[(negTail | readLength) * 2 - (readLength ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For a wordIndex that is a multiple of 4, index3 works out to wordIndex +
                        // 3. For example, with wordIndex 0, -1 | 0xfffffffc is -1, so the index is
                        // 0 + 4 - 1 = 3. index2 and index1 are wordIndex + 2 and + 1.
                        int index3 = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int bitTwo = wordIndex & 2;
                        int index2 = wordIndex + 2 - bitTwo;
                        byte keyThird = keyBytes[index2];
                        // For a byte value b from 0 to 255, ~b always has bit 16 set, so the
                        // product is b << 16. For example, 0x12 gives 0x120000. The 0x100 form
                        // gives b << 8 in the same way.
                        int keyMid = (keyThird & 0xff) * (~(keyThird & 0xff) & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
                        int index1 = wordIndex + 1 - (wordIndex & 1);
                        byte keySecond = keyBytes[index1];
                        int keyLow = (keySecond & 0xff) * (~(keySecond & 0xff) & 0x100);
                        int keyPartial = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
                        // The four key bytes are combined little-endian, with the byte at
                        // wordIndex lowest. The data word is assembled the same way just below.
                        int keyFirst = keyBytes[wordIndex] & 0xff;
                        int keyWord = ByteWords.merge(keyPartial, keyFirst, 1, -1 - keyPartial | -1 - keyFirst);
                        byte dataTop = (byte) target[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        byte dataThird = target[index2];
                        int dataMid = (dataThird & 0xff) * (~(dataThird & 0xff) & 0x10000);
                        int dataUpper = BitBlend.blend(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (dataHigh | 0x622bed86) & dataMid);
                        byte dataSecond = target[index1];
                        int dataLow = (dataSecond & 0xff) * (~(dataSecond & 0xff) & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataUpper));
                        int dataFirst = target[wordIndex] & 0xff;
                        int dataWord = ByteWords.merge(dataPartial, dataFirst, 1, -1 - dataPartial | -1 - dataFirst);
                        // Every comparison with Double.NaN is false, so the ternary yields 1, 1
                        // >>> 31 is 0, and keyWord is not shifted.
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b. For example, 6 and 3 give 9 - 4 = 5,
                        // which is 6 ^ 3.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The XORed word is written back little-endian into the same four
                        // positions.
                        target[wordIndex] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // With bitTwo 0 this adds 4. For example, wordIndex 0 gives -11 - (-15) =
                        // 4.
                        wordIndex = -11 - (-15 - wordIndex | bitTwo);
                        int length = target.length;
                        int remainderTerm = LengthMath.compute(target.length, 4, 0, 0);
                        long position = wordIndex;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the loop limit is length minus
                        // the value LengthMath.compute returns.
                        long limit = (length & ~remainderTerm) * 2 - (length ^ remainderTerm);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -897645243 : 1251644638;
                        if (below != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negTail = 0 - tailStart;
                        // The key byte is compared as a double against NaN, which is always false,
                        // so the result is 1. flag stays 1 and the next state is -1057239115.
                        double value = (byte) keyBytes[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tailIndex = tailStart;
                        continue;
                    }
                case 2013813686:
                    {
                        // tailStart is the number of bytes left after the whole words, from 0 to
                        // 3. For example, length 10 gives 2. A value below 1 takes the continue
                        // path.
                        tailStart = target.length % 4;
                        long remainder = tailStart;
                        int below = (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any selector not listed here resets the state and loops again.
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    /**
     * Translates LoginMode ordinals into the switch labels used in AuthTopViewSection.
     */
    public static final class SectionMapping {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized by values().length so every ordinal is a valid index. Slots that
            // are never assigned stay 0, which the switch sends to default.
            int[] mapping = new int[LoginMode.values().length];
            // Catching NoSuchFieldError means a missing constant leaves its slot at 0 instead of
            // failing class initialization.
            try {
                mapping[LoginMode.LOGIN_PASSWORD.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LoginMode.LOGIN_OTP.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LoginMode.FORGET_PASSWORD.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LoginMode.REGISTER.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }

        // Decodes data in place with key; the control flow is flattened into a state machine.
        private static void decryptInPlaceAdd(byte[] data, byte[] key) {
            // Has the same setup as decryptInPlace. The selector is computed inline at the switch
            // rather than through StateHash.step.
            byte[] source = data;
            byte[] target = null;
            int tailIndex = 0;
            int wordIndex = 0;
            int tailStart = 0;
            int state = 1516727821;
            byte[] keyBytes = null;
            while (true) {
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int blended = BitBlend.blend(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
                int mixed = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
                state = -365117735;
                int flag = 1;
                switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                    case -1896910703:
                        {
                            int length = target.length;
                            int negTail = 0 - tailIndex;
                            // (a ^ b) + (a & b) * 2 = a + b, so keyIndex is length - tailIndex.
                            // The stored value 2 * (o | c) - (o ^ c) equals o + c, so the key byte
                            // becomes its sum with the other byte modulo 256. For example, 3 and 5
                            // give 14 - 6 = 8.
                            int keyIndex = (length ^ negTail) + (length & negTail) * 2;
                            byte current = keyBytes[keyIndex];
                            int readLength = target.length;
                            int back = 0 - negTail;
                            int span = back | readLength;
                            byte other = keyBytes[IndexMath.resolve(back, 2, span, readLength ^ back ^ span)];
                            keyBytes[keyIndex] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                            state = -746753280;
                            continue;
                        }
                    case -1725904394:
                        {
                            tailStart = target.length % 4;
                            long remainder = tailStart;
                            if (((remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case -1399959314:
                        {
                            int index3 = BitBlend.blend(0xb82b9fa4 & wordIndex, wordIndex, 3, 0xb82b9fa7 & wordIndex);
                            byte keyTop = (byte) keyBytes[index3];
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int previous = wordIndex - 1;
                            // For a wordIndex that is a multiple of 4, wordIndex | 0xfffffffd is
                            // -3, so index2 is wordIndex + 2. index1 below works out to wordIndex
                            // + 1 in the same way.
                            int index2 = previous - (wordIndex | 0xfffffffd);
                            byte keyThird = keyBytes[index2];
                            int keyMid = (keyThird & 0xff) * (~(keyThird & 0xff) & 0x10000);
                            int keyUpper = ByteWords.merge(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                            int index1 = previous - (wordIndex | 0xfffffffe);
                            byte keySecond = keyBytes[index1];
                            int keyLow = (keySecond & 0xff) * (~(keySecond & 0xff) & 0x100);
                            int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                            int keyFirst = keyBytes[wordIndex] & 0xff;
                            int keyWord = ByteWords.merge(keyPartial, keyFirst, 1, -1 - keyPartial | -1 - keyFirst);
                            byte dataTop = (byte) target[index3];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            byte dataThird = target[index2];
                            int dataUpper = ((dataThird & 0xff) * (~(dataThird & 0xff) & 0x10000) & ~dataHigh) + dataHigh;
                            byte dataSecond = target[index1];
                            int dataLow = (dataSecond & 0xff) * (~(dataSecond & 0xff) & 0x100);
                            int dataPartial = ~((~dataLow | 0x3652d953 | dataUpper) - (dataLow & 0x3652d953 | dataUpper));
                            int dataFirst = target[wordIndex] & 0xff;
                            int dataWord = ~((~dataPartial | 0x557285b4 | dataFirst) - (dataPartial & 0x557285b4 | dataFirst));
                            double keyValue = keyWord;
                            int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                            // This uses the same XOR identity as the other routine; the key word
                            // is first adjusted by the arithmetic above before the combination.
                            int result = adjusted + dataWord - (adjusted & dataWord) * 2;
                            target[wordIndex] = (byte) result;
                            target[index1] = (byte) (result >>> 8);
                            target[index2] = (byte) (result >>> 16);
                            target[index3] = (byte) (result >>> 24);
                            // (w ^ 4) + (w & 4) * 2 = w + 4, which advances to the next word.
                            wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                            int length = target.length;
                            int negRemainder = 0 - target.length % 4;
                            long position = wordIndex;
                            long limit = BoundMath.bound(0, length & 2 | MaskMath.mask(negRemainder, -4, 1, length), negRemainder * 3, 1);
                            int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                            // While words remain, the loop continues with -1605440657. Otherwise
                            // state becomes -169475207.
                            state = below != 0 ? -1605440657 : -365117735;
                            if (below != 0) {
                                continue;
                            }
                            state = -169475207;
                            continue;
                        }
                    case -1135475043:
                        return;
                    case 180635757:
                        {
                            int length = data.length;
                            int negRemainder = 0 - data.length % 4;
                            // a ^ ~b equals -(a ^ b) - 1, so the expression reduces to length -
                            // length % 4. This is the same whole-word check as in decryptInPlace.
                            if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -1605440657 : -365117735;
                            if (flag == 0) {
                                state = -169475207;
                            }
                            keyBytes = key;
                            target = source;
                            wordIndex = 0;
                            continue;
                        }
                    case 511524454:
                        {
                            int length = target.length;
                            int negTail = 0 - tailIndex;
                            int back = 0 - negTail;
                            int readLength = target.length;
                            // Read and write indices both reduce to length - tailIndex. k - c + 2
                            // * (~k & c) equals k ^ c, so the tail byte is XORed with the key byte
                            // at the same position.
                            byte current = target[(readLength | negTail) * 2 - (readLength ^ negTail)];
                            int keyLength = target.length;
                            byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                            target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                    + (byte) ((byte) (~keyByte & current) * 2));
                            tailStart = StepMath.step(tailIndex, 3, ~tailIndex * 2, 1);
                            long index = tailIndex;
                            if (((index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case 961838909:
                        {
                            int length = target.length;
                            int negTail = 0 - tailStart;
                            double value = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length)
                                    + ((negTail | 0x9dab291) & length)];
                            // The comparison with NaN is false, so flag stays 1 and the next state
                            // is -746753280.
                            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag == 0) {
                                state = 1093626513;
                            }
                            if (flag != 0) {
                                state = -746753280;
                            }
                            tailIndex = tailStart;
                            continue;
                        }
                    default:
                        break;
                }
                // This is the state used after any case that breaks out of the switch.
                state = -365117735;
            }
        }
    }
}
