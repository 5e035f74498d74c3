package velbeno.words.core.data.preferences

/**
 * One-time flags of the lead-generation popups and promos: each is set once shown (or rejected)
 * and never cleared.
 */
interface LeadGenerationPreference {
    val isLeadGenerationMainShowed: Boolean
    fun leadGenerationMainShowed()

    val isLeadGenerationTaskTrainingShowed: Boolean
    fun leadGenerationTaskTrainingShowed()

    val isLeadGenerationWordsetTrainingShowed: Boolean
    fun leadGenerationWordsetTrainingShowed()

    val isLeadGenerationNewLevelShowed: Boolean
    fun leadGenerationNewLevelShowed()

    /** Whether the user already asked for a lesson with a teacher. */
    fun isRequestedStudyPreviouslyCheck(): Boolean

    fun isProductRejected(promoWidgetType: String): Boolean
    fun rejectProduct(promoWidgetType: String)
}
