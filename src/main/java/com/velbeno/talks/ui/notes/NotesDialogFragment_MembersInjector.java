/*
 * Fills the dependencies of an existing NotesDialogFragment, in three steps. The base
 * bottom-dialog class receives the presenter provider itself, while the adapter and the
 * TalksButtonWidget injector are fetched at injection time and written to the fragment's fields.
 * The fragment is created elsewhere and passed in whole.
 */
package com.velbeno.talks.ui.notes;

import com.velbeno.talks.ui.talksbutton.TalksButtonWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MvpBaseUIKitBottomDialog_MembersInjector;

public final class NotesDialogFragment_MembersInjector
    implements MembersInjector<NotesDialogFragment> {
  private final Provider<NotesPresenter> presenterProvider;

  private final Provider<NotesAdapter> adapterProvider;

  private final Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider;

  public NotesDialogFragment_MembersInjector(
      Provider<NotesPresenter> presenterProvider,
      Provider<NotesAdapter> adapterProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.talksButtonWidgetInjectorProvider = talksButtonWidgetInjectorProvider;
  }

  public static MembersInjector<NotesDialogFragment> create(
      Provider<NotesPresenter> presenterProvider,
      Provider<NotesAdapter> adapterProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    return new NotesDialogFragment_MembersInjector(
        presenterProvider, adapterProvider, talksButtonWidgetInjectorProvider);
  }

  @Override
  public void injectMembers(NotesDialogFragment instance) {
    // Hands over the provider rather than a presenter, so injection does not create a
    // NotesPresenter.
    MvpBaseUIKitBottomDialog_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // The adapter is resolved now, once per injected fragment; with an unscoped binding, each
    // fragment gets its own NotesAdapter.
    injectAdapter(instance, adapterProvider.get());
    // Stored so the dialog can inject TalksButtonWidget objects it creates later.
    injectTalksButtonWidgetInjector(instance, talksButtonWidgetInjectorProvider.get());
  }

  public static void injectAdapter(NotesDialogFragment instance, NotesAdapter adapter) {
    // Direct field writes like this one require adapter to be visible from this package.
    instance.adapter = adapter;
  }

  public static void injectTalksButtonWidgetInjector(
      NotesDialogFragment instance, MembersInjector<TalksButtonWidget> talksButtonWidgetInjector) {
    // Replaces any injector already on the fragment.
    instance.talksButtonWidgetInjector = talksButtonWidgetInjector;
  }
}
