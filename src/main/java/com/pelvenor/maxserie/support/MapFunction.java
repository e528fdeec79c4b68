package com.pelvenor.maxserie.support;

// Forwards each value to the wrapped mapper.
final class MapFunction implements android.arch.core.util.Function {
	MapFunction(kotlin.jvm.functions.Function1 mapper) {
		super();
		function = mapper;
	}
	private final kotlin.jvm.functions.Function1 function;
	@Override
	public final Object apply(Object it) {
		// Values, including null, are passed unchanged to the wrapped mapper.
		return function.invoke(it);
	}

}
