/*
 * Renders a network-check screen whose content follows the flags and fields of a
 * NetworkCheckUiState read from a CheckNetworkViewModel. NetworkCheckScreen resolves the view
 * model and builds a root box. The box holds a 64-size icon and a column. The column shows either
 * a start prompt or, once a check is testing or finished, four NetworkCheckRow entries plus IPv4
 * and IPv6 lines, and it always ends with the app's version name. NetworkCheckRow lays out one
 * row: a 20-size box whose content depends on the StatusType ordinal, a spacer, then the title.
 * The button actions are lambdas holding the resolved view model, and both methods end by placing
 * an update object built from their inputs on the scope returned by W.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.misazo.player.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Holds only static methods; NetworkCheckScreen calls NetworkCheckRow four times, once per status
 * field of the state.
 */
public final class SpecificationNetworkCheckKt {
    /**
     * Bit 0 of changed decides two things: whether the passed viewModel is used as it is, and,
     * through dirty, whether the body runs or the closing else branch just reuses viewModel.
     */
    public static final void NetworkCheckScreen(CheckNetworkViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-873962647);
        Applier applier = composerImpl.a_4;
        // Bit 1 is forced on, so (dirty & 3) != 2 is true only when bit 0 of changed is set:
        // changed 0 gives dirty 2 and false, while changed 1 gives dirty 3 and true.
        int dirty = changed | 2;
        CheckNetworkViewModel resolvedViewModel;
        if (composerImpl.o(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.v0();
            // The argument is kept only when bit 0 of changed is set and c0 returns false; in
            // every other case a fresh lookup runs, so a null viewModel passed with changed 0 is
            // never used.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
                resolvedViewModel = viewModel;
            } else {
                // The lookup needs a store owner from i49.a; with none, a7.b receives the message
                // and the method returns at once.
                gji storeOwner = i49.a(composerImpl);
                if (storeOwner == null) {
                    a7.b("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = dg3.a(storeOwner);
                org.koin.core.scope.Scope scope = he8.a(composerImpl);
                // The class reference, the owner's ViewModelStore, the creation extras from dg3.a
                // and the Koin scope from he8.a all go to wk6.a, and its result is cast to
                // CheckNetworkViewModel.
                resolvedViewModel = (CheckNetworkViewModel) wk6.a(Reflection.a.b(CheckNetworkViewModel.class), storeOwner.getViewModelStore(), extras, null, scope, null);
            }
            composerImpl.V();
            // Every later branch calls getValue on this State again rather than caching one
            // snapshot, so each test reads the value current at that point.
            State uiState = r1c.c(resolvedViewModel.uiState, composerImpl, 1);
            Context context = (Context) composerImpl.G(zp.b);
            // App version name, remembered once and shown at the bottom of the screen.
            Object versionSlot = composerImpl.u();
            // This sentinel is compared against slot values from u, both here and for the start
            // and retry lambdas below.
            Composer.a.a empty = Composer.a.a;
            if (versionSlot == empty) {
                versionSlot = "";
                try {
                    // API level 33 and above take the PackageInfoFlags overload, and older levels
                    // take the int flags form. Any exception, such as NameNotFoundException, is
                    // swallowed, so versionSlot keeps the value assigned just before the try.
                    versionSlot = (Build.VERSION.SDK_INT >= 33
                            ? context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L))
                            : context.getPackageManager().getPackageInfo(context.getPackageName(), 0)).versionName;
                } catch (Exception ignored) {
                }
                // p is only reached on the sentinel path, so the package lookup runs only when u
                // returned Composer.a.a.
                composerImpl.p(versionSlot);
            }
            String versionName = (String) versionSlot;
            Modifier.a modifier = Modifier.a.a;
            Modifier rootModifier = wu0.e(mdf.d(modifier, 1), z6b.r, 2);
            MeasurePolicy boxPolicy = g91.d(Alignment.a.a, false);
            // The hash and the local map are captured before z opens the node, and are then
            // written into it through setHash and setLocalMap.
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier rootMaterialized = ew2.c(composerImpl, rootModifier);
            ComposeUiNode.So.getClass();
            // A null applier ends the method here: pu2.c is called, and throwing null then raises
            // a NullPointerException.
            if (applier == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            boolean inserting = composerImpl.S;
            t53 nodeFactory = kh8.S;
            // The inserting flag chooses between w with nodeFactory and n. The same t53 factory
            // and the four setters below are reused for every nested node this method opens.
            if (inserting) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            // The setters run in a fixed order: measure policy, local map, hash, then modifier.
            // The column and the results column repeat that order.
            qv2 setMeasurePolicy = ComposeUiNode.a.e;
            rjf.e(composerImpl, setMeasurePolicy, boxPolicy);
            pv2 setLocalMap = ComposeUiNode.a.d;
            rjf.e(composerImpl, setLocalMap, localMap);
            Integer boxedHash = hashCode;
            rv2 setHash = ComposeUiNode.a.f;
            rjf.e(composerImpl, setHash, boxedHash);
            rjf.d(composerImpl);
            Function2 setModifier = ComposeUiNode.a.c;
            rjf.e(composerImpl, setModifier, rootMaterialized);
            Painter networkIcon = sec.a(R.drawable.ic_cellular_network, composerImpl, 0);
            Modifier iconModifier = vl0.a(composerImpl, modifier, 286.0F);
            BiasAlignment iconAlignment = Alignment.a.b;
            // The icon is placed in the root box with Alignment.a.b through BoxScopeInstance, then
            // sized 64. Its tint comes from Color.c applied to Color.d with 0.2F.
            Modifier alignedIcon = BoxScopeInstance.a_4.e(iconModifier, iconAlignment);
            b6c.b(composerImpl).getClass();
            Modifier sizedIcon = tzb.a(alignedIcon, 64.0F);
            long iconTint = Color.c(Color.d, 0.2F, 14);
            sf7.a(networkIcon, null, sizedIcon, null, null, 0.0F, new t51(5, iconTint), composerImpl, 1572920, 56);
            Modifier columnModifier = mdf.d(modifier, 1);
            // The column is the icon's sibling inside the root box, using Arrangement.d and
            // Alignment.a.n; everything below, including the version line, goes into it.
            ColumnMeasurePolicy columnPolicy = zf2.a(Arrangement.d, Alignment.a.n, composerImpl, 54);
            int columnHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap columnLocalMap = composerImpl.P();
            Modifier columnMaterialized = ew2.c(composerImpl, columnModifier);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            rjf.e(composerImpl, setMeasurePolicy, columnPolicy);
            rjf.e(composerImpl, setLocalMap, columnLocalMap);
            zm.b(columnHash, composerImpl, setHash, composerImpl);
            rjf.e(composerImpl, setModifier, columnMaterialized);
            // Start prompt until a check is running or finished; results afterwards.
            if (!((NetworkCheckUiState) uiState.getValue()).isTesting && !((NetworkCheckUiState) uiState.getValue()).isFinished) {
                // Each branch of the state test opens with its own integer key and closes with
                // U(false).
                composerImpl.K(1921774184);
                rjf.a(composerImpl, new vh8(1.0F, true));
                String title = xw7.h(composerImpl, R.string.specification_check_your_network_title);
                TextStyle titleStyle = t8b.f;
                long textColor = z6b.k;
                geh.b(title, null, textColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130042);
                b6c.b(composerImpl).getClass();
                rjf.a(composerImpl, mdf.g(modifier, 8.0F));
                String description = xw7.h(composerImpl, R.string.specification_check_your_network_desc);
                TextStyle descriptionStyle = t8b.k;
                b6c.b(composerImpl).getClass();
                geh.b(description, mac.l(modifier, 40.0F, 0.0F, 2), textColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, descriptionStyle,
                        composerImpl, 0, 0, 130040);
                b6c.b(composerImpl).getClass();
                rjf.a(composerImpl, mdf.g(modifier, 40.0F));
                String startLabel = xw7.h(composerImpl, R.string.specification_check_your_network_btn_start);
                long buttonColor = z6b.a_4;
                // The start lambda is rebuilt when v reports a change for resolvedViewModel or the
                // slot still holds the sentinel. Otherwise the stored ViewModelActionLambda is
                // reused, so a different view model instance gets a new lambda.
                boolean changedViewModel = composerImpl.v(resolvedViewModel);
                Object onStart = composerImpl.u();
                if (changedViewModel || onStart == empty) {
                    onStart = new ViewModelActionLambda(1, resolvedViewModel);
                    composerImpl.p(onStart);
                }
                // The start label receives the click lambda through n92.c and uses titleStyle with
                // buttonColor instead of textColor.
                geh.b(startLabel, n92.c(modifier, false, null, null, (Function0) onStart, 15), buttonColor, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composerImpl, 0, 0, 131064);
                b6c.b(composerImpl).getClass();
                rjf.a(composerImpl, mdf.g(modifier, 16.0F));
                composerImpl.U(false);
            } else {
                // This branch is reached when isTesting or isFinished is true, so the result rows
                // are already visible while a check is still running.
                composerImpl.K(1923246901);
                Modifier paddedModifier = lk0.b(composerImpl, mdf.e(modifier, 1.0F), 16.0F, 0.0F, 2);
                b6c.b(composerImpl).getClass();
                Modifier resultsModifier = mac.n(paddedModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                // The results get a nested column with Arrangement.c and Alignment.a.m, so the
                // rows and address lines stack inside the outer column.
                ColumnMeasurePolicy resultsPolicy = zf2.a(Arrangement.c, Alignment.a.m, composerImpl, 0);
                int resultsHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap resultsLocalMap = composerImpl.P();
                Modifier resultsMaterialized = ew2.c(composerImpl, resultsModifier);
                if (applier == null) {
                    pu2.c();
                    throw null;
                }
                composerImpl.z();
                if (composerImpl.S) {
                    composerImpl.w(nodeFactory);
                } else {
                    composerImpl.n();
                }
                rjf.e(composerImpl, setMeasurePolicy, resultsPolicy);
                rjf.e(composerImpl, setLocalMap, resultsLocalMap);
                zm.b(resultsHash, composerImpl, setHash, composerImpl);
                rjf.e(composerImpl, setModifier, resultsMaterialized);
                // The rows come in a fixed order: server, DRM, CDN, then local network. Each takes
                // its title from a string resource and its StatusType from the matching uiState
                // field.
                NetworkCheckRow(xw7.h(composerImpl, R.string.specification_check_network_monomax_server), ((NetworkCheckUiState) uiState.getValue()).serverStatus, composerImpl, 0);
                NetworkCheckRow(xw7.h(composerImpl, R.string.specification_check_network_monomax_server_drm), ((NetworkCheckUiState) uiState.getValue()).drmStatus, composerImpl, 0);
                NetworkCheckRow(xw7.h(composerImpl, R.string.specification_check_network_monomax_server_cdn), ((NetworkCheckUiState) uiState.getValue()).cdnStatus, composerImpl, 0);
                NetworkCheckRow(xw7.h(composerImpl, R.string.specification_check_local_network), ((NetworkCheckUiState) uiState.getValue()).internetStatus, composerImpl, 0);
                b6c.b(composerImpl).getClass();
                rjf.a(composerImpl, mdf.g(modifier, 20.0F));
                // Each address line is built by ps5.a from the label resource, one space and the
                // ipv4 or ipv6 string held in uiState.
                String ipv4Text = ps5.a(xw7.h(composerImpl, R.string.specification_ipv4), " ", ((NetworkCheckUiState) uiState.getValue()).ipv4);
                TextStyle addressStyle = t8b.i;
                long textColor = z6b.k;
                geh.b(ipv4Text, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, addressStyle, composerImpl, 0, 0, 131066);
                geh.b(ps5.a(xw7.h(composerImpl, R.string.specification_ipv6), " ", ((NetworkCheckUiState) uiState.getValue()).ipv6), null, textColor, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, addressStyle, composerImpl, 0, 0, 131066);
                // This U(true) closes the results column, so the vh8 weight and the success block
                // that follow sit in the outer column.
                composerImpl.U(true);
                rjf.a(composerImpl, new vh8(1.0F, true));
                // Only isFinished shows the success text and the retry action. While isTesting
                // alone is true, the branch keyed 1926049053 adds nothing there.
                if (((NetworkCheckUiState) uiState.getValue()).isFinished) {
                    composerImpl.K(1925238930);
                    String successText = xw7.h(composerImpl, R.string.specification_check_your_network_successful);
                    TextStyle titleStyle = t8b.f;
                    geh.b(successText, null, textColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130042);
                    b6c.b(composerImpl).getClass();
                    rjf.a(composerImpl, mdf.g(modifier, 100.0F));
                    String retryLabel = xw7.h(composerImpl, R.string.specification_check_your_network_btn_retry);
                    TextStyle retryStyle = t8b.b;
                    long buttonColor = z6b.a_4;
                    // Retry follows the same rebuild rule as start, but keeps a
                    // NetworkCheckActionLambda(0, ...) in its own slot.
                    boolean changedViewModel = composerImpl.v(resolvedViewModel);
                    Object onRetry = composerImpl.u();
                    if (changedViewModel || onRetry == empty) {
                        onRetry = new NetworkCheckActionLambda(0, resolvedViewModel);
                        composerImpl.p(onRetry);
                    }
                    geh.b(retryLabel, n92.c(modifier, false, null, null, (Function0) onRetry, 15), buttonColor, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, retryStyle, composerImpl, 0, 0, 131064);
                    composerImpl.U(false);
                } else {
                    composerImpl.K(1926049053);
                    composerImpl.U(false);
                }
                b6c.b(composerImpl).getClass();
                rjf.a(composerImpl, mdf.g(modifier, 16.0F));
                composerImpl.U(false);
            }
            // The version line comes after both branches, so it appears in every state, using the
            // versionName read once above.
            String versionText = ps5.a(xw7.h(composerImpl, R.string.specification_version), " ", versionName);
            TextStyle versionStyle = t8b.m;
            long versionColor = z6b.f;
            b6c.b(composerImpl).getClass();
            geh.b(versionText, mac.n(modifier, 0.0F, 0.0F, 0.0F, 24.0F, 7), versionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle,
                    composerImpl, 0, 0, 131064);
            // These two calls close the outer column and then the root box, matching the two node
            // openings made before the branch.
            composerImpl.U(true);
            composerImpl.U(true);
        } else {
            // When the body is skipped, resolvedViewModel falls back to the viewModel argument, so
            // the update below still has a value.
            composerImpl.B();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope updateScope = composerImpl.W();
        if (updateScope != null) {
            // The update stores resolvedViewModel rather than the raw argument, along with the
            // incoming changed flags.
            updateScope.d = new NetworkCheckScreenUpdate(resolvedViewModel, changed);
        }
    }

    /**
     * Both arguments must be non-null: getClass on either one throws NullPointerException before
     * any composer call.
     */
    public static final void NetworkCheckRow(String title, StatusType status, Composer composer, int changed) {
        title.getClass();
        status.getClass();
        ComposerImpl composerImpl = composer.h(2095908147);
        Applier applier = composerImpl.a_4;
        // Bits 1 and 2 come from J(title), giving 4 when it returns true and 2 when false. Bits 4
        // and 5 come from d(status.ordinal()), giving 32 or 16. With changed 0 and both false,
        // dirty is 18, 18 & 0x13 is 18, and the else branch runs. If J returns true instead, dirty
        // is 20, 20 & 0x13 is 16, and the body runs.
        int dirty = changed | (composerImpl.J(title) ? 4 : 2) | (composerImpl.d(status.ordinal()) ? 32 : 16);
        if (composerImpl.o(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.a modifier = Modifier.a.a;
            Modifier rowModifier = lk0.b(composerImpl, mdf.e(modifier, 1.0F), 0.0F, 8.0F, 1);
            BiasAlignment.b verticalAlignment = Alignment.a.k;
            // The row uses Arrangement.a with Alignment.a.k; its children are the indicator box, a
            // spacer and the title.
            RowMeasurePolicy rowPolicy = dee.a(Arrangement.a, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier rowMaterialized = ew2.c(composerImpl, rowModifier);
            ComposeUiNode.So.getClass();
            if (applier == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            boolean inserting = composerImpl.S;
            t53 nodeFactory = kh8.S;
            if (inserting) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            qv2 setMeasurePolicy = ComposeUiNode.a.e;
            rjf.e(composerImpl, setMeasurePolicy, rowPolicy);
            pv2 setLocalMap = ComposeUiNode.a.d;
            rjf.e(composerImpl, setLocalMap, localMap);
            Integer boxedHash = hashCode;
            rv2 setHash = ComposeUiNode.a.f;
            rjf.e(composerImpl, setHash, boxedHash);
            rjf.d(composerImpl);
            Function2 setModifier = ComposeUiNode.a.c;
            dv5.a(composerImpl, rowMaterialized, setModifier, composerImpl);
            // The indicator box built from mdf.l with 20 is created for every ordinal, even when
            // its content is empty. The spacer after it is always added as well.
            Modifier iconBoxModifier = mdf.l(modifier, 20.0F);
            MeasurePolicy boxPolicy = g91.d(Alignment.a.a, false);
            int boxHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap boxLocalMap = composerImpl.P();
            Modifier boxMaterialized = ew2.c(composerImpl, iconBoxModifier);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            rjf.e(composerImpl, setMeasurePolicy, boxPolicy);
            rjf.e(composerImpl, setLocalMap, boxLocalMap);
            zm.b(boxHash, composerImpl, setHash, composerImpl);
            rjf.e(composerImpl, setModifier, boxMaterialized);
            // Status indicator picked by the status ordinal; other ordinals show nothing.
            int ordinal = status.ordinal();
            // Ordinal 1 passes progressModifier and z6b.o to thd.a with 2.0F. Ordinal 2 draws
            // exo_ic_check with the fixed ern.d tint. Ordinal 3 draws ic_arrow_long_right tinted
            // with z6b.g.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        composerImpl.K(-2114263020);
                        composerImpl.U(false);
                    } else {
                        composerImpl.K(-2114570168);
                        Painter statusIcon = sec.a(R.drawable.ic_arrow_long_right, composerImpl, 0);
                        long iconTint = z6b.g;
                        yc7.b(statusIcon, null, mdf.d(modifier, 1), iconTint, composerImpl, 440, 0);
                        composerImpl.U(false);
                    }
                } else {
                    composerImpl.K(-2114914578);
                    Painter checkIcon = sec.a(R.drawable.exo_ic_check, composerImpl, 0);
                    long checkTint = ern.d(4278241363L);
                    yc7.b(checkIcon, null, mdf.d(modifier, 1), checkTint, composerImpl, 3512, 0);
                    composerImpl.U(false);
                }
            } else {
                composerImpl.K(-2115237102);
                Modifier progressModifier = mdf.d(modifier, 1);
                long progressColor = z6b.o;
                b6c.b(composerImpl).getClass();
                thd.a(progressModifier, progressColor, 2.0F, 0L, 0, 0.0F, composerImpl, 6, 56);
                composerImpl.U(false);
            }
            // This U(true) closes the indicator box only. The spacer and title are then added to
            // the row, which the final U(true) closes.
            composerImpl.U(true);
            b6c.b(composerImpl).getClass();
            rjf.a(composerImpl, mdf.p(modifier, 16.0F));
            TextStyle titleStyle = t8b.h;
            // Masking dirty with 0xe keeps bits 1 to 3, which hold the 2 or 4 set from J(title),
            // and passes them along with the title.
            geh.b(title, null, z6b.k, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, dirty & 0xe, 0, 131066);
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope updateScope = composerImpl.W();
        if (updateScope != null) {
            // The update captures title, status and the incoming changed, not dirty.
            updateScope.d = new NetworkCheckRowUpdate(title, status, changed);
        }
    }
}
