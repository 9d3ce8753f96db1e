/*
 * Maps a layout resource id and its inflated root view to the matching data binding class. The id
 * is looked up in a static table of indices, the index selects a switch case, and the view's tag
 * must equal that layout's expected "layout/<name>_0" string before the binding is built. Layouts
 * not in the table yield null from both overloads. In the single-view form, a handled layout whose
 * view has no tag or a different tag fails with an exception. The base adapters mapper is declared
 * as the one dependency.
 */
package com.pelbetor.amcare365;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.ActivityAppointmentBookBinding;
import app.databinding.AppointmentAppBindingImpl;
import app.databinding.AppointmentAttendBinding;
import app.databinding.AppointmentAttendMissBinding;
import app.databinding.AppointmentBinding;
import app.databinding.AppointmentBookFinishedBinding;
import app.databinding.AppointmentMsgBinding;
import app.databinding.AppointmentRemainderBindingImpl;
import app.databinding.AppointmentUpcomingBinding;
import app.databinding.AppointmentUpcomingCellBinding;
import app.databinding.CellFragmentMyProgramHealthcareBinding;
import app.databinding.CellHealthcareBindingImpl;
import app.databinding.DatePickerBinding;
import app.databinding.FragSignupAccountBinding;
import app.databinding.FragSignupRemainderBinding;
import app.databinding.HealthcareBindingImpl;
import app.databinding.HealthcareDetailsBinding;
import app.databinding.MyProgramBinding;
import app.databinding.MyProgramFragmentBindingImpl;
import app.databinding.MyProgramLatestCellBindingImpl;
import app.databinding.ProgramCategoryBinding;
import app.databinding.ProgramCategoryCellBinding;
import app.databinding.SignupRemainderCellBinding;
import app.databinding.SingleLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once during class initialization and only read afterwards, by both getDataBinder
     * overloads.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        // SparseIntArray.get returns 0 for an unknown key, so indices start at 1 and 0 means the
        // layout is not handled here. Each index must match a case in getDataBinder(), so adding a layout
        // needs both an entry and a case. The capacity of 24 equals the entry count.
        layoutIdMap = new SparseIntArray(24);
        layoutIdMap.put(R.layout.activity_appointment_book, 1);
        layoutIdMap.put(R.layout.activity_appointment_remainder, 2);
        layoutIdMap.put(R.layout.activity_appointment_remainder_frequency, 3);
        layoutIdMap.put(R.layout.activity_healthcare, 4);
        layoutIdMap.put(R.layout.activity_healthcare_details, 5);
        layoutIdMap.put(R.layout.cell_frag_appointment_upcoming, 6);
        layoutIdMap.put(R.layout.cell_frag_program_category, 7);
        layoutIdMap.put(R.layout.cell_frag_signup_remainder, 8);
        layoutIdMap.put(R.layout.cell_fragment_my_program_healthcare, 9);
        layoutIdMap.put(R.layout.cell_fragment_my_program_latest, 10);
        layoutIdMap.put(R.layout.cell_healthcare, 11);
        layoutIdMap.put(R.layout.cell_my_program_fragment, 12);
        layoutIdMap.put(R.layout.frag_appointment, 13);
        layoutIdMap.put(R.layout.frag_appointment_attend, 14);
        layoutIdMap.put(R.layout.frag_appointment_attend_miss, 15);
        layoutIdMap.put(R.layout.frag_appointment_attend_msg, 16);
        layoutIdMap.put(R.layout.frag_appointment_book_finished, 17);
        layoutIdMap.put(R.layout.frag_appointment_history, 18);
        layoutIdMap.put(R.layout.frag_appointment_upcoming, 19);
        layoutIdMap.put(R.layout.frag_cdialog_dmpicker, 20);
        layoutIdMap.put(R.layout.frag_signup_account, 21);
        layoutIdMap.put(R.layout.frag_signup_remainder, 22);
        layoutIdMap.put(R.layout.fragment_my_program, 23);
        layoutIdMap.put(R.layout.fragment_program_category, 24);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example R.layout.frag_appointment gives 13, while an id this table lacks gives 0 and
        // this mapper returns null without touching the view.
        int index = layoutIdMap.get(layoutId);
        if (index <= 0) {
            return null;
        }
        // The tag is checked only after the layout is known to be handled, so views of unhandled
        // layouts may be untagged.
        Object tag = view.getTag();
        if (tag == null) {
            // A handled layout with no tag is an error, not a miss, so null is not returned here.
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares the tag with equals on the expected String, so a tag of another type
        // or another layout's name throws IllegalArgumentException naming the layout and the tag
        // received.
        switch (index) {
            case 1:
                // Trace: layout activity_appointment_book with tag
                // "layout/activity_appointment_book_0" gives index 1 and a new
                // ActivityAppointmentBookBinding over the view; any other tag on that view throws
                // instead.
                if ("layout/activity_appointment_book_0".equals(tag)) {
                    return new ActivityAppointmentBookBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_appointment_book is invalid. Received: " + tag);
            case 2:
                // The activity_appointment_remainder layout is bound by AppointmentAppBindingImpl
                // and its frequency variant by AppointmentRemainderBindingImpl, so class names do
                // not follow layout names and each case must be read as written.
                if ("layout/activity_appointment_remainder_0".equals(tag)) {
                    return new AppointmentAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_appointment_remainder is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_appointment_remainder_frequency_0".equals(tag)) {
                    return new AppointmentRemainderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_appointment_remainder_frequency is invalid. Received: " + tag);
            case 4:
                // Cases 4 and 5 keep the two healthcare activity layouts apart: a details view
                // passed with R.layout.activity_healthcare carries the details tag and throws
                // rather than being bound with the wrong class.
                if ("layout/activity_healthcare_0".equals(tag)) {
                    return new HealthcareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_healthcare is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_healthcare_details_0".equals(tag)) {
                    return new HealthcareDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_healthcare_details is invalid. Received: " + tag);
            case 6:
                // cell_frag_appointment_upcoming (6) and frag_appointment_upcoming (19) are
                // separate layouts with separate bindings; the tag check stops a row view from
                // being bound as the whole fragment.
                if ("layout/cell_frag_appointment_upcoming_0".equals(tag)) {
                    return new AppointmentUpcomingCellBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_frag_appointment_upcoming is invalid. Received: " + tag);
            case 7:
                if ("layout/cell_frag_program_category_0".equals(tag)) {
                    return new ProgramCategoryCellBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_frag_program_category is invalid. Received: " + tag);
            case 8:
                // Same split as cases 6 and 19: the signup remainder cell here and the
                // frag_signup_remainder layout in case 22 each accept only their own tag.
                if ("layout/cell_frag_signup_remainder_0".equals(tag)) {
                    return new SignupRemainderCellBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_frag_signup_remainder is invalid. Received: " + tag);
            case 9:
                if ("layout/cell_fragment_my_program_healthcare_0".equals(tag)) {
                    return new CellFragmentMyProgramHealthcareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_fragment_my_program_healthcare is invalid. Received: " + tag);
            case 10:
                // cell_fragment_my_program_latest here and cell_my_program_fragment in case 12
                // both construct Impl classes directly, like cases 2, 3, 4 and 11.
                if ("layout/cell_fragment_my_program_latest_0".equals(tag)) {
                    return new MyProgramLatestCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_fragment_my_program_latest is invalid. Received: " + tag);
            case 11:
                if ("layout/cell_healthcare_0".equals(tag)) {
                    return new CellHealthcareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_healthcare is invalid. Received: " + tag);
            case 12:
                if ("layout/cell_my_program_fragment_0".equals(tag)) {
                    return new MyProgramFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_my_program_fragment is invalid. Received: " + tag);
            case 13:
                // Cases 13 to 19 cover the appointment fragments; each compares against its own
                // literal, so a case copied without updating its string would throw for its own
                // layout's views.
                if ("layout/frag_appointment_0".equals(tag)) {
                    return new AppointmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_appointment is invalid. Received: " + tag);
            case 14:
                if ("layout/frag_appointment_attend_0".equals(tag)) {
                    return new AppointmentAttendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_appointment_attend is invalid. Received: " + tag);
            case 15:
                // frag_appointment_attend_miss and frag_appointment_attend_msg in case 16 share
                // the attend prefix, but their tags differ after it, so each accepts only its own.
                if ("layout/frag_appointment_attend_miss_0".equals(tag)) {
                    return new AppointmentAttendMissBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_appointment_attend_miss is invalid. Received: " + tag);
            case 16:
                if ("layout/frag_appointment_attend_msg_0".equals(tag)) {
                    return new AppointmentMsgBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_appointment_attend_msg is invalid. Received: " + tag);
            case 17:
                if ("layout/frag_appointment_book_finished_0".equals(tag)) {
                    return new AppointmentBookFinishedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_appointment_book_finished is invalid. Received: " + tag);
            case 18:
                if ("layout/frag_appointment_history_0".equals(tag)) {
                    // frag_appointment_history is the one layout bound by SingleLayoutBinding,
                    // whose name shares nothing with the layout.
                    return new SingleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_appointment_history is invalid. Received: " + tag);
            case 19:
                if ("layout/frag_appointment_upcoming_0".equals(tag)) {
                    return new AppointmentUpcomingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_appointment_upcoming is invalid. Received: " + tag);
            case 20:
                // The frag_cdialog_dmpicker layout is bound by DatePickerBinding, again a class
                // name unrelated to the layout name.
                if ("layout/frag_cdialog_dmpicker_0".equals(tag)) {
                    return new DatePickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_cdialog_dmpicker is invalid. Received: " + tag);
            case 21:
                if ("layout/frag_signup_account_0".equals(tag)) {
                    return new FragSignupAccountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_signup_account is invalid. Received: " + tag);
            case 22:
                if ("layout/frag_signup_remainder_0".equals(tag)) {
                    return new FragSignupRemainderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_signup_remainder is invalid. Received: " + tag);
            case 23:
                if ("layout/fragment_my_program_0".equals(tag)) {
                    return new MyProgramBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_program is invalid. Received: " + tag);
            case 24:
                // Index 24 is the highest used; a new layout takes 25 with both a map entry and a
                // case here, since SparseIntArray grows past its initial capacity.
                if ("layout/fragment_program_category_0".equals(tag)) {
                    return new ProgramCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_program_category is invalid. Received: " + tag);
            // Only reached if layoutIdMap gains an index without a case here; the layout is then
            // treated as unhandled.
            default:
                return null;
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Lists the other mappers to consult, here just the base adapters mapper, in a list sized
        // for that one entry.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no root to check and yields null.
        if (views.length == 0) {
            return null;
        }
        // Only the first root's tag is checked, and only for handled layouts; whether or not it
        // passes, null is returned, so none of the 24 layouts is bound from several roots here.
        if (layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
