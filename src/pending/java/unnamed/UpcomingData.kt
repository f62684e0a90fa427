/*
 * Record for one upcoming title, mapped to JSON keys by the aliased Gson SerializedName
 * annotation, which also maps snake_case keys such as start_at and num_episodes to camelCase
 * properties. Every field is a nullable var, trailer nests a TrailerData, and timestamps stay
 * strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName as kze

data class UpcomingData(
    @kze("id")
    var id : Int?,
    @kze("title")
    var title : String?,
    @kze("description")
    var description : String ?,
    @kze("kind")
    var kind : String?,
    @kze("year")
    var year : Int?,
    @kze("rate")
    var rate : String?,
    @kze("start_at")
    var startAt : String?,
    @kze("logo")
    var logo : String?,
    @kze("updated")
    var updated : String?,
    @kze("poster")
    var poster : String?,
    @kze("banner")
    var banner : String?,
    @kze("promo")
    var promo : String?,
    @kze("url")
    var url : String?,
    @kze("duration")
    var duration : Int?,
    @kze("num_episodes")
    var numEpisodes : Int?,
    @kze("trailer")
    var trailer : TrailerData?,
    @kze("has_reminder")
    var hasReminder : Boolean?
)
