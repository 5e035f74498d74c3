/*
 * Backs LeadGenerationUserPreferences with the private "words_prefs" SharedPreferences file,
 * wrapped by RxSharedPreferences. Most values are lazily created Preference objects. The two list
 * and object values are stored as JSON strings through Gson converters. hideKidsBlock writes
 * straight to SharedPreferences, and rx-preferences picks up changes through its change listener,
 * so observers of isKidsBlockHidden still see the new value.
 */
package velbeno.words.leadgeneration.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.util.SimpleClassConverter
import velbeno.words.leadgeneration.data.model.network.RecommendedProductsResponse
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendedPromoProductOrderInfo

class LeadGenerationUserPreferencesImpl @Inject constructor(context: Context) : LeadGenerationUserPreferences {

    companion object {
        private const val KEY_KIDS_BLOCK = "kids_english_block"
        private const val PREFS_NAME = "words_prefs"
        private const val USER_KNOWLEDGE_LEVEL_KEY = "USER_KNOWLEDGE_LEVEL_KEY"
        private const val KEY_TOPIC_ORDINAL = "key_topic_ordinal"
        private const val KEY_PRODUCTS_RECOMMENDED_FOR_USER = "PRODUCT RECOMMENDED FOR USER"
    }

    /**
     * Built once for SimpleClassConverter. orderInfo builds its own Gson instead.
     */
    private val gson: Gson = createGsonForApi { }

    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val rxSharedPreferences = RxSharedPreferences.create(sharedPreferences)

    /**
     * Reads -1 while nothing is stored, so callers can tell an unset level from a real one.
     */
    override val userKnowledgeLevel: Preference<Int> by lazy {
        rxSharedPreferences.getInteger(USER_KNOWLEDGE_LEVEL_KEY, -1)
    }

    /**
     * Returns a new Preference on every call. All of them share KEY_KIDS_BLOCK, so they read and
     * observe the same value.
     */
    override fun isKidsBlockHidden(): Preference<Boolean> =
            rxSharedPreferences.getBoolean(KEY_KIDS_BLOCK, false)

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so the
     * call returns before the disk write is done.
     */
    override fun hideKidsBlock() {
        sharedPreferences.edit().putBoolean(KEY_KIDS_BLOCK, true).apply()
    }

    /**
     * Stored under KEY_TOPIC_ORDINAL and reads as an empty list while nothing is saved.
     */
    override val orderInfo: Preference<List<RecommendedPromoProductOrderInfo>> by lazy {
        rxSharedPreferences.getObject(KEY_TOPIC_ORDINAL,
                listOf(),
                RecomendedPromoProductOrderInfoConverter(createGsonForApi()))
    }

    /**
     * Falls back to a response with an empty product list when the key is absent.
     */
    override val productsRecommendedForUser: Preference<RecommendedProductsResponse> by lazy {
        rxSharedPreferences.getObject(KEY_PRODUCTS_RECOMMENDED_FOR_USER,
                RecommendedProductsResponse(listOf()),
                SimpleClassConverter(gson, RecommendedProductsResponse::class.java))
    }
}
