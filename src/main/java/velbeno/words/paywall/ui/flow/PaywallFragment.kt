/*
 * Hosts the paywall screens in its child fragment manager, navigated by its own PaywallRouter
 * holder, and supplies the injector for those screens.
 */
package velbeno.words.paywall.ui.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import velbeno.words.paywall.R
import velbeno.words.paywall.ui.flow.controller.PaywallFlowListener
import velbeno.words.schoolpayment.di.module.PaywallRouter

/**
 * The paywall's flow: a container with its own navigation, started on the main paywall screen.
 */
class PaywallFragment : Fragment(), HasAndroidInjector {

    @Inject
    @PaywallRouter
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var paywallFlow: PaywallFlowListener

    @Inject
    lateinit var dispatchingAndroidFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Lazy because requireActivity() works only after attach; child screens are placed in
     * paywall_container.
     */
    private val navigator by lazy { AppNavigator(requireActivity(), R.id.paywall_container, childFragmentManager) }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidFragmentInjector

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach, ahead of the rest of the lifecycle.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_paywall_root, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on a fresh start: after recreation the child fragments are restored, and
        // opening the main screen again would reset the restored stack.
        if (savedInstanceState == null) paywallFlow.onFlowStarted()
    }

    override fun onResume() {
        super.onResume()
        // The navigator is attached only while the fragment is resumed; router commands issued in
        // between are held by Cicerone until it is set again.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }
}
