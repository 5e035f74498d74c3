/*
 * Completes an existing MyWordsNewWidget by giving it a presenter source and a categories use
 * case. The presenter goes over as the provider itself, not as a resolved presenter, so the widget
 * can ask for one when it needs it. The use case is resolved once per injectMembers call and
 * written into the widget's field.
 */
package velbeno.words.mywords.ui.mywords;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyCoreWidget_MembersInjector;
import velbeno.words.mywords.domain.mywords.CategoriesUseCase;

public final class MyWordsNewWidget_MembersInjector
    implements MembersInjector<MyWordsNewWidget> {
  private final Provider<MyWordsNewWidgetPresenter> presenterProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public MyWordsNewWidget_MembersInjector(Provider<MyWordsNewWidgetPresenter> presenterProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  public static MembersInjector<MyWordsNewWidget> create(
      Provider<MyWordsNewWidgetPresenter> presenterProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new MyWordsNewWidget_MembersInjector(presenterProvider, categoriesUseCaseProvider);
  }

  @Override
  public void injectMembers(MyWordsNewWidget instance) {
    MoxyCoreWidget_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectCategoriesUseCase(instance, categoriesUseCaseProvider.get());
  }

  public static void injectCategoriesUseCase(MyWordsNewWidget instance,
      CategoriesUseCase categoriesUseCase) {
    // This direct field write only compiles if categoriesUseCase is not private in
    // MyWordsNewWidget, which lives in this same package.
    instance.categoriesUseCase = categoriesUseCase;
  }
}
