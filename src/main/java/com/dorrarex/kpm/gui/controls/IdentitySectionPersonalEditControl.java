/*
 * Edits an identity's personal data as five field groups: person, contact, internet, business and
 * finance. Each group maps its fields onto consecutive slots of the section data, from its
 * startIndex (0, 9, 21, 29, 37) onward. buildSections loads stored values into the fields through
 * addFields. It puts visible fields into the shared sections list, and in edit mode it adds a
 * header and a SectionActions item for each group holding that group's hidden fields.
 * hasFieldChanges compares each field with its slot, and saveTo writes every field back to the
 * same slot. The field arrays are created once per control, so each rebuild overwrites their
 * values and flags.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrarex.kpm.R;

import java.util.ArrayList;

import unnamed.AccountData;
import unnamed.FieldGroup;
import unnamed.IdentityCardField;
import unnamed.IdentityField;
import unnamed.IdentityFieldsFactory;
import unnamed.PersonalData;
import unnamed.SectionActions;
import unnamed.SectionHeader;
import unnamed.StringUtils;

/**
 * Кастомный контрол для редактирования информации по человеку
 */
public class IdentitySectionPersonalEditControl extends AbsIdentitySectionEditControl {

    public IdentitySectionPersonalEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final int getLayoutResId() {
        return R.raw.create_personinfo;
    }

    @Override
    protected final int getSelectedIndex() {
        return -1;
    }

    @Override
    protected final int getDefaultIndex() {
        return 1;
    }

    //Для каждой секции есть собственный набор полей
    private final IdentityField[] personFields = IdentityFieldsFactory.personFields();
    /**
     * Order matters in each array: field i of a group is read from and written to slot startIndex
     * + i.
     */
    private final IdentityField[] contactFields = IdentityFieldsFactory.contactFields();

    private final IdentityField[] internetFields = IdentityFieldsFactory.internetFields();
    private final IdentityField[] businessFields = IdentityFieldsFactory.businessFields();

    /**
     * Finance group fields start at slot 37.
     */
    private final IdentityField[] financeFields = IdentityFieldsFactory.financeFields();

    // Все группы полей с их начальными индексами
    private final FieldGroup[] sectionGroups = {
            new FieldGroup(this, R.string.str_edit_identity_dialog_personal_person_section_name,
                    R.string.str_edit_identity_dialog_personal_add_person_group_expand,
                    R.string.str_edit_identity_dialog_personal_add_person_group_collapse,
                    0, personFields),
            new FieldGroup(this, R.string.str_edit_identity_dialog_personal_contact_section_name,
                    R.string.str_edit_identity_dialog_personal_add_contact_group_expand,
                    R.string.str_edit_identity_dialog_personal_add_contact_group_collapse,
                    9, contactFields),
            new FieldGroup(this, R.string.str_edit_identity_dialog_personal_internet_section_name,
                    R.string.str_edit_identity_dialog_personal_add_internet_group_expand,
                    R.string.str_edit_identity_dialog_personal_add_internet_group_collapse,
                    21, internetFields),
            new FieldGroup(this, R.string.str_edit_identity_dialog_personal_business_section_name,
                    R.string.str_edit_identity_dialog_personal_add_business_group_expand,
                    R.string.str_edit_identity_dialog_personal_add_business_group_collapse,
                    29, businessFields),
            new FieldGroup(this, R.string.str_edit_identity_dialog_personal_finance_section_name,
                    R.string.str_edit_identity_dialog_personal_add_finance_group_expand,
                    R.string.str_edit_identity_dialog_personal_add_finance_group_collapse,
                    37, financeFields)
    };

