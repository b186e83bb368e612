/*
 * Checks the battle rules of HoplitelInBox one at a time: threat tables, distance tests, cohesion,
 * life and death, rout counting, fighting, bonding, sight and reaction time. Each test method gets
 * its own panel and TimerAction from the fields, because JUnit builds a new test instance per
 * method, so state set in one test never reaches another. Several tests first call onlyAlive so
 * that a rule sees only the chosen units. The factories build loose units at given coordinates
 * that belong to no array.
 */
package garraRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The rules that the panel's TimerAction applies on each tick.
 */
class BattleRulesTest {

	/**
	 * The constructor lays out both sides, with units at indices 1 to 93 and enomotarchs at 1 to 4
	 * (m) and 1 to 9 (b); slot 0 is never used.
	 */
	HoplitelInBox box = new HoplitelInBox();
	/**
	 * TimerAction is an inner class, so it has to be created through box, and its rules then read
	 * and write this panel's arrays.
	 */
	HoplitelInBox.TimerAction rules = box.new TimerAction();

	/**
	 * Builds a faction-1 hoplite at (x, y). Every loose unit in these tests shares the remaining
	 * arguments.
	 */
	static Hoplite hoplite(int x, int y) {
		return new Hoplite(x, y, 0, 0, 1, 36, 5, 5, 4);
	}

	static Enomotarch enomotarch(int x, int y) {
		// Enomotarch takes one constructor argument more than Hoplite. Setting size to 0 fixes
		// which row of the threat tables it falls in.
		Enomotarch e = new Enomotarch(x, y, 0, 0, 1, 36, 5, 5, 4, 6);
		e.size = 0;
		return e;
	}

	@Test
	void threatLevelTablesScoreDeadTargetsZeroAndHalveStressedOnes() {
		Hoplite a = hoplite(0, 0);
		Hoplite b = hoplite(0, 0);
		// With two default hoplites the table gives 14. After b's defensive, offensive and size
		// are set to 1, the same table gives 1 one way and 27 the other way.
		assertEquals(14, rules.threat_level(a, b));
		b.defensive = 1;
		b.offensive = 1;
		b.size = 1;
		assertEquals(1, rules.threat_level(a, b));
		assertEquals(27, rules.threat_level(b, a));
		a.stress_level = 4;
		// A target at stress level 4 scores half, using integer division: 27 becomes 13.
		assertEquals(13, rules.threat_level(b, a));
		a.hitpoints = 0;
		assertEquals(0, rules.threat_level(b, a));

		Hoplite h = hoplite(0, 0);
		Enomotarch e = enomotarch(0, 0);
		Enomotarch f = enomotarch(0, 0);
		h.size = 0;
		e.defensive = 1;
		// Pairs that include an enomotarch are scored by the panel's own threat_level, not by
		// TimerAction.
		assertEquals(17, box.threat_level(e, h));
		assertEquals(11, box.threat_level(h, e));
		assertEquals(17, box.threat_level(e, f));
		// An enomotarch-against-enomotarch call also stores its result in levelEE.
		assertEquals(17, box.levelEE);
		h.stress_level = 4;
		f.stress_level = 4;
		// Halving also applies here: 17 becomes 8.
		assertEquals(8, box.threat_level(e, h));
		assertEquals(8, box.threat_level(e, f));
		e.hitpoints = 0;
		assertEquals(0, box.threat_level(h, e));
	}

	@Test
	void enomotarchsFacingEnomotarchsTakeTheEnomotarchTable() {
		for (int i = 1; i < 94; i++) {
			box.m_hoplite[i].hitpoints = 0;
			box.b_hoplite[i].hitpoints = 0;
		}
		// With every hoplite dead, only enomotarchs are left to score, so HandleThreatlevel has to
		// use the enomotarch table and give 14 at size 2.
		for (int i = 1; i < 5; i++) box.m_enomotarch[i].size = 2;
		for (int i = 1; i < 10; i++) box.b_enomotarch[i].size = 2;
		rules.HandleThreatlevel();
		assertEquals(14, box.m_enomotarch[1].Threat_level);
		assertEquals(14, box.b_enomotarch[1].Threat_level);
	}

	/**
	 * Sets hitpoints to 0 for every unit on both sides, then to 100 for the listed units.
	 */
	void onlyAlive(Hoplite... living) {
		for (int i = 1; i < 94; i++) {
			box.m_hoplite[i].hitpoints = 0;
			box.b_hoplite[i].hitpoints = 0;
		}
		for (int i = 1; i < 5; i++) box.m_enomotarch[i].hitpoints = 0;
		for (int i = 1; i < 10; i++) box.b_enomotarch[i].hitpoints = 0;
		for (Hoplite h : living) h.hitpoints = 100;
	}

