/*
 * Fills the injected fields of an existing PaywallFragment. injectMembers reads one value from
 * each of three providers and writes them into the fragment's navigatorHolder, paywallFlow and
 * dispatchingAndroidFragmentInjector fields. Each static inject method sets a single field and can
 * be called directly without providers. Values are fetched when injection runs, so every
 * injectMembers call gets whatever the providers return at that moment.
 */
package velbeno.words.paywall.ui.flow;

import dagger.internal.InjectedFieldSignature;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.words.paywall.ui.flow.controller.PaywallFlowListener;
import velbeno.words.schoolpayment.di.module.PaywallRouter;

public final class PaywallFragment_MembersInjector implements MembersInjector<PaywallFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<PaywallFlowListener> paywallFlowProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidFragmentInjectorProvider;

  public PaywallFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<PaywallFlowListener> paywallFlowProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidFragmentInjectorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.paywallFlowProvider = paywallFlowProvider;
    this.dispatchingAndroidFragmentInjectorProvider = dispatchingAndroidFragmentInjectorProvider;
  }

  public static MembersInjector<PaywallFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<PaywallFlowListener> paywallFlowProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidFragmentInjectorProvider) {
    return new PaywallFragment_MembersInjector(navigatorHolderProvider, paywallFlowProvider, dispatchingAndroidFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PaywallFragment instance) {
    // The three assignments are independent of one another, and each provider's get() runs just
    // before its own field is set.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectPaywallFlow(instance, paywallFlowProvider.get());
    injectDispatchingAndroidFragmentInjector(instance, dispatchingAndroidFragmentInjectorProvider.get());
  }

  /**
   * The PaywallRouter annotation mirrors the qualifier on the fragment's field, so the
   * NavigatorHolder supplied here must come from the binding that carries that qualifier.
   */
  @InjectedFieldSignature("velbeno.words.paywall.ui.flow.PaywallFragment.navigatorHolder")
  @PaywallRouter
  public static void injectNavigatorHolder(PaywallFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPaywallFlow(PaywallFragment instance,
      PaywallFlowListener paywallFlow) {
    instance.paywallFlow = paywallFlow;
  }

  public static void injectDispatchingAndroidFragmentInjector(PaywallFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidFragmentInjector) {
    instance.dispatchingAndroidFragmentInjector = dispatchingAndroidFragmentInjector;
  }
}
