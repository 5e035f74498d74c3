/*
 * Makes three separate radio buttons act as one exclusive group and maps them to streak goals. The
 * init block clears all three and installs listeners that uncheck the other two when one becomes
 * checked. setChecked selects a button by 1-based position, and getSelectedStreak turns the
 * checked button into its goal of 3, 5 or 9.
 */
package velbeno.words.selfstudy.ui.streak

import com.google.android.material.radiobutton.MaterialRadioButton
import velbeno.words.selfstudy.data.model.network.DailyStreak

class StreakRadioButtonDelegate(
    private val easyRadio: MaterialRadioButton,
    private val mediumRadio: MaterialRadioButton,
    private val hardRadio: MaterialRadioButton
) {
    init {
        easyRadio.isChecked = false
        mediumRadio.isChecked = false
        hardRadio.isChecked = false

        // Listeners act only when a button becomes checked, so the unchecking they do does not set
        // off further changes.
        easyRadio.setOnCheckedChangeListener { _, b ->
            if (b) {
                mediumRadio.isChecked = false
                hardRadio.isChecked = false
            }
        }

        mediumRadio.setOnCheckedChangeListener { _, b ->
            if (b) {
                easyRadio.isChecked = false
                hardRadio.isChecked = false
            }
        }

        hardRadio.setOnCheckedChangeListener { _, b ->
            if (b) {
                mediumRadio.isChecked = false
                easyRadio.isChecked = false
            }
        }
    }

    fun setChecked(pos: Int) {
        // Positions are 1-based, with 1 for easy, 2 for medium and 3 for hard; any other value
        // throws.
        if (pos !in 1..3) throw IllegalArgumentException("должно быть от 1 до 3 включительно. получили: $pos")

        val list = listOf(easyRadio, mediumRadio, hardRadio)
        // For example, pos 2 checks only mediumRadio (index 1) and unchecks the other two.
        list.forEachIndexed { index, materialRadioButton -> materialRadioButton.isChecked = index == pos - 1 }
    }

    fun getSelectedStreak(): Int {
        val generateStreaks = mapOf(
            easyRadio to 3,
            mediumRadio to 5,
            hardRadio to 9
        )
        val selectedEntries =
            generateStreaks
                .toList()
                .filter { it.first.isChecked }
                .toMap()
        // With none checked, this falls back to DailyStreak.DEFAULT_GOAL; if several were checked,
        // the first in map order (easy, medium, hard) wins.
        return selectedEntries.entries.firstOrNull()?.value ?: DailyStreak.DEFAULT_GOAL
    }
}
