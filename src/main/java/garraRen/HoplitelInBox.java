package garraRen;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Panel holding the battle state for two sides; nearly every field comes as an m_ and b_ pair, so
 * a change to one side's field usually needs the matching change on the other.
 *
 * Swing panel holding two opposing sides, the m_ arrays on the left and the b_ arrays on the
 * right, built from Hoplite and Enomotarch units placed on a 20-pixel grid. Each per-unit array of
 * length N holds units only in slots 1 to N-1.
 *
 * Panel holding two opposing sides, m and b, each made of hoplites and enomotarchs. The counts
 * below bound every loop, and index 0 of each array is never visited.
 *
 * Simulacija hoplita sa dve falange: Ateinska i Persijska.
 *
 * Panel holding two sides, arrays prefixed m_ and b_, each with hoplites and enomotarchs; the
 * timer action below reads and updates their fields in place.
 *
 * Panel holding two opposing sides, prefixed m_ and b_, with their hoplites, enomotarchs, cohesion
 * matrices and the derived cohesion and threat values. Every loop below starts at index 1, so slot
 * 0 of each array is never read.
 *
 * Panel that holds the threat scores computed between Hoplite and Enomotarch units.
 *
 * Panel that holds the battle state. data() appends the current battle figures and the
 * statistics of the hoplite at index 8 of each side to text files in the working directory.
 */
@SuppressWarnings("serial")
public class HoplitelInBox extends JPanel {

	private static final long serialVersionUID = 1L;

	/** Hoplite array for Macedonion hoplite objects**/
	// Deo falange (persijski hopliti)
	// hoplites of the m side
	Hoplite[] m_hoplite; //array of hoplite state entities

	/** Hoplite array for the opposing side's hoplite objects**/ 
	// Deo falange (atinski hopliti)
	// hoplites of the b side
	Hoplite[] b_hoplite;

	/** Enomatarcuh array for Macedonian enomotarchs**/
	// Deo falange (persijski E.)
	Enomotarch[] m_enomotarch;

	/** Enomatarcuh array for the opposing side's enomotarchs**/
	// Deo falange (atinski E.)
	Enomotarch[] b_enomotarch;

	/**
	 * Bond adjacency of the left side as written by handleBond. Rows and columns 1 to 93 are
	 * hoplites, and enomotarch k sits at 94 + k, so enomotarchs 1 to 4 occupy 95 to 98 of the
	 * 99-wide matrix. A cell holds 1 when the row unit bonded with the column unit this tick and 0
	 * otherwise.
	 */
	int[][] m_unit_cohesion_matrix;



	/**
	 * Same layout for the right side in 104 rows and columns: hoplites 1 to 93, then enomotarch k
	 * at 94 + k for k from 1 to 9, the last at 103.
	 */
	int[][] b_unit_cohesion_matrix;


	int [][] m_cohesion_matrix;// ENOMOTARCH, and HOPLITE in Cohesion 

	int [][] b_cohesion_matrix;// ENOMOTARCH, and HOPLITE in Cohesion 

	int[][] m_enonotarch_matrix;
	
	int[][] b_enonotarch_matrix;

	/**
	 * Per-unit bond counts filled by Calculate_Cohesion. Entry i is the sum of row i of
	 * m_unit_cohesion_matrix, using the same index layout, and smallest_valuem scans these entries
	 * for the lowest non-zero count.
	 */
	public int[] m_column_total;


	/**
	 * Right-side counterpart, one entry per row of b_unit_cohesion_matrix, scanned by
	 * smallest_valueb.
	 */
	public int[] b_column_total;
	
	public int[] m_column_enomotarch_total;
	
	public int[] b_column_enomotarch_total;


	public int[][] m_social_cohesion_matrix;


	public int[][] b_social_cohesion_matrix;

	public int[] Total_arraym;




	/**
	 * Scratch value overwritten by every collide, fight and sight call with the centre distance of
	 * the pair just tested, so after any loop it holds the distance of the last pair checked.
	 */
	public double distance;
	public double distance1;
	/**
	 * Rolling state for calculate_distance_delta. currentdistance keeps the distance from the
	 * previous call across calls and ticks, and the other two are temporaries used while shifting
	 * it.
	 */
	public double deltadistance;
	public double currentdistance;
	public double olddistance;

	public boolean bond;
	public boolean collide;

	/**
	 * Scratch distance written by bond, commnadbond, foe_death_links and calculate_distance_delta,
	 * kept apart from distance. Its value after a loop is that of the last pair tested.
	 */
	public double distancex;
	/**
	 * Count of ones in m_unit_cohesion_matrix, recomputed each tick by Calculate_Cohesion. Each
	 * mutual bond is counted once from each end, because handleBond visits both orders of every
	 * pair.
	 */
	public int m_total_connections;
	
	public int b_total_connections;

	/**
	 * Smallest non-zero entry of m_column_total, or 0 when the side has no bonds at all. It is
	 * added as a whole number into m_Cohesion_value.
	 */
	public int m_lowest_value;

	public int b_lowest_value;

	public int m_interm;

	public int b_interm;

	/**
	 * Bond density, computed as 2.0 times m_total_connections divided by 98 times 97 for this
	 * side's array sizes. With 400 ones in the matrix it is 800 / 9506, about 0.084.
	 */
	public double m_conditional_density;

	public double b_conditional_density;



	/**
	 * Sum of the density, the lowest non-zero bond count and the integer average social cohesion
	 * value. For example, density 0.084, lowest count 2 and average 30 give 32.084.
	 */
	public double m_Cohesion_value;


	public double b_Cohesion_value;



	/**
	 * Random source behind RandomService and the probability field. Calculate_damage draws from
	 * Math.random instead, so seeding this generator does not make combat repeatable.
	 */
	Random generator = new Random();



	/**
	 * Starting velocities passed to every unit's constructor: +1 in x for the left side and -1 for
	 * the right. handleTimetoreact also divides by the absolute x values, so both sides use a
	 * factor of 1 there.
	 */
	public double m_Velocityx = 1;     // horizontal velocity
	public double b_Velocityx = -1;     // horizontal velocity
	public double m_Velocityy = 0;    // vertical velocity
	public double b_Velocityy = 0;    // vertical velocity
	/**
	 * Body-part label of the most recent Calculate_damage call, or miss when the roll failed.
	 * Every call overwrites it, whichever pair is fighting.
	 */
	String hit_location =null;
	public double distance_is_less;
	public double distance_is_more;
	public double Distance;
	/**
	 * Integer post-impact velocity of the last opposing pair that othismos processed.
	 */
	public int vel;

	/**
	 * Timer delay in milliseconds. 200 gives about five ticks per second, each running the whole
	 * update chain in actionPerformed.
	 */
	private int m_interval = 200;
	private Timer m_timer;
	/**
	 * Drawn once, when the panel is constructed. None of the tick steps redraw it.
	 */
	double probability = generator.nextDouble();

	/**
	 * Horizontal gap between a left-side unit and a right-side target, written in
	 * handleTimetoreact. The right-side gap used there is the listener's own b_distance_change,
	 * which shadows the field declared on the next line.
	 */
	private double m_distance_change;//m and b mark the two opposing sides
	private double b_distance_change;//m and b mark the two opposing sides

	public double m_time_to_react;


	public double b_time_to_react;



	private double xtime;

	public int posm;
	public int posb;



	/**
	 * Results of the threat_level overloads: HH from the hoplite pair version, HE from (Hoplite,
	 * Enomotarch), EH from (Enomotarch, Hoplite) and EE from the enomotarch pair. Each call
	 * overwrites its field, and HandleThreatlevel reads the field right after the call instead of
	 * the returned value.
	 */
	int levelHH = 1;
	int levelHE = 1; 
	int levelEH = 1;
	int levelEE = 1;

	public int malev_factor = 0;

	/**
	 * Set by the opening loops of handleFight from units' offensive values: offensive 1 or 3 maps
	 * to 1, 2 maps to 2 and 4 maps to 0. Each field ends with the mapping of the last unit in its
	 * array whose offensive lies in 1 to 4, which is 0 while the constructor's offensive 4 stands.
	 */
	public int multiplyerm =0;

	public int multiplyerm2 =0;

	public int multiplyerb = 0;

	public int multiplyerb2 = 0;


	public int tm_cohesion_matrix;





	/**
	 * Sizes the social cohesion and dead friend and foe arrays allocated in the constructor. It is
	 * independent of the 94-slot unit arrays.
	 */
	public int hoplite_number = 32;  

	// variables为hoplites，enomotarchs分配空间
	/**
	 * Every loop runs from 1 up to one less than these counts, so index 0 is never visited. With
	 * 94, hoplites 1 to 93 are processed, and each array needs a length of at least its count.
	 */
	// number of hoplites (tt)
	public int hoplite_number_m = 94;
	// number of hoplites (t)
	public int hoplite_number_b = 94;	
	/**
	 * The sides differ in officers: 5 gives 4 on the left (slots 1 to 4), 10 gives 9 on the right
	 * (slots 1 to 9).
	 */
	// number of Enomotarches (dt)
	// number of enomotarchs
	public int Enomotarch_number_m = 5;
	// number of Enomotarches (d)
	// number of enomotarchs
	public int Enomotarch_number_b = 10;

	public double collsion_variable = 25;
	/**
	 * Bond radius in pixels. On the 20-pixel grid a unit's four orthogonal neighbours at 20 bond,
	 * while diagonal neighbours at about 28.3 do not.
	 */
	public double bond_variable = 25;
	public double fight_variable = 25;
	/**
	 * Rolling pair used by HandleThreatlevel. currentlevel keeps the level of the previous seen
	 * pair from any loop, and even from the previous tick, and oldlevel receives it before
	 * currentlevel takes the new one.
	 */
	public double currentlevel;
	public double deltalevel;
	public double oldlevel;



	/**
	 * Anchor points of the two formations. Left units sit at x = 160 minus 0 to 140 and at y = 230
	 * plus 20 down to minus 220. Right units sit at x = 300 plus 0 to 160 and at y = 188 minus 180
	 * up to plus 60, all in 20-pixel steps.
	 */
	public int initial_m_enotomach_x = 160;
	public int initial_m_enotomach_y = 230;
	public int initial_b_enotomach_x = 300;
	public int initial_b_enotomach_y = 188;
	public double gt;
	public double CEV;
	private List cohesion;

	/**
	 * Result of the last calculate_distance_delta call.
	 */
	public double Distance_delta=0 ;
	public int[] m_deadfirends= null;
	public int[] m_deadfoe = null;		
	public int[] b_deadfirends= null;
	public int[] b_deadfoe = null;
	
	public int[] em_deadfirends= null;
	public int[] em_deadfoe = null;		
	public int[] eb_deadfirends= null;
	public int[] eb_deadfoe = null;
	
	

	int size;


	/**
	 * Count of left-side units, hoplites and enomotarchs together, whose stress_level is exactly
	 * 4. count_rout rebuilds it at the end of each tick.
	 */
	public int numberofpanicedm;

	public int numberofpanicedb;

	/**
	 * Last damage rolled by Calculate_damage. handleFight reads this field right after each call
	 * and subtracts a quarter of it, so nothing may change it between those two steps.
	 */
	public int damage =0;

	/**
	 * Mean heart_rate over all 97 left-side units, living or dead, set by the method of the same
	 * name.
	 */
	public double m_average_stress;

	public double b_average_stress;

	/**
	 * Integer mean social cohesion value of the left-side units with stress below 4, truncated. It
	 * enters m_Cohesion_value.
	 */
	public int m_Average_SCV =0; //defined as green SCV

	public int b_Average_SCV = 0; //defined as blue SCV

	// Temporary number of hoplites alive
	int m_hoplite_number;

	/**
	 * Together with m_hoplite_number above, rebuilt each tick by Handle_life_and_death. Both alive
	 * counts include enomotarchs, so full sides read 97 on the left and 102 on the right.
	 */
	int b_hoplite_number;

	int m_hoplite_dead;

	int b_hoplite_dead;

	/**
	 * Alive-count ratios computed in double arithmetic. With 97 left and 102 right, mtobRatio is
	 * about 0.951.
	 */
	double mtobRatio;

	double btomRatio;

	double currentdistancehmb;

	double m_enomotarchtoHopliteratio;

	double b_enomotarchtoHopliteratio;



	int currentdistanceemb;

	int currentdistanceebm;

	int currentdistanceebe;

	int currentdistanceeme;

	public double Malevolence_modifiera;

	/**
	 * Total momentum of the last opposing pair that othismos processed.
	 */
	public double p;

	public double Malevolence_modifierb;

	/**
	 * The pattern #0.00 prints at least one integer digit and exactly two decimals, so 0.5 appears
	 * as 0.50. threeigits uses 00, which pads to two digits, so 7 shows as 07 while 123 stays 123.
	 */
	DecimalFormat twoDigits = new DecimalFormat("#0.00");
	DecimalFormat threeigits = new DecimalFormat("00");


	/**
	 * Dead-link flags from Handle_life_and_death. Cell [i][j] is set to 1 when unit j lies within
	 * link range of unit i and its isalive flag is 0, and to 0 otherwise. Each unit's
	 * total_dead_friend or total_dead_foe is summed at the moment a cell is set.
	 */
	private int[][] m_deadfirends_matrix;
	private int[][] b_deadfirends_matrix;
	private int[][] m_deadfoe_matrix;
	private int[][] b_deadfoe_matrix;
	private int m_deadfoe_enotomach;
	private int b_deadfoe_enotomach;
	private int m_deadfriend_enotomach;
	private int b_deadfriend_enotomach;


	/**
	 * handleBond sets factor to 2 every tick, so the higher-valued member of a bonded pair
	 * receives CEV times 2, which is 4.8.
	 */
	private double factor;
	private double factor3;
	private int distanceEH; //distance from enomotarch to hopite
	private int distanceHH;
	private int distanceHE;
	private int distanceEE;

	
	/**
	 * Living enomotarchs per side, counted by Handle_life_and_death. They are written as the
	 * seventh and eighth figures of each battlestats.txt row.
	 */
	public int m_enomotarch_number;
	public int b_enomotarch_number; 
	
	
	/**
	 * Tick counter incremented at the start of every timer action. It is printed to the console
	 * but not written to the data files.
	 */
	public int timeclick;

	

