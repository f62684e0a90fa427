/*
 * Binds home-screen row items to SkeletonCardLayout cards in a Leanback row and maps clicked
 * values to navigation. One presenter holds one ContentType, so every card it binds gets that
 * type's size and layout, and the type's name() also picks the bind and click branches. Cards are
 * created blank and focusable. onBindViewHolder then picks a branch by the item: a skeleton
 * placeholder, a ContentItem2 whose data type selects which fields are filled, a SectionRequest
 * shown as a wide more tile, or any other value shown with a default layout. The helpers
 * loadPoster, bindRank, bindSportDetails and setBadgeStyle fill shared card views. handleClick
 * updates the view model's refreshing state before choosing a navigator call and a tracking event
 * by the value's type.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.misazo.player.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class HomeRowPresenter extends Presenter {
    /**
     * Used both as the Context for sizes, resources and view styling and as the host passed to
     * every navigator call.
     */
    public final FragmentActivity fragmentActivity;
    public final ContentType contentType;
    public final HomeViewModel2 viewModel;
    public final NavigateTVHelper navigator;

    /**
     * Keeps the card typed as SkeletonCardLayout, so binding reaches its view accessors with a
     * single cast.
     */
    public static final class ViewHolder extends Presenter.ViewHolder {
        public final SkeletonCardLayout cardView;

        public ViewHolder(SkeletonCardLayout cardView) {
            super(cardView);
            this.cardView = cardView;
        }
    }

    public HomeRowPresenter(FragmentActivity fragmentActivity, ContentType contentType, HomeViewModel2 homeViewModel, NavigateTVHelper navigateTVHelper) {
        this.fragmentActivity = fragmentActivity;
        this.contentType = contentType;
        this.viewModel = homeViewModel;
        this.navigator = navigateTVHelper;
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Cards are created blank; size, layout type and content all come from onBindViewHolder,
        // so a holder can be reused for any item in the row.
        SkeletonCardLayout skeletonCardLayout = new SkeletonCardLayout(
                Objects.requireNonNull(parent.getContext())
        );
        // Focus is enabled here and again on every bind, because the skeleton branch turns it off
        // on a card that may later be recycled.
        skeletonCardLayout.setFocusable(true);
        skeletonCardLayout.setFocusableInTouchMode(true);
        return new ViewHolder(skeletonCardLayout);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object value) {
        SkeletonCardLayout layout = ((ViewHolder) viewHolder).cardView;
        ContentType contentType = this.contentType;
        Context ctx = this.fragmentActivity;

        // Width and height depend only on the content type, so all cards in one row share a size;
        // the SectionRequest branch keeps this height but uses its own width.
        IntPair dimension = ContentSizes.sizeFor(contentType, ctx);
        int width = dimension.first;
        int height = dimension.second;

        FrameLayout.LayoutParams widthHeight = new FrameLayout.LayoutParams(width, height);
        layout.setLayoutParams(widthHeight);

        // Clickable, focusable and the focus handler are restored on each bind, since a recycled
        // card may have had them turned off or replaced by the skeleton or more-tile branches.
        layout.setClickable(true);
        layout.setFocusable(true);
        layout.setOnFocusChangeListener(new FocusChangeHandler(layout));

        // Applied before the value is inspected, so placeholders and content cards all start from
        // the row's layout type.
        layout.setLayoutByType(contentType);

        // The placeholder is the literal string SKELETON_ITEM; the card is reset, made
        // non-clickable and non-focusable, loses its click listener, and nothing else is bound.
        if (Objects2.areEqual(value, "SKELETON_ITEM")) {
            layout.resetSkeleton();
            layout.setClickable(false);
            layout.setFocusable(false);
            layout.setOnClickListener(null);
            return;
        }

        // The click listener is set before the data type is checked, so a ContentItem2 whose data
        // matches none of the branches below still gets it but has nothing else bound here.
        if (value instanceof ContentItem2) {
            ContentItem2 contentItem = (ContentItem2) value;
            layout.setOnClickListener(
                    new ItemClickListener(this, contentItem)
            );

            Object data = contentItem.data;

            // For VodItem the row type, compared by its name() string, picks the view: SHORT_CLIP
            // shows poster and clip title, RANK shows the item's rank number, and any other type,
            // including a null type, passes a null rank so the rank label is hidden.
            if (data instanceof VodItem) {
                if (Objects2.areEqual(
                                contentType != null ? contentType.name() : null, "SHORT_CLIP")
                ) {
                    VodItem vodItem = (VodItem) data;
                    loadPoster(layout, vodItem.imageUrl);
                    TextView title = layout.getShortClipTitleTextView();
                    if (title != null) {
                        title.setText(vodItem.title);
                    }
                } else if (Objects2.areEqual(
                                contentType != null ? contentType.name() : null, "RANK")
                ) {
                    bindRank(layout, (VodItem) data, contentItem.rank);
                } else {
                    bindRank(layout, (VodItem) data, null);
                }
                // Every VodItem card records its data and a focus callback, whichever of the three
                // views was bound.
                layout.setFocusData(data);
                layout.setOnFocused(
                        new FocusCallback(1, this, data)
                );
            } else if (data instanceof EpisodeItem) {
                EpisodeItem episodeItem = (EpisodeItem) data;
                loadPoster(layout, episodeItem.vod.imageUrl);
                // The episode card shows its show's poster and an EP. label; for example,
                // episodeNumber 7 gives EP. 7.
                TextView title = layout.getTvShowLastestEPTitleTextView();
                if (title != null) {
                    title.setText(
                            "EP. " + episodeItem.episodeNumber
                    );
                }

                layout.setFocusData(data);
                layout.setOnFocused(
                        new EpisodeFocusCallback(this, data)
                );
            } else if (data instanceof HistoryItem) {
                int progress = 0;
                HistoryItem historyItem = (HistoryItem) data;
                long duration = historyItem.duration;
                long position = historyItem.position;

                // Progress is a whole percentage of the watched position, truncated by the int
                // cast: position 45000 of duration 180000 gives 0.25 × 100 = 25. A zero or
                // negative duration skips the division and leaves the bar at 0.
                if (duration > 0) {
                    progress = (int) (((float) position / (float) duration) * 100.0f);
                }

                loadPoster(layout, historyItem.vod.imageUrl);

                ProgressBar progressBar = layout.getTvHistoryProgressBar();
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }

                layout.setFocusData(data);
                layout.setOnFocused(
                        new HistoryFocusCallback(1, this, data)
                );
            } else if (data instanceof SessionInfo) {
                // Card fields are filled only for SPORT_MATCH and SPORT_VOD rows; for any other
                // type, a SessionInfo gets just the focus data and callback set after this block.
                if (Objects2.areEqual(
                                contentType != null ? contentType.name() : null, "SPORT_MATCH")
                ) {
                    SessionInfo sessionInfo = (SessionInfo) data;
                    bindSportDetails(layout, sessionInfo);

                    TextView text = layout.getTvSportTimeTextView();
                    if (text != null) {
                        // The match time is sessionInfo.code formatted as a date with the default
                        // locale from ArgsHolder.
                        text.setText(DateTimeFormatting.formatThaiDate(sessionInfo.code, ArgsHolder.defaultLocale()));
                    }

                    View overlay = layout.getTvOnStudioCardView();
                    if (overlay != null) {
                        // The studio overlay is visible only for locked sessions.
                        overlay.setVisibility(sessionInfo.locked ? View.VISIBLE : View.GONE);
                    }

                    TextView textView = layout.getTvLiveTextView();
                    if (textView != null) {
                        ViewStyler.setShadow(textView, fragmentActivity, R.color.red_CB161A,
                                0.0f, 4.0f, 120);
                    }

                    // Each item is compared to 4k through equalsOptionalCase with its flag set to
                    // true, and the scan stops at the first match.
                    List<String> items = sessionInfo.items;
                    boolean isItems4k = false;
                    if (!(items instanceof Collection) || !items.isEmpty()) {
                        Iterator<String> it = items.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (StringHelpers.equalsOptionalCase(it.next(), "4k", true)) {
                                isItems4k = true;
                                break;
                            }
                        }
                    }
                    // The 4k badge shows only when such an item exists; match cards pass 12 and 0
                    // as its padding and shadow values.
                    setBadgeStyle(layout.getTv4kLiveTextView(), isItems4k, 12.0f, 0.0f);

                    // When the 4k badge is shown, the live label's top and bottom padding shrink
                    // to the pading_5_5_5_5 dimension, otherwise they use pading_10_10_10_10; its
                    // left and right padding are kept.
                    int verticalPadding;
                    if (isItems4k) {
                        verticalPadding = ctx.getResources()
                                .getDimensionPixelSize(R.dimen.pading_5_5_5_5);
                    } else {
                        verticalPadding = ctx.getResources()
                                .getDimensionPixelSize(R.dimen.pading_10_10_10_10);
                    }

                    TextView textPad = layout.getTvLiveTextView();
                    if (textPad != null) {
                        textPad.setPadding(textPad.getPaddingLeft(), verticalPadding,
                                textPad.getPaddingRight(), verticalPadding);
                    }
                } else if (Objects2.areEqual(
                                contentType != null ? contentType.name() : null, "SPORT_VOD")
                ) {
                    // VOD cards share the sport details with match cards, but instead of a date
                    // they show how long ago the session ended and a DurationFormatter string
                    // built from startTime cast to int.
                    SessionInfo sessionInfo = (SessionInfo) data;
                    bindSportDetails(layout, sessionInfo);

                    TextView text = layout.getTvSportTimeTextView();
                    if (text != null) {
                        text.setText(
                                DateTimeFormatting.formatTimeAgo(ctx, sessionInfo.endTime)
                        );
                    }

                    TextView vod = layout.getTvVODTimeTextView();
                    if (vod != null) {
                        vod.setText(
                                DurationFormatter.format(
                                        (int) sessionInfo.startTime
                                )
                        );
                    }

                    TextView textView = layout.getTvVODTimeTextView();
                    if (textView != null) {
                        ViewStyler.setStroke(textView, fragmentActivity, 8.0f,
                                R.color.dark_alpha_040404B2, R.color.red_CB161A, 0);
                    }

                    List<String> items = sessionInfo.items;
                    boolean isItems4k = false;
                    if (!(items instanceof Collection) || !items.isEmpty()) {
                        Iterator<String> it = items.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (StringHelpers.equalsOptionalCase(it.next(), "4k", true)) {
                                isItems4k = true;
                                break;
                            }
                        }
                    }
                    // This is the same 4k scan as in the match branch, but here the badge gets 8
                    // and 4 for its padding and shadow values.
                    setBadgeStyle(layout.getTv4kLiveTextView(), isItems4k, 8.0f, 4.0f);
                }

                // Focus data and callback are set for every SessionInfo, including row types that
                // skipped both branches above.
                layout.setFocusData(data);
                layout.setOnFocused(
                        new SportFocusCallback(this, data)
                );
            } else if (data instanceof HomePeopleSectionData) {
                // People cards set only the poster and the name; this branch records no focus data
                // or focus callback.
                HomePeopleSectionData person = (HomePeopleSectionData) data;
                loadPoster(layout, person.imageUrl);
                TextView title = layout.getPeopleTitleTextView();
                if (title != null) {
                    title.setText(person.name);
                }
            }
        } else {
            if (value instanceof SectionRequest) {
                // The more tile is 1400 px wide at the row's height, replacing the size set at the
                // start of the bind.
                layout.setLayoutParams(new FrameLayout.LayoutParams(1400, height));
                // Clearing the binding and all child views before inflating means the card holds
                // only the new layout; inflating with attachToRoot true adds it straight into the
                // card.
                layout.viewBinding = null;
                layout.removeAllViews();

                LayoutInflater inflater = LayoutInflater.from(layout.getContext());
                inflater.inflate(R.layout.layout_tv_home_item_more, layout, true);
                // The tile's click listener carries the SectionRequest itself.
                layout.setOnClickListener(new SectionClickListener(this, (SectionRequest) value));
                // Only the "more" tile gets this focus change listener; every bind restores the
                // card's own handler first, so a recycled tile does not keep it.
                layout.setOnFocusChangeListener(new FocusChangeListener());
            } else {
                // A value that is not the placeholder, a ContentItem2 or a SectionRequest gets the
                // default item layout and a click listener holding the raw value.
                layout.viewBinding = null;
                layout.removeAllViews();

                LayoutInflater inflater = LayoutInflater.from(layout.getContext());
                inflater.inflate(R.layout.layout_tv_home_item, layout, true);
                layout.setOnClickListener(new DefaultClickListener(this, value));
            }
        }
    }

    /**
     * Nothing is released on unbind; listeners and callbacks stay on the card until the next bind
     * overwrites them.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    @Override
    public void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
    }

    /**
     * Shows or hides a badge label. When shown, it gets a gold shadow built from the given padding
     * and radius values plus a three-color text palette. A null view is ignored, so callers can
     * pass a card accessor's result directly.
     */
    public final void setBadgeStyle(TextView view, boolean isVisible, float horizontalPadding, float shadowRadius) {
        if (view == null) {
            return;
        }
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
            ViewStyler.setShadow(view, fragmentActivity, R.color.gold_B88405,
                    horizontalPadding, shadowRadius, 80);

            List<Integer> colorArgs = CollectionUtils2.listOfVarargs(
                    R.color.gold_FFB600, R.color.gold_FFBF21, R.color.silver_D3D3D2);
            ViewStyler.setTextColors(view, colorArgs);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public final void loadPoster(SkeletonCardLayout view, String imageUrl) {
        // Does nothing when the card returns no poster view.
        ImageView image = view.getPosterImageView();
        if (image == null) {
            return;
        }

        // Glide is bound to the image view's own context, and the request passes the ic_photo
        // drawable through the builder's h option before loading into the view.
        Context context = image.getContext();

        ((ImageRequestBuilder) Glide.with(context).load(imageUrl)
                .h(R.drawable.ic_photo))
                .into(image);
    }

    /**
     * Fills the fields shared by match and VOD sport cards: poster from the signature URL,
     * competition label from title, and name label from region.
     */
    public final void bindSportDetails(SkeletonCardLayout card, SessionInfo data) {
        loadPoster(card, data.signature);

        TextView text = card.getTvSportCompetitionTextView();
        if (text != null) {
            text.setText(data.title);
        }

        TextView text2 = card.getTvSportNameTextView();
        if (text2 != null) {
            text2.setText(data.region);
        }

        ImageView image = card.getTvSportVIPImageView();
        if (image != null) {
            // The VIP icon is visible only when the session is not enabled.
            image.setVisibility(data.enabled ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Loads the poster, then shows or hides the rank label: a null rank hides it, otherwise the
     * number is shown in decimal, so rank 3 gives 3.
     */
    public final void bindRank(SkeletonCardLayout skeletonCardLayout, VodItem vodItem, Integer rank) {
        loadPoster(skeletonCardLayout, vodItem.imageUrl);

        if (rank != null) {
            View view = skeletonCardLayout.getRankNumberTextView();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            TextView text = skeletonCardLayout.getRankNumberTextView();
            if (text != null) {
                String rankText = String.valueOf(rank.intValue());
                text.setText(rankText);
            }
        } else {
            View view = skeletonCardLayout.getRankNumberTextView();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps a clicked value to navigation and tracking by its runtime type, after first updating
     * the view model's refreshing state with null and false. A value of any other type gets only
     * that update.
     */
    public final void handleClick(Object value) {
        this.viewModel.refreshingState.update(null, false);

        // Short clips open the short clip player by clip id and title, and VodItems in other rows
        // open the detail screen by id; both cases track the item's trackingData.
        if (value instanceof VodItem) {
            if (Objects2.areEqual(
                            this.contentType != null ? this.contentType.name() : null, "SHORT_CLIP")
            ) {
                String id = String.valueOf(((VodItem) value).clipId);
                String title = String.valueOf(((VodItem) value).title);
                this.navigator
                        .navigateToTVShortClipsPlayer(
                                this.fragmentActivity, id, title
                        );
            } else {
                this.navigator
                        .navigateToTVDetail(
                                this.fragmentActivity, ((VodItem) value).id
                        );
            }

            this.viewModel
                    .trackHomeItemClicked(((VodItem) value).trackingData);
        } else if (value instanceof HistoryItem) {
            // History and episode items open the detail screen of the VodItem they wrap and track
            // that VodItem's data.
            VodItem vodItem = ((HistoryItem) value).vod;
            this.navigator.navigateToTVDetail(
                    this.fragmentActivity, vodItem.id);
            this.viewModel.trackHomeItemClicked(vodItem.trackingData);
        } else if (value instanceof EpisodeItem) {
            VodItem vodItem = ((EpisodeItem) value).vod;
            this.navigator
                    .navigateToTVDetail(
                            this.fragmentActivity, vodItem.id
                    );
            this.viewModel
                    .trackHomeItemClicked(vodItem.trackingData);
        } else if (value instanceof SessionInfo) {
            // Only SPORT_MATCH rows open the player in live mode; every other row type, including
            // SPORT_VOD and a null type, opens it as vod.
            boolean isMatch = Objects2.areEqual(
                    this.contentType != null ? this.contentType.name() : null, "SPORT_MATCH");
            this.navigator.navigateToTVSportPlayer(
                    this.fragmentActivity, ((SessionInfo) value).type, isMatch ? "live" : "vod");
            this.viewModel.trackHomeItemClicked(((SessionInfo) value).extras);
        } else if (value instanceof HomePeopleSectionData) {
            HomePeopleSectionData person = (HomePeopleSectionData) value;
            // People open the people route keyed by slug, with the remaining optional arguments
            // null and 244 as the last argument.
            NavigateTVHelper.navigate(this.navigator, this.fragmentActivity,
                    "people", null, person.slug, null, null, null, 244);
            this.viewModel.trackHomeItemClicked(person.event2TrackData);
        } else if (value instanceof SectionRequest) {
            // A more tile loads its section through the view model instead of navigating, and
            // records no tracking event.
            this.viewModel.getSection(
                    ((SectionRequest) value).sectionId,
                    ((SectionRequest) value).sectionType
            );
        } else if (value instanceof HomeSectionMore) {
            // Tag and Category routes both open the tag screen with the section title and the
            // route value as a string, so Category value 12 becomes 12. ShortClips and VODList
            // open their own lists, and any other route does nothing.
            ScreenRoute route = ((HomeSectionMore) value).more;

            if (route instanceof ScreenRoute.Tag) {
                String title = ((HomeSectionMore) value)
                        .sectionTitle;

                String id = ((ScreenRoute.Tag) (((HomeSectionMore) value).more))
                        .value;

                NavigateTVHelper.navigate(
                        this.navigator,
                        this.fragmentActivity,
                        "tag",
                        title,
                        String.valueOf(id),
                        null,
                        null,
                        null,
                        240
                );
            } else if (route instanceof ScreenRoute.Category) {
                String title = ((HomeSectionMore) value)
                        .sectionTitle;

                int id = ((ScreenRoute.Category) (((HomeSectionMore) value).more))
                        .value;

                NavigateTVHelper.navigate(
                        this.navigator,
                        this.fragmentActivity,
                        "tag",
                        title,
                        String.valueOf(id),
                        null,
                        null,
                        null,
                        240
                );
            } else if (route instanceof ScreenRoute.ShortClips) {
                this.navigator.navigateToTVShortClipsList(
                        this.fragmentActivity
                );
            } else if (route instanceof ScreenRoute.VODList) {
                this.navigator.navigateToTVSportEPLListVOD(
                        this.fragmentActivity,
                        ((ScreenRoute.VODList) (((HomeSectionMore) value).more)).vodType,
                        ((ScreenRoute.VODList) (((HomeSectionMore) value).more)).fromHome
                );
            }
        }
    }
}
