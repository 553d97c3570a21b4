/*
 * Collects device and environment details once, at construction: data directory, locale, hardware
 * id, OS release, a device name and a numeric device type. Every field is final, so a new instance
 * is needed whenever any of these values changes.
 */
package com.dorrarex.kpm.ucp;

import android.content.Context;
import android.os.Build;

import unnamed.DateUtils;
import unnamed.UcpConnectionWaiter;

public final class UcpSettings {

	//////////////////////////////////////////////////////////////////////////////
	// FIELDS

	private final String mDataDir;
	private final String mLocale;
	private final String mDeviceName;
	private final String mHardwareId;
	private final String mOsVersion;
	private final int mDeviceType;

	//////////////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS

	public UcpSettings(final String dataDir, Context context) {
		mDataDir = dataDir;
		mLocale = UcpConnectionWaiter.getLocale();
		mDeviceName = DateUtils.NAME;
		mHardwareId = UcpConnectionWaiter.getHardwareId(context);
		mOsVersion = Build.VERSION.RELEASE;
		// A tablet maps to 3 and anything else to 2, taken from DeviceType, so the enum's numbers
		// are what the stored type holds.
		mDeviceType = (DateUtils.isTablet(context, context.getResources()) ? DeviceType.Tablet.id() : DeviceType.Mobile.id());
	}

	enum DeviceType {

		/**
		 * Ids are fixed through the constructor rather than taken from ordinal order, so
		 * reordering the constants leaves id() unchanged.
		 */
		Mobile (2),
		Tablet (3)
		;

		//////////////////////////////////////////////////////////////////////////////
		// FIELDS

		private final int mId;

		//////////////////////////////////////////////////////////////////////////////
		// METHODS

		public final int id() {
			return mId;
		}

		//////////////////////////////////////////////////////////////////////////////
		// CONSTRUCTORS

		DeviceType(final int id) {
			mId = id;
		}

	}
}
