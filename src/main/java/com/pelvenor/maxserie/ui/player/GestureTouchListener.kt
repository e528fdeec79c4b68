/*
 * Forwards each touch on the attached view to a GestureDetector, whose listener then interprets
 * the gesture stream.
 */
package com.pelvenor.maxserie.ui.player

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class GestureTouchListener(private val detector: GestureDetector) : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        return detector.onTouchEvent(motionEvent)
    }
}
