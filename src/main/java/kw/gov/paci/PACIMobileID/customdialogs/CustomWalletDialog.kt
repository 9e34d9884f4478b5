/*
 * Shows a modal alert from the alert_citizen_id_attribute layout with a caller-supplied title and
 * message, and closes when its OK or close button is tapped. Creating it forces the owning
 * activity into portrait, and nothing in this class restores the orientation on dismissal.
 */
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

class CustomWalletDialog(private val activity: Activity, private val message: String, private val title: String) :
    Dialog(activity), View.OnClickListener {
    private var btn_ok: Button? = null
    private var close_btn: Button? = null
    private var title_txt: TextView? = null
    private var message_txt: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.alert_citizen_id_attribute)
        // Taps outside are ignored, so the two buttons, or Back under Dialog's default cancelable
        // setting, are the ways to close it.
        setCanceledOnTouchOutside(false)
        // Because these are nullable casts, a view missing from the layout leaves its field null,
        // and the safe calls below then skip it.
        btn_ok = findViewById<View>(R.id.ok_btn) as Button?
        close_btn = findViewById<View>(R.id.close_btn) as Button?
        title_txt = findViewById<View>(R.id.title_txt) as TextView?
        message_txt = findViewById<View>(R.id.message_txt) as TextView?
        title_txt?.text = title
        message_txt?.text = message
        btn_ok?.setText(R.string.dlg_ok)
        btn_ok?.setOnClickListener(this)
        close_btn?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ok_btn -> dismiss()
            R.id.close_btn -> dismiss()
        }
    }

}
