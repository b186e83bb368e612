package garraRen;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

/**
 * Panel holding two opposing sides, prefixed m_ and b_, with their hoplites, enomotarchs, cohesion
 * matrices and the derived cohesion and threat values. Every loop below starts at index 1, so slot
 * 0 of each array is never read.
 */
public class HoplitelInBox extends JPanel {

	Hoplite[] m_hoplite;
	Hoplite[] b_hoplite;
	Enomotarch[] m_enomotarch;
	Enomotarch[] b_enomotarch;

	/**
	 * A cell counts as a connection only when it holds exactly 1. Each side's matrix must be at
	 * least (hoplite count + enomotarch count) square.
	 */
	int[][] m_unit_cohesion_matrix;
	int[][] b_unit_cohesion_matrix;

	public int[] m_column_total;
	public int[] b_column_total;

	public boolean collide;
	public int m_total_connections;
	public int b_total_connections;

	public int m_lowest_value;
	public int b_lowest_value;
	public double m_conditional_density;
	public double b_conditional_density;
	public double m_Cohesion_value;
	public double b_Cohesion_value;
	public double f1, f2, f3;
	public double f4, f5, f6;
	public int vel;
	int levelHH = 1;
	int levelEH = 1;

	public int hoplite_number_m = 94;
	public int hoplite_number_b = 94;

	public int Enomotarch_number_m = 5; // number of enomotarchs
	public int Enomotarch_number_b = 10; // number of enomotarchs

	public double currentlevel;
	public double deltalevel;
	public double oldlevel;

	int size;
	public double m_average_stress;
	public double b_average_stress;
	public int m_Average_SCV = 0;
	public int b_Average_SCV = 0;
	public double p;

	class TimerAction implements ActionListener {

		public void othismos() {
			int i, j;

			for (i = 1; i < hoplite_number_m; i++) {
				for (j = 1; j < hoplite_number_b; j++) {

				}
			}

			for (i = 1; i < hoplite_number_m; i++) {
				for (j = 1; j < hoplite_number_b; j++) {
					// Both sizes are forced to 2 before the collision test, so the momentum loops
					// below also see size 2.
					m_hoplite[i].size = 2;
					b_hoplite[j].size = 2;

					if (collide(m_hoplite[i], b_hoplite[j])) {

						// The flag is only ever set to 1 here, so it stays set even after contact
						// ends.
						m_hoplite[i].othismos = 1;
					}

				}
			}
			for (i = 1; i < hoplite_number_b; i++) {
				for (j = 1; j < hoplite_number_m; j++) {
					if (collide(b_hoplite[i], m_hoplite[j])) {

						b_hoplite[i].othismos = 1;
					}

				}
			}

			// Run Othismos
			for (i = 1; i < hoplite_number_m; i++) {
				for (j = 1; j < hoplite_number_b; j++) {
					// Momentum sum divided by the size product, truncated to int. Sizes 2 and
					// velocities 3 and -1 give p = 4 and vel = 1. Only the last pair's p and vel
					// remain after the loops.
					p = (m_hoplite[i].size * m_hoplite[i].m_velocityX + (b_hoplite[j].size * b_hoplite[j].m_velocityX));// total momentum
					vel = (int) (p / (m_hoplite[i].size * (b_hoplite[j].size)));// post-impact velocity

				}
			}
			for (i = 1; i < hoplite_number_b; i++) {
				for (j = 1; j < hoplite_number_m; j++) {
					p = (b_hoplite[i].size * b_hoplite[i].m_velocityX + (m_hoplite[j].size * m_hoplite[j].m_velocityX));// total momentum
					vel = (int) (p / (m_hoplite[i].size * (m_hoplite[j].size)));
				}
			}

		}

