/*
 * Shows the region settings step: a registration button, a news consent check box, the chosen
 * country and a linked agreement text. The region row sits in a ViewStub that the constructor
 * inflates at once. Because of this, every lateinit field is set before any setter runs. The
 * setters only pass text, checked state or click handlers on to those views.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.views

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.dorrarex.components.views.ParentContainerView
import unnamed.LinkAcceptor
import unnamed.LinkTextBinder
import unnamed.ViewClickBinder

class RegionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ParentContainerView(context, attrs, defStyleAttr) {
	private lateinit var registrationButton: Button
	private lateinit var agreeNewsCheckBox: CheckBox
	private lateinit var regionViewV2Stub: ViewStub
	private lateinit var regionViewV2Container: View
	private lateinit var regionViewV2Country: TextView
	private lateinit var agreementLink: TextView

	init {
		initContainer()
		setContentLayout(R.layout.view_ucp_regions_settings)
		super.setChangeHeaderVisibility(false)
		registrationButton = findViewById(R.id.login)
		agreeNewsCheckBox = findViewById(R.id.agreeKINews)
		regionViewV2Stub = findViewById(R.id.regionViewV2Container)
		agreementLink = findViewById(R.id.agreementLink)
		// Inflating replaces the stub in the hierarchy and returns the inflated view, and the
		// region row and country label are then looked up inside that returned view.
		val inflatedView = regionViewV2Stub.inflate()
		regionViewV2Container = inflatedView.findViewById(R.id.regionViewV2Container)
		regionViewV2Country = inflatedView.findViewById(R.id.settingRegionName)
	}

	fun setOnLoginClickListener(listener: OnClickListener) {
		ViewClickBinder.setClickListener(listener, registrationButton)
	}

	fun setAgreeNewsCheckBoxChecked(checked: Boolean) {
		agreeNewsCheckBox.isChecked = checked
	}

	fun setRegion(text: String) {
		regionViewV2Country.text = text
	}

	fun setOnRegionClickListener(listener: OnClickListener) {
		// The change button is looked up inside the region row on each call, not stored in a
		// field.
		ViewClickBinder.setClickListener(listener, regionViewV2Container.findViewById<View>(R.id.btnChange))
	}

	fun setAgreementLinkListener(linkAcceptor: LinkAcceptor) {
		val agreementString = context.getString(R.string.settings_eula_title)
		val html = Html.fromHtml(context.getString(R.string.uikit2_ucp_agreementlegal, agreementString))
		LinkTextBinder.setLinkText(agreementLink, html, linkAcceptor)
	}
}
