/*
 * Progress dialog fragment subclass that only adds a public default-progress constant of zero.
 */
package com.dorrarex.passwordmanager.ui.common;

import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment;

public class ExtendedProgressDialogFragment extends ProgressDialogFragment {


    public static final int DEFAULT_PROGRESS = 0;
}
