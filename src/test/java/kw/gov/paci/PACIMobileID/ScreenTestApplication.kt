/*
 * Serves as the Application for screen tests. onCreate starts the server, publishes its base URL
 * in the paci.api.url system property, installs the AndroidKeyStore provider, and builds the
 * shared Utility and WebServiceUtil. androidInjector then routes every instance the framework
 * hands it to inject, which sets fields through the generated member injectors from those shared
 * objects. Tests call stop after each run to shut the server down and remove the property.
 */
package kw.gov.paci.PACIMobileID

import android.app.Application
import com.mideria.myIDSecurityLibrary.AndroidKeyStoreProvider
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kw.gov.paci.PACIMobileID.activities.RootedDeviceActivity
import kw.gov.paci.PACIMobileID.activities.RootedDeviceActivity_MembersInjector
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity_MembersInjector
import kw.gov.paci.PACIMobileID.fcm.MyFireBaseMessagingService
import kw.gov.paci.PACIMobileID.fcm.MyFireBaseMessagingService_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.fragments.BaseFragment_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.about.ConfirmEnrollmentMCI
import kw.gov.paci.PACIMobileID.fragments.about.ConfirmEnrollmentMCI_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.about.GetMCIInfo
import kw.gov.paci.PACIMobileID.fragments.about.GetMCIInfo_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistration
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepTwo
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepTwo_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistration_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinOtpMobile
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinOtpMobile_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.home.MCINADSLLATEST
import kw.gov.paci.PACIMobileID.fragments.home.MCINADSLLATESTDetails
import kw.gov.paci.PACIMobileID.fragments.home.MCINADSLLATESTDetails_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.home.MCINADSLLATEST_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelPinRequest
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelPinRequest_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIRenewalPINScreen
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIRenewalPINScreen_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletCredentials
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletCredentialsCategory
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletCredentialsCategory_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletCredentials_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.login.LoginFragment
import kw.gov.paci.PACIMobileID.fragments.login.LoginFragment_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.OnlineRegistrationUpgradeFragment
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.OnlineRegistrationUpgradeFragment_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityPinRequest
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityPinRequest_MembersInjector
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.Utility
import kw.gov.paci.PACIMobileID.webservices.ApiClientUrl
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import server.PaciServerStandIn

/**
 * The Application for screen tests: the app's own one stops in its hidden-table decode while it
 * injects itself, so this one injects each screen as the app's component does, through the
 * screens' own member injectors, with the real collaborators. The app's server is the stand-in on
 * 127.0.0.1 (the paci.api.url setting); tests stop it with [stop].
 */
class ScreenTestApplication : Application(), HasAndroidInjector {
    /**
     * Both lateinit fields are set in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var server: PaciServerStandIn
    lateinit var utility: Utility
    /** Null where WebServiceUtil's constructor stops in its own hidden decode. */
    var webServiceUtil: WebServiceUtil? = null
    /**
     * Holds what the WebServiceUtil constructor threw; it stays null when construction succeeded.
     */
    var webServiceUtilError: Throwable? = null
    private val signTask = MISLibrarySignDataAsyncTask()

    override fun onCreate() {
        super.onCreate()
        server = PaciServerStandIn.start(0)
        // Set before WebServiceUtil is built below, so anything reading paci.api.url during that
        // construction gets this server's URL.
        System.setProperty("paci.api.url", server.baseUrl())
        // The provider goes in before the encrypted preferences and Utility are created, so any
        // AndroidKeyStore lookup they make finds it registered.
        AndroidKeyStoreProvider.install()
        PaciSharedPreferences.encryptedSharedPreferencesObject(this)
        utility = Utility(this)
        // Catching Throwable rather than Exception also stops errors such as
        // ExceptionInInitializerError here. onCreate still completes, and the screens receive a
        // null web service util.
        try {
            // The trailing lambda gives the constructor a new ApiClientUrl each time it is
            // invoked.
            webServiceUtil = WebServiceUtil(this) { ApiClientUrl() }
        } catch (e: Throwable) {
            webServiceUtilError = e
        }
    }

