package garraRen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

/**
 * Panel holding two opposing sides, m and b, each made of hoplites and enomotarchs. The counts
 * below bound every loop, and index 0 of each array is never visited.
 */
public class HoplitelInBox extends JPanel {

	Hoplite [] m_hoplite;
	Hoplite [] b_hoplite;

	Enomotarch [] m_enomotarch;
	Enomotarch [] b_enomotarch;

	
	public double m_Velocityx = 1;

	public double b_Velocityx = -1;

	String hit_location = null;
	
	private double m_distance_change;//m and b mark the two opposing sides
	private double b_distance_change;//m and b mark the two opposing sides
	
	public double m_time_to_react;
	public double b_time_to_react;
	/**
	 * Each array must hold at least this many entries, because loops read indices 1 to count minus
	 * 1. For example, 94 means entries 1 to 93.
	 */
	public int hoplite_number_m= 94;
	public int hoplite_number_b= 94;
	public int Enomotarch_number_m= 5;
	public int Enomotarch_number_b= 10;
	public int damage=0;
	private int distanceEH; //distance from enomotarch to hopite
	private int distanceHH;
	private int distanceEE;
	
class TimerAction implements ActionListener{

	
	/**
	 * These shadow the outer fields of the same name, so handleTimetoreact writes its b and time
	 * values here. The outer m_time_to_react and b_time_to_react stay untouched.
	 */
	private double b_distance_change;//m and b mark the two opposing sides
	private double m_time_to_react;
	private double b_time_to_react;


	
	
