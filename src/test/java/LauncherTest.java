/*
 * Drives the real window by starting the program, then polls for windows by type or title and
 * searches component trees for buttons, lists and the status label. Clicks and reads run on the
 * event dispatch thread through invokeLater or invokeAndWait, and the test compares the status
 * line after each load and step.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Drives the world window as a user would; needs a display (xvfb-run).
 */
public class LauncherTest {

    private static Window awaitWindow(Predicate<Window> wanted) throws InterruptedException {
        // Polls every 20 ms for up to ten seconds; fail throws, so the return after it is never
        // reached with a null in a passing run.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && wanted.test(window)) {
                    return window;
                }
            }
            Thread.sleep(20);
        }
        fail("No such window");
        return null;
    }

    /**
     * Depth-first search in component order; the first match wins, and null means none was found.
     */
    static Component find(Container container, Predicate<Component> wanted) {
        for (Component component : container.getComponents()) {
            if (wanted.test(component)) {
                return component;
            }
            if (component instanceof Container) {
                Component found = find((Container) component, wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static AbstractButton button(Container container, String text) {
        AbstractButton button = (AbstractButton) find(container,
                c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()));
        assertNotNull(text, button);
        return button;
    }

    /** Clicks Load..., chooses the given rows and closes the dialog with the given button. */
    private static void load(JFrame frame, int[] rows, String close) throws Exception {
        // The click is queued with invokeLater so this thread stays free to wait for the dialog
        // and close it; Launcher reads the answer only after setVisible returns.
        SwingUtilities.invokeLater(() -> button(frame, "Load...").doClick());
        Window dialog = awaitWindow(w -> w instanceof LoadDialog);
        SwingUtilities.invokeAndWait(() -> {
            ((JList) find(dialog, c -> c instanceof JList)).setSelectedIndices(rows);
            button(dialog, close).doClick();
        });
    }

    private static String status(JFrame frame) throws Exception {
        String[] text = new String[1];
        // The first JLabel in the frame's tree is taken as the status line.
        SwingUtilities.invokeAndWait(() -> text[0] = ((JLabel) find(frame, c -> c instanceof JLabel)).getText());
        return text[0];
    }

    @Test
    public void loadAddsTheChosenSpeciesAndStepRunsARound() throws Exception {
        Main.main(new String[0]);
        JFrame frame = (JFrame) awaitWindow(w -> w instanceof JFrame && "Critters".equals(((JFrame) w).getTitle()));
        try {
            assertEquals(" Round 0   Ant: 0   Bird: 0   GrayRoarCritter: 0   Hippo: 0", status(frame));
            load(frame, new int[] {0, 3}, "OK");
            // Each chosen species gets LOAD_COUNT = 10 critters; all fit in the 1000 cells.
            assertEquals(" Round 0   Ant: 10   Bird: 0   GrayRoarCritter: 0   Hippo: 10", status(frame));
            load(frame, new int[] {1}, "Cancel");
            // Cancel, and OK with no rows chosen, must both leave the counts unchanged.
            load(frame, new int[0], "OK");
            assertEquals(" Round 0   Ant: 10   Bird: 0   GrayRoarCritter: 0   Hippo: 10", status(frame));
            SwingUtilities.invokeAndWait(() -> button(frame, "Step").doClick());
            // Only " Round 1", the first 8 characters, is checked, because fights in the round may
            // change the counts.
            assertEquals(" Round 1", status(frame).substring(0, 8));
        } finally {
            // Disposing in finally keeps a failed assertion from leaving the window for later
            // window searches.
            frame.dispose();
        }
    }
}
