/*
 * Maps layout numbers and view tags to data binding classes: given a DataBindingComponent, a root
 * View and an R.layout value, getDataBinder picks and constructs the matching *BindingImpl.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns the R.layout value into a small local constant, and a
 * switch on that constant checks the view's tag against the one string the layout expects before
 * anything is built. getLayoutId works in the reverse direction, from tag string to R.layout
 * value, through InnerLayoutIdLookup, and convertBrIdToString turns a small integer into a
 * property name through InnerBrLookup. All three tables are static, filled once in static
 * initializers and only read after that. collectDependencies hands back one further mapper from
 * the baseAdapters library.
 */
package me.dorvira.dorvira;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.dorvira.dorvira.databinding.ActivityAllChallengesBindingImpl;
import me.dorvira.dorvira.databinding.ActivityAntaresStudioPaywallBindingImpl;
import me.dorvira.dorvira.databinding.ActivityAntaresStudioSubscriptionBindingImpl;
import me.dorvira.dorvira.databinding.ActivityBeatDetailBindingImpl;
import me.dorvira.dorvira.databinding.ActivityBeatPlayerBindingImpl;
import me.dorvira.dorvira.databinding.ActivityBlinklistPaywallBindingImpl;
import me.dorvira.dorvira.databinding.ActivityContestListNotWinningBindingImpl;
import me.dorvira.dorvira.databinding.ActivityHomeFeedGoldFeaturingBindingImpl;
import me.dorvira.dorvira.databinding.ActivityInvitesNewBindingImpl;
import me.dorvira.dorvira.databinding.ActivityLoginSignupBindingImpl;
import me.dorvira.dorvira.databinding.ActivityMonthlyPaywallBindingImpl;
import me.dorvira.dorvira.databinding.ActivityNewPaywallBindingImpl;
import me.dorvira.dorvira.databinding.ActivityOnboardingAgeBindingImpl;
import me.dorvira.dorvira.databinding.ActivityOnboardingBeatCollectionBindingImpl;
import me.dorvira.dorvira.databinding.ActivityOnboardingBindingImpl;
import me.dorvira.dorvira.databinding.ActivityOnboardingExperienceBindingImpl;
import me.dorvira.dorvira.databinding.ActivityOnboardingGetStartedBindingImpl;
import me.dorvira.dorvira.databinding.ActivityOnboardingGoalBindingImpl;
import me.dorvira.dorvira.databinding.ActivityOnboardingStremingBindingImpl;
import me.dorvira.dorvira.databinding.ActivityOnboardingWelcomeBindingImpl;
import me.dorvira.dorvira.databinding.ActivityPurchaseSuccessBindingImpl;
import me.dorvira.dorvira.databinding.ActivityRapDetailBindingImpl;
import me.dorvira.dorvira.databinding.ActivityRemixesBindingImpl;
import me.dorvira.dorvira.databinding.ActivitySelectFriendBindingImpl;
import me.dorvira.dorvira.databinding.ActivitySettingsNewBindingImpl;
import me.dorvira.dorvira.databinding.ActivitySubscriptionCheckoutBindingImpl;
import me.dorvira.dorvira.databinding.ActivitySubscriptionCheckoutNewBindingImpl;
import me.dorvira.dorvira.databinding.ActivityTrackDetailBindingImpl;
import me.dorvira.dorvira.databinding.ActivityTrackSelectionBindingImpl;
import me.dorvira.dorvira.databinding.ActivityTrialSubscriptionBindingImpl;
import me.dorvira.dorvira.databinding.ActivityTrialSubscriptionNewBindingImpl;
import me.dorvira.dorvira.databinding.ActivityUserProfileBindingImpl;
import me.dorvira.dorvira.databinding.ActivityViewAllBeatPlaylistBindingImpl;
import me.dorvira.dorvira.databinding.ActivityWalkthroughBindingImpl;
import me.dorvira.dorvira.databinding.ActivityWebViewBindingImpl;
import me.dorvira.dorvira.databinding.ActivityWelcomeStep2BindingImpl;
import me.dorvira.dorvira.databinding.ActivityWhatYouExcitedBindingImpl;
import me.dorvira.dorvira.databinding.ActivityWhoViewedMyProfileBindingImpl;
import me.dorvira.dorvira.databinding.BeatCollectionViewBindingImpl;
import me.dorvira.dorvira.databinding.BottomSheetChatOptionBindingImpl;
import me.dorvira.dorvira.databinding.BottomSheetExportFinishedBindingImpl;
import me.dorvira.dorvira.databinding.BottomSheetMessageOptionBindingImpl;
import me.dorvira.dorvira.databinding.BottomSheetNameInfoBindingImpl;
import me.dorvira.dorvira.databinding.BottomSheetProfileOptionBindingImpl;
import me.dorvira.dorvira.databinding.BottomsheetManageSubscriptionBindingImpl;
import me.dorvira.dorvira.databinding.BottomsheetSharePresetsBindingImpl;
import me.dorvira.dorvira.databinding.DialogChallengeOptionsBindingImpl;
import me.dorvira.dorvira.databinding.DialogPickStudioInitialModeBindingImpl;
import me.dorvira.dorvira.databinding.DialogPickStudioModeBindingImpl;
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBindingImpl;
import me.dorvira.dorvira.databinding.EffectParamAnalogBindingImpl;
import me.dorvira.dorvira.databinding.EffectParamChipmunkBindingImpl;
import me.dorvira.dorvira.databinding.EffectParamChorusBindingImpl;
import me.dorvira.dorvira.databinding.EffectParamDelayBindingImpl;
import me.dorvira.dorvira.databinding.EffectParamEchoBindingImpl;
import me.dorvira.dorvira.databinding.EffectParamFlangerBindingImpl;
import me.dorvira.dorvira.databinding.EffectParamRadioBindingImpl;
import me.dorvira.dorvira.databinding.EffectParamReverbBindingImpl;
import me.dorvira.dorvira.databinding.EffectParamScrewedBindingImpl;
import me.dorvira.dorvira.databinding.EffectParamTuneBindingImpl;
import me.dorvira.dorvira.databinding.EffectParamVocoderBindingImpl;
import me.dorvira.dorvira.databinding.EffectParamsPhaserBindingImpl;
import me.dorvira.dorvira.databinding.EmptyLayoutBindingImpl;
import me.dorvira.dorvira.databinding.FragmentAllChallengesBindingImpl;
import me.dorvira.dorvira.databinding.FragmentBeatsLayoutBindingImpl;
import me.dorvira.dorvira.databinding.FragmentBlockedUsersBindingImpl;
import me.dorvira.dorvira.databinding.FragmentBottomSheetBeatOptionBindingImpl;
import me.dorvira.dorvira.databinding.FragmentBottomSheetRapOptionBindingImpl;
import me.dorvira.dorvira.databinding.FragmentCompleteSignupBindingImpl;
import me.dorvira.dorvira.databinding.FragmentDiscoverNewBindingImpl;
import me.dorvira.dorvira.databinding.FragmentDownloadOptionsBindingImpl;
import me.dorvira.dorvira.databinding.FragmentEditProfileLinksBindingImpl;
import me.dorvira.dorvira.databinding.FragmentEditProfilePublicBindingImpl;
import me.dorvira.dorvira.databinding.FragmentEmailBindingImpl;
import me.dorvira.dorvira.databinding.FragmentEmailVerificationBindingImpl;
import me.dorvira.dorvira.databinding.FragmentFeedBindingImpl;
import me.dorvira.dorvira.databinding.FragmentForgotpasswordBindingImpl;
import me.dorvira.dorvira.databinding.FragmentGenerateDisplayNameBindingImpl;
import me.dorvira.dorvira.databinding.FragmentGlobalBeatSearchBindingImpl;
import me.dorvira.dorvira.databinding.FragmentNewChallengeDetailBindingImpl;
import me.dorvira.dorvira.databinding.FragmentNotWinningContestBindingImpl;
import me.dorvira.dorvira.databinding.FragmentRapStudioBindingImpl;
import me.dorvira.dorvira.databinding.FragmentRapStudioPickBeatListitemBindingImpl;
import me.dorvira.dorvira.databinding.FragmentShareLinkBindingImpl;
import me.dorvira.dorvira.databinding.FragmentSigninBindingImpl;
import me.dorvira.dorvira.databinding.FragmentStudioPresetCarouselBindingImpl;
import me.dorvira.dorvira.databinding.FragmentStudioShareEditBindingImpl;
import me.dorvira.dorvira.databinding.FragmentStudioShareEditTempBindingImpl;
import me.dorvira.dorvira.databinding.FragmentSuggestedArtistBindingImpl;
import me.dorvira.dorvira.databinding.FragmentTabsLayoutBindingImpl;
import me.dorvira.dorvira.databinding.FragmentTabsLayoutNewBindingImpl;
import me.dorvira.dorvira.databinding.FragmentTrackDetailRemixesBindingImpl;
import me.dorvira.dorvira.databinding.FragmentVerifyEmailBindingImpl;
import me.dorvira.dorvira.databinding.FragmentWalkthroughBindingImpl;
import me.dorvira.dorvira.databinding.FragmentWelcomeBindingImpl;
import me.dorvira.dorvira.databinding.FragmentWhoCanViewBindingImpl;
import me.dorvira.dorvira.databinding.FragmentsCommentsBindingImpl;
import me.dorvira.dorvira.databinding.ItemAllChangesBindingImpl;
import me.dorvira.dorvira.databinding.ItemArtistListBindingImpl;
import me.dorvira.dorvira.databinding.ItemBeatCellBindingImpl;
import me.dorvira.dorvira.databinding.ItemBeatPlaylistBindingImpl;
import me.dorvira.dorvira.databinding.ItemDiscoverEmptyBindingImpl;
import me.dorvira.dorvira.databinding.ItemDiscoverHotProducerBindingImpl;
import me.dorvira.dorvira.databinding.ItemDiscoverHotRapperBindingImpl;
import me.dorvira.dorvira.databinding.ItemDiscoverListParentBindingImpl;
import me.dorvira.dorvira.databinding.ItemDiscoverRecentRapRappersBindingImpl;
import me.dorvira.dorvira.databinding.ItemDiscoverTrendingContestBindingImpl;
import me.dorvira.dorvira.databinding.ItemDiscoverTrendingContestTabItemBindingImpl;
import me.dorvira.dorvira.databinding.ItemDiscoverTrendingTagBindingImpl;
import me.dorvira.dorvira.databinding.ItemOtherPersonalProfileBindingImpl;
import me.dorvira.dorvira.databinding.ItemPersonalProfileBindingImpl;
import me.dorvira.dorvira.databinding.ItemProducerProfileBeatBindingImpl;
import me.dorvira.dorvira.databinding.ItemProfileLikedBeatsBindingImpl;
import me.dorvira.dorvira.databinding.ItemProfilePrivateTracksBindingImpl;
import me.dorvira.dorvira.databinding.ItemRapOptionBindingImpl;
import me.dorvira.dorvira.databinding.ItemRemixesBindingImpl;
import me.dorvira.dorvira.databinding.ItemSettingNewBindingImpl;
import me.dorvira.dorvira.databinding.ItemSettingNewTitleBindingImpl;
import me.dorvira.dorvira.databinding.ItemStudioPresetCarouselCollectionButtonBindingImpl;
import me.dorvira.dorvira.databinding.ItemStudioPresetCarouselEffectChainButtonBindingImpl;
import me.dorvira.dorvira.databinding.ItemTrackSelectionBindingImpl;
import me.dorvira.dorvira.databinding.LayoutBlockUserPermissionBindingImpl;
import me.dorvira.dorvira.databinding.LayoutBottomChallengeDetailsBindingImpl;
import me.dorvira.dorvira.databinding.LayoutBottomSheetSpinnerBindingImpl;
import me.dorvira.dorvira.databinding.LayoutBottomsheetSpinnerOldBindingImpl;
import me.dorvira.dorvira.databinding.LayoutReportUserReasonBindingImpl;
import me.dorvira.dorvira.databinding.ListItemReportReasonsBindingImpl;
import me.dorvira.dorvira.databinding.MenuEditShareProfileBindingImpl;
import me.dorvira.dorvira.databinding.MenuSocialProfileBindingImpl;
import me.dorvira.dorvira.databinding.OfferingDialogFragmentBindingImpl;

