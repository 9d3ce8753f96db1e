/*
 * Base binding for a reminder row in a signup list. It keeps a CheckBox and a title TextView as
 * final fields, and a mutable ReminderItem that subclasses set through setData and read when
 * binding the check state.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import models.ReminderItem;

public abstract class AbstractSignupRemainderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final CheckBox reminderCheckBox;

    @NonNull
    public final TextView reminderTitle;

    @Nullable
    public ReminderItem item;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractSignupRemainderBinding(@Nullable Object obj, @NonNull View view, @NonNull CheckBox checkBox, @NonNull TextView
            textView) {
        super(0, view, obj);
        this.reminderCheckBox = checkBox;
        this.reminderTitle = textView;
    }

    /**
     * Null is allowed; the subclass shown then leaves the box unchecked.
     */
    public abstract void setData(@Nullable ReminderItem item);
}
