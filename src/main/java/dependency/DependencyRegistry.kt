package dependency

import preferences.Preference
import java.lang.ref.WeakReference

/**
 * The last on/off state of each checkable setting, and the settings that depend on it.
 */
public object DependencyRegistry {
    /** A setting's key within the screen it is attached to. */
    public data class Key(val screenId: Int, val key: String)

    public val states: MutableMap<Key, Boolean> = HashMap()

    public val dependents: MutableMap<Key, MutableList<WeakReference<Preference>>> = HashMap()
}
