package unnamed;

import com.misazo.player.domain.model.PlayerModel;

import java.util.List;

public final class PlayerContentRenderer implements jb6 {
    public final hb6 $TickThread;
    public final hb6 $onBack;
    public final hb6 $onFavorite;
    public final hb6 $onNext;
    public final hb6 $onPause;
    public final hb6 $onPlay;
    public final jb6 $onPlaylistManagementClick;
    public final hb6 $onPrevious;
    public final hb6 $onRepeat;
    public final hb6 $onSeek;
    public final hb6 $onShare;
    public final hb6 $onShuffle;
    public final ProductDetailState $playerState;
    public final List $tracks;
    public final xb6 $viewAllSongs;
    public final FooterSection app;
    public final jeb expanded;
    public final jb6 firstContent;
    public final boolean isLoading;
    public final jb6 lastContent;
    public final jb6 origin;
    public final vfb trigger;

    public PlayerContentRenderer(ProductDetailState playerState, List tracks, boolean isLoading, hb6 onBack, hb6 onPlay, hb6 onPause, hb6 onSeek, hb6 onNext, hb6 onPrevious, hb6 onShuffle, hb6 onRepeat, jb6 firstContent, FooterSection app, jb6 origin, vfb trigger, jb6 lastContent, jeb expanded, hb6 onFavorite, hb6 onShare, jb6 onPlaylistManagementClick, hb6 tickThread, xb6 viewAllSongs) {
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
        ytf state = this.trigger;
        boolean booleanValue = (Boolean) state.getValue();
        StateToggleLambda toggle = new StateToggleLambda(1, state);
        ProductDetailState playerState = this.$playerState;
        List<EntryModel> entries = playerState.entries;
        HeaderLambda header = new HeaderLambda(0, playerState, toggle, booleanValue);
        listScope.b(new un2(1704104365, header, true));
        List tracks = this.$tracks;
        ButtonShape firstTrack = !tracks.isEmpty() && entries.isEmpty() ? (ButtonShape) yd2.K(tracks) : null;
        jb6 lastContent = this.lastContent;
        CallbackLambda callback = new CallbackLambda(1, lastContent);
        hb6 onBack = this.$onBack;
        onBack.getClass();
        hb6 onPlay = this.$onPlay;
        onPlay.getClass();
        hb6 onPause = this.$onPause;
        onPause.getClass();
        hb6 onSeek = this.$onSeek;
        onSeek.getClass();
        hb6 onNext = this.$onNext;
        onNext.getClass();
        hb6 onPrevious = this.$onPrevious;
        onPrevious.getClass();
        hb6 onShuffle = this.$onShuffle;
        onShuffle.getClass();
        hb6 onRepeat = this.$onRepeat;
        onRepeat.getClass();
        ScreenLambda screen = new ScreenLambda(playerState, onBack, firstTrack, onPrevious, onPlay, onRepeat, callback, onShuffle, onSeek, onNext, this.isLoading, onPause);
        listScope.b(new un2(855739070, screen, true));
        if (!entries.isEmpty()) {
            jeb expanded = this.expanded;
            int selectedTab = expanded.o();
            List<PlayerModel> players = playerState.players;
            boolean enabled = playerState.enabled;
            TabSelectLambda onTabSelect = new TabSelectLambda(2, expanded);
            EntryClickLambda onEntryClick = new EntryClickLambda(lastContent);
            EntryActionsLambda actions = new EntryActionsLambda(playerState, this.$onFavorite, this.$onShare, this.$onPlaylistManagementClick, this.$TickThread, this.$viewAllSongs);
            players.getClass();
            jb6 firstContent = this.firstContent;
            firstContent.getClass();
            TabsLambda tabs = new TabsLambda(selectedTab, onTabSelect, players);
            listScope.b(new un2(-1974105966, tabs, true));
            if (selectedTab == 0) {
                int size = entries.size();
                EntryItemLambda item = new EntryItemLambda(entries, tracks, enabled, actions, firstContent, onEntryClick);
                up8.d(listScope, size, null, new un2(-966292306, item, true), 6);
            }
            if (selectedTab == 1) {
                int size = players.size();
                PlayerKeyLambda key = new PlayerKeyLambda(players);
                PlayerItemLambda item = new PlayerItemLambda(players);
                listScope.c(size, null, key, new un2(802480018, item, true));
            }
            listScope.b(PlayerListSingletons.trailingItem);
        }
        jb6 origin = this.origin;
        origin.getClass();
        FooterSection footerSection = this.app;
        if (footerSection != null && !footerSection.items.isEmpty()) {
            FooterLambda footer = new FooterLambda(footerSection, origin);
            listScope.b(new un2(-1889523, footer, true));
        }
        return j2i.a;
    }
}
