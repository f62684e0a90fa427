/*
 * Converts nullable section item responses into display models, with one static mapper for each
 * model. Each mapper checks for a null response before every read and replaces an absent field
 * with a fixed default: an empty string, 0 or -1 for numbers, an empty list, or null where the
 * model accepts it. The class keeps no state. toLabel depends on the nested ordinal table, and
 * toEventTarget first chooses a banner variant and then derives the navigation route from that
 * choice.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public final class ResponseMapper {

    /**
     * Builds history data from the response's product: its id, progress seconds, progress duration
     * and poster. The product is read again for each field, and any missing link yields 0 or "".
     * For example, a product with id 7, poster "p.jpg" and no progress gives (7, 0, 0, "p.jpg").
     */
    public static final HomeHistorySectionData toStatistic(SectionItemResponse sectionItemResponse) {
        Product product;
        Integer productId;
        int id;
        if (sectionItemResponse != null && (product = sectionItemResponse.getProduct()) != null
                && (productId = product.getId()) != null) {
            id = productId;
        } else {
            id = 0;
        }
        String poster;
        if (sectionItemResponse != null && (product = sectionItemResponse.getProduct()) != null) {
            poster = product.getPoster();
        } else {
            poster = null;
        }
        String posterUrl = poster == null ? "" : poster;
        long second = 0L;
        Progress progress;
        Long durationValue;
        long duration;
        if (sectionItemResponse != null && (product = sectionItemResponse.getProduct()) != null
                && (progress = product.getProgress()) != null && (durationValue = progress.getDuration()) != null) {
            duration = durationValue;
        } else {
            duration = 0L;
        }
        // second stays 0 unless both the product and its progress exist.
        if (sectionItemResponse != null) {
            Product secondProduct = sectionItemResponse.getProduct();
            if (secondProduct != null) {
                Progress secondProgress = secondProduct.getProgress();
                if (secondProgress != null) {
                    second = secondProgress.getSecond();
                }
            }
        }
        return new HomeHistorySectionData(id, second, duration, posterUrl);
    }

    /**
     * Reads order (0 when absent) and name, subtitle and caption ("" when absent). It also takes
     * the first tracking event, which stays null when the response or its event list is missing.
     */
    public static final HomePeopleSectionData toMatchScore(SectionItemResponse sectionItemResponse) {
        Integer order;
        int orderValue;
        if (sectionItemResponse != null && (order = sectionItemResponse.getOrder()) != null) {
            orderValue = order;
        } else {
            orderValue = 0;
        }
        AnalyticsEvent trackEvent = null;
        String name;
        if (sectionItemResponse != null) {
            name = sectionItemResponse.getName();
        } else {
            name = null;
        }
        String caption = "";
        if (name == null) {
            name = "";
        }
        String subtitle;
        if (sectionItemResponse != null) {
            subtitle = sectionItemResponse.getSubtitle();
        } else {
            subtitle = null;
        }
        if (subtitle == null) {
            subtitle = "";
        }
        String captionValue;
        if (sectionItemResponse != null) {
            captionValue = sectionItemResponse.getCaption();
        } else {
            captionValue = null;
        }
        if (captionValue != null) {
            caption = captionValue;
        }
        if (sectionItemResponse != null) {
            List<AnalyticsEvent> trackEvents = sectionItemResponse.getTrackEvents();
            if (trackEvents != null) {
                trackEvent = CollectionUtils2.first(trackEvents);
            }
        }
        return new HomePeopleSectionData(orderValue, name, subtitle, caption, trackEvent);
    }

    /**
     * Chooses the image field by content type through WhenMappings. Mapped values 1, 2 and 4 read
     * getImageUrl and 3 reads getThumbnail. Anything else, including a null type (mapped to -1)
     * and the value 5, leaves the URL as "". For example, a type with ordinal 5 maps to 3, so the
     * thumbnail is used.
     */
    public static final ProductItem2 toLabel(SectionItemResponse sectionItemResponse, ContentType contentType) {
        int mapping;
        if (contentType == null) {
            mapping = -1;
        } else {
            mapping = WhenMappings.$EnumSwitchMapping$0[contentType.ordinal()];
        }
        String image = null;
        String imageUrl = "";
        switch (mapping) {
            case 1:
            case 2:
            case 4:
                if (sectionItemResponse != null) {
                    image = sectionItemResponse.getImageUrl();
                }
                if (image != null) {
                    imageUrl = image;
                }
                break;
            case 3:
                if (sectionItemResponse != null) {
                    image = sectionItemResponse.getThumbnail();
                }
                if (image != null) {
                    imageUrl = image;
                }
                break;
            default:
                break;
        }
        Integer order;
        int orderValue;
        // Order falls back to 0 whichever image branch ran.
        if (sectionItemResponse != null && (order = sectionItemResponse.getOrder()) != null) {
            orderValue = order;
        } else {
            orderValue = 0;
        }
        return new ProductItem2(orderValue, imageUrl);
    }

    /**
     * Builds a clip item from the short title, subtitle, order and the product's id. Order and
     * product id both default to -1 here, not 0, and the texts default to "". The constructor
     * takes title, order, product id and subtitle in that order.
     */
    public static final ShortClipItem toVenue(SectionItemResponse sectionItemResponse) {
        int productId = -1;
        Integer order;
        int orderValue;
        if (sectionItemResponse != null && (order = sectionItemResponse.getOrder()) != null) {
            orderValue = order;
        } else {
            orderValue = -1;
        }
        String subtitleValue = null;
        String shortTitle;
        if (sectionItemResponse != null) {
            shortTitle = sectionItemResponse.getShortTitle();
        } else {
            shortTitle = null;
        }
        String subtitle = "";
        if (shortTitle == null) {
            shortTitle = "";
        }
        if (sectionItemResponse != null) {
            subtitleValue = sectionItemResponse.getSubtitle();
        }
        if (subtitleValue != null) {
            subtitle = subtitleValue;
        }
        // productId stays -1 unless the response, its product and the product's id all exist.
        if (sectionItemResponse != null) {
            Product product = sectionItemResponse.getProduct();
            if (product != null) {
                Integer id = product.getId();
                if (id != null) {
                    productId = id;
                }
            }
        }
        return new ShortClipItem(shortTitle, orderValue, productId, subtitle);
    }

    /**
     * Reads order and count, both 0 when absent, and the thumbnail, "" when absent. The item takes
     * them as order, count, thumbnail.
     */
    public static final TvShowItem toScoreboard(SectionItemResponse sectionItemResponse) {
        int count = 0;
        Integer order;
        int orderValue;
        if (sectionItemResponse != null && (order = sectionItemResponse.getOrder()) != null) {
            orderValue = order;
        } else {
            orderValue = 0;
        }
        String thumbnail;
        if (sectionItemResponse != null) {
            thumbnail = sectionItemResponse.getThumbnail();
        } else {
            thumbnail = null;
        }
        if (thumbnail == null) {
            thumbnail = "";
        }
        if (sectionItemResponse != null) {
            Integer countValue = sectionItemResponse.getCount();
            if (countValue != null) {
                count = countValue;
            }
        }
        return new TvShowItem(orderValue, count, thumbnail);
    }

    /**
     * Builds a banner in three stages: banner content chosen by the content's target type, then a
     * screen route derived from that content and its first action, then plain fields filled from
     * the response (order -1, title and detail text "", trailer link null). The returned action
     * comes from the content's actions when present, otherwise from the response's own actions.
     */
    public static final BannerItem toEventTarget(SectionItemResponse sectionItemResponse) {
        String trailerLink = null;
        Content content1;
        if (sectionItemResponse != null) {
            content1 = sectionItemResponse.getContent();
        } else {
            content1 = null;
        }

        String targetType;
        if (content1 != null) {
            targetType = content1.getTargetType();
        } else {
            targetType = null;
        }

        // The fallback to the response-level actions runs whenever the content, its action list or
        // that list's first entry is null. For example, content whose first action is null still
        // takes the response's first action.
        Content content;
        List<Action> actions;
        Action action;
        if (sectionItemResponse == null || (content = sectionItemResponse.getContent()) == null
                || (actions = content.getActions()) == null || (action = CollectionUtils2.first(actions)) == null) {
            if (sectionItemResponse != null) {
                List<Action> fallbackActions = sectionItemResponse.getActions();
                if (fallbackActions != null) {
                    action = CollectionUtils2.first(fallbackActions);
                } else {
                    action = null;
                }
            } else {
                action = null;
            }
        }

        // The log line prints the whole content object, or null when there is none, not just
        // targetType.
        Logger4.logger.log("Target type ====> " + content1);
        String detailText = "";
        BannerContent bannerContent;
        // content1 is dereferenced without its own check in this branch and the next; targetType
        // was read from it and is null whenever content1 is.
        if (Objects2.equal(targetType, "product")) {
            Meta meta = content1.getMeta();
            String titleValue = content1.getTitle();
            String title = titleValue == null ? "" : titleValue;
            String logoUrl = content1.getLogoUrl();
            String logoText = content1.getLogoText();
            String subtitle = content1.getDescription();
            List tags;
            if (meta == null || (tags = meta.getTags()) == null) {
                tags = EmptyList.INSTANCE;
            }
            // featured is true only when the meta flag equals Boolean.TRUE; a null flag and absent
            // meta both count as false.
            boolean featured = meta != null ? Objects2.equal(meta.getFeatured(), Boolean.TRUE) : false;
            String type;
            ShowType showType;
            // type is null-checked before the switch, because a switch on a null String throws
            // NullPointerException. Unknown type strings also give a null showType.
            if (meta != null && (type = meta.getType()) != null) {
                switch (type) {
                    case "series":
                        showType = ShowType.SERIES;
                        break;
                    case "tvshow":
                        showType = ShowType.TV_SHOW;
                        break;
                    case "movie":
                        showType = ShowType.MOVIE;
                        break;
                    default:
                        showType = null;
                        break;
                }
            } else {
                showType = null;
            }
            String category = meta != null ? meta.getCategory() : null;
            // Logo URL, logo text, description and category pass through as read, possibly null,
            // while title defaults to "".
            bannerContent = new BannerContent.ProductBanner(title, logoUrl, logoText, subtitle, tags, featured, showType, category);
        } else if (Objects2.equal(targetType, "eplmatch")) {
            // Competition and team names default to "", while missing team logos default to "-".
            // For example, a home team named "A" with no logo yields MatchName("A", "-", null, 4).
            Competition competition = content1.getCompetition();
            TeamInfo2 teamHome = content1.getHomeTeam();
            TeamInfo2 teamAway = content1.getAwayTeam();
            String compName;
            if (competition != null) {
                compName = competition.getName();
            } else {
                compName = null;
            }
            if (compName == null) {
                compName = "";
            }
            String compShortName;
            if (competition != null) {
                compShortName = competition.getShortName();
            } else {
                compShortName = null;
            }
            if (compShortName == null) {
                compShortName = "";
            }
            String compIdValue;
            if (competition != null) {
                compIdValue = competition.getId();
            } else {
                compIdValue = null;
            }
            String compId = compIdValue == null ? "" : compIdValue;
            MatchName competitionName = new MatchName(compName, compShortName, compId);
            String homeName;
            if (teamHome != null) {
                homeName = teamHome.getName();
            } else {
                homeName = null;
            }
            if (homeName == null) {
                homeName = "";
            }
            String awayLogo = "-";
            String homeLogo;
            if (teamHome == null || (homeLogo = teamHome.getLogo()) == null) {
                homeLogo = "-";
            }
            MatchName homeTeamName = new MatchName(homeName, homeLogo, null, 4);
            String awayName;
            if (teamAway != null) {
                awayName = teamAway.getName();
            } else {
                awayName = null;
            }
            if (awayName == null) {
                awayName = "";
            }
            if (teamAway != null) {
                String awayLogoValue = teamAway.getLogo();
                if (awayLogoValue != null) {
                    awayLogo = awayLogoValue;
                }
            }
            MatchName awayTeamName = new MatchName(awayName, awayLogo, null, 4);
            // The match date falls back to the current time both when it is absent and when
            // parsing returns null, so this banner always carries a date.
            String matchDate = content1.getMatchDate();
            Date date;
            if (matchDate == null
                    || (date = DateTimeFormatting.parseDateInDefaultLocale(DateTimeFormatting.instance, matchDate)) == null) {
                date = new Date();
            }
            // live comes only from comparing the match status text with "live" through
            // StringHelpers.equalsOptionalCase.
            boolean live = StringHelpers.equalsOptionalCase(content1.getMatchStatus(), "live", true);
            bannerContent = new BannerContent.EpisodeBanner(date, competitionName, homeTeamName, awayTeamName, live);
        } else {
            // Any other target type, including the null one from missing content, yields a plain
            // banner holding the response text or "".
            String textResult;
            if (sectionItemResponse != null) {
                textResult = sectionItemResponse.getText();
            } else {
                textResult = null;
            }
            String text = textResult == null ? "" : textResult;
            bannerContent = new BannerContent.PlainBanner(text);
        }

        int order = -1;
        ScreenRoute screenRouteResult;
        // A plain banner routes to an external link built from its own text, so missing text gives
        // a link of "".
        if (bannerContent instanceof BannerContent.PlainBanner) {
            String text = ((BannerContent.PlainBanner) bannerContent).text;
            screenRouteResult = new ScreenRoute.ExternalLink(text);
        } else {
            // For the other banners the route comes only from the content's first action, never
            // from the response-level fallback chosen above.
            List<Action> contentActions;
            Action firstAction;
            if (content1 != null && (contentActions = content1.getActions()) != null) {
                firstAction = CollectionUtils2.first(contentActions);
            } else {
                firstAction = null;
            }
            Link link;
            String page;
            if (firstAction != null && (link = firstAction.getLink()) != null) {
                page = link.getPage();
            } else {
                page = null;
            }
            // The page is null-checked first, because a switch on a null String throws.
            if (page != null) {
                // Routes that need an id read productId or matchId from the link params and use -1
                // when the params or the id are missing. For example, page "matchlive" with
                // matchId 12 gives MatchLive(12), and without params it gives MatchLive(-1).
                // Unrecognised pages give no route.
                switch (page) {
                    case "product":
                        {
                            ItemParams params = firstAction.getLink().getParams();
                            Integer productId;
                            int itemId;
                            if (params != null && (productId = params.getProductId()) != null) {
                                itemId = productId;
                            } else {
                                itemId = -1;
                            }
                            screenRouteResult = new ScreenRoute.ProductDetail(itemId, true);
                            break;
                        }
                    // "login" and "buypackage" read no params and map to Help.INSTANCE and
                    // BuyPackage(false).
                    case "login":
                        screenRouteResult = ScreenRoute.Help.INSTANCE;
                        break;
                    case "matchlive":
                        {
                            ItemParams params = firstAction.getLink().getParams();
                            Integer matchId;
                            int itemId;
                            if (params != null && (matchId = params.getMatchId()) != null) {
                                itemId = matchId;
                            } else {
                                itemId = -1;
                            }
                            screenRouteResult = new ScreenRoute.MatchLive(itemId);
                            break;
                        }
                    case "buypackage":
                        screenRouteResult = new ScreenRoute.BuyPackage(false);
                        break;
                    case "matchdetail":
                        {
                            ItemParams params = firstAction.getLink().getParams();
                            Integer matchId;
                            int itemId;
                            if (params != null && (matchId = params.getMatchId()) != null) {
                                itemId = matchId;
                            } else {
                                itemId = -1;
                            }
                            screenRouteResult = new ScreenRoute.MatchDetail(itemId);
                            break;
                        }
                    default:
                        screenRouteResult = null;
                        break;
                }
            } else {
                screenRouteResult = null;
            }
        }

        // Order defaults to -1 here, as in toVenue, not to the 0 used by the other mappers.
        if (sectionItemResponse != null) {
            Integer orderInt = sectionItemResponse.getOrder();
            if (orderInt != null) {
                order = orderInt;
            }
        }
        String titleTextValue;
        if (sectionItemResponse != null) {
            titleTextValue = sectionItemResponse.getTitleText();
        } else {
            titleTextValue = null;
        }
        String titleText = titleTextValue == null ? "" : titleTextValue;
        String detailTextValue;
        if (sectionItemResponse != null) {
            detailTextValue = sectionItemResponse.getDetailText();
        } else {
            detailTextValue = null;
        }
        if (detailTextValue != null) {
            detailText = detailTextValue;
        }
        // The trailer link follows the content, its first trailer, that trailer's stream group,
        // the stream list and its first item. Any missing step leaves trailerLink null rather than
        // "".
        if (content1 != null) {
            List<Trailers> trailers = content1.getTrailers();
            if (trailers != null) {
                Trailers trailer = CollectionUtils2.first(trailers);
                if (trailer != null) {
                    StreamGroup streamGroup = trailer.getStreams();
                    if (streamGroup != null) {
                        StreamList streamList = streamGroup.getStreams();
                        if (streamList != null) {
                            List<StreamsAuto> items = streamList.getItems();
                            if (items != null) {
                                StreamsAuto stream = CollectionUtils2.first(items);
                                if (stream != null) {
                                    trailerLink = stream.getLink();
                                }
                            }
                        }
                    }
                }
            }
        }
        return new BannerItem(order, titleText, detailText, trailerLink, bannerContent, action, screenRouteResult);
    }

    /**
     * Fills a full session record for a match. Its first field is taken from the response's order,
     * not from an id. Text fields default to "", live and highlighted default to false, items
     * default to an empty list, and the match feature flag is read from FeatureFlags on each call
     * rather than from the response.
     */
    public static final SessionInfo toMatchDetail(SectionItemResponse response) {
        boolean highlighted = false;
        Integer id;
        int matchId;
        if (response != null && (id = response.getOrder()) != null) {
            matchId = id;
        } else {
            matchId = 0;
        }
        String headline;
        if (response == null || (headline = response.getHeadline()) == null) {
            headline = "";
        }
        AnalyticsEvent firstEvent = null;
        Competition comp;
        String competition;
        if (response != null && (comp = response.getCompetition()) != null) {
            competition = comp.getName();
        } else {
            competition = null;
        }
        if (competition == null) {
            competition = "";
        }
        TeamInfo2 team;
        String homeName;
        if (response != null && (team = response.getHomeTeam()) != null) {
            homeName = team.getName();
        } else {
            homeName = null;
        }
        if (homeName == null) {
            homeName = "";
        }
        String awayName;
        if (response != null && (team = response.getAwayTeam()) != null) {
            awayName = team.getName();
        } else {
            awayName = null;
        }
        if (awayName == null) {
            awayName = "";
        }
        // Logos default to "", unlike toEventTarget, which uses "-".
        String homeLogo;
        if (response != null && (team = response.getHomeTeam()) != null) {
            homeLogo = team.getLogo();
        } else {
            homeLogo = null;
        }
        if (homeLogo == null) {
            homeLogo = "";
        }
        String awayLogo;
        if (response != null && (team = response.getAwayTeam()) != null) {
            awayLogo = team.getLogo();
        } else {
            awayLogo = null;
        }
        if (awayLogo == null) {
            awayLogo = "";
        }
        // The team names are read again here without the "" default, so StringFormatter3.format
        // receives null for a missing team.
        String homeTeamName;
        if (response != null && (team = response.getHomeTeam()) != null) {
            homeTeamName = team.getName();
        } else {
            homeTeamName = null;
        }
        String awayTeamName;
        if (response != null && (team = response.getAwayTeam()) != null) {
            awayTeamName = team.getName();
        } else {
            awayTeamName = null;
        }
        String gameSummary = StringFormatter3.format(homeTeamName, " vs ", awayTeamName);
        String status;
        if (response != null) {
            status = response.getStatus();
        } else {
            status = null;
        }
        if (status == null) {
            status = "";
        }
        MatchStatus.Factory factory = MatchStatus.DEFAULT;
        String statusCodeValue;
        if (response != null) {
            statusCodeValue = response.getStatusCode();
        } else {
            statusCodeValue = null;
        }
        // The status code is defaulted to "" before MatchStatus.DEFAULT.fromCode, so fromCode
        // never receives null.
        String statusCode = statusCodeValue == null ? "" : statusCodeValue;
        MatchStatus matchStatus = factory.fromCode(statusCode);
        String summary;
        if (response != null) {
            summary = response.getSummary();
        } else {
            summary = null;
        }
        if (summary == null) {
            summary = "";
        }
        // competitionName is derived the same way as competition above, and both fill separate
        // slots of the record.
        String competitionNameValue;
        if (response != null && (comp = response.getCompetition()) != null) {
            competitionNameValue = comp.getName();
        } else {
            competitionNameValue = null;
        }
        String competitionName = competitionNameValue == null ? "" : competitionNameValue;
        // channelName is the fixed ChannelIds.Defaults.NAME and does not come from the response.
        String channelName = ChannelIds.Defaults.NAME;
        Boolean isLive;
        boolean live;
        if (response != null && (isLive = response.isLive()) != null) {
            live = isLive;
        } else {
            live = false;
        }
        if (response != null) {
            Boolean isHighlighted = response.isHighlighted();
            if (isHighlighted != null) {
                highlighted = isHighlighted;
            }
        }
        if (response != null) {
            List<AnalyticsEvent> trackEvents = response.getTrackEvents();
            if (trackEvents != null) {
                firstEvent = CollectionUtils2.first(trackEvents);
            }
        }
        boolean matchFeatureEnabled = FeatureFlags.isEnabled(FeatureKey.MATCH_FEATURE);
        List items;
        // items fall back to EmptyList.INSTANCE, so the record never holds a null list.
        if (response == null || (items = response.getItems()) == null) {
            items = EmptyList.INSTANCE;
        }
        // The two 0L arguments sit in the slots where toScoreboardDetail passes the timestamp and
        // the time until start.
        return new SessionInfo(matchId, headline, competition, homeName, awayName, homeLogo, awayLogo, gameSummary, status,
                matchStatus, summary, 0L, 0L, competitionName, null, channelName, null, live, highlighted,
                firstEvent, null, matchFeatureEnabled, items, 1136640);
    }

    /**
     * Builds a session record for a scoreboard entry. It shares the id, headline, competition,
     * summary, live, event and item logic of toMatchDetail but leaves the team, logo, status and
     * match-status slots null. The subtitle fills the slot toMatchDetail uses for the game
     * summary, and the end time fills the channel-name slot. Highlighted and the feature flag are
     * fixed to false, and Boolean.FALSE fills a slot toMatchDetail leaves null.
     */
    public static final SessionInfo toScoreboardDetail(SectionItemResponse response) {
        boolean live = false;
        Integer id;
        int matchId;
        if (response != null && (id = response.getOrder()) != null) {
            matchId = id;
        } else {
            matchId = 0;
        }
        String headline;
        if (response == null || (headline = response.getHeadline()) == null) {
            headline = "";
        }
        AnalyticsEvent firstEvent = null;
        Competition comp;
        String competition;
        if (response != null && (comp = response.getCompetition()) != null) {
            competition = comp.getName();
        } else {
            competition = null;
        }
        if (competition == null) {
            competition = "";
        }
        String subtitleValue;
        if (response != null) {
            subtitleValue = response.getSubtitle();
        } else {
            subtitleValue = null;
        }
        String subtitle = subtitleValue == null ? "" : subtitleValue;
        String summaryValue;
        if (response != null) {
            summaryValue = response.getSummary();
        } else {
            summaryValue = null;
        }
        String summary = summaryValue == null ? "" : summaryValue;
        Long timestampValue;
        long timestamp;
        // timestamp is 0 when the response or its timestamp is missing.
        if (response != null && (timestampValue = response.getTimestamp()) != null) {
            timestamp = timestampValue;
        } else {
            timestamp = 0L;
        }
        // The time until start is computed on each call from the response's start time, or from
        // null when there is no response.
        long timeUntilStart = DateTimeFormatting.instance.timeUntil(response != null ? response.getStartTime() : null);
        // endTime passes through as read and may be null.
        String endTime = response != null ? response.getEndTime() : null;
        String competitionNameValue;
        if (response != null && (comp = response.getCompetition()) != null) {
            competitionNameValue = comp.getName();
        } else {
            competitionNameValue = null;
        }
        String competitionName = competitionNameValue == null ? "" : competitionNameValue;
        if (response != null) {
            Boolean isLive = response.isLive();
            if (isLive != null) {
                live = isLive;
            }
        }
        if (response != null) {
            List<AnalyticsEvent> trackEvents = response.getTrackEvents();
            if (trackEvents != null) {
                firstEvent = CollectionUtils2.first(trackEvents);
            }
        }
        List items;
        if (response == null || (items = response.getItems()) == null) {
            items = EmptyList.INSTANCE;
        }
        return new SessionInfo(matchId, headline, competition, null, null, null, null, subtitle, null, null, summary,
                timestamp, timeUntilStart, competitionName, null, endTime, null, live, false, firstEvent, Boolean.FALSE,
                false, items, 344952);
    }

    // Maps ContentType ordinals to the branches used in toLabel.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized to the number of ContentType constants. Ordinals not set below
            // stay 0, which matches no case in toLabel and falls to its default branch.
            int[] mapping = new int[ContentType.values().length];
            try {
                // Ordinals 4, 0 and 8 send toLabel to the image URL and ordinal 5 to the
                // thumbnail. Ordinal 6 gets value 5, which toLabel treats like an unmapped type.
                mapping[4] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[0] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[5] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[8] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[6] = 5;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
