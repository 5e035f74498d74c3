/*
 * Bottom dialog that hosts a Moxy presenter. It injects a presenter provider on attach and
 * forwards its lifecycle to an MvpDelegate, which attaches the view on resume and detaches it on
 * state save, stop or view destruction. onDestroy decides whether the presenter is destroyed for
 * good or kept for a restored instance.
 */
package velbeno.moxymvp.ui

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpDelegate
import moxy.MvpView
import velbeno.moxymvp.di.selfInject
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog

/**
 * [BaseUIKitBottomDialog] с презентером Moxy
 */
abstract class MvpBaseUIKitBottomDialog<P : MvpBasePresenter<out MvpView>>(
    @LayoutRes layoutId: Int
) : BaseUIKitBottomDialog(layoutId) {

    /**
     * Set when state is saved and reset on resume. onDestroy reads it to tell a dialog saved for
     * recreation from one being closed.
     */
    private var mIsStateSaved : Boolean = false

    @Inject
    lateinit var presenterProvider: Provider<P>

    val mvpDelegate: MvpDelegate<Any> by lazy {
        MvpDelegate(this)
    }

    abstract var presenter: P

    open fun providePresenter(): P = presenterProvider.get()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenterProvider is set before onCreate
        // creates the delegate's presenters.
        selfInject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        mIsStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mIsStateSaved = true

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
        // Destroy presenter on dialog close

        val activity = requireActivity()
        if (activity.isFinishing) {
            mvpDelegate.onDestroy()
            return
        }

        if (mIsStateSaved) {
            mIsStateSaved = false
            return
        }

        // Walks up the parent chain and stops at the first parent that is removing. Removing any
        // parent also closes this nested dialog, so its presenter is destroyed as well.
        var anyParentIsRemoving = false
        var parent: Fragment? = parentFragment
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }

        if (isRemoving || anyParentIsRemoving) {
            mvpDelegate.onDestroy()
        }

    }
}
