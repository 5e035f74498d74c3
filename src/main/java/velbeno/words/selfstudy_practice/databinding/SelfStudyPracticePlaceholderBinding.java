/*
 * Holds references to the shimmer placeholder layout, whose root is a ShimmerFrameLayout with
 * three child views. The inflate overloads build the tree and pass its root to bind. bind finds
 * the three children by ID and throws a NullPointerException naming the first one missing. The
 * children are typed only as View, so any view class placed under these IDs is accepted.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import velbeno.words.selfstudy_practice.R;

public final class SelfStudyPracticePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * A plain View here despite the name, so the placeholder layout may use any view type for this
   * slot.
   */
  @NonNull
  public final View ivPracticeImage;

  @NonNull
  public final View tvPracticeLessonsCount;

  @NonNull
  public final View tvPracticeTitle;

  private SelfStudyPracticePlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ivPracticeImage, @NonNull View tvPracticeLessonsCount,
      @NonNull View tvPracticeTitle) {
    this.rootView = rootView;
    this.ivPracticeImage = ivPracticeImage;
    this.tvPracticeLessonsCount = tvPracticeLessonsCount;
    this.tvPracticeTitle = tvPracticeTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyPracticePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true; in that case
   * parent must be non-null.
   */
  @NonNull
  public static SelfStudyPracticePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_study_practice_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyPracticePlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the item bindings, no cast happens before the lookups. A missing child is therefore
      // reported before a wrong root type can cause ClassCastException.
      id = R.id.ivPracticeImage;
      View ivPracticeImage = rootView.findViewById(id);
      if (ivPracticeImage == null) {
        break missingId;
      }

      id = R.id.tvPracticeLessonsCount;
      View tvPracticeLessonsCount = rootView.findViewById(id);
      if (tvPracticeLessonsCount == null) {
        break missingId;
      }

      id = R.id.tvPracticeTitle;
      View tvPracticeTitle = rootView.findViewById(id);
      if (tvPracticeTitle == null) {
        break missingId;
      }

      // The root is cast to ShimmerFrameLayout only here, after all three lookups succeed.
      return new SelfStudyPracticePlaceholderBinding((ShimmerFrameLayout) rootView, ivPracticeImage,
          tvPracticeLessonsCount, tvPracticeTitle);
    }
    // id still holds the ID that failed, turned into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
