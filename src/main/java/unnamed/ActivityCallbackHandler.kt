package unnamed

import com.google.android.gms.tasks.OnSuccessListener
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.huawei.hms.support.api.client.Status
import com.dorrarex.iap.data.models.IapException
import android.view.View
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity
import com.dorrarex.passwordmanager.ucp.UcpClient
import io.reactivex.SingleEmitter
import unnamed.PurchaseBillingService.Companion.toPurchaseData

/**
 * Shared callback whose behaviour depends on [t]. R8's merged copies of library lambdas
 * (NavigationUI's item selection, Firebase messaging's proxy_retention store) are dropped, and so
 * is kind 5 (WebAccountEditControl's activation), whose
 * left-out class's reason keeps it.
 */
public class ActivityCallbackHandler(val target:Any?,
val flag:Boolean,val t:Int):CompletionListener,OnSuccessListener<Any?>,ResultConsumer<Any?>{

/**
 * The billing service is ignored; t is fixed to 1, the purchase-restore path in onSuccess.
 */
constructor(emitter:SingleEmitter<ArrayList<PurchaseDetails>>,billingService:PurchaseBillingService,
b:Boolean):
this(emitter,b,1)

override fun accept(param:Any?){
val b=flag
val value=target
// Every t expects a WizardActivity.
val w=value as WizardActivity
if(b)
w.setContentView(2131558679)
}

fun get():Map<String,String>{
val comp=target as UcpClient
val map=HashMap<String, String>()
map["MyK_connect"]=if(comp.isRegistered) "Yes" else "No"
// flag true is reported as an update, false as an install.
map["Type"]=if(flag) "update" else "install"
return map
}

override fun onCompleted(c:Boolean){
val activity=target as MainActivity
val view:View?=activity.getNavHostFragment().view
// The host fragment may have no view yet; then nothing is posted.
if(view!=null){
view.post(DispatchRunnable6(activity,flag,view,3))
}
}

@Suppress("UNCHECKED_CAST")
override fun onSuccess(value:Any?){
// t 1 restores owned purchases.
run{
val emitter=target as SingleEmitter<ArrayList<PurchaseDetails>>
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
val details=data.toPurchaseData(json,signature)
// Invalid subscriptions are dropped unless flag is set, which keeps every purchase.
if(data.isSubValid||flag)
purchaseData.add(details)
}
emitter.onSuccess(purchaseData)}
}
}
}

}
