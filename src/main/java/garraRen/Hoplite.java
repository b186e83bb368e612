/*
 * Models one soldier of a two-faction battle on a 2D AWT panel: its position and velocity, a
 * stress model based on heart rate, and its drawing. stress() calls HeartRate(), which runs six
 * factor methods in order, each storing its factor in a field, then blends their total into
 * heart_rate and maps that onto stress_level. move() derives a direction code from the change in
 * centre since its last call, advances the position, and sets the next step's velocity from
 * contact and command flags, from routing when stress is above 3, and from the bounds given to
 * setBounds(). The hit_*, charge_foe, connection, stop and similar methods latch those flags and
 * share coll_x and coll_y. paint() draws a rotated sprite chosen by faction, stress and hitpoints,
 * plus a marker coloured by stress level.
 */
package garraRen;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.text.DecimalFormat;

public class Hoplite {
	
	  /**
	   * Faction 1 sprites for the living, dead and scared states; paint() chooses among them by
	   * hitpoints and stress_level.
	   */
	  private Image hopliteImage,deadhopliteImage,scaredHopliteImage;
	  /**
	   * The matching faction 2 sprites.
	   */
	  private Image hopliteImage2,deadhopliteImage2,scaredHopliteImage2;

	  /**
	   * Side length used for the screen bounds, the centre offset and the stress marker; it is
	   * public and mutable, so changing it after setBounds() leaves the stored bounds on the old
	   * size.
	   */
	  public int DIAMETER = 15;
	
	  /**
	   * History for direction(): deltam_* briefly hold the previous centre before it is copied
	   * into oldm_*, so after each call oldm_* is the last call's centre and currentm_* is this
	   * call's.
	   */
	  public double deltam_x = 0.0;
	  public double deltam_y = 0.0;
	  public double oldm_x = 0.0;
	  public double oldm_y = 0.0;
	  /**
	   * Starts at 100; most model methods treat zero or below as dead and zero their output,
	   * though threatLevel() and paint() test for exactly zero.
	   */
	  int hitpoints = 100;
	
	  /**
	   * Only direction() writes this field, copying direction at the end of each call; paint()
	   * rotates the sprite by it.
	   */
	  public int currentdirection = 1;
	  
	  int trainning_level ;
	  int experience_level ;
	  /**
	   * Discrete stress level: 1 to 4 from heart rate, 5 once dead; values above 3 trigger routing
	   * in move() and the scared sprite in paint().
	   */
	  public int stress_level = 1;
	  /**
	   * Carried between HeartRate() calls, which blend each new total into it, so it acts as a
	   * running value starting at 80.
	   */
	  double heart_rate = 80;
	  /**
	   * Multiplies social_cohesion_factor in cohesionEffects(); reset to 0 on death.
	   */
	  public int number=0;
	  
	  public int m_x;
	  public int m_y;
	  public double currentm_x;
	  public double currentm_y;
	  public double m_velocityX;
	  public double m_velocityY;
	  public int m_faction;
	  public int m_trainning;
	  public int m_experience;
	  public int m_age;
	  public int m_social;
	  public int direction;
	  public int deltadirection;
	  public int olddirection;
	  private int m_rightBound;
	  private int m_bottomBound;

	  

	  double coll_x;
	  double coll_y;
	  
	  public boolean collide_foe=false;
	  public boolean collide_friend=false;
	  public boolean collide_friend_in_front=false;
	  public boolean collide_friend_from_behind=false;
	  
	  public boolean hit_dead_enemy=false;
	  public boolean hit_dead_friend=false;
	  public boolean is_fighting=false;
	  
	  boolean bond;
	  boolean dead_foes;
	  boolean charge_foe;
	  boolean dead_friends;
	  boolean time_to_react;
	  boolean connection_is_made;
	  boolean sight;
	  public double tottl;
	  
	  int offensive;
	  int defensive;
	  int size;
	  int social_cohesion_value;
	 
	  /**
	   * Neither is assigned in this class: Reaction_time feeds timeToReact() and Threat_level
	   * feeds threatLevel().
	   */
	  public double Reaction_time=0.0;
	  public double Threat_level=0.0;
	  double fatigue_level;
	  /**
	   * Exertion code set by physical() from speed and othismos, capped at 20; it stays 6 until
	   * physical() first runs with a matching speed.
	   */
	  public int exterion_level=6;
	  public double trl;
	  /**
	   * Rout path 1 to 3, redrawn by routdirrection() on every move().
	   */
	  public int routDirection;
	  public double malevolence_factor;
	  public double time_reaction_factor;
	  public double threat_level_factor;
	  public double trainning_experience_factor;
	  public double social_cohesion_factor;
	  public double physical_factor;
	  public double extertion_component;
	  public double physical_component=0.0;
	  public double interm;
	  public double cohesion_factor;
	  /**
	   * When 1 and the hoplite stands still, physical() raises exertion from 12 to 17.
	   */
	  public int othismos;
	  public int test22;
	  public double commnad_effect;
	  int old_exterion_level;
	  int delta_exterion_level;
	  int current_exterion_level;
	  public int isgdead;
	  public int isalive;
	  public int ismoving;
	  public int dead;
	  public int total_dead_foe;
	  public int total_dead_friend;
	  public int deltastress_level;
	  public int oldstress_level;
	  public int currentstress_level;
	  public int numberofenemy;
	  public int recover;
	  public int turnright;
	  public int reform;
	  public int nofriendpanicked;
	  public double damage_caused;
	  /**
	   * Weight chosen from social_cohesion_value in cohesionEffects(); values outside 1 to 4 keep
	   * the last weight, initially 0, which zeroes the cohesion factor.
	   */
	  public double factora;
	  /**
	   * Sign selector for malevolence(): 1 gives a positive factor, 0 a negative one, and any
	   * other value keeps the last factor.
	   */
	  public double malevolence;
	  /**
	   * Routing counts that raise and lower cohesion; neither is assigned in this class.
	   */
	  public int foes_routing;
	  public int friends_routing;
	  /**
	   * Latched by stop(); nothing in this class clears it, so once set, move() zeroes the
	   * velocity on every later call.
	   */
	  public boolean stop;
	  
