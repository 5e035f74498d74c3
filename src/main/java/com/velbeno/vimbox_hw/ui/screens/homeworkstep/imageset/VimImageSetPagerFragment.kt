/*
 * Shows an ImageSetData as a full-screen ViewPager2 of ImageViews: the set and the target resource
 * id come from the arguments written by newInstance, the adapter loads each ImageData through
 * Glide, and the pager starts at the target picture.
 */
package com.velbeno.vimbox_hw.ui.screens.homeworkstep.imageset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.velbeno.vimbox_hw.data.model.ImageData
import com.velbeno.vimbox_hw.data.model.ImageSetData

/** A step's picture set on the whole screen, one picture a page, opened on the tapped one; back closes it. */
class VimImageSetPagerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The set argument is required; the !! throws if the fragment was made without
        // newInstance.
        val set = requireArguments().getParcelable<ImageSetData>(KEY_SET)!!
        val target = requireArguments().getString(KEY_TARGET)
        return ViewPager2(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            adapter = ImagesAdapter(set.images)
            // A target not in the set gives -1, raised to 0 so the pager opens on the first
            // picture; e.g. ids [a, b, c] with target b open page 1. false skips the smooth
            // scroll.
            setCurrentItem(set.images.indexOfFirst { it.resourceId == target }.coerceAtLeast(0), false)
        }
    }

    private class ImagesAdapter(private val images: List<ImageData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            // Each page takes its image's resource id as transition name, as
            // VimSingleImageFragment does.
            imageView.transitionName = images[position].resourceId
            // Glide resolves ImageData through the ModelLoader registered for it, so the page
            // shows whatever that loader finds for the image.
            Glide.with(imageView).load(images[position]).into(imageView)
        }

        override fun getItemCount() = images.size
    }

    companion object {
        private const val KEY_SET = "image_set"
        private const val KEY_TARGET = "target_resource_id"

        fun newInstance(set: ImageSetData, targetResourceId: String) = VimImageSetPagerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_SET, set)
                putString(KEY_TARGET, targetResourceId)
            }
        }
    }
}
