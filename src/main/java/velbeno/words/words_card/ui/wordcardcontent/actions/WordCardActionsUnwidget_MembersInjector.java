/*
 * Dagger members injector that sets the producer on an existing WordCardActionsUnwidget. It
 * delegates the field write to the Unwidget members injector and pulls a fresh value from the held
 * provider on each injectMembers call.
 */
package velbeno.words.words_card.ui.wordcardcontent.actions;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class WordCardActionsUnwidget_MembersInjector implements MembersInjector<WordCardActionsUnwidget> {
  private final Provider<WordCardActionsProducer> producerProvider;

  public WordCardActionsUnwidget_MembersInjector(
      Provider<WordCardActionsProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<WordCardActionsUnwidget> create(
      Provider<WordCardActionsProducer> producerProvider) {
    return new WordCardActionsUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(WordCardActionsUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
