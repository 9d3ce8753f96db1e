package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import model.ProgramCategory;

/**
 * State of the My Program page: the program card last tapped, and one flag per card link whose
 * observer in MyProgramFragment opens that link.
 */
public final class MyProgramViewModel extends ViewModel {
    public ProgramCategory selectedProgram;
    public final MutableLiveData<Boolean> powerLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> prescriptionLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> ldlcLiveData = new MutableLiveData<>();
}
