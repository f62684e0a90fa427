package com.misazo.ui.model.sport

/**
 * The tracking entry ("track") that feed items carry; unnamed.AnalyticsEvent holds its fields
 * (name, event, params).
 */
typealias Event2TrackDataModel = unnamed.AnalyticsEvent
