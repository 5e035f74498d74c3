/*
 * Builds RiddleMsgUnwidget objects. Four dependencies go to the constructor: the block adapter
 * factory, the text formatter, the message presenter and the UI options. A MsgPresenter is then
 * set as the producer through the base Unwidget field injector. Every get call asks each of the
 * five providers for a value, so nothing is cached here. Two presenter types are involved:
 * PunchMsgPresenter is a constructor argument, while MsgPresenter is injected afterward as the
 * producer.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.messenger.commonchat.viewholders.MsgBlockAdapterFactory;
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter;
import velbeno.words.messenger.ui.commonchat.UiOptions;
import velbeno.words.messenger.ui.unwidget.MsgPresenter;
import velbeno.words.messenger.util.ui.MsgTextFormatter;

public final class RiddleMsgUnwidget_Factory implements Factory<RiddleMsgUnwidget> {
  private final Provider<MsgBlockAdapterFactory> factoryProvider;

  private final Provider<MsgTextFormatter> msgTextFormatterProvider;

  private final Provider<PunchMsgPresenter> msgPresenterProvider;

  private final Provider<UiOptions> uiOptionsProvider;

  /**
   * Supplies the producer that is assigned after construction; it is not part of the constructor
   * signature.
   */
  private final Provider<MsgPresenter> producerProvider;

  public RiddleMsgUnwidget_Factory(Provider<MsgBlockAdapterFactory> factoryProvider,
      Provider<MsgTextFormatter> msgTextFormatterProvider,
      Provider<PunchMsgPresenter> msgPresenterProvider, Provider<UiOptions> uiOptionsProvider,
      Provider<MsgPresenter> producerProvider) {
    this.factoryProvider = factoryProvider;
    this.msgTextFormatterProvider = msgTextFormatterProvider;
    this.msgPresenterProvider = msgPresenterProvider;
    this.uiOptionsProvider = uiOptionsProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public RiddleMsgUnwidget get() {
    RiddleMsgUnwidget instance = newInstance(factoryProvider.get(), msgTextFormatterProvider.get(), msgPresenterProvider.get(), uiOptionsProvider.get());
    // This runs after the constructor, so code inside the RiddleMsgUnwidget constructor executes
    // before the producer is assigned here.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static RiddleMsgUnwidget_Factory create(Provider<MsgBlockAdapterFactory> factoryProvider,
      Provider<MsgTextFormatter> msgTextFormatterProvider,
      Provider<PunchMsgPresenter> msgPresenterProvider, Provider<UiOptions> uiOptionsProvider,
      Provider<MsgPresenter> producerProvider) {
    return new RiddleMsgUnwidget_Factory(factoryProvider, msgTextFormatterProvider, msgPresenterProvider, uiOptionsProvider, producerProvider);
  }

  public static RiddleMsgUnwidget newInstance(MsgBlockAdapterFactory factory,
      MsgTextFormatter msgTextFormatter, PunchMsgPresenter msgPresenter, UiOptions uiOptions) {
    return new RiddleMsgUnwidget(factory, msgTextFormatter, msgPresenter, uiOptions);
  }
}