	public int Calculate_damage(){
		int stress=0;
		// Math.random() is in [0,1), so this roll is 1 to 100.
		int percent_chance_to_hit= 1+ (int) (Math.random() * 100);
		int hit_enhancement=30;// general avg chance
		int experience=0;
		int hit_location_number=0;
		int is_hit=0; //hit of not hit

		
		// Each loop overwrites experience and stress rather than summing. A level outside the
		// listed values keeps the previous value. The four loops run in this order, so matching
		// units in later loops decide the final pair.
		for(int i =1;i< Enomotarch_number_m; i++)
		{
			if (m_enomotarch[i].experience_level==6)
				experience=20;
			if (m_enomotarch[i].experience_level==5)
				experience=15;
			if (m_enomotarch[i].experience_level==4)
				experience=10;
			if (m_enomotarch[i].experience_level==3)
				experience=5;
			if (m_enomotarch[i].experience_level==2)
				experience=2;
			if (m_enomotarch[i].experience_level==1)
				experience=0;
			if (m_enomotarch[i].stress_level==5)
				stress=0;
			if (m_enomotarch[i].stress_level==4)
				stress=-10;
			if (m_enomotarch[i].stress_level==3)
				stress=5;
			if (m_enomotarch[i].stress_level==2)
				stress=30;
			if (m_enomotarch[i].stress_level==1)
				stress=2;
		}
		
		for(int i =1;i< hoplite_number_b; i++)
		{
			if (b_hoplite[i].experience_level==6)
				experience=20;
			if (b_hoplite[i].experience_level==5)
				experience=15;
			if (b_hoplite[i].experience_level==4)
				experience=10;
			if (b_hoplite[i].experience_level==3)
				experience=5;
			if (b_hoplite[i].experience_level==2)
				experience=2;
			if (b_hoplite[i].experience_level==1)
				experience=0;
			if (b_hoplite[i].stress_level==5)
				stress=0;
			if (b_hoplite[i].stress_level==4)
				stress=-10;
			if (b_hoplite[i].stress_level==3)
				stress=5;
			if (b_hoplite[i].stress_level==2)
				stress=30;
			if (b_hoplite[i].stress_level==1)
				stress=2;
		}
		
		for(int i =1;i< Enomotarch_number_b; i++)
		{
			if (b_enomotarch[i].experience_level==6)
				experience=20;
			if (b_enomotarch[i].experience_level==5)
				experience=15;
			if (b_enomotarch[i].experience_level==4)
				experience=10;
			if (b_enomotarch[i].experience_level==3)
				experience=5;
			if (b_enomotarch[i].experience_level==2)
				experience=5;
			if (b_enomotarch[i].experience_level==1)
				experience=0;
			if (b_enomotarch[i].stress_level==5)
				stress=0;
			if (b_enomotarch[i].stress_level==4)
				stress=-10;
			if (b_enomotarch[i].stress_level==3)
				stress=5;
			if (b_enomotarch[i].stress_level==2)
				stress=30;
			if (b_enomotarch[i].stress_level==1)
				stress=2;
		}
		
		for(int i =1;i< hoplite_number_m; i++)
		{
			if (m_hoplite[i].experience_level==6)
				experience=20;
			if (m_hoplite[i].experience_level==5)
				experience=15;
			if (m_hoplite[i].experience_level==4)
				experience=10;
			if (m_hoplite[i].experience_level==3)
				experience=5;
			if (m_hoplite[i].experience_level==2)
				experience=2;
			if (m_hoplite[i].experience_level==1)
				experience=0;
			if (m_hoplite[i].stress_level==5)
				stress=0;
			if (m_hoplite[i].stress_level==4)
				stress=-10;
			if (m_hoplite[i].stress_level==3)
				stress=5;
			if (m_hoplite[i].stress_level==2)
				stress=30;
			if (m_hoplite[i].stress_level==1)
				stress=2;
		}
		
		// Example: base 30, experience 15 and stress 30 give 75. Because the test is strict, rolls
		// 1 to 74 hit, a 74% chance.
		hit_enhancement+=experience + stress;
		
		is_hit= percent_chance_to_hit<hit_enhancement ? 1:0;
		
		if(is_hit==1)
		{
			// The result is 1 to 10. On a miss it stays 0, which selects the miss branch below.
			hit_location_number= 1+ (int) (Math.random() * 10);
		}
		
		if(hit_location_number<=0)
		{
			damage=0;
			hit_location="miss";
		}
		if(hit_location_number==1)
		{
			// Head damage is 10 to 29.
			damage=10+  (int) (Math.random() * 20);
			hit_location="head";
		}
		if(hit_location_number==2)
		{
			// Chest and abdomen damage is 5 to 14.
			damage=5+  (int) (Math.random() * 10);
			hit_location="chest";
		}
		if(hit_location_number==3)
		{
			damage=5+  (int) (Math.random() * 10);
			hit_location="chest";
		}
		if(hit_location_number==4)
		{
			damage=5+  (int) (Math.random() * 10);
			hit_location="abdomen";
		}
		if(hit_location_number==5)
		{
			// Arm damage is 2 to 6.
			damage=2+  (int) (Math.random() * 5); 
			hit_location="left arm";
		}
		if(hit_location_number==6)
		{
			damage=2+  (int) (Math.random() * 5);
			hit_location="right arm";
		}
		if(hit_location_number==7)
		{
			// Damage is 1 to 5 here and 1 to 2 for locations 8 to 10.
			damage=1+ (int) (Math.random() * 5);
			hit_location="left leg";
		}
		if(hit_location_number==8)
		{
			damage=1+ (int) (Math.random() * 2);
			hit_location="left leg";
		}
		if(hit_location_number==9)
		{
			damage=1+ (int) (Math.random() * 2);
			hit_location="right leg";
		}
		if(hit_location_number==10)
		{
			damage=1+ (int) (Math.random() * 2);
			hit_location="right leg";
		}

		// damage and hit_location are outer panel fields, so the last result also remains readable
		// there.
		return damage;
	}
	public void handleMalevolence(){
		double old_distance = 0; 
		double new_distance = 0;
		
		for(int i=1;i<Enomotarch_number_b;i++){
			for(int j=1;j<Enomotarch_number_m;j++){
				sight(b_enomotarch[i],m_enomotarch[j]);
				distanceHH(b_enomotarch[i],m_enomotarch[j]);
				// new_distance is never reset, so each comparison uses the previous pair's
				// distance, even across loops. The very first comparison is against 0.
				old_distance=new_distance;
				new_distance=distanceEE(b_enomotarch[i],m_enomotarch[j]);
				// A single & evaluates both operands, so sight runs again here whatever the
				// distance test gives.
				if(sight(b_enomotarch[i],m_enomotarch[j]) & new_distance<old_distance)
				{b_enomotarch[i].malevolence  = 1;}
			}
		}
			
		for(int i=1;i<Enomotarch_number_m;i++){
			for(int j=1;j<Enomotarch_number_b;j++){
				sight(m_enomotarch[i],b_enomotarch[j]);
				distanceHH(m_enomotarch[i],b_enomotarch[j]);
				old_distance=new_distance;
				new_distance=distanceEE(m_enomotarch[i],b_enomotarch[j]); 
				if(sight(m_enomotarch[i],b_enomotarch[j]) & new_distance<old_distance)
				{m_enomotarch[i].malevolence  = 1;}
			}
		}		
			
		for(int i=1;i<Enomotarch_number_m;i++){
			for(int j=1;j<hoplite_number_b;j++){
				sight(m_enomotarch[i],b_hoplite[j]);
				distanceHH(m_enomotarch[i],b_hoplite[j]);
				old_distance=new_distance;
				new_distance=distanceEH(m_enomotarch[i],b_hoplite[j]); 
				if(sight(m_enomotarch[i],b_hoplite[j]) & new_distance<old_distance)
				{m_enomotarch[i].malevolence  = 1;}
			}
		}
		for(int i=1;i<Enomotarch_number_b;i++){
			for(int j=1;j<hoplite_number_m;j++){
				sight(b_enomotarch[i],m_hoplite[j]);
				distanceHH(b_enomotarch[i],m_hoplite[j]);
				old_distance=new_distance;
				new_distance=distanceEH(b_enomotarch[i],m_hoplite[j]); 
				if(sight(b_enomotarch[i],m_hoplite[j]) & new_distance<old_distance)
				{b_enomotarch[i].malevolence  = 1;}
			}
		}
			
		for(int i=1;i<hoplite_number_m;i++){
			for(int j=1;j<hoplite_number_b;j++){
				sight(m_hoplite[i],b_hoplite[j]);
				distanceHH(m_hoplite[i],b_hoplite[j]);
				old_distance=new_distance;
				new_distance=distanceHH(m_hoplite[i],b_hoplite[j]); 
				if(sight(m_hoplite[i],b_hoplite[j]) & new_distance<old_distance)
				{m_hoplite[i].malevolence  = 1;}
			}
		}	
			
		for(int i=1;i<hoplite_number_b;i++){
			for(int j=1;j<hoplite_number_m;j++){
				sight(b_hoplite[i],m_hoplite[j]);
				distanceHH(b_hoplite[i],m_hoplite[j]);
				old_distance=new_distance;
				new_distance=distanceHH(b_hoplite[i],m_hoplite[j]); 
				if(sight(b_hoplite[i],m_hoplite[j]) & new_distance<old_distance)
				{b_hoplite[i].malevolence  = 1;}
			}	
		}
		}
	