	  DecimalFormat twoDigits = new DecimalFormat("#0.00");
	  
	  /**
	   * Stores the training, experience, social and age arguments in the m_ fields. The same-named
	   * parameters hide the package fields experience_level, trainning_level and
	   * social_cohesion_value, which the model methods read and which this constructor leaves
	   * unset. Toolkit.getImage returns at once and loads the JPEG files lazily, resolving the
	   * names against the working directory.
	   */
	  public Hoplite (int x, int y, double velocityX, double velocityY,int faction, int age, int experience_level, int trainning_level,int social_cohesion_value)
	  {
		  hopliteImage = Toolkit.getDefaultToolkit().
				  getImage("blhp4.JPG");
		  deadhopliteImage = Toolkit.getDefaultToolkit().
				  getImage("blhp8.JPG");
		  scaredHopliteImage = Toolkit.getDefaultToolkit().
				  getImage("blhp12.JPG");
		  hopliteImage2 = Toolkit.getDefaultToolkit().
				  getImage("rlhp4.JPG");
		  deadhopliteImage2 = Toolkit.getDefaultToolkit().
				  getImage("rlhp8.JPG");
		  scaredHopliteImage2 = Toolkit.getDefaultToolkit().
				  getImage("rlhp12.JPG");
		  
		  m_trainning = trainning_level;
		  m_experience = experience_level;
		  m_social = social_cohesion_value;
		  m_age = age;
		  
	    m_x = x;
	    m_y = y;
	    m_velocityX = velocityX;
	    m_velocityY = velocityY;
	    m_faction = faction;
	    	    
	  }

	  /**
	   * Bounds apply to the top-left corner so the sprite stays inside: an 800 by 600 panel gives
	   * 785 and 585. Until this is called both bounds are 0, and move() pins the hoplite to the
	   * origin.
	   */
	  public void setBounds(int width, int height)
	  {
	    m_rightBound = width - DIAMETER;
	    m_bottomBound = height - DIAMETER;
	  }

	  public void setPosition(int x, int y)
	  {
	    m_x = x;
	    m_y = y;
	  }
	  
	  /**
	   * Despite their names these set* methods only return current values and change nothing;
	   * setCenterY() always returns 0.
	   */
	  public double setDirection()
	  {
		  return direction;
	  }
	  public double setm_velocityX()
	  {
		  return m_velocityX;
	  }
	  
	  public double setm_velocityY()
	  {
		  return m_velocityY;
	  }
	  public double setCenterY()
	  {
		  return 0;
	  }
	  
	  public double setsocial()
	  {
		  return m_social;
	  }
	  public int getTrainning()
	  {
		  return m_trainning;
	  }
	  
	  public int getExperience()
	  {
		  return m_experience;
	  }
	  public int getSocial()
	  {
		  return m_social;
	  }

	  public int getDiameter()
	  {
	    return DIAMETER; //get diameter of hoplite
	  }

	  public int getX()
	  {
	    return m_x;
	  }

	  public int getY()
	  {
	    return m_y;
	  }
	  
	  /**
	   * Clamps a negative value to 0 in the field itself, so calling it changes the state that
	   * threatLevel() and paint() test with equality.
	   */
	  public int getHitpoints()
	  {
		  if (hitpoints<0)
		  {
			  hitpoints = 0;
		  }
		  return hitpoints;
	  }

	  public double getCenterX()
	  {
	    // DIAMETER/2 is integer division, so with 15 the centre lies 7 pixels in, not 7.5.
	    return m_x + DIAMETER/2;
	  }

	  public double getCenterY()
	  {
	    return m_y + DIAMETER/2;
	  }
	  
	  public double getDirection()
	  {
		  return direction;
	  }
	  
	  public boolean getConnect()
	  {	
		  return connection_is_made;
	  }
	  
