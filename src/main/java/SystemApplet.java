/*
 * Builds a restaurant order form with a dish text field, a payment choice, two add-on checkboxes,
 * three feedback radio buttons, Okay and Cancel buttons, and an account menu. init builds every
 * component on the Swing event thread and then groups the radio buttons so that at most one is
 * selected. Okay reads the form, appends a comma-joined summary to orderHistory and echoes it back
 * to the user. The history menu item lists those summaries, and Cancel resets the form without
 * touching the history.
 */
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class SystemApplet extends JApplet {

    /**
     * Makes the three feedback radio buttons mutually exclusive; it is filled in init, after
     * initComponents has created the buttons.
     */
    private ButtonGroup buttonGroup1;
    private JPanel jPanel1;
    private JButton jButton1;
    private JButton jButton2;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JComboBox<String> jComboBox1;
    private JTextField jTextField1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JRadioButton jRadioButton3;
    private JMenuBar jMenuBar1;
    private JMenu jMenu1;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    // Orders placed with Okay, oldest first.
    private final List<String> orderHistory = new ArrayList<>();

    @Override
    public void init() {
        try {
            // invokeAndWait blocks init until the form is fully built on the event thread, so the
            // applet never runs with half-created fields.
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                    initComponents();
                    // Grouping has to follow initComponents because the radio button fields are
                    // still null before it runs.
                    buttonGroup1.add(jRadioButton1);
                    buttonGroup1.add(jRadioButton2);
                    buttonGroup1.add(jRadioButton3);
                }
            });
        } catch (Exception ex) {
            // A failure while building is only printed, so init returns normally even when the
            // form is incomplete.
            ex.printStackTrace();
        }
    }

    /**
     * Creates every component first, then places each one in a GridBagLayout cell and attaches the
     * button and menu listeners.
     */
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jLabel2 = new JLabel();
        jButton2 = new JButton();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jComboBox1 = new JComboBox<>();
        jTextField1 = new JTextField();
        jPanel1 = new JPanel();
        jLabel3 = new JLabel();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        jButton1 = new JButton();
        jRadioButton3 = new JRadioButton();
        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        jMenuItem1 = new JMenuItem();
        jMenuItem2 = new JMenuItem();

        getContentPane().setLayout(new GridBagLayout());

        jLabel2.setFont(new Font("Tahoma", Font.BOLD, 24)); // NOI18N
        jLabel2.setText("  Victoria Seafood Restaurant");
        // Column 0 holds the logo, payment box, checkboxes, feedback question and radios (rows 0
        // to 8); column 1 holds the title, text field, prompt, Okay (row 5) and Cancel (rows 6 to
        // 8).
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        getContentPane().add(jLabel2, gridBagConstraints);

        jButton2.setText("                Cancel                ");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        // With gridheight 3 and vertical fill, Cancel stretches over rows 6 to 8, beside the three
        // radio buttons.
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        getContentPane().add(jButton2, gridBagConstraints);

        jCheckBox1.setText("Add $1 for a Victoria cup!");
        jCheckBox1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jCheckBox1.setMargin(new Insets(0, 0, 0, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        getContentPane().add(jCheckBox1, gridBagConstraints);

        // The trailing spaces in this label do not reach the order summary, because Okay trims
        // each selected button's text.
        jCheckBox2.setText("Add $10 for 2 lobsters!   ");
        jCheckBox2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jCheckBox2.setMargin(new Insets(0, 0, 0, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        getContentPane().add(jCheckBox2, gridBagConstraints);

        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Pay by cash", "Pay by credit card" }));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        getContentPane().add(jComboBox1, gridBagConstraints);

        // The field starts as three spaces; Okay trims input, so this starting text counts as
        // empty, and Cancel restores the same value.
        jTextField1.setText("   ");
        jTextField1.setMinimumSize(new Dimension(200, 20));
        // The 600x200 preferred size makes this the largest cell; the layout falls back to 200x20
        // when the container is too small for the preferred size.
        jTextField1.setPreferredSize(new Dimension(600, 200));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        getContentPane().add(jTextField1, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        jLabel3.setFont(new Font("Tahoma", Font.PLAIN, 18)); // NOI18N
        jLabel3.setText("Write your dish order in the textfield");
        // The prompt sits in its own panel, and its text doubles as the message Okay shows when no
        // dish is entered.
        jPanel1.add(jLabel3, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        getContentPane().add(jPanel1, gridBagConstraints);

        jRadioButton1.setText("I like it very much");
        jRadioButton1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton1.setHorizontalAlignment(SwingConstants.LEFT);
        jRadioButton1.setMargin(new Insets(0, 0, 0, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        // The west anchor lines the radios up on the left edge of column 0 instead of centring
        // them.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        getContentPane().add(jRadioButton1, gridBagConstraints);

        jRadioButton2.setText("It's okay");
        jRadioButton2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton2.setHorizontalAlignment(SwingConstants.LEFT);
        jRadioButton2.setMargin(new Insets(0, 0, 0, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        getContentPane().add(jRadioButton2, gridBagConstraints);

        // The icon is loaded from /seafood.jpg at the classpath root, and the same resource is
        // used again for the logo label in cell (0,0).
        jButton1.setIcon(new ImageIcon(getClass().getResource("/seafood.jpg"))); // NOI18N
        jButton1.setText("Okay");
        jButton1.setToolTipText("Click here to place order");
        jButton1.setHorizontalTextPosition(SwingConstants.RIGHT);
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        getContentPane().add(jButton1, gridBagConstraints);

        jRadioButton3.setText("I don't like it");
        jRadioButton3.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton3.setHorizontalAlignment(SwingConstants.LEFT);
        jRadioButton3.setMargin(new Insets(0, 0, 0, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        getContentPane().add(jRadioButton3, gridBagConstraints);

        jLabel1.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/seafood.jpg"))); // NOI18N
        jLabel1.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        getContentPane().add(jLabel1, gridBagConstraints);

        jLabel4.setText("How do you like our food?");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        // The southwest anchor pushes the question to the bottom left of row 5, just above the
        // radios.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        getContentPane().add(jLabel4, gridBagConstraints);

        jMenu1.setText("My account");

        jMenuItem1.setText("My order history");
        // Only this menu item gets a listener in this method.
        jMenuItem1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem1);

        jMenuItem2.setText("My personal info");
        jMenu1.add(jMenuItem2);

        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);
    }

    /**
     * Each recorded order is shown on its own line, oldest first; an empty history shows a fixed
     * message instead.
     */
    private void jMenuItem1ActionPerformed(ActionEvent evt) {
        JOptionPane.showMessageDialog(this,
                orderHistory.isEmpty() ? "No orders placed yet" : String.join("\n", orderHistory));
    }

    /**
     * Builds one summary string from the current form state, records it and shows it; the form
     * itself is left unchanged.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        String dish = jTextField1.getText().trim();
        // Blank input, including the initial three spaces, shows the prompt text and records
        // nothing.
        if (dish.isEmpty()) {
            JOptionPane.showMessageDialog(this, jLabel3.getText());
            return;
        }
        List<String> order = new ArrayList<>();
        order.add(dish);
        order.add((String) jComboBox1.getSelectedItem());
        // Selected buttons are appended in a fixed order: cup, lobsters, then the single feedback
        // choice the group allows, if there is one.
        for (AbstractButton choice : new AbstractButton[] {
                jCheckBox1, jCheckBox2, jRadioButton1, jRadioButton2, jRadioButton3 }) {
            if (choice.isSelected()) {
                order.add(choice.getText().trim());
            }
        }
        // For example, dish "crab", credit card, lobsters checked and "It's okay" selected gives
        // "crab, Pay by credit card, Add $10 for 2 lobsters!, It's okay".
        String placed = String.join(", ", order);
        // The history only ever grows; Cancel leaves it alone, so earlier orders stay listed under
        // the menu.
        orderHistory.add(placed);
        JOptionPane.showMessageDialog(this, "Order placed: " + placed);
    }

    /**
     * Puts every input back to its startup state, so a following Okay with no new dish hits the
     * blank-input branch.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        jTextField1.setText("   ");
        jCheckBox1.setSelected(false);
        jCheckBox2.setSelected(false);
        // Index 0 is "Pay by cash", the model's first entry and the selection at startup.
        jComboBox1.setSelectedIndex(0);
        // Clears the group so that none of the three feedback buttons is selected, as on first
        // display.
        buttonGroup1.clearSelection();
    }
}
