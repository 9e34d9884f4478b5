package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse

/**
 * Opened by the card view (landscape, both sides of the card shown) with the selected credential
 * as its "CredentialSelectedItem" extra: shows the card's front on its own; a tap flips it over to
 * the other side and back.
 */
class FlipSplashViewActivity : AppCompatActivity() {
    private var sides: List<Bitmap> = emptyList()
    private var shown = 0

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cardView = (intent.getSerializableExtra("CredentialSelectedItem") as CredentialStoreResponse?)
            ?.credentialUser?.cardView
        sides = listOfNotNull(cardView?.frontView, cardView?.backView).mapNotNull {
            val bytes = Base64.decode(it, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        val image = ImageView(this)
        image.setImageBitmap(sides.firstOrNull())
        image.setOnClickListener {
            if (sides.size > 1) {
                shown = (shown + 1) % sides.size
                image.animate().rotationY(90f).setDuration(250).withEndAction {
                    image.setImageBitmap(sides[shown])
                    image.rotationY = -90f
                    image.animate().rotationY(0f).setDuration(250).start()
                }.start()
            }
        }
        setContentView(image)
    }
}
