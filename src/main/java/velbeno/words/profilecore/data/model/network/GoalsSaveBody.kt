/*
 * Request body with the chosen goal group ids; as a Set, duplicate ids collapse into one.
 */
package velbeno.words.profilecore.data.model.network

import com.google.gson.annotations.SerializedName

data class GoalsSaveBody(
    @SerializedName("aimGroupIds") val aimGroupIds: Set<Int>
)
