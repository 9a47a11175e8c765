/*
 * Shows five fixed FAQ entries in an expandable list, pairing the question and answer at the same
 * index of two string-array resources and handing them to FaqExpandableListAdapter.
 */
package com.dallavex.calendar2020.ui.settings

import android.os.Bundle
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import app.model.FaqItem
import app.settings2.FaqExpandableListAdapter
import com.dallavex.calendar2020.R

class FAQActivity : AppCompatActivity() {

    // Define class properties
    lateinit var faqsListView: ExpandableListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faqactivity)

        // Initialize FAQ data
        val questions = resources.getStringArray(R.array.faq_questions)
        val answers = resources.getStringArray(R.array.faq_ans)
        // Indices 0 to 4 are hard-coded: each array needs at least five entries or an
        // ArrayIndexOutOfBoundsException is thrown, and any entries past the fifth are never
        // shown.
        val faqArray = arrayOf(
            FaqItem("1", questions[0], answers[0]),
            FaqItem("2", questions[1], answers[1]),
            FaqItem("3", questions[2], answers[2]),
            FaqItem("4", questions[3], answers[3]),
            FaqItem("5", questions[4], answers[4])
        )
        val faqItems = arrayListOf(*faqArray)

        // Initialize ExpandableListView and adapter
        faqsListView = findViewById(R.id.faqExpandableListView)
        val adapter = FaqExpandableListAdapter(this,faqItems, listOf(*faqArray))
        faqsListView.setAdapter(adapter)
    }
}