    /**
     * Builds the panel with the timer stopped, places 93 left hoplites with 4 enomotarchs and 93
     * right hoplites with 9 enomotarchs, and sizes the matrices. Slot 0 of every unit array stays
     * null and every loop in this class starts at 1, so adding a unit means raising the count
     * field and filling the new last slot.
     */
    public HoplitelInBox()
    {
        // The listener is an inner instance, so every tick works on this panel's own fields. No
        // tick runs until setAnimation(true) is called.
        m_timer = new Timer(m_interval, new TimerAction());

        // At the 2.8 scale applied in paintComponent, 1400 by 750 pixels show model coordinates up
        // to 500 by about 268. That holds both formations, which span x from 20 to 460 and y from
        // 8 to 250.
        this.setPreferredSize(new Dimension(1400,750));
        this.setBorder(BorderFactory.createLineBorder(Color.black));

        // The arrays are sized by the count fields, so with 94 the highest usable index is 93,
        // matching the 1 to count-minus-1 loops used everywhere.
        m_hoplite = new Hoplite[hoplite_number_m];
        b_hoplite = new Hoplite[hoplite_number_b];
        m_enomotarch = new Enomotarch[Enomotarch_number_m];
        b_enomotarch = new Enomotarch[Enomotarch_number_b];

        // Left side: enomotarch 1 sits one row below the anchor and enomotarch 2 at the anchor.
        // The fifth constructor argument is 1 for every left-side unit here and 2 for every
        // right-side unit below.
        m_enomotarch[1] = new Enomotarch(initial_m_enotomach_x - 0 , initial_m_enotomach_y+20, m_Velocityx, m_Velocityy, 1, 40,5,5,4,10);
        m_enomotarch[2] = new Enomotarch(initial_m_enotomach_x , initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 26,5,5,4,6);
        // Each row is filled leftward from x = 160 in 20-pixel steps, eight units per row, with an
        // enomotarch or a hoplite in the anchor column. The trailing numbers vary from unit to
        // unit and are passed straight to the Hoplite constructor.
        m_hoplite[1] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 26,5,5,4);
        m_hoplite[2] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 26,5,5,4);
        m_hoplite[3] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 26,5,5,4);
        m_hoplite[4] = new Hoplite(initial_m_enotomach_x - 80, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 36,5,5,4);
        m_hoplite[5] = new Hoplite(initial_m_enotomach_x - 100, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 36,5,5,4);
        m_hoplite[6] = new Hoplite(initial_m_enotomach_x - 120, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 36,5,5,4);
        m_hoplite[7] = new Hoplite(initial_m_enotomach_x - 140, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 36,5,5,4);
        // Hoplite 8, in the anchor column one row above enomotarch 2, is the unit whose statistics
        // data() appends to hoplitedatam.txt every tick.
        m_hoplite[8] = new Hoplite(initial_m_enotomach_x , initial_m_enotomach_y-20, m_Velocityx, m_Velocityy, 1, 55,5,5,4);
        m_hoplite[9] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y-20, m_Velocityx, m_Velocityy, 1, 55,5,5,4);
        m_hoplite[10] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y-20, m_Velocityx, m_Velocityy, 1, 52,5,5,4);
        m_hoplite[11] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y-20, m_Velocityx, m_Velocityy, 1, 52,5,5,4);
        m_hoplite[12] = new Hoplite(initial_m_enotomach_x -80 , initial_m_enotomach_y-20, m_Velocityx, m_Velocityy, 1, 21,3,3,4);
        m_hoplite[13] = new Hoplite(initial_m_enotomach_x -100 , initial_m_enotomach_y-20, m_Velocityx, m_Velocityy, 1, 21,3,3,4);
        m_hoplite[14] = new Hoplite(initial_m_enotomach_x -120 , initial_m_enotomach_y-20, m_Velocityx, m_Velocityy, 1, 21,3,3,4);
        m_hoplite[15] = new Hoplite(initial_m_enotomach_x -140 , initial_m_enotomach_y-20, m_Velocityx, m_Velocityy, 1, 21,3,3,4);
        m_hoplite[16] = new Hoplite(initial_m_enotomach_x , initial_m_enotomach_y-40, m_Velocityx, m_Velocityy, 1, 32,3,3,4);
        m_hoplite[17] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y-40, m_Velocityx, m_Velocityy, 1, 32,3,3,4);
        m_hoplite[18] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y-40, m_Velocityx, m_Velocityy, 1, 27,3,3,4);
        m_hoplite[19] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y-40, m_Velocityx, m_Velocityy, 1, 27,3,3,4);
        m_hoplite[20] = new Hoplite(initial_m_enotomach_x -80 , initial_m_enotomach_y-40, m_Velocityx, m_Velocityy, 1, 38,3,3,4);
        m_hoplite[21] = new Hoplite(initial_m_enotomach_x -100 , initial_m_enotomach_y-40, m_Velocityx, m_Velocityy, 1, 38,3,3,4);
        m_hoplite[22] = new Hoplite(initial_m_enotomach_x -120 , initial_m_enotomach_y-40, m_Velocityx, m_Velocityy, 1, 38,3,3,4);
        m_hoplite[23] = new Hoplite(initial_m_enotomach_x -140 , initial_m_enotomach_y-40, m_Velocityx, m_Velocityy, 1, 38,3,3,4);
        m_hoplite[24] = new Hoplite(initial_m_enotomach_x , initial_m_enotomach_y-60, m_Velocityx, m_Velocityy, 1, 46,3,3,4);
        m_hoplite[25] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y-60, m_Velocityx, m_Velocityy, 1, 46,3,3,4);
        m_hoplite[26] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y-60, m_Velocityx, m_Velocityy, 1, 46,3,3,4);
        m_hoplite[27] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y-60, m_Velocityx, m_Velocityy, 1, 46,3,3,4);
        m_hoplite[28] = new Hoplite(initial_m_enotomach_x -80 , initial_m_enotomach_y-60, m_Velocityx, m_Velocityy, 1, 55,3,3,4);
        m_hoplite[29] = new Hoplite(initial_m_enotomach_x -100 , initial_m_enotomach_y-60, m_Velocityx, m_Velocityy, 1, 55,3,3,4);
        m_hoplite[30] = new Hoplite(initial_m_enotomach_x -120 , initial_m_enotomach_y-60, m_Velocityx, m_Velocityy, 1, 55,3,3,4);
        m_hoplite[31] = new Hoplite(initial_m_enotomach_x -140 , initial_m_enotomach_y-60, m_Velocityx, m_Velocityy, 1, 55,3,3,4);

        // Enomotarchs 3 and 4 head the rows at y offsets -80 and -160, so all four left-side
        // officers stand in the anchor column at x = 160.
        m_enomotarch[3] = new Enomotarch(initial_m_enotomach_x , initial_m_enotomach_y-80, m_Velocityx, m_Velocityy, 1, 26,5,5,4,6);
        m_hoplite[32] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y-80, m_Velocityx, m_Velocityy, 1, 23,5,5,4);
        m_hoplite[33] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y-80, m_Velocityx, m_Velocityy, 1, 23,5,5,4);
        m_hoplite[34] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y-80, m_Velocityx, m_Velocityy, 1, 23,5,5,4);
        m_hoplite[35] = new Hoplite(initial_m_enotomach_x -80 , initial_m_enotomach_y-80, m_Velocityx, m_Velocityy, 1, 36,5,5,4);
        m_hoplite[36] = new Hoplite(initial_m_enotomach_x -100 , initial_m_enotomach_y-80, m_Velocityx, m_Velocityy, 1, 32,5,5,4);
        m_hoplite[37] = new Hoplite(initial_m_enotomach_x -120 , initial_m_enotomach_y-80, m_Velocityx, m_Velocityy, 1, 32,5,5,4);
        m_hoplite[38] = new Hoplite(initial_m_enotomach_x -140 , initial_m_enotomach_y-80, m_Velocityx, m_Velocityy, 1, 32,5,45,4);

        m_hoplite[39] = new Hoplite(initial_m_enotomach_x , initial_m_enotomach_y-100, m_Velocityx, m_Velocityy, 1, 48,5,5,4);
        m_hoplite[40] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y-100, m_Velocityx, m_Velocityy, 1, 48,5,5,4);
        m_hoplite[41] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y-100, m_Velocityx, m_Velocityy, 1, 48,5,5,4);
        m_hoplite[42] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y-100, m_Velocityx, m_Velocityy, 1, 48,5,5,4);
        m_hoplite[43] = new Hoplite(initial_m_enotomach_x -80 , initial_m_enotomach_y-100, m_Velocityx, m_Velocityy, 1, 21,3,3,4);
        m_hoplite[44] = new Hoplite(initial_m_enotomach_x -100, initial_m_enotomach_y-100, m_Velocityx, m_Velocityy, 1, 21,3,3,4);
        m_hoplite[45] = new Hoplite(initial_m_enotomach_x -120, initial_m_enotomach_y-100, m_Velocityx, m_Velocityy, 1, 21,3,3,4);
        m_hoplite[46] = new Hoplite(initial_m_enotomach_x -140, initial_m_enotomach_y-100, m_Velocityx, m_Velocityy, 1, 21,3,3,4);
        m_hoplite[47] = new Hoplite(initial_m_enotomach_x , initial_m_enotomach_y-120, m_Velocityx, m_Velocityy, 1, 27,3,3,4);
        m_hoplite[48] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y-120, m_Velocityx, m_Velocityy, 1, 27,3,3,4);
        m_hoplite[49] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y-120, m_Velocityx, m_Velocityy, 1, 27,3,3,4);
        m_hoplite[50] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y-120, m_Velocityx, m_Velocityy, 1, 27,3,3,4);
        m_hoplite[51] = new Hoplite(initial_m_enotomach_x -80 , initial_m_enotomach_y-120, m_Velocityx, m_Velocityy, 1, 38,3,3,4);
        m_hoplite[52] = new Hoplite(initial_m_enotomach_x -100 , initial_m_enotomach_y-120, m_Velocityx, m_Velocityy, 1, 32,3,3,4);
        m_hoplite[53] = new Hoplite(initial_m_enotomach_x -120 , initial_m_enotomach_y-120, m_Velocityx, m_Velocityy, 1, 32,3,3,4);
        m_hoplite[54] = new Hoplite(initial_m_enotomach_x -140 , initial_m_enotomach_y-120, m_Velocityx, m_Velocityy, 1, 32,3,3,4);
        m_hoplite[55] = new Hoplite(initial_m_enotomach_x , initial_m_enotomach_y-140, m_Velocityx, m_Velocityy, 1, 46,3,3,4);
        m_hoplite[56] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y-140, m_Velocityx, m_Velocityy, 1, 42,3,3,4);
        m_hoplite[57] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y-140, m_Velocityx, m_Velocityy, 1, 42,3,3,4);
        m_hoplite[58] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y-140, m_Velocityx, m_Velocityy, 1, 42,3,3,4);
        m_hoplite[59] = new Hoplite(initial_m_enotomach_x -80 , initial_m_enotomach_y-140, m_Velocityx, m_Velocityy, 1, 55,3,3,4);
        m_hoplite[60] = new Hoplite(initial_m_enotomach_x -100 , initial_m_enotomach_y-140, m_Velocityx, m_Velocityy, 1, 55,3,3,4);
        m_hoplite[61] = new Hoplite(initial_m_enotomach_x -120 , initial_m_enotomach_y-140, m_Velocityx, m_Velocityy, 1, 55,3,3,4);
        m_hoplite[62] = new Hoplite(initial_m_enotomach_x -140, initial_m_enotomach_y-140, m_Velocityx, m_Velocityy, 1, 50,3,3,4);

        m_enomotarch[4] = new Enomotarch(initial_m_enotomach_x, initial_m_enotomach_y-160, m_Velocityx, m_Velocityy, 1, 23,5,5,4,6);
        m_hoplite[63] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y-160, m_Velocityx, m_Velocityy, 1, 23,5,5,4);
        m_hoplite[64] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y-160, m_Velocityx, m_Velocityy, 1, 23,5,5,4);
        m_hoplite[65] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y-160, m_Velocityx, m_Velocityy, 1, 23,5,5,4);
        m_hoplite[66] = new Hoplite(initial_m_enotomach_x -80, initial_m_enotomach_y-160, m_Velocityx, m_Velocityy, 1, 32,5,5,4);
        m_hoplite[67] = new Hoplite(initial_m_enotomach_x -100 , initial_m_enotomach_y-160, m_Velocityx, m_Velocityy, 1, 32,5,5,4);
        m_hoplite[68] = new Hoplite(initial_m_enotomach_x -120 , initial_m_enotomach_y-160, m_Velocityx, m_Velocityy, 1, 26,5,5,4);
        m_hoplite[69] = new Hoplite(initial_m_enotomach_x -140 , initial_m_enotomach_y-160, m_Velocityx, m_Velocityy, 1, 26,5,5,4);

        m_hoplite[70] = new Hoplite(initial_m_enotomach_x , initial_m_enotomach_y-180, m_Velocityx, m_Velocityy, 1, 41,5,5,4);
        m_hoplite[71] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y-180, m_Velocityx, m_Velocityy, 1, 41,5,5,4);
        m_hoplite[72] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y-180, m_Velocityx, m_Velocityy, 1, 41,5,5,4);
        m_hoplite[73] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y-180, m_Velocityx, m_Velocityy, 1, 41,5,5,4);
        m_hoplite[74] = new Hoplite(initial_m_enotomach_x -80 , initial_m_enotomach_y-180, m_Velocityx, m_Velocityy, 1, 21,3,3,4);
        m_hoplite[75] = new Hoplite(initial_m_enotomach_x -100, initial_m_enotomach_y-180, m_Velocityx, m_Velocityy, 1, 21,3,3,4);
        m_hoplite[76] = new Hoplite(initial_m_enotomach_x -120, initial_m_enotomach_y-180, m_Velocityx, m_Velocityy, 1, 21,3,3,4);
        m_hoplite[77] = new Hoplite(initial_m_enotomach_x -140, initial_m_enotomach_y-180, m_Velocityx, m_Velocityy, 1, 21,3,3,4);

        m_hoplite[78] = new Hoplite(initial_m_enotomach_x , initial_m_enotomach_y-200, m_Velocityx, m_Velocityy, 1, 27,3,3,4);
        m_hoplite[79] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y-200, m_Velocityx, m_Velocityy, 1, 27,3,3,4);
        m_hoplite[80] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y-200, m_Velocityx, m_Velocityy, 1, 27,3,3,4);
        m_hoplite[81] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y-200, m_Velocityx, m_Velocityy, 1, 27,3,3,4);
        m_hoplite[82] = new Hoplite(initial_m_enotomach_x -80 , initial_m_enotomach_y-200, m_Velocityx, m_Velocityy, 1, 32,3,3,4);
        m_hoplite[83] = new Hoplite(initial_m_enotomach_x -100 , initial_m_enotomach_y-200, m_Velocityx, m_Velocityy, 1, 32,3,3,4);
        m_hoplite[84] = new Hoplite(initial_m_enotomach_x -120 , initial_m_enotomach_y-200, m_Velocityx, m_Velocityy, 1, 32,3,3,4);
        m_hoplite[85] = new Hoplite(initial_m_enotomach_x -140 , initial_m_enotomach_y-200, m_Velocityx, m_Velocityy, 1, 32,3,3,4);

        m_hoplite[86] = new Hoplite(initial_m_enotomach_x , initial_m_enotomach_y-220, m_Velocityx, m_Velocityy, 1, 38,3,3,4);
        m_hoplite[87] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y-220, m_Velocityx, m_Velocityy, 1, 38,3,3,4);
        m_hoplite[88] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y-220, m_Velocityx, m_Velocityy, 1, 38,3,3,4);
        m_hoplite[89] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y-220, m_Velocityx, m_Velocityy, 1, 38,3,3,4);
        m_hoplite[90] = new Hoplite(initial_m_enotomach_x -80 , initial_m_enotomach_y-220, m_Velocityx, m_Velocityy, 1, 50,3,3,4);
        m_hoplite[91] = new Hoplite(initial_m_enotomach_x -100 , initial_m_enotomach_y-220, m_Velocityx, m_Velocityy, 1, 50,3,3,4);
        m_hoplite[92] = new Hoplite(initial_m_enotomach_x -120 , initial_m_enotomach_y-220, m_Velocityx, m_Velocityy, 1, 50,3,3,4);
        m_hoplite[93] = new Hoplite(initial_m_enotomach_x -140 , initial_m_enotomach_y-220, m_Velocityx, m_Velocityy, 1, 50,3,3,4);

        // right side
        b_enomotarch[1] = new Enomotarch(initial_b_enotomach_x,initial_b_enotomach_y+60, b_Velocityx, b_Velocityy, 2, 22,2,2,1,3);
        // The right side mirrors the layout and fills rows rightward from x = 300. Officers 1, 2,
        // 4, 6 and 8 stand in the anchor column at y offsets +60, 0, -60, -120 and -180, while 3,
        // 5, 7 and 9 stand one step past the last column, at x = 460.
        b_enomotarch[2] = new Enomotarch(initial_b_enotomach_x,initial_b_enotomach_y , b_Velocityx, b_Velocityy, 2, 22,2,2,1,3);
        b_hoplite[1] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 23,2,2,1);
        b_hoplite[2] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 26,2,2,1);
        b_hoplite[3] = new Hoplite(initial_b_enotomach_x + 60, initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 32,3,3,2);
        b_hoplite[4] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 36,3,3,2);
        b_hoplite[5] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 43,3,3,2);
        b_hoplite[6] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 48,3,3,2);
        b_hoplite[7] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 50,3,3,2);

        // Right-side hoplite 8, in the anchor column at y + 20, is the unit logged to
        // hoplitedatab.txt.
        b_hoplite[8] = new Hoplite(initial_b_enotomach_x, initial_b_enotomach_y + 20, b_Velocityx, b_Velocityy, 2, 23,2,2,1);
        b_hoplite[9] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y + 20, b_Velocityx, b_Velocityy, 2, 23,2,2,1);
        b_hoplite[10] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y + 20, b_Velocityx, b_Velocityy, 2, 27,2,2,1);
        b_hoplite[11] = new Hoplite(initial_b_enotomach_x + 60 , initial_b_enotomach_y + 20, b_Velocityx, b_Velocityy, 2, 32,3,3,2);
        b_hoplite[12] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y + 20, b_Velocityx, b_Velocityy, 2, 36,3,3,2);
        b_hoplite[13] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y + 20, b_Velocityx, b_Velocityy, 2, 43,3,3,2);
        b_hoplite[14] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y + 20, b_Velocityx, b_Velocityy, 2, 48,3,3,2);
        b_hoplite[15] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y + 20, b_Velocityx, b_Velocityy, 2, 52,3,3,2);

        b_hoplite[16] = new Hoplite(initial_b_enotomach_x, initial_b_enotomach_y + 40, b_Velocityx, b_Velocityy, 2, 22,2,2,1);
        b_hoplite[17] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y + 40, b_Velocityx, b_Velocityy, 2, 21,2,2,1);
        b_hoplite[18] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y + 40, b_Velocityx, b_Velocityy, 2, 25,2,2,1);
        b_hoplite[19] = new Hoplite(initial_b_enotomach_x + 60 , initial_b_enotomach_y + 40, b_Velocityx, b_Velocityy, 2, 32,3,3,2);
        b_hoplite[20] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y + 40, b_Velocityx, b_Velocityy, 2, 38,3,3,2);
        b_hoplite[21] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y + 40, b_Velocityx, b_Velocityy, 2, 41,3,3,2);
        b_hoplite[22] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y + 40, b_Velocityx, b_Velocityy, 2, 49,3,3,2);
        b_hoplite[23] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y + 40, b_Velocityx, b_Velocityy, 2, 50,3,3,2);

        b_enomotarch[3] = new Enomotarch(initial_b_enotomach_x + 160,initial_b_enotomach_y+20, b_Velocityx, b_Velocityy, 2, 30,3,3,2,4);

        b_enomotarch[4] = new Enomotarch(initial_b_enotomach_x,initial_b_enotomach_y  - 60, b_Velocityx, b_Velocityy, 2, 20,2,2,1,2);
        b_hoplite[24] = new Hoplite(initial_b_enotomach_x, initial_b_enotomach_y - 20, b_Velocityx, b_Velocityy, 2, 20,2,2,1);
        b_hoplite[25] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y - 20, b_Velocityx, b_Velocityy, 2, 28,2,2,1);
        b_hoplite[26] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y - 20, b_Velocityx, b_Velocityy, 2, 28,2,2,1);
        b_hoplite[27] = new Hoplite(initial_b_enotomach_x + 60 , initial_b_enotomach_y - 20, b_Velocityx, b_Velocityy, 2, 30,3,3,2);
        b_hoplite[28] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y - 20, b_Velocityx, b_Velocityy, 2, 36,3,3,2);
        b_hoplite[29] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y - 20, b_Velocityx, b_Velocityy, 2, 41,3,3,2);
        b_hoplite[30] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 20, b_Velocityx, b_Velocityy, 2, 47,3,3,2);
        b_hoplite[31] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y - 20, b_Velocityx, b_Velocityy, 2, 52,3,3,2);

        b_hoplite[32] = new Hoplite(initial_b_enotomach_x, initial_b_enotomach_y - 40, b_Velocityx, b_Velocityy, 2, 24,2,2,1);
        b_hoplite[33] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y - 40, b_Velocityx, b_Velocityy, 2, 21,2,2,1);
        b_hoplite[34] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y - 40, b_Velocityx, b_Velocityy, 2, 27,2,2,1);
        b_hoplite[35] = new Hoplite(initial_b_enotomach_x + 60 , initial_b_enotomach_y - 40, b_Velocityx, b_Velocityy, 2, 33,3,3,2);
        b_hoplite[36] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y - 40, b_Velocityx, b_Velocityy, 2, 36,3,3,2);
        b_hoplite[37] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y - 40, b_Velocityx, b_Velocityy, 2, 41,3,3,2);
        b_hoplite[38] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 40, b_Velocityx, b_Velocityy, 2, 48,3,3,2);
        b_hoplite[39] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y - 40, b_Velocityx, b_Velocityy, 2, 51,3,3,2);

        b_hoplite[40] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 20,2,2,1);
        b_hoplite[41] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 23,2,2,1);
        b_hoplite[42] = new Hoplite(initial_b_enotomach_x + 60, initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 27,2,2,1);
        b_hoplite[43] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 32,3,3,2);
        b_hoplite[44] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 37,3,3,2);
        b_hoplite[45] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 42,3,3,2);
        b_hoplite[46] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 51,3,3,2);

        b_enomotarch[5] = new Enomotarch(initial_b_enotomach_x + 160,initial_b_enotomach_y - 40, b_Velocityx, b_Velocityy, 2, 30,3,3,2,4);

        b_enomotarch[6] = new Enomotarch(initial_b_enotomach_x,initial_b_enotomach_y  - 120, b_Velocityx, b_Velocityy, 2, 21,2,2,1,4);
        b_hoplite[47] = new Hoplite(initial_b_enotomach_x, initial_b_enotomach_y - 80, b_Velocityx, b_Velocityy, 2, 22,2,2,1);
        b_hoplite[48] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y - 80, b_Velocityx, b_Velocityy, 2, 28,2,2,1);
        b_hoplite[49] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y - 80, b_Velocityx, b_Velocityy, 2, 27,2,2,1);
        b_hoplite[50] = new Hoplite(initial_b_enotomach_x + 60 , initial_b_enotomach_y - 80, b_Velocityx, b_Velocityy, 2, 33,3,3,2);
        b_hoplite[51] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y - 80, b_Velocityx, b_Velocityy, 2, 38,3,3,2);
        b_hoplite[52] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y - 80, b_Velocityx, b_Velocityy, 2, 42,3,3,2);
        b_hoplite[53] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 80, b_Velocityx, b_Velocityy, 2, 46,3,3,2);
        b_hoplite[54] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y - 80, b_Velocityx, b_Velocityy, 2, 51,3,3,2);

        b_hoplite[55] = new Hoplite(initial_b_enotomach_x, initial_b_enotomach_y - 100, b_Velocityx, b_Velocityy, 2, 22,2,2,1);
        b_hoplite[56] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y - 100, b_Velocityx, b_Velocityy, 2, 25,2,2,1);
        b_hoplite[57] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y - 100, b_Velocityx, b_Velocityy, 2, 28,2,2,1);
        b_hoplite[58] = new Hoplite(initial_b_enotomach_x + 60 , initial_b_enotomach_y - 100, b_Velocityx, b_Velocityy, 2, 31,3,3,2);
        b_hoplite[59] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y - 100, b_Velocityx, b_Velocityy, 2, 39,3,3,2);
        b_hoplite[60] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y - 100, b_Velocityx, b_Velocityy, 2, 42,3,3,2);
        b_hoplite[61] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 100, b_Velocityx, b_Velocityy, 2, 46,3,3,2);
        b_hoplite[62] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y - 100, b_Velocityx, b_Velocityy, 2, 54,3,43,2);

        b_hoplite[63] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 28,2,2,1);
        b_hoplite[64] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 25,2,2,1);
        b_hoplite[65] = new Hoplite(initial_b_enotomach_x + 60, initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 28,2,2,1);
        b_hoplite[66] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 33,3,3,2);
        b_hoplite[67] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 36,3,3,2);
        b_hoplite[68] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 42,3,3,2);
        b_hoplite[69] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 46,3,3,2);
        b_hoplite[70] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 55,3,3,2);

        b_enomotarch[7] = new Enomotarch(initial_b_enotomach_x + 160,initial_b_enotomach_y - 100, b_Velocityx, b_Velocityy, 2, 30,3,3,2,4);

        b_enomotarch[8] = new Enomotarch(initial_b_enotomach_x,initial_b_enotomach_y  - 180, b_Velocityx, b_Velocityy, 2, 20,2,2,2,1);
        b_hoplite[71] = new Hoplite(initial_b_enotomach_x, initial_b_enotomach_y - 140, b_Velocityx, b_Velocityy, 2, 22,2,2,1);
        b_hoplite[72] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y - 140, b_Velocityx, b_Velocityy, 2, 28,2,2,1);
        b_hoplite[73] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y - 140, b_Velocityx, b_Velocityy, 2, 32,3,3,2);
        b_hoplite[74] = new Hoplite(initial_b_enotomach_x + 60 , initial_b_enotomach_y - 140, b_Velocityx, b_Velocityy, 2, 30,3,3,2);
        b_hoplite[75] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y - 140, b_Velocityx, b_Velocityy, 2, 39,3,3,2);
        b_hoplite[76] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y - 140, b_Velocityx, b_Velocityy, 2, 44,3,3,2);
        b_hoplite[77] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 140, b_Velocityx, b_Velocityy, 2, 47,3,3,2);
        b_hoplite[78] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y - 140, b_Velocityx, b_Velocityy, 2, 55,3,3,2);

        b_hoplite[79] = new Hoplite(initial_b_enotomach_x, initial_b_enotomach_y - 160, b_Velocityx, b_Velocityy, 2, 21,2,2,1);
        b_hoplite[80] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y - 160, b_Velocityx, b_Velocityy, 2, 26,2,2,1);
        b_hoplite[81] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y - 160, b_Velocityx, b_Velocityy, 2, 32,3,3,2);
        b_hoplite[82] = new Hoplite(initial_b_enotomach_x + 60 , initial_b_enotomach_y - 160, b_Velocityx, b_Velocityy, 2, 30,3,3,2);
        b_hoplite[83] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y - 160, b_Velocityx, b_Velocityy, 2, 38,3,3,2);
        b_hoplite[84] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y - 160, b_Velocityx, b_Velocityy, 2, 44,3,3,2);
        b_hoplite[85] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 160, b_Velocityx, b_Velocityy, 2, 47,3,3,2);
        b_hoplite[86] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y - 160, b_Velocityx, b_Velocityy, 2, 55,3,3,2);

        b_hoplite[87] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 29,2,2,1);
        b_hoplite[88] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 34,3,3,2);
        b_hoplite[89] = new Hoplite(initial_b_enotomach_x + 60, initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 37,3,3,2);
        b_hoplite[90] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 36,3,3,2);
        b_hoplite[91] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 43,3,3,2);
        b_hoplite[92] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 50,3,3,2);
        b_hoplite[93] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 55,3,3,2);

        b_enomotarch[9] = new Enomotarch(initial_b_enotomach_x + 160,initial_b_enotomach_y - 160, b_Velocityx, b_Velocityy, 2, 30,3,3,2,4);


        // The matrix sizes follow the index layouts used by the tick steps. Each unit matrix needs
        // room for the hoplite count plus the enomotarch count, because enomotarch k is stored at
        // hoplite count + k.
        m_cohesion_matrix = new int[hoplite_number_m + 1][hoplite_number_m + 1];
        b_cohesion_matrix = new int[hoplite_number_b + 1][hoplite_number_b + 1];
        m_unit_cohesion_matrix = new int[hoplite_number_m + Enomotarch_number_m][hoplite_number_m + Enomotarch_number_m];
        b_unit_cohesion_matrix = new int[hoplite_number_b + Enomotarch_number_b][hoplite_number_b + Enomotarch_number_b];
        m_deadfirends_matrix = new int[hoplite_number_m + Enomotarch_number_m + 1][hoplite_number_m + Enomotarch_number_m + 1];
        b_deadfirends_matrix = new int[hoplite_number_m + Enomotarch_number_b + 1][hoplite_number_m + Enomotarch_number_b + 1];
        m_deadfoe_matrix = new int[hoplite_number_m + Enomotarch_number_m + 1][hoplite_number_m + Enomotarch_number_m + 1];
        b_deadfoe_matrix = new int[hoplite_number_m + Enomotarch_number_b + 1][hoplite_number_m + Enomotarch_number_b + 1];
        m_enonotarch_matrix = new int[Enomotarch_number_m + 1][Enomotarch_number_m + 1];
        b_enonotarch_matrix = new int[Enomotarch_number_b + 1][Enomotarch_number_b + 1];
        // Each array is one longer than the index range Calculate_Cohesion walks, which is 1 to 98
        // on the left and 1 to 103 on the right.
        m_column_total = new int[hoplite_number_m + Enomotarch_number_m + 1];
        b_column_total = new int[hoplite_number_b + Enomotarch_number_b + 1];
        m_social_cohesion_matrix = new int[hoplite_number + 1][8];
        b_social_cohesion_matrix = new int[hoplite_number + 1][8];
        Total_arraym = new int[20];
        m_deadfirends = new int[hoplite_number];
        b_deadfirends = new int[hoplite_number];
        m_deadfoe = new int[hoplite_number];
        b_deadfoe = new int[hoplite_number];
        em_deadfirends = new int [hoplite_number];
        eb_deadfirends = new int [hoplite_number];
        em_deadfoe = new int [hoplite_number];
        eb_deadfoe = new int [hoplite_number];

        // index 0 of each unit array is left unused
        for (int j = 1; j < Enomotarch_number_m; j++)
        {
            // Every unit starts with offensive and defensive 4, so while these stay equal the
            // threat tables compare units only by size. The remaining attributes are copied from
            // the unit's own getters.
            m_enomotarch[j].offensive = 4;
            m_enomotarch[j].defensive = 4;
            // Only enomotarchs get command_level set here. handleCommnad later hands each unit
            // within 50 pixels the value returned by getCommand_level.
            m_enomotarch[j].command_level = m_enomotarch[j].getcommand_skill();
            m_enomotarch[j].social_cohesion_value = m_enomotarch[j].getSocial();
            m_enomotarch[j].experience_level = m_enomotarch[j].getExperience();
            m_enomotarch[j].trainning_level = m_enomotarch[j].getTrainning();
        }
        for (int j = 1; j < hoplite_number_m; j++)
        {
            m_hoplite[j].offensive = 4;
            m_hoplite[j].defensive = 4;
            m_hoplite[j].social_cohesion_value = m_hoplite[j].getSocial();
            m_hoplite[j].experience_level = m_hoplite[j].getExperience();
            m_hoplite[j].trainning_level = m_hoplite[j].getTrainning();
        }
        for (int j = 1; j < Enomotarch_number_b; j++)
        {
            b_enomotarch[j].offensive = 4;
            b_enomotarch[j].defensive = 4;
            b_enomotarch[j].command_level = b_enomotarch[j].getcommand_skill();
            b_enomotarch[j].social_cohesion_value = b_enomotarch[j].getSocial();
            b_enomotarch[j].experience_level = b_enomotarch[j].getExperience();
            b_enomotarch[j].trainning_level = b_enomotarch[j].getTrainning();
        }
        for (int j = 1; j < hoplite_number_b; j++)
        {
            b_hoplite[j].offensive = 4;
            b_hoplite[j].defensive = 4;
            b_hoplite[j].social_cohesion_value = b_hoplite[j].getSocial();
            b_hoplite[j].experience_level = b_hoplite[j].getExperience();
            b_hoplite[j].trainning_level = b_hoplite[j].getTrainning();
        }
    }

