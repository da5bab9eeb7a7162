/*
 * Looks up each view of the simple feature layout once, by id, and offers helpers that set a
 * view's content and its visibility together, so a text or button shows only when it has been
 * filled. TextRowsAdapter supplies the rows for the list, one TextView per row.
 */
package com.talvario.drivewell.features.common.ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.R

/**
 * The views of layout feature_simple: a title, a body, an input, a list and two buttons. A screen
 * shows the ones it fills; the others stay hidden.
 */
class SimpleFeatureView(root: View) {
    val title: TextView = root.findViewById(R.id.feature_title)
    val body: TextView = root.findViewById(R.id.feature_body)
    val input: EditText = root.findViewById(R.id.feature_input)
    /**
     * The list gets a LinearLayoutManager here, which is vertical by default, so a screen only has
     * to set an adapter.
     */
    val list: RecyclerView = root.findViewById<RecyclerView>(R.id.feature_list).apply {
        layoutManager = LinearLayoutManager(root.context)
    }
    val primaryButton: Button = root.findViewById(R.id.feature_primary_button)
    val secondaryButton: Button = root.findViewById(R.id.feature_secondary_button)
    val progress: ProgressBar = root.findViewById(R.id.feature_progress)

    fun show(view: View, visible: Boolean = true) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
        // Null or empty text hides the view; for example, setText(body, "") clears body and hides
        // it.
        show(view, !text.isNullOrEmpty())
    }

    fun setButton(button: Button, text: CharSequence, onClick: () -> Unit) {
        button.text = text
        // Each call replaces the previous listener, so after two calls only the latest onClick
        // runs.
        button.setOnClickListener { onClick() }
        show(button)
    }
}

/**
 * A list of plain text rows; a tap reports the row's position.
 */
class TextRowsAdapter(
    private val rows: List<CharSequence>,
    private val onClick: (Int) -> Unit = {},
) : RecyclerView.Adapter<TextRowsAdapter.Row>() {
    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = Row(
        android.view.LayoutInflater.from(parent.context).inflate(R.layout.feature_text_row, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.text.text = rows[position]
        // bindingAdapterPosition is read when the tap happens rather than captured from position,
        // so a row that has moved reports its current index.
        holder.text.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
