/*
 * Stand-in for Android Architecture Components 1.x (android.arch.lifecycle:viewmodel and livedata-core),
 * which the registry does not serve: only the members that MaxSerie, support-fragment 28 and the served
 * lifecycle jars (extensions, livedata, runtime) call.
 */
package android.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
