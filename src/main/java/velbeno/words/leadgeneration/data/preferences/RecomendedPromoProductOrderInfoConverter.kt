/*
 * Converts the stored order-info list to and from a JSON string for an rx-preferences Preference,
 * using the Gson passed in.
 */
package velbeno.words.leadgeneration.data.preferences

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendedPromoProductOrderInfo

class RecomendedPromoProductOrderInfoConverter(private val gson: Gson) : Preference.Converter<List<RecommendedPromoProductOrderInfo>> {

    /**
     * The TypeToken keeps the generic element type, which erasure would otherwise lose, so
     * deserialize rebuilds RecommendedPromoProductOrderInfo items rather than generic maps.
     */
    val type: Type = object : TypeToken<List<RecommendedPromoProductOrderInfo>>() {}.type

    override fun serialize(value: List<RecommendedPromoProductOrderInfo>): String =
            gson.toJson(value)

    override fun deserialize(serialized: String): List<RecommendedPromoProductOrderInfo> =
            gson.fromJson(serialized, type)
}
