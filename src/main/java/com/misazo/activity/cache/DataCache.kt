/*
 * Keeps process-wide, in-memory copies of home, movie-home and series-home responses, the
 * favorites list and movie and series genre responses, each paired with a Date stamp. Every setter
 * except the series-genre one records the current time. Callers ask a shouldRefresh method before
 * fetching: it returns true when the value or its stamp is missing, or once at least TIME_OUT_MS
 * has passed since the last set. The clear methods null both the value and its stamp, so the next
 * check forces a refresh.
 */
package com.misazo.activity.cache

import com.misazo.activity.api.model.FavoriteElement
import com.misazo.activity.api.model.GenresResponse
import com.misazo.activity.api.model.HomeResponse
import java.util.Date
import timber.log.Timber

object DataCache {
    /**
     * 300,000 ms; a cached value counts as stale once its age reaches this, not only when it
     * exceeds it.
     */
    const val TIME_OUT_MS = 5 * 60 * 1000L //5 Minutes
    val TAG = "DataCache"

    /**
     * Each cached value has a companion stamp, and the refresh checks need both non-null to treat
     * the value as fresh.
     */
    private var homeResponse: HomeResponse? = null
    private var homeResponseTimeStamp: Date? = null

    fun getHomeResponse(): HomeResponse? {
        return this.homeResponse
    }

    /**
     * Stamps the current time even when null is passed, so a null value keeps a stamp until a
     * clear method resets it.
     */
    fun setHomeResponse(homeResponse: HomeResponse?) {
        this.homeResponse = homeResponse
        homeResponseTimeStamp = Date()
    }

    /**
     * Nullable flag that starts true; nothing in this object reads or changes it.
     */
    var isFirstLaunch: Boolean? = true

    private var favList: List<FavoriteElement>? = null
    private var favListTimeStamp: Date? = null

    fun getFavList(): List<FavoriteElement>? {
        return favList
    }

    /**
     * Like the other stamping setters, this replaces the reference and restamps, so each set
     * restarts the five-minute window.
     */
    fun setFavList(_favList: List<FavoriteElement>?) {
        this.favList = _favList
        favListTimeStamp = Date()
    }

    private var homeMovieResponse: HomeResponse? = null
    private var homeMovieResponseTimeStamp: Date? = null

    fun getHomeMovieResponse(): HomeResponse? {
        return homeMovieResponse
    }

    fun setHomeMovieResponse(_homeMovieResponse: HomeResponse?) {
        this.homeMovieResponse = _homeMovieResponse
        homeMovieResponseTimeStamp = Date()
    }

    private var homeSeriesResponse: HomeResponse? = null
    private var homeSeriesResponseTimeStamp: Date? = null

    fun getHomeSeriesResponse(): HomeResponse? {
        return homeSeriesResponse
    }

    fun setHomeSeriesResponse(_homeSeriesResponse: HomeResponse?) {
        this.homeSeriesResponse = _homeSeriesResponse
        homeSeriesResponseTimeStamp = Date()
    }

    private var movieGenreResponse: GenresResponse? = null

    private var movieGenreResponseTimeStamp: Date? = null

    fun getMovieGenreResponse(): GenresResponse? {
        return movieGenreResponse
    }

    fun setMovieGenreResponse(_movieGenreResponse: GenresResponse?) {
        this.movieGenreResponse = _movieGenreResponse
        movieGenreResponseTimeStamp = Date()
    }

    private var seriesGenreResponse: GenresResponse? = null
    private var seriesGenreResponseTimeStamp: Date? = null

    fun getSeriesGenreResponse(): GenresResponse? {
        return seriesGenreResponse
    }

    fun setSeriesGenreResponse(_seriesGenreResponse: GenresResponse?) {
        this.seriesGenreResponse = _seriesGenreResponse
    }

    fun shouldRefreshHome() : Boolean {
        // A value set to null still has a stamp, so the null-value check is what makes a null home
        // response report a refresh.
        if (homeResponseTimeStamp == null || getHomeResponse() == null) {
            Timber.d("home cache is empty, refreshing")
            return true
        }

        val currentTime = Date().time
        val cacheTime = homeResponseTimeStamp!!.time
        // Example: stamped at 1,000,000 ms, a check at 1,300,000 gives 300,000 >= TIME_OUT_MS, so
        // true; at 1,299,999 it gives false. A clock set backwards makes the difference negative,
        // which also gives false.
        val shouldRefresh = currentTime - cacheTime >= TIME_OUT_MS
        Timber.d("should refresh home : $shouldRefresh")
        return shouldRefresh
    }

    fun clearHomeResponse() {
        Timber.d("Clearing home response ")
        setHomeResponse(null)
        // This must run after setHomeResponse(null), which restamps; resetting the stamp last
        // leaves both fields null.
        homeResponseTimeStamp = null
    }

    fun shouldRefreshFavList(): Boolean {
        if (favList == null || favListTimeStamp == null) {
            Timber.d("fav list is null ,refreshing ")
            return true
        }

        val currentTime = Date().time
        val cacheTime = favListTimeStamp!!.time
        val shouldRefresh = currentTime - cacheTime >= TIME_OUT_MS
        Timber.d("should refresh fav list : $shouldRefresh")
        return shouldRefresh
    }

    fun clearFavList() {
        Timber.d("Clearing fav list ")
        setFavList(null)
        favListTimeStamp = null
    }

    fun shouldRefreshHomeMovieResponse():Boolean{
        if(homeMovieResponse == null || homeMovieResponseTimeStamp == null){
            Timber.d("Home movie is null, refreshing")
            return true
        }

        val currentTime = Date().time
        val cacheTime = homeMovieResponseTimeStamp!!.time
        val shouldRefresh = currentTime - cacheTime >= TIME_OUT_MS

        Timber.d("should refresh home movie : $shouldRefresh")

        return shouldRefresh
    }

    fun clearHomeMovieResponse(){
        Timber.d("Clearing home movie ")
        setHomeMovieResponse(null)
        homeMovieResponseTimeStamp = null
    }

    fun shouldRefreshHomeSeriesResponse() : Boolean {
        if (homeSeriesResponse == null || homeSeriesResponseTimeStamp == null) {
            Timber.d("Home series is null ,refreshing")
            return true
        }
        val currentTime = Date().time
        val cacheTime = homeSeriesResponseTimeStamp!!.time
        val shouldRefresh = currentTime - cacheTime >= TIME_OUT_MS

        Timber.d("Should refresh home series : $shouldRefresh")
        return shouldRefresh
    }

    fun clearHomeSeries() {
        Timber.d("Clearing home series")
        setHomeSeriesResponse(null)
        homeSeriesResponseTimeStamp = null
    }

    // Movie genres do not expire once cached
    fun shouldRefreshMovieGenreResposne(): Boolean {
        // Once any non-null response is set, this stays false for the life of the process unless
        // null is set again.
        if (movieGenreResponse == null || movieGenreResponseTimeStamp == null) {
            Timber.d("Movie genre is null, refreshing")
            return true
        }
        return false
    }

    /**
     * Leaves both genre caches and isFirstLaunch untouched, so movie genres still report no
     * refresh after this call.
     */
    fun clearAll(){
        Timber.d("Clearing all cache")
        clearHomeSeries()
        clearHomeMovieResponse()
        clearHomeResponse()
        clearFavList()
    }
}
