package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.graphics.Typeface
import android.text.AndroidCharacter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.MenuItem
import android.view.ViewConfiguration
import common.CallDispatcher
import common.DispatchNonce
import common.DispatchOwner
import common.DispatchTarget
import common.PendingTransaction
import common.ScreenFragment
import common.SideMenuView
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.activities.base.`MobileCivilID$$ExternalSyntheticLambda2`
import kw.gov.paci.PACIMobileID.customviews.CustomMenuItemTypefaceSpan
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

class MCIAboutActivity : BaseActivity(), SideMenuView.ItemSelectedListener {

    @JvmField
    var mNavigationView: SideMenuView? = null


    fun replaceFragment(resId: Int, fragment: ScreenFragment, tag: String, isAddToBackStack: Boolean) {
        // The lock serialises whole transactions, so two callers never interleave their animation,
        // operation and back-stack settings.
        synchronized(this) {
            val args = arrayOf<Any?>(supportFragmentManager)
            val nonce = DispatchNonce.current.value()
            // resolves the transaction for the support fragment manager through the call dispatcher
            val transit = CallDispatcher.dispatch(DispatchTarget.code(), DispatchOwner.code(), 1155401338, args,
                    -1155401338, nonce, `MobileCivilID$$ExternalSyntheticLambda2`.dispatchCode()) as PendingTransaction
            // All four animations are set before the operation is added and committed, so the
            // replace and a later pop both use them.
            transit.enterAnimation = 2130771996
            transit.exitAnimation = 2130771997
            transit.popEnterAnimation = 2130772011
            transit.popExitAnimation = 2130772012

            // A zero container id is rejected before any operation is added, so the transaction is
            // dropped without ever being committed.
            if (resId == 0) {
                throw IllegalArgumentException("Must use non-zero containerViewId")
            }
            transit.addOperation(resId, fragment, tag, 2)
            // The back-stack entry is named with the same tag as the fragment, so it can be found
            // again by that tag.
            if (isAddToBackStack) {
                if (!transit.allowAddToBackStack) {
                    throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
                }
                transit.addToBackStack = true
                transit.name = tag
            }

            // Commit runs only after the operation and the optional back-stack entry are both in
            // place.
            transit.commit()
        }
    }

