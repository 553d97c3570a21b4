/*
 * Shows a document as a scrollable PDF, with its display name in an expandable comment that can
 * slide away. The document from setData, and any view data, must be set before the view is
 * attached, because onAttachedToWindow reads them. A new view-data entry loads from its file Uri;
 * otherwise the bytes are fetched from the database's document store off the main thread.
 * loadDocument takes either form, and null shows the empty placeholder.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appsflyer.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.domain.viewdata.DocumentViewData;
import com.dorrarex.passwordmanager.pdf.view.ui.widget.ExpandableTextView;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import unnamed.AppUtils2;
import unnamed.DispatchRunnable5;
import unnamed.Exchange;
import unnamed.ExecutorSchedulers;
import unnamed.PdfViewConsumer;
import unnamed.PdfViewTask;
import unnamed.SchedulerHolder;

public class PdfViewControl extends AbsViewEntryControl {

    public static final int DEFAULT_VALUE = 0;

    public ExpandableTextView commentView;
    public Exchange pageIndicator;
    public IDocument document;
    public DocumentViewData viewData;
    /**
     * True only while the last comment set was non-empty; showComment and hideComment do nothing
     * when it is false.
     */
    public boolean commentVisible;
    /**
     * Becomes true once loadDocument is given non-null content, which keeps updateContent from
     * switching to the empty state.
     */
    public boolean pdfRendered;
    public PDFView pdfView;
    public View placeholderView;
    /**
     * Holds the pending content fetch so that detaching cancels it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PdfViewControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setComment(String comment) {
        // A null or empty name hides the comment entirely rather than showing an empty strip.
        commentVisible = !TextUtils.isEmpty(comment);
        commentView.setVisibility(commentVisible ? View.VISIBLE : View.GONE);
        ExpandableTextView view = commentView;
        view.fullText = comment;
        view.setText(comment, TextView.BufferType.NORMAL);
        view.post(new DispatchRunnable5(view, 27));
    }

    @Override
    public final void onAttachedToWindow() {
        LinearLayout topPanel = (LinearLayout) findViewById(R.id.topPanel);
        LinearLayout popupLayout = (LinearLayout) findViewById(R.id.popupLayout);

        commentView = (ExpandableTextView) findViewById(R.id.comment);
        pageIndicator = new Exchange((TextView) findViewById(R.id.pageIndicator));

        placeholderView = findViewById(R.id.document_placeholder);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        // Kept invisible until loadDocument shows it.
        pdfView.setVisibility(INVISIBLE);

        boolean needSecurityCheck = true;
        // Only a view-data entry marked new is read from its file Uri; without view data, or for
        // an existing entry, the stored bytes are fetched below.
        if (viewData != null) {
            if (viewData.isNew()) {
                needSecurityCheck = false;
                loadDocument(viewData.getFileUri());
            }
        }

        if (needSecurityCheck) {
            // Reads the store on the io scheduler and delivers the result on the scheduler from
            // SchedulerHolder.
            Single<byte[]> contentSingle = Single.fromCallable(
                    () -> Database.getInstance().documentStore.getDocumentData(document.getGuid()))
                    .subscribeOn(ExecutorSchedulers.ioScheduler)
                    .observeOn(SchedulerHolder.getScheduler());
            PdfViewConsumer onSuccess = new PdfViewConsumer(this, 0);
            PdfViewConsumer onError = new PdfViewConsumer(this, 1);
            // ConsumerSingleObserver passes the fetched bytes to the first consumer and any
            // failure to the second; keeping it in disposables lets detach cancel it.
            ConsumerSingleObserver disposable = new ConsumerSingleObserver<>(onSuccess, onError);
            contentSingle.subscribe(disposable);
            disposables.add(disposable);
        }

        super.onAttachedToWindow();
        // Runs on both load paths; after a non-null Uri was loaded, pdfRendered is already true,
        // so only the comment is set.
        updateContent();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Disposes the pending fetch so its consumers are not called after the view leaves the
        // window.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void setData(IEntity data) {
        if (!(data instanceof IDocument)) {
            throw new IllegalArgumentException("Incorrect entity type");
        }
        this.document = (IDocument) data;
    }

    public void setDocumentViewData(DocumentViewData viewData) {
        this.viewData = viewData;
    }

    public final void showComment() {
        if (commentVisible) {
            commentView.animate()
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator(2))
                    .start();
        }
    }

    public final void showEmptyState() {
        findViewById(R.id.actionbar).setVisibility(GONE);
        placeholderView.setVisibility(VISIBLE);
        pdfView.setVisibility(INVISIBLE);
    }

    public final void updateContent() {
        setComment(document.getDisplayName());
        if (!pdfRendered) {
            // Only consulted while nothing is rendered: a document with no stored content shows
            // the placeholder.
            if (!Database.getInstance().documentStore.hasDocumentData(document.getGuid())) {
                showEmptyState();
            }
        }
    }

    @Override
    public final void bindEntity(IEntity entity) {
        if (!(entity instanceof IDocument)) {
            return;
        }

        try {
            // Reloads the document by guid, so the view uses the stored copy rather than the
            // passed instance.
            this.document = Database.getInstance().documentStore.getDocument(entity.getGuid());
        } catch (Exception e) {
            String tag = AppUtils2.TAG;
            // On a lookup failure the previous document stays and no refresh is posted.
            return;
        }

        post(new PdfViewTask(this, 0));
    }

    public final void hideComment() {
        if (commentVisible) {
            // Slides the comment down by its own height; the end action runs only after the
            // animation finishes, and showComment moves it back to zero.
            commentView.animate()
                    .translationY(commentView.getHeight())
                    .withEndAction(new PdfViewTask(this, 1))
                    .setInterpolator(new AccelerateInterpolator(2))
                    .start();
        }
    }

    public final void loadDocument(Object data) {
        findViewById(R.id.actionbar).setVisibility(GONE);
        // Null content, such as a missing file Uri, shows the placeholder instead of loading.
        if (data == null) {
            showEmptyState();
        } else {
            pdfRendered = true;
            // Content other than a Uri must be a byte array, otherwise the cast throws.
            PDFView.Configurator config = data instanceof Uri
                    ? pdfView.fromUri((Uri) data)
                    : pdfView.fromBytes((byte[]) data);

            // The page number handle follows the pages; a document that cannot be opened shows the
            // empty state. Pages scroll vertically, double tap zooms.
            config.scrollHandle(pageIndicator)
                    .onError(new PdfViewConsumer(this, 3))
                    .spacing(getResources().getDimensionPixelSize(2131166145))
                    .enableDoubletap(true)
                    .swipeHorizontal(false)
                    .load();
        }
        pdfView.setVisibility(VISIBLE);
    }
}
