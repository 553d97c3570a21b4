/*
 * Adapts a Kotlin Function1 to the ResultConsumer interface: accept hands its argument straight to
 * the wrapped function and discards whatever the function returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Wraps one Function1 as a ResultConsumer. The OnSuccessListener side R8 had merged in from the
 * credentials library's own lambdas (HiddenActivity and controller members under no public name)
 * is dropped.
 */
public final class ConsumerCallback implements ResultConsumer
{
  /**
   * Set at construction and read only by the switch in accept.
   */
  public final int mId;
  /**
   * Function that receives every accepted value; its return value is ignored.
   */
  public final Function1 mLifecycle;

  public ConsumerCallback(Function1 paramFunction1, int paramInt)
  {
    mId = paramInt;
    mLifecycle = paramFunction1;
  }
  
  @Override
  public void accept(Object paramObject)
  {
    // Every listed case and the default make the same call, so any id, for example 5 (unlisted) or
    // 16 (listed), ends in one mLifecycle.invoke with the same argument.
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
}
