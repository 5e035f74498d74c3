package velbeno.words.core.ui.bottomsheet

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A bottom sheet that lists [items] under an optional [title]; tapping one hands its position to
 * [onSelect].
 */
class SinglePickerScreen(
    title: Int?,
    items: List<String>,
    onSelect: (Int) -> Unit
) : FragmentScreen(
    null,
    Creator { SinglePickerDialog().apply { setup(title, items, onSelect) } }
)