	  /**
	   * Cohesion is subtracted from the heart-rate total, so a higher value calms the hoplite.
	   * bond, latched by connection(), is mirrored into connection_is_made while the hoplite is
	   * alive; death clears both and zeroes number.
	   */
	  public double cohesionEffects()  //method that governs cohesive effects between units
	  {
		  if (bond & hitpoints >0)
		  {
			  connection_is_made = true;
			  bond = true;
		  }
		  if (bond & hitpoints <=0)
		  {
			  connection_is_made = false;
			  bond = false;
		  }
		  if(hitpoints <=0)
		  {
			  number=0;
		  }
		
		  // Values of social_cohesion_value outside 1 to 4 match no branch and keep the previous
		  // factora.
		  if(social_cohesion_value==1) //discretises social cohesion according to predetermined weighting factors
		  {
			  factora = 0.5;
		  }
		  if(social_cohesion_value==2)
		  {
			  factora = 0.75;
		  }
		  if(social_cohesion_value==3)
		  {
			  factora = 1.0;
		  }
		  if(social_cohesion_value==4)
		  {
			  factora = 1.5;
		  }
		 	  
		  // Example: social_cohesion_factor 2, number 4, foes_routing 0, friends_routing 2,
		  // commnad_effect 0 and factora 1 give (4 + 1.5 - 0.5) × 1 = 5.0.
		  cohesion_factor=(social_cohesion_factor*(number)/2+(1.5+foes_routing)-0.25*friends_routing+commnad_effect)*factora; //computes cumulative cohesion factor - to be used in HR/stress.
		  if(hitpoints<=0)
		  {
			  cohesion_factor=0;
		  }

		  return(cohesion_factor);
	  }

	  
	  /**
	   * Uses the age term (217 - 0.85 × (36 - age) - 90) / 6 shared by the other factors, about
	   * 21.17 at age 36 and 19.75 at age 26; the malevolence field picks its sign.
	   */
	  public double malevolence() //method which computes malevolence from other hoplites, and preference to kill other hoplites.
	  {
		  if (malevolence == 1)
		  {
			  malevolence_factor = ((217-(0.85*(36-m_age))-90)/6); 
		  }
		  if (malevolence == 0)
		  {
			  malevolence_factor = -1*((217-(0.85*(36-m_age))-90)/6);
		  }
		  if (hitpoints <=0)
		  {
			  malevolence_factor = 0.0;
		  }
		  return malevolence_factor;
	  }
	  
	  public double timeToReact()
	  {
		  // A Reaction_time of 1 leaves only half the age term, 10.58 at age 36, and times below 1
		  // add to it because the log is negative. The default 0.0 makes Math.log return negative
		  // infinity, so the product is positive infinity and the cap yields 40; a negative time
		  // gives NaN, which the cap comparison does not catch.
		  time_reaction_factor = Math.log(Reaction_time)*-4.5+(((217-(0.85*(36-m_age))-90))/6)/2;
		  if (time_reaction_factor >40.0)
		  {
			  time_reaction_factor =40;
		  }	 
		  if (hitpoints<=0)
		  {
			  time_reaction_factor = 0;
		  }	  
		  return time_reaction_factor;
	  }
	  
	  public double threatLevel() 
	  {
		  // isgdead and isalive follow hitpoints being exactly 0, while the factor itself is
		  // zeroed for any hitpoints at or below 0.
		  if (hitpoints == 0)
		  {
			  isgdead =1;
			  isalive = 0;
		  }
		  
		  else
		  {
			  isalive = 1;
			  isgdead = 0;
		  }
		  
		  total_dead_foe*=1;
		  total_dead_friend*=1;
		  // Dead foes lower the perceived threat and dead friends raise it; a total at or below 0
		  // becomes 1, so log10 yields 0 instead of negative infinity or NaN.
		  tottl = ((Threat_level - total_dead_foe) + total_dead_friend);

		  if(tottl<=0)
		  {
			  tottl=1;
		  }
		  
		  // Example at age 36: Threat_level 10 with no dead gives 21.17 × log10(10) × 0.5 ≈ 10.58,
		  // and Threat_level 100 gives about 21.17.
		  threat_level_factor = ((((217-(0.85*(36-m_age))-90))/6)*(Math.log10(tottl)))*0.5;
		  
		  if (hitpoints<=0)
		  {
			  threat_level_factor = 0;
		  }
		  return threat_level_factor; 
	  }
	  
