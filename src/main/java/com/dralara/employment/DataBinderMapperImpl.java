/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views, and
 * maps view tag strings back to layout ids. An R.layout id is first turned into a dense local
 * number from 1 to 166 through a SparseIntArray filled when the class is initialised. A switch on
 * that number then checks the root view's tag against the one string expected for that layout and
 * constructs the matching binding. The reverse path, from tag to layout id, uses a HashMap in a
 * nested class that is built on first use. Unknown layouts yield null or 0, and
 * collectDependencies supplies two more mappers, one from the data-binding base adapters package
 * and one from the Epoxy library.
 */
package com.dralara.employment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.WalkThroughBinding;
import app.databinding.ErrorWebBinding;
import app.databinding.ProgressButtonBinding;
import app.databinding.JobDetailFragmentBinding;
import app.databinding.JobDetailCellBinding;
import app.databinding.JobDetailSpotLightBinding;
import app.databinding.TitleTextBinding;
import app.databinding.DesiredListItemBinding;
import app.databinding.ContributionItemBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.StatusContentBinding;
import app.databinding.JobDetailCellBinding2;
import app.databinding.WalkThroughMemberRegisterBinding2;
import app.databinding.BooleanVisibilityBinding;
import app.databinding.JobDetailSectionBinding;
import app.databinding.JobDetailTitleBinding;
import app.databinding.JobDetailEntryBinding2;
import app.databinding.SingleTextBinding2;
import app.databinding.ListScreenBinding;
import app.databinding.EducationalStatusBinding2;
import app.databinding.TextItemBinding;
import app.databinding.CompanyDetailBinding2;
import app.databinding.InterestedTabBinding;
import app.databinding.JobDetailCellBinding4;
import app.databinding.WalkThroughBinding3;
import app.databinding.ConstraintVisibilityBinding;
import app.databinding.EpoxyListBinding;
import app.databinding.JobDetailEntryBinding4;
import app.databinding.JobDetailTopButtonBinding2;
import app.databinding.EmploymentStatusBinding;
import app.databinding.DesiredGridItemBinding;
import app.databinding.SectionTitleBinding;
import app.databinding.JobListBinding;
import app.databinding.JobDetailTitleBinding2;
import app.databinding.LoadingCellBinding;
import app.databinding.WalkThroughBinding5;
import app.databinding.JobDetailTextBinding;
import app.databinding.JobDetailVisibilityBinding;
import app.databinding.EngageBottomBinding;
import app.databinding.DesiredConditionItemBinding;
import app.databinding.LoadingIndicatorBinding;
import app.databinding.JobListItemBinding2;
import app.databinding.JobDetailFragmentBinding2;
import app.databinding.SimpleRelativeLayoutBinding;
import app.databinding.RecyclerViewBinding2;
import app.databinding.JobDetailCellItemBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.WalkThroughBinding7;
import app.databinding.JobDetailCellFrameBinding;
import app.databinding.JobDetailInterviewItemBinding;
import app.databinding.JobDetailCellItemBinding3;
import app.databinding.DesiredConditionGridBinding2;
import app.databinding.SingleImageBinding;
import app.databinding.CompanyDetailBinding4;
import app.databinding.JobListNewArrivalBinding2;
import app.databinding.RecommendTagBindingImpl;
import app.databinding.ErrorStateBindingImpl;
import app.databinding.JobDetailTitleBindingImpl;
import app.databinding.NewArrivalCategoryItemBinding;
import app.databinding.SpotLightItemBinding2;
import app.databinding.WalkThroughBinding9;
import app.databinding.JobDetailFrameBinding;
import app.databinding.JobDetailTitleBinding3;
import app.databinding.JobDetailConstraintBinding;
import app.databinding.DesiredConditionBinding2;
import app.databinding.SpecialFeatureBinding;
import app.databinding.CompanyDetailBinding6;
import app.databinding.JobListNormalBinding;
import app.databinding.ListItemBinding;
import app.databinding.JobDetailCellBinding13;
import app.databinding.NewArrivalCompanyItemBinding;
import app.databinding.WalkThroughBinding11;
import app.databinding.BannerItemBinding;
import app.databinding.PairTextBinding;
import app.databinding.JobDetailFrameBinding2;
import app.databinding.JobDetailCellBinding15;
import app.databinding.RelativeLayoutBinding2;
import app.databinding.DesiredConditionBinding4;
import app.databinding.ImageOnlyBinding;
import app.databinding.ProgressBarBinding3;
import app.databinding.JobListSpecialBinding2;
import app.databinding.HomeCategoryNewArrivalBinding;
import app.databinding.NewArrivalFooterBinding2;
import app.databinding.WalkThroughBinding12;
import app.databinding.EpoxyListBinding2;
import app.databinding.JobDetailCellBinding17;
import app.databinding.JobDetailVisibilityBinding2;
import app.databinding.JobDetailSimpleBinding;
import app.databinding.ThumbnailButtonBinding;
import app.databinding.SalaryBinding2;
import app.databinding.SpotLightItemBinding3;
import app.databinding.InterestedLoginBinding;
import app.databinding.SwipeRefreshListBinding;
import app.databinding.SimpleTextRowBinding;
import app.databinding.JobDetailCellViewBinding;
import app.databinding.WalkThroughBinding13;
import app.databinding.EpoxyListBinding4;
import app.databinding.JobDetailApplicationStepBindingImpl;
import app.databinding.JobDetailCellTextBindingImpl;
import app.databinding.JobDetailStaffCommentBindingImpl;
import app.databinding.DesiredConditionSelectBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.IncludedLinearLayoutBinding;
import app.databinding.LinearTextBinding;
import app.databinding.JobDetailCellIndexBinding;
import app.databinding.WalkThroughFooterBinding;
import app.databinding.LoadingStatusBinding;
import app.databinding.WalkThroughBinding15;
import app.databinding.JobListBindingImpl;
import app.databinding.JobDetailCellLabelBindingImpl;
import app.databinding.JobDetailTopTitleBindingImpl;
import app.databinding.OpacityButtonBindingImpl;
import app.databinding.CategoryItemBinding;
import app.databinding.MultiLanguageTextBinding;
import app.databinding.CategoriesFragmentBinding;
import app.databinding.ImageDetailBinding;
import app.databinding.JobDetailCellBinding21;
import app.databinding.JobDetailCellBindingImpl;
import app.databinding.EpoxyListLayoutBindingImpl;
import app.databinding.WalkThroughMemberRegisterBinding4;
import app.databinding.ViewDesiredExpandableGridBinding;
import app.databinding.ViewJobDetailReportMovieBinding;
import app.databinding.ViewJobDetailWorklistRecommendContentBinding;
import app.databinding.ViewWalkThroughHeaderBinding;
import app.databinding.DesiredConditionBinding5;
import app.databinding.ContributionTagsBinding;
import app.databinding.ApiStatusListBinding;
import app.databinding.ClickableLayoutBinding;
import app.databinding.JobDetailEngageBinding2;
import app.databinding.JobDetailCellBindingImpl2;
import app.databinding.ProgressBindingImpl;
import app.databinding.ErrorProgressRefreshBindingImpl;
import app.databinding.WalkThroughBindingImpl2;
import app.databinding.EditTextBindingImpl;
import app.databinding.JobDetailIconBinding;
import app.databinding.MaterialCardBinding;
import app.databinding.WalkThroughValidationBinding;
import app.databinding.DesiredConditionBinding6;
import app.databinding.JobListContributionItemBinding;
import app.databinding.ApiStatusListBinding2;
import app.databinding.JobDetailUrlBinding;
import app.databinding.JobDetailTitleBinding4;
import app.databinding.ButtonPanelBinding;
import app.databinding.ScrollDetailBinding;
import app.databinding.WalkThroughBinding19;
import app.databinding.ClickableListBinding;
import app.databinding.JobDetailCellBinding25;
import app.databinding.JobListItemBinding3;
import app.databinding.EmploymentTypeBinding;
import app.databinding.JobListContributionItemBinding2;
import app.databinding.EpoxyListLoadingBinding;
import app.databinding.JobDetailCellBinding26;

