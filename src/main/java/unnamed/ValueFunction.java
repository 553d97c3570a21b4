/*
 * Guava Function whose mapping is chosen by the id fixed at construction.
 */
package unnamed;

import com.google.common.base.Function;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class ValueFunction implements Function
{
  public final int mId;

  public ValueFunction(int i)
  {
    mId = i;
  }
  
  @Override
  public final Object apply(Object paramObject)
  {
    switch (mId)
    {
    case 0: 
      // Id 0 reads the AtomicLong's current value and returns it boxed as a Long.
      return ((AtomicLong)paramObject).get();
    case 1: 
      // True when any constructor parameter type is exactly String; for example Foo(int, String)
      // gives true and Foo(CharSequence) gives false.
      return Boolean.valueOf(Arrays.asList(((Constructor)paramObject).getParameterTypes()).contains(String.class));
    default: 
      // Any id other than 0 or 1 expects a Map.Entry whose value is a Long or null; any other
      // value type throws ClassCastException.
      return (Long)((Map.Entry)paramObject).getValue();
    }
  }
}
