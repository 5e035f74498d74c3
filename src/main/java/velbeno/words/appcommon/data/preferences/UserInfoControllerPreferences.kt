package velbeno.words.appcommon.data.preferences

interface UserInfoControllerPreferences {
    var userLevelKnowledge: String

    /** Null until it is first stored. */
    val isRequestedStudyPreviously: Boolean?

    /** Null removes the stored value. */
    fun setRequestedStudyPreviously(requestedStudyPreviously: Boolean?)
}
