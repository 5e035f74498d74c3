/*
 * A step as read by Gson from the "exercise" and "result" keys; either key may be absent, which
 * gives null.
 */
package velbeno.words.selfstudy.data.model.knowledgeTest

import com.google.gson.annotations.SerializedName

import velbeno.words.selfstudy.data.model.mechanics.Exercise

data class RawStep(@SerializedName("exercise") val exercise: Exercise?, @SerializedName("result") val resultString: String?)
