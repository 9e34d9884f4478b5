/*
 * Shows a titled message dialog whose single OK button closes it and, when isFinish is true, also
 * finishes the host activity. onCreate removes the window title, binds the views by id, and
 * registers the dialog itself as the button's click listener.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import kw.gov.paci.PACIMobileID.R


class CustomToastDialog(
    private val activity: Activity,
    private val message: String,
    private val title: String,
    private val isFinish: Boolean,
    private val generalErrorMessage: String? = null,
) : Dialog(activity), View.OnClickListener {

    private var title_txt: TextView? = null
    private var message_txt: TextView? = null
    /**
     * Set only in onCreate, so it is null until the dialog is first created; callers can read it
     * but not replace it.
     */
    var ok_btn: Button? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_toast_dialog_layout)

        setCanceledOnTouchOutside(false)

        ok_btn = findViewById(R.id.ok_btn)
        message_txt = findViewById(R.id.message_txt)
        title_txt = findViewById(R.id.title_txt)

        message_txt?.text = message
        title_txt?.text = title

        ok_btn?.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        if (v.id == R.id.ok_btn) {
            dismiss()
            if (isFinish) {
                activity.finish()
            }
        }
        dismiss()
    }

}
