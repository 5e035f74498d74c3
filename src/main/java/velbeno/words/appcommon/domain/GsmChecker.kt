package velbeno.words.appcommon.domain

interface GsmChecker {
    /**
     * Registers the app with Google Play services (the push token). Throws [UserResolvableError]
     * when the services are missing or out of date and the user can fix that.
     */
    @Throws(UserResolvableError::class)
    fun registerGms()
}
