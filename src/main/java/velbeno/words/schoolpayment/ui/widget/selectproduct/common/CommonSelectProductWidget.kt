/*
 * Custom view showing the selected product option, driven through Moxy by
 * CommonSelectProductWidgetPresenter. Moxy creates the presenter through providePresenter and
 * assigns it to moxyPresenter. imageLoader must be injected before the first bind, because the
 * per-type binders read it when they are first used. While loading, the content is swapped for a
 * shimmer and clicks are off; otherwise a click asks the presenter to open the options dialog.
 * Each bind inflates a fresh item layout and replaces the previous one inside f_option.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import kotlinx.android.synthetic.main.widget_select_teacher_common.view.*
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.uikit.color.attrColor
import velbeno.uikit.color.resColor
import velbeno.uikit.ext.rectWithCornersRipple
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.ui.widget.selectproduct.adapter.LanguageViewBinder
import velbeno.words.schoolpayment.ui.widget.selectproduct.adapter.PremiumViewBinder
import velbeno.words.schoolpayment.ui.widget.selectproduct.adapter.TeacherViewBinder
import velbeno.words.schoolpayment.ui.widget.selectproduct.base.BaseSelectProductWidget

@FragmentScope
class CommonSelectProductWidget(
    context: Context,
    attributeSet: AttributeSet?
) : BaseSelectProductWidget<CommonSelectProductView, CommonSelectProductWidgetPresenter>(
    context,
    attributeSet
),
    CommonSelectProductView {

    /**
     * Set by member injection; reading it before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @InjectPresenter
    override lateinit var moxyPresenter: CommonSelectProductWidgetPresenter

    /**
     * Marked as the factory the generated presenters binder calls, and it delegates to the base
     * implementation.
     */
    @ProvidePresenter
    override fun providePresenter(): CommonSelectProductWidgetPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.widget_select_teacher_common
    }

    /**
     * Each binder is created on the first bind of its type and reused after that.
     */
    private val languageBinder by lazy { LanguageViewBinder(imageLoader) }
    private val teacherBinder by lazy { TeacherViewBinder(imageLoader) }
    private val premiumBinder by lazy { PremiumViewBinder(imageLoader) }


    /**
     * The widget starts clickable without shimmer, and showLoading later switches both.
     */
    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        l_content.background = l_content.rectWithCornersRipple(
            color = attrColor(R.attr.uikitBgPrimary),
            rippleColor = resColor(R.color.uikit__palette_black_30)
        )
        enableClick(true)
        showShimmer(false)

        setOnClickListener {
            moxyPresenter.openOptionsDialog()
        }

        // In the layout editor a sample language option is bound, so the preview has content.
        if (isInEditMode) {
            bind(ProductOption.LanguageOption.notNative())
        }
    }

    /**
     * Loading and content never show together: while show is true, clicks are off, the shimmer
     * runs and only v_shimmer is visible.
     */
    override fun showLoading(show: Boolean) {
        enableClick(!show)
        showShimmer(show)
        l_content.viewShow(!show)
        v_shimmer.viewShow(show)
    }

    /**
     * An option of any other type leaves the previously bound item in place.
     */
    override fun bind(item: ProductOption) {
        when (item) {
            is ProductOption.LanguageOption -> bindLanguage(item)
            is ProductOption.TeacherOption -> bindTeacher(item)
            is ProductOption.PremiumOption -> bindPremium(item)
            else -> Unit
        }
    }

    /**
     * Focusability is switched together with isEnabled, so a loading widget cannot be focused.
     */
    private fun enableClick(enable: Boolean) {
        isEnabled = enable
        isFocusable = enable
    }

    private fun showShimmer(show: Boolean) {
        if (show) v_shimmer.showShimmer(true) else v_shimmer.hideShimmer()
    }

    private fun bindLanguage(language: ProductOption.LanguageOption) {
        // With a null root, the layout's own root LayoutParams are dropped, and addView later
        // gives the view default ones.
        val languageView = LayoutInflater.from(context).inflate(R.layout.item_language_option, null)
        rebindWidget(languageView)
        languageBinder.bind(language, languageView)
    }

    private fun bindTeacher(teacher: ProductOption.TeacherOption) {
        val teacherView = LayoutInflater.from(context).inflate(R.layout.item_teacher_option, null)
        rebindWidget(teacherView)
        teacherBinder.bind(teacher, teacherView)
    }

    private fun bindPremium(premium: ProductOption.PremiumOption) {
        // Premium options reuse the language item layout.
        val premiumView = LayoutInflater.from(context).inflate(R.layout.item_language_option, null)
        rebindWidget(premiumView)
        premiumBinder.bind(premium, premiumView)
    }

    /**
     * Removing the old children first leaves exactly one item inside f_option; the new view's
     * padding is reset to zero and it is disabled before it is added.
     */
    private fun rebindWidget(newView: View) {
        f_option.removeAllViews()
        newView.setPadding(0, 0, 0, 0)
        newView.isEnabled = false
        f_option.addView(newView)
    }
}
