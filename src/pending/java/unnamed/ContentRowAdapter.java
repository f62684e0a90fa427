/*
 * Presents the items of one home-screen row as ComposeCardView cards and handles clicks on them.
 * onCreateViewHolder makes a focusable card for each holder. onBindViewHolder resets the reused
 * card and sizes it from the row category. It then picks a card type from the item's class and the
 * category name, and wires click and focus actions built with this adapter and the item.
 * onItemClicked first resets the view model's flag state. It then sends media, history, episode,
 * sport and people items to the matching NavigateTVHelper screen and reports the item's tracking
 * data, while section items ask the view model to load the section instead.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

import java.util.Objects;

public final class ContentRowAdapter extends Presenter {
    /**
     * Row category; it may be null, in which case every category-name check compares null and
     * fails, so the default branches run.
     */
    public final MappingOptions category;
    public final androidx.fragment.app.g fragment;
    public final HomeViewModel homeViewModel;
    public final NavigateTVHelper navigator;

    public ContentRowAdapter(androidx.fragment.app.g fragment, MappingOptions category,
            HomeViewModel homeViewModel, NavigateTVHelper navigator) {
        this.fragment = fragment;
        this.category = category;
        this.homeViewModel = homeViewModel;
        this.navigator = navigator;
    }

    // Navigates to the screen that matches the clicked item.
    public final void onItemClicked(Object item) {
        androidx.fragment.app.g fragment = this.fragment;
        HomeViewModel homeViewModel = this.homeViewModel;
        // Cleared on every click before the item type is checked, so even unhandled item types
        // reset it.
        homeViewModel.flagState.updateState(null, Boolean.FALSE);
        boolean isMediaItem = item instanceof MediaItem;
        MappingOptions mappingOptions = this.category;
        NavigateTVHelper navigateTVHelper = this.navigator;
        if (isMediaItem) {
            // Only SHORT_CLIP rows open the short-clip player, passing the clip id and title as
            // strings; any other category opens the detail screen by media id.
            if (EqualityUtils.areEqual(mappingOptions != null ? mappingOptions.name() : null, "SHORT_CLIP")) {
                MediaItem mediaItem = (MediaItem) item;
                navigateTVHelper.navigateToTVShortClipsPlayer(fragment, String.valueOf(mediaItem.clipId),
                        String.valueOf(mediaItem.clipTitle));
            } else {
                navigateTVHelper.navigateToTVDetail(fragment, ((MediaItem) item).id);
            }
            // Tracking is reported after navigating, in both branches.
            homeViewModel.trackHomeItemClicked(((MediaItem) item).trackingData);
        } else if (item instanceof HistoryItem) {
            // History and latest-episode entries wrap a MediaItem and always open its detail
            // screen, whatever the category.
            MediaItem mediaItem2 = ((HistoryItem) item).media;
            navigateTVHelper.navigateToTVDetail(fragment, mediaItem2.id);
            homeViewModel.trackHomeItemClicked(mediaItem2.trackingData);
        } else if (item instanceof LatestEpisodeItem) {
            MediaItem mediaItem3 = ((LatestEpisodeItem) item).media;
            navigateTVHelper.navigateToTVDetail(fragment, mediaItem3.id);
            homeViewModel.trackHomeItemClicked(mediaItem3.trackingData);
        } else {
            // Sport entries play as "vod" unless the row is SPORT_MATCH, which switches the mode
            // to "live".
            String playMode = "vod";
            if (item instanceof ReadingEntry) {
                if (EqualityUtils.areEqual(mappingOptions != null ? mappingOptions.name() : null, "SPORT_MATCH")) {
                    playMode = "live";
                }
                ReadingEntry readingEntry = (ReadingEntry) item;
                navigateTVHelper.navigateToTVSportPlayer(fragment, readingEntry.id, playMode);
                homeViewModel.trackHomeItemClicked(readingEntry.trackingData);
            } else if (item instanceof PeopleItem) {
                PeopleItem peopleItem = (PeopleItem) item;
                // The trailing numbers passed to navigateToTVList differ between the people and
                // tag calls and are forwarded unchanged.
                NavigateTVHelper.navigateToTVList(navigateTVHelper, fragment, "people", null, peopleItem.id,
                        null, null, null, 244);
                homeViewModel.trackHomeItemClicked(peopleItem.trackingData);
            } else if (item instanceof SectionItem) {
                // Section items load data through the view model instead of navigating, and send
                // no tracking event.
                homeViewModel.getSection(((SectionItem) item).sectionId, ((SectionItem) item).sectionType);
            } else if (item instanceof TagItem) {
                TagItem tagItem = (TagItem) item;
                ItemType itemType = tagItem.type;
                // Tag and Category both open the "tag" list with the item title and the id as a
                // string. ShortClips and SportEplVod have their own screens, and any other type is
                // ignored. No tag item reports tracking.
                if (itemType instanceof ItemType.Tag) {
                    NavigateTVHelper.navigateToTVList(navigateTVHelper, fragment, "tag", tagItem.title,
                            String.valueOf(((ItemType.Tag) itemType).id), null, null, null, 240);
                } else if (itemType instanceof ItemType.Category) {
                    NavigateTVHelper.navigateToTVList(navigateTVHelper, fragment, "tag", tagItem.title,
                            String.valueOf(((ItemType.Category) itemType).id), null, null, null, 240);
                } else if (itemType instanceof ItemType.ShortClips) {
                    navigateTVHelper.navigateToTVShortClipsList(fragment);
                } else if (itemType instanceof ItemType.SportEplVod) {
                    ItemType.SportEplVod sportEplVod = (ItemType.SportEplVod) itemType;
                    navigateTVHelper.navigateToTVSportEPLListVOD(fragment, sportEplVod.id, sportEplVod.title);
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        ComposeCardView composeCardView = ((CardViewHolder) viewHolder).cardView;
        // Holders are reused across items, so the focus data, focus callback and click listener
        // from the previous binding are cleared first; only the branches that need them set them
        // again.
        composeCardView.setFocusData(null);
        composeCardView.setOnFocused(null);
        composeCardView.setOnClickListener(null);
        // Default focus listener; the SectionItem branch replaces it.
        composeCardView.setOnFocusChangeListener(new CardFocusChangeListener(composeCardView));
        // Size depends on the row category and the fragment. The height is kept for the
        // SectionItem branch, which widens the card to 1400 pixels.
        CardSize cardSize = CardSizes.getCardSize(this.category, this.fragment);
        int height = cardSize.height;
        composeCardView.setLayoutParams(new FrameLayout.LayoutParams(cardSize.width, height));
        // Made clickable and focusable by default, so a card that previously showed a skeleton
        // becomes interactive again.
        composeCardView.setClickable(true);
        composeCardView.setFocusable(true);
        String categoryName = null;
        // The "SKELETON_ITEM" string marks a placeholder, which shows a skeleton card that cannot
        // be clicked or focused.
        if (EqualityUtils.areEqual(item, "SKELETON_ITEM")) {
            composeCardView.showCard(CardContent.SkeletonCard.INSTANCE);
            composeCardView.setClickable(false);
            composeCardView.setFocusable(false);
            composeCardView.setOnClickListener(null);
        } else if (item instanceof RankedItem) {
            RankedItem rankedItem = (RankedItem) item;
            // The click listener is attached for every ranked item, whatever type of content it
            // wraps.
            composeCardView.setOnClickListener(new CardClickAction(this, rankedItem));
            Object content = rankedItem.item;
            if (content instanceof MediaItem) {
                MappingOptions mappingOptions = this.category;
                if (mappingOptions != null) {
                    categoryName = mappingOptions.name();
                }
                // SHORT_CLIP rows show clip cards, RANK rows show the poster with the item's rank,
                // and all other rows show a poster without a rank.
                if (EqualityUtils.areEqual(categoryName, "SHORT_CLIP")) {
                    MediaItem mediaItem = (MediaItem) content;
                    composeCardView.showCard(
                            new CardContent.ShortClipCard(mediaItem.imageUrl, mediaItem.clipTitle));
                } else if (EqualityUtils.areEqual(categoryName, "RANK")) {
                    composeCardView.showCard(
                            new CardContent.PosterCard(((MediaItem) content).imageUrl, rankedItem.rank));
                } else {
                    composeCardView.showCard(
                            new CardContent.PosterCard(((MediaItem) content).imageUrl, (Integer) null));
                }
                composeCardView.setFocusData(content);
                composeCardView.setOnFocused(new MediaFocusAction(this, content));
            } else if (content instanceof LatestEpisodeItem) {
                LatestEpisodeItem latestEpisodeItem = (LatestEpisodeItem) content;
                composeCardView.showCard(new CardContent.TvShowCard(
                        latestEpisodeItem.media.imageUrl, "EP. " + latestEpisodeItem.episode));
                composeCardView.setFocusData(content);
                composeCardView.setOnFocused(new EpisodeFocusAction(this, content));
            } else if (content instanceof HistoryItem) {
                HistoryItem historyItem = (HistoryItem) content;
                // Progress is position divided by duration; for example, 30000 of 120000 gives
                // 0.25. A duration of 0 or below shows 0 instead of dividing by zero.
                long duration = historyItem.duration;
                composeCardView.showCard(new CardContent.HistoryCard(historyItem.media.imageUrl,
                        duration > 0 ? ((float) historyItem.position) / ((float) duration) : 0.0f));
                composeCardView.setFocusData(content);
                composeCardView.setOnFocused(new HistoryFocusAction(0, this, content));
            } else if (content instanceof ReadingEntry) {
                MappingOptions mappingOptions2 = this.category;
                if (mappingOptions2 != null) {
                    categoryName = mappingOptions2.name();
                }
                // Only SPORT_MATCH and SPORT_VOD rows set a sport layout. In other rows the card
                // still gets focus data and a focus action, but no new content.
                if (EqualityUtils.areEqual(categoryName, "SPORT_MATCH")) {
                    composeCardView.setLayoutSportMatch((ReadingEntry) content);
                } else if (EqualityUtils.areEqual(categoryName, "SPORT_VOD")) {
                    composeCardView.setLayoutSportVOD((ReadingEntry) content);
                }
                composeCardView.setFocusData(content);
                composeCardView.setOnFocused(new SportFocusAction(0, this, content));
            } else if (content instanceof PeopleItem) {
                // People cards set no focus data or focus action, so both stay null from the reset
                // above.
                PeopleItem peopleItem = (PeopleItem) content;
                composeCardView.showCard(
                        new CardContent.PeopleCard(peopleItem.imageUrl, peopleItem.name));
            }
        } else if (item instanceof SectionItem) {
            // Section items become a wide reload card with their own click and focus-change
            // listeners.
            composeCardView.setLayoutParams(new FrameLayout.LayoutParams(1400, height));
            composeCardView.showCard(CardContent.ReloadCard.INSTANCE);
            composeCardView
                    .setOnClickListener(new SectionClickAction(this, (SectionItem) item));
            composeCardView.setOnFocusChangeListener(new FocusChangeAction());
        } else {
            // Any other non-skeleton item falls through to a see-more card.
            composeCardView.showCard(CardContent.SeeMoreCard.INSTANCE);
            composeCardView.setOnClickListener(new DefaultClickAction(this, item));
        }
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // requireNonNull fails fast if the parent has no context.
        ComposeCardView composeCardView =
                new ComposeCardView(Objects.requireNonNull(viewGroup.getContext()));
        composeCardView.setFocusable(true);
        // Also focusable in touch mode, so the card can take focus while the device is in touch
        // mode.
        composeCardView.setFocusableInTouchMode(true);
        return new CardViewHolder(composeCardView);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // Nothing to release.
    }

    @Override
    public final void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
        // Nothing to do on attach.
    }

    /**
     * Keeps a typed reference to the card so onBindViewHolder can reach it without casting the
     * view.
     */
    public static final class CardViewHolder extends Presenter.ViewHolder {
        public final ComposeCardView cardView;

        public CardViewHolder(ComposeCardView composeCardView) {
            super(composeCardView);
            this.cardView = composeCardView;
        }
    }
}
