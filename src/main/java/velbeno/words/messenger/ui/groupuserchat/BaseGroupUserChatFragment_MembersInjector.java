/*
 * Fills the injected fields of a generic group user chat fragment. It reuses the static setters of
 * the Moxy base fragment injector and the common chat fragment injector for inherited fields, and
 * sets only the WhalesView injector field itself. The presenter is handed over as a Provider
 * rather than an instance, so the fragment can create its presenter later; each other dependency
 * is resolved once per injectMembers call. The WhalesView field receives a MembersInjector rather
 * than a view, so the fragment can fill views it creates itself after injection.
 */
package velbeno.words.messenger.ui.groupuserchat;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;
import velbeno.words.messenger.commonchat.viewholders.MsgUnwidget;
import velbeno.words.messenger.commonchat.viewholders.PunchMsgUnwidgetAdapter;
import velbeno.words.messenger.ui.commonchat.CommonUserChatFragment_MembersInjector;
import velbeno.words.messenger.ui.commonchat.UiOptions;
import velbeno.words.messenger.ui.commonchat.WhalesView;
import velbeno.words.messenger.ui.commonchat.widget.TranslateInputChatWidget;
import velbeno.words.messenger.util.ui.MsgTextFormatter;

public final class BaseGroupUserChatFragment_MembersInjector<V extends BaseGroupUserChatView, P extends BaseGroupUserChatPresenter<V>> implements MembersInjector<BaseGroupUserChatFragment<V, P>> {
  private final Provider<P> presenterProvider;

  /**
   * Holds a provider of an injector rather than of a widget, so the widget's own fields can be
   * filled later on a widget instance that already exists.
   */
  private final Provider<MembersInjector<TranslateInputChatWidget>> membersPunchTranslateInputchatWidgetProvider;

  private final Provider<PunchMsgUnwidgetAdapter> adapterProvider;

  private final Provider<MsgUnwidget> msgUnwidgetProvider;

  private final Provider<MsgTextFormatter> formatterProvider;

  private final Provider<UiOptions> uiOptionsProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  private final Provider<MembersInjector<WhalesView>> whalesViewInjectorProvider;

  public BaseGroupUserChatFragment_MembersInjector(
      Provider<P> presenterProvider,
      Provider<MembersInjector<TranslateInputChatWidget>> membersPunchTranslateInputchatWidgetProvider,
      Provider<PunchMsgUnwidgetAdapter> adapterProvider, Provider<MsgUnwidget> msgUnwidgetProvider,
      Provider<MsgTextFormatter> formatterProvider, Provider<UiOptions> uiOptionsProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<MembersInjector<WhalesView>> whalesViewInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.membersPunchTranslateInputchatWidgetProvider = membersPunchTranslateInputchatWidgetProvider;
    this.adapterProvider = adapterProvider;
    this.msgUnwidgetProvider = msgUnwidgetProvider;
    this.formatterProvider = formatterProvider;
    this.uiOptionsProvider = uiOptionsProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
    this.whalesViewInjectorProvider = whalesViewInjectorProvider;
  }

  public static <V extends BaseGroupUserChatView, P extends BaseGroupUserChatPresenter<V>> MembersInjector<BaseGroupUserChatFragment<V, P>> create(
      Provider<P> presenterProvider,
      Provider<MembersInjector<TranslateInputChatWidget>> membersPunchTranslateInputchatWidgetProvider,
      Provider<PunchMsgUnwidgetAdapter> adapterProvider, Provider<MsgUnwidget> msgUnwidgetProvider,
      Provider<MsgTextFormatter> formatterProvider, Provider<UiOptions> uiOptionsProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<MembersInjector<WhalesView>> whalesViewInjectorProvider) {
    return new BaseGroupUserChatFragment_MembersInjector<V, P>(presenterProvider, membersPunchTranslateInputchatWidgetProvider, adapterProvider, msgUnwidgetProvider, formatterProvider, uiOptionsProvider, errorMessageFormatterProvider, whalesViewInjectorProvider);}

  @Override
  public void injectMembers(BaseGroupUserChatFragment<V, P> instance) {
    // The presenter provider itself is stored without calling get, so no presenter is built during
    // injection; base fragment fields are set first, then the common chat fragment fields, then
    // this class's own field.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    CommonUserChatFragment_MembersInjector.injectMembersPunchTranslateInputchatWidget(instance, membersPunchTranslateInputchatWidgetProvider.get());
    CommonUserChatFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    CommonUserChatFragment_MembersInjector.injectMsgUnwidget(instance, msgUnwidgetProvider.get());
    CommonUserChatFragment_MembersInjector.injectFormatter(instance, formatterProvider.get());
    CommonUserChatFragment_MembersInjector.injectUiOptions(instance, uiOptionsProvider.get());
    CommonUserChatFragment_MembersInjector.injectErrorMessageFormatter(instance, errorMessageFormatterProvider.get());
    // This is the one field set through this class's own static method; all earlier fields go
    // through the static setters of other injectors.
    injectWhalesViewInjector(instance, whalesViewInjectorProvider.get());
  }

  /**
   * Static and generic so that any injector for a subclass of BaseGroupUserChatFragment can set
   * this inherited field the same way this class calls the common chat fragment setters.
   */
  public static <V extends BaseGroupUserChatView, P extends BaseGroupUserChatPresenter<V>> void injectWhalesViewInjector(
      BaseGroupUserChatFragment<V, P> instance, MembersInjector<WhalesView> whalesViewInjector) {
    instance.whalesViewInjector = whalesViewInjector;
  }
}
