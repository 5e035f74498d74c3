/*
 * A card that shows one student product: its name, remaining lessons and avatar. While loading it
 * swaps its rounded content block for a shimmer placeholder. Moxy sets the presenter through the
 * presenters binder, and the members injector sets imageLoader.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.student

import android.content.Context
import android.util.AttributeSet
import android.view.View
import javax.inject.Inject
import kotlinx.android.synthetic.main.widget_select_teacher_student.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.uikit.color.attrColor
import velbeno.uikit.ext.getDpToPx
import velbeno.uikit.ext.rectWithCorners
import velbeno.uikit.shapes.params.CornersParams
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.ui.widget.selectproduct.base.BaseSelectProductWidget

@FragmentScope
class StudentSelectProductWidget(
    context: Context,
    attributeSet: AttributeSet?
) : BaseSelectProductWidget<StudentSelectProductView, StudentSelectProductWidgetPresenter>(context, attributeSet),
    StudentSelectProductView {

    override fun getLayoutId() = R.layout.widget_select_teacher_student

    /**
     * Moxy calls this through the presenters binder. It only delegates to the base widget's
     * provider.
     */
    @ProvidePresenter
    override fun providePresenter(): StudentSelectProductWidgetPresenter {
        return super.providePresenter()
    }

    @InjectPresenter
    override lateinit var moxyPresenter: StudentSelectProductWidgetPresenter

    /**
     * The constructor does not set this. The binder's members injector fills it when it attaches
     * the widget, so bind must not run before that.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        l_content.background = l_content.rectWithCorners(
            attrColor(R.attr.uikitBgSecondary),
            CornersParams.EqualCorners(8.getDpToPx())
        )

        enableClick(true)
        showShimmer(false)

    }

    private fun enableClick(enable: Boolean) {
        isEnabled = enable
        isFocusable = enable
    }

    private fun showShimmer(show: Boolean) {
        if (show) {
            v_shimmer.showShimmer(true)
        } else {
            v_shimmer.hideShimmer()
        }
    }

    /**
     * Loading turns off clicks and shows the moving shimmer in place of the content. Passing false
     * reverses both.
     */
    override fun showLoading(show: Boolean) {
        enableClick(!show)
        showShimmer(show)
        l_content.viewShow(!show)
        v_shimmer.viewShow(show)
    }

    override fun bind(item: ProductOption) {
        // Any other option type is ignored, and the earlier text and avatar stay on screen.
        if (item is ProductOption.SkysmartStudentOption) {
            tv_name.text = item.productLabel
            // The balance picks the plural form and also fills in the number. For example, in
            // English 1 selects the "one" entry and 5 the "other" entry.
            tv_lesson_count.text = context.resources.getQuantityString(
                R.plurals.lessons_left,
                item.balance,
                item.balance
            )
            imageLoader.showPicture(iv_avatar, item.avatar)
        }
    }
}
