/*
 * Read-only view of a secure memo. setData stores the memo, and onAttachedToWindow shows its
 * content and attaches a copy listener when the view is a CopyMonitorTextView. bindEntity reloads
 * the memo from the store and posts a refresh. setData must run before attach, because attach
 * reads the memo's content.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.ISecureMemo;
import com.dorrarex.passwordmanager.gui.view.CopyMonitorTextView;

import unnamed.AppUtils2;
import unnamed.DispatchingFunction;
import unnamed.RetryRunnable;

public class MemoViewControl extends AbsViewEntryControl {

    public TextView contentView;
    public ISecureMemo memo;

    public MemoViewControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        contentView = (TextView) findViewById(2131362259);

        super.onAttachedToWindow();

        // contentView is found before super.onAttachedToWindow() runs, and its text is filled only
        // after it.
        contentView.setText(memo.getContent());

        if (contentView instanceof CopyMonitorTextView) {
            ((CopyMonitorTextView) contentView).setCopyMonitorTextViewListener(new DispatchingFunction(3));
        }
    }

    @Override
    public void setData(IEntity entity) {
        if (!(entity instanceof ISecureMemo)) {
            throw new IllegalArgumentException("Incorrect entity type");
        }

        memo = (ISecureMemo) entity;
    }

    @Override
    public final void bindEntity(IEntity entity) {
        // Unlike setData, a non-memo entity is ignored here instead of throwing.
        if (!(entity instanceof ISecureMemo)) {
            return;
        }

        try {
            // The memo is reloaded from the store. On a database error the previous memo is kept
            // and no refresh is posted.
            memo = Database.getInstance().secureMemoStore.getByGuid(entity.getGuid());
        }
        catch (DbErrorException e) {
            Log.e(AppUtils2.TAG, "Failed to reload memo", e);
            return;
        }

        // The refresh runs later on the UI thread, after the reloaded memo has been stored.
        post(new RetryRunnable(this, 22));
    }
}
