/*
 * Stores one-time flags for lead-generation popups and per-product promo rejections in the private
 * "words_prefs" SharedPreferences file. Each popup flag reads false until its paired marker method
 * writes true, and no method here sets a flag back to false. Reads go through the
 * SharedPreferences instance. Writes go through one Editor created at construction and are
 * committed with apply(), which updates memory at once and writes to disk in the background. The
 * requested-study flag shares its file and key with UserInfoControllerPreferencesImpl, which has
 * the setter for it; this class only reads it.
 */
package velbeno.words.appcommon.data.preferences

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

import velbeno.words.core.data.preferences.LeadGenerationPreference

class LeadGenerationPreferenceImpl @Inject constructor(context: Context) : LeadGenerationPreference {

    /**
     * One Editor is kept for the object's lifetime, and every marker method puts one key on it and
     * calls apply().
     */
    private val editor: SharedPreferences.Editor =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override val isLeadGenerationMainShowed: Boolean
        get() = sharedPreferences.getBoolean(KEY_POPUP_LEAD_GENERATION, false)

    override fun leadGenerationMainShowed() {
        editor.putBoolean(KEY_POPUP_LEAD_GENERATION, true).apply()
    }

    override val isLeadGenerationTaskTrainingShowed: Boolean
        get() = sharedPreferences.getBoolean(KEY_POPUP_LEAD_GENERATION_TASK_TRAINING, false)

    override fun leadGenerationTaskTrainingShowed() {
        editor.putBoolean(KEY_POPUP_LEAD_GENERATION_TASK_TRAINING, true).apply()
    }

    override val isLeadGenerationWordsetTrainingShowed: Boolean
        get() = sharedPreferences.getBoolean(KEY_POPUP_LEAD_GENERATION_WORDSET_TRAINING, false)

    override fun leadGenerationWordsetTrainingShowed() {
        editor.putBoolean(KEY_POPUP_LEAD_GENERATION_WORDSET_TRAINING, true).apply()
    }

    override val isLeadGenerationNewLevelShowed: Boolean
        get() = sharedPreferences.getBoolean(KEY_POPUP_LEAD_GENERATION_NEW_LEVEL_TRAINING, false)

    override fun leadGenerationNewLevelShowed() {
        editor.putBoolean(KEY_POPUP_LEAD_GENERATION_NEW_LEVEL_TRAINING, true)
            .apply()
    }

    /**
     * Collapses the stored three-way value to a boolean: a missing key (null) and a stored false
     * both give false, and only a stored true gives true.
     */
    override fun isRequestedStudyPreviouslyCheck(): Boolean {
        return isRequestedStudyPreviously == true
    } // only true or false

    // null when the value has never been stored
    private val isRequestedStudyPreviously: Boolean?
        get() = if (sharedPreferences.contains(KEY_REQUESTED_STUDY_PREVIOUSLY)) {
            // contains() is checked first because getBoolean with a default cannot tell a missing
            // key from a stored false.
            sharedPreferences.getBoolean(KEY_REQUESTED_STUDY_PREVIOUSLY, false)
        } else {
            null
        }

    /**
     * Each promo widget type gets its own key, made by appending the type to a fixed prefix. For
     * example, type "banner" reads "lead_gen_disabled_product_promo_banner", which stays false
     * until rejectProduct("banner") is called.
     */
    override fun isProductRejected(promoWidgetType: String): Boolean {
        return sharedPreferences
            .getBoolean(KEY_DISABLED_PRODUCT_PROMO_PREFIX + promoWidgetType, false)
    }

    override fun rejectProduct(promoWidgetType: String) {
        editor.putBoolean(KEY_DISABLED_PRODUCT_PROMO_PREFIX + promoWidgetType, true).apply()
    }

    companion object {

        /**
         * This name matches UserInfoControllerPreferencesImpl.PREFS_NAME, so both classes work on
         * the same preferences file.
         */
        const val PREFS_NAME = "words_prefs"

        private const val KEY_POPUP_LEAD_GENERATION =
            "lead_generation_4.4"
        private const val KEY_POPUP_LEAD_GENERATION_TASK_TRAINING =
            "lead_generation_task_training_4.4"
        private const val KEY_POPUP_LEAD_GENERATION_WORDSET_TRAINING =
            "lead_generation_wordset_training_4.4"
        private const val KEY_POPUP_LEAD_GENERATION_NEW_LEVEL_TRAINING =
            "lead_generation_new_level_training_4.4"
        /**
         * This is the same key string that UserInfoControllerPreferencesImpl writes, so values set
         * there are read here.
         */
        private const val KEY_REQUESTED_STUDY_PREVIOUSLY =
            "requested_study_previously"
        private const val KEY_DISABLED_PRODUCT_PROMO_PREFIX =
            "lead_gen_disabled_product_promo_"
    }
}
