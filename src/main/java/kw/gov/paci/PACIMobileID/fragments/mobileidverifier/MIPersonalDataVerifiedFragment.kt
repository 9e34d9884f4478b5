/*
 * Shows a verified person's civil ID data: a header with ID number, Arabic and English names and
 * photo, and a two-page tab pager for personal and address details, all taken from the navigation
 * argument personalData. onViewCreated fills the header through getPersonalDetails, which also
 * recolors the hosting activity, and then builds the pager; onDestroy recolors the host again from
 * values held in encrypted preferences. As a ResponseListener it handles the gtdvst service by
 * comparing a response header with a value computed from the body before it updates the
 * notification count. Text constants are produced at run time by the companion's decodeCharString
 * and decodeIntString, which run data blocks through rounds of mixing with methods loaded by
 * reflection through MethodCache.
 */
package kw.gov.paci.PACIMobileID.fragments.mobileidverifier

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.JsonElement

import java.lang.reflect.Method

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.LoginScreenActivity
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.activities.base.MobileCivilID
import kw.gov.paci.PACIMobileID.adapters.HomePagerAdapter
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.MyUserProfileDialog
import kw.gov.paci.PACIMobileID.databinding.FragmentPersonalDataVerifiedBinding
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.MobileCivilIdData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

import retrofit2.Response

import runtime.BlockState
import runtime.CipherCursor
import support.MethodCache

/**
 * Colors are changed only under MCIHomeActivity, MCIAboutActivity or LoginScreenActivity; under
 * any other host the background helpers do nothing.
 */
class MIPersonalDataVerifiedFragment : HomeBaseFragment(), ResponseListener {
    /**
     * Set in onCreateView; every access below goes through ?. except in preparePager, which uses
     * !! and so must run only after the view is inflated.
     */
    var binding: FragmentPersonalDataVerifiedBinding? = null
    /**
     * Computed once per instance when the fragment is constructed, and used as the tag for every
     * error logged here.
     */
    private val mTAG = decodeIntString(intArrayOf(), 30)
    /**
     * navArgs reads the fragment arguments lazily on first access; personalData.data and its
     * personalData may be null, and each use below either guards against that or passes the null
     * on.
     */
    private val args: MIPersonalDataVerifiedFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPersonalDataVerifiedBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header is filled only when both data and its personalData are present; otherwise its
        // views keep their layout defaults.
        args.personalData.data?.let {
            it.personalData?.let { it1 -> getPersonalDetails(it1) }
        }

