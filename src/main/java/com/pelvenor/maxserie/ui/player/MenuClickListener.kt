/*
 * Opens a PopupMenu each time the view it is attached to is clicked.
 */
package com.pelvenor.maxserie.ui.player

import android.support.v7.widget.PopupMenu
import android.view.View

internal class MenuClickListener(private val menu: PopupMenu) : View.OnClickListener {
    override fun onClick(view: View?) {
        menu.show()
    }
}
