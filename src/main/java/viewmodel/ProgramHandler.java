package viewmodel;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.s_2;

import model.ProgramCategory;

/**
 * State of the FAQ program list: the tapped category, and the flag whose observer opens that
 * program's content.
 */
public final class ProgramHandler extends f0_2 {
    public ProgramCategory selectedCategory;
    public final s_2<Boolean> openProgram = new s_2<>();
}
