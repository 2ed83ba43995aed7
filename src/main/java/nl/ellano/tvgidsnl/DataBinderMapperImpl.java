/*
 * Turns Android layout resource IDs and root-view tags into data binding objects for 144 layouts,
 * so the data binding runtime can wrap an inflated view in the matching binding class. A lookup
 * runs in three steps: INTERNAL_LAYOUT_ID_LOOKUP maps an R.layout ID to a dense local number from
 * 1 to 144, getDataBinder sends that number to one of three helper methods by computing (n-1)/50,
 * and the helper's switch compares the root view's tag with one exact "layout/<name>_0" string
 * before calling the binding constructor. Two nested holder classes answer the reverse questions,
 * tag string to R.layout ID and binding variable index to name. All tables are static, filled once
 * in static initializers and only read afterwards by the shown methods.
 */
package nl.ellano.tvgidsnl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.ellano.tvgidsnl.databinding.ActivityArticleDetailBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityChannelSelectionBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityCollectionBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityConsentBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityDaySelectionBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityListBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityMainBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityMoreNewsBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityOnboardingBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityPersonalizeAdvertisingNoAccountBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivitySearchBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivitySplashBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityStreamingPreferencesBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityTermsBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityTestBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityTourBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityTriggerAccountBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityUpdateAccountBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityWatchOptionsBindingImpl;
import nl.ellano.tvgidsnl.databinding.ActivityYoutubePlayerBindingImpl;
import nl.ellano.tvgidsnl.databinding.EmptyStateLinearLayoutBindingImpl;
import nl.ellano.tvgidsnl.databinding.EmptyStateStreamingLayoutBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentAboutAppBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentCookieBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentDeleteAccountBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentEditNameBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentEditPasswordBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentEmailBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentFilmSeriesBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentFilmsSeriesOverviewBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentFilmserieContainerBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentFullpageMessageBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentGenresBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentGidsBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentHighlightedBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentHomeBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentHomeContainerBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentMijnGidsBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentMijnGidsLoggedOutBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentMijngidsContainerBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentMoreNewsBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentMyAccountBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentNameBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentNuStraksBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentOnDemandBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentOnDemandPlatformsBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentOpenMailBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentPageBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentPasswordBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentPersonalizeAdvertisingBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentProgramDetailBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentPushSettingsBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentSearchV2BindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentSettingsBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentStoreOptionsBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentStoredItemsBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentStreamingGidsBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentStreamingGidsTabletBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentSupplierBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentTermsSummaryBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentThemeSettingsBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentVoorJouBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentWelcomeBindingImpl;
import nl.ellano.tvgidsnl.databinding.FragmentZenderBindingImpl;
import nl.ellano.tvgidsnl.databinding.HolderCollectionArticleItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.HolderDelegateClickableTextBindingImpl;
import nl.ellano.tvgidsnl.databinding.HolderDelegateEmptyStateBindingImpl;
import nl.ellano.tvgidsnl.databinding.HolderDelegateHeaderBindingImpl;
import nl.ellano.tvgidsnl.databinding.HolderDelegateListItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.HolderDelegatePaddingBindingImpl;
import nl.ellano.tvgidsnl.databinding.HolderDelegateSearchResultBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemAdBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemArticleHomeBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemAutoCarousselBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemChannelBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemChannelLogoBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemChannelPrefsBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemChannelSelectionBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemCollectionHomeBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemDayBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemDetailAboutBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemDetailAboutOldBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemDetailCarousselBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemDetailCarousselColumnsBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemDetailContentInteractionBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemDetailOndemandBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemDetailRelatedBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemDetailViewersAlsoWatchBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemDetailViewersAlsoWatchItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemDividerVerticalBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemGenreBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemGenreRecyclerBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemGenreSelectionBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemHeaderBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemHeaderImageBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemHomeDividerBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemHtmlCollectionBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemLinearHomeBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemLinearItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemLinearTitleBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemListCollectionBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemListHomeBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemMainListCollectionBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemNoGenreBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemNustraksBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemPadderBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemProgramBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemSearchPopularTermBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemSearchRecentBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemSearchSuggestedBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemSettingsBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemStreamingHomeBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemStreamingItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemStreamingOptionsBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemStreamingTitleBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemSupplierSelectionBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemTextBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemTimelineBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemTipCarousselBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemTipListBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemVoorjouCarousselBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemWatchOptionsHeaderBindingImpl;
import nl.ellano.tvgidsnl.databinding.ItemWatchOptionsMoreBindingImpl;
import nl.ellano.tvgidsnl.databinding.KwItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutArticleItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutAutoCarousselBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutChannelItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutDividerBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutGenreProgramBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutOnDemandItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutProgramDetailItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutProgramItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutRelatedItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutSingleGenreBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutStoredItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutTipBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutTipCarousselBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutTipListItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutTourItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutTourTextItemBindingImpl;
import nl.ellano.tvgidsnl.databinding.LayoutEllanoRatingBindingImpl;
import nl.ellano.tvgidsnl.databinding.SnackbarReminderBindingImpl;
import nl.ellano.tvgidsnl.databinding.SnackbarSavedBindingImpl;
import nl.ellano.tvgidsnl.databinding.SnackbarShareBindingImpl;

