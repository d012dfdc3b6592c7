// Test support for the stand-in company server (stubs/server): a JUnit listener the pom registers with surefire.
package uz.salesdoctor;

import javax.net.ssl.SSLContext;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Robolectric puts Conscrypt first among the JVM's security providers for every test and leaves it there. If the
 * JDK's own TLS stack (SunJSSE, which the stand-in server uses) is first initialised while Conscrypt is first,
 * sun.security.ssl.NamedGroup's static initialiser fails ("unhandled field class java.security.spec.ECFieldF2m")
 * and SunJSSE stays broken for the JVM. Initialising SunJSSE once before any test avoids that.
 */
public class JdkTlsWarmUp extends RunListener {
    private static volatile boolean done;

    private static synchronized void warmUp() throws Exception {
        if (done) return;
        SSLContext.getDefault().createSSLEngine();
        done = true;
    }

    @Override
    public void testRunStarted(Description description) throws Exception {
        warmUp();
    }

    @Override
    public void testStarted(Description description) throws Exception {
        warmUp();
    }
}
