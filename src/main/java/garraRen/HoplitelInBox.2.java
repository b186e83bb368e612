package garraRen;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Swing panel holding two opposing sides, the m_ arrays on the left and the b_ arrays on the
 * right, built from Hoplite and Enomotarch units placed on a 20-pixel grid. Each per-unit array of
 * length N holds units only in slots 1 to N-1.
 */
public class HoplitelInBox extends JPanel
{
    /**
     * Length hoplite_number_m (94). Slots 1 to 93 are filled and slot 0 stays null.
     */
    Hoplite[] m_hoplite;
    /**
     * Length hoplite_number_b (94). Slots 1 to 93 are filled and slot 0 stays null.
     */
    Hoplite[] b_hoplite;
    /**
     * Length Enomotarch_number_m (5). Slots 1 to 4 are filled.
     */
    Enomotarch[] m_enomotarch;
    /**
     * Length Enomotarch_number_b (10). Slots 1 to 9 are filled.
     */
    Enomotarch[] b_enomotarch;
    /**
     * Square of side hoplite_number_m + Enomotarch_number_m (94 + 5 = 99). It has no extra row for
     * index 0, unlike the cohesion matrices below.
     */
    int [][] m_unit_cohesion_matrix;
    int [][] b_unit_cohesion_matrix;
    int [][] m_cohesion_matrix;// ENOMOTARCH, and HOPLITE in Cohesion 
    int [][] b_cohesion_matrix;// ENOMOTARCH, and HOPLITE in Cohesion 
    int [][] m_enonotarch_matrix;
    int [][] b_enonotarch_matrix;
    public int m_column_total[];
    public int b_column_total[];
    /**
     * Row count comes from hoplite_number (32 + 1 = 33), not from the per-side counts. Each row
     * has 8 columns.
     */
    public int m_social_cohesion_matrix[][];
    public int b_social_cohesion_matrix[][];
    /**
     * Fixed length 20, independent of every unit count.
     */
    public int []Total_arraym;
    /**
     * These values are copied into each unit when it is constructed, because doubles pass by
     * value. Assigning new values here later does not change units already built.
     */
    public double m_Velocityx = 1;     // horizontal velocity
    public double b_Velocityx = -1;     // horizontal velocity
    public double m_Velocityy = 0;    // vertical velocity
    public double b_Velocityy = 0;    // vertical velocity

    /**
     * Delay in milliseconds handed to the timer once in the constructor. Changing this field
     * afterwards does not change the timer's delay.
     */
    private int m_interval = 200;
    /**
     * Once started, it fires TimerAction on the Swing event thread every m_interval milliseconds.
     * This class builds the timer but does not start it.
     */
    private Timer m_timer;
    /**
     * Sizes only the social-cohesion and dead-count arrays. The unit arrays are sized from
     * hoplite_number_m and hoplite_number_b.
     */
    public int hoplite_number = 32;
    /**
     * The constructor reads these counts to size the arrays, so they must be set in the
     * initializer. Changing them after construction resizes nothing. Each slot from 1 to count-1
     * must get a unit, or the attribute loops throw NullPointerException.
     */
    public int hoplite_number_m = 94;
    public int hoplite_number_b = 94;
    /**
     * The sides differ in officers: 5 gives 4 on the left (slots 1 to 4), 10 gives 9 on the right
     * (slots 1 to 9).
     */
    public int Enomotarch_number_m = 5;
    public int Enomotarch_number_b = 10;
    /**
     * Left anchor is the front file at x=160. Files extend left to x=20 (160 - 140) and ranks
     * extend up to y=10 (230 - 220).
     */
    public int initial_m_enotomach_x = 160;
    public int initial_m_enotomach_y = 230;
    /**
     * Right anchor is the front file at x=300, 140 px from the left front. Files extend right to
     * x=440, rear officers sit at x=460, and ranks extend up to y=8 (188 - 180).
     */
    public int initial_b_enotomach_x = 300;
    public int initial_b_enotomach_y = 188;
    /**
     * Null only until the constructor replaces it with an array of length hoplite_number (32). The
     * same holds for the other dead-count arrays.
     */
    public int m_deadfirends[] = null;
    public int m_deadfoe[] = null;
    public int b_deadfirends[] = null;
    public int b_deadfoe[] = null;
    public int em_deadfirends[] = null;
    public int em_deadfoe[] = null;
    public int eb_deadfirends[] = null;
    public int eb_deadfoe[] = null;
    /**
     * Allocated in the constructor with a spare row and column so that index 0 can be skipped.
     */
    private int m_deadfirends_matrix[][];
    private int b_deadfirends_matrix[][];
    private int m_deadfoe_matrix[][];
    private int b_deadfoe_matrix[][];

