/*
 * Takes a new course content state from callers.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.selfstudy.data.model.network.ContentState

interface SyncInteractorChangeContentContract {

    fun setCourseContentState(courseContent: ContentState)

}
