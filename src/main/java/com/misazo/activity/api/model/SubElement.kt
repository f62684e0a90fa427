/*
 * Holds only a nullable integer id and no other fields.
 */
package com.misazo.activity.api.model

data class SubElement(val id: Int?)
