/*
 * Phone video chat widget that renders the view contract and routes its media control buttons to
 * the presenter. Moxy fills moxyPresenter through the presenters binder, which calls
 * providePresenter. onViewCreated wires the exit, microphone and video clicks to presenter calls,
 * and button states come back through switchVideoButton and switchAudioButton.
 */
package velbeno.schoollesson.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.schoollesson.R

class PhoneVideoChatWidget(context: Context, attributeSet: AttributeSet?) :
        LessonVideoChatWidget2<PhoneVideoChatView, PhoneVideoChatWPresenter2>(context, attributeSet),
        PhoneVideoChatView {

    @InjectPresenter
    override lateinit var moxyPresenter: PhoneVideoChatWPresenter2

    private lateinit var controlsView: LessonControlView

    @ProvidePresenter
    override fun providePresenter(): PhoneVideoChatWPresenter2 {
        return super.providePresenter()
    }

    override fun getLayoutId() = R.layout.phone_video_widget

    override fun onViewCreated(view: View,
                               attrs: AttributeSet?,
                               defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)

        // switchVideoButton and switchAudioButton need controlsView set here first, because
        // reading the lateinit field earlier throws.
        controlsView = findViewById(R.id.lessonMediaControls)
        controlsView.setOnExitClickListener { moxyPresenter.exitFromLesson() }
        controlsView.setOnMicrophoneClickListener { moxyPresenter.turnMic(it) }
        controlsView.setOnVideoClickListener { moxyPresenter.turnVideo(it) }
    }

    override fun switchVideoButton(videoEnabled: Boolean) {
        controlsView.setVideoActivated(videoEnabled)
    }

    override fun switchAudioButton(audioEnabled: Boolean) {
        controlsView.setMicActivated(audioEnabled)
    }
}
