/*
 * Builds the closing wizard screen with a title, a summary and a single continue button, and picks
 * its texts by collision case. Construction inflates the layout and resolves the three views.
 * setCollisionType then sets the texts, and setOnContinueClickListener wires the only action.
 */
package com.dorrarex.passwordmanager.gui.wizard.collisionsteps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.components.views.ParentContainerView;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.CollisionType;

import unnamed.ViewAccessibility;

public class FinalStepView extends ParentContainerView {

    public final Button continueButton;
    public final TextView titleView;
    public final TextView descriptionView;

    public FinalStepView(@NonNull Context context) {
        this(context, null);
    }

    public FinalStepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinalStepView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPrimaryWebBackground();
        inflateLayout(R.layout.final_step);
        setKeyboardVisible(false);
        // A plain Button rather than the extended button the other steps use, so this step has no
        // loading state.
        continueButton = (Button) findViewById(R.id.wizard_continue_button);
        titleView = (TextView) findViewById(R.id.wizard_final_title);
        descriptionView = (TextView) findViewById(R.id.wizard_final_summary);
    }

    /**
     * Only COLLISION_CLOUD_CONNECT gets the import texts. LOCAL, CLOUD and null all fall through
     * to the setup-complete texts, so no input is rejected here.
     */
    public void setCollisionType(CollisionType collisionType) {
        if (collisionType == CollisionType.COLLISION_CLOUD_CONNECT) {
            titleView.setText(R.string.list_activity_import_end_title);
            descriptionView.setText(R.string.list_activity_import_end_summary);
        } else {
            titleView.setText(R.string.kl_setup_complete);
            descriptionView.setText(R.string.kl_setup_master_password_exists_local);
        }
    }

    public void setOnContinueClickListener(@NonNull View.OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(continueButton, listener);
    }
}
