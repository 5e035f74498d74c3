/*
 * Dagger factory that builds a WordCardActionsUnwidget with its no-argument constructor and then
 * sets its producer through the Unwidget members injector. get repeats both steps on each call,
 * returning a new instance each time.
 */
package velbeno.words.words_card.ui.wordcardcontent.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class WordCardActionsUnwidget_Factory implements Factory<WordCardActionsUnwidget> {
  private final Provider<WordCardActionsProducer> producerProvider;

  public WordCardActionsUnwidget_Factory(Provider<WordCardActionsProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public WordCardActionsUnwidget get() {
    WordCardActionsUnwidget instance = newInstance();
    // Injection follows construction, so the producer is absent while the constructor runs.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static WordCardActionsUnwidget_Factory create(
      Provider<WordCardActionsProducer> producerProvider) {
    return new WordCardActionsUnwidget_Factory(producerProvider);
  }

  public static WordCardActionsUnwidget newInstance() {
    return new WordCardActionsUnwidget();
  }
}
