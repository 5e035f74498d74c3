/*
 * Renders one product info card. bindInfo pushes the product id into the presenter, sizes and
 * loads the image, fills the title and subtitle, wires the menu, image and cant_come button to
 * presenter actions, and finally sets the cant_come state. showCancelState is also the
 * MultiProductInfoView callback, so bind-time updates and updates driven by the presenter share
 * one mapping. Moxy creates and binds moxyPresenter through the presenter binder, and imageLoader
 * is field-injected.
 */
package velbeno.words.profilestudent.ui.multiproduct.info

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import javax.inject.Inject

import kotlinx.android.synthetic.main.item_multiproduct_info.view.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NamePicture
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.multiproduct.InfoWidgetData
import velbeno.words.profilestudent.data.model.ui.multiproduct.RescheduleState

class MultiProductInfoWidget(
    context: Context,
    attributeSet: AttributeSet?
) : MoxyCoreWidget<MultiProductInfoPresenter>(context, attributeSet, 0), MultiProductInfoView {

    @Inject
    lateinit var imageLoader: ImageLoader

    @InjectPresenter
    override lateinit var moxyPresenter: MultiProductInfoPresenter

    @ProvidePresenter
    override fun providePresenter(): MultiProductInfoPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId() = R.layout.item_multiproduct_info

    fun bindInfo(productId: Long, type: MobileFlowType, info: InfoWidgetData) {
        moxyPresenter.productId = productId

        // Only ImagePicture and NamePicture count as images; any other picture or a null one gets
        // the smaller status icon size and no premium badge.
        val hasImage = info.image is ImagePicture || info.image is NamePicture
        val isPremium = type is MobileFlowType.Premium
        // The badge needs both conditions, e.g. a Premium flow with a null image keeps it hidden.
        iv_premium.viewShow(hasImage && isPremium)

        if (hasImage) {
            updateImageParams(R.dimen.round_icon_size)
        } else {
            updateImageParams(R.dimen.status_icon_size)
        }

        // The radius is always half the round icon size, even when the view was sized to the
        // status icon size.
        info.image?.let {
            imageLoader.showPicture(
                imageView = image,
                picture = it,
                circleRadius = resources.getDimensionPixelSize(R.dimen.round_icon_size) / 2
            )
        }

        title.text = info.title
        // Hidden for a null or empty subtitle: "" gives isNotEmpty() false, so the view is hidden.
        description.viewShow(info.subtitle?.isNotEmpty() == true)
        description.text = info.subtitle
        if (info.trimSubtitle) {
            // Posted so it runs after layout, when lineCount and layout hold real values; reading
            // them right away would see no lines or a null layout.
            description.post {
                val list = mutableListOf<String>()
                for (i in 0 until description.lineCount) {
                    val layout = description.layout
                    val lineStart = layout.getLineStart(i)
                    val lineEnd = layout.getLineEnd(i)
                    // For each wrapped line, "• Math • " becomes " Math • " after removePrefix, "
                    // Math" after removeSuffix, and "Math" after trimming.
                    var text = description.text.subSequence(lineStart, lineEnd)
                        .toString()
                        .removePrefix("•")
                        .removeSuffix(" • ")
                    text = text.trimStart().trimEnd()
                    list.add(text)
                }
                // Joining with newlines turns the soft wraps into hard line breaks, one trimmed
                // item per line.
                description.text = list.joinToString("\n")
            }
        }

        menu.viewShow(info.hasMenuButton)
        // When the menu is shown, both the menu and the image open the write-to-teacher dialog.
        if (info.hasMenuButton) {
            menu.setOnClickListener { moxyPresenter.showWriteToTheTeacherDialog() }
            image.setOnClickListener { moxyPresenter.showWriteToTheTeacherDialog() }
        }

        // The listener captures this bind's rescheduleState, so a later showCancelState from the
        // presenter changes the label but not what a click sends.
        cant_come.setOnClickListener { moxyPresenter.handleRescheduleAction(info.rescheduleState) }
        showCancelState(info.rescheduleState)
    }

    override fun showCancelState(rescheduleState: RescheduleState) {
        // None hides the button; CanReschedule and RejectReschedule both show it, each with its
        // own label.
        when (rescheduleState) {
            RescheduleState.None -> {
                cant_come.viewShow(false)
            }

            RescheduleState.CanReschedule -> {
                cant_come.viewShow(true)
                cant_come.setText(R.string.profile_shift_next_lesson)
            }

            RescheduleState.RejectReschedule -> {
                cant_come.viewShow(true)
                cant_come.setText(R.string.profile_shift_cancel)
            }
        }
    }

    private fun updateImageParams(sizeId: Int) {
        // Writes the same pixel size to width and height, then reassigns layoutParams so the view
        // requests a new layout.
        val params = image.layoutParams
        val size = resources.getDimensionPixelSize(sizeId)
        params.height = size
        params.width = size
        image.layoutParams = params
    }
}
