/*
 * Holds typed references to the self_study_render_fragment layout. Its children are a container, a
 * WebFallbackView, an overlay FrameLayout, two ProgressBars, an ErrorView, a step FrameLayout, a
 * UIButton and an included toolbar. bind looks up eight IDs in a fixed order and throws a
 * NullPointerException naming the first missing one. The toolbar is not stored as a view. Its
 * found view is passed to SelfStudyStartLessonToolbarLayoutBinding.bind, so a problem inside the
 * toolbar surfaces as that class's exception. The inflate overloads create the tree and end in
 * bind.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.WebFallbackView;

import velbeno.uikit.widget.UIButton;
import velbeno.words.core.ui.views.ErrorView;
import velbeno.words.selfstudy_practice.R;

public final class SelfStudyRenderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.container rather than taken from the root. findViewById also matches the view it
   * is called on, so this is the root only if the root carries that ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebFallbackView homeworkWebView;

  @NonNull
  public final FrameLayout lceOverlay;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ErrorView retryLoading;

  /**
   * A nested binding rather than a View. Its getRoot gives the Toolbar, and its fields give the
   * toolbar's own children.
   */
  @NonNull
  public final SelfStudyStartLessonToolbarLayoutBinding selfStudyToolbar;

  @NonNull
  public final FrameLayout stepContainer;

  @NonNull
  public final ProgressBar stepProgress;

  @NonNull
  public final UIButton toResults;

  private SelfStudyRenderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull WebFallbackView homeworkWebView,
      @NonNull FrameLayout lceOverlay, @NonNull ProgressBar loadingProgress,
      @NonNull ErrorView retryLoading,
      @NonNull SelfStudyStartLessonToolbarLayoutBinding selfStudyToolbar,
      @NonNull FrameLayout stepContainer, @NonNull ProgressBar stepProgress,
      @NonNull UIButton toResults) {
    this.rootView = rootView;
    this.container = container;
    this.homeworkWebView = homeworkWebView;
    this.lceOverlay = lceOverlay;
    this.loadingProgress = loadingProgress;
    this.retryLoading = retryLoading;
    this.selfStudyToolbar = selfStudyToolbar;
    this.stepContainer = stepContainer;
    this.stepProgress = stepProgress;
    this.toResults = toResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyRenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent supplies only layout parameters, then attaches when attachToParent
   * is true. parent must be non-null in that case.
   */
  @NonNull
  public static SelfStudyRenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_study_render_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyRenderFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order: container, homework_web_view, lce_overlay,
      // loading_progress, retry_loading, selfStudyToolbar, step_container, step_progress,
      // to_results.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.homework_web_view;
      WebFallbackView homeworkWebView = rootView.findViewById(id);
      if (homeworkWebView == null) {
        break missingId;
      }

      id = R.id.lce_overlay;
      FrameLayout lceOverlay = rootView.findViewById(id);
      if (lceOverlay == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      ErrorView retryLoading = rootView.findViewById(id);
      if (retryLoading == null) {
        break missingId;
      }

      id = R.id.selfStudyToolbar;
      // Looked up as a plain View because the nested bind below checks its children and casts it
      // to Toolbar.
      View selfStudyToolbar = rootView.findViewById(id);
      if (selfStudyToolbar == null) {
        break missingId;
      }
      // The nested bind runs before step_container and later IDs are checked. If the toolbar lacks
      // ivClose, the exception names ivClose even when step_container is also missing. A toolbar
      // root that is not a Toolbar throws ClassCastException only after its three children are
      // found.
      SelfStudyStartLessonToolbarLayoutBinding binding_selfStudyToolbar = SelfStudyStartLessonToolbarLayoutBinding.bind(selfStudyToolbar);

      id = R.id.step_container;
      FrameLayout stepContainer = rootView.findViewById(id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.step_progress;
      ProgressBar stepProgress = rootView.findViewById(id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.to_results;
      UIButton toResults = rootView.findViewById(id);
      if (toResults == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup, including the nested toolbar
      // binding, has succeeded.
      return new SelfStudyRenderFragmentBinding((ConstraintLayout) rootView, container,
          homeworkWebView, lceOverlay, loadingProgress, retryLoading, binding_selfStudyToolbar,
          stepContainer, stepProgress, toResults);
    }
    // id holds the ID that failed in this method. Failures inside the nested bind throw from there
    // and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
