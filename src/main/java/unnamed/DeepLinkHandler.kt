/*
 * Turns an incoming link Uri into one pending Route held in a process-wide singleton, which
 * callers read with getDeferredDeepLinkMode or hasPending and drop with clearPending.
 * parseAndHandleUri first checks a query parameter for auto-play, then filters the link by host,
 * path and scheme, then picks a route by exact host match or, failing that, by path segments.
 * Accepted routes go through setPending, which also forwards item, detail and tag routes to
 * DeferredDeepLink. Any exception while parsing clears the pending route. Every string the link is
 * compared with is produced at call time by decode.
 */
package unnamed

import unnamed.Route.PlayerMode
import com.misazo.activity.util.DeferredDeepLink
import com.misazo.activity.util.DeferredDeepLinkMode
import com.misazo.activity.util.Utils

import android.net.Uri
import java.nio.charset.StandardCharsets
import java.util.Objects

object DeepLinkHandler {
    /**
     * The last accepted route; null means nothing is pending. It is reset to null by clearPending,
     * by rejected links and by any parse exception, and it is shared by all callers because the
     * object is a singleton.
     */
    private var deeplinkMode: Route? = null
    /**
     * Set to true by setAutoPlay; clearPending does not reset it.
     */
    private var shouldAutoPlay = false

    // XORs every byte of data in place with the byte at the same index of key.
    private fun xorInPlace(data: ByteArray, key: ByteArray) {
        // Key is indexed by data's positions, so it must be at least as long as data or an index
        // exception is thrown.
        for (i in data.indices) {
            data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
        }
    }

    // Decodes an XOR-obfuscated string constant.
    private fun decode(data: ByteArray, key: ByteArray): String {
        // Because the array is changed in place, decoding the same array a second time would XOR
        // it back; every call here passes a new array literal. Interning makes equal decoded
        // strings share one instance.
        xorInPlace(data, key)
        return String(data, StandardCharsets.UTF_8).intern()
    }

    /**
     * Only the route is forgotten; DeferredDeepLink state and the auto-play flag are left as they
     * are.
     */
    fun clearPending() {
        deeplinkMode = null
    }

    fun getDeferredDeepLinkMode(): Route? = deeplinkMode

    fun hasPending(): Boolean = deeplinkMode != null

