/*
 * Stand-in for Huawei's AppGallery update SDK (com.huawei.hms:appservice / updatesdk, not served
 * by any registry here): the upgrade details the store hands back in its update intent. Only what
 * the app uses: it is read as a Serializable extra. There is no AppGallery on this host, so no
 * upgrade info ever arrives.
 */
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
