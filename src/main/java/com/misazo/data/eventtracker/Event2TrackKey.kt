/*
 * Maps event-tracking parameters to their string keys; TIME_STAMP uses "ts", while every other key
 * is its constant's name in lowercase.
 */
package com.misazo.data.eventtracker

enum class Event2TrackKey constructor(val value: String){
        EVENT("event"),
        TIME_STAMP("ts"),
        PRODUCT_ID("product_id"),
        SCREEN("screen"),
        SLUG("slug"),
        ITEM_ID("item_id"),
        ITEM_TYPE("item_type"),
        POSITION("position"),
        KEYWORD("keyword"),
        CHANNEL_ID("channel_id"),
        MATCH_ID("match_id"),
        AUDIO("audio"),
        SUB_ID("sub_id"),
    }
