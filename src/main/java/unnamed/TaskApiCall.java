/*
 * Base for Google Play services API calls whose outcome completes a TaskCompletionSource.
 * Subclasses put the request in doExecute, and zaf runs it and sends any failure into the task.
 * Every failure path uses trySetException, so the first completion wins and later ones are
 * dropped.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall extends zac {
   protected final TaskCompletionSource taskCompletionSource;

   public TaskApiCall(int type, TaskCompletionSource taskCompletionSource) {
      super(type);
      this.taskCompletionSource = taskCompletionSource;
   }

   public abstract void doExecute(zabq client);

   @Override
   public final void zae(@NonNull Exception e) {
      this.taskCompletionSource.trySetException(e);
   }

   @Override
   public final void zad(@NonNull Status status) {
      // A failed Status becomes an ApiException, so task listeners receive it as a normal
      // exception.
      ApiException e = new ApiException(status);
      this.taskCompletionSource.trySetException(e);
   }

   @Override
   public final void zaf(zabq client) throws DeadObjectException {
      // DeadObjectException extends RemoteException, so it is caught first: it fails the task and
      // is then rethrown to the caller. Any other remote failure is turned by zai.zah into a
      // Status and only fails the task. A runtime exception is stored in the task as it is.
      try {
         // Never runs; lets the catch clauses for remote exceptions below compile.
         if (false) {
            throw (DeadObjectException) null;
         }
         this.doExecute(client);
      } catch (DeadObjectException e) {
         this.zad(zai.zah(e));
         throw e;
      } catch (RemoteException e) {
         this.zad(zai.zah(e));
      } catch (RuntimeException e) {
         this.taskCompletionSource.trySetException(e);
      }

   }
}
