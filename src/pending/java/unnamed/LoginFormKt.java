/*
 * Builds the parts of a Compose login screen and validates what the user types into it.
 * LoginInputField is the entry point. It keeps its state in remembered MutableState and rqb
 * objects. It hands those objects to three Function2 objects that p15.d runs with a key each. It
 * then lays out a column holding a box (with AisWarningMessage and ErrorMessage) and a dropdown
 * whose content is a b6j. validateLoginInput works on state objects of the same kinds: it sets a
 * warning flag and message resource, decides whether the input is a phone number from CountryCode
 * dial codes, and then fills a country code, filters a suggestion list, or clears the expanded
 * flags. Every composable here ends by giving its ScopeUpdateScope an object that carries its
 * arguments and $changed.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextAlign;

/**
 * Only static methods and no fields, so nothing here keeps state between calls except what the
 * composer stores.
 */
public final class LoginFormKt {

    /**
     * Draws one row: an icon followed by two texts, both taken from the messageResId string. The
     * row's modifier keeps it hidden unless both flags are set. The parameter bit slots are
     * modifier at bits 1-3, messageResId at 4-6, showWarning at 7-9 and isFocused at 10-12.
     */
    public static final void AisWarningMessage(Modifier modifier, int messageResId, boolean showWarning, boolean isFocused,
            Composer $composer, int $changed) {
        // Every later call uses the ComposerImpl returned here. The fixed integer differs from the
        // one used by each other composable in this class.
        ComposerImpl $composer2 = $composer.h(-1507704228);
        byte[] bytes = {};
        decodeBytes(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        int dirty;
        // A slot is only queried when the caller's $changed leaves that slot's low two bits empty.
        // A true result puts the 4 pattern in the slot and a false result puts the 2 pattern; for
        // example, messageResId gets 32 or 16.
        if (($changed & 6) == 0) {
            dirty = ($composer2.J(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer2.d(messageResId) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer2.a(showWarning) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer2.a(isFocused) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 plus the low bit pattern of each of the four slots. For
        // example, with $changed = 0 and every query false, dirty = 2|16|128|1024 = 1170, the test
        // is false, and the else branch runs instead of the row.
        if ($composer2.o(dirty & 1, (dirty & 0x493) != 1170)) {
            // Hidden unless both the warning and the focus flag are set
            Modifier visibilityModifier = rs2.b(modifier, !showWarning || !isFocused);
            se2.e($composer2).getClass();
            Modifier paddedModifier = uoc.l(visibilityModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            byte[] bytes1 = {};
            decodeBytes(bytes1, new byte[]{});
            new String(bytes1, charset).intern();
            RowMeasurePolicy measurePolicy = zue.a(Arrangement.a, Alignment.a.j, $composer2, 0);
            byte[] bytes2 = {};
            decodeBytes(bytes2, new byte[]{});
            int keyHash = hk0.a(new String(bytes2, charset), $composer2);
            CompositionLocalMap localMap = $composer2.P();
            Modifier materializedModifier = fz2.c($composer2, paddedModifier);
            ComposeUiNode.a nodeFactory = ComposeUiNode.Ro;
            nodeFactory.getClass();
            byte[] bytes3 = {};
            decodeBytes(bytes3, new byte[]{});
            new String(bytes3, charset).intern();
            // When j() returns null, mx2.b() is called and null is thrown, so no node is started
            // without it.
            if ($composer2.j() == null) {
                mx2.b();
                throw null;
            }
            $composer2.z();
            // The S flag picks between w(lp8.T) and n(); exactly one of them runs before the
            // node's properties are applied.
            if ($composer2.S) {
                $composer2.w(lp8.T);
            } else {
                $composer2.n();
            }
            r5f.a(nodeFactory, $composer2, measurePolicy, $composer2, localMap);
            mxj.a(nodeFactory, $composer2, keyHash, $composer2);
            c2j.c($composer2, ComposeUiNode.a.c, materializedModifier);
            byte[] bytes4 = {};
            decodeBytes(bytes4, new byte[]{});
            new String(bytes4, charset).intern();
            byte[] bytes5 = {};
            decodeBytes(bytes5, new byte[]{});
            new String(bytes5, charset).intern();
            // The message comes from the resource id at every pass. zhg.U gets it together with a
            // one-element delimiter array, and the returned List supplies both texts.
            String message = v27.i($composer2, messageResId);
            String[] delimiters = new String[1];
            byte[] bytes6 = {120};
            decodeBytes(bytes6, new byte[]{});
            delimiters[0] = new String(bytes6, charset).intern();
            List messageParts = zhg.U(message, delimiters, 0, 6);
            se2.e($composer2).getClass();
            Modifier iconModifier = uoc.l(Modifier.a.a, 0.0F, 0.0F, 2.0F, 0.0F, 11);
            // The same colour tints the icon and the second text, while the first text uses
            // Color.c. Changing warningColor therefore changes both.
            long warningColor = Color.o;
            Painter painter = usc.a(R.drawable.ic_ais_warning, $composer2, 0);
            byte[] bytes7 = {};
            decodeBytes(bytes7, new byte[]{});
            qj7.b(painter, new String(bytes7, charset).intern(), iconModifier, warningColor, $composer2, 56, 0);
            // ze2.K and ze2.U each pick one element of messageParts. Both texts use TextAlign(5)
            // but different styles (xlb.m and xlb.l).
            String firstPart = (String) ze2.K(messageParts);
            long textColor = Color.c;
            TextAlign textAlign = new TextAlign(5);
            TextStyle typography = xlb.a;
            dbi.b(firstPart, null, textColor, null, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, xlb.m, $composer2,
                    0, 0, 130042);
            dbi.b((String) ze2.U(messageParts), null, warningColor, null, 0L, null, 0L, null, new TextAlign(5), 0L, 0, false,
                    0, 0, xlb.l, $composer2, 0, 0, 130042);
            $composer2.U(true);
        } else {
            $composer2.B();
        }
        // W() can return null, and then nothing is stored. Otherwise the x5j holds the four
        // arguments and the caller's $changed, not dirty, so the same call can be made again on
        // the scope.
        ScopeUpdateScope scopeUpdateRecord = $composer2.W();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.d = new x5j(modifier, messageResId, showWarning, isFocused, $changed);
        }
    }

    /**
     * Shows the error text inside hz1.b, with a content lambda built by bp2.d around c6a(1,
     * error). The modifier gets !showError, so the block is hidden when showError is false. Bit
     * slots are showError at 1-3 and error at 4-6.
     */
    public static final void ErrorMessage(String error, boolean showError, Composer $composer, int $changed) {
        byte[] bytes = {};
        decodeBytes(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        // Calling getClass on a null error throws NullPointerException before the composer is
        // touched.
        error.getClass();
        ComposerImpl $composer2 = $composer.h(647899021);
        byte[] bytes1 = {};
        decodeBytes(bytes1, new byte[]{});
        new String(bytes1, charset).intern();
        int dirty;
        // showError is queried through a() and error through J(), but only when the caller's
        // $changed leaves their slots empty.
        if (($changed & 6) == 0) {
            dirty = ($composer2.a(showError) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer2.J(error) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and the two slots' low patterns. With $changed = 0 and both
        // queries false, dirty = 2|16 = 18 and the body is skipped.
        if ($composer2.o(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier visibilityModifier = rs2.b(Modifier.a.a, !showError);
            se2.e($composer2).getClass();
            // The error string reaches the container only through the c6a passed to bp2.d. A new
            // c6a is built on every pass that runs the body.
            hz1.b(uoc.l(visibilityModifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), hnc.a($composer2, 8.0F),
                    xy1.a(v31.d(4294898675L), $composer2, 24582), null, null,
                    bp2.d(380838235, true, new c6a(1, error), $composer2), $composer2, 196608, 24);
        } else {
            $composer2.B();
        }
        // d6j keeps error, showError and $changed for the scope.
        ScopeUpdateScope scopeUpdateRecord = $composer2.W();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.d = new d6j(error, showError, $changed);
        }
    }

    /**
     * Emits a clickable row with the value text and an arrow icon, but only while isFocused and
     * showError are both true. Otherwise it emits an empty group. Bit slots are isFocused 1-3,
     * showError 4-6, value 7-9 and onValueChange 10-12.
     */
    public static final void DropdownField(boolean isFocused, boolean showError, String value, Function0<Unit> onValueChange,
            Composer $composer, int $changed) {
        byte[] bytes = {};
        decodeBytes(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        // A null value throws NullPointerException here, before any composer call.
        value.getClass();
        byte[] bytes1 = {};
        decodeBytes(bytes1, new byte[]{});
        // bl.a receives onValueChange, the incoming composer and the key 1195343603, and returns
        // the ComposerImpl used below.
        ComposerImpl $composer2 = bl.a(new String(bytes1, charset), onValueChange, $composer, 1195343603);
        byte[] bytes2 = {};
        decodeBytes(bytes2, new byte[]{});
        new String(bytes2, charset).intern();
        int dirty0;
        if (($changed & 6) == 0) {
            dirty0 = $changed | ($composer2.a(isFocused) ? 4 : 2);
        } else {
            dirty0 = $changed;
        }
        // isFocused and showError are queried only when $changed leaves their slots empty. The
        // value and onValueChange slots are always queried, whatever $changed holds.
        int dirty = (($changed & 0x30) == 0 ? dirty0 | ($composer2.a(showError) ? 32 : 16) : dirty0)
                | ($composer2.J(value) ? 256 : 128) | ($composer2.v(onValueChange) ? 2048 : 1024);
        // With $changed = 0 and all four queries false, dirty = 2|16|128|1024 = 1170 and the whole
        // body is skipped.
        if ($composer2.o(dirty & 1, (dirty & 0x493) != 1170)) {
            // The two branches pass different keys to K (907596649 here, 908432719 in the else),
            // and both reach the single U(false) at the end.
            if (isFocused && showError) {
                $composer2.K(907596649);
                byte[] bytes3 = {};
                decodeBytes(bytes3, new byte[]{});
                new String(bytes3, charset).intern();
                se2.e($composer2).getClass();
                Modifier.a companion = Modifier.a.a;
                Modifier paddedModifier = uoc.l(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                byte[] bytes4 = {};
                decodeBytes(bytes4, new byte[]{});
                new String(bytes4, charset).intern();
                // The interaction source is reused from the stored value when there is one;
                // otherwise qbi.a builds one from the composer.
                Object cachedSource = $composer2.u();
                Object emptyMarker = Composer.a.a;
                sqb interactionSource = (sqb) (cachedSource == emptyMarker ? qbi.a($composer2) : cachedSource);
                byte[] bytes5 = {};
                decodeBytes(bytes5, new byte[]{});
                new String(bytes5, charset).intern();
                boolean zChanged = (dirty & 0x1c00) == 2048;
                Object clickHandler = $composer2.u();
                if (zChanged || clickHandler == emptyMarker) {
                    clickHandler = new zp9(1, onValueChange);
                    $composer2.p(clickHandler);
                }
                // The row's click goes through ma2.b with the shared interaction source and the
                // handler. The trailing 28 travels with the three null or false arguments.
                Modifier clickableModifier = ma2.b(paddedModifier, interactionSource, null, false, null, (Function0) clickHandler,
                        28);
                byte[] bytes6 = {};
                decodeBytes(bytes6, new byte[]{});
                new String(bytes6, charset).intern();
                RowMeasurePolicy measurePolicy = zue.a(Arrangement.a, Alignment.a.k, $composer2, 48);
                byte[] bytes7 = {};
                decodeBytes(bytes7, new byte[]{});
                int keyHash = hk0.a(new String(bytes7, charset), $composer2);
                CompositionLocalMap localMap = $composer2.P();
                Modifier materializedModifier = fz2.c($composer2, clickableModifier);
                ComposeUiNode.a nodeFactory = ComposeUiNode.Ro;
                nodeFactory.getClass();
                byte[] bytes8 = {};
                decodeBytes(bytes8, new byte[]{});
                new String(bytes8, charset).intern();
                if ($composer2.j() == null) {
                    mx2.b();
                    throw null;
                }
                $composer2.z();
                if ($composer2.S) {
                    $composer2.w(lp8.T);
                } else {
                    $composer2.n();
                }
                r5f.a(nodeFactory, $composer2, measurePolicy, $composer2, localMap);
                mxj.a(nodeFactory, $composer2, keyHash, $composer2);
                c2j.c($composer2, ComposeUiNode.a.c, materializedModifier);
                byte[] bytes9 = {};
                decodeBytes(bytes9, new byte[]{});
                new String(bytes9, charset).intern();
                byte[] bytes10 = {};
                decodeBytes(bytes10, new byte[]{});
                new String(bytes10, charset).intern();
                long textColor = Color.c;
                TextAlign textAlign = new TextAlign(3);
                TextStyle typography = xlb.a;
                // dirty >> 6 & 0xe moves value's slot (bits 7-9) into bits 1-3, the first
                // parameter slot of dbi.b. For example, a changed value sets 256, and 256 >> 6 = 4
                // survives the mask.
                dbi.b(value, null, textColor, null, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, xlb.k,
                        $composer2, dirty >> 6 & 0xe, 0, 130042);
                // The arrow icon is drawn in the same Color.c as the text. ul0.a receives the base
                // modifier and 16.0F.
                qj7.b(usc.a(R.drawable.ic_dropdown_arrow, $composer2, 0), null, ul0.a($composer2, companion, 16.0F),
                        textColor, $composer2, 56, 0);
                $composer2.U(true);
            } else {
                // Focused-but-valid and unfocused states all land here and emit nothing between K
                // and U(false).
                $composer2.K(908432719);
            }
            $composer2.U(false);
        } else {
            $composer2.B();
        }
        ScopeUpdateScope scopeUpdateRecord = $composer2.W();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.d = new a6j(isFocused, showError, value, onValueChange, $changed);
        }
    }

    /**
     * The login field itself. On each run it reads or creates its stored state and hands it to
     * three Function2 objects, each run with a key: the hint text, the username, and the current
     * text. It then builds a column. Inside the column is a box holding AisWarningMessage and
     * ErrorMessage, followed by the ri5.a dropdown. $changed holds ten 3-bit slots and $changed$0
     * holds the last two function parameters.
     */
    public static final void LoginInputField(Modifier modifier, String selectedCountry, String usernameInput,
            String hintText, String supportingText, List errorStates, boolean accountLockErrorMessageId,
            boolean visibleState, boolean selectedItem, Function0 onDismissRequest, Function1 onDismissRequest$0, Function1 onClick,
            Composer $composer, int $changed, int $changed$0) {
        byte[] bytes = {};
        decodeBytes(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        // A null errorStates throws NullPointerException before rea.a creates the composer.
        errorStates.getClass();
        byte[] bytes1 = {};
        decodeBytes(bytes1, new byte[]{});
        ComposerImpl $composer2 = rea.a(new String(bytes1, charset), onClick, $composer, -25380272);
        byte[] bytes2 = {};
        decodeBytes(bytes2, new byte[]{});
        new String(bytes2, charset).intern();
        // The modifier slot is set to 6 outright, so no query is ever made for it.
        int dirty = $changed | 6;
        if (($changed & 0x30) == 0) {
            dirty |= $composer2.J(selectedCountry) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer2.J(usernameInput) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer2.J(hintText) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer2.J(supportingText) ? 16384 : 8192;
        }
        // Bit 0x40000 of $changed chooses which of the two composer queries, J or v, checks
        // errorStates. The result sets 131072 or 65536 in bits 16-18.
        if ((0x30000 & $changed) == 0) {
            dirty |= (($changed & 0x40000) == 0 ? $composer2.J(errorStates) : $composer2.v(errorStates)) ? 131072
                    : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= $composer2.a(accountLockErrorMessageId) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= $composer2.a(visibleState) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= $composer2.a(selectedItem) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            dirty |= $composer2.v(onDismissRequest) ? 536870912 : 268435456;
        }
        // dirty1 has its own bit 0 space. onDismissRequest$0 uses bits 1-3 and onClick bits 4-6.
        int dirty1;
        if (($changed$0 & 6) == 0) {
            dirty1 = $changed$0 | ($composer2.v(onDismissRequest$0) ? 4 : 2);
        } else {
            dirty1 = $changed$0;
        }
        if (($changed$0 & 0x30) == 0) {
            dirty1 |= $composer2.v(onClick) ? 32 : 16;
        }
        Modifier resultModifier;
        // Both words must show their all-false patterns for the body to be skipped. For example,
        // 306783378 is 0x12492492, the 2 pattern in each of the nine slots of dirty that are
        // checked, and 18 plays the same role for dirty1. Any single difference runs the body.
        if ($composer2.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            byte[] bytes3 = {};
            decodeBytes(bytes3, new byte[]{});
            new String(bytes3, charset).intern();
            // Each stored object is created only while the stored value is still Composer.a.a.
            // textState therefore takes selectedCountry from the first run only, and later changes
            // to selectedCountry do not reset it.
            Object cachedText = $composer2.u();
            Object emptyMarker = Composer.a.a;
            if (cachedText == emptyMarker) {
                // The blocks below store and later cast back, by sequence, MutableState, List and
                // rqb objects. Reordering or inserting a block would hand a later cast an object
                // of another kind.
                cachedText = x1o.h(2, selectedCountry);
                $composer2.p(cachedText);
            }
            MutableState textState = (MutableState) cachedText;
            byte[] bytes4 = {};
            decodeBytes(bytes4, new byte[]{});
            new String(bytes4, charset).intern();
            Object cachedWarning = $composer2.u();
            if (cachedWarning == emptyMarker) {
                cachedWarning = x1o.h(2, Boolean.FALSE);
                $composer2.p(cachedWarning);
            }
            MutableState warningState = (MutableState) cachedWarning;
            byte[] bytes5 = {};
            decodeBytes(bytes5, new byte[]{});
            new String(bytes5, charset).intern();
            Object cachedError = $composer2.u();
            if (cachedError == emptyMarker) {
                cachedError = x1o.h(2, Boolean.FALSE);
                $composer2.p(cachedError);
            }
            MutableState errorVisibleState = (MutableState) cachedError;
            byte[] bytes6 = {};
            decodeBytes(bytes6, new byte[]{});
            new String(bytes6, charset).intern();
            Object cachedPrefixApplied = $composer2.u();
            if (cachedPrefixApplied == emptyMarker) {
                cachedPrefixApplied = x1o.h(2, Boolean.FALSE);
                $composer2.p(cachedPrefixApplied);
            }
            MutableState prefixAppliedState = (MutableState) cachedPrefixApplied;
            byte[] bytes7 = {};
            decodeBytes(bytes7, new byte[]{});
            new String(bytes7, charset).intern();
            Object cachedExpanded = $composer2.u();
            if (cachedExpanded == emptyMarker) {
                cachedExpanded = x1o.h(2, Boolean.FALSE);
                $composer2.p(cachedExpanded);
            }
            MutableState expandedState = (MutableState) cachedExpanded;
            byte[] bytes8 = {};
            decodeBytes(bytes8, new byte[]{});
            new String(bytes8, charset).intern();
            // The five candidate strings are built once, wrapped by se2.i and reused on every
            // later run.
            Object cachedCandidates = $composer2.u();
            if (cachedCandidates == emptyMarker) {
                String[] candidateValues = new String[5];
                byte[] candidate0 = {};
                decodeBytes(candidate0, new byte[]{});
                candidateValues[0] = new String(candidate0, charset).intern();
                byte[] candidate1 = {};
                decodeBytes(candidate1, new byte[]{});
                candidateValues[1] = new String(candidate1, charset).intern();
                byte[] candidate2 = {};
                decodeBytes(candidate2, new byte[]{});
                candidateValues[2] = new String(candidate2, charset).intern();
                byte[] candidate3 = {};
                decodeBytes(candidate3, new byte[]{});
                candidateValues[3] = new String(candidate3, charset).intern();
                byte[] candidate4 = {};
                decodeBytes(candidate4, new byte[]{});
                candidateValues[4] = new String(candidate4, charset).intern();
                cachedCandidates = se2.i(candidateValues);
                $composer2.p(cachedCandidates);
            }
            List candidates = (List) cachedCandidates;
            byte[] bytes9 = {};
            decodeBytes(bytes9, new byte[]{});
            new String(bytes9, charset).intern();
            // The suggestion list starts as a45.a, and the country code state starts as an empty
            // string.
            Object cachedSuggestions = $composer2.u();
            if (cachedSuggestions == emptyMarker) {
                cachedSuggestions = x1o.h(2, a45.a);
                $composer2.p(cachedSuggestions);
            }
            MutableState suggestionsState = (MutableState) cachedSuggestions;
            byte[] bytes10 = {};
            decodeBytes(bytes10, new byte[]{});
            new String(bytes10, charset).intern();
            Object cachedCountryCode = $composer2.u();
            if (cachedCountryCode == emptyMarker) {
                cachedCountryCode = x1o.h(2, "");
                $composer2.p(cachedCountryCode);
            }
            MutableState countryCodeState = (MutableState) cachedCountryCode;
            byte[] bytes11 = {};
            decodeBytes(bytes11, new byte[]{});
            new String(bytes11, charset).intern();
            // The message holder starts at R.string.ais_user_login_warning; getMessageResId reads
            // it back for AisWarningMessage.
            Object cachedMessageRes = $composer2.u();
            if (cachedMessageRes == emptyMarker) {
                cachedMessageRes = qi1.a(R.string.ais_user_login_warning);
                $composer2.p(cachedMessageRes);
            }
            rqb messageResState = (rqb) cachedMessageRes;
            CompositionLocal contextLocal = qp.a();
            byte[] bytes12 = {};
            decodeBytes(bytes12, new byte[]{});
            new String(bytes12, charset).intern();
            // The Context comes from the composition local returned by qp.a() and is passed to
            // both text-driven Function2 objects.
            Context context = (Context) $composer2.G(contextLocal);
            byte[] bytes13 = {};
            decodeBytes(bytes13, new byte[]{});
            new String(bytes13, charset).intern();
            // 2048 in bits 10-12 means the hintText query returned true, so a g6j bound to the new
            // hintText and countryCodeState replaces the stored one. hintText is also its key.
            int hintBits = dirty & 0x1c00;
            Object hintEffect = $composer2.u();
            if (hintBits == 2048 || hintEffect == emptyMarker) {
                hintEffect = new g6j(hintText, countryCodeState, null);
                $composer2.p(hintEffect);
            }
            p15.d($composer2, (Function2) hintEffect, hintText);
            byte[] bytes14 = {};
            decodeBytes(bytes14, new byte[]{});
            new String(bytes14, charset).intern();
            // 256 in bits 7-9 marks a changed usernameInput; h6j then gets the new value and
            // errorVisibleState, with usernameInput as its key.
            boolean usernameChanged = (dirty & 0x380) == 256;
            Object usernameEffect = $composer2.u();
            if (usernameChanged || usernameEffect == emptyMarker) {
                usernameEffect = new h6j(usernameInput, errorVisibleState, null);
                $composer2.p(usernameEffect);
            }
            p15.d($composer2, (Function2) usernameEffect, usernameInput);
            // The current text is read here so that it becomes the key of the i6j. Any edit to
            // textState changes that key.
            String textValue = (String) textState.getValue();
            byte[] bytes15 = {};
            decodeBytes(bytes15, new byte[]{});
            new String(bytes15, charset).intern();
            int visibleBits = 0x1c00000 & dirty;
            int errorStatesBits = dirty & 0x70000;
            // Operands joined by | are all evaluated even after one is true, so v() is called on
            // context and candidates on every pass. The errorStates term uses || and &&, so it
            // calls v() only when its slot is not 131072 and bit 0x40000 is set.
            boolean changedA = hintBits == 2048 | visibleBits == 8388608
                    | (errorStatesBits == 131072 || (dirty & 0x40000) != 0 && $composer2.v(errorStates));
            int accountLockBits = dirty & 0x380000;
            // Every flag tested here comes from a slot whose parameter the i6j stores. 1048576,
            // 32, 4 and 67108864 are each slot's true-query pattern.
            boolean changedB = changedA | accountLockBits == 1048576 | $composer2.v(context);
            int onClickBits = dirty1 & 0x70;
            int onDismissBits = dirty1 & 0xe;
            int selectedItemBits = dirty & 0xe000000;
            boolean changedC = changedB | onClickBits == 32 | onDismissBits == 4 | selectedItemBits == 67108864
                    | $composer2.v(candidates);
            Object textEffect = $composer2.u();
            if (changedC || textEffect == emptyMarker) {
                textEffect = new i6j(textState, hintText, visibleState, accountLockErrorMessageId, onClick,
                        onDismissRequest$0, selectedItem, suggestionsState, candidates, warningState, messageResState,
                        errorStates, countryCodeState, context, prefixAppliedState, expandedState, null);
                $composer2.p(textEffect);
            }
            // i6j receives textState and all the other stored objects, so it reads and writes the
            // same state that the layout below displays.
            p15.d($composer2, (Function2) textEffect, textValue);
            Boolean accountLockKey = accountLockErrorMessageId;
            byte[] bytes16 = {};
            decodeBytes(bytes16, new byte[]{});
            new String(bytes16, charset).intern();
            // Repeats the terms of changedC in another order and calls the same composer queries a
            // second time. The j6j is rebuilt under the same conditions as the i6j.
            boolean changedD = visibleBits == 8388608 | hintBits == 2048
                    | (errorStatesBits == 131072 || (dirty & 0x40000) != 0 && $composer2.v(errorStates))
                    | accountLockBits == 1048576 | $composer2.v(context) | onClickBits == 32 | onDismissBits == 4
                    | selectedItemBits == 67108864 | $composer2.v(candidates);
            Object accountLockEffect = $composer2.u();
            if (changedD || accountLockEffect == emptyMarker) {
                j6j j6jVar = new j6j(textState, hintText, visibleState, accountLockErrorMessageId, onClick,
                        onDismissRequest$0, selectedItem, suggestionsState, candidates, warningState, messageResState,
                        errorStates, countryCodeState, context, prefixAppliedState, expandedState, null);
                $composer2.p(j6jVar);
                accountLockEffect = j6jVar;
            }
            // j6j takes the same arguments as i6j but is keyed by the boxed
            // accountLockErrorMessageId instead of the text.
            p15.d($composer2, (Function2) accountLockEffect, accountLockKey);
            resultModifier = Modifier.a.a;
            Modifier fullWidthModifier = vvf.f(resultModifier, 1);
            byte[] bytes17 = {};
            decodeBytes(bytes17, new byte[]{});
            new String(bytes17, charset).intern();
            // The column goes through the same node sequence as the row in AisWarningMessage. Here
            // m() supplies the locals and f() picks between w and n.
            ColumnMeasurePolicy columnPolicy = dh2.a(Arrangement.c, Alignment.a.m, $composer2, 0);
            byte[] bytes18 = {};
            decodeBytes(bytes18, new byte[]{});
            int columnKeyHash = k5c.a(new String(bytes18, charset), $composer2);
            CompositionLocalMap columnLocals = $composer2.m();
            Modifier columnModifier = fz2.c($composer2, fullWidthModifier);
            ComposeUiNode.a nodeFactory = ComposeUiNode.Ro;
            nodeFactory.getClass();
            byte[] bytes19 = {};
            decodeBytes(bytes19, new byte[]{});
            new String(bytes19, charset).intern();
            if ($composer2.j() == null) {
                mx2.b();
                throw null;
            }
            $composer2.z();
            boolean inserting = $composer2.f();
            bf6 nodeConstructor = lp8.T;
            if (inserting) {
                $composer2.w(nodeConstructor);
            } else {
                $composer2.n();
            }
            r5f.a(nodeFactory, $composer2, columnPolicy, $composer2, columnLocals);
            mxj.a(nodeFactory, $composer2, columnKeyHash, $composer2);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c($composer2, setModifier, columnModifier);
            byte[] bytes20 = {};
            decodeBytes(bytes20, new byte[]{});
            new String(bytes20, charset).intern();
            byte[] bytes21 = {};
            decodeBytes(bytes21, new byte[]{});
            new String(bytes21, charset).intern();
            byte[] bytes22 = {};
            decodeBytes(bytes22, new byte[]{});
            new String(bytes22, charset).intern();
            // The box shares nodeFactory, nodeConstructor and setModifier with the column. Its
            // node must be started after the column's node and before the column's closing q().
            MeasurePolicy boxPolicy = p91.d(Alignment.a.a, false);
            byte[] bytes23 = {};
            decodeBytes(bytes23, new byte[]{});
            int boxKeyHash = k5c.a(new String(bytes23, charset), $composer2);
            CompositionLocalMap boxLocals = $composer2.m();
            Modifier boxModifier = fz2.c($composer2, resultModifier);
            byte[] bytes24 = {};
            decodeBytes(bytes24, new byte[]{});
            new String(bytes24, charset).intern();
            if ($composer2.j() == null) {
                mx2.b();
                throw null;
            }
            $composer2.z();
            if ($composer2.f()) {
                $composer2.w(nodeConstructor);
            } else {
                $composer2.n();
            }
            r5f.a(nodeFactory, $composer2, boxPolicy, $composer2, boxLocals);
            mxj.a(nodeFactory, $composer2, boxKeyHash, $composer2);
            c2j.c($composer2, setModifier, boxModifier);
            byte[] bytes25 = {};
            decodeBytes(bytes25, new byte[]{});
            new String(bytes25, charset).intern();
            byte[] bytes26 = {};
            decodeBytes(bytes26, new byte[]{});
            new String(bytes26, charset).intern();
            // Alignment.a.f places the warning row inside the box.
            BiasAlignment alignment = Alignment.a.f;
            Modifier alignedModifier = BoxScopeInstance.a.e(resultModifier, alignment);
            boolean showWarning = isCheckedState(warningState);
            // dirty >> 12 & 0x1c00 moves visibleState's slot (bits 22-24) into bits 10-12, which
            // is AisWarningMessage's isFocused slot. For example, 8388608 >> 12 = 2048, so the
            // isFocused query there is skipped while the other three slots are still queried.
            AisWarningMessage(alignedModifier, getMessageResId(messageResState), showWarning, visibleState, $composer2,
                    dirty >> 12 & 0x1c00);
            // dirty >> 3 & 0x70 moves usernameInput's slot (bits 7-9) into bits 4-6, the error
            // slot of ErrorMessage. For example, 256 becomes 32 and 128 becomes 16. Either way
            // ErrorMessage skips J(error) but still queries showError.
            ErrorMessage(usernameInput, isVisibleState(errorVisibleState), $composer2, dirty >> 3 & 0x70);
            $composer2.q();
            byte[] bytes27 = {};
            decodeBytes(bytes27, new byte[]{});
            new String(bytes27, charset).intern();
            // sizeState starts at rvf(0L). The same object goes to the to(2, ...) callback on the
            // dropdown modifier and to the b6j content.
            Object cachedSize = $composer2.u();
            if (cachedSize == emptyMarker) {
                cachedSize = x1o.h(2, new rvf(0L));
                $composer2.p(cachedSize);
            }
            MutableState sizeState = (MutableState) cachedSize;
            boolean expanded = (Boolean) expandedState.getValue();
            byte[] bytes28 = {};
            decodeBytes(bytes28, new byte[]{});
            new String(bytes28, charset).intern();
            Object cachedDismiss = $composer2.u();
            if (cachedDismiss == emptyMarker) {
                // u5j holds only expandedState, which never changes identity, so it is built once
                // and never rebuilt.
                cachedDismiss = new u5j(expandedState);
                $composer2.p(cachedDismiss);
            }
            Function1 onExpandedDismiss = (Function1) cachedDismiss;
            byte[] bytes29 = {};
            decodeBytes(bytes29, new byte[]{});
            new String(bytes29, charset).intern();
            Object cachedSizeUpdate = $composer2.u();
            if (cachedSizeUpdate == emptyMarker) {
                // The to(2, sizeState) callback is built once for the same reason and passes
                // through wfc.a on the dropdown's modifier.
                cachedSizeUpdate = new to(2, sizeState);
                $composer2.p(cachedSizeUpdate);
            }
            // The dropdown shows while expandedState is true. Its content, b6j, gets textState,
            // supportingText, the flags, onDismissRequest and the prefix, size, expanded and
            // suggestion states.
            ri5.a(expanded, onExpandedDismiss, wfc.a(resultModifier, (Function1) cachedSizeUpdate),
                    bp2.d(-63715108, true, new b6j(textState, supportingText, accountLockErrorMessageId, hintText,
                            onDismissRequest, prefixAppliedState, sizeState, expandedState, suggestionsState),
                            $composer2),
                    $composer2, 3120);
            $composer2.q();
        } else {
            // On a skipped pass the caller's modifier is kept for the restart object instead of
            // the Modifier.a.a used in the body.
            $composer2.B();
            resultModifier = modifier;
        }
        // Unlike the other composables, this one hands its c6j to e(...) rather than assigning
        // field d. The c6j carries all twelve arguments and both change words.
        ScopeUpdateScope scopeUpdateRecord = $composer2.W();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.e(new c6j(resultModifier, selectedCountry, usernameInput, hintText, supportingText,
                    errorStates, accountLockErrorMessageId, visibleState, selectedItem, onDismissRequest,
                    onDismissRequest$0, onClick, $changed, $changed$0));
        }
    }

    /**
     * Returns o() of the holder. LoginInputField passes this int to AisWarningMessage as the
     * string resource.
     */
    public static final int getMessageResId(rqb $this$messageResId_delegate) {
        return $this$messageResId_delegate.o();
    }

    /**
     * Unboxes the state value; a state holding null would throw NullPointerException here.
     * LoginInputField starts warningState at FALSE.
     */
    public static final boolean isCheckedState(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Same unboxing as isCheckedState, used for errorVisibleState, which also starts at FALSE.
     */
    public static final boolean isVisibleState(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Checks the typed value, held in selectedCountry, and ends along one of three paths. Each
     * path invokes onClick exactly once: with the trimmed local input when a phone number is
     * accepted, and otherwise with requireCloseCountrySuggestion's value. warningVisible is
     * touched only when isUsernameCountry is true.
     */
    public static final void validateLoginInput(String text, boolean isUsernameCountry, boolean showError,
            Function1 onClick, Function1 onItemSelected, boolean selectedItem, MutableState errorVisible, List errors, MutableState warningVisible,
            rqb suggestionCountries, List countryErrorMatch, MutableState requireCloseCountrySuggestion,
            MutableState completeCountryCode, Context transaction, MutableState isSuggestedAccount, MutableState isExpanded,
            String selectedCountry) {
        // localInput is what onClick receives on the phone path. It starts as the raw value and is
        // shortened only when a dial code is found.
        String localInput = selectedCountry;
        // fullNumber, built by mp1.a from text and selectedCountry, is what the phone-number tests
        // below examine.
        String fullNumber = mp1.a(text, selectedCountry);
        byte[] bytes = {};
        decodeBytes(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String patternText = new String(bytes, charset).intern();
        patternText.getClass();
        Pattern pattern = Pattern.compile(patternText);
        pattern.getClass();
        // Two vhg.v tests with true as the third argument must both fail for the warning to be
        // cleared. If either passes, the pattern decides between showing and clearing it.
        if (isUsernameCountry) {
            byte[] bytes1 = {};
            decodeBytes(bytes1, new byte[]{});
            boolean hasKnownPrefix = vhg.v(selectedCountry, new String(bytes1, charset).intern(), true);
            if (!hasKnownPrefix) {
                byte[] bytes2 = {};
                decodeBytes(bytes2, new byte[]{});
                hasKnownPrefix = vhg.v(selectedCountry, new String(bytes2, charset).intern(), true);
            }
            if (!hasKnownPrefix) {
                warningVisible.setValue(Boolean.FALSE);
            } else if (!pattern.matcher(selectedCountry).matches()) {
                warningVisible.setValue(Boolean.TRUE);
                byte[] bytes3 = {};
                decodeBytes(bytes3, new byte[]{});
                // A third vhg.v test picks which of the two warning resources is stored into
                // suggestionCountries through e(...).
                suggestionCountries.e(vhg.v(selectedCountry, new String(bytes3, charset).intern(), true)
                        ? R.string.ais_user_login_warning
                        : R.string.bb_user_login_warning);
            } else {
                warningVisible.setValue(Boolean.FALSE);
            }
        }
        // The scan stops at the first CountryCode whose dial code passes vhg.v against fullNumber.
        // An empty list leaves hasCountryPrefix false.
        boolean hasCountryPrefix = false;
        Iterator prefixIterator = countryErrorMatch.iterator();
        while (prefixIterator.hasNext()) {
            if (vhg.v(fullNumber, ((CountryCode) prefixIterator.next()).dialCode, false)) {
                hasCountryPrefix = true;
                break;
            }
        }
        boolean isPhoneNumber;
        if (hasCountryPrefix) {
            String localNumber = "";
            // This loop does not stop early, so when several dial codes pass, the last one in list
            // order supplies localNumber.
            for (CountryCode code : (List<CountryCode>) countryErrorMatch) {
                if (vhg.v(fullNumber, code.dialCode, false)) {
                    localNumber = zhg.Q(fullNumber, code.dialCode);
                }
            }
            // Character.isDigit also accepts digits outside ASCII, so such characters pass this
            // test too.
            boolean allDigits = true;
            for (int index = 0; index < localNumber.length(); index++) {
                if (!Character.isDigit(localNumber.charAt(index))) {
                    allDigits = false;
                    break;
                }
            }
            // An empty localNumber fails through the length check even though allDigits stays
            // true. uhg.k must also return non-null.
            isPhoneNumber = localNumber.length() > 0 && allDigits && uhg.k(fullNumber) != null;
        } else {
            boolean allDigits = true;
            for (int index = 0; index < fullNumber.length(); index++) {
                if (!Character.isDigit(fullNumber.charAt(index))) {
                    allDigits = false;
                    break;
                }
            }
            // Without a dial code the whole value must have at least 8 digits. For example,
            // "1234567" fails, while "12345678" passes the first two tests and then depends on
            // uhg.k.
            isPhoneNumber = fullNumber.length() >= 8 && allDigits && uhg.k(fullNumber) != null;
        }
        // The phone path needs all three conditions, including a non-empty stored suggestion text.
        // Otherwise control falls to the pattern test.
        if (isPhoneNumber && showError && ((String) requireCloseCountrySuggestion.getValue()).length() > 0) {
            Iterator iterator = countryErrorMatch.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // When no dial code passes vhg.v against selectedCountry, the country code
                    // becomes text, or, if text is empty, the result of
                    // SystemUtils.findCountryName for transaction and the code list.
                    completeCountryCode.setValue(
                            text.length() == 0 ? SystemUtils.findCountryName(transaction, countryErrorMatch) : text);
                    break;
                }
                String dialCode = ((CountryCode) iterator.next()).dialCode;
                if (vhg.v(selectedCountry, dialCode, false)) {
                    completeCountryCode.setValue(dialCode);
                    localInput = zhg.Q(selectedCountry, dialCode);
                    break;
                }
            }
            // onItemSelected may be null and is then skipped. It receives the country code just
            // stored.
            onClick.invoke(localInput);
            if (onItemSelected != null) {
                onItemSelected.invoke((String) completeCountryCode.getValue());
            }
            requireCloseCountrySuggestion.setValue(localInput);
            isSuggestedAccount.setValue(Boolean.TRUE);
            return;
        }
        selectedCountry.getClass();
        // A matching value with selectedItem set filters errors. A candidate is kept when vhg.v
        // passes against the last split piece of the input and the candidate is not equal to that
        // piece.
        if (pattern.matcher(selectedCountry).matches() && selectedItem) {
            ArrayList matches = new ArrayList<>();
            Iterator iterator = errors.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                String candidate = (String) element;
                String[] delimiters = new String[1];
                byte[] bytes1 = {125};
                decodeBytes(bytes1, new byte[]{});
                delimiters[0] = new String(bytes1, charset).intern();
                // The piece is recomputed for every candidate from the same input, so all
                // candidates are tested against the same string.
                String lastPart = (String) ze2.U(zhg.U(selectedCountry, delimiters, 0, 6));
                if (vhg.v(candidate, lastPart, false) && !candidate.equals(lastPart)) {
                    matches.add(element);
                }
            }
            // The filtered list is stored in errorVisible, and isExpanded becomes true only if at
            // least one candidate matched.
            errorVisible.setValue(matches);
            isExpanded.setValue(!((Collection) errorVisible.getValue()).isEmpty());
            isSuggestedAccount.setValue(Boolean.FALSE);
            onClick.invoke((String) requireCloseCountrySuggestion.getValue());
            return;
        }
        // An empty stored suggestion text with a non-null onItemSelected sends it an empty string
        // before the flags are cleared.
        if (((String) requireCloseCountrySuggestion.getValue()).length() == 0 && onItemSelected != null) {
            onItemSelected.invoke("");
        }
        // The same FALSE instance clears both flags.
        Boolean hidden = Boolean.FALSE;
        isExpanded.setValue(hidden);
        isSuggestedAccount.setValue(hidden);
        onClick.invoke((String) requireCloseCountrySuggestion.getValue());
    }

    // Transforms data in place, mixing in the bytes of key.
    public static void decodeBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        // The loop is driven by state alone. Each pass derives step from state, and the switch
        // value from step. Cases that end in continue pick the next state themselves; all other
        // values fall to the line after the switch, which sets state to -365117735.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // masked and shifted feed BitBlend.of together with the constant 0x26cc2060 to produce
            // blended, which step then combines with 0x264c5215.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = BitBlend.of(0x26cc2060 & ~masked & shifted, shifted, masked,
                    (masked | 0x26cc2060) & shifted);
            int step = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            int nextState = -1605440657;
            // nextState and flag are reset on every pass, so a case sees them freshly set before
            // it changes them.
            state = -365117735;
            int flag = 1;
            // Only the case at -1135475043 returns. Every other path loops again.
            switch (~step + (step | 1) * 2 ^ 0x3962f1ef) {
                // index = (length ^ -tail) + 2 * (length & -tail), which equals length - tail.
                // This case writes keyBytes[index] = other + current, since (o | c) * 2 - (o ^ c)
                // = o + c, truncated to a byte. keyBytes is the caller's key array, so the
                // caller's key is changed.
                case -1896910703:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        int posTail = 0 - negTail;
                        int combined = posTail | length1;
                        byte other = keyBytes[IndexBlend.of(posTail, combined, length1 ^ posTail ^ combined)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                // remainder is the count of bytes after the last whole 4-byte group. For example,
                // length 8 gives 0, so the comparison yields -1 and the branch to -458924450 is
                // taken. Length 7 gives 3, which breaks out to the default state.
                case -1725904394:
                    {
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Packs four key bytes into keyWord and four data bytes into dataWord, mixes them
                // into word, and writes word's four bytes back over the same four data positions.
                case -1399959314:
                    {
                        int index0 = BitBlend.of(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyByte0 = (byte) keyBytes[index0];
                        int keyHigh = (keyByte0 & 0x1000000) * (keyByte0 | 0x1000000)
                                + (keyByte0 & 0xfeffffff) * (~keyByte0 & 0x1000000);
                        // For an offset that is a multiple of 4, offset | 0xfffffffd is -3 and
                        // offset | 0xfffffffe is -2. So index1 is offset + 2 and index2 is offset
                        // + 1. For example, offset 8 gives 10 and 9.
                        int offsetMinusOne = offset - 1;
                        int index1 = offsetMinusOne - (offset | 0xfffffffd);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyPartial = OrBlend.of(keyShift1, keyHigh, -1 - keyShift1 | -1 - keyHigh);
                        int index2 = offsetMinusOne - (offset | 0xfffffffe);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x100);
                        int keyPartial2 = keyShift2 - 1 - (~keyPartial | keyShift2);
                        int keyByte3 = keyBytes[offset] & 0xff;
                        int keyWord = OrBlend.of(keyPartial2, keyByte3, -1 - keyPartial2 | -1 - keyByte3);
                        byte dataByte0 = (byte) target[index0];
                        int dataHigh = (dataByte0 & 0x1000000) * (dataByte0 | 0x1000000)
                                + (0xfeffffff & dataByte0) * (~dataByte0 & 0x1000000);
                        int dataByte1 = target[index1] & 0xff;
                        int dataPartial = (dataByte1 * (~dataByte1 & 0x10000) & ~dataHigh) + dataHigh;
                        int dataByte2 = target[index2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x100);
                        int dataPartial2 = ~((~dataShift2 | 0x3652d953 | dataPartial)
                                - (dataShift2 & 0x3652d953 | dataPartial));
                        int dataByte3 = target[offset] & 0xff;
                        int dataWord = ~((~dataPartial2 | 0x557285b4 | dataByte3)
                                - (dataPartial2 & 0x557285b4 | dataByte3));
                        // Both comparisons with NaN are false, so the ternary yields 1. 1 >>> 31
                        // is 0, and keyWord is shifted by zero.
                        double keyWordDouble = keyWord;
                        int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1
                                : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // adjusted + dataWord - 2 * (adjusted & dataWord) equals adjusted ^
                        // dataWord.
                        int word = adjusted + dataWord - (adjusted & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index2] = (byte) (word >>> 8);
                        target[index1] = (byte) (word >>> 16);
                        target[index0] = (byte) (word >>> 24);
                        // (offset ^ 4) + 2 * (offset & 4) equals offset + 4, so offset 0 becomes 4
                        // and the next pass handles the next group.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        long limit = LongBlend.of(length & 2 | PairBlend.of(negRemainder, length), negRemainder * 3);
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        // The group loop continues while offset is below the bound from
                        // LongBlend.of. Once it is not, the case moves to -169475207.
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
                // The only exit. The data array has then been rewritten in place.
                case -1135475043:
                    return;
                // (length ^ ~n) + 2 * (length | n) + 1 with n = -(length % 4) equals length -
                // length % 4. The test therefore sets flag to 0 when data has no whole 4-byte
                // group, for example a 3-byte or empty array.
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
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
                        // This setup runs after the next state is chosen. keyBytes aliases key and
                        // target aliases data, so every later write lands in the caller's arrays.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int length1 = target.length;
                        byte dataByte = target[(length1 | negTail) * 2 - (length1 ^ negTail)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(negTail ^ length2) + (length2 & negTail) * 2];
                        target[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte
                                - (byte) dataByte) + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = NegateBlend.of(tail, ~tail * 2);
                        long tailLong = tail;
                        // A tail below 2 leads to -458924450; any other tail leads back to
                        // -365117735.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                // The key byte read here must lie inside keyBytes, or an
                // ArrayIndexOutOfBoundsException ends the call.
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length | negRemainder)
                                - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // A comparison with NaN is false, so the ternary yields 1. 1 <= -1 is
                        // false, flag stays 1, and state always becomes -746753280.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tail takes the current remainder, so the tail cases index from length -
                        // tail.
                        tail = remainder;
                        continue;
                    }
                // Unmatched switch values leave the switch here and reach the shared state reset
                // below.
                default:
                    break;
            }
            // All passes that do not continue or return end here with the same fixed state.
            state = -365117735;
        }
    }
}
