/*
 * Binds the layout_auto_schedule_content layout: a LinearLayout root holding date-choice radio
 * buttons, a change-date text, a days list, an intensity seek bar with its description and titles,
 * and a send button. FragmentAutoScheduleBinding uses it as a nested binding, passing its content
 * child to bind, and it can also be inflated alone. bind checks eleven child ids in order and
 * throws naming the first one absent. dataContent is not looked up but taken from the root itself.
 */
package velbeno.words.auto_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import velbeno.uikit.widget.UIButton;
import velbeno.words.auto_schedule.R;
import velbeno.words.core.ui.views.CustomSeekBar;

public final class LayoutAutoScheduleContentBinding implements ViewBinding {
  /**
   * Same instance as dataContent; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonChangeDate;

  @NonNull
  public final RadioButton buttonChooseDate;

  @NonNull
  public final RadioButton buttonNearFuture;

  @NonNull
  public final UIButton buttonSend;

  /**
   * Points at the root LinearLayout itself, not at a separate child, so any change made through
   * dataContent applies to the whole section.
   */
  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final AppCompatTextView intensityDescription;

  @NonNull
  public final RecyclerView listDays;

  @NonNull
  public final RadioGroup radioGroupChooseDate;

  @NonNull
  public final CustomSeekBar seekbarIntensity;

  @NonNull
  public final AppCompatTextView textTitleIntensity;

  @NonNull
  public final AppCompatTextView textTitleStart;

  @NonNull
  public final AppCompatTextView textTitleWhen;

  /**
   * Private, so each instance comes from bind after all eleven looked-up views have been found.
   */
  private LayoutAutoScheduleContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonChangeDate, @NonNull RadioButton buttonChooseDate,
      @NonNull RadioButton buttonNearFuture, @NonNull UIButton buttonSend,
      @NonNull LinearLayout dataContent, @NonNull AppCompatTextView intensityDescription,
      @NonNull RecyclerView listDays, @NonNull RadioGroup radioGroupChooseDate,
      @NonNull CustomSeekBar seekbarIntensity, @NonNull AppCompatTextView textTitleIntensity,
      @NonNull AppCompatTextView textTitleStart, @NonNull AppCompatTextView textTitleWhen) {
    this.rootView = rootView;
    this.buttonChangeDate = buttonChangeDate;
    this.buttonChooseDate = buttonChooseDate;
    this.buttonNearFuture = buttonNearFuture;
    this.buttonSend = buttonSend;
    this.dataContent = dataContent;
    this.intensityDescription = intensityDescription;
    this.listDays = listDays;
    this.radioGroupChooseDate = radioGroupChooseDate;
    this.seekbarIntensity = seekbarIntensity;
    this.textTitleIntensity = textTitleIntensity;
    this.textTitleStart = textTitleStart;
    this.textTitleWhen = textTitleWhen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoScheduleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoScheduleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_auto_schedule_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from FragmentAutoScheduleBinding, the view passed in is its content child, so ids
   * here are searched only within that section.
   */
  @NonNull
  public static LayoutAutoScheduleContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of checks decides which id is reported. For example, if both list_days and
    // text_title_when are absent, the block breaks at list_days and the message names only that
    // one.
    missingId: {
      id = R.id.button_change_date;
      AppCompatTextView buttonChangeDate = rootView.findViewById(id);
      if (buttonChangeDate == null) {
        break missingId;
      }

      id = R.id.button_choose_date;
      RadioButton buttonChooseDate = rootView.findViewById(id);
      if (buttonChooseDate == null) {
        break missingId;
      }

      id = R.id.button_near_future;
      RadioButton buttonNearFuture = rootView.findViewById(id);
      if (buttonNearFuture == null) {
        break missingId;
      }

      id = R.id.button_send;
      UIButton buttonSend = rootView.findViewById(id);
      if (buttonSend == null) {
        break missingId;
      }

      // No lookup happens for dataContent, so id keeps R.id.button_send here. The cast fails with
      // a ClassCastException, not the missing-view error, if the root is not a LinearLayout.
      LinearLayout dataContent = (LinearLayout) rootView;

      id = R.id.intensity_description;
      AppCompatTextView intensityDescription = rootView.findViewById(id);
      if (intensityDescription == null) {
        break missingId;
      }

      id = R.id.list_days;
      RecyclerView listDays = rootView.findViewById(id);
      if (listDays == null) {
        break missingId;
      }

      id = R.id.radio_group_choose_date;
      RadioGroup radioGroupChooseDate = rootView.findViewById(id);
      if (radioGroupChooseDate == null) {
        break missingId;
      }

      id = R.id.seekbar_intensity;
      CustomSeekBar seekbarIntensity = rootView.findViewById(id);
      if (seekbarIntensity == null) {
        break missingId;
      }

      id = R.id.text_title_intensity;
      AppCompatTextView textTitleIntensity = rootView.findViewById(id);
      if (textTitleIntensity == null) {
        break missingId;
      }

      id = R.id.text_title_start;
      AppCompatTextView textTitleStart = rootView.findViewById(id);
      if (textTitleStart == null) {
        break missingId;
      }

      id = R.id.text_title_when;
      AppCompatTextView textTitleWhen = rootView.findViewById(id);
      if (textTitleWhen == null) {
        break missingId;
      }

      // The cast rootView and dataContent are the same view, passed as both the root and
      // dataContent.
      return new LayoutAutoScheduleContentBinding((LinearLayout) rootView, buttonChangeDate,
          buttonChooseDate, buttonNearFuture, buttonSend, dataContent, intensityDescription,
          listDays, radioGroupChooseDate, seekbarIntensity, textTitleIntensity, textTitleStart,
          textTitleWhen);
    }
    // A missing view here surfaces as a NullPointerException that FragmentAutoScheduleBinding.bind
    // does not catch, so its message names an id from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
