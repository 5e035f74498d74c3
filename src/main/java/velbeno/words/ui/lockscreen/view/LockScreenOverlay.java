/*
 * Shows a lock-screen exercise as a full-screen overlay window above other apps. The constructor
 * inflates the layout, wires the continue button and the answer adapter to the presenter, and
 * attaches itself as the presenter's view. open adds the layout to the WindowManager, close
 * removes it, and showExercise fills in the word, description and answers. The Context given to
 * open is kept until close, because removal goes through that context's window service. Calling
 * open while shown, or close while not shown, does nothing.
 */
package velbeno.words.ui.lockscreen.view;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import javax.annotation.Nullable;
import javax.inject.Inject;

import velbeno.uikit.ext.ExtKt;
import velbeno.words.R;
import velbeno.words.core.ui.recycler.decorations.DividerItemDecoration;
import velbeno.words.core.ui.recycler.decorations.SpaceOnlyBetweenItemDecoration;
import velbeno.words.data.model.lockscreen.LockExercise;
import velbeno.words.di.ServiceScope;
import velbeno.words.ui.lockscreen.presenter.LockScreenPresenter;

@Deprecated
@ServiceScope
public class LockScreenOverlay implements LockScreenView {

    TextView wordText;

    TextView descriptionText;

    RecyclerView answersRecycler;

    View topSpace;

    TextView continueButton;

    String continueWithoutAnswerString;

    private final View lockView;

    /**
     * Set by open and cleared by close; close does nothing while it is null.
     */
    @Nullable
    private Context context;

    private LockAnswersAdapter lockAnswersAdapter;

    @Inject
    LockScreenOverlay(Context context,
                      LockScreenPresenter presenter) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // No parent is given because the view is later added as the root of its own window, not
        // into an existing hierarchy.
        lockView = inflater.inflate(R.layout.activity_lock_screen, null);
        wordText = lockView.findViewById(R.id.word_text);
        descriptionText = lockView.findViewById(R.id.description_text);
        answersRecycler = lockView.findViewById(R.id.answers_recycler);
        topSpace = lockView.findViewById(R.id.top_space);
        continueButton = lockView.findViewById(R.id.continue_button);
        continueWithoutAnswerString = context.getString(R.string.lock_screen_continue_without_answer);
        continueButton.setText(continueWithoutAnswerString);
        continueButton.setOnClickListener(v -> presenter.onContinueClicked());
        // Taps on answers go straight to the presenter with the correctness flag.
        lockAnswersAdapter = new LockAnswersAdapter(presenter::onAnswerClicked);
        // Attaching inside the constructor means the presenter holds this view from creation on,
        // before open is ever called.
        presenter.attachView(this);

        // The wallpaper is read only below Android M or when the app may read the storage it lies in.
        // Otherwise the layout keeps its own background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            WallpaperManager manager = WallpaperManager.getInstance(context);
            Drawable wallpaper = manager.getDrawable();
            lockView.setBackground(wallpaper);
        }

        DividerItemDecoration divider = new DividerItemDecoration(context, R.drawable.divider_light_gray_1dp);
        SpaceOnlyBetweenItemDecoration itemsOffset = new SpaceOnlyBetweenItemDecoration(ExtKt.getDpToPx(1));
        answersRecycler.addItemDecoration(itemsOffset);
        answersRecycler.addItemDecoration(divider);
        answersRecycler.setAdapter(lockAnswersAdapter);
    }

    public void open(Context context) {
        // Guards against adding the same view twice, which WindowManager rejects; while attached,
        // the first stored context is kept.
        if (lockView.getParent() == null) {
            this.context = context;

            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            int LAYOUT_FLAG;
            // Android O and later accept TYPE_APPLICATION_OVERLAY for app overlays, while older
            // versions use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }

            LinearLayout.LayoutParams topSpaceParams = (LinearLayout.LayoutParams) topSpace.getLayoutParams();
            // Weight 54 sets the top spacer's share of the free vertical space relative to the
            // other weighted children of its LinearLayout.
            topSpaceParams.weight = 54;

            // FLAG_NOT_FOCUSABLE leaves key input with the window beneath, FLAG_NOT_TOUCH_MODAL
            // lets touches outside the window's bounds pass on, and FLAG_DIM_BEHIND dims what lies
            // underneath.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    LAYOUT_FLAG,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    PixelFormat.TRANSLUCENT
            );
            params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

            // Adding an overlay of this type needs the permission to draw over other apps; without
            // it the call fails.
            windowManager.addView(lockView, params);
        }
    }

    @Override
    public void close() {
        // Both checks are needed: the context supplies the window service, and removeView fails
        // for a view that is not attached.
        if (context != null && lockView.getParent() != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(lockView);
            context = null;
        }
    }

    @Override
    public void showExercise(LockExercise exercise) {
        // A null word or description becomes an empty string, so text left from the previous
        // exercise is cleared.
        wordText.setText(exercise.getWord() == null ? "" : exercise.getWord());
        descriptionText.setText(exercise.getDescription() == null ? "" : exercise.getDescription());
        // setItems also resets the answer selection, so each new exercise accepts a fresh tap.
        lockAnswersAdapter.setItems(exercise.getAnswers());
    }

}
