/*
 * Holds one category: id, titles, slug, description and an optional benefits list, all nullable.
 */
package com.misazo.activity.api.model

data class CategoryElement (
    val id:String?,
    val title:String?,
    val slug:String?,
    val sub_title:String?,
    val description:String?,
    val benefits:List<String>?,
    )
