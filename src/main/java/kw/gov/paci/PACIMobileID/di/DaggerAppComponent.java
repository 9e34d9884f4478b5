/*
 * Builds the app's object graph and injects the fields of its activities, fragments and messaging
 * service. Builder.build creates the component from an Application, and the constructor wraps each
 * AppModule binding in DoubleCheck so each object is made once per component, with context
 * assigned first because several others are built from it. It then fills injectorFactories, which
 * maps each class to a provider of the AndroidInjector factory for it. inject(app) hands the
 * application three DispatchingAndroidInjectors over that one map; each factory ends in
 * injectMembers, which sets fields by instanceof checks from the shared providers.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

import kw.gov.paci.PACIMobileID.PaciMobileIdApplication;
import kw.gov.paci.PACIMobileID.PaciMobileIdApplication_MembersInjector;
import kw.gov.paci.PACIMobileID.activities.BlackBoxActivity;
import kw.gov.paci.PACIMobileID.activities.BlankScreenActivity;
import kw.gov.paci.PACIMobileID.activities.LoginScreenActivity;
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity;
import kw.gov.paci.PACIMobileID.activities.MCIForgetPinActivity;
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity;
import kw.gov.paci.PACIMobileID.activities.PrivacyStatementActivity;
import kw.gov.paci.PACIMobileID.activities.RootedDeviceActivity;
import kw.gov.paci.PACIMobileID.activities.RootedDeviceActivity_MembersInjector;
import kw.gov.paci.PACIMobileID.activities.SplashScreenActivity;
import kw.gov.paci.PACIMobileID.activities.SupportActivity;
import kw.gov.paci.PACIMobileID.activities.TermsConditionsActivity;
import kw.gov.paci.PACIMobileID.activities.TokenRenewalActivity;
import kw.gov.paci.PACIMobileID.activities.UpgradeIdentityActivity;
import kw.gov.paci.PACIMobileID.activities.UpgradeIdentityCaptureActivity;
import kw.gov.paci.PACIMobileID.activities.UpgradeIdentityRemaiActivity;
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity;
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity_MembersInjector;
import kw.gov.paci.PACIMobileID.activities.base.MobileCivilID;
import kw.gov.paci.PACIMobileID.activities.base.MobileGeneralCivilID;
import kw.gov.paci.PACIMobileID.fcm.MyFireBaseMessagingService;
import kw.gov.paci.PACIMobileID.fcm.MyFireBaseMessagingService_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.BaseFragment;
import kw.gov.paci.PACIMobileID.fragments.BaseFragment_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment;
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.about.AboutLanguagFragment;
import kw.gov.paci.PACIMobileID.fragments.about.AboutMCI;
import kw.gov.paci.PACIMobileID.fragments.about.AllowRemoteSelfEnr;
import kw.gov.paci.PACIMobileID.fragments.about.CaptureMaleFemaleGif;
import kw.gov.paci.PACIMobileID.fragments.about.CaptureVerificationImage;
import kw.gov.paci.PACIMobileID.fragments.about.ConfirmEnrollmentMCI;
import kw.gov.paci.PACIMobileID.fragments.about.ConfirmEnrollmentMCI_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.about.EnrollmentSuccessMCI;
import kw.gov.paci.PACIMobileID.fragments.about.GetMCI;
import kw.gov.paci.PACIMobileID.fragments.about.GetMCIInfo;
import kw.gov.paci.PACIMobileID.fragments.about.GetMCIInfo_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistration;
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepOne;
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepOne_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepTwo;
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepTwo_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistration_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.about.PreRequisitesMCI;
import kw.gov.paci.PACIMobileID.fragments.about.ProcedureMCI;
import kw.gov.paci.PACIMobileID.fragments.about.ProceedCollectingMobile;
import kw.gov.paci.PACIMobileID.fragments.about.ScanRegistrationQRCodeInfoFragment;
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinChangeScreen;
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinOtpMobile;
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinOtpMobile_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage;
import kw.gov.paci.PACIMobileID.fragments.general.ScanFragment;
import kw.gov.paci.PACIMobileID.fragments.general.SupportFragment;
import kw.gov.paci.PACIMobileID.fragments.general.TermsConditionsFragment;
import kw.gov.paci.PACIMobileID.fragments.home.MCIHomeCardViewFragment;
import kw.gov.paci.PACIMobileID.fragments.home.MCINADSLLATEST;
import kw.gov.paci.PACIMobileID.fragments.home.MCINADSLLATESTDetails;
import kw.gov.paci.PACIMobileID.fragments.home.MCIPersonalAddress;
import kw.gov.paci.PACIMobileID.fragments.home.MCINADSLLATESTDetails_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.home.MCINADSLLATEST_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.home.MCIPersonalDetails;
import kw.gov.paci.PACIMobileID.fragments.home.MCIVerifyQRCode;
import kw.gov.paci.PACIMobileID.fragments.home.authentication.MCIAuthenticateSignAD;
import kw.gov.paci.PACIMobileID.fragments.home.digitalsign.MCIWebViewDigitalSign;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelPinRequest;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelPinRequest_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelSuccess;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIChangePinRequest;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCILogsHistory;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIManageScreen;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIRenewalPINScreen;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIRenewalPINScreen_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIRenewalRequestScreen;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIUnlockPin;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.CardViewFragment;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletCredentials;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletCredentialsCategory;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletCredentialsCategory_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletCredentials_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletPDF;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletPDFViewer;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletPDFViewerMain;
import kw.gov.paci.PACIMobileID.fragments.login.LoginFragment;
import kw.gov.paci.PACIMobileID.fragments.login.LoginFragment_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.CardViewVerifyFragment;
import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.MIPersonalAddressVerifiedFragment;
import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.MIPersonalDataVerifiedFragment;
import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.MIPersonalDetailsVerifiedFragment;
import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.MIVerified;
import kw.gov.paci.PACIMobileID.fragments.tokenrenewal.TokenRenewalMobileOtp;
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.OnlineRegistrationUpgradeFragment;
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.OnlineRegistrationUpgradeFragment_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIIdentityMobileOtp;
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIIdentityTermsConditions;
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIIdentityVerificvation;
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityPinRequest;
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityPinRequest_MembersInjector;
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityRemoteSelfEnr;
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityYours;
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UpgradeIdentityCaptureFragment;
import kw.gov.paci.PACIMobileID.utils.CrashAnalytics;
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask;
import kw.gov.paci.PACIMobileID.utils.Utility;
import kw.gov.paci.PACIMobileID.webservices.ApiClientUrl;
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The application's component, written as Dagger would generate it from AppComponent: AppModule's
 * providers held once each, and one subcomponent per activity, fragment and service that the
 * modules contribute, reached by class through the dispatching injectors.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Wraps the Application given to the builder; every other provider chain starts from it.
     */
    private final Provider<Application> applicationProvider;
    /**
     * Scoped Context derived from the Application; crash analytics, utility and web-service util
     * are all built from it, so it has to exist before them.
     */
    private final Provider<Context> providesContextProvider;
    /**
     * Scoped CrashAnalytics; in this class it is read only when the application itself is
     * injected.
     */
    private final Provider<CrashAnalytics> providesCrashAnalyticsProvider;
    /**
     * Scoped ApiClientUrl; it reaches other objects only lazily, through the web-service util
     * provider.
     */
    private final Provider<ApiClientUrl> providesApiClientUrlProvider;
    /**
     * Scoped Utility handed to the application and to the BaseActivity, RootedDeviceActivity,
     * BaseFragment, HomeBaseFragment and messaging-service branches of injectMembers, all of which
     * receive the same object.
     */
    private final Provider<Utility> providesUtilityProvider;
    /**
     * Scoped sign-data task; DoubleCheck memoizes it, so MCICancelPinRequest, MCIRenewalPINScreen,
     * LoginFragment and UIdentityPinRequest share one instance instead of getting a new task each.
     */
    private final Provider<MISLibrarySignDataAsyncTask> providesMISLibrarySignDataAsyncTaskProvider;
    /**
     * Scoped WebServiceUtil used by most screen branches of injectMembers and by the messaging
     * service; each of them receives the same object.
     */
    private final Provider<WebServiceUtil> providesWebServiceUtilProvider;
    /**
     * Maps a concrete class to a provider of its injector factory; it is filled only in the
     * constructor and then read by each dispatching injector, all of which share this one map.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();

    /**
     * Suppressed because every map entry is a raw Provider cast of a lambda or helper object,
     * which the map's generic type cannot check.
     */
    @SuppressWarnings("unchecked")
    private DaggerAppComponent(AppModule appModule, Application application) {
        // InstanceFactory hands back the given object on each get; Builder.application has already
        // rejected null.
        applicationProvider = InstanceFactory.create(application);
        // DoubleCheck runs the module's context method once and returns that same Context from
        // every later get.
        providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModule, applicationProvider));
        // Reads context through its scoped provider, so the crash analytics and utility objects
        // are built around the same Context.
        providesCrashAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesCrashAnalyticsFactory.create(appModule, providesContextProvider));
        // Takes only the module, so it has no ordering constraint against the other providers.
        providesApiClientUrlProvider = DoubleCheck.provider(AppModule_ProvidesApiClientUrlFactory.create(appModule));
        // Built from the scoped context provider, so it is created on its first get, not here.
        providesUtilityProvider = DoubleCheck.provider(AppModule_ProvidesUtilityFactory.create(appModule, providesContextProvider));
        // Depends on nothing but the module; its single task instance is created on the first
        // injection that asks for it.
        providesMISLibrarySignDataAsyncTaskProvider = DoubleCheck.provider(AppModule_ProvidesMISLibrarySignDataAsyncTaskFactory.create(appModule));
        // Built by a lambda that runs on the first get. DoubleCheck.lazy defers ApiClientUrl: the
        // web-service util receives a handle, and the URL object is created only when that handle
        // is first read, after which it is the same instance providesApiClientUrlProvider returns.
        providesWebServiceUtilProvider = DoubleCheck.provider(() -> appModule.providesWebServiceUtil(
                providesContextProvider.get(), DoubleCheck.lazy(providesApiClientUrlProvider)));
        // Most entries wrap a subcomponent builder in a provider, so each injection gets a fresh
        // builder that AndroidInjector.Builder.create seeds with the instance and builds. This
        // entry instead registers a DaggerAppComponent$55 object given this component, so that
        // class decides which factory AboutLanguagFragment gets.
        injectorFactories.put(AboutLanguagFragment.class, (Provider) new DaggerAppComponent$55(this));
        // This provider skips the builder: its factory ignores the instance it is given and
        // returns injectMembers directly, so no seed is checked. The injector then runs the
        // ConfirmEnrollmentMCI branch, which sets its WebServiceUtil.
        injectorFactories.put(ConfirmEnrollmentMCI.class, (Provider) () -> (AndroidInjector.Factory<ConfirmEnrollmentMCI>) instance -> DaggerAppComponent.this::injectMembers);
        // Uses the same direct form as the ConfirmEnrollmentMCI entry; no branch of injectMembers
        // names MCIAuthenticateSignAD, so only the branches for its supertypes can set anything.
        injectorFactories.put(MCIAuthenticateSignAD.class, (Provider) () -> (AndroidInjector.Factory<MCIAuthenticateSignAD>) instance -> DaggerAppComponent.this::injectMembers);
        // Gives each injection a new GetMCISubcomponentBuilder whose build returns injectMembers
        // after checking the seed; GetMCI has no branch of its own there.
        injectorFactories.put(GetMCI.class, (Provider) () -> new GetMCISubcomponentBuilder());
        // Same lambda-builder form; MCIPersonalDetails has no branch of its own in injectMembers,
        // so only supertype branches apply.
        injectorFactories.put(MCIPersonalDetails.class, (Provider) () -> new MCIPersonalDetailsSubcomponentBuilder());
        // Registered through a DaggerAppComponent$66 object given this component, so that class
        // chooses the factory for MCIHomeCardViewFragment.
        injectorFactories.put(MCIHomeCardViewFragment.class, (Provider) new DaggerAppComponent$66(this));
        // Fresh builder per injection; the MCIWalletCredentials branch of injectMembers then sets
        // its WebServiceUtil.
        injectorFactories.put(MCIWalletCredentials.class, (Provider) () -> new MCIWalletCredentialsSubcomponentBuilder());
        // Fresh builder per injection; the MCIWalletCredentialsCategory branch then sets its
        // WebServiceUtil from the shared provider.
        injectorFactories.put(MCIWalletCredentialsCategory.class, (Provider) () -> new MCIWalletCredentialsCategorySubcomponentBuilder());
        // Its builder returns MCIManageScreenSubcomponentImpl, whose inject forwards to
        // injectMembers, so the effect matches the method-reference entries.
        injectorFactories.put(MCIManageScreen.class, (Provider) () -> new MCIManageScreenSubcomponentBuilder());
        // MCIChangePinRequest has no branch in injectMembers, so only branches for the types it
        // extends can set its fields.
        injectorFactories.put(MCIChangePinRequest.class, (Provider) () -> new MCIChangePinRequestSubcomponentBuilder());
        // Lambda-builder entry; no injectMembers branch names EnrollmentSuccessMCI.
        injectorFactories.put(EnrollmentSuccessMCI.class, (Provider) () -> new EnrollmentSuccessMCISubcomponentBuilder());
        // Lambda-builder entry; no injectMembers branch names PreRequisitesMCI.
        injectorFactories.put(PreRequisitesMCI.class, (Provider) () -> new PreRequisitesMCISubcomponentBuilder());
        // Registered through a DaggerAppComponent$23 object given this component rather than a
        // lambda that builds ProcedureMCISubcomponentBuilder.
        injectorFactories.put(ProcedureMCI.class, (Provider) new DaggerAppComponent$23(this));
        // Registered through a DaggerAppComponent$24 object given this component, which supplies
        // the factory for MCIVerifyQRCode.
        injectorFactories.put(MCIVerifyQRCode.class, (Provider) new DaggerAppComponent$24(this));
        // Lambda-builder entry; MCIWebViewDigitalSign has no branch of its own in injectMembers.
        injectorFactories.put(MCIWebViewDigitalSign.class, (Provider) () -> new MCIWebViewDigitalSignSubcomponentBuilder());
        // Lambda-builder entry; AllowRemoteSelfEnr has no branch of its own in injectMembers.
        injectorFactories.put(AllowRemoteSelfEnr.class, (Provider) () -> new AllowRemoteSelfEnrSubcomponentBuilder());
        // BaseFragment's own key holds a DaggerAppComponent$1 object; because dagger.android
        // matches the instance's exact class, this key serves only instances whose class is
        // BaseFragment itself, and subclasses need their own keys.
        injectorFactories.put(BaseFragment.class, (Provider) new DaggerAppComponent$1(this));
        // Lambda-builder entry; CaptureMaleFemaleGif has no dedicated injectMembers branch.
        injectorFactories.put(CaptureMaleFemaleGif.class, (Provider) () -> new CaptureMaleFemaleGifSubcomponentBuilder());
        // Lambda-builder entry; CaptureVerificationImage has no dedicated injectMembers branch.
        injectorFactories.put(CaptureVerificationImage.class, (Provider) () -> new CaptureVerificationImageSubcomponentBuilder());
        // Lambda-builder entry; CardViewFragment has no dedicated injectMembers branch.
        injectorFactories.put(CardViewFragment.class, (Provider) () -> new CardViewFragmentSubcomponentBuilder());
        // Registered through a DaggerAppComponent$62 object given this component, which supplies
        // the factory for CardViewVerifyFragment.
        injectorFactories.put(CardViewVerifyFragment.class, (Provider) new DaggerAppComponent$62(this));
        // Lambda-builder entry; ForgetPinChangeScreen has no dedicated injectMembers branch.
        injectorFactories.put(ForgetPinChangeScreen.class, (Provider) () -> new ForgetPinChangeScreenSubcomponentBuilder());
        // Fresh builder per injection; the ForgetPinOtpMobile branch then sets its WebServiceUtil.
        injectorFactories.put(ForgetPinOtpMobile.class, (Provider) () -> new ForgetPinOtpMobileSubcomponentBuilder());
        // Lambda-builder entry; ForgetPinVerificationImage has no dedicated injectMembers branch.
        injectorFactories.put(ForgetPinVerificationImage.class, (Provider) () -> new ForgetPinVerificationImageSubcomponentBuilder());
        // HomeBaseFragment's exact class maps here; its injectMembers branch sets both
        // WebServiceUtil and Utility.
        injectorFactories.put(HomeBaseFragment.class, (Provider) () -> new HomeBaseFragmentSubcomponentBuilder());
        // Fresh builder per injection; the LoginFragment branch sets the shared sign-data task
        // rather than a WebServiceUtil.
        injectorFactories.put(LoginFragment.class, (Provider) () -> new LoginFragmentSubcomponentBuilder());
        // Fresh builder per injection; the MCICancelPinRequest branch sets the shared sign-data
        // task.
        injectorFactories.put(MCICancelPinRequest.class, (Provider) () -> new MCICancelPinRequestSubcomponentBuilder());
        // Lambda-builder entry; MCICancelSuccess has no dedicated injectMembers branch.
        injectorFactories.put(MCICancelSuccess.class, (Provider) () -> new MCICancelSuccessSubcomponentBuilder());
        // Lambda-builder entry; MCILogsHistory has no dedicated injectMembers branch.
        injectorFactories.put(MCILogsHistory.class, (Provider) () -> new MCILogsHistorySubcomponentBuilder());
        // Fresh builder per injection; the MCINADSLLATEST branch sets its WebServiceUtil.
        injectorFactories.put(MCINADSLLATEST.class, (Provider) () -> new MCINADSLLATESTSubcomponentBuilder());
        // Its builder returns MCINADSLLATESTDetailsSubcomponentImpl, whose inject forwards to
        // injectMembers, where the matching branch sets WebServiceUtil.
        injectorFactories.put(MCINADSLLATESTDetails.class, (Provider) () -> new MCINADSLLATESTDetailsSubcomponentBuilder());
        // Its builder returns MCIPersonalAddressSubcomponentImpl, whose inject forwards to
        // injectMembers; MCIPersonalAddress has no branch of its own there.
        injectorFactories.put(MCIPersonalAddress.class, (Provider) () -> new MCIPersonalAddressSubcomponentBuilder());
        // Registered through a DaggerAppComponent$42 object given this component; wherever its
        // factory leads, the MCIRenewalPINScreen branch of injectMembers is what sets the
        // sign-data task.
        injectorFactories.put(MCIRenewalPINScreen.class, (Provider) new DaggerAppComponent$42(this));
        // Registered through a DaggerAppComponent$41 object given this component, which supplies
        // the factory for MCIRenewalRequestScreen.
        injectorFactories.put(MCIRenewalRequestScreen.class, (Provider) new DaggerAppComponent$41(this));
        // Lambda-builder entry; MCIWalletPDF has no dedicated injectMembers branch.
        injectorFactories.put(MCIWalletPDF.class, (Provider) () -> new MCIWalletPDFSubcomponentBuilder());
        // Registered through a DaggerAppComponent$49 object given this component, which supplies
        // the factory for MCIWalletPDFViewer.
        injectorFactories.put(MCIWalletPDFViewer.class, (Provider) new DaggerAppComponent$49(this));
        // Lambda-builder entry; MCIWalletPDFViewerMain has no dedicated injectMembers branch.
        injectorFactories.put(MCIWalletPDFViewerMain.class, (Provider) () -> new MCIWalletPDFViewerMainSubcomponentBuilder());
        // Lambda-builder entry; MIPersonalAddressVerifiedFragment has no dedicated injectMembers
        // branch.
        injectorFactories.put(MIPersonalAddressVerifiedFragment.class, (Provider) () -> new MIPersonalAddressVerifiedFragmentSubcomponentBuilder());
        // Registered through a DaggerAppComponent$67 object given this component, which supplies
        // the factory for MIPersonalDataVerifiedFragment.
        injectorFactories.put(MIPersonalDataVerifiedFragment.class, (Provider) new DaggerAppComponent$67(this));
        // Lambda-builder entry; MIPersonalDetailsVerifiedFragment has no dedicated injectMembers
        // branch.
        injectorFactories.put(MIPersonalDetailsVerifiedFragment.class, (Provider) () -> new MIPersonalDetailsVerifiedFragmentSubcomponentBuilder());
        // Lambda-builder entry; AboutMCI has no dedicated injectMembers branch.
        injectorFactories.put(AboutMCI.class, (Provider) () -> new AboutMCISubcomponentBuilder());
        // Registered through a DaggerAppComponent$30 object given this component, which supplies
        // the factory for MIVerified.
        injectorFactories.put(MIVerified.class, (Provider) new DaggerAppComponent$30(this));
        // OnlineRegistration here is the imported fragment from fragments.about, not the datamodel
        // class of the same name; its branch sets WebServiceUtil.
        injectorFactories.put(OnlineRegistration.class, (Provider) () -> new OnlineRegistrationSubcomponentBuilder());
        // Registered through a DaggerAppComponent$63 object given this component; the
        // OnlineRegistrationStepOne branch of injectMembers sets its WebServiceUtil.
        injectorFactories.put(OnlineRegistrationStepOne.class, (Provider) new DaggerAppComponent$63(this));
        // Fresh builder per injection; the OnlineRegistrationStepTwo branch sets its
        // WebServiceUtil.
        injectorFactories.put(OnlineRegistrationStepTwo.class, (Provider) () -> new OnlineRegistrationStepTwoSubcomponentBuilder());
        // Fresh builder per injection; the GetMCIInfo branch sets its WebServiceUtil.
        injectorFactories.put(GetMCIInfo.class, (Provider) () -> new GetMCIInfoSubcomponentBuilder());
        // Registered through a DaggerAppComponent$29 object given this component, which supplies
        // the factory for ProceedCollectingMobile.
        injectorFactories.put(ProceedCollectingMobile.class, (Provider) new DaggerAppComponent$29(this));
        // Lambda-builder entry; ScanFragment has no dedicated injectMembers branch.
        injectorFactories.put(ScanFragment.class, (Provider) () -> new ScanFragmentSubcomponentBuilder());
        // Registered through a DaggerAppComponent$56 object given this component, which supplies
        // the factory for ScanRegistrationQRCodeInfoFragment.
        injectorFactories.put(ScanRegistrationQRCodeInfoFragment.class, (Provider) new DaggerAppComponent$56(this));
        // Lambda-builder entry; SupportFragment has no dedicated injectMembers branch.
        injectorFactories.put(SupportFragment.class, (Provider) () -> new SupportFragmentSubcomponentBuilder());
        // Lambda-builder entry; TermsConditionsFragment has no dedicated injectMembers branch.
        injectorFactories.put(TermsConditionsFragment.class, (Provider) () -> new TermsConditionsFragmentSubcomponentBuilder());
        // Lambda-builder entry; TokenRenewalMobileOtp has no dedicated injectMembers branch.
        injectorFactories.put(TokenRenewalMobileOtp.class, (Provider) () -> new TokenRenewalMobileOtpSubcomponentBuilder());
        // Lambda-builder entry; UIIdentityMobileOtp has no dedicated injectMembers branch.
        injectorFactories.put(UIIdentityMobileOtp.class, (Provider) () -> new UIIdentityMobileOtpSubcomponentBuilder());
        // Fresh builder per injection; the UIdentityPinRequest branch sets the shared sign-data
        // task.
        injectorFactories.put(UIdentityPinRequest.class, (Provider) () -> new UIdentityPinRequestSubcomponentBuilder());
        // Its builder returns UIdentityRemoteSelfEnrSubcomponentImpl, whose inject forwards to
        // injectMembers; no branch there names UIdentityRemoteSelfEnr.
        injectorFactories.put(UIdentityRemoteSelfEnr.class, (Provider) () -> new UIdentityRemoteSelfEnrSubcomponentBuilder());
        // Lambda-builder entry; UIIdentityTermsConditions has no dedicated injectMembers branch.
        injectorFactories.put(UIIdentityTermsConditions.class, (Provider) () -> new UIIdentityTermsConditionsSubcomponentBuilder());
        // Lambda-builder entry; UIIdentityVerificvation has no dedicated injectMembers branch.
        injectorFactories.put(UIIdentityVerificvation.class, (Provider) () -> new UIIdentityVerificvationSubcomponentBuilder());
        // Registered through a DaggerAppComponent$36 object given this component, which supplies
        // the factory for UIdentityYours.
        injectorFactories.put(UIdentityYours.class, (Provider) new DaggerAppComponent$36(this));
        // Registered through a DaggerAppComponent$32 object given this component, which supplies
        // the factory for MCIUnlockPin.
        injectorFactories.put(MCIUnlockPin.class, (Provider) new DaggerAppComponent$32(this));
        // Registered through a DaggerAppComponent$40 object given this component, which supplies
        // the factory for UpgradeIdentityCaptureFragment.
        injectorFactories.put(UpgradeIdentityCaptureFragment.class, (Provider) new DaggerAppComponent$40(this));
        // Fresh builder per injection; the OnlineRegistrationUpgradeFragment branch sets its
        // WebServiceUtil.
        injectorFactories.put(OnlineRegistrationUpgradeFragment.class, (Provider) () -> new OnlineRegistrationUpgradeFragmentSubcomponentBuilder());
        // Activity keys go into the same map as fragment keys, so whichever dispatching injector
        // is called finds them; MCIAboutActivity has no dedicated branch.
        injectorFactories.put(MCIAboutActivity.class, (Provider) () -> new MCIAboutActivitySubcomponentBuilder());
        // Registered through a DaggerAppComponent$73 object given this component, which supplies
        // the factory for MCIHomeActivity.
        injectorFactories.put(MCIHomeActivity.class, (Provider) new DaggerAppComponent$73(this));
        // Covers instances whose exact class is BaseActivity; its branch sets Utility and
        // WebServiceUtil.
        injectorFactories.put(BaseActivity.class, (Provider) () -> new BaseActivitySubcomponentBuilder());
        // Lambda-builder entry; BlackBoxActivity has no dedicated injectMembers branch.
        injectorFactories.put(BlackBoxActivity.class, (Provider) () -> new BlackBoxActivitySubcomponentBuilder());
        // Registered through a DaggerAppComponent$74 object given this component, which supplies
        // the factory for BlankScreenActivity.
        injectorFactories.put(BlankScreenActivity.class, (Provider) new DaggerAppComponent$74(this));
        // Registered through a DaggerAppComponent$76 object given this component, which supplies
        // the factory for LoginScreenActivity.
        injectorFactories.put(LoginScreenActivity.class, (Provider) new DaggerAppComponent$76(this));
        // Registered through a DaggerAppComponent$88 object given this component, which supplies
        // the factory for MCIForgetPinActivity.
        injectorFactories.put(MCIForgetPinActivity.class, (Provider) new DaggerAppComponent$88(this));
        // Lambda-builder entry; SplashScreenActivity has no dedicated injectMembers branch.
        injectorFactories.put(SplashScreenActivity.class, (Provider) () -> new SplashScreenActivitySubcomponentBuilder());
        // Lambda-builder entry; MobileCivilID has no dedicated injectMembers branch.
        injectorFactories.put(MobileCivilID.class, (Provider) () -> new MobileCivilIDSubcomponentBuilder());
        // Lambda-builder entry; MobileGeneralCivilID has no dedicated injectMembers branch.
        injectorFactories.put(MobileGeneralCivilID.class, (Provider) () -> new MobileGeneralCivilIDSubcomponentBuilder());
        // Registered through a DaggerAppComponent$86 object given this component, which supplies
        // the factory for PrivacyStatementActivity.
        injectorFactories.put(PrivacyStatementActivity.class, (Provider) new DaggerAppComponent$86(this));
        // Fresh builder per injection; the RootedDeviceActivity branch sets only a Utility.
        injectorFactories.put(RootedDeviceActivity.class, (Provider) () -> new RootedDeviceActivitySubcomponentBuilder());
        // Lambda-builder entry; SupportActivity has no dedicated injectMembers branch.
        injectorFactories.put(SupportActivity.class, (Provider) () -> new SupportActivitySubcomponentBuilder());
        // Lambda-builder entry; TermsConditionsActivity has no dedicated injectMembers branch.
        injectorFactories.put(TermsConditionsActivity.class, (Provider) () -> new TermsConditionsActivitySubcomponentBuilder());
        // Lambda-builder entry; TokenRenewalActivity has no dedicated injectMembers branch.
        injectorFactories.put(TokenRenewalActivity.class, (Provider) () -> new TokenRenewalActivitySubcomponentBuilder());
        // Lambda-builder entry; UpgradeIdentityActivity has no dedicated injectMembers branch.
        injectorFactories.put(UpgradeIdentityActivity.class, (Provider) () -> new UpgradeIdentityActivitySubcomponentBuilder());
        // Registered through a DaggerAppComponent$83 object given this component, which supplies
        // the factory for UpgradeIdentityCaptureActivity.
        injectorFactories.put(UpgradeIdentityCaptureActivity.class, (Provider) new DaggerAppComponent$83(this));
        // Registered through a DaggerAppComponent$84 object given this component, which supplies
        // the factory for UpgradeIdentityRemaiActivity.
        injectorFactories.put(UpgradeIdentityRemaiActivity.class, (Provider) new DaggerAppComponent$84(this));
        // Messaging-service entry; its branch sets both WebServiceUtil and Utility from the same
        // scoped providers the screens use.
        injectorFactories.put(MyFireBaseMessagingService.class, (Provider) () -> new MyFireBaseMessagingServiceSubcomponentBuilder());
    }

    /**
     * Entry point: call application with a non-null Application, then build; build fails if the
     * first step is skipped.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The three dispatching injectors are separate objects over the same map, so any of them can
     * inject any registered class; each get on a scoped provider returns this component's single
     * instance, so the application's Utility and Context match those given to screens.
     */
    @Override
    public void inject(PaciMobileIdApplication app) {
        PaciMobileIdApplication_MembersInjector.injectDispatchingFragmentInjector(app, dispatchingInjector());
        PaciMobileIdApplication_MembersInjector.injectDispatchingActivityInjector(app, dispatchingInjector());
        PaciMobileIdApplication_MembersInjector.injectDispatchingServiceInjector(app, dispatchingInjector());
        PaciMobileIdApplication_MembersInjector.injectCrashAnalytics(app, providesCrashAnalyticsProvider.get());
        PaciMobileIdApplication_MembersInjector.injectUtility(app, providesUtilityProvider.get());
        PaciMobileIdApplication_MembersInjector.injectContext(app, providesContextProvider.get());
    }

    /**
     * Each call builds a new DispatchingAndroidInjector over the shared map; the empty second map
     * is for string-keyed entries, of which this component has none. dagger.android looks entries
     * up by the instance's exact class name, so a subclass of a registered class needs a key of
     * its own.
     */
    private <T> DispatchingAndroidInjector<T> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories,
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /** Sets the injected members of the instance and of each class it extends, base first. */
    private void injectMembers(Object instance) {
        // Checks are independent ifs, not else-if, so an instance runs every branch whose type it
        // has; an instance matching none is left unchanged. Each value comes from a scoped
        // provider, so a field set by two branches receives the same object both times.
        if (instance instanceof BaseActivity) {
            BaseActivity_MembersInjector.injectUtility((BaseActivity) instance, providesUtilityProvider.get());
            BaseActivity_MembersInjector.injectWebServiceUtil((BaseActivity) instance, providesWebServiceUtilProvider.get());
        }
        // Sets only a Utility here; no WebServiceUtil is injected for this type.
        if (instance instanceof RootedDeviceActivity) {
            RootedDeviceActivity_MembersInjector.injectUtility((RootedDeviceActivity) instance, providesUtilityProvider.get());
        }
        // Runs before any later branch, so a BaseFragment subtype already holds its Utility when a
        // subtype branch below sets more.
        if (instance instanceof BaseFragment) {
            BaseFragment_MembersInjector.injectUtility((BaseFragment) instance, providesUtilityProvider.get());
        }
        // Gets both WebServiceUtil and Utility, the same objects the activity branches receive.
        if (instance instanceof HomeBaseFragment) {
            HomeBaseFragment_MembersInjector.injectWebServiceUtil((HomeBaseFragment) instance, providesWebServiceUtilProvider.get());
            HomeBaseFragment_MembersInjector.injectUtility((HomeBaseFragment) instance, providesUtilityProvider.get());
        }
        // From here on, most branches handle one screen each and inject only its WebServiceUtil.
        if (instance instanceof ConfirmEnrollmentMCI) {
            ConfirmEnrollmentMCI_MembersInjector.injectWebServiceUtil((ConfirmEnrollmentMCI) instance, providesWebServiceUtilProvider.get());
        }
        if (instance instanceof GetMCIInfo) {
            GetMCIInfo_MembersInjector.injectWebServiceUtil((GetMCIInfo) instance, providesWebServiceUtilProvider.get());
        }
        if (instance instanceof OnlineRegistration) {
            OnlineRegistration_MembersInjector.injectWebServiceUtil((OnlineRegistration) instance, providesWebServiceUtilProvider.get());
        }
        if (instance instanceof OnlineRegistrationStepOne) {
            OnlineRegistrationStepOne_MembersInjector.injectWebServiceUtil((OnlineRegistrationStepOne) instance, providesWebServiceUtilProvider.get());
        }
        if (instance instanceof OnlineRegistrationStepTwo) {
            OnlineRegistrationStepTwo_MembersInjector.injectWebServiceUtil((OnlineRegistrationStepTwo) instance, providesWebServiceUtilProvider.get());
        }
        if (instance instanceof ForgetPinOtpMobile) {
            ForgetPinOtpMobile_MembersInjector.injectWebServiceUtil((ForgetPinOtpMobile) instance, providesWebServiceUtilProvider.get());
        }
        if (instance instanceof MCINADSLLATEST) {
            MCINADSLLATEST_MembersInjector.injectWebServiceUtil((MCINADSLLATEST) instance, providesWebServiceUtilProvider.get());
        }
        if (instance instanceof MCINADSLLATESTDetails) {
            MCINADSLLATESTDetails_MembersInjector.injectWebServiceUtil((MCINADSLLATESTDetails) instance, providesWebServiceUtilProvider.get());
        }
        // The cancel, renewal, login and pin-request branches inject the shared sign-data task
        // rather than a WebServiceUtil.
        if (instance instanceof MCICancelPinRequest) {
            MCICancelPinRequest_MembersInjector.injectMisLibrarySignDataAsyncTask((MCICancelPinRequest) instance, providesMISLibrarySignDataAsyncTaskProvider.get());
        }
        if (instance instanceof MCIRenewalPINScreen) {
            MCIRenewalPINScreen_MembersInjector.injectMisLibrarySignDataAsyncTask((MCIRenewalPINScreen) instance, providesMISLibrarySignDataAsyncTaskProvider.get());
        }
        if (instance instanceof MCIWalletCredentials) {
            MCIWalletCredentials_MembersInjector.injectWebServiceUtil((MCIWalletCredentials) instance, providesWebServiceUtilProvider.get());
        }
        if (instance instanceof MCIWalletCredentialsCategory) {
            MCIWalletCredentialsCategory_MembersInjector.injectWebServiceUtil((MCIWalletCredentialsCategory) instance, providesWebServiceUtilProvider.get());
        }
        if (instance instanceof LoginFragment) {
            LoginFragment_MembersInjector.injectMisLibrarySignDataAsyncTask((LoginFragment) instance, providesMISLibrarySignDataAsyncTaskProvider.get());
        }
        if (instance instanceof OnlineRegistrationUpgradeFragment) {
            OnlineRegistrationUpgradeFragment_MembersInjector.injectWebServiceUtil((OnlineRegistrationUpgradeFragment) instance, providesWebServiceUtilProvider.get());
        }
        if (instance instanceof UIdentityPinRequest) {
            UIdentityPinRequest_MembersInjector.injectMisLibrarySignDataAsyncTask((UIdentityPinRequest) instance, providesMISLibrarySignDataAsyncTaskProvider.get());
        }
        // The messaging service receives the same WebServiceUtil and Utility instances as the
        // screens.
        if (instance instanceof MyFireBaseMessagingService) {
            MyFireBaseMessagingService_MembersInjector.injectWebServiceUtil((MyFireBaseMessagingService) instance, providesWebServiceUtilProvider.get());
            MyFireBaseMessagingService_MembersInjector.injectUtility((MyFireBaseMessagingService) instance, providesUtilityProvider.get());
        }
    }

    /**
     * Collects the one required input, the Application, before build creates the component.
     */
    public static final class Builder implements AppComponent.Builder {
        /**
         * Null until application is called; build rejects it if it is still unset.
         */
        private Application application;

        @Override
        public Builder application(Application application) {
            // checkNotNull throws NullPointerException at once, so a null Application fails here
            // rather than at build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming Application if
            // application was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // A new AppModule is made per build, so two built components share no module or scoped
            // objects.
            return new DaggerAppComponent(new AppModule(), application);
        }
    }

    /**
     * Through AndroidInjector.Builder, create(instance) calls seedInstance and then build, so each
     * injection uses a fresh builder. The map entry for AboutLanguagFragment holds a
     * DaggerAppComponent$55 object rather than a lambda that constructs this class.
     */
    final class AboutLanguagFragmentSubcomponentBuilder extends FragmentModule_ContributeAboutLanguagFragment.AboutLanguagFragmentSubcomponent.Builder {
        /**
         * Holds the fragment only so build can check that it was seeded; nothing else reads it.
         */
        private AboutLanguagFragment seedInstance;

        @Override
        public void seedInstance(AboutLanguagFragment instance) {
            // Rejects null with NullPointerException, so a seeded builder never holds null.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAboutLanguagFragment.AboutLanguagFragmentSubcomponent build() {
            // Throws IllegalStateException if seedInstance was skipped.
            Preconditions.checkBuilderRequirement(seedInstance, AboutLanguagFragment.class);
            // Returns the Impl class, whose inject forwards to injectMembers; there is no
            // AboutLanguagFragment branch there.
            return new AboutLanguagFragmentSubcomponentImpl();
        }
    }

    /**
     * Implements the subcomponent with an inject that forwards to the outer injectMembers, plus a
     * static sampler whose state belongs to this class and is shared by every Impl instance.
     */
    public final class AboutLanguagFragmentSubcomponentImpl implements FragmentModule_ContributeAboutLanguagFragment.AboutLanguagFragmentSubcomponent {
        /**
         * Counts calls to nextSeed for the whole process and is never reset.
         */
        private static int nextSeedCount;
        /**
         * Last sampled value, returned on the calls between samples; the first call always
         * samples, so its starting 0 is never handed out unsampled.
         */
        private static int nextSeedCached;

        // Reads the value on the first call and every 5318117th call after; otherwise returns the cached one.
        public static int nextSeed() {
            // Trace: the first call sees count 0, 0 % 5318117 is 0, so it samples; calls with
            // counts 1 to 5318116 return the cache; the 5318118th call sees 5318117 and samples
            // again. After about 2^31 calls the int count wraps negative, and Java's % keeps the
            // sign, so samples then fall on negative multiples.
            if (nextSeedCount++ % 5318117 != 0) {
                return nextSeedCached;
            }
            // Casting the long uptime to int keeps its low 32 bits; for example an uptime of
            // 4294967396 ms becomes 100.
            return nextSeedCached = (int) SystemClock.uptimeMillis();
        }

        /**
         * Forwards to the outer injectMembers, so this class adds nothing to injection beyond the
         * checks made there.
         */
        @Override
        public void inject(AboutLanguagFragment instance) {
            injectMembers(instance);
        }
    }

    /**
     * Seeds and checks a GetMCI, then hands back injectMembers as the subcomponent; the method
     * reference compiles because inject is the interface's single abstract method.
     */
    final class GetMCISubcomponentBuilder extends FragmentModule_ContributeAddGetMobileID.GetMCISubcomponent.Builder {
        private GetMCI seedInstance;

        @Override
        public void seedInstance(GetMCI instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAddGetMobileID.GetMCISubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, GetMCI.class);
            // The returned injector does not keep the seed; it injects whatever instance it is
            // later given.
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Same builder pattern for MCIPersonalDetails; build returns injectMembers once a non-null
     * seed is set.
     */
    final class MCIPersonalDetailsSubcomponentBuilder extends FragmentModule_ContributeAddHomeFragment.MCIPersonalDetailsSubcomponent.Builder {
        private MCIPersonalDetails seedInstance;

        @Override
        public void seedInstance(MCIPersonalDetails instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAddHomeFragment.MCIPersonalDetailsSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIPersonalDetails.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCIHomeCardViewFragment; the map entry for that class holds a
     * DaggerAppComponent$66 object rather than a lambda constructing this builder.
     */
    final class MCIHomeCardViewFragmentSubcomponentBuilder extends FragmentModule_ContributeAddMCIHomeCardViewFragment.MCIHomeCardViewFragmentSubcomponent.Builder {
        private MCIHomeCardViewFragment seedInstance;

        @Override
        public void seedInstance(MCIHomeCardViewFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAddMCIHomeCardViewFragment.MCIHomeCardViewFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIHomeCardViewFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCIWalletCredentials; the injector it returns reaches that class's
     * WebServiceUtil branch.
     */
    final class MCIWalletCredentialsSubcomponentBuilder extends FragmentModule_ContributeAddMCIWalletCredentials.MCIWalletCredentialsSubcomponent.Builder {
        private MCIWalletCredentials seedInstance;

        @Override
        public void seedInstance(MCIWalletCredentials instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAddMCIWalletCredentials.MCIWalletCredentialsSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIWalletCredentials.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCIWalletCredentialsCategory; its injector reaches the matching WebServiceUtil
     * branch.
     */
    final class MCIWalletCredentialsCategorySubcomponentBuilder extends FragmentModule_ContributeAddMCIWalletCredentialsCategory.MCIWalletCredentialsCategorySubcomponent.Builder {
        private MCIWalletCredentialsCategory seedInstance;

        @Override
        public void seedInstance(MCIWalletCredentialsCategory instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAddMCIWalletCredentialsCategory.MCIWalletCredentialsCategorySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIWalletCredentialsCategory.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCIManageScreen; unlike most builders, build returns an Impl object rather than
     * a method reference.
     */
    final class MCIManageScreenSubcomponentBuilder extends FragmentModule_ContributeAddManageScreen.MCIManageScreenSubcomponent.Builder {
        private MCIManageScreen seedInstance;

        @Override
        public void seedInstance(MCIManageScreen instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAddManageScreen.MCIManageScreenSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIManageScreen.class);
            // A new Impl per build; all of them share the static write counter.
            return new MCIManageScreenSubcomponentImpl();
        }
    }

    /**
     * Subcomponent with a forwarding inject and a static sampler of the active thread count.
     */
    public final class MCIManageScreenSubcomponentImpl implements FragmentModule_ContributeAddManageScreen.MCIManageScreenSubcomponent {
        /**
         * Process-wide call count for write; never reset.
         */
        private static int writeCount;
        /**
         * Last sampled thread count, returned between samples.
         */
        private static int writeCached;

        // Reads the value on the first call and every 5902337th call after; otherwise returns the cached one.
        public static int write() {
            // Trace: count 0 samples, counts 1 to 5902336 return the cache, and count 5902337, the
            // 5902338th call, samples again.
            if (writeCount++ % 5902337 != 0) {
                return writeCached;
            }
            // Thread.activeCount is an estimate of live threads in the current thread's group, so
            // two samples may differ even with no threads started or ended.
            return writeCached = Thread.activeCount();
        }

        /**
         * Forwards to injectMembers; MCIManageScreen has no branch of its own there.
         */
        @Override
        public void inject(MCIManageScreen instance) {
            injectMembers(instance);
        }
    }

    /**
     * Builder for MCIChangePinRequest; build returns injectMembers once a non-null seed is set.
     */
    final class MCIChangePinRequestSubcomponentBuilder extends FragmentModule_ContributeAddOldPinRequestScreen.MCIChangePinRequestSubcomponent.Builder {
        private MCIChangePinRequest seedInstance;

        @Override
        public void seedInstance(MCIChangePinRequest instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAddOldPinRequestScreen.MCIChangePinRequestSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIChangePinRequest.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for EnrollmentSuccessMCI; build returns injectMembers once the seed is set.
     */
    final class EnrollmentSuccessMCISubcomponentBuilder extends FragmentModule_ContributeAddPinCollectedSuccessfully.EnrollmentSuccessMCISubcomponent.Builder {
        private EnrollmentSuccessMCI seedInstance;

        @Override
        public void seedInstance(EnrollmentSuccessMCI instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAddPinCollectedSuccessfully.EnrollmentSuccessMCISubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, EnrollmentSuccessMCI.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for PreRequisitesMCI; build returns injectMembers once the seed is set.
     */
    final class PreRequisitesMCISubcomponentBuilder extends FragmentModule_ContributeAddPreRequisites.PreRequisitesMCISubcomponent.Builder {
        private PreRequisitesMCI seedInstance;

        @Override
        public void seedInstance(PreRequisitesMCI instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAddPreRequisites.PreRequisitesMCISubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, PreRequisitesMCI.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for ProcedureMCI; the map entry for that class holds a DaggerAppComponent$23 object
     * rather than a lambda constructing this builder.
     */
    final class ProcedureMCISubcomponentBuilder extends FragmentModule_ContributeAddProcedure.ProcedureMCISubcomponent.Builder {
        private ProcedureMCI seedInstance;

        @Override
        public void seedInstance(ProcedureMCI instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAddProcedure.ProcedureMCISubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ProcedureMCI.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCIVerifyQRCode; the map entry for that class holds a DaggerAppComponent$24
     * object.
     */
    final class MCIVerifyQRCodeSubcomponentBuilder extends FragmentModule_ContributeAddVerifyFragment.MCIVerifyQRCodeSubcomponent.Builder {
        private MCIVerifyQRCode seedInstance;

        @Override
        public void seedInstance(MCIVerifyQRCode instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAddVerifyFragment.MCIVerifyQRCodeSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIVerifyQRCode.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCIWebViewDigitalSign; build returns injectMembers once the seed is set.
     */
    final class MCIWebViewDigitalSignSubcomponentBuilder extends FragmentModule_ContributeAddWebViewSignScreen.MCIWebViewDigitalSignSubcomponent.Builder {
        private MCIWebViewDigitalSign seedInstance;

        @Override
        public void seedInstance(MCIWebViewDigitalSign instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAddWebViewSignScreen.MCIWebViewDigitalSignSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIWebViewDigitalSign.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for AllowRemoteSelfEnr; build returns injectMembers once the seed is set.
     */
    final class AllowRemoteSelfEnrSubcomponentBuilder extends FragmentModule_ContributeAllowRemoteSelfEnr.AllowRemoteSelfEnrSubcomponent.Builder {
        private AllowRemoteSelfEnr seedInstance;

        @Override
        public void seedInstance(AllowRemoteSelfEnr instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeAllowRemoteSelfEnr.AllowRemoteSelfEnrSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AllowRemoteSelfEnr.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for BaseFragment; the map key for BaseFragment holds a DaggerAppComponent$1 object,
     * and the BaseFragment branch of injectMembers sets Utility.
     */
    final class BaseFragmentSubcomponentBuilder extends FragmentModule_ContributeBaseFragment.BaseFragmentSubcomponent.Builder {
        private BaseFragment seedInstance;

        @Override
        public void seedInstance(BaseFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeBaseFragment.BaseFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BaseFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for CaptureMaleFemaleGif; build returns injectMembers once the seed is set.
     */
    final class CaptureMaleFemaleGifSubcomponentBuilder extends FragmentModule_ContributeCaptureMaleFemaleGif.CaptureMaleFemaleGifSubcomponent.Builder {
        private CaptureMaleFemaleGif seedInstance;

        @Override
        public void seedInstance(CaptureMaleFemaleGif instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeCaptureMaleFemaleGif.CaptureMaleFemaleGifSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CaptureMaleFemaleGif.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for CaptureVerificationImage; build returns injectMembers once the seed is set.
     */
    final class CaptureVerificationImageSubcomponentBuilder extends FragmentModule_ContributeCaptureVerificationImage.CaptureVerificationImageSubcomponent.Builder {
        private CaptureVerificationImage seedInstance;

        @Override
        public void seedInstance(CaptureVerificationImage instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeCaptureVerificationImage.CaptureVerificationImageSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CaptureVerificationImage.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for CardViewFragment; build returns injectMembers once the seed is set.
     */
    final class CardViewFragmentSubcomponentBuilder extends FragmentModule_ContributeCardViewFragment.CardViewFragmentSubcomponent.Builder {
        private CardViewFragment seedInstance;

        @Override
        public void seedInstance(CardViewFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeCardViewFragment.CardViewFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CardViewFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for CardViewVerifyFragment; the map entry for that class holds a
     * DaggerAppComponent$62 object.
     */
    final class CardViewVerifyFragmentSubcomponentBuilder extends FragmentModule_ContributeCardViewVerifyFragment.CardViewVerifyFragmentSubcomponent.Builder {
        private CardViewVerifyFragment seedInstance;

        @Override
        public void seedInstance(CardViewVerifyFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeCardViewVerifyFragment.CardViewVerifyFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CardViewVerifyFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for ForgetPinChangeScreen; build returns injectMembers once the seed is set.
     */
    final class ForgetPinChangeScreenSubcomponentBuilder extends FragmentModule_ContributeForgetPinChangeScreen.ForgetPinChangeScreenSubcomponent.Builder {
        private ForgetPinChangeScreen seedInstance;

        @Override
        public void seedInstance(ForgetPinChangeScreen instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeForgetPinChangeScreen.ForgetPinChangeScreenSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ForgetPinChangeScreen.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for ForgetPinOtpMobile; its injector reaches the branch that sets WebServiceUtil.
     */
    final class ForgetPinOtpMobileSubcomponentBuilder extends FragmentModule_ContributeForgetPinOtpMobile.ForgetPinOtpMobileSubcomponent.Builder {
        private ForgetPinOtpMobile seedInstance;

        @Override
        public void seedInstance(ForgetPinOtpMobile instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeForgetPinOtpMobile.ForgetPinOtpMobileSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ForgetPinOtpMobile.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for ForgetPinVerificationImage; build returns injectMembers once the seed is set.
     */
    final class ForgetPinVerificationImageSubcomponentBuilder extends FragmentModule_ContributeForgetPinVerificationImage.ForgetPinVerificationImageSubcomponent.Builder {
        private ForgetPinVerificationImage seedInstance;

        @Override
        public void seedInstance(ForgetPinVerificationImage instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeForgetPinVerificationImage.ForgetPinVerificationImageSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ForgetPinVerificationImage.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for HomeBaseFragment; its injector reaches the branch that sets WebServiceUtil and
     * Utility.
     */
    final class HomeBaseFragmentSubcomponentBuilder extends FragmentModule_ContributeHomeBaseFragment.HomeBaseFragmentSubcomponent.Builder {
        private HomeBaseFragment seedInstance;

        @Override
        public void seedInstance(HomeBaseFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeHomeBaseFragment.HomeBaseFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, HomeBaseFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for LoginFragment; its injector reaches the branch that sets the shared sign-data
     * task.
     */
    final class LoginFragmentSubcomponentBuilder extends FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
        private LoginFragment seedInstance;

        @Override
        public void seedInstance(LoginFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, LoginFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Static holder with no subcomponent interface and no inject; it only carries a cached sampler
     * of the calling thread's id.
     */
    public static final class MCIAddWalletCredentialsSubcomponentImpl {
        /**
         * Process-wide call count for opaqueInt; never reset.
         */
        private static int opaqueIntCount;
        /**
         * Last sampled thread id; because it is cached, later calls from other threads still get
         * the id of the thread that made the sampling call.
         */
        private static int opaqueIntCached;

        // Reads the value on the first call and every 7417403th call after; otherwise returns the cached one.
        public static int opaqueInt() {
            // Trace: count 0 samples, counts 1 to 7417402 return the cache, and the 7417404th call
            // samples again.
            if (opaqueIntCount++ % 7417403 != 0) {
                return opaqueIntCached;
            }
            // Process.myTid is an int, so no truncation happens here.
            return opaqueIntCached = Process.myTid();
        }
    }

    /**
     * Static holder with two independent cached samplers, each with its own counter and cache, and
     * no inject method.
     */
    public static final class MCIAuthenticateSignRequestScreenSubcomponentImpl {
        /**
         * Call count for screenSeed only; seedValue keeps its own.
         */
        private static int screenSeedCount;
        /**
         * Last sampled elapsed-realtime value.
         */
        private static int screenSeedCached;

        // Reads the value on the first call and every 6219041th call after; otherwise returns the cached one.
        public static int screenSeed() {
            // Trace: count 0 samples, counts 1 to 6219040 return the cache, and the 6219042nd call
            // samples again.
            if (screenSeedCount++ % 6219041 != 0) {
                return screenSeedCached;
            }
            // elapsedRealtime is a long in milliseconds including deep sleep; the int cast keeps
            // its low 32 bits, so 4294967396 ms becomes 100.
            return screenSeedCached = (int) SystemClock.elapsedRealtime();
        }

        /**
         * Call count for seedValue, separate from screenSeed's count.
         */
        private static int seedValueCount;
        /**
         * Last sampled process id.
         */
        private static int seedValueCached;

        // Reads the value on the first call and every 8813147th call after; otherwise returns the cached one.
        public static int seedValue() {
            // Trace: count 0 samples, counts 1 to 8813146 return the cache, and the 8813148th call
            // samples again.
            if (seedValueCount++ % 8813147 != 0) {
                return seedValueCached;
            }
            // The process id does not change while the process lives, so later samples return the
            // same value as the first.
            return seedValueCached = Process.myPid();
        }
    }

    /**
     * Builder for MCICancelPinRequest; its injector reaches the branch that sets the shared
     * sign-data task.
     */
    final class MCICancelPinRequestSubcomponentBuilder extends FragmentModule_ContributeMCICancelPinRequest.MCICancelPinRequestSubcomponent.Builder {
        private MCICancelPinRequest seedInstance;

        @Override
        public void seedInstance(MCICancelPinRequest instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMCICancelPinRequest.MCICancelPinRequestSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCICancelPinRequest.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCICancelSuccess; build returns injectMembers once the seed is set.
     */
    final class MCICancelSuccessSubcomponentBuilder extends FragmentModule_ContributeMCICancelSuccess.MCICancelSuccessSubcomponent.Builder {
        private MCICancelSuccess seedInstance;

        @Override
        public void seedInstance(MCICancelSuccess instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMCICancelSuccess.MCICancelSuccessSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCICancelSuccess.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCILogsHistory; build returns injectMembers once the seed is set.
     */
    final class MCILogsHistorySubcomponentBuilder extends FragmentModule_ContributeMCILogsHistory.MCILogsHistorySubcomponent.Builder {
        private MCILogsHistory seedInstance;

        @Override
        public void seedInstance(MCILogsHistory instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMCILogsHistory.MCILogsHistorySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCILogsHistory.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCINADSLLATEST; its injector reaches the branch that sets WebServiceUtil.
     */
    final class MCINADSLLATESTSubcomponentBuilder extends FragmentModule_ContributeMCINADSLLATEST.MCINADSLLATESTSubcomponent.Builder {
        private MCINADSLLATEST seedInstance;

        @Override
        public void seedInstance(MCINADSLLATEST instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMCINADSLLATEST.MCINADSLLATESTSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCINADSLLATEST.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCINADSLLATESTDetails; build returns an Impl object whose inject forwards to
     * injectMembers.
     */
    final class MCINADSLLATESTDetailsSubcomponentBuilder extends FragmentModule_ContributeMCINADSLLATESTDetails.MCINADSLLATESTDetailsSubcomponent.Builder {
        private MCINADSLLATESTDetails seedInstance;

        @Override
        public void seedInstance(MCINADSLLATESTDetails instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMCINADSLLATESTDetails.MCINADSLLATESTDetailsSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCINADSLLATESTDetails.class);
            return new MCINADSLLATESTDetailsSubcomponentImpl();
        }
    }

    /**
     * Subcomponent with a forwarding inject and a static sampler of the process's CPU time.
     */
    final class MCINADSLLATESTDetailsSubcomponentImpl implements FragmentModule_ContributeMCINADSLLATESTDetails.MCINADSLLATESTDetailsSubcomponent {
        /**
         * Process-wide call count for read in this class; other classes' read methods keep their
         * own counts.
         */
        private static int readCount;
        /**
         * Last sampled CPU-time value.
         */
        private static int readCached;

        // Reads the value on the first call and every 7045519th call after; otherwise returns the cached one.
        public static int read() {
            // Trace: count 0 samples, counts 1 to 7045518 return the cache, and the 7045520th call
            // samples again.
            if (readCount++ % 7045519 != 0) {
                return readCached;
            }
            // getElapsedCpuTime is a long in milliseconds; the int cast keeps its low 32 bits.
            return readCached = (int) Process.getElapsedCpuTime();
        }

        /**
         * Forwards to injectMembers, where the MCINADSLLATESTDetails branch sets WebServiceUtil.
         */
        @Override
        public void inject(MCINADSLLATESTDetails instance) {
            injectMembers(instance);
        }
    }

    /**
     * Builder for MCIPersonalAddress; build returns an Impl object rather than a method reference.
     */
    final class MCIPersonalAddressSubcomponentBuilder extends FragmentModule_ContributeMCIPersonalAddress.MCIPersonalAddressSubcomponent.Builder {
        private MCIPersonalAddress seedInstance;

        @Override
        public void seedInstance(MCIPersonalAddress instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMCIPersonalAddress.MCIPersonalAddressSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIPersonalAddress.class);
            return new MCIPersonalAddressSubcomponentImpl();
        }
    }

    /**
     * Subcomponent with a forwarding inject and a static sampler of the app's user id.
     */
    public final class MCIPersonalAddressSubcomponentImpl implements FragmentModule_ContributeMCIPersonalAddress.MCIPersonalAddressSubcomponent {
        /**
         * Process-wide call count for nextValue; never reset.
         */
        private static int nextValueCount;
        /**
         * Last sampled user id.
         */
        private static int nextValueCached;

        // Reads the value on the first call and every 9134221th call after; otherwise returns the cached one.
        public static int nextValue() {
            // Trace: count 0 samples, counts 1 to 9134220 return the cache, and the 9134222nd call
            // samples again.
            if (nextValueCount++ % 9134221 != 0) {
                return nextValueCached;
            }
            // The uid is fixed for the process, so each sample returns the first value again.
            return nextValueCached = Process.myUid();
        }

        /**
         * Forwards to injectMembers; MCIPersonalAddress has no branch of its own there.
         */
        @Override
        public void inject(MCIPersonalAddress instance) {
            injectMembers(instance);
        }
    }

    /**
     * Builder for MCIRenewalPINScreen; the map entry for that class holds a DaggerAppComponent$42
     * object, and the class's injectMembers branch sets the sign-data task.
     */
    final class MCIRenewalPINScreenSubcomponentBuilder extends FragmentModule_ContributeMCIRenewalPINScreen.MCIRenewalPINScreenSubcomponent.Builder {
        private MCIRenewalPINScreen seedInstance;

        @Override
        public void seedInstance(MCIRenewalPINScreen instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMCIRenewalPINScreen.MCIRenewalPINScreenSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIRenewalPINScreen.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCIRenewalRequestScreen; the map entry for that class holds a
     * DaggerAppComponent$41 object.
     */
    final class MCIRenewalRequestScreenSubcomponentBuilder extends FragmentModule_ContributeMCIRenewalRequestScreen.MCIRenewalRequestScreenSubcomponent.Builder {
        private MCIRenewalRequestScreen seedInstance;

        @Override
        public void seedInstance(MCIRenewalRequestScreen instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMCIRenewalRequestScreen.MCIRenewalRequestScreenSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIRenewalRequestScreen.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCIWalletPDF; build returns injectMembers once the seed is set.
     */
    final class MCIWalletPDFSubcomponentBuilder extends FragmentModule_ContributeMCIWalletPDF.MCIWalletPDFSubcomponent.Builder {
        private MCIWalletPDF seedInstance;

        @Override
        public void seedInstance(MCIWalletPDF instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMCIWalletPDF.MCIWalletPDFSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIWalletPDF.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCIWalletPDFViewer; the map entry for that class holds a DaggerAppComponent$49
     * object.
     */
    final class MCIWalletPDFViewerSubcomponentBuilder extends FragmentModule_ContributeMCIWalletPDFViewer.MCIWalletPDFViewerSubcomponent.Builder {
        private MCIWalletPDFViewer seedInstance;

        @Override
        public void seedInstance(MCIWalletPDFViewer instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMCIWalletPDFViewer.MCIWalletPDFViewerSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIWalletPDFViewer.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCIWalletPDFViewerMain; build returns injectMembers once the seed is set.
     */
    final class MCIWalletPDFViewerMainSubcomponentBuilder extends FragmentModule_ContributeMCIWalletPDFViewerMain.MCIWalletPDFViewerMainSubcomponent.Builder {
        private MCIWalletPDFViewerMain seedInstance;

        @Override
        public void seedInstance(MCIWalletPDFViewerMain instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMCIWalletPDFViewerMain.MCIWalletPDFViewerMainSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIWalletPDFViewerMain.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MIPersonalAddressVerifiedFragment; build returns injectMembers once the seed is
     * set.
     */
    final class MIPersonalAddressVerifiedFragmentSubcomponentBuilder extends FragmentModule_ContributeMIPersonalAddressVerifiedFragment.MIPersonalAddressVerifiedFragmentSubcomponent.Builder {
        private MIPersonalAddressVerifiedFragment seedInstance;

        @Override
        public void seedInstance(MIPersonalAddressVerifiedFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMIPersonalAddressVerifiedFragment.MIPersonalAddressVerifiedFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MIPersonalAddressVerifiedFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MIPersonalDataVerifiedFragment; the map entry for that class holds a
     * DaggerAppComponent$67 object.
     */
    final class MIPersonalDataVerifiedFragmentSubcomponentBuilder extends FragmentModule_ContributeMIPersonalDataVerifiedFragment.MIPersonalDataVerifiedFragmentSubcomponent.Builder {
        private MIPersonalDataVerifiedFragment seedInstance;

        @Override
        public void seedInstance(MIPersonalDataVerifiedFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMIPersonalDataVerifiedFragment.MIPersonalDataVerifiedFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MIPersonalDataVerifiedFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MIPersonalDetailsVerifiedFragment; build returns injectMembers once the seed is
     * set.
     */
    final class MIPersonalDetailsVerifiedFragmentSubcomponentBuilder extends FragmentModule_ContributeMIPersonalDetailsVerifiedFragment.MIPersonalDetailsVerifiedFragmentSubcomponent.Builder {
        private MIPersonalDetailsVerifiedFragment seedInstance;

        @Override
        public void seedInstance(MIPersonalDetailsVerifiedFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMIPersonalDetailsVerifiedFragment.MIPersonalDetailsVerifiedFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MIPersonalDetailsVerifiedFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for AboutMCI, declared inside the module's MobileCivilIDHome contribution; build
     * returns injectMembers once the seed is set.
     */
    final class AboutMCISubcomponentBuilder extends FragmentModule_ContributeMobileCivilIDHome.AboutMCISubcomponent.Builder {
        private AboutMCI seedInstance;

        @Override
        public void seedInstance(AboutMCI instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMobileCivilIDHome.AboutMCISubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AboutMCI.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MIVerified; the map entry for that class holds a DaggerAppComponent$30 object.
     */
    final class MIVerifiedSubcomponentBuilder extends FragmentModule_ContributeMobileIDVerifyDataDisplay.MIVerifiedSubcomponent.Builder {
        private MIVerified seedInstance;

        @Override
        public void seedInstance(MIVerified instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeMobileIDVerifyDataDisplay.MIVerifiedSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MIVerified.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for the fragments.about OnlineRegistration; its injector reaches the branch that
     * sets WebServiceUtil.
     */
    final class OnlineRegistrationSubcomponentBuilder extends FragmentModule_ContributeOnlineRegistration.OnlineRegistrationSubcomponent.Builder {
        private OnlineRegistration seedInstance;

        @Override
        public void seedInstance(OnlineRegistration instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeOnlineRegistration.OnlineRegistrationSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OnlineRegistration.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for OnlineRegistrationStepOne; the map entry for that class holds a
     * DaggerAppComponent$63 object.
     */
    final class OnlineRegistrationStepOneSubcomponentBuilder extends FragmentModule_ContributeOnlineRegistrationStepOne.OnlineRegistrationStepOneSubcomponent.Builder {
        private OnlineRegistrationStepOne seedInstance;

        @Override
        public void seedInstance(OnlineRegistrationStepOne instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeOnlineRegistrationStepOne.OnlineRegistrationStepOneSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OnlineRegistrationStepOne.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for OnlineRegistrationStepTwo; its injector reaches the branch that sets
     * WebServiceUtil.
     */
    final class OnlineRegistrationStepTwoSubcomponentBuilder extends FragmentModule_ContributeOnlineRegistrationStepTwo.OnlineRegistrationStepTwoSubcomponent.Builder {
        private OnlineRegistrationStepTwo seedInstance;

        @Override
        public void seedInstance(OnlineRegistrationStepTwo instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeOnlineRegistrationStepTwo.OnlineRegistrationStepTwoSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OnlineRegistrationStepTwo.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for GetMCIInfo, declared under the module's PleaseWaitCivilID contribution; its
     * injector reaches the WebServiceUtil branch.
     */
    final class GetMCIInfoSubcomponentBuilder extends FragmentModule_ContributePleaseWaitCivilID.GetMCIInfoSubcomponent.Builder {
        private GetMCIInfo seedInstance;

        @Override
        public void seedInstance(GetMCIInfo instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributePleaseWaitCivilID.GetMCIInfoSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, GetMCIInfo.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for ProceedCollectingMobile; the map entry for that class holds a
     * DaggerAppComponent$29 object, and build here returns an Impl object.
     */
    final class ProceedCollectingMobileSubcomponentBuilder extends FragmentModule_ContributeProceedCollectingMobile.ProceedCollectingMobileSubcomponent.Builder {
        private ProceedCollectingMobile seedInstance;

        @Override
        public void seedInstance(ProceedCollectingMobile instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeProceedCollectingMobile.ProceedCollectingMobileSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ProceedCollectingMobile.class);
            return new ProceedCollectingMobileSubcomponentImpl();
        }
    }

    /**
     * Subcomponent with a forwarding inject and a static sampler of the process start uptime.
     */
    final class ProceedCollectingMobileSubcomponentImpl implements FragmentModule_ContributeProceedCollectingMobile.ProceedCollectingMobileSubcomponent {
        /**
         * Call count for this class's seedValue, separate from the one in
         * MCIAuthenticateSignRequestScreenSubcomponentImpl.
         */
        private static int seedValueCount;
        /**
         * Last sampled start uptime.
         */
        private static int seedValueCached;

        // Reads the value on the first call and every 6672191th call after; otherwise returns the cached one.
        public static int seedValue() {
            // Trace: count 0 samples, counts 1 to 6672190 return the cache, and the 6672192nd call
            // samples again.
            if (seedValueCount++ % 6672191 != 0) {
                return seedValueCached;
            }
            // The start uptime is fixed once the process has started, so each sample repeats the
            // first; the int cast keeps the long's low 32 bits.
            return seedValueCached = (int) Process.getStartUptimeMillis();
        }

        /**
         * Forwards to injectMembers; no branch there names ProceedCollectingMobile.
         */
        @Override
        public void inject(ProceedCollectingMobile instance) {
            injectMembers(instance);
        }
    }

    /**
     * Builder for ScanFragment; build returns injectMembers once the seed is set.
     */
    final class ScanFragmentSubcomponentBuilder extends FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Builder {
        private ScanFragment seedInstance;

        @Override
        public void seedInstance(ScanFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ScanFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for ScanRegistrationQRCodeInfoFragment; the map entry for that class holds a
     * DaggerAppComponent$56 object.
     */
    final class ScanRegistrationQRCodeInfoFragmentSubcomponentBuilder extends FragmentModule_ContributeScanRegistrationQRCodeInfoFragment.ScanRegistrationQRCodeInfoFragmentSubcomponent.Builder {
        private ScanRegistrationQRCodeInfoFragment seedInstance;

        @Override
        public void seedInstance(ScanRegistrationQRCodeInfoFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeScanRegistrationQRCodeInfoFragment.ScanRegistrationQRCodeInfoFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ScanRegistrationQRCodeInfoFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for SupportFragment; build returns injectMembers once the seed is set.
     */
    final class SupportFragmentSubcomponentBuilder extends FragmentModule_ContributeSupportFragment.SupportFragmentSubcomponent.Builder {
        private SupportFragment seedInstance;

        @Override
        public void seedInstance(SupportFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeSupportFragment.SupportFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SupportFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for TermsConditionsFragment; build returns injectMembers once the seed is set.
     */
    final class TermsConditionsFragmentSubcomponentBuilder extends FragmentModule_ContributeTermsConditionsFragment.TermsConditionsFragmentSubcomponent.Builder {
        private TermsConditionsFragment seedInstance;

        @Override
        public void seedInstance(TermsConditionsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeTermsConditionsFragment.TermsConditionsFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TermsConditionsFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for TokenRenewalMobileOtp; build returns injectMembers once the seed is set.
     */
    final class TokenRenewalMobileOtpSubcomponentBuilder extends FragmentModule_ContributeTokenRenewalMobileOtp.TokenRenewalMobileOtpSubcomponent.Builder {
        private TokenRenewalMobileOtp seedInstance;

        @Override
        public void seedInstance(TokenRenewalMobileOtp instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeTokenRenewalMobileOtp.TokenRenewalMobileOtpSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TokenRenewalMobileOtp.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for UIIdentityMobileOtp; build returns injectMembers once the seed is set.
     */
    final class UIIdentityMobileOtpSubcomponentBuilder extends FragmentModule_ContributeUIIdentityMobileOtp.UIIdentityMobileOtpSubcomponent.Builder {
        private UIIdentityMobileOtp seedInstance;

        @Override
        public void seedInstance(UIIdentityMobileOtp instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeUIIdentityMobileOtp.UIIdentityMobileOtpSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UIIdentityMobileOtp.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for UIdentityPinRequest; its injector reaches the branch that sets the shared
     * sign-data task.
     */
    final class UIdentityPinRequestSubcomponentBuilder extends FragmentModule_ContributeUIdentityPinRequest.UIdentityPinRequestSubcomponent.Builder {
        private UIdentityPinRequest seedInstance;

        @Override
        public void seedInstance(UIdentityPinRequest instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeUIdentityPinRequest.UIdentityPinRequestSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UIdentityPinRequest.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for UIdentityRemoteSelfEnr; build returns an Impl object whose inject forwards to
     * injectMembers.
     */
    final class UIdentityRemoteSelfEnrSubcomponentBuilder extends FragmentModule_ContributeUIdentityRemoteSelfEnr.UIdentityRemoteSelfEnrSubcomponent.Builder {
        private UIdentityRemoteSelfEnr seedInstance;

        @Override
        public void seedInstance(UIdentityRemoteSelfEnr instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeUIdentityRemoteSelfEnr.UIdentityRemoteSelfEnrSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UIdentityRemoteSelfEnr.class);
            return new UIdentityRemoteSelfEnrSubcomponentImpl();
        }
    }

    /**
     * Subcomponent with a forwarding inject and a static sampler of the calling thread's priority.
     */
    public final class UIdentityRemoteSelfEnrSubcomponentImpl implements FragmentModule_ContributeUIdentityRemoteSelfEnr.UIdentityRemoteSelfEnrSubcomponent {
        /**
         * Process-wide call count for this class's read.
         */
        private static int readCount;
        /**
         * Last sampled priority; between samples it reflects whichever thread made the sampling
         * call.
         */
        private static int readCached;

        // Reads the value on the first call and every 8390531th call after; otherwise returns the cached one.
        public static int read() {
            // Trace: count 0 samples, counts 1 to 8390530 return the cache, and the 8390532nd call
            // samples again.
            if (readCount++ % 8390531 != 0) {
                return readCached;
            }
            // Thread priorities lie between Thread.MIN_PRIORITY (1) and Thread.MAX_PRIORITY (10),
            // so the cached value stays in that range.
            return readCached = Thread.currentThread().getPriority();
        }

        /**
         * Forwards to injectMembers; UIdentityRemoteSelfEnr has no branch of its own there.
         */
        @Override
        public void inject(UIdentityRemoteSelfEnr instance) {
            injectMembers(instance);
        }
    }

    /**
     * Builder for UIIdentityTermsConditions; build returns injectMembers once the seed is set.
     */
    final class UIIdentityTermsConditionsSubcomponentBuilder extends FragmentModule_ContributeUIdentityTermsConditions.UIIdentityTermsConditionsSubcomponent.Builder {
        private UIIdentityTermsConditions seedInstance;

        @Override
        public void seedInstance(UIIdentityTermsConditions instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeUIdentityTermsConditions.UIIdentityTermsConditionsSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UIIdentityTermsConditions.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for UIIdentityVerificvation; build returns injectMembers once the seed is set.
     */
    final class UIIdentityVerificvationSubcomponentBuilder extends FragmentModule_ContributeUIdentityVerificvation.UIIdentityVerificvationSubcomponent.Builder {
        private UIIdentityVerificvation seedInstance;

        @Override
        public void seedInstance(UIIdentityVerificvation instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeUIdentityVerificvation.UIIdentityVerificvationSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UIIdentityVerificvation.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for UIdentityYours; the map entry for that class holds a DaggerAppComponent$36
     * object, and build here returns an Impl object.
     */
    final class UIdentityYoursSubcomponentBuilder extends FragmentModule_ContributeUIdentityYours.UIdentityYoursSubcomponent.Builder {
        private UIdentityYours seedInstance;

        @Override
        public void seedInstance(UIdentityYours instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeUIdentityYours.UIdentityYoursSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UIdentityYours.class);
            return new UIdentityYoursSubcomponentImpl();
        }
    }

    /**
     * Subcomponent with a forwarding inject and two independent static samplers, free heap memory
     * and thread CPU time, each with its own counter and cache.
     */
    final class UIdentityYoursSubcomponentImpl implements FragmentModule_ContributeUIdentityYours.UIdentityYoursSubcomponent {
        /**
         * Call count for nextSeed in this class, separate from the AboutLanguagFragment Impl's
         * count of the same name.
         */
        private static int nextSeedCount;
        /**
         * Last sampled free-memory value.
         */
        private static int nextSeedCached;

        // Reads the value on the first call and every 5561093th call after; otherwise returns the cached one.
        public static int nextSeed() {
            // Trace: count 0 samples, counts 1 to 5561092 return the cache, and the 5561094th call
            // samples again.
            if (nextSeedCount++ % 5561093 != 0) {
                return nextSeedCached;
            }
            // freeMemory is a long byte count; the int cast keeps its low 32 bits, so 3000000000
            // bytes becomes -1294967296.
            return nextSeedCached = (int) Runtime.getRuntime().freeMemory();
        }

        /**
         * Call count for read, kept apart from nextSeed's.
         */
        private static int readCount;
        /**
         * Last sampled thread CPU time.
         */
        private static int readCached;

        // Reads the value on the first call and every 9278341th call after; otherwise returns the cached one.
        public static int read() {
            // Trace: count 0 samples, counts 1 to 9278340 return the cache, and the 9278342nd call
            // samples again.
            if (readCount++ % 9278341 != 0) {
                return readCached;
            }
            // currentThreadTimeMillis measures CPU time of the calling thread only, so the cached
            // value belongs to whichever thread made the sampling call.
            return readCached = (int) SystemClock.currentThreadTimeMillis();
        }

        /**
         * Forwards to injectMembers; UIdentityYours has no branch of its own there.
         */
        @Override
        public void inject(UIdentityYours instance) {
            injectMembers(instance);
        }
    }

    /**
     * Builder for MCIUnlockPin, declared under the module's UnlockPINInstructionsScreen
     * contribution; the map entry for that class holds a DaggerAppComponent$32 object.
     */
    final class MCIUnlockPinSubcomponentBuilder extends FragmentModule_ContributeUnlockPINInstructionsScreen.MCIUnlockPinSubcomponent.Builder {
        private MCIUnlockPin seedInstance;

        @Override
        public void seedInstance(MCIUnlockPin instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeUnlockPINInstructionsScreen.MCIUnlockPinSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIUnlockPin.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for UpgradeIdentityCaptureFragment; the map entry for that class holds a
     * DaggerAppComponent$40 object.
     */
    final class UpgradeIdentityCaptureFragmentSubcomponentBuilder extends FragmentModule_ContributeUpgradeIdentityCaptureFragment.UpgradeIdentityCaptureFragmentSubcomponent.Builder {
        private UpgradeIdentityCaptureFragment seedInstance;

        @Override
        public void seedInstance(UpgradeIdentityCaptureFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_ContributeUpgradeIdentityCaptureFragment.UpgradeIdentityCaptureFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UpgradeIdentityCaptureFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for OnlineRegistrationUpgradeFragment; its injector reaches the branch that sets
     * WebServiceUtil.
     */
    final class OnlineRegistrationUpgradeFragmentSubcomponentBuilder extends FragmentModule_OnlineRegistrationUpgradeFragment.OnlineRegistrationUpgradeFragmentSubcomponent.Builder {
        private OnlineRegistrationUpgradeFragment seedInstance;

        @Override
        public void seedInstance(OnlineRegistrationUpgradeFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentModule_OnlineRegistrationUpgradeFragment.OnlineRegistrationUpgradeFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OnlineRegistrationUpgradeFragment.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * First activity builder; activity builders extend MainActivityModule contributions but
     * otherwise work like the fragment ones, returning injectMembers once the seed is set.
     */
    final class MCIAboutActivitySubcomponentBuilder extends MainActivityModule_ContributeAboutMobileCivilIDActivity.MCIAboutActivitySubcomponent.Builder {
        private MCIAboutActivity seedInstance;

        @Override
        public void seedInstance(MCIAboutActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeAboutMobileCivilIDActivity.MCIAboutActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIAboutActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCIHomeActivity; the map entry for that class holds a DaggerAppComponent$73
     * object.
     */
    final class MCIHomeActivitySubcomponentBuilder extends MainActivityModule_ContributeAddHomeActivity.MCIHomeActivitySubcomponent.Builder {
        private MCIHomeActivity seedInstance;

        @Override
        public void seedInstance(MCIHomeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeAddHomeActivity.MCIHomeActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIHomeActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for BaseActivity; its injector reaches the branch that sets Utility and
     * WebServiceUtil.
     */
    final class BaseActivitySubcomponentBuilder extends MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder {
        private BaseActivity seedInstance;

        @Override
        public void seedInstance(BaseActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BaseActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for BlackBoxActivity; build returns injectMembers once the seed is set.
     */
    final class BlackBoxActivitySubcomponentBuilder extends MainActivityModule_ContributeBlackBoxActivity.BlackBoxActivitySubcomponent.Builder {
        private BlackBoxActivity seedInstance;

        @Override
        public void seedInstance(BlackBoxActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeBlackBoxActivity.BlackBoxActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BlackBoxActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for BlankScreenActivity; the map entry for that class holds a DaggerAppComponent$74
     * object.
     */
    final class BlankScreenActivitySubcomponentBuilder extends MainActivityModule_ContributeBlankScreenActivity.BlankScreenActivitySubcomponent.Builder {
        private BlankScreenActivity seedInstance;

        @Override
        public void seedInstance(BlankScreenActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeBlankScreenActivity.BlankScreenActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BlankScreenActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for LoginScreenActivity; the map entry for that class holds a DaggerAppComponent$76
     * object.
     */
    final class LoginScreenActivitySubcomponentBuilder extends MainActivityModule_ContributeLoginScreenActivity.LoginScreenActivitySubcomponent.Builder {
        private LoginScreenActivity seedInstance;

        @Override
        public void seedInstance(LoginScreenActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeLoginScreenActivity.LoginScreenActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, LoginScreenActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MCIForgetPinActivity; the map entry for that class holds a DaggerAppComponent$88
     * object.
     */
    final class MCIForgetPinActivitySubcomponentBuilder extends MainActivityModule_ContributeMCIForgetPinActivity.MCIForgetPinActivitySubcomponent.Builder {
        private MCIForgetPinActivity seedInstance;

        @Override
        public void seedInstance(MCIForgetPinActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeMCIForgetPinActivity.MCIForgetPinActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MCIForgetPinActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for SplashScreenActivity, declared under the module's MainActivity contribution;
     * build returns injectMembers once the seed is set.
     */
    final class SplashScreenActivitySubcomponentBuilder extends MainActivityModule_ContributeMainActivity.SplashScreenActivitySubcomponent.Builder {
        private SplashScreenActivity seedInstance;

        @Override
        public void seedInstance(SplashScreenActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeMainActivity.SplashScreenActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SplashScreenActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MobileCivilID; build returns injectMembers once the seed is set.
     */
    final class MobileCivilIDSubcomponentBuilder extends MainActivityModule_ContributeMobileCivilID.MobileCivilIDSubcomponent.Builder {
        private MobileCivilID seedInstance;

        @Override
        public void seedInstance(MobileCivilID instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeMobileCivilID.MobileCivilIDSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MobileCivilID.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for MobileGeneralCivilID; build returns injectMembers once the seed is set.
     */
    final class MobileGeneralCivilIDSubcomponentBuilder extends MainActivityModule_ContributeMobileGeneralCivilID.MobileGeneralCivilIDSubcomponent.Builder {
        private MobileGeneralCivilID seedInstance;

        @Override
        public void seedInstance(MobileGeneralCivilID instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeMobileGeneralCivilID.MobileGeneralCivilIDSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MobileGeneralCivilID.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for PrivacyStatementActivity; the map entry for that class holds a
     * DaggerAppComponent$86 object.
     */
    final class PrivacyStatementActivitySubcomponentBuilder extends MainActivityModule_ContributePrivacyStatementActivity.PrivacyStatementActivitySubcomponent.Builder {
        private PrivacyStatementActivity seedInstance;

        @Override
        public void seedInstance(PrivacyStatementActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributePrivacyStatementActivity.PrivacyStatementActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, PrivacyStatementActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for RootedDeviceActivity; its injector reaches the branch that sets only a Utility.
     */
    final class RootedDeviceActivitySubcomponentBuilder extends MainActivityModule_ContributeRootedDeviceActivity.RootedDeviceActivitySubcomponent.Builder {
        private RootedDeviceActivity seedInstance;

        @Override
        public void seedInstance(RootedDeviceActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeRootedDeviceActivity.RootedDeviceActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, RootedDeviceActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for SupportActivity; build returns injectMembers once the seed is set.
     */
    final class SupportActivitySubcomponentBuilder extends MainActivityModule_ContributeSupportActivity.SupportActivitySubcomponent.Builder {
        private SupportActivity seedInstance;

        @Override
        public void seedInstance(SupportActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeSupportActivity.SupportActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SupportActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for TermsConditionsActivity; build returns injectMembers once the seed is set.
     */
    final class TermsConditionsActivitySubcomponentBuilder extends MainActivityModule_ContributeTermsConditionsActivity.TermsConditionsActivitySubcomponent.Builder {
        private TermsConditionsActivity seedInstance;

        @Override
        public void seedInstance(TermsConditionsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeTermsConditionsActivity.TermsConditionsActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TermsConditionsActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for TokenRenewalActivity; build returns injectMembers once the seed is set.
     */
    final class TokenRenewalActivitySubcomponentBuilder extends MainActivityModule_ContributeTokenRenewalActivity.TokenRenewalActivitySubcomponent.Builder {
        private TokenRenewalActivity seedInstance;

        @Override
        public void seedInstance(TokenRenewalActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeTokenRenewalActivity.TokenRenewalActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TokenRenewalActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for UpgradeIdentityActivity; build returns injectMembers once the seed is set.
     */
    final class UpgradeIdentityActivitySubcomponentBuilder extends MainActivityModule_ContributeUpgradeIdentityActivity.UpgradeIdentityActivitySubcomponent.Builder {
        private UpgradeIdentityActivity seedInstance;

        @Override
        public void seedInstance(UpgradeIdentityActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeUpgradeIdentityActivity.UpgradeIdentityActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UpgradeIdentityActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for UpgradeIdentityCaptureActivity; the map entry for that class holds a
     * DaggerAppComponent$83 object.
     */
    final class UpgradeIdentityCaptureActivitySubcomponentBuilder extends MainActivityModule_ContributeUpgradeIdentityCaptureActivity.UpgradeIdentityCaptureActivitySubcomponent.Builder {
        private UpgradeIdentityCaptureActivity seedInstance;

        @Override
        public void seedInstance(UpgradeIdentityCaptureActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeUpgradeIdentityCaptureActivity.UpgradeIdentityCaptureActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UpgradeIdentityCaptureActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for UpgradeIdentityRemaiActivity; the map entry for that class holds a
     * DaggerAppComponent$84 object.
     */
    final class UpgradeIdentityRemaiActivitySubcomponentBuilder extends MainActivityModule_ContributeUpgradeIdentityRemaiActivity.UpgradeIdentityRemaiActivitySubcomponent.Builder {
        private UpgradeIdentityRemaiActivity seedInstance;

        @Override
        public void seedInstance(UpgradeIdentityRemaiActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ContributeUpgradeIdentityRemaiActivity.UpgradeIdentityRemaiActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UpgradeIdentityRemaiActivity.class);
            return DaggerAppComponent.this::injectMembers;
        }
    }

    /**
     * Builder for the messaging service, declared in MainActivityModule next to the activity
     * contributions; its injector reaches the branch that sets WebServiceUtil and Utility.
     */
    final class MyFireBaseMessagingServiceSubcomponentBuilder extends MainActivityModule_ProvidesMyFireBaseMessagingService.MyFireBaseMessagingServiceSubcomponent.Builder {
        private MyFireBaseMessagingService seedInstance;

        @Override
        public void seedInstance(MyFireBaseMessagingService instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public MainActivityModule_ProvidesMyFireBaseMessagingService.MyFireBaseMessagingServiceSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MyFireBaseMessagingService.class);
            // Like the screen builders, it returns injectMembers, so the service takes the same
            // instanceof path as any activity or fragment.
            return DaggerAppComponent.this::injectMembers;
        }
    }
}
