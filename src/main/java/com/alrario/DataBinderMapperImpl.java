/*
 * Maps Android layout resource ids and root-view tags to the binding classes that wrap inflated
 * views. A static SparseIntArray turns each of 63 R.layout ids into a private index from 1 to 63.
 * getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding. getLayoutId goes the other way, from
 * a tag string to an R.layout id, through a HashMap that holds the same 63 layouts.
 * convertBrIdToString reads a one-entry table of bindable-field names, and collectDependencies
 * names one more mapper, from the base-adapters package, to be used alongside this one.
 */
package com.alrario;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ClaimResultBindingImpl;
import app.databinding.CompletedMatchBindingImpl;
import app.databinding.CompletedStatsBinding;
import app.databinding.CompletedTeamRowBinding;
import app.databinding.ContestListBinding;
import app.databinding.ContestDetailBindingImpl;
import app.databinding.ContestBinding;
import app.databinding.ContestListBinding2;
import app.databinding.ContestRowBinding;
import app.databinding.ContestsBinding;
import app.databinding.ContestsBindingImpl;
import app.databinding.ContestsBindingImpl2;
import app.databinding.PlayerItemBinding;
import app.databinding.TeamSummaryBinding;
import app.databinding.HistoryListBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.JoiningBonusBindingImpl;
import app.databinding.LeaderboardBinding;
import app.databinding.RankRowBinding;
import app.databinding.MainBinding;
import app.databinding.MatchHistoryBinding;
import app.databinding.MatchInfoBinding;
import app.databinding.MyTeamsBinding;
import app.databinding.PageNumberBinding;
import app.databinding.TeamPaymentStatusBindingImpl;
import app.databinding.PlayerCardBinding;
import app.databinding.PlayerItemBinding2;
import app.databinding.PlayerListBindingImpl;
import app.databinding.PlayerPagerBinding;
import app.databinding.SelectedPlayersBindingImpl;
import app.databinding.ProfileBinding;
import app.databinding.ReceiveAddressBinding;
import app.databinding.ReferralBinding;
import app.databinding.ReferralBindingImpl;
import app.databinding.TransactionItemBindingImpl;
import app.databinding.RegisterBinding;
import app.databinding.ScorecardBinding;
import app.databinding.PlayerStatsBinding;
import app.databinding.SocialLoginBindingImpl;
import app.databinding.SpinWheelBindingImpl;
import app.databinding.SwipeListBinding;
import app.databinding.TabbedPagerBindingImpl;
import app.databinding.TeamBuilderBinding;
import app.databinding.TeamEditBinding;
import app.databinding.TeamPreviewBinding;
import app.databinding.TeamSelectionBinding;
import app.databinding.TicketBindingImpl;
import app.databinding.TicketItemBinding;
import app.databinding.TicketsBinding;
import app.databinding.TransactionBinding;
import app.databinding.TransferBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.WalletBinding;
import app.databinding.WalletBinding2;
import app.databinding.WalletBinding3;
import app.databinding.WalletBindingImpl;
import app.databinding.WalletDetailsBindingImpl;
import app.databinding.WalletPagerBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WinningBindingImpl;
import app.databinding.PrizeRankBindingImpl;
import app.databinding.WithdrawBindingImpl;

