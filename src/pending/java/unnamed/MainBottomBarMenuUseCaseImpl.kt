/*
 * Turns a repository's config stream into the bottom-bar navigation list. Each emitted config maps
 * its navItems keys to NavItem values through mapItem. mapItem compares each key against strings
 * that decodeKey builds by transforming byte arrays in place with xorAddDecrypt and reading them
 * as UTF-8. A null config or a null key list yields the fixed five-item default.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MainBottomBarMenuUseCaseImpl(
    private val repository: DataConfigRepository
) : NavigationMenuUseCase {

    override suspend fun invoke(): Flow<List<NavItem>> {
        return repository
            .items()
            .map { config: BrowseContentConfig? ->
                val raw = config?.navItems
                // Key order is kept, and an empty navItems list gives an empty menu rather than
                // the default.
                raw?.map { key -> mapItem(key) } ?: defaultMainBottomBar
            }
    }

    // Default 5 item bawaan
    private val defaultMainBottomBar: List<NavItem>
        get() = listOf(
            NavItem.HomeItem,
            NavItem.RecentItem,
            NavItem.SearchItem,
            NavItem.FeedItem,
            NavItem.ProfileItem
        )

    // Memetakan kunci string ke item navigasi, kunci tak dikenal menjadi PlaceholderItem
    private fun mapItem(key: String): NavItem = when (key) {
        // Branches are tried top to bottom, so if two decoded strings were equal, the earlier item
        // wins.
        decodeKey(byteArrayOf(), byteArrayOf()) -> NavItem.ProfileItem
        decodeKey(byteArrayOf(), byteArrayOf()) -> NavItem.FeedItem
        decodeKey(byteArrayOf(), byteArrayOf()) -> NavItem.RecentItem
        decodeKey(byteArrayOf(), byteArrayOf()) -> NavItem.HomeItem
        decodeKey(byteArrayOf(), byteArrayOf()) -> NavItem.SearchItem
        else -> NavItem.PlaceholderItem
    }

    /**
     * Data is overwritten in place, so each call needs its own array, and key must be at least as
     * long as data.
     */
    private fun decodeKey(data: ByteArray, key: ByteArray): String {
        xorAddDecrypt(data, key)
        return String(data, Charsets.UTF_8).intern()
    }

    // Dekripsi in-place: blok 4 byte (little-endian) ditambah konstanta lalu di-XOR dengan kunci,
    // sisa byte di-XOR langsung dengan kunci
    private fun xorAddDecrypt(data: ByteArray, key: ByteArray) {
        // For example, size 7 gives blockEnd 4: one word goes through the block loop and bytes 4
        // to 6 are left for the tail loop.
        val blockEnd = data.size - data.size % 4
        var pos = 0
        while (pos < blockEnd) {
            // The top byte needs no mask because shl 24 drops the sign-extended bits.
            val keyWord = (key[pos + 3].toInt() shl 24) or
                ((key[pos + 2].toInt() and 0xff) shl 16) or
                ((key[pos + 1].toInt() and 0xff) shl 8) or
                (key[pos].toInt() and 0xff)
            val dataWord = (data[pos + 3].toInt() shl 24) or
                ((data[pos + 2].toInt() and 0xff) shl 16) or
                ((data[pos + 1].toInt() and 0xff) shl 8) or
                (data[pos].toInt() and 0xff)
            // The addition wraps on 32-bit overflow before the XOR.
            val value = keyWord xor (dataWord + 0x6271EDA4)
            // Written back low byte first, matching the read order.
            data[pos] = value.toByte()
            data[pos + 1] = (value ushr 8).toByte()
            data[pos + 2] = (value ushr 16).toByte()
            data[pos + 3] = (value ushr 24).toByte()
            pos += 4
        }
        // Remaining indices are handled in ascending order, each XORed with the key byte at the
        // same index.
        var rest = data.size % 4
        while (rest >= 1) {
            val index = data.size - rest
            data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            rest--
        }
    }
}
