/*
 * Data classes model a paged list of packages, and ListResultBody is the top-level object. Each
 * DataItem pairs an id with Attributes (merchant, cashback, config) and with Relationships that
 * point to related resources by id and type. ListResultBody adds paging meta, benefits, conditions
 * and a package category. Its toString concatenates the fields between strings that its companion
 * routines build at runtime by XOR-decoding byte arrays in place.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class ListResultBody(
    val data: List<DataItem>,
    val extra: ExtraInfo?,
    val package_benefits: List<PackageBenefit>,
    val conditions: ConditionSet,
    val package_category: PackageCategory2

) {
    /**
     * Concatenates each property's own toString in declaration order, with a decodeString result
     * before each property and one after the last.
     */
    override fun toString(): String {
        return decodeString(byteArrayOf(), byteArrayOf()) + data + decodeString(byteArrayOf(), byteArrayOf()) + extra + decodeString(byteArrayOf(), byteArrayOf()) + package_benefits + decodeString(byteArrayOf(), byteArrayOf()) + conditions + decodeString(byteArrayOf(), byteArrayOf()) + package_category + decodeString(byteArrayOf(24), byteArrayOf()) }

    companion object {
        /**
         * Mutates the passed array in place through TEA_Mini_Dec_01, then reads the changed bytes
         * as UTF-8 and interns the string so equal results share one instance; the key must be at
         * least as long as the bytes, or indexing throws.
         */
        private fun decodeString(bytes: ByteArray, key: ByteArray): String {
            TEA_Mini_Dec_01(bytes, key)
            val charset: Charset = StandardCharsets.UTF_8
            return String(bytes, charset).intern()
        }

        // Decodes in place: XORs whole little-endian 4-byte words with the key at the same offset,
        // then the trailing bytes one by one.
        private fun TEA_Mini_Dec_01(bytes: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4; for 10 bytes blockEnd is 8, so words start
            // at 0 and 4 and two bytes are left over.
            val blockEnd = bytes.size - bytes.size % 4
            var i = 0
            while (i < blockEnd) {
                // The top byte is not masked because shl 24 pushes its sign-extension bits out of
                // the Int.
                val keyWord = (key[i + 3].toInt() shl 24) or
                        ((key[i + 2].toInt() and 0xff) shl 16) or
                        ((key[i + 1].toInt() and 0xff) shl 8) or
                        (key[i].toInt() and 0xff)
                val dataWord = (bytes[i + 3].toInt() shl 24) or
                        ((bytes[i + 2].toInt() and 0xff) shl 16) or
                        ((bytes[i + 1].toInt() and 0xff) shl 8) or
                        (bytes[i].toInt() and 0xff)
                // XOR on a whole word equals XOR on each byte, so writing the word back in the
                // same little-endian order gives bytes[k] xor key[k] at every index.
                val decoded = keyWord xor dataWord
                bytes[i] = decoded.toByte()
                bytes[i + 1] = (decoded ushr 8).toByte()
                bytes[i + 2] = (decoded ushr 16).toByte()
                bytes[i + 3] = (decoded ushr 24).toByte()
                i += 4
            }
            // Walks the leftover bytes forward; for size 10, remaining 2 gives index 8, then
            // remaining 1 gives index 9.
            var remaining = bytes.size % 4
            while (remaining >= 1) {
                val index = bytes.size - remaining
                bytes[index] = (key[index].toInt() xor bytes[index].toInt()).toByte()
                remaining--
            }
        }
    }
}

/**
 * has_priority_category is a String here, while ConditionSet declares the same name as a Boolean.
 */
data class PackageCategory2(
    val result: List<PackageCategoryItem>,
    val has_priority_category:String
)

data class PackageCategoryItem(

    val id:String,
    val category_attributes:CategoryAttribute2
)
data class CategoryAttribute2(
    val category_name:String
)
data class Conditions2(
    val result: List<ConditionItem>
)
/**
 * Every relation holds identifier data plus a links object whose related field is a plain string.
 */