    /**
     * Undoes onCreate's server and property setup, so the next test's application starts its own
     * server and writes its own URL.
     */
    fun stop() {
        server.http.stop(0)
        System.clearProperty("paci.api.url")
    }

    /**
     * Each instance the framework injects is passed straight to inject; a type that none of the
     * checks match is left untouched.
     */
    override fun androidInjector() = AndroidInjector<Any> { inject(it) }

    private fun inject(instance: Any) {
        // Read once into a local so every injection in this call gets the same value, null
        // included.
        val web = webServiceUtil
        // The checks are separate ifs, not else-ifs, so an instance that is several of these types
        // gets every matching injection.
        if (instance is BaseActivity) {
            BaseActivity_MembersInjector.injectUtility(instance, utility)
            BaseActivity_MembersInjector.injectWebServiceUtil(instance, web)
        }
        // If a RootedDeviceActivity is also a BaseActivity, it gets Utility a second time here,
        // and the second write sets the same object.
        if (instance is RootedDeviceActivity) RootedDeviceActivity_MembersInjector.injectUtility(instance, utility)
        if (instance is MyFireBaseMessagingService) {
            MyFireBaseMessagingService_MembersInjector.injectWebServiceUtil(instance, web)
            MyFireBaseMessagingService_MembersInjector.injectUtility(instance, utility)
        }
        if (instance is BaseFragment) BaseFragment_MembersInjector.injectUtility(instance, utility)
        if (instance is HomeBaseFragment) {
            HomeBaseFragment_MembersInjector.injectWebServiceUtil(instance, web)
            HomeBaseFragment_MembersInjector.injectUtility(instance, utility)
        }
        // Most screen-level injectors set only the web service util, which is null when its
        // constructor failed in onCreate.
        if (instance is ConfirmEnrollmentMCI) ConfirmEnrollmentMCI_MembersInjector.injectWebServiceUtil(instance, web)
        if (instance is GetMCIInfo) GetMCIInfo_MembersInjector.injectWebServiceUtil(instance, web)
        if (instance is OnlineRegistration) OnlineRegistration_MembersInjector.injectWebServiceUtil(instance, web)
        if (instance is OnlineRegistrationStepTwo) OnlineRegistrationStepTwo_MembersInjector.injectWebServiceUtil(instance, web)
        if (instance is ForgetPinOtpMobile) ForgetPinOtpMobile_MembersInjector.injectWebServiceUtil(instance, web)
        if (instance is MCINADSLLATEST) MCINADSLLATEST_MembersInjector.injectWebServiceUtil(instance, web)
        if (instance is MCINADSLLATESTDetails) MCINADSLLATESTDetails_MembersInjector.injectWebServiceUtil(instance, web)
        // The four screens that take a sign task all receive the one signTask instance.
        if (instance is MCICancelPinRequest) MCICancelPinRequest_MembersInjector.injectMisLibrarySignDataAsyncTask(instance, signTask)
        if (instance is MCIRenewalPINScreen) MCIRenewalPINScreen_MembersInjector.injectMisLibrarySignDataAsyncTask(instance, signTask)
        if (instance is MCIWalletCredentials) MCIWalletCredentials_MembersInjector.injectWebServiceUtil(instance, web)
        if (instance is MCIWalletCredentialsCategory) MCIWalletCredentialsCategory_MembersInjector.injectWebServiceUtil(instance, web)
        if (instance is LoginFragment) LoginFragment_MembersInjector.injectMisLibrarySignDataAsyncTask(instance, signTask)
        if (instance is OnlineRegistrationUpgradeFragment) OnlineRegistrationUpgradeFragment_MembersInjector.injectWebServiceUtil(instance, web)
        if (instance is UIdentityPinRequest) UIdentityPinRequest_MembersInjector.injectMisLibrarySignDataAsyncTask(instance, signTask)
    }
}
