/*
 * Shows one ImageData full screen: onCreateView builds an ImageView that fits the picture to the
 * centre, gives it the image's resource id as transition name and loads it through Glide.
 */
package com.velbeno.vimbox_hw.ui.screens.homeworkstep.imageset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.velbeno.vimbox_hw.data.model.ImageData

/** A step's picture on the whole screen; back closes it. */
class VimSingleImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            // The image argument is required; the !! throws if the fragment was not made by
            // newInstance.
            val image = requireArguments().getParcelable<ImageData>(KEY_IMAGE)!!
            transitionName = image.resourceId
            Glide.with(this).load(image).into(this)
        }

    companion object {
        private const val KEY_IMAGE = "image"

        fun newInstance(image: ImageData) = VimSingleImageFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_IMAGE, image) }
        }
    }
}
