/*
 * Renders the home screen inside a full-size box. It reads the view model's home, section list,
 * movies and series values into Compose state. The string resource id at tabs[selectedIndex] picks
 * which content is shown, and a tab list aligned inside the box reports selections through
 * onTabSelected. Callbacks handed to the content are stored in the composer and rebuilt when the
 * view model or onTabOpened is reported changed. Each one calls a view model loader.
 * decryptInPlace transforms a byte array in place with a key, first in 4-byte words and then byte
 * by byte.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class HomeMainScreenKt {
    /**
     * changed carries caller-supplied change bits, three per parameter. The function can run again
     * with the same arguments through the restart scope registered at its end.
     */
    public static final void MBHomeMainScreen(HomeViewModel2 viewModel, int selectedIndex, List<Integer> tabs, Function0<Unit> onTabOpened,
            Function1<? super Integer, Unit> onTabSelected, Function1<? super ContentSelection, Unit> onItemClick, Composer composer, int changed) {
        // dirty starts as the caller's bits and gains a computed pair for every parameter whose
        // slot is zero in changed. It later decides whether callbacks are rebuilt and what flags
        // the children receive.
        int dirty = changed;
        byte[] encoded0 = {};
        decryptInPlace(encoded0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded0, charset).intern();
        // getClass() throws NullPointerException on a null viewModel, so a null argument fails
        // before any composition work. The same holds for tabs, onTabOpened and onTabSelected
        // below.
        viewModel.getClass();
        byte[] encoded1 = {};
        decryptInPlace(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        tabs.getClass();
        byte[] encoded2 = {};
        decryptInPlace(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        onTabOpened.getClass();
        // 16 is the "same" value for selectedIndex's slot and 32 is "changed". The other
        // parameters use the same pair, shifted into their own slots.
        int intUnchanged = 16;
        byte[] encoded3 = {};
        decryptInPlace(encoded3,
                new byte[]{});
        new String(encoded3, charset).intern();
        onTabSelected.getClass();
        byte[] encoded4 = {};
        decryptInPlace(encoded4,
                new byte[]{});
        // The composerImpl returned here, keyed 1066845830, is the composer every later call in
        // this function goes through.
        ComposerImpl composerImpl = ComposeOutlines.startRestartGroup(new String(encoded4, charset), onItemClick, composer, 1066845830);
        byte[] encoded5 = {};
        decryptInPlace(encoded5,
                new byte[]{});
        new String(encoded5, charset).intern();
        // change flags for each parameter
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects whether J or v checks viewModel. The result stores 4
            // (changed) or 2 (same) in bits 1 to 3. For example, changed = 0 with v/J true gives
            // dirty = 4.
            dirty = (((changed & 8) == 0 ? composerImpl.J(viewModel) : composerImpl.v(viewModel)) ? 4 : 2) | changed;
        }
        // Each later parameter owns the next slot: selectedIndex 0x30, tabs 0x180 (with 0x200
        // choosing the check), onTabOpened 0xc00, onTabSelected 0x6000 and onItemClick 0x30000. A
        // slot the caller already filled is not rechecked.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(selectedIndex) ? 32 : intUnchanged;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.J(tabs) : composerImpl.v(tabs)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.v(onTabOpened) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.v(onTabSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.v(onItemClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low two bits of every slot. When all six parameters report
        // "same" and bit 0 is clear, the sum is 2+16+128+1024+8192+65536 = 74898, so the second
        // argument is false. Otherwise it is true.
        if (composerImpl.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier.a modifierCompanion = Modifier.a.a;
            // fillModifier and the measure policy describe the outer box that holds every tab's
            // content and the tab list.
            Modifier fillModifier = vvf.d(modifierCompanion, 1);
            byte[] encoded6 = {};
            decryptInPlace(encoded6,
                    new byte[]{});
            new String(encoded6, charset).intern();
            MeasurePolicy measurePolicy = p91.d(Alignment.a.a, false);
            byte[] encoded7 = {};
            decryptInPlace(encoded7,
                    new byte[]{});
            int keyHash = CompositeKeys.current(new String(encoded7, charset), composerImpl);
            CompositionLocalMap localMap = composerImpl.m();
            Modifier materialized = fz2.c(composerImpl, fillModifier);
            ComposeUiNode.Ro.getClass();
            byte[] encoded8 = {};
            decryptInPlace(encoded8,
                    new byte[]{});
            new String(encoded8, charset).intern();
            // If j() returns null, mx2.b() runs and then throw null raises NullPointerException,
            // so the node setup below never runs in that case.
            if (composerImpl.j() == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.f()) {
                composerImpl.w(lp8.T);
            } else {
                composerImpl.n();
            }
            c2j.c(composerImpl, ComposeUiNode.a.e, measurePolicy);
            c2j.c(composerImpl, ComposeUiNode.a.d, localMap);
            Integer keyHashBoxed = keyHash;
            c2j.c(composerImpl, ComposeUiNode.a.f, keyHashBoxed);
            c2j.b(composerImpl);
            c2j.c(composerImpl, ComposeUiNode.a.c, materialized);
            byte[] encoded9 = {};
            decryptInPlace(encoded9,
                    new byte[]{});
            new String(encoded9, charset).intern();
            byte[] encoded10 = {};
            decryptInPlace(encoded10,
                    new byte[]{});
            new String(encoded10, charset).intern();
            // All four values are turned into MutableState before the branch. This happens on
            // every pass, whichever tab is selected.
            MutableState homeState = v16.a(viewModel.getHomeState(), composerImpl, 0, 7);
            MutableState homeDataList = v16.a(viewModel.getHomeDataList(), composerImpl, 0, 7);
            MutableState moviesTabState = v16.a(viewModel.getMoviesTabState(), composerImpl, 0, 7);
            MutableState seriesTabState = v16.a(viewModel.getSeriesTabState(), composerImpl, 0, 7);
            // selectedIndex must be a valid index of tabs, and its element must be a non-null
            // Number, or this throws. The element is a string resource id, not a position.
            int tabTitle = ((Number) tabs.get(selectedIndex)).intValue();
            Composer.a.a empty = Composer.a.a;
            int changedFlag;
            // Each branch calls K with its own integer key before its content and D after it. A
            // tab id that is none of all_tab, series or movies reaches only K and D, so nothing is
            // shown for it.
            if (tabTitle == R.string.all_tab) {
                composerImpl.K(-1202061208);
                byte[] encoded11 = {};
                decryptInPlace(encoded11,
                        new byte[]{});
                new String(encoded11, charset).intern();
                ApiResult<List<HomeSection>> homeResult = homeStateOf(homeState);
                List<HomeSection> homeSections = homeDataListOf(homeDataList);
                byte[] encoded12 = {};
                decryptInPlace(encoded12,
                        new byte[]{});
                new String(encoded12, charset).intern();
                int viewModelBits = dirty & 0xe;
                // The callback is rebuilt when viewModel's slot holds 4, or when bit 8 is set and
                // v(viewModel) is true. Otherwise the value from u() is kept unless it equals
                // Composer.a.a. Example: dirty & 0xe = 2 with bit 8 clear keeps the stored
                // OpenHomeAction.
                int invalidHome = viewModelBits != 4 && ((dirty & 8) == 0 || !composerImpl.v(viewModel)) ? 0 : 1;
                Object openHome = composerImpl.u();
                if (invalidHome != 0 || openHome == empty) {
                    openHome = new OpenHomeAction(1, viewModel);
                    composerImpl.p(openHome);
                }
                Function0 loadHome = (Function0) openHome;
                byte[] encoded13 = {};
                decryptInPlace(encoded13,
                        new byte[]{});
                new String(encoded13, charset).intern();
                int invalidSection = viewModelBits != 4 && ((dirty & 8) == 0 || !composerImpl.v(viewModel)) ? 0 : 1;
                Object openSection = composerImpl.u();
                if (invalidSection != 0 || openSection == empty) {
                    openSection = new OpenSectionAction(1, viewModel);
                    composerImpl.p(openSection);
                }
                Function2 loadSection = (Function2) openSection;
                byte[] encoded14 = {};
                decryptInPlace(encoded14,
                        new byte[]{});
                new String(encoded14, charset).intern();
                int invalidTrack = viewModelBits != 4 && ((dirty & 8) == 0 || !composerImpl.v(viewModel)) ? 0 : 1;
                Object trackClick = composerImpl.u();
                if (invalidTrack != 0 || trackClick == empty) {
                    // The lambda forwards every clicked HomeItem to trackHomeItemClicked on the
                    // captured viewModel.
                    trackClick = (Function1<HomeItem, Unit>) item -> trackHomeItem$lambda$5(viewModel, item);
                    composerImpl.p(trackClick);
                }
                Function1 trackItem = (Function1) trackClick;
                changedFlag = 1;
                // onTabOpened's slot (0x1c00) shifted left by 9 becomes 0x380000, and
                // onItemClick's slot (0x70000) shifted left by 6 becomes 0x1c00000. These are
                // slots 6 and 7, which match the positions of those two arguments to
                // AllTabContent.show.
                AllTabContent.show(null, homeResult, homeSections, loadHome, loadSection, trackItem, onTabOpened, onItemClick, composerImpl, dirty << 9 & 0x380000 | dirty << 6 & 0x1c00000, 1);
                composerImpl.D();
            } else {
                changedFlag = 1;
                ApiResult<List<ContentItem>> tabResult;
                Function0 openTab;
                int tabFlags;
                if (tabTitle == R.string.series) {
                    composerImpl.K(-1201504386);
                    byte[] encoded11 = {};
                    decryptInPlace(encoded11,
                            new byte[]{});
                    new String(encoded11, charset).intern();
                    tabResult = seriesTabOf(seriesTabState);
                    byte[] encoded12 = {};
                    decryptInPlace(encoded12,
                            new byte[]{});
                    new String(encoded12, charset).intern();
                    // Besides the viewModel check, the series callback is rebuilt when
                    // onTabOpened's slot equals 2048. OpenSeriesTabAction is constructed with both
                    // values, so a kept instance would otherwise hold an older onTabOpened.
                    int invalidSeries = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.v(viewModel)) ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                    Object openSeries = composerImpl.u();
                    if (invalidSeries != 0 || openSeries == empty) {
                        openSeries = new OpenSeriesTabAction(1, viewModel, onTabOpened);
                        composerImpl.p(openSeries);
                    }
                    openTab = (Function0) openSeries;
                    // onItemClick's slot 0x70000 shifted right by 6 lands at 0x1c00. That is slot
                    // 3, onItemClick's position in TabContent.show.
                    tabFlags = dirty >> 6 & 0x1c00;
                    TabContent.show(null, tabResult, openTab, onItemClick, composerImpl, tabFlags, 1);
                } else if (tabTitle != R.string.movies) {
                    composerImpl.K(-1201016446);
                } else {
                    composerImpl.K(-1201245474);
                    byte[] encoded11 = {};
                    decryptInPlace(encoded11,
                            new byte[]{});
                    new String(encoded11, charset).intern();
                    tabResult = moviesTabOf(moviesTabState);
                    byte[] encoded12 = {};
                    decryptInPlace(encoded12,
                            new byte[]{});
                    new String(encoded12, charset).intern();
                    int invalidMovies = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.v(viewModel)) ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                    Object openMovies = composerImpl.u();
                    if (invalidMovies != 0 || openMovies == empty) {
                        // The movies callback is a lambda rather than an action class. Like the
                        // series one, it loads the tab on the view model and then calls
                        // onTabOpened.
                        openMovies = (Function0<Unit>) () -> openMoviesTab$lambda$3(viewModel, onTabOpened);
                        composerImpl.p(openMovies);
                    }
                    openTab = (Function0) openMovies;
                    tabFlags = dirty >> 6 & 0x1c00;
                    TabContent.show(null, tabResult, openTab, onItemClick, composerImpl, tabFlags, 1);
                }
                composerImpl.D();
            }
            BiasAlignment alignment = Alignment.a.b;
            // The tab list is aligned with Alignment.a.b inside the full-size box and is composed
            // after the tab content.
            Modifier alignedModifier = BoxScopeInstance.a_4.e(modifierCompanion, alignment);
            byte[] encoded15 = {};
            decryptInPlace(encoded15,
                    new byte[]{});
            new String(encoded15, charset).intern();
            // IndexSelector is rebuilt when onTabSelected's slot (0xe000) equals 16384, or when
            // u() gives Composer.a.a. changedFlag supplies the 1 for the first case.
            int invalidSelect = (0xe000 & dirty) != 16384 ? 0 : changedFlag;
            Object selectTab = composerImpl.u();
            if (invalidSelect != 0 || selectTab == empty) {
                selectTab = new IndexSelector(onTabSelected, 0);
                composerImpl.p(selectTab);
            }
            // tabs' slot 0x380 shifted right by 3 becomes 0x70, and selectedIndex's 0x70 shifted
            // left by 3 becomes 0x380. This places them in slots 1 and 2, matching ListItems'
            // argument order.
            ComposeHelpers3.ListItems(alignedModifier, tabs, selectedIndex, (Function1) selectTab, null, composerImpl, dirty >> 3 & 0x70 | dirty << 3 & 0x380);
            composerImpl.q();
        } else {
            composerImpl.B();
        }
        // When W() returns a scope, it receives a lambda that runs the whole function again with
        // the captured arguments. The lambda uses the original changed, not dirty.
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            scope.e((nextComposer, force) -> restart$lambda$6(viewModel, selectedIndex, tabs, onTabOpened, onTabSelected, onItemClick, changed, nextComposer, (int) force));
        }
    }

    /**
     * The unchecked cast only narrows the wildcard type so AllTabContent.show gets
     * ApiResult<List<HomeSection>>. The element type is not checked at runtime.
     */
    private static final ApiResult<List<HomeSection>> homeStateOf(State<? extends ApiResult<? extends List<HomeSection>>> state) {
        return (ApiResult<List<HomeSection>>) (ApiResult) state.getValue();
    }

    private static final List<HomeSection> homeDataListOf(State<? extends List<HomeSection>> state) {
        return state.getValue();
    }

    /**
     * The movies and series readers differ only in the state passed in. Each returns the current
     * value at call time.
     */
    private static final ApiResult<List<ContentItem>> moviesTabOf(State<? extends ApiResult<? extends List<ContentItem>>> state) {
        return (ApiResult<List<ContentItem>>) (ApiResult) state.getValue();
    }

    private static final ApiResult<List<ContentItem>> seriesTabOf(State<? extends ApiResult<? extends List<ContentItem>>> state) {
        return (ApiResult<List<ContentItem>>) (ApiResult) state.getValue();
    }

    private static final Unit openHome$lambda$0(HomeViewModel2 viewModel) {
        viewModel.getHome();
        return Unit.a;
    }

    private static final Unit openSection$lambda$1(HomeViewModel2 viewModel, int index, String section) {
        byte[] encoded = {};
        decryptInPlace(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // section.getClass() rejects a null section with NullPointerException before getSection is
        // called.
        section.getClass();
        viewModel.getSection(index, section);
        return Unit.a;
    }

    private static final Unit trackHomeItem$lambda$5(HomeViewModel2 viewModel, HomeItem item) {
        viewModel.trackHomeItemClicked(item);
        return Unit.a;
    }

    /**
     * getSeriesTab runs before onTabOpened is invoked. The movies version below keeps the same
     * order.
     */
    private static final Unit openSeriesTab$lambda$2(HomeViewModel2 viewModel, Function0 onTabOpened) {
        viewModel.getSeriesTab();
        onTabOpened.invoke();
        return Unit.a;
    }

    private static final Unit openMoviesTab$lambda$3(HomeViewModel2 viewModel, Function0 onTabOpened) {
        viewModel.getMoviesTab();
        onTabOpened.invoke();
        return Unit.a;
    }

    /**
     * Function1.invoke takes an Object, so index is boxed to Integer before it reaches onSelected.
     */
    private static final Unit selectIndex$lambda$4(Function1 onSelected, int index) {
        onSelected.invoke(index);
        return Unit.a;
    }

    private static final Unit restart$lambda$6(HomeViewModel2 viewModel, int selectedIndex, List tabs, Function0 onTabOpened, Function1 onTabSelected, Function1 onItemClick, int changed,
            Composer composer, int force) {
        // Bit 0 of the original changed is set before it passes through hbe.a. The other arguments
        // are the values captured when the scope was registered.
        MBHomeMainScreen(viewModel, selectedIndex, tabs, onTabOpened, onTabSelected, onItemClick, composer, hbe.a(changed | 1));
        return Unit.a;
    }

    /**
     * The public methods below forward to the private lambda bodies with the same arguments and
     * return their Unit.
     */
    public static Unit openSeriesTab(HomeViewModel2 viewModel, Function0 onTabOpened) {
        return openSeriesTab$lambda$2(viewModel, onTabOpened);
    }

    public static Unit selectIndex(Function1 onSelected, int index) {
        return selectIndex$lambda$4(onSelected, index);
    }

    public static Unit openHome(HomeViewModel2 viewModel) {
        return openHome$lambda$0(viewModel);
    }

    public static Unit openSection(HomeViewModel2 viewModel, int index, String section) {
        return openSection$lambda$1(viewModel, index, section);
    }

    // Decrypts target in place with key; the control flow is flattened into a state machine.
    private static void decryptInPlace(byte[] target, byte[] key) {
        // source is the same array as target, so every write to data changes the caller's array.
        // The key array is also written by one case.
        byte[] source = target;
        byte[] data = null;
        int remainder = 0;
        int index = 0;
        int tailIndex = 0;
        // Each pass derives a case value from state, and the case that returns is the only exit
        // from the loop.
        int state = 1180709023;
        byte[] keyBytes = null;
        while (true) {
            // (x & 0x1000000) * (x | 0x1000000) + (x & 0xfeffffff) * (~x & 0x1000000) equals x <<
            // 24 whether bit 24 is set or not. So masked is state shifted left by 24, while
            // shifted is state >>> 8.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int blended = ByteMixer.mixBits(shifted, masked, 1, -1 - shifted | -1 - masked);
            int step = (blended ^ 0xf3f8baed) + (blended & 0xf3f8baed) * 2;
            // state is reset before the switch, so a case that continues without assigning state
            // resumes from this value.
            state = 986083301;
            switch (step - 814310662 - (step & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = data.length;
                        int offset = 0 - (0 - remainder);
                        // (length & ~offset) * 2 - (length ^ offset) equals length - remainder.
                        // For example, length 10 with remainder 2 reads key index 8, the first
                        // index after the whole words.
                        double value = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        // Every comparison with Double.NaN is false, so the ternary yields 1. flag
                        // therefore stays 1 and this case always picks 1565752577.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // When index is a multiple of 4, byte3Index is index + 3 and byte2Index is
                        // index + 2. For example, index 8 gives 11 and 10.
                        int byte3Index = index - 1 - (index | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[byte3Index];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int byte2Index = index + 3 + (-1 - index | 0xfffffffd);
                        byte keyByte2 = keyBytes[byte2Index];
                        // ~(b & 0xff) always has bit 16 set, so this product is (b & 0xff) << 16.
                        // keyPart1 below works the same way with 0x100, giving a shift of 8.
                        int keyPart2 = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyUpper = ~((keyPart3 | (~keyPart2 | 0xb46b5cf6)) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                        int byte1Index = ByteOffsets.next(0xf821c5cc & index, index, 1, 0xf821c5cd & index);
                        byte keyByte1 = keyBytes[byte1Index];
                        int keyPart1 = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyPart0 = keyBytes[index] & 0xff;
                        // keyUpper reduces to keyPart3 | keyPart2, so keyWord packs the key bytes
                        // at byte3Index, byte2Index, byte1Index and index into one int, with the
                        // byte at index lowest. dataWord is built from the data bytes at the same
                        // four indices.
                        int keyWord = (keyPart1 + keyUpper - (keyPart1 & keyUpper) & ~keyPart0) + keyPart0;
                        byte dataByte3 = (byte) data[byte3Index];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        byte dataByte2 = data[byte2Index];
                        int dataPart2 = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        int dataUpper = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                        byte dataByte1 = data[byte1Index];
                        int dataPart1 = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataBlend = ByteMixer.mixBits(dataPart1, dataUpper, 1, -1 - dataPart1 | -1 - dataUpper);
                        int dataWord = dataBlend - 1 - (~(data[index] & 0xff) | dataBlend);
                        double keyWordValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so the shift is zero and
                        // shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // (x ^ c) + (x & c) * 2 is x + c, and a + b - (a & b) * 2 is a ^ b. So
                        // result = (keyWord + 0xe715d017) ^ dataWord.
                        int result = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        // The result is written back low byte first to the same four indices, so
                        // data changes one word at a time.
                        data[index] = (byte) result;
                        data[byte1Index] = (byte) (result >>> 8);
                        data[byte2Index] = (byte) (result >>> 16);
                        data[byte3Index] = (byte) (result >>> 24);
                        // (index ^ 4) + (index & 4) * 2 equals index + 4. The word case repeats
                        // while index stays below limit, which is data.length minus the value from
                        // TailLength.of.
                        index = (index ^ 4) + (index & 4) * 2;
                        int length = data.length;
                        int tail = TailLength.of(data.length, 4, 0, 0);
                        long position = index;
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // remainder is the count of trailing bytes outside whole words, from 0 to
                        // 3. For example, length 10 gives 2.
                        remainder = data.length % 4;
                        long remaining = remainder;
                        int below = (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        int length = data.length;
                        int negated = 0 - tailIndex;
                        int keyIndex = KeyIndex.of(0, length & 2 | MaskBits.apply(negated, -4, 1, length), negated * 3, 1);
                        byte keyByte = keyBytes[keyIndex];
                        int otherLength = data.length;
                        int position = 0 - negated;
                        int combined = position | otherLength;
                        byte otherKeyByte = keyBytes[XorIndex.of(position, 2, combined, otherLength ^ position ^ combined)];
                        // (x ^ y) + 2 * (x & y) is x + y, so keyBytes[keyIndex] becomes the byte
                        // sum of two key bytes. This alters the caller's key array.
                        keyBytes[keyIndex] = (byte) ((byte) (otherKeyByte ^ keyByte) + (byte) (2 * (byte) (otherKeyByte & keyByte)));
                        state = 1565752577;
                        continue;
                    }
                // This is the only return; every other path goes round the loop again.
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = data.length;
                        int negated = 0 - tailIndex;
                        int dataLength = data.length;
                        int inverted = ~negated;
                        byte dataByte = data[(dataLength | negated) - (0xd8e528c6 & inverted & dataLength) + ((negated | 0xd8e528c6) & dataLength)];
                        int keyLength = data.length;
                        byte keyByte = keyBytes[(keyLength ^ inverted) + (keyLength | negated) * 2 + 1];
                        // The target index (length | negated) * 2 - (length ^ negated) equals
                        // data.length - tailIndex. The stored value, k - d + 2 * (~k & d), equals
                        // the XOR of the key byte and the data byte.
                        data[(length | negated) * 2 - (length ^ negated)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~tailIndex + tailIndex * 2 is tailIndex - 1, so remainder counts down.
                        // The check below compares the old tailIndex with 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        int length = target.length;
                        int tail = 0 - (0 - target.length % 4);
                        // (length & ~tail) - (~length & tail) equals length - tail, which is
                        // positive only when data has at least one whole 4-byte word. For example,
                        // length 3 gives 0 and does not pick 1910359311, the value the word case
                        // sets to repeat itself.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // keyBytes, data and index are first assigned here, so the cases that read
                        // them depend on this case running earlier.
                        keyBytes = key;
                        data = source;
                        index = 0;
                        continue;
                    }
                // Case values not listed fall to the state assignment after the switch, as does
                // the word case once index reaches limit.
                default:
                    break;
            }
            state = 1621215041;
        }
    }
}
