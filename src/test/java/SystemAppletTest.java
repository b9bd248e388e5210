import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JRadioButton;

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

    @SuppressWarnings("unchecked")
    private <T> T field(String name) throws Exception {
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
        assertFalse(first.isSelected() || second.isSelected() || third.isSelected());
        first.doClick();
        third.doClick();
        assertFalse(first.isSelected());
        assertFalse(second.isSelected());
        assertTrue(third.isSelected());
    }
}
