/*
 * Exposes lead-generation user settings as rx-preferences Preference objects that callers can get,
 * set or observe. hideKidsBlock is the only plain write, and callers see its effect through
 * isKidsBlockHidden.
 */
package velbeno.words.leadgeneration.data.preferences

import com.f2prateek.rx.preferences2.Preference
import velbeno.words.leadgeneration.data.model.network.RecommendedProductsResponse
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendedPromoProductOrderInfo

interface LeadGenerationUserPreferences {

    val userKnowledgeLevel: Preference<Int>

    fun isKidsBlockHidden(): Preference<Boolean>

    fun hideKidsBlock()

    val orderInfo: Preference<List<RecommendedPromoProductOrderInfo>>

    val productsRecommendedForUser: Preference<RecommendedProductsResponse>
}
