/*
 * Frame layout that shows a student's video renderer or, when video is off, a stub view in its
 * place; both views come from the inflated widget_student_video_view layout.
 */
package velbeno.schoollesson.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import velbeno.schoollesson.R
import velbeno.vimbox_janus.JTextureViewRenderer

class StudentVideoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var videoView: JTextureViewRenderer
    var stubView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_student_video_view,
                                             this)
        videoView = findViewById(R.id.videoView)
        stubView = findViewById(R.id.videoDisabledStub)
    }

    fun hide() {
        visibility = View.GONE
        // The stub keeps its own visibility, but it is hidden anyway because it is a child of this
        // gone view.
        videoView.visibility = View.GONE
    }

    fun show(canShowVideo: Boolean) {
        visibility = View.VISIBLE

        // Exactly one of renderer and stub ends up visible; for example, show(false) hides the
        // renderer and reveals the stub.
        if (canShowVideo) {
            videoView.visibility = View.VISIBLE
            stubView.visibility = View.GONE
        } else {
            videoView.visibility = View.GONE
            stubView.visibility = View.VISIBLE
        }
    }
}
