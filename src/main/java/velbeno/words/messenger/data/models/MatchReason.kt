/*
 * Match reasons for Gson; only DAILY_MATCH carries an explicit serialized name.
 */
package velbeno.words.messenger.data.models

import com.google.gson.annotations.SerializedName

enum class MatchReason {
    @SerializedName("DAILY_MATCH")
    DAILY_MATCH,

    EMPTY
}
