/*
 * One topic with its text, cover URL, order value and tags.
 */
package com.velbeno.talks.data.model.network

data class Topic(
    val id: String,
    val description: String,
    val coverUrl: String,
    val title: String,
    val order: Int,
    val tags: List<String>
)
