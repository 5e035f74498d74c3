/*
 * Binds the paid-story item layout to final typed fields for its images and texts. Both inflate
 * overloads end in bind, which finds five required children by id in a fixed order and throws,
 * naming the first one missing. Only after every lookup succeeds does the private constructor
 * store the references. The root is also exposed as clStoryItemContainer.
 */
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

import velbeno.words.selfstudy_practice.R;

public final class SelfStudyStoriesPaidTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout clStoryItemContainer;

  @NonNull
  public final AppCompatImageView ivStoryImage;

  @NonNull
  public final AppCompatImageView ivStoryLevel;

  @NonNull
  public final AppCompatTextView tvStoryDesc;

  @NonNull
  public final AppCompatTextView tvStoryLevel;

  private SelfStudyStoriesPaidTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull ConstraintLayout clStoryItemContainer, @NonNull AppCompatImageView ivStoryImage,
      @NonNull AppCompatImageView ivStoryLevel, @NonNull AppCompatTextView tvStoryDesc,
      @NonNull AppCompatTextView tvStoryLevel) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.clStoryItemContainer = clStoryItemContainer;
    this.ivStoryImage = ivStoryImage;
    this.ivStoryLevel = ivStoryLevel;
    this.tvStoryDesc = tvStoryDesc;
    this.tvStoryLevel = tvStoryLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyStoriesPaidTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfStudyStoriesPaidTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the item root; attaching is left to
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.self_study_stories_paid_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyStoriesPaidTypeItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appCompatImageView3;
      // Checked first, so its absence is reported ahead of any other missing view.
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      // The root doubles as the container; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout clStoryItemContainer = (ConstraintLayout) rootView;

      id = R.id.ivStoryImage;
      AppCompatImageView ivStoryImage = rootView.findViewById(id);
      if (ivStoryImage == null) {
        break missingId;
      }

      id = R.id.ivStoryLevel;
      AppCompatImageView ivStoryLevel = rootView.findViewById(id);
      if (ivStoryLevel == null) {
        break missingId;
      }

      // If both text views were missing, the break here would leave id at tvStoryDesc and that
      // name would be reported.
      id = R.id.tvStoryDesc;
      AppCompatTextView tvStoryDesc = rootView.findViewById(id);
      if (tvStoryDesc == null) {
        break missingId;
      }

      id = R.id.tvStoryLevel;
      AppCompatTextView tvStoryLevel = rootView.findViewById(id);
      if (tvStoryLevel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so none of the stored references is null.
      return new SelfStudyStoriesPaidTypeItemBinding((ConstraintLayout) rootView, appCompatImageView3,
          clStoryItemContainer, ivStoryImage, ivStoryLevel, tvStoryDesc, tvStoryLevel);
    }
    // The message uses the resource name of whatever id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