    /**
     * Places both sides in fixed grids, allocates the matrices, then copies starting attributes
     * into each unit. The attribute loops must stay last: they dereference every slot from 1 to
     * length-1.
     */
    public HoplitelInBox()
    {
        // Field initializers run before this body, so m_interval is already 200 here.
        m_timer = new Timer(m_interval, new TimerAction());

        // Every unit placed below falls within x 20..460 and y 8..250, well inside 1400 by 750.
        this.setPreferredSize(new Dimension(1400,750));
        this.setBorder(BorderFactory.createLineBorder(Color.black));

        m_hoplite = new Hoplite[hoplite_number_m];
        b_hoplite = new Hoplite[hoplite_number_b];
        m_enomotarch = new Enomotarch[Enomotarch_number_m];
        b_enomotarch = new Enomotarch[Enomotarch_number_b];

        // Side id 1 marks left units and 2 marks right units. This officer sits 20 px below the
        // front rank (230 + 20 = 250), outside the grid.
        m_enomotarch[1] = new Enomotarch(initial_m_enotomach_x - 0 , initial_m_enotomach_y+20, m_Velocityx, m_Velocityy, 1, 40,5,5,4,10);
        // The left grid has 12 ranks of 8 files, 20 px apart. Offset 0 is the front file at x=160
        // and offset -140 the rearmost at x=20. Officers take file 0 of ranks 0, 4 and 8 (y=230,
        // 150, 70), so each leads a band of four ranks.
        m_enomotarch[2] = new Enomotarch(initial_m_enotomach_x , initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 26,5,5,4,6);
        // Hoplites are numbered rank by rank, front file to rear file. Ranks that hold an officer
        // contribute seven hoplites instead of eight.
        m_hoplite[1] = new Hoplite(initial_m_enotomach_x - 20, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 26,5,5,4);
        m_hoplite[2] = new Hoplite(initial_m_enotomach_x - 40, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 26,5,5,4);
        m_hoplite[3] = new Hoplite(initial_m_enotomach_x - 60, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 26,5,5,4);
        m_hoplite[4] = new Hoplite(initial_m_enotomach_x - 80, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 36,5,5,4);
        m_hoplite[5] = new Hoplite(initial_m_enotomach_x - 100, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 36,5,5,4);
        m_hoplite[6] = new Hoplite(initial_m_enotomach_x - 120, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 36,5,5,4);
        m_hoplite[7] = new Hoplite(initial_m_enotomach_x - 140, initial_m_enotomach_y, m_Velocityx, m_Velocityy, 1, 36,5,5,4);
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

        // Second band of four ranks begins at y=150 (230 - 80), led from file 0.
        m_enomotarch[3] = new Enomotarch(initial_m_enotomach_x , initial_m_enotomach_y-80, m_Velocityx, m_Velocityy, 1, 26,5,5,4,6);
        // Starts at offset -20 because the officer holds file 0 of this rank.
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

        // Third band of four ranks begins at y=70 (230 - 160), led from file 0.
        m_enomotarch[4] = new Enomotarch(initial_m_enotomach_x, initial_m_enotomach_y-160, m_Velocityx, m_Velocityy, 1, 23,5,5,4,6);
        // Starts at offset -20 because the officer holds file 0 of this rank.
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
        // The right side has four bands of three ranks, 20 px apart, with files at +0..+140 from
        // x=300, extending away from the left side. Each band has one officer at file 0 of one
        // rank and a second 160 px back, level with the band's middle rank. In band 1 the ranks
        // are y=188, 208 and 228; slot 1 sits below them at y=248.
        b_enomotarch[2] = new Enomotarch(initial_b_enotomach_x,initial_b_enotomach_y , b_Velocityx, b_Velocityy, 2, 22,2,2,1,3);
        // Starts at +20 because the band 1 officer holds file 0 of this rank.
        b_hoplite[1] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 23,2,2,1);
        b_hoplite[2] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 26,2,2,1);
        b_hoplite[3] = new Hoplite(initial_b_enotomach_x + 60, initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 32,3,3,2);
        b_hoplite[4] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 36,3,3,2);
        b_hoplite[5] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 43,3,3,2);
        b_hoplite[6] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 48,3,3,2);
        b_hoplite[7] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y, b_Velocityx, b_Velocityy, 2, 50,3,3,2);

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

        // Rear officer of band 1, at x=460 and level with the middle rank y=208.
        b_enomotarch[3] = new Enomotarch(initial_b_enotomach_x + 160,initial_b_enotomach_y+20, b_Velocityx, b_Velocityy, 2, 30,3,3,2,4);

        // Band 2 has ranks y=168, 148 and 128. This officer takes file 0 of the rank at y=128.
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

        // Starts at +20 because the band 2 officer holds file 0 of this rank.
        b_hoplite[40] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 20,2,2,1);
        b_hoplite[41] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 23,2,2,1);
        b_hoplite[42] = new Hoplite(initial_b_enotomach_x + 60, initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 27,2,2,1);
        b_hoplite[43] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 32,3,3,2);
        b_hoplite[44] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 37,3,3,2);
        b_hoplite[45] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 42,3,3,2);
        b_hoplite[46] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y - 60, b_Velocityx, b_Velocityy, 2, 51,3,3,2);

        // Rear officer of band 2, level with the middle rank y=148.
        b_enomotarch[5] = new Enomotarch(initial_b_enotomach_x + 160,initial_b_enotomach_y - 40, b_Velocityx, b_Velocityy, 2, 30,3,3,2,4);

        // Band 3 has ranks y=108, 88 and 68. This officer takes file 0 of the rank at y=68.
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

        // Starts at +20 because the band 3 officer holds file 0 of this rank.
        b_hoplite[63] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 28,2,2,1);
        b_hoplite[64] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 25,2,2,1);
        b_hoplite[65] = new Hoplite(initial_b_enotomach_x + 60, initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 28,2,2,1);
        b_hoplite[66] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 33,3,3,2);
        b_hoplite[67] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 36,3,3,2);
        b_hoplite[68] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 42,3,3,2);
        b_hoplite[69] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 46,3,3,2);
        b_hoplite[70] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y - 120, b_Velocityx, b_Velocityy, 2, 55,3,3,2);

        // Rear officer of band 3, level with the middle rank y=88.
        b_enomotarch[7] = new Enomotarch(initial_b_enotomach_x + 160,initial_b_enotomach_y - 100, b_Velocityx, b_Velocityy, 2, 30,3,3,2,4);

        // Band 4 has ranks y=48, 28 and 8. This officer takes file 0 of the rank at y=8, the top
        // of the panel's used area.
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

        // Starts at +20 because the band 4 officer holds file 0 of this rank.
        b_hoplite[87] = new Hoplite(initial_b_enotomach_x + 20, initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 29,2,2,1);
        b_hoplite[88] = new Hoplite(initial_b_enotomach_x + 40, initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 34,3,3,2);
        b_hoplite[89] = new Hoplite(initial_b_enotomach_x + 60, initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 37,3,3,2);
        b_hoplite[90] = new Hoplite(initial_b_enotomach_x + 80 , initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 36,3,3,2);
        b_hoplite[91] = new Hoplite(initial_b_enotomach_x + 100 , initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 43,3,3,2);
        b_hoplite[92] = new Hoplite(initial_b_enotomach_x + 120 , initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 50,3,3,2);
        b_hoplite[93] = new Hoplite(initial_b_enotomach_x + 140 , initial_b_enotomach_y - 180, b_Velocityx, b_Velocityy, 2, 55,3,3,2);

        // Rear officer of band 4, level with the middle rank y=28.
        b_enomotarch[9] = new Enomotarch(initial_b_enotomach_x + 160,initial_b_enotomach_y - 160, b_Velocityx, b_Velocityy, 2, 30,3,3,2,4);


        // Side 95 covers indices 0 to 94, one past the highest hoplite slot 93.
        m_cohesion_matrix = new int[hoplite_number_m + 1][hoplite_number_m + 1];
        b_cohesion_matrix = new int[hoplite_number_b + 1][hoplite_number_b + 1];
        // Side 99 on the left and 104 on the right, covering indices 0 to 98 and 0 to 103.
        m_unit_cohesion_matrix = new int[hoplite_number_m + Enomotarch_number_m][hoplite_number_m + Enomotarch_number_m];
        b_unit_cohesion_matrix = new int[hoplite_number_b + Enomotarch_number_b][hoplite_number_b + Enomotarch_number_b];
        // Side 94 + 5 + 1 = 100, covering indices 0 to 99.
        m_deadfirends_matrix = new int[hoplite_number_m + Enomotarch_number_m + 1][hoplite_number_m + Enomotarch_number_m + 1];
        b_deadfirends_matrix = new int[hoplite_number_m + Enomotarch_number_b + 1][hoplite_number_m + Enomotarch_number_b + 1];
        m_deadfoe_matrix = new int[hoplite_number_m + Enomotarch_number_m + 1][hoplite_number_m + Enomotarch_number_m + 1];
        b_deadfoe_matrix = new int[hoplite_number_m + Enomotarch_number_b + 1][hoplite_number_m + Enomotarch_number_b + 1];
        // 6 by 6 on the left and 11 by 11 on the right, covering every officer slot with index 0
        // spare.
        m_enonotarch_matrix = new int[Enomotarch_number_m + 1][Enomotarch_number_m + 1];
        b_enonotarch_matrix = new int[Enomotarch_number_b + 1][Enomotarch_number_b + 1];
        // Length 100 on the left (94 + 5 + 1) and 105 on the right (94 + 10 + 1).
        m_column_total = new int[hoplite_number_m + Enomotarch_number_m + 1];
        b_column_total = new int[hoplite_number_b + Enomotarch_number_b + 1];
        // 33 rows each, from hoplite_number, whatever the side sizes are.
        m_social_cohesion_matrix = new int[hoplite_number + 1][8];
        b_social_cohesion_matrix = new int[hoplite_number + 1][8];
        // Fixed 20 entries, unrelated to any count.
        Total_arraym = new int[20];
        // Length 32 each, from hoplite_number. Only indices 0 to 31 exist.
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
            // The bound j < Enomotarch_number_m visits exactly the filled slots 1 to 4. Every unit
            // on both sides gets offensive and defensive 4 here, overwriting whatever its
            // constructor set.
            m_enomotarch[j].offensive = 4;
            m_enomotarch[j].defensive = 4;
            // Only officers receive command_level. The hoplite loops leave that field as
            // constructed.
            m_enomotarch[j].command_level = m_enomotarch[j].getcommand_skill();
            m_enomotarch[j].social_cohesion_value = m_enomotarch[j].getSocial();
            m_enomotarch[j].experience_level = m_enomotarch[j].getExperience();
            m_enomotarch[j].trainning_level = m_enomotarch[j].getTrainning();
        }
        for (int j = 1; j < hoplite_number_m; j++)
        {
            // Visits slots 1 to 93, so every hoplite built above must exist before this loop.
            m_hoplite[j].offensive = 4;
            m_hoplite[j].defensive = 4;
            m_hoplite[j].social_cohesion_value = m_hoplite[j].getSocial();
            m_hoplite[j].experience_level = m_hoplite[j].getExperience();
            m_hoplite[j].trainning_level = m_hoplite[j].getTrainning();
        }
        for (int j = 1; j < Enomotarch_number_b; j++)
        {
            // Visits slots 1 to 9 of the right officers.
            b_enomotarch[j].offensive = 4;
            b_enomotarch[j].defensive = 4;
            b_enomotarch[j].command_level = b_enomotarch[j].getcommand_skill();
            b_enomotarch[j].social_cohesion_value = b_enomotarch[j].getSocial();
            b_enomotarch[j].experience_level = b_enomotarch[j].getExperience();
            b_enomotarch[j].trainning_level = b_enomotarch[j].getTrainning();
        }
        for (int j = 1; j < hoplite_number_b; j++)
        {
            // Visits slots 1 to 93 of the right hoplites.
            b_hoplite[j].offensive = 4;
            b_hoplite[j].defensive = 4;
            b_hoplite[j].social_cohesion_value = b_hoplite[j].getSocial();
            b_hoplite[j].experience_level = b_hoplite[j].getExperience();
            b_hoplite[j].trainning_level = b_hoplite[j].getTrainning();
        }
    }


}
