/*
 * Tablet lesson widget that inflates tablet_video_widget and wires its microphone, camera and exit
 * buttons to the presenter. It shows presenter state on the mic and camera buttons through their
 * activated flag. A click flips a button's flag, then sends the new value to the presenter.
 * switchAudioButton and switchVideoButton set the flag directly.
 */
package velbeno.schoollesson.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.schoollesson.R

class TabletVideoChatWidget(context: Context, attributeSet: AttributeSet?)
    : LessonVideoChatWidget2<TabletVideoChatView, TabletVideoChatWPresenter2>(context, attributeSet),
        TabletVideoChatView {

    @Suppress("ProtectedInFinal")
    @InjectPresenter
    override lateinit var moxyPresenter: TabletVideoChatWPresenter2

    /**
     * Both Moxy and the presenters binder call this to create moxyPresenter; it defers to the base
     * class.
     */
    @ProvidePresenter
    override fun providePresenter(): TabletVideoChatWPresenter2 {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.tablet_video_widget
    }

    private lateinit var micButton: View
    private lateinit var cameraButton: View
    private lateinit var exitButton: View

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)
        micButton = findViewById(R.id.tablet_mic)
        cameraButton = findViewById(R.id.tablet_camera)
        exitButton = findViewById(R.id.tablet_lesson_exit)
        // The flag is flipped before its value is sent, so a click on an inactive mic sends
        // turnMic(true).
        micButton.setOnClickListener {
            it.isActivated = !it.isActivated
            moxyPresenter.turnMic(it.isActivated)
        }
        cameraButton.setOnClickListener {
            it.isActivated = !it.isActivated
            moxyPresenter.turnVideo(it.isActivated)
        }
        exitButton.setOnClickListener {
            moxyPresenter.exitFromLesson()
        }
    }

    /**
     * onViewCreated must run first because micButton is lateinit. Setting isActivated does not
     * fire the click listener, so turnMic is not called back.
     */
    override fun switchAudioButton(audioEnabled: Boolean) {
        micButton.isActivated = audioEnabled
    }

    override fun switchVideoButton(videoEnabled: Boolean) {
        cameraButton.isActivated = videoEnabled
    }
}
