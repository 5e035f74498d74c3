/*
 * Lets one adapter class serve both horizontal and vertical compilation rows. The item layout
 * comes from the constructor, and every holder gets the same click listener and image loader.
 */
package velbeno.words.mywords.ui.catalog.list

import android.view.View
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.mywords.data.model.CompilationWordset

/** The wordsets of one compilation row, each in the given item layout. */
class CompilationWordsetsAdapter(
    private val layoutId: Int,
    private val listener: CompilationWordsetViewHolder.WordsetClickListener,
    private val imageLoader: ImageLoader
) : SimpleBaseAdapter<CompilationWordset, CompilationWordsetViewHolder>() {

    /**
     * Every holder uses the single layout given at construction.
     */
    override fun getLayoutId(): Int = layoutId

    override fun getHolder(view: View): CompilationWordsetViewHolder =
        CompilationWordsetViewHolder(view, listener, imageLoader)
}
