/*
 * Frame layout that inflates widget_teacher_video_view into itself and exposes three of its views:
 * the JTextureViewRenderer, the videoDisabledStub view and the camera_hint view, for other code to
 * use.
 */
package velbeno.schoollesson.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import velbeno.schoollesson.R
import velbeno.vimbox_janus.JTextureViewRenderer

class TeacherVideoView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var videoView: JTextureViewRenderer
    lateinit var stubView: View
    lateinit var hintView: View

    init {
        // Inflating with this as root attaches the layout's children here, which the findViewById
        // calls below depend on; all three lateinit fields are set before construction ends.
        LayoutInflater.from(context).inflate(R.layout.widget_teacher_video_view, this)
        videoView = findViewById(R.id.videoView)
        stubView = findViewById(R.id.videoDisabledStub)
        hintView = findViewById(R.id.camera_hint)
    }

    var cropCorners: Float
        get() = 0F
        set(@Suppress("UNUSED_PARAMETER") cornerRadius) {}
}
