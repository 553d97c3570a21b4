package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton

/** The views of a document row's details (document_details): preview, edit icon, Open button, progress. */
class DocumentDetailsBinding(
    val root: LinearLayout,
    val imageView: ImageView,
    val secondImageView: ImageView,
    val button: MaterialButton,
    val progressBar: ProgressBar,
)
