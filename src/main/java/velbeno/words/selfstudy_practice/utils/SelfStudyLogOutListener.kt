/*
 * Clears self-study data through the injected use case whenever a logout is reported, whatever
 * user id is passed.
 */
package velbeno.words.selfstudy_practice.utils

import javax.inject.Inject

import velbeno.words.core.domain.LogoutListener
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyExternalInputUseCase

class SelfStudyLogOutListener @Inject constructor(
    private val useCase: SelfStudyExternalInputUseCase
) : LogoutListener {

    override fun onLogout(userIdInt: Int) {
        useCase.resetData()
    }
}
