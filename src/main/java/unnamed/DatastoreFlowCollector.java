/*
 * Operator on a flow: collecting it collects upstream through a mapper that wraps the downstream
 * collector together with the AppUpdateDataStore. Nothing is emitted here; all mapping happens
 * inside the chosen mapper.
 */
package unnamed;

import com.dorrarex.platform.components.appupdate.impl.data.datastore.AppUpdateDataStore;
import com.dorrarex.platform.components.appupdate.impl.data.datastore.DownloadInfoFlowMapper;
import com.dorrarex.platform.components.appupdate.impl.data.datastore.PreferencesUpdateInfoCollector;
import com.dorrarex.platform.components.appupdate.impl.data.datastore.SkippedVersionFlowMapper;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DatastoreFlowCollector implements FlowCollectable {
   public final int mode;
   public final FlowCollectable upstream;
   public final AppUpdateDataStore dataStore;

   public DatastoreFlowCollector(FlowCollectable upstream2, AppUpdateDataStore dataStore2, int mode2) {
      this.mode = mode2;
      this.upstream = upstream2;
      this.dataStore = dataStore2;
   }

   // The mode selects which mapper wraps the downstream collector.
   @Override
   public Object collect(Emitter collector, Continuation continuation) {
      // 0 maps to SkippedVersionFlowMapper, 1 to PreferencesUpdateInfoCollector, any other value
      // to DownloadInfoFlowMapper.
      switch (this.mode) {
         case 0: {
            SkippedVersionFlowMapper mapper = new SkippedVersionFlowMapper(collector, this.dataStore);
            // The caller's continuation is passed on, so upstream collection runs inside this
            // collect call.
            Object result = this.upstream.collect(mapper, continuation);
            // The suspension marker passes through so the caller suspends too; any other
            // completion value is replaced by Unit.
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         case 1: {
            PreferencesUpdateInfoCollector mapper = new PreferencesUpdateInfoCollector(collector, this.dataStore);
            Object result = this.upstream.collect(mapper, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         default: {
            DownloadInfoFlowMapper mapper = new DownloadInfoFlowMapper(collector, this.dataStore);
            Object result = this.upstream.collect(mapper, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
      }
   }
}
