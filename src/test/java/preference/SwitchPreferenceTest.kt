/*
 * Checks SwitchPreference through a real settings screen under Robolectric: the first value coming
 * from SharedPreferences or the default, a click that toggles, stores and redraws the row, a
 * listener that refuses the change, a dependent row following its master, and the error for a
 * setting with no screen.
 */
package preference

import android.content.Context
import android.os.Looper
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.daldano.mobile.MainActivity
import org.daldano.mobile.databinding.FragmentSettingsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.PreferenceAdapter
import preferences.PreferenceAdapter.PreferenceViewHolder
import preferences.PreferenceScreen

@RunWith(RobolectricTestRunner::class)
class SwitchPreferenceTest {
    private class Setting(key: String) : SwitchPreference(key)

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * All the settings share this store, and the tests read it back directly to check what a click
     * stored.
     */
    private val preferences = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private lateinit var recyclerView: RecyclerView

    /**
     * Builds a screen with id 1, which attaches each setting and registers dependents, then idles
     * the main looper so RecyclerView lays out its rows.
     */
    private fun show(vararg settings: SwitchPreference) {
        val binding = FragmentSettingsBinding.inflate(activity.layoutInflater, null, false)
        activity.setContentView(binding.root)
        recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = PreferenceAdapter(PreferenceScreen(1, preferences, settings.toList()))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(position: Int): PreferenceViewHolder {
        // Idling first lets a pending notifyItemChanged rebind the row before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return recyclerView.findViewHolderForAdapterPosition(position) as PreferenceViewHolder
    }

    @Test
    fun firstValueComesFromStoreOrDefault() {
        // commit writes synchronously, so the value is stored before the setting is attached.
        preferences.edit().putBoolean("stored", true).commit()
        val stored = Setting("stored")
        val fresh = Setting("fresh").apply { defaultChecked = true }
        show(stored, fresh)
        assertTrue(stored.checked)
        assertTrue(fresh.checked)
        assertTrue((row(0).widget as CompoundButton).isChecked)
    }

    @Test
    fun clickTogglesStoresAndShowsSummaryOn() {
        val setting = Setting("wifi").apply { summaryOnRes = android.R.string.ok }
        show(setting)
        // Before any click the summary is empty, even though summaryOnRes is set.
        assertEquals("", row(0).summary.text.toString())
        row(0).itemView.performClick()
        assertTrue(setting.checked)
        assertTrue(preferences.getBoolean("wifi", false))
        assertTrue((row(0).widget as CompoundButton).isChecked)
        // Once checked, the icon's drawable state must include state_checked.
        assertTrue(row(0).icon!!.drawable.state.contains(android.R.attr.state_checked))
        assertEquals(activity.getString(android.R.string.ok), row(0).summary.text.toString())
    }

    @Test
    fun refusingListenerLeavesAllAsItWas() {
        val setting = Setting("refused")
        setting.listener = object : SwitchPreference.OnChangeListener {
            override fun onCheckedChanged(preference: SwitchPreference, holder: PreferenceViewHolder, checked: Boolean) = false
        }
        show(setting)
        row(0).itemView.performClick()
        // A refused click changes neither the setting, nor the store, nor the row.
        assertFalse(setting.checked)
        assertFalse(preferences.contains("refused"))
        assertFalse((row(0).widget as CompoundButton).isChecked)
    }

    @Test
    fun dependentFollowsTheSettingItDependsOn() {
        val master = Setting("master")
        val dependent = Setting("dependent").apply { dependency = "master" }
        show(master, dependent)
        // The master starts off, so the dependent row starts disabled; each click on the master
        // flips it.
        assertFalse(row(1).itemView.isEnabled)
        row(0).itemView.performClick()
        assertTrue(row(1).itemView.isEnabled)
        row(0).itemView.performClick()
        assertFalse(row(1).itemView.isEnabled)
    }

    @Test
    fun notifyDependentsNeedsAScreen() {
        // Calling notifyDependents before the setting is attached fails with IllegalStateException
        // rather than doing nothing.
        val error = assertThrows(IllegalStateException::class.java) { Setting("alone").notifyDependents() }
        assertEquals("Preference must be attached to a screen first", error.message)
    }
}
