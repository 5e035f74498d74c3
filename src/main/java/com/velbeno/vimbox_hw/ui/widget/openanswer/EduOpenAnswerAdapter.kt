/*
 * Shows a list of open-answer items (photos and two kinds of file-picker tile) in a RecyclerView.
 * getItemViewType maps each item kind to a constant, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder binds only photos, since picker tiles carry no data. Holders wire
 * their click listeners once in init; a photo holder reads the current item from a field that bind
 * sets, so a recycled holder reports whichever photo it shows now. Every click goes through
 * safeClicks, which drops repeated taps.
 */
package com.velbeno.vimbox_hw.ui.widget.openanswer

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.velbeno.vimbox_hw.R
import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ui.context

class EduOpenAnswerAdapter(
    private val photoClickListener: (EduOpenAnswerItemUiModel.Photo, ImageView) -> Unit,
    private val deletePhotoClickListener: (EduOpenAnswerItemUiModel.Photo) -> Unit,
    private val filePickerClickListener: () -> Unit
) : ListAdapter<EduOpenAnswerItemUiModel, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<EduOpenAnswerItemUiModel>() {
        /**
         * Rows are matched by itemId, so a photo whose other fields change keeps its row and is
         * only rebound.
         */
        override fun areItemsTheSame(
            oldItem: EduOpenAnswerItemUiModel,
            newItem: EduOpenAnswerItemUiModel
        ): Boolean = oldItem.itemId == newItem.itemId

        /**
         * Compares with the model's equals, so any difference it detects makes the row rebind.
         */
        override fun areContentsTheSame(
            oldItem: EduOpenAnswerItemUiModel,
            newItem: EduOpenAnswerItemUiModel
        ): Boolean = oldItem == newItem
    }
) {

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else, so it must cover every item kind; a new kind
        // won't compile until it gets a type here.
        return when (getItem(position)) {
            is EduOpenAnswerItemUiModel.DefaultFilePicker -> ViewTypes.TYPE_DEFAULT_PICKER
            is EduOpenAnswerItemUiModel.RegularFilePicker -> ViewTypes.TYPE_REGULAR_PICKER
            is EduOpenAnswerItemUiModel.Photo -> ViewTypes.TYPE_PHOTO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.TYPE_PHOTO -> {
                val view = inflater.inflate(
                    R.layout.vb__edu_open_answer_item_photo,
                    parent,
                    false
                )
                EduOpenAnswerPhotoViewHolder(
                    view,
                    photoClickListener,
                    deletePhotoClickListener
                )
            }
            ViewTypes.TYPE_REGULAR_PICKER -> {
                val view = inflater.inflate(
                    R.layout.vb__edu_open_answer_item_regular_file_picker,
                    parent,
                    false
                )
                // Both picker kinds use this holder class; only the inflated layout differs.
                EduOpenAnswerFilePickerViewHolder(view, filePickerClickListener)
            }
            ViewTypes.TYPE_DEFAULT_PICKER -> {
                val view = inflater.inflate(
                    R.layout.vb__edu_open_answer_item_default_file_picker,
                    parent,
                    false
                )
                EduOpenAnswerFilePickerViewHolder(view, filePickerClickListener)
            }
            else -> {
                // Reached only if a view type outside the three constants is requested.
                throw Exception("Invalid EduOpenAnswerAdapter viewType: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is taken again from the item at this position; the cast below relies on
        // RecyclerView handing over a holder created for that same type.
        when (getItemViewType(position)) {
            ViewTypes.TYPE_PHOTO -> {
                holder.cast<EduOpenAnswerPhotoViewHolder>()
                    .bind(getItem(position).cast<EduOpenAnswerItemUiModel.Photo>())
            }
            ViewTypes.TYPE_REGULAR_PICKER,
            ViewTypes.TYPE_DEFAULT_PICKER -> {
                // DO NOTHING
            }
            else -> {
                throw Exception("Invalid pair of types of ViewHolder and Item")
            }
        }
    }

    private class EduOpenAnswerPhotoViewHolder(
        view: View,
        photoClickListener: (EduOpenAnswerItemUiModel.Photo, ImageView) -> Unit,
        deletePhotoClickListener: (EduOpenAnswerItemUiModel.Photo) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Stays null until the first bind; the click handlers check it, so a tap before binding
         * does nothing.
         */
        private var item: EduOpenAnswerItemUiModel.Photo? = null

        init {
            // Cuts the image to its view's outline, so the picture follows the shape of the
            // background rather than spilling past it.
            itemView.findViewById<AppCompatImageView>(R.id.photo_image).clipToOutline = true

            itemView.findViewById<CardView>(R.id.photo_item_layout)
                .safeClicks {
                    item?.let {
                        // The image view is passed along with the item, so the listener can work
                        // with the view showing the photo.
                        photoClickListener(it, itemView.findViewById<AppCompatImageView>(R.id.photo_image))
                    }
                }

            itemView.findViewById<AppCompatImageButton>(R.id.delete_button)
                .safeClicks {
                    item?.let { deletePhotoClickListener(it) }
                }
        }

        fun bind(item: EduOpenAnswerItemUiModel.Photo) {
            this.item = item
            // On reuse, loading into the same image view replaces the earlier Glide request, so an
            // old photo can't land in a recycled row.
            Glide.with(context)
                .load(item.photo)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemView.findViewById<AppCompatImageView>(R.id.photo_image))
        }
    }

    private class EduOpenAnswerFilePickerViewHolder(
        view: View,
        filePickerClickListener: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            // The whole tile is the tap target.
            itemView.safeClicks { filePickerClickListener() }
        }
    }

    // The companion object is named ViewTypes, so the constants are read as ViewTypes.TYPE_*.
    companion object ViewTypes {
        const val TYPE_PHOTO = 0
        const val TYPE_REGULAR_PICKER = 1
        const val TYPE_DEFAULT_PICKER = 2
    }
}

// Ignores clicks that arrive within delayMillis of the last handled one.
private inline fun View.safeClicks(delayMillis: Long = 500L, crossinline action: (View) -> Unit) {
    // Captured by this one listener, so each view has its own window.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Example: a click at 1000 ms runs and sets 1500; a click at 1400 or at exactly 1500 is
        // dropped, and one at 1501 runs.
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
    }
}
