/*
 * Moxy view state for the QR scanner screen. Each PermissionView method does not touch a view
 * directly: it wraps the call in a command object, hands it to viewCommands, and then forwards it
 * to every view currently attached. The queue sees the command before the views do, so a view that
 * attaches later can still receive it, depending on the command's strategy. Every method follows
 * the same order: build the command, call beforeApply, return if there is no view, call each view,
 * then call afterApply.
 */
package unnamed;

import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;

public final class QrScannerViewState extends MvpViewState<PermissionView> implements PermissionView {
   @Override
   public final void showPermissionDenied() {
      // The command captures this view state, and it is this object that viewCommands keeps or
      // drops.
      ShowPermissionDeniedCommand command = new ShowPermissionDeniedCommand(this);
      this.viewCommands.beforeApply(command);
      // With no view attached, the method returns right after beforeApply, so afterApply is
      // skipped and nothing is shown now.
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      // Calls reach the views in the order the views collection iterates them.
      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).showPermissionDenied();
      }

      // afterApply runs only after every attached view has handled the call.
      this.viewCommands.afterApply(command);
   }

   @Override
   public final void closeScreen() {
      // Same flow as showPermissionDenied, used for closing the screen.
      CloseScreenCommand command = new CloseScreenCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).closeScreen();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void resumeScanning() {
      // Resume and pause each get their own command, so the queue sees them as separate commands.
      ResumeScanningCommand command = new ResumeScanningCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).resumeScanning();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void navigateToSettings() {
      // navigateToSettings and navigateToPermissionSettings use separate command types.
      NavigateToSettingsCommand command = new NavigateToSettingsCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).navigateToSettings();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void navigateToPermissionSettings() {
      NavigateToPermissionSettingsCommand command = new NavigateToPermissionSettingsCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).navigateToPermissionSettings();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void showScanResult(ScanType type, String text) {
      // type and text are stored in the command, so any replay from the queue carries the same
      // scan result.
      ShowScanResultCommand command = new ShowScanResultCommand(this, type, text);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      // Each attached view receives the same type and text, including a null text if one was
      // passed.
      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).showScanResult(type, text);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void pauseScanning() {
      PauseScanningCommand command = new PauseScanningCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).pauseScanning();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void startScanning() {
      StartScanningCommand command = new StartScanningCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).startScanning();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void requestCameraPermission() {
      // The permission request is routed through the queue like the other calls. It reaches a view
      // only if one is attached now or if the command's strategy keeps it.
      RequestCameraPermissionCommand command = new RequestCameraPermissionCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).requestCameraPermission();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void showFlashlightButton() {
      // Showing and hiding the flashlight button are separate commands rather than one call with a
      // flag.
      ShowFlashlightButtonCommand command = new ShowFlashlightButtonCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).showFlashlightButton();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void hideFlashlightButton() {
      // Mirrors showFlashlightButton, but with its own command type.
      HideFlashlightButtonCommand command = new HideFlashlightButtonCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).hideFlashlightButton();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void showFlashlightState() {
      // Carries no argument: the command records only that the flashlight state should be shown.
      FlashlightStateCommand command = new FlashlightStateCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).showFlashlightState();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void showCameraError() {
      // Follows the shared flow, and no error details are passed to the views.
      ShowCameraErrorCommand command = new ShowCameraErrorCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).showCameraError();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void showProgress() {
      // Goes through the same queue, so a view that attaches later may still receive the progress
      // state, per the command's strategy.
      ShowProgressCommand command = new ShowProgressCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).showProgress();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void showPermissionGrantedState() {
      // Same flow as the others, used for the state after permission is granted.
      ShowPermissionGrantedStateCommand command = new ShowPermissionGrantedStateCommand(this);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((PermissionView)iterator.next()).showPermissionGrantedState();
      }

      this.viewCommands.afterApply(command);
   }
}