    fun parseAndHandleUri(uri: Uri?) {
        try {
            // A null uri returns before anything changes, so an earlier pending route survives.
            uri ?: return

            // The auto-play check runs before any filtering, so the flag can be set even when the
            // link is rejected below.
            if (uri.getQueryParameter(decode(byteArrayOf(), byteArrayOf())) == decode(byteArrayOf(), byteArrayOf())) {
                setAutoPlay()
            }

            // Missing parts become empty values, so the checks below never see null.
            val scheme = uri.scheme ?: ""
            val host = uri.host ?: ""
            val pathSegments = uri.pathSegments ?: emptyList()
            val queryParams = uri.queryParameterNames ?: emptySet()

            // Only links on the expected host with a path, or with the app's own scheme, are handled.
            if (!host.endsWith(decode(byteArrayOf(), byteArrayOf())) || pathSegments.isEmpty()) {
                // A link failing the host or path test is kept only when its scheme matches;
                // otherwise the pending route is cleared and parsing stops.
                if (scheme != decode(byteArrayOf(), byteArrayOf())) {
                    deeplinkMode = null
                    return
                }
            }

            // Hosts are compared exactly with decoded constants; only when none matches does the
            // else branch look at the path.
            when (host) {
                decode(byteArrayOf(), byteArrayOf()) -> {
                    if (pathSegments.lastOrNull() != null) {
                        // A last segment that is not an integer yields -1 instead of failing.
                        val contentId = pathSegments.lastOrNull()?.toIntOrNull() ?: -1
                        setPending(Route.Detail(contentId))
                    }
                }
                decode(byteArrayOf(), byteArrayOf()) ->
                    setPending(Route.Logout)
                decode(byteArrayOf(), byteArrayOf()) ->
                    setPending(Route.Onboarding)
                decode(byteArrayOf(), byteArrayOf()) ->
                    setPending(Route.Search)

                decode(byteArrayOf(), byteArrayOf()) -> {
                    // One leading segment selects Browse with a fixed decoded path; any other path
                    // gives the default Browse.
                    if (pathSegments.isNotEmpty() && pathSegments[0] == decode(byteArrayOf(), byteArrayOf())) {
                        val pathToEncode = decode(byteArrayOf(), byteArrayOf())
                        setPending(Route.Browse(pathToEncode))
                    } else {
                        setPending(Route.Browse())
                    }
                }

                // Two different host values lead to the same route here and in the next case.
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()) ->
                    setPending(Route.Favorites)
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()) ->
                    setPending(Route.Notifications)
                decode(byteArrayOf(), byteArrayOf()) ->
                    setPending(Route.Settings2)
                decode(byteArrayOf(), byteArrayOf()) ->
                    setPending(Route.Home)
                decode(byteArrayOf(), byteArrayOf()) ->
                    setPending(Route.Subscription)
                decode(byteArrayOf(), byteArrayOf()) ->
                    setPending(Route.Profile)
                decode(byteArrayOf(), byteArrayOf()) ->
                    setPending(Route.Login)

                else -> {
                    // Unless the first segment or the host equals specific constants, the path is
                    // matched against three patterns and the method returns; otherwise it falls
                    // through to the player routes.
                    val firstSegment = pathSegments.firstOrNull()
                    if (firstSegment != decode(byteArrayOf(), byteArrayOf()) &&
                        host != decode(byteArrayOf(), byteArrayOf())
                    ) {
                        when {
                            // Because && binds tighter than ||, this is two whole alternatives:
                            // three or more segments with two fixed leading ones, or a specific
                            // host with at least two segments and a fixed first one.
                            pathSegments.size >= 3 &&
                                    pathSegments[0] == decode(byteArrayOf(), byteArrayOf()) &&
                                    pathSegments[1] == decode(byteArrayOf(), byteArrayOf()) ||
                                    pathSegments.size >= 2 &&
                                    host == decode(byteArrayOf(), byteArrayOf()) &&
                                    pathSegments[0] == decode(byteArrayOf(), byteArrayOf()) -> {
                                // The id is the third segment in the long form and the second in
                                // the short one; segments [a, b, 42] give 42.
                                val videoId = if (pathSegments.size >= 3) {
                                    pathSegments[2]
                                } else {
                                    pathSegments[1]
                                }
                                val contentId = Utils.parseIntOrZero(videoId)
                                setPending(Route.Item(contentId))
                            }

                            pathSegments.isNotEmpty() &&
                                    host == decode(byteArrayOf(), byteArrayOf()) ||
                                    pathSegments.size >= 2 &&
                                    pathSegments[0] == decode(byteArrayOf(), byteArrayOf()) -> {
                                // With two or more segments the tag is the second, otherwise the
                                // first, so a single segment on the specific host is itself the
                                // tag.
                                val tag = if (pathSegments.size >= 2) pathSegments[1] else pathSegments[0]
                                setPending(Route.Tagged(Objects.requireNonNull(tag)))
                            }

                            pathSegments.size >= 2 &&
                                    pathSegments[0] == decode(byteArrayOf(), byteArrayOf()) -> {
                                val slugOrTag = pathSegments[1]
                                // Only text before the first decoded separator is parsed as the
                                // id; if the separator is absent the whole segment is used.
                                val idPart = slugOrTag.substringBefore(decode(byteArrayOf(-4), byteArrayOf()))
                                Route.Item(Utils.parseIntOrZero(idPart))
                                val contentId = Utils.parseIntOrZero(idPart)
                                setPending(Route.Item(contentId))
                            }

                            else -> deeplinkMode = null
                        }
                        // Returning here keeps the player branches from running for links handled
                        // above.
                        return
                    }

                    when {
                        // Branches are tested in order, so a path containing several markers takes
                        // the first one that matches. The query value may be null when absent.
                        pathSegments.contains(decode(byteArrayOf(), byteArrayOf())) -> {
                            val action = uri.getQueryParameter(decode(byteArrayOf(), byteArrayOf()))
                            setPending(Route.Player(PlayerMode.Home(action)))
                        }

                        pathSegments.contains(decode(byteArrayOf(), byteArrayOf())) -> {
                            // When the last segment equals the live marker the id is the segment
                            // before it, so [..., 7, marker] gives MatchLive(7); non-integer ids
                            // give -1.
                            val isLive = pathSegments.last() == decode(byteArrayOf(), byteArrayOf())
                            val modeInner = if (isLive) {
                                val battleId = pathSegments[pathSegments.lastIndex - 1].toIntOrNull() ?: -1
                                PlayerMode.MatchLive(battleId)
                            } else {
                                val battleId = pathSegments.last().toIntOrNull() ?: -1
                                PlayerMode.MatchDetail(battleId)
                            }
                            setPending(Route.Player(modeInner))
                        }

                        pathSegments.contains(decode(byteArrayOf(), byteArrayOf())) ||
                                pathSegments.contains(decode(byteArrayOf(), byteArrayOf())) -> {
                            if (pathSegments.lastOrNull() == decode(byteArrayOf(), byteArrayOf())) {
                                val videoId = pathSegments[pathSegments.lastIndex - 1].toIntOrNull() ?: -1
                                // The query value is read as seconds and multiplied by 1000, so 90
                                // becomes 90000; a missing or non-numeric value gives 0.
                                val position = uri.getQueryParameter(decode(byteArrayOf(), byteArrayOf()))?.toLongOrNull()?.times(1000L) ?: 0L
                                val mode = PlayerMode.Playback(videoId, position)
                                setPending(Route.Player(mode))
                                return
                            }

                            // An integer last segment opens that video's detail; otherwise the
                            // presence of any query parameter chooses between a filtered and a
                            // default list.
                            if (pathSegments.last().toIntOrNull() != null) {
                                val videoId = pathSegments.last().toIntOrNull() ?: -1
                                setPending(Route.Player(PlayerMode.VideoDetail(videoId)))
                            } else if (queryParams.isNotEmpty()) {
                                // Either value is null if its parameter is missing.
                                val first = uri.getQueryParameter(decode(byteArrayOf(), byteArrayOf()))
                                val second = uri.getQueryParameter(decode(byteArrayOf(), byteArrayOf()))
                                setPending(Route.Player(PlayerMode.VideoList(first, second)))
                            } else {
                                setPending(Route.Player(PlayerMode.VideoList()))
                            }
                        }

                        else -> {
                            // No player marker was found, so the player opens with no mode.
                            setPending(Route.Player(null))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, such as an out-of-range index on a short path, drops the pending
            // route; an auto-play flag set earlier stays set.
            deeplinkMode = null
            e.printStackTrace()
        }
    }

    fun setAutoPlay() {
        shouldAutoPlay = true
    }

    /**
     * Stores the route, then mirrors routes carrying an id or tag into DeferredDeepLink; Item and
     * Detail both map to ProductDetail with their id, and Tagged passes its tag. Other routes
     * leave DeferredDeepLink unchanged.
     */
    fun setPending(mode: Route) {
        deeplinkMode = mode
        // The main screens in the build (flat tree) open what DeferredDeepLink holds.
        when (mode) {
            is Route.Item -> DeferredDeepLink.setPending(DeferredDeepLinkMode.ProductDetail, mode.id)
            is Route.Detail -> DeferredDeepLink.setPending(DeferredDeepLinkMode.ProductDetail, mode.id)
            is Route.Tagged -> DeferredDeepLink.setPending(DeferredDeepLinkMode.TagName, mode.tag)
            else -> Unit
        }
    }

}
