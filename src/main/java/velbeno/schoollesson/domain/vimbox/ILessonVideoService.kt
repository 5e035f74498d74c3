/*
 * A connectable video service whose teacher and student streams may be null, and which reports
 * stream changes to an optional delegate.
 */
package velbeno.schoollesson.domain.vimbox

import velbeno.vimbox_janus.IVideoStream

interface ILessonVideoService : IConnectable {
    fun getTeacherStream(): IVideoStream?
    fun getStudentStream(): IVideoStream?
    var delegate: ILessonVideoServiceDelegate?
    fun reconnect()
    fun release()
}
