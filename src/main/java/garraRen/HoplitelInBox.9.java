package garraRen;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

/**
 * Panel that holds the threat scores computed between Hoplite and Enomotarch units.
 */
public class HoplitelInBox extends JPanel {
	
	/**
	 * Last score from threat_level(Hoplite, Enomotarch). It keeps that value until the next call
	 * overwrites it.
	 */
	int levelHE=1;
	/**
	 * Last score from threat_level(Enomotarch, Hoplite). It is separate from levelHE, so the two
	 * directions never overwrite each other.
	 */
	int levelEH=1;
	int size;
	
	class TimerAction implements ActionListener {
		
		// Determines the threat level one unit poses to another
		public int threat_level(Hoplite a, Enomotarch b) {
			// The score is 9*s + 3*d + o + 1, where s, d and o are 0, 1 or 2 as a's size,
			// defensive and offensive are less than, equal to or greater than b's. For example,
			// defensive greater, offensive equal and size less gives 0 + 6 + 1 + 1 = 8. A live b
			// scores 1 to 27, and a b with hitpoints at or below zero scores 0. The branches cover
			// every combination except all three greater, which the final else gives 27.
			// Reordering the branches changes the numbering.
			if(b.hitpoints <= 0)
				levelHE = 0;
			else if (a.defensive < b.defensive & a.offensive < b.offensive & a.size < b.size & b.hitpoints>0 )
				levelHE = 1;
			else if (a.defensive < b.defensive & a.offensive == b.offensive & a.size < b.size & b.hitpoints>0 )
				levelHE = 2;
			else if (a.defensive < b.defensive & a.offensive > b.offensive & a.size < b.size & b.hitpoints>0 )
				levelHE = 3;
			else if (a.defensive == b.defensive & a.offensive < b.offensive & a.size < b.size & b.hitpoints>0 )
				levelHE = 4;	
			else if (a.defensive == b.defensive & a.offensive == b.offensive & a.size < b.size & b.hitpoints>0 )
				levelHE = 5;	
			else if (a.defensive == b.defensive & a.offensive > b.offensive & a.size < b.size & b.hitpoints>0 )
				levelHE = 6;	
			else if (a.defensive > b.defensive & a.offensive < b.offensive & a.size < b.size & b.hitpoints>0 )
				levelHE = 7;	
			else if (a.defensive > b.defensive & a.offensive == b.offensive & a.size < b.size & b.hitpoints>0 )
				levelHE = 8;	
			else if (a.defensive > b.defensive & a.offensive > b.offensive & a.size < b.size & b.hitpoints>0 )
				levelHE = 9;	
			else if (a.defensive < b.defensive & a.offensive < b.offensive & a.size == b.size & b.hitpoints>0 )
				levelHE = 10;	
			else if (a.defensive < b.defensive & a.offensive == b.offensive & a.size == b.size & b.hitpoints>0 )
				levelHE = 11;	
			else if (a.defensive < b.defensive & a.offensive > b.offensive & a.size == b.size & b.hitpoints>0 )
				levelHE = 12;	
			else if (a.defensive == b.defensive & a.offensive < b.offensive & a.size == b.size & b.hitpoints>0 )
				levelHE = 13;	
			else if (a.defensive == b.defensive & a.offensive == b.offensive & a.size == b.size & b.hitpoints>0 )
				levelHE = 14;	
			else if (a.defensive == b.defensive & a.offensive > b.offensive & a.size == b.size & b.hitpoints>0 )
				levelHE = 15;	
			else if (a.defensive > b.defensive & a.offensive < b.offensive & a.size == b.size & b.hitpoints>0 )
				levelHE = 16;	
			else if (a.defensive > b.defensive & a.offensive == b.offensive & a.size == b.size & b.hitpoints>0 )
				levelHE = 17;	
			else if (a.defensive > b.defensive & a.offensive > b.offensive & a.size == b.size & b.hitpoints>0 )
				levelHE = 18;	
			else if (a.defensive < b.defensive & a.offensive < b.offensive & a.size > b.size & b.hitpoints>0 )
				levelHE = 19;	
			else if (a.defensive < b.defensive & a.offensive == b.offensive & a.size > b.size & b.hitpoints>0 )
				levelHE = 20;	
			else if (a.defensive < b.defensive & a.offensive > b.offensive & a.size > b.size & b.hitpoints>0 )
				levelHE = 21;	
			else if (a.defensive == b.defensive & a.offensive < b.offensive & a.size > b.size & b.hitpoints>0 )
				levelHE = 22;	
			else if (a.defensive == b.defensive & a.offensive == b.offensive & a.size > b.size & b.hitpoints>0 )
				levelHE = 23;	
			else if (a.defensive == b.defensive & a.offensive > b.offensive & a.size > b.size & b.hitpoints>0 )
				levelHE = 24;	
			else if (a.defensive > b.defensive & a.offensive < b.offensive & a.size > b.size & b.hitpoints>0 )
				levelHE = 25;	
			else if (a.defensive > b.defensive & a.offensive == b.offensive & a.size > b.size & b.hitpoints>0 )
				levelHE = 26;	
			else
				levelHE = 27;
			
			// Only the second argument's stress counts. Integer halving turns 27 into 13 and 1
			// into 0, so a stressed live target can score the same as a dead one.
			if(b.stress_level > 3)
				levelHE /= 2;
			
			// The result is also left in levelHE on the panel.
			return  levelHE;
			 
		}
		
