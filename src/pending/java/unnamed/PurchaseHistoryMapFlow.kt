/*
 * Turns a flow of untyped resources into purchase-history rows, converting each emission as it
 * arrives. Collecting it wraps the downstream collector in a private collector and collects the
 * source with it, so the conversion runs again for every collection. Success payloads are cast to
 * PurchaseHistoryResponse, and each item becomes a PurchaseHistoryItem of text fields plus an
 * amount. Errors keep their error model, and every other state becomes Loading.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.StandardCharsets

internal class PurchaseHistoryMapFlow(
    private val source: Flow<Resource<*>>,
    private val mapper: ResponseMapper
) : Flow<Resource<List<PurchaseHistoryItem>>> {
    private class PurchaseHistoryMapCollector(
        private val collector: FlowCollector<Resource<List<PurchaseHistoryItem>>>,
        mapper: ResponseMapper
    ) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            val mapped = when (value) {
                is Resource.Success<*> -> {
                    val items = (value.response as PurchaseHistoryResponse?)?.items
                    // A null or empty item list still yields Success with an empty list, so
                    // callers see no rows rather than an error.
                    if (items != null && items.isNotEmpty()) {
                        // Duration text works like this: duration 30 with unit "days" gives "30
                        // days", a null or blank unit gives "30", and a null duration gives an
                        // empty string. A missing title or subtitle becomes an empty string, and a
                        // missing amount becomes 0.
                        Resource.Success(
                            items.map { item ->
                                PurchaseHistoryItem(
                                    item.title.orEmpty(),
                                    item.subtitle.orEmpty(),
                                    if (item.duration != null && item.durationUnit != null && item.durationUnit?.isBlank() == false)
                                        "${item.duration} ${item.durationUnit}"
                                    else
                                        item.duration?.toString().orEmpty(),
                                    run {
                                        // The date format is stored encoded and decoded in place
                                        val format = byteArrayOf(-7, -4)
                                        // This call must run before the String conversion on the
                                        // next line, because that conversion reads the same array;
                                        // swapping the two lines would hand normalizeDate a
                                        // different pattern.
                                        DateUtils.decode(format, byteArrayOf(-115, -108))
                                        DateUtils.normalizeDate(item.purchaseDate, String(format, StandardCharsets.UTF_8).intern())
                                    },
                                    item.amount ?: 0L
                                )
                            }
                        )
                    } else {
                        Resource.Success<List<PurchaseHistoryItem>>(emptyList())
                    }
                }
                is Resource.Error -> {
                    Resource.Error(value.errorModel)
                }
                else -> {
                    Resource.Loading
                }
            }
            collector.emit(mapped)
        }
    }

    override suspend fun collect(collector: FlowCollector<Resource<List<PurchaseHistoryItem>>>) {
        source.collect(PurchaseHistoryMapCollector(collector, mapper))
    }
}
