/*
 * Binds the dialog_date_picker_bottom_sheet layout to a DatePicker, a save button and a title text
 * view, with a LinearLayout root. inflate creates the view tree, and bind checks each required
 * child in turn, failing with the name of the first one missing.
 */
package velbeno.words.auto_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import velbeno.uikit.widget.UIButton;
import velbeno.words.auto_schedule.R;

public final class DialogDatePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final UIButton saveDate;

  @NonNull
  public final AppCompatTextView title;

  private DialogDatePickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker, @NonNull UIButton saveDate,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.saveDate = saveDate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching happens afterwards and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run date_picker, save_date, then title. For example, if save_date is absent, id
    // still holds R.id.save_date when the block is left, and title is never searched.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.save_date;
      UIButton saveDate = rootView.findViewById(id);
      if (saveDate == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogDatePickerBottomSheetBinding((LinearLayout) rootView, datePicker, saveDate,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
