/*
 * Holds references to fourteen views and a model object, filled by either of two constructors that
 * take different sets of widgets: one mostly checked text views, the other images, buttons, edit
 * texts, a spinner and a pager. Each constructor sets every field once, and all fields are
 * @Nullable. Field types are the widest types both constructors pass, such as View for a
 * ProgressBar or Spinner and Object for a ViewStateHolder or ViewPager. Callers must cast to reach
 * widget-specific methods.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import holder.ViewStateHolder;

public final class ViewRefs {
    @Nullable
    public final View checkedOption;

    @Nullable
    public final View checkMark;

    @Nullable
    public final TextView checkButton;

    @Nullable
    public final TextView titleText;

    @Nullable
    public final TextView subtitleText;

    @Nullable
    public final View iconView;

    @Nullable
    public final View dividerTop;

    @Nullable
    public final View dividerBottom;

    @Nullable
    public final TextView actionText;

    @Nullable
    public final TextView inputText;

    @Nullable
    public final TextView saveButton;

    @Nullable
    public final TextView captionText;

    @Nullable
    public final TextView hintText;

    @Nullable
    public final LinearLayout container;

    /**
     * Either a ViewStateHolder or a ViewPager, depending on which constructor ran, hence typed
     * Object.
     */
    @Nullable
    public final Object model;

    /**
     * Each CheckedTextView or TextView argument is stored as is. dividerTop and dividerBottom are
     * TextViews here, but a ProgressBar and a Spinner in the other constructor.
     */
    public ViewRefs(@Nullable ConstraintLayout rootView, @Nullable CheckedTextView checkedOption, @Nullable TextView titleText, @Nullable TextView subtitleText, @Nullable TextView captionText, @Nullable TextView dividerTop, @Nullable
            TextView dividerBottom, @Nullable LinearLayout container, @Nullable TextView actionText, @Nullable CheckedTextView checkMark, @Nullable CheckedTextView checkButton, @Nullable CheckedTextView iconView, @Nullable TextView inputText, @Nullable TextView saveButton, @Nullable TextView hintText, @Nullable ViewStateHolder model) {
        this.checkedOption = checkedOption;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.container = container;
        this.actionText = actionText;
        this.checkMark = checkMark;
        this.checkButton = checkButton;
        this.iconView = iconView;
        this.inputText = inputText;
        this.saveButton = saveButton;
        this.hintText = hintText;
        this.model = model;
    }

    /**
     * Here the names do not match the widget types. checkButton, actionText and saveButton get
     * Buttons, inputText and hintText get EditTexts, dividerTop gets a ProgressBar, dividerBottom
     * a Spinner and model a ViewPager. All still fit their TextView, View or Object fields.
     */
    public ViewRefs(@Nullable ConstraintLayout rootView, @Nullable ImageView checkedOption, @Nullable ImageView checkMark, @Nullable Button checkButton, @Nullable TextView titleText, @Nullable TextView
            subtitleText, @Nullable ImageView iconView, @Nullable ProgressBar dividerTop, @Nullable Spinner dividerBottom, @Nullable Button actionText, @Nullable EditText inputText, @Nullable Button saveButton, @Nullable TextView captionText, @Nullable EditText hintText, @Nullable LinearLayout container, @Nullable
            ViewPager model) {
        this.checkedOption = checkedOption;
        this.checkMark = checkMark;
        this.checkButton = checkButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.actionText = actionText;
        this.inputText = inputText;
        this.saveButton = saveButton;
        this.captionText = captionText;
        this.hintText = hintText;
        this.container = container;
        this.model = model;
    }
}
