/*
 * Holds a non-null integer ref, unlike SignUpTelNoResponse, whose ref may be null.
 */
package com.misazo.activity.api.model

data class SignUpWithEmailResponse (val ref: Int) {}
