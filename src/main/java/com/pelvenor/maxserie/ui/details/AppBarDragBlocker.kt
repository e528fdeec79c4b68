/*
 * A drag callback that refuses every drag, so the user cannot move the AppBarLayout it is set on
 * by dragging it.
 */
package com.pelvenor.maxserie.ui.details

import android.support.design.widget.AppBarLayout

class AppBarDragBlocker : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
}
