/*
 * Models one unit in a battle simulation as a Hoplite subclass: it turns several factors into a
 * heart rate, maps that to a stress level, moves the unit each tick and paints it. The order of
 * calls matters. The hit_* methods, sight and connection set contact flags. stress() recomputes
 * heart_rate and stress_level. move() reads those flags and stress_level to pick a velocity, routs
 * the unit when stress is high, and updates the direction history that paint() uses to rotate the
 * sprite. Most state lives in inherited fields and is overwritten on each call.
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

/**
 * Adds a command level and a stress history to the inherited unit; the history decides whether a
 * unit recovering from high stress may rout.
 */
public class Enomotarch extends Hoplite{
private Image EnomotarchImage;
private Image deadEnomotarchImage;
private Image scaredEnomotarchImage;
private Image EnomotarchImage2;
private Image deadEnomotarchImage2;
private Image scaredEnomotarchImage2;
public double command_level;
    /**
     * These stay 0 until setBounds runs, so before that move() clamps any positive coordinate to 0
     * and reverses the velocity.
     */
    private int m_rightBound;
    private int m_bottomBound;
    /**
     * Centre of the last contact; every hit_*, sight and connection call that sets its flag
     * overwrites it.
     */
    double coll_x, coll_y;
    public int turnright;
    /**
     * currentstress_level and oldstress_level shift by one step on each move(), and recover is
     * derived from them there.
     */
    private int currentstress_level;
	private int deltastress_level;
	private int oldstress_level;
	private int recover;
  
   
    
    DecimalFormat twoDigits = new DecimalFormat( "#0.00" );
    
    public Enomotarch(int x, int y, double velocityX, double velocityY, int faction,int age, int experience_level, int trainning_level, int social_cohesion_value, int command_skill) 
    {
    	// After super, the constructor assigns the m_ fields again from the same arguments.
    	super(x, y, velocityX, velocityY, faction, age, experience_level, trainning_level, social_cohesion_value);
    	
        // Toolkit.getImage returns at once and loads the file lazily, so paint may draw nothing
        // until loading ends. Both factions use the same three files.
        EnomotarchImage = Toolkit.getDefaultToolkit().getImage("bleno4.JPG");//for visual demonstration only
        deadEnomotarchImage = Toolkit.getDefaultToolkit().getImage("bleno8.JPG"); // for visual demonstration only
        scaredEnomotarchImage = Toolkit.getDefaultToolkit().getImage("bleno12.JPG"); // for visual demonstration only
        EnomotarchImage2 = Toolkit.getDefaultToolkit().getImage("bleno4.JPG");//for visual demonstration only
        deadEnomotarchImage2 = Toolkit.getDefaultToolkit().getImage("bleno8.JPG"); // for visual demonstration only
        scaredEnomotarchImage2 = Toolkit.getDefaultToolkit().getImage("bleno12.JPG"); // for visual demonstration only
        m_trainning = trainning_level;
        m_experience = experience_level;
        m_social = social_cohesion_value;
        m_age = age;
        m_x = x;
        m_y = y;
        m_velocityX = velocityX;
        m_velocityY = velocityY;
        m_faction = faction;
        this.command_level = command_skill;
        // Math.random() is below 1, so 1 + random*4 truncates to an integer from 1 to 4.
        this.size = (int) (1 + Math.random() *4);
    }

   
    public void setBounds(int width, int height) 
    {
        // Subtracting DIAMETER keeps the whole sprite inside the panel, because m_x and m_y are
        // its top-left corner.
        m_rightBound = width - DIAMETER;
        m_bottomBound = height - DIAMETER;
    }

        // set position
    public void setPosition(int x, int y) 
    {
        m_x = x;
        m_y = y;
    }

    /**
     * Only reads direction and returns it; nothing is set.
     */
    public double setDirection(){
        
        return direction;
 
    }
    public double setm_velocityX(){
    	return this.m_velocityX;
    }
    public double setm_velocityY(){
    	return this.m_velocityY;
    }
    /**
     * Always returns 0.0, whatever the position.
     */
    public double setCenterY(){
    	return 0.0;
    }
    
