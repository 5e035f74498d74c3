/*
 * Either full manager details or an explicit absence, so a when over this sealed type must handle
 * both cases.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.Picture

/**
 * Данные относительно персонального менеджера студента
 */
sealed class PersonalManagerData {
    data class Info(
            val id: Long,
            val name: String,
            val surname: String,
            val avatar: Picture
    ): PersonalManagerData()

    /**
     * Singleton, so it is compared by identity.
     */
    object HasNoManager: PersonalManagerData()
}
