/*
 * Hosts a Moxy presenter inside a bottom sheet by passing each lifecycle step to one lazily built
 * MvpDelegate. The delegate is created in onCreate and attached in onStart. It is detached on
 * state save, on stop and when the view is destroyed. It is destroyed in onDestroy only when the
 * activity finishes or this fragment or an ancestor is being removed, so a configuration change
 * keeps the presenter. The isStateSaved flag links onSaveInstanceState to onDestroy, and resume
 * recolours the status bar and its icons from statusBarColor.
 */
package velbeno.moxymvp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpDelegate
import moxy.MvpPresenter
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.ProgressIndicatorHolder
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.core.ui.statusbar.StatusBarColor
import velbeno.words.core.ui.statusbar.colorStatusBar
import velbeno.words.core.ui.statusbar.colorStatusBarIcons

/**
 * A bottom sheet with a Moxy presenter. Subclasses inject themselves before super.onCreate, where
 * the presenter is created from [providePresenter].
 */
abstract class MvpBottomSheetDialogFragment<P : MvpPresenter<*>> : BottomSheetDialogFragment(),
    MoxyProgressIndicator, ProgressIndicatorHolder {

    /**
     * Filled by injection, which must happen before super.onCreate; providePresenter reads it, so
     * an earlier read throws for an uninitialized lateinit.
     */
    @Inject
    lateinit var presenterProvider: Provider<P>

    abstract var presenter: P

    /**
     * Default factory that asks the injected provider for the presenter; override it to build the
     * presenter another way.
     */
    open fun providePresenter(): P = presenterProvider.get()

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Applied on every resume; Themed() is used when a subclass does not override it.
     */
    open var statusBarColor: StatusBarColor = StatusBarColor.Themed()

    /** True from onSaveInstanceState until the next start; then onDestroy keeps the presenter. */
    private var isStateSaved = false

    /**
     * Lazy, so it is built on first use in onCreate, with this fragment as its delegated target.
     */
    val mvpDelegate: MvpDelegate<Any> by lazy { MvpDelegate<Any>(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, restoring Moxy state from savedInstanceState when the
        // fragment is recreated.
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onStart() {
        super.onStart()
        // A new start clears the saved-state mark, so a later onDestroy with no save in between is
        // judged by removal alone.
        isStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        activity?.colorStatusBar(statusBarColor)
        colorStatusBarIcons(statusBarColor.statusBarIconsColor)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isStateSaved = true
        mvpDelegate.onSaveInstanceState(outState)
        // onStop and onDestroyView also call onDetach, so detach can run more than once in one
        // cycle.
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        // Detach comes first, so the view is no longer attached when the delegate lets it go.
        mvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter lives on while only the configuration changes.
        if (requireActivity().isFinishing) {
            // A finishing activity never comes back, so the presenter is destroyed whatever the
            // other flags say.
            mvpDelegate.onDestroy()
            return
        }
        // State was saved and no start followed, so the fragment may be restored: keep the
        // presenter and reset the flag.
        if (isStateSaved) {
            isStateSaved = false
            return
        }
        // Walks up the parentFragment chain and stops at the first ancestor being removed; with
        // parent A not removing and grandparent B removing, it checks A, then B, and ends true.
        var anyParentIsRemoving = false
        var parent: Fragment? = parentFragment
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }
        // Only removal of this fragment or an ancestor ends the presenter; otherwise it is kept.
        if (isRemoving || anyParentIsRemoving) {
            mvpDelegate.onDestroy()
        }
    }

    /**
     * May return null, and then showProgress and hideProgress do nothing for that key.
     */
    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? = context.hostProgressIndicator(key)

    override fun showProgress(key: String) {
        getProgressIndicatorByKey(key)?.showProgress()
    }

    override fun hideProgress(key: String) {
        getProgressIndicatorByKey(key)?.hideProgress()
    }

    /**
     * Passes the fragment's context along, which is null while the fragment is detached.
     */
    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        deliverError(context, tag, error, holder)
    }
}
