import java.awt.EventQueue;

import javax.swing.JFrame;

/**
 * Stands in for the applet host (a browser's Java plug-in or an applet viewer): creates the
 * applet, calls init() on this, the applet's own thread, then start(), and shows it in a window.
 */
public class SystemAppletViewer {

    public static void main(String[] args) {
        final SystemApplet applet = new SystemApplet();
        applet.init();
        applet.start();
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frame = new JFrame("SystemApplet");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(applet);
                frame.pack();
                frame.setVisible(true);
            }
        });
    }
}
