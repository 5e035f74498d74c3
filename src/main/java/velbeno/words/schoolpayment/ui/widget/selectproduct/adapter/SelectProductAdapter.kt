/*
 * Maps each product option subtype to a view type, layout and holder for a multi-type list, and
 * forwards taps from every holder to one listener. getHolder, getLayoutId and convertItemType must
 * cover the same type constants; any other value throws IllegalArgumentException.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.adapter

import android.view.View
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.ui.ProductOption

class SelectProductAdapter(
    imageLoader: ImageLoader,
    private val onItemSelectedListener: (ProductOption) -> Unit
) : MultiViewBaseAdapter() {
    /**
     * One binder per kind, made once and shared by all holders of that kind.
     */
    private val languageBinder = LanguageViewBinder(imageLoader)
    private val teacherBinder = TeacherViewBinder(imageLoader)
    private val premiumBinder = PremiumViewBinder(imageLoader)

    override fun getHolder(view: View, viewType: Int): BaseVH<*> = when (viewType) {
        TYPE_LANGUAGE -> LanguageVH(view, onItemSelectedListener, languageBinder)
        TYPE_TEACHER -> TeacherVH(view, teacherBinder, onItemSelectedListener)
        TYPE_PREMIUM -> PremiumVH(view, premiumBinder, onItemSelectedListener)
        else -> throw IllegalArgumentException("unknown viewholder for type: $viewType")
    }

    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        TYPE_LANGUAGE -> R.layout.item_language_option
        TYPE_TEACHER -> R.layout.item_teacher_option
        // Premium rows reuse the language row layout; both kinds use the simple base binder.
        TYPE_PREMIUM -> R.layout.item_language_option
        else -> throw IllegalArgumentException("unknown viewType: $viewType")
    }

    /**
     * A PremiumOption gives 2, so getHolder returns PremiumVH and getLayoutId returns
     * item_language_option.
     */
    override fun convertItemType(value: Any): Int = when (value) {
        is ProductOption.LanguageOption -> TYPE_LANGUAGE
        is ProductOption.TeacherOption -> TYPE_TEACHER
        is ProductOption.PremiumOption -> TYPE_PREMIUM
        else -> throw IllegalArgumentException("unknown item type: $value")
    }

    companion object {
        private const val TYPE_LANGUAGE = 0
        private const val TYPE_TEACHER = 1
        private const val TYPE_PREMIUM = 2
    }
}