    public int getDiameter() 
    {
        return DIAMETER;
    }

    public int getX() 
    {
        return m_x;
    }

    public int getY() 
    {
        return m_y;
    }
    public int getHitpoints() 
    {
    	// Clamps a negative value to 0 in the field itself, not just in the return value.
    	if(hitpoints < 0){
    		hitpoints = 0;
    	}
        return hitpoints;
    }
 // return center
    public double getCenterX() 
    {
        // DIAMETER / 2 is integer division, so for an odd diameter the centre is rounded down
        // before widening to double.
        return m_x + DIAMETER / 2;
    }

    public double getCenterY() 
    {
        return m_y + DIAMETER / 2;
    }
    public double getcommand_skill() 
    {
        return command_level;
    }
    public double getDirection() 
    {
        return direction;
    }
    public boolean getConnect() 
    {
        return connection_is_made;
    }
    
    /*****************************************************Defining cohesion effects******************************************************/

	public double cohesionEffects(){
	


	// While alive, an existing bond is mirrored into connection_is_made. Death clears both, and
	// the check below zeroes number, removing the unit's own share of cohesion.
	if(bond & hitpoints > 0){
		connection_is_made = true;
		bond = true;
	
	}
	if(bond & hitpoints <= 0){
		connection_is_made = false;
		bond = false;
		
	}
	if(hitpoints <= 0){
		number  = 0;
	}

	
	
	
    // Values outside 1 to 4 leave factora at whatever it held before.
    if(social_cohesion_value == 1){
     	factora = 0.5;
    }
    if(social_cohesion_value ==2 ){
	factora = 0.75;
	}
    if(social_cohesion_value ==3){
    	factora =1.0;	    	
	}
    if(social_cohesion_value ==4){
	factora =1.5;
	}
    
    // Example: social_cohesion_factor 2, number 10, foes_routing 1, friends_routing 0,
    // commnad_effect 0 and factora 1.0 give (10 + 1) * 1.0 = 11. HeartRate subtracts this, so more
    // cohesion lowers the heart rate.
    cohesion_factor = (((social_cohesion_factor*number)/2.0 + foes_routing)*1.0 - friends_routing*1.0 + commnad_effect)*factora;
    
    
	if(hitpoints <= 0){
		cohesion_factor = 0.0;
	}
    return cohesion_factor;
    
    
    }
    /*****************************************************Defining malevolence******************************************************/
	public double malevolence(){
	if(malevolence == 1){
		// The age term (217 - 0.85*(36 - m_age) - 90)/6 gives 21.17 at age 36 and 19.75 at age 26.
		// Flag 1 adds it and flag 0 subtracts it; any other value keeps the previous factor.
		malevolence_factor = (217.0 - 0.85*(36 - m_age) - 90.0)/6.0;
	}
	
	if(malevolence == 0){
		malevolence_factor = -1.0*((217.0 - 0.85*(36 - m_age) - 90.0)/6.0);
	}
	if(hitpoints <= 0){
		malevolence_factor = 0.0;
	}
	return malevolence_factor;
	}
	/*****************************************************Defining time of reaction******************************************************/
	
