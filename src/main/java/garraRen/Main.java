package garraRen;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Starts the simulation: a window holding one HoplitelInBox whose timer runs the battle.
 */
public class Main {

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			JFrame frame = new JFrame("Hoplites");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			HoplitelInBox box = new HoplitelInBox();
			frame.add(box);
			frame.pack();
			frame.setVisible(true);
			box.setAnimation(true);
		});
	}
}
