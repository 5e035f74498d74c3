/*
 * Inflates the student product picker into a placeholder stub and attaches it to the parent Moxy
 * delegate, using an injector that fills the widget's injected fields.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.student

import android.view.ViewStub
import dagger.MembersInjector
import javax.inject.Inject
import moxy.MvpDelegate
import velbeno.moxymvp.ui.attachWidget
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.ui.widget.selectproduct.binder.SelectProductBinder

class StudentSelectProductBinder @Inject constructor(private val selectProductInjector: MembersInjector<StudentSelectProductWidget>) :
    SelectProductBinder {

    override fun bind(stubView: ViewStub, parentDelegate: MvpDelegate<Any>) {
        // This must come before inflate(). A ViewStub inflates only once, so calling bind twice on
        // the same stub fails.
        stubView.setLayoutResource(R.layout.view_student_select_product)
        // The cast throws ClassCastException if the layout's root is not a
        // StudentSelectProductWidget.
        val stubViewBinded = stubView.inflate() as StudentSelectProductWidget
        stubViewBinded.attachWidget(parentDelegate, selectProductInjector)
    }
}
