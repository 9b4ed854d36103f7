/*
 * Sends fields between ArgumentList nodes on fixed loopback ports and collects them through an
 * observer into a queue. The first test checks that what arrives starts with the sender's host
 * name, with and without a port in the contact. The second checks that a port clash and an
 * unreachable contact are written to DebugLog, not thrown.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The nodes listen on loopback: the build sets peernode.bind to localhost.
 */
public class ArgumentListTest {

    @Test
    public void bothFormsOfAddArgsArriveWithTheSendersHostNameFirst() throws InterruptedException {
        // Observers run on the listener thread, so a blocking queue hands the arrays to the test
        // thread; a poll that times out returns null and fails the assertion.
        BlockingQueue<String[]> received = new LinkedBlockingQueue<String[]>();
        ArgumentList receiver = new ArgumentList(15143);
        receiver.addObserver((node, fields) -> received.add((String[]) fields));
        ArgumentList sender = new ArgumentList(15142);
        String host = sender.getHostName();

        sender.addArgs("localhost:15143", "one");
        assertArrayEquals(new String[] {host, "one"}, received.poll(10, TimeUnit.SECONDS));
        // Without a port the contact is reached on the sending node's own port
        receiver.addArgs("localhost", "two", "three");
        assertArrayEquals(new String[] {host, "two", "three"}, received.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void aPortInUseAndAFailedSendAreLoggedNotThrown() {
        PrintStream log = DebugLog.log;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        // The log is swapped so the messages can be checked, and it is put back in finally so
        // other tests keep standard error.
        DebugLog.log = new PrintStream(logged, true);
        try {
            new ArgumentList(15144);
            // The first node already holds 15144, so this second node cannot listen there.
            ArgumentList node = new ArgumentList(15144);
            node.addArgs("localhost:15145", "lost");
        } finally {
            DebugLog.log = log;
        }
        assertTrue(logged.toString(), logged.toString().contains("Unable to listen on port 15144"));
        assertTrue(logged.toString(), logged.toString().contains("Unable to send to localhost:15145"));
    }
}
