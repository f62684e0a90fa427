/*
 * Builds a Compose bottom sheet for picking a session and downloading an item. DownloadBottomSheet
 * checks its callbacks and works out per-parameter change flags. It keeps a session list taken
 * from downloadData.config, a selected-session state and a status state in composer slots, then
 * hands them to ChipContent, whose body is DownloadSheetContent. DownloadSheetContent lays out a
 * column with a quality chooser, OfflineDownloadSheet, a divider, a boxed label and
 * DownloadActions, and wires their callbacks to those two shared states. A cached PhaseEffect
 * built from the phase, data, status and context is passed to p15.f. scramble is an in-place byte
 * transform that both composables run on byte arrays before turning them into interned strings.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.SheetState;

public final class DownloadBottomSheetKt {
    /**
     * Composes the sheet for one downloadData and phase. changed carries the caller's flags; this
     * method ORs in its own bit for each parameter and uses the result to decide whether to
     * compose the body or skip it. On either path, a DownloadBottomSheetRestart holding the
     * resolved modifier and shape plus the original changed is passed to scope.e at the end,
     * whenever composer.W() returns a scope.
     */
    public static final void DownloadBottomSheet(Modifier modifier, DownloadData downloadData, DownloadPhase downloadPhase, VideoInfo latestSession, Function1 onDownload, Function1 onSessionChange, Function0 onPause, Function0 onResume, Function0 onDismiss, Function0 onCancel,
            Function0 onDelete, SheetState shape, Composer parentComposer, int changed) {
        // Each ...Trace array below goes through scramble, is decoded as UTF-8 and interned, and
        // the resulting string is dropped. Only the string built from restartTrace is used, as an
        // argument to bl.a.
        byte[] entryTrace = {};
        scramble(entryTrace, new byte[]{});
        Charset utf8 = StandardCharsets.UTF_8;
        new String(entryTrace, utf8).intern();
        byte[] downloadCheckTrace = {};
        scramble(downloadCheckTrace, new byte[]{});
        new String(downloadCheckTrace, utf8).intern();
        // getClass() on a null reference throws NullPointerException, so this call and the
        // getClass() calls after it reject a null onDownload, onSessionChange, onPause, onResume,
        // onDismiss or onCancel before any composer work. onDelete gets no such call.
        onDownload.getClass();
        byte[] sessionChangeCheckTrace = {};
        scramble(sessionChangeCheckTrace, new byte[]{});
        new String(sessionChangeCheckTrace, utf8).intern();
        onSessionChange.getClass();
        byte[] pauseCheckTrace = {};
        scramble(pauseCheckTrace, new byte[]{});
        new String(pauseCheckTrace, utf8).intern();
        onPause.getClass();
        byte[] resumeCheckTrace = {};
        scramble(resumeCheckTrace, new byte[]{});
        new String(resumeCheckTrace, utf8).intern();
        onResume.getClass();
        byte[] dismissCheckTrace = {};
        scramble(dismissCheckTrace, new byte[]{});
        new String(dismissCheckTrace, utf8).intern();
        onDismiss.getClass();
        byte[] cancelCheckTrace = {};
        scramble(cancelCheckTrace, new byte[]{});
        new String(cancelCheckTrace, utf8).intern();
        onCancel.getClass();
        byte[] restartTrace = {};
        scramble(restartTrace, new byte[]{});
        // Every later composer call in this method goes through the ComposerImpl returned here,
        // obtained with onDelete, parentComposer and a fixed key.
        ComposerImpl composer = bl.a(new String(restartTrace, utf8), onDelete, parentComposer, 1713363585);
        byte[] dirtyTrace = {};
        scramble(dirtyTrace, new byte[]{});
        new String(dirtyTrace, utf8).intern();
        // The 6 forces bits 1 and 2 on. Each later parameter adds one of two bits, the higher one
        // when its check returns true. For example, downloadData adds 32 if
        // composer.v(downloadData) is true and 16 otherwise. downloadPhase adds 256 or 128 from
        // composer.d on its ordinal, with -1 used for a null phase. The pattern continues up to
        // onResume, which adds 8388608 or 4194304.
        int baseDirty = changed | 6 | (composer.v(downloadData) ? 32 : 16) | (composer.d(downloadPhase == null ? -1 : downloadPhase.ordinal()) ? 256 : 128)
                | (composer.v(latestSession) ? 2048 : 1024) | (composer.v(onDownload) ? 16384 : 8192) | (composer.v(onSessionChange) ? 131072 : 65536)
                | (composer.v(onPause) ? 1048576 : 524288) | (composer.v(onResume) ? 8388608 : 4194304);
        // onDismiss is checked only when the caller left bits 0x6000000 clear; if changed already
        // has a bit there, those caller bits are used instead of the check. onCancel is always
        // checked and adds 536870912 or 268435456.
        int dirty1 = ((changed & 0x6000000) == 0 ? baseDirty | (composer.v(onDismiss) ? 67108864 : 33554432) : baseDirty)
                | (composer.v(onCancel) ? 536870912 : 268435456);
        // dirty2 holds onDelete's bit, 4 or 2, plus a fixed 0x10, so it is 0x14 or 0x12.
        int dirty2 = (composer.v(onDelete) ? 4 : 2) | 0x10;
        boolean noChange = false;
        Modifier finalModifier;
        SheetState finalShape;
        // The second argument is false only when dirty1 masked by 0x12492493 equals 0x12492492 and
        // dirty2 masked by 0x13 equals 18. That requires every parameter to have taken its lower
        // bit (16, 128, 1024 and so on, with bit 1 already forced) and onDelete's check to have
        // given 2, since 0x12 & 0x13 is 18. Any higher bit, such as 32 for downloadData, makes it
        // true. When composer.o returns false, the else branch keeps modifier and shape as passed.
        if (composer.o(dirty1 & 1, (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x13) != 18)) {
            composer.v0();
            byte[] defaultsTrace = {};
            scramble(defaultsTrace, new byte[]{});
            new String(defaultsTrace, utf8).intern();
            Modifier currentModifier;
            // The passed modifier and shape are kept only when bit 0 of changed is set and
            // composer.c0() is false. In every other case currentModifier becomes Modifier.a.a and
            // the shape comes from jhb.f(6, composer, 2), whatever the caller passed in.
            if ((changed & 1) != 0 && !composer.c0()) {
                composer.B();
                currentModifier = modifier;
                finalShape = shape;
            } else {
                finalShape = jhb.f(6, composer, 2);
                currentModifier = Modifier.a.a;
            }
            composer.V();
            CompositionLocal contextLocal = qp.a();
            byte[] contextTrace = {};
            scramble(contextTrace, new byte[]{});
            new String(contextTrace, utf8).intern();
            // The Context read here from the composition local returned by qp.a() goes into the
            // effect below, and composer.v(context) takes part in deciding when that effect is
            // rebuilt.
            Context context = (Context) composer.G(contextLocal);
            byte[] sessionsTrace = {};
            scramble(sessionsTrace, new byte[]{});
            new String(sessionsTrace, utf8).intern();
            // The session list is computed only when the slot holds Composer.a.a. It is then
            // stored with composer.p and reused on later passes, because no key is checked here; a
            // later downloadData with another config leaves it as it is. A null config or a null
            // tertiaryList gives a45.a instead of the result of ze2.k0 with an ItemComparator.
            Object sessionsSlot = composer.u();
            Composer.a.a emptySlot = Composer.a.a;
            if (sessionsSlot == emptySlot) {
                ItemBundle config = downloadData.config;
                List items;
                if (config != null && (items = config.tertiaryList) != null) {
                    sessionsSlot = ze2.k0(items, new ItemComparator<>());
                } else {
                    sessionsSlot = a45.a;
                }
                composer.p(sessionsSlot);
            }
            List sessions = (List) sessionsSlot;
            byte[] selectionTrace = {};
            scramble(selectionTrace, new byte[]{});
            new String(selectionTrace, utf8).intern();
            // The selection state is rebuilt when composer.J(latestSession) returns true or the
            // slot is Composer.a.a. The loop takes the first session whose getSession() matches
            // latestSession under o48.b. With no match it falls back to ze2.V(sessions), and with
            // no sessions the initial value is null. For example, for sessions A, B and C where
            // latestSession matches B's session, B is selected.
            boolean sessionChanged = composer.J(latestSession);
            Object selectedSlot = composer.u();
            if (sessionChanged || selectedSlot == emptySlot) {
                Reference2 initialSession;
                if (!sessions.isEmpty()) {
                    Iterator iterator = sessions.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!o48.b(((Reference2) candidate).getSession(), latestSession));
                    initialSession = (Reference2) candidate;
                    if (initialSession == null) {
                        initialSession = (Reference2) ze2.V(sessions);
                    }
                } else {
                    initialSession = null;
                }
                // x1o.h(2, ...) wraps the initial choice, and the result is used as the
                // MutableState that DownloadSheetContent reads and passes to its selection,
                // confirm and change callbacks.
                selectedSlot = x1o.h(2, initialSession);
                composer.p(selectedSlot);
            }
            MutableState selectedSession = (MutableState) selectedSlot;
            byte[] statusTrace = {};
            scramble(statusTrace, new byte[]{});
            Charset sameCharset = StandardCharsets.UTF_8;
            new String(statusTrace, sameCharset).intern();
            // status is created once per slot with a null value. PhaseEffect receives it, and
            // DownloadSheetContent reads it as a DownloadState to decide enabling and to feed
            // OfflineDownloadSheet and DownloadActions.
            Object statusSlot = composer.u();
            if (statusSlot == emptySlot) {
                statusSlot = x1o.h(2, null);
                composer.p(statusSlot);
            }
            MutableState status = (MutableState) statusSlot;
            byte[] effectTrace = {};
            scramble(effectTrace, new byte[]{});
            new String(effectTrace, sameCharset).intern();
            // (dirty1 & 0x380) == 256 holds when the phase bits are exactly the 256 added by a
            // true composer.d; 128, or any extra caller bit inside 0x380, gives false. The
            // non-short-circuit | makes composer.v run for both downloadData and context on every
            // pass, so the sequence of composer calls does not depend on the earlier terms.
            boolean effectInvalid = ((dirty1 & 0x380) == 256 ? true : noChange) | composer.v(downloadData) | composer.v(context);
            Object effect = composer.u();
            if (effectInvalid || effect == emptySlot) {
                // A new PhaseEffect captures the current phase, data, status and context. It is
                // rebuilt only under the conditions above, so otherwise the stored one keeps the
                // values it was built with.
                effect = new PhaseEffect(downloadPhase, downloadData, status, context, null);
                composer.p(effect);
            }
            // p15.f receives downloadData and downloadPhase together with the cached effect, typed
            // as a Function2.
            p15.f(downloadData, downloadPhase, (Function2) effect, composer);
            String title = v27.i(composer, R.string.offline_download_bottomsheet_text_download);
            Modifier contentModifier = currentModifier;
            MutableState contentStatus = status;
            // ChipContent gets the title, the resolved shape and onDismiss. Its content lambda
            // composes DownloadSheetContent with the cached sessions, both states and the
            // callbacks. The flags 0x180006 | dirty1 >> 9 & 0x70000 carry onDismiss's bits along:
            // 0x4000000 shifted right by 9 is 0x20000, and 0x2000000 becomes 0x10000, both inside
            // 0x70000.
            ChipContentKt.ChipContent(contentModifier, title, null, 0L, finalShape, onDismiss,
                    bp2.d(1591693161, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> DownloadSheetContent(sessions, downloadPhase, selectedSession, downloadData, contentModifier, onDownload, onSessionChange, onPause, onResume, onCancel, onDelete,
                    contentStatus, innerComposer, innerChanged), composer), composer, 0x180006 | dirty1 >> 9 & 0x70000, 12);
            // finalModifier and finalShape hold the values actually used, which may be the
            // defaults, and they are what the restart object records.
            finalModifier = contentModifier;
        } else {
            // Skip path: nothing is composed, and the caller's modifier and shape go into the
            // restart object unchanged.
            composer.B();
            finalModifier = modifier;
            finalShape = shape;
        }
        // The restart object is registered only when composer.W() returns a scope, and it carries
        // the original changed, not dirty1.
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            scope.e(new DownloadBottomSheetRestart(finalModifier, downloadData, downloadPhase, latestSession, onDownload, onSessionChange, onPause, onResume, onDismiss, onCancel, onDelete, finalShape, changed));
        }
    }

    /**
     * Composes the body shown inside the chip sheet and returns Unit.a on both paths. The body
     * runs only when composer.o(changed & 1, (changed & 3) != 2) returns true; low bits equal to 2
     * make the second argument false. The sessions and both MutableState values come from
     * DownloadBottomSheet, so writes to them made through the callbacks here are read again on the
     * next pass.
     */
    public static final Unit DownloadSheetContent(List sessions, DownloadPhase downloadPhase, MutableState selectedSession, DownloadData downloadData, Modifier modifier, Function1 onDownload, Function1 onSessionChange, Function0 onPause, Function0 onResume, Function0 onCancel,
            Function0 onDelete, MutableState status, Composer composer, int changed) {
        byte[] entryTrace = {};
        scramble(entryTrace, new byte[]{});
        Charset utf8 = StandardCharsets.UTF_8;
        new String(entryTrace, utf8).intern();
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            Modifier.a modifierCompanion = Modifier.a.a;
            // The column's modifier starts from vvf.f(Modifier.a.a, 1), extended by y5f.i with
            // y5f.g(composer, 1). The caller's modifier is not used for the column, only later for
            // the box.
            Modifier columnModifier = y5f.i(vvf.f(modifierCompanion, 1), y5f.g(composer, 1));
            se2.e(composer).getClass();
            ih alignment = new ih();
            Arrangement.i arrangement = new Arrangement.i(8.0F, true, alignment);
            byte[] columnTrace = {};
            scramble(columnTrace, new byte[]{});
            new String(columnTrace, utf8).intern();
            // columnPolicy combines the arrangement, built from 8.0F, true and an ih instance,
            // with Alignment.a.m.
            ColumnMeasurePolicy columnPolicy = dh2.a(arrangement, Alignment.a.m, composer, 0);
            byte[] columnKeyTrace = {};
            scramble(columnKeyTrace, new byte[]{});
            int columnKey = k5c.a(new String(columnKeyTrace, utf8), composer);
            CompositionLocalMap columnLocals = composer.m();
            Modifier columnMaterialized = fz2.c(composer, columnModifier);
            ComposeUiNode.a uiNode = ComposeUiNode.Ro;
            uiNode.getClass();
            byte[] columnNodeTrace = {};
            scramble(columnNodeTrace, new byte[]{});
            new String(columnNodeTrace, utf8).intern();
            // A null composer.j() leads to mx2.b() followed by throw null, so composition ends
            // here with an exception.
            if (composer.j() == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            // composer.f() picks the path: when it is true, nodeFactory lp8.T is passed to
            // composer.w; otherwise composer.n() is called. Both paths then apply the policy with
            // the locals, then the key, then the materialized modifier, in that order. The box
            // below repeats these steps and reuses nodeFactory and setModifier.
            boolean inserting = composer.f();
            bf6 nodeFactory = lp8.T;
            if (inserting) {
                composer.w(nodeFactory);
            } else {
                composer.n();
            }
            r5f.a(uiNode, composer, columnPolicy, composer, columnLocals);
            mxj.a(uiNode, composer, columnKey, composer);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(composer, setModifier, columnMaterialized);
            byte[] columnContentTrace = {};
            scramble(columnContentTrace, new byte[]{});
            new String(columnContentTrace, utf8).intern();
            byte[] listTrace = {};
            scramble(listTrace, new byte[]{});
            new String(listTrace, utf8).intern();
            // The quality chooser is composed only for a non-empty list. Both branches call
            // composer.K with different keys and share the composer.D() that follows, so each path
            // makes the same K/D pair.
            boolean empty = sessions.isEmpty();
            Composer.a.a emptySlot = Composer.a.a;
            if (!empty) {
                composer.K(-511157784);
                byte[] selectionTrace = {};
                scramble(selectionTrace, new byte[]{});
                new String(selectionTrace, utf8).intern();
                Reference2 selected = (Reference2) selectedSession.getValue();
                // The chooser is enabled when no phase is set or the status is FAILED, and in
                // either case the status must not be DOWNLOADING. Integer.valueOf never returns
                // null, so the null test depends only on downloadPhase. For example, a non-null
                // phase with status FAILED enables it, a null phase with status DOWNLOADING
                // disables it, and a non-null phase with a null status disables it.
                boolean enabled = ((downloadPhase != null ? Integer.valueOf(downloadPhase.getCode()) : null) == null || (DownloadState) status.getValue() == DownloadState.FAILED)
                        && (DownloadState) status.getValue() != DownloadState.DOWNLOADING;
                byte[] selectCallbackTrace = {};
                scramble(selectCallbackTrace, new byte[]{});
                new String(selectCallbackTrace, utf8).intern();
                // StateSetter(1, selectedSession) is rebuilt only when composer.J(selectedSession)
                // returns true or the slot is Composer.a.a. It is the selection callback given to
                // QualityBottomSheet.
                boolean selectionChanged = composer.J(selectedSession);
                Object onSelect = composer.u();
                if (selectionChanged || onSelect == emptySlot) {
                    onSelect = new StateSetter(1, selectedSession);
                    composer.p(onSelect);
                }
                QueueUtil.QualityBottomSheet(sessions, selected, enabled, (Function1) onSelect, composer, 0);
            } else {
                composer.K(-510732061);
            }
            composer.D();
            // OfflineDownloadSheet gets the raw status value, which stays null until something
            // writes to status.
            OfflineDownloadSheetKt.OfflineDownloadSheet(downloadData, (DownloadState) status.getValue(), composer, 0);
            se2.e(composer).getClass();
            Modifier dividerModifier = uoc.l(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            List<Color> palette = Color.J;
            long dividerColor = Color.a.b();
            se2.e(composer).getClass();
            dm4.a(dividerModifier, 1.0F, dividerColor, composer, 0, 0);
            // Only the box uses the caller's modifier, passed through vvf.f(modifier, 1). Its
            // policy comes from p91.d with Alignment.a.c.
            Modifier boxModifier = vvf.f(modifier, 1);
            byte[] boxTrace = {};
            scramble(boxTrace, new byte[]{});
            new String(boxTrace, utf8).intern();
            MeasurePolicy boxPolicy = p91.d(Alignment.a.c, false);
            byte[] boxKeyTrace = {};
            scramble(boxKeyTrace, new byte[]{});
            int boxKey = k5c.a(new String(boxKeyTrace, utf8), composer);
            CompositionLocalMap boxLocals = composer.m();
            Modifier boxMaterialized = fz2.c(composer, boxModifier);
            byte[] boxNodeTrace = {};
            scramble(boxNodeTrace, new byte[]{});
            new String(boxNodeTrace, utf8).intern();
            if (composer.j() == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(nodeFactory);
            } else {
                composer.n();
            }
            r5f.a(uiNode, composer, boxPolicy, composer, boxLocals);
            mxj.a(uiNode, composer, boxKey, composer);
            c2j.c(composer, setModifier, boxMaterialized);
            byte[] boxContentTrace = {};
            scramble(boxContentTrace, new byte[]{});
            new String(boxContentTrace, utf8).intern();
            byte[] labelTrace = {};
            scramble(labelTrace, new byte[]{});
            new String(labelTrace, utf8).intern();
            // The label has two segments, each with its own color and style, and both go to
            // SegmentedText. The first is the stored_for string joined by mp1.a with a separator
            // decoded from a one-byte array run through scramble; the second is the seven_days
            // string.
            fri[] segments = new fri[2];
            String storedFor = v27.i(composer, R.string.stored_for);
            byte[] separatorBytes = {-42};
            scramble(separatorBytes, new byte[]{});
            String storedForLabel = mp1.a(storedFor, new String(separatorBytes, utf8).intern());
            Color storedForColor = Color.a(Color.a.f());
            TextStyle typography = xlb.a;
            TextStyle storedForStyle = ((xlb.a) null).h();
            segments[0] = new fri<>(storedForLabel, storedForColor, storedForStyle);
            String sevenDays = v27.i(composer, R.string.seven_days);
            Color sevenDaysColor = Color.a(Color.a.d());
            TextStyle sevenDaysStyle = ((xlb.a) null).g();
            segments[1] = new fri<>(sevenDays, sevenDaysColor, sevenDaysStyle);
            SegmentedTextKt.SegmentedText(segments, 0, 0, composer, 0, 6);
            // This composer.q() follows the box content, so DownloadActions is composed after the
            // box, and the final composer.q() comes after DownloadActions.
            composer.q();
            DownloadState currentStatus = (DownloadState) status.getValue();
            Reference2 currentSession = (Reference2) selectedSession.getValue();
            byte[] confirmTrace = {};
            scramble(confirmTrace, new byte[]{});
            new String(confirmTrace, utf8).intern();
            // The non-short-circuit | runs composer.J for both selectedSession and onDownload on
            // every pass. ConfirmSessionAction is rebuilt when either reports a change, so it
            // never keeps an older onDownload.
            boolean confirmChanged = composer.J(selectedSession) | composer.J(onDownload);
            Object onConfirm = composer.u();
            if (confirmChanged || onConfirm == emptySlot) {
                onConfirm = new ConfirmSessionAction(onDownload, selectedSession);
                composer.p(onConfirm);
            }
            Function0 confirmAction = (Function0) onConfirm;
            byte[] changeTrace = {};
            scramble(changeTrace, new byte[]{});
            new String(changeTrace, utf8).intern();
            // The same rule applies to StateCallback(1, selectedSession, onSessionChange), which
            // is rebuilt when the state or the callback reports a change.
            boolean changeChanged = composer.J(selectedSession) | composer.J(onSessionChange);
            Object onChange = composer.u();
            if (changeChanged || onChange == emptySlot) {
                onChange = new StateCallback(1, selectedSession, onSessionChange);
                composer.p(onChange);
            }
            // DownloadActions gets the status and selection values read on this pass, the two
            // cached callbacks, and the caller's pause, resume, cancel and delete callbacks.
            DownloadActionsKt.DownloadActions(currentStatus, downloadPhase, currentSession, confirmAction, (Function0) onChange, onPause, onResume, onCancel, onDelete, composer, 0);
            composer.q();
        } else {
            // Skip path: nothing is composed, and Unit.a is still returned.
            composer.B();
        }
        return Unit.a;
    }

    // In-place byte transform of data with key, driven by a flattened state machine.
    public static void scramble(byte[] data, byte[] key) {
        // Each loop pass turns state into a dispatch value through the mixing arithmetic below,
        // resets state to -1216566512 and runs the matching case. A case then sets the next state
        // and continues, returns, or breaks, after which state becomes 935800592. data is changed
        // in place through buf, and one case writes into keyBuf, which is the caller's key array.
        // keyBuf is read at the same positions as buf, so a key shorter than the data raises
        // ArrayIndexOutOfBoundsException.
        byte[] input = data;
        byte[] keyBuf = null;
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buf = null;
        while (true) {
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int folded = ~((~stateHigh | 0xbeb383ec | stateBit) - (stateHigh & 0xbeb383ec | stateBit));
            int mixed = -1171264002 - (folded & 2 | -130029571 - folded);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~mixed + (mixed | 1) * 2) {
                case -1922532006:
                    {
                        // Copies tail into tailIndex for the per-byte cases. Every comparison with
                        // NaN is false, so the ternary yields 1 and state becomes 935800592, while
                        // ByteIndex.resolve still runs and keyBuf is still indexed.
                        int length = buf.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBuf[ByteIndex.resolve(length & 2 | BitBlend.blend(negTail, length), negTail * 3)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        // (length & ~r) - (~length & r) equals length - r, the number of bytes
                        // covered by whole 4-byte words. When it is 0 or less, as for length 3,
                        // state -10521562 skips the word case; otherwise -1515449616 is kept. This
                        // case also binds keyBuf to key and buf to data, and starts offset at 0.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBuf = key;
                        buf = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buf.length;
                        int negIndex = 0 - tailIndex;
                        // 2(length | -tailIndex) - (length ^ -tailIndex) equals length -
                        // tailIndex. The key byte at that position is replaced by a value mixed
                        // from itself and a second key byte, which changes the caller's key array.
                        int position = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBuf[position];
                        int lengthAgain = buf.length;
                        byte other = keyBuf[(negIndex | lengthAgain) - (0x45569591 & ~negIndex & lengthAgain) + ((negIndex | 0x45569591) & lengthAgain)];
                        keyBuf[position] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, index3, index2 and index1 come
                        // out as offset + 3, offset + 2 and offset + 1; for offset 8 they are 11,
                        // 10 and 9. keyWord and dataWord are each built from the bytes at these
                        // four positions.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuf[index3];
                        int keyTopWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBuf[index2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = BitOps.add(keyWord2, keyTopWord, -1 - keyWord2 | -1 - keyTopWord);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyWord1 - 1 - (~keyPartial | keyWord1);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) buf[index3];
                        int dataTopWord = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = buf[index2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buf[index1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buf[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1, and 1 >>> 31
                        // is 0; shiftedKey therefore equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataUpper = -659933419 - (dataTopWord & 2 | 1983400305 - dataTopWord);
                        int dataMid = (~dataWord2 ^ dataUpper) + (dataUpper | dataWord2) * 2 + 1;
                        int dataLow = (dataMid ^ dataByte0) + (dataMid & dataByte0) * 2;
                        int dataWord = (dataLow | dataWord1) - (0x8249843b & ~dataWord1 & dataLow) + ((dataWord1 | 0x8249843b) & dataLow);
                        // WordMix.mix gives the output word, which is stored little-endian: the
                        // low byte at offset, then the >>> 8, >>> 16 and >>> 24 bytes in the next
                        // three positions.
                        int result = WordMix.mix(shiftedKey | dataWord, shiftedKey, dataWord);
                        buf[offset] = (byte) result;
                        buf[index1] = (byte) (result >>> 8);
                        buf[index2] = (byte) (result >>> 16);
                        buf[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, and the limit
                        // 2(length | -r) - (length ^ -r) equals length - length % 4. With length
                        // 10, words start at offsets 0 and 4, and the loop stops at offset 8,
                        // leaving two tail bytes.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buf.length;
                        int negRemainder = 0 - buf.length % 4;
                        long offsetLong = offset;
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // tail is the number of bytes after the last whole word, from 0 to 3. With
                        // no tail bytes, state keeps the value set before the switch; otherwise
                        // -1058029970 is chosen.
                        tail = buf.length % 4;
                        long tailLong = tail;
                        int below = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The method's only return, reached with data, and possibly key, already changed
                // in place.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // All three indexes simplify to length - tailIndex. (byte)~k + 2 * (k | 1)
                        // equals k ^ 1, and the trailing ^ 1 cancels it, so the stored byte is the
                        // key byte XOR the data byte at that position. For length 10 and tailIndex
                        // 2, byte 8 is combined with key byte 8.
                        int length = buf.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int lengthAgain = buf.length;
                        byte dataByte = buf[(index ^ lengthAgain) - (~lengthAgain & index) * 2];
                        int lengthThird = buf.length;
                        byte keyByte = keyBuf[(negIndex | lengthThird) * 2 - (lengthThird ^ negIndex)];
                        buf[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                                ^ dataByte ^ 1);
                        // ~tailIndex + 2 * tailIndex equals tailIndex - 1. While tailIndex is 2 or
                        // more, -1058029970 asks for the next tail byte. At 1 the last byte has
                        // just been handled, and state keeps the value set before the switch.
                        tail = ~tailIndex + tailIndex * 2;
                        long indexLong = tailIndex;
                        int below = (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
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
