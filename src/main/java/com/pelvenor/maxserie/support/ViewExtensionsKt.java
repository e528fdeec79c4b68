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
	public static final void setImageResourceId(ImageView $receiver, int imageResId) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		$receiver.setImageResource(imageResId);
	}

	public static final void loadImage(ImageView $receiver, String url) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		Intrinsics.checkParameterIsNotNull(url, "url");
		com.pelvenor.maxserie.support.glide.GlideKt.with((View) $receiver).loadString(url).into((ImageView) $receiver);
	}

	public static final void loadImage(ImageView $receiver, String url,
	Function1<? super MaxSeriesRequestBuilder<Drawable>, Unit> block) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		Intrinsics.checkParameterIsNotNull(url, "url");
		Intrinsics.checkParameterIsNotNull(block, "block");
		MaxSeriesRequestBuilder<Drawable> requestBuilder = GlideKt.with((View) $receiver).loadString(url);
		block.invoke(requestBuilder);
		requestBuilder.into((ImageView) $receiver);
	}

	public static final void loadRandomBackdrop(ImageView $receiver) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		loadImage($receiver, "https://app.media.example/api/random_backdrop", (Function1) BackdropImageConfigurer.INSTANCE);
	}

	// Default-argument overload: bit 0 of mask selects the empty end action.
	public static void fadeIn(View $receiver, Function0 after, int mask, Object handler) {
		if ((mask & 1) != 0) {
			after = (Function0) EmptyViewAction.INSTANCE;
		}

		fadeIn($receiver, after);
	}

	public static final void setEnabledAnimated(View $receiver, boolean enabled) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		$receiver.setEnabled(enabled);
		(enabled ? $receiver.animate().alpha(1.0F) :
			($receiver.animate().alpha(0.25F))).setDuration((long) $receiver.getResources().getInteger(17694720)).start();
	}

	public static final void show(View $receiver) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		$receiver.setVisibility(0);
	}

	public static final void hide(View $receiver) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		$receiver.setVisibility(8);
	}

	public static final void makeInvisible(View $receiver) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		$receiver.setVisibility(4);
	}

	public static final void fadeIn(final View $receiver, final Function0<Unit> after) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		Intrinsics.checkParameterIsNotNull(after, "after");
		$receiver.animate().cancel(); // a fade out still running would hide the view at its end
		if ($receiver.getVisibility() == 0 && $receiver.getAlpha() == 1.0F) {
			return;
		}

		$receiver.setAlpha(0.0F);
		$receiver.setVisibility(0);
		$receiver.animate().alpha(1.0F).setDuration((long) $receiver.getResources().getInteger(17694720)).withEndAction((Runnable) (new Runnable() {
			public final void run() {
				after.invoke();
			}
		})).start();
	}

	public static final void fadeOut(final View $receiver) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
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
