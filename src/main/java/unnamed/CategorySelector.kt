package unnamed

import com.dorrarex.passwordmanager.bl.model.metadata.DocumentCategory
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import unnamed.ModelMapper.Companion.toFileCategory

/**
 * The category dropdown of the document and file editors (ImageEditControl, GenericFileEditControl).
 * It offers the five named categories and Unknown (shown as Other); a stored NotDefined is shown as
 * Unknown, as the editors treat the two as the same category.
 */
class CategorySelector(private val dropdown: MaterialAutoCompleteTextView) {

    private val categories = listOf(
        DocumentCategory.DriverLicense,
        DocumentCategory.Passport,
        DocumentCategory.BankCard,
        DocumentCategory.Insurance,
        DocumentCategory.Contract,
        DocumentCategory.Unknown
    )

    var category: DocumentCategory = DocumentCategory.Unknown
        set(value) {
            field = if (value == DocumentCategory.NotDefined) DocumentCategory.Unknown else value
            dropdown.setText(label(field), false)
        }

    /** Fills the dropdown with the category names and follows the user's choice. */
    fun setup() {
        dropdown.setSimpleItems(categories.map(::label).toTypedArray())
        dropdown.setOnItemClickListener { _, _, position, _ -> category = categories[position] }
        dropdown.setText(label(category), false)
    }

    private fun label(category: DocumentCategory): String =
        dropdown.context.getString(category.toFileCategory().nameRes)
}
