/*
 * A shared no-argument function object that does nothing and returns Unit, used as the default
 * callback where an action is required.
 */
package com.pelvenor.maxserie.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyViewAction extends Lambda implements Function0 {
	public static final EmptyViewAction INSTANCE;

	public final void doNothing() {
	}

	@Override
	public Object invoke() {
		this.doNothing();
		return Unit.INSTANCE;
	}

	EmptyViewAction() {
		super(0);
	}

	static {
		EmptyViewAction instance = new EmptyViewAction();
		INSTANCE = instance;
	}
}
