/*
 * Companion-style accessor returning the generated kotlinx.serialization serializer singleton used
 * to encode and decode ApkDownloadInfo.
 */
package com.dorrarex.platform.components.appupdate.impl.data.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ApkDownloadInfoCompanion {
    @NotNull
    public final KSerializer<ApkDownloadInfo> serializer() {
        return ApkDownloadInfo.$serializer.INSTANCE;
    }
}
