/*
 * Keeps a vertical list of RecordView rows, numbers each row by its position, and tracks the
 * checked row as the selected one. A newly added row becomes the only checked row. Once there are
 * two or more rows, every row is checkable, and clicking a row's check mark checks it and unchecks
 * all the others. Clicks on a row's action button are passed on as that row's recordId through
 * onRecordClicked. In the layout editor, three sample rows are added.
 */
package com.velbeno.vimbox_hw.ui.widget.recording.items

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.children

import com.velbeno.vimbox_hw.R

import velbeno.uikit.ext.pixelSizeOf

/**
 * Отображение состояния записей, преображает id в порядковые номера
 */
class RemoteRecordsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Обработчик нажатия на кнопку действия записи, получает id записи
     */
    var onRecordClicked: ((id: Int) -> Unit)? = null

    init {
        orientation = LinearLayout.VERTICAL
        addIdePreview()
    }

    /**
     * The number argument only seeds the new view; the overload below overwrites it with the row's
     * position.
     */
    fun addRecord(id: Int, number: Int) = addRecord(id, newRecordView(number))

    /**
     * Добавляет запись в конец списка и выбирает её
     */
    fun addRecord(id: Int, record: RecordView) {
        // The number comes from the position, not from the id. For example, the third added row
        // gets 3 whatever its id is.
        val number = childCount + 1
        record.recordNumber = number
        record.recordId = id
        record.displayStopped()
        // A lone first row stays checked but is not checkable.
        record.isCheckable = number > 1
        record.isChecked = true
        if (number > 1)
            // Every child is cast to RecordView, so adding any other child type would throw here.
            children.forEach { (it as RecordView).apply {
                isCheckable = true
                isChecked = false
            }}

        // Compares by identity, so exactly the clicked row ends up checked.
        record.onCheckMarkClicked = { targetRecord ->
            children.forEach {
                (it as RecordView).isChecked = (it == targetRecord)
            }
        }

        record.onActionButtonClicked = {
            onRecordClicked?.invoke(it.recordId)
        }

        record.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Only rows after the first get the small top spacing.
            val top = if (number > 1) context.pixelSizeOf(R.dimen.spacing_small) else 0
            setMargins(0, top, 0, 0)
        }

        addView(record)
    }

    fun setAllStopped() {
        children.forEach {
            (it as RecordView).displayStopped()
        }
    }

    /**
     * After clearing, the next added row is numbered 1 again.
     */
    fun clear() = removeAllViews()

    /**
     * Null when the list is empty or no row is checked.
     */
    val selectedRecord get() = children.firstOrNull { (it as RecordView).isChecked } as RecordView?

    fun getById(recordId: Int) = children.firstOrNull { recordId == (it as RecordView).recordId } as RecordView?

    private fun addIdePreview() {
        if (isInEditMode) {
            addRecord(1, newRecordView(1))
            addRecord(2, newRecordView(2))
            addRecord(3, newRecordView(3))
        }
    }

    private fun newRecordView(number: Int) = RecordView(context).apply {
        recordNumber = number
        setTimer(0, 0)
        displayStopped()
    }

}
