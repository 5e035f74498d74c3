/*
 * Lets callers mark the tutorial as completed or not.
 */
package velbeno.words.selfstudy.domain.sync

interface SyncInteractorChangeTutorialContract {

    fun setTutorialCompleted(isCompleted: Boolean)

}
