/*
 * Sets the producer on an existing RiddleMsgUnwidget by delegating to Unwidget's field injector.
 * This matches the post-construction step in RiddleMsgUnwidget_Factory.get.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.messenger.ui.unwidget.MsgPresenter;

public final class RiddleMsgUnwidget_MembersInjector implements MembersInjector<RiddleMsgUnwidget> {
  private final Provider<MsgPresenter> producerProvider;

  public RiddleMsgUnwidget_MembersInjector(Provider<MsgPresenter> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<RiddleMsgUnwidget> create(
      Provider<MsgPresenter> producerProvider) {
    return new RiddleMsgUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(RiddleMsgUnwidget instance) {
    // Each call takes a new value from the provider, so repeated injections may assign different
    // MsgPresenter objects depending on its scope.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
