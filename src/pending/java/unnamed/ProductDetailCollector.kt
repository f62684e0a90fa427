/*
 * Converts each upstream ApiResult of MovieSeriesResponse into an ApiResult of ProductDetail and
 * passes it straight to downstream. A successful payload is mapped field by field, with missing
 * values replaced by empty strings, zeros, -1 or empty lists. A few values are worked out first
 * and reused: the current episode feeds showPlayer and the fallback progress, and watchedRange and
 * hasPermission decide whether fast-track info is built. The collector keeps no state between
 * emissions, so each value is converted on its own, and the use case is read only for its download
 * setting.
 */
package unnamed

import com.misazo.player.R
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

/**
 * Wraps the downstream collector; ProductDetailFlow creates one of these for each collection of
 * the upstream flow.
 */
class ProductDetailCollector<T>(
    val downstream: FlowCollector<ApiResult<ProductDetail?>>,
    val useCase: GetProductDetailUseCaseImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes the upstream emits ApiResult of MovieSeriesResponse, which
        // ProductDetailFlow guarantees through its flow type; a Success whose response or data is
        // null becomes Success(null) rather than an error.
        val result: ApiResult<ProductDetail?> = (value as ApiResult<MovieSeriesResponse>).let {
            when (it) {
                is ApiResult.Success -> it.response?.data?.let { m ->
                    val availableEpisodes = m.episodes ?: emptyList()
                    // A missing episodeCount is what marks the title as a movie; this one flag
                    // switches showPlayer, otherInfo.episodePlay and the episode list.
                    val isMovie = m.episodeCount == null
                    // With no tier the name is empty, so isFreeContent comes out false.
                    val tierName = m.tier?.name ?: ""
                    // Most recently watched episode, or the one after it once it has been watched to the end
                    val currentEpisode = m.episodes?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                        (list.maxByOrNull { episode ->
                            episode.progress?.updatedAt
                                ?.let { date -> DateUtils.parseDateDefaultLocale(date) }?.time ?: 0L
                        } ?: list.firstOrNull())?.let { latest ->
                            val duration = latest.progress?.duration?.toFloat() ?: 0f
                            // Missing duration and second both fall back to 0f, so a progress
                            // object with neither value counts as finished, because 0 is not
                            // greater than 0.
                            val second = latest.progress?.second?.toFloat() ?: 0f
                            // The episode counts as finished when second is at or past duration.
                            // An episode without progress stays the current one.
                            if (latest.progress == null || duration > second) {
                                latest
                            } else {
                                // Example: with three episodes, a finished episode at index 1
                                // moves to index 2, while a finished last episode at index 2 wraps
                                // back to the first.
                                val index = list.indexOf(latest)
                                if (index != -1 && index < list.size - 1) list[index + 1] else list.firstOrNull()
                            }
                        }
                    }
                    // The watched range is kept only when its start is above zero; a null start
                    // counts as 0, so the range is dropped.
                    val watchedRange = m.watchPermission?.watchedRange?.takeIf { range ->
                        (range.from ?: 0) > 0
                    }
                    // Fast-track info is built only when this is true together with
                    // fastTrackEnabled, so either a usable watched range or any episode carrying
                    // fastTrackAccess is enough.
                    val hasPermission = watchedRange != null ||
                        availableEpisodes.any { ep -> ep.fastTrackAccess != null }

                    ApiResult.Success(
                        ProductDetail(
                            contentId = m.contentId ?: -1,
                            productId = m.vppContentId ?: "",
                            title = m.title ?: "",
                            synopsis = m.synopsis ?: "",
                            actorName = (m.actors ?: emptyList()).joinNames(),
                            directorName = (m.directors ?: emptyList()).joinNames(),
                            myList = m.myList == true,
                            isFreeContent = tierName.equals("free", ignoreCase = true) ||
                                tierName.equals("starter", ignoreCase = true),
                            downloadBtn = useCase.config.isDownloadEnabled(),
                            showPlayer = when {
                                // Movies use the title-level tier flag, series use the flag of the
                                // current episode; with no current episode the player stays
                                // hidden.
                                isMovie -> m.watchTierAllowed == true
                                else -> currentEpisode?.watchTierAllowed == true
                            },
                            availabilityInfo = m.availability?.takeIf { availability ->
                                availability.available == false
                            }?.run {
                                // Taking the time once means the release and expiry checks compare
                                // against the same instant.
                                val now = Date()
                                val r = releaseDate?.let { date -> DateUtils.parseDateDefaultLocale(date) }
                                val e = expiryDate?.let { date -> DateUtils.parseDateDefaultLocale(date) }
                                when {
                                    // The release check comes first, so a title not yet released
                                    // shows its localized release date even if an expiry date has
                                    // also passed; availabilityInfo stays null unless
                                    // availability.available is explicitly false.
                                    r?.after(now) == true -> DateUtils.localizeDate(
                                        releaseDate,
                                        LocaleHelper.currentLanguage()
                                    )

                                    // An already expired title gets an empty string, and any other
                                    // unavailable case falls back to the "coming_soon" marker.
                                    e?.before(now) == true -> ""
                                    else -> "coming_soon"
                                }
                            },
                            progressState = when {
                                // Title-level progress takes priority and carries no timestamp or
                                // episode id; only without it does the current episode's progress
                                // apply.
                                m.progress != null -> ProgressState(
                                    total = m.progress?.duration ?: 0L,
                                    currentProgress = m.progress?.second ?: 0L,
                                    progress = (m.progress?.second?.toFloat()
                                        ?: 0f) / (m.progress?.duration?.toFloat() ?: 0f),
                                    updatedAt = "",
                                    episodeId = null
                                )

                                else -> currentEpisode
                                    ?.takeIf { last -> last.progress?.updatedAt != null }?.run {
                                        // Episode progress is used only when it has an updatedAt,
                                        // and its episodeId is carried along so the state points
                                        // at that episode.
                                        ProgressState(
                                            total = progress?.duration ?: 0L,
                                            currentProgress = progress?.second ?: 0L,
                                            progress = (progress?.second?.toFloat()
                                                ?: 0f) / (progress?.duration?.toFloat() ?: 0f),
                                            updatedAt = progress?.updatedAt ?: "",
                                            episodeId = episodeId
                                        )
                                    }
                            },
                            subPath = m.subPath ?: "",
                            otherInfo = InfoSummary(
                                episodePlay = isMovie,
                                isTop10 = m.isTop10 == true,
                                titleTypeRes = when (m.titleType) {
                                    "series" -> R.string.series
                                    "tvshow" -> R.string.tv_show
                                    "music" -> R.string.music
                                    else -> R.string.movies
                                },
                                ratings = when (m.rate) {
                                    "RATE_10" -> "10+"
                                    "RATE_11" -> "11+"
                                    "RATE_12" -> "12+"
                                    "RATE_13" -> "13+"
                                    "RATE_14" -> "14+"
                                    "RATE_15" -> "15+"
                                    "RATE_16" -> "16+"
                                    "RATE_17" -> "17+"
                                    "RATE_18" -> "18+"
                                    "RATE_19" -> "19+"
                                    "RATE_20" -> "20+"
                                    else -> ""
                                },
                                genreName = m.genresList?.takeIf { genre ->
                                    genre.isNotEmpty()
                                }?.first()?.name ?: "",
                                duration = m.episodeCount ?: m.duration ?: 0,
                                newEpDayRes = DateUtils.getWeekdayStringRes(m.newEpOn ?: ""),
                                totalEpisodes = availableEpisodes.count { episode ->
                                    episode.availability?.available == true
                                }
                            ),
                            trailers = m.trailers?.map { trailer ->
                                PlayerModel(
                                    episodeId = trailer.id ?: -1,
                                    type = FeaturePlayerType.TRAILER,
                                    title = trailer.title ?: "",
                                    videoUrl = trailer.data?.hls?.auto?.firstOrNull()?.link ?: ""
                                )
                            } ?: emptyList(),
                            episodes = when {
                                // Movies get no episode items even if the response contains
                                // episodes.
                                isMovie -> emptyList()
                                else -> {
                                    // The toggle is read once per emission and the same value is
                                    // stamped on every episode item.
                                    val pd =
                                        UnleashContextManager.isFeatureEnabled(MoviebaseFeatureToggle.DETAIL_FLAG)
                                    // Every episode in the response becomes an item, in the same
                                    // order; availability does not filter here, unlike
                                    // totalEpisodes above.
                                    availableEpisodes.map { e ->
                                        EpisodeItem(
                                            episodeId = e.episodeId ?: 0,
                                            episodeNumber = e.episodeNumber ?: 0,
                                            episodeTitle = e.episodeTitle ?: "",
                                            subPath = e.subPath ?: "",
                                            imageUrl = e.imageUrl ?: "",
                                            total = e.duration ?: 0L,
                                            ratio = (e.progress?.second?.toFloat()
                                                ?: 0f) / (e.progress?.duration?.toFloat() ?: 0f),
                                            watched = e.watched == true,
                                            downloaded = e.downloaded == true,
                                            showPlayer = e.watchTierAllowed == true,
                                            isDraft = e.isDraft == true,
                                            fastTrack = pd,
                                            watchedInfo = e.watchedInfo(),
                                            currentProgress = e.progress?.second ?: 0L,
                                        )
                                    }
                                }
                            },
                            fastTrackInfo = when {
                                // Both conditions are required; otherwise fastTrackInfo is null
                                // and the fast-track section has no data.
                                m.fastTrackEnabled == true && hasPermission -> {
                                    // Episodes are split by whether watchedInfo() returns a value;
                                    // mapNotNull then drops any episode without a number.
                                    val watched = availableEpisodes.filter { it.watchedInfo() != null }
                                    val watchedEpisodes = watched.mapNotNull { it.episodeNumber }
                                    val ready =
                                        availableEpisodes.filter { it.watchedInfo() == null }
                                            .mapNotNull { it.episodeNumber }
                                    val pd = m.watchPermission?.notWatchedRange
                                    // The server's not-watched range wins only when both ends are
                                    // present; otherwise the text is built from the numbers of the
                                    // unwatched episodes.
                                    val nw =
                                        if (pd?.from != null && pd.to != null) "${pd.from} - ${pd.to}" else ready.formatToRangeOrQuestionMarks()
                                    // Only the end of the range is checked because a kept
                                    // watchedRange already has a start above zero; from 1 to 4
                                    // gives "1 - 4".
                                    val wc = if (watchedRange?.to != null) "${watchedRange.from} - ${watchedRange.to}"
                                    else watchedEpisodes.formatToRangeOrQuestionMarks()
                                    val es = m.onAirSchedule ?: ""
                                    // The start of the watched range takes priority over the last
                                    // watched episode number in list order; -1 means neither is
                                    // known.
                                    val ls = watchedRange?.from ?: watchedEpisodes.lastOrNull() ?: -1
                                    FastTrackInfo(
                                        onAirSchedule = es,
                                        notWatchedText = nw,
                                        watchedText = wc,
                                        lastWatchedNumber = ls,
                                        isLocked = availableEpisodes.any { it.fastTrackAccess?.locked == true }
                                    )
                                }

                                else -> null
                            },
                            downloadable = m.downloadableAllowed == true,
                            enableFasttrack = UnleashContextManager.isFeatureEnabled(MoviebaseFeatureToggle.DETAIL_FLAG),
                            movieReview = CreditGroups(credits = buildList {
                                // Sections are added in a fixed order (directors, actors,
                                // categories, tags), and an empty or missing list adds no section
                                // at all.
                                m.directorsList?.takeIf { directors -> directors.isNotEmpty() }
                                    ?.let { directors ->
                                        add(CreditSection(
                                            items = directors.map { director ->
                                                CreditItem(
                                                    name = director.name ?: "",
                                                    extraInfo = director.role
                                                )
                                            }, titleRes = R.string.mb_product_detail_director
                                        ))
                                    }
                                // The actor's character name goes into extraInfo, the same slot
                                // the director section fills with the role.
                                m.actorsList?.takeIf { actors -> actors.isNotEmpty() }?.let { actors ->
                                    add(CreditSection(
                                        items = actors.map { actor ->
                                            CreditItem(
                                                name = actor.name ?: "",
                                                extraInfo = actor.character
                                            )
                                        }, titleRes = R.string.mb_product_detail_actor
                                    ))
                                }
                                // Categories and tags are plain strings, so their items carry no
                                // extra info.
                                m.categories?.takeIf { categories -> categories.isNotEmpty() }
                                    ?.let { categories ->
                                        add(CreditSection(
                                            items = categories.map { category ->
                                                CreditItem(
                                                    name = category,
                                                    extraInfo = null
                                                )
                                            }, titleRes = R.string.genre
                                        ))
                                    }
                                // Tags form the last section, shown under the this_movie heading.
                                m.tags?.takeIf { tags -> tags.isNotEmpty() }?.let { tags ->
                                    add(CreditSection(
                                        items = tags.map { tag ->
                                            CreditItem(
                                                name = tag,
                                                extraInfo = null
                                            )
                                        }, titleRes = R.string.this_movie
                                    ))
                                }
                            }),
                            poster = m.poster ?: "",
                            hPoster = m.lPoster ?: ""
                        )
                    )
                } ?: ApiResult.Success(null)

                is ApiResult.Error -> ApiResult.Error(it.errorModel)
                else -> ApiResult.Empty
            }
        }
        // Exactly one result goes downstream for each upstream value, so errors and empty states
        // reach the collector in the same order they arrived.
        downstream.emit(result)
    }
}
