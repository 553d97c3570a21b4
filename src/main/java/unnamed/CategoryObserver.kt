package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.security.data.InsecureCategory
import com.dorrarex.passwordmanager.security.fragments.LoginsListFragment

/**
 * Shows the logins of one category in the logins list screen (kind 0, the only kind built) each
 * time the view model posts a check result: the loading state ends and every login of [category]
 * becomes a row (its account name and user name); a tap on a row goes to the fragment's click
 * handler, which opens the login's details. A null result (a reload) leaves the list as it is.
 */
class CategoryObserver(
    @JvmField val kind: Int,
    @JvmField val fragment: LoginsListFragment,
    @JvmField val category: InsecureCategory,
) : Observer<CheckingResult?> {

    override fun onChanged(value: CheckingResult?) {
        if (value == null) {
            return
        }
        val logins = fragment.viewModel.filterByCategory(category)
        fragment.listView.setLoading(false)
        fragment.listView.setAdapter(LoginRowsAdapter(logins, fragment.clickHandler))
    }

    private class LoginRowsAdapter(
        private val logins: List<LoginAccountCategories>,
        private val clickHandler: ValueConsumer2,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = logins.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val login = logins[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = login.accountEntity.name
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = login.loginEntity.userName
            holder.itemView.setOnClickListener { _: View -> clickHandler.consume(login) }
        }
    }
}
