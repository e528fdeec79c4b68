/*
 * Kotlin extension wrappers that forward each call to ViewExtensionsKt or FormatUtilsKt, with the
 * receiver as the first argument. The JvmName names the facade class ViewExtensionsBridge; without
 * it the facade would be ViewExtensionsKt, the very class these calls target.
 */
@file:JvmName("ViewExtensionsBridge")
package com.pelvenor.maxserie.support

import android.view.View
import android.widget.ImageView

fun View.show() = ViewExtensionsKt.show(this)
fun View.hide() = ViewExtensionsKt.hide(this)
fun View.makeInvisible() = ViewExtensionsKt.makeInvisible(this)
fun View.setEnabledAnimated(enabled: Boolean) = ViewExtensionsKt.setEnabledAnimated(this, enabled)
fun View.fadeIn(after: () -> Unit = {}) = ViewExtensionsKt.fadeIn(this, after)
fun View.fadeOut() = ViewExtensionsKt.fadeOut(this)
fun ImageView.setImageResourceId(imageResId: Int) = ViewExtensionsKt.setImageResourceId(this, imageResId)
fun formatDuration(millis: Int): String = FormatUtilsKt.formatDuration(millis)
fun Long.formatDuration(): String = FormatUtilsKt.formatDuration(this)
