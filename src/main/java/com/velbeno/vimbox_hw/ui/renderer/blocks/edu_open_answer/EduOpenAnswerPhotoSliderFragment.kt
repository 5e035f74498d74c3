/*
 * Shows a list of answer photos in a full-screen dialog with a swipeable pager, letting the user
 * delete or rotate the current photo and reporting each change back through two callbacks. The
 * photo list from the arguments is shared by reference with the pager adapter, so removing an item
 * through the adapter also shrinks the fragment's own list, while a parallel list of rotation
 * angles is kept index-aligned by hand. Pages are tagged with their position so the rotate button
 * can find the visible image view. Callbacks are attached in newInstance and dropped on dismiss.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.edu_open_answer

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.content.DialogInterface
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.widget.openanswer.EduOpenAnswerItemUiModel
import com.velbeno.vimbox_hw.utils.RotateTransformation
import velbeno.words.core.util.ext.getColorCompat
import kotlin.math.ceil

class EduOpenAnswerPhotoSliderFragment : AppCompatDialogFragment() {

    var removeAction: ((EduOpenAnswerItemUiModel.Photo) -> Unit)? = null
    var rotateAction: ((EduOpenAnswerItemUiModel.Photo, Bitmap) -> Unit)? = null

    private val window: Window? get() = requireDialog().window

    /**
     * Reads the pager's current page from the inflated view, so it may only be used after
     * onCreateView has returned a view.
     */
    private val pagerPosition: Int
        get() = requireView().findViewById<ViewPager>(R.id.photo_pager).currentItem

    private lateinit var imageUris: MutableList<EduOpenAnswerItemUiModel.Photo>
    private lateinit var adapter: Adapter
    private var positionToOpen: Int = 0

    private lateinit var imageRotates: MutableList<Float>
    private var target: Target<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // The safe cast falls back to an empty list when the argument is missing or has an
        // unexpected type.
        imageUris = args.getSerializable(ARG_IMAGE_URIS) as? MutableList<EduOpenAnswerItemUiModel.Photo> ?: mutableListOf()
        // One angle per photo, starting at 0 degrees; it must stay the same length and order as
        // imageUris, which is why a delete removes from both.
        imageRotates = ArrayList<Float>(imageUris.size).apply {
            for (i in imageUris) {
                add(0f)
            }
        }
        positionToOpen = args.getInt(ARG_POSITION_TO_OPEN)
        setStyle(STYLE_NORMAL, R.style.VB_EduOpenAnswerPhotoSliderDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.vb__fragment_edu_open_answer_photo_slider, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateStatusBarColors()

        // The adapter receives the same list instance as imageUris, not a copy, so its removeItem
        // also changes imageUris and the label's total count.
        adapter = Adapter(imageUris)
        requireView().findViewById<ViewPager>(R.id.photo_pager).adapter = adapter

        // A start position outside the list leaves the pager on its first page, and the label
        // stays unset until a page is selected.
        if (positionToOpen < imageUris.size) {
            requireView().findViewById<ViewPager>(R.id.photo_pager).currentItem = positionToOpen
            // The label is 1-based: opening at index 0 of 3 photos shows page 1 of 3.
            updateSelectedPositionLabel(positionToOpen + 1)
        }
        requireView().findViewById<ViewPager>(R.id.photo_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                updateSelectedPositionLabel(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        requireView().findViewById<AppCompatImageView>(R.id.close_button).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<AppCompatImageButton>(R.id.delete_button).setOnClickListener {
            processDeletePhoto(adapter, pagerPosition)
        }
        requireView().findViewById<AppCompatImageButton>(R.id.rotate_button).setOnClickListener {
            processRotatePhoto(pagerPosition)
        }
    }

    /**
     * Clearing the callbacks means a rotation that finishes loading after dismissal is still shown
     * but no longer reported to the caller.
     */
    override fun onDismiss(dialog: DialogInterface) {
        removeAction = null
        rotateAction = null
        super.onDismiss(dialog)
    }

    private fun updateSelectedPositionLabel(position: Int) {
        requireView().findViewById<AppCompatTextView>(R.id.position_label).text = getString(R.string.vb__edu_open_answer_slider_photo_number_format, position, imageUris.size)
    }

    private fun processDeletePhoto(adapter: Adapter, position: Int) {
        // The photo is read before removal, because adapter.removeItem removes it from this same
        // shared list.
        val currentPhotoFile = imageUris[position]

        removeAction?.let {
            it.invoke(currentPhotoFile)
        }

        adapter.removeItem(position)
        imageRotates.removeAt(position)
        if (adapter.count == 0) {
            dismiss()
        } else {
            // Deleting the first page keeps the current index at 0, now the next photo, so the
            // label is refreshed directly. For any other page the pager moves back one and the
            // page listener relabels, e.g. deleting index 2 of 3 shows page 2 of 2.
            if (position == 0) {
                requireView().findViewById<ViewPager>(R.id.photo_pager).currentItem = position
                updateSelectedPositionLabel(position + 1)
            } else {
                requireView().findViewById<ViewPager>(R.id.photo_pager).currentItem = position - 1
            }
        }
    }

    private fun processRotatePhoto(position: Int) {
        val view = requireView()
        val pager = view.findViewById<ViewPager>(R.id.photo_pager)
        // The page is found by the tag that instantiateItem set. If no view matches, only the
        // callback receives the rotated bitmap.
        val currentView: ImageView? = pager.findViewWithTag<ImageView>(pagerViewTagFactory(position))

        val currentPhoto = imageUris[position]

        // A full turn starts over at 90 degrees
        imageRotates[position] = if (ceil(imageRotates[position]).toInt() == 360) {
            90f
        } else {
            imageRotates[position] + 90f
        }
        // The original photo is reloaded and turned by the total angle each time, so repeated
        // presses give 90, 180, 270, 360, then 90 again rather than stacking turns on an already
        // rotated bitmap.
        target = Glide.with(requireContext()).asBitmap().load(currentPhoto.photo)
            .transform(RotateTransformation(imageRotates[position]))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    rotateAction?.let {
                        it(currentPhoto, resource)
                    }
                    // The caller gets the bitmap first, and then the visible page shows it.
                    currentView?.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun updateStatusBarColors() {
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.let {
            it.statusBarColor = requireContext().getColorCompat(R.color.vb__edu_open_answer_photo_slider_background_color)
        }

        // Clearing the light-status-bar flag on API 23 and above asks for light status bar icons
        // over the slider's background color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility = checkNotNull(window?.decorView?.systemUiVisibility) and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Each page is an ImageView inflated per position and loaded with a cross-fade from the
     * photo's source.
     */
    private class Adapter(
        private val images: MutableList<EduOpenAnswerItemUiModel.Photo>
    ) : PagerAdapter() {

        /**
         * Out-of-range positions are ignored. Otherwise notifyDataSetChanged makes the pager ask
         * getItemPosition about every live page.
         */
        fun removeItem(position: Int) {
            val count = images.size

            if (position < 0 || count <= position) {
                return
            }
            images.removeAt(position)
            notifyDataSetChanged()
        }

        /**
         * instantiateItem returns the page view itself, so the view and its key are the same
         * object.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = images[position]
            val view = LayoutInflater.from(container.context).inflate(R.layout.vb__edu_open_answer_item_photo_slider, container, false) as ImageView

            // The tag uses the position at creation time and follows the format from
            // pagerViewTagFactory, which processRotatePhoto relies on.
            view.tag = pagerViewTagFactory(position)

            container.addView(view)

            Glide.with(container.context).load(image.photo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view)

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as ImageView)
        }

        override fun getCount(): Int = images.size

        /**
         * A page whose key is not found at an index above zero is reported as POSITION_NONE, so
         * the pager destroys it and instantiates it again after a data change.
         */
        override fun getItemPosition(`object`: Any): Int {
            val index = images.indexOf(`object`)
            return if (index > 0) {
                index
            } else {
                POSITION_NONE
            }
        }

    }

    companion object {

        private const val ARG_IMAGE_URIS = "image_uris"
        private const val ARG_POSITION_TO_OPEN = "position_to_open"

        /**
         * The photos are copied into an ArrayList so they can be stored as a Serializable
         * argument. The callbacks are kept only as fields, not in the arguments.
         */
        fun newInstance(
            imageUris: List<EduOpenAnswerItemUiModel.Photo>,
            positionToOpen: Int,
            removeAction: (photo: EduOpenAnswerItemUiModel.Photo) -> Unit,
            rotateAction: (EduOpenAnswerItemUiModel.Photo, Bitmap) -> Unit
        ): EduOpenAnswerPhotoSliderFragment {
            return EduOpenAnswerPhotoSliderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_IMAGE_URIS, ArrayList(imageUris))
                    putInt(ARG_POSITION_TO_OPEN, positionToOpen)
                }
                this.removeAction = removeAction
                this.rotateAction = rotateAction
            }
        }

        /**
         * Shared by the adapter and the rotate lookup, so both sides build the same tag for a
         * given position.
         */
        fun pagerViewTagFactory(position: Int): String = "View: $position"

    }
}
