/*
 * Pops up a borderless preview of a given bitmap that closes when the image or its surrounding
 * container is tapped. It forces the host activity to portrait. When isSecure is true, it sets
 * FLAG_SECURE on its window, which keeps the preview out of screenshots and non-secure displays.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.databinding.FragmentImagePreviewBinding

class MyUserProfileDialog(var activity: Activity, var bitmap: Bitmap, var isSecure: Boolean = false) :
    Dialog(activity), View.OnClickListener {
    private var mUserProfilePic: ImageView? = null
    private var mLnrPreviewImage: LinearLayout? = null

    lateinit var binding: FragmentImagePreviewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = FragmentImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        // The flag is set or cleared explicitly on each creation, so the window's secure state
        // matches isSecure whenever the dialog is shown.
        if (isSecure)
            window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        else
            window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        mUserProfilePic = binding.imgPreview
        mLnrPreviewImage = binding.lnrPreviewImage
        mUserProfilePic?.setImageBitmap(bitmap)
        mUserProfilePic?.setOnClickListener(this)
        mLnrPreviewImage?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.lnr_preview_image, R.id.img_preview -> dismiss()
        }
        // Any click that reaches this listener closes the dialog, whatever the view id.
        dismiss()
        // This changes the host activity's own window, not the dialog's, so the transparent
        // background remains after the dialog is gone.
        activity.window?.setBackgroundDrawableResource(android.R.color.transparent);
    }

}
