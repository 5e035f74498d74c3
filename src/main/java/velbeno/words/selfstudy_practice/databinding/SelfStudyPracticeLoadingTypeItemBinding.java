package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import velbeno.words.selfstudy_practice.R;

/**
 * A view binding class for the layout "{@code self_study_practice_loading_type_item}".
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class SelfStudyPracticeLoadingTypeItemBinding implements ViewBinding {
  /**
   * The root is the only container; no separate container field exists here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Practice loading progress bar.
   */
  @NonNull
  public final ProgressBar pbPracticeLoading;

  private SelfStudyPracticeLoadingTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbPracticeLoading) {
    this.rootView = rootView;
    this.pbPracticeLoading = pbPracticeLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of SelfStudyPracticeLoadingTypeItemBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A new instance of SelfStudyPracticeLoadingTypeItemBinding for the inflated view hierarchy.
   */
  @NonNull
  public static SelfStudyPracticeLoadingTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of SelfStudyPracticeLoadingTypeItemBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of SelfStudyPracticeLoadingTypeItemBinding for the inflated view hierarchy.
   */
  @NonNull
  public static SelfStudyPracticeLoadingTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the new view rather than the parent. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.self_study_practice_loading_type_item, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of SelfStudyPracticeLoadingTypeItemBinding to the specified view hierarchy.
   *
   * @param rootView The view hierarchy for the specified layout.
   * @return A new instance of SelfStudyPracticeLoadingTypeItemBinding for the specified view hierarchy.
   */
  @NonNull
  public static SelfStudyPracticeLoadingTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view, which is reported below.
    int id;
    // There is only one required child, so the reported id can only be pbPracticeLoading.
    missingId: {
      id = R.id.pbPracticeLoading;
      ProgressBar pbPracticeLoading = rootView.findViewById(id);
      if (pbPracticeLoading == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the progress
      // bar is found.
      return new SelfStudyPracticeLoadingTypeItemBinding((ConstraintLayout) rootView,
          pbPracticeLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
