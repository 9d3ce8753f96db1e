/*
 * Abstract base for the program card binding. It keeps seven of the views it is given as final
 * fields and declares the view model and program model as public fields. The subclass's setters
 * fill these two fields, and its click handling reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.ProgramCategory;
import viewmodel.MyProgramViewModel;

public abstract class MyProgramFragmentBinding extends ViewDataBinding {

    public static final int RESERVED;
    public final TextView unityTitle;
    public final TextView unityValue;
    public final TextView hospitalValue;
    public final TextView doctorNameView;
    public final TextView statusTitle;
    public final TextView statusValue;
    public final TextView bottomLabel;
    /**
     * Written by setViewModel; it is read when a click arrives and may still be null then.
     */
    public MyProgramViewModel mViewModel;
    /**
     * Written by setProgramModel; its fields feed four of the text views, and on a click it
     * becomes the view model's selected program.
     */
    public ProgramCategory mProgramModel;

    static {
        RESERVED = 0;
    }

    public MyProgramFragmentBinding(Object _bindingComponent, View _root
        , TextView unityTitle
        , View cellBottom
        , TextView doctorName
        , TextView doctorNameTitle
        , LinearLayout cellHospitalLl
        , ImageView cellImage
        , TextView unityValue
        , View cellSeperator
        , TextView hospitalValue
        , TextView doctorNameView
        , TextView statusTitle
        , TextView statusValue
        , LinearLayout cellUnityLl
        , TextView bottomLabel
        , TextView statusTitleLabel
        ) {
        super(0, _root, _bindingComponent);
        this.unityTitle = unityTitle;
        this.unityValue = unityValue;
        this.hospitalValue = hospitalValue;
        this.doctorNameView = doctorNameView;
        this.statusTitle = statusTitle;
        this.statusValue = statusValue;
        this.bottomLabel = bottomLabel;
    }
    /**
     * The subclass stores the model and requests a rebind.
     */
    public abstract void setViewModel(MyProgramViewModel ViewModel);

    public abstract void setProgramModel(ProgramCategory ProgramModel);

}
