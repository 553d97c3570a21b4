package com.dorrarex.kpm.dictionary.operation_system;

import com.dorrarex.kpm.R;

/**
 * Список операционных систем.
 * 
 */
public enum OperationSystem {
    /** Неизвестно. */
    Unknown(R.drawable.unknown_os),
    /** Windows. */
    Windows(R.drawable.windows),
    /** Mac OS X. */
    MacOSX(R.drawable.mac),
    /** Android. */
    Android(R.drawable.android),
    /** iOS. */
    iOS(R.drawable.ios),
    /** Windows Phone. */
    WindowsPhone(R.drawable.windows);

    /**
     * Id изображения.
     */
    private final int mResourse;

    /**
     * Each constant holds the drawable resource shown for it. WindowsPhone reuses the Windows
     * image, and Unknown has its own.
     */
    private OperationSystem(final int aResource) {
        mResourse = aResource;
    }

    public final int getResourseId() {
        return mResourse;
    }
}