	  /**
	   * Reads the package fields experience_level and trainning_level, not m_experience and
	   * m_trainning, and depends on threat_level_factor, so threatLevel() must run first, as
	   * HeartRate() arranges.
	   */
	  public double tranning_experience()
	  {
		  // The table covers experience 1 to 5 against training 1 to 6; other pairs keep the
		  // previous trl. For levels 1 to 5 it is antisymmetric, trl(e, t) = -trl(t, e), with
		  // zeros on the diagonal, so experience above training gives a positive trl.
		  if (experience_level ==1&trainning_level==1)
			  {
			  	trl = 0;
			  }
		  if (experience_level ==2&trainning_level==1)
		  {
			  trl = 0.317;
		  }
		  if (experience_level ==3&trainning_level==1)
		  {
			  trl = 0.510;
		  }
		  if (experience_level ==4&trainning_level==1)
		  {
			  trl = 0.627;
		  }
		  if (experience_level ==5&trainning_level==1)
		  {
			  trl = 0.698;		  
		  }
		  if (experience_level ==1&trainning_level==2)
		  {
			  trl = -0.317;
		  }
		  if (experience_level ==2&trainning_level==2)
		  {
			  trl = 0;
		  }
		  if (experience_level ==3&trainning_level==2)
		  {
			  trl = 0.193;
		  }
		  if (experience_level ==4&trainning_level==2)
		  {
			  trl = 0.309;
		  }
		  if (experience_level ==5&trainning_level==2)
		  {
			  trl = 0.380;		  
		  }
		  if (experience_level ==1&trainning_level==3)
		  {
			  trl = -0.510;
		  }
		  if (experience_level ==2&trainning_level==3)
		  {
			  trl = -0.193;
		  }
		  if (experience_level ==3&trainning_level==3)
		  {
			  trl = 0;
		  }
		  if (experience_level ==4&trainning_level==3)
		  {
			  trl = 0.117;
		  }
		  if (experience_level ==5&trainning_level==3)
		  {
			  trl = 0.188;		  
		  }
		  if (experience_level ==1&trainning_level==4)
		  {
			  trl = -0.627;
		  }
		  if (experience_level ==2&trainning_level==4)
		  {
			  trl = -0.309;
		  }
		  if (experience_level ==3&trainning_level==4)
		  {
			  trl = -0.117;
		  }
		  if (experience_level ==4&trainning_level==4)
		  {
			  trl = 0;
		  }
		  if (experience_level ==5&trainning_level==4)
		  {
			  trl = 0.071;		  
		  }
		  if (experience_level ==1&trainning_level==5)
		  {
			  trl = -0.698;
		  }
		  if (experience_level ==2&trainning_level==5)
		  {
			  trl = -0.380;
		  }
		  if (experience_level ==3&trainning_level==5)
		  {
			  trl = -0.188;
		  }
		  if (experience_level ==4&trainning_level==5)
		  {
			  trl = -0.071;
		  }
		  if (experience_level ==5&trainning_level==5)
		  {
			  trl = 0;		  
		  }
		  if (experience_level ==1&trainning_level==6)
		  {
			  trl = -0.74;
		  }
		  if (experience_level ==2&trainning_level==6)
		  {
			  trl = -4.23;
		  }
		  if (experience_level ==3&trainning_level==6)
		  {
			  trl = -0.231;
		  }
		  if (experience_level ==4&trainning_level==6)
		  {
			  trl = -0.114;
		  }
		  if (experience_level ==5&trainning_level==6)
		  {
			  trl = -0.043;		  
		  }
		  
		  // Every entry in the table is above -7.4, so this floor changes none of the listed
		  // values.
		  if (trl<-7.4)
		  {
			  trl=-7.4;
		  }
		  
		  // A product at or below 0, which covers any trl at or below 0, is replaced by 1, giving
		  // exp(-0.05) ≈ 0.951 times the age term.
		  interm = trl/2*threat_level_factor;
		  if (interm<=0)
		  {
			  interm=1;
		  }
		  
		  // Example at age 36: trl 0.510 and a threat factor of 10.58 give interm ≈ 2.70 and 21.17
		  // × exp(-0.135) ≈ 18.5; a larger threat or better experience lowers this term.
		  trainning_experience_factor = Math.exp(-0.05*(interm))*(((217-(0.85*(36-m_age))-90))/6);
		  if (hitpoints<=0)
		  {
			  trainning_experience_factor = 0;
		  }
		return trainning_experience_factor;  
	  }
	  
	  
	  public double physical() 
	  {
		  // Exertion comes from the x speed alone: standing still gives 12, or 17 with othismos
		  // set, speed 2 gives 14 and speed 4 gives 17. Other speeds, such as 3 from a charge or 1
		  // and 5 from routing, match no branch and keep the previous level.
		  if (othismos==1&m_velocityX==0)
		  {
			  exterion_level=17;
		  }
		  if (othismos==0&m_velocityX==0)
		  {
			  exterion_level=12;
		  }
		  if (m_velocityX ==2|m_velocityX ==-2)
		  {
			  exterion_level=14;
		  }
		  if (m_velocityX ==4|m_velocityX ==-4)
		  {
			  exterion_level=17;
		  }
		  if(hitpoints<=0)
		  {
			exterion_level=0;  
		  }
		  
		  if(exterion_level>20)
		  {
			  exterion_level=20;
		  }
		  
		  // Wound bands add a fixed component: 85–99 gives 0, 52–83 gives 20, 35–50 gives 25,
		  // 18–33 gives 30 and 1–16 gives 40. The boundary values 100, 84, 51, 34 and 17 match no
		  // band and keep the previous component, which starts at 0.
		  if (hitpoints<100 &hitpoints>84)
		  {
			  physical_component=0;
		  }
		  if (hitpoints<84 &hitpoints>51)
		  {
			  physical_component=20;
		  }
		  if (hitpoints<51 &hitpoints>34)
		  {
			  physical_component=25;
		  }
		  if (hitpoints<34 &hitpoints>17)
		  {
			  physical_component=30;
		  }
		  if (hitpoints<17 &hitpoints>0)
		  {
			  physical_component=40;
		  }
		  if (hitpoints==0)
		  {
			  physical_component=0;
		  }
		  
		  // The exertion term is small next to the wound bands: level 12 gives 0.001042 × e^2.209
		  // ≈ 0.0095, and level 17 gives about 0.0238.
		  extertion_component=Math.exp(0.1841*exterion_level)*0.001042;
		  
		  physical_factor= extertion_component + physical_component;
		  
		  if (hitpoints<=0)
		  {
			  extertion_component = 0.0;
		  }
		  if (hitpoints<=0)
		  {
			  physical_component = 0.0;
		  }
		  
		  if (hitpoints<=0)
		  {
			  physical_factor = 0.0;
		  }
		  
		  return physical_factor;
		  
	  }
	  
