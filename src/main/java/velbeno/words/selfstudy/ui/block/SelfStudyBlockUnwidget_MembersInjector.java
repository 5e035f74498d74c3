/*
 * Sets only the producer of an existing SelfStudyBlockUnwidget, delegating to
 * Unwidget_MembersInjector. The ImageLoader is not set here because it arrives through the
 * constructor in SelfStudyBlockUnwidget_Factory.
 */
package velbeno.words.selfstudy.ui.block;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

@SuppressWarnings("all")
public final class SelfStudyBlockUnwidget_MembersInjector implements MembersInjector<SelfStudyBlockUnwidget> {
  private final Provider<SelfStudyBlockProducer> producerProvider;

  public SelfStudyBlockUnwidget_MembersInjector(Provider<SelfStudyBlockProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<SelfStudyBlockUnwidget> create(
      Provider<SelfStudyBlockProducer> producerProvider) {
    return new SelfStudyBlockUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(SelfStudyBlockUnwidget instance) {
    // Requests a producer on every call, so injecting the same unwidget twice overwrites its
    // producer field.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
