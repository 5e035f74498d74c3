/*
 * Shows the payment flow as a bottom sheet dialog, or as a plain fragment, depending on the
 * serialized launch mode in its arguments. Dagger injects it in onAttach. A ViewModel keeps the
 * first injected router manager so that recreated instances reuse it. Between onStart and onStop
 * it registers two named navigators on that manager. When the dialog is shown, a one-shot window
 * insets listener sets the sheet's height, expands it and, on tablets, locks it.
 */
package velbeno.words.schoolpayment.ui.flow

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlin.math.roundToInt
import velbeno.moxymvp.di.selfInject
import velbeno.schoollesson.util.InjectorHolderViewModel
import velbeno.uikit.color.resColor
import velbeno.uikit.ext.isTablet
import velbeno.uikit.ext.rectWithCorners
import velbeno.uikit.ext.restrictWidthIfNeed
import velbeno.uikit.shapes.params.CornersParams
import velbeno.words.core.navigation.ActivityNavigator
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.ext.dimenRes
import velbeno.words.core.util.ext.getColorCompat
import velbeno.words.core.util.ui.getScreenHeightPx
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener
import velbeno.words.schoolpayment.util.LocalCiceroneManager

class SchoolPaymentFragment :
    BottomSheetDialogFragment(),
    HasAndroidInjector,
    NestedNavigation {

    @Inject lateinit var dispatchingAndroidFragmentInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var paymentFlow: PaymentFlowListener
    @Inject lateinit var routerProvider: LocalCiceroneManager

    /**
     * Resolved on first read, in onCreateDialog. It throws if the argument is missing or is not a
     * SchoolPaymentLaunchMode.
     */
    private val launchMode: SchoolPaymentLaunchMode by lazy {
        arguments?.getSerializable(SchoolPaymentScreen.ARG_MODE) as? SchoolPaymentLaunchMode
            ?: throw IllegalArgumentException("ARG_MODE не может быть пустым")
    }

    /**
     * Recomputed on every read, so it follows the current screen height.
     */
    private val dialogHeight: Int
        get() = getScreenHeightPx()

    /**
     * The sheet's screens are injected from the flow of the first injection, kept across the activity's recreation
     * as their presenters are, so that they share its subjects and router.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return ViewModelProvider(this).get(InjectorHolderViewModel::class.java).getOrInit { dispatchingAndroidFragmentInjector }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container only exists once the dialog is shown, so sizing waits for this
        // callback.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.container)
            if (bottomSheet != null) {
                applyInsets(bottomSheet, dialog.behavior)
            }
            dialog.restrictWidthIfNeed(calcHeightForLessonTablet())
        }

        // Back and Escape are routed to the nested child screen instead of the dialog's default
        // cancel.
        dialog.setOnKeyListener { _, keyCode, event ->
            onKeyUp(keyCode, event)
        }

        // Only modal sheets on tablets get a rounded background on the window.
        if (launchMode.type is LaunchType.asModal && dialog.context.isTablet) {
            val corners = requireContext().dimenRes(R.dimen.payment_corner_radius)
            val background = rectWithCorners(
                resColor(R.color.payment_bg),
                CornersParams.EqualCorners(corners)
            )
            dialog.window?.setBackgroundDrawable(background)
        }
        return dialog
    }

    override fun onBackPressed(): Boolean {
        val childFragment = childFragmentManager.findFragmentById(R.id.paymentContainer)
        // Returns false when there is no child, or when the child is not NestedNavigation.
        return (childFragment as? NestedNavigation)?.onBackPressed() ?: false
    }

    override fun getTheme(): Int {
        return R.style.SchoolPaymentBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_root, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skipped when a child already exists after recreation, so the first screen is not pushed
        // twice.
        if (childFragmentManager.findFragmentById(R.id.paymentContainer) == null) {
            paymentFlow.showFirstPaymentScreen()
        }

        // Shown as a fragment there is no sheet background, so the root view paints its own.
        if (launchMode.type is LaunchType.asFragment) {
            view.background = ColorDrawable(requireContext().getColorCompat(R.color.payment_bg))
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered by name in onStart and removed in onStop, so the router never keeps a
        // navigator for a stopped fragment.
        routerProvider.setNavigator(
            "payment_navigator",
            ActivityNavigator(this, R.id.paymentContainer)
        )

        // The host navigator is set only when this fragment is nested in a parent fragment.
        parentFragment?.let {
            routerProvider.setNavigator(
                "payment_host_navigator",
                ActivityNavigator(requireActivity(), it.childFragmentManager, -1)
            )
        }
    }

    override fun onAttach(context: Context) {
        // Must run before the next line, which falls back to the freshly injected routerProvider
        // when no manager has been kept yet.
        selfInject()
        // The navigators are set on the routers of the first injection, which the kept presenters use.
        routerProvider = ViewModelProvider(this).get(FirstRouters::class.java).run { kept ?: routerProvider.also { kept = it } }
        super.onAttach(context)
    }

    override fun onStop() {
        super.onStop()
        routerProvider.removeNavigator("payment_navigator")
        routerProvider.removeNavigator("payment_host_navigator")
    }

    internal fun calcHeightForLessonTablet(): Int {
        // For example, a 2000 px screen gives 1500.
        return (getScreenHeightPx() * 0.75f).roundToInt()
    }

    private fun setDialogHeight(newDialogHeight: Int) {
        // Reuses the root view's existing layout params when they exist, then forces full width.
        val layoutParams = view?.layoutParams
            ?: FrameLayout.LayoutParams(MATCH_PARENT, newDialogHeight)
        layoutParams.height = newDialogHeight
        layoutParams.width = MATCH_PARENT
        view?.layoutParams = layoutParams
    }

    private fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                // Only an uncanceled ACTION_DOWN triggers navigation. Returning true for both down
                // and up keeps these keys from reaching the dialog.
                if (!event.isCanceled && event.action == KeyEvent.ACTION_DOWN) {
                    onBackPressed()
                }
                return true
            }
        }
        return false
    }

    internal fun applyInsets(root: View, behavior: BottomSheetBehavior<FrameLayout>) {
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            ViewCompat.setOnApplyWindowInsetsListener(root, null)

            val newHeight = if (context?.isTablet == true) {
                calcHeightForLessonTablet()
            } else {
                // On phones, for example, 2400 - 80 top + 120 bottom gives a height of 2440.
                dialogHeight - insets.systemWindowInsetTop + insets.systemWindowInsetBottom
            }

            behavior.peekHeight = newHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            if (context?.isTablet == true) {
                // Tablet sheets stay expanded at 75% of the screen height and cannot be dragged or
                // dismissed by swiping.
                behavior.isDraggable = false
                behavior.isHideable = false
            }

            setDialogHeight(newHeight)
            // Consumes the system window insets, so child views do not apply them again.
            insets.consumeSystemWindowInsets()
        }
        // Forces an insets pass so the listener runs even if insets were already dispatched.
        ViewCompat.requestApplyInsets(root)
    }

    /**
     * Survives recreation because it is a ViewModel, so kept holds the manager from the first
     * injection.
     */
    internal class FirstRouters : ViewModel() {
        var kept: LocalCiceroneManager? = null
    }
}
