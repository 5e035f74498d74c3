/*
 * Binds the voice input layout, a ConstraintLayout with three icons and two text views. bind finds
 * all five by id in a fixed order and hands them to the private constructor. If a view is missing,
 * bind instead throws an exception naming it. The class is used both through inflate and as the
 * voiceInput part of the outer input binding, which binds an already inflated view.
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

public final class VbSelfStudyVoiceInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVoiceHint;

  @NonNull
  public final AppCompatImageView ivVoiceKeyBoard;

  @NonNull
  public final AppCompatImageView ivVoiceMicrophone;

  @NonNull
  public final AppCompatTextView tvVoiceDescHint;

  @NonNull
  public final AppCompatTextView tvVoiceHindDesc;

  /**
   * Reached only from bind after all five lookups succeed, so every field is non-null.
   */
  private VbSelfStudyVoiceInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVoiceHint, @NonNull AppCompatImageView ivVoiceKeyBoard,
      @NonNull AppCompatImageView ivVoiceMicrophone, @NonNull AppCompatTextView tvVoiceDescHint,
      @NonNull AppCompatTextView tvVoiceHindDesc) {
    this.rootView = rootView;
    this.ivVoiceHint = ivVoiceHint;
    this.ivVoiceKeyBoard = ivVoiceKeyBoard;
    this.ivVoiceMicrophone = ivVoiceMicrophone;
    this.tvVoiceDescHint = tvVoiceDescHint;
    this.tvVoiceHindDesc = tvVoiceHindDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VbSelfStudyVoiceInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VbSelfStudyVoiceInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the inflated root. Attaching happens
    // below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.vb_self_study_voice_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VbSelfStudyVoiceInputLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    // The first missing view stops the lookups. For example, if only tvVoiceHindDesc is missing,
    // the four earlier views are found and dropped, and id still holds R.id.tvVoiceHindDesc when
    // control reaches the throw.
    missingId: {
      id = R.id.ivVoiceHint;
      AppCompatImageView ivVoiceHint = rootView.findViewById(id);
      if (ivVoiceHint == null) {
        break missingId;
      }

      id = R.id.ivVoiceKeyBoard;
      AppCompatImageView ivVoiceKeyBoard = rootView.findViewById(id);
      if (ivVoiceKeyBoard == null) {
        break missingId;
      }

      id = R.id.ivVoiceMicrophone;
      AppCompatImageView ivVoiceMicrophone = rootView.findViewById(id);
      if (ivVoiceMicrophone == null) {
        break missingId;
      }

      id = R.id.tvVoiceDescHint;
      AppCompatTextView tvVoiceDescHint = rootView.findViewById(id);
      if (tvVoiceDescHint == null) {
        break missingId;
      }

      id = R.id.tvVoiceHindDesc;
      AppCompatTextView tvVoiceHindDesc = rootView.findViewById(id);
      if (tvVoiceHindDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The outer binding depends on this
      // when it binds the view with id voiceInput.
      return new VbSelfStudyVoiceInputLayoutBinding((ConstraintLayout) rootView, ivVoiceHint,
          ivVoiceKeyBoard, ivVoiceMicrophone, tvVoiceDescHint, tvVoiceHindDesc);
    }
    // The id is turned into its resource name so the exception tells which of the five views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
