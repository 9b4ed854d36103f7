import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.UIManager;

/**
 * <p>A simple console applet.  Users can type lines of text into the input
 * field and pressing enter will send that line to the test session.  The
 * "Start" button starts the session and the "Stop" button stops it.  If the
 * "Clear" checkbox is selected, the output area is cleared whenever the
 * session is started.  A timer periodically updates the enabled state of
 * the input field and the buttons from the state of the session.</p>
 *
 * @see TestSession
 */
public class TestRunnerApplet extends JApplet
                              implements Observer, ActionListener
{
  /** Stores the serial version identifier */
  private static final long serialVersionUID = 0L;

  /** Stores the output console font */
  private Font font = new Font("Courier New", Font.PLAIN, 12);

  /** Stores the test runner session */
  private TestSession session = null;

  /** The input field component */
  private JTextField inputField;

  /** The text output area component */
  private JTextArea outputArea;

  /** Timer used to refresh the state of the controls */
  private Timer pollTimer;

  /** The button used to start the session */
  private JButton startButton;

  /** The button used to stop the session */
  private JButton stopButton;

  /** The checkbox used to clear the output area on start if checked */
  private JCheckBox clearCheckBox;

  /**
   * <p>Appends the given string to the output area for the console
   * applet and moves the caret to the end.  If newline is true, a newline
   * character is appended after the string.</p>
   *
   * @param string the text to be appended to the output area
   * @param newline true if a newline should follow the text
   */
  public void appendText(String string, boolean newline)
  {
    if (newline)
    {
      string += "\n";
    }
    outputArea.append(string);
    outputArea.setSelectionStart(outputArea.getText().length());
  }

  /**
   * <p>Called by the Java runtime environment to initialize the applet GUI.
   * It loads the system look-and-feel, creates the components and reads the
   * optional "fontsize" and "timeout" applet parameters.</p>
   */
  @Override
  public void init()
  {
    try
    {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch (Exception ignored)
    {
    }

    session = new TestSession(true);
    session.output.addObserver(this);

    inputField = new JTextField();
    outputArea = new JTextArea();
    inputField.setFont(font);
    outputArea.setFont(font);
    outputArea.setEditable(false);
    outputArea.setLineWrap(true);
    outputArea.setWrapStyleWord(true);

    pollTimer = new Timer(50, this);
    startButton = new JButton("Start");
    startButton.setMnemonic('S');
    stopButton = new JButton("Stop");
    stopButton.setMnemonic('t');
    clearCheckBox = new JCheckBox("Clear");
    clearCheckBox.setMnemonic('C');
    clearCheckBox.setSelected(true);

    String sizeValue = getParameter("fontsize");
    if (sizeValue != null)
    {
      try
      {
        int fontSize = Integer.parseInt(sizeValue);
        font = font.deriveFont((float)fontSize);
        inputField.setFont(font);
        outputArea.setFont(font);
      }
      catch (NumberFormatException nfe)
      {
        DebugLog.log.println("Unable to parse font size value of " + sizeValue);
      }
    }

    String timeoutValue = getParameter("timeout");
    if (timeoutValue != null)
    {
      try
      {
        long timeout = Long.parseLong(timeoutValue);
        session.setTimeout(timeout);
      }
      catch (NumberFormatException nfe)
      {
        DebugLog.log.println("Unable to parse timeout value of " + timeoutValue);
      }
    }

    startButton.addActionListener(this);
    stopButton.addActionListener(this);
    inputField.addActionListener(this);
    pollTimer.start();

    Container southPanel = new JPanel(new BorderLayout());
    Container buttonPanel = new JPanel();
    buttonPanel.add(startButton);
    buttonPanel.add(stopButton);
    buttonPanel.add(clearCheckBox);
    southPanel.add(inputField, BorderLayout.CENTER);
    southPanel.add(buttonPanel, BorderLayout.SOUTH);
    add(new JScrollPane(outputArea), BorderLayout.CENTER);
    add(southPanel, BorderLayout.SOUTH);
  }

  /**
   * <p>Called by the Java runtime environment when the applet is discarded.
   * It stops the poll timer and stops observing the session output.</p>
   */
  @Override
  public void destroy()
  {
    pollTimer.stop();
    session.output.deleteObserver(this);
  }

  /**
   * <p>Messages posted by the session output are received by this method
   * and appended to the text output area without a trailing newline.</p>
   *
   * @param session the observed session output
   * @param message the text to be appended to the output area
   */
  public void update(Observable session, Object message)
  {
    appendText((String)message, false);
  }

  /**
   * <p>This method responds to events triggered by the GUI components
   * and the poll timer.</p>
   *
   * @param ae the action event
   */
  public void actionPerformed(ActionEvent ae)
  {
    Object source = ae.getSource();

    if (source == inputField)
    {
      String line = inputField.getText();
      appendText(line, true);
      inputField.setText("");
      session.send(line + "\n");
    }
    else if (source == pollTimer)
    {
      if (session.isReady())
      {
        inputField.setEditable(true);
        inputField.setBackground(Color.YELLOW);
      }
      else
      {
        inputField.setEditable(false);
        inputField.setBackground(Color.WHITE);
      }
      boolean canStop = session.canStop();
      startButton.setEnabled(!canStop);
      stopButton.setEnabled(canStop);
    }
    else if (source == startButton)
    {
      if (clearCheckBox.isSelected())
      {
        outputArea.setText("");
      }
      inputField.requestFocus();
      session.refresh();
    }
    else if (source == stopButton)
    {
      session.stop();
    }
  }
}
