/*
 * Compound view that inflates its own layout and shows open-answer items in a two-column grid
 * through EduOpenAnswerAdapter. Item clicks from the adapter reach the three public listener
 * properties. Setters for the list, the progress group and the error text drive the rest of the
 * view. Submitting a list also hides the error text.
 */
package com.velbeno.vimbox_hw.ui.widget.openanswer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.velbeno.vimbox_hw.R
import kotlinx.android.synthetic.main.vb__view_edu_open_answer.view.*
import velbeno.words.core.ui.recycler.decorations.GridSpanSensitiveItemDecoration

class EduOpenAnswerView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val SPAN_COUNT = 2
    }

    private var adapter: EduOpenAnswerAdapter

    var photoClickListener: ((EduOpenAnswerItemUiModel.Photo, ImageView) -> Unit)? = null
    var deletePhotoClickListener: ((EduOpenAnswerItemUiModel.Photo) -> Unit)? = null
    var filePickerClickListener: (() -> Unit)? = null

    init {
        // The lambdas read the listener properties at each click, not at construction, so
        // listeners assigned after the view is created still take effect; a null listener makes
        // the click do nothing.
        adapter = EduOpenAnswerAdapter(
            photoClickListener = { model, view -> photoClickListener?.invoke(model, view) },
            deletePhotoClickListener = { deletePhotoClickListener?.invoke(it) },
            filePickerClickListener = { filePickerClickListener?.invoke() }
        )
        LayoutInflater
            .from(context)
            .inflate(R.layout.vb__view_edu_open_answer, this)
        photo_list.itemAnimator = null
        photo_list.layoutManager =
            GridLayoutManager(context, SPAN_COUNT)
                .apply {
                    // Items of view type 2 take the full row
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // With SPAN_COUNT 2, an item whose view type is 2 spans both columns and
                        // sits alone on its row, while any other item takes one column, so two
                        // such items share a row.
                        override fun getSpanSize(position: Int) =
                            when (adapter.getItemViewType(position)) {
                                2 -> SPAN_COUNT
                                else -> 1
                            }
                    }
                }
        photo_list.addItemDecoration(GridSpanSensitiveItemDecoration(
            spacingPx = resources.getDimensionPixelOffset(R.dimen.spacing_normal),
            isReverseLayout = false
        ))
        photo_list.adapter = adapter
    }

    fun setPhotoList(list: List<EduOpenAnswerItemUiModel>) {
        // Any new list hides the error text, even an empty one, so callers wanting the error shown
        // must call updateErrorVisibility after this.
        adapter.submitList(list)
        updateErrorVisibility(isVisible = false)
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        this.progress_group.isVisible = isVisible
    }

    fun updateErrorVisibility(isVisible: Boolean) {
        this.error_text.isVisible = isVisible
    }

}
