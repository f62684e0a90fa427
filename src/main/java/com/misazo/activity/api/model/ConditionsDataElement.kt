/*
 * Holds conditions text; only the end list is non-null and must always be present.
 */
package com.misazo.activity.api.model

data class ConditionsDataElement(
    val title:String?,
    val description:List<String>?,
    val end:List<EndElement>,
    val contact_text:String?
    )
