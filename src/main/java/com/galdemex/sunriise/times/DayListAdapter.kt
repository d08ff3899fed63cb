/*
 * Binds one row per DayModel, showing official sunrise, sunset and day length, plus twilight, blue
 * hour and golden hour times when the row is expanded. Highlighting compares formatted date
 * strings: today's row is marked selected with the normal background, while the chosen date gets
 * its own background. Only one row is expanded at a time. A click stores the new row in
 * expandedPosition, then rebinds both the last expanded row and the clicked one. A DST banner
 * appears where a row's dst flag differs from the row above it, and setItems replaces the list and
 * the selected date, then redraws every row.
 */
package com.galdemex.sunriise.times

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.sunriise.R
import com.galdemex.sunriise.databinding.ItemSunriseSunsetBinding
import com.galdemex.sunriise.model.DayModel
import com.galdemex.sunriise.util.DateUtil
import java.util.Date

/**
 * The dateFormat must produce the same text as DayModel.date, because rows are matched to today
 * and to selectedDate by string equality. setItems changes the items list in place.
 */
class DayListAdapter(private val items: MutableList<DayModel>, private var selectedDate: Date, private val showDayLength: Boolean, private val dateFormat: String)
: RecyclerView.Adapter<DayListAdapter.ViewHolder>() {

    /**
     * -1 means that no row is expanded.
     */
    var expandedPosition = -1
    /**
     * Set whenever a row is bound expanded, so that the next click can also notify that row to
     * collapse. Example: row 2 is open and row 5 is clicked. expandedPosition becomes 5, rows 2
     * and 5 are rebound, row 2 closes and this becomes 5.
     */
    var previousExpandedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSunriseSunsetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: ItemSunriseSunsetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DayModel) {
            // Today is checked first, so a row that is both today and the selected date keeps the
            // normal background.
            if(item.date == DateUtil.getDateString(Date(), dateFormat)){
                itemView.setBackgroundResource(R.drawable.item_background)
                itemView.isSelected = true
            } else if (item.date != DateUtil.getDateString(selectedDate, dateFormat)) {
                itemView.setBackgroundResource(R.drawable.item_background)
                itemView.isSelected = false
            } else {
                itemView.setBackgroundResource(R.drawable.item_background_selected_day)
                itemView.isSelected = true
            }

            if(showDayLength){
                binding.lengthOfDay.visibility = View.VISIBLE
                binding.astronomicalDayLength.visibility = View.VISIBLE
                binding.nauticalDayLength.visibility = View.VISIBLE
                binding.civilDayLength.visibility = View.VISIBLE
                binding.blueHourDayLength.visibility = View.VISIBLE
                binding.goldenHourDayLength.visibility = View.VISIBLE
            } else {
                binding.lengthOfDay.visibility = View.GONE
                binding.astronomicalDayLength.visibility = View.GONE
                binding.nauticalDayLength.visibility = View.GONE
                binding.civilDayLength.visibility = View.GONE
                binding.blueHourDayLength.visibility = View.GONE
                binding.goldenHourDayLength.visibility = View.GONE
            }

            // This value is captured at bind time. Clicking an open row sets expandedPosition to
            // -1 and closes it instead of reopening it.
            val isExpanded = adapterPosition == expandedPosition
            binding.additionalInfo.visibility = if(isExpanded) View.VISIBLE else View.GONE
            itemView.isActivated = isExpanded
            if(isExpanded) previousExpandedPosition = adapterPosition

            itemView.setOnClickListener {
                expandedPosition = if(isExpanded) -1 else adapterPosition
                notifyItemChanged(previousExpandedPosition)
                notifyItemChanged(adapterPosition)
            }

            binding.date.text = item.date

            var officialSunrise = item.sunrise
            var officialSunset = item.sunset
            var officialDayLength = item.dayLength

            // Equal sunrise and sunset strings are shown as N/A, and so is the day length.
            if(officialSunrise == officialSunset){
                officialSunrise = "N/A"
                officialSunset = "N/A"
                officialDayLength = "N/A"
            }

            binding.officialMorningTime.text = officialSunrise
            binding.officialEveningTime.text = officialSunset
            binding.lengthOfDay?.text = officialDayLength

            // These times are computed only for expanded rows. In collapsed rows the section is
            // hidden and keeps whatever text the recycled view last had.
            if(isExpanded){
                // The zenith angles are in degrees: astronomical twilight (108) is 18 degrees below
                // the horizon, nautical (102) is 12, civil (96) is 6.
                var astronomicalMorningTime = item.getTimeString(DayModel.MORNING, DayModel.ASTRONOMICAL_TWILIGHT)
                var astronomicalEveningTime = item.getTimeString(DayModel.EVENING, DayModel.ASTRONOMICAL_TWILIGHT)

                // Each pair below follows the same rule: if the morning and evening strings are
                // equal, both are shown as N/A.
                if(astronomicalMorningTime == astronomicalEveningTime){
                    astronomicalMorningTime = "N/A"
                    astronomicalEveningTime = "N/A"
                }

                binding.astronomicalMorningTime.text = astronomicalMorningTime
                binding.astronomicalEveningTime.text = astronomicalEveningTime

                var nauticalMorningTime = item.getTimeString(DayModel.MORNING, DayModel.NAUTICAL_TWILIGHT)
                var nauticalEveningTime = item.getTimeString(DayModel.EVENING, DayModel.NAUTICAL_TWILIGHT)

                if(nauticalMorningTime == nauticalEveningTime){
                    nauticalMorningTime = "N/A"
                    nauticalEveningTime = "N/A"
                }

                binding.nauticalMorningTime.text = nauticalMorningTime
                binding.nauticalEveningTime.text = nauticalEveningTime

                var civilMorningTime = item.getTimeString(DayModel.MORNING, DayModel.CIVIL_TWILIGHT)
                var civilEveningTime = item.getTimeString(DayModel.EVENING, DayModel.CIVIL_TWILIGHT)

                if(civilMorningTime == civilEveningTime){
                    civilMorningTime = "N/A"
                    civilEveningTime = "N/A"
                }

                binding.civilMorningTime.text = civilMorningTime
                binding.civilEveningTime.text = civilEveningTime

                // Unlike the twilights, which use one constant for both ends of the day, blue hour
                // and golden hour pass separate morning and evening constants.
                var blueHourMorningTime = item.getTimeString(DayModel.MORNING, DayModel.BLUE_HOUR_MORNING)
                var blueHourEveningTime = item.getTimeString(DayModel.EVENING, DayModel.BLUE_HOUR_EVENING)

                if(blueHourMorningTime == blueHourEveningTime){
                    blueHourMorningTime = "N/A"
                    blueHourEveningTime = "N/A"
                }

                binding.blueHourMorningTime.text = blueHourMorningTime
                binding.blueHourEveningTime.text = blueHourEveningTime

                var goldenHourMorningTime = item.getTimeString(DayModel.MORNING, DayModel.GOLDEN_HOUR_MORNING)
                var goldenHourEveningTime = item.getTimeString(DayModel.EVENING, DayModel.GOLDEN_HOUR_EVENING)

                if(goldenHourMorningTime == goldenHourEveningTime){
                    goldenHourMorningTime = "N/A"
                    goldenHourEveningTime = "N/A"
                }

                binding.goldenHourMorningTime.text = goldenHourMorningTime
                binding.goldenHourEveningTime.text = goldenHourEveningTime
            }


            // The first row has no row above it, so it never shows a DST banner. Example: if the
            // row above has dst false and this row has true, the banner reads "DST begins".
            if(adapterPosition > 0){
                val prevItem = items[adapterPosition - 1]
                val previousDST = prevItem.dst
                val isDST = item.dst

                if(!previousDST && isDST){
                    binding.dst.visibility = View.VISIBLE
                    binding.dstTitle.text = itemView.context.getString(R.string.dst_begins)
                } else if (previousDST && !isDST){
                    binding.dst.visibility = View.VISIBLE
                    binding.dstTitle.text = itemView.context.getString(R.string.dst_ends)
                } else {
                    binding.dst.visibility = View.GONE
                }
            } else {
                binding.dst.visibility = View.GONE
            }
        }
    }

    /**
     * expandedPosition is not reset here, so after new items arrive the row at the same index
     * stays expanded.
     */
    fun setItems(items: List<DayModel>, selectedDate: Date) {
        this.selectedDate = selectedDate
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
