/*
 * Maps a product key string onto a closed set of flow variants, each holding that key and a flag
 * saying whether the flow is handled. Callers get a variant from fromMSTK, which matches the key
 * exactly against fixed lists and falls back to NotSupport. They can then read isSupported, or
 * call titleRes to get a title string resource. Talks, Premium, NonNative and Native fix
 * isSupported to true, and the other four variants leave it false.
 */
package velbeno.words.core.data.model.userschoolinfo

import velbeno.words.core.R

sealed class MobileFlowType {
    abstract val mSTK: String
    abstract val isSupported: Boolean

    /**
     * Judges equality by mSTK and isSupported only, without checking which concrete subclass
     * either side is.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobileFlowType) return false

        if (mSTK != other.mSTK) return false
        if (isSupported != other.isSupported) return false

        return true
    }

    /**
     * Combines the same two fields that equals reads, using the usual 31 multiplier, so objects
     * equal under that comparison hash alike.
     */
    override fun hashCode(): Int {
        var result = mSTK.hashCode()
        result = 31 * result + isSupported.hashCode()
        return result
    }

    data class ScreeningTest(override val mSTK: String) : MobileFlowType() {
        /**
         * Declared var with a private setter, yet nothing in this class assigns it, so it keeps
         * its initial false; the same holds for SkysmartParents, SkysmartStudent and NotSupport.
         */
        override var isSupported: Boolean = false
            private set
    }

    /**
     * The default key is the one fromMSTK routes to Talks, so Talks() and fromMSTK of that key
     * carry the same mSTK.
     */
    data class Talks(override val mSTK: String = "english_adult_not_native_speaker_talks_15min") : MobileFlowType() {
        override val isSupported: Boolean = true
    }

    /**
     * fromMSTK also builds Premium from the native premium key, so mSTK may differ from this
     * default; fromMSTK("english_adult_native_speaker_premium") yields Premium holding that native
     * key.
     */
    data class Premium(override val mSTK: String = "english_adult_not_native_speaker_premium") : MobileFlowType() {
        override val isSupported: Boolean = true
    }

    /**
     * fromMSTK never returns this or SkysmartStudent, so instances of either come only from direct
     * construction.
     */
    data class SkysmartParents(override val mSTK: String) : MobileFlowType() {
        override var isSupported: Boolean = false
            private set
    }

    data class SkysmartStudent(override val mSTK: String) : MobileFlowType() {
        override var isSupported: Boolean = false
            private set
    }

    /**
     * Catch-all result of fromMSTK for any key absent from its lists, keeping the unrecognized key
     * in mSTK.
     */
    data class NotSupport(override val mSTK: String) : MobileFlowType() {
        override var isSupported: Boolean = false
            private set
    }

    data class NonNative(override val mSTK: String = "english_adult_not_native_speaker") : MobileFlowType() {
        override val isSupported: Boolean = true
    }

    data class Native(override val mSTK: String = "english_adult_native_speaker") : MobileFlowType() {
        override val isSupported: Boolean = true
    }

