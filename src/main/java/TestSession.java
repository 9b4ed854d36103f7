import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * <p>Runs the tests of CritterTest on its own thread.  The session names the
 * tests and waits for a line: a test's name runs that test, an empty line
 * runs them all.  Every piece of text the session writes is posted to the
 * observers of its output.</p>
 *
 * @see TestRunnerApplet
 */
public class TestSession implements Runnable
{
  /**
   * <p>The observable output of a session; each notification carries a
   * piece of text.</p>
   */
  public static class Output extends Observable
  {
    /**
     * <p>Posts the text to the observers.</p>
     *
     * @param text the text to be posted
     */
    public void post(String text)
    {
      setChanged();
      notifyObservers(text);
    }
  }

  /** The output of the session */
  public final Output output = new Output();

  /** True if the session thread is a daemon thread */
  private final boolean daemon;

  /** The lines sent to the session and not yet read */
  private final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();

  /** The time in milliseconds a test may run; 0 is no bound */
  private volatile long timeout = 0;

  /** The thread of the running session, if any */
  private volatile Thread thread = null;

  /** True while the session waits for a line */
  private volatile boolean ready = false;

  /**
   * <p>Creates a session that is not yet running.</p>
   *
   * @param daemon true if the session should run on a daemon thread
   */
  public TestSession(boolean daemon)
  {
    this.daemon = daemon;
  }

  /**
   * <p>Sets the time a test may run before it is reported as timed out and
   * abandoned.</p>
   *
   * @param timeout the time in milliseconds; 0 is no bound
   */
  public void setTimeout(long timeout)
  {
    this.timeout = timeout;
  }

  /**
   * <p>Hands a line to the session.</p>
   *
   * @param line the line, with or without its newline
   */
  public void send(String line)
  {
    lines.add(line);
  }

  /**
   * @return true while the session waits for a line
   */
  public boolean isReady()
  {
    return ready && canStop();
  }

  /**
   * @return true while the session thread runs
   */
  public boolean canStop()
  {
    Thread running = thread;
    return running != null && running.isAlive();
  }

  /**
   * <p>Ends a running session and starts a new one.</p>
   */
  public void refresh()
  {
    stop();
    lines.clear();
    thread = new Thread(this, "TestSession");
    thread.setDaemon(daemon);
    thread.start();
  }

  /**
   * <p>Ends the running session, if any.</p>
   */
  public void stop()
  {
    Thread running = thread;
    if (running != null)
    {
      running.interrupt();
    }
  }

  /**
   * <p>The session: names the tests, then runs what each line asks for
   * until the session is stopped.</p>
   */
  public void run()
  {
    List<Method> tests = new ArrayList<Method>();
    StringBuilder names = new StringBuilder("Tests:");
    for (Method method : CritterTest.class.getDeclaredMethods())
    {
      if (Modifier.isPublic(method.getModifiers())
          && method.getName().startsWith("test"))
      {
        tests.add(method);
        names.append(' ').append(method.getName());
      }
    }
    output.post(names + "\n");
    try
    {
      while (true)
      {
        output.post("Test to run (empty line runs all): ");
        ready = true;
        String name = lines.take().trim();
        ready = false;
        boolean found = false;
        for (Method test : tests)
        {
          if (name.isEmpty() || test.getName().equals(name))
          {
            runTest(test);
            found = true;
          }
        }
        if (!found)
        {
          output.post("No such test: " + name + "\n");
        }
      }
    }
    catch (InterruptedException stopped)
    {
      output.post("\nSession ended\n");
    }
  }

  /**
   * <p>Runs one test on a new CritterTest, on a thread of its own, and
   * reports whether it passed, failed or timed out.</p>
   *
   * @param test the test method
   * @throws InterruptedException if the session is stopped meanwhile
   */
  private void runTest(final Method test) throws InterruptedException
  {
    final String[] result = new String[1];
    Thread worker = new Thread(new Runnable()
    {
      public void run()
      {
        output.post(test.getName() + ": ");
        try
        {
          test.invoke(new CritterTest());
          result[0] = "passed";
        }
        catch (InvocationTargetException e)
        {
          Throwable cause = e.getCause();
          result[0] = "failed: " + (cause instanceof AssertionError
              ? cause.getMessage() : cause.toString());
        }
        catch (IllegalAccessException e)
        {
          result[0] = "failed: " + e;
        }
      }
    }, test.getName());
    worker.setDaemon(true);
    worker.start();
    worker.join(timeout);
    output.post((worker.isAlive() ? "timed out" : result[0]) + "\n");
  }
}
