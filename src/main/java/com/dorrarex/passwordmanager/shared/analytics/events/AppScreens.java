/*
 * Enumerates the app's screens and screen states for analytics through the AppScreen interface.
 * The constants fall into groups by name prefix: item lists in initial and non-initial states,
 * create, edit, view and delete screens, help pages, installation wizard steps, license screens,
 * settings pages and sync results. Constants hold no fields, so a screen is identified only by its
 * constant.
 */
package com.dorrarex.passwordmanager.shared.analytics.events;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorrarex.analytics.interfaces.AppScreen;

public enum AppScreens implements AppScreen {
    AppCreateNewOrEdit,
    AppsDelete,
    AppsInitialScreen,
    AppsNotInitialScreen,
    AppViewItem,
    AutoBlock,
    AppTheme,
    BuyLicenseActivateYourKasperskyAccount,
    BuyLicenseScreen,
    ChangeMasterPassword,
    CreateNewDepositoryMasterPassword,
    CreateNewDepositoryWarningAboutData,
    CreateNewDepositoryWrongPassword,
    ForgetMasterPassword,
    FavoritesInitialScreen,
    AddressInitialScreen,
    BankCardInitialScreen,
    FavoritesNotInitialScreen,
    AddressNotInitialScreen,
    BankCardNotInitialScreen,
    HelpApps,
    HelpInternet,
    HelpMainScreen,
    HelpNotes,
    HelpAddress,
    HelpBankCard,
    HelpPersData,
    HelpPersBankAccountData,
    HelpPersBankCardData,
    HelpAddressData,
    HelpBankCardData,
    HelpPersPersData,
    InstallationWizardAccountActivated,
    InstallationWizardAccountsSynchStep,
    InstallationWizardActivateKasperskyAccount,
    InstallationWizardCreateAccountAlreadyUsed,
    InstallationWizardCreateAccountEmailPassword,
    InstallationWizardEnterMasterPassword,
    InstallationWizardInternetError,
    InstallationWizardKPMisReady,
    InstallationWizardLicAgrPrivacyStatement,
    InstallationWizardSignInAccountEmailPassword,
    InstallationWizardSignInOrCreateAccount,
    InstallationWizardWelcomePage,
    InternetCreateNewOrEdit,
    InternetCreateNewOrEditWrongFormat,
    InternetDelete,
    InternetInitialScreen,
    InternetNotInitialScreen,
    InternetViewItem,
    LicenseDataFinished,
    LicenseInfo,
    LicenseScreenBuyLicense,
    NewDepositoryIsReady,
    NewVersionAvailable,
    NotesDelete,
    NotesInitialScreen,
    NotesItemAddOrEdit,
    AddressAddOrEdit,
    BankCardAddOrEdit,
    NotesItemView,
    NotesNotInitialScreen,
    OtherCreateNewOrEdit,
    PasswordChangedNotification,
    SelectActiveAccounts,
    SelectActiveIdentitites,
    SettingsAboutApp,
    SettingsDataProvision,
    SettingsHelp,
    SettingsLicenseAgreement,
    SettingsMainScreen,
    SettingsPasteBoardLifetime,
    SettingsThirdPartyCode,
    SynchScreenSynchFailed,
    SynchScreenSynchronized,
    ;

    @Nullable
    @Override
    public Bundle getBundle() {
        // Null for every constant, so no screen report carries extra parameters.
        return null;
    }
}
