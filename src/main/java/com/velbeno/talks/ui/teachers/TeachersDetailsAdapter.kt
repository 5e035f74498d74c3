/*
 * Feeds a ViewPager2 with one TalksTeacherDetailFragment per teacher ID, replacing the whole list
 * through setItems. The teacher ID itself serves as the stable item ID, so FragmentStateAdapter
 * can match kept fragments to pages after the list changes.
 */
package com.velbeno.talks.ui.teachers

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class TeachersDetailsAdapter(
        fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Список ID, соответствующих каждому преподу, чтобы получить его данные в фрагменте
     */
    private var items: List<Int> = emptyList()

    override fun createFragment(position: Int): Fragment =
            TalksTeacherDetailFragment.newInstance(items[position])

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // Negative positions get NO_ID instead of indexing the list.
        if (position < 0) return RecyclerView.NO_ID
        return items[position].toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return items.any { it == itemId.toInt() }
    }

    fun setItems(items: List<Int>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun getTeacherId(position: Int): Int {
        return items[position]
    }
}
