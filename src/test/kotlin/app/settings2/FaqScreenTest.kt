/*
 * Opens the FAQ activity and checks its expandable list against the question and answer string
 * arrays. There must be five groups, each the question at the same index with a single child
 * showing the matching answer. Clicking a group expands only that group.
 */
package app.settings2

import android.widget.ExpandableListView
import android.widget.TextView
import com.dallavex.calendar2020.R
import com.dallavex.calendar2020.ui.settings.FAQActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaqScreenTest {
    @Test
    fun showsTheFirstFiveQuestionsEachWithItsAnswerAndATapOpensIt() {
        val activity = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        val list = activity.findViewById<ExpandableListView>(R.id.faqExpandableListView)
        val adapter = list.expandableListAdapter
        // Only indices 0 to 4 of each array are compared; any later entries are not checked.
        val questions = activity.resources.getStringArray(R.array.faq_questions)
        val answers = activity.resources.getStringArray(R.array.faq_ans)

        assertEquals(5, adapter.groupCount)
        for (i in 0 until 5) {
            assertEquals(questions[i], adapter.getGroup(i))
            assertEquals(1, adapter.getChildrenCount(i))
            // The child view is built straight from the adapter with a null convertView, not taken
            // from the list's own layout.
            val answer = adapter.getChildView(i, 0, true, null, list).findViewById<TextView>(R.id.expandedListItem)!!
            assertEquals(answers[i], answer.text.toString())
        }
        // A tap on a question opens its answer.
        list.performItemClick(null, 1, adapter.getGroupId(1))
        assertTrue(list.isGroupExpanded(1))
        assertFalse(list.isGroupExpanded(0))
    }
}
