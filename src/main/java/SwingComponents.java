import java.awt.Container;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class SwingComponents {

  /**
   * Creates a button with the given text and mnemonic, adds the listener to
   * it and puts it into the container.
   */
  public static JButton createButton(String text, char mnemonic,
      ActionListener listener, Container container) {
    JButton button = new JButton(text);
    button.setMnemonic(mnemonic);
    button.addActionListener(listener);
    container.add(button);
    return button;
  }
}
