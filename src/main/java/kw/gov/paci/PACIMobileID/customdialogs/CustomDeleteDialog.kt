package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import kw.gov.paci.PACIMobileID.R

/**
 * Asks the user to confirm a deletion or cancellation. The caller sets the listeners of ok_btn and
 * btn_cancel after show(), which runs onCreate and finds them.
 */
class CustomDeleteDialog(private val activity: Activity, private val title: String, private val message: String) :
    Dialog(activity) {
    var ok_btn: Button? = null
    var btn_cancel: Button? = null
    private var title_txt: TextView? = null
    private var message_txt: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.custom_delete_dialog)
        ok_btn = findViewById<View>(R.id.ok_btn) as Button?
        btn_cancel = findViewById<View>(R.id.btn_cancel) as Button?
        title_txt = findViewById<View>(R.id.title_txt) as TextView?
        message_txt = findViewById<View>(R.id.message_txt) as TextView?
        title_txt?.text = title
        message_txt?.text = message
    }
}
