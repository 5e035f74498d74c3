package velbeno.schoollesson.domain.vimbox

import velbeno.vimbox_janus.IVideoStream

interface ILessonVideoService : IConnectable {
    /**
     * Non-null by type, so implementations must provide both streams at all times.
     */
    val teacherStream: IVideoStream
    val studentStream: IVideoStream
    var delegate: ILessonVideoServiceDelegate?
    fun reconnect()
    fun release()
}
