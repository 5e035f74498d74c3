/*
 * Builds AggregateReactionsForMessageUseCase objects for Dagger from three providers: a reactions
 * observer use case, a StreamRoomItemConverter and a ChatUsersRepo. The graph calls create once
 * with the providers, then calls get whenever a use case is needed, and get hands the resolved
 * values to newInstance.
 */
package velbeno.words.messenger.domain.chat.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.data.models.StreamRoomItemConverter;
import velbeno.words.messenger.domain.users.ChatUsersRepo;

public final class AggregateReactionsForMessageUseCase_Factory implements Factory<AggregateReactionsForMessageUseCase> {
  private final Provider<ObserveReactionsForMessageUC> reactionsUCProvider;

  private final Provider<StreamRoomItemConverter> converterProvider;

  private final Provider<ChatUsersRepo> repoProvider;

  public AggregateReactionsForMessageUseCase_Factory(
      Provider<ObserveReactionsForMessageUC> reactionsUCProvider,
      Provider<StreamRoomItemConverter> converterProvider,
      Provider<ChatUsersRepo> repoProvider) {
    this.reactionsUCProvider = reactionsUCProvider;
    this.converterProvider = converterProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AggregateReactionsForMessageUseCase get() {
    // Each call asks every provider for a value, in constructor order, and builds a new use case,
    // so instances are shared only if a provider itself keeps returning the same object.
    return newInstance(reactionsUCProvider.get(), converterProvider.get(), repoProvider.get());
  }

  public static AggregateReactionsForMessageUseCase_Factory create(
      Provider<ObserveReactionsForMessageUC> reactionsUCProvider,
      Provider<StreamRoomItemConverter> converterProvider, Provider<ChatUsersRepo> repoProvider) {
    return new AggregateReactionsForMessageUseCase_Factory(reactionsUCProvider, converterProvider, repoProvider);
  }

  public static AggregateReactionsForMessageUseCase newInstance(
      ObserveReactionsForMessageUC reactionsUC, StreamRoomItemConverter converter,
      ChatUsersRepo repo) {
    return new AggregateReactionsForMessageUseCase(reactionsUC, converter, repo);
  }
}
