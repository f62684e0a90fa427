package com.misazo.activity.util

/** The language choices (Auto, Thai, English) under the name the phone and TV settings screens import. */
typealias AppLanguageElement = com.misazo.data.config.util.AppLanguageElement