data class Relationships(
    val merchant_package: PackageMerchant,
    val instant_payment: InstantPayment,
    val package_benefits: PackageBenefits,
    val products: Products,
    val package_bookings: PackageBookings,
)
data class Style(
    val primary_color:String
)
data class PackageMerchant(
    val data:Data
)

data class InstantPayment(
    val data: InstantPaymentData,
    val links: PackageBenefitLinks
)
data class PackageBenefits(
    val data: List<ItemsData>,
    val links: PackageBenefitLinks
)
data class Products(
    val data: List<ItemsData>,
    val links: PackageBenefitLinks
)
data class PackageBookings(
    val data:List<ItemsData>,
    val links: PackageBenefitLinks
)
data class ItemsData(
    val id: String,
    val type:String
)
data class InstantPaymentData(
    val type:String
)
data class PackageBenefitLinks(
    val related:String
)
data class Data(
    val type:String,
    val id:String,
    val merchant_name:String

)
data class DataMerchant(

    val id: Int,
    val name: String,
    val logo_url: String,
    val industry: String,
    val subindustry: String,
    val style: Style,
    val intro_message: String,
    val popular: Boolean,

)
/**
 * Nullable properties can be missing from the source data; package_period is paired with the
 * optional package_period_unit.
 */
data class Attributes(
    val name: String,
    val description: String,
    val short_description: String,
    val icon_url: String,
    val banner_url: String?,
    val package_state: Int,
    val package_type: String?,
    val package_collection_type: Int?,
    val package_period: Long,
    val package_period_unit: String?,
    val product_classification: String?,
    val suggestion_level: Int?,
    val package_config: PackageConfig,
    val include_phone_number: Boolean?,
    val max_cashback_description: String,
    val is_active: Boolean,
    val featured: Boolean,
    val max_amount: Int,
    val min_amount: Int,
    val package_images: List<String>?,
    val has_similar_packages: Boolean,
    val merchant:DataMerchant,
    val status: Int,
    val package_category_cashback:PackageCategoryCashback,
    val product_cashback: ProductCashback

)
data class PackageConfig(
    val is_max_cashback_checkout_enabled: Boolean,
    val is_hosmed_ocec: Boolean,
    val is_push_fund_enabled: Boolean,
    val is_display_product_detail_enabled: Boolean,
    val time_reward:Int,
    val is_large_proforma: Boolean,
    val payment_methods: List<String>

)
/**
 * Level-1 cashback is held as a fixed percentage, a fixed value and a maximum cap, all Long,
 * alongside an Int time_reward.
 */
data class ProductCashback(
    val cashback_simple_fixed_percentage_level_1: Long,
    val cashback_simple_fixed_value_level_1: Long,
    val cashback_simple_max_cap_value_level_1: Long,
    val time_reward:Int,

    )
/**
 * Uses the same level-1 cashback fields as ProductCashback, keyed by a category id and name.
 */
data class PackageCategoryCashback(
    val package_category_id: Int,
    val category_name: String,
    val cashback_simple_fixed_percentage_level_1: Long,
    val cashback_simple_fixed_value_level_1: Long,
    val cashback_simple_max_cap_value_level_1: Long,
    val time_reward: Int,

    )
/**
 * Paging totals: the overall item count and the number of pages.
 */
data class Meta(
    val total_count:Int,
    val total_page:Int
)
data class ExtraInfo(
    val meta: Meta
)
data class PackageBenefit(
    val id:String,
    val title:String,
    val description:String,
    val icon_url:String

)
data class ConditionSet(
    val result: List<ConditionItem>,
    val has_priority_category:Boolean
)
/**
 * Bounds and id are nullable; is_default and index are always present.
 */
data class ConditionItem(
    val min_value:Int?,
    val max_value:Int?,
    val is_default:Boolean,
    val index:Int,
    val text:String?,
    val id:Int?
)
/**
 * Joins a package id to its attributes and its related resources.
 */
data class DataItem(
    val id: String,
    val attributes: Attributes,
    val relationships: Relationships

)
data class PackageCategory(
    val link:String

)
