/*
 * Graph request callback that passes each completed GraphResponse to one of two fixed handlers,
 * chosen by the id given at construction.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.codeless.ViewIndexer;

public final class GraphCallback implements GraphRequest.Callback
{
  public final int mId;

  public GraphCallback(int paramInt)
  {
    mId = paramInt;
  }
  
  @Override
  public final void onCompleted(GraphResponse paramGraphResponse)
  {
    switch (mId)
    {
    // Id 0 hands the response to AppEventsCAPIManager; any other id takes the second branch.
    case 0: 
      AppEventsCAPIManager.難經本義(paramGraphResponse);
      return;
    default: 
      ((ViewIndexer.Companion)null).難經本義(paramGraphResponse);
      return;
    }
  }
}
