/*
 * Holds one LiveData message that starts as a fixed greeting, set in the constructor so observers
 * receive it at once.
 */
package app.faq;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class HomeViewModel extends ViewModel {
    public MutableLiveData<String> message;

    public HomeViewModel() {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        this.message = mutableLiveData;
        mutableLiveData.setValue("This is home fragment");
    }
}
