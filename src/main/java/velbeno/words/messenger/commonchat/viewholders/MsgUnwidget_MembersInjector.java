/*
 * Injects the MsgPresenter producer into an already constructed MsgUnwidget by delegating to
 * Unwidget_MembersInjector.
 */
package velbeno.words.messenger.commonchat.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.messenger.ui.unwidget.MsgPresenter;

public final class MsgUnwidget_MembersInjector implements MembersInjector<MsgUnwidget> {
  private final Provider<MsgPresenter> producerProvider;

  public MsgUnwidget_MembersInjector(Provider<MsgPresenter> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<MsgUnwidget> create(Provider<MsgPresenter> producerProvider) {
    return new MsgUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(MsgUnwidget instance) {
    // The provider is called on every injection, so the presenter binding's scope decides whether
    // instances share one presenter.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
