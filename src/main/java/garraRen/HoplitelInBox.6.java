package garraRen;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

/**
 * Simulacija hoplita sa dve falange: Ateinska i Persijska.
 */
public class HoplitelInBox extends JPanel {

	Hoplite m_hoplite[]; // Deo falange (persijski hopliti)
	Hoplite b_hoplite[]; // Deo falange (atinski hopliti)
	Enomotarch m_enomotarch[]; // Deo falange (persijski E.)
	Enomotarch b_enomotarch[]; // Deo falange (atinski E.)
	/**
	 * Hoplites fill rows and columns from 0 up to hoplite_number_m - 1. Enomotarch j sits at
	 * hoplite_number_m + j, so this matrix needs at least 94 + 5 = 99 rows and columns, and the b
	 * matrix 94 + 10 = 104.
	 */
	int m_unit_cohesion_matrix[][];
	int b_unit_cohesion_matrix[][];
	public boolean bond;
	public int hoplite_number_m = 94; // number of hoplites (tt)
	public int hoplite_number_b = 94; // number of hoplites (t)
	public int Enomotarch_number_m = 5; // number of Enomotarches (dt)
	public int Enomotarch_number_b = 10; // number of Enomotarches (d)
	public double CEV;
	private double factor;
	private double factor3;

	class TimerAction implements ActionListener {
		private double factor2;

		/**
		 * Recomputes every bond and cohesion factor for both sides in one pass. Counters are reset
		 * first because the pair loops only add to number, and later pairs overwrite factors set
		 * by earlier ones.
		 */
		public void handleBond() {

			// With CEV 2.4, factor 2 and factor2 1, the stronger unit of a bonded pair gets the
			// weaker's value plus 4.8, and the weaker gets the stronger's value minus 2.4. For
			// values 10 and 7 that gives 11.8 and 7.6.
			CEV = 2.4;
			factor = 2;
			factor2 = 1;

			// Inicijalizacija svih stanja od interesa.
			factor3 = 2;
			// All loops start at index 1, so slot 0 of every array is never reset, compared or
			// written to a matrix.
			for (int j = 1; j < hoplite_number_m; j++) {
				m_hoplite[j].social_cohesion_factor = 0;
				m_hoplite[j].number = 0;
			}
			for (int j = 1; j < hoplite_number_b; j++) {
				b_hoplite[j].social_cohesion_factor = 0;
				b_hoplite[j].number = 0;
			}
			for (int j = 1; j < Enomotarch_number_m; j++) {
				m_enomotarch[j].social_cohesion_factor = 0;
				m_enomotarch[j].number = 0;
			}
			for (int j = 1; j < Enomotarch_number_b; j++) {
				b_enomotarch[j].social_cohesion_factor = 0;
				b_enomotarch[j].number = 0;
			}

			// Pretraga i evaluacija od interesa u skladu sa predvidjenom
			// logikom.
			// Prvi deo: dva Persijska hoplita.
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					// The non-short-circuit & calls bond even when i == j. The diagonal cell is
					// still written as 0.
					if (i != j & bond(m_hoplite[i], m_hoplite[j])) {
						m_unit_cohesion_matrix[i][j] = 1;
						m_hoplite[i].connection(m_hoplite[j]);
						m_hoplite[i].number = m_hoplite[i].number + 1;
						} // m_duel
					else
						m_unit_cohesion_matrix[i][j] = 0; // m_no_duel

					// Only this part reads the matrix cell it just wrote. The later parts call
					// bond again for each check, so they rely on bond giving the same answer for
					// the same pair.
					if ((m_unit_cohesion_matrix[i][j] == 1)
							& (m_hoplite[i].social_cohesion_value >
									 m_hoplite[j].social_cohesion_value)) {
						// The three comparisons exclude each other, so each bonded pair takes
						// exactly one branch. A unit paired several times keeps only the factor
						// from its last bonded pair in loop order.
						m_hoplite[i].social_cohesion_factor = (float) (
								(m_hoplite[j].social_cohesion_value) + (float) (CEV * factor));
						// The cast to float rounds the result to float precision before storing
						// it. The equal-value branch keeps full double precision.
						m_hoplite[j].social_cohesion_factor = (float) ((m_hoplite[i].social_cohesion_value) + (float) (-CEV * factor2));
					}

					if ((m_unit_cohesion_matrix[i][j] == 1)
							& (m_hoplite[i].social_cohesion_value == m_hoplite[j].social_cohesion_value)) {
						// Equal values get no float cast and no multiplier. With 5 and 5, both
						// sides get 7.4.
						m_hoplite[i].social_cohesion_factor =   ((m_hoplite[j].social_cohesion_value) + CEV);
						m_hoplite[j].social_cohesion_factor =  m_hoplite[i].social_cohesion_value + CEV;
					}

					if ((m_unit_cohesion_matrix[i][j] == 1)
							& (m_hoplite[i].social_cohesion_value < m_hoplite[j].social_cohesion_value)) {
						m_hoplite[i].social_cohesion_factor = (float) (((float) m_hoplite[j].social_cohesion_value)
								+ (float) (-CEV * factor2));
						m_hoplite[j].social_cohesion_factor = (float) (((float) m_hoplite[i].social_cohesion_value) + (float) (CEV * factor));
					}
				}
			} // Kraj prvog dela (dve petlje).

