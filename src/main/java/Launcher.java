/*
 * Shows a CritterWorld as a grid under a status line and drives it from buttons and a Swing Timer.
 * All of them route to actionPerformed, which starts or stops the timer, runs one round, or loads
 * species. After any of these it refreshes the status text and repaints. Because javax.swing.Timer
 * fires on the event dispatch thread, the world is only touched from that thread. Each cell draws
 * its critter's toString() in getColor(), or a food dot if the cell is empty.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The critter world window: the grid, a status line, and the buttons Start,
 * Stop, Step and Load...
 */
public class Launcher extends JPanel implements ActionListener {

  private static final long serialVersionUID = 0L;
  /**
   * These names go to Class.forName in load and to world.count, which compares
   * getClass().getName(), so they must be full binary class names.
   */
  private static final String[] SPECIES = { "Ant", "Bird", "GrayRoarCritter", "Hippo" };
  /** How many critters of a chosen species Load... adds */
  private static final int LOAD_COUNT = 10;
  private static final int WIDTH = 40;
  private static final int HEIGHT = 25;
  /**
   * Pixels per cell: the panel asks for 40*16 by 25*16, that is 640 by 400.
   */
  private static final int CELL = 16;
  private static final double FOOD_SHARE = 0.1;

  private final CritterWorld world = new CritterWorld(WIDTH, HEIGHT, FOOD_SHARE, new Random());
  private final JFrame frame = new JFrame("Critters");
  private final JLabel status = new JLabel();
  /**
   * A tick every 100 ms gives at most ten rounds a second; its events arrive with the timer as
   * source.
   */
  private final Timer timer = new Timer(100, this);
  private final JButton startButton;
  private final JButton stopButton;
  private final JButton stepButton;
  private final JButton loadButton;

  /**
   * Opens the critter world window.
   */
  public static void start() {
    // The window is built on the event dispatch thread; the frame keeps the panel reachable, so
    // nothing needs the new instance.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        new Launcher();
      }
    });
  }

  private Launcher() {
    setPreferredSize(new Dimension(WIDTH * CELL, HEIGHT * CELL));
    setBackground(new Color(200, 225, 200));
    // A 14-point font lets one character fit inside a 16-pixel cell.
    setFont(new Font(Font.MONOSPACED, Font.BOLD, CELL - 2));
    JPanel buttonPanel = new JPanel();
    startButton = SwingComponents.createButton("Start", 'S', this, buttonPanel);
    stopButton = SwingComponents.createButton("Stop", 't', this, buttonPanel);
    stepButton = SwingComponents.createButton("Step", 'e', this, buttonPanel);
    loadButton = SwingComponents.createButton("Load...", 'L', this, buttonPanel);
    JPanel southPanel = new JPanel(new BorderLayout());
    southPanel.add(status, BorderLayout.NORTH);
    southPanel.add(buttonPanel, BorderLayout.SOUTH);
    frame.add(this);
    frame.add(southPanel, BorderLayout.SOUTH);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // The label gets its text before pack so its height counts in the frame's size.
    updateStatus();
    frame.pack();
    frame.setVisible(true);
  }

  public void actionPerformed(ActionEvent evt) {
    Object source = evt.getSource();
    if (source == startButton) {
      timer.start();
    } else if (source == stopButton) {
      timer.stop();
    } else if (source == stepButton || source == timer) {
      world.round();
    } else if (source == loadButton) {
      load();
    }
    // This also runs after Start and Stop, which do not change the counts.
    updateStatus();
    repaint();
  }

  /** Adds the species chosen in the load dialog, if it is confirmed. */
  private void load() {
    LoadDialog dialog = new LoadDialog(frame, Arrays.asList(SPECIES));
    // The dialog's answer is read as soon as setVisible returns.
    dialog.setVisible(true);
    if (dialog.isConfirmed()) {
      for (Object species : dialog.getSelectedValues()) {
        try {
          // Each species is tried on its own, so a bad name or a failed reflective build is logged
          // and the others still load.
          world.add(Class.forName((String) species), LOAD_COUNT);
        } catch (ReflectiveOperationException e) {
          DebugLog.log.println("Unable to load " + species + ": " + e);
        }
      }
    }
    dialog.dispose();
  }

  private void updateStatus() {
    // With an empty world this gives " Round 0   Ant: 0   Bird: 0   GrayRoarCritter: 0   Hippo:
    // 0".
    StringBuilder text = new StringBuilder(" Round " + world.getRound());
    for (String species : SPECIES) {
      text.append("   ").append(species).append(": ").append(world.count(species));
    }
    status.setText(text.toString());
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int ascent = g.getFontMetrics().getAscent();
    for (int x = 0; x < WIDTH; x++) {
      for (int y = 0; y < HEIGHT; y++) {
        Critter critter = world.critterAt(x, y);
        if (critter != null) {
          g.setColor(critter.getColor());
          // Baseline at y*CELL + ascent - 1 puts the top of the glyph near the top of its cell.
          g.drawString(critter.toString(), x * CELL + 2, y * CELL + ascent - 1);
        } else if (world.hasFood(x, y)) {
          g.setColor(Color.BLACK);
          // A 4-pixel dot centred in the cell: for x = 0 it spans pixels 6 to 10, around the
          // centre at 8. Food under a critter is not drawn.
          g.fillOval(x * CELL + CELL / 2 - 2, y * CELL + CELL / 2 - 2, 4, 4);
        }
      }
    }
  }
}
