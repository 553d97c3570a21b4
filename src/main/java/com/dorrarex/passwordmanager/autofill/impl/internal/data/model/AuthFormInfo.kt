package com.dorrarex.passwordmanager.autofill.impl.internal.data.model

import android.os.Parcelable
import android.view.autofill.AutofillId
import kotlinx.parcelize.Parcelize

/**
 * Определяет формат авторизационной формы,
 * поля содержат информацию о полях логина/пароля в форме авторизации
 * `null` обозначает то, что данное поле в форме не обнаружено.
 */
@Parcelize
internal data class AuthFormInfo(
    val login: ViewInfo?,
    val password: ViewInfo?
) : Parcelable {
    fun isEmptyForm(): Boolean = login == null && password == null

    fun collectAutofillIds(): List<AutofillId> = listOfNotNull(login?.autofillId, password?.autofillId)
}
