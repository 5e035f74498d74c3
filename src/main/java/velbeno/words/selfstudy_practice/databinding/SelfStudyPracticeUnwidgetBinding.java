/*
 * Holds typed references to the views of the self_study_practice_unwidget layout: a
 * ConstraintLayout root with a title, an action text and a RecyclerView list. The inflate
 * overloads inflate the layout and delegate to bind, which can also wrap a root inflated
 * elsewhere. bind checks the three child IDs in order. If any is missing, it throws a
 * NullPointerException naming the first absent one.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import velbeno.words.selfstudy_practice.R;

public final class SelfStudyPracticeUnwidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, so this field and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMainPracticesContainer;

  /**
   * Only the view is referenced here; its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView rvPracticesList;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  private SelfStudyPracticeUnwidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainPracticesContainer, @NonNull RecyclerView rvPracticesList,
      @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMainPracticesContainer = clMainPracticesContainer;
    this.rvPracticesList = rvPracticesList;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyPracticeUnwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so layout parameters come from parent, then calls addView only when
   * attachToParent is true. parent must be non-null in that case.
   */
  @NonNull
  public static SelfStudyPracticeUnwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_study_practice_unwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyPracticeUnwidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException before any
      // child is looked up.
      ConstraintLayout clMainPracticesContainer = (ConstraintLayout) rootView;

      // Order of checks: rvPracticesList, tvAction, tvTitle. If the list is missing, the message
      // names rvPracticesList even when the text views are also absent.
      id = R.id.rvPracticesList;
      RecyclerView rvPracticesList = rootView.findViewById(id);
      if (rvPracticesList == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelfStudyPracticeUnwidgetBinding((ConstraintLayout) rootView,
          clMainPracticesContainer, rvPracticesList, tvAction, tvTitle);
    }
    // Converts the failing numeric ID into its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
