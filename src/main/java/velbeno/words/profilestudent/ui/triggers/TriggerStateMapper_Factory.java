/*
 * Builds TriggerStateMapper objects from an Android Context supplied by a provider. The Context is
 * resolved on each get() call and passed through newInstance to the constructor. The static create
 * and newInstance methods serve callers that hold a provider or a ready Context.
 */
package velbeno.words.profilestudent.ui.triggers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggerStateMapper_Factory implements Factory<TriggerStateMapper> {
  private final Provider<Context> contextProvider;

  public TriggerStateMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TriggerStateMapper get() {
    return newInstance(contextProvider.get());
  }

  public static TriggerStateMapper_Factory create(Provider<Context> contextProvider) {
    return new TriggerStateMapper_Factory(contextProvider);
  }

  public static TriggerStateMapper newInstance(Context context) {
    return new TriggerStateMapper(context);
  }
}
