/*
 * Binds a recycler card for an overdue installment product, which has a header with an image,
 * title, description and optional menu, and a payment footer. bind fills the header and then the
 * footer from one CreditOverdue item. Header taps go to StartChatDelegate and footer taps go to
 * PaymentPresenterDelegate. Every click listener is rebuilt on each bind with its own local
 * timestamp, and repeat taps within 500 ms are ignored.
 */
package velbeno.words.profilestudent.ui.multiproduct.vh

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.ext.getColorByAttr
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NamePicture
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.multiproduct.CreditOverdue
import velbeno.words.profilestudent.data.model.ui.multiproduct.InfoWidgetData
import velbeno.words.profilestudent.data.model.ui.multiproduct.PaymentWidgetData
import velbeno.words.profilestudent.ui.multiproduct.payment.delegate.PaymentPresenterDelegate
import velbeno.words.profilestudent.ui.triggers.viewholders.setOverdueSubtitle

/**
 * The image loader draws the header picture, and the two delegates receive the product id when the
 * card's buttons are tapped.
 */
class ProfileInstallmentOverdueViewHolder(
    view: View,
    private val imageLoader: ImageLoader,
    val paymentClickListener: PaymentPresenterDelegate,
    val chatDelegate: StartChatDelegate
) : BaseVH<CreditOverdue>(view) {
    init {
        // The 24 dp outline radius is set once, when the holder is created, rather than on each
        // bind.
        itemView.applyRoundedOutline(24.dpToPx.toFloat())
    }

    /**
     * Payloads are not read, so each bind redraws the whole card, including fresh click listeners.
     */
    override fun bind(item: CreditOverdue, position: Int, payloads: MutableSet<String>) {
        bindInfo(item.productId, item.flowType, item.widgetInfo)
        bindPaymentInfo(item.productId, item.flowType, item.paymentInfo)
    }

    /**
     * Sets the header image's width and height to the same pixel size, giving a square view.
     */
    private fun updateImageParams(@DimenRes sizeRes: Int) {
        val image = itemView.findViewById<AppCompatImageView>(R.id.image)
        val params = image.layoutParams
        params.height = itemView.resources.getDimensionPixelSize(sizeRes)
        params.width = itemView.resources.getDimensionPixelSize(sizeRes)
        image.layoutParams = params
    }

    private fun bindInfo(productId: Long, flowType: MobileFlowType, info: InfoWidgetData) {
        val isImageUrl = info.image is ImagePicture
        val isImageName = info.image is NamePicture
        val isImage = isImageUrl || isImageName
        val isPremium = flowType is MobileFlowType.Premium
        // The premium badge is shown only when the flow is Premium and the picture is an
        // ImagePicture or a NamePicture.
        itemView.findViewById<View>(R.id.iv_premium).viewShow(isPremium && isImage)

        // A picture of another type, or none, gets the smaller status icon size.
        if (isImage) {
            updateImageParams(R.dimen.round_icon_size)
        } else {
            updateImageParams(R.dimen.status_icon_size)
        }

        info.image?.let {
            val imageView = itemView.findViewById<ImageView>(R.id.image)
            // The corner radius is always half of round_icon_size, even when the view was sized
            // with status_icon_size.
            val circleRadius = itemView.resources.getDimensionPixelSize(R.dimen.round_icon_size) / 2
            imageLoader.showPicture(imageView, it, circleRadius = circleRadius)
        }

        itemView.findViewById<AppCompatTextView>(R.id.title).text = info.title
        // When the overdue flag is set, the description shows the overdue subtitle, and tapping it
        // starts a support chat with an empty message instead of showing info.subtitle.
        if (item?.isOverdue == true) {
            itemView.findViewById<TextView>(R.id.description).setOverdueSubtitle {
                chatDelegate.starChatWithSupport("")
            }
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.description).text = info.subtitle
        }
        itemView.findViewById<View>(R.id.menu).viewShow(info.hasMenuButton)
        if (info.hasMenuButton) {
            itemView.findViewById<AppCompatImageButton>(R.id.menu).run {
                // Each tap pushes the next allowed time 500 ms ahead. For example, a tap at 1000
                // ms blocks any tap up to 1500 ms. The counter starts at 0 on every bind, so the
                // first tap always passes.
                var lastClickTime: Long = 0
                setOnClickListener {
                    val clickTime = SystemClock.elapsedRealtime()
                    if (clickTime > lastClickTime) {
                        lastClickTime = clickTime + 500L
                        chatDelegate.startChatWithTeacher(productId)
                    }
                }
            }
            itemView.findViewById<AppCompatImageView>(R.id.image).run {
                var lastClickTime: Long = 0
                setOnClickListener {
                    val clickTime = SystemClock.elapsedRealtime()
                    if (clickTime > lastClickTime) {
                        lastClickTime = clickTime + 500L
                        chatDelegate.startChatWithTeacher(productId)
                    }
                }
            }
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.image).run {
                // The listener is cleared because a reused holder may still carry one from an
                // earlier bind that had a menu.
                setOnClickListener(null)
                isClickable = false
            }
        }
    }

    private fun bindPaymentInfo(productId: Long, flowType: MobileFlowType, info: PaymentWidgetData) {
        val balanceCount = info.balance
        // The footer colours are set from the balance before the balance text is written.
        paintFooter(balanceCount)

        // Talks flows count minutes and all other flows count lessons. The balance is passed both
        // as the plural quantity and as the format argument.
        itemView.findViewById<AppCompatTextView>(R.id.balance).text =
            itemView.resources.getQuantityString(
                if (flowType is MobileFlowType.Talks) {
                    R.plurals.minutes_plural_format
                } else {
                    R.plurals.lessons_plural_format
                },
                balanceCount, balanceCount
            )

        itemView.findViewById<ConstraintLayout>(R.id.payment_root).run {
            // This uses the same 500 ms repeat-tap guard as the header, so one payment tap reaches
            // the delegate only once.
            var lastClickTime: Long = 0
            setOnClickListener {
                val clickTime = SystemClock.elapsedRealtime()
                if (clickTime > lastClickTime) {
                    lastClickTime = clickTime + 500L
                    paymentClickListener.onPaymentClicked(productId)
                }
            }
        }
    }

    /**
     * A balance of 0 paints everything in the negative link colour, and a balance of 1 or 2 uses
     * the brand colour. With a balance of 5, the button text is primary, its icon is brand, and
     * the balance text and icon are secondary.
     */
    private fun paintFooter(balanceCount: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.payment_button).setTextColor(
            itemView.context.getColorByAttr(
                if (balanceCount == 0) R.attr.uikitTextNegativeLink else if (balanceCount in 1..2) R.attr.uikitTextBrand else R.attr.uikitTextPrimary
            )
        )
        // This requires the layout to set a start compound drawable on the payment button. Its
        // tint uses only two colours, negative at 0 and brand otherwise.
        itemView.findViewById<AppCompatTextView>(R.id.payment_button)
            .compoundDrawablesRelative[0].setTint(
            itemView.context.getColorByAttr(
                if (balanceCount == 0) R.attr.uikitTextNegativeLink else R.attr.uikitTextBrand
            )
        )
        // One colour is shared by the balance text and its end compound drawable, which must also
        // be set in the layout.
        val color = itemView.context.getColorByAttr(
            if (balanceCount == 0) R.attr.uikitTextNegativeLink else if (balanceCount in 1..2) R.attr.uikitTextBrand else R.attr.uikitTextSecondary
        )
        itemView.findViewById<AppCompatTextView>(R.id.balance).setTextColor(color)
        itemView.findViewById<AppCompatTextView>(R.id.balance)
            .compoundDrawablesRelative[2].setTint(color)
    }
}
