/*
 * Hosts ImportedPasswordListFragment in a container, and returnToMain hands the import outcome
 * back to MainActivity.
 */
package com.dorrarex.passwordmanager.importpassword.list

import android.content.Intent
import android.os.Bundle
import com.appsflyer.R
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity

class ImportedListActivity : BaseAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and replacing it would create a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(0, 0)
                .replace(R.id.container, ImportedPasswordListFragment())
                .commit()
        }
    }

    override fun onPause() {
        super.onPause()
        // убираем анимацию
        overridePendingTransition(0, 0)
    }

    /**
     * Forwards the result and this activity's own import-from-file flag (false if absent) to
     * MainActivity, then finishes so this screen leaves the back stack.
     */
    fun returnToMain(result: Boolean) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("EXTRA_IMPORT_RESULT", result)
        intent.putExtra("EXTRA_IMPORT_FROM_FILE", getIntent().getBooleanExtra("EXTRA_IMPORT_FROM_FILE", false))
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        finish()
    }
}
