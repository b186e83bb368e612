package garraRen;
import java.awt.event.ActionListener;
import java.util.Random;
import javax.swing.JPanel;

public class HoplitelInBox extends JPanel {



Hoplite [] m_hoplite;
Hoplite [] b_hoplite;
Enomotarch[] m_enomotarch;
Enomotarch[] b_enomotarch;
Random generator=new Random();
int levelEE=1;
public int hoplite_number_m=94;
public int hoplite_number_b=94;
public int Enomotarch_number_m=5;
public int Enomotarch_number_b=10;
int size;
public double m_average_stress;
public double b_average_stress;
public int m_Average_SCV=0;
public int b_Average_SCV=0;


   class TimerAction implements ActionListener {

 
 


	
 /**
  * Levels 1 to 27 come from comparing g1 with g2 on size, then defensive, then offensive value.
  * Each comparison scores 0 for less, 1 for equal and 2 for greater, and level = 9*size +
  * 3*defensive + offensive + 1. For example, equal size, greater defensive and less offensive
  * gives 9 + 6 + 0 + 1 = 16.
  */
 public int threat_level(Enomotarch g1, Enomotarch g2) {
	 
	 //g1 - the replacement
	 //g2 - the enomotarch being compared against
	 //if g2 is dead, EE level is 0
	 //otherwise the level depends on how g1 compares with g2 in
	 //defensive value, offensive value and size
	 //a stressed g2 halves the level
	 
	 if (g2.hitpoints<=0)
	 {
		 levelEE=0;
	 }
	 else
	 if  (((g1.defensive<g2.defensive)& (g1.offensive<g2.offensive) &   (g1.size<g2.size)& (g2.hitpoints>0)))
	 {levelEE=1; }
	 else if (((g1.defensive<g2.defensive) & (g1.offensive==g2.offensive) & (g1.size<g2.size) & (g2.hitpoints>0)))
	 {
		 levelEE=2;
	 }
	 else if (((g1.defensive<g2.defensive) & (g1.offensive>g2.offensive) & (g1.size<g2.size) & (g2.hitpoints>0)))
	 {
		 levelEE=3;
	 }
	 else if (((g1.defensive==g2.defensive) & (g1.offensive<g2.offensive) & (g1.size<g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=4;
	 }
	 else if (((g1.defensive==g2.defensive) & (g1.offensive==g2.offensive) & (g1.size<g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=5;
	 }
	 else if (((g1.defensive==g2.defensive) & (g1.offensive>g2.offensive) & (g1.size<g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=6;
	 }
	 else if (((g1.defensive>g2.defensive) & (g1.offensive<g2.offensive) & (g1.size<g2.size) & (g2.hitpoints>0)))
	 {
		 levelEE=7;
	 }
	 else if (((g1.defensive>g2.defensive) & (g1.offensive==g2.offensive) & (g1.size<g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=8;
	 }
	 else if (((g1.defensive>g2.defensive) & (g1.offensive>g2.offensive) & (g1.size<g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=9;
	 }
	 else if  ((( g1.defensive<g2.defensive)& (g1.offensive<g2.offensive) &  (g1.size==g2.size)& (g2.hitpoints>0)))
	 {levelEE=10; }
     else if (((g1.defensive<g2.defensive) & (g1.offensive==g2.offensive) & (g1.size==g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=11;
	 }
	 else if (((g1.defensive<g2.defensive) & (g1.offensive>g2.offensive) & (g1.size==g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=12;
	 }
	 else if (((g1.defensive==g2.defensive) & (g1.offensive<g2.offensive) & (g1.size==g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=13;
	 }
	 else if (((g1.defensive==g2.defensive) & (g1.offensive==g2.offensive) & (g1.size==g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=14;
	 }
	 else if (((g1.defensive==g2.defensive) & (g1.offensive>g2.offensive) & (g1.size==g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=15;
	 }
	 else if (((g1.defensive>g2.defensive) & (g1.offensive<g2.offensive) & (g1.size==g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=16;
	 }
	 else if (((g1.defensive>g2.defensive) & (g1.offensive==g2.offensive) & (g1.size==g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=17;
	 }
	 else if (((g1.defensive>g2.defensive) & (g1.offensive>g2.offensive) & (g1.size==g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=18;
	 }
	 else
	 if  (((g1.defensive<g2.defensive)& (g1.offensive<g2.offensive) &   (g1.size>g2.size)& (g2.hitpoints>0)))
	 {levelEE=19; }
	 else if (((g1.defensive<g2.defensive) & (g1.offensive==g2.offensive) & (g1.size>g2.size) & (g2.hitpoints>0)))
	 {
		 levelEE=20;
	 }
	 else if (((g1.defensive<g2.defensive) & (g1.offensive>g2.offensive) & (g1.size>g2.size) & (g2.hitpoints>0)))
	 {
		 levelEE=21;
	 }
	 else if (((g1.defensive==g2.defensive) & (g1.offensive<g2.offensive) & (g1.size>g2.size)& (g2.hitpoints>0)))            
	 {
		 levelEE=22;
	 }
	 else if (((g1.defensive==g2.defensive) & (g1.offensive==g2.offensive) & (g1.size>g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=23;
	 }
	 else if (((g1.defensive==g2.defensive) & (g1.offensive>g2.offensive) & (g1.size>g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=24;
	 }
	 else if (((g1.defensive>g2.defensive) & (g1.offensive<g2.offensive) & (g1.size>g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=25;
	 }
	 else if (((g1.defensive>g2.defensive) & (g1.offensive==g2.offensive) & (g1.size>g2.size)& (g2.hitpoints>0)))
	 {
		 levelEE=26;
	 }
	 else 
	 {
		 // Reached only when g1 is greater than g2 in all three values, since every other
		 // combination is tested above.
		 levelEE=27;   // highest threat level
	 }
	 // Integer halving rounds down, so 27 becomes 13 and 1 becomes 0; a dead g2 stays at 0.
	 if (g2.stress_level>3) {levelEE=levelEE/2;}
// The result is also left in the shared field levelEE, so the next call overwrites it.
return levelEE;
	 
 }
 
 public double RandomService()
 {
	double gt=1 +( generator.nextDouble()*6);
	//random value in [1, 7)
 	return gt; 
 }
 
 public int m_average_scv() //average social cohesion value of the m side's units with stress below 4
 {
	 int m_number_of_hoplites_left=0;
	 int m_number_of_m_enomotarch_left=0;
	 int m_total_remaining=0;
	 int sum1=0;
	 int sum2=0;
	 // Counting starts at index 1, so element 0 never contributes to the sum or the count.
	 for (int i=1;i<hoplite_number_m;i++)
	 {
		if (m_hoplite[i].stress_level<4) {
			sum1=sum1 + m_hoplite[i].social_cohesion_value;
			m_number_of_hoplites_left++;
		}
	 }
	 for (int i=1;i<Enomotarch_number_m;i++)
	 {
		if (m_enomotarch[i].stress_level<4) {
			sum2=sum2 + m_enomotarch[i].social_cohesion_value;
			m_number_of_m_enomotarch_left++;
		}
	 }
	 m_total_remaining=m_number_of_m_enomotarch_left + m_number_of_hoplites_left;
	 // With no unit under stress 4 the divisor becomes 1, so the average is 0 instead of an
	 // integer division by zero.
	 if (m_total_remaining<=0) m_total_remaining=1;
	 // Integer division truncates, so a sum of 17 over 4 units gives 4; the result is also kept in
	 // m_Average_SCV.
	 m_Average_SCV=(sum1+sum2)/m_total_remaining;
	return m_Average_SCV; 
 }
 public int b_average_scv() //average social cohesion value of the b side's units with stress below 4
 {
	 int b_number_of_hoplites_left=0;
	 int b_number_of_b_enomotarch_left=0;
	 int b_total_remaining=0;
	 int sum1=0;
	 int sum2=0;
	 for (int i=1;i<hoplite_number_b;i++)
	 {
		if (b_hoplite[i].stress_level<4) {
			sum1=sum1 + b_hoplite[i].social_cohesion_value;
			b_number_of_hoplites_left++;
		}
	 }
	 for (int i=1;i<Enomotarch_number_b;i++)
	 {
		if (b_enomotarch[i].stress_level<4) {
			sum2=sum2 + b_enomotarch[i].social_cohesion_value;
			b_number_of_b_enomotarch_left++;
		}
	 }
	 b_total_remaining=b_number_of_b_enomotarch_left + b_number_of_hoplites_left;
	 // Same guard as the m side: no unit under stress 4 gives an average of 0.
	 if (b_total_remaining<=0) b_total_remaining=1;
	 b_Average_SCV=(sum1+sum2)/b_total_remaining;
	return b_Average_SCV; 
 }
 
 public double b_average_stress()
  {
 	int b_number_of_hoplites_left=0;
	int b_number_of_b_enomotarch_left=0;
	int b_total_remaining=0;
	double stresssum1=0;
	double stresssum2=0;
	for (int i=1;i<hoplite_number_b;i++)
	{
		// Heart rate is the value summed as stress here.
		stresssum1=stresssum1+b_hoplite[i].heart_rate;
	}
	for (int i=1;i<Enomotarch_number_b;i++)
	{
		stresssum2=stresssum2+b_enomotarch[i].heart_rate;
	}
	b_average_stress=(stresssum1 +stresssum2)/(hoplite_number_b + Enomotarch_number_b);
	return b_average_stress;
 }
 public double m_average_stress()
 {
	int b_number_of_hoplites_left=0;
	int b_number_of_b_enomotarch_left=0;
	int b_total_remaining=0;
	double stresssum1=0;
	double stresssum2=0;
	for (int i=1;i<hoplite_number_m;i++)
	{
		stresssum1=stresssum1+m_hoplite[i].heart_rate;
	}
	for (int i=1;i<Enomotarch_number_m;i++)
	{
		stresssum2=stresssum2+m_enomotarch[i].heart_rate;
	}
	m_average_stress=(stresssum1 +stresssum2)/(hoplite_number_m + Enomotarch_number_m);
return m_average_stress;
 }

 
 
 
 public boolean Life_check(Hoplite h1) {
	 
	 if (h1.hitpoints>0) {return true;}
	 
	return false;
	 
 }
 public boolean Death_check(Hoplite h1) {
	 
	 // A hoplite at exactly 0 hitpoints fails both this check and Life_check.
	 if (h1.hitpoints<0) {return true;}
	 
	return false;
	 
 }
	     

	
    
   }
  
  }
