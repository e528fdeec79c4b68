package com.pelvenor.maxserie.support;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import c.d.b.h;
import c.k;
import com.pelvenor.maxserie.support.glide.GlideKt;
import com.pelvenor.maxserie.support.glide.MaxSeriesRequestBuilder;

public final class ViewExtensionsKt {
	public static final void setImageResourceId(ImageView $receiver, int imageResId) {
		h.b($receiver, "$receiver");
		$receiver.setImageResource(imageResId);
	}

	public static final void loadImage(ImageView $receiver, String url) {
		h.b($receiver, "$receiver");
		h.b(url, "url");
		com.pelvenor.maxserie.support.glide.GlideKt.with((View) $receiver).loadString(url).into((ImageView) $receiver);
	}

	public static final void loadImage(ImageView $receiver, String url,
	c.d.a.b_2<? super MaxSeriesRequestBuilder<Drawable>, k> block) {
		h.b($receiver, "$receiver");
		h.b(url, "url");
		h.b(block, "block");
		MaxSeriesRequestBuilder<Drawable> requestBuilder = GlideKt.with((View) $receiver).loadString(url);
		block.a(requestBuilder);
		requestBuilder.into((ImageView) $receiver);
	}

	public static final void loadRandomBackdrop(ImageView $receiver) {
		h.b($receiver, "$receiver");
		loadImage($receiver, "https://app.media.example/api/random_backdrop", (c.d.a.b_2) BackdropImageConfigurer.INSTANCE);
	}

	// Default-argument overload: bit 0 of mask selects the empty end action.
	public static void fadeIn(View $receiver, c.d.a.a_2 after, int mask, Object handler) {
		if ((mask & 1) != 0) {
			after = (c.d.a.a_2) EmptyViewAction.INSTANCE;
		}

		fadeIn($receiver, after);
	}

	public static final void setEnabledAnimated(View $receiver, boolean enabled) {
		h.b($receiver, "$receiver");
		$receiver.setEnabled(enabled);
		(enabled ? $receiver.animate().alpha(1.0F) :
			($receiver.animate().alpha(0.25F))).setDuration((long) $receiver.getResources().getInteger(17694720)).start();
	}

	public static final void show(View $receiver) {
		h.b($receiver, "$receiver");
		$receiver.setVisibility(0);
	}

	public static final void hide(View $receiver) {
		h.b($receiver, "$receiver");
		$receiver.setVisibility(8);
	}

	public static final void makeInvisible(View $receiver) {
		h.b($receiver, "$receiver");
		$receiver.setVisibility(4);
	}

	public static final void fadeIn(final View $receiver, final c.d.a.a_2<k> after) {
		h.b($receiver, "$receiver");
		h.b(after, "after");
		if ($receiver.getVisibility() == 0) {
			return;
		}

		$receiver.setAlpha(0.0F);
		$receiver.setVisibility(0);
		$receiver.animate().alpha(1.0F).setDuration((long) $receiver.getResources().getInteger(17694720)).withEndAction((Runnable) (new Runnable() {
			public final void run() {
				after.a();
			}
		})).start();
	}

	public static final void fadeOut(final View $receiver) {
		h.b($receiver, "$receiver");
		if ($receiver.getVisibility() == 8) {
			return;
		}

		$receiver.animate().alpha(0.0F).setDuration((long) $receiver.getResources().getInteger(17694720)).withEndAction((Runnable) (new Runnable() {
			public final void run() {
				$receiver.setVisibility(8);
			}
		})).start();
	}


}
