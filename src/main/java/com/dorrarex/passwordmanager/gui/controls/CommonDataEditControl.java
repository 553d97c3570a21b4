/*
 * Compound form field: an inflated layout with a title, an inner title, an edit box, a copy button
 * and an optional compound button, set up once from XML attributes in the constructor and changed
 * later through setters. The constructor calls initViews first, which inflates the layout and
 * looks up the child views, so every later step relies on those references; in the layout editor
 * both the lookups and the attribute setup are skipped. Focus and input-method requests on the
 * container are passed on to the edit box. Typing enables or disables the copy button, and a click
 * on it copies the text with fieldName and copyMessage, logging copyEvents and running
 * additionalCopyAction when they are set.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import unnamed.Analytics;
import unnamed.ClipboardHelper;
import unnamed.CopyActionCallback;
import unnamed.ViewClickListener;
import unnamed.HelperUtils;
import unnamed.EditTouchListener;
import unnamed.KpmUtils;
import unnamed.StringUtils2;
import unnamed.ViewUtils2;

public class CommonDataEditControl extends LinearLayout implements View.OnClickListener, TextWatcher {
   public FirebaseAppEvents copyEvents;
   public boolean unusedFlag;
   public TextView internalTitleView;
   public TextView titleView;
   public ImageView compoundButton;
   public ImageView copyButton;
   public EditText editView;
   public String fieldName;
   public String copyMessage;
   public boolean editable;
   public boolean titlesVisible;
   /**
    * Starts as plain text; the constructor replaces it with the XML input type when one is given,
    * and, when the compound button is shown, with the edit box's type as saved before the switch
    * to password input.
    */
   public int inputType = InputType.TYPE_CLASS_TEXT;
   public boolean copyable;
   public boolean compoundButtonVisible;
   public CopyActionCallback additionalCopyAction;

   public CommonDataEditControl(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Must run before the attribute reads below: the default text size reads editView, and every
      // view call in the constructor needs the references set here.
      initViews(context);
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonDataEditControl);
      int fieldNameId = a.getResourceId(6, 0);
      // A missing resource id reads as 0, so fieldName falls back to an empty string rather than
      // null.
      fieldName = fieldNameId != 0 ? context.getString(fieldNameId) : "";
      int commonTitleId = a.getResourceId(0, 0);
      int internalTitleId = a.getResourceId(8, 0);
      int copyMessageId = a.getResourceId(1, 0);
      int editHintId = a.getResourceId(3, 0);
      int titleBottomPadding = a.getDimensionPixelSize(13, 0);
      int inputTypeId = a.getInt(7, 0);
      int maxLen = a.getInt(9, 0);
      int drawableLeft = a.getInt(4, 0);
      editable = a.getBoolean(5, true);
      titlesVisible = a.getBoolean(11, true);
      copyable = a.getBoolean(2, true);
      compoundButtonVisible = a.getBoolean(10, false);
      // Falls back to the edit box's current size in pixels, or 0 when the views were not looked
      // up; the value is applied with COMPLEX_UNIT_PX so it is not scaled a second time.
      float textSize = a.getDimension(12, (editView != null) ? editView.getTextSize() : 0);

      // Releases the styled attributes; every value needed later has already been read into
      // locals.
      a.recycle();

      if (!isInEditMode()) {
         editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
         // A maxLen of 0 means no limit; otherwise this replaces any filters the edit box already
         // had with a single length filter, unlike setMaxLength, which appends.
         if (maxLen != 0) {
            final InputFilter[] filterArray = new InputFilter[]{
                  new InputFilter.LengthFilter(maxLen)
            };
            editView.setFilters(filterArray);
         }

         setTitle(commonTitleId != 0 ? context.getString(commonTitleId) : null, titleBottomPadding);
         setInternalTitle(internalTitleId != 0 ? context.getString(internalTitleId) : null);
         copyMessage = (copyMessageId != 0 ? context.getString(copyMessageId) : null);
         if (inputTypeId != 0) {
            inputType = inputTypeId;
         }
         // Only single-line types get horizontal scrolling; for example TYPE_CLASS_TEXT |
         // TYPE_TEXT_FLAG_MULTI_LINE has the flag bit set, skips this and wraps instead.
         if ((inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            setupForHorizontalScroll(editView);
         }
         copyButton.setScaleType(ImageView.ScaleType.CENTER);

         setEditHint(editHintId != 0 ? context.getString(editHintId) : null);

         if (!titlesVisible) {
            titleView.setVisibility(GONE);
         }

         // Applied before setEditable, so a read-only field keeps its null key listener. The
         // compound-button branch below may still override it.
         if (inputTypeId != 0) {
            editView.setInputType(inputTypeId);
         }

         // setEditable(false) also hides the compound button; when compoundButtonVisible is set,
         // the branch below makes it visible again.
         if (!editable) {
            setEditable(false);
         }

         // 0 means no drawable; any other value is passed as the resource id of the left drawable.
         if (drawableLeft != 0) {
            editView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0);
         }

         if (!copyable) {
            copyButton.setVisibility(GONE);
         }

         if (compoundButtonVisible) {
            compoundButton.setVisibility(VISIBLE);
            compoundButton.setImageResource(2131231399);
            // The type in effect is saved into inputType before the edit box is switched to hidden
            // password input, so it is kept on the control.
            inputType = editView.getInputType();
            editView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            HelperUtils.applyMonoFont(editView);
            // Replaces any earlier listener on the compound button; setCompoundClickListener can
            // still replace this one afterwards.
            compoundButton.setOnClickListener(new ViewClickListener(this, 11));
         }
      }
   }

   /**
    * Makes a single-line field scroll sideways instead of wrapping, with faded edges hinting at
    * text that is out of view; the touch listener is attached to the same view.
    */
   private void setupForHorizontalScroll(TextView textView) {
      textView.setSingleLine(true);

      // this combination allows text to move
      textView.setMovementMethod(ScrollingMovementMethod.getInstance());
      textView.setHorizontallyScrolling(true);

      textView.setHorizontalFadingEdgeEnabled(true);
      textView.setFadingEdgeLength(getResources().getDimensionPixelSize(2131165394));
      textView.setOnTouchListener(new EditTouchListener(textView));
   }

   /**
    * Code-only constructor: no attributes are read, so editable, copyable and titlesVisible keep
    * their Java default of false, fieldName and copyMessage stay null, and no title, hint or
    * scrolling is set up.
    */
   public CommonDataEditControl(Context context) {
      super(context);
      initViews(context);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   public final void initViews(Context context) {
      LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // attachToRoot is true, so the layout's children become children of this LinearLayout and
      // findViewById below finds them directly.
      li.inflate(2131558495, this, true);

      if (isInEditMode()) {
         return; // child views are not looked up in the layout editor
      }

      titleView = findViewById(R.id.common_text_label);
      editView = findViewById(R.id.common_edit_text);
      copyButton = findViewById(R.id.common_info_button);
      compoundButton = findViewById(R.id.clear_rename_field);
      internalTitleView = findViewById(R.id.copy_to_clipboard_text);

      // The control itself serves as both the copy button's click listener and the edit box's text
      // watcher.
      copyButton.setOnClickListener(this);
      editView.addTextChangedListener(this);

      // Lets the container take focus so the requestFocus override can hand it to the edit box.
      setFocusable(true);
      setFocusableInTouchMode(true);
   }

   @Override
   public final boolean requestFocus(int direction, Rect previouslyFocusedRect) {
      // The direction and the previous rect are ignored; the result is whether the edit box took
      // focus.
      return editView.requestFocus();
   }

   @Override
   public final boolean isFocused() {
      // True when either the edit box or the container has focus; in the layout editor only the
      // container is checked, since editView is not set there.
      return !isInEditMode() && editView.isFocused() || super.isFocused();

   }

   @Override
   public final boolean onCheckIsTextEditor() {
      // Together with onCreateInputConnection, lets an input method connect to the container while
      // the edit box serves the connection.
      return true;
   }

   @Override
   public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
      return editView.onCreateInputConnection(outAttrs);
   }

   @Override
   public final void clearFocus() {
      if (!isInEditMode()) {
         editView.clearFocus();
      }
      super.clearFocus();
   }

   @Override
   public final void onClick(View v) {
      if (v == copyButton) {
         if (copyEvents != null) {
            Analytics.logEvents(copyEvents);
         }
         String editText = getEditText();
         // Empty text copies nothing and skips the extra action, although the analytics event
         // above has already been logged.
         if (!TextUtils.isEmpty(editText)) {
            // clear is true when the compound button is shown or when KpmUtils classes the edit
            // box as a password field, and it is passed as the last argument of the copy call.
            boolean clear = compoundButtonVisible || KpmUtils.isPasswordField(editView);
            ClipboardHelper.copyToClipboard(fieldName, editText, copyMessage, false, clear);
            if (null != additionalCopyAction) {
               additionalCopyAction.onCopy();
            }
         }
      }
   }

   public void setCompoundClickListener(OnClickListener commonInfoClickListener) {
      compoundButton.setOnClickListener(commonInfoClickListener);
   }

   public void setTitle(String label, int bottom_margin) {
      // A non-empty label does not change visibility, so a title hidden earlier stays hidden until
      // setTitlesVisibility(true); the text and padding are applied either way.
      if (TextUtils.isEmpty(label)) {
         titleView.setVisibility(View.GONE);
      }
      titleView.setText(label);
      // The value called a margin is applied as the title's bottom padding.
      titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop(), titleView.getPaddingRight(),
            bottom_margin);
   }

   public void setTypeface(Typeface typeface) {
      editView.setTypeface(typeface);
   }

   public void setCommonTextLabel(String label) {
      titleView.setText(label);
   }

   public int getSelectionEnd() {
      return editView.getSelectionEnd();
   }

   public void setEditText(CharSequence input_text) {
      editView.setText(input_text);
   }

   public void setEditOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
      // While not editable the listener is dropped rather than stored, so a later
      // setEditable(true) does not attach it.
      if (editable) {
         editView.setOnFocusChangeListener(onFocusChangeListener);
      }
   }

   /**
    * For example, TYPE_TEXT_VARIATION_PASSWORD alone has class bits of 0 and becomes
    * TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD.
    */
   public void setInputType(int inputType) {
      // The text class bit is added when no class is given. The inputType field is not updated here.
      editView.setInputType((inputType & InputType.TYPE_MASK_CLASS) == 0
            ? inputType | InputType.TYPE_CLASS_TEXT : inputType);
   }

   public void setEditOnClickListener(OnClickListener onClickListener) {
      if (editable) {
         editView.setOnClickListener(onClickListener);
      }
   }

   public void setEditFocusable(boolean value) {
      editView.setFocusable(value);
   }

   public void setEditTextGravity(int gravity) {
      // Requires the edit box's parent to be a LinearLayout; the params are changed in place and
      // set back so that layout runs again.
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editView
            .getLayoutParams();
      layoutParams.gravity = gravity;
      editView.setLayoutParams(layoutParams);
   }

   public void setCopyEvent(FirebaseAppEvents copyEvent) {
      this.copyEvents = copyEvent;
   }

   public void setEditHint(final String editHint) {
      editView.setHint(editHint);
   }

   public void setSelection(int start) {
      // A start equal to the length places the cursor at the end. For "abc", setSelection(3) is
      // accepted.
      if ((start <= editView.getText().length()) && (start >= 0)) { // do not crash in some specific cases
         editView.setSelection(start);
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {

   }

   @Override
   public final void afterTextChanged(Editable s) {
      // The button's enabled state follows StringUtils2.isBlank, and a disabled button delivers no
      // clicks, so onClick runs only for text this check accepts.
      if (StringUtils2.isBlank(getEditText())) {
         copyButton.setEnabled(false);
      } else {
         copyButton.setEnabled(true);
      }
   }

   //  Storage set/get data methods
   public void setEditText(String input_text) {
      // A String argument selects this overload over the CharSequence one; both set the same text.
      editView.setText(input_text);
   }

   public String getEditText() {
      return editView.getText().toString();
   }

   public EditText getEdit() {
      return editView;
   }

   public ImageView getCompoundButton() {
      return compoundButton;
   }

   // Fill data for copy to clip board
   public void setFieldName(String name) {
      this.fieldName = name;
   }

   public void setCopyMessage(String name) {
      this.copyMessage = name;
   }

   // Copy button actions
   public void setCopyBtnVisibility(boolean isVisible) {
      // Shown only when both requested and copyable; for example, setCopyBtnVisibility(true) on a
      // non-copyable control keeps the button hidden.
      copyButton.setVisibility(isVisible && copyable ? View.VISIBLE : View.GONE);
   }

   public void setCopyable(boolean isVisible) {
      // copyable is stored first so that setCopyBtnVisibility sees the new value.
      copyable = isVisible;
      setCopyBtnVisibility(isVisible);
   }

   public void setCompoundDrawable(Drawable drawable) {
      if (drawable == null) {
         // A null drawable hides the compound button instead of showing it empty.
         compoundButton.setVisibility(GONE);
      } else {
         compoundButton.setImageDrawable(drawable);
         compoundButton.setVisibility(VISIBLE);
      }
   }

   public void setTitlesVisibility(boolean isVisible) {
      titlesVisible = isVisible;
      titleView.setVisibility(isVisible ? VISIBLE : GONE);
   }

   public void setEditable(boolean isEditable) {
      editable = isEditable;
      // Read-only mode removes focus, clicks, cursor and key listener, so text can be set in code
      // but not typed; the compound button's visibility follows editability.
      editView.setFocusable(isEditable);
      editView.setClickable(isEditable);
      editView.setCursorVisible(isEditable);
      editView.setKeyListener(isEditable ? TextKeyListener.getInstance() : null);
      compoundButton.setVisibility(isEditable ? VISIBLE : GONE);
   }

   public void setCompact(boolean isCcompact) {
      // Compact mode hides the title and the copy button; leaving it restores each one only if
      // titlesVisible or copyable allows.
      titleView.setVisibility(!isCcompact && titlesVisible ? VISIBLE : GONE);
      copyButton.setVisibility(!isCcompact && copyable ? VISIBLE : GONE);
   }

   public void setCopyBtnGravity(int gravity) {
      // Requires the copy button's parent to be a LinearLayout, as setEditTextGravity does for the
      // edit box.
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) copyButton.getLayoutParams();
      layoutParams.gravity = gravity;
      copyButton.setLayoutParams(layoutParams);
   }

   public void setInternalTitle(String copyToClipboardText) {
      // Null or empty text hides the inner title; any other text shows it.
      if (TextUtils.isEmpty(copyToClipboardText)) {
         internalTitleView.setVisibility(GONE);
      } else {
         internalTitleView.setVisibility(VISIBLE);
         internalTitleView.setText(copyToClipboardText);
      }
   }

   public void setOnCopyAdditionalAction(CopyActionCallback additionalCopyAction) {
      this.additionalCopyAction = additionalCopyAction;
   }

   public void setupColoredPassword() {
      ViewUtils2.colorizePassword(editView);
   }

   public void setMaxLength(int maxLen) {
      InputFilter.LengthFilter maxLenFilter = new InputFilter.LengthFilter(maxLen);
      // The edit box must be an EditTextWithTypeface for this cast to succeed.
      TextView passwordEditText = (EditTextWithTypeface) getEdit();
      InputFilter[] filterArray = passwordEditText.getFilters();
      int length = filterArray.length;
      // append the length filter to the existing ones
      InputFilter[] newArray = new InputFilter[length + 1];
      // For example, with one existing filter newArray has 2 slots: the copy fills slot 0 and the
      // new limit goes in slot 1; if several length filters are present, each one limits the text,
      // so the smallest maximum wins.
      System.arraycopy(filterArray, 0, newArray, 0, length);
      newArray[length] = maxLenFilter;
      passwordEditText.setFilters(newArray);
   }
}
