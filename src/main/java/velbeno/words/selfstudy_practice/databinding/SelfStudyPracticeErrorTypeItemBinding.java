package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import velbeno.uikit.widget.UIButton;
import velbeno.words.selfstudy_practice.R;

/**
 * A view binding class for the layout "{@code self_study_practice_error_type_item}".
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class SelfStudyPracticeErrorTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Error button.
   */
  @NonNull
  public final UIButton btnError;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clPracticeErrorContainer;

  private SelfStudyPracticeErrorTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView appCompatTextView, @NonNull UIButton btnError,
      @NonNull ConstraintLayout clPracticeErrorContainer) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.btnError = btnError;
    this.clPracticeErrorContainer = clPracticeErrorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of SelfStudyPracticeErrorTypeItemBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A new instance of SelfStudyPracticeErrorTypeItemBinding for the inflated view hierarchy.
   */
  @NonNull
  public static SelfStudyPracticeErrorTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of SelfStudyPracticeErrorTypeItemBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of SelfStudyPracticeErrorTypeItemBinding for the inflated view hierarchy.
   */
  @NonNull
  public static SelfStudyPracticeErrorTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the new view rather than the parent. The parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.self_study_practice_error_type_item, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of SelfStudyPracticeErrorTypeItemBinding to the specified view hierarchy.
   *
   * @param rootView The view hierarchy for the specified layout.
   * @return A new instance of SelfStudyPracticeErrorTypeItemBinding for the specified view hierarchy.
   */
  @NonNull
  public static SelfStudyPracticeErrorTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Lookups run image, then text, then button. The first null ends the search, so later ids are
    // never checked.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = rootView.findViewById(id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnError;
      UIButton btnError = rootView.findViewById(id);
      if (btnError == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of the wrong type with a
      // missing child therefore reports the missing id first.
      ConstraintLayout clPracticeErrorContainer = (ConstraintLayout) rootView;

      return new SelfStudyPracticeErrorTypeItemBinding((ConstraintLayout) rootView,
          appCompatImageView2, appCompatTextView, btnError, clPracticeErrorContainer);
    }
    // The message carries the full resource name, for example "<package>:id/btnError".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
