/*
 * Turns an upstream flow of options responses into a flow of fast-track option lists, converting
 * each upstream result as it arrives. Every collect call builds a new emitter around the
 * downstream collector and then collects the upstream into it, so the conversion runs lazily and
 * separately for each collector. Success results are mapped item by item according to each
 * option's type. Empty and failure results are forwarded as the matching result kinds. The time
 * limit given at construction is stamped on both typed options, while product id and name go only
 * on the plain fasttrack option.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FastTrackOptionsFlow(
    private val upstream: Flow<Result<OptionsResponse?>>,
    private val request: RemoteDataSourceImpl,
    private val productId: String,
    private val productName: String,
    private val timeLimit: Int
) : Flow<Result<List<FastTrackOption>?>> {
    /**
     * Each collection gets its own emitter, so no conversion state is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Result<List<FastTrackOption>?>>) {
        val filterCollector = FastTrackEmitter(collector, request, productId, productName, timeLimit)
        upstream.collect(filterCollector)
    }

    /**
     * Receives upstream results and emits exactly one converted result downstream for each,
     * keeping their order.
     */
    class FastTrackEmitter(
        private val collector: FlowCollector<Result<List<FastTrackOption>?>>,
        request: RemoteDataSourceImpl,
        private val productId: String,
        private val productName: String,
        private val timeLimit: Int
    ) : FlowCollector<Result<OptionsResponse?>> {
        override suspend fun emit(value: Result<OptionsResponse?>) {
            when (value) {
                is Result.Success -> {
                    // A null response and a null options list both end in Success(null) below, not
                    // in an empty list.
                    val mList = value.response?.options
                    if (mList != null) {
                        val list = mList.map {
                            // Stays 0 when the item has no price text.
                            var basePrice = 0
                            // The price text is reduced to its digits before parsing
                            it.price?.let { text ->
                                val filtered = buildString {
                                    text.forEach { char ->
                                        if (char.isDigit()) append(char)
                                    }
                                }
                                // Separators and decimal points are dropped as well, so "1,290.50"
                                // becomes 129050; text with no digits, or more digits than an Int
                                // holds, falls back to 0.
                                basePrice = filtered.toIntOrNull() ?: 0
                            }
                            // Output keeps the input count and order, because an unknown or null
                            // type yields a default FastTrackOption instead of being skipped.
                            when (it.type) {
                                "fasttrack" -> {
                                    // The sku here is a fixed value and ignores the item's own sku
                                    // fields.
                                    FastTrackOption(
                                        productId = this.productId,
                                        productName = this.productName,
                                        title = it.primaryTitle ?: "",
                                        titleEN = it.secondaryTitle ?: "",
                                        sku = "fast_track_9_baht",
                                        basePrice = basePrice,
                                        imageUrl = it.imageUrl ?: "",
                                        buttonText = it.buttonText ?: "",
                                        unlimitedFastTrack = false,
                                        timeLimit = timeLimit
                                    )
                                }

                                "unlimit_fasttrack" -> {
                                    // Takes its sku and badge text from the item and leaves
                                    // productId and productName at their defaults.
                                    FastTrackOption(
                                        title = it.primaryTitle ?: "",
                                        titleEN = it.secondaryTitle ?: "",
                                        sku = it.androidSku ?: "",
                                        basePrice = basePrice,
                                        imageUrl = it.imageUrl ?: "",
                                        annotationText = it.badgeText ?: "",
                                        buttonText = it.buttonText ?: "",
                                        unlimitedFastTrack = true,
                                        timeLimit = timeLimit
                                    )
                                }

                                else -> FastTrackOption()
                            }
                        }.toList()

                        Result.Success(list).let {
                            collector.emit(it)
                        }
                    } else {
                        // Success(null) signals that no options came back; Result.Empty is emitted
                        // only when the upstream itself sends Empty.
                        Result.Success(null).let {
                            collector.emit(it)
                        }
                    }
                }

                is Result.Empty -> {
                    Result.Empty.let {
                        collector.emit(it)
                    }
                }

                is Result.Failure -> {
                    // The upstream error model is rewrapped in a new Failure so that its type fits
                    // the downstream flow.
                    value.errorModel.let {
                        Result.Failure(it).let { failure ->
                            collector.emit(failure)
                        }
                    }
                }
            }
        }

    }

}
