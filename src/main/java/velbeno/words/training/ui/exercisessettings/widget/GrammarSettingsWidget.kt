/*
 * Shows a checkbox for the irregular-verbs setting and passes the user's toggles to the presenter.
 * bind sets the checkbox state without reporting it back, so only real user changes reach the
 * presenter.
 */
package velbeno.words.training.ui.exercisessettings.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import com.google.android.material.checkbox.MaterialCheckBox

import velbeno.words.core.ui.widget.CoreWidget
import velbeno.words.training.R

class GrammarSettingsWidget(
    context: Context,
    attributeSet: AttributeSet
) : CoreWidget<GrammarSettingsPresenter>(context, attributeSet) {
    override fun getLayoutId(): Int = R.layout.widget_settings_grammar

    fun bind(irregularVerbs: Boolean) {
        // The listener is detached before isChecked is set. Otherwise each bind would call
        // onIrregularChanged with the value that was just pushed in, as if the user had toggled
        // it.
        findViewById<MaterialCheckBox>(R.id.checkboxSettingsIrregular).setOnCheckedChangeListener(null)
        findViewById<MaterialCheckBox>(R.id.checkboxSettingsIrregular).isChecked = irregularVerbs
        findViewById<MaterialCheckBox>(R.id.checkboxSettingsIrregular)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    buttonView: CompoundButton?,
                    isChecked: Boolean
                ) {
                    // presenter is nullable, so a toggle made while no presenter is attached is
                    // dropped.
                    presenter?.onIrregularChanged(isChecked)
                }
            })
    }
}
