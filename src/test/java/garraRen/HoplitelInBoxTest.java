/*
 * Drives the whole panel: its built layout and drawing, a run of timer ticks, and the status line
 * and statistics files that each tick writes. Each test builds its own HoplitelInBox. Where ticks
 * run, the test sets the panel to 1400 by 750 and calls TimerAction.actionPerformed directly, so
 * no Swing timer or window is needed. The file test deletes the three output files first, so their
 * record counts reflect only its own five ticks.
 */
package garraRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * The program's jobs, through the panel as the launcher builds it.
 */
class HoplitelInBoxTest {

	/**
	 * Adds up hoplite hitpoints from both arrays in one pass over indices 1 to hoplite_number_m -
	 * 1. Enomotarchs are not included.
	 */
	static int totalHitpoints(HoplitelInBox box) {
		int sum = 0;
		for (int i = 1; i < box.hoplite_number_m; i++) {
			sum += box.m_hoplite[i].hitpoints + box.b_hoplite[i].hitpoints;
		}
		return sum;
	}

	@Test
	void builtPanelHoldsBothSidesAndDrawsTheirLabels() {
		HoplitelInBox box = new HoplitelInBox();
		assertEquals(1400, box.getPreferredSize().width);
		assertEquals(750, box.getPreferredSize().height);
		for (int i = 1; i < 94; i++) {
			assertEquals(1, box.m_hoplite[i].m_faction);
			assertEquals(2, box.b_hoplite[i].m_faction);
		}
		for (int i = 1; i < 5; i++) {
			assertEquals(1, box.m_enomotarch[i].m_faction);
		}
		for (int i = 1; i < 10; i++) {
			assertEquals(2, box.b_enomotarch[i].m_faction);
		}
		// The lengths include the unused slot 0: 93 hoplites, 4 m enomotarchs and 9 b enomotarchs.
		assertEquals(94, box.m_hoplite.length);
		assertEquals(5, box.m_enomotarch.length);
		assertEquals(10, box.b_enomotarch.length);
		assertEquals(140, box.m_hoplite[1].getX());
		assertEquals(230, box.m_hoplite[1].getY());
		assertEquals(460, box.b_enomotarch[9].getX());
		assertEquals(28, box.b_enomotarch[9].getY());

		// Paints into an off-screen image and counts pure red and pure blue pixels on each side of
		// x = 700.
		BufferedImage image = new BufferedImage(1400, 750, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		box.setSize(1400, 750);
		box.paintComponent(g);
		g.dispose();
		int redLeft = 0, redRight = 0, blueRight = 0;
		for (int x = 0; x < 1400; x++) {
			for (int y = 0; y < 750; y++) {
				int rgb = image.getRGB(x, y) & 0xFFFFFF;
				if (rgb == 0xFF0000 && x < 700) redLeft++;
				if (rgb == 0xFF0000 && x >= 700) redRight++;
				if (rgb == 0x0000FF && x >= 700) blueRight++;
			}
		}
		// Red labels belong to the m side, which is expected only in the left half, and blue
		// labels to the b side in the right half.
		assertTrue(redLeft > 0, "red labels of the m side");
		assertEquals(0, redRight);
		assertTrue(blueRight > 0, "blue labels of the b side");
	}

	@Test
	void ticksBringTheLinesIntoContactAndTheFight() {
		HoplitelInBox box = new HoplitelInBox();
		box.setSize(1400, 750);
		HoplitelInBox.TimerAction tick = box.new TimerAction();
		int before = totalHitpoints(box);
		boolean contact = false;
		for (int t = 0; t < 150; t++) {
			// A null event is accepted, so a tick can be driven directly.
			tick.actionPerformed(null);
			for (int i = 1; i < 94; i++) {
				contact |= box.m_hoplite[i].collide_foe || box.b_hoplite[i].collide_foe;
			}
		}
		// timeclick advances by one per tick.
		assertEquals(150, box.timeclick);
		assertTrue(contact, "the two lines meet");
		assertTrue(totalHitpoints(box) < before, "hitpoints fall");
		// Living plus dead stays at 97 for m and 102 for b, so every unit is counted exactly once.
		assertEquals(97, box.m_hoplite_number + box.m_hoplite_dead);
		assertEquals(102, box.b_hoplite_number + box.b_hoplite_dead);
	}

	static void assertRecords(String file, int records, int fields) throws Exception {
		// Records in each file are separated by a carriage return, and each record's fields by
		// commas.
		String[] lines = Files.readString(Path.of(file)).split("\r");
		assertEquals(records, lines.length, file);
		for (String line : lines) {
			assertEquals(fields, line.split(",").length, file + ": " + line);
		}
	}

	@Test
	void eachTickPrintsAStatusLineAndAppendsTheStatistics() throws Exception {
		for (String file : new String[] { "battlestats.txt", "hoplitedatam.txt", "hoplitedatab.txt" }) {
			Files.deleteIfExists(Path.of(file));
		}
		HoplitelInBox box = new HoplitelInBox();
		box.setSize(1400, 750);
		HoplitelInBox.TimerAction tick = box.new TimerAction();
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Captures everything the ticks print, then restores the real System.out in finally even
		// if a tick throws.
		System.setOut(new PrintStream(printed, true));
		try {
			for (int t = 0; t < 5; t++) {
				tick.actionPerformed(null);
			}
		} finally {
			System.setOut(out);
		}
		// Expects one status line per tick. The time is printed with two digits, so the fifth line
		// starts "time 05".
		String[] status = printed.toString().split("\\R");
		assertEquals(5, status.length);
		assertTrue(status[4].startsWith("time 05"), status[4]);
		assertTrue(status[4].contains("alive 97"), status[4]);
		assertTrue(status[4].contains("alive 102"), status[4]);
		// Each tick appends one record: 13 fields to the battle statistics and 12 to each side's
		// hoplite file.
		assertRecords("battlestats.txt", 5, 13);
		assertRecords("hoplitedatam.txt", 5, 12);
		assertRecords("hoplitedatab.txt", 5, 12);
	}
}
