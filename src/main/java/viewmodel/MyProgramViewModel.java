package viewmodel;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.s_2;

import model.ProgramCategory;

/**
 * State of the My Program page: the program card last tapped, and one flag per card link whose
 * observer in MyProgramFragment opens that link.
 */
public final class MyProgramViewModel extends f0_2 {
    public ProgramCategory selectedProgram;
    public final s_2<Boolean> powerLiveData = new s_2<>();
    public final s_2<Boolean> prescriptionLiveData = new s_2<>();
    public final s_2<Boolean> ldlcLiveData = new s_2<>();
}
