package velbeno.words.core.ui.unwidget;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the injected producer of an Unwidget, in the form Dagger gives its members injectors; the
 * given factories of every Unwidget call injectProducer.
 */
public final class Unwidget_MembersInjector<Producer> implements MembersInjector<Unwidget<Producer>> {
  private final Provider<Producer> producerProvider;

  public Unwidget_MembersInjector(Provider<Producer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static <Producer> MembersInjector<Unwidget<Producer>> create(
      Provider<Producer> producerProvider) {
    return new Unwidget_MembersInjector<Producer>(producerProvider);
  }

  @Override
  public void injectMembers(Unwidget<Producer> instance) {
    injectProducer(instance, producerProvider.get());
  }

  @InjectedFieldSignature("velbeno.words.core.ui.unwidget.Unwidget.producer")
  public static <Producer> void injectProducer(Unwidget<Producer> instance, Producer producer) {
    instance.producer = producer;
  }
}
