package com.dorrarex.remote.linkedapp.notification.kpm_stats;

import com.dorrarex.remote.linkedapp.notification.NotificationMessage;

/**
 * The vault's document count (documents and files older than a year) sent to linked apps after
 * the entity counts are updated.
 */
public class DocumentsCountMessage extends NotificationMessage {

    static final long serialVersionUID = 0L;

    private final int mDocumentsCount;

    public DocumentsCountMessage(final int documentsCount) {
        mDocumentsCount = documentsCount;
    }

    public int getDocumentsCount() {
        return mDocumentsCount;
    }
}
