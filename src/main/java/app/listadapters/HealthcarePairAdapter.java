/*
 * Lays healthcare summaries out two per row. The adapter keeps the flat list but reports half as
 * many rows, and each bind reads items 2·position and 2·position+1. Both halves load their image
 * with Glide using centre-crop and rounded-corner options. Each half gets its own listener that
 * opens the category screen. When there is no second item, that half is hidden but still takes its
 * space. Items are diffed by reference.
 */
package app.listadapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.pelbetor.amcare365.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import databinding.MyProgramHealthcareBindingBase;

import model.HealthCareSummary;

public final class HealthcarePairAdapter
    extends ListAdapter<HealthCareSummary, HealthcarePairAdapter.HealthcarePairViewHolder> {
  /**
   * Context used for the Glide requests and for starting screens from the click listeners.
   */
  public Context context;
  /**
   * Upper bound on the second item's index: a row only gets a second item when 2·position+1 is
   * below it. While it is 0, every row shows only its first item.
   */
  public int count = 0;

  public HealthcarePairAdapter(Context context) {
    // Items and contents are both compared by identity, so a new but equal object counts as a
    // different item and is rebound.
    super(new DiffUtil.ItemCallback<HealthCareSummary>() {
      @SuppressLint("DiffUtilEquals")
      @Override
      public boolean areItemsTheSame(HealthCareSummary oldItem, HealthCareSummary newItem) {
        return oldItem == newItem;
      }

      @Override
      public boolean areContentsTheSame(HealthCareSummary oldItem, HealthCareSummary newItem) {
        return oldItem == newItem;
      }
    });
    this.context = context;
  }

  @NonNull @Override
  public final HealthcarePairViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int typeKey) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    MyProgramHealthcareBindingBase binding =
        DataBindingUtil.inflate(inflater, R.layout.cell_fragment_my_program_healthcare, parent,
            false);

    return new HealthcarePairViewHolder(binding.getRoot(), binding);
  }

  // Each row shows two consecutive items
  @Override public final void onBindViewHolder(@NonNull HealthcarePairViewHolder holder, int position) {
      // Example: row 2 shows items 4 and 5. The second read is bounded by count, not by the list
      // size.
      HealthCareSummary first = getItem(2 * position), second = null;
      if (2 * position + 1 < count) {
          second = getItem(2 * position + 1);
      }

      holder.binding.executePendingBindings();

      holder.binding.title.setText(first.title);

      // Options are rebuilt on every bind and applied to both images in the row.
      BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
      requestOptions
              .diskCacheStrategy(DiskCacheStrategy.c)
              .transform(new CenterCrop(), true)
              .transform(new RoundedCorners(), true);

      RequestManager requestManager = Glide.with(this.context);

      BaseRequestOptions requestBuilder = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
              .load(first.image)
              .apply(requestOptions);

      // CENTER_OUTSIDE downsampling with another CenterCrop is layered on top of the applied
      // options before the load targets the view.
      DownsampleStrategy.CenterOutside downsampleStrategy = DownsampleStrategy.CENTER_OUTSIDE;
      ((RequestBuilder) requestBuilder
              .transform(downsampleStrategy, new CenterCrop()))
              .into(holder.binding.firstImage);


      if (second != null) {
          holder.binding.secondItemContainer.setVisibility(View.VISIBLE);
          holder.binding.secondTitle.setText(second.title);
          RequestManager nextRequestManager =
                  Glide.with(this.context);

          BaseRequestOptions nextRequestBuilder = new RequestBuilder<>(nextRequestManager.glide, nextRequestManager, Drawable.class, nextRequestManager.context)
                  .load(second.image)
                  .apply(requestOptions);

          ((RequestBuilder) nextRequestBuilder
                  .transform(downsampleStrategy, new CenterCrop()))
                  .into(holder.binding.secondImage);


      } else {
          // INVISIBLE rather than GONE keeps the empty half's space in the row layout.
          holder.binding.secondItemContainer.setVisibility(View.INVISIBLE);
      }
      HealthCareSummary finalSecond = second;

      // Both listeners are replaced on every bind, so a recycled row never keeps the previous
      // row's items.
      holder.binding.firstItemView.setOnClickListener(new ActionClickListener(holder, first, 1));
      holder.binding.secondItemContainer.setOnClickListener(new HealthcareActionListener(0,holder, finalSecond));

  }

  // Two items per row, rounded up
  @Override public final int getItemCount() {
    // Example: 5 items give 5 / 2 + 1 = 3 rows, 4 items give 2 rows, and 0 items give 0 rows.
    if (super.getItemCount() % 2 > 0) {
      return (super.getItemCount() / 2) + 1;
    } else {
      return super.getItemCount() / 2;
    }
  }

  /**
   * Holds the binding and the owning adapter; the click listeners reach the context through the
   * adapter field.
   */
  public final class HealthcarePairViewHolder extends RecyclerView.ViewHolder {
    public MyProgramHealthcareBindingBase binding;
    final HealthcarePairAdapter adapter;

    public HealthcarePairViewHolder(@NonNull View itemView,
        MyProgramHealthcareBindingBase binding) {
      super(itemView);
      this.adapter = HealthcarePairAdapter.this;
      this.binding = binding;
    }
  }
}