	  public double HeartRate() //master method which computes final heart rate for the purpose of predicting stress levels. this method calls other methods governing certain factors and sums.
	  {
		  // Each factor method stores its result in a field that the sum below reads;
		  // threatLevel() must precede tranning_experience(), which uses threat_level_factor.
		  cohesionEffects();
		  malevolence();
		  timeToReact();
		  threatLevel(); 
		  tranning_experience();
		  physical();
		  
		  double tot = (trainning_experience_factor + physical_factor + threat_level_factor + malevolence_factor + time_reaction_factor - cohesion_factor);
		  // The total is capped at the age term before its division by 6, which is 127 at age 36,
		  // and floored at 0. The cap stays below 150 for ages up to 63, so normally only the
		  // smoothing branch applies.
		  if (tot>=(217-(0.85*(36-m_age))-90))
		  {
			  tot=217-(0.85*(36-m_age))-90;
		  }
		  
		  if (tot <= 0.0)
		  {
			  tot = 0.0;
		  }		  	  
		  
		  if (tot<150)
		  {
			  // Smoothing: (heart_rate + tot) × 0.73 settles at tot × 0.73 / 0.27 ≈ 2.7 × tot.
			  // From 80, a tot of 40 gives 87.6, then 93.2, converging toward about 108.
			  heart_rate=(heart_rate+tot)*0.73;
		  }
		  
		  if(tot==150 & trainning_experience_factor + physical_factor + threat_level_factor + malevolence_factor + time_reaction_factor - cohesion_factor<175+2)
		  {
			  heart_rate=heart_rate+0.0;
		  }
		  
		  // A total from 150 up to 177 leaves heart_rate as it was; above 177 the total is added
		  // in full and the result capped at 217.
		  if(tot>177)
		  {
			  heart_rate=heart_rate+(tot);
		  }
		
		  if (heart_rate>217)
		  {
			  heart_rate=217;
		  }
		  // The floor keeps a living hoplite at a resting rate of at least 80, while death sets 0.
		  if(heart_rate<=80)
		  {
			  heart_rate=80;
		  }
		  
		  if (hitpoints <=0)
		  {
			  heart_rate=0;
		  }
		
		return heart_rate;
		  
	  }
	  
	  
	  //Maps the computed heart rate onto a discrete stress level (5 = dead).
	  
	  public void stress()
	  {
		  HeartRate();
		  // Heart rates at or below 90, including the 80 floor, match no band and leave
		  // stress_level at its previous value; a settled rate of 108 gives level 2.
		  if (heart_rate>90&heart_rate<=100)
		  {
			  stress_level=1;
		  }
		  if (heart_rate>100&heart_rate<=150)
		  {
			  stress_level=2;
		  }
		  if (heart_rate>150&heart_rate<=175)
		  {
			  stress_level=3;
		  }
		  if (heart_rate>175)
		  {
			  stress_level=4;
		  }
		  if (hitpoints<=0)
		  {
			  stress_level=5;
		  }
		  
	  }
	  
	  public int direction() //calculates and combines direction originally assigned to hoplite at start of engagement. computes current direction and combines, which is used in the movement method.
	  { 
		  // move() calls this before adding velocity, so the centre read here reflects the
		  // previous step; on the first call the previous centre is taken as 0,0.
		  deltam_x = currentm_x;
		  currentm_x = getCenterX();
		  oldm_x = deltam_x;
		  
		  deltam_y = currentm_y;
		  currentm_y = getCenterY();
		  oldm_y = deltam_y;
		  
		  if (currentm_x == oldm_x & currentm_y == oldm_y)
		  {
			  direction = olddirection;
		  }
		  
		  // Later checks overwrite earlier ones, so a diagonal step ends as one of 5 to 8: moving
		  // right and down sets 1, then 4, then 7. Screen y grows downward, so a smaller y means
		  // moving up, code 2. If neither coordinate changed, the previous direction is kept.
		  if (currentm_x > oldm_x)
		  {
			  direction = 1;
		  }
		  
		  if (currentm_y < oldm_y)
		  {
			  direction = 2;
		  }
		  
		  if (currentm_x < oldm_x)
		  {
			  direction = 3;
		  }
		  
		  if (currentm_y > oldm_y)
		  {
			  direction = 4;
		  }
		
		  if (currentm_x < oldm_x& currentm_y > oldm_y)
		  {
			  direction = 5;
		  }
		  if (currentm_x < oldm_x& currentm_y < oldm_y)
		  {
			  direction = 6;
		  }
		  if (currentm_x > oldm_x & currentm_y > oldm_y)
		  {
			  direction = 7;
		  }
		  if (currentm_x > oldm_x & currentm_y < oldm_y)
		  {
			  direction = 8;
		  }
		  
		  if (hitpoints <=0)
		  {
			  direction = 0;
		  }
		 
		  
		  // Shifts the history so olddirection holds the code from the previous call, which the
		  // standstill case above reuses.
		  deltadirection = currentdirection;
		  currentdirection=direction;
		  olddirection = deltadirection;
		  
		  return currentdirection; 	   
	  }
	  
