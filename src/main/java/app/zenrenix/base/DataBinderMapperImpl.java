/*
 * Turns Android layout resource ids and view tags into the matching data-binding objects for the
 * app's 78 bound layouts, and answers the reverse lookups the binding runtime asks for. A request
 * arrives with an R.layout id, and INTERNAL_LAYOUT_ID_LOOKUP turns it into a private constant from
 * 1 to 78. The switch in getDataBinder then picks the branch for that constant, checks the root
 * view's tag against the one string expected for that layout, and builds the binding class.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps small variable ids to their names through
 * InnerBrLookup. Every table is static, filled once in a static initializer and only read
 * afterwards by the code shown.
 */
package app.zenrenix.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.databinding.ActivityNotificationBindingImpl;
import app.zenrenix.base.databinding.ActivityProBindingImpl;
import app.zenrenix.base.databinding.ActivityReviewBindingImpl;
import app.zenrenix.base.databinding.ActivityUsersBindingImpl;
import app.zenrenix.base.databinding.AdminChatBindingImpl;
import app.zenrenix.base.databinding.AdminCommentBindingImpl;
import app.zenrenix.base.databinding.AppBarLayoutBindingImpl;
import app.zenrenix.base.databinding.AppBarSupportBindingImpl;
import app.zenrenix.base.databinding.CashoutLayoutBindingImpl;
import app.zenrenix.base.databinding.ChargesItemBindingImpl;
import app.zenrenix.base.databinding.ChargesItemProBindingImpl;
import app.zenrenix.base.databinding.FloatedServicesBindingImpl;
import app.zenrenix.base.databinding.FragmentAddServiceBindingImpl;
import app.zenrenix.base.databinding.FragmentAddStockBindingImpl;
import app.zenrenix.base.databinding.FragmentAdvanceServiceUpdateBindingImpl;
import app.zenrenix.base.databinding.FragmentArticleholderBindingImpl;
import app.zenrenix.base.databinding.FragmentAuthorizeLoadWalletBindingImpl;
import app.zenrenix.base.databinding.FragmentBankAccountBindingImpl;
import app.zenrenix.base.databinding.FragmentCashoutTermDialogBindingImpl;
import app.zenrenix.base.databinding.FragmentChangePinBindingImpl;
import app.zenrenix.base.databinding.FragmentChatImageBindingImpl;
import app.zenrenix.base.databinding.FragmentCreateChargesDialogBindingImpl;
import app.zenrenix.base.databinding.FragmentCreateQuoteBindingImpl;
import app.zenrenix.base.databinding.FragmentCreateQuoteProvidersBindingImpl;
import app.zenrenix.base.databinding.FragmentCreateQuoteSecondBindingImpl;
import app.zenrenix.base.databinding.FragmentCreateTicketBindingImpl;
import app.zenrenix.base.databinding.FragmentCreateWalletDialogBindingImpl;
import app.zenrenix.base.databinding.FragmentDisputeBindingImpl;
import app.zenrenix.base.databinding.FragmentHomeBindingImpl;
import app.zenrenix.base.databinding.FragmentJobDetailsBindingImpl;
import app.zenrenix.base.databinding.FragmentJobListBindingImpl;
import app.zenrenix.base.databinding.FragmentJobNotificationBindingImpl;
import app.zenrenix.base.databinding.FragmentKnowYourCustomerBindingImpl;
import app.zenrenix.base.databinding.FragmentLoadWalletBindingImpl;
import app.zenrenix.base.databinding.FragmentMainQuoteBindingImpl;
import app.zenrenix.base.databinding.FragmentMainSupportBindingImpl;
import app.zenrenix.base.databinding.FragmentMyNeighbourhoodBindingImpl;
import app.zenrenix.base.databinding.FragmentPlaceholderBindingImpl;
import app.zenrenix.base.databinding.FragmentProDashboardBindingImpl;
import app.zenrenix.base.databinding.FragmentProfessionalProfileBindingImpl;
import app.zenrenix.base.databinding.FragmentRaiseDisputeDialogBindingImpl;
import app.zenrenix.base.databinding.FragmentReviewBottomDialogBindingImpl;
import app.zenrenix.base.databinding.FragmentReviewListBindingImpl;
import app.zenrenix.base.databinding.FragmentSearchResultBindingImpl;
import app.zenrenix.base.databinding.FragmentSearchUserBindingImpl;
import app.zenrenix.base.databinding.FragmentServiceDetailsBindingImpl;
import app.zenrenix.base.databinding.FragmentServiceListBindingImpl;
import app.zenrenix.base.databinding.FragmentStockMediaBindingImpl;
import app.zenrenix.base.databinding.FragmentTicketDetailBindingImpl;
import app.zenrenix.base.databinding.FragmentTicketListBindingImpl;
import app.zenrenix.base.databinding.FragmentTransferUnitBindingImpl;
import app.zenrenix.base.databinding.FragmentUnitBindingImpl;
import app.zenrenix.base.databinding.FragmentUpdateProfileBindingImpl;
import app.zenrenix.base.databinding.FragmentUserServiceListBindingImpl;
import app.zenrenix.base.databinding.FragmentVideoHolderBindingImpl;
import app.zenrenix.base.databinding.FragmentWebviewSupportBindingImpl;
import app.zenrenix.base.databinding.JobsItemBindingImpl;
import app.zenrenix.base.databinding.LayoutCategoryItemBindingImpl;
import app.zenrenix.base.databinding.LayoutGalleryBindingImpl;
import app.zenrenix.base.databinding.NavigationDrawerMenuBindingImpl;
import app.zenrenix.base.databinding.NavigationDrawerMenuProBindingImpl;
import app.zenrenix.base.databinding.ProfCommentBindingImpl;
import app.zenrenix.base.databinding.ProfSearchResultBindingImpl;
import app.zenrenix.base.databinding.ProfServiceItemBindingImpl;
import app.zenrenix.base.databinding.ProfStockItemBindingImpl;
import app.zenrenix.base.databinding.ProfessionalChatBindingImpl;
import app.zenrenix.base.databinding.ProfessionalUpdateJobBindingImpl;
import app.zenrenix.base.databinding.QuoteServiceItemBindingImpl;
import app.zenrenix.base.databinding.ReviewItemBindingImpl;
import app.zenrenix.base.databinding.SearchStockResultItemBindingImpl;
import app.zenrenix.base.databinding.SearchUserItemBindingImpl;
import app.zenrenix.base.databinding.ServiceItemPortraitLayoutBindingImpl;
import app.zenrenix.base.databinding.TicketCommentBindingImpl;
import app.zenrenix.base.databinding.TicketListBindingImpl;
import app.zenrenix.base.databinding.UnitListItemsBindingImpl;
import app.zenrenix.base.databinding.UserChatBindingImpl;
import app.zenrenix.base.databinding.UserCommentBindingImpl;
import app.zenrenix.base.databinding.UserServiceItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here has to appear in five places that stay in step: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, the tag string
 * compared in that case, and an entry in InnerLayoutIdLookup. If the lookup put is missing,
 * getDataBinder returns null for that layout. If the InnerLayoutIdLookup entry is missing,
 * getLayoutId returns 0 for its tag. If the case is missing, a known layout falls out of the
 * switch and also gets null. So adding, renaming or removing a layout means editing all five
 * together, with the tag text matching in both tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any value of 0 or less as an unknown layout. A constant of 0
   * would make its layout look the same as a missing one, and its case would never run.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATION = 1;

  private static final int LAYOUT_ACTIVITYPRO = 2;

  private static final int LAYOUT_ACTIVITYREVIEW = 3;

  private static final int LAYOUT_ACTIVITYUSERS = 4;

  private static final int LAYOUT_ADMINCHAT = 5;

  private static final int LAYOUT_ADMINCOMMENT = 6;

  private static final int LAYOUT_APPBARLAYOUT = 7;

  private static final int LAYOUT_APPBARSUPPORT = 8;

  private static final int LAYOUT_CASHOUTLAYOUT = 9;

  private static final int LAYOUT_CHARGESITEM = 10;

  private static final int LAYOUT_CHARGESITEMPRO = 11;

  /**
   * Each constant only has to be a distinct positive int. The value is used as a switch label and
   * as the value side of INTERNAL_LAYOUT_ID_LOOKUP, and it never leaves this class.
   */
  private static final int LAYOUT_FLOATEDSERVICES = 12;

  private static final int LAYOUT_FRAGMENTADDSERVICE = 13;

  private static final int LAYOUT_FRAGMENTADDSTOCK = 14;

  private static final int LAYOUT_FRAGMENTADVANCESERVICEUPDATE = 15;

  private static final int LAYOUT_FRAGMENTARTICLEHOLDER = 16;

  private static final int LAYOUT_FRAGMENTAUTHORIZELOADWALLET = 17;

  private static final int LAYOUT_FRAGMENTBANKACCOUNT = 18;

  private static final int LAYOUT_FRAGMENTCASHOUTTERMDIALOG = 19;

  private static final int LAYOUT_FRAGMENTCHANGEPIN = 20;

  private static final int LAYOUT_FRAGMENTCHATIMAGE = 21;

  private static final int LAYOUT_FRAGMENTCREATECHARGESDIALOG = 22;

  private static final int LAYOUT_FRAGMENTCREATEQUOTE = 23;

  private static final int LAYOUT_FRAGMENTCREATEQUOTEPROVIDERS = 24;

  private static final int LAYOUT_FRAGMENTCREATEQUOTESECOND = 25;

  private static final int LAYOUT_FRAGMENTCREATETICKET = 26;

  private static final int LAYOUT_FRAGMENTCREATEWALLETDIALOG = 27;

  private static final int LAYOUT_FRAGMENTDISPUTE = 28;

  /**
   * Worked value used below: R.layout.fragment_home maps to 29, and case 29 expects the tag
   * "layout/fragment_home_0".
   */
  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTJOBDETAILS = 30;

  private static final int LAYOUT_FRAGMENTJOBLIST = 31;

  private static final int LAYOUT_FRAGMENTJOBNOTIFICATION = 32;

  private static final int LAYOUT_FRAGMENTKNOWYOURCUSTOMER = 33;

  private static final int LAYOUT_FRAGMENTLOADWALLET = 34;

  private static final int LAYOUT_FRAGMENTMAINQUOTE = 35;

  private static final int LAYOUT_FRAGMENTMAINSUPPORT = 36;

  private static final int LAYOUT_FRAGMENTMYNEIGHBOURHOOD = 37;

  private static final int LAYOUT_FRAGMENTPLACEHOLDER = 38;

  private static final int LAYOUT_FRAGMENTPRODASHBOARD = 39;

  private static final int LAYOUT_FRAGMENTPROFESSIONALPROFILE = 40;

  private static final int LAYOUT_FRAGMENTRAISEDISPUTEDIALOG = 41;

  private static final int LAYOUT_FRAGMENTREVIEWBOTTOMDIALOG = 42;

  private static final int LAYOUT_FRAGMENTREVIEWLIST = 43;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 44;

  private static final int LAYOUT_FRAGMENTSEARCHUSER = 45;

  private static final int LAYOUT_FRAGMENTSERVICEDETAILS = 46;

  private static final int LAYOUT_FRAGMENTSERVICELIST = 47;

  private static final int LAYOUT_FRAGMENTSTOCKMEDIA = 48;

  private static final int LAYOUT_FRAGMENTTICKETDETAIL = 49;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 50;

  private static final int LAYOUT_FRAGMENTTRANSFERUNIT = 51;

  private static final int LAYOUT_FRAGMENTUNIT = 52;

  private static final int LAYOUT_FRAGMENTUPDATEPROFILE = 53;

  private static final int LAYOUT_FRAGMENTUSERSERVICELIST = 54;

  private static final int LAYOUT_FRAGMENTVIDEOHOLDER = 55;

  private static final int LAYOUT_FRAGMENTWEBVIEWSUPPORT = 56;

  private static final int LAYOUT_JOBSITEM = 57;

  private static final int LAYOUT_LAYOUTCATEGORYITEM = 58;

  private static final int LAYOUT_LAYOUTGALLERY = 59;

  private static final int LAYOUT_NAVIGATIONDRAWERMENU = 60;

  private static final int LAYOUT_NAVIGATIONDRAWERMENUPRO = 61;

  /**
   * Values 62 to 67 are not declared in numeric order. PROFCOMMENT is 62, PROFSEARCHRESULT 63,
   * PROFSERVICEITEM 64, PROFSTOCKITEM 65, PROFESSIONALCHAT 66 and PROFESSIONALUPDATEJOB 67.
   * Declaration order has no effect; what matters is that no two constants share a value, because
   * duplicate case labels in the switch would not compile.
   */
  private static final int LAYOUT_PROFCOMMENT = 62;

  /**
   * This constant is declared before 63 to 65 but holds 66. A new layout should take an unused
   * value, for example 79 for the next one, rather than a number based on its position in this
   * list.
   */
  private static final int LAYOUT_PROFESSIONALCHAT = 66;

  private static final int LAYOUT_PROFESSIONALUPDATEJOB = 67;

  private static final int LAYOUT_PROFSEARCHRESULT = 63;

  private static final int LAYOUT_PROFSERVICEITEM = 64;

  private static final int LAYOUT_PROFSTOCKITEM = 65;

  private static final int LAYOUT_QUOTESERVICEITEM = 68;

  private static final int LAYOUT_REVIEWITEM = 69;

  private static final int LAYOUT_SEARCHSTOCKRESULTITEM = 70;

  private static final int LAYOUT_SEARCHUSERITEM = 71;

  private static final int LAYOUT_SERVICEITEMPORTRAITLAYOUT = 72;

  private static final int LAYOUT_TICKETCOMMENT = 73;

  private static final int LAYOUT_TICKETLIST = 74;

  private static final int LAYOUT_UNITLISTITEMS = 75;

  private static final int LAYOUT_USERCHAT = 76;

  private static final int LAYOUT_USERCOMMENT = 77;

  /**
   * 78 is both the highest constant and the number of layouts, so each value from 1 through 78 is
   * used exactly once. The same count is the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_USERSERVICEITEM = 78;

  /**
   * Maps an R.layout resource id, the key, to one of the LAYOUT_ constants, the value, and so
   * bridges the resource-id numbers and the 1-to-78 switch labels. The 78 is only an initial size:
   * SparseIntArray grows when more puts arrive, so it does not cap the number of layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // This block runs once, during class initialization, before any method can read the table.
    // Each put pairs one resource id with its constant. If two lines used the same resource id,
    // the later put would silently replace the earlier one. If a layout were left out, its case in
    // getDataBinder could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro, LAYOUT_ACTIVITYPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_users, LAYOUT_ACTIVITYUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_chat, LAYOUT_ADMINCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_comment, LAYOUT_ADMINCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_support, LAYOUT_APPBARSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashout_layout, LAYOUT_CASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charges_item, LAYOUT_CHARGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charges_item_pro, LAYOUT_CHARGESITEMPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floated_services, LAYOUT_FLOATEDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_service, LAYOUT_FRAGMENTADDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_stock, LAYOUT_FRAGMENTADDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_service_update, LAYOUT_FRAGMENTADVANCESERVICEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_articleholder, LAYOUT_FRAGMENTARTICLEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorize_load_wallet, LAYOUT_FRAGMENTAUTHORIZELOADWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account, LAYOUT_FRAGMENTBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cashout_term_dialog, LAYOUT_FRAGMENTCASHOUTTERMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin, LAYOUT_FRAGMENTCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_image, LAYOUT_FRAGMENTCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_charges_dialog, LAYOUT_FRAGMENTCREATECHARGESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_quote, LAYOUT_FRAGMENTCREATEQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_quote_providers, LAYOUT_FRAGMENTCREATEQUOTEPROVIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_quote_second, LAYOUT_FRAGMENTCREATEQUOTESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_ticket, LAYOUT_FRAGMENTCREATETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_wallet_dialog, LAYOUT_FRAGMENTCREATEWALLETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispute, LAYOUT_FRAGMENTDISPUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_details, LAYOUT_FRAGMENTJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_list, LAYOUT_FRAGMENTJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_notification, LAYOUT_FRAGMENTJOBNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_know_your_customer, LAYOUT_FRAGMENTKNOWYOURCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_wallet, LAYOUT_FRAGMENTLOADWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_quote, LAYOUT_FRAGMENTMAINQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_support, LAYOUT_FRAGMENTMAINSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_neighbourhood, LAYOUT_FRAGMENTMYNEIGHBOURHOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_placeholder, LAYOUT_FRAGMENTPLACEHOLDER);
    // A line's place in this block does not affect lookups, because SparseIntArray keeps its keys
    // sorted by resource id whatever order the puts come in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro_dashboard, LAYOUT_FRAGMENTPRODASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professional_profile, LAYOUT_FRAGMENTPROFESSIONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_raise_dispute_dialog, LAYOUT_FRAGMENTRAISEDISPUTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_bottom_dialog, LAYOUT_FRAGMENTREVIEWBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_list, LAYOUT_FRAGMENTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_details, LAYOUT_FRAGMENTSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_list, LAYOUT_FRAGMENTSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_media, LAYOUT_FRAGMENTSTOCKMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_detail, LAYOUT_FRAGMENTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_unit, LAYOUT_FRAGMENTTRANSFERUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit, LAYOUT_FRAGMENTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_profile, LAYOUT_FRAGMENTUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_service_list, LAYOUT_FRAGMENTUSERSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_holder, LAYOUT_FRAGMENTVIDEOHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_support, LAYOUT_FRAGMENTWEBVIEWSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobs_item, LAYOUT_JOBSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_item, LAYOUT_LAYOUTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery, LAYOUT_LAYOUTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_menu, LAYOUT_NAVIGATIONDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_menu_pro, LAYOUT_NAVIGATIONDRAWERMENUPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prof_comment, LAYOUT_PROFCOMMENT);
    // prof_search_result is put before professional_chat here, while its constant is lower (63
    // against 66). Neither the put order nor the switch order changes which branch a given
    // resource id reaches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prof_search_result, LAYOUT_PROFSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prof_service_item, LAYOUT_PROFSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prof_stock_item, LAYOUT_PROFSTOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professional_chat, LAYOUT_PROFESSIONALCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professional_update_job, LAYOUT_PROFESSIONALUPDATEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_service_item, LAYOUT_QUOTESERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_item, LAYOUT_REVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_stock_result_item, LAYOUT_SEARCHSTOCKRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_user_item, LAYOUT_SEARCHUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item_portrait_layout, LAYOUT_SERVICEITEMPORTRAITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_comment, LAYOUT_TICKETCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_list, LAYOUT_TICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_list_items, LAYOUT_UNITLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_chat, LAYOUT_USERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_comment, LAYOUT_USERCOMMENT);
    // After the last put the table holds 78 pairs; no other code in this class writes to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_service_item, LAYOUT_USERSERVICEITEM);
  }

  /**
   * Builds the binding for one inflated root view. First the resource id is mapped to a local
   * constant; an id missing from INTERNAL_LAYOUT_ID_LOOKUP gives 0, and the method returns null
   * without touching the view. For a known layout the view must carry a tag equal to the exact
   * string for that layout, and anything else throws rather than returning null. Example:
   * R.layout.fragment_home gives 29, case 29 compares the tag with "layout/fragment_home_0", and
   * on a match it returns a new FragmentHomeBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why the next test is > 0
    // rather than a null check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be listed, so views of unlisted layouts
      // are never inspected and may have no tag at all.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException. A tag that is present but wrong throws
      // IllegalArgumentException. A caller catching only IllegalArgumentException will therefore
      // not catch the missing-tag case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with "layout/" plus the layout name plus
      // "_0", build the matching binding when they are equal, and throw otherwise. No case falls
      // through to the next, because each one ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          // The string literal comes first in the comparison, so equals is called on the literal.
          // A tag that is not a String, such as an Integer, simply compares false and leads to the
          // IllegalArgumentException, not a ClassCastException.
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which calls its
          // toString. The tag cannot be null at this point because of the earlier check, so the
          // message never shows "null".
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRO: {
          if ("layout/activity_pro_0".equals(tag)) {
            return new ActivityProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEW: {
          if ("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERS: {
          if ("layout/activity_users_0".equals(tag)) {
            return new ActivityUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMINCHAT: {
          if ("layout/admin_chat_0".equals(tag)) {
            return new AdminChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admin_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMINCOMMENT: {
          if ("layout/admin_comment_0".equals(tag)) {
            return new AdminCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admin_comment is invalid. Received: " + tag);
        }
        // The class name is the resource name in camel case plus BindingImpl, as in every case
        // here: app_bar_layout becomes AppBarLayoutBindingImpl. The tag uses the resource name
        // unchanged.
        case  LAYOUT_APPBARLAYOUT: {
          if ("layout/app_bar_layout_0".equals(tag)) {
            return new AppBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARSUPPORT: {
          if ("layout/app_bar_support_0".equals(tag)) {
            return new AppBarSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_support is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHOUTLAYOUT: {
          if ("layout/cashout_layout_0".equals(tag)) {
            return new CashoutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARGESITEM: {
          if ("layout/charges_item_0".equals(tag)) {
            return new ChargesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charges_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARGESITEMPRO: {
          if ("layout/charges_item_pro_0".equals(tag)) {
            return new ChargesItemProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charges_item_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATEDSERVICES: {
          if ("layout/floated_services_0".equals(tag)) {
            return new FloatedServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floated_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSERVICE: {
          if ("layout/fragment_add_service_0".equals(tag)) {
            return new FragmentAddServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSTOCK: {
          if ("layout/fragment_add_stock_0".equals(tag)) {
            return new FragmentAddStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVANCESERVICEUPDATE: {
          if ("layout/fragment_advance_service_update_0".equals(tag)) {
            return new FragmentAdvanceServiceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advance_service_update is invalid. Received: " + tag);
        }
        // The resource is named fragment_articleholder, with no underscore inside articleholder,
        // so the tag is "layout/fragment_articleholder_0" and the class is
        // FragmentArticleholderBindingImpl. Renaming the resource means changing this tag, the
        // lookup put and the InnerLayoutIdLookup key together.
        case  LAYOUT_FRAGMENTARTICLEHOLDER: {
          if ("layout/fragment_articleholder_0".equals(tag)) {
            return new FragmentArticleholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_articleholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORIZELOADWALLET: {
          if ("layout/fragment_authorize_load_wallet_0".equals(tag)) {
            return new FragmentAuthorizeLoadWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorize_load_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKACCOUNT: {
          if ("layout/fragment_bank_account_0".equals(tag)) {
            return new FragmentBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHOUTTERMDIALOG: {
          if ("layout/fragment_cashout_term_dialog_0".equals(tag)) {
            return new FragmentCashoutTermDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashout_term_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPIN: {
          if ("layout/fragment_change_pin_0".equals(tag)) {
            return new FragmentChangePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATIMAGE: {
          if ("layout/fragment_chat_image_0".equals(tag)) {
            return new FragmentChatImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECHARGESDIALOG: {
          if ("layout/fragment_create_charges_dialog_0".equals(tag)) {
            return new FragmentCreateChargesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_charges_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEQUOTE: {
          if ("layout/fragment_create_quote_0".equals(tag)) {
            return new FragmentCreateQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEQUOTEPROVIDERS: {
          if ("layout/fragment_create_quote_providers_0".equals(tag)) {
            return new FragmentCreateQuoteProvidersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_quote_providers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEQUOTESECOND: {
          if ("layout/fragment_create_quote_second_0".equals(tag)) {
            return new FragmentCreateQuoteSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_quote_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETICKET: {
          if ("layout/fragment_create_ticket_0".equals(tag)) {
            return new FragmentCreateTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEWALLETDIALOG: {
          if ("layout/fragment_create_wallet_dialog_0".equals(tag)) {
            return new FragmentCreateWalletDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_wallet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPUTE: {
          if ("layout/fragment_dispute_0".equals(tag)) {
            return new FragmentDisputeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispute is invalid. Received: " + tag);
        }
        // This is the branch reached in the worked example: constant 29, tag
        // "layout/fragment_home_0".
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBDETAILS: {
          if ("layout/fragment_job_details_0".equals(tag)) {
            return new FragmentJobDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBLIST: {
          if ("layout/fragment_job_list_0".equals(tag)) {
            return new FragmentJobListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBNOTIFICATION: {
          if ("layout/fragment_job_notification_0".equals(tag)) {
            return new FragmentJobNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_notification is invalid. Received: " + tag);
        }
        // The tag and class follow the full resource name, fragment_know_your_customer, word for
        // word. A tag of "layout/fragment_know_your_customer_1" would not match and would throw.
        case  LAYOUT_FRAGMENTKNOWYOURCUSTOMER: {
          if ("layout/fragment_know_your_customer_0".equals(tag)) {
            return new FragmentKnowYourCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_know_your_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADWALLET: {
          if ("layout/fragment_load_wallet_0".equals(tag)) {
            return new FragmentLoadWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINQUOTE: {
          if ("layout/fragment_main_quote_0".equals(tag)) {
            return new FragmentMainQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSUPPORT: {
          if ("layout/fragment_main_support_0".equals(tag)) {
            return new FragmentMainSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYNEIGHBOURHOOD: {
          if ("layout/fragment_my_neighbourhood_0".equals(tag)) {
            return new FragmentMyNeighbourhoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_neighbourhood is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEHOLDER: {
          if ("layout/fragment_placeholder_0".equals(tag)) {
            return new FragmentPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODASHBOARD: {
          if ("layout/fragment_pro_dashboard_0".equals(tag)) {
            return new FragmentProDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pro_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFESSIONALPROFILE: {
          if ("layout/fragment_professional_profile_0".equals(tag)) {
            return new FragmentProfessionalProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_professional_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRAISEDISPUTEDIALOG: {
          if ("layout/fragment_raise_dispute_dialog_0".equals(tag)) {
            return new FragmentRaiseDisputeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_raise_dispute_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWBOTTOMDIALOG: {
          if ("layout/fragment_review_bottom_dialog_0".equals(tag)) {
            return new FragmentReviewBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWLIST: {
          if ("layout/fragment_review_list_0".equals(tag)) {
            return new FragmentReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHUSER: {
          if ("layout/fragment_search_user_0".equals(tag)) {
            return new FragmentSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEDETAILS: {
          if ("layout/fragment_service_details_0".equals(tag)) {
            return new FragmentServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICELIST: {
          if ("layout/fragment_service_list_0".equals(tag)) {
            return new FragmentServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKMEDIA: {
          if ("layout/fragment_stock_media_0".equals(tag)) {
            return new FragmentStockMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETDETAIL: {
          if ("layout/fragment_ticket_detail_0".equals(tag)) {
            return new FragmentTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERUNIT: {
          if ("layout/fragment_transfer_unit_0".equals(tag)) {
            return new FragmentTransferUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNIT: {
          if ("layout/fragment_unit_0".equals(tag)) {
            return new FragmentUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPROFILE: {
          if ("layout/fragment_update_profile_0".equals(tag)) {
            return new FragmentUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSERVICELIST: {
          if ("layout/fragment_user_service_list_0".equals(tag)) {
            return new FragmentUserServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOHOLDER: {
          if ("layout/fragment_video_holder_0".equals(tag)) {
            return new FragmentVideoHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_holder is invalid. Received: " + tag);
        }
        // webview is one word in the resource name, which gives FragmentWebviewSupportBindingImpl
        // rather than a class with a separate View segment.
        case  LAYOUT_FRAGMENTWEBVIEWSUPPORT: {
          if ("layout/fragment_webview_support_0".equals(tag)) {
            return new FragmentWebviewSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_support is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBSITEM: {
          if ("layout/jobs_item_0".equals(tag)) {
            return new JobsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORYITEM: {
          if ("layout/layout_category_item_0".equals(tag)) {
            return new LayoutCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGALLERY: {
          if ("layout/layout_gallery_0".equals(tag)) {
            return new LayoutGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERMENU: {
          if ("layout/navigation_drawer_menu_0".equals(tag)) {
            return new NavigationDrawerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERMENUPRO: {
          if ("layout/navigation_drawer_menu_pro_0".equals(tag)) {
            return new NavigationDrawerMenuProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_menu_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFCOMMENT: {
          if ("layout/prof_comment_0".equals(tag)) {
            return new ProfCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prof_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFSEARCHRESULT: {
          if ("layout/prof_search_result_0".equals(tag)) {
            return new ProfSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prof_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFSERVICEITEM: {
          if ("layout/prof_service_item_0".equals(tag)) {
            return new ProfServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prof_service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFSTOCKITEM: {
          if ("layout/prof_stock_item_0".equals(tag)) {
            return new ProfStockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prof_stock_item is invalid. Received: " + tag);
        }
        // This case comes after the one for LAYOUT_PROFSTOCKITEM (65) and holds 66, even though
        // its constant was declared before 63. The switch jumps straight to the matching label, so
        // case order does not matter.
        case  LAYOUT_PROFESSIONALCHAT: {
          if ("layout/professional_chat_0".equals(tag)) {
            return new ProfessionalChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALUPDATEJOB: {
          if ("layout/professional_update_job_0".equals(tag)) {
            return new ProfessionalUpdateJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_update_job is invalid. Received: " + tag);
        }
        case  LAYOUT_QUOTESERVICEITEM: {
          if ("layout/quote_service_item_0".equals(tag)) {
            return new QuoteServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWITEM: {
          if ("layout/review_item_0".equals(tag)) {
            return new ReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSTOCKRESULTITEM: {
          if ("layout/search_stock_result_item_0".equals(tag)) {
            return new SearchStockResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_stock_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHUSERITEM: {
          if ("layout/search_user_item_0".equals(tag)) {
            return new SearchUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMPORTRAITLAYOUT: {
          if ("layout/service_item_portrait_layout_0".equals(tag)) {
            return new ServiceItemPortraitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_portrait_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETCOMMENT: {
          if ("layout/ticket_comment_0".equals(tag)) {
            return new TicketCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETLIST: {
          if ("layout/ticket_list_0".equals(tag)) {
            return new TicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITLISTITEMS: {
          if ("layout/unit_list_items_0".equals(tag)) {
            return new UnitListItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_list_items is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCHAT: {
          if ("layout/user_chat_0".equals(tag)) {
            return new UserChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCOMMENT: {
          if ("layout/user_comment_0".equals(tag)) {
            return new UserCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_comment is invalid. Received: " + tag);
        }
        // This is the last case, value 78. A positive constant with no case would leave the switch
        // and reach the final return null, so every value stored in INTERNAL_LAYOUT_ID_LOOKUP
        // needs a case here.
        case  LAYOUT_USERSERVICEITEM: {
          if ("layout/user_service_item_0".equals(tag)) {
            return new UserServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_service_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for resource ids that INTERNAL_LAYOUT_ID_LOOKUP does not list, where get
    // returned 0. Callers receive null and no exception, and the view's tag is never read.
    return null;
  }

  /**
   * Handles the case where a layout's root is given as several views, reading the tag from
   * views[0] only. A null or empty array returns null before any table lookup, so views[0] is read
   * only when at least one element exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id lookup as in the single-view method, with 0 meaning the layout
    // is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases. For every listed layout whose first view has a tag, control
      // leaves the switch and the method returns null; the missing-tag RuntimeException is the
      // only exception it can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. It returns 0 both for a null tag and for a
   * tag not in InnerLayoutIdLookup, so 0 is the "not found" value callers must test for. Example:
   * "layout/jobs_item_0" gives R.layout.jobs_item, while "layout/jobs_item_1" gives 0 because only
   * the _0 form is listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // This returns before InnerLayoutIdLookup is touched, so a null tag does not cause that nested
    // class to load. The answer for null stays 0, even though HashMap itself would accept a null
    // key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes the nested class and fills its 78
    // entries; later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes the Integer only when it is non-null. Unboxing a null directly would
    // throw a NullPointerException instead of giving the 0 callers expect.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id from 0 to 27 to its name, for example 11 to "job" and 26 to "viewModel".
   * Any other id, negative or above 27, returns null, because SparseArray.get yields null for a
   * missing key and no default string is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys here is what first initializes that nested class and fills its
    // 28 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a new instance of the library's baseAdapters
   * mapper; nothing is cached between calls. A caller may therefore change the returned ArrayList
   * without affecting what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library class is fully qualified because its simple name, DataBinderMapperImpl, is the
    // same as this class's own name; an import of it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name pairs behind convertBrIdToString. As a nested static class it is
   * initialized only on first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 28 equals the number of entries, keys 0 through 27, so the array needs no
     * growth while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Key 0 maps to "_all" rather than a variable name. Each key must stay unique, since a
      // second put with the same key replaces the first name.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityViewModel");
      sKeys.put(2, "category");
      sKeys.put(3, "charge");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "comment");
      sKeys.put(6, "containerClickListener");
      sKeys.put(7, "currentPosition");
      sKeys.put(8, "deleteClickListener");
      sKeys.put(9, "history");
      sKeys.put(10, "image");
      sKeys.put(11, "job");
      sKeys.put(12, "kycViewModel");
      sKeys.put(13, "message");
      // Each remaining put adds the next id in sequence, so no id from 0 to 27 is skipped and none
      // is used twice.
      sKeys.put(14, "navController");
      sKeys.put(15, "popupClickListener");
      sKeys.put(16, "profileViewModel");
      sKeys.put(17, "review");
      sKeys.put(18, "searchResult");
      sKeys.put(19, "self");
      sKeys.put(20, "service");
      sKeys.put(21, "serviceItem");
      sKeys.put(22, "stockMedia");
      sKeys.put(23, "ticket");
      sKeys.put(24, "user");
      sKeys.put(25, "userProfile");
      // Keys 26 ("viewModel") and 27 ("viewmodel") differ only in letter case and are separate
      // entries. Java string comparison is case-sensitive, so they never collide, and neither does
      // a lookup by id.
      sKeys.put(26, "viewModel");
      sKeys.put(27, "viewmodel");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string with R.layout ids as values. It
   * must list the same layouts with the same tag strings used in getDataBinder; otherwise
   * getLayoutId would return 0 for a tag that getDataBinder accepts, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(78) rounds its capacity up to 128. With the default load factor of 0.75 that gives a
     * resize threshold of 96, so all 78 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Values are autoboxed from the int resource ids. Every key ends in _0, the same suffix each
      // case in getDataBinder requires, and a duplicate key would replace the earlier value.
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_pro_0", R.layout.activity_pro);
      sKeys.put("layout/activity_review_0", R.layout.activity_review);
      sKeys.put("layout/activity_users_0", R.layout.activity_users);
      sKeys.put("layout/admin_chat_0", R.layout.admin_chat);
      sKeys.put("layout/admin_comment_0", R.layout.admin_comment);
      sKeys.put("layout/app_bar_layout_0", R.layout.app_bar_layout);
      sKeys.put("layout/app_bar_support_0", R.layout.app_bar_support);
      sKeys.put("layout/cashout_layout_0", R.layout.cashout_layout);
      sKeys.put("layout/charges_item_0", R.layout.charges_item);
      sKeys.put("layout/charges_item_pro_0", R.layout.charges_item_pro);
      sKeys.put("layout/floated_services_0", R.layout.floated_services);
      sKeys.put("layout/fragment_add_service_0", R.layout.fragment_add_service);
      sKeys.put("layout/fragment_add_stock_0", R.layout.fragment_add_stock);
      sKeys.put("layout/fragment_advance_service_update_0", R.layout.fragment_advance_service_update);
      sKeys.put("layout/fragment_articleholder_0", R.layout.fragment_articleholder);
      sKeys.put("layout/fragment_authorize_load_wallet_0", R.layout.fragment_authorize_load_wallet);
      sKeys.put("layout/fragment_bank_account_0", R.layout.fragment_bank_account);
      sKeys.put("layout/fragment_cashout_term_dialog_0", R.layout.fragment_cashout_term_dialog);
      sKeys.put("layout/fragment_change_pin_0", R.layout.fragment_change_pin);
      sKeys.put("layout/fragment_chat_image_0", R.layout.fragment_chat_image);
      sKeys.put("layout/fragment_create_charges_dialog_0", R.layout.fragment_create_charges_dialog);
      sKeys.put("layout/fragment_create_quote_0", R.layout.fragment_create_quote);
      sKeys.put("layout/fragment_create_quote_providers_0", R.layout.fragment_create_quote_providers);
      sKeys.put("layout/fragment_create_quote_second_0", R.layout.fragment_create_quote_second);
      sKeys.put("layout/fragment_create_ticket_0", R.layout.fragment_create_ticket);
      sKeys.put("layout/fragment_create_wallet_dialog_0", R.layout.fragment_create_wallet_dialog);
      sKeys.put("layout/fragment_dispute_0", R.layout.fragment_dispute);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_job_details_0", R.layout.fragment_job_details);
      sKeys.put("layout/fragment_job_list_0", R.layout.fragment_job_list);
      sKeys.put("layout/fragment_job_notification_0", R.layout.fragment_job_notification);
      sKeys.put("layout/fragment_know_your_customer_0", R.layout.fragment_know_your_customer);
      sKeys.put("layout/fragment_load_wallet_0", R.layout.fragment_load_wallet);
      sKeys.put("layout/fragment_main_quote_0", R.layout.fragment_main_quote);
      sKeys.put("layout/fragment_main_support_0", R.layout.fragment_main_support);
      sKeys.put("layout/fragment_my_neighbourhood_0", R.layout.fragment_my_neighbourhood);
      sKeys.put("layout/fragment_placeholder_0", R.layout.fragment_placeholder);
      sKeys.put("layout/fragment_pro_dashboard_0", R.layout.fragment_pro_dashboard);
      sKeys.put("layout/fragment_professional_profile_0", R.layout.fragment_professional_profile);
      sKeys.put("layout/fragment_raise_dispute_dialog_0", R.layout.fragment_raise_dispute_dialog);
      sKeys.put("layout/fragment_review_bottom_dialog_0", R.layout.fragment_review_bottom_dialog);
      sKeys.put("layout/fragment_review_list_0", R.layout.fragment_review_list);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
      sKeys.put("layout/fragment_service_details_0", R.layout.fragment_service_details);
      sKeys.put("layout/fragment_service_list_0", R.layout.fragment_service_list);
      sKeys.put("layout/fragment_stock_media_0", R.layout.fragment_stock_media);
      sKeys.put("layout/fragment_ticket_detail_0", R.layout.fragment_ticket_detail);
      sKeys.put("layout/fragment_ticket_list_0", R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_transfer_unit_0", R.layout.fragment_transfer_unit);
      sKeys.put("layout/fragment_unit_0", R.layout.fragment_unit);
      sKeys.put("layout/fragment_update_profile_0", R.layout.fragment_update_profile);
      sKeys.put("layout/fragment_user_service_list_0", R.layout.fragment_user_service_list);
      sKeys.put("layout/fragment_video_holder_0", R.layout.fragment_video_holder);
      sKeys.put("layout/fragment_webview_support_0", R.layout.fragment_webview_support);
      sKeys.put("layout/jobs_item_0", R.layout.jobs_item);
      sKeys.put("layout/layout_category_item_0", R.layout.layout_category_item);
      sKeys.put("layout/layout_gallery_0", R.layout.layout_gallery);
      sKeys.put("layout/navigation_drawer_menu_0", R.layout.navigation_drawer_menu);
      sKeys.put("layout/navigation_drawer_menu_pro_0", R.layout.navigation_drawer_menu_pro);
      sKeys.put("layout/prof_comment_0", R.layout.prof_comment);
      sKeys.put("layout/prof_search_result_0", R.layout.prof_search_result);
      sKeys.put("layout/prof_service_item_0", R.layout.prof_service_item);
      sKeys.put("layout/prof_stock_item_0", R.layout.prof_stock_item);
      sKeys.put("layout/professional_chat_0", R.layout.professional_chat);
      sKeys.put("layout/professional_update_job_0", R.layout.professional_update_job);
      sKeys.put("layout/quote_service_item_0", R.layout.quote_service_item);
      sKeys.put("layout/review_item_0", R.layout.review_item);
      sKeys.put("layout/search_stock_result_item_0", R.layout.search_stock_result_item);
      sKeys.put("layout/search_user_item_0", R.layout.search_user_item);
      sKeys.put("layout/service_item_portrait_layout_0", R.layout.service_item_portrait_layout);
      sKeys.put("layout/ticket_comment_0", R.layout.ticket_comment);
      sKeys.put("layout/ticket_list_0", R.layout.ticket_list);
      sKeys.put("layout/unit_list_items_0", R.layout.unit_list_items);
      sKeys.put("layout/user_chat_0", R.layout.user_chat);
      sKeys.put("layout/user_comment_0", R.layout.user_comment);
      // This is the last of the 78 entries. It pairs with LAYOUT_USERSERVICEITEM, value 78, in the
      // other table, and with the final case of the single-view getDataBinder.
      sKeys.put("layout/user_service_item_0", R.layout.user_service_item);
    }
  }
}
