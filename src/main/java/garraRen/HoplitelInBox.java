package garraRen;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Panel holding the battle state for two sides; nearly every field comes as an m_ and b_ pair, so
 * a change to one side's field usually needs the matching change on the other.
 */
public class HoplitelInBox extends JPanel {

	/**
	 * JPanel is Serializable, so a fixed ID keeps the serialized form readable after the class
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	Hoplite[] m_hoplite; //array of hoplite state entities

	Hoplite[] b_hoplite;

	Enomotarch[] m_enomotarch;

	Enomotarch[] b_enomotarch;

	int[][] m_unit_cohesion_matrix;



	int[][] b_unit_cohesion_matrix;


	int[][] m_cohesion_matrix;

	int[][] b_cohesion_matrix;

	int[][] m_enonotarch_matrix;
	
	int[][] b_enonotarch_matrix;

	public int[] m_column_total;


	public int[] b_column_total;
	
	public int[] m_column_enomotarch_total;
	
	public int[] b_column_enomotarch_total;


	public int[][] m_social_cohesion_matrix;


	public int[][] b_social_cohesion_matrix;

	public int[] Total_arraym;




	public double distance;
	public double distance1;
	public double deltadistance;
	public double currentdistance;
	public double olddistance;

	public boolean bond;
	public boolean collide;

	public double distancex;
	public int m_total_connections;
	
	public int b_total_connections;

	public int m_lowest_value;

	public int b_lowest_value;

	public int m_interm;

	public int b_interm;

	public double m_conditional_density;

	public double b_conditional_density;



	public double m_Cohesion_value;


	public double b_Cohesion_value;



	Random generator = new Random();



	/**
	 * The sides start with opposite horizontal velocities, 1 and -1, and no vertical velocity.
	 */
	public double m_Velocityx =1;
	public double b_Velocityx = -1;
	public double m_Velocityy =0;
	public double b_Velocityy =0;
	public double f1;
	public double f2;
	public double f3;
	public double f4;
	public double f5;
	String hit_location =null;
	public double distance_is_less;
	public double distance_is_more;
	public double Distance;
	public double f6;
	public int vel;

	private int m_interval = 200;
	private Timer m_timer;
	/**
	 * Must stay below generator, since field initializers run in textual order. The value is in
	 * [0.0, 1.0) and is drawn once when the panel is built.
	 */
	double probability = generator.nextDouble();

	private double m_distance_change;
	private double b_distance_change;

	public double m_time_to_react;


	public double b_time_to_react;



	private double xtime;

	public int posm;
	public int posb;



	int levelHH = 1;
	int levelHE = 1; 
	int levelEH = 1;
	int levelEE = 1;

	public int malev_factor = 0;

	public int multiplyerm =0;

	public int multiplyerm2 =0;

	public int multiplyerb = 0;

	public int multiplyerb2 = 0;


	public int tm_cohesion_matrix;





	public int hoplite_number = 32;  

	// variables为hoplites，enomotarchs分配空间
	public int hoplite_number_m = 94;
	public int hoplite_number_b = 94;	
	public int Enomotarch_number_m = 5;
	public int Enomotarch_number_b = 10;

	public double collsion_variable = 25;
	public double bond_variable = 25;
	public double fight_variable = 25;
	public double currentlevel;
	public double deltalevel;
	public double oldlevel;



	public int initial_m_enotomach_x = 160;
	public int initial_m_enotomach_y = 230;
	public int initial_b_enotomach_x = 300;
	public int initial_b_enotomach_y = 188;
	public double gt;
	public double CEV;
	private List cohesion;

	public double Distance_delta=0 ;
	/**
	 * These stay null until arrays are assigned, and indexing them before that throws
	 * NullPointerException.
	 */
	public int[] m_deadfirends= null;
	public int[] m_deadfoe = null;		
	public int[] b_deadfirends= null;
	public int[] b_deadfoe = null;
	
	public int[] em_deadfirends= null;
	public int[] em_deadfoe = null;		
	public int[] eb_deadfirends= null;
	public int[] eb_deadfoe = null;
	
	

	int size;


	public int numberofpanicedm;

	public int numberofpanicedb;

	public int damage =0;

	public double m_average_stress;

	public double b_average_stress;

	public int m_Average_SCV =0; //defined as green SCV

	public int b_Average_SCV = 0; //defined as blue SCV

	int m_hoplite_number;

	int b_hoplite_number;

	int m_hoplite_dead;

	int b_hoplite_dead;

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

	public double p;

	public double Malevolence_modifierb;

	/**
	 * Always two decimals and at least one integer digit, so 3.14159 gives "3.14" and 0.5 gives
	 * "0.50".
	 */
	DecimalFormat twoDigits = new DecimalFormat("#0.00");
	/**
	 * Pads to at least two digits without truncating, so 7 gives "07" and 123 gives "123".
	 */
	DecimalFormat threeigits = new DecimalFormat("00");


	private int[][] m_deadfirends_matrix;
	private int[][] b_deadfirends_matrix;
	private int[][] m_deadfoe_matrix;
	private int[][] b_deadfoe_matrix;
	private int m_deadfoe_enotomach;
	private int b_deadfoe_enotomach;
	private int m_deadfriend_enotomach;
	private int b_deadfriend_enotomach;


	private double factor;
	private double factor3;
	private int distanceEH;
	private int distanceHH;
	private int distanceHE;
	private int distanceEE;

	
	public int m_enomotarch_number;
	public int b_enomotarch_number; 
	
	
	public int timeclick;

	
	}
