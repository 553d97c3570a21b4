/*
 * Keeps a node's Role, checked and Desc values as string entries in the inherited store, with a
 * getter and a setter for each. The no-argument constructor tags a new node with the PrintField
 * type. The other constructor wraps an existing context and sets no type. toString adds to the
 * parent's text only the keys that are present.
 */
package unnamed;

public class AccessibleNode extends TypedPreferenceStore {

  public static final String PRINT_FIELD_TYPE = "PrintField";
  public static final String TEXT_VIEW_TYPE = "tv";
  public static final String CHECKBOX_TYPE = "cb";
  public static final String RADIO_BUTTON_TYPE = "rb";
  public static final String PROGRESS_BAR_TYPE = "pb";

  public static final String ON_VALUE = "on";
  public static final String OFF_VALUE = "off";
  public static final String NEUTRAL_VALUE = "neutral";

  private static final String ROLE_KEY = "Role";
  private static final String CHECKED_KEY = "checked";
  private static final String DESC_KEY = "Desc";

  public AccessibleNode() {
    setType(PRINT_FIELD_TYPE);
  }

  public AccessibleNode(ActionContext internal) {
    super(internal);
  }

  public String getRole() {
    return getString(ROLE_KEY);
  }

  public String getDesc() {
    return getOptionalString(DESC_KEY);
  }

  public void setDesc(String desc) {
    setTextValue(DESC_KEY, desc);
  }

  public String getChecked() {
    // When no checked entry exists the answer is OFF_VALUE, "off".
    return getStringWithDefault(CHECKED_KEY, OFF_VALUE);
  }

  public void setChecked(String checked) {
    setString(CHECKED_KEY, checked);
  }

  public void setRole(String role) {
    setString(ROLE_KEY, role);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder(super.toString());
    // Each key is tested with contains first, so getChecked's default "off" never appears for a
    // node whose checked entry was never set.
    if (contains(ROLE_KEY)) {
      sb.append(", Role=")
          .append(getRole());
    }
    if (contains(CHECKED_KEY)) {
      sb.append(", Checked=")
          .append(getChecked());
    }
    if (contains(DESC_KEY)) {
      sb.append(", Desc=")
          .append(getDesc());
    }
    return sb.toString();
  }
}
