/*
 * Binds the text input layout, whose ConstraintLayout root holds an edit field, a hint text, three
 * icons and a FrameLayout. The binding can be created standalone through inflate. It is also built
 * as the textInput part of the outer input binding, which calls bind on a view that is already
 * inflated. bind looks up all six children by id and either returns a binding with every field set
 * or throws.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import velbeno.words.selfstudy_practice.R;

public final class VbSelfStudyTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edInput;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView ivEnter;

  @NonNull
  public final AppCompatImageView ivMicrophone;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final FrameLayout vbFramelayout;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private VbSelfStudyTextInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edInput, @NonNull AppCompatTextView hint,
      @NonNull AppCompatImageView ivEnter, @NonNull AppCompatImageView ivMicrophone,
      @NonNull AppCompatImageView ivTip, @NonNull FrameLayout vbFramelayout) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.hint = hint;
    this.ivEnter = ivEnter;
    this.ivMicrophone = ivMicrophone;
    this.ivTip = ivTip;
    this.vbFramelayout = vbFramelayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VbSelfStudyTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VbSelfStudyTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the result is always the layout's own root. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.vb_self_study_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VbSelfStudyTextInputLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    // Views are found in field order, and the first miss ends the block. For example, if ivTip is
    // missing, edInput through ivMicrophone are found and then discarded, and id still holds
    // R.id.ivTip for the message.
    missingId: {
      id = R.id.edInput;
      AppCompatEditText edInput = rootView.findViewById(id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.ivEnter;
      AppCompatImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ivMicrophone;
      AppCompatImageView ivMicrophone = rootView.findViewById(id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.ivTip;
      AppCompatImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      // The field vbFramelayout is looked up under the id vb__framelayout, so renaming the id in
      // the layout means changing this line.
      id = R.id.vb__framelayout;
      FrameLayout vbFramelayout = rootView.findViewById(id);
      if (vbFramelayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails even when every child exists.
      return new VbSelfStudyTextInputLayoutBinding((ConstraintLayout) rootView, edInput, hint,
          ivEnter, ivMicrophone, ivTip, vbFramelayout);
    }
    // The message carries the full resource name of the id that missed, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
