package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Models one transaction record: a required Long id plus nullable type, amount, title, subtitle,
 * unit and creation text. It overrides the data class's generated toString, hashCode and equals by
 * hand, while copy and the componentN functions stay generated. hashCode and equals walk the same
 * seven fields in declaration order, so equal items always hash equally. toString builds its
 * labels from byte arrays passed through the private companion XOR helper.
 */
data class TransactionItem(
    val id: Long,
    val transaction_type: String?,
    val amount: Int?,
    val title: String?,
    val subtitle: String?,
    val unit: String?,
    val created_at: String?
) {
    /**
     * Each property is copied into a local first, then the text is joined as label then value in
     * declaration order; nulls render as "null", and id and amount use their own toString.
     */
    override fun toString(): String {
        val id = this.id
        val transactionType = this.transaction_type
        val amount = this.amount
        val title = this.title
        val subtitle = this.subtitle
        val unit = this.unit
        val createdAt = this.created_at
        // Every label goes through the same three steps: XOR the bytes against a key, decode them
        // as UTF-8, and intern the result so repeated calls share one String instance.
        val beforeIdBytes = byteArrayOf()
        xorInPlace(beforeIdBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val beforeId = String(beforeIdBytes, charset).intern()
        val beforeTypeBytes = byteArrayOf()
        xorInPlace(beforeTypeBytes, byteArrayOf())
        val beforeType = String(beforeTypeBytes, charset).intern()
        val beforeAmountBytes = byteArrayOf()
        xorInPlace(beforeAmountBytes, byteArrayOf())
        val beforeAmount = String(beforeAmountBytes, charset).intern()
        val beforeTitleBytes = byteArrayOf()
        xorInPlace(beforeTitleBytes, byteArrayOf())
        val beforeTitle = String(beforeTitleBytes, charset).intern()
        val beforeSubtitleBytes = byteArrayOf()
        xorInPlace(beforeSubtitleBytes, byteArrayOf())
        val beforeSubtitle = String(beforeSubtitleBytes, charset).intern()
        val beforeUnitBytes = byteArrayOf()
        xorInPlace(beforeUnitBytes, byteArrayOf())
        val beforeUnit = String(beforeUnitBytes, charset).intern()
        val beforeCreatedAtBytes = byteArrayOf()
        xorInPlace(beforeCreatedAtBytes, byteArrayOf())
        val beforeCreatedAt = String(beforeCreatedAtBytes, charset).intern()
        val closingBytes = byteArrayOf(99)
        xorInPlace(closingBytes, byteArrayOf())
        val closing = String(closingBytes, charset).intern()
        return beforeId + id +
                beforeType + transactionType +
                beforeAmount + amount +
                beforeTitle + title +
                beforeSubtitle + subtitle +
                beforeUnit + unit +
                beforeCreatedAt + createdAt +
                closing
    }

    /**
     * This is a 31-multiplier fold in declaration order, with null fields counted as 0. For
     * example, id = 1 with every other field null gives 1 * 31^6 = 887503681.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (transaction_type?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (created_at?.hashCode() ?: 0)
        return result
    }

    /**
     * This checks exactly the fields that hashCode uses, keeping equals and hashCode consistent;
     * == is null-safe for the nullable fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionItem) return false

        if (id != other.id) return false
        if (transaction_type != other.transaction_type) return false
        if (amount != other.amount) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (unit != other.unit) return false
        if (created_at != other.created_at) return false

        return true
    }

    companion object {
        // XORs every byte of data in place with the key byte at the same position.
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            // data drives the loop, so key must be at least as long as data; empty data never
            // touches key.
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