		public void Calculate_Cohesion() {

			m_average_scv();
			b_average_scv();
			routing_foes();
			routing_friends();
			b_average_stress();
			m_average_stress();

			// The column totals and connection counts must be rebuilt before smallest_valuem and
			// smallest_valueb read them below.
			m_total_connections = 0;

			for (int i = 1; i < (hoplite_number_m + Enomotarch_number_m); i++) {

				m_column_total[i] = 0;
				for (int j = 1; j < (hoplite_number_m + Enomotarch_number_m); j++) {

					if (m_unit_cohesion_matrix[i][j] == 1) {

						m_column_total[i] = (m_column_total[i] + m_unit_cohesion_matrix[i][j]);
					}

				}
				m_total_connections += m_column_total[i];
			}

			b_total_connections = 0;

			for (int i = 1; i < (hoplite_number_b + Enomotarch_number_b); i++) {
				b_column_total[i] = 0;
				for (int j = 1; j < (hoplite_number_b + Enomotarch_number_b); j++) {
					if (b_unit_cohesion_matrix[i][j] == 1) {
						b_column_total[i] = (b_column_total[i] + b_unit_cohesion_matrix[i][j]);
					}
				}

				b_total_connections += b_column_total[i];
			}

			// 2.0 forces floating-point division. For m, 94 + 5 = 99 gives a divisor of 98 * 97 =
			// 9506. With a combined count of 1 or 2 the divisor is 0, giving Infinity or NaN
			// rather than an exception.
			m_conditional_density = 2.0 * m_total_connections
					/ ((hoplite_number_m + Enomotarch_number_m - 1) * (hoplite_number_m + Enomotarch_number_m - 2));
			b_conditional_density = 2.0 * b_total_connections
					/ ((hoplite_number_b + Enomotarch_number_b - 1) * (hoplite_number_b + Enomotarch_number_b - 2));
			// Conditional density represents connectedness count/total possible
			// connections
			
			smallest_valuem();
			
			m_Cohesion_value = m_conditional_density + m_lowest_value + m_Average_SCV;
			
			smallest_valueb();
			b_Cohesion_value = b_conditional_density + b_lowest_value + b_Average_SCV;

		}

