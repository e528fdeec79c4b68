package com.pelvenor.maxserie.support;

import c.d.b.i;
import c.k;

final class EmptyViewAction extends i implements c.d.a.a_2 {
	public static final EmptyViewAction INSTANCE;

	public final void doNothing() {
	}

	@Override
	public Object a() {
		this.doNothing();
		return k.a;
	}

	EmptyViewAction() {
		super(0);
	}

	static {
		EmptyViewAction instance = new EmptyViewAction();
		INSTANCE = instance;
	}
}
