package garraRen;

import java.io.FileWriter;
import java.io.IOException;
import javax.swing.JPanel;

/*
 * Panel that holds the battle state. data() appends the current battle figures and the
 * statistics of the hoplite at index 8 of each side to text files in the working directory.
 */
public class HoplitelInBox extends JPanel {

	Hoplite[] m_hoplite; // hoplites of the m side
	Hoplite[] b_hoplite; // hoplites of the b side

	public double m_Cohesion_value;
	public double b_Cohesion_value;

	public int numberofpanicedm;
	public int numberofpanicedb;
	public double m_average_stress;
	public double b_average_stress;

	// Temporary number of hoplites alive
	int m_hoplite_number;
	int b_hoplite_number;

	int m_hoplite_dead;
	int b_hoplite_dead;

	public int m_enomotarch_number;
	public int b_enomotarch_number;

	/**
	 * Each call appends one record to each of three files, so records pile up across calls and
	 * runs. Only IOException is caught, so a failure on one file still lets the others be written.
	 */
	public void data() {
		try {
			FileWriter out = new FileWriter("battlestats.txt", true);
			out.write(Double.toString(m_Cohesion_value) + ",");
			out.write(Double.toString(b_Cohesion_value) + ",");
			out.write(Integer.toString(m_hoplite_number) + ",");
			out.write(Integer.toString(b_hoplite_number) + ",");
			out.write(Integer.toString(m_hoplite_dead) + ",");
			out.write(Integer.toString(b_hoplite_dead) + ",");
			// These int values are written as doubles, so 3 becomes "3.0", unlike the plain ints
			// above.
			out.write(Double.toString(Math.abs(m_enomotarch_number)) + ",");
			out.write(Double.toString(Math.abs(b_enomotarch_number)) + ",");
			out.write(Double.toString(numberofpanicedm) + ",");
			out.write(Double.toString(numberofpanicedb) + ",");
			out.write(Double.toString(m_average_stress) + ",");
			out.write(Double.toString(b_average_stress) + ",");
			// Every record ends with the constant field "1.0" and a bare carriage return, with no
			// newline.
			out.write(Double.toString(1) + "\r");
			out.close();
		} catch (IOException e){ }
		
		try {
			FileWriter out2 = new FileWriter("hoplitedatam.txt", true);
			// Needs m_hoplite to be non-null with at least 9 entries. Otherwise the exception is
			// not caught here and stops data() before hoplitedatab.txt is written.
			out2.write(Double.toString(m_hoplite[8].heart_rate) + ",");
			out2.write(Double.toString(m_hoplite[8].stress_level) + ",");
			out2.write(Double.toString(m_hoplite[8].damage_caused) + ",");
			out2.write(Double.toString(m_hoplite[8].malevolence_factor) + ",");
			out2.write(Double.toString(m_hoplite[8].time_reaction_factor) + ",");
			out2.write(Double.toString(m_hoplite[8].threat_level_factor) + ",");
			out2.write(Double.toString(m_hoplite[8].trainning_experience_factor) + ",");
			out2.write(Double.toString(m_hoplite[8].physical_factor) + ",");
			out2.write(Double.toString(m_hoplite[8].cohesion_factor) + ",");
			out2.write(Double.toString(m_hoplite[8].hitpoints) + ",");
			out2.write(Double.toString(m_hoplite[8].getCenterX()) + ",");
			out2.write(Double.toString(1) + "\r");
			out2.close();
		} catch (IOException e){ }
		
		try {
		FileWriter out3 = new FileWriter("hoplitedatab.txt", true);
		// Same precondition for b_hoplite as for m_hoplite.
		out3.write(Double.toString(b_hoplite[8].heart_rate) + ",");
		out3.write(Double.toString(b_hoplite[8].stress_level) + ",");
		out3.write(Double.toString(b_hoplite[8].damage_caused) + ",");
		out3.write(Double.toString(b_hoplite[8].malevolence_factor) + ",");
		out3.write(Double.toString(b_hoplite[8].time_reaction_factor) + ",");
		out3.write(Double.toString(b_hoplite[8].threat_level_factor) + ",");
		out3.write(Double.toString(b_hoplite[8].trainning_experience_factor) + ",");
		out3.write(Double.toString(b_hoplite[8].physical_factor) + ",");
		out3.write(Double.toString(b_hoplite[8].cohesion_factor) + ",");
		out3.write(Double.toString(b_hoplite[8].hitpoints) + ",");
		out3.write(Double.toString(b_hoplite[8].getCenterX()) + ",");
		out3.write(Double.toString(1) + "\r");
		out3.close();
	} catch (IOException e){ }
	}

}
