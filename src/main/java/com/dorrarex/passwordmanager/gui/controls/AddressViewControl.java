/*
 * Shows an address read-only. onAttachedToWindow finds the field controls and loads the country
 * dictionary, then fillControls writes the address's values into them, hides empty fields, stripes
 * the visible ones, and hides section titles that have nothing filled below them. setData stores
 * an address directly, while bindEntity reloads it from the address store by guid and posts a
 * runnable to the view. fillLayout reuses, adds or removes rows so that the phone and email
 * layouts show exactly the given values.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.metadata.Country;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;
import com.dorrarex.passwordmanager.dictionary.country.CountryList;

import unnamed.AppUtils2;
import unnamed.DictionaryEntry;
import unnamed.DispatchRunnable5;

public class AddressViewControl extends AbsViewEntryControl {
    /**
     * fillControls dereferences this without a null check, so it must be set through setData or
     * bindEntity before the view is attached.
     */
    public IAddress address;
    /**
     * Country dictionary loaded on attach; fillControls looks up entry names in it by country id.
     */
    public DictionaryList countries;
    public CommonDataEditControl nameControl;
    public CommonDataEditControl firstNameControl;
    public CommonDataEditControl lastNameControl;
    public CommonDataEditControl middleNameControl;
    public CommonDataEditControl stateControl;
    public CommonDataEditControl cityControl;
    public CommonDataEditControl countryControl;
    public CommonDataEditControl zipCodeControl;
    public CommonDataEditControl addressControl;
    public LinearLayout phonesLayout;
    public LinearLayout emailsLayout;

    /**
     * The constructor attaches to this View the set of attributes ({@code attributeSet})
     * specified in xml
     *
     * @param context      the Context the view runs in
     * @param attributeSet the set of attributes to apply
     */
    public AddressViewControl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onAttachedToWindow() {
        this.nameControl = (CommonDataEditControl) findViewById(R.id.titleEdit);
        this.countryControl = (CommonDataEditControl) findViewById(R.id.addressCountryCombo);
        this.stateControl = (CommonDataEditControl) findViewById(R.id.stateEdit);
        this.cityControl = (CommonDataEditControl) findViewById(R.id.cityEdit);
        this.zipCodeControl = (CommonDataEditControl) findViewById(R.id.zipCodeEdit);
        this.addressControl = (CommonDataEditControl) findViewById(R.id.addressEdit);
        this.firstNameControl = (CommonDataEditControl) findViewById(R.id.firstNameEdit);
        this.lastNameControl = (CommonDataEditControl) findViewById(R.id.lastNameEdit);
        this.middleNameControl = (CommonDataEditControl) findViewById(R.id.middleNameEdit);
        TextView phonesTitle = (TextView) findViewById(R.id.address_phones_list);
        this.phonesLayout = (LinearLayout) findViewById(R.id.address_phones_list_layout);
        TextView emailsTitle = (TextView) findViewById(R.id.address_emails_list);
        this.emailsLayout = (LinearLayout) findViewById(R.id.address_emails_list_layout);
        this.countries = new CountryList().loadDictionary(getResources());
        super.onAttachedToWindow();
        // fillControls runs on every attach, after the base class's own attach handling.
        fillControls();
    }

    @Override
    public void setData(IEntity entity) {
        // Only stores the entity; the controls change on the next fillControls call.
        if (entity instanceof IAddress) {
            this.address = (IAddress) entity;
            return;
        }
        throw new IllegalArgumentException("Incorrect entity type");
    }

    @Override
    public final void bindEntity(IEntity entity) {
        if (entity instanceof IAddress) {
            try {
                // Lets the checked exception be caught here.
                if (false) {
                    throw (DbErrorException) null;
                }
                // The address is reloaded from the store by guid instead of using the passed
                // entity.
                this.address = Database.getInstance().addressStore.getAddress(entity.getGuid());
            } catch (DbErrorException e) {
                // On a load error, the previous address stays in place and no refresh is posted.
                Log.e(AppUtils2.LOG_TAG, "Unable to load address", e);
                return;
            }
            post(new DispatchRunnable5(this, 1));
            return;
        }
        throw new IllegalArgumentException("Incorrect entity type");
    }

    public final void fillControls() {
        this.nameControl.setEditText(this.address.getName());
        // A known country is shown by its dictionary name, found by id; Unknown falls back to the
        // free-text country.
        if (this.address.getCountryInfo() != Country.Unknown) {
            this.countryControl.setEditText(((DictionaryEntry) this.countries.get(this.countries.getPositionForItemWithId(this.address.getCountryInfo().getId()))).name);
        } else {
            this.countryControl.setEditText(this.address.getCountry());
        }
        this.stateControl.setEditText(this.address.getState());
        this.cityControl.setEditText(this.address.getCity());
        this.zipCodeControl.setEditText(this.address.getPostalCode());
        this.addressControl.setEditText(this.address.getAddress());
        this.firstNameControl.setEditText(this.address.getFirstName());
        this.lastNameControl.setEditText(this.address.getLastName());
        this.middleNameControl.setEditText(this.address.getMiddleName());
        fillLayout(this.phonesLayout, this.address.getPhoneNumbers(), R.string.address_phone_title, R.string.copy_phone_message);
        fillLayout(this.emailsLayout, this.address.getAddressLines(), R.string.address_email_title, R.string.copy_email_message);
        // Only direct CommonDataEditControl children of item_root are striped; empty ones are
        // hidden and not counted, so the n-th shown field (from 0) is white when n is even and
        // light gray when it is odd, e.g. the first three shown fields are white, gray, white.
        ViewGroup root = (ViewGroup) findViewById(R.id.item_root);
        int childCount = root.getChildCount();
        int oddColor = getResources().getColor(R.color.light_gray);
        int evenColor = getResources().getColor(R.color.white);
        int shown = 0;
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);
            if (child instanceof CommonDataEditControl) {
                CommonDataEditControl commonDataEditControl = (CommonDataEditControl) child;
                if (TextUtils.isEmpty(commonDataEditControl.getEditText())) {
                    child.setVisibility(View.GONE);
                } else {
                    child.setVisibility(View.VISIBLE);
                    commonDataEditControl.setBackgroundColor((shown % 2 != 1) ? evenColor : oddColor);
                    shown++;
                }
            }
        }
        // Hides each title that has no filled field after it before the next title.
        boolean hasContent = false;
        // Walks from the last child backwards and stops before index 0. A filled field or a
        // LinearLayout with rows marks content. Each AppCompatTextView is shown only if content
        // was seen since the previous title, and then resets the flag. Other views are ignored.
        // E.g. for children title, filled field, title, empty field, the second title is hidden
        // and the first is never visited.
        for (int i = childCount - 1; i > 0; i--) {
            View child = root.getChildAt(i);
            if (child instanceof CommonDataEditControl) {
                if (TextUtils.isEmpty(((CommonDataEditControl) child).getEditText())) {
                    continue;
                }
            } else if (child instanceof LinearLayout) {
                if (((LinearLayout) child).getChildCount() <= 0) {
                    continue;
                }
            } else {
                if (child instanceof AppCompatTextView) {
                    if (hasContent) {
                        child.setVisibility(View.VISIBLE);
                    } else {
                        child.setVisibility(View.GONE);
                    }
                    hasContent = false;
                }
                continue;
            }
            hasContent = true;
        }
    }

    /**
     * Makes the layout hold exactly one row per value: existing rows are reused in order, missing
     * ones are appended, and surplus ones are removed.
     */
    public final void fillLayout(LinearLayout linearLayout, String[] values, int fieldNameRes, int copyMessageRes) {
        int childCount = linearLayout.getChildCount();
        int length = values.length;
        int childIndex = 0;
        int valueIndex = 0;
        while (childIndex < childCount && valueIndex < length) {
            int nextChild = childIndex + 1;
            ((CommonDataEditControl) linearLayout.getChildAt(childIndex)).setEditText(values[valueIndex]);
            childIndex = nextChild;
            valueIndex++;
        }
        while (valueIndex < length) {
            // New rows are read-only and copyable, have their titles hidden, and carry the field
            // name and copy message from the given resources.
            CommonDataEditControl commonDataEditControl = new CommonDataEditControl(getContext());
            commonDataEditControl.setTitlesVisibility(false);
            commonDataEditControl.setEditable(false);
            commonDataEditControl.setCopyable(true);
            commonDataEditControl.setCopyMessage(getContext().getString(copyMessageRes));
            commonDataEditControl.setInputType(131072);
            commonDataEditControl.setEditText(values[valueIndex]);
            commonDataEditControl.setFieldName(getResources().getString(fieldNameRes));
            linearLayout.addView(commonDataEditControl);
            valueIndex++;
        }
        // Removing at the same index works because later rows shift down each time; e.g. with 3
        // rows and 1 value, childIndex is 1, so index 1 is removed twice.
        while (childIndex < childCount) {
            linearLayout.removeViewAt(childIndex);
            childCount--;
        }
    }
}
