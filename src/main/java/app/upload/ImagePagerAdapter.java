/*
 * Supplies ViewPager pages from a list of bitmaps, one ImageView per page. The list is the same
 * instance UploadProofFragment adds to, and the fragment calls setBitmaps after each added image
 * so the pager picks up the new count.
 */
package app.upload;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter {
    public Context context;
    public List<Bitmap> bitmaps;

    public ImagePagerAdapter(Context context, ArrayList<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return (bitmaps != null) ? bitmaps.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmaps.get(position));

        container.addView(imageView, 0);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ImageView) object);
    }

    public void setBitmaps(ArrayList<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;

        // Notify the adapter that the data set has been changed
        synchronized (this) {
            // Notifies the pager's own observer first and then every registered observer.
            DataSetObserver observer = mViewPagerObserver;
            if (observer != null) {
                observer.onChanged();
            }
        }
        mObservable.notifyChanged();
    }
}
