package com.velbeno.talks.ui.main.tags

/**
 * The row of topic tags; while loading it holds placeholders (Unit) instead of TopicTags.
 */
data class TagsItem(val tags: List<Any>)
