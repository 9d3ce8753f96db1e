/*
 * Shows one healthcare record per row. Each bind sets the record on the data-binding layout and
 * loads its image into the card with Glide. It then wires the card to open the record's detail
 * screen through ActionClickListener action 2. The Glide options are configured once in the
 * constructor and shared by every bind. Items are diffed by reference.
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

import app.databinding.MyProgramLatestBindingBase;

import model.HealthCareRecord;

public final class LatestProgramAdapter
    extends ListAdapter<HealthCareRecord, LatestProgramAdapter.LatestProgramViewHolder> {

  public Context context;
  /**
   * Disk-cache, centre-crop and rounded-corner options, configured in the constructor and applied
   * to every image load.
   */
  public RequestOptions requestOptions = new RequestOptions();

  public LatestProgramAdapter(Context context) {
    // Identity comparison: replacing a record with an equal copy still counts as a change.
    super(new DiffUtil.ItemCallback<HealthCareRecord>() {
      @SuppressLint("DiffUtilEquals")
      @Override
      public boolean areItemsTheSame(HealthCareRecord oldItem, HealthCareRecord newItem) {
        return oldItem == newItem;
      }

      @Override
      public boolean areContentsTheSame(HealthCareRecord oldItem, HealthCareRecord newItem) {
        return oldItem == newItem;
      }
    });
    this.context = context;
    // Configured once here rather than per bind, since none of these options depend on the row.
    requestOptions
        .diskCacheStrategy(DiskCacheStrategy.c)
        .transform(new CenterCrop(), true)
        .transform(new RoundedCorners(), true);
  }

  @NonNull @Override public final LatestProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int typeKey) {

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    MyProgramLatestBindingBase binding =
        DataBindingUtil.inflate(inflater, R.layout.cell_fragment_my_program_latest, parent, false);

    return new LatestProgramViewHolder(binding.getRoot(), binding);
  }

  @Override public final void onBindViewHolder(@NonNull LatestProgramViewHolder holder, int position) {
    HealthCareRecord record = getItem(position);
    holder.binding.setLatestModel(record);
    // Runs the pending layout bindings now, so the record's values are in the views before the
    // image request and listener are set.
    holder.binding.executePendingBindings();
    // Glide.with on the adapter's context ties these image requests to that context's lifecycle.
    RequestManager glideRequest = Glide.with(holder.adapter.context);


    BaseRequestOptions glideNewRequest = new RequestBuilder<>(glideRequest.glide, glideRequest, Drawable.class, glideRequest.context)
            .load(record.image)
            .apply(holder.adapter.requestOptions);
    ((RequestBuilder) glideNewRequest
            .transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop()))
            .into(holder.binding.image);

    // A new listener on each bind keeps the click tied to the record now shown in this recycled
    // row.
    holder.binding.card.setOnClickListener(new ActionClickListener(holder, record, 2));

  }

  /**
   * Gives the click listener the adapter's context through its adapter field.
   */
  public final class LatestProgramViewHolder extends RecyclerView.ViewHolder {

    public MyProgramLatestBindingBase binding;
    final LatestProgramAdapter adapter;

    public LatestProgramViewHolder(@NonNull View itemView,
        MyProgramLatestBindingBase binding) {
      super(itemView);

      this.adapter = LatestProgramAdapter.this;
      this.binding = binding;
    }
  }
}