	public void handleMove(){
		for(int i =1; i<Enomotarch_number_b; i++)
		{
			// Bounds are refreshed from the current panel size on every call, before move and
			// stress.
			b_enomotarch[i].setBounds(getWidth(), getHeight());
			b_enomotarch[i].move();
			b_enomotarch[i].stress();
		}
		
		for(int i =1; i<Enomotarch_number_m; i++)
		{
			m_enomotarch[i].setBounds(getWidth(), getHeight());
			m_enomotarch[i].move();
			m_enomotarch[i].stress();
		}
		for(int i =1; i<hoplite_number_b; i++)
		{
			b_hoplite[i].setBounds(getWidth(), getHeight());
			b_hoplite[i].move();
			b_hoplite[i].stress();
		}
		for(int i =1; i<hoplite_number_m; i++)
		{
			m_hoplite[i].setBounds(getWidth(), getHeight());
			m_hoplite[i].move();
			m_hoplite[i].stress();
		}
	}
	public void handleTimetoreact(){
		for(int i =1;i< Enomotarch_number_m; i++)
		{
			for(int j =1;j<hoplite_number_b; j++)
			{
				m_distance_change=m_enomotarch[i].getCenterX()-b_hoplite[j].getCenterX();
					// If the hoplite's stress_level is 4 or more, the time from the previous pair
					// is reused.
					if(b_hoplite[j].stress_level<4)
					{
						// Example: a gap of 300 at velocity 1 gives 300/30/10 = 1.0. Velocity 0
						// divides by zero in double arithmetic and yields Infinity, or NaN for a
						// zero gap.
						m_time_to_react=Math.abs(m_distance_change/30/(Math.abs(m_Velocityx)*10));
					}
				// This is assigned once per opposing unit, so the value from the last j stands.
				m_enomotarch[i].Reaction_time=m_time_to_react;
			}
		}
		for(int i =1;i< Enomotarch_number_b; i++)
		{
			for(int j =1;j< hoplite_number_m; j++)
			{
				b_distance_change=b_enomotarch[i].getCenterX()-m_hoplite[j].getCenterX();
					if(m_hoplite[j].stress_level<4)
				{
						b_time_to_react=Math.abs(b_distance_change/30/(Math.abs(b_Velocityx)*10));
				}
				b_enomotarch[i].Reaction_time=b_time_to_react;
			}
		}
		for(int i =1;i< hoplite_number_m; i++)
		{
			for(int j =1;j< hoplite_number_b; j++)
			{
				m_distance_change=m_hoplite[i].getCenterX()-b_hoplite[j].getCenterX();
					if(m_hoplite[j].stress_level<4)
				{
					m_time_to_react=Math.abs(m_distance_change/30/(Math.abs(m_Velocityx)*10));
				}
				m_hoplite[i].Reaction_time=m_time_to_react;
			}
		}
		for(int i =1;i< hoplite_number_b; i++)
		{
			for(int j =1;j< hoplite_number_m; j++)
			{
				b_distance_change=b_hoplite[i].getCenterX()-m_hoplite[j].getCenterX();
				if(m_hoplite[j].stress_level<4)
				{
					b_time_to_react=Math.abs(b_distance_change/30/(Math.abs(b_Velocityx)*10));
				}
				b_hoplite[i].Reaction_time=b_time_to_react;
			}
		}
}
	public void actionPerformed(ActionEvent e){
	}
}

}