/**
 * Holds no instance fields, so every instance reads the same static tables and creating several
 * instances costs nothing beyond the object. The overridden methods do not depend on each other or
 * on call order: none caches a result or keeps state between calls. The only ordering comes from
 * Java class initialization, which fills INTERNAL_LAYOUT_ID_LOOKUP before any method body runs and
 * fills each nested table the first time that nested class is used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as not one of these layouts; a constant of 0 would make its layout
   * unreachable. The values must stay unique and contiguous, since the helper method is chosen
   * arithmetically from the value rather than from a table.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 1;

  /**
   * Local ID 2 lands in bucket (2-1)/50 = 0, so its binding is built in
   * internalGetViewDataBinding0. The numeric value of each constant, not its position in this
   * file, decides which helper handles it, so renumbering a constant can move its layout to a
   * different helper.
   */
  private static final int LAYOUT_ACTIVITYCHANNELSELECTION = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 3;

  private static final int LAYOUT_ACTIVITYCONSENT = 4;

  private static final int LAYOUT_ACTIVITYDAYSELECTION = 5;

  private static final int LAYOUT_ACTIVITYLIST = 6;

  /**
   * Value 7 is used in the worked trace in the static block: (7-1)/50 = 6/50 = 0 in integer
   * division, so activity_main is handled by the first helper.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMORENEWS = 8;

  private static final int LAYOUT_ACTIVITYONBOARDING = 9;

  private static final int LAYOUT_ACTIVITYPERSONALIZEADVERTISINGNOACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYSEARCH = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYSTREAMINGPREFERENCES = 13;

  private static final int LAYOUT_ACTIVITYTERMS = 14;

  private static final int LAYOUT_ACTIVITYTEST = 15;

  private static final int LAYOUT_ACTIVITYTOUR = 16;

  private static final int LAYOUT_ACTIVITYTRIGGERACCOUNT = 17;

  private static final int LAYOUT_ACTIVITYUPDATEACCOUNT = 18;

  private static final int LAYOUT_ACTIVITYWATCHOPTIONS = 19;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 20;

  /**
   * First non-activity constant; (21-1)/50 = 20/50 = 0, so the empty-state layouts share the first
   * helper with the activities.
   */
  private static final int LAYOUT_EMPTYSTATELINEARLAYOUT = 21;

  private static final int LAYOUT_EMPTYSTATESTREAMINGLAYOUT = 22;

  /**
   * First of the fragment constants at 23; the fragments run from 23 to 64 and therefore straddle
   * the boundary between the first and second helper at 50/51.
   */
  private static final int LAYOUT_FRAGMENTABOUTAPP = 23;

  private static final int LAYOUT_FRAGMENTCOOKIE = 24;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 25;

  private static final int LAYOUT_FRAGMENTEDITNAME = 26;

  private static final int LAYOUT_FRAGMENTEDITPASSWORD = 27;

  private static final int LAYOUT_FRAGMENTEMAIL = 28;

  private static final int LAYOUT_FRAGMENTFILMSERIES = 29;

  private static final int LAYOUT_FRAGMENTFILMSSERIESOVERVIEW = 30;

  private static final int LAYOUT_FRAGMENTFILMSERIECONTAINER = 31;

  private static final int LAYOUT_FRAGMENTFULLPAGEMESSAGE = 32;

  private static final int LAYOUT_FRAGMENTGENRES = 33;

  private static final int LAYOUT_FRAGMENTGIDS = 34;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTED = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTHOMECONTAINER = 37;

  private static final int LAYOUT_FRAGMENTMIJNGIDS = 38;

  private static final int LAYOUT_FRAGMENTMIJNGIDSLOGGEDOUT = 39;

  private static final int LAYOUT_FRAGMENTMIJNGIDSCONTAINER = 40;

  private static final int LAYOUT_FRAGMENTMORENEWS = 41;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 42;

  private static final int LAYOUT_FRAGMENTNAME = 43;

  private static final int LAYOUT_FRAGMENTNUSTRAKS = 44;

  private static final int LAYOUT_FRAGMENTONDEMAND = 45;

  private static final int LAYOUT_FRAGMENTONDEMANDPLATFORMS = 46;

  private static final int LAYOUT_FRAGMENTOPENMAIL = 47;

  private static final int LAYOUT_FRAGMENTPAGE = 48;

  private static final int LAYOUT_FRAGMENTPASSWORD = 49;

  /**
   * 50 is the last local ID in the first bucket: (50-1)/50 = 49/50 = 0, so this layout is the
   * final case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTPERSONALIZEADVERTISING = 50;

  /**
   * 51 opens the second bucket: (51-1)/50 = 50/50 = 1, which is why this layout is the first case
   * of internalGetViewDataBinding1 instead of the last of helper 0.
   */
  private static final int LAYOUT_FRAGMENTPROGRAMDETAIL = 51;

  private static final int LAYOUT_FRAGMENTPUSHSETTINGS = 52;

  private static final int LAYOUT_FRAGMENTSEARCHV2 = 53;

  private static final int LAYOUT_FRAGMENTSETTINGS = 54;

  private static final int LAYOUT_FRAGMENTSTOREOPTIONS = 55;

  private static final int LAYOUT_FRAGMENTSTOREDITEMS = 56;

  private static final int LAYOUT_FRAGMENTSTREAMINGGIDS = 57;

  private static final int LAYOUT_FRAGMENTSTREAMINGGIDSTABLET = 58;

  private static final int LAYOUT_FRAGMENTSUPPLIER = 59;

  private static final int LAYOUT_FRAGMENTTERMSSUMMARY = 60;

  private static final int LAYOUT_FRAGMENTTHEMESETTINGS = 61;

  private static final int LAYOUT_FRAGMENTVOORJOU = 62;

  private static final int LAYOUT_FRAGMENTWELCOME = 63;

  /**
   * Last fragment constant; (64-1)/50 = 63/50 = 1, so fragments 23 to 50 live in helper 0 and
   * fragments 51 to 64 in helper 1.
   */
  private static final int LAYOUT_FRAGMENTZENDER = 64;

  /**
   * 65 begins the holder layouts: (65-1)/50 = 64/50 = 1, still in the second helper.
   */
  private static final int LAYOUT_HOLDERCOLLECTIONARTICLEITEM = 65;

  private static final int LAYOUT_HOLDERDELEGATECLICKABLETEXT = 66;

  private static final int LAYOUT_HOLDERDELEGATEEMPTYSTATE = 67;

  private static final int LAYOUT_HOLDERDELEGATEHEADER = 68;

  private static final int LAYOUT_HOLDERDELEGATELISTITEM = 69;

  private static final int LAYOUT_HOLDERDELEGATEPADDING = 70;

  private static final int LAYOUT_HOLDERDELEGATESEARCHRESULT = 71;

  /**
   * 72 is the first item layout constant; 71/50 = 1, so item layouts start in helper 1 and
   * continue into helper 2 past 100.
   */
  private static final int LAYOUT_ITEMAD = 72;

  private static final int LAYOUT_ITEMARTICLEHOME = 73;

  private static final int LAYOUT_ITEMAUTOCAROUSSEL = 74;

  private static final int LAYOUT_ITEMCHANNEL = 75;

  private static final int LAYOUT_ITEMCHANNELLOGO = 76;

  private static final int LAYOUT_ITEMCHANNELPREFS = 77;

  private static final int LAYOUT_ITEMCHANNELSELECTION = 78;

  private static final int LAYOUT_ITEMCOLLECTIONHOME = 79;

  private static final int LAYOUT_ITEMDAY = 80;

  private static final int LAYOUT_ITEMDETAILABOUT = 81;

  private static final int LAYOUT_ITEMDETAILABOUTOLD = 82;

  private static final int LAYOUT_ITEMDETAILCAROUSSEL = 83;

  private static final int LAYOUT_ITEMDETAILCAROUSSELCOLUMNS = 84;

  private static final int LAYOUT_ITEMDETAILCONTENTINTERACTION = 85;

  private static final int LAYOUT_ITEMDETAILONDEMAND = 86;

  private static final int LAYOUT_ITEMDETAILRELATED = 87;

  private static final int LAYOUT_ITEMDETAILVIEWERSALSOWATCH = 88;

  private static final int LAYOUT_ITEMDETAILVIEWERSALSOWATCHITEM = 89;

  private static final int LAYOUT_ITEMDIVIDERVERTICAL = 90;

  private static final int LAYOUT_ITEMGENRE = 91;

  private static final int LAYOUT_ITEMGENRERECYCLER = 92;

  private static final int LAYOUT_ITEMGENRESELECTION = 93;

  private static final int LAYOUT_ITEMHEADER = 94;

  private static final int LAYOUT_ITEMHEADERIMAGE = 95;

  private static final int LAYOUT_ITEMHOMEDIVIDER = 96;

  private static final int LAYOUT_ITEMHTMLCOLLECTION = 97;

  private static final int LAYOUT_ITEMLINEARHOME = 98;

  private static final int LAYOUT_ITEMLINEARITEM = 99;

  /**
   * 100 is the last local ID of the second bucket: (100-1)/50 = 99/50 = 1.
   */
  private static final int LAYOUT_ITEMLINEARTITLE = 100;

  /**
   * 101 opens the third bucket: (101-1)/50 = 100/50 = 2, so everything from here on is handled in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMLISTCOLLECTION = 101;

  private static final int LAYOUT_ITEMLISTHOME = 102;

  private static final int LAYOUT_ITEMMAINLISTCOLLECTION = 103;

  private static final int LAYOUT_ITEMNOGENRE = 104;

  private static final int LAYOUT_ITEMNUSTRAKS = 105;

  private static final int LAYOUT_ITEMPADDER = 106;

  private static final int LAYOUT_ITEMPROGRAM = 107;

  private static final int LAYOUT_ITEMSEARCHPOPULARTERM = 108;

  private static final int LAYOUT_ITEMSEARCHRECENT = 109;

  private static final int LAYOUT_ITEMSEARCHSUGGESTED = 110;

  private static final int LAYOUT_ITEMSETTINGS = 111;

  private static final int LAYOUT_ITEMSTREAMINGHOME = 112;

  private static final int LAYOUT_ITEMSTREAMINGITEM = 113;

  private static final int LAYOUT_ITEMSTREAMINGOPTIONS = 114;

  private static final int LAYOUT_ITEMSTREAMINGTITLE = 115;

  private static final int LAYOUT_ITEMSUPPLIERSELECTION = 116;

  private static final int LAYOUT_ITEMTEXT = 117;

  private static final int LAYOUT_ITEMTIMELINE = 118;

  private static final int LAYOUT_ITEMTIPCAROUSSEL = 119;

  private static final int LAYOUT_ITEMTIPLIST = 120;

  private static final int LAYOUT_ITEMVOORJOUCAROUSSEL = 121;

  private static final int LAYOUT_ITEMWATCHOPTIONSHEADER = 122;

  private static final int LAYOUT_ITEMWATCHOPTIONSMORE = 123;

  /**
   * 124 gives (124-1)/50 = 123/50 = 2, placing this layout in the third helper.
   */
  private static final int LAYOUT_KWITEM = 124;

  /**
   * 125 starts the constants whose resource names begin with layout_; all of them, 125 to 141,
   * fall in bucket 2.
   */
  private static final int LAYOUT_LAYOUTARTICLEITEM = 125;

  private static final int LAYOUT_LAYOUTAUTOCAROUSSEL = 126;

  private static final int LAYOUT_LAYOUTCHANNELITEM = 127;

  private static final int LAYOUT_LAYOUTDIVIDER = 128;

  private static final int LAYOUT_LAYOUTGENREPROGRAM = 129;

  private static final int LAYOUT_LAYOUTONDEMANDITEM = 130;

  private static final int LAYOUT_LAYOUTPROGRAMDETAILITEM = 131;

  private static final int LAYOUT_LAYOUTPROGRAMITEM = 132;

  private static final int LAYOUT_LAYOUTRELATEDITEM = 133;

  private static final int LAYOUT_LAYOUTSINGLEGENRE = 134;

  private static final int LAYOUT_LAYOUTSTOREDITEM = 135;

  private static final int LAYOUT_LAYOUTTIP = 136;

  private static final int LAYOUT_LAYOUTTIPCAROUSSEL = 137;

  private static final int LAYOUT_LAYOUTTIPLISTITEM = 138;

  private static final int LAYOUT_LAYOUTTOURITEM = 139;

  private static final int LAYOUT_LAYOUTTOURTEXTITEM = 140;

  /**
   * 141 gives (141-1)/50 = 2. This constant is tied to its layout only through the put in the
   * static block and the case label in internalGetViewDataBinding2, which both use it by name, so
   * any rename has to update those two places together.
   */
  private static final int LAYOUT_LAYOUTTVGIDSRATING = 141;

  /**
   * The three snackbar constants, 142 to 144, all compute (n-1)/50 = 2 and are the last cases of
   * the third helper.
   */
  private static final int LAYOUT_SNACKBARREMINDER = 142;

  private static final int LAYOUT_SNACKBARSAVED = 143;

  /**
   * 144 is the highest local ID and equals the capacity passed to both lookup tables; (144-1)/50 =
   * 143/50 = 2. A new constant up to 150 would still land in bucket 2, but 151 gives 150/50 = 3, a
   * bucket getDataBinder has no case for, so it would return null for that layout.
   */
  private static final int LAYOUT_SNACKBARSHARE = 144;

  /**
   * Keyed by R.layout resource ID and valued by the local constant. SparseIntArray keeps its keys
   * sorted and binary-searches them without boxing either int; the initial capacity of 144 equals
   * the number of puts below, so filling it needs no array growth. A key that was never put yields
   * 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(144);

  static {
    // Runs once while the class is initialized, before any method can read the table. Put order
    // does not affect lookups because SparseIntArray inserts each key at its sorted position; what
    // matters is that each resource ID is put once, since a second put with the same key would
    // overwrite the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_channel_selection, LAYOUT_ACTIVITYCHANNELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_consent, LAYOUT_ACTIVITYCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_day_selection, LAYOUT_ACTIVITYDAYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    // Worked trace: getDataBinder with R.layout.activity_main finds 7 here, picks bucket (7-1)/50
    // = 0, and internalGetViewDataBinding0 builds ActivityMainBindingImpl only if the root tag
    // equals "layout/activity_main_0"; any other tag throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_more_news, LAYOUT_ACTIVITYMORENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_personalize_advertising_no_account, LAYOUT_ACTIVITYPERSONALIZEADVERTISINGNOACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_streaming_preferences, LAYOUT_ACTIVITYSTREAMINGPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_trigger_account, LAYOUT_ACTIVITYTRIGGERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_update_account, LAYOUT_ACTIVITYUPDATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_watch_options, LAYOUT_ACTIVITYWATCHOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    // Maps to 21, the first entry after the activities; it is still routed to helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.empty_state_linear_layout, LAYOUT_EMPTYSTATELINEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.empty_state_streaming_layout, LAYOUT_EMPTYSTATESTREAMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_cookie, LAYOUT_FRAGMENTCOOKIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_edit_name, LAYOUT_FRAGMENTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_edit_password, LAYOUT_FRAGMENTEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_film_series, LAYOUT_FRAGMENTFILMSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_films_series_overview, LAYOUT_FRAGMENTFILMSSERIESOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_filmserie_container, LAYOUT_FRAGMENTFILMSERIECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_fullpage_message, LAYOUT_FRAGMENTFULLPAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_genres, LAYOUT_FRAGMENTGENRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_gids, LAYOUT_FRAGMENTGIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_highlighted, LAYOUT_FRAGMENTHIGHLIGHTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_home_container, LAYOUT_FRAGMENTHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_mijn_gids, LAYOUT_FRAGMENTMIJNGIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_mijn_gids_logged_out, LAYOUT_FRAGMENTMIJNGIDSLOGGEDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_mijngids_container, LAYOUT_FRAGMENTMIJNGIDSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_more_news, LAYOUT_FRAGMENTMORENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_name, LAYOUT_FRAGMENTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_nu_straks, LAYOUT_FRAGMENTNUSTRAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_on_demand, LAYOUT_FRAGMENTONDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_on_demand_platforms, LAYOUT_FRAGMENTONDEMANDPLATFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_open_mail, LAYOUT_FRAGMENTOPENMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    // Local 50, the last entry routed to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_personalize_advertising, LAYOUT_FRAGMENTPERSONALIZEADVERTISING);
    // Local 51, the first entry routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_program_detail, LAYOUT_FRAGMENTPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_push_settings, LAYOUT_FRAGMENTPUSHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_search_v2, LAYOUT_FRAGMENTSEARCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_store_options, LAYOUT_FRAGMENTSTOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_stored_items, LAYOUT_FRAGMENTSTOREDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_streaming_gids, LAYOUT_FRAGMENTSTREAMINGGIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_streaming_gids_tablet, LAYOUT_FRAGMENTSTREAMINGGIDSTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_supplier, LAYOUT_FRAGMENTSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_terms_summary, LAYOUT_FRAGMENTTERMSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_theme_settings, LAYOUT_FRAGMENTTHEMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_voor_jou, LAYOUT_FRAGMENTVOORJOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    // Local 64, the last fragment layout; bucket 63/50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.fragment_zender, LAYOUT_FRAGMENTZENDER);
    // Local 65, the first holder layout; also bucket 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.holder_collection_article_item, LAYOUT_HOLDERCOLLECTIONARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.holder_delegate_clickable_text, LAYOUT_HOLDERDELEGATECLICKABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.holder_delegate_empty_state, LAYOUT_HOLDERDELEGATEEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.holder_delegate_header, LAYOUT_HOLDERDELEGATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.holder_delegate_list_item, LAYOUT_HOLDERDELEGATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.holder_delegate_padding, LAYOUT_HOLDERDELEGATEPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.holder_delegate_search_result, LAYOUT_HOLDERDELEGATESEARCHRESULT);
    // Local 72; bucket 71/50 = 1, so item layouts up to local 100 are built in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_ad, LAYOUT_ITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_article_home, LAYOUT_ITEMARTICLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_auto_caroussel, LAYOUT_ITEMAUTOCAROUSSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_channel_logo, LAYOUT_ITEMCHANNELLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_channel_prefs, LAYOUT_ITEMCHANNELPREFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_channel_selection, LAYOUT_ITEMCHANNELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_collection_home, LAYOUT_ITEMCOLLECTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_day, LAYOUT_ITEMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_detail_about, LAYOUT_ITEMDETAILABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_detail_about_old, LAYOUT_ITEMDETAILABOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_detail_caroussel, LAYOUT_ITEMDETAILCAROUSSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_detail_caroussel_columns, LAYOUT_ITEMDETAILCAROUSSELCOLUMNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_detail_content_interaction, LAYOUT_ITEMDETAILCONTENTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_detail_ondemand, LAYOUT_ITEMDETAILONDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_detail_related, LAYOUT_ITEMDETAILRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_detail_viewers_also_watch, LAYOUT_ITEMDETAILVIEWERSALSOWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_detail_viewers_also_watch_item, LAYOUT_ITEMDETAILVIEWERSALSOWATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_divider_vertical, LAYOUT_ITEMDIVIDERVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_genre, LAYOUT_ITEMGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_genre_recycler, LAYOUT_ITEMGENRERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_genre_selection, LAYOUT_ITEMGENRESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_header_image, LAYOUT_ITEMHEADERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_home_divider, LAYOUT_ITEMHOMEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_html_collection, LAYOUT_ITEMHTMLCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_linear_home, LAYOUT_ITEMLINEARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_linear_item, LAYOUT_ITEMLINEARITEM);
    // Local 100, the last entry routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_linear_title, LAYOUT_ITEMLINEARTITLE);
    // Local 101, the first entry routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_list_collection, LAYOUT_ITEMLISTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_list_home, LAYOUT_ITEMLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_main_list_collection, LAYOUT_ITEMMAINLISTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_no_genre, LAYOUT_ITEMNOGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_nustraks, LAYOUT_ITEMNUSTRAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_padder, LAYOUT_ITEMPADDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_program, LAYOUT_ITEMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_search_popular_term, LAYOUT_ITEMSEARCHPOPULARTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_search_recent, LAYOUT_ITEMSEARCHRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_search_suggested, LAYOUT_ITEMSEARCHSUGGESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_streaming_home, LAYOUT_ITEMSTREAMINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_streaming_item, LAYOUT_ITEMSTREAMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_streaming_options, LAYOUT_ITEMSTREAMINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_streaming_title, LAYOUT_ITEMSTREAMINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_supplier_selection, LAYOUT_ITEMSUPPLIERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_timeline, LAYOUT_ITEMTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_tip_caroussel, LAYOUT_ITEMTIPCAROUSSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_tip_list, LAYOUT_ITEMTIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_voorjou_caroussel, LAYOUT_ITEMVOORJOUCAROUSSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_watch_options_header, LAYOUT_ITEMWATCHOPTIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.item_watch_options_more, LAYOUT_ITEMWATCHOPTIONSMORE);
    // Local 124; bucket 123/50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.kw_item, LAYOUT_KWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_article_item, LAYOUT_LAYOUTARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_auto_caroussel, LAYOUT_LAYOUTAUTOCAROUSSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_channel_item, LAYOUT_LAYOUTCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_divider, LAYOUT_LAYOUTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_genre_program, LAYOUT_LAYOUTGENREPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_on_demand_item, LAYOUT_LAYOUTONDEMANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_program_detail_item, LAYOUT_LAYOUTPROGRAMDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_program_item, LAYOUT_LAYOUTPROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_related_item, LAYOUT_LAYOUTRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_single_genre, LAYOUT_LAYOUTSINGLEGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_stored_item, LAYOUT_LAYOUTSTOREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_tip, LAYOUT_LAYOUTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_tip_caroussel, LAYOUT_LAYOUTTIPCAROUSSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_tip_list_item, LAYOUT_LAYOUTTIPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_tour_item, LAYOUT_LAYOUTTOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_tour_text_item, LAYOUT_LAYOUTTOURTEXTITEM);
    // Registers the rating layout under local 141; the same constant is the case label that builds
    // its binding in the third helper, and the tag literal there must match the key used for this
    // layout in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.layout_ellano_rating, LAYOUT_LAYOUTTVGIDSRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.snackbar_reminder, LAYOUT_SNACKBARREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.snackbar_saved, LAYOUT_SNACKBARSAVED);
    // Last put, local 144; the number of puts equals the capacity given to the table, one per
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.ellano.tvgidsnl.R.layout.snackbar_share, LAYOUT_SNACKBARSHARE);
  }

  /**
   * Single-root path: the layout ID is translated to a local ID, the root tag is read, and one
   * helper builds the binding. Returns null when the layout ID is not in
   * INTERNAL_LAYOUT_ID_LOOKUP; throws when a registered layout's root has no tag or carries a tag
   * other than the one its case expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any ID not put in the static block, get returns 0, which the next check rejects without
    // reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the absent value and every registered constant is at least 1, so this one test
    // separates registered layouts from all others without a second lookup.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is treated as an error rather than a miss: the
      // method throws RuntimeException instead of returning null, and it does so before dispatch,
      // so the helpers never receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split over three lookup methods of 50 entries each
      switch((localizedLayoutId-1)/50) {
        // Bucket 0 holds local IDs 1 through 50; for example 1 gives 0/50 = 0 and 50 gives 49/50 =
        // 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 holds local IDs 51 through 100: 51 gives 50/50 = 1 and 100 gives 99/50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 holds local IDs 101 through 144, 44 layouts: 101 gives 100/50 = 2 and 144 gives
        // 143/50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout IDs and for any local ID whose bucket is above 2. Each
    // helper case either returns a binding or throws, and the helper's result is returned
    // directly, so a registered ID from 1 to 144 never arrives here.
    return null;
  }

  /**
   * Overload for an array of root views: the array is checked, the layout ID is looked up as in
   * the single-view version, and only the first view's tag is examined. Because the switch below
   * has no branches, every path through this method ends in a null return or in the missing-tag
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same rule as the single-view overload: 0 means the layout is not registered
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; tags on the remaining views are not inspected by this
      // method.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a registered layout with an untagged first root throws
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The bucket is computed as in the single-view path, but no bucket has a branch, so control
      // falls through to the null return for every registered layout.
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout ID, returning 0 for a null or unknown
   * tag. Zero serves as the no-layout answer, the same value INTERNAL_LAYOUT_ID_LOOKUP yields for
   * an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching InnerLayoutIdLookup, so it does not trigger
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block and fills all 144
    // entries; JVM class initialization guarantees that happens once, even with several threads.
    // The match is exact, so "layout/item_day_0" finds its ID while "layout/item_day_1" or
    // "item_day" yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; unboxing a missing value would throw
    // NullPointerException, so null becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name using InnerBrLookup. Indexes 0 through 8 are
   * listed; any other value, such as 9 or -1, returns null because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout table, this one is filled on first use of InnerBrLookup rather than when the
    // outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null result is passed straight to the caller; no default name is substituted.
    return tmpVal;
  }

  /**
   * Reports the one other mapper this mapper depends on, the base adapters mapper from the
   * androidx data binding library. A new list and a new mapper instance are built on every call;
   * nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local IDs 1 through 50. Each case accepts exactly one tag string and otherwise throws,
   * so for these IDs the method either returns a new binding for the given view and component or
   * fails with the received tag in the message; it never returns a binding for a layout other than
   * the one requested.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local ID 1. Calling equals on the literal rather than on tag means a tag that is not a
      // String, such as an Integer, simply fails the comparison and leads to the exception below
      // instead of a ClassCastException.
      case LAYOUT_ACTIVITYARTICLEDETAIL: {
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new ActivityArticleDetailBindingImpl(component, view);
        }
        // IllegalArgumentException marks a wrong tag, while a missing tag is reported earlier by
        // getDataBinder as RuntimeException. The tag is concatenated into the message, so for a
        // non-String tag its toString appears.
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANNELSELECTION: {
        if ("layout/activity_channel_selection_0".equals(tag)) {
          return new ActivityChannelSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_selection is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONSENT: {
        if ("layout/activity_consent_0".equals(tag)) {
          return new ActivityConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDAYSELECTION: {
        if ("layout/activity_day_selection_0".equals(tag)) {
          return new ActivityDaySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_selection is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      // Local ID 7; this is where the activity_main trace from the static block ends, building
      // ActivityMainBindingImpl when the tag matches.
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMORENEWS: {
        if ("layout/activity_more_news_0".equals(tag)) {
          return new ActivityMoreNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_news is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERSONALIZEADVERTISINGNOACCOUNT: {
        if ("layout/activity_personalize_advertising_no_account_0".equals(tag)) {
          return new ActivityPersonalizeAdvertisingNoAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalize_advertising_no_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTREAMINGPREFERENCES: {
        if ("layout/activity_streaming_preferences_0".equals(tag)) {
          return new ActivityStreamingPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_streaming_preferences is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTOUR: {
        if ("layout/activity_tour_0".equals(tag)) {
          return new ActivityTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRIGGERACCOUNT: {
        if ("layout/activity_trigger_account_0".equals(tag)) {
          return new ActivityTriggerAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trigger_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPDATEACCOUNT: {
        if ("layout/activity_update_account_0".equals(tag)) {
          return new ActivityUpdateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWATCHOPTIONS: {
        if ("layout/activity_watch_options_0".equals(tag)) {
          return new ActivityWatchOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_options is invalid. Received: " + tag);
      }
      // Local ID 20, the last activity layout; 19/50 = 0 keeps it in this helper.
      case LAYOUT_ACTIVITYYOUTUBEPLAYER: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          return new ActivityYoutubePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      // Local ID 21, first of the two empty-state layouts; same accept-or-throw pattern as the
      // activity cases.
      case LAYOUT_EMPTYSTATELINEARLAYOUT: {
        if ("layout/empty_state_linear_layout_0".equals(tag)) {
          return new EmptyStateLinearLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_linear_layout is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYSTATESTREAMINGLAYOUT: {
        if ("layout/empty_state_streaming_layout_0".equals(tag)) {
          return new EmptyStateStreamingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_streaming_layout is invalid. Received: " + tag);
      }
      // Local ID 23, the first fragment case; the fragment cases continue in this helper up to 50
      // and resume in internalGetViewDataBinding1 at 51.
      case LAYOUT_FRAGMENTABOUTAPP: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOOKIE: {
        if ("layout/fragment_cookie_0".equals(tag)) {
          return new FragmentCookieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cookie is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEDITNAME: {
        if ("layout/fragment_edit_name_0".equals(tag)) {
          return new FragmentEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_name is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEDITPASSWORD: {
        if ("layout/fragment_edit_password_0".equals(tag)) {
          return new FragmentEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEMAIL: {
        if ("layout/fragment_email_0".equals(tag)) {
          return new FragmentEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFILMSERIES: {
        if ("layout/fragment_film_series_0".equals(tag)) {
          return new FragmentFilmSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_film_series is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFILMSSERIESOVERVIEW: {
        if ("layout/fragment_films_series_overview_0".equals(tag)) {
          return new FragmentFilmsSeriesOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_films_series_overview is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFILMSERIECONTAINER: {
        if ("layout/fragment_filmserie_container_0".equals(tag)) {
          return new FragmentFilmserieContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filmserie_container is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFULLPAGEMESSAGE: {
        if ("layout/fragment_fullpage_message_0".equals(tag)) {
          return new FragmentFullpageMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullpage_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGENRES: {
        if ("layout/fragment_genres_0".equals(tag)) {
          return new FragmentGenresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_genres is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGIDS: {
        if ("layout/fragment_gids_0".equals(tag)) {
          return new FragmentGidsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gids is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHIGHLIGHTED: {
        if ("layout/fragment_highlighted_0".equals(tag)) {
          return new FragmentHighlightedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_highlighted is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMECONTAINER: {
        if ("layout/fragment_home_container_0".equals(tag)) {
          return new FragmentHomeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_container is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMIJNGIDS: {
        if ("layout/fragment_mijn_gids_0".equals(tag)) {
          return new FragmentMijnGidsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mijn_gids is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMIJNGIDSLOGGEDOUT: {
        if ("layout/fragment_mijn_gids_logged_out_0".equals(tag)) {
          return new FragmentMijnGidsLoggedOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mijn_gids_logged_out is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMIJNGIDSCONTAINER: {
        if ("layout/fragment_mijngids_container_0".equals(tag)) {
          return new FragmentMijngidsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mijngids_container is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMORENEWS: {
        if ("layout/fragment_more_news_0".equals(tag)) {
          return new FragmentMoreNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_news is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYACCOUNT: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new FragmentMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNAME: {
        if ("layout/fragment_name_0".equals(tag)) {
          return new FragmentNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_name is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNUSTRAKS: {
        if ("layout/fragment_nu_straks_0".equals(tag)) {
          return new FragmentNuStraksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nu_straks is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONDEMAND: {
        if ("layout/fragment_on_demand_0".equals(tag)) {
          return new FragmentOnDemandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_demand is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONDEMANDPLATFORMS: {
        if ("layout/fragment_on_demand_platforms_0".equals(tag)) {
          return new FragmentOnDemandPlatformsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_demand_platforms is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOPENMAIL: {
        if ("layout/fragment_open_mail_0".equals(tag)) {
          return new FragmentOpenMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_mail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPAGE: {
        if ("layout/fragment_page_0".equals(tag)) {
          return new FragmentPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPASSWORD: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      // Local ID 50, the last case of this helper. An ID of 51 is not listed in this switch and
      // would fall to return null, which is why getDataBinder sends 51 to
      // internalGetViewDataBinding1.
      case LAYOUT_FRAGMENTPERSONALIZEADVERTISING: {
        if ("layout/fragment_personalize_advertising_0".equals(tag)) {
          return new FragmentPersonalizeAdvertisingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personalize_advertising is invalid. Received: " + tag);
      }
    }
    // Reachable only for an internalId outside 1 to 50, which getDataBinder's bucket arithmetic
    // never passes in.
    return null;
  }

  /**
   * Handles local IDs 51 through 100 with the same accept-or-throw pattern. Cases are matched by
   * constant value, so moving a case between helpers without also changing its constant's bucket
   * would make getDataBinder return null for that layout.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local ID 51, the first of bucket 1: (51-1)/50 = 1.
      case LAYOUT_FRAGMENTPROGRAMDETAIL: {
        if ("layout/fragment_program_detail_0".equals(tag)) {
          return new FragmentProgramDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPUSHSETTINGS: {
        if ("layout/fragment_push_settings_0".equals(tag)) {
          return new FragmentPushSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHV2: {
        if ("layout/fragment_search_v2_0".equals(tag)) {
          return new FragmentSearchV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTOREOPTIONS: {
        if ("layout/fragment_store_options_0".equals(tag)) {
          return new FragmentStoreOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_options is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTOREDITEMS: {
        if ("layout/fragment_stored_items_0".equals(tag)) {
          return new FragmentStoredItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stored_items is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTREAMINGGIDS: {
        if ("layout/fragment_streaming_gids_0".equals(tag)) {
          return new FragmentStreamingGidsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streaming_gids is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTREAMINGGIDSTABLET: {
        if ("layout/fragment_streaming_gids_tablet_0".equals(tag)) {
          return new FragmentStreamingGidsTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streaming_gids_tablet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUPPLIER: {
        if ("layout/fragment_supplier_0".equals(tag)) {
          return new FragmentSupplierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTERMSSUMMARY: {
        if ("layout/fragment_terms_summary_0".equals(tag)) {
          return new FragmentTermsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_summary is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTHEMESETTINGS: {
        if ("layout/fragment_theme_settings_0".equals(tag)) {
          return new FragmentThemeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVOORJOU: {
        if ("layout/fragment_voor_jou_0".equals(tag)) {
          return new FragmentVoorJouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voor_jou is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      // Local ID 64, the last fragment case; all fragments with IDs above 50 are handled in this
      // helper.
      case LAYOUT_FRAGMENTZENDER: {
        if ("layout/fragment_zender_0".equals(tag)) {
          return new FragmentZenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zender is invalid. Received: " + tag);
      }
      // Local ID 65, the first holder layout; (65-1)/50 = 1.
      case LAYOUT_HOLDERCOLLECTIONARTICLEITEM: {
        if ("layout/holder_collection_article_item_0".equals(tag)) {
          return new HolderCollectionArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_collection_article_item is invalid. Received: " + tag);
      }
      case LAYOUT_HOLDERDELEGATECLICKABLETEXT: {
        if ("layout/holder_delegate_clickable_text_0".equals(tag)) {
          return new HolderDelegateClickableTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_delegate_clickable_text is invalid. Received: " + tag);
      }
      case LAYOUT_HOLDERDELEGATEEMPTYSTATE: {
        if ("layout/holder_delegate_empty_state_0".equals(tag)) {
          return new HolderDelegateEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_delegate_empty_state is invalid. Received: " + tag);
      }
      case LAYOUT_HOLDERDELEGATEHEADER: {
        if ("layout/holder_delegate_header_0".equals(tag)) {
          return new HolderDelegateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_delegate_header is invalid. Received: " + tag);
      }
      case LAYOUT_HOLDERDELEGATELISTITEM: {
        if ("layout/holder_delegate_list_item_0".equals(tag)) {
          return new HolderDelegateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_delegate_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_HOLDERDELEGATEPADDING: {
        if ("layout/holder_delegate_padding_0".equals(tag)) {
          return new HolderDelegatePaddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_delegate_padding is invalid. Received: " + tag);
      }
      case LAYOUT_HOLDERDELEGATESEARCHRESULT: {
        if ("layout/holder_delegate_search_result_0".equals(tag)) {
          return new HolderDelegateSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_delegate_search_result is invalid. Received: " + tag);
      }
      // Local ID 72, the first item layout; item cases continue here up to 100 and resume in
      // internalGetViewDataBinding2 at 101.
      case LAYOUT_ITEMAD: {
        if ("layout/item_ad_0".equals(tag)) {
          return new ItemAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMARTICLEHOME: {
        if ("layout/item_article_home_0".equals(tag)) {
          return new ItemArticleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_home is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAUTOCAROUSSEL: {
        if ("layout/item_auto_caroussel_0".equals(tag)) {
          return new ItemAutoCarousselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_caroussel is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHANNEL: {
        if ("layout/item_channel_0".equals(tag)) {
          return new ItemChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHANNELLOGO: {
        if ("layout/item_channel_logo_0".equals(tag)) {
          return new ItemChannelLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_logo is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHANNELPREFS: {
        if ("layout/item_channel_prefs_0".equals(tag)) {
          return new ItemChannelPrefsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_prefs is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHANNELSELECTION: {
        if ("layout/item_channel_selection_0".equals(tag)) {
          return new ItemChannelSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_selection is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOLLECTIONHOME: {
        if ("layout/item_collection_home_0".equals(tag)) {
          return new ItemCollectionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_home is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDAY: {
        if ("layout/item_day_0".equals(tag)) {
          return new ItemDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDETAILABOUT: {
        if ("layout/item_detail_about_0".equals(tag)) {
          return new ItemDetailAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_about is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDETAILABOUTOLD: {
        if ("layout/item_detail_about_old_0".equals(tag)) {
          return new ItemDetailAboutOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_about_old is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDETAILCAROUSSEL: {
        if ("layout/item_detail_caroussel_0".equals(tag)) {
          return new ItemDetailCarousselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_caroussel is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDETAILCAROUSSELCOLUMNS: {
        if ("layout/item_detail_caroussel_columns_0".equals(tag)) {
          return new ItemDetailCarousselColumnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_caroussel_columns is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDETAILCONTENTINTERACTION: {
        if ("layout/item_detail_content_interaction_0".equals(tag)) {
          return new ItemDetailContentInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_content_interaction is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDETAILONDEMAND: {
        if ("layout/item_detail_ondemand_0".equals(tag)) {
          return new ItemDetailOndemandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_ondemand is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDETAILRELATED: {
        if ("layout/item_detail_related_0".equals(tag)) {
          return new ItemDetailRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_related is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDETAILVIEWERSALSOWATCH: {
        if ("layout/item_detail_viewers_also_watch_0".equals(tag)) {
          return new ItemDetailViewersAlsoWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_viewers_also_watch is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDETAILVIEWERSALSOWATCHITEM: {
        if ("layout/item_detail_viewers_also_watch_item_0".equals(tag)) {
          return new ItemDetailViewersAlsoWatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_viewers_also_watch_item is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDIVIDERVERTICAL: {
        if ("layout/item_divider_vertical_0".equals(tag)) {
          return new ItemDividerVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider_vertical is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGENRE: {
        if ("layout/item_genre_0".equals(tag)) {
          return new ItemGenreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_genre is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGENRERECYCLER: {
        if ("layout/item_genre_recycler_0".equals(tag)) {
          return new ItemGenreRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_genre_recycler is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGENRESELECTION: {
        if ("layout/item_genre_selection_0".equals(tag)) {
          return new ItemGenreSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_genre_selection is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHEADER: {
        if ("layout/item_header_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHEADERIMAGE: {
        if ("layout/item_header_image_0".equals(tag)) {
          return new ItemHeaderImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_image is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEDIVIDER: {
        if ("layout/item_home_divider_0".equals(tag)) {
          return new ItemHomeDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_divider is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHTMLCOLLECTION: {
        if ("layout/item_html_collection_0".equals(tag)) {
          return new ItemHtmlCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_html_collection is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLINEARHOME: {
        if ("layout/item_linear_home_0".equals(tag)) {
          return new ItemLinearHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_linear_home is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLINEARITEM: {
        if ("layout/item_linear_item_0".equals(tag)) {
          return new ItemLinearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_linear_item is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLINEARTITLE: {
        if ("layout/item_linear_title_0".equals(tag)) {
          return new ItemLinearTitleBindingImpl(component, view);
        }
        // Local ID 100, the last case of this helper; 99/50 = 1.
        throw new IllegalArgumentException("The tag for item_linear_title is invalid. Received: " + tag);
      }
    }
    // Reachable only for an internalId outside 51 to 100, which getDataBinder never passes in.
    return null;
  }

  /**
   * Handles local IDs 101 through 144, 44 cases, fewer than the 50 in each of the other helpers.
   * The same rule holds: a matching tag builds the binding, any other tag throws.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local ID 101, the first of bucket 2: (101-1)/50 = 2.
      case LAYOUT_ITEMLISTCOLLECTION: {
        if ("layout/item_list_collection_0".equals(tag)) {
          return new ItemListCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_collection is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTHOME: {
        if ("layout/item_list_home_0".equals(tag)) {
          return new ItemListHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_home is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMAINLISTCOLLECTION: {
        if ("layout/item_main_list_collection_0".equals(tag)) {
          return new ItemMainListCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_list_collection is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOGENRE: {
        if ("layout/item_no_genre_0".equals(tag)) {
          return new ItemNoGenreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_genre is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNUSTRAKS: {
        if ("layout/item_nustraks_0".equals(tag)) {
          return new ItemNustraksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nustraks is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPADDER: {
        if ("layout/item_padder_0".equals(tag)) {
          return new ItemPadderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_padder is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROGRAM: {
        if ("layout/item_program_0".equals(tag)) {
          return new ItemProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHPOPULARTERM: {
        if ("layout/item_search_popular_term_0".equals(tag)) {
          return new ItemSearchPopularTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_popular_term is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHRECENT: {
        if ("layout/item_search_recent_0".equals(tag)) {
          return new ItemSearchRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_recent is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHSUGGESTED: {
        if ("layout/item_search_suggested_0".equals(tag)) {
          return new ItemSearchSuggestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggested is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTREAMINGHOME: {
        if ("layout/item_streaming_home_0".equals(tag)) {
          return new ItemStreamingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_streaming_home is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTREAMINGITEM: {
        if ("layout/item_streaming_item_0".equals(tag)) {
          return new ItemStreamingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_streaming_item is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTREAMINGOPTIONS: {
        if ("layout/item_streaming_options_0".equals(tag)) {
          return new ItemStreamingOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_streaming_options is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTREAMINGTITLE: {
        if ("layout/item_streaming_title_0".equals(tag)) {
          return new ItemStreamingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_streaming_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSUPPLIERSELECTION: {
        if ("layout/item_supplier_selection_0".equals(tag)) {
          return new ItemSupplierSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supplier_selection is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTIMELINE: {
        if ("layout/item_timeline_0".equals(tag)) {
          return new ItemTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTIPCAROUSSEL: {
        if ("layout/item_tip_caroussel_0".equals(tag)) {
          return new ItemTipCarousselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_caroussel is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTIPLIST: {
        if ("layout/item_tip_list_0".equals(tag)) {
          return new ItemTipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVOORJOUCAROUSSEL: {
        if ("layout/item_voorjou_caroussel_0".equals(tag)) {
          return new ItemVoorjouCarousselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voorjou_caroussel is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWATCHOPTIONSHEADER: {
        if ("layout/item_watch_options_header_0".equals(tag)) {
          return new ItemWatchOptionsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_options_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWATCHOPTIONSMORE: {
        if ("layout/item_watch_options_more_0".equals(tag)) {
          return new ItemWatchOptionsMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_options_more is invalid. Received: " + tag);
      }
      // Local ID 124; 123/50 = 2.
      case LAYOUT_KWITEM: {
        if ("layout/kw_item_0".equals(tag)) {
          return new KwItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kw_item is invalid. Received: " + tag);
      }
      // Local ID 125, the first of the cases whose resource names begin with layout_.
      case LAYOUT_LAYOUTARTICLEITEM: {
        if ("layout/layout_article_item_0".equals(tag)) {
          return new LayoutArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTAUTOCAROUSSEL: {
        if ("layout/layout_auto_caroussel_0".equals(tag)) {
          return new LayoutAutoCarousselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_caroussel is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHANNELITEM: {
        if ("layout/layout_channel_item_0".equals(tag)) {
          return new LayoutChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channel_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDIVIDER: {
        if ("layout/layout_divider_0".equals(tag)) {
          return new LayoutDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_divider is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTGENREPROGRAM: {
        if ("layout/layout_genre_program_0".equals(tag)) {
          return new LayoutGenreProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_genre_program is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTONDEMANDITEM: {
        if ("layout/layout_on_demand_item_0".equals(tag)) {
          return new LayoutOnDemandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_demand_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPROGRAMDETAILITEM: {
        if ("layout/layout_program_detail_item_0".equals(tag)) {
          return new LayoutProgramDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_program_detail_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPROGRAMITEM: {
        if ("layout/layout_program_item_0".equals(tag)) {
          return new LayoutProgramItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_program_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTRELATEDITEM: {
        if ("layout/layout_related_item_0".equals(tag)) {
          return new LayoutRelatedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_related_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSINGLEGENRE: {
        if ("layout/layout_single_genre_0".equals(tag)) {
          return new LayoutSingleGenreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_genre is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSTOREDITEM: {
        if ("layout/layout_stored_item_0".equals(tag)) {
          return new LayoutStoredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stored_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTIP: {
        if ("layout/layout_tip_0".equals(tag)) {
          return new LayoutTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tip is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTIPCAROUSSEL: {
        if ("layout/layout_tip_caroussel_0".equals(tag)) {
          return new LayoutTipCarousselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tip_caroussel is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTIPLISTITEM: {
        if ("layout/layout_tip_list_item_0".equals(tag)) {
          return new LayoutTipListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tip_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTOURITEM: {
        if ("layout/layout_tour_item_0".equals(tag)) {
          return new LayoutTourItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tour_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTOURTEXTITEM: {
        if ("layout/layout_tour_text_item_0".equals(tag)) {
          return new LayoutTourTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tour_text_item is invalid. Received: " + tag);
      }
      // Local ID 141. The link between this case and its resource is the constant shared with the
      // static block, so a rename must update the put, this label, the tag literal and the
      // matching InnerLayoutIdLookup key together.
      case LAYOUT_LAYOUTTVGIDSRATING: {
        if ("layout/layout_ellano_rating_0".equals(tag)) {
          return new LayoutEllanoRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ellano_rating is invalid. Received: " + tag);
      }
      // Local ID 142, the first of the three snackbar cases.
      case LAYOUT_SNACKBARREMINDER: {
        if ("layout/snackbar_reminder_0".equals(tag)) {
          return new SnackbarReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_reminder is invalid. Received: " + tag);
      }
      case LAYOUT_SNACKBARSAVED: {
        if ("layout/snackbar_saved_0".equals(tag)) {
          return new SnackbarSavedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_saved is invalid. Received: " + tag);
      }
      // Local ID 144, the highest in the mapper: (144-1)/50 = 2.
      case LAYOUT_SNACKBARSHARE: {
        if ("layout/snackbar_share_0".equals(tag)) {
          return new SnackbarShareBindingImpl(component, view);
        }
        // As in every case, the message names the layout resource, not the binding class, and
        // includes whatever tag was found.
        throw new IllegalArgumentException("The tag for snackbar_share is invalid. Received: " + tag);
      }
    }
    // Reachable only for an internalId outside 101 to 144, which getDataBinder never passes in.
    return null;
  }

  /**
   * Holder class for binding variable names. As a separate nested class, its table is built the
   * first time convertBrIdToString reads sKeys, not when the outer mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 equals the exact number of entries, keyed by the consecutive ints 0 to 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Index 0 maps to "_all", the name data binding uses for a change notification that covers
      // every property.
      sKeys.put(0, "_all");
      // The remaining names appear in alphabetical order with indexes 1 to 8; the lookup relies
      // only on each index being unique, not on that order.
      sKeys.put(1, "active");
      sKeys.put(2, "callback");
      sKeys.put(3, "interactionListener");
      sKeys.put(4, "listener");
      // Example: convertBrIdToString(5) returns "model".
      sKeys.put(5, "model");
      sKeys.put(6, "selected");
      sKeys.put(7, "uiCallback");
      // 8 is the highest index listed, so convertBrIdToString(9) returns null.
      sKeys.put(8, "viewData");
    }
  }

  /**
   * Reverse table for getLayoutId. Each key must equal, character for character, the tag literal
   * of the matching case in the helper methods; if one changes without the other, getLayoutId
   * returns 0 for a tag the helper accepts, or finds an ID whose helper rejects that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(144) rounds its table up to 256 buckets, with a resize threshold of 192 at the
     * default 0.75 load factor, so the 144 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(144);

    static {
      // Runs once on first access to this class. Put order does not matter to a HashMap, but a
      // duplicate key would replace the earlier value.
      sKeys.put("layout/activity_article_detail_0", nl.ellano.tvgidsnl.R.layout.activity_article_detail);
      sKeys.put("layout/activity_channel_selection_0", nl.ellano.tvgidsnl.R.layout.activity_channel_selection);
      sKeys.put("layout/activity_collection_0", nl.ellano.tvgidsnl.R.layout.activity_collection);
      sKeys.put("layout/activity_consent_0", nl.ellano.tvgidsnl.R.layout.activity_consent);
      sKeys.put("layout/activity_day_selection_0", nl.ellano.tvgidsnl.R.layout.activity_day_selection);
      sKeys.put("layout/activity_list_0", nl.ellano.tvgidsnl.R.layout.activity_list);
      // Example: "layout/activity_main_0" maps to R.layout.activity_main, the same resource
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 7, so getLayoutId followed by getDataBinder leads to
      // ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", nl.ellano.tvgidsnl.R.layout.activity_main);
      sKeys.put("layout/activity_more_news_0", nl.ellano.tvgidsnl.R.layout.activity_more_news);
      sKeys.put("layout/activity_onboarding_0", nl.ellano.tvgidsnl.R.layout.activity_onboarding);
      sKeys.put("layout/activity_personalize_advertising_no_account_0", nl.ellano.tvgidsnl.R.layout.activity_personalize_advertising_no_account);
      sKeys.put("layout/activity_search_0", nl.ellano.tvgidsnl.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", nl.ellano.tvgidsnl.R.layout.activity_splash);
      sKeys.put("layout/activity_streaming_preferences_0", nl.ellano.tvgidsnl.R.layout.activity_streaming_preferences);
      sKeys.put("layout/activity_terms_0", nl.ellano.tvgidsnl.R.layout.activity_terms);
      sKeys.put("layout/activity_test_0", nl.ellano.tvgidsnl.R.layout.activity_test);
      sKeys.put("layout/activity_tour_0", nl.ellano.tvgidsnl.R.layout.activity_tour);
      sKeys.put("layout/activity_trigger_account_0", nl.ellano.tvgidsnl.R.layout.activity_trigger_account);
      sKeys.put("layout/activity_update_account_0", nl.ellano.tvgidsnl.R.layout.activity_update_account);
      sKeys.put("layout/activity_watch_options_0", nl.ellano.tvgidsnl.R.layout.activity_watch_options);
      sKeys.put("layout/activity_youtube_player_0", nl.ellano.tvgidsnl.R.layout.activity_youtube_player);
      sKeys.put("layout/empty_state_linear_layout_0", nl.ellano.tvgidsnl.R.layout.empty_state_linear_layout);
      sKeys.put("layout/empty_state_streaming_layout_0", nl.ellano.tvgidsnl.R.layout.empty_state_streaming_layout);
      sKeys.put("layout/fragment_about_app_0", nl.ellano.tvgidsnl.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_cookie_0", nl.ellano.tvgidsnl.R.layout.fragment_cookie);
      sKeys.put("layout/fragment_delete_account_0", nl.ellano.tvgidsnl.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_edit_name_0", nl.ellano.tvgidsnl.R.layout.fragment_edit_name);
      sKeys.put("layout/fragment_edit_password_0", nl.ellano.tvgidsnl.R.layout.fragment_edit_password);
      sKeys.put("layout/fragment_email_0", nl.ellano.tvgidsnl.R.layout.fragment_email);
      sKeys.put("layout/fragment_film_series_0", nl.ellano.tvgidsnl.R.layout.fragment_film_series);
      sKeys.put("layout/fragment_films_series_overview_0", nl.ellano.tvgidsnl.R.layout.fragment_films_series_overview);
      sKeys.put("layout/fragment_filmserie_container_0", nl.ellano.tvgidsnl.R.layout.fragment_filmserie_container);
      sKeys.put("layout/fragment_fullpage_message_0", nl.ellano.tvgidsnl.R.layout.fragment_fullpage_message);
      sKeys.put("layout/fragment_genres_0", nl.ellano.tvgidsnl.R.layout.fragment_genres);
      sKeys.put("layout/fragment_gids_0", nl.ellano.tvgidsnl.R.layout.fragment_gids);
      sKeys.put("layout/fragment_highlighted_0", nl.ellano.tvgidsnl.R.layout.fragment_highlighted);
      sKeys.put("layout/fragment_home_0", nl.ellano.tvgidsnl.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_container_0", nl.ellano.tvgidsnl.R.layout.fragment_home_container);
      sKeys.put("layout/fragment_mijn_gids_0", nl.ellano.tvgidsnl.R.layout.fragment_mijn_gids);
      sKeys.put("layout/fragment_mijn_gids_logged_out_0", nl.ellano.tvgidsnl.R.layout.fragment_mijn_gids_logged_out);
      sKeys.put("layout/fragment_mijngids_container_0", nl.ellano.tvgidsnl.R.layout.fragment_mijngids_container);
      sKeys.put("layout/fragment_more_news_0", nl.ellano.tvgidsnl.R.layout.fragment_more_news);
      sKeys.put("layout/fragment_my_account_0", nl.ellano.tvgidsnl.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_name_0", nl.ellano.tvgidsnl.R.layout.fragment_name);
      sKeys.put("layout/fragment_nu_straks_0", nl.ellano.tvgidsnl.R.layout.fragment_nu_straks);
      sKeys.put("layout/fragment_on_demand_0", nl.ellano.tvgidsnl.R.layout.fragment_on_demand);
      sKeys.put("layout/fragment_on_demand_platforms_0", nl.ellano.tvgidsnl.R.layout.fragment_on_demand_platforms);
      sKeys.put("layout/fragment_open_mail_0", nl.ellano.tvgidsnl.R.layout.fragment_open_mail);
      sKeys.put("layout/fragment_page_0", nl.ellano.tvgidsnl.R.layout.fragment_page);
      sKeys.put("layout/fragment_password_0", nl.ellano.tvgidsnl.R.layout.fragment_password);
      sKeys.put("layout/fragment_personalize_advertising_0", nl.ellano.tvgidsnl.R.layout.fragment_personalize_advertising);
      sKeys.put("layout/fragment_program_detail_0", nl.ellano.tvgidsnl.R.layout.fragment_program_detail);
      sKeys.put("layout/fragment_push_settings_0", nl.ellano.tvgidsnl.R.layout.fragment_push_settings);
      sKeys.put("layout/fragment_search_v2_0", nl.ellano.tvgidsnl.R.layout.fragment_search_v2);
      sKeys.put("layout/fragment_settings_0", nl.ellano.tvgidsnl.R.layout.fragment_settings);
      sKeys.put("layout/fragment_store_options_0", nl.ellano.tvgidsnl.R.layout.fragment_store_options);
      sKeys.put("layout/fragment_stored_items_0", nl.ellano.tvgidsnl.R.layout.fragment_stored_items);
      sKeys.put("layout/fragment_streaming_gids_0", nl.ellano.tvgidsnl.R.layout.fragment_streaming_gids);
      sKeys.put("layout/fragment_streaming_gids_tablet_0", nl.ellano.tvgidsnl.R.layout.fragment_streaming_gids_tablet);
      sKeys.put("layout/fragment_supplier_0", nl.ellano.tvgidsnl.R.layout.fragment_supplier);
      sKeys.put("layout/fragment_terms_summary_0", nl.ellano.tvgidsnl.R.layout.fragment_terms_summary);
      sKeys.put("layout/fragment_theme_settings_0", nl.ellano.tvgidsnl.R.layout.fragment_theme_settings);
      sKeys.put("layout/fragment_voor_jou_0", nl.ellano.tvgidsnl.R.layout.fragment_voor_jou);
      sKeys.put("layout/fragment_welcome_0", nl.ellano.tvgidsnl.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_zender_0", nl.ellano.tvgidsnl.R.layout.fragment_zender);
      sKeys.put("layout/holder_collection_article_item_0", nl.ellano.tvgidsnl.R.layout.holder_collection_article_item);
      sKeys.put("layout/holder_delegate_clickable_text_0", nl.ellano.tvgidsnl.R.layout.holder_delegate_clickable_text);
      sKeys.put("layout/holder_delegate_empty_state_0", nl.ellano.tvgidsnl.R.layout.holder_delegate_empty_state);
      sKeys.put("layout/holder_delegate_header_0", nl.ellano.tvgidsnl.R.layout.holder_delegate_header);
      sKeys.put("layout/holder_delegate_list_item_0", nl.ellano.tvgidsnl.R.layout.holder_delegate_list_item);
      sKeys.put("layout/holder_delegate_padding_0", nl.ellano.tvgidsnl.R.layout.holder_delegate_padding);
      sKeys.put("layout/holder_delegate_search_result_0", nl.ellano.tvgidsnl.R.layout.holder_delegate_search_result);
      sKeys.put("layout/item_ad_0", nl.ellano.tvgidsnl.R.layout.item_ad);
      sKeys.put("layout/item_article_home_0", nl.ellano.tvgidsnl.R.layout.item_article_home);
      sKeys.put("layout/item_auto_caroussel_0", nl.ellano.tvgidsnl.R.layout.item_auto_caroussel);
      sKeys.put("layout/item_channel_0", nl.ellano.tvgidsnl.R.layout.item_channel);
      sKeys.put("layout/item_channel_logo_0", nl.ellano.tvgidsnl.R.layout.item_channel_logo);
      sKeys.put("layout/item_channel_prefs_0", nl.ellano.tvgidsnl.R.layout.item_channel_prefs);
      sKeys.put("layout/item_channel_selection_0", nl.ellano.tvgidsnl.R.layout.item_channel_selection);
      sKeys.put("layout/item_collection_home_0", nl.ellano.tvgidsnl.R.layout.item_collection_home);
      sKeys.put("layout/item_day_0", nl.ellano.tvgidsnl.R.layout.item_day);
      sKeys.put("layout/item_detail_about_0", nl.ellano.tvgidsnl.R.layout.item_detail_about);
      sKeys.put("layout/item_detail_about_old_0", nl.ellano.tvgidsnl.R.layout.item_detail_about_old);
      sKeys.put("layout/item_detail_caroussel_0", nl.ellano.tvgidsnl.R.layout.item_detail_caroussel);
      sKeys.put("layout/item_detail_caroussel_columns_0", nl.ellano.tvgidsnl.R.layout.item_detail_caroussel_columns);
      sKeys.put("layout/item_detail_content_interaction_0", nl.ellano.tvgidsnl.R.layout.item_detail_content_interaction);
      sKeys.put("layout/item_detail_ondemand_0", nl.ellano.tvgidsnl.R.layout.item_detail_ondemand);
      sKeys.put("layout/item_detail_related_0", nl.ellano.tvgidsnl.R.layout.item_detail_related);
      sKeys.put("layout/item_detail_viewers_also_watch_0", nl.ellano.tvgidsnl.R.layout.item_detail_viewers_also_watch);
      sKeys.put("layout/item_detail_viewers_also_watch_item_0", nl.ellano.tvgidsnl.R.layout.item_detail_viewers_also_watch_item);
      sKeys.put("layout/item_divider_vertical_0", nl.ellano.tvgidsnl.R.layout.item_divider_vertical);
      sKeys.put("layout/item_genre_0", nl.ellano.tvgidsnl.R.layout.item_genre);
      sKeys.put("layout/item_genre_recycler_0", nl.ellano.tvgidsnl.R.layout.item_genre_recycler);
      sKeys.put("layout/item_genre_selection_0", nl.ellano.tvgidsnl.R.layout.item_genre_selection);
      sKeys.put("layout/item_header_0", nl.ellano.tvgidsnl.R.layout.item_header);
      sKeys.put("layout/item_header_image_0", nl.ellano.tvgidsnl.R.layout.item_header_image);
      sKeys.put("layout/item_home_divider_0", nl.ellano.tvgidsnl.R.layout.item_home_divider);
      sKeys.put("layout/item_html_collection_0", nl.ellano.tvgidsnl.R.layout.item_html_collection);
      sKeys.put("layout/item_linear_home_0", nl.ellano.tvgidsnl.R.layout.item_linear_home);
      sKeys.put("layout/item_linear_item_0", nl.ellano.tvgidsnl.R.layout.item_linear_item);
      sKeys.put("layout/item_linear_title_0", nl.ellano.tvgidsnl.R.layout.item_linear_title);
      sKeys.put("layout/item_list_collection_0", nl.ellano.tvgidsnl.R.layout.item_list_collection);
      sKeys.put("layout/item_list_home_0", nl.ellano.tvgidsnl.R.layout.item_list_home);
      sKeys.put("layout/item_main_list_collection_0", nl.ellano.tvgidsnl.R.layout.item_main_list_collection);
      sKeys.put("layout/item_no_genre_0", nl.ellano.tvgidsnl.R.layout.item_no_genre);
      sKeys.put("layout/item_nustraks_0", nl.ellano.tvgidsnl.R.layout.item_nustraks);
      sKeys.put("layout/item_padder_0", nl.ellano.tvgidsnl.R.layout.item_padder);
      sKeys.put("layout/item_program_0", nl.ellano.tvgidsnl.R.layout.item_program);
      sKeys.put("layout/item_search_popular_term_0", nl.ellano.tvgidsnl.R.layout.item_search_popular_term);
      sKeys.put("layout/item_search_recent_0", nl.ellano.tvgidsnl.R.layout.item_search_recent);
      sKeys.put("layout/item_search_suggested_0", nl.ellano.tvgidsnl.R.layout.item_search_suggested);
      sKeys.put("layout/item_settings_0", nl.ellano.tvgidsnl.R.layout.item_settings);
      sKeys.put("layout/item_streaming_home_0", nl.ellano.tvgidsnl.R.layout.item_streaming_home);
      sKeys.put("layout/item_streaming_item_0", nl.ellano.tvgidsnl.R.layout.item_streaming_item);
      sKeys.put("layout/item_streaming_options_0", nl.ellano.tvgidsnl.R.layout.item_streaming_options);
      sKeys.put("layout/item_streaming_title_0", nl.ellano.tvgidsnl.R.layout.item_streaming_title);
      sKeys.put("layout/item_supplier_selection_0", nl.ellano.tvgidsnl.R.layout.item_supplier_selection);
      sKeys.put("layout/item_text_0", nl.ellano.tvgidsnl.R.layout.item_text);
      sKeys.put("layout/item_timeline_0", nl.ellano.tvgidsnl.R.layout.item_timeline);
      sKeys.put("layout/item_tip_caroussel_0", nl.ellano.tvgidsnl.R.layout.item_tip_caroussel);
      sKeys.put("layout/item_tip_list_0", nl.ellano.tvgidsnl.R.layout.item_tip_list);
      sKeys.put("layout/item_voorjou_caroussel_0", nl.ellano.tvgidsnl.R.layout.item_voorjou_caroussel);
      sKeys.put("layout/item_watch_options_header_0", nl.ellano.tvgidsnl.R.layout.item_watch_options_header);
      sKeys.put("layout/item_watch_options_more_0", nl.ellano.tvgidsnl.R.layout.item_watch_options_more);
      sKeys.put("layout/kw_item_0", nl.ellano.tvgidsnl.R.layout.kw_item);
      sKeys.put("layout/layout_article_item_0", nl.ellano.tvgidsnl.R.layout.layout_article_item);
      sKeys.put("layout/layout_auto_caroussel_0", nl.ellano.tvgidsnl.R.layout.layout_auto_caroussel);
      sKeys.put("layout/layout_channel_item_0", nl.ellano.tvgidsnl.R.layout.layout_channel_item);
      sKeys.put("layout/layout_divider_0", nl.ellano.tvgidsnl.R.layout.layout_divider);
      sKeys.put("layout/layout_genre_program_0", nl.ellano.tvgidsnl.R.layout.layout_genre_program);
      sKeys.put("layout/layout_on_demand_item_0", nl.ellano.tvgidsnl.R.layout.layout_on_demand_item);
      sKeys.put("layout/layout_program_detail_item_0", nl.ellano.tvgidsnl.R.layout.layout_program_detail_item);
      sKeys.put("layout/layout_program_item_0", nl.ellano.tvgidsnl.R.layout.layout_program_item);
      sKeys.put("layout/layout_related_item_0", nl.ellano.tvgidsnl.R.layout.layout_related_item);
      sKeys.put("layout/layout_single_genre_0", nl.ellano.tvgidsnl.R.layout.layout_single_genre);
      sKeys.put("layout/layout_stored_item_0", nl.ellano.tvgidsnl.R.layout.layout_stored_item);
      sKeys.put("layout/layout_tip_0", nl.ellano.tvgidsnl.R.layout.layout_tip);
      sKeys.put("layout/layout_tip_caroussel_0", nl.ellano.tvgidsnl.R.layout.layout_tip_caroussel);
      sKeys.put("layout/layout_tip_list_item_0", nl.ellano.tvgidsnl.R.layout.layout_tip_list_item);
      sKeys.put("layout/layout_tour_item_0", nl.ellano.tvgidsnl.R.layout.layout_tour_item);
      sKeys.put("layout/layout_tour_text_item_0", nl.ellano.tvgidsnl.R.layout.layout_tour_text_item);
      // Key for the rating layout; it must stay identical to the tag literal in its case in
      // internalGetViewDataBinding2.
      sKeys.put("layout/layout_ellano_rating_0", nl.ellano.tvgidsnl.R.layout.layout_ellano_rating);
      sKeys.put("layout/snackbar_reminder_0", nl.ellano.tvgidsnl.R.layout.snackbar_reminder);
      sKeys.put("layout/snackbar_saved_0", nl.ellano.tvgidsnl.R.layout.snackbar_saved);
      // Last entry; the 144 keys give one tag per layout registered in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/snackbar_share_0", nl.ellano.tvgidsnl.R.layout.snackbar_share);
    }
  }
}
