/*
 * Builds a consent form of GDPR checkboxes inside a parent container. The constructor inflates a
 * fixed layout, and setupUi finds the child views, applies the texts, visibilities and element
 * order from XML attributes, then sorts each check view into a main or additional list and marks
 * which ones are required. Those two lists drive updateConfirmButtonState, which enables the
 * confirm button only when every visible required box is checked, and
 * updateAdditionalTextVisibility, which shows the terms text only next to visible additional
 * boxes. The show/hide setters, setRequiredGdprCheckView and every checkbox toggle feed back into
 * these two recalculations. setElementsOrder restacks the elements by chaining ConstraintLayout
 * top constraints below the main text.
 */
package com.dorrarex.uikit2.components.gdpr;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;

import com.dorrarex.uikit2.R;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;
import com.dorrarex.uikit2.widget.container.ParentContainerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.DispatchingFunction12;
import unnamed.GdprCheckClickListener;
import unnamed.LazyFactory;
import unnamed.AppUtilsKt;
import unnamed.ViewAccessibility;
import unnamed.MiscUtils;
import unnamed.ShowConditionListener;

public class GdprTermsAndConditionsView extends ParentContainerView implements CompoundButton.OnCheckedChangeListener {

    public enum Element {
        Eula,
        PrivacyPolicy,
        WebPortal,
        EulaSupplement,
        AdditionalText,
        Functional,
        Marketing,
        CallFilter,
        VPN,
        SmartProtectionWifi,
        SmartProtectionWebsites
    }

    // region Final fields
    public final HashMap<GdprAgreementType, GdprCheckView> checkViews = new HashMap<>();
    /**
     * setupCheckView fills both lists: LicenseAgreement, PrivacyPolicy and EulaSupplement go to
     * mainCheckList, and every other type goes to additionalCheckList. Both lists are filled by
     * iterating the HashMap, so their order follows hash order, not the on-screen order.
     */
    public final ArrayList<GdprCheckView> mainCheckList = new ArrayList<>();
    public final ArrayList<GdprCheckView> additionalCheckList = new ArrayList<>();
    // endregion

    // region Views fields
    @Nullable public TextView titleView;
    @Nullable public TextView additionalTextView;
    @Nullable public TextView mainTextView;
    @Nullable public TextView termsAdditionalTextView;
    @Nullable public TextView additionalSubtitleView;
    @Nullable public View footerShadowView;
    @Nullable public CardView footerShadowCard;
    @Nullable public UikitExtendedButton confirmButton;
    @Nullable public NestedScrollView scrollView;
    @Nullable public ConstraintLayout constraintLayout;
    // endregion

    public float cardElevation = 0;
    /**
     * Read from the additional_required attribute before the setupCheckView loop runs. When true,
     * every check view is marked required, not only the three main types, so optional boxes also
     * block the confirm button.
     */
    public boolean additionalRequired;

    public GdprTermsAndConditionsView(@NonNull Context context) {
        this(context, null);
    }

    public GdprTermsAndConditionsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: the layout must be inflated before setupUi looks up its children, and
     * setupUi must fill checkViews before the loop below can attach listeners to them.
     */
    public GdprTermsAndConditionsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPrimaryWebBackground();

        inflateContent(R.layout.layout_gdpr_terms_and_conditions);
        setToolbarVisible(false);

        setupUi(attrs);

