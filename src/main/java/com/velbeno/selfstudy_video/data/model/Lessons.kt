/*
 * Wraps a list of Lesson values in a single object.
 */
package com.velbeno.selfstudy_video.data.model

data class Lessons(
    val items: List<Lesson>
)
