// Test support for the stand-in company server (stubs/server): a JUnit rule for tests that talk to it.
package uz.salesdoctor.stub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * {@code @Rule public ServerRule server = new ServerRule();} – the JVM's stand-in server (StubServer.shared(),
 * started once on a free port) with its data file read afresh for each test. {@link #withDirectory()} also
 * serves the directory on port 443 while the test runs, for WelcomeActivity's server-code step (waits while
 * another JVM holds the port). AgentLogin logs an agent in and runs the day's sync.
 */
public class ServerRule extends ExternalResource {
    private final boolean directory;
    private StubServer server;

    public ServerRule() {
        this(false);
    }

    private ServerRule(boolean directory) {
        this.directory = directory;
    }

    public static ServerRule withDirectory() {
        return new ServerRule(true);
    }

    public StubServer server() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        deliverRetrofitCallbacksOnMainThread();
        server = StubServer.shared();
        server.reset();
        if (directory) server.openDirectory();
    }

    @Override
    protected void after() {
        if (directory) server.closeDirectory();
    }

    /**
     * Retrofit 2.9 posts callbacks to Android's main thread only when java.vm.name is "Dalvik" (else it runs them on
     * OkHttp's threads), and picks that once per class loader. Robolectric's JVM is not Dalvik, so the name is set for
     * the moment Retrofit picks (OkHttp picks first, with the real name, and keeps its JVM platform).
     */
    private static void deliverRetrofitCallbacksOnMainThread() throws Exception {
        ClassLoader loader = ServerRule.class.getClassLoader();
        Class.forName("okhttp3.internal.platform.Platform", true, loader);
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class<?> platform = Class.forName("retrofit2.Platform", true, loader);
            java.lang.reflect.Field chosen = platform.getDeclaredField("PLATFORM");
            chosen.setAccessible(true);
            if (!chosen.get(null).getClass().getSimpleName().equals("Android")) {
                throw new AssertionError("Retrofit was used in this JVM before ServerRule: its callbacks would not reach the main thread");
            }
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Runs the main looper (where Retrofit delivers the server's answers) in 50 ms steps of Robolectric's clock
     * until the condition holds; fails after 30 s of real time.
     */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