    /**
     * Shows home, support and read_sms, hides the other listed items, and sets upload_photo from
     * the counter's parity. A null navigation view, a null menu or a missing item skips that entry
     * without an error.
     */
    private fun handleSideMenuItem() {
        val i = 2 % 2
        val upload_photo = mNavigationView?.menu?.findItem(2131362620)
        if (upload_photo != null) {
            // The shared counters are taken modulo 128, so they stay in 0..127. For example, with
            // flowCounter at 0 the branch is 117, flowState becomes 117, and the odd value hides
            // upload_photo.
            val branch = flowCounter + 117
            flowState = branch % 128
            if (branch % 2 != 0) {
                upload_photo.isVisible = false
            } else {
                upload_photo.isVisible = true
            }
        }
        val about = mNavigationView?.menu?.findItem(2131362606)
        if (about != null)
            about.isVisible = false
        val home = mNavigationView?.menu?.findItem(2131362637)
        if (home != null)
            home.isVisible = true
        val language = mNavigationView?.menu?.findItem(2131362631)
        if (language != null)
            language.isVisible = false
        val settings = mNavigationView?.menu?.findItem(2131362616)
        if (settings != null)
            settings.isVisible = false
        val att = mNavigationView?.menu?.findItem(2131362610)
        if (att != null)
            att.isVisible = false
        val schedule_att = mNavigationView?.menu?.findItem(2131362613)
        if (schedule_att != null)
            schedule_att.isVisible = false
        val submit_version = mNavigationView?.menu?.findItem(2131362629)
        if (submit_version != null)
            submit_version.isVisible = false

        val updateNavigation = this.mNavigationView
        val getupdate: MenuItem?
        if (updateNavigation != null) {
            val updateMenu = updateNavigation.menu
            if (updateMenu != null) {
                val branch = flowState + 61
                flowCounter = branch % 128
                if (branch % 2 == 0) {
                    updateMenu.findItem(2131362618)
                    throw NullPointerException()
                }
                getupdate = updateMenu.findItem(2131362618)
            } else {
                getupdate = null
            }
        } else {
            getupdate = null
        }
        if (getupdate != null)
            getupdate.isVisible = false

        val deactivate_now = mNavigationView?.menu?.findItem(2131362627)
        if (deactivate_now != null)
            deactivate_now.isVisible = false

        val verifyNavigation = this.mNavigationView
        val verify_company: MenuItem?
        if (verifyNavigation != null) {
            val branch = flowCounter + 105
            flowState = branch % 128
            if (branch % 2 != 0) {
                val pendingMenu = verifyNavigation.menu
                throw NullPointerException()
            }
            val verifyMenu = verifyNavigation.menu
            if (verifyMenu != null) {
                val innerBranch = flowCounter + 15
                flowState = innerBranch % 128
                if (innerBranch % 2 != 0) {
                    verifyMenu.findItem(2131362624)
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                verify_company = verifyMenu.findItem(2131362624)
            } else {
                verify_company = null
            }
        } else {
            verify_company = null
        }
        if (verify_company != null)
            verify_company.isVisible = false

        val support = mNavigationView?.menu?.findItem(2131362635)
        if (support != null) {
            // Both branches make support visible, so only the counter update differs between them.
            val branch = flowState + 87
            flowCounter = branch % 128
            if (branch % 2 == 0) {
                support.isVisible = true
            } else {
                support.isVisible = true
            }
        }

        val smsNavigation = this.mNavigationView
        val read_sms: MenuItem?
        if (smsNavigation != null) {
            val branch = flowCounter + 111
            flowState = branch % 128
            val parity = branch % 2
            val smsMenu = smsNavigation.menu
            if (smsMenu != null) {
                val innerBranch = flowState + 113
                flowCounter = innerBranch % 128
                if (innerBranch % 2 == 0) {
                    read_sms = smsMenu.findItem(2131362633)
                    val trap = 1 / 0
                } else {
                    read_sms = smsMenu.findItem(2131362633)
                }
            } else {
                read_sms = null
            }
        } else {
            read_sms = null
        }
        if (read_sms != null) {
            read_sms.isVisible = true
            val branch = flowCounter + 37
            flowState = branch % 128
            val parity = branch % 2
        }

        // This item stays null unless both the view and its menu exist, so the visibility change
        // below is skipped otherwise.
        var limited_person: MenuItem? = null
        val limitedNavigation = this.mNavigationView
        if (limitedNavigation != null) {
            val limitedMenu = limitedNavigation.menu
            if (limitedMenu != null) {
                val branch = flowCounter + 47
                flowState = branch % 128
                if (branch % 2 != 0) {
                    limited_person = limitedMenu.findItem(2131362626)
                    val trap = 3 / 0
                } else {
                    limited_person = limitedMenu.findItem(2131362626)
                }
            }
        }
        if (limited_person != null) {
            val branch = flowCounter + 63
            flowState = branch % 128
            val parity = branch % 2
            limited_person.isVisible = false
        }

        // Runs after every visibility change, so restyling the version item is the last step.
        applyFontToMenuItem()
    }


    /**
     * Reads a stored preference and compares it with an expected value. That choice picks one of
     * two asset fonts, which is then applied to the whole title of the version menu item.
     */
    private fun applyFontToMenuItem() {
        val i = 2 % 2
        val navigationView = this.mNavigationView
        val version: MenuItem?
        if (navigationView != null) {
            val menu = navigationView.menu
            if (menu != null) {
                val branch = flowState + 47
                flowCounter = branch % 128
                if (branch % 2 == 0) {
                    version = menu.findItem(2131362608)
                    val trap = 65 / 0
                } else {
                    version = menu.findItem(2131362608)
                }
            } else {
                version = null
            }
        } else {
            version = null
        }
        val preferences = PaciSharedPreferences
        val keyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952378).substring(2, 3)
                .codePointAt(0) + 30
        val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951616).substring(20, 21)
                .codePointAt(0) - 17
        val keyChar = (AndroidCharacter.getMirror('0').code + 18610).toChar()
        val keyResult = arrayOfNulls<Any>(1)
        decodeCharString(keyOffset, keyLength, keyChar, keyResult)
        val key = (keyResult[0] as String).intern()
        val defaultOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 43
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext
        val defaultChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952361).substring(11, 12)
                .length + 36593).toChar()
        val defaultResult = arrayOfNulls<Any>(1)
        decodeCharString(defaultOffset, 2, defaultChar, defaultResult)
        // The second argument is the value returned when nothing is stored under the key.
        val fontPreference = preferences.getDefaultStringEncryptedSharedPreferences(key,
                (defaultResult[0] as String).intern())
        val expectedOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(17) - 34
        val expectedLength = 2 - TextUtils.getOffsetAfter("", 0)
        val expectedChar = (36594 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
        val expectedResult = arrayOfNulls<Any>(1)
        decodeCharString(expectedOffset, expectedLength, expectedChar, expectedResult)
        val fontName: Any?
        if (fontPreference == (expectedResult[0] as String).intern()) {
            val branch = flowCounter + 17
            flowState = branch % 128
            val parity = branch % 2
            val base = byteTable[20]
            val negated = (-base).toByte()
            val fontResult = arrayOfNulls<Any>(1)
            decodeByteString((base + 1).toByte().toInt(), negated.toShort(), negated, fontResult)
            fontName = fontResult[0]
        } else {
            val incremented = (byteTable[20] + 1).toByte()
            val fontResult = arrayOfNulls<Any>(1)
            decodeByteString(incremented.toInt(), incremented.toShort(), incremented, fontResult)
            fontName = fontResult[0]
        }
        val fontPath = fontName as String
        // The asset path must exist; otherwise Typeface.createFromAsset throws and the title is
        // left unchanged.
        val font = Typeface.createFromAsset(assets, fontPath)
        val newTitle = SpannableString(version?.title)
        // INCLUSIVE_INCLUSIVE extends the font to text inserted at either end of the title.
        newTitle.setSpan(CustomMenuItemTypefaceSpan("", font!!), 0, newTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The styled title is written back only when the version item was found.
        if (version != null) {
            version.title = newTitle
            val branch = flowState + 87
            flowCounter = branch % 128
            val parity = branch % 2
        }
    }

    /**
     * These fields are shared by every instance, so counter updates from one activity affect the
     * branches taken in the next.
     */
    companion object {
        /**
         * Both tables are lateinit, so reading them before assignment throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var byteTable: ByteArray
        private var flowState = 0
        private var flowCounter = 0
        private lateinit var charTable: CharArray
    }
}
