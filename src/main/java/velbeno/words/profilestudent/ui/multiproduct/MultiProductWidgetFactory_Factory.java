/*
 * Builds a MultiProductWidgetFactory for Dagger from four providers, each supplying a map from a
 * Class key to a provider of a presenter delegate: info, action, payment and talks. create wraps
 * the four map providers once, and each later call to get resolves all four maps at that moment
 * and hands them to newInstance. newInstance calls the MultiProductWidgetFactory constructor with
 * the maps in the same order. The delegates stay wrapped in their own providers inside each map,
 * so making the widget factory does not build any delegate.
 */
package velbeno.words.profilestudent.ui.multiproduct;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import velbeno.words.profilestudent.ui.multiproduct.action.delegate.ActionPresenterDelegate;
import velbeno.words.profilestudent.ui.multiproduct.info.delegate.InfoPresenterDelegate;
import velbeno.words.profilestudent.ui.multiproduct.payment.delegate.PaymentPresenterDelegate;
import velbeno.words.profilestudent.ui.multiproduct.talks.delegate.TalksInfoPresenterDelegate;

public final class MultiProductWidgetFactory_Factory implements Factory<MultiProductWidgetFactory> {
  /**
   * Holds the provider of the info delegate map; the map is read only when get runs, not when this
   * factory is constructed.
   */
  private final Provider<Map<Class<?>, Provider<InfoPresenterDelegate>>> infoDelegatesProvider;

  private final Provider<Map<Class<?>, Provider<ActionPresenterDelegate>>> actionDelegatesProvider;

  private final Provider<Map<Class<?>, Provider<PaymentPresenterDelegate>>> paymentDelegatesProvider;

  private final Provider<Map<Class<?>, Provider<TalksInfoPresenterDelegate>>> talksDelegatesProvider;

  public MultiProductWidgetFactory_Factory(
      Provider<Map<Class<?>, Provider<InfoPresenterDelegate>>> infoDelegatesProvider,
      Provider<Map<Class<?>, Provider<ActionPresenterDelegate>>> actionDelegatesProvider,
      Provider<Map<Class<?>, Provider<PaymentPresenterDelegate>>> paymentDelegatesProvider,
      Provider<Map<Class<?>, Provider<TalksInfoPresenterDelegate>>> talksDelegatesProvider) {
    // Stores the providers as given, with no null check, so a null provider only fails later
    // inside get.
    this.infoDelegatesProvider = infoDelegatesProvider;
    this.actionDelegatesProvider = actionDelegatesProvider;
    this.paymentDelegatesProvider = paymentDelegatesProvider;
    this.talksDelegatesProvider = talksDelegatesProvider;
  }

  @Override
  public MultiProductWidgetFactory get() {
    // Resolves the maps in the order info, action, payment, talks on every call, so each widget
    // factory gets whatever maps the providers return at that time.
    return newInstance(
        infoDelegatesProvider.get(),
        actionDelegatesProvider.get(),
        paymentDelegatesProvider.get(),
        talksDelegatesProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; it resolves nothing, so it can be called
   * before any map exists.
   */
  public static MultiProductWidgetFactory_Factory create(
      Provider<Map<Class<?>, Provider<InfoPresenterDelegate>>> infoDelegatesProvider,
      Provider<Map<Class<?>, Provider<ActionPresenterDelegate>>> actionDelegatesProvider,
      Provider<Map<Class<?>, Provider<PaymentPresenterDelegate>>> paymentDelegatesProvider,
      Provider<Map<Class<?>, Provider<TalksInfoPresenterDelegate>>> talksDelegatesProvider) {
    return new MultiProductWidgetFactory_Factory(
        infoDelegatesProvider, actionDelegatesProvider, paymentDelegatesProvider, talksDelegatesProvider);
  }

  /**
   * Path for callers that already hold the four maps: it skips the providers and passes the same
   * map references on to the constructor.
   */
  public static MultiProductWidgetFactory newInstance(
      Map<Class<?>, Provider<InfoPresenterDelegate>> infoDelegates,
      Map<Class<?>, Provider<ActionPresenterDelegate>> actionDelegates,
      Map<Class<?>, Provider<PaymentPresenterDelegate>> paymentDelegates,
      Map<Class<?>, Provider<TalksInfoPresenterDelegate>> talksDelegates) {
    return new MultiProductWidgetFactory(
        infoDelegates, actionDelegates, paymentDelegates, talksDelegates);
  }
}
