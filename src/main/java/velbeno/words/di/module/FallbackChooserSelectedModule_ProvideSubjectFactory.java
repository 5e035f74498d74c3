/*
 * Supplies the PublishSubject<Unit> binding by calling provideSubject on the held
 * FallbackChooserSelectedModule; the factory takes no other inputs.
 */
package velbeno.words.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class FallbackChooserSelectedModule_ProvideSubjectFactory implements Factory<PublishSubject<Unit>> {
  private final FallbackChooserSelectedModule module;

  public FallbackChooserSelectedModule_ProvideSubjectFactory(FallbackChooserSelectedModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    // A PublishSubject delivers only items emitted after subscription, so a listener that
    // subscribes late misses earlier signals. Each get() calls the module method again.
    return provideSubject(module);
  }

  public static FallbackChooserSelectedModule_ProvideSubjectFactory create(
      FallbackChooserSelectedModule module) {
    return new FallbackChooserSelectedModule_ProvideSubjectFactory(module);
  }

  public static PublishSubject<Unit> provideSubject(FallbackChooserSelectedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubject());
  }
}
