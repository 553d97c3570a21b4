package unnamed;

import com.google.android.gms.internal.measurement.zzy;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Returns an object chosen by type. Any type outside 0 to 4, including DEFAULT's 5, builds a new
 * zzy on each call.
 */
public final class ObjectFactory implements Callable {

  public static final ObjectFactory DEFAULT;

  public final int type;

  static {
    DEFAULT = new ObjectFactory(5);
  }

  public ObjectFactory(int i) {
    this.type = i;
  }

  @Override
  public final Object call() {
    switch (this.type) {
      case 0:
        // Types 0 and default create a new object per call. Types 2 to 4 return static fields.
        return new ArrayList(16);
      // Type 2 (ConstantsHolder3.instance, a ConstantsFactory that exists nowhere) is built by no
      // file: dropped.
      case 3:
        return SharedDefaults.INSTANCE;
      // Type 4 (RxJava's scheduler holder, SchedulerHolder2: the library's own task R8 merged in)
      // is built by no file: dropped.
      default:
        return new zzy();
    }
  }
}
