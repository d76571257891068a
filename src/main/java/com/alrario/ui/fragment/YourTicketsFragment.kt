/*
 * Lists the signed-in user's tickets. Each onCreateView sets the status bar colour, inflates the
 * layout, wires the header to ClickHandler and requests the tickets for the current username. The
 * callback parses the response array into TicketsModel items and shows them through a new
 * TicketsAdapter, or shows the no-data view when the array is empty. Each row shows description,
 * local-time date, status and number, colours the status by whether it is open, and hides its
 * divider on the last row.
 */
package com.alrario.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrario.R
import com.alrario.model.ticket.TicketsModel
import com.google.gson.Gson
import app.core.ApiRequests
import app.core.JsonListener
import app.databinding.TicketItemBindingBase
import app.databinding.TicketsBindingBase
import app.handlers.ClickHandler
import org.json.JSONObject
import utils.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class YourTicketsFragment : BaseFragment() {

    lateinit var binding: TicketsBindingBase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The status bar colour is set on the host activity's window and is not restored by this
        // fragment.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.contest_card_color)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_your_tickets,
            container,
            false
        )
        binding.headerLayout.setOnClickListener(
                ClickHandler(
                    this,
                7
                )
            )
        val params = JSONObject()
        // The request is made from onCreateView, so every new view of this fragment fetches the
        // tickets again.
        ApiRequests.getCachedWithRefresh(
            requireActivity(),
            "tickets/user?username=${NetworkUtils.getUser(requireContext()).username}",
            params, true,
            object :
                JsonListener {
                override fun onJson(response: JSONObject) {
                    // Any exception during parsing or view updates is caught here, logged, and
                    // the no-data view is shown.
                    try {
                        Log.e("ResponseTicket", "$response")

                        // A status other than ok changes no view.
                        if (response.optString("status") == "ok") {
                            Log.e("ResponseTicket", "$response")
                            val responseObject = response.getJSONArray("response")
                            val items = responseObject
                            val itemList = ArrayList<TicketsModel>()
                            for (i in 0 until items.length()) {
                                var buyModel: TicketsModel =
                                    Gson().fromJson(
                                        items[i].toString(),
                                        TicketsModel::class.java
                                    )
                                itemList.add(buyModel)
                            }
                            // The layout manager and adapter are attached only when there is at
                            // least one ticket. Each callback builds a new list and adapter, so a
                            // repeated callback replaces the rows.
                            if (itemList.size > 0) {
                                binding.ticketsList.layoutManager =
                                    LinearLayoutManager(requireContext())
                                binding.ticketsList.adapter = TicketsAdapter(itemList)
                                binding.linerData.visibility = View.VISIBLE
                                binding.linerNoData.visibility = View.GONE
                            } else {
                                binding.linerData.visibility = View.GONE
                                binding.linerNoData.visibility = View.VISIBLE
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("ResponseTicket", "Failed to load tickets", e)
                        binding.linerData.visibility = View.GONE
                        binding.linerNoData.visibility = View.VISIBLE
                    }


                }
            })
        return binding.root
    }

    /**
     * Works on the list it is given; nothing adds to it after creation, so the count is fixed.
     */
    inner class TicketsAdapter(private val transactionList: ArrayList<TicketsModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.row_item_tickets, parent, false)
            return TicketViewHolder(view)
        }

        /**
         * Attach and detach mirror each other: attach calls initBinding, which only binds when the
         * field is null, and detach unbinds without clearing the field.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            (holder as TicketViewHolder).apply {
                super.onViewAttachedToWindow(this)
                initBinding()
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            (holder as TicketViewHolder).apply {
                super.onViewDetachedFromWindow(this)
                unbind()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as TicketViewHolder).apply {
                val model = transactionList[position]
                bind(model)
                // Visibility is set in both branches because holders are recycled; a holder last
                // shown at the end would otherwise keep its divider hidden at another position.
                if (position==transactionList.size-1)
                {
                    holder.binding?.divider?.visibility=View.GONE
                }
                else
                {
                    holder.binding?.divider?.visibility=View.VISIBLE
                }
            }
        }

        override fun getItemCount(): Int {
            return transactionList.size
        }

        inner class TicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Public so onBindViewHolder can reach the divider.
             */
            var binding: TicketItemBindingBase? = null

            init {
                initBinding()
            }

            fun initBinding() {
                if (binding == null) {
                    binding = DataBindingUtil.bind(itemView)
                    binding!!.executePendingBindings()
                }
            }

            @SuppressLint("SetTextI18n")
            fun bind(model: TicketsModel) {
                binding?.titleText?.text = model.description
                binding?.dateText?.let { it ->
                    var date=model.date!!
                    var time=""
                    var formattedDate=""
                    try {
                        // For a value with a T, the part before it becomes the date and the first
                        // 8 characters after it the time; for example, 14:30:00.000Z gives
                        // 14:30:00. A time part shorter than 8 characters throws and is caught.
                        if (model.date!!.contains("T")) {
                            val strings = model.date!!.split("T".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            time = strings[1].trim().substring(0, 8)
                            date = model.date!!.split("T".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()[0].trim()
                        }
                        // Without a T, time is empty and temp ends in a space, so the whole date
                        // value must itself match yyyy-MM-dd HH:mm or parsing throws.
                        val temp = "$date $time"
                        //date_time strings come as UTC. so keeping time zone here
                        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                        formatter.timeZone = TimeZone.getTimeZone("UTC")
                        // parsing it as UTC time
                        val parsingDate = formatter.parse(temp)
                        // changing default time zone
                        formatter.timeZone = TimeZone.getDefault()
                        //formated date and time in default time zone format
                        val tempLatest = formatter.format(parsingDate)
                        // parse(String) stops once the pattern is matched, so the seconds in temp
                        // are ignored. The device-zone text is parsed back and reformatted as
                        // day-month-year with a 12-hour clock and an AM/PM marker, both in the
                        // default locale.
                        val latestdate = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(tempLatest)
                        formattedDate=SimpleDateFormat("dd-MM-yyyy  hh:mm a").format(latestdate)
                    }catch (_:Exception)
                    {

                    }
                    // Any failure in the try leaves formattedDate empty, so the date text is
                    // cleared rather than left over from a recycled row.
                    binding?.dateText?.text = formattedDate
                }
                binding?.typeText?.text = model.status
                binding?.idText?.text = model.number.toString()
                // The comparison ignores case, so Open and OPEN are yellow; any other status uses
                // green_closed.
                if (model.status.equals("open", false))
                    binding?.typeText?.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.yellow
                        )
                    )
                else
                    binding?.typeText?.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_closed
                        )
                    )
            }

            fun unbind() {
                binding?.unbind()
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }


}
