package garraRen;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JPanel;
import javax.swing.Timer;

@SuppressWarnings("serial")
public class HoplitelInBox extends JPanel {

	/**
	 * Slot 0 is never drawn, since every loop starts at 1. Each array needs length of at least its
	 * count field.
	 */
	Hoplite m_hoplite[];
	Hoplite b_hoplite[];
	
	Enomotarch m_enomotarch[];
	Enomotarch b_enomotarch[];
    
	/**
	 * Hoplites use rows and columns 1 to hoplite_number-1. Enomotarch i sits at index
	 * hoplite_number+i, and a value of 1 means the pair is linked. With 94 hoplites and 5
	 * enomotarchs the highest index read is 98, so the matrix needs at least 99 rows and columns.
	 * The b side with 10 enomotarchs needs 104.
	 */
	int m_unit_cohesion_matrix[][];
	int b_unit_cohesion_matrix[][];
	
    /**
     * Every distance test in TimerAction overwrites these shared fields, so they only hold the
     * values from the most recently tested pair.
     */
    public double distance,deltadistance,currentdistance,olddistance;
	public boolean bond,collide;
	public double distancex,Distance;
    private Timer      m_timer;
    public int hoplite_number_m = 94;
    public int hoplite_number_b = 94;
    public int Enomotarch_number_m = 5;
    public int Enomotarch_number_b = 10;
    public double Distance_delta = 0;
	private int    distanceEH,distanceHH,distanceHE,distanceEE;
    public int timeclick;

public void setAnimation(boolean turnOnOff)
{
    if (turnOnOff)
        m_timer.start();
    else
        m_timer.stop();
}





public void paintComponent(Graphics g) 
{
	Graphics2D	g2	=	(Graphics2D)	g;	
    // Clear the panel.
	
    super.paintComponent(g);
	
	// The scale applies to all later drawing. A hoplite at (100,50) lands at (280,140), and the
	// size 3 font renders about 8.4 pixels high.
	g2.scale(2.8,2.8);
	Font font = new Font("Arial", Font.PLAIN, 3);

    g.setFont(font);
    
	//display phalanx
	for (int i=1; i < hoplite_number_m; i++)
	{
		m_hoplite[i].paint(g);
		

		
		// The colour is set after paint, so each label is red whatever colour paint left behind.
		g.setColor(Color.red);
        
		// hoplite number with hitpoints, offensive/defensive factors and social cohesion value
		g.drawString(Integer.toString(i) + "-" + m_hoplite[i].getHitpoints() + "-" + m_hoplite[i].offensive + "-" + m_hoplite[i].defensive + "-" + m_hoplite[i].social_cohesion_value,m_hoplite[i].getX()-5,m_hoplite[i].getY()-2);
    }

	for (int i=1; i < hoplite_number_b; i++)
	{
		b_hoplite[i].paint(g);
		

		g.setColor(Color.blue);

		// hoplite number with hitpoints, offensive/defensive factors and social cohesion value
		g.drawString(Integer.toString(i) + "-" + b_hoplite[i].getHitpoints() + "-" + b_hoplite[i].offensive + "-" + b_hoplite[i].defensive + "-" + b_hoplite[i].social_cohesion_value,b_hoplite[i].getX()-5,b_hoplite[i].getY()-2);
        
	}


	/*-------------------------------------------------------------------------------------
	Enomotarch data display code.
	-------------------------------------------------------------------------------------*/



	for (int i=1; i < Enomotarch_number_m; i++)
	{
		m_enomotarch[i].paint(g);
		

		
		g.setColor(Color.red);
		
		// enomotarch number with hitpoints, offensive/defensive factors and social cohesion value
		g.drawString("m" + i + "-" + m_enomotarch[i].getHitpoints() + "-" + m_enomotarch[i].offensive + "-" + m_enomotarch[i].defensive + "-" + m_enomotarch[i].social_cohesion_value,m_enomotarch[i].getX()-5,m_enomotarch[i].getY()-2);
        
	}


	for (int i=1; i < Enomotarch_number_b; i++)
	{
		b_enomotarch[i].paint(g);
		

		
		g.setColor(Color.blue);
		
		// enomotarch number with hitpoints, offensive/defensive factors and social cohesion value
		g.drawString("b" + i + "-" + b_enomotarch[i].getHitpoints() + "-" + b_enomotarch[i].offensive + "-" + b_enomotarch[i].defensive + "-" + b_enomotarch[i].social_cohesion_value,b_enomotarch[i].getX()-5,b_enomotarch[i].getY()-2);
        
	}
	// END OF ENOMOTARCH DATA DISPLAY CODE.



	// DRAW COHESION LINES
    g.setColor(Color.black);
	for (int i=1; i < Enomotarch_number_m; i++)
	{
		for (int j=1; j < hoplite_number_m; j++)
		{
		g.setColor(Color.black);
		if (m_unit_cohesion_matrix[hoplite_number_m + i][hoplite_number_m] == 1)
	    g.drawLine((int) m_enomotarch[i].getCenterX(),(int) m_enomotarch[i].getCenterY(),(int) m_hoplite[j].getCenterX(),(int) m_hoplite[j].getCenterY());
		}
	}    

	for (int i=1; i < Enomotarch_number_b; i++)
	{
		for (int j=1; j < hoplite_number_b; j++)
		{
		g.setColor(Color.white);
		if (b_unit_cohesion_matrix[hoplite_number_b + i][hoplite_number_b] == 1)
	    g.drawLine((int) b_enomotarch[i].getCenterX(),(int) b_enomotarch[i].getCenterY(),(int) b_hoplite[j].getCenterX(),(int) b_hoplite[j].getCenterY());
		}
	}    

	for (int i=1; i < Enomotarch_number_m; i++)
	{
		for (int j=1; j < Enomotarch_number_m; j++)
		{
		g.setColor(Color.black);
		if (m_unit_cohesion_matrix[hoplite_number_m + i][hoplite_number_m + j] == 1)
	    g.drawLine((int) m_enomotarch[i].getCenterX(),(int) m_enomotarch[i].getCenterY(),(int) m_enomotarch[j].getCenterX(),(int) m_enomotarch[j].getCenterY());
		}
	}    

	for (int i=1; i < Enomotarch_number_b; i++)
	{
		for (int j=1; j < Enomotarch_number_b; j++)
		{
		g.setColor(Color.white);
		if (b_unit_cohesion_matrix[hoplite_number_b + i][hoplite_number_b + j] == 1)
	    g.drawLine((int) b_enomotarch[i].getCenterX(),(int) b_enomotarch[i].getCenterY(),(int) b_enomotarch[j].getCenterX(),(int) b_enomotarch[j].getCenterY());
		}
	}    
	
	for (int i=1; i < Enomotarch_number_m; i++)
	{
		for (int j=1; j < hoplite_number_m; j++)
		{
		g.setColor(Color.black);
		if (m_unit_cohesion_matrix[hoplite_number_m + i][j] == 1)
	    g.drawLine((int) m_enomotarch[i].getCenterX(),(int) m_enomotarch[i].getCenterY(),(int) m_hoplite[j].getCenterX(),(int) m_hoplite[j].getCenterY());
		}
	}    

	for (int i=1; i < Enomotarch_number_b; i++)
	{
		for (int j=1; j < hoplite_number_b; j++)
		{
		g.setColor(Color.white);
		if (b_unit_cohesion_matrix[hoplite_number_b + i][j] == 1)
	    g.drawLine((int) b_enomotarch[i].getCenterX(),(int) b_enomotarch[i].getCenterY(),(int) b_hoplite[j].getCenterX(),(int) b_hoplite[j].getCenterY());
		}
	}    

	for (int i=1; i < hoplite_number_m; i++)
	{
		for (int j=1; j < hoplite_number_m; j++)
		{
		g.setColor(Color.black);
		if (m_unit_cohesion_matrix[i][j] == 1)
		g.drawLine((int) m_hoplite[i].getCenterX(),(int) m_hoplite[i].getCenterY(),(int) m_hoplite[j].getCenterX(),(int) m_hoplite[j].getCenterY());
		}
	}    

    for (int i=1; i < hoplite_number_b; i++)
	{
		for (int j=1; j < hoplite_number_b; j++)
		{
		g.setColor(Color.white);
		if (b_unit_cohesion_matrix[i][j] == 1)
		g.drawLine((int) b_hoplite[i].getCenterX(),(int) b_hoplite[i].getCenterY(),(int) b_hoplite[j].getCenterX(),(int) b_hoplite[j].getCenterY());
		}
	}    

}

/**
 * An inner class, so it reads and writes the panel's fields directly. Each tick runs the steps
 * below in this fixed order.
 */
class TimerAction implements ActionListener 
{
	private double distance_change,b_distance_change,m_time_to_react,b_time_to_react,test23;
	private int r,g;
	private double factor2;



