/*
 * Shows the answer choices of one lock-screen exercise in a RecyclerView and reports the first tap
 * on any of them. setItems replaces the list and clears the selection. Each bind passes the shared
 * selection and the row's position to the view holder, which picks a background shape by position
 * and tints it by correctness. After a tap the whole list rebinds, so the chosen row shows its
 * result and every correct row is highlighted. Further taps are ignored until setItems runs again.
 */
package velbeno.words.ui.lockscreen.view;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import velbeno.words.R;
import velbeno.words.data.model.lockscreen.LockAnswer;

@Deprecated
public class LockAnswersAdapter extends RecyclerView.Adapter<LockAnswersAdapter.LockAnswersViewHolder> {

    /**
     * Receives only whether the tapped answer is correct, at most once per set of items.
     */
    public interface OnAnswerClickedListener {
        void onAnswerClicked(boolean isCorrect);
    }

    /**
     * Starts empty so getItemCount is zero before setItems; it is only ever replaced by a fresh
     * copy.
     */
    private List<LockAnswer> items = Collections.emptyList();

    /**
     * Position of the tapped answer, or null while nothing has been chosen; only a null value lets
     * a tap count.
     */
    @Nullable
    private Integer selectedItem;

    @Nullable
    private OnAnswerClickedListener onAnswerClickedListener;

    LockAnswersAdapter(@Nullable OnAnswerClickedListener listener) {
        this.onAnswerClickedListener = listener;
    }

    @Override
    public LockAnswersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new LockAnswersViewHolder(
                inflater.inflate(R.layout.item_lock_answer_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(LockAnswersViewHolder holder, int position) {
        // The click lambda captures this bind's position, so a recycled holder gets a matching
        // listener on every bind.
        holder.bind(items.get(position), selectedItem, position, items.size(), v -> {
            // only the first click on an answer counts
            if (selectedItem == null) {
                selectedItem = position;
                // Rebinds every row, not just the tapped one, because a selection also changes how
                // the other correct rows are tinted.
                notifyDataSetChanged();
                if (onAnswerClickedListener != null)
                    onAnswerClickedListener.onAnswerClicked(items.get(position).getCorrect());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<LockAnswer> newItems) {
        // Copies the list so later changes to the caller's list do not reach the adapter, and
        // resets the selection so the new exercise accepts one tap.
        this.items = new ArrayList<>(newItems);
        this.selectedItem = null;
        notifyDataSetChanged();
    }

    static class LockAnswersViewHolder extends RecyclerView.ViewHolder {

        /**
         * Share of the answer colour when blended over the untouched background: 0.16 keeps 84% of
         * the base colour.
         */
        private final float tintOpacity = .16f;

        private final int correctAnswerTint, mistakenAnswerTint;

        int correctAnswerColor, mistakenAnswerColor,
                untouchedAnswerTint, untouchedAnswerTextColor,
                correctAnswerTextColor, mistakenAnswerTextColor;

        TextView text;

        LockAnswersViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            Resources res = itemView.getResources();
            correctAnswerColor = res.getColor(R.color.lock_answer_correct);
            mistakenAnswerColor = res.getColor(R.color.lock_answer_mistaken);
            untouchedAnswerTint = res.getColor(R.color.velbeno_background_white);
            untouchedAnswerTextColor = res.getColor(R.color.lock_answer_text);
            correctAnswerTextColor = correctAnswerColor;
            mistakenAnswerTextColor = mistakenAnswerColor;

            // The blended shades fill the row while the text uses the full answer colour; at 0.16
            // the fill stays close to the untouched background.
            correctAnswerTint = ColorUtils.blendARGB(untouchedAnswerTint, correctAnswerColor, tintOpacity);
            mistakenAnswerTint = ColorUtils.blendARGB(untouchedAnswerTint, mistakenAnswerColor, tintOpacity);

        }

        void bind(LockAnswer answer, @Nullable Integer selectedItem, int currentPosition, int totalItems, View.OnClickListener clicker) {
            Resources res = itemView.getResources();
            Drawable background;

            // The first row gets a rounded top, the last a rounded bottom, others a flat fill;
            // with a single item only position 0 matches, so it gets the top-rounded background.
            if (currentPosition == 0)
                background = res.getDrawable(R.drawable.background_rounded_top_item);
            else if (currentPosition == totalItems - 1)
                background = res.getDrawable(R.drawable.background_rounded_bottom_item);
            else
                background = new ColorDrawable(res.getColor(R.color.velbeno_background_white));
            // Wrapping lets the DrawableCompat tint calls below apply to this drawable.
            background = DrawableCompat.wrap(background);

            // After a tap there are three outcomes: the tapped row shows its own result, other
            // correct rows are marked correct, other wrong rows stay plain. Example: tapping wrong
            // row 1 when row 2 is correct tints row 1 mistaken and row 2 correct.
            if (selectedItem != null) {
                if (selectedItem.equals(currentPosition)) {
                    if (answer.getCorrect()) {
                        DrawableCompat.setTint(background, correctAnswerTint);
                        text.setTextColor(correctAnswerTextColor);
                    } else {
                        DrawableCompat.setTint(background, mistakenAnswerTint);
                        text.setTextColor(mistakenAnswerTextColor);
                    }
                } else if (answer.getCorrect()) {
                    DrawableCompat.setTint(background, correctAnswerTint);
                    text.setTextColor(correctAnswerTextColor);
                } else {
                    DrawableCompat.setTint(background, res.getColor(R.color.velbeno_background_white));
                    text.setTextColor(untouchedAnswerTextColor);
                }
            } else {
                DrawableCompat.setTint(background, untouchedAnswerTint);
                text.setTextColor(untouchedAnswerTextColor);
            }
            text.setText(answer.getText());

            itemView.setBackground(background);
            // The listener is set even after a selection; the adapter's null check is what ignores
            // later taps.
            itemView.setOnClickListener(clicker);
        }

    }

}
