/*
 * Stores the chosen report reason's position in a shared holder and shows the free-text field only
 * while the final reason is selected.
 */
package com.pelvenor.maxserie.ui.player

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import com.pelvenor.maxserie.support.hide
import com.pelvenor.maxserie.support.show
import java.util.concurrent.atomic.AtomicReference

class ReportReasonSelectListener(private val holder: AtomicReference<Int?>, private val names: Array<String>, private val editText: EditText) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        holder.set(position)
        // The last entry reveals the free-text field
        if (position == names.size - 1) {
            editText.show()
            // Focus moves to the field so the user can type at once.
            editText.requestFocus()
        } else {
            editText.hide()
        }
    }

    /**
     * The holder keeps its previous position when the selection clears.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>) {}
}
