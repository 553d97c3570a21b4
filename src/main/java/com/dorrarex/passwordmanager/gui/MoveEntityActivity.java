/*
 * Lets the user move an entry into another group. It receives the entry and its starting group
 * guid, lists target groups, and lets the user step into a group or back to root. The current and
 * original group guids are shared by every handler. Confirming stores the chosen group on the
 * entry, saves it on the io scheduler and reports back through onMoveFinished. The FAB, shown only
 * at root, opens the editor for a new group.
 */
package com.dorrarex.passwordmanager.gui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.widget.ImageViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.bl.model.interfaces.INamed;
import com.dorrarex.passwordmanager.gui.adapters.DaoRecordsHelper$ListType;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity;
import com.dorrarex.passwordmanager.gui.controls.DelayedProgressBar;
import com.dorrarex.passwordmanager.gui.controls.MainListViewControl;

import java.util.EnumSet;

import unnamed.ActivityRunnable;
import unnamed.AdapterObserver;
import unnamed.MultiTaskRunnable;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.BackgroundSchedulers;
import unnamed.CompletionListener;
import unnamed.DispatchRunnable4;
import unnamed.GuidHolder;
import unnamed.ItemClickListener2;
import unnamed.MoveTargetAdapter;

public class MoveEntityActivity extends BaseMainActivity
    implements ItemClickListener2, View.OnClickListener {

  /**
   * Guid (0, 0) marks the root, meaning no group. After onCreate, currentGroupGuid equals it
   * exactly when currentGroup is null.
   */
  public static final Guid ROOT_GUID = new Guid(0, 0);

  public FloatingActionButton fab;
  public DelayedProgressBar progressBar;
  public TextView titleView;
  public MainListViewControl listControl;
  public View clearGroupView, confirmButton;
  public ViewGroup rootContainer;
  public View placeholderView;

  public Intent intent;
  public AdapterObserver dataSetObserver;

  public String rootTitle;
  public Guid currentGroupGuid;
  /**
   * The group the entry was in when the screen opened, or ROOT_GUID if the intent had none. It is
   * used only to decide whether there is a change to confirm.
   */
  public Guid originalGroupGuid;

  public IGroup currentGroup;
  public IEntity entity;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    setContentView(R.layout.actv_move_entity);
    rootContainer = findViewById(R.id.root);
    Toolbar toolbar = findViewById(R.id.toolBar);
    clearGroupView = toolbar.findViewById(R.id.btnClear);
    titleView = toolbar.findViewById(R.id.tvTitle);
    listControl = findViewById(R.id.controlList);
    fab = findViewById(R.id.fabAdd);
    confirmButton = findViewById(R.id.ivOk);
    confirmButton.setOnClickListener(this);
    fab.setOnClickListener(this);
    ImageViewCompat.setImageTintList(fab, ColorStateList.valueOf(Color.WHITE));

    intent = getIntent();

    // These extra keys are the same ones onMoveFinished puts into the result.
    entity = intent.getParcelableExtra("entry");
    originalGroupGuid = (Guid) intent.getSerializableExtra("group_guid");

    // rootTitle is set only for INamed entries. For other entries it stays null, so the title
    // shows empty at root.
    if (entity instanceof INamed) {
      rootTitle = getString(R.string.title_all_records);
    }

    progressBar = findViewById(R.id.pbWait);
    progressBar.setDelay(100);

    setSupportActionBar(toolbar);

    dataSetObserver = new AdapterObserver(this, 0);

    // A missing group guid means the entry sits at root.
    if (originalGroupGuid == null) {
      currentGroupGuid = originalGroupGuid = ROOT_GUID;
      currentGroup = null;
      titleView.setText(rootTitle);
      getSupportActionBar()
          .setHomeAsUpIndicator(R.drawable.umed_ic_close_black);
    } else {
      currentGroupGuid = originalGroupGuid;
      try {
        if (false) {
          throw (DbErrorException) null;
        }
        currentGroup = Database.getInstance().groupStore.getGroup(originalGroupGuid);
        titleView.setText(currentGroup.getName());
      } catch (DbErrorException ignored) {
        String tag = AppUtils2.TAG;
      }
      getSupportActionBar()
          .setHomeAsUpIndicator(R.drawable.umed_abc_ic_ab_back_material);
      clearGroupView.setVisibility(View.VISIBLE);
    }

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);

      // The toolbar's navigation button takes the same path as the back key.
      toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    resetToRoot();
  }

  @Override
  public final void onBackPressed() {
    // At root, back leaves the screen upward. Inside a group, it returns to the root listing with
    // the same steps as resetToRoot.
    if (currentGroup == null) {
      NavUtils.navigateUpFromSameTask(this);
    } else {
      currentGroup = null;
      currentGroupGuid = ROOT_GUID;
      titleView.setText(rootTitle);
      getSupportActionBar()
          .setHomeAsUpIndicator(R.drawable.umed_ic_close_black);
      clearGroupView.setVisibility(View.GONE);
      loadEntities();
    }
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.fabAdd) {
      // Opens the editor for a new Group, passing currentGroup. That value is null whenever the
      // FAB is visible, because loadEntities shows the FAB only at root.
      AppUtils.showEditEntryDialog(getSupportFragmentManager(), null, EditableDataFactory.EditType.Group, currentGroup);
    } else if (id == R.id.ivOk) {
      // The list stays hidden behind the progress bar until onMoveFinished shows the outcome.
      progressBar.show();
      listControl.setVisibility(View.GONE);
      if (entity instanceof GuidHolder) {
        ((GuidHolder) entity).setGuid(currentGroupGuid);
        Database database = Database.getInstance();
        IEntity movedEntity = entity;
        // The save may report from a background thread, so runOnUiThread brings the result back
        // before any view is touched.
        CompletionListener callback = success -> runOnUiThread(() -> onMoveFinished(success));
        BackgroundSchedulers.io.execute(new DispatchRunnable4(database, 6, movedEntity, callback));
      }
    }
  }

  @Override
  public final void onGroupSelected(IGroup group) {
    // Steps into the group: sets the title, back icon and clear button, then reloads the list for
    // that group.
    currentGroup = group;
    currentGroupGuid = group.getGuid();
    titleView.setText(currentGroup.getName());
    getSupportActionBar()
        .setHomeAsUpIndicator(R.drawable.umed_abc_ic_ab_back_material);
    clearGroupView.setVisibility(View.VISIBLE);
    loadEntities();
  }

  @Override
  public final IEntity getDialogEntity() {
    return null;
  }

  @Override
  public final void updateEntity(IEntity entity) {
  }

  @Override
  public final void showEntity(IEntity entity) {
  }

  @Override
  public final void showError(IEntity entity) {
  }

  @Override
  public final void refreshList() {
    runOnUiThread(new ActivityRunnable(
        this, 23));
  }


  @Override
  public final void onAccountOpened(IAccount account) {
  }

  @Override
  public final void onEntityAdded(IEntity entity) {
  }

  @Override
  public final void removeEntity(IEntity entity) {
  }

  @Override
  public final void onEntityChanged(IEntity entity) {
  }

  /**
   * Builds a new adapter for currentGroup on every call, hooks up the shared observer, and hands
   * the adapter to the list on the UI thread. Meanwhile the list is hidden behind the progress
   * bar.
   */
  public final void loadEntities() {
    MoveTargetAdapter adapter = new MoveTargetAdapter(this, listControl,
        EnumSet.of(DaoRecordsHelper$ListType.MoveTo), currentGroup);
    adapter.observer = dataSetObserver;
    adapter.registerDataSetObserver(dataSetObserver);
    runOnUiThread(new MultiTaskRunnable(29, this,
        adapter));

    progressBar.show();
    listControl.setVisibility(View.GONE);
    // Example: opened with group G, then moved to root. ROOT_GUID differs from G, so confirm
    // shows. Selecting G again hides confirm.
    confirmButton.setVisibility(!currentGroupGuid.equals(originalGroupGuid) ? View.VISIBLE : View.GONE);
    if (currentGroupGuid.equals(ROOT_GUID)) {
      fab.show();
    } else {
      fab.hide();
    }
  }

  /**
   * The end of a move (DispatchRunnable4 kind 6 saved the entity with its new group): on success
   * the entry and its group go back to the caller under result code 1, as
   * MainActivity.onActivityResult reads them; otherwise the list is shown again.
   */
  public final void onMoveFinished(boolean success) {
    progressBar.hide();
    if (success) {
      Intent result = new Intent();
      result.putExtra("entry", (Parcelable) entity);
      result.putExtra("group_guid", currentGroupGuid);
      setResult(1, result);
      finish();
    } else {
      listControl.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Puts the screen at root with the same steps as the group branch of onBackPressed.
   */
  public final void resetToRoot() {
    currentGroup = null;
    currentGroupGuid = ROOT_GUID;
    titleView.setText(rootTitle);
    getSupportActionBar()
        .setHomeAsUpIndicator(R.drawable.umed_ic_close_black);
    clearGroupView.setVisibility(View.GONE);
    loadEntities();
  }
}
