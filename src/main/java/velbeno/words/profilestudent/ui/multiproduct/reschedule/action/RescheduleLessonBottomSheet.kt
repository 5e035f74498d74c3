/*
 * Shows a bottom sheet for one product's lesson, reports the chosen action to the caller and then
 * closes. It drives its Moxy presenter by hand through an MvpDelegate. Injection and presenter
 * binding happen in onCreate and attach happens in onResume. It detaches on stop, on save and on
 * view teardown, and destroys the presenter only when the sheet is truly going away. The caller's
 * callback is kept in the presenter so it survives recreation.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.action

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.di.selfInject
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog
import velbeno.words.core.di.FragmentScope
import velbeno.words.profilestudent.R

@FragmentScope
class RescheduleLessonBottomSheet :
    BaseUIKitBottomDialog(R.layout.dialog_reschedule_bottom_sheet),
    RescheduleView {

    @InjectPresenter
    lateinit var presenter: RescheduleLessonPresenter

    @Inject
    lateinit var presenterProvider: Provider<RescheduleLessonPresenter>

    var onActionSelected: (RescheduleLessonAction) -> Unit = {}

    @ProvidePresenter
    fun providePresenter(): RescheduleLessonPresenter {
        return presenterProvider.get()
    }

    private val mvpDelegate: MvpDelegate<RescheduleLessonBottomSheet> by lazy { MvpDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first, because the delegate below calls providePresenter, which reads
        // presenterProvider.
        diInject()
        super.onCreate(savedInstanceState)

        // The presenter field is set during this call, so nothing above it may touch presenter.
        mvpDelegate.onCreate(savedInstanceState)
        // A recreated sheet gets the callback back from the presenter that kept it.
        if (savedInstanceState == null) presenter.onActionSelected = onActionSelected
        else onActionSelected = presenter.onActionSelected
    }

    override fun onStart() {
        // This runs before every start. getLong yields 0 when arguments exist without the key, so
        // -1 appears only when there are no arguments at all.
        presenter.productId = arguments?.getLong(ARG_PRODUCT_ID) ?: -1
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view.findViewById<MaterialButton>(R.id.btn_message).setOnClickListener {
            onLessonActionSelected(presenter.getMessageData())
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaching here triggers the presenter's first-attach loading of the product.
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Walks up the parent chain and stops at the first parent that is being removed.
        var anyParentIsRemoving = false
        var parent = parentFragment
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }
        // A configuration change meets none of these conditions, so the presenter and the callback
        // it holds live on. Only real removal or a finishing activity ends the presenter.
        if (activity?.isFinishing == true || isRemoving || anyParentIsRemoving) {
            mvpDelegate.onDestroy()
        }
    }

    private fun onLessonActionSelected(action: RescheduleLessonAction) {
        onActionSelected(action)
        dismiss()
    }

    private fun diInject() {
        selfInject(this)
    }

    companion object {

        private const val ARG_PRODUCT_ID = "product_id"
        private const val ARG_RESCHEDULE = "show_reschedule_actions"

        fun getInstance(productId: Long, showReschedule: Boolean = true): RescheduleLessonBottomSheet {
            return RescheduleLessonBottomSheet()
                .apply {
                    arguments = bundleOf(
                        ARG_PRODUCT_ID to productId,
                        ARG_RESCHEDULE to showReschedule,
                    )
                }
        }
    }
}
