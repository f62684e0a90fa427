/*
 * Draws the home screen as a box layout node: four view model flows are collected as state, and
 * the tab id found at the selected index picks the content, which is the all-tab list, series,
 * movies or nothing. A tab row aligned with TabBarAlignment is then added inside the same box.
 * Compose change bits in dirty2 decide whether the body runs, whether each remembered callback is
 * rebuilt, and which bits are passed on to each child call. Each time the function is recomposed,
 * it is called again through the restart scope with the same arguments.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds the home screen composable and small helpers that call a callback or a view model method
 * and return Unit.INSTANCE.
 */
public final class HomeScreenKt {
    /**
     * The caller packs change bits for each parameter into dirty, three bits per parameter in
     * order from bit 1; composer must be inside a composition, because the body creates a layout
     * node and remembered values.
     */
    public static final void MBHomeMainScreen(HomeViewModel viewModel, int selectedTabIndex, List<Integer> tabs, Function0<Unit> onRetry, Function1<? super Integer, Unit> onTabSelected, Function1<? super ScreenRoute, Unit> onItemClicked, Composer composer, int dirty) {
        int dirty2 = dirty;
        // Each decode result that is not passed to a call is interned and discarded, so these
        // steps change no state of the screen.
        byte[] enc0 = {};
        decodeInPlace(enc0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(enc0, charset).intern();
        // getClass() is a null check, so a null viewModel, tabs, onRetry or onTabSelected throws
        // NullPointerException before any group is started.
        viewModel.getClass();
        byte[] enc1 = {};
        decodeInPlace(enc1, new byte[]{});
        new String(enc1, charset).intern();
        tabs.getClass();
        byte[] enc2 = {};
        decodeInPlace(enc2, new byte[]{});
        new String(enc2, charset).intern();
        onRetry.getClass();
        byte[] enc3 = {};
        decodeInPlace(enc3, new byte[]{});
        new String(enc3, charset).intern();
        onTabSelected.getClass();
        byte[] enc4 = {};
        decodeInPlace(enc4, new byte[]{});
        // Opens the restart group that endRestartGroup closes at the end, whether the body runs or
        // is skipped.
        ComposerImpl c = ComposerHelper.startRestartGroup(new String(enc4, charset), onItemClicked, composer, 1066845830);
        byte[] enc5 = {};
        decodeInPlace(enc5, new byte[]{});
        new String(enc5, charset).intern();
        // Records for each parameter whether it changed, unless the caller already did.
        if ((dirty & 6) == 0) {
            // Bit value 4 means changed and 2 means unchanged; a set 8 bit sends viewModel through
            // changedInstance instead of changed.
            dirty2 |= ((dirty & 8) == 0 ? c.changed(viewModel) : c.changedInstance(viewModel)) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty2 |= c.changed(selectedTabIndex) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty2 |= ((dirty & 512) == 0 ? c.changed(tabs) : c.changedInstance(tabs)) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty2 |= c.changedInstance(onRetry) ? 2048 : 1024;
        }
        if ((dirty & 24576) == 0) {
            dirty2 |= c.changedInstance(onTabSelected) ? 16384 : 8192;
        }
        if ((dirty & 196608) == 0) {
            dirty2 |= c.changedInstance(onItemClicked) ? 131072 : 65536;
        }
        // 74899 masks bit 0 and the "unchanged" bit of all six slots (2+16+128+1024+8192+65536);
        // equality with 74898 means every parameter reported unchanged and bit 0 clear, so the
        // body may be skipped.
        if (c.shouldExecute(dirty2 & 1, (74899 & dirty2) != 74898)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.Companion;
            Modifier modifier = ModifierKt.applyHomeModifier(modifierCompanion, 1);
            byte[] enc6 = {};
            decodeInPlace(enc6, new byte[]{});
            new String(enc6, charset).intern();
            // TopStart with false fixes the box measure policy that the node gets through
            // SetMeasurePolicy below.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.AlignmentCompanion.TopStart, false);
            byte[] enc7 = {};
            decodeInPlace(enc7, new byte[]{});
            int color = ComposeKeys.currentCompositeKeyHash(new String(enc7, charset), c);
            CompositionContext context = c.getCurrentCompositionLocalMap();
            Modifier composeModifier = ChipContent.materializeModifier(c, modifier);
            ComposeUiNode.companionInstance.getClass();
            byte[] enc8 = {};
            decodeInPlace(enc8, new byte[]{});
            new String(enc8, charset).intern();
            // Without an applier, node creation cannot go on, so this path ends by throwing.
            if (c.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            // A new node is built only while the composer is inserting; on recomposition the
            // existing node is reused and only its properties are updated.
            if (c.getInserting()) {
                c.createNode(Color.NodeConstructor);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, ComposeUiNode.Companion.SetMeasurePolicy, boxPolicy);
            NodeUpdater.set(c, ComposeUiNode.Companion.SetCompositionLocals, context);
            Integer colorInt = color;
            NodeUpdater.set(c, ComposeUiNode.Companion.SetCompositeKeyHash, colorInt);
            // Applies the key hash after it is set and before the modifier is set; the box's
            // children, the tab content and the tab row, are emitted between here and endNode.
            NodeUpdater.applyKeyHash(c);
            NodeUpdater.set(c, ComposeUiNode.Companion.SetModifier, composeModifier);
            byte[] enc9 = {};
            decodeInPlace(enc9, new byte[]{});
            new String(enc9, charset).intern();
            byte[] enc10 = {};
            decodeInPlace(enc10, new byte[]{});
            new String(enc10, charset).intern();
            // Four flows are always collected, whichever tab is shown, so the order of remembered
            // slots stays the same on every pass.
            MutableState homeState = StateCollector.collectAsState(viewModel.getHomeState(), c, 0, 7);
            MutableState homeListState = StateCollector.collectAsState(viewModel.getHomeDataList(), c, 0, 7);
            MutableState moviesState = StateCollector.collectAsState(viewModel.getMoviesTabState(), c, 0, 7);
            MutableState seriesState = StateCollector.collectAsState(viewModel.getSeriesTabState(), c, 0, 7);
            // Throws if selectedTabIndex is outside tabs; the element is a string resource id that
            // is compared to all_tab, series and movies below.
            int tabId = ((Number) tabs.get(selectedTabIndex)).intValue();
            Composer.Companion.EmptyComposerValue empty = Composer.Companion.Empty;

            // Each branch uses its own replace group key, so switching tabs drops the old branch's
            // remembered callbacks instead of mixing their slots.
            if (tabId == R.string.all_tab) {
                c.startReplaceGroup(-1202061208);
                byte[] enc11 = {};
                decodeInPlace(enc11, new byte[]{});
                new String(enc11, charset).intern();
                Resource<List<HomeItem>> resource = (Resource<List<HomeItem>>) (Resource) homeState.getValue();
                List<HomeItem> list = (List<HomeItem>) homeListState.getValue();
                byte[] enc12 = {};
                decodeInPlace(enc12, new byte[]{});
                new String(enc12, charset).intern();
                // (dirty2 & 14) == 4 means viewModel is known to have changed; if bit 8 is set,
                // changedInstance decides. Otherwise the callback kept from the last pass is
                // reused.
                boolean changed = (dirty2 & 14) == 4 || ((dirty2 & 8) != 0 && c.changedInstance(viewModel));
                Object placeholder = c.rememberedValue();
                if (changed || placeholder == empty) {
                    placeholder = new HomeVmCallback(0, viewModel);
                    c.updateRememberedValue(placeholder);
                }
                Function0 onClick = (Function0) placeholder;
                byte[] enc13 = {};
                decodeInPlace(enc13, new byte[]{});
                new String(enc13, charset).intern();
                boolean changed2 = (dirty2 & 14) == 4 || ((dirty2 & 8) != 0 && c.changedInstance(viewModel));
                Object placeholder2 = c.rememberedValue();
                if (changed2 || placeholder2 == empty) {
                    // The remembered section callback forwards both arguments to
                    // viewModel.getSection after checking that sectionKey is not null.
                    placeholder2 = (Function2<Integer, String, Unit>) (sectionIndex, sectionKey) -> {
                        byte[] enc = {};
                        decodeInPlace(enc, new byte[]{});
                        new String(enc, charset).intern();
                        sectionKey.getClass();
                        viewModel.getSection(sectionIndex, sectionKey);
                        return Unit.INSTANCE;
                    };
                    c.updateRememberedValue(placeholder2);
                }
                Function2 onMenuClick = (Function2) placeholder2;
                byte[] enc14 = {};
                decodeInPlace(enc14, new byte[]{});
                new String(enc14, charset).intern();
                boolean changed3 = (dirty2 & 14) == 4 || ((dirty2 & 8) != 0 && c.changedInstance(viewModel));
                Object placeholder3 = c.rememberedValue();
                if (changed3 || placeholder3 == empty) {
                    placeholder3 = new DispatchCallback(1, viewModel);
                    c.updateRememberedValue(placeholder3);
                }
                Function1 onCategoryClick = (Function1) placeholder3;
                // Shifts move onRetry's slot from bits 10-12 to 19-21 and onItemClicked's from
                // bits 16-18 to 22-24, which match the slots of the seventh and eighth arguments.
                TabsPager.AllTabContent(null, resource, list, onClick, onMenuClick, onCategoryClick, onRetry, onItemClicked, c, (dirty2 << 9 & 3670016) | (dirty2 << 6 & 29360128), 1);
                c.endReplaceGroup();
            } else {
                Resource<List<MediaItem>> displayResource;
                if (tabId == R.string.series) {
                    c.startReplaceGroup(-1201504386);
                    byte[] enc11 = {};
                    decodeInPlace(enc11, new byte[]{});
                    new String(enc11, charset).intern();
                    displayResource = (Resource<List<MediaItem>>) (Resource) seriesState.getValue();
                    byte[] enc12 = {};
                    decodeInPlace(enc12, new byte[]{});
                    new String(enc12, charset).intern();
                    // The retry callback depends on both viewModel and onRetry, so a change to
                    // either one, with 2048 meaning onRetry changed, rebuilds it.
                    boolean changed4 = (dirty2 & 7168) == 2048 | ((dirty2 & 14) == 4 || ((dirty2 & 8) != 0 && c.changedInstance(viewModel)));
                    Object placeholder4 = c.rememberedValue();
                    if (changed4 || placeholder4 == empty) {
                        // Retry reloads the series tab in the view model and then calls the
                        // caller's onRetry.
                        placeholder4 = (Function0<Unit>) () -> {
                            viewModel.getSeriesTab();
                            onRetry.invoke();
                            return Unit.INSTANCE;
                        };
                        c.updateRememberedValue(placeholder4);
                    }
                    Function0 retry = (Function0) placeholder4;
                    // dirty2 >> 6 & 7168 moves onItemClicked's bits 16-18 to 10-12, the slot of
                    // the fourth argument.
                    SeriesPage.MediaTabContent(null, displayResource, retry, onItemClicked, c, dirty2 >> 6 & 7168, 1);
                    c.endReplaceGroup();
                } else if (tabId == R.string.movies) {
                    c.startReplaceGroup(-1201245474);
                    byte[] enc11 = {};
                    decodeInPlace(enc11, new byte[]{});
                    new String(enc11, charset).intern();
                    displayResource = (Resource<List<MediaItem>>) (Resource) moviesState.getValue();
                    byte[] enc12 = {};
                    decodeInPlace(enc12, new byte[]{});
                    new String(enc12, charset).intern();
                    boolean changed5 = (dirty2 & 7168) == 2048 | ((dirty2 & 14) == 4 || ((dirty2 & 8) != 0 && c.changedInstance(viewModel)));
                    Object placeholder5 = c.rememberedValue();
                    if (changed5 || placeholder5 == empty) {
                        // Same as the series branch but reloads the movies tab; both share
                        // MediaTabContent and differ only in state and reload call.
                        placeholder5 = (Function0<Unit>) () -> {
                            viewModel.getMoviesTab();
                            onRetry.invoke();
                            return Unit.INSTANCE;
                        };
                        c.updateRememberedValue(placeholder5);
                    }
                    Function0 retry2 = (Function0) placeholder5;
                    SeriesPage.MediaTabContent(null, displayResource, retry2, onItemClicked, c, dirty2 >> 6 & 7168, 1);
                    c.endReplaceGroup();
                } else {
                    // An unknown tab id still opens and closes a group, so the group structure
                    // stays the same, but no content is shown.
                    c.startReplaceGroup(-1201016446);
                    c.endReplaceGroup();
                }
            }

            Alignment tabBarAlignment = Alignment.AlignmentCompanion.TabBarAlignment;
            // Aligning through the box scope places the tab row over whichever content was drawn
            // above.
            Modifier tabBarModifier = BoxScopeImpl.INSTANCE.align(modifierCompanion, tabBarAlignment);
            byte[] enc15 = {};
            decodeInPlace(enc15, new byte[]{});
            new String(enc15, charset).intern();
            // 57344 masks onTabSelected's slot and 16384 means it changed, so the wrapper is
            // rebuilt only then or when nothing was remembered yet.
            boolean tabChanged = (57344 & dirty2) == 16384;
            Object tabCallback = c.rememberedValue();
            if (tabChanged || tabCallback == empty) {
                tabCallback = new TabCallback(0, onTabSelected);
                c.updateRememberedValue(tabCallback);
            }
            // Swaps the slots: selectedTabIndex bits 4-6 shift up to 7-9 and tabs bits 7-9 shift
            // down to 4-6, which matches the argument order of HomeTabRow.
            TabBar.HomeTabRow(tabBarModifier, tabs, selectedTabIndex, (Function1) tabCallback, null, c, (dirty2 << 3 & 896) | (dirty2 >> 3 & 112));
            // Closes the box node opened by startReusableNode; it must follow all child emissions.
            c.endNode();
        } else {
            // When skipped, the composer keeps everything inside the group from the last pass.
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        // A null scope means nothing read in this group can trigger recomposition, so no restart
        // lambda is registered.
        if (scope != null) {
            scope.updateScope((Composer restartComposer, Integer restartFlags) -> {
                // Restarts with the original dirty and bit 0 set, the bit the skip test above
                // checks.
                MBHomeMainScreen(viewModel, selectedTabIndex, tabs, onRetry, onTabSelected, onItemClicked, restartComposer, ChangedFlags.update(dirty | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Passes code boxed to the one-argument callback and returns Unit so it can serve as a Kotlin
     * lambda body.
     */
    public static Unit invokeIntCallback(Function1 callback, int code) {
        callback.invoke(code);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the click event to the view model's tracking method.
     */
    public static Unit trackHomeItemClick(HomeViewModel viewModel, AnalyticsEvent event) {
        viewModel.trackHomeItemClicked(event);
        return Unit.INSTANCE;
    }

    /**
     * Asks the view model to load the home data; the result is delivered through its state flows,
     * not this return.
     */
    public static Unit openHome(HomeViewModel viewModel) {
        viewModel.getHome();
        return Unit.INSTANCE;
    }

    // Decodes data in place against the key; the control flow is deliberately flattened.
    private static void decodeInPlace(byte[] data, byte[] key) {
        // keyBytes is indexed with the same index as data, so key must be at least as long as data
        // or an index error is thrown.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // Any comparison with NaN is false, so the ternary yields 1, flag stays 1
                        // and the state goes to 614229416.
                        double d = (byte) keyBytes[nextIndex];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Empty data clears flag and takes the other state; non-empty data sets the
                    // target and key and starts at index 0.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = target[index];
                        byte keyValue = keyBytes[index];
                        // k + v - 2*(k & v) equals k XOR v, for example 5 + 3 - 2*1 = 6 = 5 ^ 3,
                        // so each byte is combined with the key byte at the same position.
                        target[index] = (byte) ((byte) ((byte) keyValue + (byte) value) - (byte) ((byte) (keyValue & value) * 2));
                        // Equals index + 1: for index 2, 3 + 0 = 3; for index 3, 2 + 2 = 4.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = target.length;
                        // The sign bit of -1 is set only when nextIndex is less than the length,
                        // so the loop keeps going until every byte of target has been combined.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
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
}
