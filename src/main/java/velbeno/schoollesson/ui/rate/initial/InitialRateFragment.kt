/*
 * Shows a lesson rating form with three RateView scores and an optional teacher compliment, and
 * passes them to InitialRateLessonPresenter when the rate button is tapped. onViewCreated binds
 * the compliment container, sets up the rate views, builds the tags, wires the button and restores
 * a saved compliment. Every score change re-runs checkEnableSend. The chosen compliment exists
 * only as the tags' selected flags, and onSaveInstanceState writes its id into the bundle so the
 * next onViewCreated can select it again.
 */
package velbeno.schoollesson.ui.rate.initial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.button.MaterialButton
import dagger.android.HasAndroidInjector
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.R
import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ui.listeners.setThrottleClickListener

class InitialRateFragment : MoxyBaseFragment<InitialRateLessonPresenter>(), InitialRateLessonView {

    private lateinit var complimentContainer: ViewGroup

    @InjectPresenter
    override lateinit var presenter: InitialRateLessonPresenter

    /**
     * Picks the tablet layout when the isTablet boolean resource is true for the current
     * configuration, and the regular layout otherwise.
     */
    override fun getLayoutId(): Int =
            requireContext().resources.getBoolean(R.bool.isTablet).let { isTablet ->
                if (isTablet) {
                    R.layout.fragment_lesson_rate_initial_tablet
                } else {
                    R.layout.fragment_lesson_rate_initial
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        complimentContainer = view.findViewById(R.id.compliment_container)

        // Order matters: the container must be bound before these calls, and the tags must exist
        // before the saved compliment is looked up below.
        initRates()
        buildCompliments()

        requireView().findViewById<MaterialButton>(R.id.rate_button)
                .setThrottleClickListener {
                    // The compliment is the tag string of the first selected child, or null when
                    // none is selected; the click listener keeps at most one selected.
                    presenter.onRate(
                            videoRate = requireView().findViewById<RateView>(R.id.rate_view).rate,
                            materialRate = requireView().findViewById<RateView>(R.id.material_rate).rate,
                            teacherRate = requireView().findViewById<RateView>(R.id.teacher_rate).rate,
                            teacherCompliment = complimentContainer.children
                                    .firstOrNull { it.isSelected }?.let { it.tag as String }
                    )
                }
        // Sets the button's starting state, because the rate listeners only update it after a
        // score changes.
        checkEnableSend()

        // Matches the saved id against the newly built tags; when no compliment was saved, nothing
        // happens.
        savedInstanceState?.getString(SELECTED_COMPLIMENT)?.let { selectedCompliment ->
            complimentContainer.children
                    .firstOrNull { it.tag.cast<String>() == selectedCompliment }
                    ?.isSelected = true
        }
    }

    override fun diInject() {
        // Injection goes through the parent fragment's injector, so this fragment must be hosted
        // in one; with no parent, the !! throws.
        parentFragment!!.cast<HasAndroidInjector>().androidInjector().inject(this)
    }

    @ProvidePresenter
    override fun providePresenter(): InitialRateLessonPresenter = super.providePresenter()

    private fun initRates() {
        requireView().findViewById<RateView>(R.id.rate_view).apply {
            title = requireContext().resources.getString(R.string.lesson_survey_webrtc_name)
            setRateListener {
                checkEnableSend()
            }
        }

        requireView().findViewById<RateView>(R.id.material_rate).apply {
            title = requireContext().resources.getString(R.string.lesson_survey_materials_name)
            setRateListener {
                checkEnableSend()
            }
        }

        requireView().findViewById<RateView>(R.id.teacher_rate).apply {
            title = requireContext().resources.getString(R.string.lesson_survey_teacher_name)
            setRateListener {
                checkEnableSend()
                // A teacher score of 4 or more shows the compliments; a score of 3, for example,
                // clears any selection and hides both the tags and their title, so a hidden
                // selection is not sent.
                val showCompliment = it >= 4
                if (!showCompliment) {
                    complimentContainer.children.forEach { view ->
                        view.isSelected = false
                    }
                }
                complimentContainer.visibility = if (showCompliment) View.VISIBLE else View.GONE
                requireView().findViewById<TextView>(R.id.compliment_title).visibility =
                        if (showCompliment) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Enables the button only when all three scores are non-zero; for example, scores 5, 3 and 0
     * leave it disabled.
     */
    private fun checkEnableSend() {
        requireView().findViewById<MaterialButton>(R.id.rate_button)
                .isEnabled =
                requireView().findViewById<RateView>(R.id.rate_view).rate != 0 &&
                        requireView().findViewById<RateView>(R.id.material_rate).rate != 0 &&
                        requireView().findViewById<RateView>(R.id.teacher_rate).rate != 0
    }

    private fun buildCompliments() {
        val resString = { resId: Int -> requireContext().resources.getString(resId) }
        // Each tag shows a fixed prefix and a localized label, but its view tag holds a fixed
        // English id, and that id is what gets sent and saved.
        complimentContainer.addView(buildCompliment(
                complimentText = "\uD83D\uDE0E " + resString(R.string.lesson_survey_teacher_compliment_cheeredUp),
                id = "Cheered Up"
        ))

        complimentContainer.addView(buildCompliment(
                complimentText = "\uD83D\uDD25 " + resString(R.string.lesson_survey_teacher_compliment_effectiveLesson),
                id = "Effective Lesson"
        ))

        complimentContainer.addView(buildCompliment(
                complimentText = "\uD83D\uDE0D " + resString(R.string.lesson_survey_teacher_compliment_outperform),
                id = "Exceeded Expectations"
        ))

        complimentContainer.addView(buildCompliment(
                complimentText = "\uD83D\uDCAC " + resString(R.string.lesson_survey_teacher_compliment_interesting),
                id = "Interesting Conversation"
        ))

        complimentContainer.addView(buildCompliment(
                complimentText = "\uD83D\uDC4D " + resString(R.string.lesson_survey_teacher_compliment_cool),
                id = "Amazing Lesson"
        ))
    }

    /**
     * Inflates without attaching so the caller can add the view; the id becomes the view's tag.
     */
    private fun buildCompliment(complimentText: String, id: String): View {
        val view = LayoutInflater.from(requireContext()).inflate(
                R.layout.view_compliment_tag,
                complimentContainer, false
        ) as TextView

        view.apply {
            text = complimentText
            tag = id
            // The previous state is read before all tags are cleared, so tapping the selected tag
            // deselects it and tapping another tag moves the selection there.
            setOnClickListener {
                val isSelected = it.isSelected
                complimentContainer.children.forEach { view ->
                    view.isSelected = false
                }
                it.isSelected = !isSelected
            }
        }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves only the selected tag's id; when none is selected, the bundle gets no entry and
        // the restore step does nothing.
        complimentContainer.children.firstOrNull { it.isSelected }?.tag?.cast<String>()?.let {
            outState.putString(SELECTED_COMPLIMENT, it)
        }
    }

    companion object {

        const val SELECTED_COMPLIMENT = "SELECTED_COMPLIMENT"

        fun newInstance() = InitialRateFragment()
    }
}
