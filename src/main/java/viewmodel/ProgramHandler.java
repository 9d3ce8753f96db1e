package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import model.ProgramCategory;

/**
 * State of the FAQ program list: the tapped category, and the flag whose observer opens that
 * program's content.
 */
public final class ProgramHandler extends ViewModel {
    public ProgramCategory selectedCategory;
    public final MutableLiveData<Boolean> openProgram = new MutableLiveData<>();
}