		public void HandleThreatlevel() {

			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (sight(m_enomotarch[i], b_hoplite[j])) {
						// The qualifier is required because the inner class's own threat_level
						// hides every outer method of that name.
						HoplitelInBox.this.threat_level(m_enomotarch[i], b_hoplite[j]);
						// currentlevel is a field carried across all six loops and across calls.
						// Each threat is therefore the larger of the new level and the one from
						// the previous sighted pair: previous 5 and new 3 assign 5.
						deltalevel = currentlevel;
						currentlevel = levelEH;
						oldlevel = deltalevel;
						f1 = Math.max(currentlevel, oldlevel);
						 m_enomotarch[i].Threat_level = f1;

					}

				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					if (sight(b_enomotarch[i], m_hoplite[j])) {
						HoplitelInBox.this.threat_level(b_enomotarch[i], m_hoplite[j]);
						deltalevel = currentlevel;
						currentlevel = levelEH;
						oldlevel = deltalevel;
						f2 = Math.max(currentlevel, oldlevel);
						 b_enomotarch[i].Threat_level = f2;

					}
				}
			}
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (sight(m_enomotarch[i], b_enomotarch[j])) {
						HoplitelInBox.this.threat_level(m_enomotarch[i], b_enomotarch[j]);
						deltalevel = currentlevel;
						currentlevel = levelEH;
						oldlevel = deltalevel;
						f3 = Math.max(currentlevel, oldlevel);
						 m_enomotarch[i].Threat_level = f3;

					}
				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					if (sight(b_enomotarch[i], m_enomotarch[j])) {
						HoplitelInBox.this.threat_level(b_enomotarch[i], m_enomotarch[j]);
						deltalevel = currentlevel;
						currentlevel = levelEH;
						oldlevel = deltalevel;
						f4 = Math.max(currentlevel, oldlevel);
						 b_enomotarch[i].Threat_level = f4;

					}
				}
			}

		
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (sight(m_hoplite[i], b_hoplite[j])) {
						// Unqualified, this resolves to the inner (Hoplite, Hoplite) version,
						// which sets levelHH.
						threat_level(m_hoplite[i], b_hoplite[j]);
						deltalevel = currentlevel;
						currentlevel = levelHH;
						oldlevel = deltalevel;
						f5 = Math.max(currentlevel, oldlevel);
						m_hoplite[i].Threat_level = f5;

					}

				}
			}
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					if (sight(b_hoplite[i], m_hoplite[j])) {
						threat_level(b_hoplite[i], m_hoplite[j]);
						deltalevel = currentlevel;
						currentlevel = levelHH;
						oldlevel = deltalevel;
						f6 = Math.max(currentlevel, oldlevel);
						 b_hoplite[i].Threat_level = f6;

					}
				}
			}

		}

		/**
		 * Smallest non-zero column total, so unconnected units do not pull it to 0. If column 1 is
		 * 0, the seed is 1, and because totals are non-negative counts the result stays 1. With no
		 * connections at all the result is 0.
		 */
		public int smallest_valuem() {
			if ( m_column_total[1] != 0) {
				m_lowest_value=m_column_total[1];
			}
			else { // if not connected to a group
				m_lowest_value=1;
			}
			
			if (m_total_connections==0){
				m_lowest_value=0;
			}

			for (int i = 1; i < hoplite_number_m + Enomotarch_number_m; i++) {
					if (m_column_total[i] != 0
						&& m_column_total[i] < m_lowest_value) {
					m_lowest_value = m_column_total[i];
				}

			}
			return m_lowest_value;
		}

		public int smallest_valueb() {
			if (b_column_total[1] != 0) {
				b_lowest_value=b_column_total[1];
			}
			else { // if not connected to a group
				b_lowest_value=1;
			}
			
			if (b_total_connections==0){
				b_lowest_value=0;
			}

			for (int i = 1; i < hoplite_number_b + Enomotarch_number_b; i++) {
				if (b_column_total[i] != 0
						&& b_column_total[i] < b_lowest_value) {
					b_lowest_value = b_column_total[i];
				}

			}
			return b_lowest_value;
		}

		/**
		 * Each of size, defensive and offensive is compared less, equal or greater, giving 27
		 * levels: 9 * size + 3 * defensive + offensive + 1, with 0/1/2 for less/equal/greater.
		 * Equal size, greater defensive and lesser offensive give 9 + 6 + 0 + 1 = 16.
		 */
		public int threat_level(Hoplite g1, Hoplite g2) {

			// A target with no hitpoints returns 0, so the later hitpoints checks can never fail.
			if (g2.hitpoints <= 0) { // not a threat so no effect on morale
				levelHH = 0;
			} else if (((g1.defensive < g2.defensive) & (g1.offensive < g2.offensive)
					& (g1.size < g2.size) & (g2.hitpoints > 0))) {
				levelHH = 1;
			} else if (((g1.defensive < g2.defensive)
					& (g1.offensive == g2.offensive) & (g1.size < g2.size) & (g2.hitpoints > 0))) {
				levelHH = 2;
			} else if (((g1.defensive < g2.defensive) & (g1.offensive > g2.offensive)
					& (g1.size < g2.size) & (g2.hitpoints > 0))) {
				levelHH = 3;
			} else if (((g1.defensive == g2.defensive)
					& (g1.offensive < g2.offensive) & (g1.size < g2.size) & (g2.hitpoints > 0))) {
				levelHH = 4;
			} else if (((g1.defensive == g2.defensive) & (g1.offensive == g2.offensive)
					& (g1.size < g2.size) & (g2.hitpoints > 0))) {
				levelHH = 5;
			} else if (((g1.defensive == g2.defensive) & (g1.offensive > g2.offensive)
					& (g1.size < g2.size) & (g2.hitpoints > 0))) {
				levelHH = 6;
			} else if (((g1.defensive > g2.defensive) & (g1.offensive < g2.offensive)
					& (g1.size < g2.size) & (g2.hitpoints > 0))) {
				levelHH = 7;
			} else if (((g1.defensive > g2.defensive)
					& (g1.offensive == g2.offensive) & (g1.size < g2.size) & (g2.hitpoints > 0))) {
				levelHH = 8;
			} else if (((g1.defensive > g2.defensive) & (g1.offensive > g2.offensive)
					& (g1.size < g2.size) & (g2.hitpoints > 0))) {
				levelHH = 9;
			} else
			// Equal sizes
			if (((g1.defensive < g2.defensive) & (g1.offensive < g2.offensive)
					& (g1.size == g2.size) & (g2.hitpoints > 0))) {
				levelHH = 10;
			} else if (((g1.defensive < g2.defensive)
					& (g1.offensive == g2.offensive) & (g1.size == g2.size) & (g2.hitpoints > 0))) {
				levelHH = 11;
			} else if (((g1.defensive < g2.defensive) & (g1.offensive > g2.offensive)
					& (g1.size == g2.size) & (g2.hitpoints > 0))) {
				levelHH = 12;
			} else if (((g1.defensive == g2.defensive) & (g1.offensive < g2.offensive)
					& (g1.size == g2.size) & (g2.hitpoints > 0))) {
				levelHH = 13;
			} else if (((g1.defensive == g2.defensive) & (g1.offensive == g2.offensive)
					& (g1.size == g2.size) & (g2.hitpoints > 0))) {
				levelHH = 14;
			} else if (((g1.defensive == g2.defensive) & (g1.offensive > g2.offensive)
					& (g1.size == g2.size) & (g2.hitpoints > 0))) {
				levelHH = 15;
			} else if (((g1.defensive > g2.defensive) & (g1.offensive < g2.offensive)
					& (g1.size == g2.size) & (g2.hitpoints > 0))) {
				levelHH = 16;
			} else if (((g1.defensive > g2.defensive)
					& (g1.offensive == g2.offensive) & (g1.size == g2.size) & (g2.hitpoints > 0))) {
				levelHH = 17;
			} else if (((g1.defensive > g2.defensive) & (g1.offensive > g2.offensive)
					& (g1.size == g2.size) & (g2.hitpoints > 0))) {
				levelHH = 18;
			} else
			// g1 larger than g2
			if (((g1.defensive < g2.defensive) & (g1.offensive < g2.offensive)
					& (g1.size > g2.size) & (g2.hitpoints > 0))) {
				levelHH = 19;
			} else if (((g1.defensive < g2.defensive)
					& (g1.offensive == g2.offensive) & (g1.size > g2.size) & (g2.hitpoints > 0))) {
				levelHH = 20;
			} else if (((g1.defensive < g2.defensive) & (g1.offensive > g2.offensive)
					& (g1.size > g2.size) & (g2.hitpoints > 0))) {
				levelHH = 21;
			} else if (((g1.defensive == g2.defensive) & (g1.offensive < g2.offensive)
					& (g1.size > g2.size) & (g2.hitpoints > 0))) {
				levelHH = 22;
			} else if (((g1.defensive == g2.defensive) & (g1.offensive == g2.offensive)
					& (g1.size > g2.size) & (g2.hitpoints > 0))) {
				levelHH = 23;
			} else if (((g1.defensive == g2.defensive) & (g1.offensive > g2.offensive)
					& (g1.size > g2.size) & (g2.hitpoints > 0))) {
				levelHH = 24;
			} else if (((g1.defensive > g2.defensive) & (g1.offensive < g2.offensive)
					& (g1.size > g2.size) & (g2.hitpoints > 0))) {
				levelHH = 25;
			} else if (((g1.defensive > g2.defensive)
					& (g1.offensive == g2.offensive) & (g1.size > g2.size) & (g2.hitpoints > 0))) {
				levelHH = 26;
			} else {
				// Reached only when g1 exceeds g2 on all three values.
				levelHH = 27;
			}

			// Integer halving: 27 becomes 13 and 1 becomes 0.
			if (g2.stress_level>3) {
				levelHH = levelHH /2;
			}
			return levelHH;

		}
	}
}
