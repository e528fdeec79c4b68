/*
 * Helpers for views: loading images into an ImageView through the Glide request builder, toggling
 * visibility, and fading views over the platform's short animation time. The loadImage variant
 * that takes a block lets a caller adjust the request before it starts. loadRandomBackdrop uses
 * that variant with the shared backdrop configuration.
 */
package com.pelvenor.maxserie.support;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.pelvenor.maxserie.support.glide.GlideKt;
import com.pelvenor.maxserie.support.glide.MaxSeriesRequestBuilder;

public final class ViewExtensionsKt {
	public static final void setImageResourceId(ImageView imageView, int imageResId) {
		Intrinsics.checkParameterIsNotNull(imageView, "$receiver");
		imageView.setImageResource(imageResId);
	}

	public static final void loadImage(ImageView imageView, String url) {
		Intrinsics.checkParameterIsNotNull(imageView, "$receiver");
		Intrinsics.checkParameterIsNotNull(url, "url");
		com.pelvenor.maxserie.support.glide.GlideKt.with(imageView).loadString(url).into(imageView);
	}

	public static final void loadImage(ImageView imageView, String url,
	Function1<? super MaxSeriesRequestBuilder<Drawable>, Unit> block) {
		Intrinsics.checkParameterIsNotNull(imageView, "$receiver");
		Intrinsics.checkParameterIsNotNull(url, "url");
		Intrinsics.checkParameterIsNotNull(block, "block");
		MaxSeriesRequestBuilder<Drawable> requestBuilder = GlideKt.with(imageView).loadString(url);
		// The block runs before into, so every option it sets applies to this load.
		block.invoke(requestBuilder);
		requestBuilder.into(imageView);
	}

	public static final void loadRandomBackdrop(ImageView imageView) {
		Intrinsics.checkParameterIsNotNull(imageView, "$receiver");
		// Loaded with center crop and no disk caching through BackdropImageConfigurer.
		loadImage(imageView, "https://app.media.example/api/random_backdrop", (Function1) BackdropImageConfigurer.INSTANCE);
	}

	// Default-argument overload: bit 0 of mask selects the empty end action.
	public static void fadeIn(View view, Function0 after, int mask, Object handler) {
		if ((mask & 1) != 0) {
			after = (Function0) EmptyViewAction.INSTANCE;
		}

		// The other bits of mask, and handler, are ignored here.
		fadeIn(view, after);
	}

	public static final void setEnabledAnimated(View view, boolean enabled) {
		Intrinsics.checkParameterIsNotNull(view, "$receiver");
		// The enabled state changes at once. Only the alpha animates, to full or to a quarter
		// opacity.
		view.setEnabled(enabled);
		(enabled ? view.animate().alpha(1.0F) :
			(view.animate().alpha(0.25F))).setDuration((long) view.getResources().getInteger(android.R.integer.config_shortAnimTime)).start();
	}

	public static final void show(View view) {
		Intrinsics.checkParameterIsNotNull(view, "$receiver");
		view.setVisibility(View.VISIBLE);
	}

	public static final void hide(View view) {
		Intrinsics.checkParameterIsNotNull(view, "$receiver");
		view.setVisibility(View.GONE);
	}

	public static final void makeInvisible(View view) {
		Intrinsics.checkParameterIsNotNull(view, "$receiver");
		view.setVisibility(View.INVISIBLE);
	}

	public static final void fadeIn(final View view, final Function0<Unit> after) {
		Intrinsics.checkParameterIsNotNull(view, "$receiver");
		Intrinsics.checkParameterIsNotNull(after, "after");
		view.animate().cancel(); // a fade out still running would hide the view at its end
		// A view that is already fully shown is left as it is, and after is not called in that
		// case.
		if (view.getVisibility() == View.VISIBLE && view.getAlpha() == 1.0F) {
			return;
		}

		// Starting at zero alpha makes the fade run from fully transparent, even if the view was
		// partly faded.
		view.setAlpha(0.0F);
		view.setVisibility(View.VISIBLE);
		view.animate().alpha(1.0F).setDuration((long) view.getResources().getInteger(android.R.integer.config_shortAnimTime)).withEndAction(new Runnable() {
			public final void run() {
				// after runs only if the fade completes. A cancel, such as from a later fadeIn,
				// skips it.
				after.invoke();
			}
		}).start();
	}

	public static final void fadeOut(final View view) {
		Intrinsics.checkParameterIsNotNull(view, "$receiver");
		// A GONE view is skipped, but an INVISIBLE one still animates and then becomes GONE.
		if (view.getVisibility() == View.GONE) {
			return;
		}

		view.animate().alpha(0.0F).setDuration((long) view.getResources().getInteger(android.R.integer.config_shortAnimTime)).withEndAction(new Runnable() {
			public final void run() {
				view.setVisibility(View.GONE);
			}
		}).start();
	}


}
