/*
 * Holds one product record as an immutable value, nesting grouped details such as progress,
 * streams, episodes and permissions in their own element types; every field but url is nullable.
 */
package com.misazo.activity.api.model

/**
 * Being a data class, equality, hashCode and copy cover all thirty-six properties, so two products
 * differing only in progress are unequal; snake_case names such as is_favorited are kept as they
 * stand, and renaming one changes the name that any name-based mapping sees.
 */
data class ProductElement (
	val id : Int?,

	val title : String?,

	val detail : String?,

	val description : String?,

	val categories : List<String>?,

	val year : Int?,

	val actors : List<String>?,

	val directors : List<String>?,

	val updated : String?,

	val poster : String?,

	val lposter : String?,

	val banner : String?,

	val logo : String?,

	val promo : String?,

	val url : String,

	val rate : String?,

	val tags : List<String>?,

	val is_favorited : Boolean?,

	val kind : String?,

	val duration : Int?,

	val progress : ProgressElement?,

	val streams : StreamData?,

	val episodes : List<EpisodeElement>?,

	val availability : AvailabilityElement?,

	val trailers : List<TrailerElement>?,

	val num_episodes : Int?,

	val new_ep_on : String?,

	val num_new_ep : String?,

	val actors_list : List<ActorsElement>?,

	val directors_list : List<DirectorsElement>?,

	val genres_list : List<GenreElement>?,

	val allow_fasttrack : Boolean?,

	val watch_permission : WatchPermissionElement?,

	val onair_schedule : String?,

	val has_active_package : Boolean?,

	val watch_tier_allowed : Boolean?,

	val member : MemberElement?
)
