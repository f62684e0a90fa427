package com.misazo.activity.util

import com.misazo.activity.api.model.HomeResponse
import com.misazo.activity.api.model.HomeSection
import com.misazo.activity.api.model.SportHomeData
import com.misazo.activity.api.model.SportHomeResponse
import timber.log.Timber

object HomeResponseFilter {
    val TAG = this::class.java.simpleName

    /*
    * 1. Move banner sections to the top of the list
    * 2. Put a history section right after the next product section
    * 3. For a product section with slug hot-movie, copy its product ids to the top 10 list
    * */
    fun reArrangeHomeSectionList(inputResponse: HomeResponse?): HomeResponse? {
        // A null response or an empty section list gives null rather than an empty response.
        return if (inputResponse?.data.isNullOrEmpty()) {
            null
        } else {
            val originalList = inputResponse?.data
            Timber.d("Re arranging : ")
            val outputList = ArrayList<HomeSection>(0)
            var historySection: HomeSection? = null

            originalList?.forEach { section ->
                when {
                    // Each banner is inserted at index 0, so several banners end up in reverse of
                    // their input order.
                    section.type.equals("banner", ignoreCase = true) -> {
                        Timber.d("found banner")
                        // Add banner section to the beginning of the list
                        outputList.add(0, section)
                    }
                    // A later history section replaces an earlier one still waiting, so only the
                    // last one before a product section is kept.
                    section.type.equals("history", ignoreCase = true) -> {
                        // Store the history section, but only add to the list when found corresponding product section
                        historySection = section
                    }
                    section.type.equals("product", ignoreCase = true) -> {
                        if (section.slug.equals("hot-movie", ignoreCase = true)) {
                            // Add to top 10 list, add this section to output list, and add history if have
                            outputList.add(section)
                            // Add the product Ids list to the top 10
                            val highRatingMoviesIdList = section.items
                            if (!highRatingMoviesIdList.isNullOrEmpty()) {
                                for (item in highRatingMoviesIdList) {
                                    // Items without an id are added to Top10 as 0.
                                    Top10.addProductId(item.id ?: 0)
                                }
                            }
                        } else {
                            // Can add this section to the list.
                            outputList.add(section)
                        }

                        // Check if we can add history section or not
                        if (historySection != null) {
                            //Append history section to the list
                            outputList.add(historySection!!)
                            // Cleared so the history section is placed after only one product
                            // section; if no product section follows, it is dropped.
                            historySection = null
                        }

                    }
                    section.type.equals("sport-matches", ignoreCase = true) -> {
                        outputList.add(section)
                    }
                    else -> {
                        outputList.add(section)
                    }
                }
            }

            val outputResponse = HomeResponse (data = outputList)
            Timber.d("output response :")
            outputResponse
        }
    }

    fun reArrangeSportHomeSectionList(inputResponse: SportHomeResponse?): SportHomeResponse? {
        // Returns null for null or empty data, matching the main home filter.
        return if (inputResponse?.data.isNullOrEmpty()) {
            null
        } else {
            val originalList = inputResponse?.data
            Timber.d("Re arranging : ")
            val outputList = ArrayList<SportHomeData>(0)

            originalList?.forEach { section ->
               if (section.title.equals("banner", ignoreCase = true) ) {
                    Timber.d("found banner")
                    // Banner sections are left out
                } else {
                    outputList.add(section)
                }
            }

            val outputResponse = SportHomeResponse (data = outputList)
            Timber.d("output response :")
            outputResponse
        }
    }
}
