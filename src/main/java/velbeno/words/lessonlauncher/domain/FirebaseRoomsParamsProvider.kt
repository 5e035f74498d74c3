/*
 * Supplies the FirebaseParams whose firebaseName selects the Firebase app instance.
 */
package velbeno.words.lessonlauncher.domain

import velbeno.words.core.data.model.FirebaseParams

interface FirebaseRoomsParamsProvider {
    val params: FirebaseParams
}
