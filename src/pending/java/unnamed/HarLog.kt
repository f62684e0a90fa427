/*
 * Builds a HAR log for Gson serialization from captured HTTP transactions, mapping each
 * transaction to a HarEntry once at construction. The version is fixed at 1.2. browser, pages and
 * comment are always null because nothing here assigns them. equals, hashCode and toString cover
 * all six fields.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.gson.annotations.SerializedName as ihf

class HarLog(list: List<HttpTransaction>, creator: HarCreator) {
    @ihf("creator")
    val creator: HarCreator
    @ihf("browser")
    val browser: HarBrowser? = null
    @ihf("pages")
    val pages: MutableList<Any>? = null
    @ihf("entries")
    val entries = list.map { HarEntry(it) }
    @ihf("comment")
    val comment: String? = null
    @ihf("version")
    private val version = "1.2"

    init {
        this.creator = creator
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HarLog) return false

        if (version != other.version) return false
        if (creator != other.creator) return false
        if (browser != other.browser) return false
        if (pages != other.pages) return false
        if (entries != other.entries) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        result = 31 * result + creator.hashCode()
        result = 31 * result + (browser?.hashCode() ?: 0)
        result = 31 * result + (pages?.hashCode() ?: 0)
        result = 31 * result + entries.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label in the output reads Log, not HarLog.
        return "Log(version=$version, creator=$creator, browser=$browser, pages=$pages, entries=$entries, comment=$comment)"
    }
}
