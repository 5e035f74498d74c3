/*
 * Creates TrialStatusMapper objects from a TrialStatusFormatter supplied by a provider. create
 * wraps the provider in a new factory, and get() resolves the formatter on every call before
 * passing it to newInstance.
 */
package velbeno.words.profilestudent.domain.triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.domain.triggers.formatter.TrialStatusFormatter;

public final class TrialStatusMapper_Factory implements Factory<TrialStatusMapper> {
  private final Provider<TrialStatusFormatter> formatterProvider;

  public TrialStatusMapper_Factory(Provider<TrialStatusFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TrialStatusMapper get() {
    return newInstance(formatterProvider.get());
  }

  public static TrialStatusMapper_Factory create(Provider<TrialStatusFormatter> formatterProvider) {
    return new TrialStatusMapper_Factory(formatterProvider);
  }

  /**
   * Static entry point that bypasses the provider and takes a formatter that is already built.
   */
  public static TrialStatusMapper newInstance(TrialStatusFormatter formatter) {
    return new TrialStatusMapper(formatter);
  }
}
