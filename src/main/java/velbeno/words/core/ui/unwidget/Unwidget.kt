package velbeno.words.core.ui.unwidget

import javax.inject.Inject
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.ProgressIndicatorHolder

/**
 * Класс для создания частей ленты
 *
 * Пример реализации:
 *
 * class ScreenTitleUnwidget(
 * val presenter: ProfileStubPresenter): Unwidget()? {
 *
 * override fun observeData(): Observable<List<Any>> {
 *     return presenter.topBarData.observe()
 *         .map { listOf(it) }
 * }
 *}
 *
 * Важно!
 * observeData() должен эммитить последний кэш в самом начале, чтобы не упасть на map()
 */
abstract class Unwidget<Producer: Any>: DelegateAdapterUnwidget, ProgressIndicatorHolder {

    /**
     * Set by injection; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var producer: Producer

    open var progressIndicatorHolder: ProgressIndicatorHolder? = null

    /**
     * Delegates to the attached holder; returns null while none is set, as after
     * UnwidgetAdapter.clearDelegateAdapter().
     */
    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? {
        return progressIndicatorHolder?.getProgressIndicatorByKey(key)
    }
}
