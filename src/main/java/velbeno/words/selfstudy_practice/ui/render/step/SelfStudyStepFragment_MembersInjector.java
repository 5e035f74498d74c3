/*
 * Fills the injectable fields of a SelfStudyStepFragment from two Providers. The presenter
 * Provider itself is handed to the base fragment's injector, while the StepRenderer Provider is
 * resolved once per injectMembers call and the resulting renderer is stored in the fragment's
 * field.
 */
package velbeno.words.selfstudy_practice.ui.render.step;

import com.velbeno.vimbox_hw.ui.renderer.StepRenderer;
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;

public final class SelfStudyStepFragment_MembersInjector implements MembersInjector<SelfStudyStepFragment> {
  private final Provider<HomeworkStepPresenter> presenterProvider;

  private final Provider<StepRenderer> stepRendererProvider;

  public SelfStudyStepFragment_MembersInjector(
      Provider<HomeworkStepPresenter> presenterProvider,
      Provider<StepRenderer> stepRendererProvider) {
    this.presenterProvider = presenterProvider;
    this.stepRendererProvider = stepRendererProvider;
  }

  public static MembersInjector<SelfStudyStepFragment> create(
      Provider<HomeworkStepPresenter> presenterProvider,
      Provider<StepRenderer> stepRendererProvider) {
    return new SelfStudyStepFragment_MembersInjector(presenterProvider, stepRendererProvider);
  }

  @Override
  public void injectMembers(SelfStudyStepFragment instance) {
    // The presenter is passed on as a Provider rather than resolved, so this call obtains no
    // presenter instance of its own.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectStepRenderer(instance, stepRendererProvider.get());
  }

  /**
   * Static so a renderer already at hand can be set without a Provider. It writes the field and
   * nothing else.
   */
  public static void injectStepRenderer(SelfStudyStepFragment instance,
      StepRenderer stepRenderer) {
    instance.stepRenderer = stepRenderer;
  }
}
