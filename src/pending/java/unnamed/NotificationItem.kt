/*
 * Notification record in which every field, including the target Product, may be null.
 */
package unnamed

data class NotificationItem(
    val subject: String?,
    val message: String?,
    val received_at: String?,
    val is_new: Boolean?,
    val image_url: String?,
    val target: Product?
)
