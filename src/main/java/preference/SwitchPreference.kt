package preference

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.widget.CompoundButton
import androidx.core.content.edit
import preferences.PreferenceAdapter.PreferenceViewHolder

public abstract class SwitchPreference(key: String) : CheckablePreference(key) {
    public interface OnChangeListener {
        /**
         * Called when switch changed
         *
         * @param preference The pref that changed
         * @param holder The view holder
         * @param checked The value user checked
         * @return `true` to update checked state to [checked]
         */
        public fun onCheckedChanged(
            preference: SwitchPreference,
            holder: PreferenceViewHolder,
            checked: Boolean
        ): Boolean
    }

    public var listener: SwitchPreference.OnChangeListener? = null

    public var checked: Boolean = false

    public var defaultChecked: Boolean = false

    /**
     * Uses the stored value, or defaultChecked when there is no SharedPreferences or no stored
     * key, then informs dependents.
     */
    override fun onSetInitialValue() {
        var value = defaultChecked
        sharedPreferences?.let {
            value = it.getBoolean(key, defaultChecked)
        }

        // sync checked state
        checked = value
        notifyDependents()
    }

    /**
     * Summary to show when the on/off state is checked
     */
    public var summaryOnRes: Int = -1

    /**
     * The toggled value is saved and applied only with no listener or when the listener returns
     * true; otherwise nothing changes.
     */
    override fun onClick(holder: PreferenceViewHolder) {
        val newValue = !checked
        val listener = listener

        // if no listener, we directly accept by default
        if (listener == null || listener.onCheckedChanged(this, holder, newValue)) {
            sharedPreferences?.let { pref ->
                pref.edit {
                    putBoolean(key, newValue)
                }
            }
            checked = newValue

            // -1 means no checked summary, so only the widget and icon need resyncing.
            if (summaryOnRes == -1) {
                syncView(holder)
            } else {
                // since summary changes, we update view again to make that one works
                super.onBindViewHolder(holder)
                syncView(holder)
            }
            notifyDependents()
        }
    }

    override fun summaryFor(context: Context): CharSequence? {
        // summaryOnRes is used only while checked; unchecked falls back to the base summary.
        return if (checked && summaryOnRes != -1) context.resources.getText(summaryOnRes)
        else super.summaryFor(context)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        syncView(holder)
    }

    public fun syncView(holder: PreferenceViewHolder) {
        // Icon
        holder.icon?.drawable.let { drawable ->
            if (drawable !is StateListDrawable) return@let

            // The empty state set selects the drawable's entry that needs no state, used for
            // unchecked.
            drawable.state = if (checked) {
                intArrayOf(android.R.attr.state_checked)
            } else intArrayOf()
        }

        // Switch
        (holder.widget as CompoundButton).isChecked = checked
    }
}
