package com.pelvenor.maxserie.ui.player

import android.support.v7.widget.ay
import android.view.View

internal class MenuClickListener(private val menu: ay) : View.OnClickListener {
    override fun onClick(view: View?) {
        menu.b()
    }
}
