/*
 * Turns a flow of home responses into a flow of UI section lists: collecting it subscribes to the
 * upstream flow with an inner collector that converts each emitted resource and passes it on to
 * the downstream collector. Success responses have their sections converted one by one, failures
 * keep their error model, and every other state becomes Loading.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeLegacyFlow(
  private val upstream: Flow<Resource<HomeResponse?>>,
  private val mapper: HomeMapper,
) : Flow<Resource<List<SectionItem>>> {

  override suspend fun collect(collector: FlowCollector<Resource<List<SectionItem>>>) {
    upstream.collect(HomeLegacyCollector(collector, mapper))
  }

  private class HomeLegacyCollector(
    private val downstream: FlowCollector<Resource<List<SectionItem>>>,
    mapper: HomeMapper,
  ) : FlowCollector<Resource<HomeResponse?>> {

    override suspend fun emit(value: Resource<HomeResponse?>) {
      val result =
        when (value) {
          is Resource.Success -> Resource.Success(buildSectionItems(value.response))
          is Resource.Failure -> Resource.Failure(value.errorModel)
          else -> Resource.Loading
        }
      downstream.emit(result)
    }

    private fun buildSectionItems(
      response: HomeResponse?,
    ): List<SectionItem>? {
      // A null response or null item list makes the Success carry null instead of an empty list.
      val items = response?.items ?: return null
      // Sections for which toSectionItem returns null are dropped, so the result can be shorter
      // than the response list.
      return items.mapNotNull { sectionResponse ->
        sectionResponse.toSectionItem()
      }
    }

    private fun SectionResponse?.toSectionItem(): SectionItem? {
      // If we can't determine a content type, skip this section
      val rawContentType =
        ContentType.fromHint(displayHint = this?.displayHint, sectionType = this?.type)
          ?: return null

      val title = this?.title ?: ""
      val uiContentType = rawContentType
      val route =
        this?.more?.let {
          ScreenRoute.RouteFactory.fromRouteSpec(it, sectionTitle = this?.title)
        }
      val sectionType = this?.type
      val actorId = ""

      // Parsed a second time from the hint alone, with a missing hint passed as an empty string;
      // it only picks between TV-show and product rendering and labels.
      val parsedDisplayHint =
        ContentType.fromHint(displayHint = this?.displayHint.orEmpty(), sectionType = null)

      val items = this?.items.orEmpty()
      // No items gives null content, while items with an unmatched section type give a Success
      // wrapping null.
      val content =
        if (items.isEmpty()) {
          null
        } else {
          Resource.Success(
            when (sectionType) {
              "banner" -> BannerSection(items = items.map { ResponseMapper.toEventTarget(it) })
              "people" -> PeopleSection(items = items.map { ResponseMapper.toMatchScore(it) })
              "sport-vod" -> SportSection(items = items.map { ResponseMapper.toMatchSummary(it) })
              "product" -> {
                if (parsedDisplayHint == ContentType.TV_SHOW) {
                  TvShowSection(items = items.map { ResponseMapper.toScoreboard(it) })
                } else {
                  ProductSection(
                    items =
                      items.map {
                        ResponseMapper.toLabel(
                          it,
                          parsedDisplayHint,
                        )
                      },
                  )
                }
              }

              "history" -> HistorySection(items = items.map { ResponseMapper.toStatistic(it) })
              "shortclips" -> ShortClipsSection(items = items.map { ResponseMapper.toVenue(it) })
              "sport-matches" -> SportSection(items = items.map { ResponseMapper.toMatchDetail(it) })
              else -> null
            },
          )
        }

      return SectionItem(
        title = title,
        contentType = uiContentType,
        actorId = actorId,
        route = route,
        content = content,
      )
    }
  }
}
