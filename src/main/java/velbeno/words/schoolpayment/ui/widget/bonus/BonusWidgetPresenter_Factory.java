/*
 * Builds a BonusWidgetPresenter from a BonusInputSubject and a SchoolProductsInfoUseCase. It
 * resolves both providers again on each get call, so each call yields a new presenter.
 */
package velbeno.words.schoolpayment.ui.widget.bonus;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class BonusWidgetPresenter_Factory implements Factory<BonusWidgetPresenter> {
  /**
   * Whether the presenter shares its input subject with other consumers depends on how this
   * provider is scoped; an unscoped binding would give each presenter its own subject.
   */
  private final Provider<BonusInputSubject> inputSubjectProvider;

  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoUseCaseProvider;

  public BonusWidgetPresenter_Factory(Provider<BonusInputSubject> inputSubjectProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoUseCaseProvider) {
    this.inputSubjectProvider = inputSubjectProvider;
    this.schoolProductsInfoUseCaseProvider = schoolProductsInfoUseCaseProvider;
  }

  @Override
  public BonusWidgetPresenter get() {
    return newInstance(inputSubjectProvider.get(), schoolProductsInfoUseCaseProvider.get());
  }

  public static BonusWidgetPresenter_Factory create(
      Provider<BonusInputSubject> inputSubjectProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoUseCaseProvider) {
    return new BonusWidgetPresenter_Factory(inputSubjectProvider, schoolProductsInfoUseCaseProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build a presenter without providers.
   */
  public static BonusWidgetPresenter newInstance(BonusInputSubject inputSubject,
      SchoolProductsInfoUseCase schoolProductsInfoUseCase) {
    return new BonusWidgetPresenter(inputSubject, schoolProductsInfoUseCase);
  }
}
