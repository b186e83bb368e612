package garraRen;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

/**
 * Panel holding two sides, arrays prefixed m_ and b_, each with hoplites and enomotarchs; the
 * timer action below reads and updates their fields in place.
 */
public class HoplitelInBox extends JPanel {
	public boolean collide;

	/**
	 * Every loop starts at index 1, so slot 0 of each array is never read; each array needs at
	 * least its count in length and non-null elements from 1 on.
	 */
	Hoplite[] m_hoplite;
	Hoplite[] b_hoplite;
	Enomotarch[] m_enomotarch;
	Enomotarch[] b_enomotarch;

	public int multiplyerm = 0;
	public int multiplyerm2 = 0;
	public int multiplyerb = 0;
	public int multiplyerb2 = 0;
	
	/**
	 * Counts are exclusive upper bounds: 94 means indices 1 to 93, and an enomotarch count of 5
	 * means indices 1 to 4.
	 */
	public int hoplite_number_m = 94;
	public int hoplite_number_b = 94;
	public int Enomotarch_number_m = 5;
	public int Enomotarch_number_b = 10;
	
	public int damage = 0;

	class TimerAction implements ActionListener {

		public void handleFight() {
			// Each multiplier ends up set by the highest-index unit whose offensive is 1 to 4:
			// values 1 and 3 give 1, 2 gives 2, 4 gives 0. Any other value leaves the previous
			// setting, including the one from the last tick.
			for (int i = 1; i < Enomotarch_number_m; i++) {
				if (m_enomotarch[i].offensive == 1)
					multiplyerm2 = 1;
				if (m_enomotarch[i].offensive == 2)
					multiplyerm2 = 2;
				if (m_enomotarch[i].offensive == 3)
					multiplyerm2 = 1;
				if (m_enomotarch[i].offensive == 4)
					multiplyerm2 = 0;
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				if (b_enomotarch[i].offensive == 1)
					multiplyerb2 = 1;
				if (b_enomotarch[i].offensive == 2)
					multiplyerb2 = 2;
				if (b_enomotarch[i].offensive == 3)
					multiplyerb2 = 1;
				if (b_enomotarch[i].offensive == 4)
					multiplyerb2 = 0;
			}
			for (int i = 1; i < hoplite_number_m; i++) {
				if (m_hoplite[i].offensive == 1)
					multiplyerm = 1;
				if (m_hoplite[i].offensive == 2)
					multiplyerm = 2;
				if (m_hoplite[i].offensive == 3)
					multiplyerm = 1;
				if (m_hoplite[i].offensive == 4)
					multiplyerm = 0;
			}
			for (int i = 1; i < hoplite_number_b; i++) {
				if (b_hoplite[i].offensive == 1)
					multiplyerb = 1;
				if (b_hoplite[i].offensive == 2)
					multiplyerb = 2;
				if (b_hoplite[i].offensive == 3)
					multiplyerb = 1;
				if (b_hoplite[i].offensive == 4)
					multiplyerb = 0;
			}
			// conduct melee
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					// A hit needs both a true fight() and different factions; same-faction pairs
					// in opposing arrays are skipped.
					if (fight(m_enomotarch[i], b_enomotarch[j]) && m_enomotarch[i].m_faction != b_enomotarch[j].m_faction) {
						// Damage is recomputed before every hit and then divided by 4 in integers,
						// so 10 removes 2 and anything below 4 removes nothing. Hitpoints change
						// at once with no alive check, so later blocks in the same tick see
						// already reduced values and can push them below zero.
						Calculate_damage();
						b_enomotarch[j].hitpoints = b_enomotarch[j].hitpoints - damage / 4;
					}

				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					if (fight(b_enomotarch[i], m_enomotarch[j]) && b_enomotarch[i].m_faction != m_enomotarch[j].m_faction) {
						Calculate_damage();
						m_enomotarch[j].hitpoints = m_enomotarch[j].hitpoints - damage / 4;
					}

				}
			}
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (fight(m_enomotarch[i], b_hoplite[j]) && m_enomotarch[i].m_faction != b_hoplite[j].m_faction) {

						Calculate_damage();
						b_hoplite[j].hitpoints = b_hoplite[j].hitpoints - damage / 4;
					}
				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					if (fight(b_enomotarch[i], m_hoplite[j]) && b_enomotarch[i].m_faction != m_hoplite[j].m_faction) {

						Calculate_damage();
						m_hoplite[j].hitpoints = m_hoplite[j].hitpoints - damage / 4;
					}
				}
			}
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (fight(m_hoplite[i], b_enomotarch[j]) && b_enomotarch[j].m_faction != m_hoplite[i].m_faction) {

						Calculate_damage();
						b_enomotarch[j].hitpoints = b_enomotarch[j].hitpoints - damage / 4;
					}
				}
			}
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					if (fight(b_hoplite[i], m_enomotarch[j]) && b_hoplite[i].m_faction != m_enomotarch[j].m_faction) {

						Calculate_damage();
						m_enomotarch[j].hitpoints = m_enomotarch[j].hitpoints - damage / 4;
					}
				}
			}
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					if (fight(b_hoplite[i], m_hoplite[j]) && b_hoplite[i].m_faction != m_hoplite[j].m_faction) {

						Calculate_damage();
						// Only this block records damage_caused, and only on the m side; a later
						// hit overwrites it with its own damage.
						m_hoplite[j].damage_caused = damage;
						m_hoplite[j].hitpoints = m_hoplite[j].hitpoints - damage / 4;
					}
				}
			}
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (fight(m_hoplite[i], b_hoplite[j]) && m_hoplite[i].m_faction != b_hoplite[j].m_faction) {

						Calculate_damage();
						b_hoplite[j].hitpoints = b_hoplite[j].hitpoints - damage / 4;
					}
				}
			}
		}

		/*----------------------------------------------------------

	    	          Collision

		----------------------------------------------------------*/
		public void handleCollision() {
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (collide(m_enomotarch[i], b_enomotarch[j])) {
						m_enomotarch[i].hit_foe(b_enomotarch[j]);
					}
					if (collide(b_enomotarch[j], m_enomotarch[i])) {
						b_enomotarch[j].hit_foe(m_enomotarch[i]);
					}
				}
			}
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (collide(m_enomotarch[i], b_hoplite[j])) {
						m_enomotarch[i].hit_foe(b_hoplite[j]);
					}
					if (collide(b_hoplite[j], m_enomotarch[i])) {
						b_hoplite[j].hit_foe(m_enomotarch[i]);
					}
				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					if (collide(b_enomotarch[i], m_hoplite[j])) {
						b_enomotarch[i].hit_foe(m_hoplite[j]);
					}
					if (collide(m_hoplite[j], b_enomotarch[i])) {
						m_hoplite[j].hit_foe(b_enomotarch[i]);
					}
				}
			}
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					if (collide(m_enomotarch[i], m_hoplite[j])) {
						m_enomotarch[i].hit_friend(m_hoplite[j]);
					}

					// On the m side "behind" means a larger centre X on the exact same centre Y;
					// hit_friend above has already fired for this pair too.
					if (collide(m_enomotarch[i], m_hoplite[j])
							&& (m_enomotarch[i].getCenterX() > m_hoplite[j].getCenterX())
									& (m_enomotarch[i].getCenterY() == m_hoplite[j].getCenterY())) {
						m_enomotarch[i].hit_friend_from_behind(m_hoplite[j]);
					}
					if (collide(m_hoplite[j], m_enomotarch[i])) {
						m_hoplite[j].hit_friend(m_enomotarch[i]);
					}
					if (collide(m_hoplite[j], m_enomotarch[i])
							&& (m_hoplite[j].getCenterX() < m_enomotarch[i].getCenterX())
									& (m_hoplite[j].getCenterY() == m_enomotarch[i].getCenterY()))
						m_hoplite[j].hit_friend_in_front(m_enomotarch[i]);
				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (collide(b_enomotarch[i], b_hoplite[j])) {
						b_enomotarch[i].hit_friend(b_hoplite[j]);
					}
					// The b side faces the other way: here "behind" means a smaller centre X.
					if (collide(b_enomotarch[i], b_hoplite[j])
							&& (b_enomotarch[i].getCenterX() < b_hoplite[j].getCenterX())
									& (b_enomotarch[i].getCenterY() == b_hoplite[j].getCenterY())) {
						b_enomotarch[i].hit_friend_from_behind(b_hoplite[j]);
					}
					if (collide(b_hoplite[j], b_enomotarch[i])) {
						b_hoplite[j].hit_friend(b_enomotarch[i]);
					}
					if (collide(b_hoplite[j], b_enomotarch[i])
							&& (b_hoplite[j].getCenterX() > b_enomotarch[i].getCenterX())
									& (b_hoplite[j].getCenterY() == b_enomotarch[i].getCenterY()))
						b_hoplite[j].hit_friend_in_front(b_enomotarch[i]);
				}
			}
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					// hoplite foe
					if ((j != i && collide(m_hoplite[i], b_hoplite[j]))) {
						m_hoplite[i].hit_foe(b_hoplite[j]);
					}
					if (i != j && collide(b_hoplite[j], m_hoplite[i])) {
						b_hoplite[j].hit_foe(m_hoplite[i]);
					}
				}
			}
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					// hoplite friend
					if (i != j && collide(m_hoplite[i], m_hoplite[j])) {
						m_hoplite[i].hit_friend(m_hoplite[j]);
					}
					// Unlike the enomotarch checks, the front and back checks between hoplites
					// need both units above zero hitpoints; hit_friend above does not.
					if (i != j && collide(m_hoplite[i], m_hoplite[j])
							&& (m_hoplite[i].getCenterX() < m_hoplite[j].getCenterX())
									&& (m_hoplite[i].getCenterY() == m_hoplite[j].getCenterY())
									&& ((m_hoplite[i].hitpoints > 0) & (m_hoplite[j].hitpoints > 0))) {

						m_hoplite[i].hit_friend_in_front(m_hoplite[j]);
					}
					if (i != j && collide(m_hoplite[j], m_hoplite[i])
							&& (m_hoplite[j].getCenterX() > m_hoplite[i].getCenterX())
									&& (m_hoplite[j].getCenterY() == m_hoplite[i].getCenterY())
									&& ((m_hoplite[j].hitpoints > 0) & (m_hoplite[i].hitpoints > 0))) {
						m_hoplite[j].hit_friend_from_behind(m_hoplite[i]);
					}
				}
			}
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {

					if (i != j && collide(b_hoplite[i], b_hoplite[j])) {
						b_hoplite[i].hit_friend(b_hoplite[j]);
					}
					if (i != j && collide(b_hoplite[i], b_hoplite[j])
							&& (b_hoplite[i].getCenterX() > b_hoplite[j].getCenterX())
									&& (b_hoplite[i].getCenterY() == b_hoplite[j].getCenterY())
									&& (b_hoplite[i].hitpoints > 0 & b_hoplite[j].hitpoints > 0)) {

						b_hoplite[i].hit_friend_in_front(b_hoplite[j]);
					}
					if (i != j && collide(b_hoplite[j], b_hoplite[i])
							&& (b_hoplite[j].getCenterX() < b_hoplite[i].getCenterX())
									&& (b_hoplite[j].getCenterY() == b_hoplite[i].getCenterY())
									&& (b_hoplite[j].hitpoints > 0 & b_hoplite[i].hitpoints > 0)) {
						b_hoplite[j].hit_friend_from_behind(b_hoplite[i]);
					}

				}
			}
		}

		/**
		 * Sets each unit's commnad_effect from the command level of a bonded commander.
		 */
		public void handleCommnad() {
		//conduct commands 

			double m_cm = 0;
			double b_cm = 0;
			
			// Reset first, so a unit with no bond this tick ends at 0 rather than keeping last
			// tick's value.
			for (int i = 1; i < Enomotarch_number_m; i++) {
				m_enomotarch[i].commnad_effect = 0;
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				b_enomotarch[i].commnad_effect = 0;
			}
			for (int j = 1; j < hoplite_number_m; j++) {
				m_hoplite[j].commnad_effect = 0;
			}
			for (int j = 1; j < hoplite_number_b; j++) {
				b_hoplite[j].commnad_effect = 0;
			}

			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					// A commander at exactly 0 hitpoints still counts. When several commanders
					// bond to one unit, the highest index wins, since each match overwrites.
					if (commnadbond(m_enomotarch[i], m_hoplite[j]) && m_enomotarch[i].hitpoints >= 0) {

						m_cm = m_enomotarch[i].getCommand_level();
						m_hoplite[j].commnad_effect = m_cm;
					}
				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (commnadbond(b_enomotarch[i], b_hoplite[j]) && b_enomotarch[i].hitpoints >= 0) {
						b_cm = b_enomotarch[i].getCommand_level();
						b_hoplite[j].commnad_effect = b_cm;
					}
				}
			}
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					// An enomotarch never commands itself, so one with no other bonded enomotarch
					// keeps 0.
					if (i != j && commnadbond(m_enomotarch[i], m_enomotarch[j]) && m_enomotarch[i].hitpoints >= 0) {

						b_cm = m_enomotarch[i].getCommand_level();
						m_enomotarch[j].commnad_effect = b_cm;
					}
				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (i != j && commnadbond(b_enomotarch[i], b_enomotarch[j]) && b_enomotarch[i].hitpoints >= 0) {

						b_cm = b_enomotarch[i].getCommand_level();
						b_enomotarch[j].commnad_effect = b_cm;
					}
				}
			}
		}

	}
}
