package preference

import dependency.DependencyRegistry
import preferences.Preference

/**
 * Mix-in class for preferences with an on/off state.
 */
public abstract class CheckablePreference(key: String) : Preference(key) {
    // Stores the checked state and pushes it to the preferences that depend on this one
    public fun notifyDependents() {
        // Dependency keys are scoped by screen id, so the preference must be attached before
        // notifying.
        val screen = attachedScreen ?: error("Preference must be attached to a screen first")

        val dependencyKey = DependencyRegistry.Key(screen.id, key)
        val checked = (this as SwitchPreference).checked
        DependencyRegistry.states[dependencyKey] = checked

        // References that return null are skipped, not removed from the registry.
        DependencyRegistry.dependents[dependencyKey]?.forEach { reference ->
            val preference = reference.get()
            if (preference != null) {
                preference.dependencyValue = checked
                preference.notifyDependencyChange()
            }
        }
    }
}
