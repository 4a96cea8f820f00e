/*
 * Shows a fixed list of device descriptions as cards in a RecyclerView, each with a friendly name
 * and a host line. One click listener is shared by every card, so each card's tag carries its list
 * position for the listener to look the device up.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lgremote.view.R
import kupnp.controlpoint.DeviceDescription

class DeviceAdapter(
    private val devices: List<DeviceDescription>,
    private val itemClickListener: View.OnClickListener
) : RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.device_item, parent, false)
        return DeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val deviceDescription = devices[position]
        holder.cardView.setOnClickListener(itemClickListener)
        // The tag is set again on every bind because holders are recycled, and an old tag would
        // point the listener at the wrong item.
        holder.cardView.tag = position
        holder.nameView.text = deviceDescription.device?.friendlyName
        holder.hostView.text = deviceDescription.device?.host

        // A null host becomes empty text, so a missing host and a blank host both hide the line.
        if (holder.hostView.text.isNullOrEmpty()) {
            holder.hostView.visibility = View.GONE
        } else {
            holder.hostView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = devices.size

    class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val nameView: TextView = itemView.findViewById(R.id.nameView)
        val hostView: TextView = itemView.findViewById(R.id.hostView)
    }
}
