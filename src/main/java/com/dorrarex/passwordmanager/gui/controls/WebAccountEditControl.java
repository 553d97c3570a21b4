package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

import unnamed.AccountData;
import unnamed.DateUtils;
import unnamed.IconFileStorage;
import unnamed.StringUtils;
import unnamed.TextFieldEditor;
import unnamed.UrlMatcher;
import unnamed.WebAccountData;
import unnamed.WebAccountEntry;

public class WebAccountEditControl extends AbsAccountEditControl {

    private WebAccountData accountData;

    private TextFieldEditor linkEditor;
    private ImageView iconView;

    // The link field itself; the apply-type sheet (ClickDispatcher2 case 3) reads its text.
    public EditText urlInput;
    // The apply-type sheet left open by the last click, dismissed before a new one is shown.
    public BottomSheetDialog dialog;
    public UrlMatcher urlMatcher;
    // The apply type last chosen for the link; its row gets the edit icon in the sheet.
    public IWebAccount.UrlApplyType urlApplyType;
    // Every edit of the link field is published here (DispatchingTextWatcher).
    public final PublishSubject<String> textSubject = PublishSubject.create();

    public WebAccountEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        // Child views are looked up here, before the base attach handling runs; hasChanges,
        // resetState and the other overrides dereference them and fail if called before
        // attachment.
        linkEditor = new TextFieldEditor(findViewById(R.id.weblinkEdit));
        urlInput = (EditText)findViewById(R.id.weblinkEdit);
        linkEditor.setMaxLength(2048);
        iconView = (ImageView)findViewById(R.id.icon);

        linkEditor.addInputFlags(524288);

        super.onAttachedToWindow();
    }

    @Override
    public final boolean hasChanges() {
        // Read-only, save-blocked or never-reset controls never report changes.
        if (!isEditable() || saveBlocked || accountData == null) return false;

        // Both sides are normalized first, so differences that normalizeUrl removes don't count as
        // an edit.
        String oldUrl = accountData.url;
        oldUrl = DateUtils.normalizeUrl(oldUrl);

        String newUrl = linkEditor.getText();
        newUrl = DateUtils.normalizeUrl(newUrl);

        if (!oldUrl.equals(newUrl))
            return true;

        return super.hasChanges();
    }

    @Override
    protected final List<String> getEmptyFields() {

        List<String> emptyFields = super.getEmptyFields();

        // Blank, not just empty: a link of only whitespace is listed as missing.
        if (StringUtils.isBlank(linkEditor.getText()))
            emptyFields.add(getContext().getString(R.string.str_edit_entry_dialog_empty_field_url));
        return emptyFields;
    }

    @Override
    public final void resetState() {
        super.resetState();
        // entryData must be a WebAccountData here or the cast throws.
        accountData = (WebAccountData)entryData;

        // Only touched when the account has an icon; otherwise the view keeps its previous image
        // and visibility. A stored icon file wins over one generated from the URL.
        if (accountData.icon != null)
        {
            Bitmap bmp = null;
            File file = IconFileStorage.getIconFile(getContext(), accountData);
            if (file.exists()) {
                getContext();
                bmp = IconFileStorage.loadBitmap(file);
            } else {
                bmp = DateUtils.createIcon(getContext(), accountData.url);
            }

            iconView.setImageBitmap(bmp);
            iconView.setVisibility(VISIBLE);
        }

        linkEditor.setEditable(isEditable());
        linkEditor.setText(accountData.url);
    }

    @Override
    public void setCopyBtnVisibility(boolean show) {
        super.setCopyBtnVisibility(show);
        linkEditor.setCopyButtonVisible(show);
    }

    @Override
    public void setTitlesVisibility(boolean visibility) {
        super.setTitlesVisibility(visibility);
        linkEditor.setTitleVisible(visibility);
    }

    @Override
    public final void applyTo(AccountData accountData) {
        super.applyTo(accountData);

        // Must be a WebAccountEntry. The raw editor text is stored, not the normalized form
        // hasChanges compares.
        WebAccountEntry webInfo = (WebAccountEntry)accountData;
        String link = linkEditor.getText();
        webInfo.url = link;
    }

    @Override
    protected final int getLayoutResId() {
        return R.raw.create_webaccount;
    }

    /**
     * Takes the apply type and URL chosen in the sheet: the type is kept and the URL shown in the
     * link field.
     */
    public final void applyUrl(IWebAccount.UrlApplyType type, String url) {
        urlApplyType = type;
        urlInput.setText(url);
    }

    /**
     * Shows or clears the link field's empty-URL error.
     */
    public final void updateError(boolean show) {
        urlInput.setError(show ? getContext().getString(R.string.str_edit_entry_dialog_empty_field_url) : null);
    }
}
