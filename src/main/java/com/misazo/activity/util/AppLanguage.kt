package com.misazo.activity.util

/** The app-language helper under the name the API layer imports. */
typealias AppLanguage = unnamed.AppLanguageResolver
