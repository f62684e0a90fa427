/*
 * Builds a tab flow from the wrapped ServiceType: provide(true) wraps serviceType.moviesFlow() in
 * a MoviesTabFlow and provide(false) wraps seriesFlow() in a SeriesTabFlow, and both pass this
 * source into the new flow. The companion's mapItems turns navigation DTOs into NavigationEntry
 * values.
 */
package unnamed

import kotlin.collections.ArrayList

class CoroutineSignalSource(
    val source: ServiceType
) : ValueProvider {

    override suspend fun provide(items: Boolean): Any? {
        return if (items) {
            loadPrimary(source)
        } else if (!items) {
            loadSecondary(source)
        } else {
            TinkKeyManager.unsupported()
            null
        }
    }

    suspend fun loadPrimary(serviceType: ServiceType): MoviesTabFlow {
        val collaborator = serviceType.moviesFlow()
        return MoviesTabFlow(collaborator, this)
    }


    suspend fun loadSecondary(serviceType: ServiceType): SeriesTabFlow {
        val additionalTabFlow = serviceType.seriesFlow()
        return SeriesTabFlow(additionalTabFlow, this)
    }

    companion object {
        @JvmStatic
        fun mapItems(
            items: CoroutineSignalSource,
            list: List<NavigationEntryDto?>?
        ): ArrayList<NavigationEntry>? {
            // A null list gives null. A null item or title becomes an empty title. Labels stay
            // null when the item or its labels are null, and each label is mapped with
            // ContentType.DEFAULT.
            return list?.map { item ->
                NavigationEntry(
                    title = item?.title() ?: "",
                    route = ScreenRoute.RouteFactory.fromRouteSpec(item?.routeSpec(), item?.title()),
                    labels = item?.labels()?.map { label ->
                        ResponseMapper.toLabel(
                            label,
                            ContentType.DEFAULT
                        )
                    }
                )
            } as ArrayList<NavigationEntry>?
        }
    }
}
