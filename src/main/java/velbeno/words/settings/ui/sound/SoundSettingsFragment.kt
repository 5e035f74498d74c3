/*
 * Binds two switches directly to ExercisesSetPreferences, with no presenter in between. Each
 * switch starts from the stored value and writes every change straight back. Turning sound effects
 * on also calls vibrate on the context; turning it off does not.
 */
package velbeno.words.settings.ui.sound

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import velbeno.words.core.util.ext.vibrate
import velbeno.words.settings.R
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences

/**
 * Sound and vibration: words pronounced by themselves in the trainings, and the answer sounds
 * (with a short vibration) of the exercises.
 */
class SoundSettingsFragment : Fragment() {

    @Inject
    lateinit var preferences: ExercisesSetPreferences

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach and before onViewCreated reads preferences;
        // the lateinit property would throw if it were read first.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sound_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<CompoundButton>(R.id.switch_auto_pronunciation).apply {
            // The stored value is set before the listener is attached, so showing it neither
            // writes it back nor vibrates.
            isChecked = preferences.isAutoPronunciationEnabled()
            setOnCheckedChangeListener { _, isChecked -> preferences.setAutoPronunciationEnabled(isChecked) }
        }
        view.findViewById<CompoundButton>(R.id.switch_sound_effects).apply {
            isChecked = preferences.isSoundEffectsEnabled()
            setOnCheckedChangeListener { _, isChecked ->
                preferences.setSoundEffectsEnabled(isChecked)
                if (isChecked) context.vibrate()
            }
        }
    }
}
