/*
 * Fills a list scope (up8) with the player screen's items in a fixed order. The header reads
 * trigger once and gets a StateToggleLambda over the same state. The controls item gets every
 * playback callback plus isLoading. Only when playerState.entries has items are the tab row, that
 * tab's rows and PlayerListSingletons.trailingItem added, with the tab taken from expanded.o().
 * The footer comes last, and only when app is non-null with a non-empty items list.
 */
package unnamed;

import com.misazo.player.domain.model.PlayerModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PlayerContentRenderer implements Function1 {
    public final Function0 $TickThread;
    public final Function0 $onBack;
    public final Function0 $onFavorite;
    public final Function0 $onNext;
    public final Function0 $onPause;
    public final Function0 $onPlay;
    public final Function1 $onPlaylistManagementClick;
    public final Function0 $onPrevious;
    public final Function0 $onRepeat;
    public final Function0 $onSeek;
    public final Function0 $onShare;
    public final Function0 $onShuffle;
    public final ProductDetailState $playerState;
    public final List $tracks;
    public final Function2 $viewAllSongs;
    public final FooterSection app;
    /**
     * Supplies the selected tab: 0 adds entry rows, 1 adds player rows, and any other value adds
     * only the tab row and trailing item.
     */
    public final jeb expanded;
    public final Function1 firstContent;
    public final boolean isLoading;
    public final Function1 lastContent;
    public final Function1 origin;
    /**
     * Read as a Boolean at each invoke. The header receives that snapshot, and the toggle acts on
     * the state itself.
     */
    public final MutableState trigger;

    public PlayerContentRenderer(ProductDetailState playerState, List tracks, boolean isLoading, Function0 onBack, Function0 onPlay, Function0 onPause, Function0 onSeek, Function0 onNext, Function0 onPrevious, Function0 onShuffle, Function0 onRepeat, Function1 firstContent, FooterSection app, Function1 origin, MutableState trigger, Function1 lastContent, jeb expanded, Function0 onFavorite, Function0 onShare, Function1 onPlaylistManagementClick, Function0 tickThread, Function2 viewAllSongs) {
        this.$playerState = playerState;
        this.$tracks = tracks;
        this.isLoading = isLoading;
        this.$onBack = onBack;
        this.$onPlay = onPlay;
        this.$onPause = onPause;
        this.$onSeek = onSeek;
        this.$onNext = onNext;
        this.$onPrevious = onPrevious;
        this.$onShuffle = onShuffle;
        this.$onRepeat = onRepeat;
        this.firstContent = firstContent;
        this.app = app;
        this.origin = origin;
        this.trigger = trigger;
        this.lastContent = lastContent;
        this.expanded = expanded;
        this.$onFavorite = onFavorite;
        this.$onShare = onShare;
        this.$onPlaylistManagementClick = onPlaylistManagementClick;
        this.$TickThread = tickThread;
        this.$viewAllSongs = viewAllSongs;
    }

    // Adds the header, the player controls, a tab row with entries or players, and an optional footer
    @Override
    public final Object invoke(Object p) {
        up8 listScope = (up8) p;
        listScope.getClass();
        State state = this.trigger;
        boolean booleanValue = (Boolean) state.getValue();
        StateToggleLambda toggle = new StateToggleLambda(1, state);
        ProductDetailState playerState = this.$playerState;
        List<EntryModel> entries = playerState.entries;
        HeaderLambda header = new HeaderLambda(0, playerState, toggle, booleanValue);
        listScope.b(new androidx.compose.runtime.internal.ComposableLambda(1704104365, header, true));
        List tracks = this.$tracks;
        // Example: three tracks and no entries passes yd2.K's result for tracks; any entries, or
        // an empty tracks list, passes null.
        ButtonShape firstTrack = !tracks.isEmpty() && entries.isEmpty() ? (ButtonShape) yd2.K(tracks) : null;
        Function1 lastContent = this.lastContent;
        // The controls item reaches lastContent through this CallbackLambda, and entry rows reach
        // it separately through EntryClickLambda.
        CallbackLambda callback = new CallbackLambda(1, lastContent);
        Function0 onBack = this.$onBack;
        // These checks run after the header is added, so a null playback callback throws
        // NullPointerException with only the header in the scope.
        onBack.getClass();
        Function0 onPlay = this.$onPlay;
        onPlay.getClass();
        Function0 onPause = this.$onPause;
        onPause.getClass();
        Function0 onSeek = this.$onSeek;
        onSeek.getClass();
        Function0 onNext = this.$onNext;
        onNext.getClass();
        Function0 onPrevious = this.$onPrevious;
        onPrevious.getClass();
        Function0 onShuffle = this.$onShuffle;
        onShuffle.getClass();
        Function0 onRepeat = this.$onRepeat;
        onRepeat.getClass();
        ScreenLambda screen = new ScreenLambda(playerState, onBack, firstTrack, onPrevious, onPlay, onRepeat, callback, onShuffle, onSeek, onNext, this.isLoading, onPause);
        listScope.b(new androidx.compose.runtime.internal.ComposableLambda(855739070, screen, true));
        if (!entries.isEmpty()) {
            jeb expanded = this.expanded;
            // Read once and captured by TabsLambda and the branches below, so a later change to
            // expanded shows up only on the next invoke.
            int selectedTab = expanded.o();
            List<PlayerModel> players = playerState.players;
            boolean enabled = playerState.enabled;
            // Tab clicks write back into expanded through TabSelectLambda.
            TabSelectLambda onTabSelect = new TabSelectLambda(2, expanded);
            EntryClickLambda onEntryClick = new EntryClickLambda(lastContent);
            EntryActionsLambda actions = new EntryActionsLambda(playerState, this.$onFavorite, this.$onShare, this.$onPlaylistManagementClick, this.$TickThread, this.$viewAllSongs);
            // players and firstContent are null-checked only when entries exist, and origin is
            // checked below even when no footer is added.
            players.getClass();
            Function1 firstContent = this.firstContent;
            firstContent.getClass();
            TabsLambda tabs = new TabsLambda(selectedTab, onTabSelect, players);
            listScope.b(new androidx.compose.runtime.internal.ComposableLambda(-1974105966, tabs, true));
            if (selectedTab == 0) {
                int size = entries.size();
                EntryItemLambda item = new EntryItemLambda(entries, tracks, enabled, actions, firstContent, onEntryClick);
                // One row per entry, each built with tracks, enabled, actions, firstContent and
                // onEntryClick.
                up8.d(listScope, size, null, new androidx.compose.runtime.internal.ComposableLambda(-966292306, item, true), 6);
            }
            if (selectedTab == 1) {
                int size = players.size();
                PlayerKeyLambda key = new PlayerKeyLambda(players);
                PlayerItemLambda item = new PlayerItemLambda(players);
                // Player rows pass PlayerKeyLambda as the key function alongside the count.
                listScope.c(size, null, key, new androidx.compose.runtime.internal.ComposableLambda(802480018, item, true));
            }
            // Added whenever entries is non-empty, whatever tab is selected.
            listScope.b(PlayerListSingletons.trailingItem);
        }
        Function1 origin = this.origin;
        origin.getClass();
        FooterSection footerSection = this.app;
        if (footerSection != null && !footerSection.items.isEmpty()) {
            FooterLambda footer = new FooterLambda(footerSection, origin);
            listScope.b(new androidx.compose.runtime.internal.ComposableLambda(-1889523, footer, true));
        }
        return Unit.a;
    }
}