    /**
     * Проверка наличия изменений в полях информации идентити
     *
     * @return Признак отсутствия/наличия изменений
     */
    @Override
    public final boolean hasFieldChanges() {
        // Scans the groups in order and returns on the first slot whose stored value differs from
        // the field.
        for (FieldGroup group : sectionGroups) {
            IdentityField[] fields = group.fields;
            int fieldsLen = fields.length;
            for (int i = 0; i < fieldsLen; i++) {
                IdentityField field = fields[i];
                if (field instanceof IdentityCardField) {
                    IdentityCardField cardField = (IdentityCardField) field;
                    // Only sensitive card fields are compared; a non-sensitive IdentityCardField
                    // is passed over and cannot report a change.
                    if (cardField.isSensitive()) {
                        String value = cardField.getValue();
                        String fieldValue = sectionData.getField(group.startIndex + i);
                        if (!StringUtils.areEqual(value, fieldValue)) {
                            return true;
                        }
                    }
                } else if (!StringUtils.areEqual(field.getValue(), sectionData.getField(group.startIndex + i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Записывает информацию полей на сохраняемую идентити
     *
     * @param identity Идентити на сохранение
     */
    @Override
    public final void saveTo(AccountData identity) {
        // The cast requires the saved account to be PersonalData.
        PersonalData personalData = (PersonalData) identity;
        for (FieldGroup group : sectionGroups) {
            IdentityField[] fields = group.fields;
            for (int i = 0, fieldsLen = fields.length; i < fieldsLen; i++) {
                IdentityField field = fields[i];
                // Every field is written, so a slot shown empty is saved as an empty string.
                personalData.setField(group.startIndex + i, field.getValue());
            }
        }
    }

    //Добавляем поля в список секций и список скрытых полей
    private int addFields(IdentityField[] fields, ArrayList<IdentityField> expanded, ArrayList<IdentityField> collapsed, int index) {
        // Counts only the fields this call appends to expanded; the count locates them at the tail
        // of that list.
        int itemCount = 0;
        for (int i = 0, fieldsLen = fields.length; i < fieldsLen; i++) {
            IdentityField field = fields[i];
            String value = sectionData.getField(index + i);
            // Blank values are normalized to an empty string, so a stored value of only spaces
            // shows as an empty field.
            boolean hasValue = !StringUtils.isBlank(value);
            if (!hasValue) {
                value = "";
            }
            field.setValue(value);
            field.setEditable(isEditable());
            // In edit mode, primary fields and fields with values are shown, and other empty
            // fields go to the hidden list. In view mode only fields with values are shown, and
            // empty ones are left out of both lists.
            if (isEditable()) {
                if (field.isPrimary()) {
                    expanded.add(field);
                    ++itemCount;
                }
                else if (hasValue) {
                    expanded.add(field);
                    ++itemCount;
                }
                else {
                    collapsed.add(field);
                }
            }
            else {
                if (hasValue) {
                    expanded.add(field);
                    ++itemCount;
                }
            }
        }
        // expanded is shared across groups, so this group's fields are its last itemCount entries.
        // For example, with 3 new fields in a list of size 10, index 7 gets position 1 and index 9
        // gets position 2; a single field gets position 3.
        if (itemCount == 1) {
            //Помечаем позицию единственного видимого поля
            expanded.get(expanded.size() - itemCount).setPosition(3);
        }
        else if (itemCount > 1) {
            //Помечаем позиции первого и последнего видимых полей
            expanded.get(expanded.size() - itemCount).setPosition(1);
            expanded.get(expanded.size() - 1).setPosition(2);
        }
        // Returned so buildSections can offset the next group's header.
        return itemCount;
    }

    /**
     * Заполняем секции контрола группами полей каждой секции,
     * а также заголовками и кнопками для раскрытия скрытых полей
     * каждой секции
     */
    @Override
    protected final void buildSections() {
        // In edit mode each group adds two extra items to sections, a header and an actions item.
        int delta = isEditable() ? 2 : 0;
        int sectionIndex = 0;

        for (FieldGroup group : sectionGroups) {
            ArrayList<IdentityField> scrollSection = new ArrayList<>();
            SectionHeader header = new SectionHeader(getContext(), group.titleRes);
            // The group's fields go into the shared sections list and its hidden fields into
            // scrollSection.
            int fieldCount = addFields(group.fields, sections, scrollSection, group.startIndex);
            if (isEditable()) {
                // The header is inserted at the group's insertIndex plus the items already added
                // by earlier groups. For example, if the first group has 3 visible fields in edit
                // mode, sectionIndex becomes 5, and the second header goes at insertIndex + 5.
                sections.add(group.insertIndex + sectionIndex, header);
                // Appended after this group's fields; it receives the expand and collapse texts,
                // this control, the list view and the group's hidden fields.
                sections.add(new SectionActions(getContext(), group.expandRes, group.collapseRes, this, listView, scrollSection));
            }
            // Example: 4 visible fields with delta 2 move the offset for the next group by 6.
            sectionIndex += fieldCount + delta;
        }
    }
}