	@Test
	void collideBondFightSightAndCommandHaveTheirRanges() {
		Hoplite a = hoplite(0, 0);
		// All distances are taken along x. Collide holds below 20, bond and fight below 25, sight
		// below 250, and commnadbond below 50.
		assertTrue(rules.collide(a, hoplite(19, 0)));
		assertFalse(rules.collide(a, hoplite(20, 0)));
		assertTrue(rules.bond(a, hoplite(24, 0)));
		assertFalse(rules.bond(a, hoplite(25, 0)));
		assertTrue(rules.fight(a, hoplite(24, 0)));
		assertFalse(rules.fight(a, hoplite(25, 0)));
		assertFalse(rules.fight(a, hoplite(0, 10)), "same m_x never fights");
		assertTrue(rules.sight(a, hoplite(249, 0)));
		assertFalse(rules.sight(a, hoplite(250, 0)));
		assertTrue(rules.commnadbond(enomotarch(0, 0), hoplite(49, 0)));
		assertFalse(rules.commnadbond(enomotarch(0, 0), hoplite(50, 0)));

		// A unit at stress 4 neither collides nor bonds, but it can still be fought.
		Hoplite routing = hoplite(10, 0);
		routing.stress_level = 4;
		assertFalse(rules.collide(a, routing));
		assertFalse(rules.bond(a, routing));
		assertTrue(rules.fight(a, routing));
		Hoplite dead = hoplite(10, 0);
		dead.hitpoints = 0;
		assertFalse(rules.collide(a, dead));
		assertFalse(rules.fight(a, dead));
		assertFalse(rules.sight(a, dead));

		// Foes in the two arrays with the same index still meet.
		Hoplite m = box.m_hoplite[5];
		Hoplite b = box.b_hoplite[5];
		onlyAlive(m, b);
		// The two units are placed 15 apart on x, inside the collide range of 20.
		b.setPosition(m.m_x + 15, m.m_y);
		rules.handleCollision();
		assertTrue(m.collide_foe);
		assertTrue(b.collide_foe);
	}

	@Test
	void cohesionTakesDensityLowestConnectedCountAndAverageSocialValue() {
		rules.Calculate_Cohesion();
		assertEquals(0, box.m_total_connections);
		assertEquals(0, box.m_lowest_value);

		box.m_unit_cohesion_matrix[1][2] = 1;
		box.m_unit_cohesion_matrix[1][3] = 1;
		box.m_unit_cohesion_matrix[2][1] = 1;
		box.m_unit_cohesion_matrix[2][3] = 1;
		box.m_unit_cohesion_matrix[3][1] = 1;
		rules.Calculate_Cohesion();
		assertEquals(5, box.m_total_connections);
		// The density is 2 × connections / (98 × 97), which for 5 links is 10 / 9506.
		assertEquals(2.0 * 5 / (98 * 97), box.m_conditional_density, 1e-12);
		// Rows 1 and 2 each hold 2 links and row 3 holds 1, so the lowest connected count is 1.
		assertEquals(1, box.m_lowest_value);
		assertEquals(4, box.m_Average_SCV);
		// The cohesion value is density plus lowest value plus average social value.
		assertEquals(box.m_conditional_density + 1 + 4, box.m_Cohesion_value, 1e-12);

		box.m_unit_cohesion_matrix[1][2] = 0;
		box.m_unit_cohesion_matrix[1][3] = 0;
		box.m_unit_cohesion_matrix[3][2] = 1;
		rules.Calculate_Cohesion();
		// The lowest value skips unconnected rows: row 1 now has no links, so the others decide
		// it.
		assertEquals(2, box.m_lowest_value, "row 1 unconnected, the others hold 2");
	}

	@Test
	void lifeAndDeathCountsTheLivingTheDeadAndDeadNeighbours() {
		for (int i = 1; i < 94; i++) {
			box.m_hoplite[i].isalive = 1;
			box.b_hoplite[i].isalive = 1;
		}
		for (int i = 1; i < 5; i++) box.m_enomotarch[i].isalive = 1;
		for (int i = 1; i < 10; i++) box.b_enomotarch[i].isalive = 1;
		// Hoplite 5 is dead by both flag and hitpoints. Enomotarch 2 and b hoplite 7 keep isalive
		// = 1 but have hitpoints of 0 or less, and they are still counted as dead.
		box.m_hoplite[5].hitpoints = 0;
		box.m_hoplite[5].isalive = 0;
		box.m_enomotarch[2].hitpoints = -3;
		box.b_hoplite[7].hitpoints = 0;

		rules.Handle_life_and_death();
		// The m side has 93 hoplites plus 4 enomotarchs, minus 2 dead, giving 95. The b side has
		// 93 plus 9, minus 1, giving 101.
		assertEquals(95, box.m_hoplite_number);
		assertEquals(2, box.m_hoplite_dead);
		assertEquals(3, box.m_enomotarch_number);
		assertEquals(101, box.b_hoplite_number);
		assertEquals(1, box.b_hoplite_dead);
		assertEquals(9, box.b_enomotarch_number);
		// Hoplite 4 has dead hoplite 5 as a neighbour, and hoplite 93 has no dead neighbour.
		assertEquals(1, box.m_hoplite[4].total_dead_friend);
		assertEquals(0, box.m_hoplite[93].total_dead_friend);

		// Units of another array with the same index are other men.
		box.m_enomotarch[1].setPosition(box.m_hoplite[1].m_x, box.m_hoplite[1].m_y + 20);
		box.m_enomotarch[1].isalive = 0;
		box.b_hoplite[6].setPosition(box.m_hoplite[6].m_x + 20, box.m_hoplite[6].m_y);
		box.b_hoplite[6].isalive = 0;
		rules.Handle_life_and_death();
		assertEquals(1, box.m_hoplite[1].total_dead_friend);
		assertEquals(1, box.m_hoplite[6].total_dead_foe);
	}

