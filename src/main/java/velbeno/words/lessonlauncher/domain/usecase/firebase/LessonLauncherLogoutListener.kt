/*
 * On user logout, signs the lesson launcher's Firebase user out and then clears the stored
 * teacher-late data, so the next user starts without it.
 */
package velbeno.words.lessonlauncher.domain.usecase.firebase

import javax.inject.Inject
import velbeno.words.core.domain.LogoutListener
import velbeno.words.lessonlauncher.data.preferences.TeacherIsLateVisiblePreferences

class LessonLauncherLogoutListener @Inject constructor(
    private val logoutUseCase: FirebaseLogoutUseCase,
    private val prefs: TeacherIsLateVisiblePreferences
) : LogoutListener {

    override fun onLogout(userIdInt: Int) {
        logoutUseCase()
        prefs.clear()
    }
}
