/*
 * Reads and updates groups and one-time-password codes through the native database, in one of two
 * modes set by the constructor. Kind 0 serves groups and uses cache as a lazily made map of
 * per-group content counts; kind 1 serves time-based codes and uses cache for the
 * OtpTimeProviderImpl that supplies the timestamp and synchronization flag. getActiveEntities
 * branches on kind. On failure, some methods rethrow the database's exception unchecked, others
 * return an empty, false or null result.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.BlConstants;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode;
import com.dorrarex.passwordmanager.bl.model.GroupContent;
import com.dorrarex.passwordmanager.bl.model.GroupEntity;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode;
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode;
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity;
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType;
import com.dorrarex.passwordmanager.bl.model.validation.OneTimePasswordCodeValidationResult;
import com.dorrarex.passwordmanager.otp.OtpTimeProviderImpl;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class OtpCodeRepository extends BaseRepository {
   public Object cache;
   public final int kind;

    @Override
    public final List getActiveEntities() {
        switch (this.kind) {
            case 0:

                // Arrays.asList wraps the array as a fixed-size list, so callers cannot add or
                // remove; on a database error it is empty.
                return Arrays.asList(this.getAllGroups());
            default:
                List codes = this.getAllTimeBasedCodes();
                // Kind 1 keeps only codes whose isActive() holds after getAllTimeBasedCodes has
                // stamped the synchronization flag onto them.
                ArrayList active = new ArrayList(codes.size());
                Iterator iterator = codes.iterator();
                while (iterator.hasNext()) {
                    BaseOtpCode code = (BaseOtpCode) iterator.next();
                    if (code.isActive()) {
                        active.add(code);
                    }
                }
                return active;
        }
    }
    public OtpCodeRepository(Database database, EntityMetaType entityMetaType) {
        super(database, entityMetaType);
        this.kind = 0;
    }

    public OtpCodeRepository(Database database, OtpTimeProviderImpl otpTimeProviderImpl) {
        super(database, EntityMetaType.TimeBasedOneTimePassword);
        this.kind = 1;
        this.cache = otpTimeProviderImpl;
    }

   public GroupEntity getGroup(Guid guid) {
      try {
         // Guid is passed as its high and low parts; any failure, checked or not, is rethrown
         // unchanged through rethrow.
         return this.getDatabase().nativeGetGroup(guid.getHiPart(), guid.getLowPart());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public GroupEntity[] getAllGroups() {
      try {
         return this.getDatabase().nativeGetAllGroups();
      } catch (DbErrorException e) {
         String tag = AppUtils2.LOG_TAG;
         return new GroupEntity[0];
      }
   }

   /**
    * All groups as named items, in the native store's order, for picking a new group's unused
    * default name (GroupEditControl through KpmUtils.formatNames). Unlike getAllGroups, a database
    * error reaches the caller.
    */
   public GroupEntity[] getGroupNames() throws DbErrorException {
      return this.getDatabase().nativeGetAllGroups();
   }

   public GroupContent getGroupContent(Guid guid) throws DbErrorException {
      return this.getDatabase().nativeGetGroupContent(guid.getHiPart(), guid.getLowPart());
   }

   public int getGroupContentCount(Guid guid) {
      try {
         // Assumes cache is null or the count map, as the kind 0 constructor leaves it; in kind 1
         // the cast fails and the ClassCastException is rethrown.
         if ((ConcurrentHashMap) this.cache == null) {
            this.cache = new ConcurrentHashMap(15);
         }

         Integer count = (Integer) ((ConcurrentHashMap) this.cache).get(guid);
         // Counts are fetched once per Guid and kept; nothing in this class removes or refreshes
         // an entry, so later changes to a group are not seen here.
         if (count == null) {
            count = this.getDatabase().nativeGetGroupContentCount(guid.getHiPart(), guid.getLowPart());
            ((ConcurrentHashMap) this.cache).put(guid, count);
         }

         return count;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public boolean removeCode(Guid guid) {
      int result;
      int okId;
      try {
         result = this.getDatabase().nativeRemoveOneTimePasswordCode(guid.getHiPart(), guid.getLowPart());
         okId = BlConstants.sOk.mId;
      } catch (DbErrorException e) {
         String tag = AppUtils2.LOG_TAG;
         return false;
      }

      // Success means exactly the status id of BlConstants.sOk; any other id, or a
      // DbErrorException, gives false.
      return result == okId;
   }

   public TimeBasedOtpCode getTimeBasedCode(Guid guid, long timestamp) {
      try {
         return this.getDatabase().nativeGetTimeBasedOneTimePasswordCodeByTimestamp(guid.getHiPart(), guid.getLowPart(), timestamp);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public List getAllTimeBasedCodes() {
      try {
         ArrayList list = new ArrayList();
         OtpTimeProviderImpl provider = (OtpTimeProviderImpl) this.cache;
         // Flag and time are read once, so every code in one call shares the same timestamp and
         // isActive value.
         boolean enabled = provider.isSynchronized();
         long timestamp = provider.currentTime();
         List codes = Arrays.asList(this.getDatabase().nativeGetAllTimeBasedOneTimePasswordCodesByTimestamp(timestamp));
         Iterator iterator = codes.iterator();

         while (iterator.hasNext()) {
            TimeBasedOtpCode timeCode = (TimeBasedOtpCode) iterator.next();
            if (timeCode != null) {
               timeCode.isActive = enabled;
            }
         }

         // Copying into an ArrayList gives callers a mutable list, unlike the fixed-size
         // Arrays.asList view.
         list.addAll(codes);
         iterator = list.iterator();
         int activeCount = 0;
         int flaggedCount = 0;

         while (iterator.hasNext()) {
            BaseOtpCode code = (BaseOtpCode) iterator.next();
            if (code.isDeprecated()) {
               flaggedCount++;
            }

            if (code.isActive()) {
               activeCount++;
            }
         }

         // updateCounts gets the total, active and deprecated counts, in that order; it is not
         // reached when the database call fails.
         updateCounts(list.size(), activeCount, flaggedCount);
         return list;
      } catch (DbErrorException e) {
         String tag = AppUtils2.LOG_TAG;
         // EMPTY_LIST is immutable and shared, so callers must not modify the result.
         return Collections.EMPTY_LIST;
      }
   }

   public boolean updateCode(IOtpEntity entity) {
      try {
         // Dispatches by runtime type; any other IOtpEntity, or a database error, yields false.
         if (entity instanceof TimeBasedOtpCode) {
            return this.getDatabase().nativeUpdateTimeBasedOneTimePasswordCode((TimeBasedOtpCode) entity) == BlConstants.sOk.mId;
         }

         if (entity instanceof HmacBasedOtpCode) {
            return this.getDatabase().nativeUpdateHmacBasedOneTimePasswordCode((HmacBasedOtpCode) entity) == BlConstants.sOk.mId;
         }
      } catch (DbErrorException e) {
         String tag = AppUtils2.LOG_TAG;
      }

      return false;
   }

   public OneTimePasswordCodeValidationResult validateHmacCode(Guid guid) {
      try {
         // Both validators return null on DbErrorException, so callers must handle null.
         return this.getDatabase().nativeValidateHmacBasedOneTimePasswordCode(guid.getHiPart(), guid.getLowPart());
      } catch (DbErrorException e) {
         String tag = AppUtils2.LOG_TAG;
         return null;
      }
   }

   public OneTimePasswordCodeValidationResult validateTimeBasedCode(Guid guid) {
      try {
         return this.getDatabase().nativeValidateTimeBasedOneTimePasswordCode(guid.getHiPart(), guid.getLowPart());
      } catch (DbErrorException e) {
         String tag = AppUtils2.LOG_TAG;
         return null;
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At call sites T is inferred as RuntimeException, so throw rethrow(x) compiles without a
      // throws clause while the original checked exception propagates; the method never returns.
      throw (T) thrown;
   }
}