	  public void move() //movement method, details of collisions between hoplites within the phalanx computed here. also governs certain changes in direction. actual physical movement computed here.
	  {
		  // The direction and a fresh random rout path come first, then the position advances by
		  // the velocity from the previous call; everything after this only sets velocity for the
		  // next call.
		  direction();
		  routdirrection();
		  m_x += m_velocityX;
		  m_y += m_velocityY;
		 
		  if (hitpoints<0)
		  {
			  hitpoints=0;
		  }
		  
		  // Only x movement counts, so a purely vertical step reports ismoving 0.
		  if (currentm_x == oldm_x)
		  {
			  ismoving = 0;
		  }
		  else
		  {
			  ismoving = 1;
		  }	  		  
		  	  		  
		  // When the hoplite is alive, recovering or below panic, and not stopped, facing right
		  // (1) or left (3) resets the x speed to 2 in that direction.
		  if((hitpoints > 0|recover ==1|stress_level<4 )& stop == false)
		  {
			  if(direction==1)
			  {
				  m_velocityX=2.0;
			  }	
			  if(direction==3)
			  {
				  m_velocityX=-2.0;
			  }
		  }  

		  if(hitpoints<=0) //actual movement checks. if no movement identified, object direction stops.
		  {
			  
			  m_velocityX = 0.0;
			  m_velocityY = 0.0;
		  }
		  // collide_foe is cleared here only when a friend also pushes from behind, so contact
		  // with a foe keeps the hoplite halted on later calls.
		  if(collide_foe)
		  {
			  m_velocityX = 0.0;
			  m_velocityY = 0.0;
		  }
		  if(stop)
		  {
			  m_velocityX = 0.0;
			  m_velocityY = 0.0;
		  }
		  	  
		  if(collide_foe&collide_friend_from_behind)
		  {
			  m_velocityX=0.0;
			  m_velocityY=0.0;
			  collide_foe=false;
			  collide_friend_from_behind=false;
		  }
		  
		  // Contact with a friend in front is one-shot: the flag is cleared once acted on, and it
		  // takes a new hit_friend_in_front call to halt again.
		  if(collide_friend_in_front)
		  {
			  m_velocityX=0.0;
			  m_velocityY=0.0;
			  collide_friend_in_front=false;
		  }
		  
		  // A push from behind restores walking speed; when a foe was also in contact, the branch
		  // above has already cleared this flag, so the hoplite stays halted.
		  if(collide_friend_from_behind)
		  {
			  if(direction==1)
			  {
				  m_velocityX=2.0;
			  }	
			  if(direction==3)
			  {
				  m_velocityX=-2.0;
			  }

			  collide_friend_from_behind=false;
		  }
		  
		  // A charge raises the x speed to 3 only while no foe is touching, and the flag is
		  // cleared once used.
		  if(charge_foe&!collide_foe)
		  {
			  if(direction==1)
			  {
				  m_velocityX=3.0;
			  }	
			  if(direction==3)
			  {
				  m_velocityX=-3.0;
			  }
			  charge_foe=false;	  		  
		  }	

		  

		  // Faction 1 routs toward decreasing x at speed 1 when hitpoints are below 60, otherwise
		  // at 5; routDirection only picks the direction code, and velocity Y is 0 on all three
		  // paths.
		  if((stress_level>3&hitpoints>0&m_faction == 1&recover == 0))
		  {
			  switch (routDirection) 
			  {
			  	case 1:
			  		if(hitpoints<60)
			  		{
			  			m_velocityX=-1.0;
			  			m_velocityY = 0.0;
			  			direction = 3;
			  		}
			  		else
			  		{
			  			m_velocityX=-5.0;
			  		}
			  			m_velocityY = 0.0;
			  			direction = 3;

			  	break;

		   		case 2:
		   			
			   		
			   		if(hitpoints<60)
			  		{
			  			m_velocityX=-1.0;
			  			m_velocityY = 0.0;
			  			direction = 5;
			  		}
			   		else
			  		{
			  			m_velocityX=-5.0;	 
			  		}
			   			m_velocityY = 0.0;
			   			direction = 5;
			  	break;

		   		case 3:
			   						   			
			   		if(hitpoints<60)
			  		{
			  			m_velocityX=-1.0;
			  			m_velocityY = 0.0;
			  			direction = 7;
			  		}
			   		else
			  		{
			  			m_velocityX=-5.0;	 
			  		}
			   			m_velocityY = 0.0;
			   			direction = 7;
			   											   										 
			  			
			  	break;

			  
			  }  
}
		  
		  // Faction 2 routs the same way toward increasing x.
		  if((stress_level>3&hitpoints>0&m_faction == 2&recover == 0))
		  {
			  switch (routDirection) 
			  {
			  	case 1:
			  		if(hitpoints<60)
			  		{
			  			m_velocityX=1.0;
			  			m_velocityY = 0.0;
			  			direction = 1;
			  		}
			  		else
			  		{
			  			m_velocityX=5.0;
			  		}
			  			m_velocityY = 0.0;
			  			direction = 1;

			  		break;

		   		case 2:
						   			
			   		if(hitpoints<60)
			  		{
			  			m_velocityX=1.0;
			  			m_velocityY = 0.0;
			  			direction = 6;
			  		}
			   		else
			  		{
			  			m_velocityX=5.0;	 
			  		}
			   			m_velocityY = 0.0;
			   			direction = 6;
			   											   										 
			  			
			  	break;

		   		case 3:
		   						   			
			   		if(hitpoints<60)
			  		{
			  			m_velocityX=1.0;
			  			m_velocityY = 0.0;
			  			direction = 8;
			  		}
			   		else
			  		{
			  			m_velocityX=5.0;	 
			  		}
			   			m_velocityY = 0.0;
			   			direction = 8;
			   											   										 
			  			
			  	break;  
			  
			  }  
}
		  
			
			deltastress_level = currentstress_level;
			currentstress_level= stress_level;
			oldstress_level = deltastress_level;
			
			
			// recover is 1 for a single call after stress falls to a level below 4: a level of 4
			// then 3 gives 1, and 3 again on the next call gives 0. The next move() reads it and
			// skips routing while it is 1.
			if((currentstress_level<oldstress_level)&stress_level<4)
			{
				recover = 1;
			}
			else
			{
				recover = 0;
			}
			
			if(recover==1&m_faction==1)
			{
				direction=1;	
			}
			
			if(recover==1&m_faction==2)
			{
				direction=3;	
			}
			
		  
		  
		  
		  
		  // Edge handling clamps the corner to the bounds and reverses the speed on that axis: m_x
		  // of -3 with speed -5 becomes 0 with speed 5.
		  if (m_x < 0)
		  {
		      m_x = 0;
		      m_velocityX = -m_velocityX;
		    }
		    else if (m_x > m_rightBound)
		    {
		      m_x = m_rightBound;

		      m_velocityX = -m_velocityX;
		    }

		    if (m_y < 0)
		    {
		      m_y = 0;
		      m_velocityY = -m_velocityY;
		    }
		    else if (m_y > m_bottomBound)
		    {
		      m_y = m_bottomBound;
		      m_velocityY = -m_velocityY;
		    }
		  }

