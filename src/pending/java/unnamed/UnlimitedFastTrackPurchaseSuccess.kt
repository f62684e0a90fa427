/*
 * When invoked, wraps the product code, payment id and receipt id in an
 * ExtraPackagesPurchasedRequestBody, sends it through performExtraPackagesRequest on the data
 * source's api, and returns its result.
 */
package unnamed

class UnlimitedFastTrackPurchaseSuccess(
    private val dataSource: ProductRemoteDataSourceImpl,
    private val productCode: String,
    private val paymentId: String,
    private val receiptId: String,
) {

    suspend operator fun invoke() = dataSource.api.performExtraPackagesRequest(
        ExtraPackagesPurchasedRequestBody(productCode, paymentId, receiptId)
    )
}
