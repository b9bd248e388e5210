/*
 * Tests drive SystemApplet the way the viewer does: before each test a fresh applet is built and
 * given init() then start(), its private Swing components are reached by reflection through
 * field(), and each test checks them directly or clicks them. Clicks that open a message dialog go
 * through clickAndReadDialog, which returns the dialog's text. Order history is read from the
 * first item of the first menu, so orders must be placed before that click within the same test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class SystemAppletTest {

    private SystemApplet applet;

    @Before
    public void startAsTheViewerDoes() {
        applet = new SystemApplet();
        applet.init();
        applet.start();
    }

    /**
     * The caller's declared type chooses T; the cast is unchecked, so a wrong type fails where the
     * caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    private <T> T field(String name) throws Exception {
        // getDeclaredField finds only fields declared on SystemApplet itself, and setAccessible
        // lets private ones be read.
        java.lang.reflect.Field field = SystemApplet.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(applet);
    }

    @Test
    public void initBuildsTheWholeFormWithExclusiveRatings() throws Exception {
        assertNotNull(this.<JLabel>field("jLabel1").getIcon());
        JButton okay = field("jButton1");
        assertNotNull(okay.getIcon());
        assertEquals("Okay", okay.getText());
        assertEquals("  Victoria Seafood Restaurant", this.<JLabel>field("jLabel2").getText());
        JComboBox<?> payment = field("jComboBox1");
        assertEquals(2, payment.getItemCount());
        assertEquals("Pay by cash", payment.getItemAt(0));
        assertEquals("Pay by credit card", payment.getItemAt(1));
        JMenu account = applet.getJMenuBar().getMenu(0);
        assertEquals("My account", account.getText());
        assertEquals("My order history", account.getItem(0).getText());
        assertEquals("My personal info", account.getItem(1).getText());

        JRadioButton first = field("jRadioButton1");
        JRadioButton second = field("jRadioButton2");
        JRadioButton third = field("jRadioButton3");
        // No rating starts selected; clicking the first and then the third leaves only the third,
        // so the three buttons act as one exclusive group.
        assertFalse(first.isSelected() || second.isSelected() || third.isSelected());
        first.doClick();
        third.doClick();
        assertFalse(first.isSelected());
        assertFalse(second.isSelected());
        assertTrue(third.isSelected());
    }

    /** Clicks as a user would, then reads and closes the message dialog that the click shows. */
    private static String clickAndReadDialog(AbstractButton button) throws Exception {
        // The click is queued on the event thread so that this thread stays free to find and close
        // the dialog the click opens.
        SwingUtilities.invokeLater(button::doClick);
        // Polls up to 100 times with 50 ms sleeps, about five seconds, before failing.
        for (int tries = 0; tries < 100; tries++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    // Takes the dialog's first content component to be the JOptionPane holding the
                    // message.
                    Object message = ((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage();
                    window.dispose();
                    return String.valueOf(message);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog shown");
    }

    @Test
    public void okayPlacesOrdersAndHistoryListsThemOldestFirst() throws Exception {
        JTextField dish = field("jTextField1");
        JComboBox<?> payment = field("jComboBox1");
        JButton okay = field("jButton1");
        // The leading spaces are absent from the expected message, so the placed order carries the
        // trimmed dish text.
        dish.setText("   Lobster roll");
        payment.setSelectedIndex(1);
        this.<JCheckBox>field("jCheckBox2").setSelected(true);
        this.<JRadioButton>field("jRadioButton1").setSelected(true);
        // The summary joins the dish, the payment choice, the selected extra's text and the
        // rating's text with ", ".
        String first = "Lobster roll, Pay by credit card, Add $10 for 2 lobsters!, I like it very much";
        assertEquals("Order placed: " + first, clickAndReadDialog(okay));

        dish.setText("   Fish soup");
        payment.setSelectedIndex(0);
        this.<JCheckBox>field("jCheckBox1").setSelected(true);
        // Without unchecking the lobsters box, the second order would carry both extras.
        this.<JCheckBox>field("jCheckBox2").setSelected(false);
        this.<JRadioButton>field("jRadioButton3").setSelected(true);
        String second = "Fish soup, Pay by cash, Add $1 for a Victoria cup!, I don't like it";
        assertEquals("Order placed: " + second, clickAndReadDialog(okay));

        // History joins the placed orders with newlines, in the order they were placed.
        assertEquals(first + "\n" + second, clickAndReadDialog(applet.getJMenuBar().getMenu(0).getItem(0)));
    }

    @Test
    public void blankOrderShowsTheHintAndIsNotRecorded() throws Exception {
        // The dish field still holds what init() put there, so Okay shows the hint, and the
        // history check then proves nothing was recorded.
        assertEquals("Write your dish order in the textfield", clickAndReadDialog(this.<JButton>field("jButton1")));
        assertEquals("No orders placed yet", clickAndReadDialog(applet.getJMenuBar().getMenu(0).getItem(0)));
    }

    @Test
    public void cancelPutsTheFormBackAsInitLeftIt() throws Exception {
        JTextField dish = field("jTextField1");
        JCheckBox cup = field("jCheckBox1");
        JCheckBox lobsters = field("jCheckBox2");
        JComboBox<?> payment = field("jComboBox1");
        JRadioButton rating = field("jRadioButton2");
        dish.setText("   Crab cakes");
        cup.setSelected(true);
        lobsters.setSelected(true);
        payment.setSelectedIndex(1);
        rating.setSelected(true);

        // invokeAndWait lets the reset finish on the event thread before the assertions read the
        // components.
        SwingUtilities.invokeAndWait(this.<JButton>field("jButton2")::doClick);

        // Three spaces is the text init() leaves in the dish field.
        assertEquals("   ", dish.getText());
        assertFalse(cup.isSelected() || lobsters.isSelected());
        assertEquals(0, payment.getSelectedIndex());
        assertFalse(rating.isSelected());
    }
}
