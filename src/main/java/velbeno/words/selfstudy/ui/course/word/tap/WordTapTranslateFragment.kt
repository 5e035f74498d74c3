/*
 * Runs the word-and-tap exercise screen, showing a word, an optional image and a list of answer
 * options. Taps go to the presenter, which later drives updateData, showContinueButton and
 * disableInput. The presenter gets the exercise payload in onCreate, and the list adapter is built
 * in onViewCreated. The three view calls dereference view with !!, so they need the view to exist.
 */
package velbeno.words.selfstudy.ui.course.word.tap

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.data.model.mechanics.Image
import velbeno.words.selfstudy.data.model.mechanics.Option
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment
import velbeno.words.selfstudy.ui.widget.CheckContinueButton

class WordTapTranslateFragment(
    private val outParam: ((MechanicOutCmd) -> Unit)? = null
) : BaseExercisesFragment<WordTapTranslateView, WordTapTranslatePresenter>(),
    WordTapTranslateView,
    CheckContinueButton.BlueButtonListener,
    WordTapTranslateAdapter.OnTappedListener {

    /**
     * Only a non-null outParam is assigned to out, so a fragment built with the default argument
     * leaves the presenter's out untouched.
     */
    @ProvidePresenter
    fun providePresenter(): WordTapTranslatePresenter {
        return WordTapTranslatePresenter().apply {
            outParam?.let { cb ->
                out = cb
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_word_tap_translate

    /**
     * Obtained from the component's getInstance when the fragment is constructed.
     */
    val imageLoader: ImageLoader = SelfStudyExercisesComponent.getInstance().provideImageLoader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments holding a MechanicNavigationPayload under ARG_EXERCISE_DATA. Missing
        // arguments or a missing key throw at !!, and a different parcelable type throws at the
        // cast.
        presenter.setupWithPayload(arguments!!.getParcelable<Parcelable>("ARG_EXERCISE_DATA")!! as MechanicNavigationPayload)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title).setText(getTitle(R.string.self_study__word_and_tap_title))
        // The continue button starts hidden, and its listener is still set here.
        checkContinueButton()?.let {
            it.viewShow(false)
        }
        checkContinueButton()?.setBlueButtonListener(this)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.list).apply {
            this.layoutManager = layoutManager
            // The presenter also serves as the ScreenInteractable, so it decides whether taps
            // reach it.
            adapter = WordTapTranslateAdapter(tapListener = this@WordTapTranslateFragment, isInteractable = presenter)
        }
    }

    override fun onAnswerSelected(item: Option) {
        presenter.onAnsweredSelected(item)
    }

    /**
     * Options go to the adapter first. A null image becomes an empty URL, and the loader's first
     * callback hides image_stubV while the second shows it.
     */
    override fun updateData(word: String, image: Image?, options: List<Option>) {
        (view!!.findViewById<RecyclerView>(R.id.list).adapter as WordTapTranslateAdapter).updateData(options)
        // The image load is skipped when the fragment has no context.
        context?.let {
            imageLoader.showPossiblyCachedImage(
                view!!.findViewById<ImageView>(R.id.imageV),
                image?.url ?: "",
                false, 1F,
                { view!!.findViewById<View>(R.id.image_stubV).visibility = View.GONE }, {
                    view!!.findViewById<View>(R.id.image_stubV).visibility = View.VISIBLE
                }
            )
        }
        view!!.findViewById<TextView>(R.id.word_tap_translate_term).text = word
    }

    override fun showContinueButton(voiceOverText: String, text: String, isCorrect: Boolean) {
        infoBalloon()?.updateBalloon(voiceOverText, text, isCorrect)
        // A continue text supplied by the presenter takes the place of the plain enabled state.
        if (presenter.hasCustomContinueText()) {
            checkContinueButton()?.setCustomContinueText(presenter.getCustomContinueText())
        } else {
            checkContinueButton()?.setEnabledContinue()
        }
    }

    override fun disableInput() {
        super.disableInput()
        // Hiding the whole list also blocks any further taps on the options.
        view!!.findViewById<RecyclerView>(R.id.list).visibility = View.GONE
    }

    @InjectPresenter
    override lateinit var presenter: WordTapTranslatePresenter
}
