/*
 * Turns a flow of product detail responses into a flow of screen state for a product detail page.
 * ProductDetailFlowMapper wraps an upstream flow, and each collect sends every upstream value
 * through a MappingCollector that also carries the request. The collector converts each value and
 * emits it downstream, one result for each input, so Success, Failure and other results stay in
 * order. For a success, the product datum becomes a ProductDetailState holding header data, a
 * resume episode with progress, trailers as PlayerModels, episode rows, fasttrack info and credit
 * sections. Login state comes from the request's session, and a global feature toggle, language
 * setting and the current clock are read during mapping, so the same response can map differently
 * at different emit times.
 */
package unnamed

import com.misazo.player.R
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.StandardCharsets
import java.util.Date

// Decodes an encoded string literal in place and returns it interned.
private fun decodeString(data: ByteArray, key: ByteArray): String {
    // The returned string is built from data after this call, so whatever the helper leaves in the
    // array becomes the text; key is only passed through to the helper.
    DateTimeFormatting.decodeBytes(data, key)
    // intern() returns the canonical instance, so equal decoded strings share one String object;
    // the comparisons below use Kotlin ==, which compares content anyway.
    return String(data, StandardCharsets.UTF_8).intern()
}

/**
 * A cold flow: no mapping happens until a collector subscribes, and each collect starts a fresh
 * collection of upstream using the same request.
 */