	@Test
	void routCountTakesStressFourOnlyAndNumbersThePanicked() {
		// Stress level 5 is not counted as rout, only 4. On the m side, hoplites 3 and 9 and
		// enomotarch 1 make 3.
		box.m_hoplite[3].stress_level = 4;
		box.m_hoplite[9].stress_level = 4;
		box.m_hoplite[10].stress_level = 5;
		box.m_enomotarch[1].stress_level = 4;
		box.b_hoplite[1].stress_level = 4;
		box.count_rout();
		assertEquals(3, box.numberofpanicedm);
		assertEquals(1, box.numberofpanicedb);
		// Each panicked unit gets its rank in counting order, with hoplites before enomotarchs:
		// hoplite 9 is second and the enomotarch third.
		assertEquals(2, box.m_hoplite[9].nofriendpanicked);
		assertEquals(3, box.m_enomotarch[1].nofriendpanicked);
	}

	@Test
	void fightRecordsTheDamageCausedOnBothSides() {
		Hoplite m = box.m_hoplite[1];
		Hoplite b = box.b_hoplite[1];
		onlyAlive(m, b);
		b.setPosition(m.m_x + 20, m.m_y);
		// Repeats until both sides have caused damage, since a single handleFight call may not
		// land on both. Hitpoints are reset each round so neither dies, and the loop stops after
		// 200 rounds.
		for (int t = 0; t < 200 && (m.damage_caused == 0 || b.damage_caused == 0); t++) {
			rules.handleFight();
			m.hitpoints = 100;
			b.hitpoints = 100;
		}
		assertTrue(m.damage_caused > 0);
		assertTrue(b.damage_caused > 0);
	}

	@Test
	void bondedEnomotarchsConnectToEachOther() {
		// The enomotarchs of each side are placed 20 apart, inside the bond range. In the cohesion
		// matrices, enomotarch i takes row and column 94 + i.
		box.m_enomotarch[1].setPosition(600, 600);
		box.m_enomotarch[2].setPosition(620, 600);
		box.b_enomotarch[1].setPosition(600, 700);
		box.b_enomotarch[2].setPosition(620, 700);
		rules.handleBond();
		assertEquals(1, box.m_unit_cohesion_matrix[94 + 1][94 + 2]);
		assertEquals(627.0, box.m_enomotarch[1].coll_x);
		assertEquals(1, box.b_unit_cohesion_matrix[94 + 1][94 + 2]);
		assertEquals(627.0, box.b_enomotarch[1].coll_x);

		// Hoplite 2 is 20 below enomotarch 2, and b hoplite 1 is 20 above b enomotarch 1. Each
		// link is written in both directions.
		box.m_hoplite[2].setPosition(620, 620);
		box.b_hoplite[1].setPosition(600, 680);
		rules.handleBond();
		assertEquals(1, box.m_unit_cohesion_matrix[2][94 + 2]);
		assertEquals(1, box.m_unit_cohesion_matrix[94 + 2][2]);
		assertEquals(1, box.b_unit_cohesion_matrix[1][94 + 1]);
		assertEquals(1, box.b_unit_cohesion_matrix[94 + 1][1]);
	}

	@Test
	void sightCountsTheEnemiesWhoseLineOfSightChanges() {
		// Enemy 1 is about 100 away and enemy 2 about 180 away, both inside the sight range of
		// 250.
		onlyAlive(box.m_hoplite[1], box.b_hoplite[1], box.b_hoplite[2]);
		box.m_hoplite[1].setPosition(100, 100);
		box.b_hoplite[1].setPosition(200, 110);
		box.b_hoplite[2].setPosition(200, 250);
		rules.handleSight();
		assertEquals(2, box.m_hoplite[1].numberofenemy);
		assertTrue(box.b_hoplite[1].numberofenemy > 0);
		// A target more below than beside the viewer: the angle to the horizontal.
		assertEquals(Math.acos(10 / Math.sqrt(1000)), rules.Line_of_Sight(hoplite(0, 0), hoplite(-10, 30)), 1e-12);
	}

	@Test
	void timeToReactSkipsRoutingEnemies() {
		// Every other unit keeps its starting place, so only this rout changes which enemy sets
		// the time.
		box.b_hoplite[93].stress_level = 4;
		rules.handleTimetoreact();
		// b_hoplite[93] routs, so the time comes from b_hoplite[92], 280 apart at velocity 1.
		assertEquals(280 / 300.0, box.m_hoplite[1].Reaction_time, 1e-12);
	}
}
