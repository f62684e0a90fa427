/*
 * Draws a download status indicator for one BackendContext item inside a single layout node. It
 * shows one of: a failed icon, a ProgressCard, a per-phase status icon, a plain download icon, or
 * nothing. DownloadStatusComponent keeps a remembered MutableState of DownloadState seeded from
 * initialState and hands it to a DownloadStatusCoroutine launched through p15.g. The effect is
 * keyed on the item's id, phase, initial state, error code and message. From the stored state it
 * derives a remembered failed flag, and from the item's phase a remembered busy flag.
 * DownloadStatusPreview repeats that flow with no initial state, no click lambdas and
 * DownloadStatusPreviewCoroutine, and both register a restart lambda with the scope returned by
 * composer.W; every byte array is passed through decode before being turned into a UTF-8 string.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;

public final class DownloadStatusComponentKt {
    /**
     * Slot layout of changed and dirty: modifier uses mask 6, item 0x30, initialState 0x180,
     * showDownload 0xc00, onClick 0x6000 and onStatusClick 0x30000. In each empty slot the code
     * writes the higher value (4, 32, 256, 2048, 16384, 131072) when the composer check returns
     * true and the lower one otherwise. In defaults, bit 1 marks modifier, bit 4 initialState and
     * bit 8 showDownload as left unset; item and both callbacks have no default bit.
     */
    public static final void DownloadStatusComponent(Modifier modifier, BackendContext item, DownloadState initialState, boolean showDownload, Function0<Unit> onClick, Function0<Unit> onStatusClick, Composer parentComposer, int changed, int defaults) {
        int changedIn = changed;
        ComposerImpl composer = parentComposer.h(120591591);
        byte[] _byte = {};
        decode(_byte, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(_byte, charset).intern();
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierArg;
        // All three branches start dirty from the caller's changed bits; a defaulted modifier
        // fills its slot with 6, and a slot the caller already filled (changed & 6 non-zero) is
        // taken as given without asking the composer.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierArg = modifier;
        } else if ((changed & 6) == 0) {
            modifierArg = modifier;
            dirty = (composer.J(modifier) ? 4 : 2) | changed;
        } else {
            modifierArg = modifier;
            dirty = changedIn;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.v(item) ? 32 : 16;
        }
        // A defaulted initialState fills its slot with 0x180, which under the 0x380 mask used
        // later reads 384, never 256, so a default state alone never forces the holder or the
        // effect lambda to be rebuilt.
        int stateDefault = defaults & 4;
        if (stateDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // Null maps to ordinal -1, so switching between null and the first enum constant
            // (ordinal 0) still gives the composer two different values.
            dirty |= composer.d(initialState == null ? -1 : initialState.ordinal()) ? 256 : 128;
        }
        int showDownloadDefault = defaults & 8;
        boolean showDownloadArg;
        if (showDownloadDefault != 0) {
            dirty |= 0xc00;
            showDownloadArg = showDownload;
        } else if ((changed & 0xc00) == 0) {
            showDownloadArg = showDownload;
            dirty |= composer.a(showDownload) ? 2048 : 1024;
        } else {
            showDownloadArg = showDownload;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.v(onClick) ? 16384 : 8192;
        }
        // The onStatusClick slot is folded in last, and the resulting dirtyAll is the word every
        // later key test reads.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.v(onStatusClick) ? 131072 : 65536) : dirty;
        int stateDefaultFlag = stateDefault;
        Modifier finalModifier;
        DownloadState finalState;
        boolean finalShowDownload;
        // Worked example for the second argument to composer.o: 0x12493 keeps bit 0 and the low
        // bit of each slot's 2-value, and 74898 is 0x12492, so the argument is false only when bit
        // 0 is clear and all six slots report their lower value. For instance
        // 2|16|128|1024|8192|65536 equals 0x12492; a defaulted slot (6, 0x180, 0xc00) also has
        // that bit set and counts the same.
        if (composer.o(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            Modifier modifierValue;
            // Defaults are resolved only in the executing branch: modifier falls back to
            // Modifier.Companion, initialState to null and showDownload to false.
            if (modifierDefault != 0) {
                modifierValue = companion;
            } else {
                modifierValue = modifierArg;
            }
            DownloadPhase noPhase = null;
            DownloadState stateValue;
            if (stateDefaultFlag != 0) {
                stateValue = null;
            } else {
                stateValue = initialState;
            }
            boolean showDownloadValue;
            if (showDownloadDefault != 0) {
                showDownloadValue = false;
            } else {
                showDownloadValue = showDownloadArg;
            }
            byte[] _byte2 = {};
            decode(_byte2, new byte[]{});
            new String(_byte2, charset).intern();
            // The node inputs are gathered in a fixed order: measure policy from p91.d, key hash
            // from k5c.a, the CompositionLocalMap from composer.m and the modifier from fz2.c.
            // r5f.a, mxj.a and c2j.c then apply them after the composer.f() choice below.
            MeasurePolicy measurePolicy = p91.d(Alignment.a.a, false);
            byte[] _byte3 = {};
            decode(_byte3, new byte[]{});
            int keyHash = k5c.a(new String(_byte3, charset), composer);
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = fz2.c(composer, modifierValue);
            ComposeUiNode.a nodeFactory = ComposeUiNode.Ro;
            nodeFactory.getClass();
            Modifier modifierHolder = modifierValue;
            byte[] _byte4 = {};
            int keyHashCopy = keyHash;
            decode(_byte4, new byte[]{});
            new String(_byte4, charset).intern();
            // If composer.j() returns null, mx2.b() is called, and throw null raises a
            // NullPointerException should it return normally, so nothing below runs without a
            // non-null result here.
            if (composer.j() == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            // composer.f() chooses between composer.w(lp8.T) and composer.n(); both paths then
            // apply the same measure policy, key hash and modifier.
            if (composer.f()) {
                composer.w(lp8.T);
            } else {
                composer.n();
            }
            r5f.a(nodeFactory, composer, measurePolicy, composer, localMap);
            mxj.a(nodeFactory, composer, keyHashCopy, composer);
            c2j.c(composer, ComposeUiNode.a.c, materialized);
            byte[] _byte5 = {};
            decode(_byte5, new byte[]{});
            new String(_byte5, charset).intern();
            byte[] _byte6 = {};
            decode(_byte6, new byte[]{});
            new String(_byte6, charset).intern();
            CompositionLocal localContext = qp.a();
            byte[] _byte7 = {};
            decode(_byte7, new byte[]{});
            new String(_byte7, charset).intern();
            // The Context comes from the composition local returned by qp.a(). It is captured by
            // the coroutine lambda and is one of that lambda's rebuild triggers.
            Context context = (Context) composer.G(localContext);
            byte[] _byte8 = {};
            decode(_byte8, new byte[]{});
            new String(_byte8, charset).intern();
            // The holder is re-seeded when composer.J(item) is true or the initial-state slot
            // reads 256. Passing a new item or initialState therefore replaces any status the
            // coroutine already stored with the new seed.
            boolean itemChanged = composer.J(item);
            int stateBits = dirtyAll & 0x380;
            boolean stateKeyChanged = itemChanged | stateBits == 256;
            Object remembered = composer.u();
            gz2$a$a empty = Composer.a.a;
            // On first composition the slot still holds Composer.a.a, so a holder is always
            // created once and then reused until one of the keys changes.
            if (stateKeyChanged || remembered == empty) {
                remembered = x1o.h(2, stateValue);
                composer.p(remembered);
            }
            MutableState it = (MutableState) remembered;
            // Effect keys in order: id, current phase, initial state, error code and error
            // message. A null item yields null for four of them, leaving only the initial state.
            Object[] mapCapacity = {item != null ? item.id : null, item != null ? item.currentPhase() : null, stateValue, item != null ? item.errorCode : null,
                    item != null ? item.errorMessage : null};
            byte[] _byte9 = {};
            DownloadState stateCopy = stateValue;
            decode(_byte9, new byte[]{});
            new String(_byte9, charset).intern();
            // The coroutine lambda captures item, the holder, the initial state and the Context,
            // so it is rebuilt when any of those changes (initial state via the 256 slot value).
            // Reusing an older lambda would write into a holder that is no longer read.
            boolean effectChanged = composer.v(item) | composer.J(it) | stateBits == 256 | composer.v(context);
            Object rememberedEffect = composer.u();
            Object effect;
            MutableState stateHolder;
            DownloadState launchState;
            if (!effectChanged && rememberedEffect != empty) {
                effect = rememberedEffect;
                stateHolder = it;
                launchState = stateCopy;
                finalModifier = modifierHolder;
            } else {
                stateHolder = it;
                launchState = stateCopy;
                finalModifier = modifierHolder;
                effect = new DownloadStatusCoroutine(item, launchState, stateHolder, context, null);
                composer.p(effect);
            }
            // p15.g gets the key array plus the remembered lambda; the lambda sees only values
            // captured when it was built, which is why its rebuild keys above cover each captured
            // value.
            p15.g(mapCapacity, (Function2) effect, composer);
            DownloadState status = getStatus(stateHolder);
            byte[] _byte10 = {};
            decode(_byte10, new byte[]{});
            new String(_byte10, charset).intern();
            // The failed flag is recomputed only when the status ordinal changes (null counted as
            // -1). Each recomputation logs the item id and the current status through AppLog.
            boolean statusChanged = composer.d(status == null ? -1 : status.ordinal());
            Object rememberedFailed = composer.u();
            if (statusChanged || rememberedFailed == empty) {
                AppLog.Companion logger = AppLog.Companion;
                String itemId = item != null ? item.id : null;
                DownloadState currentStatus = getStatus(stateHolder);
                byte[] _byte11 = {};
                decode(_byte11, new byte[]{});
                logger.log(itemId + new String(_byte11, charset).intern() + currentStatus);
                // Failed means the stored state is CORRUPTED, ERROR or MISSING; null and any other
                // state give false. Example: status ERROR gives true, and that cached true stays
                // until the ordinal changes.
                rememberedFailed = getStatus(stateHolder) != null && (getStatus(stateHolder) == DownloadState.CORRUPTED || getStatus(stateHolder) == DownloadState.ERROR || getStatus(stateHolder) == DownloadState.MISSING);
                composer.p(rememberedFailed);
            }
            boolean booleanValue = (Boolean) rememberedFailed;
            DownloadPhase phase;
            if (item != null) {
                phase = item.currentPhase();
            } else {
                phase = null;
            }
            byte[] _byte12 = {};
            decode(_byte12, new byte[]{});
            new String(_byte12, charset).intern();
            // Busy is keyed on the phase ordinal (null as -1) and is true only for DOWNLOADING or
            // PREPARING, so a null item is never busy.
            boolean phaseChanged = composer.d(phase == null ? -1 : phase.ordinal());
            Object rememberedBusy = composer.u();
            if (phaseChanged || rememberedBusy == empty) {
                rememberedBusy = (item != null ? item.currentPhase() : null) == DownloadPhase.DOWNLOADING || (item != null ? item.currentPhase() : null) == DownloadPhase.PREPARING;
                composer.p(rememberedBusy);
            }
            boolean booleanValue2 = (Boolean) rememberedBusy;
            // iconRes starts as the failed drawable and is replaced only for COMPLETED in the
            // status-icon path, so FAILED keeps this drawable.
            int iconRes = R.drawable.ic_download_status_failed;
            Painter painter;
            long tint;
            Modifier clickModifier;
            int iconFlags;
            // Branch order: a failed stored state wins unless the item is busy. Otherwise the
            // phase branch runs when showDownload is false or there is an item, and only
            // showDownload true with a null item reaches the download icon. Every path makes as
            // many composer.K calls as composer.D calls (two in the phase branch, counting the D
            // after its labelled block, one elsewhere), and any new path must keep that balance.
            if (booleanValue && !booleanValue2) {
                // Stored file state is broken: show the failed icon
                composer.K(956360540);
                byte[] _byte13 = {};
                decode(_byte13, new byte[]{});
                new String(_byte13, charset).intern();
                painter = usc.a(R.drawable.ic_download_status_failed, composer, 0);
                int colorCode = Color.j;
                tint = ((Color.a) null).c();
                Modifier sized = ActionIcons.iconModifier(composer, companion, 20.0F);
                byte[] _byte14 = {};
                decode(_byte14, new byte[]{});
                new String(_byte14, charset).intern();
                // The click lambda captures only onClick, so it is rebuilt only when the onClick
                // slot reads 16384 and otherwise the remembered instance is reused.
                int clickChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
                Object rememberedClick = composer.u();
                if (clickChanged != 0 || rememberedClick == empty) {
                    rememberedClick = new FailedIconClick(1, onClick);
                    composer.p(rememberedClick);
                }
                clickModifier = ma2.c(sized, false, null, null, (Function0) rememberedClick, 15);
                iconFlags = 3128;
                qj7.b(painter, null, clickModifier, tint, composer, iconFlags, 0);
            } else if (!showDownloadValue || item != null) {
                progressBlock: {
                    Modifier progressModifier;
                    boolean paused;
                    float progress;
                    int progressFlags;
                    // A null item has a null phase, which differs from all three listed phases, so
                    // a null item enters this branch and leaves through the break below without
                    // drawing.
                    if ((item != null ? item.currentPhase() : null) != DownloadPhase.COMPLETED && (item != null ? item.currentPhase() : null) != DownloadPhase.FAILED
                            && (item != null ? item.currentPhase() : noPhase) != DownloadPhase.PREPARING) {
                        composer.K(958675961);
                        if (item == null) {
                            composer.K(959012001);
                            // Breaking out skips ProgressCard but still reaches composer.D after
                            // the labelled block, keeping the K/D count even.
                            break progressBlock;
                        }
                        composer.K(958725189);
                        byte[] _byte15 = {};
                        decode(_byte15, new byte[]{});
                        new String(_byte15, charset).intern();
                        byte[] _byte16 = {};
                        decode(_byte16, new byte[]{});
                        new String(_byte16, charset).intern();
                        int clickChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
                        Object rememberedClick = composer.u();
                        if (clickChanged != 0 || rememberedClick == empty) {
                            rememberedClick = new ProgressClick(0, onClick);
                            composer.p(rememberedClick);
                        }
                        progressModifier = ma2.c(companion, false, null, null, (Function0) rememberedClick, 15);
                        // The card shows item.progress and is paused only for PAUSED; any other
                        // phase reaching here, such as DOWNLOADING, gets an unpaused card.
                        paused = item.currentPhase() == DownloadPhase.PAUSED;
                        progress = item.progress;
                        progressFlags = 0;
                    } else {
                        // Reaching this branch needs a phase of COMPLETED, FAILED or PREPARING,
                        // which a null item cannot have, so item is non-null from here on.
                        Modifier.Companion companionRef = companion;
                        composer.K(957321137);
                        if (item.currentPhase() != DownloadPhase.PREPARING) {
                            composer.K(957579863);
                            byte[] _byte17 = {};
                            decode(_byte17, new byte[]{});
                            new String(_byte17, charset).intern();
                            se2.e(composer).getClass();
                            Modifier sized = vvf.m(companionRef, 20.0F);
                            byte[] _byte18 = {};
                            decode(_byte18, new byte[]{});
                            new String(_byte18, charset).intern();
                            // This lambda captures item and both callbacks, so it is rebuilt when
                            // composer.v(item) is true, the onStatusClick slot reads 131072 or the
                            // onClick slot reads 16384.
                            boolean clickChanged = composer.v(item) | (0x70000 & dirtyAll) == 131072 | (dirtyAll & 0xe000) == 16384;
                            Object rememberedClick = composer.u();
                            if (clickChanged || rememberedClick == empty) {
                                rememberedClick = new StatusIconClick(item, onStatusClick, onClick);
                                composer.p(rememberedClick);
                            }
                            Modifier statusModifier = ma2.c(sized, false, null, null, (Function0) rememberedClick, 15);
                            DownloadPhase currentPhase = item.currentPhase();
                            // Only COMPLETED swaps in the completed drawable; FAILED keeps the
                            // failed drawable and is told apart by tint, errorTint for FAILED and
                            // iconTint for COMPLETED.
                            switch (currentPhase) {
                                case COMPLETED:
                                    iconRes = R.drawable.ic_download_status_completed;
                                    break;
                                default:
                                    break;
                            }
                            Painter statusPainter = usc.a(iconRes, composer, 0);
                            long statusTint;
                            if (item.currentPhase() == DownloadPhase.FAILED) {
                                List<Color> palette = AppColors.palette;
                                statusTint = AppColors.Companion.errorTint();
                            } else {
                                List<Color> palette = AppColors.palette;
                                statusTint = AppColors.Companion.iconTint();
                            }
                            byte[] _byte19 = {};
                            decode(_byte19, new byte[]{});
                            qj7.b(statusPainter, new String(_byte19, charset).intern(), statusModifier, statusTint, composer, 56, 0);
                            // The status icon is drawn directly, so this break skips the shared
                            // ProgressCard call below.
                            break progressBlock;
                        }
                        composer.K(957358213);
                        byte[] _byte20 = {};
                        decode(_byte20, new byte[]{});
                        new String(_byte20, charset).intern();
                        // PREPARING gets a ProgressCard on the bare Modifier.Companion with
                        // progress 0, not paused, and no click lambda.
                        progressFlags = 438;
                        progress = 0.0F;
                        paused = false;
                        progressModifier = companionRef;
                    }
                    ComposerImpl composerRef = composer;
                    // One ProgressCard call serves both the in-progress and PREPARING paths, fed
                    // by whatever the chosen branch stored in the progress variables.
                    ProgressCardKt.ProgressCard(progressModifier, progress, paused, 0.0F, 0.0F, 0L, 0L, 0.0F, 0.0F, composerRef, progressFlags, 504);
                    composer = composerRef;
                }
                composer.D();
            } else {
                // Reached only when showDownload is true and there is no item.
                composer.K(956810257);
                byte[] _byte21 = {};
                decode(_byte21, new byte[]{});
                new String(_byte21, charset).intern();
                painter = usc.a(R.drawable.ic_download, composer, 0);
                List<Color> palette = AppColors.palette;
                tint = AppColors.Companion.iconTint();
                Modifier sized = ActionIcons.iconModifier(composer, companion, 20.0F);
                byte[] _byte22 = {};
                decode(_byte22, new byte[]{});
                new String(_byte22, charset).intern();
                int clickChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
                Object rememberedClick = composer.u();
                if (clickChanged != 0 || rememberedClick == empty) {
                    rememberedClick = new DownloadIconClick(0, onClick);
                    composer.p(rememberedClick);
                }
                clickModifier = ma2.c(sized, false, null, null, (Function0) rememberedClick, 15);
                iconFlags = 56;
                qj7.b(painter, null, clickModifier, tint, composer, iconFlags, 0);
            }
            composer.D();
            composer.q();
            finalState = launchState;
            finalShowDownload = showDownloadValue;
        } else {
            // When skipped nothing is emitted, and the raw arguments rather than resolved defaults
            // are kept for the restart lambda.
            composer.B();
            finalModifier = modifierArg;
            finalShowDownload = showDownloadArg;
            finalState = initialState;
        }
        // The restart lambda gets the caller's original changed and defaults, not dirtyAll, so
        // every slot check runs again on restart.
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            scope.e(new DownloadStatusComponentRestart(finalModifier, item, finalState, finalShowDownload, onClick, onStatusClick, changed, defaults));
        }
    }

    /**
     * May return null when the holder was seeded with null or later set to null; every caller here
     * treats null as not failed.
     */
    public static final DownloadState getStatus(MutableState<DownloadState> state) {
        return state.getValue();
    }

    /**
     * Only the item has a slot here (bits 1-3), and 0x30 is always set. The second argument to
     * composer.o is false only when bit 0 is clear and the item slot holds 2. Example:
     * composer.v(item) false with changed 0 gives dirty 0x32, and 0x32 & 0x13 is 0x12, which is
     * 18.
     */
    public static final void DownloadStatusPreview(BackendContext item, Composer parentComposer, int changed) {
        ComposerImpl composer = parentComposer.h(1631756968);
        byte[] _byte = {};
        decode(_byte, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(_byte, charset).intern();
        int dirty = (composer.v(item) ? 4 : 2) | changed | 0x30;
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            byte[] _byte2 = {};
            decode(_byte2, new byte[]{});
            new String(_byte2, charset).intern();
            MeasurePolicy measurePolicy = p91.d(Alignment.a.a, false);
            byte[] _byte3 = {};
            decode(_byte3, new byte[]{});
            int keyHash = k5c.a(new String(_byte3, charset), composer);
            CompositionLocalMap localMap = composer.m();
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            Modifier materialized = fz2.c(composer, companion);
            ComposeUiNode.a nodeFactory = ComposeUiNode.Ro;
            nodeFactory.getClass();
            byte[] _byte4 = {};
            decode(_byte4, new byte[]{});
            new String(_byte4, charset).intern();
            kc0 applier = composer.j();
            DownloadPhase noPhase = null;
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(lp8.T);
            } else {
                composer.n();
            }
            r5f.a(nodeFactory, composer, measurePolicy, composer, localMap);
            mxj.a(nodeFactory, composer, keyHash, composer);
            c2j.c(composer, ComposeUiNode.a.c, materialized);
            byte[] _byte5 = {};
            decode(_byte5, new byte[]{});
            new String(_byte5, charset).intern();
            byte[] _byte6 = {};
            decode(_byte6, new byte[]{});
            new String(_byte6, charset).intern();
            CompositionLocal localContext = qp.a();
            byte[] _byte7 = {};
            decode(_byte7, new byte[]{});
            new String(_byte7, charset).intern();
            Context context = (Context) composer.G(localContext);
            byte[] _byte8 = {};
            decode(_byte8, new byte[]{});
            new String(_byte8, charset).intern();
            boolean itemChanged = composer.J(item);
            Object remembered = composer.u();
            gz2$a$a empty = Composer.a.a;
            // The holder is seeded with null and re-seeded whenever composer.J(item) is true;
            // there is no initial-state key in this variant.
            if (itemChanged || remembered == empty) {
                remembered = x1o.h(2, null);
                composer.p(remembered);
            }
            MutableState it = (MutableState) remembered;
            // Same key layout as the main component, with the initial-state slot fixed to null.
            Object[] mapCapacity = {item != null ? item.id : null, item != null ? item.currentPhase() : null, null, item != null ? item.errorCode : null,
                    item != null ? item.errorMessage : null};
            byte[] _byte9 = {};
            decode(_byte9, new byte[]{});
            new String(_byte9, charset).intern();
            boolean effectChanged = composer.v(item) | composer.J(it) | composer.v(context);
            Object effect = composer.u();
            if (effectChanged || effect == empty) {
                // DownloadStatusPreviewCoroutine takes the continuation first, unlike
                // DownloadStatusCoroutine, which takes it last.
                effect = new DownloadStatusPreviewCoroutine(null, item, it, context);
                composer.p(effect);
            }
            p15.g(mapCapacity, (Function2) effect, composer);
            DownloadState value = (DownloadState) it.getValue();
            byte[] _byte10 = {};
            decode(_byte10, new byte[]{});
            new String(_byte10, charset).intern();
            int noOrdinal = -1;
            boolean statusChanged = composer.d(value == null ? -1 : value.ordinal());
            Object rememberedFailed = composer.u();
            if (statusChanged || rememberedFailed == empty) {
                rememberedFailed = (DownloadState) it.getValue() != null && ((DownloadState) it.getValue() == DownloadState.CORRUPTED || (DownloadState) it.getValue() == DownloadState.ERROR
                        || (DownloadState) it.getValue() == DownloadState.MISSING);
                composer.p(rememberedFailed);
            }
            boolean booleanValue = (Boolean) rememberedFailed;
            DownloadPhase phase;
            if (item != null) {
                phase = item.currentPhase();
            } else {
                phase = null;
            }
            byte[] _byte11 = {};
            decode(_byte11, new byte[]{});
            new String(_byte11, charset).intern();
            boolean phaseChanged = composer.d(phase != null ? phase.ordinal() : noOrdinal);
            Object rememberedBusy = composer.u();
            if (phaseChanged || rememberedBusy == empty) {
                rememberedBusy = (item != null ? item.currentPhase() : null) == DownloadPhase.DOWNLOADING || (item != null ? item.currentPhase() : noPhase) == DownloadPhase.PREPARING;
                composer.p(rememberedBusy);
            }
            boolean booleanValue2 = (Boolean) rememberedBusy;
            int iconRes = R.drawable.ic_download_status_failed;
            Painter painter;
            long tint;
            Modifier sized;
            int iconFlags;
            // Same selection rules as the main component but with no click lambdas; with no
            // showDownload flag, a null item always falls to the download icon.
            if (booleanValue && !booleanValue2) {
                composer.K(-1445067035);
                byte[] _byte12 = {};
                decode(_byte12, new byte[]{});
                new String(_byte12, charset).intern();
                painter = usc.a(R.drawable.ic_download_status_failed, composer, 0);
                int colorCode = Color.j;
                tint = ((Color.a) null).c();
                sized = ActionIcons.iconModifier(composer, companion, 20.0F);
                iconFlags = 3128;
                qj7.b(painter, null, sized, tint, composer, iconFlags, 0);
            } else if (item != null) {
                // As in the main component, any phase other than COMPLETED, FAILED or PREPARING
                // draws a progress card, paused only for PAUSED.
                if (item.currentPhase() != DownloadPhase.COMPLETED && item.currentPhase() != DownloadPhase.FAILED && item.currentPhase() != DownloadPhase.PREPARING) {
                    composer.K(-1443445983);
                    byte[] _byte13 = {};
                    decode(_byte13, new byte[]{});
                    new String(_byte13, charset).intern();
                    boolean paused = item.currentPhase() == DownloadPhase.PAUSED;
                    // 505 differs from the 504 used by the main component only in bit 0, matching
                    // that this call passes null in place of a modifier.
                    ProgressCardKt.ProgressCard(null, item.progress, paused, 0.0F, 0.0F, 0L, 0L, 0.0F, 0.0F, composer, 0, 505);
                } else {
                    // This path opens a second K that the composer.D after the inner if/else
                    // closes; the other paths open one K and rely on the final D.
                    composer.K(-1444366032);
                    if (item.currentPhase() == DownloadPhase.PREPARING) {
                        composer.K(-1444334629);
                        byte[] _byte14 = {};
                        decode(_byte14, new byte[]{});
                        new String(_byte14, charset).intern();
                        ProgressCardKt.ProgressCard(null, 0.0F, false, 0.0F, 0.0F, 0L, 0L, 0.0F, 0.0F, composer, 432, 505);
                    } else {
                        composer.K(-1444202445);
                        byte[] _byte15 = {};
                        decode(_byte15, new byte[]{});
                        new String(_byte15, charset).intern();
                        se2.e(composer).getClass();
                        Modifier statusModifier = vvf.m(companion, 20.0F);
                        DownloadPhase currentPhase = item.currentPhase();
                        switch (currentPhase) {
                            case COMPLETED:
                                iconRes = R.drawable.ic_download_status_completed;
                                break;
                            default:
                                break;
                        }
                        Painter statusPainter = usc.a(iconRes, composer, 0);
                        long statusTint;
                        if (item.currentPhase() == DownloadPhase.FAILED) {
                            List<Color> palette = AppColors.palette;
                            statusTint = AppColors.Companion.errorTint();
                        } else {
                            List<Color> palette = AppColors.palette;
                            statusTint = AppColors.Companion.iconTint();
                        }
                        byte[] _byte16 = {};
                        decode(_byte16, new byte[]{});
                        qj7.b(statusPainter, new String(_byte16, charset).intern(), statusModifier, statusTint, composer, 56, 0);
                    }
                    composer.D();
                }
            } else {
                composer.K(-1444777991);
                byte[] _byte17 = {};
                decode(_byte17, new byte[]{});
                new String(_byte17, charset).intern();
                painter = usc.a(R.drawable.ic_download, composer, 0);
                List<Color> palette = AppColors.palette;
                tint = AppColors.Companion.iconTint();
                sized = ActionIcons.iconModifier(composer, companion, 20.0F);
                iconFlags = 56;
                qj7.b(painter, null, sized, tint, composer, iconFlags, 0);
            }
            composer.D();
            composer.q();
        } else {
            composer.B();
        }
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            scope.e(new DownloadStatusPreviewRestart(item, changed));
        }
    }

    // Transforms the given bytes in place, driven by a flattened state machine
    public static void decode(byte[] data, byte[] key) {
        // keyBytes and buffer end up as the caller's own arrays, so both data and key can be
        // changed by the steps below.
        byte[] input = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        // state drives the loop: each pass folds it through fixed bit arithmetic into a case
        // selector, and each case sets the next state before continuing. Only the return case ends
        // the loop, and an unmatched selector falls through to the reset after the switch.
        int state = 1516727821;
        byte[] buffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MaskedSum.apply(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // target is length - tail by the identity a + b = (a ^ b) + 2(a & b); with
                        // length 10 and tail 2 it is 8. The result is written into keyBytes, so
                        // this case alters the caller's key.
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int target = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[target];
                        int length1 = buffer.length;
                        int posTail = 0 - negTail;
                        int union = posTail | length1;
                        byte other = keyBytes[IndexSum.apply(posTail, union, length1 ^ posTail ^ union)];
                        keyBytes[target] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder counts the bytes after the last full 4-byte word; the signed
                        // test is true only for remainder 0, that is, when the length is a
                        // multiple of 4.
                        remainder = buffer.length % 4;
                        long remainderLong = remainder;
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word step over the four bytes from offset. For offset a multiple of 4,
                        // pos1 and pos2 work out to offset + 1 and offset + 2; for offset 4, 4 |
                        // 0xfffffffe is -2, so pos1 = 3 + 2 = 5. A byte b in 0-255 times (~b &
                        // 0x100) equals b << 8, which places each byte in its own position of the
                        // packed key and data words.
                        int pos3 = MaskedSum.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = (byte) keyBytes[pos3];
                        int keyWord3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        int pos2 = offsetMinusOne - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyWord32 = PackedOr.apply(keyWord2, keyWord3, -1 - keyWord2 | -1 - keyWord3);
                        int pos1 = offsetMinusOne - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyWord321 = keyWord1 - 1 - (~keyWord32 | keyWord1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = PackedOr.apply(keyWord321, keyByte0, -1 - keyWord321 | -1 - keyByte0);
                        byte dataHigh = (byte) buffer[pos3];
                        int dataWord3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = buffer[pos2] & 0xff;
                        int dataWord32 = (dataByte2 * (~dataByte2 & 0x10000) & ~dataWord3) + dataWord3;
                        int dataByte1 = buffer[pos1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataWord321 = ~((~dataWord1 | 0x3652d953 | dataWord32) - (dataWord1 & 0x3652d953 | dataWord32));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = ~((~dataWord321 | 0x557285b4 | dataByte0) - (dataWord321 & 0x557285b4 | dataByte0));
                        double asDouble = keyWord;
                        // Comparisons with Double.NaN are always false, so the ternary yields 1, 1
                        // >>> 31 is 0, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        int word = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                        // The combined word goes back into the same four positions, low byte at
                        // offset.
                        buffer[offset] = (byte) word;
                        buffer[pos1] = (byte) (word >>> 8);
                        buffer[pos2] = (byte) (word >>> 16);
                        buffer[pos3] = (byte) (word >>> 24);
                        // (x ^ 4) + 2(x & 4) is x + 4, so offset advances one word per pass: 0, 4,
                        // 8 and so on.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long offsetLong = offset;
                        long limit = LengthSum.apply(length & 2 | LengthMask.apply(negRemainder, length), negRemainder * 3);
                        // below is 1 exactly when offsetLong < limit, since -1 >>> 31 is 1 while 0
                        // and 1 shifted by 31 give 0.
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
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // Using a ^ ~b = -(a ^ b) - 1, the left side reduces to length - length %
                        // 4, so word steps are skipped when no full word exists. For a 3-byte
                        // array it is 3 - 3 = 0, and only the trailing-byte steps apply.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        // Binding happens here, so buffer and keyBytes stay null until this case
                        // has run and offset restarts at 0 each time it does.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int length1 = buffer.length;
                        // All three indexes reduce to length - tail through the add and subtract
                        // identities; with length 7 and tail 3 each is 4. That byte is combined
                        // with the key byte at the same index and stored back in place.
                        byte current = buffer[(length1 | negTail) * 2 - (length1 ^ negTail)];
                        int length2 = buffer.length;
                        byte keyByte = keyBytes[(negTail ^ length2) + (length2 & negTail) * 2];
                        buffer[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remainder = IndexStep.apply(tail, ~tail * 2);
                        long tailLong = tail;
                        // The signed test is true only while tail is below 2.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double asDouble = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // Again compared against NaN, so the comparison value is 1, flag stays 1
                        // and only the flag != 0 assignment takes effect. Either way tail is set
                        // from remainder.
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }
}
