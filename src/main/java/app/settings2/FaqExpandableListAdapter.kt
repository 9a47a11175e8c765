/*
 * Backs an expandable list of FAQ entries: each entry in faqItems is one group showing its title,
 * with exactly one child showing its answer. Group and child views are reused from convertView
 * when one is given and inflated otherwise. Either way, their text is then set.
 */
package app.settings2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import app.model.FaqItem
import com.dallavex.calendar2020.R
import com.dallavex.calendar2020.ui.settings.FAQActivity

class FaqExpandableListAdapter(
    private val activity: FAQActivity,
    private val faqItems: ArrayList<FaqItem>,
    private val items: List<FaqItem>
) :
    BaseExpandableListAdapter() {

    init {
        // Copies the items into a list that is not kept.
        ArrayList<FaqItem>().addAll(faqItems)
    }

    /**
     * expandedListPosition is ignored because each group has one child; for example, group 2
     * returns faqItems[2].answer.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        return faqItems[listPosition].answer
    }

    /**
     * With one child per group, this is always 0.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getChildView(listPosition: Int, expandedListPosition: Int,
                              isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        // The cast assumes answer is a String and throws ClassCastException otherwise.
        val expandedListText = getChild(listPosition, expandedListPosition) as String
        var view: View? = convertView
        // A recycled view is reused as it is; only a null convertView is inflated, and both paths
        // reach the text update below.
        if (view == null) {
            val layoutInflater = activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.faq_item, null)
        }
        val expandedListTextView = view!!
            .findViewById<View>(R.id.expandedListItem) as TextView
        expandedListTextView.setText(expandedListText)
        return view
    }

    /**
     * Fixed at 1, matching getChild, which reads only the answer.
     */
    override fun getChildrenCount(listPosition: Int): Int {
        return 1
    }

    override fun getGroup(listPosition: Int): Any {
        return faqItems[listPosition].title
    }

    override fun getGroupCount(): Int {
        return faqItems.size
    }

    /**
     * Group ids are positions, so they shift if faqItems changes order.
     */
    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(listPosition: Int, isExpanded: Boolean,
                              convertView: View?, parent: ViewGroup): View {
        // Makes the same String assumption as getChildView, here for title.
        val listTitle = getGroup(listPosition) as String
        var view = convertView
        if (view == null) {
            val layoutInflater = activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.faq_list_group, null)
        }
        val listTitleTextView = view!!
            .findViewById<View>(R.id.listTitle) as TextView
        listTitleTextView.setText(listTitle)
        return view
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }
}
