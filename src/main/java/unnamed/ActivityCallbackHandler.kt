package unnamed

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationBarView
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.huawei.hms.support.api.client.Status
import com.dorrarex.iap.data.models.IapException
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.controls.WebAccountEditControl
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity
import com.dorrarex.passwordmanager.ucp.UcpClient

/**
 * Shared callback whose behaviour depends on [t].
 */
public class ActivityCallbackHandler(val target:Any?,
val flag:Boolean,val t:Int):ItemClickHandler,SuccessCallback,
CompletionListener,NavigationBarView.OnItemSelectedListener,OnSuccessListener<Any?>,ResultConsumer{

/**
 * The billing service is ignored; t is fixed to 1, the purchase-restore path in onSuccess.
 */
constructor(emitter:eb5<ArrayList<PurchaseDetails>>,billingService:PurchaseBillingService,
b:Boolean):
this(emitter,b,1)

override fun accept(param:Any?){
val b=flag
val value=target
// Only t 5 treats target as an edit control; every other t expects a WizardActivity.
when(t){
 5->{
val control=value as WebAccountEditControl
val isAllowed=param as Boolean
if(isAllowed)
// When not allowed, activation is deferred only if flag is false; with flag true nothing happens.
control.setActive(true)
else if(!b)control.pendingActivation=true
 }
 else->{
val w=value as WizardActivity
if(b)
w.setContentView(2131558679)}
}
}

override fun get():Map<String,String>{
val comp=target as UcpClient
val map=HashMap<String, String>()
map["MyK_connect"]=if(comp.isRegistered()) "Yes" else "No"
// flag true is reported as an update, false as an install.
map["Type"]=if(flag) "update" else "install"
return map
}

override fun onNavigationItemSelected(item:MenuItem):Boolean{
return NavigationUI.`יִ`(target as NavController,flag,item)
}

override fun onCompleted(c:Boolean){
val activity=target as MainActivity
val view:View?=activity.getHostFragment().view
// The host fragment may have no view yet; then nothing is posted.
if(view!=null){
view.post(PostedViewTask(activity,flag,view,3))
}
}

@Suppress("UNCHECKED_CAST")
override fun onSuccess(value:Any?){
// t 1 restores owned purchases; any other t stores flag as proxy_retention.
when(t){
1->{
val emitter=target as eb5<ArrayList<PurchaseDetails>>
val result=value as OwnedPurchasesResult?
if(!emitter.isDisposed){
// A null result or any non-success return code becomes FAILED_TO_RESTORE_PURCHASE.
if(result==null||result.returnCode!=Status.SUCCESS.statusCode){
val message="Failed to restore purchase. Error code: $result"
emitter.onError(IapException(message,IapException.Type.FAILED_TO_RESTORE_PURCHASE))
}else{
val purchaseData=ArrayList<PurchaseDetails>()
// signatures are matched to purchases by position
result.inAppPurchaseDataList.forEachIndexed{index,json->
val data=InAppPurchaseData(json)
val signature:String=result.inAppSignature[index]
val details=PurchaseBillingService.createPurchaseDetails(data,json,signature)
// Invalid subscriptions are dropped unless flag is set, which keeps every purchase.
if(data.isSubValid||flag)
purchaseData.add(details)
}
emitter.onSuccess(purchaseData)}
}

}
else->{
(target as Context).getMessagingPreferences().edit().apply{
putBoolean("proxy_retention",flag)
apply()
}

}
}
}

}
