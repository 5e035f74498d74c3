/*
 * A clickable widget that either plays a sound file from the app's assets with MediaPlayer or
 * speaks its text with Android's TextToSpeech engine. While speech runs, it shows a looping Lottie
 * animation. Text comes from XML attributes, setText or setTextAndPlay, and the click handler
 * chooses between play and speak. initTextToSpeech must run before any speech, because speak uses
 * the lateinit engine field without checking it. stop releases the player and shuts the engine
 * down; it runs on detach and from the focus manager's callback.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.texttospeech

import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView

import java.util.Locale

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.core.util.ext.isFilename
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.ui.course.listen.widget.SelfStudyAudioFocusManager

open class TextToSpeechWidget : MoxyCoreWidget<TextToSpeechPresenter>, TextToSpeechView {
    /**
     * Default wait in milliseconds before setTextAndPlay clicks the view.
     */
    private val DEFAULT_SPEAK_DELAY = 200L

    private lateinit var focusManager: SelfStudyAudioFocusManager

    /**
     * Either a file name under assets/sound or text to speak; it is null when the XML text
     * attribute is absent, and clicks then do nothing.
     */
    private var text: String? = ""

    @InjectPresenter
    override lateinit var moxyPresenter: TextToSpeechPresenter

    private lateinit var textToSpeech: TextToSpeech

    private var isInverseMode = false

    private var ttsEnabled = true
    private var mediaPlayer: MediaPlayer? = null
    /**
     * File name currently loaded into mediaPlayer, so a repeated click on the same file reuses the
     * prepared player.
     */
    private var playerSound: String? = null

    constructor(context: Context) : super(context, null, 0) {
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet, 0) {
        init(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, attrResId: Int) : super(context, attributeSet, attrResId) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet? = null) {
        if (attributeSet != null) {
            val array = context.obtainStyledAttributes(attributeSet, R.styleable.TextToSpeechWidget)
            isInverseMode = array.getBoolean(R.styleable.TextToSpeechWidget_isInverseMode, false)
            text = array.getString(R.styleable.TextToSpeechWidget_text)
            // The typed array must be recycled once the attributes are read.
            array.recycle()
        }

        // Losing audio focus stops both the player and the TTS engine; the engine is then set up
        // again while the widget is still on screen.
        focusManager = SelfStudyAudioFocusManager(context, {
            stop()
            // The isInitialized check skips the rebuild when initTextToSpeech has never run.
            if (::textToSpeech.isInitialized && isAttachedToWindow) initTextToSpeech()
        })
    }

    @ProvidePresenter
    override fun providePresenter(): TextToSpeechPresenter {
        return TextToSpeechPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.view_text_to_speech
    }

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)

        // Asset file names are played from assets, anything else is spoken by TTS
        setOnClickListener {
            text?.let {
                if (it.isFilename()) {
                    play(it)
                } else {
                    speak(it)
                }
            }
        }
    }

    fun setText(text: String) {
        this.text = text
    }

    fun setTextAndPlay(text: String, delayMs: Long = DEFAULT_SPEAK_DELAY) {
        this.text = text
        // performClick goes through the same click handler, so a file name is played and other
        // text is spoken once the delay has passed on the UI thread.
        postDelayed({ performClick() }, delayMs)
    }

    private fun play(text: String?) {
        if (text != null) {
            // Later calls for the same file rewind the existing player; a new file or stop()
            // makes the next play load again.
            if (mediaPlayer == null || text != playerSound) {
                mediaPlayer?.release()
                mediaPlayer = null
                // openFd throws if sound/<text> is missing or stored compressed in the package.
                val descriptor = context.assets.openFd("sound/$text")
                mediaPlayer = MediaPlayer().apply {
                    // The AssetFileDescriptor overload of setDataSource exists only from API 24;
                    // older versions pass the raw descriptor with the asset's offset and length
                    // inside the package file.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        setDataSource(descriptor)
                    } else {
                        setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                    }
                    // prepare is synchronous and blocks the calling thread until the file is
                    // loaded.
                    prepare()
                }
                // setDataSource leaves closing the descriptor to the caller.
                descriptor.close()
                playerSound = text
            } else {
                mediaPlayer?.seekTo(0)
            }

            focusManager.requestFocus()
            mediaPlayer?.start()
        }
    }

    /**
     * ttsEnabled starts true, so calls made before the init listener fires still reach the engine;
     * only a reported failure makes this return early.
     */
    private fun speak(text: String) {
        if (!ttsEnabled)
            return

        // Each call replaces the listener. Its callbacks come on an engine thread, not the UI
        // thread, so the view changes are posted.
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onDone(utteranceId: String?) {
                logDNormal(this, "TTS:", "done")
                focusManager.abandonFocus()
                stopAnimation()
            }

            override fun onError(utteranceId: String?) {
                logDNormal(this, "TTS:", "error")
                focusManager.abandonFocus()
                stopAnimation()
            }

            override fun onStart(utteranceId: String?) {
                logDNormal(this, "TTS:", "started")

                findViewById<LottieAnimationView>(R.id.animation_view).apply {
                    // The animation loops until stopAnimation cancels it on done or error.
                    repeatCount = ValueAnimator.INFINITE
                    focusManager.requestFocus()
                    beforeLottieAnimationStarted()
                    post {
                        findViewById<View>(R.id.animation_view).apply {
                            viewShow(this, true)
                            findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
                        }
                    }
                }
            }
        })

        moxyPresenter.speak(textToSpeech, text)

    }

    /**
     * Called from the utterance listener off the UI thread, so the Lottie change is posted;
     * afterLottieAnimationFinished posts its own icon change.
     */
    internal fun stopAnimation() {
        findViewById<LottieAnimationView>(R.id.animation_view).post {
            findViewById<LottieAnimationView>(R.id.animation_view).apply {
                cancelAnimation()
                viewShow(this, false)
            }
        }

        afterLottieAnimationFinished()
    }

    fun initTextToSpeech() {
        // Each call builds a new engine, and its listener sets ttsEnabled once the engine reports
        // its status.
        textToSpeech = TextToSpeech(context, TextToSpeech.OnInitListener { status ->
            var enabled = false
            if (status == TextToSpeech.SUCCESS) {
                val result = textToSpeech.setLanguage(Locale.ENGLISH)

                // Only missing data or an unsupported language turns speech off; any other result,
                // such as LANG_AVAILABLE, keeps it on.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "The Language is not supported!")
                } else {
                    Log.i("TTS", "Language Supported. TTS initialization success!")
                    enabled = true
                }

            } else {
                Log.e("TTS", "TTS Initialization failed!")
            }

            ttsEnabled = enabled
        })

        moxyPresenter.tuneTts(textToSpeech)
    }


    /**
     * After stop, the next play reloads its file, and speech needs initTextToSpeech again because
     * the engine has been shut down.
     */
    fun stop() {
        mediaPlayer?.apply {
            try {
                if (isPlaying) {
                    stop()
                }
                reset()
                release()
            } catch (e: Exception) {
                // Player errors are printed and ignored, so the engine below is still stopped and
                // shut down.
                e.printStackTrace()
            }
        }
        mediaPlayer = null

        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
            textToSpeech.shutdown()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    /**
     * Runs as speech starts; by default it dims and disables the icon, and subclasses may override
     * it.
     */
    open fun beforeLottieAnimationStarted() {
        findViewById<ImageView>(R.id.icon_view).post {
            findViewById<ImageView>(R.id.icon_view).apply {
                isEnabled = false
                alpha = 0.7f
            }
        }
    }

    /**
     * Runs when speech ends or fails, restoring the icon's enabled state and full opacity.
     */
    open fun afterLottieAnimationFinished() {
        findViewById<ImageView>(R.id.icon_view).post {
            findViewById<ImageView>(R.id.icon_view).apply {
                isEnabled = true
                alpha = 1f
            }
        }
    }
}
