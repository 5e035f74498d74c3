/*
 * Builds a MultiProductWidgetPresenterProvider for Dagger from four providers: info, action,
 * payment footer and talks info presenters. Unlike a factory that resolves its inputs, get hands
 * over the Provider objects themselves, so none of the four presenters is created when the
 * presenter provider is made. Each presenter is created only when the resulting object calls get
 * on the matching provider, and how often that yields a new instance depends on how those
 * providers are bound. create and newInstance keep the same argument order: info, action, payment,
 * talks.
 */
package velbeno.words.profilestudent.ui.multiproduct;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.ui.multiproduct.action.MultiProductActionPresenter;
import velbeno.words.profilestudent.ui.multiproduct.info.MultiProductInfoPresenter;
import velbeno.words.profilestudent.ui.multiproduct.payment.PaymentFooterPresenter;
import velbeno.words.profilestudent.ui.multiproduct.talks.TalksInfoPresenter;

public final class MultiProductWidgetPresenterProvider_Factory implements Factory<MultiProductWidgetPresenterProvider> {
  private final Provider<MultiProductInfoPresenter> infoPresenterProvider;

  private final Provider<MultiProductActionPresenter> actionPresenterProvider;

  private final Provider<PaymentFooterPresenter> paymentPresenterProvider;

  private final Provider<TalksInfoPresenter> talksInfoPresenterProvider;

  public MultiProductWidgetPresenterProvider_Factory(
      Provider<MultiProductInfoPresenter> infoPresenterProvider,
      Provider<MultiProductActionPresenter> actionPresenterProvider,
      Provider<PaymentFooterPresenter> paymentPresenterProvider,
      Provider<TalksInfoPresenter> talksInfoPresenterProvider) {
    this.infoPresenterProvider = infoPresenterProvider;
    this.actionPresenterProvider = actionPresenterProvider;
    this.paymentPresenterProvider = paymentPresenterProvider;
    this.talksInfoPresenterProvider = talksInfoPresenterProvider;
  }

  @Override
  public MultiProductWidgetPresenterProvider get() {
    // Passes the providers unresolved, so building this object never triggers presenter
    // construction or fails on a presenter's own dependencies.
    return newInstance(
        infoPresenterProvider,
        actionPresenterProvider,
        paymentPresenterProvider,
        talksInfoPresenterProvider);
  }

  public static MultiProductWidgetPresenterProvider_Factory create(
      Provider<MultiProductInfoPresenter> infoPresenterProvider,
      Provider<MultiProductActionPresenter> actionPresenterProvider,
      Provider<PaymentFooterPresenter> paymentPresenterProvider,
      Provider<TalksInfoPresenter> talksInfoPresenterProvider) {
    return new MultiProductWidgetPresenterProvider_Factory(
        infoPresenterProvider,
        actionPresenterProvider,
        paymentPresenterProvider,
        talksInfoPresenterProvider);
  }

  /**
   * Takes providers rather than presenters, so a caller outside Dagger must wrap ready presenters
   * in Provider objects to use this path.
   */
  public static MultiProductWidgetPresenterProvider newInstance(
      Provider<MultiProductInfoPresenter> infoPresenterProvider,
      Provider<MultiProductActionPresenter> actionPresenterProvider,
      Provider<PaymentFooterPresenter> paymentPresenterProvider,
      Provider<TalksInfoPresenter> talksInfoPresenterProvider) {
    return new MultiProductWidgetPresenterProvider(
        infoPresenterProvider,
        actionPresenterProvider,
        paymentPresenterProvider,
        talksInfoPresenterProvider);
  }
}
