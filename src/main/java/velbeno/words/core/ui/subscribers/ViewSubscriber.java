package velbeno.words.core.ui.subscribers;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import velbeno.words.core.ui.progress.MoxyErrorCatcher;
import velbeno.words.core.ui.progress.MoxyProgressIndicator;
import velbeno.words.core.ui.progress.ShouldBreakHolder;

/**
 * Subscriber of any Rx source that hands its events to a Moxy view, held weakly. When the view is
 * a MoxyProgressIndicator it shows progress under the subscriber's key. An error goes first to
 * onError(view, error), then, unless that called skipDefaultHandle(), to the view when it is a
 * MoxyErrorCatcher.
 */
public abstract class ViewSubscriber<V, T>
        implements Observer<T>, SingleObserver<T>, MaybeObserver<T>, CompletableObserver, Disposable {

    public static final String DEFAULT_PROGRESS_KEY = "DEFAULT_MODAL_WAIT_DIALOG";

    private final AtomicReference<Disposable> upstream = new AtomicReference<>();
    private final String progressIndicatorKey;
    @Nullable
    private WeakReference<? extends V> viewRef;
    private boolean skipDefaultHandle;

    public ViewSubscriber() {
        this(DEFAULT_PROGRESS_KEY);
    }

    public ViewSubscriber(String progressIndicatorKey) {
        this.progressIndicatorKey = progressIndicatorKey;
    }

    public String getProgressIndicatorKey() {
        return progressIndicatorKey;
    }

    public void setViewRef(WeakReference<? extends V> viewRef) {
        this.viewRef = viewRef;
    }

    @Nullable
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public void onValue(V view, T value) {
    }

    public void onError(V view, Throwable throwable) {
    }

    /**
     * Keeps the current error from the view's own error display.
     */
    public void skipDefaultHandle() {
        skipDefaultHandle = true;
    }

    public void onComplete(V view) {
    }

    /**
     * Called once, when the subscription starts.
     */
    public void onStart() {
    }

    public void showProgress() {
        V view = getView();
        if (view instanceof MoxyProgressIndicator) {
            ((MoxyProgressIndicator) view).showProgress(progressIndicatorKey);
        }
    }

    public void hideProgress() {
        V view = getView();
        if (view instanceof MoxyProgressIndicator) {
            ((MoxyProgressIndicator) view).hideProgress(progressIndicatorKey);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(upstream, d)) {
            onStart();
        }
    }

    @Override
    public void onNext(T item) {
        V view = getView();
        if (view != null) {
            onValue(view, item);
        }
    }

    /**
     * A Single or Maybe value is a value followed by the end of the source.
     */
    @Override
    public void onSuccess(T item) {
        onNext(item);
        onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        V view = getView();
        if (view == null) {
            return;
        }
        onError(view, throwable);
        if (!skipDefaultHandle && view instanceof MoxyErrorCatcher) {
            Exception exception = throwable instanceof Exception ? (Exception) throwable : new RuntimeException(throwable);
            ((MoxyErrorCatcher) view).showError(progressIndicatorKey, exception, new ShouldBreakHolder(false));
        }
    }

    @Override
    public void onComplete() {
        V view = getView();
        if (view != null) {
            onComplete(view);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
