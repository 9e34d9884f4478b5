package kw.gov.paci.PACIMobileID.di

import dagger.Module

/**
 * Gathers the modules that contribute an injector for each activity, fragment and service; the
 * subcomponents they declare are built by DaggerAppComponent and reached through the
 * application's dispatching injectors.
 */
@Module(includes = [
    FragmentModule_ContributeAddGetMobileID::class,
    FragmentModule_ContributeAddManageScreen::class,
    FragmentModule_ContributeAddOldPinRequestScreen::class,
    FragmentModule_ContributeAddVerifyFragment::class,
    FragmentModule_ContributeBaseFragment::class,
    FragmentModule_ContributeCaptureMaleFemaleGif::class,
    FragmentModule_ContributeCaptureVerificationImage::class,
    FragmentModule_ContributeForgetPinOtpMobile::class,
    FragmentModule_ContributeForgetPinVerificationImage::class,
    FragmentModule_ContributeHomeBaseFragment::class,
    FragmentModule_ContributeMCICancelPinRequest::class,
    FragmentModule_ContributeMCICancelSuccess::class,
    FragmentModule_ContributeMCILogsHistory::class,
    FragmentModule_ContributeMCINADSLLATEST::class,
    FragmentModule_ContributeMCINADSLLATESTDetails::class,
    FragmentModule_ContributeMCIRenewalRequestScreen::class,
    FragmentModule_ContributeMCIWalletPDF::class,
    FragmentModule_ContributeMIPersonalAddressVerifiedFragment::class,
    FragmentModule_ContributeMIPersonalDetailsVerifiedFragment::class,
    FragmentModule_ContributeMobileIDVerifyDataDisplay::class,
    FragmentModule_ContributePleaseWaitCivilID::class,
    FragmentModule_ContributeProceedCollectingMobile::class,
    FragmentModule_ContributeScanFragment::class,
    FragmentModule_ContributeScanRegistrationQRCodeInfoFragment::class,
    FragmentModule_ContributeSupportFragment::class,
    FragmentModule_ContributeTermsConditionsFragment::class,
    FragmentModule_ContributeTokenRenewalMobileOtp::class,
    FragmentModule_ContributeUIdentityYours::class,
    FragmentModule_ContributeUnlockPINInstructionsScreen::class,
    FragmentModule_ContributeUpgradeIdentityCaptureFragment::class,
    MainActivityModule_ContributeAboutMobileCivilIDActivity::class,
    MainActivityModule_ContributeAddHomeActivity::class,
    MainActivityModule_ContributeBaseActivity::class,
    MainActivityModule_ContributeBlackBoxActivity::class,
    MainActivityModule_ContributeBlankScreenActivity::class,
    MainActivityModule_ContributeLoginScreenActivity::class,
    MainActivityModule_ContributeMCIForgetPinActivity::class,
    MainActivityModule_ContributeMainActivity::class,
    MainActivityModule_ContributeMobileCivilID::class,
    MainActivityModule_ContributeMobileGeneralCivilID::class,
    MainActivityModule_ContributePrivacyStatementActivity::class,
    MainActivityModule_ContributeRootedDeviceActivity::class,
    MainActivityModule_ContributeSupportActivity::class,
    MainActivityModule_ContributeTermsConditionsActivity::class,
    MainActivityModule_ContributeTokenRenewalActivity::class,
])
abstract class AppActivityAndroidInjectorModule
