/*
 * Checks TestSession from the outside. Each test adds an observer that copies every output message
 * into a shared buffer, refreshes the session and polls until it is ready. It then sends test
 * names and polls the buffer for the expected report lines, and the session is stopped afterwards.
 * Every wait polls in 10 ms steps and fails after 10 seconds, showing the text gathered so far.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.applet.AppletStub;
import java.lang.reflect.Proxy;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives TestSession as TestRunnerApplet does: observes its output, sends
 * lines ending in a newline, and stops it. The applet's own test needs a
 * display (xvfb-run).
 */
public class TestSessionTest {

    /**
     * StringBuffer's methods are synchronized, so appends from the notifying thread and reads from
     * the test thread never interleave inside one call.
     */
    private final StringBuffer text = new StringBuffer();
    private final TestSession session = new TestSession(true);
    /**
     * Any message that is not a String would throw ClassCastException in the notifying thread.
     */
    private final Observer collector = (output, message) -> text.append((String) message);

    @Before
    public void startSession() throws InterruptedException {
        // The observer is added before refresh so that the "Tests:" listing printed by refresh is
        // captured, which anEmptyLineRunsAllTheListedTests reads.
        session.output.addObserver(collector);
        session.refresh();
        awaitReady();
    }

    @After
    public void stopSession() {
        session.stop();
    }

    private void awaitReady() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!session.isReady()) {
            if (System.currentTimeMillis() > end) {
                fail("The session is not ready: " + text);
            }
            Thread.sleep(10);
        }
    }

    private void awaitText(String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The whole buffer is searched, so text printed by an earlier command also satisfies the
        // wait.
        while (text.indexOf(expected) < 0) {
            if (System.currentTimeMillis() > end) {
                fail("Expected \"" + expected + "\" in: " + text);
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void aNamedTestReportsPassedOrItsAssertionMessage() throws InterruptedException {
        session.send("testConstructor\n");
        awaitText("testConstructor: passed\n");
        // Each further send first waits for readiness again, as startSession did.
        awaitReady();
        session.send("testFights\n");
        awaitText("testFights: failed: Bear toString 1 expected:<[B]> but was:<[%]>\n");
        awaitReady();
        session.send("testBears\n");
        awaitText("No such test: testBears\n");
    }

    @Test
    public void anEmptyLineRunsAllTheListedTests() throws InterruptedException {
        // The buffer is copied before sending, so the snapshot holds only what the setup produced.
        String listing = text.toString();
        session.send("\n");
        awaitText("testConstructor: passed\n");
        awaitText("testFights: failed: Bear toString 1");
        awaitText("testColors: failed: Bear polar getColor 1 expected:<[white]> but was:<[red]>\n");
        // Only the start of the actual move string is matched, since its value is not fixed here.
        awaitText("testMoves: failed: Bear getMove 1 expected:<[NWNWNWNWNWN]> but was:<[");
        for (String name : new String[] {"testConstructor", "testFights", "testColors", "testMoves"}) {
            assertTrue(listing, listing.startsWith("Tests:") && listing.contains(" " + name));
        }
    }

    @Test
    public void stopEndsTheSession() throws InterruptedException {
        assertTrue(session.canStop());
        session.stop();
        awaitText("Session ended\n");
        long end = System.currentTimeMillis() + 10000;
        // canStop can still be true just after "Session ended" appears, so it is polled until it
        // turns false.
        while (session.canStop() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertFalse(session.canStop());
        assertFalse(session.isReady());
    }

    @Test
    public void aTestPastTheTimeoutIsReportedAndAbandoned() throws InterruptedException {
        final CountDownLatch timedOut = new CountDownLatch(1);
        // Holds the test's thread once it has announced the test, so the test runs past the
        // timeout; observers are told last added first, so the collector goes in after it
        session.output.deleteObservers();
        session.output.addObserver((output, message) -> {
            try {
                if (message.equals("testMoves: ")) {
                    // Blocks the announcing thread for up to 10 seconds, until the timeout report
                    // releases it.
                    timedOut.await(10, TimeUnit.SECONDS);
                } else if (message.equals("timed out\n")) {
                    timedOut.countDown();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        session.output.addObserver(collector);
        // A timeout of 100 is far shorter than the 10 second hold above, so testMoves must hit it.
        session.setTimeout(100);
        session.send("testMoves\n");
        awaitText("testMoves: timed out\n");
        awaitReady();
        session.send("testConstructor\n");
        awaitText("testConstructor: passed\n");
        // The limit of -1 keeps trailing empty pieces, so the piece count minus one is the number
        // of matches. For example, "a timed out b" splits into 2 pieces, giving 1. This proves the
        // abandoned test reports nothing more later.
        assertEquals(1, text.toString().split("timed out", -1).length - 1);
    }

    @Test
    public void theAppletKeepsItsOutputOnStartWhenClearIsUnchecked() throws Exception {
        TestRunnerApplet applet = new TestRunnerApplet();
        // The stub answers every call with null, so the applet can run without a browser.
        applet.setStub((AppletStub) Proxy.newProxyInstance(AppletStub.class.getClassLoader(),
                new Class<?>[] {AppletStub.class}, (proxy, method, args) -> null));
        // A one-element array lets the lambda on the event thread hand the text area's contents
        // back.
        String[] output = {""};
        SwingUtilities.invokeAndWait(() -> {
            applet.init();
            applet.appendText("kept", true);
            LauncherTest.button(applet, "Clear").setSelected(false);
            LauncherTest.button(applet, "Start").doClick();
        });
        try {
            long end = System.currentTimeMillis() + 10000;
            while (!output[0].contains("Tests:") && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                SwingUtilities.invokeAndWait(() -> output[0] =
                        ((JTextArea) LauncherTest.find(applet, c -> c instanceof JTextArea)).getText());
            }
            assertTrue(output[0], output[0].startsWith("kept\nTests:"));
        } finally {
            // Stop is clicked in finally so the session ends even when the assertion fails.
            SwingUtilities.invokeAndWait(() -> LauncherTest.button(applet, "Stop").doClick());
            applet.destroy();
        }
    }
}
