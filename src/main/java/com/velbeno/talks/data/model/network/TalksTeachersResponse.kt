/*
 * Wraps teacher data with meta telling whether more results exist.
 */
package com.velbeno.talks.data.model.network

data class TalksTeachersResponse(
    val data: GetTalksTeachersResponse? = null,
    val meta: Meta? = null
) {

    data class Meta(
        val hasMore: Boolean
    )

    companion object {
        /**
         * Leaves both data and meta null.
         */
        fun empty() = TalksTeachersResponse()
    }
}