/**
 * true starts the timer, so the first tick comes after 200 ms and then repeats. false stops it,
 * leaving the state as the last completed tick left it.
 */
public void setAnimation(boolean turnOnOff)
{
    if (turnOnOff)
        m_timer.start();
    else
        m_timer.stop();
}





/**
 * Draws every unit with a text label, then the bond lines from the unit cohesion matrices.
 * Everything is drawn in model coordinates scaled by 2.8, so the 3-point font appears about 8.4
 * pixels high.
 */
public void paintComponent(Graphics g) 
{
	Graphics2D	g2	=	(Graphics2D)	g;	
    // Clear the panel.
	
    super.paintComponent(g);
	
	// g2 is the same object as g, so the scale applies to all later drawing done through g as
	// well.
	g2.scale(2.8,2.8);
	Font font = new Font("Arial", Font.PLAIN, 3);

    g.setFont(font);
    
	//display phalanx
	for (int i=1; i < hoplite_number_m; i++)
	{
		// Painting covers slots 1 to 93 only, because slot 0 is null and would throw if reached.
		m_hoplite[i].paint(g);
		

		
		// Labels read index-hitpoints-offensive-defensive-social value and are placed 5 units left
		// of and 2 above the unit's position, for example 8-40-4-4-3 for unit 8 with 40 hitpoints
		// and social value 3.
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
		

		
		// Enomotarch labels put m or b before the index, such as m2, so they can be told apart
		// from hoplite labels with the same number.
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
	// Bond lines are black for the left side and white for the right, drawn from the row unit to
	// the column unit wherever the cell is 1. Hoplite pairs are stored in both directions by
	// handleBond, so each of those lines is drawn twice along the same path.
	for (int i=1; i < Enomotarch_number_m; i++)
	{
		for (int j=1; j < hoplite_number_m; j++)
		{
		g.setColor(Color.black);
		// Enomotarch i's row is hoplite_number_m + i, matching where handleBond stores enomotarch
		// bonds.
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

	// Enomotarch-to-enomotarch lines come from the bottom-right block of each matrix, with both
	// indices offset by the hoplite count.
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

	// Hoplite pairs come from the top-left block. handleBond never sets a cell with i equal to j,
	// so no zero-length line is drawn.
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

		// Determines the threat level one unit poses to another
		public int threat_level(Hoplite a, Enomotarch b) {
			// The level encodes three comparisons of a against b: 1 + 9 × size rank + 3 ×
			// defensive rank + offensive rank, where each rank is 0 for less, 1 for equal and 2
			// for greater. For example, a equal to b in defensive and offensive but larger in size
			// gives 1 + 18 + 3 + 1 = 23. A b with hitpoints of 0 or less gives 0.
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
			
			// A b whose stress level exceeds 3 halves the level by integer division, so 23 becomes
			// 11 and 27 becomes 13.
			if(b.stress_level > 3)
				levelHE /= 2;
			
			return  levelHE;
			 
		}
		
		// Determines the threat level one unit poses to another
		public int threat_level(Enomotarch a, Hoplite b) {
			// Same encoding as the overload above, written to levelEH. HandleThreatlevel calls
			// this version for a left-side enomotarch against a right-side hoplite and the other
			// way round, then reads levelEH.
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
			
			if(b.stress_level > 3)
				levelEH /= 2;
			
			return  levelEH;
			 
		}

 /**
  * Same table for two enomotarchs, written to levelEE, which HandleThreatlevel reads for
  * enomotarch pairs. The final else is reached only when g1 is greater than g2 in all three
  * values.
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
		 levelEE=27;   // highest threat level
	 }
	 // Integer halving: a stressed g2 turns 14, the level for all three values equal, into 7.
	 if (g2.stress_level>3) {levelEE=levelEE/2;}
return levelEE;
	 
 }

	/**
	 * Counts units whose stress_level is exactly 4, so a level above 4 is not counted here. Each
	 * panicked unit's nofriendpanicked receives the running count at the moment it is found, so
	 * the first gets 1 and later ones get higher numbers, and enomotarchs continue the count after
	 * the hoplites.
	 */
	public void count_rout()
	{
		numberofpanicedm = 0;
		numberofpanicedb = 0;


		for ( int i = 1; i < hoplite_number_m ; i = i+1 )
		{
			// Hoplites are counted before enomotarchs, so a hoplite's nofriendpanicked is never
			// larger than that of a panicked enomotarch on the same side.
			if ( m_hoplite[i].stress_level == 4)
			{		
				numberofpanicedm = numberofpanicedm + 1;
				m_hoplite[i].nofriendpanicked = numberofpanicedm;
			}	
		}
		for ( int i = 1; i < hoplite_number_b ; i = i+1 )
		{	
			if ( b_hoplite[i].stress_level == 4)
			{
				numberofpanicedb = numberofpanicedb + 1;
				b_hoplite[i].nofriendpanicked = numberofpanicedb;
			}			
		}

		for ( int i = 1; i < Enomotarch_number_m ; i = i+1 )
		{
			if ( m_enomotarch[i].stress_level == 4)
			{		
				numberofpanicedm = numberofpanicedm + 1;
				m_enomotarch[i].nofriendpanicked = numberofpanicedm;
			}	
		}
		for ( int i = 1; i < Enomotarch_number_b ; i = i+1 )
		{	
			if ( b_enomotarch[i].stress_level == 4)
			{
				numberofpanicedb = numberofpanicedb + 1;
				b_enomotarch[i].nofriendpanicked = numberofpanicedb;
			}
		}
	}



	public void print_stuff()
	{		
		// Writes one console line for the tick and then appends the same figures to files through
		// data(). Counts are first filled by Handle_life_and_death later in the first tick, so the
		// very first line shows 00 alive on both sides.
		System.out.println("time " + threeigits.format(timeclick)
				+ "  m: cohesion " + twoDigits.format(m_Cohesion_value) + " alive " + threeigits.format(m_hoplite_number)
				+ " dead " + threeigits.format(m_hoplite_dead) + " panicked " + threeigits.format(numberofpanicedm)
				+ " stress " + twoDigits.format(m_average_stress)
				+ "  b: cohesion " + twoDigits.format(b_Cohesion_value) + " alive " + threeigits.format(b_hoplite_number)
				+ " dead " + threeigits.format(b_hoplite_dead) + " panicked " + threeigits.format(numberofpanicedb)
				+ " stress " + twoDigits.format(b_average_stress));
		data();
	}

	/**
	 * Appends one comma-separated row to each of three files in the working directory, opened in
	 * append mode so rows build up across runs. Each row ends with a constant 1 and a bare
	 * carriage return, with no line feed. An IOException is caught and ignored, so a failed write
	 * drops that row without notice.
	 */
	public void data() {
		// battlestats.txt columns: cohesion for m and b, alive for m and b, dead for m and b,
		// living enomotarchs for m and b, panicked for m and b, average stress for m and b, then
		// the constant. Integer figures pass through Double.toString, so 4 is written as 4.0.
		try (FileWriter out = new FileWriter("battlestats.txt", true)) {
			out.write(Double.toString(m_Cohesion_value) + ",");
			out.write(Double.toString(b_Cohesion_value) + ",");
			out.write(Integer.toString(m_hoplite_number) + ",");
			out.write(Integer.toString(b_hoplite_number) + ",");
			out.write(Integer.toString(m_hoplite_dead) + ",");
			out.write(Integer.toString(b_hoplite_dead) + ",");
			out.write(Double.toString(Math.abs(m_enomotarch_number)) + ",");
			out.write(Double.toString(Math.abs(b_enomotarch_number)) + ",");
			out.write(Double.toString(numberofpanicedm) + ",");
			out.write(Double.toString(numberofpanicedb) + ",");
			out.write(Double.toString(m_average_stress) + ",");
			out.write(Double.toString(b_average_stress) + ",");
			out.write(Double.toString(1) + "\r");
			out.close();
		} catch (IOException e){ }
		
		try (FileWriter out2 = new FileWriter("hoplitedatam.txt", true)) {
			// hoplitedatam.txt columns, all for left-side hoplite 8: heart rate, stress level,
			// damage caused, malevolence factor, time reaction factor, threat level factor,
			// training-experience factor, physical factor, cohesion factor, hitpoints, centre x,
			// then the constant. The row is written whether or not the unit is alive.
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
		
		try (FileWriter out3 = new FileWriter("hoplitedatab.txt", true)) {
		// Right-side hoplite 8 is written with the same columns.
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

/**
 * Listener that performs one simulation tick per timer event. The helper methods after
 * actionPerformed are members of this inner class as well, and reach the panel's state through the
 * enclosing instance.
 */
class TimerAction implements ActionListener 
{
	/**
	 * These shadow the panel fields of the same names. handleTimetoreact therefore reads and
	 * writes these copies of b_distance_change, m_time_to_react and b_time_to_react, and they keep
	 * their values from one tick to the next.
	 */
	private double distance_change,b_distance_change,m_time_to_react,b_time_to_react,test23;
	private int r,g;
	/**
	 * Set to 1 by handleBond each tick. It scales the amount taken from the lower-valued member of
	 * most bonded pairs.
	 */
	private double factor2;



	/**
	 * repaint only queues a paint request. A Swing Timer fires on the event dispatch thread, so
	 * the panel is painted after this method returns and shows the state at the end of the tick.
	 * The step order matters: bonds are rebuilt before cohesion is measured, sight and threat are
	 * refreshed before units move, and deaths are tallied after fighting, so this tick's hits
	 * appear in the counts.
	 */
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
	    // Bonds must be rebuilt first, because Calculate_Cohesion sums m_unit_cohesion_matrix and
	    // b_unit_cohesion_matrix as this call leaves them.
	    handleBond();
		//calculate cohesion for all men on the game board 	
        Calculate_Cohesion();	
		
		
		// Command reach depends on positions, stress and hitpoints left by the previous tick's
		// movement and fighting, because those steps run later in this tick.
		handleCommnad();
		
        //calculate sight 
	    handleSight();
	
		
	    // Malevolence compares distances of consecutively visited pairs, so its outcome depends on
	    // the positions left by the previous tick's move.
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
	    
		
	    // Runs after fighting and sets every hoplite's size to 2. From the second tick on, hoplite
	    // pairs in the threat table therefore compare equal sizes.
	    othismos();
	
		
		// count the men that rout
		count_rout();	
	
	}

/**
 * Euclidean distance between the two centres. The four overloads differ only in parameter types;
 * centres 20 apart in x and 20 in y give about 28.28.
 */
public double distanceHH(Hoplite h1,Hoplite h2)
{
			double dxHH = h1.getCenterX() - h2.getCenterX();
			double dyHH = h1.getCenterY() - h2.getCenterY();
			return Math.sqrt(dxHH*dxHH+dyHH*dyHH);
}
public double distanceEH(Enomotarch h1, Hoplite h2)
{
				double dxEH = h1.getCenterX() - h2.getCenterX();
				double dyEH = h1.getCenterY() - h2.getCenterY();
				return Math.sqrt(dxEH*dxEH+dyEH*dyEH);
}
public double distanceHE(Hoplite h1,Enomotarch h2)
{
			double dxHE = h1.getCenterX() - h2.getCenterX();
			double dyHE = h1.getCenterY() - h2.getCenterY();
			return Math.sqrt(dxHE*dxHE+dyHE*dyHE);
}
public double distanceEE(Enomotarch h1,Enomotarch h2)
{
			double dxEE =  h1.getCenterX() - h2.getCenterX();
			double dyEE = h1.getCenterY() - h2.getCenterY();
			return Math.sqrt(dxEE * dxEE + dyEE * dyEE);
}
/**
 * Contact test: centres closer than either unit's DIAMETER plus 5, both units alive, and neither
 * at stress 4 or above. As a side effect the distance is stored in the panel field distance.
 */
public boolean collide(Hoplite c1, Hoplite c2)
{
   
    distance = distanceHH(c1,c2);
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
/**
 * Symmetric in its arguments, so handleBond's visits to (i, j) and (j, i) always agree. The
 * distance is left in distancex.
 */
public boolean bond(Hoplite b1, Hoplite b2)
{

		distancex = distanceHH(b1,b2);
		// A bond needs centres closer than bond_variable (25), both units alive and both stress
		// levels below 4.
		if ( (distancex < bond_variable) & (b1.hitpoints > 0) & (b2.hitpoints > 0) & (b1.stress_level <4) & (b2.stress_level <4) )
		 {
		   return true;
		 }
		return false;
}
public boolean bond(Enomotarch b1, Hoplite b2)
{

		distancex =distanceEH(b1,b2);
		if ( (distancex < bond_variable) & (b1.hitpoints > 0) & (b2.hitpoints > 0) & (b1.stress_level <4) & (b2.stress_level <4) )
		 {
		   return true;
		 }
		return false;
}
public boolean bond(Hoplite b1, Enomotarch b2)
{

		distancex = distanceHE(b1,b2);
		if ( (distancex < bond_variable) & (b1.hitpoints > 0) & (b2.hitpoints > 0) & (b1.stress_level <4) & (b2.stress_level <4) )
		 {
		   return true;
		 }
		return false;
}
public boolean bond(Enomotarch b1, Enomotarch b2)
{

		distancex = distanceEE(b1,b2);
		if ( (distancex < bond_variable) & (b1.hitpoints > 0) & (b2.hitpoints > 0) & (b1.stress_level <4) & (b2.stress_level <4) )
		 {
		   return true;
		 }
		return false;
}
/**
 * Same checks as bond with a 50-pixel radius. On the 20-pixel grid that reaches two steps straight
 * (40), one diagonal (28.3) and a knight-like step (44.7), but not two diagonal steps (56.6).
 */
public boolean commnadbond(Enomotarch b1, Hoplite b2)
{

		distancex = distanceEH(b1,b2);
		if ( (distancex < 50) & (b1.hitpoints > 0) & (b2.hitpoints > 0) & (b1.stress_level <4) & (b2.stress_level <4) )
		 {
		   return true;
		 }
		return false;
}
/**
 * Link test for dead and routing neighbours. Only the distance counts, compared with b1.DIAMETER
 * plus 20, with no check of side, life or stress; callers add those conditions. Only b1's diameter
 * is used, so swapping the arguments can change the answer when the two diameters differ.
 */
public boolean foe_death_links(Hoplite b1, Hoplite b2)
{

		distancex = distanceHH(b1,b2);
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
/**
 * Melee reach: centres closer than either diameter plus 10, both units alive, and different exact
 * m_x values. Two units with identical m_x never fight, however close they are.
 */
boolean fight ( Hoplite f1, Hoplite f2)
{
			distance = distanceHH(f1,f2);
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
/**
 * Visibility is range alone: both units alive and centres less than 250 apart, with no facing or
 * blocking considered. The local distancex shadows the panel field, and the value is copied into
 * distance instead.
 */
boolean sight(Hoplite s1, Hoplite s2)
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
		
		// The three assignments shift the stored value: the previous call's distance becomes
		// olddistance and this pair's distance becomes currentdistance. The result therefore
		// compares this pair with whichever pair was measured last. If that call measured 60 and
		// this one measures 45, it returns -15; the very first call returns the full distance.
		deltadistance= currentdistance;
		currentdistance=distancex;
		olddistance=deltadistance;
		Distance_delta=currentdistance-olddistance;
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
		// distancex squared equals dx squared plus dy squared, so the fraction reduces to dx /
		// distancex. The result is the angle between the target-to-viewer offset and the positive
		// x axis. For dx = -30 and dy = 40 the cosine is -0.6 and the angle about 2.21 radians; dx
		// = -50 and dy = 0 give pi, which the cap lowers to 2.5. When dx is 0 the division by zero
		// makes acos return NaN, and NaN passes the cap unchanged.
		cosa =(dx*dx+distancex *distancex -dy*dy)/(2.0*dx*distancex);
		arcos = Math.acos(cosa);
		if (arcos >=2.5)
			{
				arcos = 2.5;
			}
		return arcos;
}		

//method to return whether the given distance is greater than zero
public boolean is_distance_greater(double Distance)
{
		if (Distance > 0)
		{
		
		return true;
		}
	    return false;	
    
}

//method to return whether the panel's Distance field is greater than zero
public boolean is_number_greater(double Number)
{
		if (Distance > 0)
		{
		return true;
		}
	    return false;	
    
}


	
	
	/**
	 * Rolls one attack outcome without reference to the fighting pair. The experience and stress
	 * bonuses come from scanning every unit of both sides, with each matching level overwriting
	 * the previous value. They therefore end as the values of the last unit scanned with a listed
	 * level, which is a left-side hoplite unless none of them has one.
	 */
	public int Calculate_damage(){
		int stress=0;
		// The roll is uniform over 1 to 100. A hit needs it to be strictly below 30 plus the two
		// bonuses.
		int percent_chance_to_hit= 1+ (int) (Math.random() * 100);
		int hit_enhancement=30;// general avg chance
		int experience=0;
		int hit_location_number=0;
		int is_hit=0; //hit of not hit

		
		for(int i =1;i< Enomotarch_number_m; i++)
		{
			// Experience bonus by level: 6 gives 20, 5 gives 15, 4 gives 10, 3 gives 5, 2 gives 2
			// and 1 gives 0. Other levels leave the value from an earlier unit.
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
			// Stress bonus by level: 1 gives 2, 2 gives 30, 3 gives 5, 4 gives -10 and 5 gives 0.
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
		
		// Right-side hoplites and enomotarchs are scanned in between and left-side hoplites last,
		// so the last matching left hoplite normally decides both bonuses.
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
				experience=2;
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
		
		// Example: experience 10 and stress 30 make the threshold 70, so rolls of 1 to 69 hit, a
		// 69 percent chance. With stress level 4 and experience 0 the threshold is 20, or a 19
		// percent chance.
		hit_enhancement+=experience + stress;
		
		is_hit= percent_chance_to_hit<hit_enhancement ? 1:0;
		
		// A miss leaves hit_location_number at 0, which the first branch below turns into damage
		// 0, so damage never carries over from an earlier hit.
		if(is_hit==1)
		{
			hit_location_number= 1+ (int) (Math.random() * 10);
		}
		
		if(hit_location_number<=0)
		{
			damage=0;
			hit_location="miss";
		}
		// Locations 1 to 10 are equally likely. 1 does 10 to 29, 2 to 4 do 5 to 14, 5 and 6 do 2
		// to 6, 7 does 1 to 5, and 8 to 10 do 1 or 2, because (int) of Math.random() times n
		// yields 0 to n - 1.
		if(hit_location_number==1)
		{
			damage=10+  (int) (Math.random() * 20);
			hit_location="head";
		}
		if(hit_location_number==2)
		{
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

		// The value is also left in damage, which is the copy handleFight reads.
		return damage;
	}
	/**
	 * Marks a unit malevolent when it sees an enemy closer than the distance measured for the
	 * previously visited pair. old_distance and new_distance run on across all six loops, so the
	 * comparison is between consecutive pairs in loop order, not between ticks. For example, a
	 * previous pair at 120 and this pair at 100 in sight mark this unit; the first comparison,
	 * against 0, never marks. This method sets the flag to 1 and never clears it.
	 */
	public void handleMalevolence(){
		double old_distance = 0; 
		double new_distance = 0;
		
		for(int i=1;i<Enomotarch_number_b;i++){
			for(int j=1;j<Enomotarch_number_m;j++){
				sight(b_enomotarch[i],m_enomotarch[j]);
				distanceHH(b_enomotarch[i],m_enomotarch[j]);
				old_distance=new_distance;
				new_distance=distanceEE(b_enomotarch[i],m_enomotarch[j]);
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
	
	/**
	 * Each unit gets the panel's current pixel width and height as bounds, then moves, then
	 * updates its stress. Right-side units are handled before left-side units, and enomotarchs
	 * before hoplites.
	 */
	public void handleMove(){
		for(int i =1; i<Enomotarch_number_b; i++)
		{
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
	/**
	 * Reaction time is |Δx| / 30 / (|vx| × 10), which with a speed of 1 is |Δx| / 300, so a gap of
	 * 150 gives 0.5. Each unit's Reaction_time is reassigned for every opponent and ends with the
	 * value for the last opponent in index order. When that opponent is at stress 4 or above, the
	 * value computed for an earlier opponent, or left over from the previous unit, is used
	 * instead.
	 */
	public void handleTimetoreact(){
		for(int i =1;i< Enomotarch_number_m; i++)
		{
			for(int j =1;j<hoplite_number_b; j++)
			{
				m_distance_change=m_enomotarch[i].getCenterX()-b_hoplite[j].getCenterX();
					if(b_hoplite[j].stress_level<4)
					{
						// The divisor uses the panel's m_Velocityx, which starts at 1, and the
						// right side below uses |b_Velocityx|, also 1.
						m_time_to_react=Math.abs(m_distance_change/30/(Math.abs(m_Velocityx)*10));
					}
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
					if(b_hoplite[j].stress_level<4)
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


    // For every pair of opposing units in sight, compares the line-of-sight distance with the
    // previously measured one and counts the enemy when it differs by more than two percent.
    public void handleSight() {
      // The compared value is the Line_of_Sight angle, and the tolerance is 2 percent of the new
      // angle. Example: a previous 2.0 and a new 2.03 give a band of ±0.0406 around 2.0, so the
      // sighting counts as unchanged; a new 2.5 lies outside ±0.05 and is counted. A NaN angle
      // fails both comparisons and is always counted.
      double currentDistance = 0;
      // The counters are never reset between units and continue from one loop into the next. A
      // unit's numberofenemy therefore receives the running total at its last counted sighting,
      // and a unit with no counted sighting keeps its old value.
      int numbericanseem = 0;
      int numbericanseeb = 0;
      // currentDistance also carries across loops, so the first sighting in each loop is compared
      // with the last angle of the loop before.
      for (int i = 1; i < Enomotarch_number_m; i++) {
        for (int j = 1; j < hoplite_number_b; j++) {
          if (sight(m_enomotarch[i], b_hoplite[j])) {
            if (m_enomotarch[i].hitpoints > 0) {
              Line_of_Sight(m_enomotarch[i], b_hoplite[j]);
              double two_percent = 0.02 * Line_of_Sight(m_enomotarch[i], b_hoplite[j]);
              double oldDistance1 = currentDistance;
              currentDistance = Line_of_Sight(m_enomotarch[i], b_hoplite[j]);
              boolean Icanseem;
              if (currentDistance <= (oldDistance1 + two_percent) && currentDistance >= (oldDistance1 - two_percent)) {
                Icanseem = true;
              } else {
                Icanseem = false;
              }
              if (!Icanseem) {
                numbericanseem++;
                m_enomotarch[i].numberofenemy = numbericanseem;
              }
              if (m_enomotarch[i].hitpoints <= 0) {
                m_enomotarch[i].numberofenemy = 0;
              }
            }
          }
        }
      }
      // The right-side enomotarch loop uses its own counter, numbericanseeb, which starts at 0.
      for (int i = 1; i < Enomotarch_number_b; i++) {
        for (int j = 1; j < hoplite_number_m; j++) {
          if (sight(b_enomotarch[i], m_hoplite[j])) {
            if (b_enomotarch[i].hitpoints > 0) {
              Line_of_Sight(b_enomotarch[i], m_hoplite[j]);
              double two_percent = 0.02 * Line_of_Sight(b_enomotarch[i], m_hoplite[j]);
              double oldDistance1 = currentDistance;
              currentDistance = Line_of_Sight(b_enomotarch[i], m_hoplite[j]);
              boolean Icanseem;
              if (currentDistance <= (oldDistance1 + two_percent) && currentDistance >= (oldDistance1 - two_percent)) {
                Icanseem = true;
              } else {
                Icanseem = false;
              }
              if (!Icanseem) {
                numbericanseeb++;
                b_enomotarch[i].numberofenemy = numbericanseeb;
              }
              if (b_enomotarch[i].hitpoints <= 0) {
                b_enomotarch[i].numberofenemy = 0;
              }
            }
          }
        }
      }
      for (int i = 1; i < hoplite_number_m; i++) {
        for (int j = 1; j < Enomotarch_number_b; j++) {
          if (sight(m_hoplite[i], b_enomotarch[j])) {
            Line_of_Sight(m_hoplite[i], b_enomotarch[j]);
            double two_percent = 0.02 * Line_of_Sight(m_hoplite[i], b_enomotarch[j]);
            double oldDistance1 = currentDistance;
            currentDistance = Line_of_Sight(m_hoplite[i], b_enomotarch[j]);
            boolean Icanseem;
            if (currentDistance <= (oldDistance1 + two_percent) && currentDistance >= (oldDistance1 - two_percent)) {
              Icanseem = true;
            } else {
              Icanseem = false;
            }
            if (!Icanseem) {
              numbericanseem++;
              m_hoplite[i].numberofenemy = numbericanseem;
            }
            if (m_hoplite[i].hitpoints <= 0) {
              m_hoplite[i].numberofenemy = 0;
            }
          }
        }
      }
      for (int i = 1; i < hoplite_number_b; i++) {
        for (int j = 1; j < Enomotarch_number_m; j++) {
          if (sight(b_hoplite[i], m_enomotarch[j])) {
            Line_of_Sight(b_hoplite[i], m_enomotarch[j]);
            double two_percent = 0.02 * Line_of_Sight(b_hoplite[i], m_enomotarch[j]);
            double oldDistance1 = currentDistance;
            currentDistance = Line_of_Sight(b_hoplite[i], m_enomotarch[j]);
            boolean Icanseem;
            if (currentDistance <= (oldDistance1 + two_percent) && currentDistance >= (oldDistance1 - two_percent)) {
              Icanseem = true;
            } else {
              Icanseem = false;
            }
            if (!Icanseem) {
              numbericanseem++;
              b_hoplite[i].numberofenemy = numbericanseem;
            }
            if (b_hoplite[i].hitpoints <= 0) {
              b_hoplite[i].numberofenemy = 0;
            }
          }
        }
      }
      for (int i = 1; i < hoplite_number_m; i++) {
        for (int j = 1; j < hoplite_number_b; j++) {
          if (sight(m_hoplite[i], b_hoplite[j])) {
            Line_of_Sight(m_hoplite[i], b_hoplite[j]);
            double two_percent = 0.02 * Line_of_Sight(m_hoplite[i], b_hoplite[j]);
            double oldDistance1 = currentDistance;
            currentDistance = Line_of_Sight(m_hoplite[i], b_hoplite[j]);
            boolean Icanseem;
            if (currentDistance <= (oldDistance1 + two_percent) && currentDistance >= (oldDistance1 - two_percent)) {
              Icanseem = true;
            } else {
              Icanseem = false;
            }
            if (!Icanseem) {
              numbericanseem++;
              m_hoplite[i].numberofenemy = numbericanseem;
            }
            if (m_hoplite[i].hitpoints <= 0) {
              m_hoplite[i].numberofenemy = 0;
            }
          }
        }
      }
      for (int i = 1; i < hoplite_number_b; i++) {
        for (int j = 1; j < hoplite_number_m; j++) {
          if (sight(b_hoplite[i], m_hoplite[j])) {
            Line_of_Sight(b_hoplite[i], m_hoplite[j]);
            double two_percent = 0.02 * Line_of_Sight(b_hoplite[i], m_hoplite[j]);
            double oldDistance1 = currentDistance;
            currentDistance = Line_of_Sight(b_hoplite[i], m_hoplite[j]);
            boolean Icanseem;
            if (currentDistance <= (oldDistance1 + two_percent) && currentDistance >= (oldDistance1 - two_percent)) {
              Icanseem = true;
            } else {
              Icanseem = false;
            }
            if (!Icanseem) {
              numbericanseem++;
              b_hoplite[i].numberofenemy = numbericanseem;
            }
            if (b_hoplite[i].hitpoints <= 0) {
              b_hoplite[i].numberofenemy = 0;
            }
          }
        }
      }
    }


		/**
		 * Rebuilds both sides' bond matrices and social cohesion factors each tick. For each
		 * ordered pair that bonds, the matrix cell is set, connection is called and the row unit's
		 * number grows by one. The factors are then overwritten rather than added, so each unit
		 * ends with the value from the last bonded pair that touched it in loop order.
		 */
		public void handleBond() {

			// Constants for the factor rule: CEV 2.4, factor 2 and factor2 1. The higher-valued
			// unit of a pair gets the other's value plus 4.8 and the lower one gets the other's
			// value minus 2.4; equal values give each unit the other's value plus 2.4.
			CEV = 2.4;
			factor = 2;
			factor2 = 1;

			// Inicijalizacija svih stanja od interesa.
			factor3 = 2;
			// Reset first, because every later step overwrites or increments these. A unit with no
			// bond this tick keeps factor 0 and number 0.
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
					// The i != j check is needed because a unit is at distance 0 from itself,
					// which bond would accept.
					if (i != j & bond(m_hoplite[i], m_hoplite[j])) {
						m_unit_cohesion_matrix[i][j] = 1;
						m_hoplite[i].connection(m_hoplite[j]);
						m_hoplite[i].number = m_hoplite[i].number + 1;
						} // m_duel
					else
						m_unit_cohesion_matrix[i][j] = 0; // m_no_duel

					if ((m_unit_cohesion_matrix[i][j] == 1)
							& (m_hoplite[i].social_cohesion_value >
									 m_hoplite[j].social_cohesion_value)) {
						// Example: bonded values 30 and 26 give the first unit 26 + 4.8, about
						// 30.8, and the second 30 - 2.4 = 27.6. The same pair is visited again as
						// (j, i) and produces the same two values.
						m_hoplite[i].social_cohesion_factor = m_hoplite[j].social_cohesion_value + (float) (CEV * factor);
						// The float term keeps the sum at float precision before storing it.
						// The equal-value branch keeps full double precision.
						m_hoplite[j].social_cohesion_factor = m_hoplite[i].social_cohesion_value + (float) (-CEV * factor2);
					}

					// With equal values each unit gets the other's value plus 2.4 at full double
					// precision, so two 26s both become 28.4.
					if ((m_unit_cohesion_matrix[i][j] == 1)
							& (m_hoplite[i].social_cohesion_value == m_hoplite[j].social_cohesion_value)) {
						m_hoplite[i].social_cohesion_factor =   ((m_hoplite[j].social_cohesion_value) + CEV);
						m_hoplite[j].social_cohesion_factor =  m_hoplite[i].social_cohesion_value + CEV;
					}

					// The lower-first case mirrors the higher-first one, so 26 against 30 again
					// gives 27.6 to the 26 and about 30.8 to the 30.
					if ((m_unit_cohesion_matrix[i][j] == 1)
							& (m_hoplite[i].social_cohesion_value < m_hoplite[j].social_cohesion_value)) {
						m_hoplite[i].social_cohesion_factor = m_hoplite[j].social_cohesion_value + (float) (-CEV * factor2);
						m_hoplite[j].social_cohesion_factor = m_hoplite[i].social_cohesion_value + (float) (CEV * factor);
					}
				}
			} // Kraj prvog dela (dve petlje).

			// Drugi deo: Persijski hoplit, Persijski desetar.
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					// Hoplite-to-enomotarch bonds go in column hoplite_number_m + j. The next
					// block stores the reverse direction in row hoplite_number_m + i, so both
					// cells of a bond are set.
					if (bond(m_hoplite[i], m_enomotarch[j])) {
						m_unit_cohesion_matrix[i][hoplite_number_m + j] = 1;
						m_hoplite[i].connection(m_enomotarch[j]);
						m_hoplite[i].number = m_hoplite[i].number + 1;
						} // m_duel
					else
						m_unit_cohesion_matrix[i][hoplite_number_m + j] = 0;
					// m_no_duel

					if (bond(m_hoplite[i], m_enomotarch[j])) {
						// bond is evaluated again for each comparison. Its answer cannot change
						// within this method, because positions, stress and hitpoints are updated
						// only by later steps of the tick.
						if (m_hoplite[i].social_cohesion_value > m_enomotarch[j].social_cohesion_value) {
							m_hoplite[i].social_cohesion_factor = m_enomotarch[j].social_cohesion_value + (float) (CEV * factor);
							m_enomotarch[j].social_cohesion_factor = m_hoplite[i].social_cohesion_value + (float) (-CEV * factor2);
						}
					}

					if (bond(m_hoplite[i], m_enomotarch[j])) {
						if (m_hoplite[i].social_cohesion_value == m_enomotarch[j].social_cohesion_value) {
							m_hoplite[i].social_cohesion_factor = m_enomotarch[j].social_cohesion_value + CEV;
							m_enomotarch[j].social_cohesion_factor = m_hoplite[i].social_cohesion_value + CEV;
						}
					}

					if (bond(m_hoplite[i], m_enomotarch[j])) {
						if (m_hoplite[i].social_cohesion_value < m_enomotarch[j].social_cohesion_value) {
							m_hoplite[i].social_cohesion_factor = m_enomotarch[j].social_cohesion_value + (float) (-CEV * factor2);
							m_enomotarch[j].social_cohesion_factor = m_hoplite[i].social_cohesion_value + (float) (CEV * factor);
						}
					}
				}
			} // Kraj drugog dela (dve petlje).

			// Treći deo: Persijski desetar, Persijski hoplit.
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					// Enomotarch rows start at hoplite_number_m + 1, so enomotarch 1's bonds go in
					// row 95.
					if (bond(m_enomotarch[i], m_hoplite[j])) {
						m_unit_cohesion_matrix[hoplite_number_m + i][j] = 1;
						m_enomotarch[i].connection(m_hoplite[j]);
						m_enomotarch[i].number = m_enomotarch[i].number + 1;
						} // m_duel
					else
						m_unit_cohesion_matrix[hoplite_number_m + i][j] = 0;
					// m_no_duel

					if (bond(m_enomotarch[i], m_hoplite[j])) {
						if (m_enomotarch[i].social_cohesion_value > m_hoplite[j].social_cohesion_value) {
							m_enomotarch[i].social_cohesion_factor = m_hoplite[j].social_cohesion_value + (float) (CEV * factor);
							m_hoplite[j].social_cohesion_factor = m_enomotarch[i].social_cohesion_value + (float) (-CEV * factor2);
						}
					}

					if (bond(m_enomotarch[i], m_hoplite[j])) {
						if (m_enomotarch[i].social_cohesion_value == m_hoplite[j].social_cohesion_value) {
							m_enomotarch[i].social_cohesion_factor = m_hoplite[j].social_cohesion_value + CEV;
							m_hoplite[j].social_cohesion_factor = m_enomotarch[i].social_cohesion_value + CEV;
						}
					}

					if (bond(m_enomotarch[i], m_hoplite[j])) {
						if (m_enomotarch[i].social_cohesion_value < m_hoplite[j].social_cohesion_value) {
							m_enomotarch[i].social_cohesion_factor = m_hoplite[j].social_cohesion_value + (float) (-CEV * factor2);
							m_hoplite[j].social_cohesion_factor = m_enomotarch[i].social_cohesion_value + (float) (CEV * factor);
						}
					}
				}
			} // Kraj trećeg dela (dve petlje).

			// Četvrti deo: dva Persijska desetara
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					// Enomotarch pairs need i != j for the same reason as hoplite pairs.
					if (i != j & bond(m_enomotarch[i], m_enomotarch[j])) {
						m_unit_cohesion_matrix[hoplite_number_m + i][hoplite_number_m + j] = 1;
						// binding
						m_enomotarch[i].connection(m_enomotarch[j]);
						m_enomotarch[i].number = m_enomotarch[i].number + 1;
						} // m_duel
					else
						m_unit_cohesion_matrix[hoplite_number_m + i][hoplite_number_m + j] = 0; // m_no_duel

					if (i != j & bond(m_enomotarch[i], m_enomotarch[j])) {
						if (m_enomotarch[i].social_cohesion_value > m_enomotarch[j].social_cohesion_value) {
							m_enomotarch[i].social_cohesion_factor = m_enomotarch[j].social_cohesion_value + (float) (CEV * factor);
							m_enomotarch[j].social_cohesion_factor = m_enomotarch[i].social_cohesion_value + (float) (-CEV * factor2);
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
							m_enomotarch[i].social_cohesion_factor = m_enomotarch[j].social_cohesion_value + (float) (-CEV * factor2);
							m_enomotarch[j].social_cohesion_factor = m_enomotarch[i].social_cohesion_value + (float) (CEV * factor);
						}
					}
				}
			} // Kraj četvrtog dela (dve petlje).

			// Peti deo: dva Ateinska hoplita
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					// The right side repeats the hoplite pair rule with factor for the higher unit
					// and factor2 for the lower.
					if (i != j & bond(b_hoplite[i], b_hoplite[j])) {
						b_unit_cohesion_matrix[i][j] = 1;
						b_hoplite[i].connection(b_hoplite[j]);
						b_hoplite[i].number = b_hoplite[i].number + 1;
						} // m_duel
					else
						b_unit_cohesion_matrix[i][j] = 0; // m_no_duel

					if (i != j & bond(b_hoplite[i], b_hoplite[j])) {
						if (b_hoplite[i].social_cohesion_value > b_hoplite[j].social_cohesion_value) {
							b_hoplite[i].social_cohesion_factor = b_hoplite[j].social_cohesion_value + (float) (CEV * factor);
							b_hoplite[j].social_cohesion_factor = b_hoplite[i].social_cohesion_value + (float) (-CEV * factor2);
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
							b_hoplite[i].social_cohesion_factor = b_hoplite[j].social_cohesion_value + (float) (-CEV * factor2);
							b_hoplite[j].social_cohesion_factor = b_hoplite[i].social_cohesion_value + (float) (CEV * factor);
						}
					}
				}
			} // Kraj petog dela (dve petlje).

			// Šesti deo: Ateinski desetar, Ateinski hoplit.
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (bond(b_enomotarch[i], b_hoplite[j])) {
						// Right-side enomotarch i's bonds go in row 94 + i, the layout
						// paintComponent reads.
						b_unit_cohesion_matrix[hoplite_number_b + i][j] = 1;
						b_enomotarch[i].connection(b_hoplite[j]);
						b_enomotarch[i].number = b_enomotarch[i].number + 1;
						} // m_duel
					else
						b_unit_cohesion_matrix[hoplite_number_b + i][j] = 0; // m_no_duel

					if (bond(b_enomotarch[i], b_hoplite[j])) {
						if (b_enomotarch[i].social_cohesion_value > b_hoplite[j].social_cohesion_value) {
							b_enomotarch[i].social_cohesion_factor = b_hoplite[j].social_cohesion_value + (float) (CEV * factor);
							b_hoplite[j].social_cohesion_factor = b_enomotarch[i].social_cohesion_value + (float) (-CEV * factor2);
						}
					}

					if (bond(b_enomotarch[i], b_hoplite[j])) {
						if (b_enomotarch[i].social_cohesion_value == b_hoplite[j].social_cohesion_value) {
							b_enomotarch[i].social_cohesion_factor = b_hoplite[j].social_cohesion_value + CEV;
							b_hoplite[j].social_cohesion_factor = b_enomotarch[i].social_cohesion_value + CEV;
						}
					}

					if (bond(b_enomotarch[i], b_hoplite[j])) {
						if (b_enomotarch[i].social_cohesion_value < b_hoplite[j].social_cohesion_value) {
							b_enomotarch[i].social_cohesion_factor = b_hoplite[j].social_cohesion_value + (float) (-CEV * factor2);
							b_hoplite[j].social_cohesion_factor = b_enomotarch[i].social_cohesion_value + (float) (CEV * factor);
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
						b_enomotarch[i].connection(b_enomotarch[j]);
						b_enomotarch[i].number = b_enomotarch[i].number + 1;
						} // m_duel
					else
						b_unit_cohesion_matrix[hoplite_number_b + i][hoplite_number_b + j] = 0; // m_no_duel

					if (i != j & bond(b_enomotarch[i], b_enomotarch[j])) {
						if (b_enomotarch[i].social_cohesion_value > b_enomotarch[j].social_cohesion_value) {
							b_enomotarch[i].social_cohesion_factor = b_enomotarch[j].social_cohesion_value + (float) (CEV * factor);
							// In this block the lower-valued enomotarch's term uses factor rather
							// than factor2, so it receives the other's value minus 4.8; for values
							// 30 and 26 that is 25.2 instead of 27.6.
							b_enomotarch[j].social_cohesion_factor = b_enomotarch[i].social_cohesion_value + (float) (-CEV *factor);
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
							b_enomotarch[i].social_cohesion_factor = b_enomotarch[j].social_cohesion_value + (float) (-CEV * factor);
							b_enomotarch[j].social_cohesion_factor = b_enomotarch[i].social_cohesion_value + (float) (CEV * factor);
						}
					}
				}
			} // Kraj sedmog dela (dve petlje).

			// Osmi deo: Ateinski hoplit i Ateinski desetar
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (bond(b_hoplite[i], b_enomotarch[j])) {
						b_unit_cohesion_matrix[i][hoplite_number_b + j] = 1;
						b_hoplite[i].connection(b_enomotarch[j]);
						b_hoplite[i].number = b_hoplite[i].number + 1;
						} // m_duel
					else
						b_unit_cohesion_matrix[i][hoplite_number_b + j] = 0; // m_no_duel

					if (bond(b_hoplite[i], b_enomotarch[j])) {
						if (b_hoplite[i].social_cohesion_value > b_enomotarch[j].social_cohesion_value) {
							b_hoplite[i].social_cohesion_factor = b_enomotarch[j].social_cohesion_value + (float) (CEV * factor);
							// As in the enomotarch block above, the lower-valued member here gets
							// the other's value minus 4.8.
							b_enomotarch[j].social_cohesion_factor = b_hoplite[i].social_cohesion_value + (float) (-CEV * factor);
						}
					}

					if (bond(b_hoplite[i], b_enomotarch[j])) {
						if (b_hoplite[i].social_cohesion_value == b_enomotarch[j].social_cohesion_value) {
							b_hoplite[i].social_cohesion_factor = b_enomotarch[j].social_cohesion_value + CEV;
							b_enomotarch[j].social_cohesion_factor = b_hoplite[i].social_cohesion_value + CEV;
						}
					}

					if (bond(b_hoplite[i], b_enomotarch[j])) {
						if (b_hoplite[i].social_cohesion_value < b_enomotarch[j].social_cohesion_value) {
							b_hoplite[i].social_cohesion_factor = b_enomotarch[j].social_cohesion_value + (float) (-CEV * factor);
							b_enomotarch[j].social_cohesion_factor = b_hoplite[i].social_cohesion_value + (float) (CEV * factor);
						}
					}
				}
			} // Kraj osmog dela (dve petlje).
		}


		/**
		 * Damage is applied in a fixed order of pairings, enomotarchs first, and hitpoints drop as
		 * soon as each hit lands. A unit brought to 0 or below by an earlier pairing fails fight's
		 * hitpoints check in later ones. Each hit removes damage / 4 by integer division, so 17
		 * removes 4 and 3 removes nothing.
		 */
		public void handleFight() {
			for (int i = 1; i < Enomotarch_number_m; i++) {
				// Each multiplier keeps only the mapping of the last matching unit in its array.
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
					if (fight(m_enomotarch[i], b_enomotarch[j]) && m_enomotarch[i].m_faction != b_enomotarch[j].m_faction) {
						// Calculate_damage is called for the damage field it sets; the subtraction
						// on the next line reads that field.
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
					// Only hoplite-on-hoplite hits record damage_caused on the victim, and that is
					// the figure data() logs for hoplite 8.
					if (fight(b_hoplite[i], m_hoplite[j]) && b_hoplite[i].m_faction != m_hoplite[j].m_faction) {

						Calculate_damage();
						// A later hit overwrites damage_caused with its own damage.
						m_hoplite[j].damage_caused = damage;
						m_hoplite[j].hitpoints = m_hoplite[j].hitpoints - damage / 4;
					}
				}
			}
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (fight(m_hoplite[i], b_hoplite[j]) && m_hoplite[i].m_faction != b_hoplite[j].m_faction) {

						Calculate_damage();
						b_hoplite[j].damage_caused = damage;
						b_hoplite[j].hitpoints = b_hoplite[j].hitpoints - damage / 4;
					}
				}
			}
		}

		/*----------------------------------------------------------

	    	          Collision

		----------------------------------------------------------*/
		public void handleCollision() {
			// Contacts are checked in both directions for each pair, so two touching enemies each
			// call hit_foe on the other. Same-side contacts call hit_friend and, when the two
			// units share exactly the same y, also call hit_friend_in_front or
			// hit_friend_from_behind depending on which one has the larger x.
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

					// For the left side the unit with the larger x counts as in front. An
					// enomotarch to the right of a hoplite in the same row therefore calls
					// hit_friend_from_behind on it, and the hoplite calls hit_friend_in_front. The
					// right side uses the mirrored x tests below.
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
					// Right-side front is the smaller x, so here an enomotarch left of a hoplite
					// in the same row is the one treated as in front.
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
			// Enemy hoplite pairs are checked both ways, with no i != j test, since the indices
			// refer to different arrays.
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					// hoplite foe
					if (collide(m_hoplite[i], b_hoplite[j])) {
						m_hoplite[i].hit_foe(b_hoplite[j]);
					}
					if (collide(b_hoplite[j], m_hoplite[i])) {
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
		 * Each unit's commnad_effect is cleared, then set from every same-side enomotarch within
		 * 50 pixels. Later enomotarchs overwrite earlier ones, so the highest-indexed one in range
		 * decides, and units with no enomotarch in range keep 0.
		 */
		public void handleCommnad() {
		//conduct commands 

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
					if (commnadbond(m_enomotarch[i], m_hoplite[j]) && m_enomotarch[i].hitpoints >= 0) {

						m_hoplite[j].commnad_effect = m_enomotarch[i].getCommand_level();
					}
				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (commnadbond(b_enomotarch[i], b_hoplite[j]) && b_enomotarch[i].hitpoints >= 0) {
						b_hoplite[j].commnad_effect = b_enomotarch[i].getCommand_level();
					}
				}
			}
			// Enomotarchs also command each other; i != j keeps one from commanding itself.
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					if (i != j && commnadbond(m_enomotarch[i], m_enomotarch[j]) && m_enomotarch[i].hitpoints >= 0) {

						m_enomotarch[j].commnad_effect = m_enomotarch[i].getCommand_level();
					}
				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (i != j && commnadbond(b_enomotarch[i], b_enomotarch[j]) && b_enomotarch[i].hitpoints >= 0) {

						b_enomotarch[j].commnad_effect = b_enomotarch[i].getCommand_level();
					}
				}
			}
		}


		/**
		 * Marks hoplites that touch an enemy hoplite with othismos = 1 and computes a momentum
		 * figure for every opposing pair. This method sets the flag to 1 but never back to 0.
		 */
		public void othismos() {
			int i, j;

			for (i = 1; i < hoplite_number_m; i++) {
				for (j = 1; j < hoplite_number_b; j++) {

				}
			}

			for (i = 1; i < hoplite_number_m; i++) {
				for (j = 1; j < hoplite_number_b; j++) {
					// All hoplite sizes are forced to 2 on every pass, which also feeds the size
					// comparisons of the threat tables on later ticks.
					m_hoplite[i].size = 2;
					b_hoplite[j].size = 2;

					if (collide(m_hoplite[i], b_hoplite[j])) {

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
					// With both sizes 2, p = 2 vx1 + 2 vx2 and vel = p / 4 truncated. Velocities 1
					// and -1 give 0, 1 and 1 give 1, and 1 and 0.5 give 3 / 4, truncated to 0.
					// Only the last pair's p and vel remain after the loops.
					p = (m_hoplite[i].size * m_hoplite[i].m_velocityX + (b_hoplite[j].size * b_hoplite[j].m_velocityX));// total momentum
					vel = (int) (p / (m_hoplite[i].size * (b_hoplite[j].size)));// post-impact velocity

				}
			}
			for (i = 1; i < hoplite_number_b; i++) {
				for (j = 1; j < hoplite_number_m; j++) {
					p = (b_hoplite[i].size * b_hoplite[i].m_velocityX + (m_hoplite[j].size * m_hoplite[j].m_velocityX));// total momentum
					vel = (int) (p / (b_hoplite[i].size * (m_hoplite[j].size)));
				}
			}

		}

		/**
		 * First refreshes the social cohesion and stress averages and the routing counts;
		 * m_Average_SCV and b_Average_SCV feed the cohesion sums at the end. It then derives each
		 * side's cohesion from the bond matrix left by handleBond.
		 */
		public void Calculate_Cohesion() {

			m_average_scv();
			b_average_scv();
			routing_foes();
			routing_friends();
			b_average_stress();
			m_average_stress();

			m_total_connections = 0;

			// Rows and columns run from 1 to 98 on the left and from 1 to 103 on the right,
			// covering hoplites and enomotarchs. Index 94, between the two blocks, is never set
			// and adds 0.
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

			// The denominator is integer arithmetic, 98 × 97 = 9506 on the left and 103 × 102 =
			// 10506 on the right, while 2.0 makes the division floating point. 200 bonds, each
			// stored twice, give 400 ones and a density of 800 / 9506, about 0.084.
			m_conditional_density = 2.0 * m_total_connections
					/ ((hoplite_number_m + Enomotarch_number_m - 1) * (hoplite_number_m + Enomotarch_number_m - 2));
			b_conditional_density = 2.0 * b_total_connections
					/ ((hoplite_number_b + Enomotarch_number_b - 1) * (hoplite_number_b + Enomotarch_number_b - 2));
			// Conditional density represents connectedness count/total possible
			// connections
			
			smallest_valuem();
			
			// smallest_valuem must run just before this line, since it sets m_lowest_value, which
			// would otherwise still hold the previous tick's figure.
			m_Cohesion_value = m_conditional_density + m_lowest_value + m_Average_SCV;
			
			smallest_valueb();
			// The right side combines its values the same way; smallest_valueb has just refreshed
			// b_lowest_value.
			b_Cohesion_value = b_conditional_density + b_lowest_value + b_Average_SCV;

		}

		public void HandleThreatlevel() {

			// Each seen pair's level is merged with the previous pair's through currentlevel and
			// oldlevel. A unit's Threat_level therefore ends as the larger of its last seen
			// opponent's level and the level computed just before, which may belong to another
			// unit or to an earlier tick. Example: levels 7 then 14 give 14, and 14 then 7 also
			// give 14, even though the unit's own last opponent scored 7. Units that see nobody
			// keep their old value.
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (sight(m_enomotarch[i], b_hoplite[j])) {
						// The qualified call is needed because this listener declares
						// threat_level(Hoplite, Hoplite), and an unqualified call here would be
						// resolved only among the listener's methods of that name. The hoplite
						// loops below use the unqualified form and reach the listener's own
						// method, which writes levelHH.
						HoplitelInBox.this.threat_level(m_enomotarch[i], b_hoplite[j]);
						deltalevel = currentlevel;
						currentlevel = levelEH;
						oldlevel = deltalevel;
						m_enomotarch[i].Threat_level = Math.max(currentlevel, oldlevel);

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
						b_enomotarch[i].Threat_level = Math.max(currentlevel, oldlevel);

					}
				}
			}
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (sight(m_enomotarch[i], b_enomotarch[j])) {
						HoplitelInBox.this.threat_level(m_enomotarch[i], b_enomotarch[j]);
						deltalevel = currentlevel;
						currentlevel = levelEE;
						oldlevel = deltalevel;
						m_enomotarch[i].Threat_level = Math.max(currentlevel, oldlevel);

					}
				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					if (sight(b_enomotarch[i], m_enomotarch[j])) {
						HoplitelInBox.this.threat_level(b_enomotarch[i], m_enomotarch[j]);
						deltalevel = currentlevel;
						currentlevel = levelEE;
						oldlevel = deltalevel;
						b_enomotarch[i].Threat_level = Math.max(currentlevel, oldlevel);

					}
				}
			}

		
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (sight(m_hoplite[i], b_hoplite[j])) {
						threat_level(m_hoplite[i], b_hoplite[j]);
						deltalevel = currentlevel;
						currentlevel = levelHH;
						oldlevel = deltalevel;
						m_hoplite[i].Threat_level = Math.max(currentlevel, oldlevel);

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
						b_hoplite[i].Threat_level = Math.max(currentlevel, oldlevel);

					}
				}
			}

		}

		/**
		 * Smallest non-zero column total, so unconnected units do not pull it to 0. With no
		 * connections at all the result is 0.
		 */
		public int smallest_valuem() {
			// Seeding with slot 1, or with MAX_VALUE when slot 1 is 0, lets the scan below find
			// the minimum among non-zero entries only.
			if ( m_column_total[1] != 0) {
				m_lowest_value=m_column_total[1];
			}
			else { // if not connected to a group
				m_lowest_value=Integer.MAX_VALUE;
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

		/**
		 * Example: totals 0, 3, 2, 0 and 5 in slots 1 to 5 start the minimum at MAX_VALUE because
		 * slot 1 is 0, and the scan then keeps 2. With no bonds, the 0 set below stands, because
		 * every total is 0 and the scan changes nothing.
		 */
		public int smallest_valueb() {
			if (b_column_total[1] != 0) {
				b_lowest_value=b_column_total[1];
			}
			else { // if not connected to a group
				b_lowest_value=Integer.MAX_VALUE;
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
		 * The listener's hoplite pair version of the threat table, written to levelHH. With equal
		 * defensive, offensive and size values, as the constructor's 4 and othismos's size 2 give,
		 * the level is 14, halved to 7 when g2's stress level exceeds 3.
		 */
		public int threat_level(Hoplite g1, Hoplite g2) {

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
				levelHH = 27;
			}

			if (g2.stress_level>3) {
				levelHH = levelHH /2;
			}
			return levelHH;

		}

 
 public double RandomService()
 {
	//random value in [1, 7)
 	return 1 +( generator.nextDouble()*6);
 }
 
 /**
  * Integer average. Units at stress 4 or above are left out of both the sum and the count, and the
  * count is clamped to 1, so an all-routed side gives 0 instead of dividing by zero. Example: 90
  * units whose values sum to 2000 give 2000 / 90 = 22 after truncation.
  */
 public int m_average_scv() //average social cohesion value of the m side's units with stress below 4
 {
	 int m_number_of_hoplites_left=0;
	 int m_number_of_m_enomotarch_left=0;
	 int m_total_remaining=0;
	 int sum1=0;
	 int sum2=0;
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
	 if (m_total_remaining<=0) m_total_remaining=1;
	 m_Average_SCV=(sum1+sum2)/m_total_remaining;
	return m_Average_SCV; 
 }
 /**
  * Same rule for the right side over 93 hoplites and 9 enomotarchs.
  */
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
	 if (b_total_remaining<=0) b_total_remaining=1;
	 b_Average_SCV=(sum1+sum2)/b_total_remaining;
	return b_Average_SCV; 
 }
 
 /**
  * Averages heart_rate over every right-side unit regardless of life or stress. The divisor 94 +
  * 10 - 2 = 102 equals the 93 hoplites plus 9 enomotarchs held in slots 1 onward.
  */
 public double b_average_stress()
  {
	double stresssum1=0;
	double stresssum2=0;
	for (int i=1;i<hoplite_number_b;i++)
	{
		stresssum1=stresssum1+b_hoplite[i].heart_rate;
	}
	for (int i=1;i<Enomotarch_number_b;i++)
	{
		stresssum2=stresssum2+b_enomotarch[i].heart_rate;
	}
	b_average_stress=(stresssum1 +stresssum2)/(hoplite_number_b + Enomotarch_number_b - 2);
	return b_average_stress;
 }
 /**
  * Divisor 94 + 5 - 2 = 97, for 93 hoplites and 4 enomotarchs.
  */
 public double m_average_stress()
 {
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
	m_average_stress=(stresssum1 +stresssum2)/(hoplite_number_m + Enomotarch_number_m - 2);
return m_average_stress;
 }

 
 
 
 public boolean Life_check(Hoplite h1) {
	 
	 if (h1.hitpoints>0) {return true;}
	 
	return false;
	 
 }
 public boolean Death_check(Hoplite h1) {
	 
	 if (h1.hitpoints<=0) {return true;}
	 
	return false;
	 
 }

		/** This method updates the dead friend and dead foe counts of each
		 * hoplite and enomotarch, based on the links between pairs of
		 * individuals, and also calculates the total number of dead
		 * and alive hoplites on both sides.
		 */

		public void Handle_life_and_death() 
		{

			// Every counter is rebuilt from scratch, so these totals describe the current tick
			// only.
			m_enomotarch_number = 0;
			b_enomotarch_number = 0;

			m_hoplite_number = 0;
			m_hoplite_dead = 0;
			b_hoplite_number = 0;
			b_hoplite_dead = 0;


			for ( int i = 1; i < Enomotarch_number_m ; i = i+1 )
			{
				m_enomotarch[i].total_dead_friend = 0;
				m_enomotarch[i].total_dead_foe = 0;
			}

			for ( int i = 1; i < Enomotarch_number_b ; i = i+1 )
			{
				b_enomotarch[i].total_dead_friend = 0;
				b_enomotarch[i].total_dead_foe = 0;
			}

			for ( int i = 1; i < hoplite_number_b ; i = i+1 ) 
			{
				b_hoplite[i].total_dead_friend = 0;
				b_hoplite[i].total_dead_foe = 0;
			}

			for ( int i = 1; i < hoplite_number_m ; i = i+1 ) 
			{
				m_hoplite[i].total_dead_friend = 0;
				m_hoplite[i].total_dead_foe = 0;
			}




			/* These loops update the dead links in the neighbour matrices:
			 * a link is marked when the two individuals are linked and the
			 * other individual's isalive flag is zero.
			 * The marked links are added up in each individual's
			 * total_dead_friend or total_dead_foe count.
			 */

			for ( int i = 1; i < hoplite_number_m ; i = i+1 ) 
			{
				// Dead-link checks use the isalive flag rather than hitpoints, so a neighbour
				// counts as dead here only once its isalive is 0. The alive and dead tallies
				// further down use hitpoints instead.
				for ( int j= 1; j < hoplite_number_b ; j= j+1 ) 
				{
					if( i != j & foe_death_links(m_hoplite[i], m_hoplite[j]) & m_hoplite[j].isalive == 0 ) 
					{
						m_deadfirends_matrix[i][j] = 1;
						m_hoplite[i].total_dead_friend = m_hoplite[i].total_dead_friend + m_deadfirends_matrix[i][j];
					}
					else
					{
						m_deadfirends_matrix[i][j] = 0; // 0 represents alive dude
					}
				}
			}

			for ( int i = 1; i < hoplite_number_b ; i = i+1 ) 
			{
				for ( int j= 1; j < hoplite_number_b ; j= j+1 ) 
				{
					if( i != j & foe_death_links(b_hoplite[i], b_hoplite[j]) & b_hoplite[j].isalive == 0 ) 
					{
						b_deadfirends_matrix[i][j] = 1;
						b_hoplite[i].total_dead_friend = b_hoplite[i].total_dead_friend + b_deadfirends_matrix[i][j];
					}
					else
					{
						b_deadfirends_matrix[i][j] = 0; // 0 represents alive dude
					}
				}
			}

			for ( int i = 1; i < hoplite_number_m ; i = i+1 ) 
			{
				for ( int j= 1; j < hoplite_number_b ; j= j+1 ) 
				{
					// Foe checks need no i != j test, because the two indices refer to different
					// arrays.
					if( foe_death_links(m_hoplite[i], b_hoplite[j]) & b_hoplite[j].isalive == 0 ) 
					{
						m_deadfoe_matrix[i][j] = 1;
						m_hoplite[i].total_dead_foe = m_hoplite[i].total_dead_foe + m_deadfoe_matrix[i][j];
					}
					else
					{
						m_deadfoe_matrix[i][j] = 0; // 0 represents alive dude
					}
				}
			}

			for ( int i = 1; i < hoplite_number_b ; i = i+1 ) 
			{
				for ( int j= 1; j < hoplite_number_m ; j= j+1 ) 
				{
					if( foe_death_links(b_hoplite[i], m_hoplite[j]) & m_hoplite[j].isalive == 0 ) 
					{
						b_deadfoe_matrix[i][j] = 1;
						b_hoplite[i].total_dead_foe = b_hoplite[i].total_dead_foe + b_deadfoe_matrix[i][j];
					}
					else
					{
						b_deadfoe_matrix[i][j] = 0; // 0 represents alive dude
					}
				}
			}

			for ( int i = 1; i < hoplite_number_m ; i = i+1 ) 
			{
				for ( int j= 1; j < Enomotarch_number_m ; j= j+1 ) 
				{
					if( foe_death_links(m_hoplite[i],m_enomotarch[j]) & m_enomotarch[j].isalive == 0 ) 
					{
						m_deadfirends_matrix[i][j] = 1;
						m_hoplite[i].total_dead_friend = m_hoplite[i].total_dead_friend + m_deadfirends_matrix[i][j];
					}
					else
					{
						m_deadfirends_matrix[i][j] = 0; // 0 represents alive dude
					}
				}
			}

			for ( int i = 1; i < hoplite_number_b ; i = i+1 ) 
			{
				for ( int j= 1; j < Enomotarch_number_b ; j= j+1 ) 
				{
					if( foe_death_links(b_hoplite[i],b_enomotarch[j]) & b_enomotarch[j].isalive == 0 ) 
					{
						b_deadfirends_matrix[i][j] = 1;
						b_hoplite[i].total_dead_friend = b_hoplite[i].total_dead_friend + b_deadfirends_matrix[i][j];
					}
					else
					{
						b_deadfirends_matrix[i][j] = 0; // 0 represents alive dude
					}
				}
			}

			for ( int i = 1; i < hoplite_number_m ; i = i+1 )  
			{
				for ( int j= 1; j < Enomotarch_number_b ; j= j+1 ) 
				{
					if( foe_death_links(m_hoplite[i], b_enomotarch[j]) & b_enomotarch[j].isalive == 0 ) 
					{
						m_deadfoe_matrix[i][j] = 1;
						m_hoplite[i].total_dead_foe = m_hoplite[i].total_dead_foe + m_deadfoe_matrix[i][j];
					}
					else
					{
						m_deadfoe_matrix[i][j] = 0; // 0 represents alive dude
					}
				}
			}

			for ( int i = 1; i < hoplite_number_b ; i = i+1 ) 
			{
				for ( int j= 1; j < Enomotarch_number_m ; j= j+1 ) 
				{
					if( foe_death_links(b_hoplite[i], m_enomotarch[j]) & m_enomotarch[j].isalive == 0 ) 
					{
						b_deadfoe_matrix[i][j] = 1;
						b_hoplite[i].total_dead_foe = b_hoplite[i].total_dead_foe + b_deadfoe_matrix[i][j];
					}
					else
					{
						b_deadfoe_matrix[i][j] = 0; // 0 represents alive dude
					}
				}
			}


			// Enomotarchs collect dead-foe links only from enemy enomotarchs; no dead-friend links
			// are counted for them here.
			for ( int i = 1; i < Enomotarch_number_m ; i = i+1 ) 
			{
				for ( int j= 1; j < Enomotarch_number_b ; j= j+1 ) 
				{
					if( foe_death_links(m_enomotarch[i], b_enomotarch[j]) & b_enomotarch[j].isalive == 0 ) 
					{
						m_deadfoe_matrix[i][j] = 1;
						m_enomotarch[i].total_dead_foe = m_enomotarch[i].total_dead_foe + m_deadfoe_matrix[i][j];
					}
					else
					{
						m_deadfoe_matrix[i][j] = 0; // 0 represents alive dude
					}
				}
			}
			for ( int i = 1; i < Enomotarch_number_b ; i = i+1 ) 
			{
				for ( int j= 1; j < Enomotarch_number_m ; j= j+1 ) 
				{
					if( foe_death_links(b_enomotarch[i], m_enomotarch[j]) & m_enomotarch[j].isalive == 0 ) 
					{
						b_deadfoe_matrix[i][j] = 1;
						b_enomotarch[i].total_dead_foe = b_enomotarch[i].total_dead_foe + b_deadfoe_matrix[i][j];
					}
					else
					{
						b_deadfoe_matrix[i][j] = 0; // 0 represents alive dude
					}
				}
			}	

			// Alive means hitpoints above 0. Enomotarchs are added to the same m_hoplite_number
			// and m_hoplite_dead totals and are also counted in m_enomotarch_number.
			for ( int i = 1; i < hoplite_number_m ; i = i+1 ) 
			{
				if(m_hoplite[i].hitpoints > 0)
				{
					m_hoplite_number =  m_hoplite_number + 1;
				}
				else
				{
					m_hoplite_dead = m_hoplite_dead + 1; 
				}
			}
			for ( int i = 1; i < hoplite_number_b ; i = i+1 ) 
			{
				if(b_hoplite[i].hitpoints > 0)
				{
					b_hoplite_number =  b_hoplite_number + 1;
				}
				else
				{
					b_hoplite_dead = b_hoplite_dead + 1; 
				}
			}

			for ( int i = 1; i < Enomotarch_number_m ; i = i+1 ) 
			{
				if(m_enomotarch[i].hitpoints > 0)
				{
					m_hoplite_number =  m_hoplite_number + 1;
					m_enomotarch_number = m_enomotarch_number + 1;

				}
				else
				{
					m_hoplite_dead = m_hoplite_dead + 1; 
				}
			}

			for ( int i = 1; i < Enomotarch_number_b ; i = i+1 ) 
			{
				if(b_enomotarch[i].hitpoints > 0)
				{
					b_hoplite_number =  b_hoplite_number + 1;
					b_enomotarch_number = b_enomotarch_number + 1;

				}
				else
				{
					b_hoplite_dead = b_hoplite_dead + 1; 
				}
			}

			// The division is done in double, so a side with nobody alive makes the other side's
			// ratio Infinity, and both sides empty make both ratios NaN, rather than throwing.
			mtobRatio = (double)m_hoplite_number/b_hoplite_number;  // number of M's/number of B's
			btomRatio = (double)b_hoplite_number/m_hoplite_number;  // number of B's/number of M's
		}



		/**
		 * For each hoplite, counts enemy hoplites within link range whose stress level exceeds 3;
		 * enomotarchs are not counted. foes_routing is cleared first, so the count covers the
		 * current tick only.
		 */
		public  void routing_foes()
		{

			int foerouta = 0;
			int foeroutb = 0;

			for ( int i = 1; i < hoplite_number_m ; i = i+1 )
			{ 
				m_hoplite[i].foes_routing = 0;
			}
			for ( int i = 1; i < hoplite_number_b ; i = i+1 )
			{ 
				b_hoplite[i].foes_routing = 0;
			}

			for ( int i = 1; i < hoplite_number_m ; i = i+1 )
			{ 
				for( int j=1 ; j < hoplite_number_b ; j= j+1 )
				{
					// The range check uses this hoplite's own DIAMETER plus 20 through
					// foe_death_links.
					if( foe_death_links( m_hoplite[i], b_hoplite[j]) && b_hoplite[j].stress_level>3) 
					{
						m_hoplite[i].foes_routing = m_hoplite[i].foes_routing + 1;
					}	
				}
			}

			for ( int i = 1; i < hoplite_number_b ; i = i+1 )
			{ 
				for( int j=1 ; j < hoplite_number_m ; j= j+1 )
				{
					if( foe_death_links(b_hoplite[i], m_hoplite[j]) && m_hoplite[j].stress_level>3) 
					{
						b_hoplite[i].foes_routing = b_hoplite[i].foes_routing + 1;
					}	
				}
			}

			for ( int i = 1; i < hoplite_number_m ; i = i+1 )
			{ 
				for( int j=1 ; j < Enomotarch_number_b ; j= j+1 )
				{
					sight(m_hoplite[i],b_enomotarch[j]);
				}
			}

			for ( int i = 1; i < hoplite_number_b ; i = i+1 )
			{ 
				for( int j=1 ; j < Enomotarch_number_m ; j= j+1 )
				{
					sight(b_hoplite[i],m_enomotarch[j]);
				}
			}			

			for ( int i = 1; i < Enomotarch_number_m ; i = i+1 )
			{ 
				for( int j=1 ; j < Enomotarch_number_b ; j= j+1 )
				{
					sight(m_enomotarch[i],b_enomotarch[j]);
				}
			}

			for ( int i = 1; i < Enomotarch_number_b ; i = i+1 )
			{ 
				for( int j=1 ; j < Enomotarch_number_m ; j= j+1 )
				{
					sight(b_enomotarch[i],m_enomotarch[j]);
				}
			}

		}

		/**
		 * Same count over same-side hoplites, stored in friends_routing. j runs over the whole
		 * side, so it includes i itself.
		 */
		public  void routing_friends()

		{

			for ( int i = 1; i < hoplite_number_m ; i = i+1 )

			{ 

				m_hoplite[i].friends_routing = 0;

			}

			for ( int i = 1; i < hoplite_number_b ; i = i+1 )

			{ 

				b_hoplite[i].friends_routing = 0;

			}

			for ( int i = 1; i < hoplite_number_m ; i = i+1 )

			{ 

				for( int j=1 ; j < hoplite_number_m ; j= j+1 )

				{

					if( foe_death_links( m_hoplite[i], m_hoplite[j]) && m_hoplite[j].stress_level>3) 

					{

						m_hoplite[i].friends_routing = m_hoplite[i].friends_routing + 1;

					}	

				}

			}

			for ( int i = 1; i < hoplite_number_b ; i = i+1 )

			{ 

				for( int j=1 ; j < hoplite_number_b ; j= j+1 )

				{

					if( foe_death_links(b_hoplite[i], b_hoplite[j]) && b_hoplite[j].stress_level>3) 

					{

						b_hoplite[i].friends_routing = b_hoplite[i].friends_routing + 1;

					}	

				}

			}

			for ( int i = 1; i < Enomotarch_number_b ; i = i+1 )

			{ 

				for( int j=1 ; j < Enomotarch_number_b ; j= j+1 )

				{

					sight(b_enomotarch[i], b_enomotarch[j]);

				}

			}			

			for ( int i = 1; i < Enomotarch_number_m ; i = i+1 )

			{ 

				for( int j=1 ; j < Enomotarch_number_m ; j= j+1 )

				{

					sight(m_enomotarch[i],m_enomotarch[j]);

				}

			}

		}
}
}
