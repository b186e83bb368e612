/*
 * Exercises a single Hoplite's own rules without a panel: stress() maps heart rate to a stress
 * level, malevolence() takes its sign from a flag, and move() flees when routing and stays inside
 * the bounds. Every hoplite is given the panel's 1400 by 750 bounds so that move() can clamp.
 */
package garraRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A hoplite's own rules: stress from heart rate, and movement.
 */
class HopliteTest {

	static Hoplite hoplite(int x, int y, int faction) {
		Hoplite h = new Hoplite(x, y, 0, 0, faction, 36, 5, 5, 4);
		h.setBounds(1400, 750);
		return h;
	}

	@Test
	void heartRateSetsTheStressBand() {
		// Each call sets heart_rate to (heart_rate + about 39) * 0.73 for this hoplite.
		Hoplite h = hoplite(100, 100, 1);
		// A heart rate that ends between 80 and 90 leaves the stress level at 3, whatever it was.
		h.stress_level = 3;
		h.heart_rate = 80;
		h.stress();
		assertTrue(h.heart_rate > 80 && h.heart_rate <= 90, "" + h.heart_rate);
		assertEquals(3, h.stress_level, "80 to 90 keeps the level");
		h.heart_rate = 95;
		h.stress();
		assertEquals(1, h.stress_level);
		h.heart_rate = 130;
		h.stress();
		assertEquals(2, h.stress_level);
		h.heart_rate = 180;
		h.stress();
		assertEquals(3, h.stress_level);
		// The worked case: (300 + about 39) × 0.73 gives 217, which is level 4.
		h.heart_rate = 300;
		h.stress();
		assertEquals(217, h.heart_rate);
		assertEquals(4, h.stress_level);
		// A dead hoplite's heart rate drops to 0 and its level to 5.
		h.hitpoints = 0;
		h.stress();
		assertEquals(0, h.heart_rate);
		assertEquals(5, h.stress_level);
	}

	@Test
	void malevolenceTakesItsSignFromTheFlagAndIsZeroWhenDead() {
		Hoplite h = hoplite(0, 0, 1);
		h.malevolence = 1;
		assertEquals(127 / 6.0, h.malevolence(), 1e-12);
		h.malevolence = 0;
		assertEquals(-127 / 6.0, h.malevolence(), 1e-12);
		h.hitpoints = 0;
		assertEquals(0.0, h.malevolence());
	}

	@Test
	void aRoutingHopliteFleesToItsOwnRear() {
		Hoplite m = hoplite(300, 100, 1);
		Hoplite b = hoplite(300, 100, 2);
		Hoplite wounded = hoplite(300, 100, 1);
		wounded.hitpoints = 50;
		// Two moves at stress 4: faction 1 flees toward lower x by 5, faction 2 toward higher x by
		// 5, and a hoplite at 50 hitpoints moves only 1.
		for (Hoplite h : new Hoplite[] { m, b, wounded }) {
			h.stress_level = 4;
			h.move();
			h.move();
		}
		assertEquals(295, m.m_x);
		assertEquals(305, b.m_x);
		assertEquals(299, wounded.m_x);
	}

	@Test
	void moveClampsToTheBoundsAndReflects() {
		// Starting from x 1390 and y -3, move() puts x at 1385, y at 0, and flips the vertical
		// velocity from -2 to +2.
		Hoplite h = hoplite(1390, -3, 1);
		h.m_velocityY = -2;
		h.move();
		assertEquals(1385, h.m_x);
		assertEquals(0, h.m_y);
		assertEquals(2.0, h.m_velocityY);
	}
}
