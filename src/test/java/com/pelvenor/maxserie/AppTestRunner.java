package com.pelvenor.maxserie;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubs.backend.Backend;

/**
 * Runs the app under Robolectric against the backend stand-in, which is started once for the test run and kept out
 * of Robolectric's sandbox so that the tests and the server share one copy of its data.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            Backend.start();
        } catch (IOException e) {
            // Failing to start the backend fails the whole test class instead of letting every
            // test time out.
            throw new InitializationError(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.backend")
                .build();
    }

    /** Runs the main looper until the condition holds (the app's calls answer on background threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives the app 10 000 ms before the wait fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs the tasks already posted to the main looper, so results handed to the main
            // thread are applied before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            // The 20 ms pause lets background threads make progress between checks.
            Thread.sleep(20);
        }
    }
}
