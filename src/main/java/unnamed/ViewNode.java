package unnamed;

import android.app.assist.AssistStructure;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One node of another app's screen, as the autofill heuristics read it: an
 * {@link AssistStructure.ViewNode} with its parent, so the heuristics can walk up and down the tree.
 * AutofillFieldImpl is the node as the host hands it over.
 */
public abstract class ViewNode {
    private final AssistStructure.ViewNode node;
    private final ViewNode parent;

    public ViewNode(AssistStructure.ViewNode node, ViewNode parent) {
        this.node = node;
        this.parent = parent;
    }

    public AutofillId autofillId() {
        return node.getAutofillId();
    }

    /** Equal for nodes of one view, so it identifies a node across wrappers. */
    public AutofillId getFieldId() {
        return node.getAutofillId();
    }

    public boolean isVisible() {
        return node.getVisibility() == View.VISIBLE;
    }

    /** A control that acts when tapped; a text input is clickable too (for its cursor), but is no such control. */
    public boolean isClickable() {
        return node.isClickable() && node.getAutofillType() != View.AUTOFILL_TYPE_TEXT;
    }

    public String getClassName() {
        return node.getClassName();
    }

    public int getChildCount() {
        return node.getChildCount();
    }

    public abstract List<ViewNode> children();

    public ViewNode getParent() {
        return parent;
    }

    public CharSequence description() {
        CharSequence description = node.getContentDescription();
        return description == null ? "" : description;
    }

    /** What a person reads as the node's label: its hint, else its text, else its description. */
    public CharSequence label() {
        if (node.getHint() != null) return node.getHint();
        if (node.getText() != null) return node.getText();
        return description();
    }

    public boolean isFocused() {
        return node.isFocused();
    }

    /** The value that the app's view holds, as text; null when it holds none. */
    public String value() {
        return node.getAutofillValue() != null && node.getAutofillValue().isText()
                ? node.getAutofillValue().getTextValue().toString() : null;
    }

    public boolean isEnabled() {
        return node.isEnabled();
    }

    public boolean isHidden() {
        return node.getVisibility() != View.VISIBLE;
    }

    /** The node's view ids (its id entry, and a web element's id and name). */
    public abstract List<String> getTags();

    /** The view ids that the autofill heuristics match against their hint lists. */
    public List<String> idEntries() {
        return getTags();
    }

    /** Whether the host marked the node important for autofill; "auto" counts as important. */
    public boolean isImportantForAutofill() {
        int important = node.getImportantForAutofill();
        return important != View.IMPORTANT_FOR_AUTOFILL_NO
                && important != View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS;
    }

    /** The autofill hints that the app gave the view; empty when it gave none. */
    public abstract Set<String> autofillHints();

    /** The node's HTML tag and attributes; null for a native view. */
    public ViewStructure.HtmlInfo htmlAttributes() {
        return node.getHtmlInfo();
    }

    public int autofillType() {
        return node.getAutofillType();
    }

    /** A label (no input, no control) with a text: it may name the login field near it. */
    public boolean hasLoginHint() {
        return autofillType() != View.AUTOFILL_TYPE_TEXT && !isClickable() && label().length() > 0;
    }

    /** A web element (no input, no control) whose attributes may name a field near it. */
    public boolean hasRegisterHint() {
        return autofillType() != View.AUTOFILL_TYPE_TEXT && !isClickable() && !getAttributes().isEmpty();
    }

    /** What a web input's "autocomplete" attribute asks for, as an autofill hint; null when it says nothing. */
    public String fallbackType() {
        String autocomplete = getAttributes().get("autocomplete");
        if (autocomplete == null) return null;
        if (autocomplete.contains("password")) return View.AUTOFILL_HINT_PASSWORD;
        if (autocomplete.contains("username")) return View.AUTOFILL_HINT_USERNAME;
        if (autocomplete.contains("email")) return View.AUTOFILL_HINT_EMAIL_ADDRESS;
        if (autocomplete.contains("tel")) return View.AUTOFILL_HINT_PHONE;
        return null;
    }

    public int inputType() {
        return node.getInputType();
    }

    /** The hint that the view shows while empty, or null. */
    public String hintText() {
        return node.getHint() == null ? null : node.getHint().toString();
    }

    /** The texts that the node shows: its own label, then its children's, those that have one. */
    public List<String> getChildrenList() {
        List<String> labels = new ArrayList<>();
        String own = label().toString();
        if (!own.isEmpty()) labels.add(own);
        for (ViewNode child : children()) {
            String label = child.label().toString();
            if (!label.isEmpty()) labels.add(label);
        }
        return labels;
    }

    /** The node's HTML attributes by name; empty for a native view. */
    public abstract Map<String, String> getAttributes();

    public int getWidth() {
        return node.getWidth();
    }

    public int getHeight() {
        return node.getHeight();
    }

    public String text() {
        CharSequence text = node.getText();
        return text == null ? "" : text.toString();
    }

    /** Left edge on the screen: the parent's, plus this node's offset in it, less the parent's scroll. */
    public int getAbsoluteLeft() {
        return parent == null ? node.getLeft() : parent.getAbsoluteLeft() + node.getLeft() - parent.node.getScrollX();
    }

    public int getAbsoluteTop() {
        return parent == null ? node.getTop() : parent.getAbsoluteTop() + node.getTop() - parent.node.getScrollY();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewNode && ((ViewNode) other).node == node;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(node);
    }

    @Override
    public String toString() {
        return "ViewNode(" + node.getIdEntry() + ", " + node.getClassName() + ")";
    }
}
