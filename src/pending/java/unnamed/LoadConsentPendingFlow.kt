/*
 * Turns an upstream flow of pending-consent responses into a flow of ConsentPendingResult values,
 * converting each result as it is collected. Collecting this flow collects the upstream through a
 * private collector, which maps each value and passes it downstream in the same order. Failures
 * keep their error model, and Empty passes through unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 필요한 동의 목록 데이터
 */
class LoadConsentPendingFlow(
    private val flow: Flow<Result2<ConsentPendingResponse>>,
    private val mapper: ResponseMapper
) : Flow<Result2<ConsentPendingResult>> {

    override suspend fun collect(collector: FlowCollector<Result2<ConsentPendingResult>>) {
        // Nothing runs until a collector subscribes, and each subscription collects the upstream
        // again.
        flow.collect(MappingCollector(collector,mapper))
    }

    private class MappingCollector<T>(
        private val collector: FlowCollector<Result2<ConsentPendingResult>>,
        private val mapper: ResponseMapper
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val mapped = when (val outcome =
                value as Result2<ConsentPendingResponse>) {
                is Result2.Success -> {
                    val raw = outcome.response
                    if (raw != null) {
                        val consentPendingResult = ConsentPendingResult(
                            if (raw.terms.isEmpty()) emptyList() else raw.terms.map {
                                // A null title, URL, key or version becomes an empty string, and a
                                // required flag that is null counts as false. The last flag always
                                // starts as false.
                                ConsentTerm("${it.title ?: ""}","${it.appUrl ?: ""}","${it.termKey ?: ""}","${it.version ?: ""}",it.isRequired == true,false)
                            },
                            raw.requiresReconsent == true
                        )
                        Result2.Success(
                            consentPendingResult
                        )
                    }else {
                        // A success with no body still gives a success, built from
                        // ConsentPendingResult's default values.
                        val consentPendingResult = ConsentPendingResult()
                        Result2.Success(
                            consentPendingResult
                        )
                    }
                }

                is Result2.Failure ->
                    Result2.Failure(outcome.errorModel)

                is Result2.Empty -> Result2.Empty
            }
            collector.emit(mapped)
        }
    }
}
