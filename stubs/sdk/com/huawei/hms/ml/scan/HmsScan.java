/*
 * Plain stand-in for Huawei Scan Kit's scan result (com.huawei.hms:scan, not served by any
 * registry here; see com.huawei.hms.hmsscankit.RemoteView). Only the members the app reads
 * (HmsScanResultMapper): the decoded text, the code format and the content form the scanner
 * recognised, with the Wi-Fi and contact details of those forms. The scanner on the device builds
 * results; here whoever stands in for it does, through the constructors.
 */
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public static final int ARTICLE_NUMBER_FORM = 1001;
    public static final int EMAIL_CONTENT_FORM = 1002;
    public static final int TEL_PHONE_NUMBER_FORM = 1003;
    public static final int PURE_TEXT_FORM = 1004;
    public static final int SMS_FORM = 1005;
    public static final int URL_FORM = 1006;
    public static final int WIFI_CONNECT_INFO_FORM = 1007;
    public static final int EVENT_INFO_FORM = 1008;
    public static final int CONTACT_DETAIL_FORM = 1009;
    public static final int DRIVER_INFO_FORM = 1010;
    public static final int LOCATION_COORDINATE_FORM = 1011;
    public static final int ISBN_NUMBER_FORM = 1012;

    private final String originalValue;
    private final String showResult;
    private final int scanType;
    private final int scanTypeForm;
    private final WiFiConnectionInfo wiFiConnectionInfo;
    private final ContactDetail contactDetail;

    public HmsScan(String originalValue, String showResult, int scanType, int scanTypeForm,
            WiFiConnectionInfo wiFiConnectionInfo, ContactDetail contactDetail) {
        this.originalValue = originalValue;
        this.showResult = showResult;
        this.scanType = scanType;
        this.scanTypeForm = scanTypeForm;
        this.wiFiConnectionInfo = wiFiConnectionInfo;
        this.contactDetail = contactDetail;
    }

    public HmsScan(String originalValue, String showResult, int scanType, int scanTypeForm) {
        this(originalValue, showResult, scanType, scanTypeForm, null, null);
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public String getShowResult() {
        return showResult;
    }

    public int getScanType() {
        return scanType;
    }

    public int getScanTypeForm() {
        return scanTypeForm;
    }

    public WiFiConnectionInfo getWiFiConnectionInfo() {
        return wiFiConnectionInfo;
    }

    public ContactDetail getContactDetail() {
        return contactDetail;
    }

    public static class WiFiConnectionInfo {
        public static final int NO_PASSWORD_MODE_TYPE = 0;
        public static final int WEP_MODE_TYPE = 1;
        public static final int WPA_MODE_TYPE = 2;
        public static final int SAE_MODE_TYPE = 3;

        private final String ssidNumber;
        private final String password;
        private final int cipherMode;

        public WiFiConnectionInfo(String ssidNumber, String password, int cipherMode) {
            this.ssidNumber = ssidNumber;
            this.password = password;
            this.cipherMode = cipherMode;
        }

        public String getSsidNumber() {
            return ssidNumber;
        }

        public String getPassword() {
            return password;
        }

        public int getCipherMode() {
            return cipherMode;
        }
    }

    public static class ContactDetail {
        private final PeopleName peopleName;
        private final TelPhoneNumber[] telPhoneNumbers;
        private final EmailContent[] emailContents;
        private final String company;
        private final String title;
        private final AddressInfo[] addressesInfos;
        private final String note;
        private final String[] contactLinks;

        public ContactDetail(PeopleName peopleName, TelPhoneNumber[] telPhoneNumbers,
                EmailContent[] emailContents, String company, String title,
                AddressInfo[] addressesInfos, String note, String[] contactLinks) {
            this.peopleName = peopleName;
            this.telPhoneNumbers = telPhoneNumbers;
            this.emailContents = emailContents;
            this.company = company;
            this.title = title;
            this.addressesInfos = addressesInfos;
            this.note = note;
            this.contactLinks = contactLinks;
        }

        public PeopleName getPeopleName() {
            return peopleName;
        }

        public TelPhoneNumber[] getTelPhoneNumbers() {
            return telPhoneNumbers;
        }

        public EmailContent[] getEmailContents() {
            return emailContents;
        }

        public String getCompany() {
            return company;
        }

        public String getTitle() {
            return title;
        }

        public AddressInfo[] getAddressesInfos() {
            return addressesInfos;
        }

        public String getNote() {
            return note;
        }

        public String[] getContactLinks() {
            return contactLinks;
        }
    }

    public static class PeopleName {
        private final String givenName;
        private final String familyName;

        public PeopleName(String givenName, String familyName) {
            this.givenName = givenName;
            this.familyName = familyName;
        }

        public String getGivenName() {
            return givenName;
        }

        public String getFamilyName() {
            return familyName;
        }
    }

    public static class TelPhoneNumber {
        private final int useType;
        private final String telPhoneNumber;

        public TelPhoneNumber(int useType, String telPhoneNumber) {
            this.useType = useType;
            this.telPhoneNumber = telPhoneNumber;
        }

        public int getUseType() {
            return useType;
        }

        public String getTelPhoneNumber() {
            return telPhoneNumber;
        }
    }

    public static class EmailContent {
        private final String addressInfo;
        private final int addressType;

        public EmailContent(String addressInfo, int addressType) {
            this.addressInfo = addressInfo;
            this.addressType = addressType;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public int getAddressType() {
            return addressType;
        }
    }

    public static class AddressInfo {
        private final String[] addressDetails;

        public AddressInfo(String[] addressDetails) {
            this.addressDetails = addressDetails;
        }

        public String[] getAddressDetails() {
            return addressDetails;
        }
    }
}
