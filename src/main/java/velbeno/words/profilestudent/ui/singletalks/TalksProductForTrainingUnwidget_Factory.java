/*
 * Assembles a TalksProductForTrainingUnwidget in two stages. First, five dependencies go to its
 * constructor: three MembersInjector objects for the payment footer, action and talks info
 * widgets, plus the widget factory and the presenter provider. Then the producer is set through
 * Unwidget_MembersInjector. All six providers are stored when the factory is built and are queried
 * only inside get(), so nothing is resolved until an instance is requested. The static create and
 * newInstance methods let callers build the factory, or the object itself, without a provider
 * graph.
 */
package velbeno.words.profilestudent.ui.singletalks;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.profilestudent.ui.multiproduct.MultiProductWidgetFactory;
import velbeno.words.profilestudent.ui.multiproduct.MultiProductWidgetPresenterProvider;
import velbeno.words.profilestudent.ui.multiproduct.action.MultiProductActionWidget;
import velbeno.words.profilestudent.ui.multiproduct.payment.PaymentFooterWidget;
import velbeno.words.profilestudent.ui.multiproduct.talks.TalksInfoWidget;

public final class TalksProductForTrainingUnwidget_Factory implements Factory<TalksProductForTrainingUnwidget> {
  /**
   * The three injector providers supply MembersInjector objects rather than widget instances. The
   * unwidget therefore receives the means to inject those widget types, not the widgets
   * themselves.
   */
  private final Provider<MembersInjector<PaymentFooterWidget>> paymentWidgetInjectorProvider;

  private final Provider<MembersInjector<MultiProductActionWidget>> actionWidgetInjectorProvider;

  private final Provider<MembersInjector<TalksInfoWidget>> talksInfoWidgetInjectorProvider;

  /**
   * Supplies the widget factory that the constructor receives as delegatesFactory.
   */
  private final Provider<MultiProductWidgetFactory> delegatesFactoryProvider;

  private final Provider<MultiProductWidgetPresenterProvider> presenterProvider;

  /**
   * Kept apart from the constructor dependencies because the producer is injected as a member
   * after construction and is never passed to newInstance.
   */
  private final Provider<TalksProductForTrainingProducer> producerProvider;

  public TalksProductForTrainingUnwidget_Factory(
      Provider<MembersInjector<PaymentFooterWidget>> paymentWidgetInjectorProvider,
      Provider<MembersInjector<MultiProductActionWidget>> actionWidgetInjectorProvider,
      Provider<MembersInjector<TalksInfoWidget>> talksInfoWidgetInjectorProvider,
      Provider<MultiProductWidgetFactory> delegatesFactoryProvider,
      Provider<MultiProductWidgetPresenterProvider> presenterProvider,
      Provider<TalksProductForTrainingProducer> producerProvider) {
    this.paymentWidgetInjectorProvider = paymentWidgetInjectorProvider;
    this.actionWidgetInjectorProvider = actionWidgetInjectorProvider;
    this.talksInfoWidgetInjectorProvider = talksInfoWidgetInjectorProvider;
    this.delegatesFactoryProvider = delegatesFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public TalksProductForTrainingUnwidget get() {
    // Construction has to come first because injectProducer needs an existing instance. The
    // producer is therefore resolved and set only after newInstance returns.
    TalksProductForTrainingUnwidget instance = newInstance(paymentWidgetInjectorProvider.get(), actionWidgetInjectorProvider.get(), talksInfoWidgetInjectorProvider.get(), delegatesFactoryProvider.get(), presenterProvider.get());
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static TalksProductForTrainingUnwidget_Factory create(
      Provider<MembersInjector<PaymentFooterWidget>> paymentWidgetInjectorProvider,
      Provider<MembersInjector<MultiProductActionWidget>> actionWidgetInjectorProvider,
      Provider<MembersInjector<TalksInfoWidget>> talksInfoWidgetInjectorProvider,
      Provider<MultiProductWidgetFactory> delegatesFactoryProvider,
      Provider<MultiProductWidgetPresenterProvider> presenterProvider,
      Provider<TalksProductForTrainingProducer> producerProvider) {
    return new TalksProductForTrainingUnwidget_Factory(paymentWidgetInjectorProvider, actionWidgetInjectorProvider, talksInfoWidgetInjectorProvider, delegatesFactoryProvider, presenterProvider, producerProvider);
  }

  /**
   * Takes every dependency except the producer. An object built directly here has no producer
   * until Unwidget_MembersInjector.injectProducer or the members injector is run on it.
   */
  public static TalksProductForTrainingUnwidget newInstance(
      MembersInjector<PaymentFooterWidget> paymentWidgetInjector,
      MembersInjector<MultiProductActionWidget> actionWidgetInjector,
      MembersInjector<TalksInfoWidget> talksInfoWidgetInjector,
      MultiProductWidgetFactory delegatesFactory, MultiProductWidgetPresenterProvider presenter) {
    return new TalksProductForTrainingUnwidget(paymentWidgetInjector, actionWidgetInjector, talksInfoWidgetInjector, delegatesFactory, presenter);
  }
}
