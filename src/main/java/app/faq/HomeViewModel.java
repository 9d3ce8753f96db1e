package app.faq;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.s_2;

/**
 * Holds the home message, which starts as a fixed placeholder string.
 */
public final class HomeViewModel extends f0_2 {
    public s_2<String> message;

    public HomeViewModel() {
        s_2<String> mutableLiveData = new s_2<>();
        this.message = mutableLiveData;
        mutableLiveData.i("This is home fragment");
    }
}
