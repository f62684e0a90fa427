/*
 * Holds one media record as a data class of nullable properties, with hand-written equals and
 * hashCode that compare and hash the properties in declaration order, and a toString that places a
 * text label before each value. Each label is built when toString runs: a byte array goes through
 * the private decryptInPlace, is read as UTF-8 and interned, then is passed with the values to
 * BuilderStart.create, BuilderAppend.appendPairs and chained append calls on one builder.
 * decryptInPlace is a single loop whose state integer is rotated and passed to BitMixer2.mix to
 * choose the next case. The cases share buffer, keyBytes, offset, remainder and tailIndex, so each
 * depends on earlier cases having set them.
 */
package unnamed

import java.nio.charset.StandardCharsets

/**
 * Only url is non-nullable, so a record cannot be built without it; every other property may be
 * null. Nested values such as WatchProgress, StreamList and Member2 are compared, hashed and
 * printed through their own equals, hashCode and toString.
 */
data class MediaItem(
    val id: Int?,
    val title: String?,
    val detail: String?,
    val description: String?,
    val categories: List<String>?,
    val year: Int?,
    val actors: List<String>?,
    val directors: List<String>?,
    val updated: String?,
    val poster: String?,
    val lposter: String?,
    val banner: String?,
    val logo: String?,
    val promo: String?,
    val url: String,
    val rate: String?,
    val tags: List<String>?,
    val is_favorited: Boolean?,
    val kind: String?,
    val duration: Int?,
    val progress: WatchProgress?,
    val streams: StreamList?,
    val episodes: List<Episode>?,
    val availability: Availability?,
    val trailers: List<Any?>?,
    val num_episodes: Int?,
    val new_ep_on: String?,
    val num_new_ep: String?,
    val actors_list: List<Actor>?,
    val directors_list: List<Director>?,
    val genres_list: List<Any?>?,
    val allow_fasttrack: Boolean?,
    val watch_permission: WatchPermission?,
    val onair_schedule: String?,
    val has_active_package: Boolean?,
    val watch_tier_allowed: Boolean?,
    val member: Member2?
) {
    /**
     * Returns true at once for the same reference and false for any non-MediaItem. It then
     * compares each property with ==, which handles null on either side and otherwise calls
     * equals, and stops at the first mismatch. Lists compare element by element in order, so the
     * same names in a different order make two records unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MediaItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (detail != other.detail) return false
        if (description != other.description) return false
        if (categories != other.categories) return false
        if (year != other.year) return false
        if (actors != other.actors) return false
        if (directors != other.directors) return false
        if (updated != other.updated) return false
        if (poster != other.poster) return false
        if (lposter != other.lposter) return false
        if (banner != other.banner) return false
        if (logo != other.logo) return false
        if (promo != other.promo) return false
        if (url != other.url) return false
        if (rate != other.rate) return false
        if (tags != other.tags) return false
        if (is_favorited != other.is_favorited) return false
        if (kind != other.kind) return false
        if (duration != other.duration) return false
        if (progress != other.progress) return false
        if (streams != other.streams) return false
        if (episodes != other.episodes) return false
        if (availability != other.availability) return false
        if (trailers != other.trailers) return false
        if (num_episodes != other.num_episodes) return false
        if (new_ep_on != other.new_ep_on) return false
        if (num_new_ep != other.num_new_ep) return false
        if (actors_list != other.actors_list) return false
        if (directors_list != other.directors_list) return false
        if (genres_list != other.genres_list) return false
        if (allow_fasttrack != other.allow_fasttrack) return false
        if (watch_permission != other.watch_permission) return false
        if (onair_schedule != other.onair_schedule) return false
        if (has_active_package != other.has_active_package) return false
        if (watch_tier_allowed != other.watch_tier_allowed) return false
        if (member != other.member) return false

        // Reached only when every property matched; any property added to the constructor must
        // also be checked above and hashed below, or equal records could hash differently.
        return true
    }

    /**
     * Folds each property's hash into the result, multiplying by 31 before every addition; a null
     * property adds 0. With id = 2 and a title hashing to 5, the first two steps give 2 and then
     * 31 * 2 + 5 = 67. Int overflow wraps silently, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (actors?.hashCode() ?: 0)
        result = 31 * result + (directors?.hashCode() ?: 0)
        result = 31 * result + (updated?.hashCode() ?: 0)
        result = 31 * result + (poster?.hashCode() ?: 0)
        result = 31 * result + (lposter?.hashCode() ?: 0)
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (promo?.hashCode() ?: 0)
        // url is non-nullable, so its hash is taken directly with no null fallback.
        result = 31 * result + url.hashCode()
        result = 31 * result + (rate?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (is_favorited?.hashCode() ?: 0)
        result = 31 * result + (kind?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (streams?.hashCode() ?: 0)
        result = 31 * result + (episodes?.hashCode() ?: 0)
        result = 31 * result + (availability?.hashCode() ?: 0)
        result = 31 * result + (trailers?.hashCode() ?: 0)
        result = 31 * result + (num_episodes?.hashCode() ?: 0)
        result = 31 * result + (new_ep_on?.hashCode() ?: 0)
        result = 31 * result + (num_new_ep?.hashCode() ?: 0)
        result = 31 * result + (actors_list?.hashCode() ?: 0)
        result = 31 * result + (directors_list?.hashCode() ?: 0)
        result = 31 * result + (genres_list?.hashCode() ?: 0)
        result = 31 * result + (allow_fasttrack?.hashCode() ?: 0)
        result = 31 * result + (watch_permission?.hashCode() ?: 0)
        result = 31 * result + (onair_schedule?.hashCode() ?: 0)
        result = 31 * result + (has_active_package?.hashCode() ?: 0)
        result = 31 * result + (watch_tier_allowed?.hashCode() ?: 0)
        result = 31 * result + (member?.hashCode() ?: 0)
        return result
    }

    /**
     * Every call rebuilds all labels, so each toString runs decryptInPlace once per label plus
     * once for the suffix, 38 times in all, before any text is appended.
     */
    override fun toString(): String {
        val beforeIdBytes = byteArrayOf()
        decryptInPlace(beforeIdBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        // intern returns the pooled canonical String, so repeated calls share one instance for
        // each distinct label text.
        val beforeId = String(beforeIdBytes, charset).intern()
        val beforeTitleBytes = byteArrayOf()
        decryptInPlace(beforeTitleBytes, byteArrayOf())
        val beforeTitle = String(beforeTitleBytes, charset).intern()
        val beforeDetailBytes = byteArrayOf()
        decryptInPlace(beforeDetailBytes, byteArrayOf())
        val beforeDetail = String(beforeDetailBytes, charset).intern()
        val beforeDescriptionBytes = byteArrayOf()
        decryptInPlace(beforeDescriptionBytes, byteArrayOf())
        val beforeDescription = String(beforeDescriptionBytes, charset).intern()
        val beforeCategoriesBytes = byteArrayOf()
        decryptInPlace(beforeCategoriesBytes, byteArrayOf())
        val beforeCategories = String(beforeCategoriesBytes, charset).intern()
        val beforeYearBytes = byteArrayOf()
        decryptInPlace(beforeYearBytes, byteArrayOf())
        val beforeYear = String(beforeYearBytes, charset).intern()
        val beforeActorsBytes = byteArrayOf()
        decryptInPlace(beforeActorsBytes, byteArrayOf())
        val beforeActors = String(beforeActorsBytes, charset).intern()
        val beforeDirectorsBytes = byteArrayOf()
        decryptInPlace(beforeDirectorsBytes, byteArrayOf())
        val beforeDirectors = String(beforeDirectorsBytes, charset).intern()
        val beforeUpdatedBytes = byteArrayOf()
        decryptInPlace(beforeUpdatedBytes, byteArrayOf())
        val beforeUpdated = String(beforeUpdatedBytes, charset).intern()
        val beforePosterBytes = byteArrayOf()
        decryptInPlace(beforePosterBytes, byteArrayOf())
        val beforePoster = String(beforePosterBytes, charset).intern()
        val beforeLposterBytes = byteArrayOf()
        decryptInPlace(beforeLposterBytes, byteArrayOf())
        val beforeLposter = String(beforeLposterBytes, charset).intern()
        val beforeBannerBytes = byteArrayOf()
        decryptInPlace(beforeBannerBytes, byteArrayOf())
        val beforeBanner = String(beforeBannerBytes, charset).intern()
        val beforeLogoBytes = byteArrayOf()
        decryptInPlace(beforeLogoBytes, byteArrayOf())
        val beforeLogo = String(beforeLogoBytes, charset).intern()
        val beforePromoBytes = byteArrayOf()
        decryptInPlace(beforePromoBytes, byteArrayOf())
        val beforePromo = String(beforePromoBytes, charset).intern()
        val beforeUrlBytes = byteArrayOf()
        decryptInPlace(beforeUrlBytes, byteArrayOf())
        val beforeUrl = String(beforeUrlBytes, charset).intern()
        val beforeRateBytes = byteArrayOf()
        decryptInPlace(beforeRateBytes, byteArrayOf())
        val beforeRate = String(beforeRateBytes, charset).intern()
        val beforeTagsBytes = byteArrayOf()
        decryptInPlace(beforeTagsBytes, byteArrayOf())
        val beforeTags = String(beforeTagsBytes, charset).intern()
        val beforeIsFavoritedBytes = byteArrayOf()
        decryptInPlace(beforeIsFavoritedBytes, byteArrayOf())
        val beforeIsFavorited = String(beforeIsFavoritedBytes, charset).intern()
        val beforeKindBytes = byteArrayOf()
        decryptInPlace(beforeKindBytes, byteArrayOf())
        val beforeKind = String(beforeKindBytes, charset).intern()
        val beforeDurationBytes = byteArrayOf()
        decryptInPlace(beforeDurationBytes, byteArrayOf())
        val beforeDuration = String(beforeDurationBytes, charset).intern()
        val beforeProgressBytes = byteArrayOf()
        decryptInPlace(beforeProgressBytes, byteArrayOf())
        val beforeProgress = String(beforeProgressBytes, charset).intern()
        val beforeStreamsBytes = byteArrayOf()
        decryptInPlace(beforeStreamsBytes, byteArrayOf())
        val beforeStreams = String(beforeStreamsBytes, charset).intern()
        val beforeEpisodesBytes = byteArrayOf()
        decryptInPlace(beforeEpisodesBytes, byteArrayOf())
        val beforeEpisodes = String(beforeEpisodesBytes, charset).intern()
        val beforeAvailabilityBytes = byteArrayOf()
        decryptInPlace(beforeAvailabilityBytes, byteArrayOf())
        val beforeAvailability = String(beforeAvailabilityBytes, charset).intern()
        val beforeTrailersBytes = byteArrayOf()
        decryptInPlace(beforeTrailersBytes, byteArrayOf())
        val beforeTrailers = String(beforeTrailersBytes, charset).intern()
        val beforeNumEpisodesBytes = byteArrayOf()
        decryptInPlace(beforeNumEpisodesBytes, byteArrayOf())
        val beforeNumEpisodes = String(beforeNumEpisodesBytes, charset).intern()
        val beforeNewEpOnBytes = byteArrayOf()
        decryptInPlace(beforeNewEpOnBytes, byteArrayOf())
        val beforeNewEpOn = String(beforeNewEpOnBytes, charset).intern()
        val beforeNumNewEpBytes = byteArrayOf()
        decryptInPlace(beforeNumNewEpBytes, byteArrayOf())
        val beforeNumNewEp = String(beforeNumNewEpBytes, charset).intern()
        val beforeActorsListBytes = byteArrayOf()
        decryptInPlace(beforeActorsListBytes, byteArrayOf())
        val beforeActorsList = String(beforeActorsListBytes, charset).intern()
        val beforeDirectorsListBytes = byteArrayOf()
        decryptInPlace(beforeDirectorsListBytes, byteArrayOf())
        val beforeDirectorsList = String(beforeDirectorsListBytes, charset).intern()
        val beforeGenresListBytes = byteArrayOf()
        decryptInPlace(beforeGenresListBytes, byteArrayOf())
        val beforeGenresList = String(beforeGenresListBytes, charset).intern()
        val beforeAllowFasttrackBytes = byteArrayOf()
        decryptInPlace(beforeAllowFasttrackBytes, byteArrayOf())
        val beforeAllowFasttrack = String(beforeAllowFasttrackBytes, charset).intern()
        val beforeWatchPermissionBytes = byteArrayOf()
        decryptInPlace(beforeWatchPermissionBytes, byteArrayOf())
        val beforeWatchPermission = String(beforeWatchPermissionBytes, charset).intern()
        val beforeOnairScheduleBytes = byteArrayOf()
        decryptInPlace(beforeOnairScheduleBytes, byteArrayOf())
        val beforeOnairSchedule = String(beforeOnairScheduleBytes, charset).intern()
        val beforeHasActivePackageBytes = byteArrayOf()
        decryptInPlace(beforeHasActivePackageBytes, byteArrayOf())
        val beforeHasActivePackage = String(beforeHasActivePackageBytes, charset).intern()
        val beforeWatchTierAllowedBytes = byteArrayOf()
        decryptInPlace(beforeWatchTierAllowedBytes, byteArrayOf())
        val beforeWatchTierAllowed = String(beforeWatchTierAllowedBytes, charset).intern()
        val beforeMemberBytes = byteArrayOf()
        decryptInPlace(beforeMemberBytes, byteArrayOf())
        val beforeMember = String(beforeMemberBytes, charset).intern()
        // Unlike the labels, the suffix starts from a one-byte array; decryptInPlace rewrites that
        // array in place before it is read as UTF-8.
        val suffixBytes = byteArrayOf(50)
        decryptInPlace(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // The builder returned here is the one passed to every later appendPairs call and extended
        // by every append, so the order of these calls fixes the order of labels and values in the
        // output.
        val builder = BuilderStart.create(id, beforeId, beforeTitle, title, beforeDetail)
        BuilderAppend.appendPairs(builder, detail, beforeDescription, description, beforeCategories)
        builder.append(categories)
        builder.append(beforeYear)
        builder.append(year)
        builder.append(beforeActors)
        builder.append(actors)
        builder.append(beforeDirectors)
        builder.append(directors)
        builder.append(beforeUpdated)
        BuilderAppend.appendPairs(builder, updated, beforePoster, poster, beforeLposter)
        BuilderAppend.appendPairs(builder, lposter, beforeBanner, banner, beforeLogo)
        BuilderAppend.appendPairs(builder, logo, beforePromo, promo, beforeUrl)
        BuilderAppend.appendPairs(builder, url, beforeRate, rate, beforeTags)
        builder.append(tags)
        builder.append(beforeIsFavorited)
        builder.append(is_favorited)
        builder.append(beforeKind)
        builder.append(kind)
        builder.append(beforeDuration)
        builder.append(duration)
        builder.append(beforeProgress)
        builder.append(progress)
        builder.append(beforeStreams)
        builder.append(streams)
        builder.append(beforeEpisodes)
        builder.append(episodes)
        builder.append(beforeAvailability)
        builder.append(availability)
        builder.append(beforeTrailers)
        builder.append(trailers)
        builder.append(beforeNumEpisodes)
        builder.append(num_episodes)
        builder.append(beforeNewEpOn)
        BuilderAppend.appendPairs(builder, new_ep_on, beforeNumNewEp, num_new_ep, beforeActorsList)
        // The chain ends by appending the suffix after member and converting the builder to a
        // String.
        return builder.append(actors_list).append(beforeDirectorsList).append(directors_list).append(beforeGenresList)
            .append(genres_list).append(beforeAllowFasttrack).append(allow_fasttrack).append(beforeWatchPermission)
            .append(watch_permission).append(beforeOnairSchedule).append(onair_schedule).append(beforeHasActivePackage)
            .append(has_active_package).append(beforeWatchTierAllowed).append(watch_tier_allowed).append(beforeMember)
            .append(member).append(suffix).toString()
    }

    /**
     * Holds the label routine as a private static member, so only this class's toString calls it.
     */
    companion object {
        // Decodes an obfuscated string's bytes in place with the given key bytes.
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // source is the caller's array itself; buffer is later set to it, so every write
            // through buffer changes the array the caller passed in.
            val source = data
            var buffer: ByteArray? = null
            // Seeds the first dispatch; each later pass derives its case from whatever state the
            // previous pass left.
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var remainder = 0
            var keyBytes: ByteArray? = null
            // The loop has no exit condition; it ends only through the return in case 769572960,
            // or through an exception from a !! or an array index.
            loop@ while (true) {
                // Equals state shl 24 in both cases: with bit 24 set, the first product is
                // 0x1000000 * state and the second is 0; with bit 24 clear, the first is 0 and the
                // second is state * 0x1000000.
                val highBit = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                // Because the complement of the first operand together with the second reduces to
                // shifted or highBit, mixed is state rotated right by 8 bits, e.g. 0x12345678
                // becomes 0x78123456.
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or highBit) -
                    ((shifted and 0xf1cb17fb.toInt()) or highBit)).inv()
                val masked = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                val branch = BitMixer2.mix(masked or 0xe67a7917.toInt(), 2, masked, -428181225)
                // state is overwritten before the case runs. A case that continues without
                // assigning state resumes with 2100390411; a case that leaves the when block
                // reaches the assignment at the loop's end instead.
                state = 2100390411
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        val target = buffer!!
                        val keyArr = keyBytes!!
                        val size = target.size
                        // Uses (a and b.inv()) - (a.inv() and b) = a - b, so current is
                        // target[size - tailIndex]; the key byte comes from the same index,
                        // because (x or y) - (C and y.inv() and x) + ((y or C) and x) reduces to x
                        // + y. With size 6 and tailIndex 2 both reads use index 4.
                        val negIndex = 0 - tailIndex
                        val size1 = target.size
                        val index = 0 - negIndex
                        val current = target[(size1 and index.inv()) - (size1.inv() and index)]
                        val size2 = target.size
                        val keyByte = keyArr[(size2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and size2) +
                            ((negIndex or 0x9bfb9859.toInt()) and size2)]
                        // The write index 2(a or b) - (a xor b) equals a + b, so it is size -
                        // tailIndex again. The stored value 2(k or c) - k - c equals k xor c, so
                        // that byte is XORed with the key byte at the same position.
                        target[(size or negIndex) * 2 - (size xor negIndex)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // Gives tailIndex - 1 for the tail positions 1 to 3: tailIndex 3 gives 2,
                        // 2 gives 1 and 1 gives 0.
                        remainder = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        // compareTo ushr 31 and 1 is 1 exactly when the comparison is negative, so
                        // below is 1 while tailIndex < 2, and in that case the loop continues with
                        // the reset state.
                        val below = (tailIndex.toLong().compareTo(2L) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue@loop
                        }
                    }

                    -1350640889 -> {
                        // The tested expression reduces to size - size % 4, the length covered by
                        // whole 4-byte groups. With 6 bytes it is 4, so flag stays 1; with 3 bytes
                        // it is 0, so flag becomes 0.
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) +
                            ((negRemainder or 0x3831aa16) and size) <= 0
                        ) {
                            flag = 0
                        }
                        // When flag is nonzero the next line replaces this value, so the net
                        // result is -1469476344 for at least one whole group and 1251644638
                        // otherwise.
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // keyBytes and buffer are assigned only here, so every case that reads
                        // them through !! throws NullPointerException if it runs before this one;
                        // offset restarts at the first group.
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue@loop
                    }

                    -477594107 -> {
                        val target = buffer!!
                        val keyArr = keyBytes!!
                        val size = target.size
                        val negIndex = 0 - tailIndex
                        // keyIndex reduces to size - tailIndex, and otherByte's index 2(negIndex
                        // or size1) - (size1 xor negIndex) reduces to the same value, so both
                        // reads take the same key byte.
                        val keyIndex = (size or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and size) +
                            ((negIndex or 0xe14783f0.toInt()) and size)
                        val keyByte = keyArr[keyIndex]
                        val size1 = target.size
                        val otherByte = keyArr[(negIndex or size1) * 2 - (size1 xor negIndex)]
                        val negKey = 0 - keyByte
                        val combined = negKey or otherByte.toInt()
                        // The expression reduces to otherByte - negKey, i.e. otherByte + keyByte
                        // truncated to a byte. Since both were read from one slot, that key byte
                        // is doubled in place, e.g. 0x41 becomes 0x82, which changes the key array
                        // the caller passed.
                        keyArr[keyIndex] = ((combined.toByte() - (2 * negKey.toByte()).toByte()).toByte() +
                            (otherByte.toInt() xor negKey xor combined).toByte()).toByte()
                        state = -1057239115
                        continue@loop
                    }

                    769572960 -> return

                    // Transforms one 4-byte group in little-endian order: offset, lowIndex =
                    // offset + 1, midIndex = offset + 2 and highIndex = offset + 3 when offset is
                    // a multiple of 4. For offset 4, highIndex is 4 + 4 + (-5 or -4) = 4 + 4 - 1 =
                    // 7.
                    783648904 -> {
                        val target = buffer!!
                        val keyArr = keyBytes!!
                        val highIndex = offset + 4 + ((-1 - offset) or -4)
                        val keyHigh = keyArr[highIndex]
                        // As in the state rotation, this product pair equals keyHigh shl 24.
                        // keyMidBits and keyLowBits multiply the unsigned byte by 0x10000 or
                        // 0x100, because the inverted byte always has that bit set, giving shifts
                        // of 16 and 8.
                        val keyHighBits = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                            (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val offsetBit = offset and 2
                        val midIndex = offset + 2 - offsetBit
                        val keyMid = keyArr[midIndex]
                        val keyMidBits = (keyMid.toInt() and 0xff) * ((keyMid.toInt() and 0xff).inv() and 0x10000)
                        // For any constant C, the subtracted value (b and C) or a is a subset of a
                        // or b.inv() or C, so the subtraction clears bits without borrowing, and
                        // the inverse reduces to a or b. keyUpper is keyHighBits or keyMidBits;
                        // the same reduction joins keyLowBits below.
                        val keyUpper = ((keyHighBits or (keyMidBits.inv() or 0x1bdaa809)) -
                            ((keyMidBits and 0x1bdaa809) or keyHighBits)).inv()
                        val lowIndex = offset + 1 - (offset and 1)
                        val keyLow = keyArr[lowIndex]
                        val keyLowBits = (keyLow.toInt() and 0xff) * ((keyLow.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = ((keyUpper or (keyLowBits.inv() or 0x4f34c9ef)) -
                            ((keyLowBits and 0x4f34c9ef) or keyUpper)).inv()
                        val keyFirst = keyArr[offset].toInt() and 0xff
                        // ByteMixer.mix receives the joined upper bytes and the unsigned first
                        // byte; its combination yields the key word that is XORed with the data
                        // word.
                        val keyWord = ByteMixer.mix(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                        val dataHigh = target[highIndex]
                        val dataHighBits = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                            (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataMid = target[midIndex]
                        val dataMidBits = (dataMid.toInt() and 0xff) * ((dataMid.toInt() and 0xff).inv() and 0x10000)
                        // The data bytes are gathered the same way, except that the top two bytes
                        // are combined through WordMixer.mix rather than the OR reduction.
                        val dataUpper = WordMixer.mix(
                            dataHighBits.inv() and 0x622bed86 and dataMidBits,
                            dataMidBits,
                            dataHighBits,
                            (dataHighBits or 0x622bed86) and dataMidBits
                        )
                        val dataLow = target[lowIndex]
                        val dataLowBits = (dataLow.toInt() and 0xff) * ((dataLow.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataLowBits.inv() or 0x853f6546.toInt())) -
                            ((dataLowBits and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataFirst = target[offset].toInt() and 0xff
                        val dataWord = ByteMixer.mix(dataPartial, dataFirst, 1, (-1 - dataPartial) or (-1 - dataFirst))
                        val keyWordDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner expression is always 1,
                        // and 1 ushr 31 is 0. The shift is therefore 0 and shiftedKey equals
                        // keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so result is the key word XORed with
                        // the data word.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // Writes the result back low byte first, matching the order in which the
                        // group's bytes were read.
                        target[offset] = result.toByte()
                        target[lowIndex] = (result ushr 8).toByte()
                        target[midIndex] = (result ushr 16).toByte()
                        target[highIndex] = (result ushr 24).toByte()
                        // Advances to the next group: offset 0 gives -11 - (-15) = 4 and offset 4
                        // gives 8, since offsetBit is 0 for multiples of 4.
                        offset = -11 - ((-15 - offset) or offsetBit)
                        val size = target.size
                        val tail = RemainderMath.mix(target.size, 4, 0, 0)
                        val position = offset.toLong()
                        // 2(a and b.inv()) - (a xor b) equals a - b, so limit is the size minus
                        // the value RemainderMath.mix returned; more is 1 while offset is still
                        // below it, which keeps the group case running.
                        val limit = ((size and tail.inv()) * 2 - (size xor tail)).toLong()
                        val more = (position.compareTo(limit) ushr 31) and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue@loop
                    }

                    1758587480 -> {
                        val target = buffer!!
                        val keyArr = keyBytes!!
                        val size = target.size
                        val negRemainder = 0 - remainder
                        // The index reduces to size - remainder, the first byte past the whole
                        // groups.
                        val keyValue = keyArr[(size or negRemainder) - (0x310b7971 and negRemainder.inv() and size) +
                            ((negRemainder or 0x310b7971) and size)].toDouble()
                        // The NaN comparison always yields 1, which is never <= -1, so flag stays
                        // 1 and state becomes -1057239115; the read can still throw if the index
                        // is outside the key.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        // The tail cases read tailIndex, so it starts at the count of leftover
                        // bytes.
                        tailIndex = remainder
                        continue@loop
                    }

                    2013813686 -> {
                        // remainder is the count of bytes after the last whole group; none is 1
                        // when that count is below 1, i.e. 0, and the loop then continues.
                        remainder = buffer!!.size % 4
                        val none = (remainder.toLong().compareTo(1L) ushr 31) and 1
                        if (none == 0) {
                            state = -897645243
                        }
                        if (none != 0) {
                            continue@loop
                        }
                    }

                    else -> {
                        // Any branch value with no case of its own sets this state and goes round
                        // again.
                        state = -897645243
                        continue@loop
                    }
                }
                // Reached only by cases that leave the when block without continue; their pass
                // ends with this state.
                state = -2079636786
            }
        }
    }
}
