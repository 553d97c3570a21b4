/*
 * Declares the queries that one UI node offers to autofill logic: its geometry, its tree relations
 * to another node, its state flags, its text and metadata, whole-tree lists, filtering and
 * traversal. The interface holds no state and sets no call order, so every answer comes from the
 * implementing class.
 */
package unnamed;

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.AutofillFieldId;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public interface AutofillViewNode {
    int getX();

    int getY();

    int getWidth();

    int getHeight();

    /**
     * Each relation and comparison method takes the other node as its argument and judges it
     * against this node; the rule behind each answer is set by the implementation.
     */
    boolean getIsAbove(AutofillViewNode other);

    boolean getIsBelow(AutofillViewNode other);

    boolean getContainsNode(AutofillViewNode other);

    boolean getIsDescendantOf(AutofillViewNode other);

    boolean getIsAncestorOf(AutofillViewNode other);

    int getDepth();

    boolean isFocused();

    boolean getIsSiblingOf(AutofillViewNode other);

    AutofillViewNode getParent();

    int getIndex();

    int getSiblingCount();

    AutofillViewNode findCommonParent(AutofillViewNode other);

    int compareAreaWith(AutofillViewNode other);

    boolean getIsScrollable();

    boolean getIsEnabled();

    boolean getIsClickable();

    boolean getIsChecked();

    boolean isVisible();

    boolean isPassword();

    boolean isEditable();

    boolean getIsHidden();

    int getPriority();

    /**
     * The return type is a raw Map, so the compiler checks neither key nor value types and callers
     * must cast the entries themselves.
     */
    Map getAttributes();

    AutofillFieldId getFieldId();

    /**
     * Like the raw Map above, this raw Set leaves element types unchecked.
     */
    Set getTags();

    String getTextValue();

    String getHint();

    String getPackageName();

    String getResourceId();

    Set getLabels();

    String getClassName();

    /**
     * The child, node and field lists are raw Lists, so elements need casts at each use.
     */
    List getChildrenList();

    int getChildCount();

    List getAllNodes();

    List getFormFields();

    int distanceTo(AutofillViewNode other);

    // matchesSelector(AutofillField), matches(HintedInputField) and matchesHeuristic(HintedInputField)
    // belong to the listed second node model (their only callers, DelegatingAutofillNode and
    // AutofillField, are listed): dropped.

    AutofillViewNode filterNodes(Function1 predicate);

    /**
     * Nothing is returned, so results can only come back through side effects of block; the
     * DispatchFunction5 is passed alongside it.
     */
    void forEachNode(DispatchFunction5 dispatcher, Function1 block);
}
