/*
 * Holds references to the self_study_practice_unwidget_last_item layout: a ConstraintLayout root
 * with a text view and a UIButton. The inflate overloads build the layout and delegate to bind.
 * bind requires only the button: it throws a NullPointerException naming btnShowAllPractices if
 * that view is absent. The text view is looked up without a check.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import velbeno.uikit.widget.UIButton;
import velbeno.words.selfstudy_practice.R;

public final class SelfStudyPracticeUnwidgetLastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from a lookup in bind that has no null check, so it holds whatever findViewById
   * returned for R.id.appCompatTextView2.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final UIButton btnShowAllPractices;

  /**
   * The root view itself, cast in bind; the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutExerciseCard;

  private SelfStudyPracticeUnwidgetLastItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull UIButton btnShowAllPractices,
      @NonNull ConstraintLayout layoutExerciseCard) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnShowAllPractices = btnShowAllPractices;
    this.layoutExerciseCard = layoutExerciseCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyPracticeUnwidgetLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true. A true flag
   * with a null parent throws at parent.addView.
   */
  @NonNull
  public static SelfStudyPracticeUnwidgetLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_study_practice_unwidget_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyPracticeUnwidgetLastItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This lookup skips both the id bookkeeping and the null check, so its result never leads to
      // the missing-view exception.
      AppCompatTextView appCompatTextView2 = rootView.findViewById(R.id.appCompatTextView2);

      id = R.id.btnShowAllPractices;
      UIButton btnShowAllPractices = rootView.findViewById(id);
      if (btnShowAllPractices == null) {
        break missingId;
      }

      // The cast runs after the button lookup. A missing button is therefore reported before a
      // non-ConstraintLayout root raises ClassCastException.
      ConstraintLayout layoutExerciseCard = (ConstraintLayout) rootView;

      return new SelfStudyPracticeUnwidgetLastItemBinding((ConstraintLayout) rootView,
          appCompatTextView2, btnShowAllPractices, layoutExerciseCard);
    }
    // The only break comes from the button check, so when this line runs, id is always
    // R.id.btnShowAllPractices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
