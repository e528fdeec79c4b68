/*
 * Records which language was picked in a dialog into a shared holder that other code reads later.
 */
package com.pelvenor.maxserie.ui.player

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicReference

internal class LanguageSelectListener(private val holder: AtomicReference<Int?>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Each tap overwrites the stored index, so the last tap wins.
        holder.set(which)
    }
}
