package com.lanbefen.sevensevenmart;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with HttpClient, mail and the server stand-ins loaded outside the sandbox:
 * android-all holds a few old org.apache.http classes that must not replace HttpClient 4.5's, and the
 * servers must exist once per JVM.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes in these packages come from the JVM's own loader, not Robolectric's, so their
        // static state is shared across test classes. jakarta and org.eclipse.angus are the mail
        // classes GreenMail needs.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http")
                .doNotAcquirePackage("rechargeserver")
                .doNotAcquirePackage("com.icegreen")
                .doNotAcquirePackage("jakarta")
                .doNotAcquirePackage("org.eclipse.angus")
                .build();
    }
}
