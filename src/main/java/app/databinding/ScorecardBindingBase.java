/*
 * Holds typed, final references to thirty-four views of a two-innings scorecard. Most come in
 * first/second pairs, one per innings: header, arrow image, content block, batting and bowling
 * lists, a did-not-bat row and its text, extras and their total, overs, runs, score, team name,
 * wickets-overs text and a summary view. The unpaired views are the swipe container, progress bar,
 * error block and error message. A subclass supplies all of them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Scorecard of both innings: a header, batting and bowling lists and a summary for each.
 */
public abstract class ScorecardBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imgFirstArrow;

  @NonNull
  public final ImageView imgSecondArrow;

  @NonNull
  public final LinearLayout firstInningsContent;

  @NonNull
  public final LinearLayout secondInningsContent;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout layoutFirstDidNotBat;

  @NonNull
  public final LinearLayout layoutSecondDidNotBat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout firstInningsHeader;

  @NonNull
  public final RelativeLayout secondInningsHeader;

  /**
   * Each innings passes its bowlers list before its batsmen list. Both are RecyclerView, so mixing
   * them up at a call site compiles and swaps the two lists.
   */
  @NonNull
  public final RecyclerView rvFirstBowlers;

  @NonNull
  public final RecyclerView rvFirstBatsmen;

  @NonNull
  public final RecyclerView rvSecondBowlers;

  @NonNull
  public final RecyclerView rvSecondBatsmen;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtError;

  /**
   * txtFirstExtras and txtFirstExtrasTotal are separate texts, as are the second-innings pair; the
   * constructor lists both Extras fields before both ExtrasTotal fields.
   */
  @NonNull
  public final TextView txtFirstExtras;

  @NonNull
  public final TextView txtSecondExtras;

  @NonNull
  public final TextView txtFirstExtrasTotal;

  @NonNull
  public final TextView txtSecondExtrasTotal;

  @NonNull
  public final TextView txtFirstDidNotBat;

  @NonNull
  public final TextView txtSecondDidNotBat;

  /**
   * Overs, runs, score and wickets-overs each get their own text per innings, so the four are set
   * independently.
   */
  @NonNull
  public final TextView txtFirstOvers;

  @NonNull
  public final TextView txtSecondOvers;

  @NonNull
  public final TextView txtFirstRuns;

  @NonNull
  public final TextView txtSecondRuns;

  @NonNull
  public final TextView txtFirstScore;

  @NonNull
  public final TextView txtSecondScore;

  @NonNull
  public final TextView txtFirstTeamName;

  @NonNull
  public final TextView txtSecondTeamName;

  @NonNull
  public final TextView txtFirstWicketsOvers;

  @NonNull
  public final TextView txtSecondWicketsOvers;

  /**
   * The two summary views are typed as plain View, so any view class the caller passes is
   * accepted.
   */
  @NonNull
  public final View firstInningsSummary;

  @NonNull
  public final View secondInningsSummary;

  /**
   * Parameters are grouped by view type, not by innings, and within each type a first-innings view
   * precedes its second-innings partner. With seventeen TextView parameters running together, a
   * shifted argument compiles and only shows up as wrong text on screen.
   */
  public ScorecardBindingBase(Object _bindingComponent, View _root, ImageView imgFirstArrow,
      ImageView imgSecondArrow, LinearLayout firstInningsContent,
      LinearLayout secondInningsContent, LinearLayout errorLayout,
      LinearLayout layoutFirstDidNotBat, LinearLayout layoutSecondDidNotBat,
      ProgressBar progressBar, RelativeLayout firstInningsHeader,
      RelativeLayout secondInningsHeader, RecyclerView rvFirstBowlers, RecyclerView rvFirstBatsmen,
      RecyclerView rvSecondBowlers, RecyclerView rvSecondBatsmen, SwipeRefreshLayout swipeRefresh,
      TextView txtError, TextView txtFirstExtras, TextView txtSecondExtras,
      TextView txtFirstExtrasTotal, TextView txtSecondExtrasTotal, TextView txtFirstDidNotBat,
      TextView txtSecondDidNotBat, TextView txtFirstOvers, TextView txtSecondOvers,
      TextView txtFirstRuns, TextView txtSecondRuns, TextView txtFirstScore,
      TextView txtSecondScore, TextView txtFirstTeamName, TextView txtSecondTeamName,
      TextView txtFirstWicketsOvers, TextView txtSecondWicketsOvers, View firstInningsSummary,
      View secondInningsSummary) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.imgFirstArrow = imgFirstArrow;
    this.imgSecondArrow = imgSecondArrow;
    this.firstInningsContent = firstInningsContent;
    this.secondInningsContent = secondInningsContent;
    this.errorLayout = errorLayout;
    this.layoutFirstDidNotBat = layoutFirstDidNotBat;
    this.layoutSecondDidNotBat = layoutSecondDidNotBat;
    this.progressBar = progressBar;
    this.firstInningsHeader = firstInningsHeader;
    this.secondInningsHeader = secondInningsHeader;
    this.rvFirstBowlers = rvFirstBowlers;
    this.rvFirstBatsmen = rvFirstBatsmen;
    this.rvSecondBowlers = rvSecondBowlers;
    this.rvSecondBatsmen = rvSecondBatsmen;
    this.swipeRefresh = swipeRefresh;
    this.txtError = txtError;
    this.txtFirstExtras = txtFirstExtras;
    this.txtSecondExtras = txtSecondExtras;
    this.txtFirstExtrasTotal = txtFirstExtrasTotal;
    this.txtSecondExtrasTotal = txtSecondExtrasTotal;
    this.txtFirstDidNotBat = txtFirstDidNotBat;
    this.txtSecondDidNotBat = txtSecondDidNotBat;
    this.txtFirstOvers = txtFirstOvers;
    this.txtSecondOvers = txtSecondOvers;
    this.txtFirstRuns = txtFirstRuns;
    this.txtSecondRuns = txtSecondRuns;
    this.txtFirstScore = txtFirstScore;
    this.txtSecondScore = txtSecondScore;
    this.txtFirstTeamName = txtFirstTeamName;
    this.txtSecondTeamName = txtSecondTeamName;
    this.txtFirstWicketsOvers = txtFirstWicketsOvers;
    this.txtSecondWicketsOvers = txtSecondWicketsOvers;
    this.firstInningsSummary = firstInningsSummary;
    this.secondInningsSummary = secondInningsSummary;
  }
}
