/*
 * Supplies TeacherTimeAdapter instances to Dagger, each built around a ScheduleDateFormatter taken
 * from its provider.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilecore.ui.ScheduleDateFormatter;

public final class TeacherTimeAdapter_Factory implements Factory<TeacherTimeAdapter> {
  private final Provider<ScheduleDateFormatter> formatterProvider;

  public TeacherTimeAdapter_Factory(Provider<ScheduleDateFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TeacherTimeAdapter get() {
    // Every call builds a new adapter and pulls a formatter from the provider again; this factory
    // keeps no instance.
    return newInstance(formatterProvider.get());
  }

  public static TeacherTimeAdapter_Factory create(
      Provider<ScheduleDateFormatter> formatterProvider) {
    return new TeacherTimeAdapter_Factory(formatterProvider);
  }

  public static TeacherTimeAdapter newInstance(ScheduleDateFormatter formatter) {
    return new TeacherTimeAdapter(formatter);
  }
}
