package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * The view state Moxy generates for the downgrade screens: every call is queued as a command and
 * repeated to each attached screen with the original arguments.
 */
public final class CompositeListener extends MvpViewState<DowngradeView> implements DowngradeView {
    @Override
    public final void showList(EntryListAdapter adapter) {
        ShowListCommand command = new ShowListCommand(adapter);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (DowngradeView view : mViews) {
            view.showList(adapter);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void setLoading(boolean loading) {
        SetLoadingCommand command = new SetLoadingCommand(loading);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (DowngradeView view : mViews) {
            view.setLoading(loading);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void showSelectionCount(int total, int licenseLimit) {
        ShowSelectionCountCommand command = new ShowSelectionCountCommand(total, licenseLimit);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (DowngradeView view : mViews) {
            view.showSelectionCount(total, licenseLimit);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void toggleProgressDialog(String title, boolean isShow) {
        // The command takes the value before the title, the reverse of this method's order.
        BooleanSettingCommand command = new BooleanSettingCommand(isShow, title);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (DowngradeView view : mViews) {
            view.toggleProgressDialog(title, isShow);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void showEmptyState() {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand();
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (DowngradeView view : mViews) {
            view.showEmptyState();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void showActiveItems(EntryListAdapter activeAdapter, EntryListAdapter inactive1Adapter, EntryListAdapter inactive2Adapter) {
        ShowActiveItemsCommand command = new ShowActiveItemsCommand(activeAdapter, inactive1Adapter, inactive2Adapter);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (DowngradeView view : mViews) {
            view.showActiveItems(activeAdapter, inactive1Adapter, inactive2Adapter);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void showErrorDialog(String message, String descr) {
        PutStringsAction command = new PutStringsAction(message, descr);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (DowngradeView view : mViews) {
            view.showErrorDialog(message, descr);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowListCommand extends ViewCommand<DowngradeView> {
        public final EntryListAdapter adapter;

        ShowListCommand(EntryListAdapter adapter) {
            super("showList", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(DowngradeView mvpView) {
            mvpView.showList(adapter);
        }
    }

    public class SetLoadingCommand extends ViewCommand<DowngradeView> {
        public final boolean loading;

        SetLoadingCommand(boolean loading) {
            super("setLoading", AddToEndStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(DowngradeView mvpView) {
            mvpView.setLoading(loading);
        }
    }

    public class ShowSelectionCountCommand extends ViewCommand<DowngradeView> {
        public final int total;
        public final int licenseLimit;

        ShowSelectionCountCommand(int total, int licenseLimit) {
            super("showSelectionCount", AddToEndStrategy.class);
            this.total = total;
            this.licenseLimit = licenseLimit;
        }

        @Override
        public void apply(DowngradeView mvpView) {
            mvpView.showSelectionCount(total, licenseLimit);
        }
    }

    public class ShowEmptyStateCommand extends ViewCommand<DowngradeView> {

        ShowEmptyStateCommand() {
            super("showEmptyState", AddToEndStrategy.class);
        }

        @Override
        public void apply(DowngradeView mvpView) {
            mvpView.showEmptyState();
        }
    }

    public class ShowActiveItemsCommand extends ViewCommand<DowngradeView> {
        public final EntryListAdapter activeAdapter;
        public final EntryListAdapter inactive1Adapter;
        public final EntryListAdapter inactive2Adapter;

        ShowActiveItemsCommand(EntryListAdapter activeAdapter, EntryListAdapter inactive1Adapter, EntryListAdapter inactive2Adapter) {
            super("showActiveItems", AddToEndStrategy.class);
            this.activeAdapter = activeAdapter;
            this.inactive1Adapter = inactive1Adapter;
            this.inactive2Adapter = inactive2Adapter;
        }

        @Override
        public void apply(DowngradeView mvpView) {
            mvpView.showActiveItems(activeAdapter, inactive1Adapter, inactive2Adapter);
        }
    }
}
