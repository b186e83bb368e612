package garraRen;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

public class HoplitelInBox extends JPanel {
  Hoplite[] m_hoplite;

  Hoplite[] b_hoplite;

  Enomotarch[] m_enomotarch;

  Enomotarch[] b_enomotarch;

  /**
   * The four count fields bound the loops in handleSight, so each array must hold at least as many
   * entries as its count. Index 0 is never visited.
   */
  public int hoplite_number_m = 94;

  public int hoplite_number_b = 94;

  public int Enomotarch_number_m = 5;

  public int Enomotarch_number_b = 10;

  class TimerAction implements ActionListener {

    // For every pair of opposing units in sight, compares the line-of-sight distance with the
    // previously measured one and counts the enemy when it differs by more than two percent.
    public void handleSight() {
      // This value is shared by all six passes. Each pair is compared with the distance of the
      // previous pair in sight, which may belong to another unit or to an earlier pass. Because it
      // starts at 0, the first pair in sight is compared with zero.
      double currentDistance = 0;
      double currentnumberm = 0;
      // numbericanseem is shared by the m_enomotarch, m_hoplite and b_hoplite passes. The value
      // stored in numberofenemy is therefore a running total across units and passes, not a count
      // for that unit alone.
      int numbericanseem = 0;
      double currentnumberb = 0;
      int numbericanseeb = 0;
      double currentnumbereb = 0;
      int numbericanseeeb = 0;
      double currentnumberem = 0;
      int numbericanseeem = 0;
      for (int i = 1; i < Enomotarch_number_m; i++) {
        for (int j = 1; j < hoplite_number_b; j++) {
          if (sight(m_enomotarch[i], b_hoplite[j])) {
            if (m_enomotarch[i].hitpoints > 0) {
              Line_of_Sight(m_enomotarch[i], b_hoplite[j]);
              // The tolerance scales with the new distance. At 50 it is 1.0, so with a previous
              // distance of 40 the window is 39 to 41.
              double two_percent = 0.02 * Line_of_Sight(m_enomotarch[i], b_hoplite[j]);
              double oldDistance1 = currentDistance;
              currentDistance = Line_of_Sight(m_enomotarch[i], b_hoplite[j]);
              boolean Icanseem;
              if (currentDistance <= (oldDistance1 + two_percent) || currentDistance >= (oldDistance1 - two_percent)) {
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
      // This pass keeps its own counter, numbericanseeb, but reads currentDistance as the pass
      // above left it.
      for (int i = 1; i < Enomotarch_number_b; i++) {
        for (int j = 1; j < hoplite_number_m; j++) {
          if (sight(b_enomotarch[i], m_hoplite[j])) {
            if (b_enomotarch[i].hitpoints > 0) {
              Line_of_Sight(b_enomotarch[i], m_hoplite[j]);
              double two_percent = 0.02 * Line_of_Sight(b_enomotarch[i], m_hoplite[j]);
              double oldDistance1 = currentDistance;
              currentDistance = Line_of_Sight(b_enomotarch[i], m_hoplite[j]);
              boolean Icanseem;
              if (currentDistance <= (oldDistance1 + two_percent) || currentDistance >= (oldDistance1 - two_percent)) {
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
      // The enomotarch passes check hitpoints before measuring. The hoplite passes measure every
      // pair in sight and afterwards clear numberofenemy for units at zero hitpoints or below.
      for (int i = 1; i < hoplite_number_m; i++) {
        for (int j = 1; j < Enomotarch_number_b; j++) {
          if (sight(m_hoplite[i], b_enomotarch[j])) {
            Line_of_Sight(m_hoplite[i], b_enomotarch[j]);
            double two_percent = 0.02 * Line_of_Sight(m_hoplite[i], b_enomotarch[j]);
            double oldDistance1 = currentDistance;
            currentDistance = Line_of_Sight(m_hoplite[i], b_enomotarch[j]);
            boolean Icanseem;
            if (currentDistance <= (oldDistance1 + two_percent) || currentDistance >= (oldDistance1 - two_percent)) {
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
            if (currentDistance <= (oldDistance1 + two_percent) || currentDistance >= (oldDistance1 - two_percent)) {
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
            if (currentDistance <= (oldDistance1 + two_percent) || currentDistance >= (oldDistance1 - two_percent)) {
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
            if (currentDistance <= (oldDistance1 + two_percent) || currentDistance >= (oldDistance1 - two_percent)) {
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
  }
}
