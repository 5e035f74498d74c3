/*
 * Shows a sentence and a column of answer buttons, and reports which answer the learner tapped.
 * SentenceTapTranslateScreen puts the payload in the arguments, and onCreate hands it to the
 * presenter. The presenter then calls back setSentence and setButtons. Each tap enables the
 * continue button, then passes the button's text to the presenter, which replies through
 * showBalloon. The optional outParam is handed to the presenter only when Moxy obtains one through
 * providePresenter.
 */
package velbeno.words.selfstudy.ui.course.sentence.tap

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.uikit.widget.UIButton
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment
import velbeno.words.selfstudy.util.ext.replaceAndUnderline

class SentenceTapTranslateFragment(
    private val outParam: ((MechanicOutCmd) -> Unit)? = null
) :
    BaseExercisesFragment<SentenceTapTranslateView, SentenceTapTranslatePresenter>(),
    SentenceTapTranslateView {

    @InjectPresenter
    override lateinit var presenter: SentenceTapTranslatePresenter

    @ProvidePresenter
    fun providePresenter(): SentenceTapTranslatePresenter = SentenceTapTranslatePresenter().apply {
        // With a null outParam the presenter keeps its own out value.
        outParam?.let { out = it }
    }

    override fun getLayoutId() = R.layout.fragment_sentence_tap_translate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getParcelable<Parcelable>("ARG_EXERCISE_DATA") as? MechanicNavigationPayload)?.let {
            // Runs only if the arguments hold a MechanicNavigationPayload under
            // "ARG_EXERCISE_DATA". Otherwise the presenter is never set up and no sentence or
            // buttons appear.
            presenter.setupWithPayload(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title)
            .text = getTitle(R.string.self_study__sentence_print_translate__title)
        // The safe call means no listener is set when checkContinueButton returns null.
        checkContinueButton()?.setBlueButtonListener(this)
    }

    override fun setButtons(buttonNames: List<String>) {
        // Clearing first makes a repeated setButtons call replace the old buttons instead of
        // appending to them.
        requireView().findViewById<LinearLayout>(R.id.button_container).removeAllViews()
        buttonNames.forEach { name ->
            val button = (View.inflate(context, R.layout.view_exercise_choice_button, null) as UIButton)
                .apply {
                    // Lets a long answer wrap onto a second line instead of being cut to one.
                    findViewById<TextView>(R.id.uikit__button__text)?.maxLines = 2
                    text = name
                    setOnClickListener {
                        // The continue button is enabled before the presenter grades the answer,
                        // whether the answer is right or wrong.
                        handleButtonClick()
                        presenter.onButtonClick(name)
                    }
                }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Top and bottom margins of spacing_xsmall leave twice that gap between
                // neighbouring buttons.
                topMargin = resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
            }
            requireView().findViewById<LinearLayout>(R.id.button_container).addView(button, params)
        }
    }

    override fun setSentence(text: String) {
        // Skips the update when the fragment has no context or is not added.
        if (context != null && isAdded) {
            val sentenceText = requireView().findViewById<TextView>(R.id.sentence)
            sentenceText.text = text.replaceAndUnderline(context)
        }
    }

    private fun handleButtonClick() {
        checkContinueButton()?.setEnabledContinue()
    }

    override fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean) {
        infoBalloon()?.updateBalloon(voiceOverText, text, isCorrect)
    }

    override fun disableInput() {
        super.disableInput()
        // Hiding the whole container, on top of the base class disabling input, leaves no answer
        // buttons to tap.
        viewShow(requireView().findViewById<LinearLayout>(R.id.button_container), false)
    }
}