    companion object {
        /**
         * Matches by exact, case-sensitive string equality with no trimming, so a key that differs
         * only in case or surrounding spaces falls through to NotSupport. Every matched branch
         * passes the incoming key on instead of the subclass default. For example,
         * "english_klp_native_speaker" yields Native("english_klp_native_speaker"), not Native
         * with its default key. Each listed key appears in one branch only, so the branch order
         * does not change the result.
         */
        fun fromMSTK(mSTK: String) = when (mSTK) {
            "english_for_italian_junior_not_native_speaker",
            "english_for_italian_klp_not_native_speaker_short_lesson",
            "english_skyengtest_adult_not_native_speaker",
            "english_for_japanese_adult_not_native_speaker",
            "english_for_korean_klp_not_native_speaker",
            "english_for_german_klp_not_native_speaker",
            "english_for_japanese_klp_not_native_speaker",
            "english_for_german_klp_not_native_speaker_short_lesson",
            "english_for_korean_junior_not_native_speaker",
            "english_for_global_klp_not_native_speaker_short_lesson",
            "english_kids_exam",
            "english_skyengtest_junior_not_native_speaker",
            "english_for_spaniards_klp_not_native_speaker",
            "english_for_japanese_junior_not_native_speaker",
            "english_klp_not_native_speaker_short_lesson",
            "english_for_french_klp_not_native_speaker",
            "english_adult_not_native_speaker",
            "english_for_italian_adult_not_native_speaker",
            "english_klp_not_native_speaker",
            "english_for_global_junior_not_native_speaker",
            "english_for_korean_klp_not_native_speaker_short_lesson",
            "english_for_japanese_klp_not_native_speaker_short_lesson",
            "english_for_global_adult_not_native_speaker",
            "english_for_french_adult_not_native_speaker",
            "english_for_french_klp_not_native_speaker_short_lesson",
            "english_for_spaniards_adult_not_native_speaker",
            "english_for_spaniards_junior_not_native_speaker",
            "english_for_german_adult_not_native_speaker",
            "english_for_korean_adult_not_native_speaker",
            "english_junior_not_native_speaker",
            "english_group_not_native_speaker",
            "kids_small_group_english_not_native",
            "english_for_italian_klp_not_native_speaker",
            "english_for_global_klp_not_native_speaker",
            "english_for_german_junior_not_native_speaker",
            "english_for_french_junior_not_native_speaker",
            "english_for_spaniards_klp_not_native_speaker_short_lesson" -> NonNative(mSTK)

            "english_for_french_adult_native_speaker",
            "english_for_german_klp_native_speaker_short_lesson",
            "english_for_global_adult_native_speaker",
            "english_for_japanese_klp_native_speaker_short_lesson",
            "english_for_korean_klp_native_speaker_short_lesson",
            "english_klp_native_speaker_short",
            "english_for_global_junior_native_speaker",
            "english_for_spaniards_adult_native_speaker",
            "english_for_japanese_klp_native_speaker",
            "english_group_native_speaker",
            "english_for_korean_junior_native_speaker",
            "english_for_french_klp_native_speaker_short_lesson",
            "english_for_spaniards_klp_native_speaker_short_lesson",
            "english_skyengtest_junior_native_speaker",
            "english_for_italian_adult_native_speaker",
            "english_for_italian_junior_native_speaker",
            "english_for_german_klp_native_speaker",
            "english_for_korean_adult_native_speaker",
            "english_for_italian_klp_native_speaker",
            "english_for_korean_klp_native_speaker",
            "english_for_french_klp_native_speaker",
            "english_for_spaniards_klp_native_speaker",
            "english_for_italian_klp_native_speaker_short_lesson",
            "english_for_global_klp_native_speaker_short_lesson",
            "english_for_global_klp_native_speaker",
            "english_for_spaniards_junior_native_speaker",
            "english_skyengtest_adult_native_speaker",
            "english_for_german_junior_native_speaker",
            "english_for_french_junior_native_speaker",
            "english_for_german_adult_native_speaker",
            "english_junior_native_speaker",
            "english_adult_native_speaker",
            "english_for_japanese_junior_native_speaker",
            "english_klp_native_speaker",
            "english_for_japanese_adult_native_speaker" -> Native(mSTK)

            "screening_test" -> ScreeningTest(mSTK)
            "english_adult_not_native_speaker_talks_15min" -> Talks(mSTK)
            "english_adult_not_native_speaker_premium",
            "english_adult_native_speaker_premium" -> Premium(mSTK)
            else -> NotSupport(mSTK)
        }
    }
}

/**
 * Exhaustive when over the sealed hierarchy with no else branch, so adding a subclass fails
 * compilation until it is mapped here. SkysmartParents, SkysmartStudent and NotSupport share one
 * not-supported title. ScreeningTest gets its own title even though its isSupported stays false.
 */
fun MobileFlowType.titleRes(): Int {
    return when (this) {
        is MobileFlowType.NonNative -> R.string.multiproduct_widget_regular_english
        is MobileFlowType.Native -> R.string.multiproduct_widget_regular_english_native
        is MobileFlowType.Premium -> R.string.premium_english_screen_header
        is MobileFlowType.Talks -> R.string.multiproduct_talks_title
        is MobileFlowType.ScreeningTest -> R.string.multiproduct_widget_screening_test

        is MobileFlowType.SkysmartParents,
        is MobileFlowType.SkysmartStudent,
        is MobileFlowType.NotSupport
        -> R.string.multiproduct_not_support
    }
}
