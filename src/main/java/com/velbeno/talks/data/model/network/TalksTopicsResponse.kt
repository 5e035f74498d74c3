/*
 * Holds a list of topics plus the tag strings carried in its meta.
 */
package com.velbeno.talks.data.model.network

data class TalksTopicsResponse(
    val data: List<Topic>,
    val meta: Tags
) {
    data class Tags(
        val tags: List<String>
    )

    companion object {
        /**
         * Uses empty lists, as both fields are non-null.
         */
        fun empty(): TalksTopicsResponse {
            return TalksTopicsResponse(emptyList(), Tags(emptyList()))
        }
    }
}