			// Drugi deo: Persijski hoplit, Persijski desetar.
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					// i != j compares indices of two different arrays. Hoplite i and enomotarch i
					// with the same index are never bonded, and their cell is set to 0.
					if (i != j & bond(m_hoplite[i], m_enomotarch[j])) {
						// Enomotarch columns are offset by hoplite_number_m so they never share a
						// cell with a hoplite column.
						m_unit_cohesion_matrix[i][hoplite_number_m + j] = 1;
						m_hoplite[i].connection(m_enomotarch[j]);
						m_hoplite[i].number = m_hoplite[i].number + 1;
						} // m_duel
					else
						m_unit_cohesion_matrix[i][hoplite_number_m + j] = 0;
					// m_no_duel

					if (i != j & bond(m_hoplite[i], m_enomotarch[j])) {
						if (m_hoplite[i].social_cohesion_value > m_enomotarch[j].social_cohesion_value) {
							m_hoplite[i].social_cohesion_factor = (float) ((m_enomotarch[j].social_cohesion_value) + (float) (CEV * factor));
							m_enomotarch[j].social_cohesion_factor = (float) ((m_hoplite[i].social_cohesion_value) + (float) (-CEV * factor2));
						}
					}

					if (i != j & bond(m_hoplite[i], m_enomotarch[j])) {
						if (m_hoplite[i].social_cohesion_value == m_enomotarch[j].social_cohesion_value) {
							m_hoplite[i].social_cohesion_factor = m_enomotarch[j].social_cohesion_value + CEV;
							m_enomotarch[j].social_cohesion_factor = m_hoplite[i].social_cohesion_value + CEV;
						}
					}

