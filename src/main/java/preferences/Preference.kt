package preferences

import android.content.Context
import android.content.SharedPreferences
import dependency.DependencyRegistry
import preferences.PreferenceAdapter.PreferenceViewHolder
import java.lang.ref.WeakReference

/**
 * A setting stored under [key] in its screen's SharedPreferences.
 */
public abstract class Preference(public val key: String) {
    /** The screen this setting is on, set by [attach]. */
    public var attachedScreen: PreferenceScreen? = null

    public var sharedPreferences: SharedPreferences? = null

    /** The key of the checkable setting on the same screen that this one depends on, if any. */
    public var dependency: String? = null

    /** The state of the setting this one depends on: it is enabled only while that is on. */
    public var dependencyValue: Boolean = true

    public fun attach(screen: PreferenceScreen) {
        attachedScreen = screen
        sharedPreferences = screen.sharedPreferences
        dependency?.let {
            val dependencyKey = DependencyRegistry.Key(screen.id, it)
            DependencyRegistry.dependents.getOrPut(dependencyKey) { ArrayList() }.add(WeakReference(this))
            DependencyRegistry.states[dependencyKey]?.let { state -> dependencyValue = state }
        }
        onSetInitialValue()
    }

    /** Shows the new [dependencyValue] on this setting's row. */
    public open fun notifyDependencyChange() {
        val screen = attachedScreen ?: return
        screen.adapter?.notifyItemChanged(screen.preferences.indexOf(this))
    }

    public open fun onSetInitialValue() {}

    public open fun onClick(holder: PreferenceViewHolder) {}

    public open fun summaryFor(context: Context): CharSequence? = null

    public open fun onBindViewHolder(holder: PreferenceViewHolder) {
        holder.title.text = key
        holder.summary.text = summaryFor(holder.itemView.context)
        for (view in listOfNotNull(holder.itemView, holder.title, holder.summary, holder.widget)) {
            view.isEnabled = dependencyValue
        }
    }
}
