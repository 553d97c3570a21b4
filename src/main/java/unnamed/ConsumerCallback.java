package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.HiddenActivity;
import androidx.credentials.playservices.controllers.CreateRestoreCredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetRestoreCredentialController;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Wraps one Function1 for both the ResultConsumer and OnSuccessListener paths. mId only changes
 * behaviour in onSuccess.
 */
public final class ConsumerCallback implements ResultConsumer, OnSuccessListener
{
  public final int mId;
  public final Function1 mLifecycle;

  public ConsumerCallback(Function1 paramFunction1, int paramInt)
  {
    mId = paramInt;
    mLifecycle = paramFunction1;
  }
  
  @Override
  public void accept(Object paramObject)
  {
    // Every id, listed or not, does the same thing: it passes the value straight to mLifecycle.
    switch (mId)
    {
    default: 
      mLifecycle.invoke(paramObject);
      return;
    case 16: 
      mLifecycle.invoke(paramObject);
      return;
    case 15: 
      mLifecycle.invoke(paramObject);
      return;
    case 6: 
      mLifecycle.invoke(paramObject);
      return;
    case 4: 
      mLifecycle.invoke(paramObject);
      return;
    case 3: 
      mLifecycle.invoke(paramObject);
      return;
    case 2: 
      mLifecycle.invoke(paramObject);
      return;
    case 1: 
      mLifecycle.invoke(paramObject);
      return;
    case 0: 
      mLifecycle.invoke(paramObject);
      return;
    case 24: 
      mLifecycle.invoke(paramObject);
      return;
    case 23: 
      mLifecycle.invoke(paramObject);
      return;
    case 22: 
      mLifecycle.invoke(paramObject);
      return;
    case 21: 
      mLifecycle.invoke(paramObject);
      return;
    case 20: 
      mLifecycle.invoke(paramObject);
      return;
    case 19: 
      mLifecycle.invoke(paramObject);
      return;
    case 18: 
      mLifecycle.invoke(paramObject);
      return;
    case 17: 
      mLifecycle.invoke(paramObject);
      return;
    case 14: 
      mLifecycle.invoke(paramObject);
      return;
    case 13: 
      mLifecycle.invoke(paramObject);
      return;
    }
  }
  
  @Override
  public void onSuccess(Object paramObject)
  {
    // Ids 7 to 11 and 25 to 27 each have their own handler. Any other id goes to HiddenActivity.ᔇ.
    switch (mId)
    {
    default: 
      HiddenActivity.ᔇ(paramObject, mLifecycle);
      return;
    case 27: 
      HiddenActivity.ᐟ(paramObject, mLifecycle);
      return;
    case 26: 
      HiddenActivity.יִ(paramObject, mLifecycle);
      return;
    case 25: 
      HiddenActivity.ᐡ(paramObject, mLifecycle);
      return;
    case 11: 
      // Ids 10 and 11 take the function first and the value second. All other handlers take the
      // value first.
      CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(mLifecycle, paramObject);
      return;
    case 10: 
      CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg(mLifecycle, paramObject);
      return;
    case 9: 
      CredentialProviderGetRestoreCredentialController.יִ(paramObject, mLifecycle);
      return;
    case 8: 
      CredentialProviderGetDigitalCredentialController.難經本義(paramObject, mLifecycle);
      return;
    case 7: 
      CredentialProviderCreateRestoreCredentialController.難經本義(paramObject, mLifecycle);
      return;
    }
  }
}
