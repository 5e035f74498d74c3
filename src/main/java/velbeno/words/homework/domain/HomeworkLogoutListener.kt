package velbeno.words.homework.domain

import javax.inject.Inject
import velbeno.words.core.domain.LogoutListener
import velbeno.words.homework.domain.offline.OfflineCacheManager

/** The homework kept offline belongs to the student who leaves: it goes with them. */
class HomeworkLogoutListener @Inject constructor(
    private val offlineCacheManager: OfflineCacheManager
) : LogoutListener {

    override fun onLogout(userIdInt: Int) {
        offlineCacheManager.clearCache()
    }
}
