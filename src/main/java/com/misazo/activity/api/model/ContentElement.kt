/*
 * Describes one content item: logo, texts, meta, an optional actions list, and kind and target
 * type strings.
 */
package com.misazo.activity.api.model

data class ContentElement(
    val logo_url:String?,
    val logo_text:String?,
    val title:String?,
    val description:String?,
    val meta:MetaData?,
    val actions:List<ActionsList>?,
    val kind:String?,
    val target_type:String?
    )
