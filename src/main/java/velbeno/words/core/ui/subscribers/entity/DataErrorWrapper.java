package velbeno.words.core.ui.subscribers.entity;

import androidx.annotation.Nullable;

/**
 * One state of a loading: a value, an error, or neither yet; any of them may come while loading
 * goes on.
 */
public class DataErrorWrapper<D> {

    @Nullable
    private final D value;
    @Nullable
    private final Throwable throwable;
    private final boolean progress;

    public DataErrorWrapper(D value, boolean isProgress) {
        this.value = value;
        this.throwable = null;
        this.progress = isProgress;
    }

    /**
     * The error and the loading state of another wrapper, without its value.
     */
    public DataErrorWrapper(DataErrorWrapper<?> other) {
        this.value = null;
        this.throwable = other.throwable;
        this.progress = other.progress;
    }

    public DataErrorWrapper(Throwable throwable) {
        this.value = null;
        this.throwable = throwable;
        this.progress = false;
    }

    public D getValue() {
        return value;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isProgress() {
        return progress;
    }

    public boolean isSuccess() {
        return throwable == null && value != null;
    }

    public boolean isError() {
        return throwable != null;
    }
}
