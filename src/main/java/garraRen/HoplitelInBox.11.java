package garraRen;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

public class HoplitelInBox extends JPanel
{

	/** Hoplite array for Macedonion hoplite objects**/
	Hoplite m_hoplite[] ;
	/** Hoplite array for the opposing side's hoplite objects**/ 
	Hoplite b_hoplite[] ;


	/** Enomatarcuh array for Macedonian enomotarchs**/
	Enomotarch m_enomotarch[] ;
	/** Enomatarcuh array for the opposing side's enomotarchs**/
	Enomotarch b_enomotarch[] ;

	/**
	 * Every loop runs from 1 up to one less than these counts, so index 0 is never visited. With
	 * 94, hoplites 1 to 93 are processed, and each array needs a length of at least its count.
	 */
	public int hoplite_number_m = 94;

	public int hoplite_number_b = 94;

	public int Enomotarch_number_m = 5;

	public int Enomotarch_number_b = 10;

	public int numberofpanicedm;

	public int numberofpanicedb;


	int m_hoplite_number;

	int b_hoplite_number;

	int m_hoplite_dead;

	int b_hoplite_dead;

	double mtobRatio;

	double btomRatio;



	private int [][] m_deadfirends_matrix;

	private int [][] b_deadfirends_matrix;

	private int [][] m_deadfoe_matrix;

	private int [][] b_deadfoe_matrix;

	public int m_enomotarch_number;

	public int b_enomotarch_number;




	class TimerAction implements ActionListener 
	{
		/** This method updates the dead friend and dead foe counts of each
		 * hoplite and enomotarch, based on the links between pairs of
		 * individuals, and also calculates the total number of dead
		 * and alive hoplites on both sides.
		 */

		public void Handle_life_and_death() 
		{

			m_enomotarch_number = 0;
			b_enomotarch_number = 0;

			m_hoplite_number = 0;
			m_hoplite_dead = 0;
			b_hoplite_number = 0;
			b_hoplite_dead = 0;


			for ( int i = 1; i < Enomotarch_number_m ; i = i+1 )
			{
				// The totals below only ever grow by adding matrix cells, so they must be zeroed
				// here first. Otherwise each timer pass would add onto the previous pass.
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
				for ( int j= 1; j < hoplite_number_b ; j= j+1 ) 
				{
					// The single & evaluates foe_death_links on every pair, including i == j, and
					// only the result is thrown away for the diagonal. A cell is set to 1 only
					// when the pair is linked and the other individual's isalive is 0.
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
					if( i != j & foe_death_links(m_hoplite[i], b_hoplite[j]) & b_hoplite[j].isalive == 0 ) 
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
					if( i != j & foe_death_links(b_hoplite[i], m_hoplite[j]) & m_hoplite[j].isalive == 0 ) 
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
					if( i != j & foe_death_links(m_hoplite[i],m_enomotarch[j]) & m_enomotarch[j].isalive == 0 ) 
					{
						// This pass reuses columns 1 to Enomotarch_number_m - 1 of the matrix the
						// hoplite pass filled. The cell keeps only this pass's result, but
						// total_dead_friend already holds the earlier hoplite count as well.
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
					if( i != j & foe_death_links(b_hoplite[i],b_enomotarch[j]) & b_enomotarch[j].isalive == 0 ) 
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
					if( i != j & foe_death_links(m_hoplite[i], b_enomotarch[j]) & b_enomotarch[j].isalive == 0 ) 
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
					if( i != j & foe_death_links(b_hoplite[i], m_enomotarch[j]) & m_enomotarch[j].isalive == 0 ) 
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


			for ( int i = 1; i < Enomotarch_number_m ; i = i+1 ) 
			{
				for ( int j= 1; j < Enomotarch_number_b ; j= j+1 ) 
				{
					if( i != j & foe_death_links(m_enomotarch[i], b_enomotarch[j]) & b_enomotarch[j].isalive == 0 ) 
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
					if( i != j & foe_death_links(b_enomotarch[i], m_enomotarch[j]) & m_enomotarch[j].isalive == 0 ) 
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

			// Living and dead are counted by hitpoints > 0 here, not by the isalive flag used for
			// the links above.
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
					// Living enomotarchs also count toward the side's hoplite total, so
					// m_hoplite_number is the whole living force and m_enomotarch_number is the
					// leader subset.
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

			// This is floating-point division. With 60 living M and 40 living B, mtobRatio is 1.5
			// and btomRatio is about 0.667. If one side has no one alive, the results are
			// Infinity, or NaN when both sides are zero, and no exception is thrown.
			mtobRatio = (double)m_hoplite_number/b_hoplite_number;  // number of M's/number of B's
			btomRatio = (double)b_hoplite_number/m_hoplite_number;  // number of B's/number of M's
		}



		/**
		 * This counts, for each hoplite, the linked enemy hoplites whose stress_level is above 3.
		 * It then calls sight for each hoplite or enomotarch against every enemy enomotarch.
		 */
		public  void routing_foes()
		{

			int foerouta = 0;
			int foeroutb = 0;

			for ( int i = 1; i < hoplite_number_m ; i = i+1 )
			{ 
				// foes_routing is only incremented below, so it is reset at the start of every
				// pass.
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
		 * This is the same count as routing_foes, but over hoplites of the hoplite's own side.
		 * Here j == i is not excluded, so an individual can count itself.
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



	/**
	 * This counts individuals whose stress_level is exactly 4 on each side, hoplites first and
	 * then enomotarchs.
	 */
	public void count_rout()
	{
		numberofpanicedm = 0;
		numberofpanicedb = 0;


		for ( int i = 1; i < hoplite_number_m ; i = i+1 )
		{
			if ( m_hoplite[i].stress_level == 4)
			{		
				numberofpanicedm = numberofpanicedm + 1;
				// nofriendpanicked gets the running count at the moment of the match, not the
				// side's final total. The third panicked M hoplite gets 3 even if more are found
				// later.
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
				// Enomotarchs continue the same running count after the hoplites. If 7 M hoplites
				// have panicked, the first panicked M enomotarch gets 8.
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


	}
}
