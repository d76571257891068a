/*
 * Shows the transactions of the user returned by NetworkUtils.getUser as a vertical list split
 * into pages of ten, with a horizontal row of numbered page buttons. onCreateView inflates the
 * layout and, when the network is available, asks ApiRequests for the cached transaction feed with
 * a TransactionHistoryCallback bound to this fragment. setupPager may run only after
 * transactionList is assigned and the view is inflated; it counts the pages, installs PageAdapter
 * on the second list and shows the first slice through loadPage. TransactionAdapter renders one
 * slice per loadPage call, turning each model into a title, a local date, an id and a signed,
 * colored amount.
 */
package com.alrario.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ApiRequests
import app.ui.callbacks.TransactionHistoryCallback
import app.ui.callbacks.TransactionHistoryClickListener
import com.alrario.R
import com.alrario.model.transaction.TransactionModel
import app.databinding.PageNumberBaseBinding
import app.databinding.TransactionBaseBinding
import app.databinding.TwoListBaseBinding
import app.handlers.ClickHandler
import org.json.JSONObject
import utils.NetworkUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TransactionHistoryFragment : BaseFragment(){
    private lateinit var binding: TwoListBaseBinding
    /**
     * Full, unpaged result; it is never assigned in this class, so setupPager and loadPage throw
     * UninitializedPropertyAccessException if they run before something else sets it.
     */
    lateinit var transactionList: ArrayList<TransactionModel>
    /**
     * Number of page buttons, written by setupPager and handed to PageAdapter, which keeps its own
     * copy.
     */
    private var pageCount = 0
    /**
     * Items per page for the page count only; loadPage slices and tests with the literal 10, so
     * changing this value alone would make page buttons and slices disagree.
     */
    private var pageItem = 10

    companion object{
        const val INITIAL_PAGE = 0

        /**
         * Kept in the companion but reaching into the fragment's private fields, so it takes the
         * fragment explicitly. Each call builds a new PageAdapter and shows the first page, so
         * running it again after new data restarts at page 1.
         */
        fun setupPager(fragment: TransactionHistoryFragment){
            fragment.pageCount = when {
                fragment.transactionList.size > 10 -> {
                    // Rounded up: 25 items give 3 pages, the last holding 5. Ten items or fewer
                    // always give a single page.
                    (fragment.transactionList.size + fragment.pageItem - 1)/fragment.pageItem
                }

                else -> {
                    // Also covers an empty list: zero items still give one page button, and
                    // loadPage then installs an empty adapter.
                    1
                }
            }

            val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            fragment.binding.secondList.layoutManager = layoutManager
            // The new adapter starts with rowItem 0, which matches the loadPage(0) call below, so
            // page 1 begins highlighted.
            fragment.binding.secondList.adapter = fragment.PageAdapter(fragment.pageCount)
            fragment.binding.secondList.hasFixedSize()

            fragment.loadPage(0)
        }
    }
    /**
     * offset is an item index, not a page number. When the list has more than ten items, the page
     * shows up to ten items from offset. With ten or fewer items, offset is ignored and the whole
     * list is shown.
     */
    fun loadPage(offset: Int){
        // A new layout manager and adapter are created on every call, so switching pages replaces
        // the previous rows entirely rather than updating them.
        binding.firstList.layoutManager = LinearLayoutManager(attachedActivity)
        if(transactionList.size>10){
            val list = ArrayList<TransactionModel>()
            // With 25 items, offset 10 copies indices 10 to 19 and offset 20 copies 20 to 24
            // because minOf caps the end at the list size; an offset at or past the end gives an
            // empty page.
            for(listModel in offset until minOf(offset+10, transactionList.size)){
                list.add(transactionList[listModel])
            }
            binding.firstList.adapter = TransactionAdapter(list)
        }else{
            // The fragment's own list is handed over here, not a copy.
            binding.firstList.adapter = TransactionAdapter(transactionList)
        }
    }

    //overriding UI Functions
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //Change default status bar color
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.contest_card_color)

        // binding must be assigned here before setupPager or loadPage run, since both write to its
        // lists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_history, container, false)

        //Validate Connectivity
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // Without connectivity no request is made, so both lists stay without adapters and
            // transactionList stays unset.
            ApiRequests.getCached(requireActivity(), "transactions/" + NetworkUtils.getUser(requireContext()).id + "/my-transactions",
                    JSONObject(), true, TransactionHistoryCallback(this))
        }

        binding.headerLayout.setOnClickListener(ClickHandler(this, 6))
        return binding.root
    }

    //Adapter
    inner class PageAdapter(private val pageCount: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        /**
         * Zero-based index of the highlighted page button, read in bindPage; only rows bound after
         * it changes pick up the new highlight.
         */
        var rowItem = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.row_item_page, parent, false)
            return PageViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as PageViewHolder
            viewHolder.bindPage(position)
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as PageViewHolder
            super.onViewAttachedToWindow(viewHolder)
            viewHolder.bindView()
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as PageViewHolder
            super.onViewDetachedFromWindow(viewHolder)
            viewHolder.unbindView()
        }

        override fun getItemCount(): Int {
            return pageCount
        }

        inner class PageViewHolder(item: View): RecyclerView.ViewHolder(item){
            private var binding: PageNumberBaseBinding? = null
            init {
                bindView()
            }

            fun bindView(){
                // The binding is created once per holder: init binds it, and this null check turns
                // the later call from onViewAttachedToWindow into a no-op.
                if(binding==null){
                    binding = DataBindingUtil.bind(itemView)
                    binding!!.executePendingBindings()
                }
            }

            @Suppress("deprecation")
            fun bindPage(position: Int){
                // Buttons are numbered from 1: position 0 shows 1.
                binding?.pageNoText?.text = (position+1).toString()
                binding?.pageLayout?.setOnClickListener(TransactionHistoryClickListener(this@PageAdapter, position, this@TransactionHistoryFragment))

                // Both branches set the background because holders are recycled; without the else,
                // a reused holder could keep the selected look.
                if(position==rowItem)
                    binding?.pageLayout?.background = ContextCompat.getDrawable(requireActivity(),
                            R.drawable.bg_page_selected)
                else
                    binding?.pageLayout?.background = ContextCompat.getDrawable(requireActivity(),
                            R.drawable.bg_page)
            }

            fun unbindView(){
                binding?.unbind()
            }
        }
    }

    /**
     * Its transactionList is the slice passed from loadPage and shadows the fragment field of the
     * same name.
     */
    inner class TransactionAdapter(private val transactionList: ArrayList<TransactionModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.row_item_transaction_history, parent, false)
            return TransactionViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as TransactionViewHolder
            viewHolder.bindModel(transactionList[position])

            // The divider is hidden only under the last row of this slice; the VISIBLE branch
            // restores it when that holder is recycled to another position.
            if(position==itemCount-1)
                viewHolder.getBinding()?.lineView?.visibility = View.GONE
            else
                viewHolder.getBinding()?.lineView?.visibility = View.VISIBLE
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as TransactionViewHolder
            super.onViewAttachedToWindow(viewHolder)
            viewHolder.bindView()
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as TransactionViewHolder
            super.onViewDetachedFromWindow(viewHolder)
            viewHolder.unbindView()
        }

        override fun getItemCount(): Int {
            return transactionList.size
        }

        inner class TransactionViewHolder(item: View): RecyclerView.ViewHolder(item){
            private var binding: TransactionBaseBinding? = null
            init {
                bindView()
            }

            fun bindView(){
                // Same once-only binding as in PageViewHolder: init binds, and reattaching leaves
                // the existing binding in place.
                if(binding==null){
                    binding = DataBindingUtil.bind(itemView)
                    binding!!.executePendingBindings()
                }
            }

            @Suppress("deprecation")
            fun bindModel(transactionModel: TransactionModel){
                binding?.title?.text = transactionModel.title
                binding?.date?.let { dateView ->
                    // Convert the UTC timestamp into local time for display
                    var dateText = transactionModel.date.toString()
                    var displayDate = ""
                    try {
                        val time: String
                        // The value is split at T: the part after it is trimmed and cut to its
                        // first eight characters (HH:mm:ss), and the part before it is kept as the
                        // date. A time part shorter than eight characters throws here and leaves
                        // the date blank.
                        if (dateText.contains("T")) {
                            time = dateText.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                                    .trim { it <= ' ' }.substring(0, 8)
                            dateText = dateText.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                                    .trim { it <= ' ' }
                        } else {
                            // With no T, the string becomes the date plus a trailing space, which
                            // cannot match the HH:mm pattern, so parsing fails and the date shows
                            // empty.
                            time = ""
                        }
                        val dateStr = dateText + " " + time
                        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                        df.timeZone = TimeZone.getTimeZone("UTC")
                        // The formatter is in UTC at this point, so the text is read as UTC; parse
                        // stops once the pattern is satisfied, so the trailing seconds are
                        // ignored.
                        val date: Date = df.parse(dateStr)
                        // Switching the same formatter to the device zone before format turns the
                        // instant into local wall-clock text, e.g. 14:30 UTC becomes 20:00 in a
                        // zone at UTC+5:30.
                        df.timeZone = TimeZone.getDefault()
                        val formattedDate: String = df.format(date)
                        val sdfSource = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        // Parsing in the default zone gives back the same instant, which is then
                        // shown as day-month-year with a 12-hour clock and an AM/PM marker.
                        val localDate: Date = sdfSource.parse(formattedDate)
                        displayDate = SimpleDateFormat("dd-MM-yyyy  hh:mm a").format(localDate)
                    } catch (e: Exception) {
                    }
                    // Any failure in the block above is swallowed, so a bad value shows as an
                    // empty date instead of stopping the bind.
                    dateView.text = displayDate
                }
                binding?.transaction?.text = transactionModel.transactionID

                //Get amount upto 2 decimal places
                val amount: String = String.format("%.2f", transactionModel.amount)

                // The sign comes from the type alone, matched ignoring case: the five listed types
                // show + in color_playing, and every other type, unknown ones included, shows - in
                // color_not_playing. The %.2f above rounds to two places in the default locale, so
                // 3.456 becomes 3.46 and some locales print a comma.
                if(transactionModel.type.equals("bonus-tokens", true)||
                        transactionModel.type.equals("claim-refund", true)||
                        transactionModel.type.equals("claim-prize", true)||
                        transactionModel.type.equals("erc20-approve", true)||
                        transactionModel.type.equals("receive-amount", true)){
                    binding?.amount?.text = "+" + amount
                    binding?.amount?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_playing))
                }else{
                    binding?.amount?.text = "-" + amount
                    binding?.amount?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_not_playing))
                }
            }

            fun unbindView(){
                binding?.unbind()
            }

            /**
             * Lets onBindViewHolder reach the row's divider view without exposing the private
             * field.
             */
            fun getBinding(): TransactionBaseBinding? {
                return binding
            }
        }
    }

}
