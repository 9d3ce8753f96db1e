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

import c3.u_2;

import com.pelbetor.amcare365.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import v2.l_2;

import databinding.MyProgramHealthcareBindingBase;

import model.HealthCareSummary;

/**
 * Shows summaries two per row. count must be set by the caller before a second cell can appear; it
 * starts at 0.
 */
public final class HealthcarePairAdapter
    extends ListAdapter<HealthCareSummary, HealthcarePairAdapter.HealthcarePairViewHolder> {
  public Context context;
  public int count = 0;

  public HealthcarePairAdapter(Context context) {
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
      // Row r shows items 2r and 2r+1. For example, row 2 shows items 4 and 5.
      HealthCareSummary first = getItem(2 * position), second = null;
      // The bound is count, not the list size. While count is 0, every row shows only its first
      // item.
      if (2 * position + 1 < count) {
          second = getItem(2 * position + 1);
      }

      holder.binding.executePendingBindings();

      holder.binding.title.setText(first.title);

      // Built again on each bind and shared by both images in the row.
      l3.a_2<l3.f_2> requestOptions = new l3.f_2();
      requestOptions
              .g(l_2.c)
              .u(new c3.h(), true)
              .u(new u_2(), true);

      RequestManager requestManager = Glide.d(this.context);

      l3.a_2 requestBuilder = new RequestBuilder<>(requestManager.c, requestManager, Drawable.class, requestManager.d)
              .C(first.image)
              .apply(requestOptions);

      c3.k_2.d downsampleStrategy = c3.k_2.c;
      ((RequestBuilder) requestBuilder
              .s(downsampleStrategy, new c3.h()))
              .into(holder.binding.firstImage);


      if (second != null) {
          holder.binding.secondItemContainer.setVisibility(View.VISIBLE);
          holder.binding.secondTitle.setText(second.title);
          RequestManager nextRequestManager =
                  Glide.d(this.context);

          l3.a_2 nextRequestBuilder = new RequestBuilder<>(nextRequestManager.c, nextRequestManager, Drawable.class, nextRequestManager.d)
                  .C(second.image)
                  .apply(requestOptions);

          ((RequestBuilder) nextRequestBuilder
                  .s(downsampleStrategy, new c3.h()))
                  .into(holder.binding.secondImage);


      } else {
          // INVISIBLE keeps the cell's space, so the first item's layout does not change on an odd
          // last row.
          holder.binding.secondItemContainer.setVisibility(View.INVISIBLE);
      }
      HealthCareSummary finalSecond = second;

      holder.binding.firstItemView.setOnClickListener(new ActionClickListener(holder, first, 1));
      // Set even when second is null. An invisible container receives no clicks.
      holder.binding.secondItemContainer.setOnClickListener(new HealthcareActionListener(0,holder, finalSecond));

  }

  // Two items per row, rounded up
  @Override public final int getItemCount() {
    // Rounds up. 5 items give 3 rows and 4 items give 2 rows.
    if (super.getItemCount() % 2 > 0) {
      return (super.getItemCount() / 2) + 1;
    } else {
      return super.getItemCount() / 2;
    }
  }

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
