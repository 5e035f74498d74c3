/*
 * Keeps the sheet's state across recreation: the product id, the looked-up product and the
 * caller's callback. On first view attach it reads one cached school info value and stores the
 * product whose id matches. getMessageData then turns that product's teacher into a Message.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.action

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase

@FragmentScope
@InjectViewState
class RescheduleLessonPresenter @Inject constructor(
    private val schoolProductsInfo: SchoolProductsInfoUseCase
) : MoxyBasePresenter<RescheduleView>() {

    var productId = -1L

    var product: ProductInfo? = null

    /** The caller's callback, kept here as the presenter outlives a recreated sheet. */
    var onActionSelected: (RescheduleLessonAction) -> Unit = {}

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // firstElement takes only the first cached emission, so later cache changes do not update
        // product.
        val maybe = schoolProductsInfo.observeSchoolInfoV2FromCache().firstElement()
        subscribeUI(maybe, object : SilenceSubscriber<RescheduleView, SchoolProductsInfo>() {
            override fun onValue(view: RescheduleView, value: SchoolProductsInfo) {
                this@RescheduleLessonPresenter.product = value.products
                    .firstOrNull { it.id == productId }
            }
        })
    }

    fun getMessageData(): RescheduleLessonAction.Message {

        val teacher = product?.teacher
        // Gives -1 when the product hasn't loaded, matched no id, or has no teacher.
        return RescheduleLessonAction.Message(teacher?.id ?: -1)
    }
}
