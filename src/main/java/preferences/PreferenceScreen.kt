package preferences

import android.content.SharedPreferences

/**
 * A screen of settings: [id] scopes their dependency keys, and each is attached on creation.
 */
public class PreferenceScreen(
    public val id: Int,
    public val sharedPreferences: SharedPreferences?,
    public val preferences: List<Preference>
) {
    /** The adapter that shows this screen, set when one is made for it. */
    public var adapter: PreferenceAdapter? = null

    init {
        preferences.forEach { it.attach(this) }
    }
}
