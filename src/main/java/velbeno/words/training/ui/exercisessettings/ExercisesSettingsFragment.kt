/*
 * Shows the daily exercise settings and sends each change the user makes to
 * ExercisesSettingsPresenter. The presenter answers every change with showSettings and the full
 * updated model, so each control is rebound from that model. Before a control is set from code,
 * its listener is taken off so the new value is not reported back as a user choice. The fragment
 * is also the GrammarSettingsPresenter of its grammar widget and passes that widget's
 * irregular-verbs switch on to the same presenter.
 */
package velbeno.words.training.ui.exercisessettings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.training.R
import velbeno.words.training.data.model.network.ExerciseSettingModel
import velbeno.words.training.data.model.network.TrainingSize
import velbeno.words.training.ui.exercisessettings.widget.GrammarSettingsPresenter
import velbeno.words.training.ui.exercisessettings.widget.GrammarSettingsWidget

/**
 * The daily exercise settings: how many exercises a day, how long one is, which mechanics they
 * use and whether irregular verbs are trained.
 */
class ExercisesSettingsFragment : MoxyBaseFragment<ExercisesSettingsPresenter>(), ExercisesSettingsView,
    GrammarSettingsPresenter {

    /**
     * Moxy sets this field through ExercisesSettingsFragment$$PresentersBinder before the
     * presenter is used.
     */
    @InjectPresenter
    override lateinit var presenter: ExercisesSettingsPresenter

    /**
     * The binder calls this to create the presenter, which comes from MoxyBaseFragment's
     * providePresenter.
     */
    @ProvidePresenter
    override fun providePresenter(): ExercisesSettingsPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_exercises_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons send only -1 and +1. The presenter keeps the count at 1 or more, so pressing
        // "less" at 1 leaves 1.
        view.findViewById<View>(R.id.button_exercises_less).setOnClickListener { presenter.onExercisesPerDayChanged(-1) }
        view.findViewById<View>(R.id.button_exercises_more).setOnClickListener { presenter.onExercisesPerDayChanged(1) }
        // The widget reports its switch to this fragment through onIrregularChanged.
        view.findViewById<GrammarSettingsWidget>(R.id.widget_grammar).setPresenter(this)
    }

    /**
     * This runs again after every change, because the presenter shows the whole copied model each
     * time. requireView throws if the fragment has no view at that moment.
     */
    override fun showSettings(settings: ExerciseSettingModel) {
        val view = requireView()
        view.findViewById<TextView>(R.id.text_exercises_per_day).text = settings.dailyExerciseCount.toString()
        view.findViewById<RadioGroup>(R.id.group_training_size).apply {
            // The listener is cleared first, so checking the stored size here does not call
            // onSizeSelected as though the user had picked it.
            setOnCheckedChangeListener(null)
            // getValue throws if trainingSize has no entry in SIZES.
            check(SIZES.getValue(settings.trainingSize))
            // The checked id is looked up in SIZES to find its size. An id that matches no entry,
            // such as -1 after the group is cleared, reports nothing.
            setOnCheckedChangeListener { _, id ->
                SIZES.entries.firstOrNull { it.value == id }?.let { presenter.onSizeSelected(it.key) }
            }
        }
        // Each switch is tied to its presenter handler through a method reference, so user changes
        // go straight to the presenter.
        bindSwitch(R.id.switch_writing, settings.enableWriting, presenter::onWritingChecked)
        bindSwitch(R.id.switch_listening, settings.enableListening, presenter::onListeningChecked)
        bindSwitch(R.id.switch_image_choice, settings.enableImageChoice, presenter::onImageChoiceChecked)
        bindSwitch(R.id.switch_voice_choice, settings.enableVoiceChoice, presenter::onVoiceChoiceChecked)
        // The grammar widget gets only the irregular-verbs flag and reports its changes through
        // onIrregularChanged.
        view.findViewById<GrammarSettingsWidget>(R.id.widget_grammar).bind(settings.enableIrregularVerbs)
    }

    override fun onIrregularChanged(isChecked: Boolean) = presenter.onIrregularVerbsChanged(isChecked)

    /** The switch shows [checked] without reporting it back. */
    private fun bindSwitch(id: Int, checked: Boolean, onChecked: (Boolean) -> Unit) {
        // Setting isChecked on a CompoundButton calls its listener when the state changes, so the
        // listener is removed, the value is set, and then the listener is attached again.
        requireView().findViewById<CompoundButton>(id).apply {
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener { _, isChecked -> onChecked(isChecked) }
        }
    }

    /**
     * SIZES maps each training size to its radio button id. It is read one way when showing a size
     * and the other way when the user checks a button.
     */
    private companion object {
        val SIZES = mapOf(
            TrainingSize.SMALL to R.id.radio_size_small,
            TrainingSize.MEDIUM to R.id.radio_size_medium,
            TrainingSize.LARGE to R.id.radio_size_large
        )
    }
}
