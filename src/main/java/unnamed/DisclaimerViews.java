package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.uikit2.widget.alert.AlertCardView;

/**
 * Binding of an entry row's details (layout entry_item_details), inflated into the row's details
 * container by ItemDetailsViewHolder.
 */
public final class DisclaimerViews implements ViewBinding {
    public final LinearLayout root;
    public final AlertCardView disclaimerView;
    public final View websiteGroup;
    public final TextView websiteText;
    public final ImageView copyWebsiteBtn;
    public final View loginGroup;
    public final TextView loginView;
    public final ImageView copyLoginBtn;
    public final View usernameGroup;
    public final TextView passwordView;
    public final ImageView copyUsernameBtn;
    public final TextView createdText;
    public final TextView usedText;
    public final TextView commentText;
    public final ImageView copyCommentBtn;
    public final ImageView favoriteBtn;

    private DisclaimerViews(LinearLayout root, AlertCardView disclaimerView, View websiteGroup, TextView websiteText, ImageView copyWebsiteBtn, View loginGroup, TextView loginView, ImageView copyLoginBtn, View usernameGroup, TextView passwordView, ImageView copyUsernameBtn, TextView createdText, TextView usedText, TextView commentText, ImageView copyCommentBtn, ImageView favoriteBtn) {
        this.root = root;
        this.disclaimerView = disclaimerView;
        this.websiteGroup = websiteGroup;
        this.websiteText = websiteText;
        this.copyWebsiteBtn = copyWebsiteBtn;
        this.loginGroup = loginGroup;
        this.loginView = loginView;
        this.copyLoginBtn = copyLoginBtn;
        this.usernameGroup = usernameGroup;
        this.passwordView = passwordView;
        this.copyUsernameBtn = copyUsernameBtn;
        this.createdText = createdText;
        this.usedText = usedText;
        this.commentText = commentText;
        this.copyCommentBtn = copyCommentBtn;
        this.favoriteBtn = favoriteBtn;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static DisclaimerViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.entry_item_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws with the resource name of the first required view the layout lacks. */
    public static DisclaimerViews bind(View root) {
        int id = R.id.entry_details_disclaimer;
        AlertCardView disclaimerView = ViewBindings.findChildViewById(root, id);
        if (disclaimerView != null) {
            id = R.id.entry_details_website_group;
            View websiteGroup = ViewBindings.findChildViewById(root, id);
            if (websiteGroup != null) {
                id = R.id.entry_details_website;
                TextView websiteText = ViewBindings.findChildViewById(root, id);
                if (websiteText != null) {
                    id = R.id.entry_details_copy_website;
                    ImageView copyWebsiteBtn = ViewBindings.findChildViewById(root, id);
                    if (copyWebsiteBtn != null) {
                        id = R.id.entry_details_login_group;
                        View loginGroup = ViewBindings.findChildViewById(root, id);
                        if (loginGroup != null) {
                            id = R.id.entry_details_login;
                            TextView loginView = ViewBindings.findChildViewById(root, id);
                            if (loginView != null) {
                                id = R.id.entry_details_copy_login;
                                ImageView copyLoginBtn = ViewBindings.findChildViewById(root, id);
                                if (copyLoginBtn != null) {
                                    id = R.id.entry_details_username_group;
                                    View usernameGroup = ViewBindings.findChildViewById(root, id);
                                    if (usernameGroup != null) {
                                        id = R.id.entry_details_password;
                                        TextView passwordView = ViewBindings.findChildViewById(root, id);
                                        if (passwordView != null) {
                                            id = R.id.entry_details_copy_username;
                                            ImageView copyUsernameBtn = ViewBindings.findChildViewById(root, id);
                                            if (copyUsernameBtn != null) {
                                                id = R.id.entry_details_created;
                                                TextView createdText = ViewBindings.findChildViewById(root, id);
                                                if (createdText != null) {
                                                    id = R.id.entry_details_used;
                                                    TextView usedText = ViewBindings.findChildViewById(root, id);
                                                    if (usedText != null) {
                                                        id = R.id.entry_details_comment;
                                                        TextView commentText = ViewBindings.findChildViewById(root, id);
                                                        if (commentText != null) {
                                                            id = R.id.entry_details_copy_comment;
                                                            ImageView copyCommentBtn = ViewBindings.findChildViewById(root, id);
                                                            if (copyCommentBtn != null) {
                                                                id = R.id.entry_details_favorite;
                                                                ImageView favoriteBtn = ViewBindings.findChildViewById(root, id);
                                                                if (favoriteBtn != null) {
                                                                    return new DisclaimerViews((LinearLayout) root, disclaimerView, websiteGroup, websiteText, copyWebsiteBtn, loginGroup, loginView, copyLoginBtn, usernameGroup, passwordView, copyUsernameBtn, createdText, usedText, commentText, copyCommentBtn, favoriteBtn);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
