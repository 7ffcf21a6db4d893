/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, for the
 * androidx data binding runtime. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into an internal id from 1 to 103. getDataBinder then picks one of
 * three switch methods by (id - 1) / 50, and that method constructs the matching *BindingImpl only
 * if the root view's tag names the same layout. getLayoutId and convertBrIdToString do the reverse
 * lookups, from tag string to layout resource id and from numeric binding variable id to its name,
 * through two nested holder classes whose tables are built on first use. collectDependencies
 * returns two further mappers, from the base adapters library and the xdroidmvp package, for the
 * runtime to consult alongside this one.
 */
package com.dalritec.jkb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.databinding.ActivityAboutUsBindingImpl;
import com.dalritec.jkb.databinding.ActivityAddressBindingImpl;
import com.dalritec.jkb.databinding.ActivityAddressListBindingImpl;
import com.dalritec.jkb.databinding.ActivityBindPhoneBindingImpl;
import com.dalritec.jkb.databinding.ActivityClassicBindingImpl;
import com.dalritec.jkb.databinding.ActivityCloseAccountBindingImpl;
import com.dalritec.jkb.databinding.ActivityCollectionBindingImpl;
import com.dalritec.jkb.databinding.ActivityDetailCourseBindingImpl;
import com.dalritec.jkb.databinding.ActivityDetailWebviewBindingImpl;
import com.dalritec.jkb.databinding.ActivityEditInfoBindingImpl;
import com.dalritec.jkb.databinding.ActivityEvaluateBindingImpl;
import com.dalritec.jkb.databinding.ActivityExpressBindingImpl;
import com.dalritec.jkb.databinding.ActivityFeedbackBindingImpl;
import com.dalritec.jkb.databinding.ActivityFeedbackContentBindingImpl;
import com.dalritec.jkb.databinding.ActivityFeedbackListBindingImpl;
import com.dalritec.jkb.databinding.ActivityGoodsDetailBindingImpl;
import com.dalritec.jkb.databinding.ActivityMainBindingImpl;
import com.dalritec.jkb.databinding.ActivityNewsBindingImpl;
import com.dalritec.jkb.databinding.ActivityNormalBindingImpl;
import com.dalritec.jkb.databinding.ActivityNoticeBindingImpl;
import com.dalritec.jkb.databinding.ActivityNoticeDetailBindingImpl;
import com.dalritec.jkb.databinding.ActivityOrderDetailBindingImpl;
import com.dalritec.jkb.databinding.ActivityOrderListBindingImpl;
import com.dalritec.jkb.databinding.ActivityPayStateBindingImpl;
import com.dalritec.jkb.databinding.ActivityPreviewBindingImpl;
import com.dalritec.jkb.databinding.ActivityQuestionBindingImpl;
import com.dalritec.jkb.databinding.ActivityRePwdBindingImpl;
import com.dalritec.jkb.databinding.ActivityRealBindingImpl;
import com.dalritec.jkb.databinding.ActivityRefundDetailBindingImpl;
import com.dalritec.jkb.databinding.ActivityRefundExpressBindingImpl;
import com.dalritec.jkb.databinding.ActivityRenameBindingImpl;
import com.dalritec.jkb.databinding.ActivitySearchBindingImpl;
import com.dalritec.jkb.databinding.ActivitySetevaluateBindingImpl;
import com.dalritec.jkb.databinding.ActivitySetting2BindingImpl;
import com.dalritec.jkb.databinding.ActivitySetting3BindingImpl;
import com.dalritec.jkb.databinding.ActivitySettingBindingImpl;
import com.dalritec.jkb.databinding.ActivityShopClassBindingImpl;
import com.dalritec.jkb.databinding.ActivityShopRefundBindingImpl;
import com.dalritec.jkb.databinding.ActivityShopSubmitOrderBindingImpl;
import com.dalritec.jkb.databinding.ActivitySmsLoginBindingImpl;
import com.dalritec.jkb.databinding.ActivitySmsLoginV2BindingImpl;
import com.dalritec.jkb.databinding.ActivitySubBindingImpl;
import com.dalritec.jkb.databinding.ActivityUserPasswordBindingImpl;
import com.dalritec.jkb.databinding.ActivityWelcomeBindingImpl;
import com.dalritec.jkb.databinding.BottomGoodSkuBindingImpl;
import com.dalritec.jkb.databinding.BottomItemBindingImpl;
import com.dalritec.jkb.databinding.CourseLeftItemBindingImpl;
import com.dalritec.jkb.databinding.CourseRightItemBindingImpl;
import com.dalritec.jkb.databinding.CustomEdittextBindingImpl;
import com.dalritec.jkb.databinding.DetailToolbarBindingImpl;
import com.dalritec.jkb.databinding.DialogBadgeBindingImpl;
import com.dalritec.jkb.databinding.DialogExchangeBindingImpl;
import com.dalritec.jkb.databinding.DialogLevelInfoBindingImpl;
import com.dalritec.jkb.databinding.DialogRedviewBindingImpl;
import com.dalritec.jkb.databinding.DialogShopGoodDetailBindingImpl;
import com.dalritec.jkb.databinding.DialogShopModeBindingImpl;
import com.dalritec.jkb.databinding.FeedbackItemBindingImpl;
import com.dalritec.jkb.databinding.FeedbackRadioButtonBindingImpl;
import com.dalritec.jkb.databinding.FragmentCourseBindingImpl;
import com.dalritec.jkb.databinding.FragmentHomeBindingImpl;
import com.dalritec.jkb.databinding.FragmentIndexBindingImpl;
import com.dalritec.jkb.databinding.FragmentMine2BindingImpl;
import com.dalritec.jkb.databinding.FragmentMine3BindingImpl;
import com.dalritec.jkb.databinding.FragmentMineBindingImpl;
import com.dalritec.jkb.databinding.FragmentMineV2BindingImpl;
import com.dalritec.jkb.databinding.FragmentNewsBindingImpl;
import com.dalritec.jkb.databinding.FragmentPackBindingImpl;
import com.dalritec.jkb.databinding.FragmentTalkBindingImpl;
import com.dalritec.jkb.databinding.FragmentTaskType1BindingImpl;
import com.dalritec.jkb.databinding.FragmentWebBindingImpl;
import com.dalritec.jkb.databinding.FragmentWrapperBindingImpl;
import com.dalritec.jkb.databinding.HomeItemBindingImpl;
import com.dalritec.jkb.databinding.ItemLevel2BindingImpl;
import com.dalritec.jkb.databinding.LayoutDialogBindingImpl;
import com.dalritec.jkb.databinding.MenuItemBindingImpl;
import com.dalritec.jkb.databinding.MineRyItemBindingImpl;
import com.dalritec.jkb.databinding.MyMenuItemBindingImpl;
import com.dalritec.jkb.databinding.Res2ItemBindingImpl;
import com.dalritec.jkb.databinding.ResItemBindingImpl;
import com.dalritec.jkb.databinding.ViewBottomPayBindingImpl;
import com.dalritec.jkb.databinding.ViewCollentionItemBindingImpl;
import com.dalritec.jkb.databinding.ViewContentItemBindingImpl;
import com.dalritec.jkb.databinding.ViewDialogItemBindingImpl;
import com.dalritec.jkb.databinding.ViewDialogTaskBindingImpl;
import com.dalritec.jkb.databinding.ViewDiscountItemBindingImpl;
import com.dalritec.jkb.databinding.ViewEvaluateItem2BindingImpl;
import com.dalritec.jkb.databinding.ViewExpressItemBindingImpl;
import com.dalritec.jkb.databinding.ViewGoodTitleBindingImpl;
import com.dalritec.jkb.databinding.ViewGoodsHeaderToolsBindingImpl;
import com.dalritec.jkb.databinding.ViewLabelTitle2BindingImpl;
import com.dalritec.jkb.databinding.ViewLabelTitleBindingImpl;
import com.dalritec.jkb.databinding.ViewMenuListBindingImpl;
import com.dalritec.jkb.databinding.ViewNewsTagItemBindingImpl;
import com.dalritec.jkb.databinding.ViewNewsTitleItemBindingImpl;
import com.dalritec.jkb.databinding.ViewNoticeItemBindingImpl;
import com.dalritec.jkb.databinding.ViewOrderListItemBindingImpl;
import com.dalritec.jkb.databinding.ViewPayItemBindingImpl;
import com.dalritec.jkb.databinding.ViewPriceInfoItemBindingImpl;
import com.dalritec.jkb.databinding.ViewShopClassItem2BindingImpl;
import com.dalritec.jkb.databinding.ViewShopClassItemBindingImpl;
import com.dalritec.jkb.databinding.ViewShowpicItemBindingImpl;
import com.dalritec.jkb.databinding.ViewSkuItemBindingImpl;
import com.dalritec.jkb.databinding.ViewSubGoodsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, and every method reads only static tables, so separate instances of this
 * mapper behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps up to 103. 0 is never assigned because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * mapper's layouts". Any renumbering must keep every id positive and unique.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 4;

  private static final int LAYOUT_ACTIVITYCLASSIC = 5;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 7;

  private static final int LAYOUT_ACTIVITYDETAILCOURSE = 8;

  private static final int LAYOUT_ACTIVITYDETAILWEBVIEW = 9;

  private static final int LAYOUT_ACTIVITYEDITINFO = 10;

  private static final int LAYOUT_ACTIVITYEVALUATE = 11;

  private static final int LAYOUT_ACTIVITYEXPRESS = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACKCONTENT = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 15;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYNEWS = 18;

  private static final int LAYOUT_ACTIVITYNORMAL = 19;

  private static final int LAYOUT_ACTIVITYNOTICE = 20;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYORDERLIST = 23;

  private static final int LAYOUT_ACTIVITYPAYSTATE = 24;

  private static final int LAYOUT_ACTIVITYPREVIEW = 25;

  private static final int LAYOUT_ACTIVITYQUESTION = 26;

  /**
   * The numbering follows the byte-wise order of the layout names. activity_re_pwd (27) comes
   * before activity_real (28) because '_' (0x5F) sorts before 'a' (0x61) at the first position
   * where the names differ.
   */
  private static final int LAYOUT_ACTIVITYREPWD = 27;

  private static final int LAYOUT_ACTIVITYREAL = 28;

  private static final int LAYOUT_ACTIVITYREFUNDDETAIL = 29;

  private static final int LAYOUT_ACTIVITYREFUNDEXPRESS = 30;

  private static final int LAYOUT_ACTIVITYRENAME = 31;

  private static final int LAYOUT_ACTIVITYSEARCH = 32;

  private static final int LAYOUT_ACTIVITYSETEVALUATE = 33;

  /**
   * A name that is a prefix of another sorts first, so activity_setting gets 34,
   * activity_setting_2 gets 35 and activity_setting_3 gets 36.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 34;

  private static final int LAYOUT_ACTIVITYSETTING2 = 35;

  private static final int LAYOUT_ACTIVITYSETTING3 = 36;

  private static final int LAYOUT_ACTIVITYSHOPCLASS = 37;

  private static final int LAYOUT_ACTIVITYSHOPREFUND = 38;

  private static final int LAYOUT_ACTIVITYSHOPSUBMITORDER = 39;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 40;

  private static final int LAYOUT_ACTIVITYSMSLOGINV2 = 41;

  private static final int LAYOUT_ACTIVITYSUB = 42;

  private static final int LAYOUT_ACTIVITYUSERPASSWORD = 43;

  private static final int LAYOUT_ACTIVITYWELCOME = 44;

  private static final int LAYOUT_BOTTOMGOODSKU = 45;

  private static final int LAYOUT_BOTTOMITEM = 46;

  private static final int LAYOUT_COURSELEFTITEM = 47;

  private static final int LAYOUT_COURSERIGHTITEM = 48;

  private static final int LAYOUT_CUSTOMEDITTEXT = 49;

  /**
   * Last id of the first group, since (50 - 1) / 50 = 0. Its case must therefore stay in
   * internalGetViewDataBinding0. If a layout were inserted before it, detail_toolbar would become
   * 51, and its case would have to move to the second method.
   */
  private static final int LAYOUT_DETAILTOOLBAR = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, which
   * is where its case sits.
   */
  private static final int LAYOUT_DIALOGBADGE = 51;

  private static final int LAYOUT_DIALOGEXCHANGE = 52;

  private static final int LAYOUT_DIALOGLEVELINFO = 53;

  private static final int LAYOUT_DIALOGREDVIEW = 54;

  private static final int LAYOUT_DIALOGSHOPGOODDETAIL = 55;

  private static final int LAYOUT_DIALOGSHOPMODE = 56;

  private static final int LAYOUT_FEEDBACKITEM = 57;

  private static final int LAYOUT_FEEDBACKRADIOBUTTON = 58;

  private static final int LAYOUT_FRAGMENTCOURSE = 59;

  private static final int LAYOUT_FRAGMENTHOME = 60;

  private static final int LAYOUT_FRAGMENTINDEX = 61;

  /**
   * fragment_mine (62), fragment_mine_2 (63), fragment_mine_3 (64) and fragment_mine_v2 (65) keep
   * byte order: the prefix comes first, then '2' < '3' < 'v'.
   */
  private static final int LAYOUT_FRAGMENTMINE = 62;

  private static final int LAYOUT_FRAGMENTMINE2 = 63;

  private static final int LAYOUT_FRAGMENTMINE3 = 64;

  private static final int LAYOUT_FRAGMENTMINEV2 = 65;

  private static final int LAYOUT_FRAGMENTNEWS = 66;

  private static final int LAYOUT_FRAGMENTPACK = 67;

  private static final int LAYOUT_FRAGMENTTALK = 68;

  private static final int LAYOUT_FRAGMENTTASKTYPE1 = 69;

  private static final int LAYOUT_FRAGMENTWEB = 70;

  private static final int LAYOUT_FRAGMENTWRAPPER = 71;

  private static final int LAYOUT_HOMEITEM = 72;

  private static final int LAYOUT_ITEMLEVEL2 = 73;

  private static final int LAYOUT_LAYOUTDIALOG = 74;

  private static final int LAYOUT_MENUITEM = 75;

  private static final int LAYOUT_MINERYITEM = 76;

  private static final int LAYOUT_MYMENUITEM = 77;

  /**
   * res2_item gets 78 and res_item gets 79 because '2' (0x32) sorts before '_' (0x5F), even though
   * the shorter name might look like it should come first.
   */
  private static final int LAYOUT_RES2ITEM = 78;

  private static final int LAYOUT_RESITEM = 79;

  private static final int LAYOUT_VIEWBOTTOMPAY = 80;

  private static final int LAYOUT_VIEWCOLLENTIONITEM = 81;

  private static final int LAYOUT_VIEWCONTENTITEM = 82;

  private static final int LAYOUT_VIEWDIALOGITEM = 83;

  private static final int LAYOUT_VIEWDIALOGTASK = 84;

  private static final int LAYOUT_VIEWDISCOUNTITEM = 85;

  private static final int LAYOUT_VIEWEVALUATEITEM2 = 86;

  private static final int LAYOUT_VIEWEXPRESSITEM = 87;

  private static final int LAYOUT_VIEWGOODTITLE = 88;

  /**
   * view_good_title (88) comes before view_goods_header_tools (89) because at the fifth letter of
   * the second word '_' sorts before 's'.
   */
  private static final int LAYOUT_VIEWGOODSHEADERTOOLS = 89;

  private static final int LAYOUT_VIEWLABELTITLE = 90;

  private static final int LAYOUT_VIEWLABELTITLE2 = 91;

  private static final int LAYOUT_VIEWMENULIST = 92;

  private static final int LAYOUT_VIEWNEWSTAGITEM = 93;

  private static final int LAYOUT_VIEWNEWSTITLEITEM = 94;

  private static final int LAYOUT_VIEWNOTICEITEM = 95;

  private static final int LAYOUT_VIEWORDERLISTITEM = 96;

  private static final int LAYOUT_VIEWPAYITEM = 97;

  private static final int LAYOUT_VIEWPRICEINFOITEM = 98;

  private static final int LAYOUT_VIEWSHOPCLASSITEM = 99;

  /**
   * Last id of the second group: (100 - 1) / 50 = 1, so its case belongs in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWSHOPCLASSITEM2 = 100;

  /**
   * First id of the third group: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWSHOWPICITEM = 101;

  private static final int LAYOUT_VIEWSKUITEM = 102;

  /**
   * Highest internal id. 103 matches the capacity of both lookup tables and the total number of
   * case blocks across the three dispatch methods (50 + 50 + 3).
   */
  private static final int LAYOUT_VIEWSUBGOODSITEM = 103;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search. The capacity of 103 equals the number of put
   * calls below, so filling the table needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Every one of the 103 layouts gets exactly one entry. A layout left out here could never be
    // bound by this mapper, even if it had a case below, because getDataBinder stops as soon as
    // this lookup returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    // Android resource ids are distinct per layout, so no put replaces an earlier one. Insertion
    // order does not matter, because SparseIntArray places each key at its sorted position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classic, LAYOUT_ACTIVITYCLASSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_account, LAYOUT_ACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_course, LAYOUT_ACTIVITYDETAILCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_webview, LAYOUT_ACTIVITYDETAILWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express, LAYOUT_ACTIVITYEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_content, LAYOUT_ACTIVITYFEEDBACKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal, LAYOUT_ACTIVITYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_state, LAYOUT_ACTIVITYPAYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_pwd, LAYOUT_ACTIVITYREPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real, LAYOUT_ACTIVITYREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_detail, LAYOUT_ACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_express, LAYOUT_ACTIVITYREFUNDEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rename, LAYOUT_ACTIVITYRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setevaluate, LAYOUT_ACTIVITYSETEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_2, LAYOUT_ACTIVITYSETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_3, LAYOUT_ACTIVITYSETTING3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_class, LAYOUT_ACTIVITYSHOPCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_refund, LAYOUT_ACTIVITYSHOPREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_submit_order, LAYOUT_ACTIVITYSHOPSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login_v2, LAYOUT_ACTIVITYSMSLOGINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub, LAYOUT_ACTIVITYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_password, LAYOUT_ACTIVITYUSERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_good_sku, LAYOUT_BOTTOMGOODSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_item, LAYOUT_BOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_left_item, LAYOUT_COURSELEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_right_item, LAYOUT_COURSERIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_edittext, LAYOUT_CUSTOMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_toolbar, LAYOUT_DETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_badge, LAYOUT_DIALOGBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange, LAYOUT_DIALOGEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_info, LAYOUT_DIALOGLEVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redview, LAYOUT_DIALOGREDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_good_detail, LAYOUT_DIALOGSHOPGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_mode, LAYOUT_DIALOGSHOPMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_item, LAYOUT_FEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_radio_button, LAYOUT_FEEDBACKRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_2, LAYOUT_FRAGMENTMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_3, LAYOUT_FRAGMENTMINE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_v2, LAYOUT_FRAGMENTMINEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pack, LAYOUT_FRAGMENTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_talk, LAYOUT_FRAGMENTTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_type_1, LAYOUT_FRAGMENTTASKTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrapper, LAYOUT_FRAGMENTWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item, LAYOUT_HOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_2, LAYOUT_ITEMLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog, LAYOUT_LAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_ry_item, LAYOUT_MINERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_menu_item, LAYOUT_MYMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.res2_item, LAYOUT_RES2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.res_item, LAYOUT_RESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_pay, LAYOUT_VIEWBOTTOMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_collention_item, LAYOUT_VIEWCOLLENTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_item, LAYOUT_VIEWCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_item, LAYOUT_VIEWDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_task, LAYOUT_VIEWDIALOGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_discount_item, LAYOUT_VIEWDISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_evaluate_item2, LAYOUT_VIEWEVALUATEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_express_item, LAYOUT_VIEWEXPRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_title, LAYOUT_VIEWGOODTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_header_tools, LAYOUT_VIEWGOODSHEADERTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_title, LAYOUT_VIEWLABELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_title2, LAYOUT_VIEWLABELTITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_list, LAYOUT_VIEWMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_tag_item, LAYOUT_VIEWNEWSTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_title_item, LAYOUT_VIEWNEWSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notice_item, LAYOUT_VIEWNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_list_item, LAYOUT_VIEWORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pay_item, LAYOUT_VIEWPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price_info_item, LAYOUT_VIEWPRICEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_class_item, LAYOUT_VIEWSHOPCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_class_item2, LAYOUT_VIEWSHOPCLASSITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_showpic_item, LAYOUT_VIEWSHOWPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sku_item, LAYOUT_VIEWSKUITEM);
    // Last mapping, 103. It ties view_sub_goods_item to the id that the third dispatch method
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sub_goods_item, LAYOUT_VIEWSUBGOODSITEM);
  }

  /**
   * Handles internal ids 1 to 50, from activity_about_us through detail_toolbar. It is called only
   * from getDataBinder after the tag has been checked for null, so tag is never null inside.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // Only the exact string is accepted. For id 1, a view tagged "layout/activity_about_us_0"
        // yields an ActivityAboutUsBindingImpl, while "layout/activity_address_0" on the same view
        // throws even though it names another known layout. String.equals is false for any
        // non-String tag, so such a tag also ends in the exception below.
        if ("layout/activity_about_us_0".equals(tag)) {
          // This method keeps no cache, so each call builds a new binding object from the given
          // component and view.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message names the layout this case expected and appends the tag received, via the
        // tag's toString(). A tag that names another layout, or has a different suffix, therefore
        // shows up in the text.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIC: {
        if ("layout/activity_classic_0".equals(tag)) {
          return new ActivityClassicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEACCOUNT: {
        if ("layout/activity_close_account_0".equals(tag)) {
          return new ActivityCloseAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILCOURSE: {
        if ("layout/activity_detail_course_0".equals(tag)) {
          return new ActivityDetailCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILWEBVIEW: {
        if ("layout/activity_detail_webview_0".equals(tag)) {
          return new ActivityDetailWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINFO: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATE: {
        if ("layout/activity_evaluate_0".equals(tag)) {
          return new ActivityEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPRESS: {
        if ("layout/activity_express_0".equals(tag)) {
          return new ActivityExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKCONTENT: {
        if ("layout/activity_feedback_content_0".equals(tag)) {
          return new ActivityFeedbackContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKLIST: {
        if ("layout/activity_feedback_list_0".equals(tag)) {
          return new ActivityFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // Trace: getDataBinder(component, view, R.layout.activity_main) looks up 17, computes
          // (17 - 1) / 50 = 0, and lands here. A root view tagged "layout/activity_main_0" then
          // produces an ActivityMainBindingImpl.
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNORMAL: {
        if ("layout/activity_normal_0".equals(tag)) {
          return new ActivityNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        // Prefix overlap between layout names cannot cause a wrong match.
        // "layout/activity_notice_detail_0" is not equal to "layout/activity_notice_0", so a
        // notice_detail view arriving with this case's layout id throws instead of binding.
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAIL: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSTATE: {
        if ("layout/activity_pay_state_0".equals(tag)) {
          return new ActivityPayStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTION: {
        if ("layout/activity_question_0".equals(tag)) {
          return new ActivityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPWD: {
        if ("layout/activity_re_pwd_0".equals(tag)) {
          return new ActivityRePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_re_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREAL: {
        if ("layout/activity_real_0".equals(tag)) {
          return new ActivityRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDDETAIL: {
        if ("layout/activity_refund_detail_0".equals(tag)) {
          return new ActivityRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDEXPRESS: {
        if ("layout/activity_refund_express_0".equals(tag)) {
          return new ActivityRefundExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENAME: {
        if ("layout/activity_rename_0".equals(tag)) {
          return new ActivityRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETEVALUATE: {
        if ("layout/activity_setevaluate_0".equals(tag)) {
          return new ActivitySetevaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setevaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING2: {
        // The tag keeps the underscore of the layout name ("activity_setting_2_0"), while the
        // constant and class names drop it. The strings must follow the layout file name, not the
        // Java names.
        if ("layout/activity_setting_2_0".equals(tag)) {
          return new ActivitySetting2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING3: {
        if ("layout/activity_setting_3_0".equals(tag)) {
          return new ActivitySetting3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCLASS: {
        if ("layout/activity_shop_class_0".equals(tag)) {
          return new ActivityShopClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPREFUND: {
        if ("layout/activity_shop_refund_0".equals(tag)) {
          return new ActivityShopRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPSUBMITORDER: {
        if ("layout/activity_shop_submit_order_0".equals(tag)) {
          return new ActivityShopSubmitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_submit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSLOGIN: {
        if ("layout/activity_sms_login_0".equals(tag)) {
          return new ActivitySmsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSLOGINV2: {
        if ("layout/activity_sms_login_v2_0".equals(tag)) {
          return new ActivitySmsLoginV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_login_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUB: {
        if ("layout/activity_sub_0".equals(tag)) {
          return new ActivitySubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPASSWORD: {
        if ("layout/activity_user_password_0".equals(tag)) {
          return new ActivityUserPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMGOODSKU: {
        if ("layout/bottom_good_sku_0".equals(tag)) {
          return new BottomGoodSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_good_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMITEM: {
        if ("layout/bottom_item_0".equals(tag)) {
          return new BottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSELEFTITEM: {
        if ("layout/course_left_item_0".equals(tag)) {
          return new CourseLeftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_left_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSERIGHTITEM: {
        if ("layout/course_right_item_0".equals(tag)) {
          return new CourseRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_right_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEDITTEXT: {
        if ("layout/custom_edittext_0".equals(tag)) {
          return new CustomEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILTOOLBAR: {
        if ("layout/detail_toolbar_0".equals(tag)) {
          return new DetailToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId has no case above. getDataBinder sends only ids with (id - 1) /
    // 50 == 0 here, so this happens only when an id and its case end up in different groups.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, from dialog_badge through view_shop_class_item2. The set of
   * cases here must be exactly the ids for which (id - 1) / 50 == 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The layoutId chooses the case, and the tag must then agree with it. A view tagged
      // "layout/dialog_badge_0" but passed with R.layout.detail_toolbar goes to case 50 in the
      // first method and throws there, never reaching this case.
      case  LAYOUT_DIALOGBADGE: {
        if ("layout/dialog_badge_0".equals(tag)) {
          return new DialogBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGE: {
        if ("layout/dialog_exchange_0".equals(tag)) {
          return new DialogExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEVELINFO: {
        if ("layout/dialog_level_info_0".equals(tag)) {
          return new DialogLevelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDVIEW: {
        if ("layout/dialog_redview_0".equals(tag)) {
          return new DialogRedviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPGOODDETAIL: {
        if ("layout/dialog_shop_good_detail_0".equals(tag)) {
          return new DialogShopGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPMODE: {
        if ("layout/dialog_shop_mode_0".equals(tag)) {
          return new DialogShopModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKITEM: {
        if ("layout/feedback_item_0".equals(tag)) {
          return new FeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKRADIOBUTTON: {
        if ("layout/feedback_radio_button_0".equals(tag)) {
          return new FeedbackRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          // Trace: R.layout.fragment_home maps to 60, and (60 - 1) / 50 = 1 selects this method.
          // The tag "layout/fragment_home_0" then gives a FragmentHomeBindingImpl.
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDEX: {
        if ("layout/fragment_index_0".equals(tag)) {
          return new FragmentIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE2: {
        if ("layout/fragment_mine_2_0".equals(tag)) {
          return new FragmentMine2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE3: {
        if ("layout/fragment_mine_3_0".equals(tag)) {
          return new FragmentMine3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEV2: {
        if ("layout/fragment_mine_v2_0".equals(tag)) {
          return new FragmentMineV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACK: {
        if ("layout/fragment_pack_0".equals(tag)) {
          return new FragmentPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTALK: {
        if ("layout/fragment_talk_0".equals(tag)) {
          return new FragmentTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKTYPE1: {
        // The layout's own "_1" and the trailing "_0" both belong to the compared string.
        // "layout/fragment_task_type_1" without the final "_0" does not match and throws.
        if ("layout/fragment_task_type_1_0".equals(tag)) {
          return new FragmentTaskType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRAPPER: {
        if ("layout/fragment_wrapper_0".equals(tag)) {
          return new FragmentWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEM: {
        if ("layout/home_item_0".equals(tag)) {
          return new HomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEVEL2: {
        if ("layout/item_level_2_0".equals(tag)) {
          return new ItemLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_level_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOG: {
        if ("layout/layout_dialog_0".equals(tag)) {
          return new LayoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERYITEM: {
        if ("layout/mine_ry_item_0".equals(tag)) {
          return new MineRyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_ry_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMENUITEM: {
        if ("layout/my_menu_item_0".equals(tag)) {
          return new MyMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RES2ITEM: {
        // "layout/res_item_0" is not equal to "layout/res2_item_0". A res_item view passed with
        // R.layout.res2_item reaches this case (id 78) and throws, rather than being bound as a
        // ResItemBindingImpl.
        if ("layout/res2_item_0".equals(tag)) {
          return new Res2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESITEM: {
        if ("layout/res_item_0".equals(tag)) {
          return new ResItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMPAY: {
        if ("layout/view_bottom_pay_0".equals(tag)) {
          return new ViewBottomPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOLLENTIONITEM: {
        if ("layout/view_collention_item_0".equals(tag)) {
          return new ViewCollentionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_collention_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENTITEM: {
        if ("layout/view_content_item_0".equals(tag)) {
          return new ViewContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGITEM: {
        if ("layout/view_dialog_item_0".equals(tag)) {
          return new ViewDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGTASK: {
        if ("layout/view_dialog_task_0".equals(tag)) {
          return new ViewDialogTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_task is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISCOUNTITEM: {
        if ("layout/view_discount_item_0".equals(tag)) {
          return new ViewDiscountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_discount_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVALUATEITEM2: {
        if ("layout/view_evaluate_item2_0".equals(tag)) {
          return new ViewEvaluateItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_evaluate_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXPRESSITEM: {
        if ("layout/view_express_item_0".equals(tag)) {
          return new ViewExpressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_express_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODTITLE: {
        if ("layout/view_good_title_0".equals(tag)) {
          return new ViewGoodTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_good_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSHEADERTOOLS: {
        if ("layout/view_goods_header_tools_0".equals(tag)) {
          return new ViewGoodsHeaderToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_header_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLABELTITLE: {
        if ("layout/view_label_title_0".equals(tag)) {
          return new ViewLabelTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_label_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLABELTITLE2: {
        if ("layout/view_label_title2_0".equals(tag)) {
          return new ViewLabelTitle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_label_title2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMENULIST: {
        if ("layout/view_menu_list_0".equals(tag)) {
          return new ViewMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWSTAGITEM: {
        if ("layout/view_news_tag_item_0".equals(tag)) {
          return new ViewNewsTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWSTITLEITEM: {
        if ("layout/view_news_title_item_0".equals(tag)) {
          return new ViewNewsTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTICEITEM: {
        if ("layout/view_notice_item_0".equals(tag)) {
          return new ViewNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERLISTITEM: {
        if ("layout/view_order_list_item_0".equals(tag)) {
          return new ViewOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYITEM: {
        if ("layout/view_pay_item_0".equals(tag)) {
          return new ViewPayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRICEINFOITEM: {
        if ("layout/view_price_info_item_0".equals(tag)) {
          return new ViewPriceInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_price_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPCLASSITEM: {
        if ("layout/view_shop_class_item_0".equals(tag)) {
          return new ViewShopClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shop_class_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPCLASSITEM2: {
        if ("layout/view_shop_class_item2_0".equals(tag)) {
          // Final case of the second group, id 100. The next internal id, 101, is served by
          // internalGetViewDataBinding2.
          return new ViewShopClassItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shop_class_item2 is invalid. Received: " + tag);
      }
    }
    // As in the first group, this line is reached only when an id routed here by (id - 1) / 50 ==
    // 1 has no case in this switch.
    return null;
  }

  /**
   * Handles internal ids 101 to 103. The arithmetic leaves room for ids up to 150 in this method.
   * An id of 151 would give (151 - 1) / 50 = 3, which has no case in getDataBinder and would come
   * back as null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWSHOWPICITEM: {
        if ("layout/view_showpic_item_0".equals(tag)) {
          return new ViewShowpicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_showpic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSKUITEM: {
        if ("layout/view_sku_item_0".equals(tag)) {
          return new ViewSkuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBGOODSITEM: {
        if ("layout/view_sub_goods_item_0".equals(tag)) {
          // Last case overall, id 103. It pairs with the final entries of both lookup tables.
          return new ViewSubGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_goods_item is invalid. Received: " + tag);
      }
    }
    // Reached for ids from 104 to 150 or any id without a case here. The caller passes the null
    // straight back to its own caller.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id, insists on a
   * tag, and dispatches to the group method. When layoutId is not registered, it returns null
   * without reading the tag, so an untagged view of an unregistered layout does not throw here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.view_sku_item gives 102. Any resource id not put into the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies in 1..103, so a positive result is the same as "layoutId was
    // registered in the static block".
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down so the chosen case compares that same object. A null
      // view fails here with NullPointerException, but only for a registered layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before dispatch, so a missing tag fails with RuntimeException in every
        // group. The cases' IllegalArgumentException is left for tags that are present but name
        // the wrong layout.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split across methods in groups of 50 internal ids
      switch ((localizedLayoutId - 1) / 50) {
        // Covers ids 1 to 50, such as activity_about_us (1) and detail_toolbar (50).
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Covers ids 51 to 100, such as dialog_badge (51) and view_shop_class_item2 (100).
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Covers ids 101 to 103. Without a default branch, any quotient above 2 falls through to
        // the null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts and for a quotient with no case. The caller then gets null
    // rather than an exception.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. Null or empty input returns null. For a
   * registered layout, only the first view's tag is checked for null. Every call that gets past
   * these steps returns null, and the single-view overload is the one that constructs bindings for
   * these layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array never causes an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Tags on the other views have no effect on the result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both registered and unregistered layouts end here once the tag check has passed.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into the R.layout id that getDataBinder takes as
   * layoutId. Example: "layout/view_pay_item_0" gives R.layout.view_pay_item, which getDataBinder
   * maps to 97 and then to the second group.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag gives 0 without initialising
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initialises InnerLayoutIdLookup, which builds its 103-entry map.
    // Later calls reuse that map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test. Any string that is not a full key, for example a
    // bare layout name without the "layout/" prefix and "_0" suffix, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, for example 2 to "password" and 0 to "_all".
   * SparseArray.get returns null for any id other than 0..4, so callers receive null rather than
   * an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup. Until then, the five names are not built.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call, so callers can hold on to the
   * result without sharing it. The base adapters mapper comes first and the xdroidmvp mapper
   * second. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the cn.droidlover.xdroidmvp package. None of the layouts in this class's tables
    // belong to it.
    result.add(new cn.droidlover.xdroidmvp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. The JVM initialises it on the first access to sKeys, so the table exists
   * only once convertBrIdToString has been called. Ids run from 0 to 4 with the names in byte
   * order, and the capacity of 5 matches the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "password");
      sKeys.put(3, "user");
      // username follows user because a name that is a prefix of another sorts first. This is the
      // highest binding variable id, 4.
      sKeys.put(4, "username");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. Each key is exactly a string that
   * one of the case blocks compares against, and each value is a key of INTERNAL_LAYOUT_ID_LOOKUP.
   * The three tables must therefore change together for a tag to round-trip to its own case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are Strings, so a lookup hashes the tag instead of doing the int binary search used by
     * the two sparse tables. The capacity of 103 is the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Round trip: this key gives R.layout.activity_about_us, which INTERNAL_LAYOUT_ID_LOOKUP
      // maps to 1. Case 1 then accepts this same string.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_classic_0", R.layout.activity_classic);
      sKeys.put("layout/activity_close_account_0", R.layout.activity_close_account);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_detail_course_0", R.layout.activity_detail_course);
      sKeys.put("layout/activity_detail_webview_0", R.layout.activity_detail_webview);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_express_0", R.layout.activity_express);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_content_0", R.layout.activity_feedback_content);
      sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_normal_0", R.layout.activity_normal);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_pay_state_0", R.layout.activity_pay_state);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_re_pwd_0", R.layout.activity_re_pwd);
      sKeys.put("layout/activity_real_0", R.layout.activity_real);
      sKeys.put("layout/activity_refund_detail_0", R.layout.activity_refund_detail);
      sKeys.put("layout/activity_refund_express_0", R.layout.activity_refund_express);
      sKeys.put("layout/activity_rename_0", R.layout.activity_rename);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setevaluate_0", R.layout.activity_setevaluate);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_2_0", R.layout.activity_setting_2);
      sKeys.put("layout/activity_setting_3_0", R.layout.activity_setting_3);
      sKeys.put("layout/activity_shop_class_0", R.layout.activity_shop_class);
      sKeys.put("layout/activity_shop_refund_0", R.layout.activity_shop_refund);
      sKeys.put("layout/activity_shop_submit_order_0", R.layout.activity_shop_submit_order);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_sms_login_v2_0", R.layout.activity_sms_login_v2);
      sKeys.put("layout/activity_sub_0", R.layout.activity_sub);
      sKeys.put("layout/activity_user_password_0", R.layout.activity_user_password);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/bottom_good_sku_0", R.layout.bottom_good_sku);
      sKeys.put("layout/bottom_item_0", R.layout.bottom_item);
      sKeys.put("layout/course_left_item_0", R.layout.course_left_item);
      sKeys.put("layout/course_right_item_0", R.layout.course_right_item);
      sKeys.put("layout/custom_edittext_0", R.layout.custom_edittext);
      sKeys.put("layout/detail_toolbar_0", R.layout.detail_toolbar);
      sKeys.put("layout/dialog_badge_0", R.layout.dialog_badge);
      sKeys.put("layout/dialog_exchange_0", R.layout.dialog_exchange);
      sKeys.put("layout/dialog_level_info_0", R.layout.dialog_level_info);
      sKeys.put("layout/dialog_redview_0", R.layout.dialog_redview);
      sKeys.put("layout/dialog_shop_good_detail_0", R.layout.dialog_shop_good_detail);
      sKeys.put("layout/dialog_shop_mode_0", R.layout.dialog_shop_mode);
      sKeys.put("layout/feedback_item_0", R.layout.feedback_item);
      sKeys.put("layout/feedback_radio_button_0", R.layout.feedback_radio_button);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_2_0", R.layout.fragment_mine_2);
      sKeys.put("layout/fragment_mine_3_0", R.layout.fragment_mine_3);
      sKeys.put("layout/fragment_mine_v2_0", R.layout.fragment_mine_v2);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_pack_0", R.layout.fragment_pack);
      sKeys.put("layout/fragment_talk_0", R.layout.fragment_talk);
      sKeys.put("layout/fragment_task_type_1_0", R.layout.fragment_task_type_1);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_wrapper_0", R.layout.fragment_wrapper);
      sKeys.put("layout/home_item_0", R.layout.home_item);
      sKeys.put("layout/item_level_2_0", R.layout.item_level_2);
      sKeys.put("layout/layout_dialog_0", R.layout.layout_dialog);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/mine_ry_item_0", R.layout.mine_ry_item);
      sKeys.put("layout/my_menu_item_0", R.layout.my_menu_item);
      sKeys.put("layout/res2_item_0", R.layout.res2_item);
      sKeys.put("layout/res_item_0", R.layout.res_item);
      sKeys.put("layout/view_bottom_pay_0", R.layout.view_bottom_pay);
      sKeys.put("layout/view_collention_item_0", R.layout.view_collention_item);
      sKeys.put("layout/view_content_item_0", R.layout.view_content_item);
      sKeys.put("layout/view_dialog_item_0", R.layout.view_dialog_item);
      sKeys.put("layout/view_dialog_task_0", R.layout.view_dialog_task);
      sKeys.put("layout/view_discount_item_0", R.layout.view_discount_item);
      sKeys.put("layout/view_evaluate_item2_0", R.layout.view_evaluate_item2);
      sKeys.put("layout/view_express_item_0", R.layout.view_express_item);
      sKeys.put("layout/view_good_title_0", R.layout.view_good_title);
      sKeys.put("layout/view_goods_header_tools_0", R.layout.view_goods_header_tools);
      sKeys.put("layout/view_label_title_0", R.layout.view_label_title);
      sKeys.put("layout/view_label_title2_0", R.layout.view_label_title2);
      sKeys.put("layout/view_menu_list_0", R.layout.view_menu_list);
      sKeys.put("layout/view_news_tag_item_0", R.layout.view_news_tag_item);
      sKeys.put("layout/view_news_title_item_0", R.layout.view_news_title_item);
      sKeys.put("layout/view_notice_item_0", R.layout.view_notice_item);
      sKeys.put("layout/view_order_list_item_0", R.layout.view_order_list_item);
      sKeys.put("layout/view_pay_item_0", R.layout.view_pay_item);
      sKeys.put("layout/view_price_info_item_0", R.layout.view_price_info_item);
      sKeys.put("layout/view_shop_class_item_0", R.layout.view_shop_class_item);
      sKeys.put("layout/view_shop_class_item2_0", R.layout.view_shop_class_item2);
      sKeys.put("layout/view_showpic_item_0", R.layout.view_showpic_item);
      sKeys.put("layout/view_sku_item_0", R.layout.view_sku_item);
      // Last of 103 entries. The count matches INTERNAL_LAYOUT_ID_LOOKUP, so every registered
      // layout can be looked up in both directions.
      sKeys.put("layout/view_sub_goods_item_0", R.layout.view_sub_goods_item);
    }
  }
}
