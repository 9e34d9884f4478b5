package o

import androidx.activity.result.contract.ActivityResultContracts

/** The permission request contract (androidx.activity) under the names its callers use. */
object lambdanew1androidxactivityComponentActivity {
    fun IconCompatParcelizer() = ActivityResultContracts.RequestPermission()
}
