/*
 * Base for bindings with no stored views; it only passes the root view and component on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {
    public SimpleBindingBase(View view, Object obj) {
        super(0, view, obj);
    }
}
