/*
 * Lists the logins that fall into one InsecureCategory, chosen by the integer "category_id"
 * argument. onCreateView builds a SecurityItemsListView titled with the logins string.
 * onViewCreated then sets the slide transition, takes the activity-scoped InsecureDataViewModel
 * and wires the toolbar when hosted by a CheckSecurityActivity. Last, it switches the list to its
 * loading state and observes liveData with a CategoryObserver bound to this fragment and the
 * category.
 */
package com.dorrarex.passwordmanager.security.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.security.CheckSecurityActivity
import com.dorrarex.passwordmanager.security.data.InsecureCategory
import com.dorrarex.passwordmanager.security.view.SecurityItemsListView
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import unnamed.AppComponent
import unnamed.CategoryObserver
import unnamed.ClickDispatcher
import unnamed.InsecureDataViewModel
import unnamed.MultiCallback4
import unnamed.DependencyProvider
import unnamed.setSlideEnterTransition

open class LoginsListFragment : BaseFragment() {

    lateinit var viewModel: InsecureDataViewModel
    lateinit var listView: SecurityItemsListView

    val clickHandler = MultiCallback4(this, 27)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = SecurityItemsListView(inflater.getContext())
        listView.setToolbarTitle(inflater.getContext().getResources().getString(R.string.logins))
        return listView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSlideEnterTransition(this)

        // With no activity the method stops here, leaving viewModel uninitialized, the list not
        // marked as loading and no observer attached.
        val activity = getActivity() ?: return
        viewModel = ViewModelProvider(activity, (DependencyProvider.main() as AppComponent).getViewModelFactory())
            .get(InsecureDataViewModel::class.java)

        if (activity is CheckSecurityActivity) {
            listView.getToolbar().let { toolbar ->
                activity.setSupportActionBar(toolbar)
                // The non-null assertion relies on setSupportActionBar, one line above, having
                // installed the action bar.
                activity.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
                toolbar!!.setTitle(R.string.logins)
                toolbar!!.setNavigationOnClickListener(ClickDispatcher(this, 4))
            }
        }

        listView.setLoading(true)
        // getInt gives 0 when the key is missing, and if TYPES_BY_VALUE has no entry for the id,
        // the cast to a non-null InsecureCategory throws.
        val categoryId = requireArguments().getInt("category_id")
        val category = InsecureCategory.TYPES_BY_VALUE.get(categoryId) as InsecureCategory

        // The observer is tied to the view lifecycle, so it stops with the view, and a recreated
        // view gets a fresh one.
        viewModel.liveData.observe(this.getViewLifecycleOwner(),
            CategoryObserver(0, this, category))
    }
}
