package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A MutableLiveData under the name the screens use: read observes, RemoteActionCompatParcelizer or a call posts a value (callers post from IO). */
class performConfigurationChanged<T> : MutableLiveData<T>() {
    fun read(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    fun RemoteActionCompatParcelizer(value: T) = postValue(value)

    operator fun invoke(value: T) = postValue(value)
}
