package com.pelvenor.maxserie.support;

// Forwards each value to the wrapped mapper.
final class MapFunction implements android.arch.a.c.a_2 {
	MapFunction(c.d.a.b_2 mapper) {
		super();
		function = mapper;
	}
	private final c.d.a.b_2 function;
	@Override
	public final Object a(Object it) {
		return function.a(it);
	}

}
