package kw.gov.paci.PACIMobileID.activities

import android.content.Intent
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.AsyncTask
import android.os.Parcelable
import android.widget.Toast
import java.io.IOException
import kw.gov.paci.PACIMobileID.Helper.Progressloading.LoadingStatus
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import o.WaitingForValidClientActivity1

// Background NFC task of MCIAboutActivity: reads the card over IsoDep and reports the
// result back to the screen.
// Members used here, declared elsewhere in the class:
//   fun hideLoading()
//   fun showLoading(message: String, status: LoadingStatus)
//   var mFirstDetected: Boolean
//   var isEnableOnlineNFC: Boolean
//   val closeNFCDialog
//   fun ReadMav3CivilIDCard(): Boolean
//   fun decryptChars(ints: IntArray, flag: Boolean, bytes: ByteArray, objects: Array<Any?>)
class MCIAboutActivity : BaseActivity(), WaitingForValidClientActivity1.Listener {
    companion object{

        private var charBuffer: CharArray? = null
        private lateinit var byteSeedA: ByteArray
        private val byteSeedC = byteArrayOf()


        private var counter: Int = 0
        private var longSeed: Long = 0

        // State of the background task: seed bytes for decryptString and two
        // counters that pick the branches taken in the task's callbacks
        private val taskSeed = byteArrayOf()
        private var taskCounter: Int = 0
        private var taskCounterMirror: Int = 0
    }

    var myTag: IsoDep? = null


    inner class resolveIntentInBackground : AsyncTask<Intent?, Void?, Boolean?>() {

        override fun doInBackground(vararg params: Intent?): Boolean? {
            val intent = params[0]
            val action: String? = intent?.action

            // decryptChars writes the decoded string into objects[0]
            val firstAction = arrayOfNulls<Any>(1)
            decryptChars(intArrayOf(), true, byteArrayOf(), firstAction)
            if ((firstAction[0] as String).intern() != action) {
                val step = taskCounter + 87
                taskCounterMirror = step % 128
                val secondAction = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), false, byteArrayOf(), secondAction)
                if ((secondAction[0] as String).intern() != action) {
                    val thirdAction = arrayOfNulls<Any>(1)
                    decryptChars(intArrayOf(), true, byteArrayOf(), thirdAction)
                    if ((thirdAction[0] as String).intern() != action) {
                        return true
                    }
                }
            }

            val tagIntent = params[0]
            val parcelableExtra: Parcelable? = if (tagIntent != null) {
                val extraName = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), false, byteArrayOf(), extraName)
                tagIntent.getParcelableExtra<Parcelable>((extraName[0] as String).intern())
            } else {
                null
            }
            val tag = parcelableExtra as Tag?

            this@MCIAboutActivity.myTag = IsoDep.get(tag)
            this@MCIAboutActivity.mFirstDetected = true
            if (myTag != null) {
                val activity = this@MCIAboutActivity
                if (!activity.myTag!!.isConnected) {
                    val connectStep = taskCounter + 119
                    taskCounterMirror = connectStep % 128
                    if (connectStep % 2 != 0) {
                        val connectedTag: IsoDep? = try {
                            activity.myTag?.connect()
                            activity.myTag
                        } catch (e: IOException) {
                            e.printStackTrace()
                            return false
                        } catch (ex: RuntimeException) {
                            ex.printStackTrace()
                            return false
                        }

                        if (connectedTag != null) {
                            val timeoutStep = taskCounter + 29
                            taskCounterMirror = timeoutStep % 128
                            try {
                                if (timeoutStep % 2 == 0) {
                                    connectedTag.timeout = 8657
                                } else {
                                    connectedTag.timeout = 20000
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                return false
                            } catch (ex: RuntimeException) {
                                ex.printStackTrace()
                                return false
                            }
                        }
                    } else {
                        activity.myTag
                        throw NullPointerException()
                    }

                    val z: Boolean = try {
                        activity.ReadMav3CivilIDCard()
                    } catch (ie: IOException) {
                        ie.printStackTrace()
                        return false
                    } catch (ex: RuntimeException) {
                        ex.printStackTrace()
                        return false
                    }
                    val readStep = taskCounter + 29
                    taskCounterMirror = readStep % 128
                    return z
                }
                activity.hideLoading()
                val message = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), true, byteArrayOf(), message)
                Toast.makeText(activity, (message[0] as String).intern(), Toast.LENGTH_SHORT).show()
            }
            return true
        }

        override fun onPreExecute() {
            val step = taskCounterMirror + 89
            taskCounter = step % 128
            if (step % 2 != 0) {
                super.onPreExecute()
                showLoading(this@MCIAboutActivity.getString(2131952366),
                        LoadingStatus.NFC_PROGRESS
                )
                val failure = 51 / 0
            } else {
                super.onPreExecute()
                showLoading(this@MCIAboutActivity.getString(2131952366),
                        LoadingStatus.NFC_PROGRESS
                )
            }
        }

        override fun onPostExecute(result: Boolean?) {
            hideLoading()

            if (result != null) {
                val step = taskCounter + 107
                taskCounterMirror = step % 128
                this@MCIAboutActivity.isEnableOnlineNFC = false
                if (!result) {
                    Toast.makeText(this@MCIAboutActivity, this@MCIAboutActivity.getString(2131952363),
                            Toast.LENGTH_SHORT
                    ).show()
                    val failStep = taskCounterMirror + 117
                    taskCounter = failStep % 128
                }
            }

            this@MCIAboutActivity.closeNFCDialog.update(true)
            super.onPostExecute(result)
        }

        private fun decryptString(offset: Byte, length: Byte, seed: Byte): String {
            var value = 119 - seed
            val source: ByteArray? = taskSeed
            var index = offset + 4
            val size = length * 3 + 1
            val out = ByteArray(size)
            var pos: Int
            if (source == null) {
                pos = 0
                value = index + -value
            } else {
                pos = 0
            }

            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                val step = source!![index]
                pos = next
                value += -step
            }
        }
    }

}
