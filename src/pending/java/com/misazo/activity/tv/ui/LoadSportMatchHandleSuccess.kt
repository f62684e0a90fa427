/*
 * Wraps a TVSportEPLMatchDetailActivity as a two-argument function value that forwards a match
 * detail response and an optional event track list to its handleMatchDetailSuccess.
 */
package com.misazo.activity.tv.ui

import com.misazo.sport.data.model.detail.MatchDetailResponse
import com.misazo.ui.model.sport.Event2TrackDataModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class LoadSportMatchHandleSuccess(
    receiver: Any?,
) : FunctionReferenceImpl(
    2,
    receiver,
    TVSportEPLMatchDetailActivity::class.java,
    "handleMatchDetailSuccess",
    "handleMatchDetailSuccess(Lcom/misazo/sport/data/model/detail/MatchDetailResponse;Ljava/util/List;)V",
    0
), Function2<MatchDetailResponse, @JvmSuppressWildcards List<Event2TrackDataModel>?, Unit> {

    /**
     * The track list is passed through as given, null included, and a receiver of another type
     * makes the cast throw.
     */
    override fun invoke(response: MatchDetailResponse, event2Tracks: @JvmSuppressWildcards List<Event2TrackDataModel>?) {
        (this.receiver as TVSportEPLMatchDetailActivity).handleMatchDetailSuccess(response, event2Tracks)
    }
}