	public void actionPerformed(ActionEvent e)
	{
	   // advance the simulation clock
       timeclick++;  	
		
	   // redraw the board
	    repaint(); 
		
	    // print status information
        print_stuff();
		
	    //computation of random number set 
        RandomService();
	    handleBond();
		//calculate cohesion for all men on the game board 	
        Calculate_Cohesion();	
		
		
		handleCommnad();
		
        //calculate sight 
	    handleSight();
	
		
	    handleMalevolence();
	    
		
		//determine the threat level
	    HandleThreatlevel();
	    
		
       
        //calculate time to react 
	    handleTimetoreact();
	    
		
 	    //move
	    handleMove();

		
	    //collision  
	    handleCollision();
	    
	    
        //fight
	    handleFight();
	    
		
	    // propagation of death
	    Handle_life_and_death();
	    
		
	    othismos();
	
		
		// count the men that rout
		count_rout();	
	
	}

public double distanceHH(Hoplite h1,Hoplite h2)
{
			// Euclidean distance between centres. Centres at (0,0) and (3,4) give 5, and the
			// result is the same with the arguments swapped.
			double dxHH = h1.getCenterX() - h2.getCenterX();
			double dyHH = h1.getCenterY() - h2.getCenterY();
			double distancexHH = Math.sqrt(dxHH*dxHH+dyHH*dyHH);
			double distanceHH;
			distanceHH=distancexHH;
			return(distanceHH);
}
public double distanceEH(Enomotarch h1, Hoplite h2)
{
				double dxEH = h1.getCenterX() - h2.getCenterX();
				double dyEH = h1.getCenterY() - h2.getCenterY();
				double distancexEH = Math.sqrt(dxEH*dxEH+dyEH*dyEH);
				double distanceEH;
				distanceEH=distancexEH;
				return(distanceEH);
}
public double distanceHE(Hoplite h1,Enomotarch h2)
{
			double dxHE = h1.getCenterX() - h2.getCenterX();
			double dyHE = h1.getCenterY() - h2.getCenterY();
			double distancexHE = Math.sqrt(dxHE*dxHE+dyHE*dyHE);
			double distanceHE;
			distanceHE=distancexHE;
			return(distanceHE);
}
public double distanceEE(Enomotarch h1,Enomotarch h2)
{
			double dxEE =  h1.getCenterX() - h2.getCenterX();
			double dyEE = h1.getCenterY() - h2.getCenterY();
			double distancexEE =Math.sqrt(dxEE * dxEE + dyEE * dyEE);
			double distanceEE;
			distanceEE=distancexEE;
			return(distanceEE);
}
public boolean collide(Hoplite c1, Hoplite c2)
{
   
    distance = distanceHH(c1,c2);
	// The plain & and | evaluate every operand. A pair collides when it is closer than either
	// diameter plus 5, both have hitpoints above 0 and both have stress_level below 4.
	if ( ( (distance < c1.DIAMETER+5 |distance < c2.DIAMETER+5  ) & (c1.hitpoints > 0 & c2.hitpoints > 0) & (c1.stress_level <4 & c2.stress_level <4) ) )
	 {
	   return true;
	 }
    return false;
}
public boolean collide(Enomotarch c1, Hoplite c2)
{
   
    distance = distanceEH(c1,c2);
	if ( ( (distance < c1.DIAMETER+5 |distance < c2.DIAMETER+5  ) & (c1.hitpoints > 0 & c2.hitpoints > 0) & (c1.stress_level <4 & c2.stress_level <4) ) )
	 {
	   return true;
	 }
    return false;
}
public boolean collide(Hoplite c1, Enomotarch c2)
{
   
    distance = distanceHE(c1,c2);
	if ( ( (distance < c1.DIAMETER+5 |distance < c2.DIAMETER+5  ) & (c1.hitpoints > 0 & c2.hitpoints > 0) & (c1.stress_level <4 & c2.stress_level <4) ) )
	 {
	   return true;
	 }
    return false;
}
public boolean collide(Enomotarch c1, Enomotarch c2)
{
   
    distance = distanceEE(c1,c2);
	if ( ( (distance < c1.DIAMETER+5 |distance < c2.DIAMETER+5  ) & (c1.hitpoints > 0 & c2.hitpoints > 0) & (c1.stress_level <4 & c2.stress_level <4) ) )
	 {
	   return true;
	 }
    return false;
}
public boolean bond(Hoplite b1, Hoplite b2)
{

		distancex = distanceHH(b1,b2);
		// A bond needs centres closer than 25, both units alive and both stress levels below 4.
		if ( (distancex < 25) & (b1.hitpoints > 0) & (b2.hitpoints > 0) & (b1.stress_level <4) & (b2.stress_level <4) )
		 {
		   return true;
		 }
		return false;
}
public boolean bond(Enomotarch b1, Hoplite b2)
{

		distancex =distanceEH(b1,b2);
		if ( (distancex < 25) & (b1.hitpoints > 0) & (b2.hitpoints > 0) & (b1.stress_level <4) & (b2.stress_level <4) )
		 {
		   return true;
		 }
		return false;
}
public boolean bond(Hoplite b1, Enomotarch b2)
{

		distancex = distanceHE(b1,b2);
		if ( (distancex < 25) & (b1.hitpoints > 0) & (b2.hitpoints > 0) & (b1.stress_level <4) & (b2.stress_level <4) )
		 {
		   return true;
		 }
		return false;
}
public boolean bond(Enomotarch b1, Enomotarch b2)
{

		distancex = distanceEE(b1,b2);
		if ( (distancex < 25) & (b1.hitpoints > 0) & (b2.hitpoints > 0) & (b1.stress_level <4) & (b2.stress_level <4) )
		 {
		   return true;
		 }
		return false;
}
public boolean commnadbond(Enomotarch b1, Hoplite b2)
{

		distancex = distanceEH(b1,b2);
		// Same as bond but with a reach of 50, and only from an enomotarch to a hoplite.
		if ( (distancex < 50) & (b1.hitpoints > 0) & (b2.hitpoints > 0) & (b1.stress_level <4) & (b2.stress_level <4) )
		 {
		   return true;
		 }
		return false;
}
public boolean foe_death_links(Hoplite b1, Hoplite b2)
{

		distancex = distanceHH(b1,b2);
		// Only b1's diameter sets the range, so swapping the arguments can change the result when
		// the diameters differ. Hitpoints are not checked, so dead units still link.
		if ( (distancex <  (b1.DIAMETER + 20) ))
		 {
		   return true;
		 }
		return false;
}
public boolean foe_death_links(Enomotarch b1, Hoplite b2)
{

		distancex = distanceEH(b1,b2);
		if ( (distancex <  (b1.DIAMETER + 20) ))
		 {
		   return true;
		 }
		return false;
}
public boolean foe_death_links(Enomotarch b1, Enomotarch b2)
{

		distancex = distanceEE(b1,b2);
		if ( (distancex <  (b1.DIAMETER + 20) ))
		 {
		   return true;
		 }
		return false;
}
public boolean foe_death_links(Hoplite b1, Enomotarch b2)
{

		distancex = distanceHE(b1,b2);
		if ( (distancex < (b1.DIAMETER + 20) ))
		 {
		   return true;
		 }
		return false;
}
boolean fight ( Hoplite f1, Hoplite f2)
{
			distance = distanceHH(f1,f2);
			// Two units with the same m_x never fight, and that includes a unit paired with
			// itself. Stress level is not checked here, unlike collide and bond.
			if  ( ( (f1.m_x != f2.m_x) & (distance < (f1.DIAMETER+10)  | distance < (f2.DIAMETER+10)) & (f1.hitpoints > 0) & (f2.hitpoints > 0)))
			{
				return true;

			}
			return false;
}
boolean fight ( Enomotarch f1, Hoplite f2)
	{
			distance = distanceEH(f1,f2);
			if  ( ( (f1.m_x != f2.m_x) & (distance < (f1.DIAMETER+10)  | distance < (f2.DIAMETER+10)) & (f1.hitpoints > 0) & (f2.hitpoints > 0)))
			{
				return true;

			}
			return false;
}
boolean fight ( Hoplite f1, Enomotarch f2)
{
			distance = distanceHE(f1,f2);
			if  ( ( (f1.m_x != f2.m_x) & (distance < (f1.DIAMETER+10)  | distance < (f2.DIAMETER+10)) & (f1.hitpoints > 0) & (f2.hitpoints > 0)))
			{
				return true;

			}
			return false;
}
boolean fight ( Enomotarch f1, Enomotarch f2)
{
			distance = distanceEE(f1,f2);
			if  ( ( (f1.m_x != f2.m_x) & (distance < (f1.DIAMETER+10)  | distance < (f2.DIAMETER+10)) & (f1.hitpoints > 0) & (f2.hitpoints > 0)))
			{
				return true;

			}
			return false;
}
boolean sight(Hoplite s1, Hoplite s2)
{

		double dx = s1.getCenterX() - s2.getCenterX();
		double dy = s1.getCenterY() - s2.getCenterY();
		double distancex = Math.sqrt(dx*dx+dy*dy);
		distance = distancex;
		// The sight range is 250. Stress level does not block sight.
		if ( (distancex < 250) & (s1.hitpoints > 0) & (s2.hitpoints > 0))
		 {
		   return true;
		 }
		return false;
}

boolean sight(Enomotarch s1, Hoplite s2)
{

		double dx = s1.getCenterX() - s2.getCenterX();
		double dy = s1.getCenterY() - s2.getCenterY();
		double distancex = Math.sqrt(dx*dx+dy*dy);
		distance = distancex;
		if ( (distancex < 250) & (s1.hitpoints > 0) & (s2.hitpoints > 0))
		 {
		   return true;
		 }
		return false;
}

boolean sight(Hoplite s1, Enomotarch s2)
{

		double dx = s1.getCenterX() - s2.getCenterX();
		double dy = s1.getCenterY() - s2.getCenterY();
		double distancex = Math.sqrt(dx*dx+dy*dy);
		distance = distancex;
		if ( (distancex < 250) & (s1.hitpoints > 0) & (s2.hitpoints > 0))
		 {
		   return true;
		 }
		return false;
}

boolean sight(Enomotarch s1, Enomotarch s2)
{
		double dx = s1.getCenterX() - s2.getCenterX();
		double dy = s1.getCenterY() - s2.getCenterY();
		double distancex = Math.sqrt(dx*dx+dy*dy);
		distance = distancex;
		if ( (distancex < 250) & (s1.hitpoints > 0) & (s2.hitpoints > 0))
		 {
		   return true;
		 }
		return false;
}
//method for calculating change of distance 
public double calculate_distance_delta(Hoplite s1, Hoplite s2)
{
		//current distance, old distance, delta distance 
		distancex = distanceHH(s1,s2);
		
		// Shifts the previous reading into olddistance. For example, a previous 10 and a new 12
		// leave olddistance 10 and currentdistance 12.
		deltadistance= currentdistance;
		currentdistance=distancex;
		olddistance=deltadistance;
		return Distance_delta;
}		
//method for calculating line of sight 
public double Line_of_Sight(Hoplite s1, Hoplite s2)
{
		//s1= viewer
		//s2= target
		double cosa; 
		double arcos;
		//little a is angle of sight
		 
		double dx = s1.getCenterX() - s2.getCenterX();
		double dy = s1.getCenterY() - s2.getCenterY();
		double distancex = Math.sqrt(dx*dx+dy*dy);
		// When dx is 0 this quotient is infinite or NaN. Math.acos then returns NaN, which fails
		// the 2.5 test below and is returned as NaN.
		cosa =(dy*dy+distancex *distancex -dx*dx)/(2.0*dx*distancex);
		arcos = Math.acos(cosa);
		// The angle is capped at 2.5 radians, so callers never see a larger value (NaN aside).
		if (arcos >=2.5)
			{
				arcos = 2.5;
			}
		return arcos;
}		

//method to return whether the given distance is greater than zero
public boolean is_distance_greater(double Distance)
{
		double currentDistance = 0;
		double deltaDistance = currentDistance;
		currentDistance = Distance;
		double oldDistance = deltaDistance;
		// oldDistance is always 0 here, so this returns true exactly when Distance is positive.
		if (currentDistance > oldDistance)
		{
		
		return true;
		}
	    return false;	
    
}

//method to return whether the panel's Distance field is greater than zero
public boolean is_number_greater(double Number)
{
		// The Number argument is not read. The comparison uses the Distance field against 0.
		double currentNumber = 0;
		double deltaNumber = currentNumber;
		currentNumber = Distance;
		double oldNumber = deltaNumber;
		if (currentNumber > oldNumber)
		{
		return true;
		}
	    return false;	
    
}

}
}
