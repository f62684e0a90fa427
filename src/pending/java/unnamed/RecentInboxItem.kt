/*
 * RecentInboxItem is a Gson model of one inbox entry with six nullable properties, each mapped
 * from a JSON key. equals, hashCode and toString are written by hand over those six fields in the
 * same order.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RecentInboxItem {
    /**
     * Each property starts as null and is set by Gson through reflection; a key missing from the
     * JSON leaves its property null.
     */
    @SerializedName("subject") val subject: String? = null
    @SerializedName("message") val message: String? = null
    @SerializedName("received_at") val receivedAt: String? = null
    @SerializedName("is_new") val isNew: Boolean? = null
    @SerializedName("image_url") val imageUrl: String? = null
    @SerializedName("target") val target: RecentInboxTarget? = null
    /**
     * Each field is compared with ==, so two nulls match, and target is compared by its own
     * equals.
     */
    override fun equals(other: Any?): Boolean { 
        if (this === other) return true
		if (other !is RecentInboxItem) return false
		val item = other
        if (subject != item.subject) return false
        if (message != item.message) return false
        if (receivedAt != item.receivedAt) return false
        if (isNew != item.isNew) return false
        if (imageUrl != item.imageUrl) return false
        if (target != item.target) return false
        return true
     }
override fun hashCode(): Int { 
		val subject = this.subject
		// A null field adds 0. The running total is multiplied by 31 after each of the first five
		// fields and not after target. For example, with only a subject whose hash is 1, the steps
		// are 31, 961, 29791, 923521 and 28629151, plus 0.
		var result = (subject?.hashCode() ?: 0) * 31
		val message = this.message
		result = (result + (message?.hashCode() ?: 0)) * 31
		val receivedAt = this.receivedAt
		result = (result + (receivedAt?.hashCode() ?: 0)) * 31
		val isNew = this.isNew
		result = (result + (isNew?.hashCode() ?: 0)) * 31
		val imageUrl = this.imageUrl
		result = (result + (imageUrl?.hashCode() ?: 0)) * 31
		val target = this.target
		result = result + (target?.hashCode() ?: 0)
		return result }
override fun toString(): String { 
			val subject = this.subject
		val message = this.message
		val receivedAt = this.receivedAt
		val isNew = this.isNew
		val imageUrl = this.imageUrl
		val target = this.target
		// subject and message go in with their labels through ConcatBuilderFactory.create, and the
		// remaining four fields are appended in declaration order.
		val s = ConcatBuilderFactory.create("RecentInboxItem(subject=", subject, ", message=", message, ", receivedAt=")
			.append(receivedAt).append(", isNew=")
			.append(isNew).append(", imageUrl=")
			.append(imageUrl).append(", target=")
			.append(target).append(")")
			.toString()
		return s }
}
