package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import velbeno.uikit.widget.coordinator.ScrollTitleCoordinator;
import velbeno.uikit.widget.error.FullScreenErrorLayout;
import velbeno.words.selfstudy_practice.R;

/**
 * A view binding class for the layout "{@code self_study_practice_fragment}".
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class SelfStudyPracticeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollTitleCoordinator rootView;

  /**
   * Full screen error view.
   */
  @NonNull
  public final FullScreenErrorLayout errorView;

  /**
   * Practices recycler.
   */
  @NonNull
  public final RecyclerView rvPractices;

  /**
   * Same object as rootView; the root doubles as the coordinator field.
   */
  @NonNull
  public final ScrollTitleCoordinator vRoot;

  private SelfStudyPracticeFragmentBinding(@NonNull ScrollTitleCoordinator rootView,
      @NonNull FullScreenErrorLayout errorView, @NonNull RecyclerView rvPractices,
      @NonNull ScrollTitleCoordinator vRoot) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.rvPractices = rvPractices;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ScrollTitleCoordinator getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of SelfStudyPracticeFragmentBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A new instance of SelfStudyPracticeFragmentBinding for the inflated view hierarchy.
   */
  @NonNull
  public static SelfStudyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of SelfStudyPracticeFragmentBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of SelfStudyPracticeFragmentBinding for the inflated view hierarchy.
   */
  @NonNull
  public static SelfStudyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the new view rather than the parent, while the parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.self_study_practice_fragment, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of SelfStudyPracticeFragmentBinding to the specified view hierarchy.
   *
   * @param rootView The view hierarchy for the specified layout.
   * @return A new instance of SelfStudyPracticeFragmentBinding for the specified view hierarchy.
   */
  @NonNull
  public static SelfStudyPracticeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // errorView is checked before rvPractices, so if both are missing only errorView is reported.
    missingId: {
      id = R.id.errorView;
      FullScreenErrorLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.rvPractices;
      RecyclerView rvPractices = rootView.findViewById(id);
      if (rvPractices == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A wrong root type then surfaces as
      // ClassCastException, not the missing-view error.
      ScrollTitleCoordinator vRoot = (ScrollTitleCoordinator) rootView;

      return new SelfStudyPracticeFragmentBinding((ScrollTitleCoordinator) rootView, errorView, rvPractices, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