        // Registering this view as the listener makes every checkbox toggle re-run the confirm
        // button check through onCheckedChanged.
        for (GdprCheckView checkView : checkViews.values()) {
            checkView.setOnCheckedChangeListener(this);
        }
    }

    // region Properties
    public List<GdprCheckView> getAdditionalCheckList() {
        // Returns the field itself, not a copy, so changing this list changes which views the
        // button and text checks consider.
        return additionalCheckList;
    }

    public Collection<GdprCheckView> getCheckViews() {
        // A live view of the map's values; it iterates in HashMap order, not in layout order.
        return checkViews.values();
    }

    public List<GdprCheckView> getMainCheckList() {
        return mainCheckList;
    }

    public final void setAdditionalSubtitle(CharSequence text) {
        // The other four arguments are null, and setTexts only writes non-null values, so their
        // current texts stay as they are.
        setTexts(null, null, null, null, text);
    }

    public final void setAdditionalText(CharSequence text) {
        setTexts(null, null, null, text, null);
    }

    /**
     * While inProgress is true, every main and additional check view is disabled so choices cannot
     * change during loading. The button's enabled flag is recalculated only when loading ends.
     */
    public void setButtonInProgress(boolean inProgress) {
        if (confirmButton != null) {
            confirmButton.setStateLoading(inProgress);
        }

        // Блокируем нажатие на чекбоксы
        boolean isEnabled = !inProgress;
        for (GdprCheckView mainCheckView : mainCheckList) {
            mainCheckView.setEnabled(isEnabled);
        }
        for (GdprCheckView checkView : additionalCheckList) {
            checkView.setEnabled(isEnabled);
        }

        // Если анимация крутилки выключается, то нам нужно пересчитать состояние кнопки.
        if (!inProgress) {
            updateConfirmButtonState();
        }
    }

    public final void setCheckViewSubtitle(@NonNull GdprAgreementType type, @Nullable CharSequence text) {
        // A type with no entry in the map returns null here and is ignored.
        GdprCheckView checkView = checkViews.get(type);
        if (null != checkView) {
            checkView.setSubtitleText(text);
        }
    }

    public final void setConfirmButtonText(String text) {
        if (confirmButton != null) {
            confirmButton.setStandardText(text);
        }
    }

    /**
     * Elements missing from the list are hidden, with two exceptions: AdditionalText is only
     * hidden when absent and is never shown here, and EulaSupplement keeps its visibility because
     * it is not toggled here. The list must contain at least one element, because its first entry
     * is always read.
     */
    public void setElementsOrder(@NonNull List<Element> elementsOrder) {
        setShowEula(elementsOrder.contains(Element.Eula));
        setShowPrivacyPolicy(elementsOrder.contains(Element.PrivacyPolicy));
        setShowWebPortal(elementsOrder.contains(Element.WebPortal));

        if (!elementsOrder.contains(Element.AdditionalText) && null != termsAdditionalTextView) {
            termsAdditionalTextView.setVisibility(View.GONE);
        }
        // Each of these setters also recomputes the confirm button and the additional texts, so
        // those checks run once per setter call.
        setShowKsnNonMarketing(elementsOrder.contains(Element.Functional));
        setShowKsnMarketing(elementsOrder.contains(Element.Marketing));
        setShowCallFiler(elementsOrder.contains(Element.CallFilter));
        setShowVpnAgreement(elementsOrder.contains(Element.VPN));
        setShowSmartProtectionWifi(elementsOrder.contains(Element.SmartProtectionWifi));
        setShowSmartProtectionWebsites(elementsOrder.contains(Element.SmartProtectionWebsites));

        // The first element is pinned below the main text view. For example, [Eula, Marketing,
        // VPN] puts Eula under the main text, Marketing under Eula and VPN under Marketing.
        int firstElementViewId = getElementView(elementsOrder.get(0)).getId();
        int headerId = mainTextView.getId();
        // Cloning copies the layout's current constraints. Only this view's TOP link is replaced,
        // so its other constraints survive applyTo.
        ConstraintSet initialSet = new ConstraintSet();
        initialSet.clone(constraintLayout);
        initialSet.connect(firstElementViewId, ConstraintSet.TOP, headerId, ConstraintSet.BOTTOM);
        initialSet.applyTo(constraintLayout);

        // Each pass places element i below element i - 1. A new ConstraintSet is cloned each time,
        // so the connection made in the previous pass is already included.
        for (int i = 1; i < elementsOrder.size(); i++) {
            int nextViewId = getElementView(elementsOrder.get(i)).getId();
            int previousViewId = getElementView(elementsOrder.get(i - 1)).getId();
            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayout);
            set.connect(nextViewId, ConstraintSet.TOP, previousViewId, ConstraintSet.BOTTOM);
            set.applyTo(constraintLayout);
        }
    }

    public final void setGdprAdditionalText(CharSequence text) {
        // The third argument of setTexts fills additionalTextView, not termsAdditionalTextView.
        setTexts(null, null, text, null, null);
    }

    public final void setMainText(CharSequence text) {
        setTexts(null, text, null, null, null);
    }

    public final void setMainTextVisibility(int visibility) {
        if (null != mainTextView) {
            mainTextView.setVisibility(visibility);
        }
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        if (null != confirmButton) {
            ViewAccessibility.setClickListenerWrapped(confirmButton, listener);
        }
    }

    /**
     * Установить листенер отображения состояния чеков
     */
    public void setOnShowConditionListener(ShowConditionListener listener) {
        // Each check view gets its own GdprCheckClickListener, built from that view and the shared
        // listener, which replaces any button listener set before. After setupUi every entry of
        // checkViews is in one of the two lists, so all check views are covered.
        getMainCheckList().forEach(checkView -> checkView.setOnButtonClickListener(new GdprCheckClickListener(checkView, listener)));
        getAdditionalCheckList().forEach(checkView -> checkView.setOnButtonClickListener(new GdprCheckClickListener(checkView, listener)));
    }

    /**
     * Types with no check view are skipped. The confirm button is re-evaluated once the new flags
     * are applied.
     */
    public void setRequiredGdprCheckView(boolean required, GdprAgreementType... types) {
        for (GdprAgreementType type : types) {
            if (checkViews.containsKey(type)) {
                GdprCheckView checkView = checkViews.get(type);
                checkView.setRequired(required);
            }
        }
        updateConfirmButtonState();
    }

    public void setShowCallFiler(boolean visible) {
        // Hiding a required unchecked box can enable the confirm button, and hiding the last
        // visible additional box hides the terms text. For that reason both recalculations run
        // after each visibility change.
        checkViews.get(GdprAgreementType.CallFilter).setVisibility(visible ? View.VISIBLE : View.GONE);
        updateConfirmButtonState();
        updateAdditionalTextVisibility();
    }

    public void setShowEula(boolean visible) {
        // Uses the same pattern as the other single-type setters: toggle one view, then refresh
        // the button and the additional texts.
        checkViews.get(GdprAgreementType.LicenseAgreement).setVisibility(visible ? View.VISIBLE : View.GONE);
        updateConfirmButtonState();
        updateAdditionalTextVisibility();
    }

    public void setShowEulaSupplement(boolean visible) {
        // EulaSupplement is in mainCheckList. Hiding it can enable the button, but it never
        // affects termsAdditionalTextView, whose visibility depends only on the additional check
        // views.
        checkViews.get(GdprAgreementType.EulaSupplement).setVisibility(visible ? View.VISIBLE : View.GONE);
        updateConfirmButtonState();
        updateAdditionalTextVisibility();
    }

    /**
     * устанавливаем видимость чекбоксов
     */
    public void setShowGdprCheckView(boolean visible, GdprAgreementType... types) {
        // Unlike the single-type setters, types missing from the map are skipped. The two
        // recalculations run once after all types are updated, not once per type.
        for (GdprAgreementType type : types) {
            if (checkViews.containsKey(type)) {
                checkViews.get(type).setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
        updateConfirmButtonState();
        updateAdditionalTextVisibility();
    }

    public void setShowKsnMarketing(boolean visible) {
        // KsnMarketing is an additional check view. It blocks the button only when
        // additionalRequired or setRequiredGdprCheckView made it required, and its visibility
        // helps decide whether termsAdditionalTextView may show.
        checkViews.get(GdprAgreementType.KsnMarketing).setVisibility(visible ? View.VISIBLE : View.GONE);
        updateConfirmButtonState();
        updateAdditionalTextVisibility();
    }

    public void setShowKsnNonMarketing(boolean visible) {
        checkViews.get(GdprAgreementType.KsnFunctional).setVisibility(visible ? View.VISIBLE : View.GONE);
        updateConfirmButtonState();
        updateAdditionalTextVisibility();
    }

    public void setShowPrivacyPolicy(boolean visible) {
        checkViews.get(GdprAgreementType.PrivacyPolicy).setVisibility(visible ? View.VISIBLE : View.GONE);
        updateConfirmButtonState();
        updateAdditionalTextVisibility();
    }

    public void setShowSmartProtectionWebsites(boolean visible) {
        checkViews.get(GdprAgreementType.SmartProtectionWebsites).setVisibility(visible ? View.VISIBLE : View.GONE);
        updateConfirmButtonState();
        updateAdditionalTextVisibility();
    }

    public void setShowSmartProtectionWifi(boolean visible) {
        checkViews.get(GdprAgreementType.SmartProtectionWifi).setVisibility(visible ? View.VISIBLE : View.GONE);
        updateConfirmButtonState();
        updateAdditionalTextVisibility();
    }

    public void setShowVpnAgreement(boolean visible) {
        checkViews.get(GdprAgreementType.VPN).setVisibility(visible ? View.VISIBLE : View.GONE);
        updateConfirmButtonState();
        updateAdditionalTextVisibility();
    }

    public void setShowWebPortal(boolean visible) {
        checkViews.get(GdprAgreementType.WebPortal).setVisibility(visible ? View.VISIBLE : View.GONE);
        updateConfirmButtonState();
        updateAdditionalTextVisibility();
    }

    public final void setTitle(CharSequence text) {
        setTexts(text, null, null, null, null);
    }

    public final void setTitleVisibility(int visibility) {
        if (null != titleView) {
            titleView.setVisibility(visibility);
        }
    }

    public final View getElementView(Element element) {
        // Maps each layout element to its view for ordering. AdditionalText is the only element
        // not backed by a check view; it returns termsAdditionalTextView.
        switch (element) {
            case Eula:
                return checkViews.get(GdprAgreementType.LicenseAgreement);
            case PrivacyPolicy:
                return checkViews.get(GdprAgreementType.PrivacyPolicy);
            case WebPortal:
                return checkViews.get(GdprAgreementType.WebPortal);
            case EulaSupplement:
                return checkViews.get(GdprAgreementType.EulaSupplement);
            case AdditionalText:
                return termsAdditionalTextView;
            case Functional:
                return checkViews.get(GdprAgreementType.KsnFunctional);
            case Marketing:
                return checkViews.get(GdprAgreementType.KsnMarketing);
            case CallFilter:
                return checkViews.get(GdprAgreementType.CallFilter);
            case VPN:
                return checkViews.get(GdprAgreementType.VPN);
            case SmartProtectionWifi:
                return checkViews.get(GdprAgreementType.SmartProtectionWifi);
            case SmartProtectionWebsites:
                return checkViews.get(GdprAgreementType.SmartProtectionWebsites);
            default:
                throw new IllegalArgumentException("Unknown element: " + element);
        }
    }

    /**
     * Устанавливает тексты элементов формы
     */
    public final void setTexts(CharSequence title, CharSequence mainText, CharSequence additionalText, CharSequence termsAdditionalText, CharSequence additionalSubtitle) {
        // A null argument leaves that view's current text in place, so partial updates such as
        // setTitle change only one view.
        if (null != titleView && null != title) {
            titleView.setText(title);
        }

        if (null != mainTextView && null != mainText) {
            mainTextView.setText(mainText);
        }

        if (null != additionalTextView && null != additionalText) {
            additionalTextView.setText(additionalText);
        }

        if (null != termsAdditionalTextView && null != termsAdditionalText) {
            termsAdditionalTextView.setText(termsAdditionalText);
        }

        if (null != additionalSubtitleView && null != additionalSubtitle) {
            additionalSubtitleView.setText(additionalSubtitle);
        }

        // Visibility is derived from the text after the update: empty text hides the view and any
        // non-empty text shows it.
        if (null != additionalTextView) {
            additionalTextView.setVisibility(!additionalTextView.getText().toString().isEmpty() ? VISIBLE : GONE);
        }

        // Here termsAdditionalTextView is shown for any non-empty text, whatever the check views
        // are doing. updateAdditionalTextVisibility applies the stricter rule that at least one
        // additional check view must also be visible. For example, setAdditionalText("") clears
        // the text and hides the view, while setAdditionalText(null) keeps the old text.
        if (termsAdditionalTextView.getText().toString().isEmpty()) {
            termsAdditionalTextView.setVisibility(GONE);
        } else {
            termsAdditionalTextView.setVisibility(View.VISIBLE);
        }

        // additionalSubtitleView follows the same empty-text rule and does not depend on any check
        // view.
        if (additionalSubtitleView.getText().toString().isEmpty()) {
            additionalSubtitleView.setVisibility(GONE);
        } else {
            additionalSubtitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Обновить состояние кнопки подтверждения Отсутствие нажатия на один из обязательных чекбоксов
     * включает состояние disabled кнопки
     */
    public final void updateConfirmButtonState() {
        // The button starts enabled and is disabled if any check view is unchecked, visible and
        // required; hidden or optional boxes never block it. For example, a visible, required,
        // unchecked Eula disables the button even when every other box is checked, and hiding Eula
        // enables it again.
        boolean canEnableButton = true;

        for (GdprCheckView checkView : mainCheckList) {
            if (!checkView.checkBox.isChecked() && checkView.getVisibility() == VISIBLE && checkView.required) {
                canEnableButton = false;
            }
        }

        for (GdprCheckView checkView : additionalCheckList) {
            if (!checkView.checkBox.isChecked() && checkView.getVisibility() == VISIBLE && checkView.required) {
                canEnableButton = false;
            }
        }

        if (confirmButton != null) {
            confirmButton.setEnabled(canEnableButton);
        }
    }

    // region Methods
    private void setupCheckView(@NonNull GdprCheckView checkView) {
        // Required status is first set here. The three main types are always required, and every
        // other type is required only when additionalRequired was read as true;
        // setRequiredGdprCheckView can change this later.
        boolean required = false;

        GdprAgreementType type = checkView.getType();
        if (type == GdprAgreementType.LicenseAgreement || type == GdprAgreementType.PrivacyPolicy || type == GdprAgreementType.EulaSupplement || additionalRequired) {
            required = true;
        }
        checkView.setRequired(required);

        // List membership depends only on the type, not on additionalRequired, so a required
        // marketing box still goes into additionalCheckList.
        GdprAgreementType checkType = checkView.getType();
        if (checkType == GdprAgreementType.LicenseAgreement || checkType == GdprAgreementType.PrivacyPolicy || checkType == GdprAgreementType.EulaSupplement) {
            mainCheckList.add(checkView);
        } else {
            additionalCheckList.add(checkView);
        }
    }

    /**
     * The steps run in a fixed order: find the child views, read the attributes, sort the check
     * views into lists, then compute the button and text state. Sorting must come after the
     * attribute read so that additionalRequired is already known.
     */
    private void setupUi(@Nullable AttributeSet attrs) {
        View view = findViewById(R.id.text_view_gdpr_accept_eula_sub_title);
        LazyFactory.checkNotNull(view);
        titleView = (TextView) view;
        view = findViewById(R.id.text_view_gdpr_additional_text);
        LazyFactory.checkNotNull(view);
        additionalTextView = (TextView) view;
        view = findViewById(R.id.text_view_gdpr_terms_and_conditions_main);
        LazyFactory.checkNotNull(view);
        mainTextView = (TextView) view;
        view = findViewById(R.id.text_view_gdpr_terms_and_conditions_additional);
        LazyFactory.checkNotNull(view);
        termsAdditionalTextView = (TextView) view;
        view = findViewById(R.id.text_view_gdpr_terms_and_conditions_additional_subtitle);
        LazyFactory.checkNotNull(view);
        additionalSubtitleView = (TextView) view;
        view = findViewById(R.id.button_gdpr_terms_and_conditions_confirm);
        LazyFactory.checkNotNull(view);
        confirmButton = (UikitExtendedButton) view;
        view = findViewById(R.id.scroll_view_terms_and_conditions);
        LazyFactory.checkNotNull(view);
        scrollView = (NestedScrollView) view;
        view = findViewById(R.id.constraint_layout_terms_and_conditions);
        LazyFactory.checkNotNull(view);
        constraintLayout = (ConstraintLayout) view;

        // The footer shadow may be a plain View or a CardView. If it is a CardView, it is kept
        // only in footerShadowCard, footerShadowView is cleared and its elevation is saved in
        // cardElevation, so at most one of the two fields is non-null.
        footerShadowView = findViewById(R.id.sw_footer_shadow);
        if (null != footerShadowView && footerShadowView instanceof CardView) {
            footerShadowCard = (CardView) footerShadowView;
            footerShadowView = null;
            cardElevation = footerShadowCard.getCardElevation();
        }

        // Each check view is keyed by its agreement type. Later lookups by type, including
        // getElementView and all the setters, go through this map.
        GdprCheckView eulaCheckView = findViewById(R.id.gdpr_check_view_eula);
        checkViews.put(GdprAgreementType.LicenseAgreement, eulaCheckView);
        GdprCheckView checkViewByType1 = findViewById(R.id.gdpr_check_view_privacy_policy);
        checkViews.put(GdprAgreementType.PrivacyPolicy, checkViewByType1);
        GdprCheckView checkViewByType2 = findViewById(R.id.gdpr_check_view_web_portal);
        checkViews.put(GdprAgreementType.WebPortal, checkViewByType2);
        GdprCheckView checkViewByType3 = findViewById(R.id.gdpr_check_view_dp_dp);
        checkViews.put(GdprAgreementType.EulaSupplement, checkViewByType3);
        GdprCheckView checkViewByType4 = findViewById(R.id.gdpr_check_view_functional);
        checkViews.put(GdprAgreementType.KsnFunctional, checkViewByType4);
        GdprCheckView checkViewByType5 = findViewById(R.id.gdpr_check_view_marketing);
        checkViews.put(GdprAgreementType.KsnMarketing, checkViewByType5);
        GdprCheckView checkViewByType6 = findViewById(R.id.gdpr_check_view_call_filter);
        checkViews.put(GdprAgreementType.CallFilter, checkViewByType6);
        GdprCheckView checkViewByType7 = findViewById(R.id.gdpr_check_view_vpn);
        checkViews.put(GdprAgreementType.VPN, checkViewByType7);
        GdprCheckView checkViewByType8 = findViewById(R.id.gdpr_check_view_smart_protection_wifi);
        checkViews.put(GdprAgreementType.SmartProtectionWifi, checkViewByType8);
        GdprCheckView checkViewByType9 = findViewById(R.id.gdpr_check_view_smart_protection_websites);
        checkViews.put(GdprAgreementType.SmartProtectionWebsites, checkViewByType9);

        // Without attrs, the texts, visibilities and button text keep what the inflated layout
        // provides, no element order is applied, and additionalRequired stays false.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GdprTermsAndConditionsView);
            try {
                // Получаем тексты и передаем их в [setTexts]
                String mainText = AppUtilsKt.getResolvedString(typedArray, R.styleable.GdprTermsAndConditionsView_main_text);
                String additionalText = AppUtilsKt.getResolvedString(typedArray, R.styleable.GdprTermsAndConditionsView_additional_text);
                String additionalSubtitle = AppUtilsKt.getResolvedString(typedArray, R.styleable.GdprTermsAndConditionsView_additional_subtitle_text);
                // The title and the confirm button text fall back to string resources when their
                // attributes are absent.
                String titleText = typedArray.hasValue(R.styleable.GdprTermsAndConditionsView_layout_title)
                        ? AppUtilsKt.getResolvedString(typedArray, R.styleable.GdprTermsAndConditionsView_layout_title)
                        : getContext().getString(com.dorrarex.strings.R.string.gdpr_terms_and_conditions_title);
                // When the attribute is absent this is null, and setTexts then keeps
                // additionalTextView's inflated text.
                String gdprAdditionalMainText = typedArray.hasValue(R.styleable.GdprTermsAndConditionsView_gdpr_additional_text)
                        ? AppUtilsKt.getResolvedString(typedArray, R.styleable.GdprTermsAndConditionsView_gdpr_additional_text)
                        : null;
                String confirmButtonText = typedArray.hasValue(R.styleable.GdprTermsAndConditionsView_confirm_button_text)
                        ? AppUtilsKt.getResolvedString(typedArray, R.styleable.GdprTermsAndConditionsView_confirm_button_text)
                        : getContext().getString(com.dorrarex.strings.R.string.all_confirm);

                // The check lists are still empty at this point, so only the texts and the
                // empty/non-empty visibility rule apply. The full rule for the terms text is
                // applied by updateAdditionalTextVisibility at the end of setupUi.
                setTexts(titleText, mainText, gdprAdditionalMainText, additionalText, additionalSubtitle);

                // show_title and show_main_text default to true, so the title and main text stay
                // visible unless an attribute turns them off.
                boolean showTitle = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_show_title, true);
                setTitleVisibility(showTitle ? VISIBLE : GONE);

                boolean showMainText = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_show_main_text, true);
                setMainTextVisibility(showMainText ? VISIBLE : GONE);

                setConfirmButtonText(confirmButtonText);

                // This must be read before the setupCheckView loop below, which uses it to decide
                // whether additional check views are required.
                additionalRequired = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_additional_required, false);

                if (termsAdditionalTextView != null) {
                    int textBody1Id;
                    int textBody1SecondaryId;
                    {
                        // Each block resolves a theme attribute to the style resource it points
                        // to, so the chosen appearance follows the active theme.
                        TypedValue attributeValue =
                                new TypedValue();
                        getContext().getTheme().resolveAttribute(R.attr.uikitTextBody1, attributeValue, true);
                        textBody1Id = attributeValue.resourceId;
                    }
                    {
                        TypedValue attributeValue =
                                new TypedValue();
                        getContext().getTheme().resolveAttribute(R.attr.uikitTextBody1Secondary, attributeValue, true);
                        textBody1SecondaryId = attributeValue.resourceId;
                    }

                    // additional_bold defaults to true, which applies uikitTextBody1; false
                    // applies uikitTextBody1Secondary.
                    boolean additionalBold = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_additional_bold, true);
                    TextViewCompat.setTextAppearance(termsAdditionalTextView, additionalBold ? textBody1Id : textBody1SecondaryId);
                }

                // Получаем чекбоксы
                boolean licenseAgreement = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_show_license_agreement, true);
                // The license agreement, privacy policy, dp_dp, functional and marketing boxes are
                // visible by default. The web portal, call filter, VPN and both smart protection
                // boxes are hidden by default.
                checkViews.get(GdprAgreementType.LicenseAgreement).setVisibility(licenseAgreement ? View.VISIBLE : View.GONE);

                boolean privacyPolicy = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_show_privacy_policy, true);
                checkViews.get(GdprAgreementType.PrivacyPolicy).setVisibility(privacyPolicy ? View.VISIBLE : View.GONE);

                boolean dpDpAgreement = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_show_dp_dp, true);
                checkViews.get(GdprAgreementType.EulaSupplement).setVisibility(dpDpAgreement ? View.VISIBLE : View.GONE);

                boolean webPortal = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_show_web_portal, false);
                checkViews.get(GdprAgreementType.WebPortal).setVisibility(webPortal ? View.VISIBLE : View.GONE);

                boolean functional = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_show_functional, true);
                checkViews.get(GdprAgreementType.KsnFunctional).setVisibility(functional ? View.VISIBLE : View.GONE);

                boolean marketing = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_show_marketing, true);
                checkViews.get(GdprAgreementType.KsnMarketing).setVisibility(marketing ? View.VISIBLE : View.GONE);

                boolean callFilter = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_show_call_filter, false);
                checkViews.get(GdprAgreementType.CallFilter).setVisibility(callFilter ? View.VISIBLE : View.GONE);

                boolean vpn = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_show_vpn_agreement, false);
                checkViews.get(GdprAgreementType.VPN).setVisibility(vpn ? View.VISIBLE : View.GONE);

                boolean smartWifi = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_show_smart_protection_wifi, false);
                checkViews.get(GdprAgreementType.SmartProtectionWifi).setVisibility(smartWifi ? View.VISIBLE : View.GONE);

                boolean smartWebsites = typedArray.getBoolean(R.styleable.GdprTermsAndConditionsView_show_smart_protection_websites, false);
                checkViews.get(GdprAgreementType.SmartProtectionWebsites).setVisibility(smartWebsites ? View.VISIBLE : View.GONE);

                // elements_order is a comma-separated list of Element constant names. Spaces
                // around each name are trimmed, but the names must match exactly, or
                // Element.valueOf throws IllegalArgumentException. For example, "Eula,
                // PrivacyPolicy" becomes [Eula, PrivacyPolicy].
                String elementsOrderString = typedArray.getString(R.styleable.GdprTermsAndConditionsView_elements_order);
                if (elementsOrderString != null && !elementsOrderString.isEmpty()) {
                    String[] items = elementsOrderString.split(",");
                    // Splitting a string made only of commas, such as ",", yields no items, and
                    // this check skips that case.
                    if (items.length != 0) {
                        Element[] elements = new Element[items.length];
                        for (int i = 0; i < items.length; ++i) {
                            elements[i] = Element.valueOf(items[i].trim());
                        }
                        // This runs after the show_* attributes, so it overrides them: listed
                        // elements become visible and unlisted check views other than
                        // EulaSupplement are hidden, whatever their attributes said.
                        setElementsOrder(Arrays.asList(elements));
                    }
                }
            } finally {
                // Recycling in finally releases the TypedArray even when valueOf throws.
                typedArray.recycle();
            }
        }

        // The lists are filled only now, after all visibility changes. The button and text updates
        // triggered earlier saw empty lists, so the calls below recompute both with the lists in
        // place.
        for (GdprCheckView checkView : checkViews.values()) {
            setupCheckView(checkView);
        }

        if (additionalCheckList.isEmpty() && null != termsAdditionalTextView) {
            termsAdditionalTextView.setVisibility(View.GONE);
        }

        updateConfirmButtonState();
        updateAdditionalTextVisibility();
        MiscUtils.setOnScrollChangeListener(scrollView, new DispatchingFunction12(this, 1));
    }

    /**
     * Обновить видимость уведомления, находящегося ниже списка чекбоксов
     */
    public final void updateAdditionalTextVisibility() {
        boolean checkIsVisible = false;
        for (GdprCheckView mainCheckView : mainCheckList) {
            if (mainCheckView.getVisibility() == VISIBLE) {
                checkIsVisible = true;
            }
        }
        // additionalTextView uses only the empty-text rule, the same as in setTexts.
        if (null != additionalTextView) {
            additionalTextView.setVisibility(!additionalTextView.getText().toString().isEmpty() ? VISIBLE : GONE);
        }
        // termsAdditionalTextView is shown only when its text is non-empty and at least one
        // additional check view is visible; main check views play no part. For example, with text
        // set but KsnFunctional and KsnMarketing both hidden and no other additional box visible,
        // the text is hidden.
        if (null != termsAdditionalTextView) {
            boolean visible = false;

            if (!termsAdditionalTextView.getText().toString().isEmpty()) {
                for (GdprCheckView additionalView : additionalCheckList) {
                    if (additionalView.getVisibility() == VISIBLE) {
                        visible = true;
                    }
                }
            }
            termsAdditionalTextView.setVisibility(visible ? VISIBLE : GONE);
        }
    }
    // endregion

    // region Callbacks
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking a box may satisfy the last required one and unchecking may break the rule, so
        // each change re-runs the button check.
        updateConfirmButtonState();
    }
    // endregion
}
