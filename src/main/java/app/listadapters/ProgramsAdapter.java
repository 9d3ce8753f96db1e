package app.listadapters;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MyProgramFragmentBinding;
import app.ui.program.MyProgramFragment;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.ProgramDetailsActivity;

import java.util.Collections;
import java.util.List;

import model.ProgramCategory;

import viewmodel.MyProgramViewModel;

/**
 * Lists the user's programs as cards. Each card's links report to the view model, whose
 * observers in the fragment open them; the card itself opens the program's cycle history.
 */
public final class ProgramsAdapter extends RecyclerView.Adapter<ProgramsAdapter.ProgramViewHolder> {
    public final MyProgramViewModel viewModel;
    public final MyProgramFragment fragment;
    public final DataHolder dataHolder = new DataHolder();

    public ProgramsAdapter(MyProgramViewModel viewModel, MyProgramFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    /** Replaces the shown programs; the list is kept as given. */
    public final void setData(List<ProgramCategory> items) {
        dataHolder.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final ProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyProgramFragmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.cell_my_program_fragment, parent, false);
        return new ProgramViewHolder(binding.getRoot(), binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull ProgramViewHolder holder, int position) {
        ProgramCategory program = dataHolder.items.get(position);
        holder.binding.setViewModel(viewModel);
        holder.binding.setProgramModel(program);
        holder.binding.executePendingBindings();
        // A tap on the card opens the program's cycle history; its links keep their own clicks.
        holder.itemView.setOnClickListener(v -> fragment.startActivity(new Intent(fragment.getContext(), ProgramDetailsActivity.class)
                .putExtra("programname", program.programName)));
        // The program's picture, once ProgramImageCallback has stored it.
        String image = fragment.prefs.getString(program.programName + "_img", null);
        if (image != null) {
            byte[] bytes = Base64.decode(image, Base64.DEFAULT);
            ((ImageView) holder.itemView.findViewById(R.id.cell_my_program_fragment_img))
                    .setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    @Override
    public final int getItemCount() {
        return dataHolder.items.size();
    }

    /** The programs the adapter shows. */
    public static final class DataHolder {
        public List<ProgramCategory> items = Collections.emptyList();
    }

    public static final class ProgramViewHolder extends RecyclerView.ViewHolder {
        public final MyProgramFragmentBinding binding;

        public ProgramViewHolder(View itemView, MyProgramFragmentBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