		// Determines the threat level one unit poses to another
		public int threat_level(Enomotarch a, Hoplite b) {
			// This uses the same 0 to 27 table as the Hoplite-to-Enomotarch overload, with the
			// roles swapped and the result kept in levelEH.
			if(b.hitpoints <= 0)
				levelEH = 0;
			else if (a.defensive < b.defensive & a.offensive < b.offensive & a.size < b.size & b.hitpoints>0)
				levelEH = 1;
			else if (a.defensive < b.defensive & a.offensive == b.offensive & a.size < b.size & b.hitpoints>0)
				levelEH = 2;
			else if (a.defensive < b.defensive & a.offensive > b.offensive & a.size < b.size & b.hitpoints>0)
				levelEH = 3;
			else if (a.defensive == b.defensive & a.offensive < b.offensive & a.size < b.size & b.hitpoints>0)
				levelEH = 4;	
			else if (a.defensive == b.defensive & a.offensive == b.offensive & a.size < b.size & b.hitpoints>0)
				levelEH = 5;	
			else if (a.defensive == b.defensive & a.offensive > b.offensive & a.size < b.size & b.hitpoints>0)
				levelEH = 6;	
			else if (a.defensive > b.defensive & a.offensive < b.offensive & a.size < b.size & b.hitpoints>0)
				levelEH = 7;	
			else if (a.defensive > b.defensive & a.offensive == b.offensive & a.size < b.size & b.hitpoints>0)
				levelEH = 8;	
			else if (a.defensive > b.defensive & a.offensive > b.offensive & a.size < b.size & b.hitpoints>0)
				levelEH = 9;	
			else if (a.defensive < b.defensive & a.offensive < b.offensive & a.size == b.size & b.hitpoints>0)
				levelEH = 10;	
			else if (a.defensive < b.defensive & a.offensive == b.offensive & a.size == b.size & b.hitpoints>0)
				levelEH = 11;	
			else if (a.defensive < b.defensive & a.offensive > b.offensive & a.size == b.size & b.hitpoints>0)
				levelEH = 12;	
			else if (a.defensive == b.defensive & a.offensive < b.offensive & a.size == b.size & b.hitpoints>0)
				levelEH = 13;	
			else if (a.defensive == b.defensive & a.offensive == b.offensive & a.size == b.size & b.hitpoints>0)
				levelEH = 14;	
			else if (a.defensive == b.defensive & a.offensive > b.offensive & a.size == b.size & b.hitpoints>0)
				levelEH = 15;	
			else if (a.defensive > b.defensive & a.offensive < b.offensive & a.size == b.size & b.hitpoints>0)
				levelEH = 16;	
			else if (a.defensive > b.defensive & a.offensive == b.offensive & a.size == b.size & b.hitpoints>0)
				levelEH = 17;	
			else if (a.defensive > b.defensive & a.offensive > b.offensive & a.size == b.size & b.hitpoints>0)
				levelEH = 18;	
			else if (a.defensive < b.defensive & a.offensive < b.offensive & a.size > b.size & b.hitpoints>0)
				levelEH = 19;	
			else if (a.defensive < b.defensive & a.offensive == b.offensive & a.size > b.size & b.hitpoints>0)
				levelEH = 20;	
			else if (a.defensive < b.defensive & a.offensive > b.offensive & a.size > b.size & b.hitpoints>0)
				levelEH = 21;	
			else if (a.defensive == b.defensive & a.offensive < b.offensive & a.size > b.size & b.hitpoints>0)
				levelEH = 22;	
			else if (a.defensive == b.defensive & a.offensive == b.offensive & a.size > b.size & b.hitpoints>0)
				levelEH = 23;	
			else if (a.defensive == b.defensive & a.offensive > b.offensive & a.size > b.size & b.hitpoints>0)
				levelEH = 24;	
			else if (a.defensive > b.defensive & a.offensive < b.offensive & a.size > b.size & b.hitpoints>0)
				levelEH = 25;	
			else if (a.defensive > b.defensive & a.offensive == b.offensive & a.size > b.size & b.hitpoints>0)
				levelEH = 26;	
			else
				levelEH = 27;
			
			// Integer halving applies here too, so a score of 1 becomes 0.
			if(b.stress_level > 3)
				levelEH /= 2;
			
			return  levelEH;
			 
		}
		
		
	}

}
