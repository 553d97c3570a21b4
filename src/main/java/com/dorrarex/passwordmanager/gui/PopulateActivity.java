/*
 * Lists the entities of the group passed as the "group" extra in multiple-choice mode, letting the
 * user pick entries to move into that group. A SelectableEntityAdapter of list type Populate
 * collects the picks in its selectedItems set and reports data changes to an AdapterObserver.
 * onCreate ends with the progress bar shown and the list hidden. When the action button is
 * pressed, the same swap happens again, the picks are copied into a list and handed to a task on
 * the background io executor. Back navigates up to the parent, and the entity callbacks required
 * by the base class do nothing here.
 */
package com.dorrarex.passwordmanager.gui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.gui.adapters.DaoRecordsHelper$ListType;
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity;
import com.dorrarex.passwordmanager.gui.controls.DelayedProgressBar;
import com.dorrarex.passwordmanager.gui.controls.MainListViewControl;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;

import unnamed.AdapterObserver;
import unnamed.BackgroundSchedulers;
import unnamed.ClickDispatcher;
import unnamed.ActionRunnable2;
import unnamed.DispatchingListener;
import unnamed.SelectableEntityAdapter;
import unnamed.RetryRunnable;
import unnamed.ExecutorSchedulers;

public class PopulateActivity extends BaseMainActivity implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;
    public ViewGroup container;

    public TextView titleText;
    public MainListViewControl listView;
    public IGroup group;
    public View actionButton;
    public View footerView;

    public AdapterObserver dataObserver;
    public DelayedProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_populate);
        container = findViewById(R.id.root_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);

        listView = (MainListViewControl) findViewById(R.id.main_listview_list);
        // Lets several rows be checked at once, matching the adapter's set of selected items.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        actionButton = findViewById(R.id.action_button);

        actionButton.setOnClickListener(this);
        // Starts disabled, so onClick's work cannot start from this button until something enables
        // it.
        actionButton.setEnabled(false);

        // The caller must put a Parcelable under "group"; without it group is null and the title
        // line below throws.
        group = getIntent().getParcelableExtra("group");
        titleText.setText(getString(R.string.message_move_in_group, group.getName()));
        progressBar = (DelayedProgressBar)findViewById(R.id.progress_bar);
        progressBar.setDelay(100);
        setSupportActionBar(toolbar);
        // Built before the adapter because the adapter both stores it and registers it as a data
        // set observer.
        dataObserver = new AdapterObserver(this, 1);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 19));
        }

        // Populate is declared non-replenishable in DaoRecordsHelper$ListType, and this adapter is
        // scoped to the given group.
        SelectableEntityAdapter entityAdapter = new SelectableEntityAdapter(this, listView, EnumSet.of(DaoRecordsHelper$ListType.Populate), group);
        // Starts empty; onClick later copies whatever this set holds.
        entityAdapter.selectedItems = new HashSet<>();
        entityAdapter.observer = dataObserver;
        entityAdapter.registerDataSetObserver(dataObserver);
        // Colors are resolved here but not used further
        listView.getResources().getColor(R.color.transparent);
        listView.getResources().getColor(R.color.colorAccent);
        entityAdapter.selectionCallback = new DispatchingListener(6, this, entityAdapter);
        // The adapter is handed to a runnable posted to the UI thread rather than used directly
        // here.
        runOnUiThread(new ActionRunnable2(5, this, entityAdapter));

        progressBar.show();
        // The list stays hidden behind the progress bar until code outside onCreate shows it
        // again.
        listView.setVisibility(View.GONE);
    }

    @Override
    public final void onBackPressed(){
        // Goes to the declared parent activity through NavUtils instead of the default back
        // behaviour of finishing this one.
        NavUtils.navigateUpFromSameTask(this);
    }

    @Override
    public final IEntity getDialogEntity() {
        // No entity is tied to dialogs on this screen.
        return null;
    }

    @Override
    public final void setEntity(IEntity entity, boolean updateView) {
    }

    @Override
    public final void refreshList() {
        // Posted to the UI thread so callers on any thread may request a refresh.
        runOnUiThread(new RetryRunnable(this, 27));
    }

    @Override
    public void onClick(View v) {
        // Clicks from other views are ignored.
        if (v.getId() == R.id.action_button) {
            progressBar.show();
            listView.setVisibility(View.GONE);
            SelectableEntityAdapter adapter = (SelectableEntityAdapter) listView.getActualAdapter();
            // Copying into a new ArrayList gives the background task its own list, unaffected by
            // later changes to the adapter's set.
            final ArrayList<IEntity> selection = new ArrayList<>(adapter.selectedItems);
            BackgroundSchedulers.io.execute(new ActionRunnable2(4, this, selection));
        }
    }

    /**
     * This and the following entity callbacks are intentionally empty; the screen only moves a
     * selection and does not react to single-entity events.
     */
    @Override
    public final void showError(IEntity entity) {

    }

    @Override
    public final void onEntityAdded(IEntity entity) {

    }

    @Override
    public final void onEntityChanged(IEntity entity) {

    }

    @Override
    public final void updateEntity(IEntity entity) {
    }

    @Override
    public final void showEntity(IEntity entity) {

    }

    @Override
    public final void removeEntity(IEntity entity) {

    }

}