	public double timeToReact(){
	
// Example: Reaction_time 10 gives ln 10 * -4.5 = -10.36, plus half the age-36 term 10.58, so about
// 0.22. A Reaction_time of 0 gives +Infinity, which the cap below turns into 40.
time_reaction_factor = (Math.log(Reaction_time)*-4.5) + (((217.0 - 0.85*(36 - m_age) - 90.0)/6.0)/2.0);

	if(time_reaction_factor > 40.0){
		time_reaction_factor = 40.0;
	}
	
	if(hitpoints <= 0){
		time_reaction_factor = 0.0;
	}
	return time_reaction_factor;}
	/*****************************************************Defining threat_level******************************************************/
public double threatLevel(){
			
	if(hitpoints == 0){
		isgdead = 1;
		isalive = 0;}
	else{
		isalive = 1;
		isgdead = 0;}

total_dead_foe = 1*total_dead_foe;
total_dead_friend = 1*total_dead_friend;
// The floor of 1.0 keeps log10 at 0 or above. Example: Threat_level 20 with 5 dead foes and 5 dead
// friends gives log10(20) = 1.301 * 21.17 * 0.5 = 13.77 at age 36.
tottl  = this.Threat_level - total_dead_foe + total_dead_friend;
if(tottl <= 0.0){
	tottl = 1.0;
}
threat_level_factor = (((217.0 - 0.85*(36 - m_age) - 90.0)/6.0))*(Math.log10(tottl))*(0.5);


if(hitpoints <= 0){
	threat_level_factor = 0.0;
}

return threat_level_factor;
}
/*****************************************************Defining Trainning & experience******************************************************/
	
public double tranning_experience(){
	// Table keyed by experience and training: 0 on the diagonal, positive when experience exceeds
	// training, negative when training exceeds it. Experience outside 1 to 5 or training outside 1
	// to 6 keeps the previous trl.
	if(experience_level == 1 & trainning_level == 1){
		trl = 0.0;}
		if(experience_level == 2 & trainning_level == 1){
			trl = 0.317;}
		if(experience_level == 3 & trainning_level == 1){
			trl = 0.51;}
		if(experience_level == 4 & trainning_level == 1){
			trl = 0.627;}
		if(experience_level == 5 & trainning_level == 1){
			trl = 0.698;}
		
//-------------------------------------------------------------------------------------------------------------------------------------------------
		if(experience_level == 1 & trainning_level == 2){
			trl = -0.317;}
		if(experience_level == 2 & trainning_level == 2){
			trl = 0.0;}
		if(experience_level == 3 & trainning_level == 2){
			trl = 0.193;}
		if(experience_level == 4 & trainning_level == 2){
			trl = 0.309;}
		if(experience_level == 5 & trainning_level == 2){
			trl = 0.38;}
//--------------------------------------------------------------------------------------------------------------------------------------------------	
		if(experience_level == 1 & trainning_level == 3){
			trl = -0.51;}
		if(experience_level == 2 & trainning_level == 3){
			trl = -0.193;}
		if(experience_level == 3 & trainning_level == 3){
			trl = 0.0;}
		if(experience_level == 4 & trainning_level == 3){
			trl = 0.117;}
		if(experience_level == 5 & trainning_level == 3){
			trl = 0.188;}
//---------------------------------------------------------------------------------------------------------------------------------------------------
		if(experience_level == 1 & trainning_level == 4){
			trl = -0.627;}
		if(experience_level == 2 & trainning_level == 4){
			trl = -0.309;}
		if(experience_level == 3 & trainning_level == 4){
			trl = -0.117;}
		if(experience_level == 4 & trainning_level == 4){
			trl = 0.0;}
		if(experience_level == 5 & trainning_level == 4){
			trl = 0.071;}
//----------------------------------------------------------------------------------------------------------------------------------------------------	
		if(experience_level == 1 & trainning_level == 5){
			trl = -0.698;}
		if(experience_level == 2 & trainning_level == 5){
			trl = -0.38;}
		if(experience_level == 3 & trainning_level == 5){
			trl = -0.188;}
		if(experience_level == 4 & trainning_level == 5){
			trl = -0.071;}
		if(experience_level == 5 & trainning_level == 5){
			trl = 0.0;}
//-----------------------------------------------------------------------------------------------------------------------------------------------------
		if(experience_level == 1 & trainning_level == 6){
			trl = -0.74;}
		if(experience_level == 2 & trainning_level == 6){
			trl = -4.23;}
		if(experience_level == 3 & trainning_level == 6){
			trl = -0.231;}
		if(experience_level == 4 & trainning_level == 6){
			trl = -0.114;}
		if(experience_level == 5 & trainning_level == 6){
			trl = -0.043;}
	if(trl < -7.4){
	trl = -7.4;
	}
	// Reads threat_level_factor, so threatLevel() must run first, as HeartRate arranges. Any trl
	// of 0 or less makes interm 1.0. Example: trl 0.51 with threat 13.77 gives interm 3.51, and
	// exp(-0.1755) * 21.17 = 17.76.
	interm  = trl/2.0*threat_level_factor;
	if(interm <= 0.0){
		interm = 1.0;
	}
	trainning_experience_factor = ((Math.exp(-0.05*interm))*(((217.0 - 0.85*(36 - m_age) - 90.0)/6.0)));
	if(hitpoints <= 0){
		trainning_experience_factor = 0.0;
	}
	return trainning_experience_factor;
}
/*****************************************************Defining physical component******************************************************/
public double physical(){
	// Exertion follows exact velocity matches of 0, ±2 and ±4; any other speed, such as the ±3 of
	// a charge, keeps the previous exterion_level.
	if(othismos == 1 & (m_velocityX == 0)){
		exterion_level = 17;
	}
	if(othismos == 0 & (m_velocityX == 0)){
		exterion_level = 12;
	}

	if((m_velocityX == 2)|(m_velocityX == -2)){
	exterion_level = 14;}
			
	if((m_velocityX	 == 4)|(m_velocityX == -4)){
	exterion_level = 17;}
	if(hitpoints <= 0){
		exterion_level = 0;
	}
	if(exterion_level > 20){
		exterion_level = 20;
	}

		// The bounds are strict, so hitpoints of exactly 84, 51, 34, 17 or 100 and above keep the
		// previous physical_component.
		if(hitpoints < 100 & hitpoints > 84){
		physical_component = 0.0;
			}
		if(hitpoints < 84 & hitpoints > 51){
		physical_component = 9.0;
		}
		if(hitpoints < 51 & hitpoints > 34){
		physical_component = 10.0;
		}
		if(hitpoints < 34 & hitpoints > 17){
		physical_component = 15.0;
		}
		if(hitpoints < 17 & hitpoints > 0){
		physical_component = 20.0;
		}
	if(hitpoints == 0){
		physical_component = 0.0;
	}
	// Example: exterion_level 17 gives exp(3.13) * 0.001042 ≈ 0.024, halved to 0.012, so exertion
	// adds little next to the 0 to 20 wound bands.
	extertion_component = (Math.exp(0.1841*exterion_level))*0.001042;
	physical_factor = (extertion_component/2.0 + physical_component);
	if(hitpoints <= 0){
		extertion_component = 0.0;
	}
	if(hitpoints <= 0){
		physical_component = 0.0;
	}
	if(hitpoints <= 0){
		physical_factor = 0.0;
	}
	return physical_factor;
}

/*****************************************************Defining Heart Rate******************************************************/
public double HeartRate(){
	// Each call refreshes its field before the sum. threatLevel must precede tranning_experience,
	// which reads threat_level_factor.
	this.cohesionEffects();
	this.malevolence();
	this.timeToReact();
	this.threatLevel();
	this.tranning_experience();
	this.physical();
	double tot = (trainning_experience_factor + physical_factor + threat_level_factor + malevolence_factor + time_reaction_factor - cohesion_factor);
	// tot is capped at the undivided age term, 127 at age 36. It can only pass 150 or 177 when
	// that term is larger, which needs an age of about 95 or more.
	if(tot >= (217.0 - 0.85*(36 - m_age) - 90.0)){
		tot = (217.0 - 0.85*(36 - m_age) - 90.0);
	}
	if(tot <= 0){
		tot = 0;
	}
	if(tot < 150){
		// Repeated updates tend toward 0.73*tot/0.27 ≈ 2.7*tot. Example: tot 50 settles near 135.
		// From 80 with tot 20 the result is 73, which the floor below raises back to 80.
		heart_rate = (heart_rate + tot)*0.73;
	}
	
	if(tot == 150 & (trainning_experience_factor + physical_factor + threat_level_factor + malevolence_factor + time_reaction_factor - cohesion_factor) < 177.0){
		heart_rate = heart_rate + 0.0;
	}
	
	if(tot > 177.0){
		heart_rate = heart_rate + tot; 
	}
	if(heart_rate > 217.0){
		heart_rate = 217.0;
	}
	// A live unit's rate is kept between 80 and 217; a dead unit's rate is 0.
	if(heart_rate <= 80){
		heart_rate = 80.0;
	}
	if(hitpoints <= 0){
		heart_rate = 0;
	}
	return heart_rate;
}
		/*****************************************************Defining Stress******************************************************/
public void stress(){
	// A heart rate of 90 or less, including the floor of 80, matches no band and leaves
	// stress_level at its previous value.
	this.HeartRate();
	if(heart_rate > 90 & heart_rate <= 100){ // heart rate above normal resting but no indicator of serious emotional stress
		stress_level = 1;
	}
	if(heart_rate > 100 & heart_rate <= 150){  // enough to do brisk walking but it attens to induce a small
		stress_level = 2;                         // decrease in state arousal appearing to produce optimal control of physical performance and relaxation balance
	}
	if(heart_rate > 150 & heart_rate <= 175){ // threshold for HR training
		stress_level = 3;
	}
	if(heart_rate > 175){  // above optimal training and performance HR the more
		stress_level = 4;                         // the major emotional distress or activation
	}
	if(hitpoints <= 0){  
		stress_level = 5; 
	}
}
/*****************************************************Defining direction******************************************************/
public int direction(){
	// Three-step shift: the old value takes the previous current, and current takes the present
	// position. move() calls this before applying velocity, so it compares this tick's position
	// with the last tick's.
	this.deltam_x = currentm_x;
	currentm_x = m_x ;
		oldm_x = deltam_x;
		
		deltam_y = currentm_y;
		currentm_y = m_y ;
			oldm_y = deltam_y;

	// Later checks override earlier ones, so diagonals 5 to 8 win over the single axis codes. With
	// no x change, the code starts from olddirection, and a y change can still replace it with 2
	// or 4.
	if(currentm_x == oldm_x){
		direction = olddirection;
	}
		if(currentm_x > oldm_x){
		direction = 1;      
	}
	if(currentm_y < oldm_y){
		direction = 2;  
	}
	if(currentm_x < oldm_x){
		direction = 3; 
	}
	if(currentm_y > oldm_y){
		direction = 4;    
	}
	if((currentm_x < oldm_x)&(currentm_y > oldm_y)){
		direction = 5;      
	}
	if((currentm_x < oldm_x)&(currentm_y < oldm_y)){
		direction = 6;  
	}
	if((currentm_x > oldm_x)&(currentm_y > oldm_y)){
		direction = 7; 
	}
	if((currentm_x > oldm_x)&(currentm_y < oldm_y)){
		direction = 8;    
	}
	if(hitpoints <=0){ // show sprite dead
		direction = 0;
	}
	// Keeps the previous currentdirection as olddirection for the next call; paint rotates by
	// currentdirection.
	deltadirection = currentdirection;
	currentdirection =  direction;
	olddirection = deltadirection;
	
	return currentdirection;
}
/*****************************************************Defining Move & routing******************************************************/
public void move(){
	// A new random rout direction is drawn on every tick, whether or not the unit routs.
	direction();
	routdirrection();
	m_x = (int)(m_x + m_velocityX);
	m_y = (int)(m_y + m_velocityY);
	if(hitpoints < 0){
	hitpoints = 0;}
	// Only horizontal displacement counts as moving.
	if(currentm_x == oldm_x){
		ismoving = 0; }
	else{
		ismoving = 1;}
	

	// The terms are joined by |, so any live unit facing direction 1 or 3 gets horizontal speed ±2
	// here.
	if(hitpoints > 0 | recover == 1 | stress_level < 4){
	 if(direction == 1){
	 m_velocityX = 2;}

	 if(direction == 3){ 
	 m_velocityX = -2;}
	}

	  if(hitpoints <= 0){
		 m_velocityX = 0;
		 m_velocityY = 0;

	}  
	  // collide_foe stays set, keeping the unit stopped on later ticks, unless a push from behind
	  // arrives in the same tick. In that case the check after it clears both flags, and the
	  // push from behind below does not fire.
	  if(collide_foe){
			  m_velocityX = 0;
		
		m_velocityY = 0;
		
			 
		  }

	  if(collide_foe & collide_friend_from_behind ){
		  m_velocityX = 0;
		  m_velocityY = 0;
		
		  collide_foe = false;
		  collide_friend_from_behind = false;
		 }
	  
	// Blocking by a friend in front lasts one tick, because the flag is cleared here and must be
	// set again by hit_friend_in_front.
	if(collide_friend_in_front){
		 
		  m_velocityX = 0;
		  m_velocityY = 0;
		
		  collide_friend_in_front = false;
	}
	
	// Runs after the front check, so a push from behind restores ±2 speed even when a friend in
	// front also stopped the unit this tick.
	if(collide_friend_from_behind){
		 
		 if(direction == 1){
		 m_velocityX = 2;}
		 
		 if(direction == 3){ 
		 m_velocityX = -2;}
		
		  collide_friend_from_behind = false;
	}
	
	
	// A charge gives speed ±3 only when the unit is not touching a foe; the flag is used once.
	if(charge_foe & collide_foe == false){
		if(direction == 1){
			 m_velocityX = 3;}
			 
			 if(direction == 3){ 
			 m_velocityX = -3;}
			
			  charge_foe = false;
		  }
	// Routing jumps on top of the velocity step above. Example: m_x 200 with velocity 2 gives 200
	// - 12 = 188. Setting this.direction here does not change currentdirection, which the next
	// direction() call recomputes.
	if(stress_level >= 4&hitpoints > 0&m_faction == 1 &recover == 0){
		switch(routDirection) {
  
		    case 1:
			   m_x = (int) (m_x - (m_velocityX + 10.0));
			   m_y = (int) (m_y + (m_velocityY + 0));
			    this.direction = 3;
		       break;
		    case 2:
			    m_x = (int) (m_x - (m_velocityX + 10.0));
			    m_y = (int) (m_y - (m_velocityY + 0));
			    this.direction = 3;
			break;
		    case 3:
			    m_x = (int) (m_x - (m_velocityX + 10.0));
			    m_y = (int) (m_y + m_velocityY*0);
			    this.direction = 3;
			break;
		   
		    	}
	}
	  
	// Mirror of the faction 1 branch: faction 2 routs toward increasing x.
	if(stress_level >= 4& hitpoints > 0 & m_faction == 2 &recover == 0){
			switch(routDirection) {
	  
			    case 1:
				   m_x = (int) (m_x + (m_velocityX + 10.0));
				   m_y = (int) (m_y + (m_velocityY + 0));
				    this.direction = 1;
			       break;
			    case 2:
				    m_x = (int) (m_x + (m_velocityX + 10.0));
				    m_y = (int) (m_y - (m_velocityY + 0));
				    this.direction = 1;
				break;
			    case 3:
				    m_x = (int) (m_x + (m_velocityX + 10.0));
				    m_y = (int) (m_y + m_velocityY*0);
				    this.direction = 1;
				break;
			   
			    	}
		}

	

		// recover is 1 only when stress_level, as last set by stress(), fell since the previous
		// move and is below 4. While recover is 1, the next move() skips routing.
		deltastress_level = currentstress_level;
		currentstress_level = stress_level;
		oldstress_level = deltastress_level;

		if(currentstress_level < oldstress_level &stress_level < 4){
		
		 recover = 1;
		}	
		else {recover =0;}
	
	
	
	
   	
	   	// At each wall the position is clamped and the speed on that axis is reversed.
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
    	    	// check wall collision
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
 public void paint(Graphics g) {
     Graphics2D g2 = (Graphics2D)g;
        g2.setRenderingHint(
           RenderingHints.KEY_ANTIALIASING,
           RenderingHints.VALUE_ANTIALIAS_ON);
        // at maps image space to the unit centre at 0.4 scale, then rotates by currentdirection.
        // The small final translate moves the image's own origin before drawing.
        AffineTransform identity = new AffineTransform();
        AffineTransform at = new AffineTransform(); 
        at.setTransform(identity); 
      
	    at.translate(getCenterX(),getCenterY());
	    at.scale(0.4,0.4);
	
	    // Codes 0 and 3 draw unrotated, 1 turns 180°, 2 turns 90° and 4 turns 270°. The diagonal
	    // codes 5 to 8 use 45° steps and a shorter offset.
	    switch(currentdirection) {
  
		    case 0:
		    	at.rotate(Math.toRadians(0.0)); 
		    	at.translate(-20.0,-20.0);
		       break;
		    case 1:
		    	at.rotate(Math.toRadians(180.0)); 
		    	
		    	at.translate(-20.0,-20.0);
		    	break;
		    case 2:
		    	at.rotate(Math.toRadians(90.0)); 
		    	at.translate(-20.0,-20.0);
		    	
				break;
		    case 3:
		    	at.rotate(Math.toRadians(0.0)); 
		    	at.translate(-20.0,-20.0);
		    	
				break;
		    case 4:
		    	at.rotate(Math.toRadians(270.0)); 
		    	at.translate(-20.0,-20.0);
		    	break;
		        
		    case 5:
		    	at.rotate(Math.toRadians(315.0)); 
		    	at.translate(-15.0,-15.0);
		       break;
		        
		    case 6:
		    	at.rotate(Math.toRadians(45.0)); 
		    	at.translate(-15.0,-15.0);
		       break;
		        
		      case 7:
		    	at.rotate(Math.toRadians(225.0)); 
		    	at.translate(-15.0,-15.0);
		    	break;
		        
		      case 8:
		    	at.rotate(Math.toRadians(135.0)); 
		    	at.translate(-15.0,-15.0);
		    	break;
		        
		    default:
		    	at.rotate(Math.toRadians(0.0)); 
		    	at.translate(-20.0,-20.0);
		    	
		    	}
	    // The branches are checked in this order: dead, then stress above 3, then alive. A unit
	    // with negative hitpoints and low stress, or with a faction other than 1 or 2, draws no
	    // image.
	    if(hitpoints == 0 & m_faction == 1){ // show sprite dead
		     g2.drawImage(deadEnomotarchImage, at, null);
	    }
	    else if(hitpoints == 0 & m_faction == 2){ // show sprite dead
		     g2.drawImage(deadEnomotarchImage2, at, null);
	    }
	    else if(stress_level > 3 & m_faction == 1){ // show sprite run
		     g2.drawImage(scaredEnomotarchImage, at, null);
	    }
	    else if(stress_level > 3 & m_faction == 2){ // show sprite run
		     g2.drawImage(scaredEnomotarchImage2, at, null);
	    }
	    else if(stress_level <= 3 & m_faction == 1 & hitpoints > 0){ // show sprite alive
		     g2.drawImage(EnomotarchImage, at, null);
	    }
	    else if(stress_level <= 3 & m_faction == 2 & hitpoints > 0){ // show sprite alive
		     g2.drawImage(EnomotarchImage2, at, null);
	    }
	    
 	   // The marker is drawn in untransformed coordinates at the top-left corner, since at only
 	   // goes to drawImage. Its colour follows stress_level, and 5 marks the dead.
 	   switch(stress_level) {
		    case 1:
		    	g2.setColor(Color.blue);
			    g2.drawOval(m_x, m_y, DIAMETER/4, DIAMETER/4);
		        break;
		    case 2:
		    	g2.setColor(Color.green);
			    g2.drawOval(m_x, m_y, DIAMETER/4, DIAMETER/4);
			break;
		    case 3:
		    	g2.setColor(Color.yellow);
			    g2.drawOval(m_x, m_y, DIAMETER/4, DIAMETER/4);
			break;
		    case 4:
		    	g2.setColor(Color.red);
			    g2.drawOval(m_x, m_y, DIAMETER/4, DIAMETER/4);
			break;
		    case 5:
		    	g2.setColor(Color.gray);
			    g2.drawOval(m_x, m_y, DIAMETER/4, DIAMETER/4);
			break;
			    default:
			    	g2.setColor(Color.darkGray);
				    g2.drawOval(m_x, m_y, DIAMETER/4, DIAMETER/4);

			    }
	  
 
 }
 
 


/**
 * The first contact records the foe's centre and sets collide_foe. Further calls change nothing
 * until move() clears the flag, which happens only when a push from behind arrives in the same
 * tick.
 */
public void hit_foe(Hoplite b) {
 if (!collide_foe) {
	 	coll_x = b.getCenterX();
		coll_y = b.getCenterY();
     collide_foe = true;
     
 }
}
public void hit_foe(Enomotarch b) {
	 if (!collide_foe) {
		 	coll_x = b.getCenterX();
		coll_y = b.getCenterY();
	     collide_foe = true;
	     
	 }
	}



/**
 * Like the other contact methods, only the first contact sets the flag and records coll_x and
 * coll_y.
 */
public void hit_friend(Hoplite b) {
	 if (!collide_friend) {
		 coll_x = b.getCenterX();
		 coll_y = b.getCenterY();
	     collide_friend = true;
	 
	 }
	}


public void hit_friend_in_front(Hoplite b) {
	 if (!collide_friend_in_front) {
		 coll_x = b.getCenterX();
		 coll_y = b.getCenterY();
	     collide_friend_in_front = true;
	 
	 }
	}
public void hit_friend_in_front(Enomotarch b) {
	 if (!collide_friend_in_front) {
		 coll_x = b.getCenterX();
		 coll_y = b.getCenterY();
	     collide_friend_in_front = true;
	 
	 }
	}

public void hit_friend_from_behind(Hoplite b) {
	 if (!collide_friend_from_behind) {
		 coll_x = b.getCenterX();
		 coll_y = b.getCenterY();
	     collide_friend_from_behind = true;
	 }
	}
public void hit_friend_from_behind(Enomotarch b) {
	 if (!collide_friend_from_behind) {
		 coll_x = b.getCenterX();
		 coll_y = b.getCenterY();
	     collide_friend_from_behind = true;
	 }
	}

public void hit_dead_enemy(Hoplite b) {
	 if (!hit_dead_enemy) {
		 coll_x = b.getCenterX();
		 coll_y = b.getCenterY();
		 hit_dead_enemy = true; 
	 }
	}
public void hit_dead_enemy(Enomotarch b) {
	 if (!hit_dead_enemy) {
		 coll_x = b.getCenterX();
		 coll_y = b.getCenterY();
		 hit_dead_enemy = true; 
	 }
	}

public void hit_dead_friend(Hoplite b) {
	 if (!hit_dead_friend) {
		 coll_x = b.getCenterX();
		 coll_y = b.getCenterY();
		 hit_dead_friend = true;
	 }
}


public void sight(Enomotarch c) {
	 if (!sight) {
	 	coll_x = c.getCenterX();
		coll_y = c.getCenterY();
	    sight = true;
	    
	 }
	}


/**
 * A bond forms only while stress_level is below 4; cohesionEffects then mirrors it into
 * connection_is_made.
 */
public void connection(Enomotarch c) {
	 if (!bond & stress_level < 4 ) {
	 	coll_x = c.getCenterX();
		coll_y = c.getCenterY();
	    bond = true;
	    
	 }
	}

public int routdirrection(){

        // Math.random() * 3 truncates to 0, 1 or 2, so routDirection is 1, 2 or 3, each about
        // equally likely.
        this.routDirection = 1 + (int) (Math.random() *3);
  
	return routDirection;
}
public double getCommand_level(){
	return this.command_level;
}

/**
 * The int argument is widened to the double field.
 */
public void setCommand_level(int command_skill){

	this.command_level = command_skill;
}

	

}