/**
 * Every layout handled here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder whose tag string is checked
 * with equals, and an entry in InnerLayoutIdLookup.sKeys keyed by that same tag string. Adding a
 * layout means touching all four. Without the put, getDataBinder returns null for the layout;
 * without the case, it returns null after the tag check. A tag string that differs between the
 * case and sKeys lets getLayoutId resolve a tag that getDataBinder then rejects with
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local ids run from 1 to 166 with no gaps, in the alphabetical order of the layout file names,
   * and the static block and sKeys use the same order. Starting at 1 rather than 0 matters:
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats anything not
   * above 0 as unknown, so a constant of 0 would make its layout look the same as a missing one.
   * The activity_ layouts take ids 1 to 11.
   */
  private static final int LAYOUT_ACTIVITYDESIREDCONDITIONSELECT = 1;

  private static final int LAYOUT_ACTIVITYJOBDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 4;

  private static final int LAYOUT_ACTIVITYSIGNIN = 5;

  private static final int LAYOUT_ACTIVITYSIGNINWALKTHROUGHMEMBERREGISTER = 6;

  private static final int LAYOUT_ACTIVITYWALKTHROUGHPROFILE = 7;

  private static final int LAYOUT_ACTIVITYWALKTHROUGHPROFILEBREAKING = 8;

  private static final int LAYOUT_ACTIVITYWALKTHROUGHTOP = 9;

  private static final int LAYOUT_ACTIVITYWALKTHROUGHWISH = 10;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 11;

  /**
   * Ids 12 to 18 cover the adapter_ layouts. Their bindings are checked by root tag like every
   * other layout, so a view inflated from one of these files must carry the tag string layout/
   * plus the file name plus _0 that the matching case compares against.
   */
  private static final int LAYOUT_ADAPTERHOMECATEGORY = 12;

  private static final int LAYOUT_ADAPTERHOMECATEGORYCONTRIBUTIONVIEW = 13;

  private static final int LAYOUT_ADAPTERHOMECATEGORYSPECIALCELL = 14;

  private static final int LAYOUT_ADAPTERINTERESTED = 15;

  private static final int LAYOUT_ADAPTERJOBDETAILSPOTLIGHT = 16;

  private static final int LAYOUT_ADAPTERNEWARRIVALCELL = 17;

  private static final int LAYOUT_ADAPTERNEWARRIVALFOOTER = 18;

  /**
   * Ids 19 and 20 are the two dialog_ layouts. Their cases construct ProgressBindingImpl and
   * ButtonPanelBinding, both written with full package names even though the same classes are
   * imported above.
   */
  private static final int LAYOUT_DIALOGCMNPROGRESS = 19;

  private static final int LAYOUT_DIALOGCUSTOMVIEW = 20;

  /**
   * Ids 21 to 55, the largest group sharing one prefix, are the epoxy_ layouts. Each constant name
   * is its file name with the underscores dropped and the letters upper-cased, so
   * epoxy_desired_condition_large_item_view becomes LAYOUT_EPOXYDESIREDCONDITIONLARGEITEMVIEW;
   * keeping to this rule makes each constant easy to find from its file name.
   */
  private static final int LAYOUT_EPOXYDESIREDCATEGORYLISTITEM = 21;

  private static final int LAYOUT_EPOXYDESIREDCONDITIONEDUCATIONALSTATUSITEMVIEW = 22;

  private static final int LAYOUT_EPOXYDESIREDCONDITIONEMPLOYMENTSTATUSGRIDITEMVIEW = 23;

  private static final int LAYOUT_EPOXYDESIREDCONDITIONLARGEITEMVIEW = 24;

  private static final int LAYOUT_EPOXYDESIREDCONDITIONMICROITEMVIEW = 25;

  private static final int LAYOUT_EPOXYDESIREDCONDITIONMIDDLEITEMVIEW = 26;

  private static final int LAYOUT_EPOXYDESIREDCONDITIONMINIITEMVIEW = 27;

  private static final int LAYOUT_EPOXYDESIREDCONDITIONSALARYITEMVIEW = 28;

  private static final int LAYOUT_EPOXYDESIREDCONDITIONTOPITEMVIEW = 29;

  private static final int LAYOUT_EPOXYDESIREDCONDITIONTOPICSGRIDITEMVIEW = 30;

  private static final int LAYOUT_EPOXYDESIREDCONDITIONTOPICSITEMVIEW = 31;

  private static final int LAYOUT_EPOXYDESIREDEXPANDABLECONDITIONGRIDITEMVIEW = 32;

  private static final int LAYOUT_EPOXYEMPLOYMENTTYPEICON = 33;

  private static final int LAYOUT_EPOXYHOMESEARCHCONTRIBUTIONVIEW = 34;

  private static final int LAYOUT_EPOXYHOMESEARCHDESIREDEMPTYVIEW = 35;

  private static final int LAYOUT_EPOXYHOMESEARCHDESIREDGRIDITEM = 36;

  private static final int LAYOUT_EPOXYHOMESEARCHDESIREDLOADINGVIEW = 37;

  private static final int LAYOUT_EPOXYHOMESEARCHSPECIALHEADER = 38;

  private static final int LAYOUT_EPOXYHOMESEARCHSPECIALITEM = 39;

  private static final int LAYOUT_EPOXYHOMESEARCHSPOTLIGHTHEADERVIEW = 40;

  private static final int LAYOUT_EPOXYHOMESEARCHSPOTLIGHTVIEW = 41;

  private static final int LAYOUT_EPOXYJOBLISTCONTRIBUTIONEMPTYVIEW = 42;

  private static final int LAYOUT_EPOXYJOBLISTCONTRIBUTIONRECOMMENDHEADERVIEW = 43;

  private static final int LAYOUT_EPOXYJOBLISTCONTRIBUTIONRECOMMENDLOWERVIEW = 44;

  private static final int LAYOUT_EPOXYJOBLISTCONTRIBUTIONRECOMMENDVIEW = 45;

  private static final int LAYOUT_EPOXYJOBLISTCONTRIBUTIONVIEW = 46;

  private static final int LAYOUT_EPOXYJOBLISTEMPTY = 47;

  private static final int LAYOUT_EPOXYJOBLISTNEWARRIVAL = 48;

  private static final int LAYOUT_EPOXYJOBLISTNORMALEMPTY = 49;

  private static final int LAYOUT_EPOXYJOBLISTNORMALGRID = 50;

  private static final int LAYOUT_EPOXYJOBLISTNORMALLIST = 51;

  private static final int LAYOUT_EPOXYJOBLISTSPECIAL = 52;

  private static final int LAYOUT_EPOXYLOADINGVIEW = 53;

  private static final int LAYOUT_EPOXYVIEWINTERESTEDFORLOGIN = 54;

  private static final int LAYOUT_EPOXYVIEWINTERESTEDINDUCTION = 55;

  /**
   * Ids 56 to 85 are the fragment_ layouts. The walk-through screens among them, 72 to 84, map in
   * the switch to thirteen distinct WalkThrough and WalkThroughMemberRegister binding classes.
   */
  private static final int LAYOUT_FRAGMENTCATEGORIES = 56;

  private static final int LAYOUT_FRAGMENTCONTRIBUTIONCATEGORY = 57;

  private static final int LAYOUT_FRAGMENTDESIREDCATEGORY = 58;

  private static final int LAYOUT_FRAGMENTDESIREDTOPCONDITIONSELECT = 59;

  private static final int LAYOUT_FRAGMENTHOMECATEGORY = 60;

  private static final int LAYOUT_FRAGMENTINTERESTED = 61;

  private static final int LAYOUT_FRAGMENTJOBDETAILSPOTLIGHT = 62;

  private static final int LAYOUT_FRAGMENTJOBLISTCONTRIBUTION = 63;

  private static final int LAYOUT_FRAGMENTJOBLISTNEWARRIVAL = 64;

  private static final int LAYOUT_FRAGMENTJOBLISTNORMAL = 65;

  private static final int LAYOUT_FRAGMENTJOBLISTSPECIAL = 66;

  private static final int LAYOUT_FRAGMENTNEWARRIVALCATEGORY = 67;

  private static final int LAYOUT_FRAGMENTSCOUT = 68;

  private static final int LAYOUT_FRAGMENTSPECIALCATEGORY = 69;

  private static final int LAYOUT_FRAGMENTSPOTLIGHTCATEGORY = 70;

  private static final int LAYOUT_FRAGMENTVERSIONINFO = 71;

  /**
   * The walk-through fragment ids follow the alphabetical order of file names; nothing in this
   * class ties them to the order in which those screens appear.
   */
  private static final int LAYOUT_FRAGMENTWALKTHROUGHADDMOREOCCUPATION = 72;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHADDRESSPASSREGISTER = 73;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHBIRTHDAY = 74;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHEDUCATION = 75;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHEMPLOYMENTSTATUS = 76;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHMINIOCCUPATION = 77;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHOCCUPATION = 78;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHPOSITION = 79;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHPREFECTURE = 80;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHSALARY = 81;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHSEIMEIREGISTER = 82;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHSUBPREFECTURE = 83;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHYEARS = 84;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 85;

  /**
   * Ids 86 and 87 are the only item_ and layout_ files. They sit between the fragment_ and view_
   * groups by alphabetical order, and the code treats them like every other id.
   */
  private static final int LAYOUT_ITEMENGAGEBOTTOMVIEW = 86;

  private static final int LAYOUT_LAYOUTNOTENGAGEBADGE = 87;

  /**
   * Ids 88 to 166 are the view_ layouts, 79 in all, close to half the table. Within them, the
   * view_job_detail_ files form one block from 110 to 153.
   */
  private static final int LAYOUT_VIEWCOMMONPROGRESSBAR = 88;

  private static final int LAYOUT_VIEWCONTRIBUTIONRECOMMENDUPPERTAG = 89;

  private static final int LAYOUT_VIEWCUSTOMCOMPANYDETAILPATTER2 = 90;

  private static final int LAYOUT_VIEWDESIREDEDUCATIONALSTATUSCONDITIONSELECT = 91;

  private static final int LAYOUT_VIEWDESIREDEMPLOYMENTSTATUSGRID = 92;

  private static final int LAYOUT_VIEWDESIREDEXPANDABLECONDITIONSELECT = 93;

  private static final int LAYOUT_VIEWDESIREDEXPANDABLEGRID = 94;

  private static final int LAYOUT_VIEWDESIREDKEYWORD = 95;

  private static final int LAYOUT_VIEWDESIREDSALARYCONDITIONSELECT = 96;

  private static final int LAYOUT_VIEWDESIREDSAVECONDITIONBUTTON = 97;

  private static final int LAYOUT_VIEWDESIREDTOPICSCONDITIONSELECT = 98;

  private static final int LAYOUT_VIEWDESIREDTOPICSGRID = 99;

  private static final int LAYOUT_VIEWEMPLOYMENTTYPEICONLIST = 100;

  private static final int LAYOUT_VIEWERRORLAYOUT = 101;

  private static final int LAYOUT_VIEWHOMECATEGORYCONTRIBUTION = 102;

  private static final int LAYOUT_VIEWHOMECATEGORYNEWARRIVAL = 103;

  private static final int LAYOUT_VIEWHOMECATEGORYSPECIAL = 104;

  private static final int LAYOUT_VIEWHOMECATEGORYSPOTLIGHT = 105;

  private static final int LAYOUT_VIEWHOMECATEGORYSPOTLIGHTCELL = 106;

  private static final int LAYOUT_VIEWICONTOHOME = 107;

  private static final int LAYOUT_VIEWINTERESTEDEMPTY = 108;

  private static final int LAYOUT_VIEWINTERESTEDFORLOGIN = 109;

  /**
   * The six application selection views take 110 to 115, and the four company profile views that
   * follow take 116 to 119.
   */
  private static final int LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONCONTACT = 110;

  private static final int LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONCONTACTTITLE = 111;

  private static final int LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONLINKCONTACT = 112;

  private static final int LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONSTEPITEM = 113;

  private static final int LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONSTEPSCREENINGPROCESS = 114;

  private static final int LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONSTEPTITLE = 115;

  private static final int LAYOUT_VIEWJOBDETAILCOMPANYPROFILEHPCONTENT = 116;

  private static final int LAYOUT_VIEWJOBDETAILCOMPANYPROFILEHPIMAGE = 117;

  private static final int LAYOUT_VIEWJOBDETAILCOMPANYPROFILEHPLINKITEM = 118;

  private static final int LAYOUT_VIEWJOBDETAILCOMPANYPROFILETITLE = 119;

  private static final int LAYOUT_VIEWJOBDETAILCONTENT = 120;

  private static final int LAYOUT_VIEWJOBDETAILCONTENTFOOTER = 121;

  private static final int LAYOUT_VIEWJOBDETAILCONTENTHEADER = 122;

  private static final int LAYOUT_VIEWJOBDETAILCONTENTOPENBUTTONFOOTER = 123;

  private static final int LAYOUT_VIEWJOBDETAILCONTENTTITLE = 124;

  private static final int LAYOUT_VIEWJOBDETAILEMPTY = 125;

  private static final int LAYOUT_VIEWJOBDETAILESSENTIALPOINTBORDER = 126;

  private static final int LAYOUT_VIEWJOBDETAILESSENTIALPOINTCONTENT = 127;

  private static final int LAYOUT_VIEWJOBDETAILESSENTIALPOINTCONTENTIMAGE = 128;

  private static final int LAYOUT_VIEWJOBDETAILESSENTIALPOINTCONTENTMAP = 129;

  private static final int LAYOUT_VIEWJOBDETAILESSENTIALPOINTHEADER = 130;

  private static final int LAYOUT_VIEWJOBDETAILINNERBALLOONDEADLINE = 131;

  private static final int LAYOUT_VIEWJOBDETAILINNERBUTTONAREA = 132;

  private static final int LAYOUT_VIEWJOBDETAILINNERENTRYBTN = 133;

  private static final int LAYOUT_VIEWJOBDETAILINNERPERSONALNOTATION = 134;

  private static final int LAYOUT_VIEWJOBDETAILINTERVIEWCONTENT = 135;

  private static final int LAYOUT_VIEWJOBDETAILINTERVIEWTITLE = 136;

  /**
   * Margin20 and margin30 are separate layouts with separate local ids, 137 and 138; a number
   * inside a file name carries into the constant name unchanged.
   */
  private static final int LAYOUT_VIEWJOBDETAILMARGIN20 = 137;

  private static final int LAYOUT_VIEWJOBDETAILMARGIN30 = 138;

  private static final int LAYOUT_VIEWJOBDETAILREPORTCONTENT = 139;

  private static final int LAYOUT_VIEWJOBDETAILREPORTHEADER = 140;

  private static final int LAYOUT_VIEWJOBDETAILREPORTMOVIE = 141;

  private static final int LAYOUT_VIEWJOBDETAILREPORTSUBTITLE = 142;

  private static final int LAYOUT_VIEWJOBDETAILREPORTTITLE = 143;

  private static final int LAYOUT_VIEWJOBDETAILSPOTLIGHTLISTCONTENT = 144;

  /**
   * The top-of-page views, from date through title, hold 145 to 152; the margin and report staff
   * comment views fall inside this block by alphabetical order.
   */
  private static final int LAYOUT_VIEWJOBDETAILTOPDATE = 145;

  private static final int LAYOUT_VIEWJOBDETAILTOPENGAGE = 146;

  private static final int LAYOUT_VIEWJOBDETAILTOPIMAGE = 147;

  private static final int LAYOUT_VIEWJOBDETAILTOPINTERESTEDSTATUS = 148;

  private static final int LAYOUT_VIEWJOBDETAILTOPINTERVIEW = 149;

  private static final int LAYOUT_VIEWJOBDETAILTOPMARGIN = 150;

  private static final int LAYOUT_VIEWJOBDETAILTOPREPORTSTAFFCOMMENT = 151;

  private static final int LAYOUT_VIEWJOBDETAILTOPTITLE = 152;

  private static final int LAYOUT_VIEWJOBDETAILWORKLISTRECOMMENDCONTENT = 153;

  private static final int LAYOUT_VIEWJOBLISTINTERESTEDBTN = 154;

  private static final int LAYOUT_VIEWJOBLISTITEM = 155;

  private static final int LAYOUT_VIEWJOBLISTPUBLICATIONDATE = 156;

  private static final int LAYOUT_VIEWJOBOFFERINDEXTEXT = 157;

  private static final int LAYOUT_VIEWLOADINGLAYOUT = 158;

  private static final int LAYOUT_VIEWNEWARRIVALFOOTER = 159;

  private static final int LAYOUT_VIEWNEWARRIVALSUBVIEW = 160;

  /**
   * view_progressbar at 161 and view_common_progressbar at 88 are unrelated entries; each has its
   * own tag string and its own binding class.
   */
  private static final int LAYOUT_VIEWPROGRESSBAR = 161;

  private static final int LAYOUT_VIEWSECRETSCOUTBANNER = 162;

  private static final int LAYOUT_VIEWWALKTHROUGHFOOTER = 163;

  private static final int LAYOUT_VIEWWALKTHROUGHHEADER = 164;

  private static final int LAYOUT_VIEWWALKTHROUGHMEMBERREGISTERVALIDATIONITEM = 165;

  /**
   * The last id, 166, equals the number of layouts handled and is also the initial capacity given
   * to both INTERNAL_LAYOUT_ID_LOOKUP and sKeys. Both containers grow on demand, so adding a
   * layout without raising those capacities still works; the capacities only affect allocation,
   * not correctness.
   */
  private static final int LAYOUT_VIEWWALKTHROUGHTREEDIALOG = 166;

  /**
   * Forward table from R.layout resource ids to the local ids above. SparseIntArray keeps its keys
   * in a sorted int array and finds them by binary search, so a lookup among 166 keys takes at
   * most 8 comparisons (2 to the 8th is 256), and it stores primitives without boxing. The
   * capacity of 166 sizes its arrays for exactly the puts below, and its default of 0 for an
   * absent key is what getDataBinder tests against.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(166);

  static {
    // Runs once, when the class is initialised and before any getDataBinder call can use the
    // table; in the code shown nothing writes the map afterwards. Each put inserts its key in
    // sorted position, so the order of these lines does not affect lookups. A repeated R.layout
    // key would silently overwrite the earlier local id, so each layout file must appear exactly
    // once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_desired_condition_select, LAYOUT_ACTIVITYDESIREDCONDITIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_detail, LAYOUT_ACTIVITYJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin_walkthrough_member_register, LAYOUT_ACTIVITYSIGNINWALKTHROUGHMEMBERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_through_profile, LAYOUT_ACTIVITYWALKTHROUGHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_through_profile_breaking, LAYOUT_ACTIVITYWALKTHROUGHPROFILEBREAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_through_top, LAYOUT_ACTIVITYWALKTHROUGHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_through_wish, LAYOUT_ACTIVITYWALKTHROUGHWISH);
    // activity_webview maps to 11, the last activity_ id, and its case builds FrameBindingImpl;
    // fragment_webview, further down, is a separate entry with its own local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_category, LAYOUT_ADAPTERHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_category_contribution_view, LAYOUT_ADAPTERHOMECATEGORYCONTRIBUTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_category_special_cell, LAYOUT_ADAPTERHOMECATEGORYSPECIALCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_interested, LAYOUT_ADAPTERINTERESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_job_detail_spotlight, LAYOUT_ADAPTERJOBDETAILSPOTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_new_arrival_cell, LAYOUT_ADAPTERNEWARRIVALCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_new_arrival_footer, LAYOUT_ADAPTERNEWARRIVALFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cmn_progress, LAYOUT_DIALOGCMNPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_view, LAYOUT_DIALOGCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_desired_category_list_item, LAYOUT_EPOXYDESIREDCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_desired_condition_educational_status_item_view, LAYOUT_EPOXYDESIREDCONDITIONEDUCATIONALSTATUSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_desired_condition_employment_status_grid_item_view, LAYOUT_EPOXYDESIREDCONDITIONEMPLOYMENTSTATUSGRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_desired_condition_large_item_view, LAYOUT_EPOXYDESIREDCONDITIONLARGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_desired_condition_micro_item_view, LAYOUT_EPOXYDESIREDCONDITIONMICROITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_desired_condition_middle_item_view, LAYOUT_EPOXYDESIREDCONDITIONMIDDLEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_desired_condition_mini_item_view, LAYOUT_EPOXYDESIREDCONDITIONMINIITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_desired_condition_salary_item_view, LAYOUT_EPOXYDESIREDCONDITIONSALARYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_desired_condition_top_item_view, LAYOUT_EPOXYDESIREDCONDITIONTOPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_desired_condition_topics_grid_item_view, LAYOUT_EPOXYDESIREDCONDITIONTOPICSGRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_desired_condition_topics_item_view, LAYOUT_EPOXYDESIREDCONDITIONTOPICSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_desired_expandable_condition_grid_item_view, LAYOUT_EPOXYDESIREDEXPANDABLECONDITIONGRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_employment_type_icon, LAYOUT_EPOXYEMPLOYMENTTYPEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_home_search_contribution_view, LAYOUT_EPOXYHOMESEARCHCONTRIBUTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_home_search_desired_empty_view, LAYOUT_EPOXYHOMESEARCHDESIREDEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_home_search_desired_grid_item, LAYOUT_EPOXYHOMESEARCHDESIREDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_home_search_desired_loading_view, LAYOUT_EPOXYHOMESEARCHDESIREDLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_home_search_special_header, LAYOUT_EPOXYHOMESEARCHSPECIALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_home_search_special_item, LAYOUT_EPOXYHOMESEARCHSPECIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_home_search_spotlight_header_view, LAYOUT_EPOXYHOMESEARCHSPOTLIGHTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_home_search_spotlight_view, LAYOUT_EPOXYHOMESEARCHSPOTLIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_job_list_contribution_empty_view, LAYOUT_EPOXYJOBLISTCONTRIBUTIONEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_job_list_contribution_recommend_header_view, LAYOUT_EPOXYJOBLISTCONTRIBUTIONRECOMMENDHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_job_list_contribution_recommend_lower_view, LAYOUT_EPOXYJOBLISTCONTRIBUTIONRECOMMENDLOWERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_job_list_contribution_recommend_view, LAYOUT_EPOXYJOBLISTCONTRIBUTIONRECOMMENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_job_list_contribution_view, LAYOUT_EPOXYJOBLISTCONTRIBUTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_job_list_empty, LAYOUT_EPOXYJOBLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_job_list_new_arrival, LAYOUT_EPOXYJOBLISTNEWARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_job_list_normal_empty, LAYOUT_EPOXYJOBLISTNORMALEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_job_list_normal_grid, LAYOUT_EPOXYJOBLISTNORMALGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_job_list_normal_list, LAYOUT_EPOXYJOBLISTNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_job_list_special, LAYOUT_EPOXYJOBLISTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_loading_view, LAYOUT_EPOXYLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_view_interested_for_login, LAYOUT_EPOXYVIEWINTERESTEDFORLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_view_interested_induction, LAYOUT_EPOXYVIEWINTERESTEDINDUCTION);
    // fragment_categories receives 56, the first fragment_ id; getDataBinder resolves it to
    // CategoriesFragmentBinding once the view's tag equals layout/fragment_categories_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribution_category, LAYOUT_FRAGMENTCONTRIBUTIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_desired_category, LAYOUT_FRAGMENTDESIREDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_desired_top_condition_select, LAYOUT_FRAGMENTDESIREDTOPCONDITIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_category, LAYOUT_FRAGMENTHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interested, LAYOUT_FRAGMENTINTERESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_detail_spotlight, LAYOUT_FRAGMENTJOBDETAILSPOTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_list_contribution, LAYOUT_FRAGMENTJOBLISTCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_list_new_arrival, LAYOUT_FRAGMENTJOBLISTNEWARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_list_normal, LAYOUT_FRAGMENTJOBLISTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_list_special, LAYOUT_FRAGMENTJOBLISTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_arrival_category, LAYOUT_FRAGMENTNEWARRIVALCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scout, LAYOUT_FRAGMENTSCOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_category, LAYOUT_FRAGMENTSPECIALCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spotlight_category, LAYOUT_FRAGMENTSPOTLIGHTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_version_info, LAYOUT_FRAGMENTVERSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_add_more_occupation, LAYOUT_FRAGMENTWALKTHROUGHADDMOREOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_address_pass_register, LAYOUT_FRAGMENTWALKTHROUGHADDRESSPASSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_birthday, LAYOUT_FRAGMENTWALKTHROUGHBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_education, LAYOUT_FRAGMENTWALKTHROUGHEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_employment_status, LAYOUT_FRAGMENTWALKTHROUGHEMPLOYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_mini_occupation, LAYOUT_FRAGMENTWALKTHROUGHMINIOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_occupation, LAYOUT_FRAGMENTWALKTHROUGHOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_position, LAYOUT_FRAGMENTWALKTHROUGHPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_prefecture, LAYOUT_FRAGMENTWALKTHROUGHPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_salary, LAYOUT_FRAGMENTWALKTHROUGHSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_sei_mei_register, LAYOUT_FRAGMENTWALKTHROUGHSEIMEIREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_sub_prefecture, LAYOUT_FRAGMENTWALKTHROUGHSUBPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_years, LAYOUT_FRAGMENTWALKTHROUGHYEARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_engage_bottom_view, LAYOUT_ITEMENGAGEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_not_engage_badge, LAYOUT_LAYOUTNOTENGAGEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_progressbar, LAYOUT_VIEWCOMMONPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contribution_recommend_upper_tag, LAYOUT_VIEWCONTRIBUTIONRECOMMENDUPPERTAG);
    // The file name view_custom_company_detail_patter_2 is used as written here and in the tag
    // string layout/view_custom_company_detail_patter_2_0, while its constant drops the underscore
    // before the digit, giving LAYOUT_VIEWCUSTOMCOMPANYDETAILPATTER2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_company_detail_patter_2, LAYOUT_VIEWCUSTOMCOMPANYDETAILPATTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_desired_educational_status_condition_select, LAYOUT_VIEWDESIREDEDUCATIONALSTATUSCONDITIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_desired_employment_status_grid, LAYOUT_VIEWDESIREDEMPLOYMENTSTATUSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_desired_expandable_condition_select, LAYOUT_VIEWDESIREDEXPANDABLECONDITIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_desired_expandable_grid, LAYOUT_VIEWDESIREDEXPANDABLEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_desired_keyword, LAYOUT_VIEWDESIREDKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_desired_salary_condition_select, LAYOUT_VIEWDESIREDSALARYCONDITIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_desired_save_condition_button, LAYOUT_VIEWDESIREDSAVECONDITIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_desired_topics_condition_select, LAYOUT_VIEWDESIREDTOPICSCONDITIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_desired_topics_grid, LAYOUT_VIEWDESIREDTOPICSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_employment_type_icon_list, LAYOUT_VIEWEMPLOYMENTTYPEICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_layout, LAYOUT_VIEWERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_category_contribution, LAYOUT_VIEWHOMECATEGORYCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_category_new_arrival, LAYOUT_VIEWHOMECATEGORYNEWARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_category_special, LAYOUT_VIEWHOMECATEGORYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_category_spotlight, LAYOUT_VIEWHOMECATEGORYSPOTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_category_spotlight_cell, LAYOUT_VIEWHOMECATEGORYSPOTLIGHTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_to_home, LAYOUT_VIEWICONTOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interested_empty, LAYOUT_VIEWINTERESTEDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interested_for_login, LAYOUT_VIEWINTERESTEDFORLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_application_selection_contact, LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_application_selection_contact_title, LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONCONTACTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_application_selection_link_contact, LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONLINKCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_application_selection_step_item, LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONSTEPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_application_selection_step_screening_process, LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONSTEPSCREENINGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_application_selection_step_title, LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONSTEPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_company_profile_hp_content, LAYOUT_VIEWJOBDETAILCOMPANYPROFILEHPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_company_profile_hp_image, LAYOUT_VIEWJOBDETAILCOMPANYPROFILEHPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_company_profile_hp_link_item, LAYOUT_VIEWJOBDETAILCOMPANYPROFILEHPLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_company_profile_title, LAYOUT_VIEWJOBDETAILCOMPANYPROFILETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_content, LAYOUT_VIEWJOBDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_content_footer, LAYOUT_VIEWJOBDETAILCONTENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_content_header, LAYOUT_VIEWJOBDETAILCONTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_content_open_button_footer, LAYOUT_VIEWJOBDETAILCONTENTOPENBUTTONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_content_title, LAYOUT_VIEWJOBDETAILCONTENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_empty, LAYOUT_VIEWJOBDETAILEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_essential_point_border, LAYOUT_VIEWJOBDETAILESSENTIALPOINTBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_essential_point_content, LAYOUT_VIEWJOBDETAILESSENTIALPOINTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_essential_point_content_image, LAYOUT_VIEWJOBDETAILESSENTIALPOINTCONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_essential_point_content_map, LAYOUT_VIEWJOBDETAILESSENTIALPOINTCONTENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_essential_point_header, LAYOUT_VIEWJOBDETAILESSENTIALPOINTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_inner_balloon_deadline, LAYOUT_VIEWJOBDETAILINNERBALLOONDEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_inner_button_area, LAYOUT_VIEWJOBDETAILINNERBUTTONAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_inner_entry_btn, LAYOUT_VIEWJOBDETAILINNERENTRYBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_inner_personal_notation, LAYOUT_VIEWJOBDETAILINNERPERSONALNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_interview_content, LAYOUT_VIEWJOBDETAILINTERVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_interview_title, LAYOUT_VIEWJOBDETAILINTERVIEWTITLE);
    // Like every put, each of these pairs the resource id with the LAYOUT_ constant of the same
    // file. Crossing margin20 and margin30 would send one layout's views into the other's case,
    // where the tag check would fail and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_margin20, LAYOUT_VIEWJOBDETAILMARGIN20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_margin30, LAYOUT_VIEWJOBDETAILMARGIN30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_report_content, LAYOUT_VIEWJOBDETAILREPORTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_report_header, LAYOUT_VIEWJOBDETAILREPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_report_movie, LAYOUT_VIEWJOBDETAILREPORTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_report_sub_title, LAYOUT_VIEWJOBDETAILREPORTSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_report_title, LAYOUT_VIEWJOBDETAILREPORTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_spotlight_list_content, LAYOUT_VIEWJOBDETAILSPOTLIGHTLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_top_date, LAYOUT_VIEWJOBDETAILTOPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_top_engage, LAYOUT_VIEWJOBDETAILTOPENGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_top_image, LAYOUT_VIEWJOBDETAILTOPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_top_interested_status, LAYOUT_VIEWJOBDETAILTOPINTERESTEDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_top_interview, LAYOUT_VIEWJOBDETAILTOPINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_top_margin, LAYOUT_VIEWJOBDETAILTOPMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_top_report_staff_comment, LAYOUT_VIEWJOBDETAILTOPREPORTSTAFFCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_top_title, LAYOUT_VIEWJOBDETAILTOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_detail_worklist_recommend_content, LAYOUT_VIEWJOBDETAILWORKLISTRECOMMENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_list_interested_btn, LAYOUT_VIEWJOBLISTINTERESTEDBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_list_item, LAYOUT_VIEWJOBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_list_publication_date, LAYOUT_VIEWJOBLISTPUBLICATIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_job_offer_index_text, LAYOUT_VIEWJOBOFFERINDEXTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_layout, LAYOUT_VIEWLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_arrival_footer, LAYOUT_VIEWNEWARRIVALFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_arrival_sub_view, LAYOUT_VIEWNEWARRIVALSUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progressbar, LAYOUT_VIEWPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_secret_scout_banner, LAYOUT_VIEWSECRETSCOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walk_through_footer, LAYOUT_VIEWWALKTHROUGHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walk_through_header, LAYOUT_VIEWWALKTHROUGHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walk_through_member_register_validation_item, LAYOUT_VIEWWALKTHROUGHMEMBERREGISTERVALIDATIONITEM);
    // Last of the 166 puts, after which the forward table is complete. The static block that fills
    // sKeys belongs to the nested class and does not run at this point.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walk_through_tree_dialog, LAYOUT_VIEWWALKTHROUGHTREEDIALOG);
  }

  /**
   * Returns the other mappers meant to be consulted alongside this one, built fresh on each call.
   * Because this mapper returns null or 0 for layouts and tags it does not hold, anything
   * belonging to the two mappers listed here is resolved only through them. The list is new and
   * mutable on every call, and nothing here caches it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized 2 for the two mappers added below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data-binding base adapters package. Its class shares the simple name
    // DataBinderMapperImpl with this one, so it is written with its full package; an unqualified
    // name would resolve to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the Epoxy library's data-binding package, which also shares the simple name and
    // is therefore written in full. Nothing in this method depends on the order of the two
    // entries.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a view already inflated from layoutId. The id is translated to a local
   * id, and if the layout is unknown the method returns null without reading the view at all. For
   * a known layout, the root view's tag must be non-null and must equal the single tag string for
   * that layout, or an exception is thrown. Only then is the binding class constructed, with the
   * component and view passed straight through. Example: R.layout.activity_main gives 3, the tag
   * layout/activity_main_0 matches, and a HomeTabsBinding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block, including resource ids
    // from other modules or libraries, so an unknown layout never reaches the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are handled; since the constants start at 1, this test separates
    // known layouts from the 0 default. For an unknown layout the tag is never read, so a view
    // without a tag is not rejected here.
    if(localizedLayoutId > 0) {
      // The tag is fetched once, before the switch, so that one null check serves all 166 cases.
      // It is typed Object because View.getTag can hold any object.
      final Object tag = view.getTag();
      // A null tag is reported with a plain RuntimeException, separate from the
      // IllegalArgumentException thrown for a tag that is present but wrong, so the two failures
      // can be told apart by exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below follows one pattern. It compares the expected tag string with equals,
      // called on the literal so that a tag of any type is a valid argument; it returns the new
      // binding on a match; and otherwise it throws IllegalArgumentException naming the layout
      // file and the received tag. No case falls through to the next, because each one ends in
      // return or throw.
      switch(localizedLayoutId) {
        // Local id 1. A view whose tag is layout/activity_desired_condition_select_0 is wrapped in
        // FrameContentBinding. Any other non-null tag, for example one from a different layout,
        // throws with the message The tag for activity_desired_condition_select is invalid.
        // Received: followed by that tag's string form.
        case  LAYOUT_ACTIVITYDESIREDCONDITIONSELECT: {
          if ("layout/activity_desired_condition_select_0".equals(tag)) {
            return new app.databinding.FrameContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_desired_condition_select is invalid. Received: " + tag);
        }
        // Local id 2 builds JobDetailButtonsBinding. The binding class names in this switch cannot
        // be worked out from the layout file names, so the class to expect for a layout has to be
        // read from its case.
        case  LAYOUT_ACTIVITYJOBDETAIL: {
          if ("layout/activity_job_detail_0".equals(tag)) {
            return new app.databinding.JobDetailButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_detail is invalid. Received: " + tag);
        }
        // Local id 3. getLayoutId given layout/activity_main_0 returns R.layout.activity_main, and
        // passing that id back to this method reaches this case, so the two methods round-trip for
        // this layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new app.databinding.HomeTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCE: {
          if ("layout/activity_maintenance_0".equals(tag)) {
            return new app.databinding.JobDetailContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
        }
        // Local id 5 constructs SignInBindingImpl, while local id 6 below, the sign-in
        // walk-through member register layout, constructs SignInBinding3; the two layouts do not
        // share a binding class.
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_signin_0".equals(tag)) {
            return new app.databinding.SignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINWALKTHROUGHMEMBERREGISTER: {
          if ("layout/activity_signin_walkthrough_member_register_0".equals(tag)) {
            return new app.databinding.SignInBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin_walkthrough_member_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGHPROFILE: {
          if ("layout/activity_walk_through_profile_0".equals(tag)) {
            return new app.databinding.WalkThroughFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_through_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGHPROFILEBREAKING: {
          if ("layout/activity_walk_through_profile_breaking_0".equals(tag)) {
            return new app.databinding.WalkThroughScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_through_profile_breaking is invalid. Received: " + tag);
        }
        // Local id 9 constructs WalkThroughFooterBinding by its imported simple name. The
        // view_walk_through_footer layout, local id 163, is a different entry and constructs
        // OpacityButtonBindingImpl.
        case  LAYOUT_ACTIVITYWALKTHROUGHTOP: {
          if ("layout/activity_walk_through_top_0".equals(tag)) {
            return new WalkThroughFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_through_top is invalid. Received: " + tag);
        }
        // Local id 10. The tag must be layout/activity_walk_through_wish_0 exactly, because
        // String.equals is case-sensitive and compares the whole string; a tag with a different
        // suffix such as _1 is rejected.
        case  LAYOUT_ACTIVITYWALKTHROUGHWISH: {
          if ("layout/activity_walk_through_wish_0".equals(tag)) {
            return new app.databinding.WalkThroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_through_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new app.databinding.FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Local id 12, the first adapter_ case, returns HomeCategoryItemBinding2, written with its
        // full package because no import names it.
        case  LAYOUT_ADAPTERHOMECATEGORY: {
          if ("layout/adapter_home_category_0".equals(tag)) {
            return new app.databinding.HomeCategoryItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMECATEGORYCONTRIBUTIONVIEW: {
          if ("layout/adapter_home_category_contribution_view_0".equals(tag)) {
            return new app.databinding.HomeCategoryContributionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_category_contribution_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMECATEGORYSPECIALCELL: {
          if ("layout/adapter_home_category_special_cell_0".equals(tag)) {
            return new app.databinding.CompanyInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_category_special_cell is invalid. Received: " + tag);
        }
        // Local id 15 returns JobDetailFullBinding for adapter_interested. As everywhere in this
        // switch, the constructor receives the view as given, and the tag check has already passed
        // before it runs.
        case  LAYOUT_ADAPTERINTERESTED: {
          if ("layout/adapter_interested_0".equals(tag)) {
            return new app.databinding.JobDetailFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_interested is invalid. Received: " + tag);
        }
        // Local id 16 uses SpotLightItemBinding2, and local id 41, the home search spotlight view,
        // uses SpotLightItemBinding3. These are distinct classes told apart only by their numeric
        // suffixes, so the two must not be swapped.
        case  LAYOUT_ADAPTERJOBDETAILSPOTLIGHT: {
          if ("layout/adapter_job_detail_spotlight_0".equals(tag)) {
            return new SpotLightItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_job_detail_spotlight is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWARRIVALCELL: {
          if ("layout/adapter_new_arrival_cell_0".equals(tag)) {
            return new NewArrivalCompanyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_new_arrival_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWARRIVALFOOTER: {
          if ("layout/adapter_new_arrival_footer_0".equals(tag)) {
            return new NewArrivalFooterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_new_arrival_footer is invalid. Received: " + tag);
        }
        // Local id 19. ProgressBindingImpl is imported above and also written here with its full
        // package; both spellings name one class, so removing either the import or the
        // qualification changes nothing for this line.
        case  LAYOUT_DIALOGCMNPROGRESS: {
          if ("layout/dialog_cmn_progress_0".equals(tag)) {
            return new app.databinding.ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cmn_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMVIEW: {
          if ("layout/dialog_custom_view_0".equals(tag)) {
            return new app.databinding.ButtonPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_view is invalid. Received: " + tag);
        }
        // Local id 21 opens the epoxy_ block and returns DesiredListItemBinding. The message built
        // on a mismatch concatenates the tag, which calls its toString, so a non-String tag still
        // yields a readable message.
        case  LAYOUT_EPOXYDESIREDCATEGORYLISTITEM: {
          if ("layout/epoxy_desired_category_list_item_0".equals(tag)) {
            return new DesiredListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_desired_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYDESIREDCONDITIONEDUCATIONALSTATUSITEMVIEW: {
          if ("layout/epoxy_desired_condition_educational_status_item_view_0".equals(tag)) {
            return new EducationalStatusBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_desired_condition_educational_status_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYDESIREDCONDITIONEMPLOYMENTSTATUSGRIDITEMVIEW: {
          if ("layout/epoxy_desired_condition_employment_status_grid_item_view_0".equals(tag)) {
            return new EmploymentStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_desired_condition_employment_status_grid_item_view is invalid. Received: " + tag);
        }
        // Local ids 24 to 27 are the large, micro, middle and mini condition item views. They map,
        // in that order, to DesiredConditionItemBinding, DesiredConditionGridBinding2,
        // DesiredConditionBinding2 and DesiredConditionBinding4, so each size variant has its own
        // binding class.
        case  LAYOUT_EPOXYDESIREDCONDITIONLARGEITEMVIEW: {
          if ("layout/epoxy_desired_condition_large_item_view_0".equals(tag)) {
            return new DesiredConditionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_desired_condition_large_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYDESIREDCONDITIONMICROITEMVIEW: {
          if ("layout/epoxy_desired_condition_micro_item_view_0".equals(tag)) {
            return new DesiredConditionGridBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_desired_condition_micro_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYDESIREDCONDITIONMIDDLEITEMVIEW: {
          if ("layout/epoxy_desired_condition_middle_item_view_0".equals(tag)) {
            return new DesiredConditionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_desired_condition_middle_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYDESIREDCONDITIONMINIITEMVIEW: {
          if ("layout/epoxy_desired_condition_mini_item_view_0".equals(tag)) {
            return new DesiredConditionBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_desired_condition_mini_item_view is invalid. Received: " + tag);
        }
        // Local id 28 returns SalaryBinding2; the walk-through salary fragment, local id 81, is a
        // different layout and returns WalkThroughBinding15.
        case  LAYOUT_EPOXYDESIREDCONDITIONSALARYITEMVIEW: {
          if ("layout/epoxy_desired_condition_salary_item_view_0".equals(tag)) {
            return new SalaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_desired_condition_salary_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYDESIREDCONDITIONTOPITEMVIEW: {
          if ("layout/epoxy_desired_condition_top_item_view_0".equals(tag)) {
            return new DesiredConditionSelectBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_desired_condition_top_item_view is invalid. Received: " + tag);
        }
        // Local id 30 is the topics grid item view and returns CategoryItemBinding, while id 31,
        // the topics item view, returns DesiredConditionBinding5; the grid and non-grid topic
        // views are separate layouts with separate tags.
        case  LAYOUT_EPOXYDESIREDCONDITIONTOPICSGRIDITEMVIEW: {
          if ("layout/epoxy_desired_condition_topics_grid_item_view_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_desired_condition_topics_grid_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYDESIREDCONDITIONTOPICSITEMVIEW: {
          if ("layout/epoxy_desired_condition_topics_item_view_0".equals(tag)) {
            return new DesiredConditionBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_desired_condition_topics_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYDESIREDEXPANDABLECONDITIONGRIDITEMVIEW: {
          if ("layout/epoxy_desired_expandable_condition_grid_item_view_0".equals(tag)) {
            return new DesiredConditionBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_desired_expandable_condition_grid_item_view is invalid. Received: " + tag);
        }
        // Local id 33, the employment type icon, returns EmploymentTypeBinding;
        // view_employment_type_icon_list, at id 100, is a separate layout that returns
        // RecyclerViewBinding2.
        case  LAYOUT_EPOXYEMPLOYMENTTYPEICON: {
          if ("layout/epoxy_employment_type_icon_0".equals(tag)) {
            return new EmploymentTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_employment_type_icon is invalid. Received: " + tag);
        }
        // Local ids 34 to 41 cover the home search epoxy views. Each tag string is the file name
        // between layout/ and _0, so for epoxy_home_search_contribution_view the expected tag is
        // layout/epoxy_home_search_contribution_view_0.
        case  LAYOUT_EPOXYHOMESEARCHCONTRIBUTIONVIEW: {
          if ("layout/epoxy_home_search_contribution_view_0".equals(tag)) {
            return new ContributionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_search_contribution_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYHOMESEARCHDESIREDEMPTYVIEW: {
          if ("layout/epoxy_home_search_desired_empty_view_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_search_desired_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYHOMESEARCHDESIREDGRIDITEM: {
          if ("layout/epoxy_home_search_desired_grid_item_0".equals(tag)) {
            return new DesiredGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_search_desired_grid_item is invalid. Received: " + tag);
        }
        // Local id 37 returns LoadingIndicatorBinding, while the epoxy loading view at id 53
        // returns ProgressBarBinding3, so the two loading layouts are not interchangeable.
        case  LAYOUT_EPOXYHOMESEARCHDESIREDLOADINGVIEW: {
          if ("layout/epoxy_home_search_desired_loading_view_0".equals(tag)) {
            return new LoadingIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_search_desired_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYHOMESEARCHSPECIALHEADER: {
          if ("layout/epoxy_home_search_special_header_0".equals(tag)) {
            return new SingleImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_search_special_header is invalid. Received: " + tag);
        }
        // Local id 39 returns SpecialFeatureBinding for the special item. The special header at id
        // 38 returns SingleImageBinding and the spotlight header at id 40 returns
        // ImageOnlyBinding, so the two header views use different bindings.
        case  LAYOUT_EPOXYHOMESEARCHSPECIALITEM: {
          if ("layout/epoxy_home_search_special_item_0".equals(tag)) {
            return new SpecialFeatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_search_special_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYHOMESEARCHSPOTLIGHTHEADERVIEW: {
          if ("layout/epoxy_home_search_spotlight_header_view_0".equals(tag)) {
            return new ImageOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_search_spotlight_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYHOMESEARCHSPOTLIGHTVIEW: {
          if ("layout/epoxy_home_search_spotlight_view_0".equals(tag)) {
            return new SpotLightItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_search_spotlight_view is invalid. Received: " + tag);
        }
        // Local ids 42 to 46 are the job list contribution views: empty, recommend header,
        // recommend lower, recommend and plain. The recommend view and the plain view return
        // JobListContributionItemBinding and JobListContributionItemBinding2, which are two
        // different classes.
        case  LAYOUT_EPOXYJOBLISTCONTRIBUTIONEMPTYVIEW: {
          if ("layout/epoxy_job_list_contribution_empty_view_0".equals(tag)) {
            return new SingleTextBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_job_list_contribution_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYJOBLISTCONTRIBUTIONRECOMMENDHEADERVIEW: {
          if ("layout/epoxy_job_list_contribution_recommend_header_view_0".equals(tag)) {
            return new MultiLanguageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_job_list_contribution_recommend_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYJOBLISTCONTRIBUTIONRECOMMENDLOWERVIEW: {
          if ("layout/epoxy_job_list_contribution_recommend_lower_view_0".equals(tag)) {
            return new ContributionTagsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_job_list_contribution_recommend_lower_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYJOBLISTCONTRIBUTIONRECOMMENDVIEW: {
          if ("layout/epoxy_job_list_contribution_recommend_view_0".equals(tag)) {
            return new JobListContributionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_job_list_contribution_recommend_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYJOBLISTCONTRIBUTIONVIEW: {
          if ("layout/epoxy_job_list_contribution_view_0".equals(tag)) {
            return new JobListContributionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_job_list_contribution_view is invalid. Received: " + tag);
        }
        // Local id 47 returns SimpleTextBinding by its full package name, although
        // SimpleTextBinding is also imported; the qualified and simple names resolve to the same
        // class.
        case  LAYOUT_EPOXYJOBLISTEMPTY: {
          if ("layout/epoxy_job_list_empty_0".equals(tag)) {
            return new app.databinding.SimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_job_list_empty is invalid. Received: " + tag);
        }
        // Local ids 48, 51 and 52 (new arrival, normal list and special) return
        // CompanyDetailBinding2, 4 and 6 respectively, while id 50, the normal grid, returns
        // JobListItemBinding2; the list and grid forms of the normal job list use different
        // bindings.
        case  LAYOUT_EPOXYJOBLISTNEWARRIVAL: {
          if ("layout/epoxy_job_list_new_arrival_0".equals(tag)) {
            return new CompanyDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_job_list_new_arrival is invalid. Received: " + tag);
        }
        // Local id 49, the normal empty view, returns SectionTitleBinding, while the plain job
        // list empty view at id 47 uses SimpleTextBinding, so these two empty states have
        // different bindings.
        case  LAYOUT_EPOXYJOBLISTNORMALEMPTY: {
          if ("layout/epoxy_job_list_normal_empty_0".equals(tag)) {
            return new SectionTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_job_list_normal_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYJOBLISTNORMALGRID: {
          if ("layout/epoxy_job_list_normal_grid_0".equals(tag)) {
            return new JobListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_job_list_normal_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYJOBLISTNORMALLIST: {
          if ("layout/epoxy_job_list_normal_list_0".equals(tag)) {
            return new CompanyDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_job_list_normal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYJOBLISTSPECIAL: {
          if ("layout/epoxy_job_list_special_0".equals(tag)) {
            return new CompanyDetailBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_job_list_special is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYLOADINGVIEW: {
          if ("layout/epoxy_loading_view_0".equals(tag)) {
            return new ProgressBarBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_loading_view is invalid. Received: " + tag);
        }
        // Local ids 54 and 55, the last epoxy_ cases, return InterestedLoginBinding and
        // IncludedLinearLayoutBinding. The view_interested_for_login layout at id 109 is a
        // separate file and returns JobDetailTitleBinding.
        case  LAYOUT_EPOXYVIEWINTERESTEDFORLOGIN: {
          if ("layout/epoxy_view_interested_for_login_0".equals(tag)) {
            return new InterestedLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_interested_for_login is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYVIEWINTERESTEDINDUCTION: {
          if ("layout/epoxy_view_interested_induction_0".equals(tag)) {
            return new IncludedLinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_interested_induction is invalid. Received: " + tag);
        }
        // Local id 56 opens the fragment_ cases. Every case constructs one binding and returns it
        // immediately; nothing is cached, so two calls for the same view produce two binding
        // objects.
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new CategoriesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRIBUTIONCATEGORY: {
          if ("layout/fragment_contribution_category_0".equals(tag)) {
            return new ApiStatusListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contribution_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESIREDCATEGORY: {
          if ("layout/fragment_desired_category_0".equals(tag)) {
            return new ApiStatusListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_desired_category is invalid. Received: " + tag);
        }
        // Local id 59 returns EpoxyListLoadingBinding for the desired top condition select
        // fragment; epoxy_desired_condition_top_item_view, id 29, is a different layout with
        // DesiredConditionSelectBinding2.
        case  LAYOUT_FRAGMENTDESIREDTOPCONDITIONSELECT: {
          if ("layout/fragment_desired_top_condition_select_0".equals(tag)) {
            return new EpoxyListLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_desired_top_condition_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECATEGORY: {
          if ("layout/fragment_home_category_0".equals(tag)) {
            return new StatusContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERESTED: {
          if ("layout/fragment_interested_0".equals(tag)) {
            return new InterestedTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interested is invalid. Received: " + tag);
        }
        // Local id 62 returns JobListBinding for fragment_job_detail_spotlight; JobListBindingImpl
        // is a different class and belongs to view_desired_expandable_condition_select at id 93.
        case  LAYOUT_FRAGMENTJOBDETAILSPOTLIGHT: {
          if ("layout/fragment_job_detail_spotlight_0".equals(tag)) {
            return new JobListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_detail_spotlight is invalid. Received: " + tag);
        }
        // Local ids 63 to 66 are the four job list fragments (contribution, new arrival, normal
        // and special). They return JobDetailFragmentBinding2, JobListNewArrivalBinding2,
        // JobListNormalBinding and JobListSpecialBinding2, in that order.
        case  LAYOUT_FRAGMENTJOBLISTCONTRIBUTION: {
          if ("layout/fragment_job_list_contribution_0".equals(tag)) {
            return new JobDetailFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_list_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBLISTNEWARRIVAL: {
          if ("layout/fragment_job_list_new_arrival_0".equals(tag)) {
            return new JobListNewArrivalBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_list_new_arrival is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBLISTNORMAL: {
          if ("layout/fragment_job_list_normal_0".equals(tag)) {
            return new JobListNormalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_list_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBLISTSPECIAL: {
          if ("layout/fragment_job_list_special_0".equals(tag)) {
            return new JobListSpecialBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_list_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWARRIVALCATEGORY: {
          if ("layout/fragment_new_arrival_category_0".equals(tag)) {
            return new SwipeRefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_arrival_category is invalid. Received: " + tag);
        }
        // Local id 68, fragment_scout, returns LoadingStatusBinding. A tag from the scout banner
        // view at id 162 would not match here and would throw, because each layout accepts only
        // its own tag.
        case  LAYOUT_FRAGMENTSCOUT: {
          if ("layout/fragment_scout_0".equals(tag)) {
            return new LoadingStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scout is invalid. Received: " + tag);
        }
        // Local ids 69 and 70, the special and spotlight category fragments, return
        // EpoxyListLayoutBindingImpl and ErrorProgressRefreshBindingImpl. The new arrival category
        // fragment at id 67 returns SwipeRefreshListBinding, so the three category fragments share
        // no binding class.
        case  LAYOUT_FRAGMENTSPECIALCATEGORY: {
          if ("layout/fragment_special_category_0".equals(tag)) {
            return new EpoxyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPOTLIGHTCATEGORY: {
          if ("layout/fragment_spotlight_category_0".equals(tag)) {
            return new ErrorProgressRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spotlight_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSIONINFO: {
          if ("layout/fragment_version_info_0".equals(tag)) {
            return new ScrollDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_version_info is invalid. Received: " + tag);
        }
        // Local ids 72 to 84 are the walk-through fragments. Their bindings are WalkThroughBinding
        // and WalkThroughBinding3, 5, 7, 9, 11, 12, 13, 15 and 19, plus two member register
        // bindings and WalkThroughBindingImpl2. These numbers are part of the class names and do
        // not track the local ids.
        case  LAYOUT_FRAGMENTWALKTHROUGHADDMOREOCCUPATION: {
          if ("layout/fragment_walk_through_add_more_occupation_0".equals(tag)) {
            return new WalkThroughBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_add_more_occupation is invalid. Received: " + tag);
        }
        // Local id 73, the address pass register fragment, returns
        // WalkThroughMemberRegisterBinding2, and the sei mei register fragment at id 82 returns
        // WalkThroughMemberRegisterBinding4.
        case  LAYOUT_FRAGMENTWALKTHROUGHADDRESSPASSREGISTER: {
          if ("layout/fragment_walk_through_address_pass_register_0".equals(tag)) {
            return new WalkThroughMemberRegisterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_address_pass_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHBIRTHDAY: {
          if ("layout/fragment_walk_through_birthday_0".equals(tag)) {
            return new WalkThroughBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHEDUCATION: {
          if ("layout/fragment_walk_through_education_0".equals(tag)) {
            return new WalkThroughBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_education is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHEMPLOYMENTSTATUS: {
          if ("layout/fragment_walk_through_employment_status_0".equals(tag)) {
            return new WalkThroughBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_employment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHMINIOCCUPATION: {
          if ("layout/fragment_walk_through_mini_occupation_0".equals(tag)) {
            return new WalkThroughBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_mini_occupation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHOCCUPATION: {
          if ("layout/fragment_walk_through_occupation_0".equals(tag)) {
            return new WalkThroughBinding11(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_occupation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHPOSITION: {
          if ("layout/fragment_walk_through_position_0".equals(tag)) {
            return new WalkThroughBinding12(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_position is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHPREFECTURE: {
          if ("layout/fragment_walk_through_prefecture_0".equals(tag)) {
            return new WalkThroughBinding13(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_prefecture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHSALARY: {
          if ("layout/fragment_walk_through_salary_0".equals(tag)) {
            return new WalkThroughBinding15(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHSEIMEIREGISTER: {
          if ("layout/fragment_walk_through_sei_mei_register_0".equals(tag)) {
            return new WalkThroughMemberRegisterBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_sei_mei_register is invalid. Received: " + tag);
        }
        // Local id 83, the sub prefecture fragment, is the only walk-through fragment whose
        // binding name ends in Impl2; the prefecture fragment at id 80 returns
        // WalkThroughBinding13.
        case  LAYOUT_FRAGMENTWALKTHROUGHSUBPREFECTURE: {
          if ("layout/fragment_walk_through_sub_prefecture_0".equals(tag)) {
            return new WalkThroughBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_sub_prefecture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHYEARS: {
          if ("layout/fragment_walk_through_years_0".equals(tag)) {
            return new WalkThroughBinding19(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_years is invalid. Received: " + tag);
        }
        // Local id 85 closes the fragment_ cases. The next two ids, 86 and 87, are the item_ and
        // layout_ files, which return BooleanVisibilityBinding and ConstraintVisibilityBinding.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new ErrorWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENGAGEBOTTOMVIEW: {
          if ("layout/item_engage_bottom_view_0".equals(tag)) {
            return new BooleanVisibilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_engage_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTENGAGEBADGE: {
          if ("layout/layout_not_engage_badge_0".equals(tag)) {
            return new ConstraintVisibilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_not_engage_badge is invalid. Received: " + tag);
        }
        // Local id 88 opens the view_ cases with SimpleRelativeLayoutBinding for
        // view_common_progressbar; the separate view_progressbar at id 161 returns
        // RelativeLayoutBinding2.
        case  LAYOUT_VIEWCOMMONPROGRESSBAR: {
          if ("layout/view_common_progressbar_0".equals(tag)) {
            return new SimpleRelativeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTRIBUTIONRECOMMENDUPPERTAG: {
          if ("layout/view_contribution_recommend_upper_tag_0".equals(tag)) {
            return new RecommendTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contribution_recommend_upper_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMCOMPANYDETAILPATTER2: {
          if ("layout/view_custom_company_detail_patter_2_0".equals(tag)) {
            return new BannerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_company_detail_patter_2 is invalid. Received: " + tag);
        }
        // Local ids 91 to 99 are the view_desired_ layouts. Three of them (91, 92 and 99) return
        // EpoxyListBinding2, EpoxyListBinding4 and EpoxyListBinding, so the class with no suffix
        // belongs to the topics grid, the last of the three in id order.
        case  LAYOUT_VIEWDESIREDEDUCATIONALSTATUSCONDITIONSELECT: {
          if ("layout/view_desired_educational_status_condition_select_0".equals(tag)) {
            return new EpoxyListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_desired_educational_status_condition_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDESIREDEMPLOYMENTSTATUSGRID: {
          if ("layout/view_desired_employment_status_grid_0".equals(tag)) {
            return new EpoxyListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_desired_employment_status_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDESIREDEXPANDABLECONDITIONSELECT: {
          if ("layout/view_desired_expandable_condition_select_0".equals(tag)) {
            return new JobListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_desired_expandable_condition_select is invalid. Received: " + tag);
        }
        // Local id 94 returns ViewDesiredExpandableGridBinding, whose name follows its layout file
        // name, which most cases here do not; id 93, the expandable condition select, returns
        // JobListBindingImpl.
        case  LAYOUT_VIEWDESIREDEXPANDABLEGRID: {
          if ("layout/view_desired_expandable_grid_0".equals(tag)) {
            return new ViewDesiredExpandableGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_desired_expandable_grid is invalid. Received: " + tag);
        }
        // Local id 95, the keyword view, returns EditTextBindingImpl. A view inflated from this
        // layout without its root tag fails at the null check before this case is reached.
        case  LAYOUT_VIEWDESIREDKEYWORD: {
          if ("layout/view_desired_keyword_0".equals(tag)) {
            return new EditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_desired_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDESIREDSALARYCONDITIONSELECT: {
          if ("layout/view_desired_salary_condition_select_0".equals(tag)) {
            return new ClickableListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_desired_salary_condition_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDESIREDSAVECONDITIONBUTTON: {
          if ("layout/view_desired_save_condition_button_0".equals(tag)) {
            return new app.databinding.ProgressButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_desired_save_condition_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDESIREDTOPICSCONDITIONSELECT: {
          if ("layout/view_desired_topics_condition_select_0".equals(tag)) {
            return new JobDetailSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_desired_topics_condition_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDESIREDTOPICSGRID: {
          if ("layout/view_desired_topics_grid_0".equals(tag)) {
            return new EpoxyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_desired_topics_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPLOYMENTTYPEICONLIST: {
          if ("layout/view_employment_type_icon_list_0".equals(tag)) {
            return new RecyclerViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_employment_type_icon_list is invalid. Received: " + tag);
        }
        // Local id 101, the error layout, returns ErrorStateBindingImpl. The Impl-named bindings
        // take the same two constructor arguments as the rest, so nothing in this switch depends
        // on which naming form a binding uses.
        case  LAYOUT_VIEWERRORLAYOUT: {
          if ("layout/view_error_layout_0".equals(tag)) {
            return new ErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_layout is invalid. Received: " + tag);
        }
        // Local ids 102 to 106 are the home category views: contribution, new arrival, special,
        // spotlight and spotlight cell. They return ListItemBinding,
        // HomeCategoryNewArrivalBinding, SimpleTextRowBinding, LinearTextBinding and
        // ImageDetailBinding, in that order.
        case  LAYOUT_VIEWHOMECATEGORYCONTRIBUTION: {
          if ("layout/view_home_category_contribution_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_category_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECATEGORYNEWARRIVAL: {
          if ("layout/view_home_category_new_arrival_0".equals(tag)) {
            return new HomeCategoryNewArrivalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_category_new_arrival is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECATEGORYSPECIAL: {
          if ("layout/view_home_category_special_0".equals(tag)) {
            return new SimpleTextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_category_special is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECATEGORYSPOTLIGHT: {
          if ("layout/view_home_category_spotlight_0".equals(tag)) {
            return new LinearTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_category_spotlight is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECATEGORYSPOTLIGHTCELL: {
          if ("layout/view_home_category_spotlight_cell_0".equals(tag)) {
            return new ImageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_category_spotlight_cell is invalid. Received: " + tag);
        }
        // Local id 107, view_icon_to_home, returns ClickableLayoutBinding.
        case  LAYOUT_VIEWICONTOHOME: {
          if ("layout/view_icon_to_home_0".equals(tag)) {
            return new ClickableLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_to_home is invalid. Received: " + tag);
        }
        // Local id 108 returns JobDetailFragmentBinding for view_interested_empty, while id 63
        // returns JobDetailFragmentBinding2 for fragment_job_list_contribution; the two classes
        // differ only by suffix and belong to unrelated layouts.
        case  LAYOUT_VIEWINTERESTEDEMPTY: {
          if ("layout/view_interested_empty_0".equals(tag)) {
            return new JobDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_interested_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINTERESTEDFORLOGIN: {
          if ("layout/view_interested_for_login_0".equals(tag)) {
            return new JobDetailTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_interested_for_login is invalid. Received: " + tag);
        }
        // Local ids 110 to 115 are the application selection views: contact, contact title, link
        // contact, step item, screening process and step title. Each has its own binding, from
        // JobDetailTextBinding through JobDetailApplicationStepBindingImpl.
        case  LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONCONTACT: {
          if ("layout/view_job_detail_application_selection_contact_0".equals(tag)) {
            return new JobDetailTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_application_selection_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONCONTACTTITLE: {
          if ("layout/view_job_detail_application_selection_contact_title_0".equals(tag)) {
            return new JobDetailCellFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_application_selection_contact_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONLINKCONTACT: {
          if ("layout/view_job_detail_application_selection_link_contact_0".equals(tag)) {
            return new JobDetailFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_application_selection_link_contact is invalid. Received: " + tag);
        }
        // Local id 113, the step item, returns PairTextBinding; id 114, the screening process
        // step, returns JobDetailCellBinding17.
        case  LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONSTEPITEM: {
          if ("layout/view_job_detail_application_selection_step_item_0".equals(tag)) {
            return new PairTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_application_selection_step_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONSTEPSCREENINGPROCESS: {
          if ("layout/view_job_detail_application_selection_step_screening_process_0".equals(tag)) {
            return new JobDetailCellBinding17(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_application_selection_step_screening_process is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILAPPLICATIONSELECTIONSTEPTITLE: {
          if ("layout/view_job_detail_application_selection_step_title_0".equals(tag)) {
            return new JobDetailApplicationStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_application_selection_step_title is invalid. Received: " + tag);
        }
        // Local ids 116 to 119 are the company profile views. The hp content, hp image, hp link
        // item and title layouts return JobDetailCellBinding21, JobDetailEngageBinding2,
        // JobDetailUrlBinding and JobDetailCellBinding26.
        case  LAYOUT_VIEWJOBDETAILCOMPANYPROFILEHPCONTENT: {
          if ("layout/view_job_detail_company_profile_hp_content_0".equals(tag)) {
            return new JobDetailCellBinding21(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_company_profile_hp_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILCOMPANYPROFILEHPIMAGE: {
          if ("layout/view_job_detail_company_profile_hp_image_0".equals(tag)) {
            return new JobDetailEngageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_company_profile_hp_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILCOMPANYPROFILEHPLINKITEM: {
          if ("layout/view_job_detail_company_profile_hp_link_item_0".equals(tag)) {
            return new JobDetailUrlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_company_profile_hp_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILCOMPANYPROFILETITLE: {
          if ("layout/view_job_detail_company_profile_title_0".equals(tag)) {
            return new JobDetailCellBinding26(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_company_profile_title is invalid. Received: " + tag);
        }
        // Local ids 120 to 124 are the job detail content views: content, footer, header, open
        // button footer and title. The JobDetailCellBinding classes are spread across many
        // unrelated view_job_detail_ layouts, so the numeric suffix must be copied exactly when
        // editing a case.
        case  LAYOUT_VIEWJOBDETAILCONTENT: {
          if ("layout/view_job_detail_content_0".equals(tag)) {
            return new JobDetailCellBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILCONTENTFOOTER: {
          if ("layout/view_job_detail_content_footer_0".equals(tag)) {
            return new JobDetailCellBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_content_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILCONTENTHEADER: {
          if ("layout/view_job_detail_content_header_0".equals(tag)) {
            return new JobDetailTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_content_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILCONTENTOPENBUTTONFOOTER: {
          if ("layout/view_job_detail_content_open_button_footer_0".equals(tag)) {
            return new JobDetailCellItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_content_open_button_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILCONTENTTITLE: {
          if ("layout/view_job_detail_content_title_0".equals(tag)) {
            return new JobDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_content_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILEMPTY: {
          if ("layout/view_job_detail_empty_0".equals(tag)) {
            return new JobDetailCellBinding13(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_empty is invalid. Received: " + tag);
        }
        // Local ids 126 to 130 are the essential point views. The content image and content map
        // layouts return JobDetailCellBindingImpl and JobDetailCellBindingImpl2, two separate
        // classes, so swapping the suffixes would hand each layout the other's binding.
        case  LAYOUT_VIEWJOBDETAILESSENTIALPOINTBORDER: {
          if ("layout/view_job_detail_essential_point_border_0".equals(tag)) {
            return new JobDetailCellViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_essential_point_border is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILESSENTIALPOINTCONTENT: {
          if ("layout/view_job_detail_essential_point_content_0".equals(tag)) {
            return new JobDetailCellIndexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_essential_point_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILESSENTIALPOINTCONTENTIMAGE: {
          if ("layout/view_job_detail_essential_point_content_image_0".equals(tag)) {
            return new JobDetailCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_essential_point_content_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILESSENTIALPOINTCONTENTMAP: {
          if ("layout/view_job_detail_essential_point_content_map_0".equals(tag)) {
            return new JobDetailCellBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_essential_point_content_map is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILESSENTIALPOINTHEADER: {
          if ("layout/view_job_detail_essential_point_header_0".equals(tag)) {
            return new JobDetailTitleBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_essential_point_header is invalid. Received: " + tag);
        }
        // Local ids 131 to 134 are the inner job detail views: balloon deadline, button area,
        // entry button and personal notation. They return JobDetailCellBinding,
        // JobDetailEntryBinding2, JobDetailEntryBinding4 and JobDetailVisibilityBinding.
        case  LAYOUT_VIEWJOBDETAILINNERBALLOONDEADLINE: {
          if ("layout/view_job_detail_inner_balloon_deadline_0".equals(tag)) {
            return new JobDetailCellBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_inner_balloon_deadline is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILINNERBUTTONAREA: {
          if ("layout/view_job_detail_inner_button_area_0".equals(tag)) {
            return new JobDetailEntryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_inner_button_area is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILINNERENTRYBTN: {
          if ("layout/view_job_detail_inner_entry_btn_0".equals(tag)) {
            return new JobDetailEntryBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_inner_entry_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILINNERPERSONALNOTATION: {
          if ("layout/view_job_detail_inner_personal_notation_0".equals(tag)) {
            return new JobDetailVisibilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_inner_personal_notation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILINTERVIEWCONTENT: {
          if ("layout/view_job_detail_interview_content_0".equals(tag)) {
            return new JobDetailInterviewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_interview_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILINTERVIEWTITLE: {
          if ("layout/view_job_detail_interview_title_0".equals(tag)) {
            return new JobDetailTitleBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_interview_title is invalid. Received: " + tag);
        }
        // Local ids 137 and 138, the two margin views, return JobDetailFrameBinding2 and
        // JobDetailVisibilityBinding2. A tag of layout/view_job_detail_margin20_0 arriving with
        // margin30's layout id would reach case 138 and throw, since each case compares against
        // its own file name only.
        case  LAYOUT_VIEWJOBDETAILMARGIN20: {
          if ("layout/view_job_detail_margin20_0".equals(tag)) {
            return new JobDetailFrameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_margin20 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILMARGIN30: {
          if ("layout/view_job_detail_margin30_0".equals(tag)) {
            return new JobDetailVisibilityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_margin30 is invalid. Received: " + tag);
        }
        // Local ids 139 to 143 are the report views: content, header, movie, sub title and title.
        // Within this group, only the movie layout uses a binding named after its file,
        // ViewJobDetailReportMovieBinding.
        case  LAYOUT_VIEWJOBDETAILREPORTCONTENT: {
          if ("layout/view_job_detail_report_content_0".equals(tag)) {
            return new JobDetailCellTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_report_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILREPORTHEADER: {
          if ("layout/view_job_detail_report_header_0".equals(tag)) {
            return new JobDetailCellLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_report_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILREPORTMOVIE: {
          if ("layout/view_job_detail_report_movie_0".equals(tag)) {
            return new ViewJobDetailReportMovieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_report_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILREPORTSUBTITLE: {
          if ("layout/view_job_detail_report_sub_title_0".equals(tag)) {
            return new JobDetailIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_report_sub_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILREPORTTITLE: {
          if ("layout/view_job_detail_report_title_0".equals(tag)) {
            return new JobDetailCellBinding25(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_report_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILSPOTLIGHTLISTCONTENT: {
          if ("layout/view_job_detail_spotlight_list_content_0".equals(tag)) {
            return new JobDetailSpotLightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_spotlight_list_content is invalid. Received: " + tag);
        }
        // Local ids 145 to 152 are the top-of-page job detail views, from date through title, and
        // each maps to a distinct binding; the date view here returns JobDetailTopButtonBinding2.
        case  LAYOUT_VIEWJOBDETAILTOPDATE: {
          if ("layout/view_job_detail_top_date_0".equals(tag)) {
            return new JobDetailTopButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_top_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILTOPENGAGE: {
          if ("layout/view_job_detail_top_engage_0".equals(tag)) {
            return new EngageBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_top_engage is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILTOPIMAGE: {
          if ("layout/view_job_detail_top_image_0".equals(tag)) {
            return new JobDetailCellItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_top_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILTOPINTERESTEDSTATUS: {
          if ("layout/view_job_detail_top_interested_status_0".equals(tag)) {
            return new JobDetailConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_top_interested_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILTOPINTERVIEW: {
          if ("layout/view_job_detail_top_interview_0".equals(tag)) {
            return new JobDetailCellBinding15(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_top_interview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILTOPMARGIN: {
          if ("layout/view_job_detail_top_margin_0".equals(tag)) {
            return new JobDetailSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_top_margin is invalid. Received: " + tag);
        }
        // Local id 151 returns JobDetailStaffCommentBindingImpl and id 152 returns
        // JobDetailTopTitleBindingImpl; both are imported above and used by their simple names.
        case  LAYOUT_VIEWJOBDETAILTOPREPORTSTAFFCOMMENT: {
          if ("layout/view_job_detail_top_report_staff_comment_0".equals(tag)) {
            return new JobDetailStaffCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_top_report_staff_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBDETAILTOPTITLE: {
          if ("layout/view_job_detail_top_title_0".equals(tag)) {
            return new JobDetailTopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_top_title is invalid. Received: " + tag);
        }
        // Local id 153, the worklist recommend content, is the last view_job_detail_ case. After
        // it, ids 154 to 157 cover the job list and job offer index views.
        case  LAYOUT_VIEWJOBDETAILWORKLISTRECOMMENDCONTENT: {
          if ("layout/view_job_detail_worklist_recommend_content_0".equals(tag)) {
            return new ViewJobDetailWorklistRecommendContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_detail_worklist_recommend_content is invalid. Received: " + tag);
        }
        // Local id 154 returns MaterialCardBinding for the interested button. Id 155, the job list
        // item, returns JobListItemBinding3, separate from JobListItemBinding2, which the normal
        // grid at id 50 uses.
        case  LAYOUT_VIEWJOBLISTINTERESTEDBTN: {
          if ("layout/view_job_list_interested_btn_0".equals(tag)) {
            return new MaterialCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_list_interested_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBLISTITEM: {
          if ("layout/view_job_list_item_0".equals(tag)) {
            return new JobListItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBLISTPUBLICATIONDATE: {
          if ("layout/view_job_list_publication_date_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_list_publication_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBOFFERINDEXTEXT: {
          if ("layout/view_job_offer_index_text_0".equals(tag)) {
            return new SingleTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_offer_index_text is invalid. Received: " + tag);
        }
        // Local ids 158 to 161 are the loading, new arrival footer, new arrival sub view and
        // progress bar layouts. The new arrival footer view returns RecyclerItemBinding, while
        // adapter_new_arrival_footer at id 18 returns NewArrivalFooterBinding2.
        case  LAYOUT_VIEWLOADINGLAYOUT: {
          if ("layout/view_loading_layout_0".equals(tag)) {
            return new LoadingCellBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWARRIVALFOOTER: {
          if ("layout/view_new_arrival_footer_0".equals(tag)) {
            return new RecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_new_arrival_footer is invalid. Received: " + tag);
        }
        // Local id 160 returns NewArrivalCategoryItemBinding for view_new_arrival_sub_view; the
        // new arrival cell adapter at id 17 returns NewArrivalCompanyItemBinding, a different
        // class.
        case  LAYOUT_VIEWNEWARRIVALSUBVIEW: {
          if ("layout/view_new_arrival_sub_view_0".equals(tag)) {
            return new NewArrivalCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_new_arrival_sub_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSBAR: {
          if ("layout/view_progressbar_0".equals(tag)) {
            return new RelativeLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSECRETSCOUTBANNER: {
          if ("layout/view_secret_scout_banner_0".equals(tag)) {
            return new ThumbnailButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_secret_scout_banner is invalid. Received: " + tag);
        }
        // Local ids 163 to 166 are the walk-through views: footer, header, member register
        // validation item and tree dialog.
        case  LAYOUT_VIEWWALKTHROUGHFOOTER: {
          if ("layout/view_walk_through_footer_0".equals(tag)) {
            return new OpacityButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_walk_through_footer is invalid. Received: " + tag);
        }
        // Local id 164 returns ViewWalkThroughHeaderBinding and id 165 returns
        // WalkThroughValidationBinding; the binding for each is fixed by its case alone.
        case  LAYOUT_VIEWWALKTHROUGHHEADER: {
          if ("layout/view_walk_through_header_0".equals(tag)) {
            return new ViewWalkThroughHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_walk_through_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALKTHROUGHMEMBERREGISTERVALIDATIONITEM: {
          if ("layout/view_walk_through_member_register_validation_item_0".equals(tag)) {
            return new WalkThroughValidationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_walk_through_member_register_validation_item is invalid. Received: " + tag);
        }
        // Local id 166 is the final case. A local id above 166 cannot come from the lookup table,
        // and a local id with no case would leave the switch and reach the return null below after
        // passing the tag check.
        case  LAYOUT_VIEWWALKTHROUGHTREEDIALOG: {
          if ("layout/view_walk_through_tree_dialog_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          // Like every failure message here, this one names the layout file without the layout/
          // prefix or the _0 suffix, so the expected tag can be rebuilt from the message.
          throw new IllegalArgumentException("The tag for view_walk_through_tree_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout id that maps to 0, that is, every layout not listed in the static
    // block. Returning null rather than throwing leaves the id free to be handled by another
    // mapper, such as those from collectDependencies.
    return null;
  }

  /**
   * Array form of getDataBinder, for views given as several root views. Null or empty input
   * returns null at once. For a layout this mapper knows, the first view's tag is checked and a
   * null tag throws. Every path then returns null, so bindings for these layouts come from the
   * single-view overload or from another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both checks are needed before views[0] is read: a null array would throw
    // NullPointerException and an empty one ArrayIndexOutOfBoundsException. The short-circuit ||
    // keeps length from being read on null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an unknown layout skips the tag check
    // entirely and goes to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No merge layouts are mapped; only the root tag is validated.
      final Object tag = views[0].getTag();
      // Only the first view's tag is read, and later entries in the array are not inspected, so a
      // null tag on them passes.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for known and unknown layouts alike once the checks above pass.
    return null;
  }

  /**
   * Maps a root view tag string back to its R.layout id, the reverse of the check inside
   * getDataBinder. A null tag returns 0 before the table is touched, and a tag not in the table
   * also returns 0, so 0 means unknown here just as it does for local ids. Example:
   * layout/fragment_scout_0 returns R.layout.fragment_scout, and passing that id to getDataBinder
   * reaches local id 68.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag neither forces InnerLayoutIdLookup to initialise nor
    // reaches HashMap.get. HashMap would accept a null key and return null, so the result would be
    // 0 either way, but this path avoids building the table.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers the nested class's static initialiser, which fills all 166
    // entries; later calls only look up. The lookup needs an exact string match, so a tag that
    // differs in case or suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed to int only when it is non-null; unboxing null would throw
    // NullPointerException, which the conditional avoids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variable ids are compared as numbers by the bindings; no names are kept for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for every id, so any code that turns variable ids into names through this method
    // gets null instead of a name.
    return null;
  }

  /**
   * Holder for the reverse table. A nested class is initialised on its first use, not together
   * with the outer class, so the HashMap and its 166 puts are built only when getLayoutId first
   * runs with a non-null tag, not when the mapper is created. Declaring it abstract, with only a
   * static member, keeps it from being instantiated; it is used only through its static field.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder, and values are the R.layout ids.
     * With the default load factor of 0.75, a requested capacity of 166 rounds the table up to 256
     * buckets with a resize threshold of 192. All 166 entries therefore fit without rehashing, and
     * 26 more could be added before the first resize. In the code shown, only this static block
     * writes the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(166);

    static {
      // Each key is layout/ plus the file name plus _0, the same form used in the switch, and each
      // value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into a local id. This entry
      // and the first put of the forward table make activity_desired_condition_select round-trip:
      // tag to resource id here, then resource id to local id 1 there.
      sKeys.put("layout/activity_desired_condition_select_0", R.layout.activity_desired_condition_select);
      sKeys.put("layout/activity_job_detail_0", R.layout.activity_job_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_signin_0", R.layout.activity_signin);
      sKeys.put("layout/activity_signin_walkthrough_member_register_0", R.layout.activity_signin_walkthrough_member_register);
      sKeys.put("layout/activity_walk_through_profile_0", R.layout.activity_walk_through_profile);
      sKeys.put("layout/activity_walk_through_profile_breaking_0", R.layout.activity_walk_through_profile_breaking);
      sKeys.put("layout/activity_walk_through_top_0", R.layout.activity_walk_through_top);
      sKeys.put("layout/activity_walk_through_wish_0", R.layout.activity_walk_through_wish);
      // The tag layout/activity_webview_0 returns R.layout.activity_webview, whose local id 11
      // leads to FrameBindingImpl.
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/adapter_home_category_0", R.layout.adapter_home_category);
      sKeys.put("layout/adapter_home_category_contribution_view_0", R.layout.adapter_home_category_contribution_view);
      sKeys.put("layout/adapter_home_category_special_cell_0", R.layout.adapter_home_category_special_cell);
      sKeys.put("layout/adapter_interested_0", R.layout.adapter_interested);
      sKeys.put("layout/adapter_job_detail_spotlight_0", R.layout.adapter_job_detail_spotlight);
      sKeys.put("layout/adapter_new_arrival_cell_0", R.layout.adapter_new_arrival_cell);
      sKeys.put("layout/adapter_new_arrival_footer_0", R.layout.adapter_new_arrival_footer);
      sKeys.put("layout/dialog_cmn_progress_0", R.layout.dialog_cmn_progress);
      sKeys.put("layout/dialog_custom_view_0", R.layout.dialog_custom_view);
      sKeys.put("layout/epoxy_desired_category_list_item_0", R.layout.epoxy_desired_category_list_item);
      sKeys.put("layout/epoxy_desired_condition_educational_status_item_view_0", R.layout.epoxy_desired_condition_educational_status_item_view);
      sKeys.put("layout/epoxy_desired_condition_employment_status_grid_item_view_0", R.layout.epoxy_desired_condition_employment_status_grid_item_view);
      sKeys.put("layout/epoxy_desired_condition_large_item_view_0", R.layout.epoxy_desired_condition_large_item_view);
      sKeys.put("layout/epoxy_desired_condition_micro_item_view_0", R.layout.epoxy_desired_condition_micro_item_view);
      sKeys.put("layout/epoxy_desired_condition_middle_item_view_0", R.layout.epoxy_desired_condition_middle_item_view);
      sKeys.put("layout/epoxy_desired_condition_mini_item_view_0", R.layout.epoxy_desired_condition_mini_item_view);
      sKeys.put("layout/epoxy_desired_condition_salary_item_view_0", R.layout.epoxy_desired_condition_salary_item_view);
      sKeys.put("layout/epoxy_desired_condition_top_item_view_0", R.layout.epoxy_desired_condition_top_item_view);
      sKeys.put("layout/epoxy_desired_condition_topics_grid_item_view_0", R.layout.epoxy_desired_condition_topics_grid_item_view);
      sKeys.put("layout/epoxy_desired_condition_topics_item_view_0", R.layout.epoxy_desired_condition_topics_item_view);
      sKeys.put("layout/epoxy_desired_expandable_condition_grid_item_view_0", R.layout.epoxy_desired_expandable_condition_grid_item_view);
      sKeys.put("layout/epoxy_employment_type_icon_0", R.layout.epoxy_employment_type_icon);
      sKeys.put("layout/epoxy_home_search_contribution_view_0", R.layout.epoxy_home_search_contribution_view);
      sKeys.put("layout/epoxy_home_search_desired_empty_view_0", R.layout.epoxy_home_search_desired_empty_view);
      sKeys.put("layout/epoxy_home_search_desired_grid_item_0", R.layout.epoxy_home_search_desired_grid_item);
      sKeys.put("layout/epoxy_home_search_desired_loading_view_0", R.layout.epoxy_home_search_desired_loading_view);
      sKeys.put("layout/epoxy_home_search_special_header_0", R.layout.epoxy_home_search_special_header);
      sKeys.put("layout/epoxy_home_search_special_item_0", R.layout.epoxy_home_search_special_item);
      sKeys.put("layout/epoxy_home_search_spotlight_header_view_0", R.layout.epoxy_home_search_spotlight_header_view);
      sKeys.put("layout/epoxy_home_search_spotlight_view_0", R.layout.epoxy_home_search_spotlight_view);
      sKeys.put("layout/epoxy_job_list_contribution_empty_view_0", R.layout.epoxy_job_list_contribution_empty_view);
      sKeys.put("layout/epoxy_job_list_contribution_recommend_header_view_0", R.layout.epoxy_job_list_contribution_recommend_header_view);
      sKeys.put("layout/epoxy_job_list_contribution_recommend_lower_view_0", R.layout.epoxy_job_list_contribution_recommend_lower_view);
      sKeys.put("layout/epoxy_job_list_contribution_recommend_view_0", R.layout.epoxy_job_list_contribution_recommend_view);
      sKeys.put("layout/epoxy_job_list_contribution_view_0", R.layout.epoxy_job_list_contribution_view);
      sKeys.put("layout/epoxy_job_list_empty_0", R.layout.epoxy_job_list_empty);
      sKeys.put("layout/epoxy_job_list_new_arrival_0", R.layout.epoxy_job_list_new_arrival);
      sKeys.put("layout/epoxy_job_list_normal_empty_0", R.layout.epoxy_job_list_normal_empty);
      sKeys.put("layout/epoxy_job_list_normal_grid_0", R.layout.epoxy_job_list_normal_grid);
      sKeys.put("layout/epoxy_job_list_normal_list_0", R.layout.epoxy_job_list_normal_list);
      sKeys.put("layout/epoxy_job_list_special_0", R.layout.epoxy_job_list_special);
      sKeys.put("layout/epoxy_loading_view_0", R.layout.epoxy_loading_view);
      sKeys.put("layout/epoxy_view_interested_for_login_0", R.layout.epoxy_view_interested_for_login);
      sKeys.put("layout/epoxy_view_interested_induction_0", R.layout.epoxy_view_interested_induction);
      // Entries keep the same alphabetical order as the constants, so the fragment_ block starts
      // here just as it starts at local id 56. Order has no effect on HashMap lookups, but it
      // makes the three tables easy to check against each other entry by entry.
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_contribution_category_0", R.layout.fragment_contribution_category);
      sKeys.put("layout/fragment_desired_category_0", R.layout.fragment_desired_category);
      sKeys.put("layout/fragment_desired_top_condition_select_0", R.layout.fragment_desired_top_condition_select);
      sKeys.put("layout/fragment_home_category_0", R.layout.fragment_home_category);
      sKeys.put("layout/fragment_interested_0", R.layout.fragment_interested);
      sKeys.put("layout/fragment_job_detail_spotlight_0", R.layout.fragment_job_detail_spotlight);
      sKeys.put("layout/fragment_job_list_contribution_0", R.layout.fragment_job_list_contribution);
      sKeys.put("layout/fragment_job_list_new_arrival_0", R.layout.fragment_job_list_new_arrival);
      sKeys.put("layout/fragment_job_list_normal_0", R.layout.fragment_job_list_normal);
      sKeys.put("layout/fragment_job_list_special_0", R.layout.fragment_job_list_special);
      sKeys.put("layout/fragment_new_arrival_category_0", R.layout.fragment_new_arrival_category);
      sKeys.put("layout/fragment_scout_0", R.layout.fragment_scout);
      sKeys.put("layout/fragment_special_category_0", R.layout.fragment_special_category);
      sKeys.put("layout/fragment_spotlight_category_0", R.layout.fragment_spotlight_category);
      sKeys.put("layout/fragment_version_info_0", R.layout.fragment_version_info);
      sKeys.put("layout/fragment_walk_through_add_more_occupation_0", R.layout.fragment_walk_through_add_more_occupation);
      sKeys.put("layout/fragment_walk_through_address_pass_register_0", R.layout.fragment_walk_through_address_pass_register);
      sKeys.put("layout/fragment_walk_through_birthday_0", R.layout.fragment_walk_through_birthday);
      sKeys.put("layout/fragment_walk_through_education_0", R.layout.fragment_walk_through_education);
      sKeys.put("layout/fragment_walk_through_employment_status_0", R.layout.fragment_walk_through_employment_status);
      sKeys.put("layout/fragment_walk_through_mini_occupation_0", R.layout.fragment_walk_through_mini_occupation);
      sKeys.put("layout/fragment_walk_through_occupation_0", R.layout.fragment_walk_through_occupation);
      sKeys.put("layout/fragment_walk_through_position_0", R.layout.fragment_walk_through_position);
      sKeys.put("layout/fragment_walk_through_prefecture_0", R.layout.fragment_walk_through_prefecture);
      sKeys.put("layout/fragment_walk_through_salary_0", R.layout.fragment_walk_through_salary);
      sKeys.put("layout/fragment_walk_through_sei_mei_register_0", R.layout.fragment_walk_through_sei_mei_register);
      sKeys.put("layout/fragment_walk_through_sub_prefecture_0", R.layout.fragment_walk_through_sub_prefecture);
      sKeys.put("layout/fragment_walk_through_years_0", R.layout.fragment_walk_through_years);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_engage_bottom_view_0", R.layout.item_engage_bottom_view);
      sKeys.put("layout/layout_not_engage_badge_0", R.layout.layout_not_engage_badge);
      sKeys.put("layout/view_common_progressbar_0", R.layout.view_common_progressbar);
      sKeys.put("layout/view_contribution_recommend_upper_tag_0", R.layout.view_contribution_recommend_upper_tag);
      // The key must spell view_custom_company_detail_patter_2 exactly as the resource name does,
      // both in the string and in R.layout, or the tag would no longer find its id.
      sKeys.put("layout/view_custom_company_detail_patter_2_0", R.layout.view_custom_company_detail_patter_2);
      sKeys.put("layout/view_desired_educational_status_condition_select_0", R.layout.view_desired_educational_status_condition_select);
      sKeys.put("layout/view_desired_employment_status_grid_0", R.layout.view_desired_employment_status_grid);
      sKeys.put("layout/view_desired_expandable_condition_select_0", R.layout.view_desired_expandable_condition_select);
      sKeys.put("layout/view_desired_expandable_grid_0", R.layout.view_desired_expandable_grid);
      sKeys.put("layout/view_desired_keyword_0", R.layout.view_desired_keyword);
      sKeys.put("layout/view_desired_salary_condition_select_0", R.layout.view_desired_salary_condition_select);
      sKeys.put("layout/view_desired_save_condition_button_0", R.layout.view_desired_save_condition_button);
      sKeys.put("layout/view_desired_topics_condition_select_0", R.layout.view_desired_topics_condition_select);
      sKeys.put("layout/view_desired_topics_grid_0", R.layout.view_desired_topics_grid);
      sKeys.put("layout/view_employment_type_icon_list_0", R.layout.view_employment_type_icon_list);
      sKeys.put("layout/view_error_layout_0", R.layout.view_error_layout);
      sKeys.put("layout/view_home_category_contribution_0", R.layout.view_home_category_contribution);
      sKeys.put("layout/view_home_category_new_arrival_0", R.layout.view_home_category_new_arrival);
      sKeys.put("layout/view_home_category_special_0", R.layout.view_home_category_special);
      sKeys.put("layout/view_home_category_spotlight_0", R.layout.view_home_category_spotlight);
      sKeys.put("layout/view_home_category_spotlight_cell_0", R.layout.view_home_category_spotlight_cell);
      sKeys.put("layout/view_icon_to_home_0", R.layout.view_icon_to_home);
      sKeys.put("layout/view_interested_empty_0", R.layout.view_interested_empty);
      sKeys.put("layout/view_interested_for_login_0", R.layout.view_interested_for_login);
      sKeys.put("layout/view_job_detail_application_selection_contact_0", R.layout.view_job_detail_application_selection_contact);
      sKeys.put("layout/view_job_detail_application_selection_contact_title_0", R.layout.view_job_detail_application_selection_contact_title);
      sKeys.put("layout/view_job_detail_application_selection_link_contact_0", R.layout.view_job_detail_application_selection_link_contact);
      sKeys.put("layout/view_job_detail_application_selection_step_item_0", R.layout.view_job_detail_application_selection_step_item);
      sKeys.put("layout/view_job_detail_application_selection_step_screening_process_0", R.layout.view_job_detail_application_selection_step_screening_process);
      sKeys.put("layout/view_job_detail_application_selection_step_title_0", R.layout.view_job_detail_application_selection_step_title);
      sKeys.put("layout/view_job_detail_company_profile_hp_content_0", R.layout.view_job_detail_company_profile_hp_content);
      sKeys.put("layout/view_job_detail_company_profile_hp_image_0", R.layout.view_job_detail_company_profile_hp_image);
      sKeys.put("layout/view_job_detail_company_profile_hp_link_item_0", R.layout.view_job_detail_company_profile_hp_link_item);
      sKeys.put("layout/view_job_detail_company_profile_title_0", R.layout.view_job_detail_company_profile_title);
      sKeys.put("layout/view_job_detail_content_0", R.layout.view_job_detail_content);
      sKeys.put("layout/view_job_detail_content_footer_0", R.layout.view_job_detail_content_footer);
      sKeys.put("layout/view_job_detail_content_header_0", R.layout.view_job_detail_content_header);
      sKeys.put("layout/view_job_detail_content_open_button_footer_0", R.layout.view_job_detail_content_open_button_footer);
      sKeys.put("layout/view_job_detail_content_title_0", R.layout.view_job_detail_content_title);
      sKeys.put("layout/view_job_detail_empty_0", R.layout.view_job_detail_empty);
      sKeys.put("layout/view_job_detail_essential_point_border_0", R.layout.view_job_detail_essential_point_border);
      sKeys.put("layout/view_job_detail_essential_point_content_0", R.layout.view_job_detail_essential_point_content);
      sKeys.put("layout/view_job_detail_essential_point_content_image_0", R.layout.view_job_detail_essential_point_content_image);
      sKeys.put("layout/view_job_detail_essential_point_content_map_0", R.layout.view_job_detail_essential_point_content_map);
      sKeys.put("layout/view_job_detail_essential_point_header_0", R.layout.view_job_detail_essential_point_header);
      sKeys.put("layout/view_job_detail_inner_balloon_deadline_0", R.layout.view_job_detail_inner_balloon_deadline);
      sKeys.put("layout/view_job_detail_inner_button_area_0", R.layout.view_job_detail_inner_button_area);
      sKeys.put("layout/view_job_detail_inner_entry_btn_0", R.layout.view_job_detail_inner_entry_btn);
      sKeys.put("layout/view_job_detail_inner_personal_notation_0", R.layout.view_job_detail_inner_personal_notation);
      sKeys.put("layout/view_job_detail_interview_content_0", R.layout.view_job_detail_interview_content);
      sKeys.put("layout/view_job_detail_interview_title_0", R.layout.view_job_detail_interview_title);
      // Digits already in a name stay before the _0 suffix, giving keys such as
      // layout/view_job_detail_margin20_0; a key written as margin_20 would not match the tag the
      // switch expects.
      sKeys.put("layout/view_job_detail_margin20_0", R.layout.view_job_detail_margin20);
      sKeys.put("layout/view_job_detail_margin30_0", R.layout.view_job_detail_margin30);
      sKeys.put("layout/view_job_detail_report_content_0", R.layout.view_job_detail_report_content);
      sKeys.put("layout/view_job_detail_report_header_0", R.layout.view_job_detail_report_header);
      sKeys.put("layout/view_job_detail_report_movie_0", R.layout.view_job_detail_report_movie);
      sKeys.put("layout/view_job_detail_report_sub_title_0", R.layout.view_job_detail_report_sub_title);
      sKeys.put("layout/view_job_detail_report_title_0", R.layout.view_job_detail_report_title);
      sKeys.put("layout/view_job_detail_spotlight_list_content_0", R.layout.view_job_detail_spotlight_list_content);
      sKeys.put("layout/view_job_detail_top_date_0", R.layout.view_job_detail_top_date);
      sKeys.put("layout/view_job_detail_top_engage_0", R.layout.view_job_detail_top_engage);
      sKeys.put("layout/view_job_detail_top_image_0", R.layout.view_job_detail_top_image);
      sKeys.put("layout/view_job_detail_top_interested_status_0", R.layout.view_job_detail_top_interested_status);
      sKeys.put("layout/view_job_detail_top_interview_0", R.layout.view_job_detail_top_interview);
      sKeys.put("layout/view_job_detail_top_margin_0", R.layout.view_job_detail_top_margin);
      sKeys.put("layout/view_job_detail_top_report_staff_comment_0", R.layout.view_job_detail_top_report_staff_comment);
      sKeys.put("layout/view_job_detail_top_title_0", R.layout.view_job_detail_top_title);
      sKeys.put("layout/view_job_detail_worklist_recommend_content_0", R.layout.view_job_detail_worklist_recommend_content);
      sKeys.put("layout/view_job_list_interested_btn_0", R.layout.view_job_list_interested_btn);
      sKeys.put("layout/view_job_list_item_0", R.layout.view_job_list_item);
      sKeys.put("layout/view_job_list_publication_date_0", R.layout.view_job_list_publication_date);
      sKeys.put("layout/view_job_offer_index_text_0", R.layout.view_job_offer_index_text);
      sKeys.put("layout/view_loading_layout_0", R.layout.view_loading_layout);
      sKeys.put("layout/view_new_arrival_footer_0", R.layout.view_new_arrival_footer);
      sKeys.put("layout/view_new_arrival_sub_view_0", R.layout.view_new_arrival_sub_view);
      sKeys.put("layout/view_progressbar_0", R.layout.view_progressbar);
      sKeys.put("layout/view_secret_scout_banner_0", R.layout.view_secret_scout_banner);
      sKeys.put("layout/view_walk_through_footer_0", R.layout.view_walk_through_footer);
      sKeys.put("layout/view_walk_through_header_0", R.layout.view_walk_through_header);
      sKeys.put("layout/view_walk_through_member_register_validation_item_0", R.layout.view_walk_through_member_register_validation_item);
      // Final entry, matching local id 166 and the last switch case. A layout added to the forward
      // table and the switch also needs a key here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_walk_through_tree_dialog_0", R.layout.view_walk_through_tree_dialog);
    }
  }
}
