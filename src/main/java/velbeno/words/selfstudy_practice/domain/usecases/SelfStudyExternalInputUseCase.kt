/*
 * Reads and writes two stored settings: the last bottom-bar input and whether the input dialog
 * should be shown. As a singleton, it gives one shared instance per injection component over the
 * same preferences.
 */
package velbeno.words.selfstudy_practice.domain.usecases

import javax.inject.Inject
import javax.inject.Singleton

import velbeno.words.selfstudy_practice.data.preferences.SelfStudyPreference
import velbeno.words.selfstudy_practice.ui.render.tags.bottom_input.LastInput

@Singleton
class SelfStudyExternalInputUseCase @Inject constructor(
    private val preferences: SelfStudyPreference
) {

    fun putLastInput(lastInput: LastInput) {
        preferences.lastInput.set(lastInput)
    }

    fun getLastInput(): LastInput {
        return preferences.lastInput.get()
    }

    fun getIsNeedToShowDialog(): Boolean {
        return preferences.isNeedToShowInputDialog.get()
    }

    fun putIsNeedToShowDialog(isNeed: Boolean) {
        preferences.isNeedToShowInputDialog.set(isNeed)
    }

    /**
     * Only restores the dialog flag to true; the stored last input is kept as it was.
     */
    fun resetData() {
        preferences.isNeedToShowInputDialog.set(true)
    }
}
