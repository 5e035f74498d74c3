package velbeno.words.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A compound view: it inflates its layout into itself and may report to a presenter.
 */
public abstract class CoreWidget<P> extends FrameLayout {

    @Nullable
    protected P presenter;

    public CoreWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoreWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        onViewCreated(view, attrs, defStyleAttr);
    }

    public abstract int getLayoutId();

    /**
     * Called once the layout is inflated, with the attributes the widget was created with.
     */
    protected void onViewCreated(View view, @Nullable AttributeSet attrs, int defStyleAttr) {
    }

    public void setPresenter(@Nullable P presenter) {
        this.presenter = presenter;
        if (presenter != null) afterPresenterInjected(presenter);
    }

    /**
     * Called each time a presenter is set, for wiring that needs it.
     */
    protected void afterPresenterInjected(P presenter) {
    }
}