					if (i != j & bond(m_hoplite[i], m_enomotarch[j])) {
						if (m_hoplite[i].social_cohesion_value < m_enomotarch[j].social_cohesion_value) {
							// When the hoplite is weaker, it drops by CEV * factor, 4.8, and the
							// enomotarch rises by CEV * factor2, 2.4. The weights here are swapped
							// compared with the greater-than branch above.
							m_hoplite[i].social_cohesion_factor = (float) ((m_enomotarch[j].social_cohesion_value) + (float) (-CEV * factor));
							m_enomotarch[j].social_cohesion_factor = (float) ((m_hoplite[i].social_cohesion_value) + (float) (CEV * factor2));
						}
					}
				}
			} // Kraj drugog dela (dve petlje).

			// Treći deo: Persijski desetar, Persijski hoplit.
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					if (i != j & bond(m_enomotarch[i], m_hoplite[j])) {
						m_unit_cohesion_matrix[hoplite_number_m + i][j] = 1;
						m_enomotarch[i].connection(m_hoplite[j]);
						m_enomotarch[i].number = m_enomotarch[i].number + 1;
						} // m_duel
					else
						m_unit_cohesion_matrix[hoplite_number_m + i][j] = 0;
					// m_no_duel

					if (i != j & bond(m_enomotarch[i], m_hoplite[j])) {
						if (m_enomotarch[i].social_cohesion_value > m_hoplite[j].social_cohesion_value) {
							m_enomotarch[i].social_cohesion_factor = (float) ((m_hoplite[j].social_cohesion_value) + (float) (CEV * factor));
							m_hoplite[j].social_cohesion_factor = (float) ((m_enomotarch[i].social_cohesion_value) + (float) (-CEV * factor2));
						}
					}

					if (i != j & bond(m_enomotarch[i], m_hoplite[j])) {
						if (m_enomotarch[i].social_cohesion_value == m_hoplite[j].social_cohesion_value) {
							m_enomotarch[i].social_cohesion_factor = m_hoplite[j].social_cohesion_value + CEV;
							m_hoplite[j].social_cohesion_factor = m_enomotarch[i].social_cohesion_value + CEV;
						}
					}

					if (i != j & bond(m_enomotarch[i], m_hoplite[j])) {
						if (m_enomotarch[i].social_cohesion_value < m_hoplite[j].social_cohesion_value) {
							m_enomotarch[i].social_cohesion_factor = (float) ((m_hoplite[j].social_cohesion_value) + (float) (-CEV * factor2));
							m_hoplite[j].social_cohesion_factor = (float) ((m_enomotarch[i].social_cohesion_value) + (float) (CEV * factor));
						}
					}
				}
			} // Kraj trećeg dela (dve petlje).

			// Četvrti deo: dva Persijska desetara
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					if (i != j & bond(m_enomotarch[i], m_enomotarch[j])) {
						// The matrix cell marks the enomotarch pair, while connection below is
						// passed m_hoplite[j]. The two records therefore do not name the same
						// partner.
						m_unit_cohesion_matrix[hoplite_number_m + i][hoplite_number_m + j] = 1;
						// binding
						m_enomotarch[i].connection(m_hoplite[j]);
						m_enomotarch[i].number = m_enomotarch[i].number + 1;
						} // m_duel
					else
						m_unit_cohesion_matrix[hoplite_number_m + i][hoplite_number_m + j] = 0; // m_no_duel

					if (i != j & bond(m_enomotarch[i], m_enomotarch[j])) {
						if (m_enomotarch[i].social_cohesion_value > m_enomotarch[j].social_cohesion_value) {
							m_enomotarch[i].social_cohesion_factor = (float) ((m_enomotarch[j].social_cohesion_value) + (float) (CEV * factor));
							m_enomotarch[j].social_cohesion_factor = (float) ((m_enomotarch[i].social_cohesion_value) + (float) (-CEV * factor2));
						}
					}

					if (i != j & bond(m_enomotarch[i], m_enomotarch[j])) {
						if (m_enomotarch[i].social_cohesion_value == m_enomotarch[j].social_cohesion_value) {
							m_enomotarch[i].social_cohesion_factor = m_enomotarch[j].social_cohesion_value + CEV;
							m_enomotarch[j].social_cohesion_factor = m_enomotarch[i].social_cohesion_value + CEV;
						}
					}

					if (i != j & bond(m_enomotarch[i], m_enomotarch[j])) {
						if (m_enomotarch[i].social_cohesion_value < m_enomotarch[j].social_cohesion_value) {
							m_enomotarch[i].social_cohesion_factor = (float) ((m_enomotarch[j].social_cohesion_value) + (float) (-CEV * factor2));
							m_enomotarch[j].social_cohesion_factor = (float) ((m_enomotarch[i].social_cohesion_value) + (float) (CEV * factor));
						}
					}
				}
			} // Kraj četvrtog dela (dve petlje).

			// Peti deo: dva Ateinska hoplita
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (i != j & bond(b_hoplite[i], b_hoplite[j])) {
						b_unit_cohesion_matrix[i][j] = 1;
						b_hoplite[i].connection(b_hoplite[j]);
						b_hoplite[i].number = b_hoplite[i].number + 1;
						} // m_duel
					else
						b_unit_cohesion_matrix[i][j] = 0; // m_no_duel

					if (i != j & bond(b_hoplite[i], b_hoplite[j])) {
						if (b_hoplite[i].social_cohesion_value > b_hoplite[j].social_cohesion_value) {
							b_hoplite[i].social_cohesion_factor = (float) ((b_hoplite[j].social_cohesion_value) + (float) (CEV * factor));
							b_hoplite[j].social_cohesion_factor = (float) ((b_hoplite[i].social_cohesion_value) + (float) (-CEV * factor2));
						}
					}

					if (i != j & bond(b_hoplite[i], b_hoplite[j])) {
						if (b_hoplite[i].social_cohesion_value == b_hoplite[j].social_cohesion_value) {
							b_hoplite[i].social_cohesion_factor = b_hoplite[j].social_cohesion_value + CEV;
							b_hoplite[j].social_cohesion_factor = b_hoplite[i].social_cohesion_value + CEV;
						}
					}

					if (i != j & bond(b_hoplite[i], b_hoplite[j])) {
						if (b_hoplite[i].social_cohesion_value < b_hoplite[j].social_cohesion_value) {
							b_hoplite[i].social_cohesion_factor = (float) ((b_hoplite[j].social_cohesion_value) + (float) (-CEV * factor2));
							b_hoplite[j].social_cohesion_factor = (float) ((b_hoplite[i].social_cohesion_value) + (float) (CEV * factor));
						}
					}
				}
			} // Kraj petog dela (dve petlje).

			// Šesti deo: Ateinski desetar, Ateinski hoplit.
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (i != j & bond(b_enomotarch[i], b_hoplite[j])) {
						b_unit_cohesion_matrix[hoplite_number_b + i][j] = 1;
						b_enomotarch[i].connection(b_hoplite[j]);
						b_enomotarch[i].number = b_enomotarch[i].number + 1;
						} // m_duel
					else
						b_unit_cohesion_matrix[hoplite_number_b + i][j] = 0; // m_no_duel

					if (i != j & bond(b_enomotarch[i], b_hoplite[j])) {
						if (b_enomotarch[i].social_cohesion_value > b_hoplite[j].social_cohesion_value) {
							b_enomotarch[i].social_cohesion_factor = (float) ((b_hoplite[j].social_cohesion_value) + (float) (CEV * factor));
							b_hoplite[j].social_cohesion_factor = (float) ((b_enomotarch[i].social_cohesion_value) + (float) (-CEV * factor2));
						}
					}

					if (i != j & bond(b_enomotarch[i], b_hoplite[j])) {
						if (b_enomotarch[i].social_cohesion_value == b_hoplite[j].social_cohesion_value) {
							b_enomotarch[i].social_cohesion_factor = b_hoplite[j].social_cohesion_value + CEV;
							b_hoplite[j].social_cohesion_factor = b_enomotarch[i].social_cohesion_value + CEV;
						}
					}

					if (i != j & bond(b_enomotarch[i], b_hoplite[j])) {
						if (b_enomotarch[i].social_cohesion_value < b_hoplite[j].social_cohesion_value) {
							b_enomotarch[i].social_cohesion_factor = (float) ((b_hoplite[j].social_cohesion_value) + (float) (-CEV * factor2));
							b_hoplite[j].social_cohesion_factor = (float) ((b_enomotarch[i].social_cohesion_value) + (float) (CEV * factor));
						}
					}
				}
			} // Kraj šestog dela (dve petlje).

			// Sedmi deo: dva Ateinska desetara
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (i != j & bond(b_enomotarch[i], b_enomotarch[j])) {
						b_unit_cohesion_matrix[hoplite_number_b + i][hoplite_number_b + j] = 1;
						// binding
						b_enomotarch[i].connection(b_hoplite[j]);
						b_enomotarch[i].number = b_enomotarch[i].number + 1;
						} // m_duel
					else
						b_unit_cohesion_matrix[hoplite_number_b + i][hoplite_number_b + j] = 0; // m_no_duel

					if (i != j & bond(b_enomotarch[i], b_enomotarch[j])) {
						if (b_enomotarch[i].social_cohesion_value > b_enomotarch[j].social_cohesion_value) {
							b_enomotarch[i].social_cohesion_factor = (float) ((b_enomotarch[j].social_cohesion_value) + (float) (CEV * factor));
							// On this side the weaker enomotarch drops by CEV * factor, 4.8,
							// rather than CEV * factor2. For values 10 and 7 that gives 11.8 and
							// 5.2.
							b_enomotarch[j].social_cohesion_factor = (float) ((b_enomotarch[i].social_cohesion_value) + (float) (-CEV *factor));
						}
					}

					if (i != j & bond(b_enomotarch[i], b_enomotarch[j])) {
						if (b_enomotarch[i].social_cohesion_value == b_enomotarch[j].social_cohesion_value) {
							b_enomotarch[i].social_cohesion_factor = b_enomotarch[j].social_cohesion_value + CEV;
							b_enomotarch[j].social_cohesion_factor = b_enomotarch[i].social_cohesion_value + CEV;
						}
					}

					if (i != j & bond(b_enomotarch[i], b_enomotarch[j])) {
						if (b_enomotarch[i].social_cohesion_value < b_enomotarch[j].social_cohesion_value) {
							// Both the lower and the higher enomotarch move by CEV * factor here,
							// so the gap between them is symmetric at 4.8.
							b_enomotarch[i].social_cohesion_factor = (float) ((b_enomotarch[j].social_cohesion_value) + (float) (-CEV * factor));
							b_enomotarch[j].social_cohesion_factor = (float) ((b_enomotarch[i].social_cohesion_value) + (float) (CEV * factor));
						}
					}
				}
			} // Kraj sedmog dela (dve petlje).

			// Osmi deo: Ateinski hoplit i Ateinski desetar
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (i != j & bond(b_hoplite[i], b_enomotarch[j])) {
						b_unit_cohesion_matrix[i][hoplite_number_b + j] = 1;
						b_hoplite[i].connection(b_enomotarch[j]);
						b_hoplite[i].number = b_hoplite[i].number + 1;
						} // m_duel
					else
						b_unit_cohesion_matrix[i][hoplite_number_b + j] = 0; // m_no_duel

					if (i != j & bond(b_hoplite[i], b_enomotarch[j])) {
						if (b_hoplite[i].social_cohesion_value > b_enomotarch[j].social_cohesion_value) {
							b_hoplite[i].social_cohesion_factor = (float) ((b_enomotarch[j].social_cohesion_value) + (float) (CEV * factor));
							// Between Athenian hoplites and enomotarchs, the weaker side also uses
							// factor. Both directions shift by 4.8, unlike the Persian
							// hoplite-enomotarch parts.
							b_enomotarch[j].social_cohesion_factor = (float) ((b_hoplite[i].social_cohesion_value) + (float) (-CEV * factor));
						}
					}

					if (i != j & bond(b_hoplite[i], b_enomotarch[j])) {
						if (b_hoplite[i].social_cohesion_value == b_enomotarch[j].social_cohesion_value) {
							b_hoplite[i].social_cohesion_factor = b_enomotarch[j].social_cohesion_value + CEV;
							b_enomotarch[j].social_cohesion_factor = b_hoplite[i].social_cohesion_value + CEV;
						}
					}

					if (i != j & bond(b_hoplite[i], b_enomotarch[j])) {
						if (b_hoplite[i].social_cohesion_value < b_enomotarch[j].social_cohesion_value) {
							b_hoplite[i].social_cohesion_factor = (float) ((b_enomotarch[j].social_cohesion_value) + (float) (-CEV * factor));
							b_enomotarch[j].social_cohesion_factor = (float) ((b_hoplite[i].social_cohesion_value) + (float) (CEV * factor));
						}
					}
				}
			} // Kraj osmog dela (dve petlje).
		}
	}

}
