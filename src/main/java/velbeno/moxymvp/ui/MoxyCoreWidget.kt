package velbeno.moxymvp.ui

import android.content.Context
import android.util.AttributeSet
import dagger.MembersInjector
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpDelegate
import moxy.MvpPresenter
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.ProgressIndicatorHolder
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.core.ui.widget.CoreWidget

/**
 * A widget with its own Moxy presenter, whose lifetime follows the screen it is attached to
 * (see [attachWidget]).
 */
abstract class MoxyCoreWidget<P : MvpPresenter<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoreWidget<P>(context, attrs, defStyleAttr), MoxyProgressIndicator, ProgressIndicatorHolder {

    @Inject
    lateinit var presenterProvider: Provider<P>

    /** Subclasses mark their override with @InjectPresenter. */
    abstract var moxyPresenter: P

    /** A presenter handed in by [attachWidget], used instead of a new one. */
    private var givenPresenter: P? = null

    protected var mvpDelegate: MvpDelegate<MoxyCoreWidget<P>>? = null

    /** Subclasses mark their override with @ProvidePresenter. */
    open fun providePresenter(): P = givenPresenter ?: presenterProvider.get()

    /** Called once the presenter is bound, before the widget is attached as its view. */
    open fun onReady() {}

    internal fun attach(parentDelegate: MvpDelegate<*>, presenter: P?) {
        givenPresenter = presenter
        mvpDelegate?.let {
            it.onDetach()
            it.freeParentDelegate()
        }
        val delegate = MvpDelegate(this)
        delegate.setParentDelegate(parentDelegate, javaClass.name + "#" + id)
        delegate.onCreate()
        mvpDelegate = delegate
        setPresenter(moxyPresenter)
        onReady()
        // the widget is ready before the presenter's saved view state is replayed on it
        delegate.onAttach()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mvpDelegate?.onAttach()
    }

    override fun onDetachedFromWindow() {
        mvpDelegate?.onDetach()
        super.onDetachedFromWindow()
    }

    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? = context.hostProgressIndicator(key)

    override fun showProgress(key: String) {
        getProgressIndicatorByKey(key)?.showProgress()
    }

    override fun hideProgress(key: String) {
        getProgressIndicatorByKey(key)?.hideProgress()
    }

    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        deliverError(context, tag, error, holder)
    }
}

/**
 * Injects the widget (when an injector is given) and binds its presenter to the screen's
 * delegate: the presenter is created, or [presenter] is used, and the widget is attached as its
 * view.
 */
fun <P : MvpPresenter<*>, W : MoxyCoreWidget<P>> W.attachWidget(
    parentDelegate: MvpDelegate<*>,
    injector: MembersInjector<W>? = null,
    presenter: P? = null
) {
    injector?.injectMembers(this)
    attach(parentDelegate, presenter)
}

fun <P : MvpPresenter<*>, W : MoxyCoreWidget<P>> attachWidget(
    widget: W,
    parentDelegate: MvpDelegate<*>,
    injector: MembersInjector<W>
) {
    widget.attachWidget(parentDelegate, injector)
}