	public void paint(Graphics g)
	{
		  Graphics2D g2 = (Graphics2D) g;
		  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                  				RenderingHints.VALUE_ANTIALIAS_ON);
		  AffineTransform identity = new AffineTransform();
		  AffineTransform at = new AffineTransform();
		  at.setTransform(identity);
		  // The transform acts on the image right to left: shift by -20 or -15 in scaled units (-8
		  // or -6 pixels), rotate, scale by 0.4, then place at the centre. A positive angle turns
		  // +x toward +y, which is clockwise on screen; codes 3, 0 and unknown codes leave the
		  // image unrotated, and code 1 turns it half a turn.
		  at.translate(getCenterX(), getCenterY());
		  at.scale(0.4,0.4);
		 
		  switch(currentdirection) //rotates each hoplite's image according to its direction
		  {
		  	
		  	case 0: at.rotate(Math.toRadians(0));at.translate(-20,-20);
		  	break;
			case 1: at.rotate(Math.toRadians(180));at.translate(-20,-20);
			break;
		    case 2: at.rotate(Math.toRadians(90)); at.translate(-20,-20);
		    break;
		    case 3: at.rotate(Math.toRadians(0));at.translate(-20,-20);
		    break;
		    case 4: at.rotate(Math.toRadians(270)); at.translate(-20,-20);
		    break;
		    case 5: at.rotate(Math.toRadians(315)); at.translate(-15,-15);
		    break;
		    case 6: at.rotate(Math.toRadians(45)); at.translate(-15,-15);
		    break;
		    case 7: at.rotate(Math.toRadians(225)); at.translate(-15,-15);
		    break;
		    case 8: at.rotate(Math.toRadians(135)); at.translate(-15,-15);
		    break;
		    default: at.rotate(Math.toRadians(0));at.translate(-20,-20);
		    break;
		  }		  
		  // The dead sprites need hitpoints of exactly 0, and a faction other than 1 or 2 draws no
		  // sprite. With a null observer, drawImage may draw nothing until Toolkit has finished
		  // loading the file.
		  if (hitpoints ==0& m_faction==1)
		  {
			  g2.drawImage(deadhopliteImage, at, null);
		  }
		  else if (hitpoints ==0& m_faction==2)
		  {  
			  g2.drawImage(deadhopliteImage2, at, null);
		  }
		  else if (stress_level>3& m_faction==1)
		  {
			  g2.drawImage(scaredHopliteImage, at, null);
		  }
		  else if (stress_level>3& m_faction==2)
		  {
			  g2.drawImage(scaredHopliteImage2, at, null);
		  }
		  else if (stress_level<=3& m_faction==1&hitpoints>0)
		  {
			  g2.drawImage(hopliteImage, at, null);		  
		  }
		  else if (stress_level<=3& m_faction==2&hitpoints>0)
		  {  
			  g2.drawImage(hopliteImage2, at, null);
		  }

	
			// The marker sits at the top-left corner, not the centre, and is DIAMETER/4 = 3 pixels
			// wide by integer division; level 5, death, is gray.
			switch(stress_level)
			{
				case 1: g2.setColor(Color.blue);
				g2.drawOval(m_x,m_y, DIAMETER/4, DIAMETER/4);
				break;
				case 2: g2.setColor(Color.green);
				g2.drawOval(m_x,m_y, DIAMETER/4, DIAMETER/4);
				break;
				case 3: g2.setColor(Color.yellow);
				g2.drawOval(m_x,m_y, DIAMETER/4, DIAMETER/4);
				break;
				case 4: g2.setColor(Color.red);
				g2.drawOval(m_x,m_y, DIAMETER/4, DIAMETER/4);
				break;
				case 5: g2.setColor(Color.gray);
				g2.drawOval(m_x,m_y, DIAMETER/4, DIAMETER/4);
				break;
				default:  g2.setColor(Color.darkGray);
				g2.drawOval(m_x,m_y, DIAMETER/4, DIAMETER/4);
				break;
			}
	}
	
	/**
	 * Each contact method latches its flag only while it is clear and records the other's centre
	 * in coll_x and coll_y. Repeated calls keep the first contact's position, but since all these
	 * methods share coll_x and coll_y, the most recent latch by any of them overwrites the
	 * coordinates.
	 */
	public void hit_foe (Hoplite b)
	{
		if (!collide_foe )
		{
		    coll_x = b.getCenterX();
		    coll_y = b.getCenterY();
		    collide_foe =true;
		}
	}
	
	/**
	 * The same latch, taking the position from an Enomotarch.
	 */
	public void hit_foe (Enomotarch b)
	{
		if (!collide_foe )
		{
		    coll_x = b.getCenterX();
		    coll_y = b.getCenterY();
		    collide_foe =true;
		}
	}
	/**
	 * Nothing in this class clears collide_friend, hit_dead_enemy, hit_dead_friend, sight,
	 * dead_foes, dead_friends or is_fighting once set.
	 */
	public void hit_friend (Hoplite b)
	{
		if (!collide_friend )
		{
		    coll_x = b.getCenterX();
		    coll_y = b.getCenterY();
		    collide_friend =true;
		}
	}
	
	public void hit_friend_in_front (Hoplite b)
	{
		if (!collide_friend_in_front)
		{
		    coll_x = b.getCenterX();
		    coll_y = b.getCenterY();
		    collide_friend_in_front=true;
		}
	}
	
	public void hit_friend_in_front (Enomotarch b)
	{
		if (!collide_friend_in_front)
		{
		    coll_x = b.getCenterX();
		    coll_y = b.getCenterY();
		    collide_friend_in_front=true;
		}
	}

	public void hit_friend_from_behind (Hoplite b)
	{
		if (!collide_friend_from_behind)
		{
		    coll_x = b.getCenterX();
		    coll_y = b.getCenterY();
		    collide_friend_from_behind=true;
		}
	}
	
	public void hit_friend_from_behind (Enomotarch b)
	{
		if (!collide_friend_from_behind)
		{
		    coll_x = b.getCenterX();
		    coll_y = b.getCenterY();
		    collide_friend_from_behind=true;
		}
	}
	
	public void hit_dead_enemy (Hoplite b)
	{
		if (!hit_dead_enemy)
		{
		    coll_x = b.getCenterX();
		    coll_y = b.getCenterY();
		    hit_dead_enemy=true;
		}
	}
	
	public void hit_dead_enemy (Enomotarch b)
	{
		if (!hit_dead_enemy)
		{
		    coll_x = b.getCenterX();
		    coll_y = b.getCenterY();
		    hit_dead_enemy=true;
		}
	}
	
	public void hit_dead_friend (Hoplite b)
	{
		if (!hit_dead_friend)
		{
		    coll_x = b.getCenterX();
		    coll_y = b.getCenterY();
		    hit_dead_friend=true;
		}
	}
	
	public void sight(Hoplite c) 
	{
		if (!sight)
		{
		    coll_x = c.getCenterX();
		    coll_y = c.getCenterY();
		    sight = true;
		}
	}
	
	/**
	 * Bonds form only while stress_level is below 4; cohesionEffects() clears bond on death.
	 */
	public void connection(Hoplite c)
	{
		if(!bond & stress_level < 4)
		{
		    coll_x = c.getCenterX();
		    coll_y = c.getCenterY();
		    bond = true;
		}
	}
	
	public void dead_foes(Hoplite c)
	{
		if(!dead_foes)
		{
		    coll_x = c.getCenterX();
		    coll_y = c.getCenterY();
		    dead_foes = true;
		}
	}
	
    /**
     * move() consumes this flag and clears it once the charge speed is applied.
     */
    public void charge_foe(Hoplite c)
	{
		if(!charge_foe)
		{
		    coll_x = c.getCenterX();
		    coll_y = c.getCenterY();
		    charge_foe= true;
		}
	}
	
	public void dead_friends(Hoplite c)
	{
		if (!dead_friends)
		{
			coll_x = c.getCenterX();
			coll_y = c.getCenterY();
			dead_friends = true;
		}
	}
	
	public void is_fighting(Hoplite c)
	{
		if(!is_fighting)
		{
			coll_x = c.getCenterX();
			coll_y = c.getCenterY();
			is_fighting=true;
		}
	}
	
	public void move_checks()
	{
		
	}
	
	public int routdirrection()
	{
		// Math.random() × 3 lies in [0, 3), and the cast truncates it to 0, 1 or 2, so the result
		// is 1, 2 or 3 with equal chance.
		routDirection = 1+(int) (Math.random() * 3.0);
		return routDirection;
	}
	
	public int getNumberofenemy()
	{
		return numberofenemy;
	}
	
	/**
	 * Returns the field just as getNumberofenemy() does and changes nothing.
	 */
	public int setNumberofenemy()
	{
		
		return numberofenemy;
	}
	
	public void stop(Hoplite c) //checks to see if stop command is given- stop/hold signal kills movement.
	{
		if(!stop)
		{
		    coll_x = c.getCenterX();
		    coll_y = c.getCenterY();
		    stop = true;
		}
	}
 
}
