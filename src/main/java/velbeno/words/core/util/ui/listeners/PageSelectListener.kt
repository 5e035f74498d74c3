package velbeno.words.core.util.ui.listeners

import androidx.viewpager.widget.ViewPager

/** Hears only which page got selected. */
class PageSelectListener(private val onSelected: (Int) -> Unit) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) = onSelected(position)
}
