/*
 * A MutableLiveData whose read method only calls observe, so delivery follows the owner's
 * lifecycle.
 */
package shared;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class EventData<T> extends MutableLiveData<T> {
    public void read(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
