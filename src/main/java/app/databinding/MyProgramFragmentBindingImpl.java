/*
 * Shows a ProgramCategory in a program card and turns taps on three of its text views into view
 * model events. setViewModel sets flag 0x1, setProgramModel sets 0x2 and the constructor sets 0x4.
 * executeBindings copies and clears these flags under the lock and rewrites four texts when 0x2 or
 * 0x4 is set. It attaches the three ClickHandler listeners only when 0x4 is set. Each ClickHandler
 * calls _internalCallbackOnClick with its fixed id, which copies the program model into the view
 * model and posts TRUE to one of three LiveData fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import helpers.BindingAdapters;
import model.ProgramCategory;
import viewmodel.MyProgramViewModel;

public final class MyProgramFragmentBindingImpl extends MyProgramFragmentBinding implements ClickHandler.ClickCallback  {

    /**
     * Slots 8 to 19 are found by these ids; slots 0 to 7 are not listed, and the constructor reads
     * them as the root LinearLayout and the seven bound TextViews.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_my_program_fragment_v25, 8);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_my_program_fragment_img, 9);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_my_program_fragment_ll, 10);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_my_program_fragment_doctor_name_title, 11);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_my_program_status_title, 12);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_my_program_fragment_doctor_name, 13);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_my_program_fragment_hospital_ll, 14);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_my_program_fragment_unity_ll, 15);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_my_program_fragment_unity_title, 16);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_my_program_fragment_seperator, 17);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_my_program_fragment_ldlc_seperator, 18);
        sViewsWithIds.put(com.pelbetor.amcare365.R.id.cell_my_program_fragment_btm, 19);
    }

    /**
     * Each listener carries a fixed source id, 1, 2 or 3, which _internalCallbackOnClick switches
     * on.
     */
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;

    public long mDirtyFlags = -1L;

    public MyProgramFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root at 0, seven text views at 1 to 7 and the twelve ids above at 8 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 20, sViewsWithIds));
    }
    private MyProgramFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base class's parameter order; for example, slot 3 becomes
        // unityTitle, slot 7 unityValue and slot 1 hospitalValue.
        super(bindingComponent, root, ((TextView) bindings[3])
            , ((View) bindings[19])
            , ((TextView) bindings[13])
            , ((TextView) bindings[11])
            , ((LinearLayout) bindings[14])
            , ((ImageView) bindings[9])
            , ((TextView) bindings[7])
            , ((View) bindings[18])
            , ((TextView) bindings[1])
            , ((TextView) bindings[5])
            , ((TextView) bindings[6])
            , ((TextView) bindings[4])
            , ((LinearLayout) bindings[15])
            , ((TextView) bindings[2])
            , ((TextView) bindings[12])
            );
        this.unityTitle.setTag(null);
        this.unityValue.setTag(null);
        this.hospitalValue.setTag(null);
        this.doctorNameView.setTag(null);
        this.statusTitle.setTag(null);
        this.statusValue.setTag(null);
        this.bottomLabel.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.pelbetor.amcare365.R.id.dataBinding, this);
        // listeners
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        synchronized(this) {
                // 0x4 alone passes both masks, so the first pass writes the texts (null until a
                // model arrives) and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MyProgramViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls outside both masks in executeBindings, so a new view model triggers no view work. The
            // click handlers read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged();
        requestRebind();
    }
    @Override
    public final void setProgramModel(ProgramCategory ProgramModel) {
        this.mProgramModel = ProgramModel;
        synchronized(this) {
            // 0x2 passes only the 0x6 mask, so a new program model rewrites the texts without
            // attaching the listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged();
        requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId tells which of the three click listeners fired
        if (sourceId == 1) {
            MyProgramViewModel viewModel = mViewModel;
            ProgramCategory programModel = mProgramModel;
            if (viewModel != null) {
                // selectedProgram is set before the LiveData value, so an observer that reacts to
                // TRUE already sees the program that was tapped.
                viewModel.selectedProgram = programModel;
                viewModel.powerLiveData.setValue(Boolean.TRUE);
            }
        }
        else if (sourceId == 2) {
            MyProgramViewModel viewModel = mViewModel;
            ProgramCategory programModel = mProgramModel;
            if (viewModel != null) {
                viewModel.selectedProgram = programModel;
                viewModel.prescriptionLiveData.setValue(Boolean.TRUE);
            }
        }
        else if (sourceId == 3) {
            MyProgramViewModel viewModel = mViewModel;
            ProgramCategory programModel = mProgramModel;
            if (viewModel != null) {
                viewModel.selectedProgram = programModel;
                viewModel.ldlcLiveData.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock means setter calls made during this pass
            // leave their bits for the next pass.
            mDirtyFlags = 0;
        }

        // 0x6 combines the program model flag (0x2) and the initial flag (0x4). For example,
        // dirtyFlags 0x3 from both setters gives 0x2 here, so the texts are rewritten, while 0x1
        // alone gives 0 and the texts are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            ProgramCategory program = mProgramModel;
            BindingAdapters.setTextStyle(this.unityTitle, program != null ? program.programName : null);
            BindingAdapters.setTextStyle(this.hospitalValue, program != null ? program.serviceProvider : null);
            BindingAdapters.setTextStyle(this.statusValue, program != null ? program.status : null);
            // bottomLabel needs both the program and its contactInfo to be non-null; otherwise it
            // gets null.
            BindingAdapters.setTextStyle(this.bottomLabel, program != null && program.contactInfo != null
                    ? program.contactInfo.contact : null);
        }
        // Only the constructor sets 0x4, so the listeners are attached once, on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // unityValue fires ldlcLiveData, doctorNameView fires powerLiveData, and statusTitle
            // fires prescriptionLiveData.
            this.unityValue.setOnClickListener(this.mCallback3);
            this.doctorNameView.setOnClickListener(this.mCallback1);
            this.statusTitle.setOnClickListener(this.mCallback2);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): programModel
        flag 2 (0x4L): null
    flag mapping end*/
}
