/*
 * Builds MultiProductUnwidget, which receives five MembersInjector objects for its child widgets
 * instead of the widgets themselves. It also receives a widget factory, a presenter provider
 * object and an image loader. get resolves those eight providers, calls the constructor through
 * newInstance, and then injects a MultiProductRootProducer into the finished object with
 * Unwidget_MembersInjector.injectProducer. The producer is therefore never a constructor argument,
 * which matches how MultiProductRootUnwidget_Factory treats the same producer type.
 */
package velbeno.words.profilestudent.ui.multiproduct.unwidget;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.profilestudent.ui.multiproduct.MultiProductWidgetFactory;
import velbeno.words.profilestudent.ui.multiproduct.MultiProductWidgetPresenterProvider;
import velbeno.words.profilestudent.ui.multiproduct.action.MultiProductActionWidget;
import velbeno.words.profilestudent.ui.multiproduct.info.MultiProductInfoWidget;
import velbeno.words.profilestudent.ui.multiproduct.manager.PersonalManagerFooterWidget;
import velbeno.words.profilestudent.ui.multiproduct.payment.PaymentFooterWidget;
import velbeno.words.profilestudent.ui.multiproduct.talks.TalksInfoWidget;

public final class MultiProductUnwidget_Factory implements Factory<MultiProductUnwidget> {
  /**
   * A MembersInjector fills the injected members of an instance that already exists; passing
   * injectors instead of widgets means this factory never supplies the widget instances
   * themselves.
   */
  private final Provider<MembersInjector<MultiProductInfoWidget>> infoWidgetInjectorProvider;

  private final Provider<MembersInjector<PaymentFooterWidget>> paymentWidgetInjectorProvider;

  private final Provider<MembersInjector<MultiProductActionWidget>> actionWidgetInjectorProvider;

  private final Provider<MembersInjector<PersonalManagerFooterWidget>> managerFooterInjectorProvider;

  private final Provider<MembersInjector<TalksInfoWidget>> talksInfoWidgetInjectorProvider;

  /**
   * Resolved once per get call, and the unwidget receives the resulting MultiProductWidgetFactory
   * object.
   */
  private final Provider<MultiProductWidgetFactory> delegatesFactoryProvider;

  /**
   * Despite its name, this is a Dagger provider of a MultiProductWidgetPresenterProvider object;
   * get resolves it, so the unwidget receives the object, not this provider.
   */
  private final Provider<MultiProductWidgetPresenterProvider> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Kept apart from the constructor dependencies because it is consumed only by the member
   * injection step in get.
   */
  private final Provider<MultiProductRootProducer> producerProvider;

  public MultiProductUnwidget_Factory(
      Provider<MembersInjector<MultiProductInfoWidget>> infoWidgetInjectorProvider,
      Provider<MembersInjector<PaymentFooterWidget>> paymentWidgetInjectorProvider,
      Provider<MembersInjector<MultiProductActionWidget>> actionWidgetInjectorProvider,
      Provider<MembersInjector<PersonalManagerFooterWidget>> managerFooterInjectorProvider,
      Provider<MembersInjector<TalksInfoWidget>> talksInfoWidgetInjectorProvider,
      Provider<MultiProductWidgetFactory> delegatesFactoryProvider,
      Provider<MultiProductWidgetPresenterProvider> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MultiProductRootProducer> producerProvider) {
    this.infoWidgetInjectorProvider = infoWidgetInjectorProvider;
    this.paymentWidgetInjectorProvider = paymentWidgetInjectorProvider;
    this.actionWidgetInjectorProvider = actionWidgetInjectorProvider;
    this.managerFooterInjectorProvider = managerFooterInjectorProvider;
    this.talksInfoWidgetInjectorProvider = talksInfoWidgetInjectorProvider;
    this.delegatesFactoryProvider = delegatesFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public MultiProductUnwidget get() {
    // All eight constructor dependencies are resolved here, in parameter order, before
    // construction; the producer is left out because it is injected afterwards.
    MultiProductUnwidget instance =
        newInstance(
            infoWidgetInjectorProvider.get(),
            paymentWidgetInjectorProvider.get(),
            actionWidgetInjectorProvider.get(),
            managerFooterInjectorProvider.get(),
            talksInfoWidgetInjectorProvider.get(),
            delegatesFactoryProvider.get(),
            presenterProvider.get(),
            imageLoaderProvider.get());
    // Runs only after newInstance returns, since the helper needs the built object; newInstance
    // alone passes no producer, and MultiProductUnwidget_MembersInjector performs this step for
    // instances built that way.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static MultiProductUnwidget_Factory create(
      Provider<MembersInjector<MultiProductInfoWidget>> infoWidgetInjectorProvider,
      Provider<MembersInjector<PaymentFooterWidget>> paymentWidgetInjectorProvider,
      Provider<MembersInjector<MultiProductActionWidget>> actionWidgetInjectorProvider,
      Provider<MembersInjector<PersonalManagerFooterWidget>> managerFooterInjectorProvider,
      Provider<MembersInjector<TalksInfoWidget>> talksInfoWidgetInjectorProvider,
      Provider<MultiProductWidgetFactory> delegatesFactoryProvider,
      Provider<MultiProductWidgetPresenterProvider> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MultiProductRootProducer> producerProvider) {
    // Only stores the nine providers; nothing is resolved until get is called.
    return new MultiProductUnwidget_Factory(
        infoWidgetInjectorProvider,
        paymentWidgetInjectorProvider,
        actionWidgetInjectorProvider,
        managerFooterInjectorProvider,
        talksInfoWidgetInjectorProvider,
        delegatesFactoryProvider,
        presenterProvider,
        imageLoaderProvider,
        producerProvider);
  }

  /**
   * Proxies {@link MultiProductUnwidget#MultiProductUnwidget(MembersInjector, MembersInjector, MembersInjector, MembersInjector, MembersInjector, MultiProductWidgetFactory, MultiProductWidgetPresenterProvider, ImageLoader)}.
   */
  public static MultiProductUnwidget newInstance(
      MembersInjector<MultiProductInfoWidget> infoWidgetInjector,
      MembersInjector<PaymentFooterWidget> paymentWidgetInjector,
      MembersInjector<MultiProductActionWidget> actionWidgetInjector,
      MembersInjector<PersonalManagerFooterWidget> managerFooterInjector,
      MembersInjector<TalksInfoWidget> talksInfoWidgetInjector,
      MultiProductWidgetFactory delegatesFactory,
      MultiProductWidgetPresenterProvider presenterProvider,
      ImageLoader imageLoader) {
    // Calls the constructor directly with already-resolved arguments, so a caller using this path
    // must inject the producer separately.
    return new MultiProductUnwidget(
        infoWidgetInjector,
        paymentWidgetInjector,
        actionWidgetInjector,
        managerFooterInjector,
        talksInfoWidgetInjector,
        delegatesFactory,
        presenterProvider,
        imageLoader);
  }
}
