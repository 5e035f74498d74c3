/*
 * Binds the views of the dialog_auto_schedule_time_picker layout to typed fields: a choose-time
 * button, a close image, a times list and three text views. inflate creates the layout and defers
 * to bind. bind looks up each child by id and fails fast with the resource name of the first one
 * absent. The resulting object only holds references and does not change the views.
 */
package velbeno.words.auto_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import velbeno.uikit.widget.UIButton;
import velbeno.words.auto_schedule.R;

public final class DialogAutoScheduleTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIButton buttonChooseTime;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final RecyclerView listTimes;

  @NonNull
  public final AppCompatTextView textDayName;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textMoscowTime;

  /**
   * Private, so bind is the only way in, and every field has been found before the object exists.
   */
  private DialogAutoScheduleTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull UIButton buttonChooseTime, @NonNull AppCompatImageView buttonClose,
      @NonNull RecyclerView listTimes, @NonNull AppCompatTextView textDayName,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textMoscowTime) {
    this.rootView = rootView;
    this.buttonChooseTime = buttonChooseTime;
    this.buttonClose = buttonClose;
    this.listTimes = listTimes;
    this.textDayName = textDayName;
    this.textDescription = textDescription;
    this.textMoscowTime = textMoscowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root is inflated without a container to resolve its layout
   * attributes against, and is left detached.
   */
  @NonNull
  public static DialogAutoScheduleTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoScheduleTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attaching is done here by addView and parent only
    // supplies layout parameters. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_auto_schedule_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoScheduleTimePickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of the block at the first missing view, so later ids are never
    // searched. Only a run that finds every view reaches the return.
    missingId: {
      id = R.id.button_choose_time;
      UIButton buttonChooseTime = rootView.findViewById(id);
      if (buttonChooseTime == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.list_times;
      RecyclerView listTimes = rootView.findViewById(id);
      if (listTimes == null) {
        break missingId;
      }

      id = R.id.text_day_name;
      AppCompatTextView textDayName = rootView.findViewById(id);
      if (textDayName == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_moscow_time;
      AppCompatTextView textMoscowTime = rootView.findViewById(id);
      if (textMoscowTime == null) {
        break missingId;
      }

      return new DialogAutoScheduleTimePickerBinding((LinearLayout) rootView, buttonChooseTime,
          buttonClose, listTimes, textDayName, textDescription, textMoscowTime);
    }
    // Reached only by a break. id still names the view that was not found, and is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
