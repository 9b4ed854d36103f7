import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Sends arguments with ArgumentList: a node on ALTERNATE_PORT prints what it
 * receives, and a node on DEFAULT_PORT sends to it with both forms of addArgs.
 */
public class ArgumentListExample {

  public static void main(String[] args) throws InterruptedException {
    final CountDownLatch received = new CountDownLatch(2);
    ArgumentList receiver = new ArgumentList(ArgumentList.ALTERNATE_PORT);
    receiver.addObserver((node, fields) -> {
      System.out.println("received: " + String.join(", ", (String[]) fields));
      received.countDown();
    });

    ArgumentList sender = new ArgumentList();
    sender.addArgs("localhost:" + ArgumentList.ALTERNATE_PORT, "one");
    sender.addArgs("localhost:" + ArgumentList.ALTERNATE_PORT, "two", "three");
    received.await(5, TimeUnit.SECONDS);
  }
}
