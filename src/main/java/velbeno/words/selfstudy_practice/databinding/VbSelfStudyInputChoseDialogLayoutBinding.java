/*
 * Binds the dialog layout that offers a choice between keyboard and microphone input. It inflates
 * the layout resource, or takes an already inflated view, and finds its six required child views
 * by id. It keeps each of them in a final field next to the FrameLayout root. Both inflate
 * overloads end in bind, the only place an instance is built, because the constructor is private.
 * bind either returns a complete binding or throws, so every field is non-null once an instance
 * exists.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import velbeno.words.selfstudy_practice.R;

public final class VbSelfStudyInputChoseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final AppCompatImageView ivInputDialogKeyboard;

  @NonNull
  public final AppCompatImageView ivInputDialogMicrophone;

  @NonNull
  public final AppCompatTextView tvInputDialogKeyBoardText;

  @NonNull
  public final AppCompatTextView tvInputDialogMicrophoneText;

  @NonNull
  public final AppCompatTextView tvInputDialogTitle;

  private VbSelfStudyInputChoseDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDialogContainer, @NonNull AppCompatImageView ivInputDialogKeyboard,
      @NonNull AppCompatImageView ivInputDialogMicrophone,
      @NonNull AppCompatTextView tvInputDialogKeyBoardText,
      @NonNull AppCompatTextView tvInputDialogMicrophoneText,
      @NonNull AppCompatTextView tvInputDialogTitle) {
    this.rootView = rootView;
    this.clDialogContainer = clDialogContainer;
    this.ivInputDialogKeyboard = ivInputDialogKeyboard;
    this.ivInputDialogMicrophone = ivInputDialogMicrophone;
    this.tvInputDialogKeyBoardText = tvInputDialogKeyBoardText;
    this.tvInputDialogMicrophoneText = tvInputDialogMicrophoneText;
    this.tvInputDialogTitle = tvInputDialogTitle;
  }

  /**
   * Returns the same view that was handed to bind, typed as FrameLayout because bind cast it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached, so the
   * caller must add it to a view tree itself.
   */
  @NonNull
  public static VbSelfStudyInputChoseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VbSelfStudyInputChoseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent. A non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.vb_self_study_input_chose_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added to it by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VbSelfStudyInputChoseDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if
    // ivInputDialogMicrophone is absent, the two earlier finds are dropped and id still holds
    // R.id.ivInputDialogMicrophone. Control then skips the return and reaches the throw below.
    missingId: {
      id = R.id.clDialogContainer;
      ConstraintLayout clDialogContainer = rootView.findViewById(id);
      if (clDialogContainer == null) {
        break missingId;
      }

      id = R.id.ivInputDialogKeyboard;
      AppCompatImageView ivInputDialogKeyboard = rootView.findViewById(id);
      if (ivInputDialogKeyboard == null) {
        break missingId;
      }

      id = R.id.ivInputDialogMicrophone;
      AppCompatImageView ivInputDialogMicrophone = rootView.findViewById(id);
      if (ivInputDialogMicrophone == null) {
        break missingId;
      }

      id = R.id.tvInputDialogKeyBoardText;
      AppCompatTextView tvInputDialogKeyBoardText = rootView.findViewById(id);
      if (tvInputDialogKeyBoardText == null) {
        break missingId;
      }

      id = R.id.tvInputDialogMicrophoneText;
      AppCompatTextView tvInputDialogMicrophoneText = rootView.findViewById(id);
      if (tvInputDialogMicrophoneText == null) {
        break missingId;
      }

      id = R.id.tvInputDialogTitle;
      AppCompatTextView tvInputDialogTitle = rootView.findViewById(id);
      if (tvInputDialogTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type fails with
      // ClassCastException even when all six children are found.
      return new VbSelfStudyInputChoseDialogLayoutBinding((FrameLayout) rootView, clDialogContainer,
          ivInputDialogKeyboard, ivInputDialogMicrophone, tvInputDialogKeyBoardText,
          tvInputDialogMicrophoneText, tvInputDialogTitle);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
