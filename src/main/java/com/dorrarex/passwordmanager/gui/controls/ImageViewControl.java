/*
 * Full-screen viewer for one stored document image, with a title and two panels. On attach it
 * finds its views, starts loading the bitmap on an IO thread with results delivered on the main
 * thread, and then fills the title, panels and rotation through updateView. The document comes
 * from setData or bindEntity and must be set before attach, because updateView reads it without a
 * null check. Pending loads live in a CompositeDisposable that detach clears before the shown
 * bitmap is dropped.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appsflyer.R;
import com.dorrarex.components.views.image.KpmImageView;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.domain.viewdata.DocumentViewData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import unnamed.ErrorConsumer;
import unnamed.DocumentLoader;
import unnamed.ImageLoadCallback;
import unnamed.AppUtils2;

public class ImageViewControl extends AbsViewEntryControl {

    public static final int INITIAL_STATE = 0;
    public TextView titleView;
    public IDocument document;
    public KpmImageView imageView;
    public LinearLayout infoPanel;
    public boolean isReady;
    public int rotation;
    public LinearLayout topPanel;

    public DocumentViewData documentViewData;
    public boolean forceLoad;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ImageViewControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        this.topPanel = (LinearLayout) findViewById(R.id.topPanel);
        this.infoPanel = (LinearLayout) findViewById(2131362001);
        this.titleView = (TextView) findViewById(2131362240);
        this.imageView = (KpmImageView) findViewById(2131362665);
        // The image starts invisible; showPlaceholderImage is one path that makes it visible.
        this.imageView.setFullScreen(true);
        this.imageView.setVisibility(View.INVISIBLE);

        // View data marked as new uses loader mode 0 with a separate error consumer; every other
        // case uses loader mode 1 and sends errors to the second ImageLoadCallback. Both paths
        // register their observer so that detach can cancel it.
        if (documentViewData != null && documentViewData.isNew()) {
            Single<Bitmap> single = Single.fromCallable(new DocumentLoader(this, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ImageLoadCallback(this, 0), new ErrorConsumer(20));
            single.subscribe(observer);
            disposables.add(observer);
        } else {
            Single<Bitmap> single = Single.fromCallable(new DocumentLoader(this, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ImageLoadCallback(this, 0), new ImageLoadCallback(this, 1));
            single.subscribe(observer);
            disposables.add(observer);
        }

        super.onAttachedToWindow();

        updateView();
    }

    @Override
    public void setData(IEntity theEntity) {
        if (theEntity instanceof IDocument) {
            this.document = (IDocument) theEntity;
            return;
        }
        // Any other entity type is rejected here, while bindEntity silently ignores one.
        throw new IllegalArgumentException("Incorrect entity type");
    }

    @Override
    public final void onDetachedFromWindow() {
        // Pending loads are disposed first. The shown bitmap is then released from the view; it is
        // loaded again on the next attach.
        disposables.clear();
        super.onDetachedFromWindow();
        Bitmap bitmap;
        Drawable drawable = this.imageView.getDrawable();
        if (!(drawable == null || !(drawable instanceof BitmapDrawable) || (bitmap = ((BitmapDrawable) drawable).getBitmap()) == null)) {
            this.imageView.setImageDrawable(null);
        }
    }

    @Override // com.dorrarex.passwordmanager.gui.controls.AbsViewEntryControl
    public final void bindEntity(IEntity data) {
        if (!(data instanceof IDocument)) {
            return;
        }
        try {
            // The document is read again from the store by guid; any failure leaves the current
            // document and view untouched.
            this.document = Database.getInstance().documentStore.getDocument(data.getGuid());
        } catch (Exception e) {
            String s = AppUtils2.TAG;
            return;
        }
        // updateView is posted so the view changes run on the UI thread after this call returns.
        post(() -> updateView());
    }

    public void setDocumentViewData(DocumentViewData data) {
        documentViewData = data;
    }

    /**
     * Hides a view by id, shows a fixed image resource, disables zoom and resets rotation to 0 so
     * an earlier rotation does not carry over.
     */
    public final void showPlaceholderImage() {
        findViewById(2131362669).setVisibility(View.GONE);
        imageView.setImageResource(2131231620);
        imageView.setZoomable(false);
        imageView.setRotation(0.0f);
        imageView.setVisibility(View.VISIBLE);
    }

    public final void updateView() {
        // An empty or null display name hides the title instead of showing blank text.
        if (!TextUtils.isEmpty(document.getDisplayName())) {
            titleView.setText(document.getDisplayName());
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        setPanelsVisible(0);

        // The placeholder is shown only when loading is not forced, the view data is absent or not
        // new, and the store has no data for the document's guid; in that case the rotation field
        // keeps its old value.
        if (!forceLoad && ((documentViewData == null || !documentViewData.isNew()) &&
                !Database.getInstance().documentStore.hasDocumentData(document.getGuid()))) {
            showPlaceholderImage();
            return;
        }

        // When view data is set, its rotation takes precedence.
        rotation = documentViewData != null
                ? documentViewData.getRotation()
                : document.getRevision();
        imageView.setRotation(rotation);
    }

    /**
     * VISIBLE fades both panels in over 500 ms; any other value fades them out and marks them
     * GONE. Both panels share one animation instance.
     */
    public final void setPanelsVisible(int visibility) {
        if (visibility == View.VISIBLE) {
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(500);
            topPanel.setAnimation(animation);
            topPanel.setVisibility(View.VISIBLE);
            infoPanel.setAnimation(animation);
            infoPanel.setVisibility(View.VISIBLE);
        } else {
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(500);
            topPanel.setAnimation(animation);
            topPanel.setVisibility(View.GONE);
            infoPanel.setAnimation(animation);
            infoPanel.setVisibility(View.GONE);
        }
    }
}
