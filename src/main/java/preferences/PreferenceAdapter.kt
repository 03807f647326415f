/*
 * Row positions are the indexes of screen.preferences, which Preference.notifyDependencyChange
 * also uses to find and redraw its own row through the adapter stored on the screen.
 */
package preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.daldano.mobile.R

/**
 * Shows the settings of [screen], one row each; a click on a row goes to its setting.
 */
public class PreferenceAdapter(private val screen: PreferenceScreen) :
    RecyclerView.Adapter<PreferenceAdapter.PreferenceViewHolder>() {

    /**
     * Looks up a row's views once; title and summary must exist in the row layout or construction
     * fails, while icon and widget may be absent.
     */
    public class PreferenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        public val icon: ImageView? = itemView.findViewById(R.id.icon)
        public val title: TextView = itemView.findViewById<TextView>(R.id.title)!!
        public val summary: TextView = itemView.findViewById<TextView>(R.id.summary)!!
        public val widget: View? = itemView.findViewById(R.id.widget)
    }

    init {
        screen.adapter = this
    }

    override fun getItemCount(): Int = screen.preferences.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceViewHolder =
        PreferenceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.preference_row, parent, false))

    override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) {
        val preference = screen.preferences[position]
        preference.onBindViewHolder(holder)
        // The listener is set on every bind because holders are recycled between positions; it
        // captures the preference at this position.
        holder.itemView.setOnClickListener { preference.onClick(holder) }
    }
}
