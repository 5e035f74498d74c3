/*
 * Gson-mapped feature switches: two nullable flags and a nullable sale text, each left null when
 * absent.
 */
package velbeno.words.core.data.model.enabledfeatures

import com.google.gson.annotations.SerializedName

data class EnabledFeaturesInfo(
    @SerializedName("talks")
    val talks: Boolean?,
    @SerializedName("talksSale")
    val talksSale: String?,
    @SerializedName("cashbackBonus")
    val cashbackBonus: Boolean?
)
