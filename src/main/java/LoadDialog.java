/*
 * Shows a modal dialog that lists the given items, lets the user select several, and closes when
 * OK or Cancel is pressed. The caller makes it visible and, once that call returns, reads
 * isConfirmed and getSelectedValues.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class LoadDialog extends JDialog implements ActionListener {

  private static final long serialVersionUID = 0L;
  private JList list;
  private JButton okButton;
  private JButton cancelButton;
  private boolean confirmed = false;

  public LoadDialog(JFrame owner, Collection items) {
    // Modal, so a caller's setVisible(true) blocks until a button hides the dialog.
    super(owner, true);
    setTitle("Load...");
    list = new JList(items.toArray());
    list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // Shows at most 12 rows before scrolling: 5 items give 5 rows, 30 items give 12.
    list.setVisibleRowCount(Math.min(12, items.size()));
    JPanel buttonPanel = new JPanel();
    okButton = SwingComponents.createButton("OK", 'O', this, buttonPanel);
    cancelButton = SwingComponents.createButton("Cancel", 'C',  this, buttonPanel);
    add(new JScrollPane(list));
    add(buttonPanel, BorderLayout.SOUTH);
    pack();
    // Centres over the owner: owner x 100, width 800, dialog width 300 gives x 350.
    setLocation(owner.getX() + (owner.getWidth() - getWidth()) / 2,
        owner.getY() + (owner.getHeight() - getHeight()) / 2);
  }

  public void actionPerformed(ActionEvent evt) {
    Object source = evt.getSource();
    if (source == okButton) {
      // Never reset, so it stays true if the dialog is shown again.
      confirmed = true;
    } else if (source == cancelButton) {
      setVisible(false);
    }
    // Either button closes the dialog
    setVisible(false);
  }

  public Object[] getSelectedValues() {
    return list.getSelectedValues();
  }

  public boolean isConfirmed() {
    return confirmed;
  }
}
