/*
 * Sends lesson content actions: opening attachments, notes or content, switching steps or talk
 * pages, and an STT duration.
 */
package velbeno.schoollesson.domain.vimbox

interface IWebContentStateDispatcher {
    fun triggerAttachmentsOpen()
    fun triggerNotesOpen()

    fun sendSTT(duration: Long)
    fun switchStep(stepUUID: String)
    fun switchTalksPage(stepNumber: Int)
    fun triggerLessonContentOpen()
}
