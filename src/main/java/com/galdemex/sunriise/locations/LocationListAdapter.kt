/*
 * Lists saved locations as rows showing "name, country", with icons that appear only when
 * notifications or alarms are on. Tapping a row stores that location's id as the selected one
 * through SharedPreferenceManager and then runs clickListener. removeLocation takes an item out of
 * the list, moves the selection when needed, and hands the removed item to onSuccess.
 */
package com.galdemex.sunriise.locations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galdemex.sunriise.database.LocationModel
import com.galdemex.sunriise.databinding.ItemLocationBinding
import com.galdemex.sunriise.manager.SharedPreferenceManager

/**
 * The list reference is stored as given, so removals also change the caller's list.
 */
class LocationListAdapter(
    private val items: MutableList<LocationModel>,
    private val clickListener: () -> Unit

): RecyclerView.Adapter<LocationListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], clickListener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = ItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(item)
    }

    /**
     * position must be a valid index, or removeAt throws; for example, removing the selected id 5
     * at index 0 from ids [5, 8] selects 8, and emptying the list stores 0.
     */
    fun removeLocation(position: Int, context: Context, onSuccess: (LocationModel) -> Unit) {
        val removedItem = items[position]
        items.removeAt(position)
        // If the removed location was the selected one, select the first remaining location instead.
        if(removedItem.id == SharedPreferenceManager.getSelectedLocationId(context)) {
            SharedPreferenceManager.setSelectedLocationId(if (items.isNotEmpty()) items[0].id else 0, context)
        }
        onSuccess(removedItem)
    }

    class ViewHolder(val binding: ItemLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(locationModel: LocationModel, clickListener: () -> Unit) {
            binding.locationName.text = locationModel.name + ", " + locationModel.country
            binding.notificationsOn.visibility = if(locationModel.hasNotifications) View.VISIBLE else View.GONE
            binding.alarmsOn.visibility = if(locationModel.hasAlarms) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                // The id is saved before clickListener runs, so the listener can read the new
                // selection.
                SharedPreferenceManager.setSelectedLocationId(locationModel.id, itemView.context)
                clickListener.invoke()
            }
        }
    }
}