        // The pager is built even without data, and both child pages then receive null.
        preparePager()
        binding?.closeBtn?.setOnClickListener {
            // Called twice, so the close button pops this screen and the destination below it.
            findNavController().navigateUp()
            findNavController().navigateUp()
        }
        binding?.personalDataHeader?.userPicImgView?.setOnClickListener {
            // Read again on each tap, so the dialog shows whatever photo the argument holds at
            // that moment.
            val userImage = args.personalData.data?.personalData?.photo
            if (args.personalData.data != null && userImage != null) {
                binding?.personalDataHeader?.userPicImgView?.isClickable = true
                // Flag 0 is Base64.DEFAULT.
                val ba1 = Base64.decode(userImage, 0)
                // decodeByteArray returns null when the bytes are not an image it can read, and
                // the elvis then leaves the listener without opening a dialog.
                val bitmapImage: Bitmap = BitmapFactory.decodeByteArray(ba1, 0, ba1.size)
                    ?: return@setOnClickListener
                val dialog = MyUserProfileDialog(requireActivity(), bitmapImage, false)
                dialog.show()
                // Dismiss and cancel both set the photo clickable again, so it can be tapped once
                // more after either way of closing.
                dialog.setOnDismissListener {
                    binding?.personalDataHeader?.userPicImgView?.isClickable = true
                }
                dialog.setOnCancelListener {
                    binding?.personalDataHeader?.userPicImgView?.isClickable = true
                }
            }
        }

    }


    /**
     * Tabs and adapter pages are added in the same order, position 0 personal and position 1
     * address, which the mediator callback below relies on.
     */
    fun preparePager() {
        val adapter = HomePagerAdapter(this@MIPersonalDataVerifiedFragment)
        binding?.tabLayout?.apply {
            addTab(binding!!.tabLayout.newTab().setText(getString(R.string.lbl_personal)))
        }
        // The default passed here is the same decoded text as the comparison below, so when the
        // key is absent the read returns that default and the military icon is chosen.
        val preferenceValue =
            PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(decodeCharString(charArrayOf(), 15),
                decodeCharString(charArrayOf('\ub81f', '\u439d'), 2))
        if (preferenceValue == decodeCharString(charArrayOf('\ub81f', '\u439d'), 2)) {
            binding?.tabLayout?.getTabAt(0)?.setIcon(ResourcesCompat.getDrawable(resources,
                R.drawable.ic_military,
                null))
        } else {
            binding?.tabLayout?.getTabAt(0)?.setIcon(ResourcesCompat.getDrawable(resources,
                R.drawable.ic_travel_passport,
                null))
        }
        // Both child pages receive the same personal data object, possibly null.
        val fragment = MIPersonalDetailsVerifiedFragment(args.personalData.data?.personalData)
        adapter.addFragment(fragment,
            getString(R.string.lbl_personal))
        binding?.tabLayout?.apply {
            addTab(binding!!.tabLayout.newTab().setText(getString(R.string.lbl_address)))
        }
        binding?.tabLayout?.getTabAt(1)?.icon =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_address_icon, null)

        val addressFragment = MIPersonalAddressVerifiedFragment(args.personalData.data?.personalData)
        adapter.addFragment(addressFragment,
            getString(R.string.lbl_address))

        // The adapter must be set before TabLayoutMediator.attach(), which throws when the pager
        // has no adapter.
        binding!!.pager.adapter = adapter
        // attach() clears the tab layout and creates one tab per adapter page, calling this block
        // for each, so the text and icons set here are the ones that remain; the preference is
        // read again with the same key and default as above.
        TabLayoutMediator(binding!!.tabLayout,
            binding!!.pager) { tab, position ->
            when (position) {
                0 -> {
                    tab.setText(getString(R.string.lbl_personal))
                    if (PaciSharedPreferences
                            .getDefaultStringEncryptedSharedPreferences(decodeCharString(charArrayOf(), 15),
                                decodeCharString(charArrayOf('\ub81f', '\u439d'), 2)) ==
                        decodeCharString(charArrayOf('\ub81f', '\u439d'), 2)
                    ) {
                        tab.icon =
                            ResourcesCompat.getDrawable(resources,
                                R.drawable.ic_military,
                                null)
                    } else {
                        tab.icon =
                            ResourcesCompat.getDrawable(resources,
                                R.drawable.ic_travel_passport,
                                null)
                    }
                }
                1 -> {
                    tab.setText(getString(R.string.lbl_address))
                    tab.icon =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_address_icon, null)
                }
            }
        }.attach()
    }

    /**
     * Under MCIHomeActivity this marks the verifiers item as checked in the bottom navigation and
     * clears the host's onResumeCalled flag.
     */
    override fun onResume() {
        super.onResume()
        if (this.activity is MCIHomeActivity) {
            (activity as MCIHomeActivity).mBottomNavigationView?.menu?.findItem(
                R.id.verifiersFragment)?.isChecked = true
            if (activity != null)
                (activity as MCIHomeActivity).onResumeCalled = false
        }

    }

    /**
     * Two nested try blocks: the inner one covers Base64 and bitmap decoding, the outer one covers
     * the text fields, the background update and the photo string cleanup; either way the error is
     * logged under mTAG and the method returns normally.
     */
    private fun getPersonalDetails(personalDetails: MobileCivilIdData) {
        try {

            binding?.personalDataHeader?.civilidTxt?.text = personalDetails.civilID
            binding?.personalDataHeader?.arabicNameTxt?.text = personalDetails.fullNameAr
            binding?.personalDataHeader?.englishNameTxt?.text = personalDetails.fullNameEn
            // The host is recolored before the photo is handled, so a failure while decoding the
            // photo leaves the new colors in place.
            updateFragmentBackground(personalDetails.nationalityEn, personalDetails.articleNo)

            //render base64 image to image view
            val photoBase64String: String? =
                utility.replaceBackwardSplash(personalDetails.photo.toString())!!
                    .replace(decodeCharString(charArrayOf(), 4), "")
            try {
                // A null photo field becomes the text "null" through toString() before the cleanup
                // above, so the absence of a photo shows up here as bad Base64 or as bytes that
                // are not an image.
                val ba = Base64.decode(photoBase64String, 0)
                val bitmapImage: Bitmap? = BitmapFactory.decodeByteArray(ba, 0, ba.size)
                // A null bitmap means the bytes were not a readable image; the view then gets the
                // default user drawable as its background.
                if (bitmapImage != null) {
                    utility.squareImageConverter(resources,
                        bitmapImage,
                        binding?.personalDataHeader?.userPicImgView,
                        12,
                        10)
                } else {
                    binding?.personalDataHeader?.userPicImgView?.let {
                        it.background =
                            ContextCompat.getDrawable(requireContext(),
                                R.drawable.user_default_with_shadow)
                    }

                }
            } catch (e: Exception) {
                // printStackTrace also writes the trace to standard error before the message is
                // logged.
                PaciLog.e(mTAG,
                    "${decodeIntString(intArrayOf(), 10)}${e.printStackTrace()}")
            }
        } catch (e: Exception) {
            PaciLog.e(mTAG,
                "${decodeIntString(intArrayOf(), 31)}${e.printStackTrace()}")
        }

    }


    override fun onStop() {
        super.onStop()

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Only gtdvst is handled; for every other service this only hides the loading indicator.
     */
    override fun onSuccessResults(rawResponse: Any?,
                                  service: WebServiceTypes,
                                  requestObject: Any?) {
        // Runs first, so the indicator is removed on every path, including errors and the early
        // return.
        hideLoading()
        when (service) {
            WebServiceTypes.gtdvst -> {
                try {
                    // Unchecked cast: a value that is not a retrofit Response throws
                    // ClassCastException, which the catch below logs.
                    rawResponse as Response<*>
                    // A status outside 200 to 299 skips parsing without any message and falls
                    // through to the onResumeCalled reset.
                    if (rawResponse.code() in 200..299) {
                        val headers: String? =
                            rawResponse.headers()[decodeIntString(intArrayOf(67171103, -638079460), 3)]

                        // The body is used only if RsTag.GRSHV of its string form equals the
                        // header value; a missing header makes headers null for this comparison.
                        if (RsTag.GRSHV(rawResponse.body()!!.toString()) == headers
                        ) {
                            // The body must already be a Gson JsonElement tree; any other body
                            // type throws and is logged below.
                            val dvstResponse =
                                Gson().fromJson(rawResponse.body()!! as JsonElement,
                                    GtDvStResponseData::class.java)
                            // data!! throws when the parsed response has no data, and that is
                            // caught and logged as well.
                            utility.setNotificationCount(dvstResponse.data!!, activity as MCIHomeActivity?)
                        } else {
                            utility.generalErrorMessage(activity as MCIHomeActivity,
                                resources?.getString(R.string.error_txt)!!,
                                resources?.getString(R.string.msg_error_occurred)!!,
                                false,
                                decodeIntString(intArrayOf(), 19))
                            // Returning here skips the onResumeCalled reset below, which the
                            // success, non-2xx and exception paths all reach.
                            return
                        }
                    }
                } catch (e: Exception) {
                    PaciLog.e(mTAG,
                        "${decodeIntString(intArrayOf(), 24)}${e.printStackTrace()}")
                }

                // Reached after success, after a non-2xx status or after a caught exception.
                if (activity != null) {
                    (activity as MCIHomeActivity).onResumeCalled = false
                }
            }
            else -> {}
        }
    }

    override fun onFailureResults(rawResponse: Any?,
                                  service: WebServiceTypes,
                                  requestObject: Any?) {

        // Runs for every service, before the ordinal check below.
        hideLoading()
        // only failures of the services at these ordinals are shown to the user
        when (service.ordinal) {
            2, 28 -> {
                // Shows the failure value's string form, which is the text "null" when rawResponse
                // is null.
                Toast.makeText(requireActivity(), rawResponse.toString(), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }


    /**
     * Picks colors from the shown person's data: green gradient with a bottom_green status bar
     * when utility.isCitizen(nationality) or utility.isCitizenResidencyType(articleNo) is true,
     * otherwise the black gradient with Kuwait_Medium_Blue. Each host type exposes its root view
     * through a different binding, hence three branches; any other host is left unchanged.
     */
    private fun updateFragmentBackground(nationality: String?, articleNo: String?) {
        // Declared without a value; Kotlin accepts this because each branch assigns it exactly
        // once before use.
        val backgroundImage: Int
        when (activity) {
            is MCIHomeActivity -> {
                if (utility.isCitizen(nationality) || utility.isCitizenResidencyType(articleNo)
                ) {
                    backgroundImage = R.drawable.bg_green_gradient
                    (activity as MobileCivilID).bindingActivityAboutMobileCivilId?.root?.setBackgroundResource(
                        backgroundImage)
                    activity?.window?.statusBarColor =
                        ContextCompat.getColor(requireContext(),
                            R.color.bottom_green)
                } else {
                    backgroundImage = R.drawable.bg_splash_home_black_gradient
                    (activity as MobileCivilID).bindingActivityAboutMobileCivilId?.root?.setBackgroundResource(
                        backgroundImage)
                    activity?.window?.statusBarColor =
                        ContextCompat.getColor(requireContext(),
                            R.color.Kuwait_Medium_Blue)
                }

            }
            is MCIAboutActivity -> {
                if (utility.isCitizen(nationality) || utility.isCitizenResidencyType(
                        articleNo)
                ) {
                    backgroundImage = R.drawable.bg_green_gradient
                    (activity as MCIAboutActivity).bindingActivity_account_mobile_civil_id.drawerLayout.setBackgroundResource(
                        backgroundImage)
                    activity?.window?.statusBarColor =
                        ContextCompat.getColor(requireContext(),
                            R.color.bottom_green)

                } else {
                    backgroundImage = R.drawable.bg_splash_home_black_gradient
                    (activity as MCIAboutActivity).bindingActivity_account_mobile_civil_id.drawerLayout.setBackgroundResource(
                        backgroundImage)
                    activity?.window?.statusBarColor =
                        ContextCompat.getColor(requireContext(),
                            R.color.Kuwait_Medium_Blue)

                }

            }
            is LoginScreenActivity -> {
                if (utility.isCitizen(nationality) || utility.isCitizenResidencyType(
                        articleNo)) {
                    backgroundImage = R.drawable.bg_green_gradient
                    (activity as LoginScreenActivity).binding?.root?.setBackgroundResource(
                        backgroundImage)
                    activity?.window?.statusBarColor =
                        ContextCompat.getColor(requireContext(),
                            R.color.bottom_green)
                } else {
                    backgroundImage = R.drawable.bg_splash_home_black_gradient
                    (activity as LoginScreenActivity).binding?.root?.setBackgroundResource(
                        backgroundImage)
                    activity?.window?.statusBarColor =
                        ContextCompat.getColor(requireContext(),
                            R.color.Kuwait_Medium_Blue)

                }
            }
        }


    }

    /**
     * Same color rule as updateFragmentBackground, but the residency type comes from encrypted
     * preferences and the nationality from the caller; under MCIAboutActivity the green theme is
     * applied with no check at all.
     */
    private fun updateAppBackground(nationality: String?) {
        val backgroundImage: Int
        // Read before the when, so it is fetched even when the host is none of the three types.
        val residencyType = PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeCharString(charArrayOf(), 9))
        when (activity) {
            is MCIHomeActivity -> {
                if (utility.isCitizen(nationality) || utility.isCitizenResidencyType(
                        residencyType)
                ) {
                    backgroundImage = R.drawable.bg_green_gradient
                    (activity as MobileCivilID).bindingActivityAboutMobileCivilId?.root?.setBackgroundResource(
                        backgroundImage)
                    activity?.window?.statusBarColor =
                        ContextCompat.getColor(requireContext(),
                            R.color.bottom_green)

                } else {
                    backgroundImage = R.drawable.bg_splash_home_black_gradient
                    (activity as MobileCivilID).bindingActivityAboutMobileCivilId?.root?.setBackgroundResource(
                        backgroundImage)
                    activity?.window?.statusBarColor =
                        ContextCompat.getColor(requireContext(),
                            R.color.Kuwait_Medium_Blue)

                }
            }
            is MCIAboutActivity -> {
                // This branch uses neither nationality nor residencyType.
                backgroundImage = R.drawable.bg_green_gradient

                (activity as MCIAboutActivity).bindingActivity_account_mobile_civil_id.drawerLayout.setBackgroundResource(
                    backgroundImage)
                activity?.window?.statusBarColor =
                    ContextCompat.getColor(requireContext(),
                        R.color.bottom_green)

            }
            is LoginScreenActivity -> {
                if (utility.isCitizen(nationality) || utility.isCitizenResidencyType(
                        residencyType)) {
                    backgroundImage = R.drawable.bg_green_gradient

                    (activity as LoginScreenActivity).binding?.root?.let {
                        backgroundImage.let { it2 -> it.setBackgroundResource(it2) }
                    }
                    activity?.window?.statusBarColor =
                        ContextCompat.getColor(requireContext(),
                            R.color.bottom_green)

                } else {
                    backgroundImage = R.drawable.bg_splash_home_black_gradient

                    (activity as LoginScreenActivity).binding?.root?.setBackgroundResource(
                        backgroundImage)
                    activity?.window?.statusBarColor =
                        ContextCompat.getColor(requireContext(),
                            R.color.Kuwait_Medium_Blue)

                }
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy while activity and requireContext are still available, and
        // restores the host colors from the stored profile rather than from the verified person's
        // data applied in getPersonalDetails.
        updateAppBackground(PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeIntString(intArrayOf(), 13)))
        super.onDestroy()
    }

    /**
     * Shared state for the run-time string decoders: a name table, a seed, a key schedule and four
     * 16-bit key constants.
     */
    companion object {
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        /**
         * NAME_SEED and 0x3f is 209 & 63 = 17, the first argument given to methodName when the
         * one-int transform is loaded.
         */
        private const val NAME_SEED = 209
        /**
         * Each entry passes through a reflected one-int method before use; decodeIntString then
         * reads keys 0 to 17, sixteen round keys and two final ones.
         */
        private val keySchedule: IntArray? = intArrayOf()
        /**
         * Each mix key is widened to Long, XORed with a fixed 64-bit constant and cut back to its
         * low 16 bits by toInt().toChar() before use.
         */
        private const val FIRST_MIX_KEY = '\uf116'
        private const val FIRST_ARG_KEY = '\u7c8d'
        private const val SECOND_MIX_KEY = '\ude29'
        private const val SECOND_ARG_KEY = '\u1600'

        // Looks up a cached static method (or loads it) and invokes it, rethrowing the underlying cause
        private fun invokeCached(cacheKey: Int, args: Array<out Any?>, lookup: () -> Any?): Any? {
            try {
                // The cached method is tried first, and the lookup lambda runs only when the cache
                // yields null; the null receiver means the method is invoked as static.
                val method = MethodCache.cachedMethod(cacheKey) ?: lookup()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause hands callers the method's own exception; a failure with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Decodes a string stored as pairs of chars, each pair run through 16 rounds
        private fun decodeCharString(data: CharArray, length: Int): String {
            // cursor.position drives the loop, and nothing in the loop body moves it except the
            // reflected call at the end, which receives the cursor twice.
            val cursor = CipherCursor()
            val result = CharArray(data.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Each pass reads data at position and position + 1, so data must hold an even number
            // of chars.
            while (cursor.position < data.size) {
                pair[0] = data[cursor.position]
                pair[1] = data[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 per round: 17721 after the first round
                // and -22782 after the second, kept as an Int and never wrapped to 16 bits.
                var sum = 58224
                for (round in 0 until 16) {
                    val low = pair[1]
                    val high = pair[0]
                    // The high char plus sum is XORed with the high char shifted left by 4 plus
                    // the low 16 bits of the mixed key.
                    val mixed = (high.code + sum) xor ((high.code shl 4) +
                            (FIRST_MIX_KEY.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shifted = high.code ushr 5
                    // The new low char comes from a reflected four-int method given the old low
                    // char, mixed, shifted and FIRST_ARG_KEY; the cast needs that method to return
                    // a Char.
                    pair[1] = invokeCached(-1832832055, arrayOf(low.code, mixed, shifted, FIRST_ARG_KEY.code)) {
                        MethodCache.loadMethod(396, 18, 0.toChar(), -170784773, false, methodName(0, 0, -1),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                    } as Char
                    val upper = pair[0]
                    // The second half mirrors the first, using the just-updated pair[1] and the
                    // SECOND keys.
                    val mixedNext = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (SECOND_MIX_KEY.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedNext = pair[1].code ushr 5
                    pair[0] = invokeCached(-1832832055, arrayOf(upper.code, mixedNext, shiftedNext, SECOND_ARG_KEY.code)) {
                        MethodCache.loadMethod(396, 18, 0.toChar(), -170784773, false, methodName(0, 0, -1),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                    } as Char
                    sum -= 40503
                }
                // Output chars go to the same positions they were read from, so result is exactly
                // as long as data.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                invokeCached(1303625070, arrayOf(cursor, cursor)) {
                    MethodCache.loadMethod(521, 21, 45540.toChar(), 715163996, false, methodName(53, 0, -1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
            }
            // Only the first length chars are kept; intern() returns the pooled instance, so equal
            // decoded texts share one String.
            return String(result, 0, length).intern()
        }

        // Decodes a string stored as 32-bit blocks, each pair of blocks run through 16 Feistel rounds
        private fun decodeIntString(data: IntArray, length: Int): String {
            val state = BlockState()
            val quad = CharArray(4)
            val result = CharArray(data.size * 2)
            // The key schedule is converted entry by entry through a reflected one-int method;
            // this is done twice, once to size keys and once for the values copied into it.
            var table = keySchedule
            if (table != null) {
                val decoded = IntArray(table.size)
                for (i in table.indices) {
                    decoded[i] = invokeCached(-450467155, arrayOf(table[i])) {
                        MethodCache.loadMethod(396, 18, 0.toChar(), -2110431585, false,
                            methodName((NAME_SEED and 0x3f).toByte(), 0, -1),
                            arrayOf<Class<*>>(Int::class.java))
                    } as Int
                }
                table = decoded
            }
            // keys gets one slot per key schedule entry.
            val keyCount = table!!.size
            val keys = IntArray(keyCount)
            var source = keySchedule
            if (source != null) {
                val decoded = IntArray(source.size)
                for (i in source.indices) {
                    decoded[i] = invokeCached(-450467155, arrayOf(source[i])) {
                        MethodCache.loadMethod(396, 18, 0.toChar(), -2110431585, false,
                            methodName((NAME_SEED and 0x3f).toByte(), 0, -1),
                            arrayOf<Class<*>>(Int::class.java))
                    } as Int
                }
                source = decoded
            }
            System.arraycopy(source!!, 0, keys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                // Each Int is split into its high and low 16 bits and recombined below bit for
                // bit; for example 0x00010002 splits into 0x0001 and 0x0002 and rebuilds to
                // 0x00010002.
                quad[0] = (data[state.index] shr 16).toChar()
                quad[1] = data[state.index].toChar()
                quad[2] = (data[state.index + 1] shr 16).toChar()
                quad[3] = data[state.index + 1].toChar()
                state.left = (quad[0].code shl 16) + quad[1].code
                state.right = (quad[2].code shl 16) + quad[3].code
                // Called on keys before and again after each block's rounds.
                BlockState.swapKeyOrder(keys)
                // Each round XORs left with its round key, scrambles the result, gets the next
                // value from a reflected method given the state and the scrambled value, then
                // moves right into left and the new value into right.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val scrambled = BlockState.scramble(state.left)
                    val next = invokeCached(1944039880, arrayOf(state, scrambled, state, state)) {
                        MethodCache.loadMethod(1492, 11, 0.toChar(), 348947962, false, methodName(12, 0, -1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java))
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // The last round's exchange is undone, then right is XORed with keys[16] and left
                // with keys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                quad[0] = (state.left ushr 16).toChar()
                quad[1] = state.left.toChar()
                quad[2] = (state.right ushr 16).toChar()
                quad[3] = state.right.toChar()
                BlockState.swapKeyOrder(keys)
                // Each pair of Ints yields four chars written from index * 2, so result holds
                // twice as many chars as data has Ints.
                result[state.index * 2] = quad[0]
                result[state.index * 2 + 1] = quad[1]
                result[state.index * 2 + 2] = quad[2]
                result[state.index * 2 + 3] = quad[3]
                // As in decodeCharString, state.index moves only through this reflected call,
                // which ends the loop once it passes data.size.
                invokeCached(-1533633168, arrayOf(state, state)) {
                    MethodCache.loadMethod(1227, 71, 0.toChar(), -1014650558, false, methodName(14, 0, -1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
            }
            return String(result, 0, length).intern()
        }

        // Builds the name of a reflectively loaded method from the name table
        private fun methodName(first: Byte, second: Byte, third: Int): String {
            // value starts at 121 minus first; count = second * 3, and bytes holds 1 - count
            // entries while the loop writes indices 0 to -count, so second must be zero or less.
            // With second = 0 one byte is written and returned before the table is read.
            var value = 121 - first
            val count = second * 3
            val table = NAME_TABLE
            var position = third + 4
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            // With a null table, value is negated and offset by last.
            if (table == null) {
                value = -value + last
            }
            while (true) {
                // position starts at third + 4 and is incremented before each write, so with third
                // = -1 the first table read is at index 4.
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value = -table!![position] + value
            }
        }
    }
}
