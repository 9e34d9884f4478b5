package kw.gov.paci.PACIMobileID.webservices

import android.content.Context
import android.media.AudioTrack
import android.view.View

import dagger.Lazy

import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.Deque

import kotlinx.coroutines.CoroutineExceptionHandler
import shared.EventData
import shared.Injectable
import shared.JobHandle
import shared.PlatformInfo
import shared.ResponseBodyModel
import shared.ResponseModel
import shared.ResultHolder
import shared.ServiceInvocationHandler

class WebServiceUtil @Injectable constructor(private val context: Context, private val apiClientUrl: Lazy<ApiClientUrl>) {
    companion object {
        private val emptyBytes = byteArrayOf()
        private val markerValue: Int = 206
        private var phaseIndex = 0
        private var phaseStep = 1
        // Control-flow counters, updated on every guarded access
        internal var remoteIndex = 0
        internal var mediaIndex = 1
        private var iconChars = charArrayOf()
        private var seedValue: Int = -377664418
        private var writeFlag = true
        private var customResultFlag = true
    }

    private val mTAG: String
    private val coroutineExceptionHandler: CoroutineExceptionHandler
    private var myJob: JobHandle? = null
    private var response: ResultHolder<ResponseModel>? = null
    private var responseBody: ResultHolder<ResponseBodyModel>? = null

    private val showExceptionPopUp = EventData<String>()
    private var retrofitApiInterface: RetrofitApiInterface? = null

    fun getShowExceptionPopUp(): EventData<String> {
        val next = mediaIndex + 119
        remoteIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return showExceptionPopUp
    }

    fun getRetrofitApiInterface(): RetrofitApiInterface? {
        val base = mediaIndex
        remoteIndex = (base + 113) % 128
        val value = retrofitApiInterface
        remoteIndex = (base + 83) % 128
        return value
    }

    fun setRetrofitApiInterface(value: RetrofitApiInterface?) {
        val next = mediaIndex + 99
        val index = next % 128
        remoteIndex = index
        retrofitApiInterface = value
        val after = index + 95
        mediaIndex = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Builds the API proxy on first use, after validating the service interface
    private fun getRetrofitApiInterfaceObject(): RetrofitApiInterface? {
        val entry = remoteIndex + 65
        mediaIndex = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        if (retrofitApiInterface == null) {
            val retrofitObject = apiClientUrl.get().getRetrofitObject()
            val service = RetrofitApiInterface::class.java
            if (!service.isInterface) {
                throw IllegalArgumentException("API declarations must be interfaces.")
            }
            val deque: Deque<Class<*>> = ArrayDeque(1)
            deque.add(service)
            while (!deque.isEmpty()) {
                remoteIndex.let { mediaIndex = (it + 29) % 128 }
                val candidate = deque.removeFirst()
                if (candidate.typeParameters.size != 0) {
                    val sb = StringBuilder("Type parameters are unsupported on ")
                    sb.append(candidate.name)
                    if (candidate != service) {
                        sb.append(" which is an interface of ")
                        sb.append(service.name)
                    }
                    throw IllegalArgumentException(sb.toString())
                }
                Collections.addAll(deque, *candidate.interfaces)
            }
            if (retrofitObject.eagerValidation) {
                val complete = PlatformInfo.current()
                for (method in service.declaredMethods) {
                    if ((!complete.supportsDefaultMethods || !method.isDefault)
                        && !Modifier.isStatic(method.modifiers)
                    ) {
                        val step = mediaIndex + 111
                        remoteIndex = step % 128
                        if (step % 2 != 0) {
                            retrofitObject.loadServiceMethod(method)
                            throw NullPointerException()
                        }
                        retrofitObject.loadServiceMethod(method)
                    }
                }
            }
            retrofitApiInterface = Proxy.newProxyInstance(
                service.classLoader,
                arrayOf<Class<*>>(service),
                ServiceInvocationHandler(retrofitObject, service)
            ) as RetrofitApiInterface
        }
        return retrofitApiInterface
    }

    init {
        val firstBytes = byteArrayOf()
        val firstOffset = 127 - View.MeasureSpec.getMode(0)
        val firstResult = arrayOfNulls<Any>(1)
        decodeString(null, null, firstBytes, firstOffset, firstResult)
        (firstResult[0] as String).intern()
        val secondBytes = byteArrayOf()
        val minVolume = AudioTrack.getMinVolume()
        val secondOffset = 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val secondResult = arrayOfNulls<Any>(1)
        decodeString(null, null, secondBytes, secondOffset, secondResult)
        mTAG = (secondResult[0] as String).intern()
        coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    }
}