public class ProductDetailFlowMapper(
    public val upstream: Flow<Result<ProductDetailResponse>>,
    public val request: ProductDetailRequest
) : Flow<Result<ProductDetailState?>> {

    /**
     * Each collect wraps the caller's collector in a new MappingCollector, so mapping runs in the
     * collecting coroutine, and upstream suspension, cancellation and exceptions pass straight
     * through.
     */
    override suspend fun collect(collector: FlowCollector<Result<ProductDetailState?>>) =
        upstream.collect(MappingCollector(collector, this.request))

    /**
     * Holds only the downstream collector and the request, with no per-value state, so each
     * upstream value is mapped on its own.
     */
    public class MappingCollector(
        public val downstream: FlowCollector<Result<ProductDetailState?>>,
        public val request: ProductDetailRequest
    ) : FlowCollector<Result<ProductDetailResponse>> {

        // The whole result is built synchronously before downstream.emit suspends, so a slow
        // downstream also holds up the next upstream value.
        override suspend fun emit(value: Result<ProductDetailResponse>) =
            downstream.emit(when (value) {
                is Result.Success -> {
                    val response: ProductDetailResponse? = value.response
                    val product: ProductDatum? = response?.product
                    // A missing response or product still emits Result.Success, with a null state
                    // rather than a failure.
                    val state: ProductDetailState? = when (product) {
                        null -> null
                        else -> {
                            // Only a null numEpisodes marks a movie; a product with numEpisodes 0
                            // is treated as a series, and the !! below cannot throw because this
                            // check already ruled out null.
                            val isMovie: Boolean = product.numEpisodes == null
                            val durationOrEpisodes: Int =
                                if (isMovie) (product.duration ?: 0) else product.numEpisodes!!
                            val memberName: String = product.member?.name ?: ""
                            val episodes = product.episodes
                            // Resume the most recently watched episode, or the one after it if it was finished.
                            val currentEpisode: EpisodeElement? =
                                if (episodes.isNullOrEmpty()) null else {
                                    // maxByOrNull keeps the first of equal maxima, and missing or
                                    // unparseable progress dates count as 0L, so when no episode
                                    // has a usable date the first episode is chosen.
                                    val candidate: EpisodeElement? =
                                        episodes.maxByOrNull { episode ->
                                            episode.progress?.date?.let {
                                                // parseDate may return null, which the safe call
                                                // after it turns into 0L.
                                                DateTimeFormatting.parseDate(it)
                                            }?.time ?: 0L
                                        } ?: episodes.firstOrNull()
                                    when (candidate) {
                                        null -> null
                                        else -> {
                                            // An episode counts as unfinished when it has no
                                            // progress or its total is greater than watched; for
                                            // example total 1200 and watched 1200 is finished, so
                                            // the next episode is picked.
                                            val unfinished: Boolean = candidate.progress == null ||
                                                (candidate.progress?.total ?: 0L).toFloat() >
                                                    (candidate.progress?.watched ?: 0L).toFloat()
                                            if (unfinished) candidate else {
                                                // indexOf matches with equals and returns the first
                                                // equal element; for a finished candidate at index 2
                                                // of 5 episodes, index 3 is returned, while a
                                                // finished last episode falls back to the first.
                                                val index: Int = episodes.indexOf(candidate)
                                                if (index != -1 && index < episodes.size - 1) {
                                                    episodes[index + 1]
                                                } else {
                                                    episodes.firstOrNull()
                                                }
                                            }
                                        }
                                    }
                                }
                            // Missing ids become -1 and missing text becomes empty strings, so the
                            // state never carries nulls for these fields.
                            val id: Int = product.id ?: -1
                            val contentId: String = product.contentId ?: ""
                            val title: String = product.title ?: ""
                            val detail: String = product.detail ?: ""
                            val favorited: Boolean = product.favorited == true
                            // Each trailer takes the link of the first automatic HLS stream; with
                            // no such stream its url is empty, and a missing trailer list becomes
                            // an empty list.
                            val trailers: List<PlayerModel> = product.trailers?.map { trailer ->
                                val trailerId: Int = trailer.trailerId ?: -1
                                val trailerTitle: String = trailer.title ?: ""
                                val link: String = trailer.streams?.hls?.auto?.firstOrNull()?.link ?: ""
                                PlayerModel(trailerId, FeaturePlayerType.TRAILER, trailerTitle, url = link)
                            } ?: emptyList()
                            val actorsText: String = StringLists.join(product.actors ?: emptyList())
                            val directorsText: String = StringLists.join(product.directors ?: emptyList())
                            // The login flag is read from the request's session on every emit, not
                            // once when the mapper is built.
                            val loggedIn: Boolean = request.session.isLoggedIn()
                            val url: String = product.url ?: ""
                            val downloadable: Boolean = product.downloadableAllowed == true
                            // Read on each emit, so flipping the toggle affects the next value
                            // mapped.
                            val fasttrackEnabled: Boolean = FeatureToggleHolder.isEnabled(FeatureToggle.FASTTRACK)
                            val availability = product.availability
                            // A label is built only when availability exists and its status is
                            // exactly false; a true or null status gives null. A start still in
                            // the future yields the formatted start date, an end already past
                            // yields an empty string, and any other case yields "coming_soon".
                            val availabilityLabel: String? =
                                if (availability != null && availability.status == false) {
                                    val startDate: Date? = availability.start?.let { DateTimeFormatting.parseDate(it) }
                                    val endDate: Date? = availability.end?.let { DateTimeFormatting.parseDate(it) }
                                    val now: Date = Date()
                                    // The start check comes first, so a future start wins even
                                    // when the end date has also passed.
                                    if (startDate != null && startDate.after(now)) {
                                        DateTimeFormatting.formatDate(
                                            availability.start,
                                            LanguageSettings.currentLanguage()
                                        )
                                    } else if (endDate != null && endDate.before(now)) {
                                        ""
                                    } else {
                                        "coming_soon"
                                    }
                                } else null
                            // Movies use the product's own flag; series use the resume episode's
                            // flag and are denied when there is no episode to resume.
                            val watchTierAllowed: Boolean = when {
                                isMovie -> product.watchTierAllowed == true
                                currentEpisode == null -> false
                                else -> currentEpisode.watchTierAllowed == true
                            }
                            // Compares without regard to case against the two tier names; a
                            // missing member becomes an empty name and gives false.
                            val isFreeTier: Boolean = (memberName.equals("free", ignoreCase = true)) ||
                                (memberName.equals("starter", ignoreCase = true))
                            // Product-level progress takes priority and carries no episode title
                            // or id. Episode progress is used only when the resume episode has a
                            // progress date. The ratio is watched divided by total as floats, for
                            // example 300 of 1200 gives 0.25.
                            val progress: ProgressModel? = when {
                                product.progress != null -> {
                                    val watchedFloat: Float = (product.progress?.watched ?: 0L).toFloat()
                                    val totalFloat: Float = (product.progress?.total ?: 0L).toFloat()
                                    val total: Long = product.progress?.total ?: 0L
                                    val watched: Long = product.progress?.watched ?: 0L
                                    ProgressModel(total, watched, watchedFloat / totalFloat, "", null)
                                }
                                currentEpisode?.progress?.date != null -> {
                                    val watchedFloat: Float = (currentEpisode.progress?.watched ?: 0L).toFloat()
                                    val totalFloat: Float = (currentEpisode.progress?.total ?: 0L).toFloat()
                                    val total: Long = currentEpisode.progress?.total ?: 0L
                                    val watched: Long = currentEpisode.progress?.watched ?: 0L
                                    val episodeTitle: String = currentEpisode.title ?: ""
                                    val episodeId: Int? = currentEpisode.id
                                    ProgressModel(total, watched, watchedFloat / totalFloat, episodeTitle, episodeId)
                                }
                                else -> null
                            }
                            // Any other or null titleType falls back to the movies string.
                            val titleTypeRes: Int = when (product.titleType) {
                                "series" -> R.string.series
                                "tvshow" -> R.string.tv_show
                                "music" -> R.string.music
                                else -> R.string.movies
                            }
                            val overlayPane: Boolean = product.isTop10 == true
                            // Known rate codes map to an age label, and unknown or null codes give
                            // an empty string.
                            val rate: String = when (product.rate) {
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
                            }
                            val genres = product.genresList
                            // Only the first genre's value is shown; an empty or null list, or a
                            // null value, gives an empty string.
                            val genre: String = if (genres.isNullOrEmpty()) "" else genres.first().value ?: ""
                            // Counts episodes whose availability status is exactly true; a null
                            // episode list counts as 0.
                            val availableEpisodeCount: Int =
                                (product.episodes ?: emptyList()).count { it.availability?.status == true }
                            val newEpOn: String = product.newEpOn ?: ""
                            decodeString(byteArrayOf(), byteArrayOf())
                            // Matched by hash code first, then by the decoded day key.
                            val newEpisodeDay: Int = when (newEpOn.hashCode()) {
                                // Every branch also compares the full string, so a value that only
                                // shares a hash code still falls through to -1. A missing newEpOn
                                // becomes an empty string, whose hash code 0 matches no branch, so
                                // it gives -1 as well.
                                101661 -> if (newEpOn == decodeString(byteArrayOf(), byteArrayOf())) R.string.Friday else -1
                                108300 -> if (newEpOn == decodeString(byteArrayOf(), byteArrayOf())) R.string.Monday else -1
                                113638 -> if (newEpOn == decodeString(byteArrayOf(), byteArrayOf())) R.string.Saturday else -1
                                114252 -> if (newEpOn == decodeString(byteArrayOf(), byteArrayOf())) R.string.Sunday else -1
                                114817 -> if (newEpOn == decodeString(byteArrayOf(), byteArrayOf())) R.string.Thursday else -1
                                115204 -> if (newEpOn == decodeString(byteArrayOf(), byteArrayOf())) R.string.Tuesday else -1
                                117590 -> if (newEpOn == decodeString(byteArrayOf(), byteArrayOf())) R.string.Wednesday else -1
                                else -> -1
                            }
                            // Collects the header fields in constructor order, so a change to
                            // ProductDetailHeader's parameter order must be mirrored here.
                            val header: ProductDetailHeader =
                                ProductDetailHeader(
                                    isMovie,
                                    overlayPane,
                                    titleTypeRes,
                                    rate,
                                    genre,
                                    durationOrEpisodes,
                                    newEpisodeDay,
                                    availableEpisodeCount
                                )
                            // Movies get an empty episode list; for series, rows keep the order of
                            // product.episodes, and a null list gives an empty result.
                            val episodeItems: List<EpisodeItem> = if (!isMovie) {
                                val episodeList: List<EpisodeElement>? = product.episodes
                                val items: ArrayList<EpisodeItem> = ArrayList()
                                // Read once per list, so every row in one emission carries the
                                // same toggle value.
                                val fasttrackToggle: Boolean = FeatureToggleHolder.isEnabled(FeatureToggle.FASTTRACK)
                                episodeList?.forEach { episode ->
                                    val watchedFloat: Float = (episode.progress?.watched ?: 0L).toFloat()
                                    val totalFloat: Float = (episode.progress?.total ?: 0L).toFloat()
                                    val episodeId: Int = episode.id ?: 0
                                    val episodeNumber: Int = episode.episode ?: 0
                                    val thumbnail: String = episode.thumbnail ?: ""
                                    val episodeTitle: String = episode.title ?: ""
                                    val duration: Long = episode.duration ?: 0L
                                    // Same float division as the overall progress: watched 600 of
                                    // total 1200 gives 0.5 for this row.
                                    val ratio: Float = watchedFloat / totalFloat
                                    val hasOriginalAudio: Boolean = episode.hasOriginalAudio == true
                                    val hasThAudio: Boolean = episode.hasThAudio == true
                                    val episodeWatchTierAllowed: Boolean = episode.watchTierAllowed == true
                                    val episodeDownloadable: Boolean = episode.downloadableAllowed == true
                                    val episodeContentId: String = episode.contentId ?: ""
                                    val isAvailable: Boolean = episode.availability?.status == true
                                    val isFasttrack: Boolean = episode.fasttrack?.enabled == true
                                    // An availability object is left out only for episodes that
                                    // are available and not on fasttrack; any other episode gets
                                    // one describing its fasttrack date, start text and release
                                    // state.
                                    val episodeAvailability: ProductDetailAvailability? =
                                        if (isAvailable && !isFasttrack) null else {
                                            val fasttrackDate: Date? =
                                                episode.fasttrack?.date?.let { DateTimeFormatting.parseDate(it) }
                                            val now: Date = Date()
                                            // Counts as released only when the fasttrack date
                                            // parses and the current time is after it; a missing
                                            // or unparseable date means not released.
                                            val released: Boolean =
                                                if (fasttrackDate != null) now.after(fasttrackDate) else false
                                            val fasttrackOn: Boolean = episode.fasttrack?.enabled == true
                                            val fasttrackDateText: String = episode.fasttrack?.date ?: ""
                                            val startText: String = episode.availability?.start ?: ""
                                            ProductDetailAvailability(
                                                fasttrackDateText,
                                                startText,
                                                fasttrackOn,
                                                released
                                            )
                                        }
                                    val watchedProgress: Long = episode.progress?.watched ?: 0L
                                    items.add(
                                        EpisodeItem(
                                            episodeId,
                                            episodeNumber,
                                            episodeContentId,
                                            thumbnail,
                                            episodeTitle,
                                            duration,
                                            ratio,
                                            hasOriginalAudio,
                                            hasThAudio,
                                            episodeWatchTierAllowed,
                                            episodeDownloadable,
                                            fasttrackToggle,
                                            episodeAvailability,
                                            watchedProgress
                                        )
                                    )
                                }
                                items
                            } else emptyList()
                            // Fasttrack info exists only when the product allows fasttrack and the
                            // fasttrack minimum is above 0. Range strings put null parts in as
                            // text, so normal min 1 with no max gives "1 - null", while fasttrack
                            // min 5 and max 8 gives "5 - 8" with first episode 5.
                            val fastTrackInfo: FastTrackInfo? = if (product.allowFasttrack == true) {
                                val permission = product.watchPermission
                                if (permission != null && (permission.fasttrack?.min ?: 0) > 0) {
                                    val onAirSchedule: String = product.onAirSchedule ?: ""
                                    val normalMin: Int? = permission.normal?.min
                                    val normalMax: Int? = permission.normal?.max
                                    val normalRange: String = "$normalMin - $normalMax"
                                    val fasttrackMin: Int? = permission.fasttrack?.min
                                    val fasttrackMax: Int? = permission.fasttrack?.max
                                    val fasttrackRange: String = "$fasttrackMin - $fasttrackMax"
                                    val firstFasttrackEpisode: Int = permission.fasttrack?.min ?: -1
                                    FastTrackInfo(onAirSchedule, normalRange, fasttrackRange, firstFasttrackEpisode)
                                } else null
                            } else null
                            // Sections are added in a fixed order of directors, actors, categories
                            // and then tags, each only when its list is non-empty, so the result
                            // can hold anywhere from zero to four sections.
                            val sectionList: ArrayList<ProductDetailSection> = ArrayList()
                            val directorsList = product.directorsList
                            // Directors and actors keep their slug with each entry, while
                            // categories and tags below are plain text with a null slug.
                            if (!directorsList.isNullOrEmpty()) {
                                sectionList.add(
                                    ProductDetailSection(
                                        directorsList.map { ProductDetailEntry(it.name ?: "", it.slug) },
                                        R.string.mb_product_detail_director
                                    )
                                )
                            }
                            val actorsList = product.actorsList
                            if (!actorsList.isNullOrEmpty()) {
                                sectionList.add(
                                    ProductDetailSection(
                                        actorsList.map { ProductDetailEntry(it.name ?: "", it.slug) },
                                        R.string.mb_product_detail_actor
                                    )
                                )
                            }
                            val categories: List<String>? = product.categories
                            if (!categories.isNullOrEmpty()) {
                                sectionList.add(
                                    ProductDetailSection(
                                        categories.map { ProductDetailEntry(it, null) },
                                        R.string.genre
                                    )
                                )
                            }
                            val tags: List<String>? = product.tags
                            if (!tags.isNullOrEmpty()) {
                                sectionList.add(
                                    ProductDetailSection(
                                        tags.map { ProductDetailEntry(it, null) },
                                        R.string.this_movie
                                    )
                                )
                            }
                            val sections: ProductDetailSections = ProductDetailSections(sectionList)
                            val poster: String = product.poster ?: ""
                            val lPoster: String = product.lPoster ?: ""
                            // Built by position, so the argument order must match
                            // ProductDetailState's constructor exactly; swapping two fields of the
                            // same type would still compile.
                            ProductDetailState(
                                id,
                                contentId,
                                title,
                                detail,
                                actorsText,
                                directorsText,
                                favorited,
                                isFreeTier,
                                loggedIn,
                                watchTierAllowed,
                                availabilityLabel,
                                progress,
                                url,
                                header,
                                trailers,
                                episodeItems,
                                fastTrackInfo,
                                downloadable,
                                fasttrackEnabled,
                                sections,
                                poster,
                                lPoster
                            )
                        }
                    }
                    // Wraps the state even when it is null, so downstream must handle a successful
                    // result without data.
                    Result.Success(state)
                }
                is Result.Failure -> {
                    // A failure is rebuilt with the same error model, and every other Result kind
                    // becomes Result.Empty, so downstream never receives the upstream response
                    // type.
                    val errorModel: ErrorModel = value.errorModel
                    Result.Failure(errorModel)
                }
                else -> Result.Empty
            })
    }
}
