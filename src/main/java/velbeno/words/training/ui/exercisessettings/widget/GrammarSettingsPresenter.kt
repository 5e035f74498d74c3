package velbeno.words.training.ui.exercisessettings.widget

/** Takes the grammar settings the user changes on a GrammarSettingsWidget. */
interface GrammarSettingsPresenter {
    fun onIrregularChanged(isChecked: Boolean)
}
