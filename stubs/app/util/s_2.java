// Stand-in for androidx NavDirections under its shrunk name s_2: a = getArguments, b = getActionId.
package app.util;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface s_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default int getActionId() {
        return b();
    }

    @Override
    default Bundle getArguments() {
        return a();
    }
}