/**
 * Holds no per-instance state; every lookup reads the static tables, so any number of instances
 * behave alike. All overriding methods are final.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never put.
   * getDataBinder reads 0 as "not one of ours". Each index from 1 to 63 is used once: as a value
   * in INTERNAL_LAYOUT_ID_LOOKUP and as a switch label.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPAYMENT = 3;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICYACTIVITY = 4;

  private static final int LAYOUT_ACTIVITYSETUSERNAME = 5;

  private static final int LAYOUT_ACTIVITYSINGIN = 6;

  private static final int LAYOUT_BOTTOMDIALOGJOININGBONUS = 7;

  private static final int LAYOUT_BOTTOMDIALOGUSDTWALLET = 8;

  /**
   * Indices follow the ASCII order of the layout names, so fragement_leader_board gets 9, ahead of
   * every fragment_ layout. The order means nothing beyond that; a new layout can take 64 without
   * renumbering the others.
   */
  private static final int LAYOUT_FRAGEMENTLEADERBOARD = 9;

  private static final int LAYOUT_FRAGMENTCAPTAINVICECAPTAIN = 10;

  private static final int LAYOUT_FRAGMENTCOMPLETEDCONTESTSDETAILNEW = 11;

  private static final int LAYOUT_FRAGMENTCOMPLETEDDETAILNEW = 12;

  private static final int LAYOUT_FRAGMENTCOMPLETEDMATCHES = 13;

  private static final int LAYOUT_FRAGMENTCOMPLETEDSTATS = 14;

  private static final int LAYOUT_FRAGMENTCOMPLETEDTEAM = 15;

  private static final int LAYOUT_FRAGMENTCOMPLETEDTEAMPREVIEW = 16;

  private static final int LAYOUT_FRAGMENTCOMPLETEDTEAMPREVIEWFOOTBALL = 17;

  private static final int LAYOUT_FRAGMENTCONTESTHOMENEW = 18;

  private static final int LAYOUT_FRAGMENTCONTESTTEAMSELECT = 19;

  private static final int LAYOUT_FRAGMENTCONTESTS = 20;

  private static final int LAYOUT_FRAGMENTCONTESTSNEW = 21;

  private static final int LAYOUT_FRAGMENTCREATETEAMCRICKET = 22;

  private static final int LAYOUT_FRAGMENTCREATETEAMFOOTBALL = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTJOINCONTEST = 25;

  private static final int LAYOUT_FRAGMENTMATCHNEW = 26;

  private static final int LAYOUT_FRAGMENTMATICWALLETBOTTOMDIALOG = 27;

  private static final int LAYOUT_FRAGMENTMYCONTESTDETAIL = 28;

  private static final int LAYOUT_FRAGMENTPLAYERINFO = 29;

  private static final int LAYOUT_FRAGMENTPROFILE = 30;

  private static final int LAYOUT_FRAGMENTRECEIVE = 31;

  private static final int LAYOUT_FRAGMENTREFEREARN = 32;

  private static final int LAYOUT_FRAGMENTREWARD = 33;

  private static final int LAYOUT_FRAGMENTREWARDHISTORY = 34;

  private static final int LAYOUT_FRAGMENTSCORECARD = 35;

  private static final int LAYOUT_FRAGMENTSELECTPLAYER = 36;

  private static final int LAYOUT_FRAGMENTSEND = 37;

  private static final int LAYOUT_FRAGMENTSPINWHEEL = 38;

  private static final int LAYOUT_FRAGMENTSUPPORT = 39;

  private static final int LAYOUT_FRAGMENTTEAMPREVIEW = 40;

  private static final int LAYOUT_FRAGMENTTEAMPREVIEWNEW = 41;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 42;

  private static final int LAYOUT_FRAGMENTUPCOMINGMATCH = 43;

  private static final int LAYOUT_FRAGMENTWALLET = 44;

  private static final int LAYOUT_FRAGMENTWALLETNEW = 45;

  private static final int LAYOUT_FRAGMENTWINNINGS = 46;

  private static final int LAYOUT_FRAGMENTYOURTICKETS = 47;

  private static final int LAYOUT_ROWCOMPLETEDSTATS = 48;

  private static final int LAYOUT_ROWITEMCLAIMTEAMS = 49;

  private static final int LAYOUT_ROWITEMCOMPLETEDMATCHES = 50;

  private static final int LAYOUT_ROWITEMCOMPLETEDTEAM = 51;

  private static final int LAYOUT_ROWITEMCONTESTDETAIL = 52;

  private static final int LAYOUT_ROWITEMCONTESTS = 53;

  private static final int LAYOUT_ROWITEMCONTESTSCATEGORIES = 54;

  private static final int LAYOUT_ROWITEMCREATETEAM = 55;

  private static final int LAYOUT_ROWITEMHISTORY = 56;

  private static final int LAYOUT_ROWITEMLEADERBOARD = 57;

  private static final int LAYOUT_ROWITEMPAGE = 58;

  private static final int LAYOUT_ROWITEMREFERRED = 59;

  private static final int LAYOUT_ROWITEMSCORECARDBOWLER = 60;

  private static final int LAYOUT_ROWITEMTICKETS = 61;

  private static final int LAYOUT_ROWITEMTRANSACTIONHISTORY = 62;

  /**
   * 63 is the highest index and equals the initial capacity of both lookup tables and the number
   * of switch cases. A new layout needs index 64, a put in each static block and its own case.
   */
  private static final int LAYOUT_ROWITEMWINNINGS = 63;

  /**
   * Keys are R.layout resource ids and values are the indices above. A capacity of 63 fits every
   * entry, so the array does not grow while the static block fills it. Reading an id that was
   * never put gives 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Runs once, when the class is initialised, before any method can read the table. Each
    // R.layout id is paired with one index; if two lines named the same resource id, the later put
    // would replace the earlier pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy_activity, LAYOUT_ACTIVITYPRIVACYPOLICYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_user_name, LAYOUT_ACTIVITYSETUSERNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sing_in, LAYOUT_ACTIVITYSINGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_joining_bonus, LAYOUT_BOTTOMDIALOGJOININGBONUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_usdt_wallet, LAYOUT_BOTTOMDIALOGUSDTWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_leader_board, LAYOUT_FRAGEMENTLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_captain_vice_captain, LAYOUT_FRAGMENTCAPTAINVICECAPTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_contests_detail_new, LAYOUT_FRAGMENTCOMPLETEDCONTESTSDETAILNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_detail_new, LAYOUT_FRAGMENTCOMPLETEDDETAILNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_matches, LAYOUT_FRAGMENTCOMPLETEDMATCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_stats, LAYOUT_FRAGMENTCOMPLETEDSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_team, LAYOUT_FRAGMENTCOMPLETEDTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_team_preview, LAYOUT_FRAGMENTCOMPLETEDTEAMPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_team_preview_football, LAYOUT_FRAGMENTCOMPLETEDTEAMPREVIEWFOOTBALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest_home_new, LAYOUT_FRAGMENTCONTESTHOMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest_teamselect, LAYOUT_FRAGMENTCONTESTTEAMSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contests, LAYOUT_FRAGMENTCONTESTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contests_new, LAYOUT_FRAGMENTCONTESTSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_team_cricket, LAYOUT_FRAGMENTCREATETEAMCRICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_team_football, LAYOUT_FRAGMENTCREATETEAMFOOTBALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_contest, LAYOUT_FRAGMENTJOINCONTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_new, LAYOUT_FRAGMENTMATCHNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matic_wallet_bottom_dialog, LAYOUT_FRAGMENTMATICWALLETBOTTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mycontest_detail, LAYOUT_FRAGMENTMYCONTESTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_info, LAYOUT_FRAGMENTPLAYERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive, LAYOUT_FRAGMENTRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_earn, LAYOUT_FRAGMENTREFEREARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_history, LAYOUT_FRAGMENTREWARDHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scorecard, LAYOUT_FRAGMENTSCORECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_player, LAYOUT_FRAGMENTSELECTPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send, LAYOUT_FRAGMENTSEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spin_wheel, LAYOUT_FRAGMENTSPINWHEEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_preview, LAYOUT_FRAGMENTTEAMPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_preview_new, LAYOUT_FRAGMENTTEAMPREVIEWNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_match, LAYOUT_FRAGMENTUPCOMINGMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_new, LAYOUT_FRAGMENTWALLETNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_winnings, LAYOUT_FRAGMENTWINNINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_tickets, LAYOUT_FRAGMENTYOURTICKETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_completed_stats, LAYOUT_ROWCOMPLETEDSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_claim_teams, LAYOUT_ROWITEMCLAIMTEAMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_completed_matches, LAYOUT_ROWITEMCOMPLETEDMATCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_completed_team, LAYOUT_ROWITEMCOMPLETEDTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_contest_detail, LAYOUT_ROWITEMCONTESTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_contests, LAYOUT_ROWITEMCONTESTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_contests_categories, LAYOUT_ROWITEMCONTESTSCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_create_team, LAYOUT_ROWITEMCREATETEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_history, LAYOUT_ROWITEMHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_leaderboard, LAYOUT_ROWITEMLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_page, LAYOUT_ROWITEMPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_referred, LAYOUT_ROWITEMREFERRED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_scorecard_bowler, LAYOUT_ROWITEMSCORECARDBOWLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_tickets, LAYOUT_ROWITEMTICKETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_transaction_history, LAYOUT_ROWITEMTRANSACTIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_winnings, LAYOUT_ROWITEMWINNINGS);
  }

  /**
   * Builds a new list and a new base-adapters mapper on each call; nothing is cached, so callers
   * that keep the result should hold on to it themselves.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class;
    // importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not among the 63 listed.
   * Example: R.layout.fragment_home looks up to 24, case LAYOUT_FRAGMENTHOME runs, and a view
   * tagged "layout/fragment_home_0" gets a new HomeBindingImpl. The same id with any other tag
   * throws IllegalArgumentException, naming the layout and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put maps to 0. The whole block is then skipped and the method
    // returns null at the end, without looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be listed, so views of other layouts never
      // need to carry a tag to get a null result.
      final Object tag = view.getTag();
      // A missing tag fails at once with a RuntimeException. Otherwise it would fall into a case
      // and be reported as an invalid tag for that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 63 cases either returns a new binding or throws, so control leaves this switch
      // normally only for an index with no case label.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINTRO: {
          // The literal comes first, so equals is called on the constant. A tag that is not a
          // String, or a String spelled differently, never matches and leads to the throw below.
          if ("layout/activity_intro_0".equals(tag)) {
            // A new binding object is created on every call. Two calls with the same view return
            // two distinct instances; nothing here remembers an earlier binding.
            return new PlayerCardBinding(component, view);
          }
          // The message includes the tag actually found. That shows whether the view came from
          // another layout or carries a variant that fails the exact comparison, such as a
          // different numeric suffix.
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        // Index 2. The tag "layout/activity_main_0" passed to getLayoutId returns
        // R.layout.activity_main. That id looks up to 2 here, so the tag check in this case passes
        // and the round trip closes.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Cases 3 and 4 build WebViewBinding and WebViewBinding2, two separate classes. If
        // R.layout.activity_privacy_policy_activity is passed with a view tagged for
        // activity_payment, case 4's literal does not match and the call throws rather than
        // returning the wrong class.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICYACTIVITY: {
          if ("layout/activity_privacy_policy_activity_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUSERNAME: {
          if ("layout/activity_set_user_name_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_user_name is invalid. Received: " + tag);
        }
        // The match uses exact, case-sensitive String.equals. Renaming this layout means changing
        // the R.layout reference, this literal and its InnerLayoutIdLookup key together, or the
        // tag check fails.
        case  LAYOUT_ACTIVITYSINGIN: {
          if ("layout/activity_sing_in_0".equals(tag)) {
            return new SocialLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sing_in is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGJOININGBONUS: {
          if ("layout/bottom_dialog_joining_bonus_0".equals(tag)) {
            return new JoiningBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_joining_bonus is invalid. Received: " + tag);
        }
        // Bottom-dialog layouts go through the same path as activities and fragments. Only the
        // layout id and the root tag decide the result; nothing depends on how the view is shown.
        case  LAYOUT_BOTTOMDIALOGUSDTWALLET: {
          if ("layout/bottom_dialog_usdt_wallet_0".equals(tag)) {
            return new WalletBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_usdt_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTLEADERBOARD: {
          if ("layout/fragement_leader_board_0".equals(tag)) {
            return new LeaderboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTAINVICECAPTAIN: {
          if ("layout/fragment_captain_vice_captain_0".equals(tag)) {
            return new SelectedPlayersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_captain_vice_captain is invalid. Received: " + tag);
        }
        // Index 11. getLayoutId("layout/fragment_completed_contests_detail_new_0") returns
        // R.layout.fragment_completed_contests_detail_new. Passing that id back here reaches this
        // case, and the same string passes its check.
        case  LAYOUT_FRAGMENTCOMPLETEDCONTESTSDETAILNEW: {
          if ("layout/fragment_completed_contests_detail_new_0".equals(tag)) {
            return new TabbedPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_contests_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEDDETAILNEW: {
          if ("layout/fragment_completed_detail_new_0".equals(tag)) {
            return new CompletedMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_detail_new is invalid. Received: " + tag);
        }
        // Index 13 builds ContestsBindingImpl2, index 19 builds ContestsBinding and index 20
        // builds ContestsBindingImpl. These are three separate classes, and the switch alone
        // decides which layout gets which.
        case  LAYOUT_FRAGMENTCOMPLETEDMATCHES: {
          if ("layout/fragment_completed_matches_0".equals(tag)) {
            return new ContestsBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEDSTATS: {
          if ("layout/fragment_completed_stats_0".equals(tag)) {
            return new CompletedStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEDTEAM: {
          if ("layout/fragment_completed_team_0".equals(tag)) {
            return new MyTeamsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEDTEAMPREVIEW: {
          if ("layout/fragment_completed_team_preview_0".equals(tag)) {
            return new TeamSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_team_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEDTEAMPREVIEWFOOTBALL: {
          if ("layout/fragment_completed_team_preview_football_0".equals(tag)) {
            return new TeamSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_team_preview_football is invalid. Received: " + tag);
        }
        // Only the tag variant ending in _0 is accepted, here and in every case. A root tagged
        // with the same layout name but another suffix throws, even though its layout id is
        // listed.
        case  LAYOUT_FRAGMENTCONTESTHOMENEW: {
          if ("layout/fragment_contest_home_new_0".equals(tag)) {
            return new WalletPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contest_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTESTTEAMSELECT: {
          if ("layout/fragment_contest_teamselect_0".equals(tag)) {
            return new ContestsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contest_teamselect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTESTS: {
          if ("layout/fragment_contests_0".equals(tag)) {
            return new ContestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTESTSNEW: {
          if ("layout/fragment_contests_new_0".equals(tag)) {
            return new SwipeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contests_new is invalid. Received: " + tag);
        }
        // Cricket and football team-creation layouts (indices 22 and 23) get TeamPreviewBinding
        // and MatchInfoBinding. Their matching is independent: each id accepts only its own tag.
        case  LAYOUT_FRAGMENTCREATETEAMCRICKET: {
          if ("layout/fragment_create_team_cricket_0".equals(tag)) {
            return new TeamPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_team_cricket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETEAMFOOTBALL: {
          if ("layout/fragment_create_team_football_0".equals(tag)) {
            return new MatchInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_team_football is invalid. Received: " + tag);
        }
        // Example for index 24: getDataBinder(c, homeRoot, R.layout.fragment_home) returns a fresh
        // HomeBindingImpl on each call. The component argument is passed through unchanged and is
        // not checked here.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINCONTEST: {
          if ("layout/fragment_join_contest_0".equals(tag)) {
            return new ContestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_contest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHNEW: {
          if ("layout/fragment_match_new_0".equals(tag)) {
            return new WalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_new is invalid. Received: " + tag);
        }
        // Four wallet-named classes are tied to four different layouts. Index 8 builds
        // WalletBinding3, 26 builds WalletBindingImpl, 27 builds WalletBinding and 28 builds
        // WalletBinding2. Swapping two of them means editing both cases.
        case  LAYOUT_FRAGMENTMATICWALLETBOTTOMDIALOG: {
          if ("layout/fragment_matic_wallet_bottom_dialog_0".equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matic_wallet_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCONTESTDETAIL: {
          if ("layout/fragment_mycontest_detail_0".equals(tag)) {
            return new WalletBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mycontest_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERINFO: {
          if ("layout/fragment_player_info_0".equals(tag)) {
            return new PlayerPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVE: {
          if ("layout/fragment_receive_0".equals(tag)) {
            return new ReceiveAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive is invalid. Received: " + tag);
        }
        // Indices 32 and 33 build ReferralBinding and ReferralBindingImpl. Because the layout ids
        // and tags differ, each view receives only the class named in its own case.
        case  LAYOUT_FRAGMENTREFEREARN: {
          if ("layout/fragment_refer_earn_0".equals(tag)) {
            return new ReferralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARD: {
          if ("layout/fragment_reward_0".equals(tag)) {
            return new ReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDHISTORY: {
          if ("layout/fragment_reward_history_0".equals(tag)) {
            return new HistoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORECARD: {
          if ("layout/fragment_scorecard_0".equals(tag)) {
            return new ScorecardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scorecard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPLAYER: {
          if ("layout/fragment_select_player_0".equals(tag)) {
            return new PlayerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_player is invalid. Received: " + tag);
        }
        // The literal follows the layout name, fragment_send, not the binding class name. Matching
        // uses only the layout id and the tag, so renaming WithdrawBindingImpl would not affect
        // which views reach it.
        case  LAYOUT_FRAGMENTSEND: {
          if ("layout/fragment_send_0".equals(tag)) {
            return new WithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPINWHEEL: {
          if ("layout/fragment_spin_wheel_0".equals(tag)) {
            return new SpinWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spin_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new TicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMPREVIEW: {
          if ("layout/fragment_team_preview_0".equals(tag)) {
            return new TeamBuilderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMPREVIEWNEW: {
          if ("layout/fragment_team_preview_new_0".equals(tag)) {
            return new TeamEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_preview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
          if ("layout/fragment_transaction_history_0".equals(tag)) {
            return new MatchHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMINGMATCH: {
          if ("layout/fragment_upcoming_match_0".equals(tag)) {
            return new ContestListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new TransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        // fragment_wallet (44) and fragment_wallet_new (45) are separate ids with separate indices
        // and tags. The _new part of the name comes before the _0 tag suffix, giving
        // "layout/fragment_wallet_new_0".
        case  LAYOUT_FRAGMENTWALLETNEW: {
          if ("layout/fragment_wallet_new_0".equals(tag)) {
            return new WalletDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINNINGS: {
          if ("layout/fragment_winnings_0".equals(tag)) {
            return new WinningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_winnings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURTICKETS: {
          if ("layout/fragment_your_tickets_0".equals(tag)) {
            return new TicketsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_your_tickets is invalid. Received: " + tag);
        }
        // Row layouts, indices 48 to 63, take the same path as whole screens. Each row root built
        // through this mapper is checked against its own tag and gets its own new binding.
        case  LAYOUT_ROWCOMPLETEDSTATS: {
          if ("layout/row_completed_stats_0".equals(tag)) {
            return new PlayerItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_completed_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCLAIMTEAMS: {
          if ("layout/row_item_claim_teams_0".equals(tag)) {
            return new TeamPaymentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_claim_teams is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCOMPLETEDMATCHES: {
          if ("layout/row_item_completed_matches_0".equals(tag)) {
            return new ClaimResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_completed_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCOMPLETEDTEAM: {
          if ("layout/row_item_completed_team_0".equals(tag)) {
            return new CompletedTeamRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_completed_team is invalid. Received: " + tag);
        }
        // Index 52. A view tagged "layout/row_item_contests_0" but passed with
        // R.layout.row_item_contest_detail throws, because the case is chosen by the id and the
        // tag must then match that case.
        case  LAYOUT_ROWITEMCONTESTDETAIL: {
          if ("layout/row_item_contest_detail_0".equals(tag)) {
            return new ContestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_contest_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCONTESTS: {
          if ("layout/row_item_contests_0".equals(tag)) {
            return new ContestRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_contests is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCONTESTSCATEGORIES: {
          if ("layout/row_item_contests_categories_0".equals(tag)) {
            return new ContestListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_contests_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCREATETEAM: {
          if ("layout/row_item_create_team_0".equals(tag)) {
            return new PlayerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_create_team is invalid. Received: " + tag);
        }
        // Indices 56 and 62 build TransactionItemBinding and TransactionBinding, and index 59
        // builds TransactionItemBindingImpl. Each is reachable only through its own layout id.
        case  LAYOUT_ROWITEMHISTORY: {
          if ("layout/row_item_history_0".equals(tag)) {
            return new TransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMLEADERBOARD: {
          if ("layout/row_item_leaderboard_0".equals(tag)) {
            return new RankRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMPAGE: {
          if ("layout/row_item_page_0".equals(tag)) {
            return new PageNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMREFERRED: {
          if ("layout/row_item_referred_0".equals(tag)) {
            return new TransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_referred is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMSCORECARDBOWLER: {
          if ("layout/row_item_scorecard_bowler_0".equals(tag)) {
            return new PlayerStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_scorecard_bowler is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMTICKETS: {
          if ("layout/row_item_tickets_0".equals(tag)) {
            return new TicketItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMTRANSACTIONHISTORY: {
          if ("layout/row_item_transaction_history_0".equals(tag)) {
            return new TransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_transaction_history is invalid. Received: " + tag);
        }
        // Index 63, the last case. A layout added without a constant, table entries and a case
        // like this one is never put in INTERNAL_LAYOUT_ID_LOOKUP, so it falls through to the null
        // below.
        case  LAYOUT_ROWITEMWINNINGS: {
          if ("layout/row_item_winnings_0".equals(tag)) {
            return new PrizeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_winnings is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not put in INTERNAL_LAYOUT_ID_LOOKUP, since every listed
    // index has a case that returns or throws. Callers get null, not an exception, for layouts
    // outside this table.
    return null;
  }

  /**
   * Overload for bindings built from several root views. A null or empty array returns null at
   * once. For a listed id, the first view's tag is still checked and a missing tag throws, but no
   * case follows, so every path that does not throw ends in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array never reaches the index below.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unlisted id gives 0 here, as in the single-view overload, and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for listed and unlisted ids alike, as long as no exception was thrown above.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder. "layout/fragment_home_0" returns
   * R.layout.fragment_home, while null or any string not put in InnerLayoutIdLookup returns 0. The
   * 0 for "unknown" mirrors the 0 that INTERNAL_LAYOUT_ID_LOOKUP gives for unlisted ids.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap allows a null key, so a null tag would simply miss; the early return gives the same
    // 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing. Returning tmpVal directly would throw
    // NullPointerException on a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered. convertBrIdToString(0) returns "_all", and any other id gets null
   * from SparseArray.get.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Public and static so it can be read without an instance of the outer class. Its table is
   * filled once, when this nested class is first used.
   */
  public static final class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // In the data-binding library, BR._all is 0 and is used to report a change to every bindable
      // property at once, rather than one field.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the same 63 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key must
   * stay identical to the literal tested in the matching case of getDataBinder; otherwise a tag
   * that passes that case would not resolve through getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 63 is only the initial size request. HashMap rounds it up to 64 buckets with a threshold of
     * 48 at the default 0.75 load factor, so the table resizes when the 49th of the 63 puts goes
     * in.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Keys follow "layout/" + layout name + "_0". For example, fragment_send becomes
      // "layout/fragment_send_0", and row_item_page becomes "layout/row_item_page_0".
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_privacy_policy_activity_0", R.layout.activity_privacy_policy_activity);
      sKeys.put("layout/activity_set_user_name_0", R.layout.activity_set_user_name);
      sKeys.put("layout/activity_sing_in_0", R.layout.activity_sing_in);
      sKeys.put("layout/bottom_dialog_joining_bonus_0", R.layout.bottom_dialog_joining_bonus);
      sKeys.put("layout/bottom_dialog_usdt_wallet_0", R.layout.bottom_dialog_usdt_wallet);
      sKeys.put("layout/fragement_leader_board_0", R.layout.fragement_leader_board);
      sKeys.put("layout/fragment_captain_vice_captain_0", R.layout.fragment_captain_vice_captain);
      sKeys.put("layout/fragment_completed_contests_detail_new_0", R.layout.fragment_completed_contests_detail_new);
      sKeys.put("layout/fragment_completed_detail_new_0", R.layout.fragment_completed_detail_new);
      sKeys.put("layout/fragment_completed_matches_0", R.layout.fragment_completed_matches);
      sKeys.put("layout/fragment_completed_stats_0", R.layout.fragment_completed_stats);
      sKeys.put("layout/fragment_completed_team_0", R.layout.fragment_completed_team);
      sKeys.put("layout/fragment_completed_team_preview_0", R.layout.fragment_completed_team_preview);
      sKeys.put("layout/fragment_completed_team_preview_football_0", R.layout.fragment_completed_team_preview_football);
      sKeys.put("layout/fragment_contest_home_new_0", R.layout.fragment_contest_home_new);
      sKeys.put("layout/fragment_contest_teamselect_0", R.layout.fragment_contest_teamselect);
      sKeys.put("layout/fragment_contests_0", R.layout.fragment_contests);
      sKeys.put("layout/fragment_contests_new_0", R.layout.fragment_contests_new);
      sKeys.put("layout/fragment_create_team_cricket_0", R.layout.fragment_create_team_cricket);
      sKeys.put("layout/fragment_create_team_football_0", R.layout.fragment_create_team_football);
      // Example: getLayoutId("layout/fragment_home_0") returns the value stored here. Passing that
      // value to getDataBinder with a view carrying the same tag reaches case 24 and builds
      // HomeBindingImpl.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_join_contest_0", R.layout.fragment_join_contest);
      sKeys.put("layout/fragment_match_new_0", R.layout.fragment_match_new);
      sKeys.put("layout/fragment_matic_wallet_bottom_dialog_0", R.layout.fragment_matic_wallet_bottom_dialog);
      sKeys.put("layout/fragment_mycontest_detail_0", R.layout.fragment_mycontest_detail);
      sKeys.put("layout/fragment_player_info_0", R.layout.fragment_player_info);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_receive_0", R.layout.fragment_receive);
      sKeys.put("layout/fragment_refer_earn_0", R.layout.fragment_refer_earn);
      sKeys.put("layout/fragment_reward_0", R.layout.fragment_reward);
      sKeys.put("layout/fragment_reward_history_0", R.layout.fragment_reward_history);
      sKeys.put("layout/fragment_scorecard_0", R.layout.fragment_scorecard);
      sKeys.put("layout/fragment_select_player_0", R.layout.fragment_select_player);
      sKeys.put("layout/fragment_send_0", R.layout.fragment_send);
      sKeys.put("layout/fragment_spin_wheel_0", R.layout.fragment_spin_wheel);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_team_preview_0", R.layout.fragment_team_preview);
      sKeys.put("layout/fragment_team_preview_new_0", R.layout.fragment_team_preview_new);
      sKeys.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      sKeys.put("layout/fragment_upcoming_match_0", R.layout.fragment_upcoming_match);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet_new_0", R.layout.fragment_wallet_new);
      sKeys.put("layout/fragment_winnings_0", R.layout.fragment_winnings);
      sKeys.put("layout/fragment_your_tickets_0", R.layout.fragment_your_tickets);
      sKeys.put("layout/row_completed_stats_0", R.layout.row_completed_stats);
      sKeys.put("layout/row_item_claim_teams_0", R.layout.row_item_claim_teams);
      sKeys.put("layout/row_item_completed_matches_0", R.layout.row_item_completed_matches);
      sKeys.put("layout/row_item_completed_team_0", R.layout.row_item_completed_team);
      sKeys.put("layout/row_item_contest_detail_0", R.layout.row_item_contest_detail);
      sKeys.put("layout/row_item_contests_0", R.layout.row_item_contests);
      sKeys.put("layout/row_item_contests_categories_0", R.layout.row_item_contests_categories);
      sKeys.put("layout/row_item_create_team_0", R.layout.row_item_create_team);
      sKeys.put("layout/row_item_history_0", R.layout.row_item_history);
      sKeys.put("layout/row_item_leaderboard_0", R.layout.row_item_leaderboard);
      sKeys.put("layout/row_item_page_0", R.layout.row_item_page);
      sKeys.put("layout/row_item_referred_0", R.layout.row_item_referred);
      sKeys.put("layout/row_item_scorecard_bowler_0", R.layout.row_item_scorecard_bowler);
      sKeys.put("layout/row_item_tickets_0", R.layout.row_item_tickets);
      sKeys.put("layout/row_item_transaction_history_0", R.layout.row_item_transaction_history);
      // row_item_winnings is the 63rd put. The count here, the count in INTERNAL_LAYOUT_ID_LOOKUP
      // and the number of switch cases must stay equal so every listed layout resolves in both
      // directions.
      sKeys.put("layout/row_item_winnings_0", R.layout.row_item_winnings);
    }
  }
}
