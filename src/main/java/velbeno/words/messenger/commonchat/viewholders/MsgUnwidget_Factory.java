/*
 * Assembles a MsgUnwidget in two stages. Four dependencies go through the constructor via
 * newInstance, and then a MsgPresenter is set afterwards through
 * Unwidget_MembersInjector.injectProducer. The static create method returns a reusable factory.
 * The static newInstance method builds one instance directly, but it skips the producer step.
 */
package velbeno.words.messenger.commonchat.viewholders;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter;
import velbeno.words.messenger.ui.commonchat.UiOptions;
import velbeno.words.messenger.ui.unwidget.MsgPresenter;
import velbeno.words.messenger.util.ui.MsgTextFormatter;

public final class MsgUnwidget_Factory implements Factory<MsgUnwidget> {
  private final Provider<MsgTextFormatter> msgTextFormatterProvider;

  private final Provider<MsgBlockAdapterFactory> factoryProvider;

  private final Provider<PunchMsgPresenter> msgPresenterProvider;

  private final Provider<UiOptions> uiOptionsProvider;

  /**
   * Kept apart from the constructor arguments because the MsgPresenter is handed to the instance
   * after construction instead of going to MsgUnwidget's constructor.
   */
  private final Provider<MsgPresenter> producerProvider;

  public MsgUnwidget_Factory(
      Provider<MsgTextFormatter> msgTextFormatterProvider,
      Provider<MsgBlockAdapterFactory> factoryProvider,
      Provider<PunchMsgPresenter> msgPresenterProvider,
      Provider<UiOptions> uiOptionsProvider,
      Provider<MsgPresenter> producerProvider) {
    this.msgTextFormatterProvider = msgTextFormatterProvider;
    this.factoryProvider = factoryProvider;
    this.msgPresenterProvider = msgPresenterProvider;
    this.uiOptionsProvider = uiOptionsProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public MsgUnwidget get() {
    MsgUnwidget instance = newInstance(msgTextFormatterProvider.get(), factoryProvider.get(), msgPresenterProvider.get(), uiOptionsProvider.get());
    // This step has to follow construction because it works on the finished instance. Returning
    // before it would hand out a MsgUnwidget that has no producer.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static MsgUnwidget_Factory create(
      Provider<MsgTextFormatter> msgTextFormatterProvider,
      Provider<MsgBlockAdapterFactory> factoryProvider,
      Provider<PunchMsgPresenter> msgPresenterProvider,
      Provider<UiOptions> uiOptionsProvider,
      Provider<MsgPresenter> producerProvider) {
    return new MsgUnwidget_Factory(msgTextFormatterProvider, factoryProvider, msgPresenterProvider, uiOptionsProvider, producerProvider);
  }

  /**
   * Unlike get, this only calls the constructor, so an instance built here has not had a producer
   * injected.
   */
  public static MsgUnwidget newInstance(MsgTextFormatter msgTextFormatter,
      MsgBlockAdapterFactory factory, PunchMsgPresenter msgPresenter, UiOptions uiOptions) {
    return new MsgUnwidget(msgTextFormatter, factory, msgPresenter, uiOptions);
  }
}
