/*
 * Binds the outer input layout, a FrameLayout that holds three nested layouts: the input choice
 * dialog, text input and voice input. For each nested part, bind finds the container view by id
 * and passes it to that layout's own bind. The result gives typed access to every child of all
 * three parts. A missing container, or a missing view inside one, makes bind throw.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import velbeno.words.selfstudy_practice.R;

public final class VbSelfStudyInputExternalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VbSelfStudyInputChoseDialogLayoutBinding inputDialog;

  /**
   * Holds the same FrameLayout object that getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final VbSelfStudyTextInputLayoutBinding textInput;

  @NonNull
  public final VbSelfStudyVoiceInputLayoutBinding voiceInput;

  private VbSelfStudyInputExternalBinding(@NonNull FrameLayout rootView,
      @NonNull VbSelfStudyInputChoseDialogLayoutBinding inputDialog, @NonNull FrameLayout root,
      @NonNull VbSelfStudyTextInputLayoutBinding textInput,
      @NonNull VbSelfStudyVoiceInputLayoutBinding voiceInput) {
    this.rootView = rootView;
    this.inputDialog = inputDialog;
    this.root = root;
    this.textInput = textInput;
    this.voiceInput = voiceInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VbSelfStudyInputExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VbSelfStudyInputExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so root is always the inflated layout. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.vb_self_study_input_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VbSelfStudyInputExternalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.inputDialog;
      View inputDialog = rootView.findViewById(id);
      if (inputDialog == null) {
        break missingId;
      }
      // The nested bind casts this view to FrameLayout and throws its own exception for a missing
      // inner view. A broken dialog therefore fails here, before textInput or voiceInput are
      // looked up.
      VbSelfStudyInputChoseDialogLayoutBinding binding_inputDialog = VbSelfStudyInputChoseDialogLayoutBinding.bind(inputDialog);

      // A root that is not a FrameLayout fails this cast after the dialog part has already been
      // bound.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textInput;
      View textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }
      // This nested bind casts its view to ConstraintLayout, so the view with id textInput must be
      // one.
      VbSelfStudyTextInputLayoutBinding binding_textInput = VbSelfStudyTextInputLayoutBinding.bind(textInput);

      id = R.id.voiceInput;
      View voiceInput = rootView.findViewById(id);
      if (voiceInput == null) {
        break missingId;
      }
      // The view with id voiceInput must also be a ConstraintLayout, since the nested bind casts
      // it to one.
      VbSelfStudyVoiceInputLayoutBinding binding_voiceInput = VbSelfStudyVoiceInputLayoutBinding.bind(voiceInput);

      return new VbSelfStudyInputExternalBinding((FrameLayout) rootView, binding_inputDialog, root,
          binding_textInput, binding_voiceInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
