/*
 * Lists the products the app can recommend and maps a service key string to one of them. Keys with
 * no match give null, and the mapping never returns Common.
 */
package velbeno.words.leadgeneration.data.model

sealed class ProductsRecommendedByApp {
    object Common : ProductsRecommendedByApp()
    object NonNative : ProductsRecommendedByApp()
    object Native : ProductsRecommendedByApp()
    object Premium : ProductsRecommendedByApp()
    object Talks : ProductsRecommendedByApp()
    object Kids : ProductsRecommendedByApp()
    object Teenager : ProductsRecommendedByApp()
    object Sql : ProductsRecommendedByApp()
    object Python : ProductsRecommendedByApp()
    object Analytics : ProductsRecommendedByApp()

    companion object {
        /**
         * Matching is exact and case-sensitive, so "english_adult_native_speaker" gives Native,
         * while any other spelling, an empty string or an unknown key falls to the else branch and
         * returns null, which callers must handle.
         */
        fun fromMSTK(mSTK: String): ProductsRecommendedByApp? =
                when (mSTK) {
                    "english_adult_not_native_speaker" -> NonNative
                    "english_adult_native_speaker" -> Native
                    "english_adult_not_native_speaker_talks_15min" -> Talks
                    "english_junior_not_native_speaker" -> Teenager
                    "english_klp_not_native_speaker" -> Kids
                    "english_adult_not_native_speaker_premium" -> Premium
                    "skills_course_sql_analytics" -> Sql
                    "skills_course_python_analytics" -> Python
                    "skills_profession_data_analytics" -> Analytics
                    else -> null
                }
    }
}
