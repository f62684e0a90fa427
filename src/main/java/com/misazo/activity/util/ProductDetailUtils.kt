package com.misazo.activity.util

import com.misazo.activity.api.model.EpisodeStream
import com.misazo.activity.api.model.ProgressElement
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.api.model.StreamSkippable
import timber.log.Timber

object ProductDetailUtils {

    /**
     * Without an end marker, progress at 95% of duration or more counts as ended: 5130 s of 5400
     * s.
     */
    private const val endPercentageFloat = 0.95f

    fun getEndSkippableForEpisodeId(episodeId : Int , streamMeta: StreamMeta?) : StreamSkippable?{
        Timber.d("Getting end skippable for episode id : $episodeId")
        if (streamMeta == null || streamMeta.episodes.isNullOrEmpty()){
            Timber.d("Stream meta episodes is null or empty , returning null")
            return null
        }

        var desiredEpisode : EpisodeStream? = null

        // The loop does not stop at a match, so if ids repeat, the last matching episode wins.
        streamMeta.episodes?.forEach {
            if (it.id == episodeId){
                desiredEpisode = it
            }
        }

        if (desiredEpisode == null){
            Timber.d("Episode not found , returning null")
            return null
        }

        if (desiredEpisode!!.skippable.isNullOrEmpty()){
            Timber.d("Skippable is null or empty ,returning null")
            return null
        }

        Timber.d("Getting end skippable of :${desiredEpisode!!.skippable}")

        // The first skippable whose type is "end" in any case is returned.
        val endSkippable = desiredEpisode!!.skippable?.find { it -> it.type.equals("end" , ignoreCase = true) }

        endSkippable?.let {
            Timber.d("Found end skippable : $it")
        }

        if (endSkippable == null){
            Timber.d("end skippable not found ")
        }

        return endSkippable
    }

    /**
     * Null progress is never ended. When an end marker exists, it takes precedence over the 95%
     * rule.
     */
    fun isEnded(progressElement: ProgressElement? , endSkippable : StreamSkippable?) : Boolean{

        Timber.d("checking is ended , progress Element : ${progressElement}, endSkippable : $endSkippable")

        if (progressElement == null){
            Timber.d("no progress, returning false")
            return false
        }

        if (endSkippable == null){
            Timber.d("no end skippable detectected ,using coefficient : $endPercentageFloat")
            val progressPercentage = MovieProgressUtil.getProgressPercentageFloat(progressElement)
            Timber.d("movie progress percentage : $progressPercentage")
            if (progressPercentage >= endPercentageFloat){
                Timber.d("isEnded = true")
                return true
            }
            else {
                Timber.d("isEnded = false ")
                return false
            }
        }else{
            Timber.d("using end skippable : $endSkippable")
            val currentSecond = progressElement.second ?: 0
            // A missing begin counts as 0, so any progress counts as ended.
            val endSkippableSecond = endSkippable.begin ?: 0

            Timber.d("progress second : ${currentSecond} , endStart at : $endSkippableSecond")

            return currentSecond >= endSkippableSecond
        }
    }



}
