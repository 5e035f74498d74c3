/*
 * Exposes the Observable<Unit> binding by passing a PublishSubject<Unit> from its provider to
 * FallbackChooserSelectedModule.provideObservable on the held module. Consumers of the Observable
 * see only what is pushed into that subject. Emitter and listener therefore share events only when
 * both receive the same subject instance, which depends on how subjectProvider is scoped.
 */
package velbeno.words.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Unit;

public final class FallbackChooserSelectedModule_ProvideObservableFactory implements Factory<Observable<Unit>> {
  private final FallbackChooserSelectedModule module;

  private final Provider<PublishSubject<Unit>> subjectProvider;

  public FallbackChooserSelectedModule_ProvideObservableFactory(
      FallbackChooserSelectedModule module, Provider<PublishSubject<Unit>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<Unit> get() {
    return provideObservable(module, subjectProvider.get());
  }

  public static FallbackChooserSelectedModule_ProvideObservableFactory create(
      FallbackChooserSelectedModule module, Provider<PublishSubject<Unit>> subjectProvider) {
    return new FallbackChooserSelectedModule_ProvideObservableFactory(module, subjectProvider);
  }

  public static Observable<Unit> provideObservable(FallbackChooserSelectedModule instance,
      PublishSubject<Unit> subject) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservable(subject));
  }
}
