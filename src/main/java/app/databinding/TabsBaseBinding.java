/*
 * Abstract ViewDataBinding base holding an ImageButton, a TabLayout and a ViewPager2, supplied by
 * subclasses, as public final fields. Its constructor forwards defaultId 0, the root view and obj
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {


    public final ImageButton imageButton;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public static final int defaultId = 0;

    public TabsBaseBinding(Object obj, View view, ImageButton imageButton, TabLayout tabLayout, ViewPager2 viewPager) {
        super(defaultId, view, obj);
        this.imageButton = imageButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
