/*
 * Pairs a topic title with a flag marking whether it is the current topic.
 */
package com.velbeno.talks.data.model.ui

data class TopicTag(
    val title: String,
    val isCurrent: Boolean
)