/**
 * The mapper holds no instance state, since every table is static, so any number of instances
 * behave the same. The four tables it relies on must agree with one another: the LAYOUT_*
 * constants, the puts into INTERNAL_LAYOUT_ID_LOOKUP, the switch cases in getDataBinder, and the
 * tag keys in InnerLayoutIdLookup. A layout added to only some of them will be found by one method
 * and missed by another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". A layout given the constant 0
   * could never reach its switch case, because the > 0 test would turn it away first.
   */
  private static final int LAYOUT_ACTIVITYALLCHALLENGES = 1;

  /**
   * The constants need to be distinct positive ints, each matched by one put and one switch case.
   * A repeated value would not compile, because the switch in getDataBinder cannot hold two case
   * labels with the same constant.
   */
  private static final int LAYOUT_ACTIVITYBEATDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBEATPLAYER = 3;

  private static final int LAYOUT_ACTIVITYCONTESTLISTNOTWINNING = 4;

  private static final int LAYOUT_ACTIVITYHOMEFEEDGOLDFEATURING = 5;

  private static final int LAYOUT_ACTIVITYINVITESNEW = 6;

  private static final int LAYOUT_ACTIVITYLOGINSIGNUP = 7;

  /**
   * activity_onboarding (8) and activity_onboarding_age (9) share a prefix, but lookups compare
   * whole ints and whole tag strings. A view tagged "layout/activity_onboarding_age_0" passed with
   * the R.layout value that maps to 8 reaches case 8, fails the equals test, and throws instead of
   * binding as 9.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 8;

  private static final int LAYOUT_ACTIVITYONBOARDINGAGE = 9;

  private static final int LAYOUT_ACTIVITYONBOARDINGBEATCOLLECTION = 10;

  private static final int LAYOUT_ACTIVITYONBOARDINGEXPERIENCE = 11;

  private static final int LAYOUT_ACTIVITYONBOARDINGGETSTARTED = 12;

  private static final int LAYOUT_ACTIVITYONBOARDINGGOAL = 13;

  /**
   * STREMING keeps the spelling of the layout name activity_onboarding_streming. The constant, the
   * layout name, the tag literal, the binding class and the InnerLayoutIdLookup key all carry that
   * spelling, so a rename has to change all five together or one lookup direction stops matching.
   */
  private static final int LAYOUT_ACTIVITYONBOARDINGSTREMING = 14;

  private static final int LAYOUT_ACTIVITYONBOARDINGWELCOME = 15;

  private static final int LAYOUT_ACTIVITYPURCHASESUCCESS = 16;

  private static final int LAYOUT_ACTIVITYRAPDETAIL = 17;

  private static final int LAYOUT_ACTIVITYREMIXES = 18;

  private static final int LAYOUT_ACTIVITYSELECTFRIEND = 19;

  private static final int LAYOUT_ACTIVITYSETTINGSNEW = 20;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONCHECKOUT = 21;

  private static final int LAYOUT_ACTIVITYTRACKDETAIL = 22;

  private static final int LAYOUT_ACTIVITYTRACKSELECTION = 23;

  private static final int LAYOUT_ACTIVITYTRIALSUBSCRIPTION = 24;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 25;

  private static final int LAYOUT_ACTIVITYVIEWALLBEATPLAYLIST = 26;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  /**
   * The digit in welcome_step2 survives into the constant name, the tag
   * "layout/activity_welcome_step2_0" and the class ActivityWelcomeStep2BindingImpl. Only
   * underscores are dropped and letters uppercased when the constant name is formed.
   */
  private static final int LAYOUT_ACTIVITYWELCOMESTEP2 = 29;

  private static final int LAYOUT_ACTIVITYWHATYOUEXCITED = 30;

  private static final int LAYOUT_ACTIVITYWHOVIEWEDMYPROFILE = 31;

  private static final int LAYOUT_BEATCOLLECTIONVIEW = 32;

  /**
   * The bottom_sheet_* layouts (33 to 37) and the bottomsheet_* layouts (38, 39) lose their
   * underscores in the constant names. A future bottom_sheet_x next to bottomsheet_x would
   * therefore produce the same field name twice and fail to compile, even though the layout names
   * differ.
   */
  private static final int LAYOUT_BOTTOMSHEETCHATOPTION = 33;

  private static final int LAYOUT_BOTTOMSHEETEXPORTFINISHED = 34;

  private static final int LAYOUT_BOTTOMSHEETMESSAGEOPTION = 35;

  private static final int LAYOUT_BOTTOMSHEETNAMEINFO = 36;

  private static final int LAYOUT_BOTTOMSHEETPROFILEOPTION = 37;

  /**
   * The constant is spelled BOTTOMSHEET like 33 to 37, but its layout is
   * bottomsheet_manage_subscription with no underscore. The exact spelling therefore matters in
   * the tag literal "layout/bottomsheet_manage_subscription_0" and in the class name
   * BottomsheetManageSubscriptionBindingImpl.
   */
  private static final int LAYOUT_BOTTOMSHEETMANAGESUBSCRIPTION = 38;

  private static final int LAYOUT_BOTTOMSHEETSHAREPRESETS = 39;

  private static final int LAYOUT_DIALOGCHALLENGEOPTIONS = 40;

  private static final int LAYOUT_DIALOGPICKSTUDIOINITIALMODE = 41;

  private static final int LAYOUT_DIALOGPICKSTUDIOMODE = 42;

  private static final int LAYOUT_DIALOGSELECTEFFECTPARAMS = 43;

  /**
   * effect_param_tune sits at 44 while the other effect_param layouts take 119 to 128. Nothing in
   * this class groups constants by name, so their position in the sequence has no effect on lookup
   * or dispatch.
   */
  private static final int LAYOUT_EFFECTPARAMTUNE = 44;

  /**
   * empty_layout is handled like any other entry. It needs the tag "layout/empty_layout_0" to
   * bind, and no special case exists for a layout whose name suggests it has nothing in it.
   */
  private static final int LAYOUT_EMPTYLAYOUT = 45;

  private static final int LAYOUT_FRAGMENTALLCHALLENGES = 46;

  private static final int LAYOUT_FRAGMENTBEATSLAYOUT = 47;

  private static final int LAYOUT_FRAGMENTBLOCKEDUSERS = 48;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETBEATOPTION = 49;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETRAPOPTION = 50;

  private static final int LAYOUT_FRAGMENTCOMPLETESIGNUP = 51;

  private static final int LAYOUT_FRAGMENTDISCOVERNEW = 52;

  private static final int LAYOUT_FRAGMENTDOWNLOADOPTIONS = 53;

  private static final int LAYOUT_FRAGMENTEDITPROFILELINKS = 54;

  private static final int LAYOUT_FRAGMENTEDITPROFILEPUBLIC = 55;

  private static final int LAYOUT_FRAGMENTEMAIL = 56;

  private static final int LAYOUT_FRAGMENTEMAILVERIFICATION = 57;

  private static final int LAYOUT_FRAGMENTFEED = 58;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 59;

  private static final int LAYOUT_FRAGMENTGENERATEDISPLAYNAME = 60;

  private static final int LAYOUT_FRAGMENTGLOBALBEATSEARCH = 61;

  private static final int LAYOUT_FRAGMENTNEWCHALLENGEDETAIL = 62;

  private static final int LAYOUT_FRAGMENTNOTWINNINGCONTEST = 63;

  private static final int LAYOUT_FRAGMENTRAPSTUDIO = 64;

  /**
   * The constant joins "list" and "item" from fragment_rap_studio_pick_beat_listitem, while the
   * class keeps "Listitem" with one capital. The tag literal in case 65 is the layout name with
   * the "layout/" prefix and "_0" suffix added.
   */
  private static final int LAYOUT_FRAGMENTRAPSTUDIOPICKBEATLISTITEM = 65;

  private static final int LAYOUT_FRAGMENTSHARELINK = 66;

  private static final int LAYOUT_FRAGMENTSIGNIN = 67;

  private static final int LAYOUT_FRAGMENTSTUDIOPRESETCAROUSEL = 68;

  private static final int LAYOUT_FRAGMENTSTUDIOSHAREEDIT = 69;

  private static final int LAYOUT_FRAGMENTSTUDIOSHAREEDITTEMP = 70;

  private static final int LAYOUT_FRAGMENTSUGGESTEDARTIST = 71;

  /**
   * fragment_tabs_layout (72) and fragment_tabs_layout_new (73) are separate layouts with separate
   * constants, tags and binding classes. Nothing here links the two, and a view tagged for one
   * passed with the R.layout value of the other throws.
   */
  private static final int LAYOUT_FRAGMENTTABSLAYOUT = 72;

  private static final int LAYOUT_FRAGMENTTABSLAYOUTNEW = 73;

  private static final int LAYOUT_FRAGMENTTRACKDETAILREMIXES = 74;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 75;

  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 76;

  private static final int LAYOUT_FRAGMENTWELCOME = 77;

  private static final int LAYOUT_FRAGMENTWHOCANVIEW = 78;

  /**
   * FRAGMENTSCOMMENTS comes from the layout name fragments_comments, with the plural "fragments".
   * The class FragmentsCommentsBindingImpl and the tag "layout/fragments_comments_0" carry the
   * same plural.
   */
  private static final int LAYOUT_FRAGMENTSCOMMENTS = 79;

  /**
   * The constant follows the layout name item_all_changes, and the class is
   * ItemAllChangesBindingImpl. Use these names as they stand when matching tags, whatever the
   * layout shows.
   */
  private static final int LAYOUT_ITEMALLCHANGES = 80;

  private static final int LAYOUT_ITEMARTISTLIST = 81;

  private static final int LAYOUT_ITEMBEATCELL = 82;

  private static final int LAYOUT_ITEMBEATPLAYLIST = 83;

  private static final int LAYOUT_ITEMDISCOVEREMPTY = 84;

  private static final int LAYOUT_ITEMDISCOVERHOTPRODUCER = 85;

  private static final int LAYOUT_ITEMDISCOVERHOTRAPPER = 86;

  private static final int LAYOUT_ITEMDISCOVERLISTPARENT = 87;

  private static final int LAYOUT_ITEMDISCOVERRECENTRAPRAPPERS = 88;

  private static final int LAYOUT_ITEMDISCOVERTRENDINGCONTEST = 89;

  private static final int LAYOUT_ITEMDISCOVERTRENDINGCONTESTTABITEM = 90;

  private static final int LAYOUT_ITEMDISCOVERTRENDINGTAG = 91;

  private static final int LAYOUT_ITEMOTHERPERSONALPROFILE = 92;

  private static final int LAYOUT_ITEMPERSONALPROFILE = 93;

  private static final int LAYOUT_ITEMPRODUCERPROFILEBEAT = 94;

  private static final int LAYOUT_ITEMPROFILELIKEDBEATS = 95;

  private static final int LAYOUT_ITEMPROFILEPRIVATETRACKS = 96;

  private static final int LAYOUT_ITEMRAPOPTION = 97;

  private static final int LAYOUT_ITEMREMIXES = 98;

  private static final int LAYOUT_ITEMSETTINGNEW = 99;

  private static final int LAYOUT_ITEMSETTINGNEWTITLE = 100;

  private static final int LAYOUT_ITEMSTUDIOPRESETCAROUSELCOLLECTIONBUTTON = 101;

  private static final int LAYOUT_ITEMSTUDIOPRESETCAROUSELEFFECTCHAINBUTTON = 102;

  private static final int LAYOUT_ITEMTRACKSELECTION = 103;

  private static final int LAYOUT_LAYOUTBLOCKUSERPERMISSION = 104;

  private static final int LAYOUT_LAYOUTBOTTOMCHALLENGEDETAILS = 105;

  /**
   * LAYOUTBOTTOMSHEETSPINNER (106) comes from layout_bottom_sheet_spinner, and 107 comes from
   * layout_bottomsheet_spinner_old. The two layouts are told apart only by the trailing OLD,
   * because dropping underscores hides the bottom_sheet versus bottomsheet difference.
   */
  private static final int LAYOUT_LAYOUTBOTTOMSHEETSPINNER = 106;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSPINNEROLD = 107;

  private static final int LAYOUT_LAYOUTREPORTUSERREASON = 108;

  private static final int LAYOUT_LISTITEMREPORTREASONS = 109;

  private static final int LAYOUT_MENUEDITSHAREPROFILE = 110;

  private static final int LAYOUT_MENUSOCIALPROFILE = 111;

  /**
   * Numbering goes on from 111 to 112 even though the names no longer follow the alphabetical run
   * above. Lookups depend only on the int values and not on name order, so this ordering changes
   * nothing at run time.
   */
  private static final int LAYOUT_ACTIVITYANTARESSTUDIOPAYWALL = 112;

  private static final int LAYOUT_ACTIVITYANTARESSTUDIOSUBSCRIPTION = 113;

  private static final int LAYOUT_ACTIVITYBLINKLISTPAYWALL = 114;

  private static final int LAYOUT_ACTIVITYMONTHLYPAYWALL = 115;

  private static final int LAYOUT_ACTIVITYNEWPAYWALL = 116;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONCHECKOUTNEW = 117;

  private static final int LAYOUT_ACTIVITYTRIALSUBSCRIPTIONNEW = 118;

  /**
   * The effect_param_* constants from 119 to 128 run in name order, while tune sits apart at 44. A
   * new effect layout may take any unused positive value, for example 131, provided it also gets a
   * put and a case.
   */
  private static final int LAYOUT_EFFECTPARAMANALOG = 119;

  private static final int LAYOUT_EFFECTPARAMCHIPMUNK = 120;

  private static final int LAYOUT_EFFECTPARAMCHORUS = 121;

  private static final int LAYOUT_EFFECTPARAMDELAY = 122;

  private static final int LAYOUT_EFFECTPARAMECHO = 123;

  private static final int LAYOUT_EFFECTPARAMFLANGER = 124;

  private static final int LAYOUT_EFFECTPARAMRADIO = 125;

  private static final int LAYOUT_EFFECTPARAMREVERB = 126;

  private static final int LAYOUT_EFFECTPARAMSCREWED = 127;

  private static final int LAYOUT_EFFECTPARAMVOCODER = 128;

  /**
   * PARAMSPHASER keeps the plural "params" from the layout name effect_params_phaser, unlike its
   * neighbours. The class is EffectParamsPhaserBindingImpl and the tag
   * "layout/effect_params_phaser_0", so a new phaser entry has to copy this spelling exactly.
   */
  private static final int LAYOUT_EFFECTPARAMSPHASER = 129;

  /**
   * The highest constant, 130, equals the number of layouts and the capacity given to both lookup
   * tables. A new layout would need 131 and larger capacities to keep that fit.
   */
  private static final int LAYOUT_OFFERINGDIALOGFRAGMENT = 130;

  /**
   * Capacity 130 matches the 130 constants, so the static block fills the array without it
   * growing. The field initializer is declared above the static block, so the array exists before
   * the block puts entries into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // Keys are R.layout values and values are the small constants above. With key
    // R.layout.activity_all_challenges, get returns 1 and getDataBinder runs case 1. With a key
    // that was never put here, get returns 0 and getDataBinder returns null without reading the
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_challenges, LAYOUT_ACTIVITYALLCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beat_detail, LAYOUT_ACTIVITYBEATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beat_player, LAYOUT_ACTIVITYBEATPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_list_not_winning, LAYOUT_ACTIVITYCONTESTLISTNOTWINNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_feed_gold_featuring, LAYOUT_ACTIVITYHOMEFEEDGOLDFEATURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invites_new, LAYOUT_ACTIVITYINVITESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_signup, LAYOUT_ACTIVITYLOGINSIGNUP);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups. activity_onboarding and activity_onboarding_age can be put in
    // either order and still map to 8 and 9.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_age, LAYOUT_ACTIVITYONBOARDINGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_beat_collection, LAYOUT_ACTIVITYONBOARDINGBEATCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_experience, LAYOUT_ACTIVITYONBOARDINGEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_get_started, LAYOUT_ACTIVITYONBOARDINGGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_goal, LAYOUT_ACTIVITYONBOARDINGGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_streming, LAYOUT_ACTIVITYONBOARDINGSTREMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_welcome, LAYOUT_ACTIVITYONBOARDINGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_success, LAYOUT_ACTIVITYPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rap_detail, LAYOUT_ACTIVITYRAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remixes, LAYOUT_ACTIVITYREMIXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_friend, LAYOUT_ACTIVITYSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_new, LAYOUT_ACTIVITYSETTINGSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_checkout, LAYOUT_ACTIVITYSUBSCRIPTIONCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_detail, LAYOUT_ACTIVITYTRACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_selection, LAYOUT_ACTIVITYTRACKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trial_subscription, LAYOUT_ACTIVITYTRIALSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_beat_playlist, LAYOUT_ACTIVITYVIEWALLBEATPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_step2, LAYOUT_ACTIVITYWELCOMESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_what_you_excited, LAYOUT_ACTIVITYWHATYOUEXCITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_who_viewed_my_profile, LAYOUT_ACTIVITYWHOVIEWEDMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beat_collection_view, LAYOUT_BEATCOLLECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_chat_option, LAYOUT_BOTTOMSHEETCHATOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_export_finished, LAYOUT_BOTTOMSHEETEXPORTFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_message_option, LAYOUT_BOTTOMSHEETMESSAGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_name_info, LAYOUT_BOTTOMSHEETNAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_profile_option, LAYOUT_BOTTOMSHEETPROFILEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_manage_subscription, LAYOUT_BOTTOMSHEETMANAGESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_share_presets, LAYOUT_BOTTOMSHEETSHAREPRESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_challenge_options, LAYOUT_DIALOGCHALLENGEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_studio_initial_mode, LAYOUT_DIALOGPICKSTUDIOINITIALMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_studio_mode, LAYOUT_DIALOGPICKSTUDIOMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_effect_params, LAYOUT_DIALOGSELECTEFFECTPARAMS);
    // This entry sits among the dialog entries rather than with the other effect_param entries
    // further down. Because lookups search by key value, the order has no effect; what matters is
    // that the value 44 has a matching case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_param_tune, LAYOUT_EFFECTPARAMTUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_challenges, LAYOUT_FRAGMENTALLCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beats_layout, LAYOUT_FRAGMENTBEATSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blocked_users, LAYOUT_FRAGMENTBLOCKEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_beat_option, LAYOUT_FRAGMENTBOTTOMSHEETBEATOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_rap_option, LAYOUT_FRAGMENTBOTTOMSHEETRAPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_signup, LAYOUT_FRAGMENTCOMPLETESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_new, LAYOUT_FRAGMENTDISCOVERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_options, LAYOUT_FRAGMENTDOWNLOADOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_links, LAYOUT_FRAGMENTEDITPROFILELINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_public, LAYOUT_FRAGMENTEDITPROFILEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification, LAYOUT_FRAGMENTEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgotpassword, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_display_name, LAYOUT_FRAGMENTGENERATEDISPLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_global_beat_search, LAYOUT_FRAGMENTGLOBALBEATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_challenge_detail, LAYOUT_FRAGMENTNEWCHALLENGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_winning_contest, LAYOUT_FRAGMENTNOTWINNINGCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rap_studio, LAYOUT_FRAGMENTRAPSTUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rap_studio_pick_beat_listitem, LAYOUT_FRAGMENTRAPSTUDIOPICKBEATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_link, LAYOUT_FRAGMENTSHARELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studio_preset_carousel, LAYOUT_FRAGMENTSTUDIOPRESETCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studio_share_edit, LAYOUT_FRAGMENTSTUDIOSHAREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studio_share_edit_temp, LAYOUT_FRAGMENTSTUDIOSHAREEDITTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggested_artist, LAYOUT_FRAGMENTSUGGESTEDARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tabs_layout, LAYOUT_FRAGMENTTABSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tabs_layout_new, LAYOUT_FRAGMENTTABSLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_detail_remixes, LAYOUT_FRAGMENTTRACKDETAILREMIXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough, LAYOUT_FRAGMENTWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_who_can_view, LAYOUT_FRAGMENTWHOCANVIEW);
    // A repeated key in this block would replace the earlier value rather than add a second entry.
    // Two layouts mapped to one constant would compile, but both would then reach the same case,
    // and the tag check there would reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragments_comments, LAYOUT_FRAGMENTSCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_changes, LAYOUT_ITEMALLCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_list, LAYOUT_ITEMARTISTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_beat_cell, LAYOUT_ITEMBEATCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_beat_playlist, LAYOUT_ITEMBEATPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_empty, LAYOUT_ITEMDISCOVEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_hot_producer, LAYOUT_ITEMDISCOVERHOTPRODUCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_hot_rapper, LAYOUT_ITEMDISCOVERHOTRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_list_parent, LAYOUT_ITEMDISCOVERLISTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_recent_rap_rappers, LAYOUT_ITEMDISCOVERRECENTRAPRAPPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_trending_contest, LAYOUT_ITEMDISCOVERTRENDINGCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_trending_contest_tab_item, LAYOUT_ITEMDISCOVERTRENDINGCONTESTTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_trending_tag, LAYOUT_ITEMDISCOVERTRENDINGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_personal_profile, LAYOUT_ITEMOTHERPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_profile, LAYOUT_ITEMPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_producer_profile_beat, LAYOUT_ITEMPRODUCERPROFILEBEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_liked_beats, LAYOUT_ITEMPROFILELIKEDBEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_private_tracks, LAYOUT_ITEMPROFILEPRIVATETRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rap_option, LAYOUT_ITEMRAPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remixes, LAYOUT_ITEMREMIXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_new, LAYOUT_ITEMSETTINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_new_title, LAYOUT_ITEMSETTINGNEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_studio_preset_carousel_collection_button, LAYOUT_ITEMSTUDIOPRESETCAROUSELCOLLECTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_studio_preset_carousel_effect_chain_button, LAYOUT_ITEMSTUDIOPRESETCAROUSELEFFECTCHAINBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_selection, LAYOUT_ITEMTRACKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_block_user_permission, LAYOUT_LAYOUTBLOCKUSERPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_challenge_details, LAYOUT_LAYOUTBOTTOMCHALLENGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_spinner, LAYOUT_LAYOUTBOTTOMSHEETSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_spinner_old, LAYOUT_LAYOUTBOTTOMSHEETSPINNEROLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_user_reason, LAYOUT_LAYOUTREPORTUSERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_report_reasons, LAYOUT_LISTITEMREPORTREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_edit_share_profile, LAYOUT_MENUEDITSHAREPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_social_profile, LAYOUT_MENUSOCIALPROFILE);
    // The second run of puts, values 112 to 130, uses the same map as the first run. Any of them
    // can be looked up as soon as the static block has finished, which happens when the class is
    // initialized and before getDataBinder can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_antares_studio_paywall, LAYOUT_ACTIVITYANTARESSTUDIOPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_antares_studio_subscription, LAYOUT_ACTIVITYANTARESSTUDIOSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blinklist_paywall, LAYOUT_ACTIVITYBLINKLISTPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly_paywall, LAYOUT_ACTIVITYMONTHLYPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_paywall, LAYOUT_ACTIVITYNEWPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_checkout_new, LAYOUT_ACTIVITYSUBSCRIPTIONCHECKOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trial_subscription_new, LAYOUT_ACTIVITYTRIALSUBSCRIPTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_param_analog, LAYOUT_EFFECTPARAMANALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_param_chipmunk, LAYOUT_EFFECTPARAMCHIPMUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_param_chorus, LAYOUT_EFFECTPARAMCHORUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_param_delay, LAYOUT_EFFECTPARAMDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_param_echo, LAYOUT_EFFECTPARAMECHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_param_flanger, LAYOUT_EFFECTPARAMFLANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_param_radio, LAYOUT_EFFECTPARAMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_param_reverb, LAYOUT_EFFECTPARAMREVERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_param_screwed, LAYOUT_EFFECTPARAMSCREWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_param_vocoder, LAYOUT_EFFECTPARAMVOCODER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_params_phaser, LAYOUT_EFFECTPARAMSPHASER);
    // After this put the map holds 130 entries, one per constant, which matches the capacity
    // declared above. A new layout goes in here together with its constant, a switch case and an
    // InnerLayoutIdLookup key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offering_dialog_fragment, LAYOUT_OFFERINGDIALOGFRAGMENT);
  }

  /**
   * Resolves a binding for one root view in two steps: the R.layout value is mapped to a local
   * constant, then the view's tag is checked against the string that constant expects. An unknown
   * layout gives null, a known layout with no tag throws RuntimeException, a known layout with the
   * wrong tag throws IllegalArgumentException, and a match returns a new binding built from
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an R.layout value that is not in the
    // table comes back as 0 without any exception. For example, a layout id from another module's
    // mapper yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 rather than != 0 because the table holds only the values 1 to 130. A miss
    // returns 0, so control skips to return null, leaving the layout for another mapper to handle.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused both for the equality test and for the error message. It
      // comes from view.getTag(), so view must be non-null; a null view would fail at this call.
      final Object tag = view.getTag();
      // The null check runs before the switch, so a missing tag gives this RuntimeException for
      // any known layout, even one whose case would reject the tag anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases run from 1 to 130, covering every value put into INTERNAL_LAYOUT_ID_LOOKUP. A
      // positive value with no case would fall out of the switch to the final return null. Each
      // case block returns or throws, so no break is needed and no case falls into the next one.
      switch(localizedLayoutId) {
        // Traced: with layoutId equal to R.layout.activity_all_challenges the lookup gives 1 and
        // this case runs. A view tagged exactly "layout/activity_all_challenges_0" gets a new
        // ActivityAllChallengesBindingImpl built from the component and view passed in.
        case  LAYOUT_ACTIVITYALLCHALLENGES: {
          // The string literal is on the left of equals, so a tag of any non-String type, such as
          // an Integer, simply compares false rather than throwing. That tag then reaches the
          // IllegalArgumentException below.
          if ("layout/activity_all_challenges_0".equals(tag)) {
            return new ActivityAllChallengesBindingImpl(component, view);
          }
          // Reached when the view has a tag but not the expected one. A tag of
          // "layout/activity_all_challenges_1" gives the message "The tag for
          // activity_all_challenges is invalid. Received: layout/activity_all_challenges_1"; a
          // non-String tag appears in the message through its toString.
          throw new IllegalArgumentException("The tag for activity_all_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEATDETAIL: {
          if ("layout/activity_beat_detail_0".equals(tag)) {
            return new ActivityBeatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beat_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEATPLAYER: {
          if ("layout/activity_beat_player_0".equals(tag)) {
            return new ActivityBeatPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beat_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTESTLISTNOTWINNING: {
          if ("layout/activity_contest_list_not_winning_0".equals(tag)) {
            return new ActivityContestListNotWinningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contest_list_not_winning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEFEEDGOLDFEATURING: {
          if ("layout/activity_home_feed_gold_featuring_0".equals(tag)) {
            return new ActivityHomeFeedGoldFeaturingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_feed_gold_featuring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITESNEW: {
          if ("layout/activity_invites_new_0".equals(tag)) {
            return new ActivityInvitesNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invites_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSIGNUP: {
          if ("layout/activity_login_signup_0".equals(tag)) {
            return new ActivityLoginSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_signup is invalid. Received: " + tag);
        }
        // Case 8 accepts only "layout/activity_onboarding_0". equals compares whole strings, so
        // "layout/activity_onboarding_age_0" fails here despite sharing the prefix, and it binds
        // only when the R.layout value for activity_onboarding_age leads to case 9.
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGAGE: {
          if ("layout/activity_onboarding_age_0".equals(tag)) {
            return new ActivityOnboardingAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGBEATCOLLECTION: {
          if ("layout/activity_onboarding_beat_collection_0".equals(tag)) {
            return new ActivityOnboardingBeatCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_beat_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGEXPERIENCE: {
          if ("layout/activity_onboarding_experience_0".equals(tag)) {
            return new ActivityOnboardingExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGGETSTARTED: {
          if ("layout/activity_onboarding_get_started_0".equals(tag)) {
            return new ActivityOnboardingGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGGOAL: {
          if ("layout/activity_onboarding_goal_0".equals(tag)) {
            return new ActivityOnboardingGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_goal is invalid. Received: " + tag);
        }
        // Case 14 expects "layout/activity_onboarding_streming_0", spelled like the layout. A tag
        // with a different spelling of the same word would throw, since the match is an exact
        // string equality.
        case  LAYOUT_ACTIVITYONBOARDINGSTREMING: {
          if ("layout/activity_onboarding_streming_0".equals(tag)) {
            return new ActivityOnboardingStremingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_streming is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGWELCOME: {
          if ("layout/activity_onboarding_welcome_0".equals(tag)) {
            return new ActivityOnboardingWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASESUCCESS: {
          if ("layout/activity_purchase_success_0".equals(tag)) {
            return new ActivityPurchaseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAPDETAIL: {
          if ("layout/activity_rap_detail_0".equals(tag)) {
            return new ActivityRapDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rap_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMIXES: {
          if ("layout/activity_remixes_0".equals(tag)) {
            return new ActivityRemixesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remixes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFRIEND: {
          if ("layout/activity_select_friend_0".equals(tag)) {
            return new ActivitySelectFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSNEW: {
          if ("layout/activity_settings_new_0".equals(tag)) {
            return new ActivitySettingsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONCHECKOUT: {
          if ("layout/activity_subscription_checkout_0".equals(tag)) {
            return new ActivitySubscriptionCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKDETAIL: {
          if ("layout/activity_track_detail_0".equals(tag)) {
            return new ActivityTrackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKSELECTION: {
          if ("layout/activity_track_selection_0".equals(tag)) {
            return new ActivityTrackSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIALSUBSCRIPTION: {
          if ("layout/activity_trial_subscription_0".equals(tag)) {
            return new ActivityTrialSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trial_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWALLBEATPLAYLIST: {
          if ("layout/activity_view_all_beat_playlist_0".equals(tag)) {
            return new ActivityViewAllBeatPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_all_beat_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGH: {
          if ("layout/activity_walkthrough_0".equals(tag)) {
            return new ActivityWalkthroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // With the R.layout value of activity_welcome_step2 the lookup gives 29, and
        // "layout/activity_welcome_step2_0" binds ActivityWelcomeStep2BindingImpl. The same tag
        // passed with any other layout's value throws in that other case.
        case  LAYOUT_ACTIVITYWELCOMESTEP2: {
          if ("layout/activity_welcome_step2_0".equals(tag)) {
            return new ActivityWelcomeStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHATYOUEXCITED: {
          if ("layout/activity_what_you_excited_0".equals(tag)) {
            return new ActivityWhatYouExcitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_what_you_excited is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHOVIEWEDMYPROFILE: {
          if ("layout/activity_who_viewed_my_profile_0".equals(tag)) {
            return new ActivityWhoViewedMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_who_viewed_my_profile is invalid. Received: " + tag);
        }
        // beat_collection_view has no activity_, fragment_ or item_ prefix, and the tag is simply
        // "layout/" plus the layout name plus "_0". The same pattern holds whatever prefix a
        // layout name carries.
        case  LAYOUT_BEATCOLLECTIONVIEW: {
          if ("layout/beat_collection_view_0".equals(tag)) {
            return new BeatCollectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beat_collection_view is invalid. Received: " + tag);
        }
        // Cases 33 to 37 use the bottom_sheet_ spelling in their tags and classes. A view tagged
        // "layout/bottomsheet_chat_option_0" would fail here with an IllegalArgumentException.
        case  LAYOUT_BOTTOMSHEETCHATOPTION: {
          if ("layout/bottom_sheet_chat_option_0".equals(tag)) {
            return new BottomSheetChatOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_chat_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEXPORTFINISHED: {
          if ("layout/bottom_sheet_export_finished_0".equals(tag)) {
            return new BottomSheetExportFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_export_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMESSAGEOPTION: {
          if ("layout/bottom_sheet_message_option_0".equals(tag)) {
            return new BottomSheetMessageOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_message_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNAMEINFO: {
          if ("layout/bottom_sheet_name_info_0".equals(tag)) {
            return new BottomSheetNameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_name_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPROFILEOPTION: {
          if ("layout/bottom_sheet_profile_option_0".equals(tag)) {
            return new BottomSheetProfileOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_profile_option is invalid. Received: " + tag);
        }
        // Case 38 uses the bottomsheet_ spelling, so "layout/bottomsheet_manage_subscription_0"
        // binds and "layout/bottom_sheet_manage_subscription_0" throws. The class name
        // BottomsheetManageSubscriptionBindingImpl keeps the lowercase "sheet" for the same
        // reason.
        case  LAYOUT_BOTTOMSHEETMANAGESUBSCRIPTION: {
          if ("layout/bottomsheet_manage_subscription_0".equals(tag)) {
            return new BottomsheetManageSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_manage_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSHAREPRESETS: {
          if ("layout/bottomsheet_share_presets_0".equals(tag)) {
            return new BottomsheetSharePresetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_share_presets is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHALLENGEOPTIONS: {
          if ("layout/dialog_challenge_options_0".equals(tag)) {
            return new DialogChallengeOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_challenge_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKSTUDIOINITIALMODE: {
          if ("layout/dialog_pick_studio_initial_mode_0".equals(tag)) {
            return new DialogPickStudioInitialModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_studio_initial_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKSTUDIOMODE: {
          if ("layout/dialog_pick_studio_mode_0".equals(tag)) {
            return new DialogPickStudioModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_studio_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTEFFECTPARAMS: {
          if ("layout/dialog_select_effect_params_0".equals(tag)) {
            return new DialogSelectEffectParamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_effect_params is invalid. Received: " + tag);
        }
        // Case 44 handles effect_param_tune apart from cases 119 to 128. The case position follows
        // the constant's value, not any grouping by layout name.
        case  LAYOUT_EFFECTPARAMTUNE: {
          if ("layout/effect_param_tune_0".equals(tag)) {
            return new EffectParamTuneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effect_param_tune is invalid. Received: " + tag);
        }
        // Even the layout named empty_layout goes through the same tag test. A view with a null
        // tag has already thrown RuntimeException above, so only a non-null tag that differs from
        // "layout/empty_layout_0" reaches this throw.
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCHALLENGES: {
          if ("layout/fragment_all_challenges_0".equals(tag)) {
            return new FragmentAllChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEATSLAYOUT: {
          if ("layout/fragment_beats_layout_0".equals(tag)) {
            return new FragmentBeatsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beats_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKEDUSERS: {
          if ("layout/fragment_blocked_users_0".equals(tag)) {
            return new FragmentBlockedUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETBEATOPTION: {
          if ("layout/fragment_bottom_sheet_beat_option_0".equals(tag)) {
            return new FragmentBottomSheetBeatOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_beat_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETRAPOPTION: {
          if ("layout/fragment_bottom_sheet_rap_option_0".equals(tag)) {
            return new FragmentBottomSheetRapOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_rap_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETESIGNUP: {
          if ("layout/fragment_complete_signup_0".equals(tag)) {
            return new FragmentCompleteSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERNEW: {
          if ("layout/fragment_discover_new_0".equals(tag)) {
            return new FragmentDiscoverNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADOPTIONS: {
          if ("layout/fragment_download_options_0".equals(tag)) {
            return new FragmentDownloadOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILELINKS: {
          if ("layout/fragment_edit_profile_links_0".equals(tag)) {
            return new FragmentEditProfileLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_links is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILEPUBLIC: {
          if ("layout/fragment_edit_profile_public_0".equals(tag)) {
            return new FragmentEditProfilePublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_public is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAIL: {
          if ("layout/fragment_email_0".equals(tag)) {
            return new FragmentEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILVERIFICATION: {
          if ("layout/fragment_email_verification_0".equals(tag)) {
            return new FragmentEmailVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_verification is invalid. Received: " + tag);
        }
        // Traced: the R.layout value of fragment_feed gives 58. A view tagged
        // "layout/fragment_feed_0" returns a FragmentFeedBindingImpl, and one tagged
        // "layout/fragment_feed_0 " with a trailing space throws, because equals does no trimming.
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        // The tag keeps forgotpassword as a single word from the layout name. Case 59 accepts only
        // "layout/fragment_forgotpassword_0".
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgotpassword_0".equals(tag)) {
            return new FragmentForgotpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgotpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERATEDISPLAYNAME: {
          if ("layout/fragment_generate_display_name_0".equals(tag)) {
            return new FragmentGenerateDisplayNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate_display_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALBEATSEARCH: {
          if ("layout/fragment_global_beat_search_0".equals(tag)) {
            return new FragmentGlobalBeatSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_beat_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCHALLENGEDETAIL: {
          if ("layout/fragment_new_challenge_detail_0".equals(tag)) {
            return new FragmentNewChallengeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_challenge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTWINNINGCONTEST: {
          if ("layout/fragment_not_winning_contest_0".equals(tag)) {
            return new FragmentNotWinningContestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_winning_contest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRAPSTUDIO: {
          if ("layout/fragment_rap_studio_0".equals(tag)) {
            return new FragmentRapStudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rap_studio is invalid. Received: " + tag);
        }
        // Case 65 accepts "layout/fragment_rap_studio_pick_beat_listitem_0". The class name writes
        // "Listitem" where the constant writes LISTITEM, but only the tag string takes part in the
        // test.
        case  LAYOUT_FRAGMENTRAPSTUDIOPICKBEATLISTITEM: {
          if ("layout/fragment_rap_studio_pick_beat_listitem_0".equals(tag)) {
            return new FragmentRapStudioPickBeatListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rap_studio_pick_beat_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARELINK: {
          if ("layout/fragment_share_link_0".equals(tag)) {
            return new FragmentShareLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_signin_0".equals(tag)) {
            return new FragmentSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDIOPRESETCAROUSEL: {
          if ("layout/fragment_studio_preset_carousel_0".equals(tag)) {
            return new FragmentStudioPresetCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_studio_preset_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDIOSHAREEDIT: {
          if ("layout/fragment_studio_share_edit_0".equals(tag)) {
            return new FragmentStudioShareEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_studio_share_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDIOSHAREEDITTEMP: {
          if ("layout/fragment_studio_share_edit_temp_0".equals(tag)) {
            return new FragmentStudioShareEditTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_studio_share_edit_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTEDARTIST: {
          if ("layout/fragment_suggested_artist_0".equals(tag)) {
            return new FragmentSuggestedArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggested_artist is invalid. Received: " + tag);
        }
        // Cases 72 and 73 compare against different literals, "layout/fragment_tabs_layout_0" and
        // "layout/fragment_tabs_layout_new_0". A mismatch between the layout id and the tag in
        // either direction throws rather than binding the other class.
        case  LAYOUT_FRAGMENTTABSLAYOUT: {
          if ("layout/fragment_tabs_layout_0".equals(tag)) {
            return new FragmentTabsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSLAYOUTNEW: {
          if ("layout/fragment_tabs_layout_new_0".equals(tag)) {
            return new FragmentTabsLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabs_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKDETAILREMIXES: {
          if ("layout/fragment_track_detail_remixes_0".equals(tag)) {
            return new FragmentTrackDetailRemixesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_detail_remixes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if ("layout/fragment_verify_email_0".equals(tag)) {
            return new FragmentVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGH: {
          if ("layout/fragment_walkthrough_0".equals(tag)) {
            return new FragmentWalkthroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHOCANVIEW: {
          if ("layout/fragment_who_can_view_0".equals(tag)) {
            return new FragmentWhoCanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_who_can_view is invalid. Received: " + tag);
        }
        // Case 79 expects the plural "layout/fragments_comments_0", matching the layout name
        // fragments_comments. A singular "fragment_comments" tag would throw here.
        case  LAYOUT_FRAGMENTSCOMMENTS: {
          if ("layout/fragments_comments_0".equals(tag)) {
            return new FragmentsCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragments_comments is invalid. Received: " + tag);
        }
        // Case 80 expects "layout/item_all_changes_0", which is also the key used for this layout
        // in InnerLayoutIdLookup. getLayoutId on this tag therefore returns the R.layout value
        // that leads back to this case.
        case  LAYOUT_ITEMALLCHANGES: {
          if ("layout/item_all_changes_0".equals(tag)) {
            return new ItemAllChangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_changes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTLIST: {
          if ("layout/item_artist_list_0".equals(tag)) {
            return new ItemArtistListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBEATCELL: {
          if ("layout/item_beat_cell_0".equals(tag)) {
            return new ItemBeatCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_beat_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBEATPLAYLIST: {
          if ("layout/item_beat_playlist_0".equals(tag)) {
            return new ItemBeatPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_beat_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVEREMPTY: {
          if ("layout/item_discover_empty_0".equals(tag)) {
            return new ItemDiscoverEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERHOTPRODUCER: {
          if ("layout/item_discover_hot_producer_0".equals(tag)) {
            return new ItemDiscoverHotProducerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_hot_producer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERHOTRAPPER: {
          if ("layout/item_discover_hot_rapper_0".equals(tag)) {
            return new ItemDiscoverHotRapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_hot_rapper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERLISTPARENT: {
          if ("layout/item_discover_list_parent_0".equals(tag)) {
            return new ItemDiscoverListParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_list_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERRECENTRAPRAPPERS: {
          if ("layout/item_discover_recent_rap_rappers_0".equals(tag)) {
            return new ItemDiscoverRecentRapRappersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_recent_rap_rappers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERTRENDINGCONTEST: {
          if ("layout/item_discover_trending_contest_0".equals(tag)) {
            return new ItemDiscoverTrendingContestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_trending_contest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERTRENDINGCONTESTTABITEM: {
          if ("layout/item_discover_trending_contest_tab_item_0".equals(tag)) {
            return new ItemDiscoverTrendingContestTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_trending_contest_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERTRENDINGTAG: {
          if ("layout/item_discover_trending_tag_0".equals(tag)) {
            return new ItemDiscoverTrendingTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_trending_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERPERSONALPROFILE: {
          if ("layout/item_other_personal_profile_0".equals(tag)) {
            return new ItemOtherPersonalProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_personal_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALPROFILE: {
          if ("layout/item_personal_profile_0".equals(tag)) {
            return new ItemPersonalProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCERPROFILEBEAT: {
          if ("layout/item_producer_profile_beat_0".equals(tag)) {
            return new ItemProducerProfileBeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_producer_profile_beat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILELIKEDBEATS: {
          if ("layout/item_profile_liked_beats_0".equals(tag)) {
            return new ItemProfileLikedBeatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_liked_beats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEPRIVATETRACKS: {
          if ("layout/item_profile_private_tracks_0".equals(tag)) {
            return new ItemProfilePrivateTracksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_private_tracks is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRAPOPTION: {
          if ("layout/item_rap_option_0".equals(tag)) {
            return new ItemRapOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rap_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMIXES: {
          if ("layout/item_remixes_0".equals(tag)) {
            return new ItemRemixesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_remixes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGNEW: {
          if ("layout/item_setting_new_0".equals(tag)) {
            return new ItemSettingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGNEWTITLE: {
          if ("layout/item_setting_new_title_0".equals(tag)) {
            return new ItemSettingNewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_new_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDIOPRESETCAROUSELCOLLECTIONBUTTON: {
          if ("layout/item_studio_preset_carousel_collection_button_0".equals(tag)) {
            return new ItemStudioPresetCarouselCollectionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_studio_preset_carousel_collection_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDIOPRESETCAROUSELEFFECTCHAINBUTTON: {
          if ("layout/item_studio_preset_carousel_effect_chain_button_0".equals(tag)) {
            return new ItemStudioPresetCarouselEffectChainButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_studio_preset_carousel_effect_chain_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSELECTION: {
          if ("layout/item_track_selection_0".equals(tag)) {
            return new ItemTrackSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLOCKUSERPERMISSION: {
          if ("layout/layout_block_user_permission_0".equals(tag)) {
            return new LayoutBlockUserPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_block_user_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMCHALLENGEDETAILS: {
          if ("layout/layout_bottom_challenge_details_0".equals(tag)) {
            return new LayoutBottomChallengeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_challenge_details is invalid. Received: " + tag);
        }
        // Cases 106 and 107 differ only in bottom_sheet versus bottomsheet and the _old suffix in
        // their tags. "layout/layout_bottom_sheet_spinner_0" binds here, and the old variant binds
        // only in case 107.
        case  LAYOUT_LAYOUTBOTTOMSHEETSPINNER: {
          if ("layout/layout_bottom_sheet_spinner_0".equals(tag)) {
            return new LayoutBottomSheetSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETSPINNEROLD: {
          if ("layout/layout_bottomsheet_spinner_old_0".equals(tag)) {
            return new LayoutBottomsheetSpinnerOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottomsheet_spinner_old is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTUSERREASON: {
          if ("layout/layout_report_user_reason_0".equals(tag)) {
            return new LayoutReportUserReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_user_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREPORTREASONS: {
          if ("layout/list_item_report_reasons_0".equals(tag)) {
            return new ListItemReportReasonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_report_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUEDITSHAREPROFILE: {
          if ("layout/menu_edit_share_profile_0".equals(tag)) {
            return new MenuEditShareProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_edit_share_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUSOCIALPROFILE: {
          if ("layout/menu_social_profile_0".equals(tag)) {
            return new MenuSocialProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_social_profile is invalid. Received: " + tag);
        }
        // Case 112 begins the run that goes through 130. It works like the cases above: an exact
        // tag equality, then construction with the component and view.
        case  LAYOUT_ACTIVITYANTARESSTUDIOPAYWALL: {
          if ("layout/activity_antares_studio_paywall_0".equals(tag)) {
            return new ActivityAntaresStudioPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_antares_studio_paywall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANTARESSTUDIOSUBSCRIPTION: {
          if ("layout/activity_antares_studio_subscription_0".equals(tag)) {
            return new ActivityAntaresStudioSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_antares_studio_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINKLISTPAYWALL: {
          if ("layout/activity_blinklist_paywall_0".equals(tag)) {
            return new ActivityBlinklistPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blinklist_paywall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHLYPAYWALL: {
          if ("layout/activity_monthly_paywall_0".equals(tag)) {
            return new ActivityMonthlyPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monthly_paywall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPAYWALL: {
          if ("layout/activity_new_paywall_0".equals(tag)) {
            return new ActivityNewPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_paywall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONCHECKOUTNEW: {
          if ("layout/activity_subscription_checkout_new_0".equals(tag)) {
            return new ActivitySubscriptionCheckoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_checkout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIALSUBSCRIPTIONNEW: {
          if ("layout/activity_trial_subscription_new_0".equals(tag)) {
            return new ActivityTrialSubscriptionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trial_subscription_new is invalid. Received: " + tag);
        }
        // Traced: the R.layout value of effect_param_analog gives 119, and a view tagged
        // "layout/effect_param_analog_0" gets an EffectParamAnalogBindingImpl. An analog view
        // passed with the R.layout value of effect_param_chorus reaches case 121 and throws.
        case  LAYOUT_EFFECTPARAMANALOG: {
          if ("layout/effect_param_analog_0".equals(tag)) {
            return new EffectParamAnalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effect_param_analog is invalid. Received: " + tag);
        }
        case  LAYOUT_EFFECTPARAMCHIPMUNK: {
          if ("layout/effect_param_chipmunk_0".equals(tag)) {
            return new EffectParamChipmunkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effect_param_chipmunk is invalid. Received: " + tag);
        }
        case  LAYOUT_EFFECTPARAMCHORUS: {
          if ("layout/effect_param_chorus_0".equals(tag)) {
            return new EffectParamChorusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effect_param_chorus is invalid. Received: " + tag);
        }
        case  LAYOUT_EFFECTPARAMDELAY: {
          if ("layout/effect_param_delay_0".equals(tag)) {
            return new EffectParamDelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effect_param_delay is invalid. Received: " + tag);
        }
        case  LAYOUT_EFFECTPARAMECHO: {
          if ("layout/effect_param_echo_0".equals(tag)) {
            return new EffectParamEchoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effect_param_echo is invalid. Received: " + tag);
        }
        case  LAYOUT_EFFECTPARAMFLANGER: {
          if ("layout/effect_param_flanger_0".equals(tag)) {
            return new EffectParamFlangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effect_param_flanger is invalid. Received: " + tag);
        }
        case  LAYOUT_EFFECTPARAMRADIO: {
          if ("layout/effect_param_radio_0".equals(tag)) {
            return new EffectParamRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effect_param_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_EFFECTPARAMREVERB: {
          if ("layout/effect_param_reverb_0".equals(tag)) {
            return new EffectParamReverbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effect_param_reverb is invalid. Received: " + tag);
        }
        case  LAYOUT_EFFECTPARAMSCREWED: {
          if ("layout/effect_param_screwed_0".equals(tag)) {
            return new EffectParamScrewedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effect_param_screwed is invalid. Received: " + tag);
        }
        case  LAYOUT_EFFECTPARAMVOCODER: {
          if ("layout/effect_param_vocoder_0".equals(tag)) {
            return new EffectParamVocoderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effect_param_vocoder is invalid. Received: " + tag);
        }
        // Case 129 uses the plural "params" in both the tag and the class name.
        // "layout/effect_param_phaser_0" without the s would throw here.
        case  LAYOUT_EFFECTPARAMSPHASER: {
          if ("layout/effect_params_phaser_0".equals(tag)) {
            return new EffectParamsPhaserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effect_params_phaser is invalid. Received: " + tag);
        }
        // The last case, 130, matches the highest constant. Below it, the switch has no default
        // branch, so a positive value with no case skips to return null instead of throwing.
        case  LAYOUT_OFFERINGDIALOGFRAGMENT: {
          if ("layout/offering_dialog_fragment_0".equals(tag)) {
            return new OfferingDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offering_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id maps to 0 in INTERNAL_LAYOUT_ID_LOOKUP, or when a positive value
    // has no case. A null result leaves the request to whatever other mapper the caller consults,
    // such as the one returned by collectDependencies.
    return null;
  }

  /**
   * The overload taking several root views. It reads the lookup table and the first view's tag but
   * never builds a binding: for the inputs this code handles, it either throws on a missing tag or
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array and cannot throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload. An R.layout value outside it yields 0 and skips
    // straight to return null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the others are not inspected. views[0] must be
      // non-null, since getTag is called on it directly.
      final Object tag = views[0].getTag();
      // For a known layout whose first view has no tag this throws the same RuntimeException
      // message as the single-view overload. A view with a tag passes this check and still ends in
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here: an unknown layout, or a known layout whose first view
    // carries a tag. This overload therefore returns null for every input that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout value. The known tags are exactly the 130 keys
   * put into InnerLayoutIdLookup; anything else gives 0, the same "none" value
   * INTERNAL_LAYOUT_ID_LOOKUP uses for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so a call with null does not
    // cause the nested class and its map to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes the nested class and runs its static
    // block once, and class initialization finishes before any thread can read the field. Example:
    // "layout/fragment_feed_0" gives R.layout.fragment_feed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; without it, auto-unboxing a missing entry would throw
    // NullPointerException. "layout/fragment_feed_1" is not a key, so it gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer to a property name through InnerBrLookup, from 0 for "_all" up to 34 for
   * "viewModel". The first call initializes the nested class and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so 35 and -1 both give null, while
    // 8 gives "data" and 33 gives "user".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned without a null check: callers receive null for an unknown id rather than an
    // exception or an empty string.
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding one mapper from the baseAdapters library. Nothing here
   * caches the list or the mapper, so two calls return two separate lists and two separate mapper
   * objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added next, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name,
    // DataBinderMapperImpl. A plain new DataBinderMapperImpl() here would construct this class
    // instead of the library's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList it can change without affecting later calls, since
    // every call builds a fresh one.
    return result;
  }

  /**
   * A holder class for the id-to-name table. It is nested so that its static block runs on the
   * first read of sKeys, which happens in convertBrIdToString, rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 35 matches the keys 0 to 34 put below, so the table does not grow during the
     * static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // The keys go in ascending order starting at 0. SparseArray keeps its keys sorted, so each
      // put here lands after the previous one. Key 0 holds the string "_all", which
      // convertBrIdToString returns unchanged for id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "artist");
      sKeys.put(2, "beat");
      sKeys.put(3, "buildFollowings");
      sKeys.put(4, "chill");
      sKeys.put(5, "clickHandler");
      sKeys.put(6, "connectToArtist");
      sKeys.put(7, "dark");
      sKeys.put(8, "data");
      sKeys.put(9, "dataModal");
      sKeys.put(10, "distributeToStreaming");
      sKeys.put(11, "effectType");
      sKeys.put(12, "findBeats");
      sKeys.put(13, "handler");
      sKeys.put(14, "happy");
      sKeys.put(15, "hiphop");
      sKeys.put(16, "improveSkills");
      // The names from 1 to 34 are in alphabetical order, and the numbers rise with them; for
      // example "isArtist" is 17 and "isBlocked" is 19. A number returns its name only through
      // this table, so changing one entry changes what convertBrIdToString reports for that id.
      sKeys.put(17, "isArtist");
      sKeys.put(18, "isBeat");
      sKeys.put(19, "isBlocked");
      sKeys.put(20, "isEditProfile");
      sKeys.put(21, "isPersonalProfile");
      sKeys.put(22, "isSong");
      sKeys.put(23, "isSubscribeUser");
      sKeys.put(24, "pop");
      sKeys.put(25, "profile");
      sKeys.put(26, "rap");
      sKeys.put(27, "recordSongs");
      sKeys.put(28, "rnb");
      sKeys.put(29, "sad");
      sKeys.put(30, "selectedSegment");
      sKeys.put(31, "trap");
      sKeys.put(32, "upbeat");
      sKeys.put(33, "user");
      // The last entry, 34 for "viewModel", is the highest key. An id one above it, 35, has no
      // entry and gives null.
      sKeys.put(34, "viewModel");
    }
  }

  /**
   * Initial capacity 130 holds the 130 entries without a resize. HashMap rounds 130 up to a
   * table of 256, whose threshold at load factor 0.75 is 192.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings compared in getDataBinder, and values are boxed R.layout ints. The
     * map is written only in the static block below and read only by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

    static {
      // This key is the same literal that case 1 of getDataBinder compares against. As a round
      // trip, getLayoutId("layout/activity_all_challenges_0") gives
      // R.layout.activity_all_challenges, the internal table turns that into 1, and case 1 accepts
      // the same tag.
      sKeys.put("layout/activity_all_challenges_0", R.layout.activity_all_challenges);
      sKeys.put("layout/activity_beat_detail_0", R.layout.activity_beat_detail);
      sKeys.put("layout/activity_beat_player_0", R.layout.activity_beat_player);
      sKeys.put("layout/activity_contest_list_not_winning_0", R.layout.activity_contest_list_not_winning);
      sKeys.put("layout/activity_home_feed_gold_featuring_0", R.layout.activity_home_feed_gold_featuring);
      sKeys.put("layout/activity_invites_new_0", R.layout.activity_invites_new);
      sKeys.put("layout/activity_login_signup_0", R.layout.activity_login_signup);
      // HashMap compares whole strings, so "layout/activity_onboarding_0" and
      // "layout/activity_onboarding_age_0" are separate keys with separate values, matching cases
      // 8 and 9.
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_onboarding_age_0", R.layout.activity_onboarding_age);
      sKeys.put("layout/activity_onboarding_beat_collection_0", R.layout.activity_onboarding_beat_collection);
      sKeys.put("layout/activity_onboarding_experience_0", R.layout.activity_onboarding_experience);
      sKeys.put("layout/activity_onboarding_get_started_0", R.layout.activity_onboarding_get_started);
      sKeys.put("layout/activity_onboarding_goal_0", R.layout.activity_onboarding_goal);
      sKeys.put("layout/activity_onboarding_streming_0", R.layout.activity_onboarding_streming);
      sKeys.put("layout/activity_onboarding_welcome_0", R.layout.activity_onboarding_welcome);
      sKeys.put("layout/activity_purchase_success_0", R.layout.activity_purchase_success);
      sKeys.put("layout/activity_rap_detail_0", R.layout.activity_rap_detail);
      sKeys.put("layout/activity_remixes_0", R.layout.activity_remixes);
      sKeys.put("layout/activity_select_friend_0", R.layout.activity_select_friend);
      sKeys.put("layout/activity_settings_new_0", R.layout.activity_settings_new);
      sKeys.put("layout/activity_subscription_checkout_0", R.layout.activity_subscription_checkout);
      sKeys.put("layout/activity_track_detail_0", R.layout.activity_track_detail);
      sKeys.put("layout/activity_track_selection_0", R.layout.activity_track_selection);
      sKeys.put("layout/activity_trial_subscription_0", R.layout.activity_trial_subscription);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activity_view_all_beat_playlist_0", R.layout.activity_view_all_beat_playlist);
      sKeys.put("layout/activity_walkthrough_0", R.layout.activity_walkthrough);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_step2_0", R.layout.activity_welcome_step2);
      sKeys.put("layout/activity_what_you_excited_0", R.layout.activity_what_you_excited);
      sKeys.put("layout/activity_who_viewed_my_profile_0", R.layout.activity_who_viewed_my_profile);
      sKeys.put("layout/beat_collection_view_0", R.layout.beat_collection_view);
      sKeys.put("layout/bottom_sheet_chat_option_0", R.layout.bottom_sheet_chat_option);
      sKeys.put("layout/bottom_sheet_export_finished_0", R.layout.bottom_sheet_export_finished);
      sKeys.put("layout/bottom_sheet_message_option_0", R.layout.bottom_sheet_message_option);
      sKeys.put("layout/bottom_sheet_name_info_0", R.layout.bottom_sheet_name_info);
      sKeys.put("layout/bottom_sheet_profile_option_0", R.layout.bottom_sheet_profile_option);
      sKeys.put("layout/bottomsheet_manage_subscription_0", R.layout.bottomsheet_manage_subscription);
      sKeys.put("layout/bottomsheet_share_presets_0", R.layout.bottomsheet_share_presets);
      sKeys.put("layout/dialog_challenge_options_0", R.layout.dialog_challenge_options);
      sKeys.put("layout/dialog_pick_studio_initial_mode_0", R.layout.dialog_pick_studio_initial_mode);
      sKeys.put("layout/dialog_pick_studio_mode_0", R.layout.dialog_pick_studio_mode);
      sKeys.put("layout/dialog_select_effect_params_0", R.layout.dialog_select_effect_params);
      // The effect_param_tune key sits among the dialog keys here too. HashMap order plays no part
      // in lookup, so its position in this block has no effect.
      sKeys.put("layout/effect_param_tune_0", R.layout.effect_param_tune);
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/fragment_all_challenges_0", R.layout.fragment_all_challenges);
      sKeys.put("layout/fragment_beats_layout_0", R.layout.fragment_beats_layout);
      sKeys.put("layout/fragment_blocked_users_0", R.layout.fragment_blocked_users);
      sKeys.put("layout/fragment_bottom_sheet_beat_option_0", R.layout.fragment_bottom_sheet_beat_option);
      sKeys.put("layout/fragment_bottom_sheet_rap_option_0", R.layout.fragment_bottom_sheet_rap_option);
      sKeys.put("layout/fragment_complete_signup_0", R.layout.fragment_complete_signup);
      sKeys.put("layout/fragment_discover_new_0", R.layout.fragment_discover_new);
      sKeys.put("layout/fragment_download_options_0", R.layout.fragment_download_options);
      sKeys.put("layout/fragment_edit_profile_links_0", R.layout.fragment_edit_profile_links);
      sKeys.put("layout/fragment_edit_profile_public_0", R.layout.fragment_edit_profile_public);
      sKeys.put("layout/fragment_email_0", R.layout.fragment_email);
      sKeys.put("layout/fragment_email_verification_0", R.layout.fragment_email_verification);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_forgotpassword_0", R.layout.fragment_forgotpassword);
      sKeys.put("layout/fragment_generate_display_name_0", R.layout.fragment_generate_display_name);
      sKeys.put("layout/fragment_global_beat_search_0", R.layout.fragment_global_beat_search);
      sKeys.put("layout/fragment_new_challenge_detail_0", R.layout.fragment_new_challenge_detail);
      sKeys.put("layout/fragment_not_winning_contest_0", R.layout.fragment_not_winning_contest);
      sKeys.put("layout/fragment_rap_studio_0", R.layout.fragment_rap_studio);
      sKeys.put("layout/fragment_rap_studio_pick_beat_listitem_0", R.layout.fragment_rap_studio_pick_beat_listitem);
      sKeys.put("layout/fragment_share_link_0", R.layout.fragment_share_link);
      sKeys.put("layout/fragment_signin_0", R.layout.fragment_signin);
      sKeys.put("layout/fragment_studio_preset_carousel_0", R.layout.fragment_studio_preset_carousel);
      sKeys.put("layout/fragment_studio_share_edit_0", R.layout.fragment_studio_share_edit);
      sKeys.put("layout/fragment_studio_share_edit_temp_0", R.layout.fragment_studio_share_edit_temp);
      sKeys.put("layout/fragment_suggested_artist_0", R.layout.fragment_suggested_artist);
      sKeys.put("layout/fragment_tabs_layout_0", R.layout.fragment_tabs_layout);
      sKeys.put("layout/fragment_tabs_layout_new_0", R.layout.fragment_tabs_layout_new);
      sKeys.put("layout/fragment_track_detail_remixes_0", R.layout.fragment_track_detail_remixes);
      sKeys.put("layout/fragment_verify_email_0", R.layout.fragment_verify_email);
      sKeys.put("layout/fragment_walkthrough_0", R.layout.fragment_walkthrough);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/fragment_who_can_view_0", R.layout.fragment_who_can_view);
      // The plural key "layout/fragments_comments_0" has to match the literal in case 79; a
      // spelling difference between the two would make getLayoutId and getDataBinder disagree
      // about this layout.
      sKeys.put("layout/fragments_comments_0", R.layout.fragments_comments);
      sKeys.put("layout/item_all_changes_0", R.layout.item_all_changes);
      sKeys.put("layout/item_artist_list_0", R.layout.item_artist_list);
      sKeys.put("layout/item_beat_cell_0", R.layout.item_beat_cell);
      sKeys.put("layout/item_beat_playlist_0", R.layout.item_beat_playlist);
      sKeys.put("layout/item_discover_empty_0", R.layout.item_discover_empty);
      sKeys.put("layout/item_discover_hot_producer_0", R.layout.item_discover_hot_producer);
      sKeys.put("layout/item_discover_hot_rapper_0", R.layout.item_discover_hot_rapper);
      sKeys.put("layout/item_discover_list_parent_0", R.layout.item_discover_list_parent);
      sKeys.put("layout/item_discover_recent_rap_rappers_0", R.layout.item_discover_recent_rap_rappers);
      sKeys.put("layout/item_discover_trending_contest_0", R.layout.item_discover_trending_contest);
      sKeys.put("layout/item_discover_trending_contest_tab_item_0", R.layout.item_discover_trending_contest_tab_item);
      sKeys.put("layout/item_discover_trending_tag_0", R.layout.item_discover_trending_tag);
      sKeys.put("layout/item_other_personal_profile_0", R.layout.item_other_personal_profile);
      sKeys.put("layout/item_personal_profile_0", R.layout.item_personal_profile);
      sKeys.put("layout/item_producer_profile_beat_0", R.layout.item_producer_profile_beat);
      sKeys.put("layout/item_profile_liked_beats_0", R.layout.item_profile_liked_beats);
      sKeys.put("layout/item_profile_private_tracks_0", R.layout.item_profile_private_tracks);
      sKeys.put("layout/item_rap_option_0", R.layout.item_rap_option);
      sKeys.put("layout/item_remixes_0", R.layout.item_remixes);
      sKeys.put("layout/item_setting_new_0", R.layout.item_setting_new);
      sKeys.put("layout/item_setting_new_title_0", R.layout.item_setting_new_title);
      sKeys.put("layout/item_studio_preset_carousel_collection_button_0", R.layout.item_studio_preset_carousel_collection_button);
      sKeys.put("layout/item_studio_preset_carousel_effect_chain_button_0", R.layout.item_studio_preset_carousel_effect_chain_button);
      sKeys.put("layout/item_track_selection_0", R.layout.item_track_selection);
      sKeys.put("layout/layout_block_user_permission_0", R.layout.layout_block_user_permission);
      sKeys.put("layout/layout_bottom_challenge_details_0", R.layout.layout_bottom_challenge_details);
      // The two spinner keys differ in bottom_sheet versus bottomsheet and the _old suffix. Both
      // are kept as distinct entries because HashMap keys are compared character by character.
      sKeys.put("layout/layout_bottom_sheet_spinner_0", R.layout.layout_bottom_sheet_spinner);
      sKeys.put("layout/layout_bottomsheet_spinner_old_0", R.layout.layout_bottomsheet_spinner_old);
      sKeys.put("layout/layout_report_user_reason_0", R.layout.layout_report_user_reason);
      sKeys.put("layout/list_item_report_reasons_0", R.layout.list_item_report_reasons);
      sKeys.put("layout/menu_edit_share_profile_0", R.layout.menu_edit_share_profile);
      sKeys.put("layout/menu_social_profile_0", R.layout.menu_social_profile);
      sKeys.put("layout/activity_antares_studio_paywall_0", R.layout.activity_antares_studio_paywall);
      sKeys.put("layout/activity_antares_studio_subscription_0", R.layout.activity_antares_studio_subscription);
      sKeys.put("layout/activity_blinklist_paywall_0", R.layout.activity_blinklist_paywall);
      sKeys.put("layout/activity_monthly_paywall_0", R.layout.activity_monthly_paywall);
      sKeys.put("layout/activity_new_paywall_0", R.layout.activity_new_paywall);
      sKeys.put("layout/activity_subscription_checkout_new_0", R.layout.activity_subscription_checkout_new);
      sKeys.put("layout/activity_trial_subscription_new_0", R.layout.activity_trial_subscription_new);
      sKeys.put("layout/effect_param_analog_0", R.layout.effect_param_analog);
      sKeys.put("layout/effect_param_chipmunk_0", R.layout.effect_param_chipmunk);
      sKeys.put("layout/effect_param_chorus_0", R.layout.effect_param_chorus);
      sKeys.put("layout/effect_param_delay_0", R.layout.effect_param_delay);
      sKeys.put("layout/effect_param_echo_0", R.layout.effect_param_echo);
      sKeys.put("layout/effect_param_flanger_0", R.layout.effect_param_flanger);
      sKeys.put("layout/effect_param_radio_0", R.layout.effect_param_radio);
      sKeys.put("layout/effect_param_reverb_0", R.layout.effect_param_reverb);
      sKeys.put("layout/effect_param_screwed_0", R.layout.effect_param_screwed);
      sKeys.put("layout/effect_param_vocoder_0", R.layout.effect_param_vocoder);
      // The key keeps the plural "params", matching case 129 and the layout name
      // effect_params_phaser.
      sKeys.put("layout/effect_params_phaser_0", R.layout.effect_params_phaser);
      // After this put the map holds 130 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. A
      // repeated key would overwrite the earlier value and leave 129 entries, so one tag would
      // then resolve to the wrong R.layout value.
      sKeys.put("layout/offering_dialog_fragment_0", R.layout.offering_dialog_fragment);
    }
  }
}
