/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers the reverse and name lookups that the data binding runtime asks of a mapper.
 * getDataBinder converts the R.layout id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on the root view, and routes by that number to one of
 * two switch methods. There the binding is built only when the tag equals the one string expected
 * for that layout. getLayoutId goes from a tag string back to an R.layout id through a map filled
 * lazily in a nested holder, and convertBrIdToString names binding variable ids from a second
 * holder. The lookup table, both switches and the tag map must all describe the same 83 layouts,
 * or the lookup directions disagree.
 */
package com.fenrivo.zhev;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.databinding.ActivityMainBindingImpl;
import com.fenrivo.zhev.databinding.ActivityOrderBindingImpl;
import com.fenrivo.zhev.databinding.ActivitySplashBindingImpl;
import com.fenrivo.zhev.databinding.ActivityWebBindingImpl;
import com.fenrivo.zhev.databinding.FragmentAboutUsBindingImpl;
import com.fenrivo.zhev.databinding.FragmentAccountManagementBindingImpl;
import com.fenrivo.zhev.databinding.FragmentAddOrUpCarBindingImpl;
import com.fenrivo.zhev.databinding.FragmentAllTheNewsBindingImpl;
import com.fenrivo.zhev.databinding.FragmentAttentionBindingImpl;
import com.fenrivo.zhev.databinding.FragmentAttentionChargingPileBindingImpl;
import com.fenrivo.zhev.databinding.FragmentAttentionMotorcycleTypeBindingImpl;
import com.fenrivo.zhev.databinding.FragmentAttentionShopBindingImpl;
import com.fenrivo.zhev.databinding.FragmentBrandListBindingImpl;
import com.fenrivo.zhev.databinding.FragmentChargeOrderBindingImpl;
import com.fenrivo.zhev.databinding.FragmentChargingPileBindingImpl;
import com.fenrivo.zhev.databinding.FragmentChargingPileDetailsBindingImpl;
import com.fenrivo.zhev.databinding.FragmentChooseACarBindingImpl;
import com.fenrivo.zhev.databinding.FragmentCouponSelectBindingImpl;
import com.fenrivo.zhev.databinding.FragmentCouponsBindingImpl;
import com.fenrivo.zhev.databinding.FragmentCreateTheStoreBindingImpl;
import com.fenrivo.zhev.databinding.FragmentExpiredCouponBindingImpl;
import com.fenrivo.zhev.databinding.FragmentHistorySuggestBindingImpl;
import com.fenrivo.zhev.databinding.FragmentHomeBindingImpl;
import com.fenrivo.zhev.databinding.FragmentHomeBottomBindingImpl;
import com.fenrivo.zhev.databinding.FragmentInTheChargingBindingImpl;
import com.fenrivo.zhev.databinding.FragmentInformationBindingImpl;
import com.fenrivo.zhev.databinding.FragmentInformationHomeReuseBindingImpl;
import com.fenrivo.zhev.databinding.FragmentInformationReuseBindingImpl;
import com.fenrivo.zhev.databinding.FragmentLocationBindingImpl;
import com.fenrivo.zhev.databinding.FragmentLoginBindingImpl;
import com.fenrivo.zhev.databinding.FragmentLoginPhoneBindingImpl;
import com.fenrivo.zhev.databinding.FragmentMessageBindingImpl;
import com.fenrivo.zhev.databinding.FragmentMyBindingImpl;
import com.fenrivo.zhev.databinding.FragmentMyCarsrBindingImpl;
import com.fenrivo.zhev.databinding.FragmentMyServiceBindingImpl;
import com.fenrivo.zhev.databinding.FragmentMyStoreBindingImpl;
import com.fenrivo.zhev.databinding.FragmentOrderBindingImpl;
import com.fenrivo.zhev.databinding.FragmentOrderDetailsBindingImpl;
import com.fenrivo.zhev.databinding.FragmentOrderDetailsFourBindingImpl;
import com.fenrivo.zhev.databinding.FragmentOrderDetailsSixBindingImpl;
import com.fenrivo.zhev.databinding.FragmentOrderDetailsThreeBindingImpl;
import com.fenrivo.zhev.databinding.FragmentPilesBindingImpl;
import com.fenrivo.zhev.databinding.FragmentPrepaidPhoneOrdersBindingImpl;
import com.fenrivo.zhev.databinding.FragmentScanBindingImpl;
import com.fenrivo.zhev.databinding.FragmentSearchAllBindingImpl;
import com.fenrivo.zhev.databinding.FragmentSearchBindingImpl;
import com.fenrivo.zhev.databinding.FragmentSearchForReuseBindingImpl;
import com.fenrivo.zhev.databinding.FragmentServiceBindingImpl;
import com.fenrivo.zhev.databinding.FragmentSetBindingImpl;
import com.fenrivo.zhev.databinding.FragmentShopSelectBindingImpl;
import com.fenrivo.zhev.databinding.FragmentSucceedBindingImpl;
import com.fenrivo.zhev.databinding.FragmentSuggestBindingImpl;
import com.fenrivo.zhev.databinding.FragmentTopUpBindingImpl;
import com.fenrivo.zhev.databinding.FragmentUnusedCouponBindingImpl;
import com.fenrivo.zhev.databinding.FragmentUpInfoBindingImpl;
import com.fenrivo.zhev.databinding.FragmentUsedCouponBindingImpl;
import com.fenrivo.zhev.databinding.FragmentYourCarMoreBindingImpl;
import com.fenrivo.zhev.databinding.ActivityHomeBindingImpl;
import com.fenrivo.zhev.databinding.FragmentAddressBindingImpl;
import com.fenrivo.zhev.databinding.FragmentAttentionCarBindingImpl;
import com.fenrivo.zhev.databinding.FragmentBatteryHarvestBindingImpl;
import com.fenrivo.zhev.databinding.FragmentBatteryHarvestOrderBindingImpl;
import com.fenrivo.zhev.databinding.FragmentBatteryHarvestOrderDetailBindingImpl;
import com.fenrivo.zhev.databinding.FragmentBatteryOrderDetailBindingImpl;
import com.fenrivo.zhev.databinding.FragmentBuyBatteryDetailBindingImpl;
import com.fenrivo.zhev.databinding.FragmentBuyBatteryListBindingImpl;
import com.fenrivo.zhev.databinding.FragmentBuyBatteryOrderBindingImpl;
import com.fenrivo.zhev.databinding.FragmentCarOrderDetailBindingImpl;
import com.fenrivo.zhev.databinding.FragmentCarSeriesBindingImpl;
import com.fenrivo.zhev.databinding.FragmentCarSeriesNewBindingImpl;
import com.fenrivo.zhev.databinding.FragmentCouponIntegralBindingImpl;
import com.fenrivo.zhev.databinding.FragmentCouponIntegralDetailBindingImpl;
import com.fenrivo.zhev.databinding.FragmentCouponListBindingImpl;
import com.fenrivo.zhev.databinding.FragmentCouponListBuyCarBindingImpl;
import com.fenrivo.zhev.databinding.FragmentGetCouponBindingImpl;
import com.fenrivo.zhev.databinding.FragmentHomeNewBindingImpl;
import com.fenrivo.zhev.databinding.FragmentInTheChargingNewBindingImpl;
import com.fenrivo.zhev.databinding.FragmentOrderListNewBindingImpl;
import com.fenrivo.zhev.databinding.FragmentOrderListSubBindingImpl;
import com.fenrivo.zhev.databinding.FragmentParamCamparBindingImpl;
import com.fenrivo.zhev.databinding.FragmentPilesNewBindingImpl;
import com.fenrivo.zhev.databinding.FragmentSelectCarBindingImpl;
import com.fenrivo.zhev.databinding.FragmentServiceCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves Android layout resource ids to binding classes for this package. It uses two id spaces.
 * R.layout ids are resource ints, used as keys. The LAYOUT_ constants, 1 to 83, are used only
 * inside this class to pick a switch case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every internal id must be above 0. SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats any result not above 0 as an unknown layout, so a layout given 0 could
   * never be bound. Ids are positions in the registration list, counted from 1 with no gaps, and
   * id 1 lands in the first block because (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYORDER = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYWEB = 4;

  private static final int LAYOUT_FRAGMENTABOUTUS = 5;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 6;

  private static final int LAYOUT_FRAGMENTADDORUPCAR = 7;

  private static final int LAYOUT_FRAGMENTALLTHENEWS = 8;

  private static final int LAYOUT_FRAGMENTATTENTION = 9;

  private static final int LAYOUT_FRAGMENTATTENTIONCHARGINGPILE = 10;

  private static final int LAYOUT_FRAGMENTATTENTIONMOTORCYCLETYPE = 11;

  private static final int LAYOUT_FRAGMENTATTENTIONSHOP = 12;

  private static final int LAYOUT_FRAGMENTBRANDLIST = 13;

  private static final int LAYOUT_FRAGMENTCHARGEORDER = 14;

  private static final int LAYOUT_FRAGMENTCHARGINGPILE = 15;

  private static final int LAYOUT_FRAGMENTCHARGINGPILEDETAILS = 16;

  private static final int LAYOUT_FRAGMENTCHOOSEACAR = 17;

  private static final int LAYOUT_FRAGMENTCOUPONSELECT = 18;

  private static final int LAYOUT_FRAGMENTCOUPONS = 19;

  private static final int LAYOUT_FRAGMENTCREATETHESTORE = 20;

  private static final int LAYOUT_FRAGMENTEXPIREDCOUPON = 21;

  private static final int LAYOUT_FRAGMENTHISTORYSUGGEST = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTHOMEBOTTOM = 24;

  private static final int LAYOUT_FRAGMENTINTHECHARGING = 25;

  private static final int LAYOUT_FRAGMENTINFORMATION = 26;

  private static final int LAYOUT_FRAGMENTINFORMATIONHOMEREUSE = 27;

  private static final int LAYOUT_FRAGMENTINFORMATIONREUSE = 28;

  private static final int LAYOUT_FRAGMENTLOCATION = 29;

  private static final int LAYOUT_FRAGMENTLOGIN = 30;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 31;

  private static final int LAYOUT_FRAGMENTMESSAGE = 32;

  private static final int LAYOUT_FRAGMENTMY = 33;

  private static final int LAYOUT_FRAGMENTMYCARSR = 34;

  private static final int LAYOUT_FRAGMENTMYSERVICE = 35;

  private static final int LAYOUT_FRAGMENTMYSTORE = 36;

  private static final int LAYOUT_FRAGMENTORDER = 37;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 38;

  private static final int LAYOUT_FRAGMENTORDERDETAILSFOUR = 39;

  private static final int LAYOUT_FRAGMENTORDERDETAILSSIX = 40;

  private static final int LAYOUT_FRAGMENTORDERDETAILSTHREE = 41;

  private static final int LAYOUT_FRAGMENTPILES = 42;

  private static final int LAYOUT_FRAGMENTPREPAIDPHONEORDERS = 43;

  private static final int LAYOUT_FRAGMENTSCAN = 44;

  private static final int LAYOUT_FRAGMENTSEARCH = 45;

  private static final int LAYOUT_FRAGMENTSEARCHALL = 46;

  private static final int LAYOUT_FRAGMENTSEARCHFORREUSE = 47;

  private static final int LAYOUT_FRAGMENTSERVICE = 48;

  private static final int LAYOUT_FRAGMENTSET = 49;

  /**
   * This is the highest id handled by internalGetViewDataBinding0. If a layout is renumbered
   * across the 50/51 boundary, its case must move to the other block method as well, or
   * getDataBinder finds no case and returns null for it.
   */
  private static final int LAYOUT_FRAGMENTSHOPSELECT = 50;

  private static final int LAYOUT_FRAGMENTSUCCEED = 51;

  private static final int LAYOUT_FRAGMENTSUGGEST = 52;

  private static final int LAYOUT_FRAGMENTTOPUP = 53;

  private static final int LAYOUT_FRAGMENTUNUSEDCOUPON = 54;

  private static final int LAYOUT_FRAGMENTUPINFO = 55;

  private static final int LAYOUT_FRAGMENTUSEDCOUPON = 56;

  private static final int LAYOUT_FRAGMENTYOURCARMORE = 57;

  /**
   * Numbering does not follow layout names. activity_home takes 58 because it is registered right
   * after fragment_your_car_more, and the layouts after it continue from there. A layout added
   * later takes the next free number, 84, and needs its constant, lookup entry, switch case and
   * tag-map entry added together.
   */
  private static final int LAYOUT_ACTIVITYHOME = 58;

  private static final int LAYOUT_FRAGMENTADDRESS = 59;

  private static final int LAYOUT_FRAGMENTATTENTIONCAR = 60;

  private static final int LAYOUT_FRAGMENTBATTERYHARVEST = 61;

  private static final int LAYOUT_FRAGMENTBATTERYHARVESTORDER = 62;

  private static final int LAYOUT_FRAGMENTBATTERYHARVESTORDERDETAIL = 63;

  private static final int LAYOUT_FRAGMENTBATTERYORDERDETAIL = 64;

  private static final int LAYOUT_FRAGMENTBUYBATTERYDETAIL = 65;

  private static final int LAYOUT_FRAGMENTBUYBATTERYLIST = 66;

  private static final int LAYOUT_FRAGMENTBUYBATTERYORDER = 67;

  private static final int LAYOUT_FRAGMENTCARORDERDETAIL = 68;

  private static final int LAYOUT_FRAGMENTCARSERIES = 69;

  private static final int LAYOUT_FRAGMENTCARSERIESNEW = 70;

  private static final int LAYOUT_FRAGMENTCOUPONINTEGRAL = 71;

  private static final int LAYOUT_FRAGMENTCOUPONINTEGRALDETAIL = 72;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 73;

  private static final int LAYOUT_FRAGMENTCOUPONLISTBUYCAR = 74;

  private static final int LAYOUT_FRAGMENTGETCOUPON = 75;

  private static final int LAYOUT_FRAGMENTHOMENEW = 76;

  private static final int LAYOUT_FRAGMENTINTHECHARGINGNEW = 77;

  private static final int LAYOUT_FRAGMENTORDERLISTNEW = 78;

  private static final int LAYOUT_FRAGMENTORDERLISTSUB = 79;

  private static final int LAYOUT_FRAGMENTPARAMCAMPAR = 80;

  private static final int LAYOUT_FRAGMENTPILESNEW = 81;

  private static final int LAYOUT_FRAGMENTSELECTCAR = 82;

  /**
   * This is the highest id in use. Block indexes 0 and 1 together cover ids 1 to 100, so 17 more
   * layouts, ids 84 through 100, still fit in the second block method.
   */
  private static final int LAYOUT_FRAGMENTSERVICECENTER = 83;

  /**
   * The capacity of 83 equals the number of layouts registered below. Each R.layout id should
   * appear once: a repeated key would overwrite the earlier entry and leave that internal id
   * unreachable from getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Each put pairs an R.layout id with the constant of the same layout name. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these puts does not
    // affect lookups. A mismatched pair would route a layout to another layout's case, whose tag
    // check then throws. For example, if fragment_home were given LAYOUT_FRAGMENTMY, a view tagged
    // "layout/fragment_home_0" would fail the fragment_my comparison.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_management, LAYOUT_FRAGMENTACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_up_car, LAYOUT_FRAGMENTADDORUPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_the_news, LAYOUT_FRAGMENTALLTHENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention, LAYOUT_FRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_charging_pile, LAYOUT_FRAGMENTATTENTIONCHARGINGPILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_motorcycle_type, LAYOUT_FRAGMENTATTENTIONMOTORCYCLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_shop, LAYOUT_FRAGMENTATTENTIONSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_list, LAYOUT_FRAGMENTBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_order, LAYOUT_FRAGMENTCHARGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charging_pile, LAYOUT_FRAGMENTCHARGINGPILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charging_pile_details, LAYOUT_FRAGMENTCHARGINGPILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_a_car, LAYOUT_FRAGMENTCHOOSEACAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_select, LAYOUT_FRAGMENTCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_the_store, LAYOUT_FRAGMENTCREATETHESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expired_coupon, LAYOUT_FRAGMENTEXPIREDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_suggest, LAYOUT_FRAGMENTHISTORYSUGGEST);
    // Worked path: getDataBinder(component, view, R.layout.fragment_home) reads 23 here and
    // computes (23 - 1) / 50 = 0, so it calls internalGetViewDataBinding0. Case 23 then builds
    // FragmentHomeBindingImpl only if the view's tag is exactly "layout/fragment_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_bottom, LAYOUT_FRAGMENTHOMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_the_charging, LAYOUT_FRAGMENTINTHECHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_home_reuse, LAYOUT_FRAGMENTINFORMATIONHOMEREUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_reuse, LAYOUT_FRAGMENTINFORMATIONREUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_carsr, LAYOUT_FRAGMENTMYCARSR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_service, LAYOUT_FRAGMENTMYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_store, LAYOUT_FRAGMENTMYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details_four, LAYOUT_FRAGMENTORDERDETAILSFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details_six, LAYOUT_FRAGMENTORDERDETAILSSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details_three, LAYOUT_FRAGMENTORDERDETAILSTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_piles, LAYOUT_FRAGMENTPILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepaid_phone_orders, LAYOUT_FRAGMENTPREPAIDPHONEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_all, LAYOUT_FRAGMENTSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_for_reuse, LAYOUT_FRAGMENTSEARCHFORREUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_select, LAYOUT_FRAGMENTSHOPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_succeed, LAYOUT_FRAGMENTSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggest, LAYOUT_FRAGMENTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up, LAYOUT_FRAGMENTTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unused_coupon, LAYOUT_FRAGMENTUNUSEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_info, LAYOUT_FRAGMENTUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_used_coupon, LAYOUT_FRAGMENTUSEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_car_more, LAYOUT_FRAGMENTYOURCARMORE);
    // activity_home gets 58, so the second block method serves it, even though activity_main,
    // activity_order, activity_splash and activity_web sit in the first. The split between blocks
    // is by number alone, not by kind of layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_car, LAYOUT_FRAGMENTATTENTIONCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_harvest, LAYOUT_FRAGMENTBATTERYHARVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_harvest_order, LAYOUT_FRAGMENTBATTERYHARVESTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_harvest_order_detail, LAYOUT_FRAGMENTBATTERYHARVESTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_order_detail, LAYOUT_FRAGMENTBATTERYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_battery_detail, LAYOUT_FRAGMENTBUYBATTERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_battery_list, LAYOUT_FRAGMENTBUYBATTERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_battery_order, LAYOUT_FRAGMENTBUYBATTERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_order_detail, LAYOUT_FRAGMENTCARORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_series, LAYOUT_FRAGMENTCARSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_series_new, LAYOUT_FRAGMENTCARSERIESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_integral, LAYOUT_FRAGMENTCOUPONINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_integral_detail, LAYOUT_FRAGMENTCOUPONINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list_buy_car, LAYOUT_FRAGMENTCOUPONLISTBUYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_coupon, LAYOUT_FRAGMENTGETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_the_charging_new, LAYOUT_FRAGMENTINTHECHARGINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_new, LAYOUT_FRAGMENTORDERLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_sub, LAYOUT_FRAGMENTORDERLISTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_param_campar, LAYOUT_FRAGMENTPARAMCAMPAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_piles_new, LAYOUT_FRAGMENTPILESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_car, LAYOUT_FRAGMENTSELECTCAR);
    // The static block runs during class initialization, which the JVM completes before any thread
    // can call getDataBinder, so no lookup sees a partly filled table. No code in this class
    // writes to the table after this point.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_center, LAYOUT_FRAGMENTSERVICECENTER);
  }

  /**
   * Serves internal ids 1 to 50, activity_main through fragment_shop_select. For a matching id it
   * builds the binding only when tag equals that layout's one accepted string. Otherwise it throws
   * IllegalArgumentException naming the layout and the received tag, so a mismatched view is never
   * wrapped. An id with no case here returns null. Within this class only getDataBinder calls it,
   * and only after rejecting a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The literal is the receiver of equals, so a tag of any non-String type compares false
        // instead of failing a cast. Such a tag ends at the throw below, with its toString in the
        // message.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Thrown before any binding constructor runs, so a wrong tag leaves nothing half built.
        // Example: R.layout.activity_main passed with a view tagged "layout/activity_order_0"
        // lands here, not in the activity_order case, because the layoutId argument chooses the
        // case, not the tag.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
        if ("layout/fragment_account_management_0".equals(tag)) {
          return new FragmentAccountManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDORUPCAR: {
        if ("layout/fragment_add_or_up_car_0".equals(tag)) {
          return new FragmentAddOrUpCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_or_up_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLTHENEWS: {
        if ("layout/fragment_all_the_news_0".equals(tag)) {
          return new FragmentAllTheNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_the_news is invalid. Received: " + tag);
      }
      // Exact equality matters here. The tags of fragment_attention_charging_pile,
      // fragment_attention_motorcycle_type, fragment_attention_shop and fragment_attention_car all
      // begin with "layout/fragment_attention", yet only "layout/fragment_attention_0" passes this
      // check.
      case  LAYOUT_FRAGMENTATTENTION: {
        if ("layout/fragment_attention_0".equals(tag)) {
          return new FragmentAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONCHARGINGPILE: {
        if ("layout/fragment_attention_charging_pile_0".equals(tag)) {
          return new FragmentAttentionChargingPileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_charging_pile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONMOTORCYCLETYPE: {
        if ("layout/fragment_attention_motorcycle_type_0".equals(tag)) {
          return new FragmentAttentionMotorcycleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_motorcycle_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONSHOP: {
        if ("layout/fragment_attention_shop_0".equals(tag)) {
          return new FragmentAttentionShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDLIST: {
        if ("layout/fragment_brand_list_0".equals(tag)) {
          return new FragmentBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGEORDER: {
        if ("layout/fragment_charge_order_0".equals(tag)) {
          return new FragmentChargeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGINGPILE: {
        if ("layout/fragment_charging_pile_0".equals(tag)) {
          return new FragmentChargingPileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charging_pile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGINGPILEDETAILS: {
        if ("layout/fragment_charging_pile_details_0".equals(tag)) {
          return new FragmentChargingPileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charging_pile_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEACAR: {
        if ("layout/fragment_choose_a_car_0".equals(tag)) {
          return new FragmentChooseACarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_a_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONSELECT: {
        if ("layout/fragment_coupon_select_0".equals(tag)) {
          return new FragmentCouponSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONS: {
        if ("layout/fragment_coupons_0".equals(tag)) {
          return new FragmentCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATETHESTORE: {
        if ("layout/fragment_create_the_store_0".equals(tag)) {
          return new FragmentCreateTheStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_the_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPIREDCOUPON: {
        if ("layout/fragment_expired_coupon_0".equals(tag)) {
          return new FragmentExpiredCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expired_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYSUGGEST: {
        if ("layout/fragment_history_suggest_0".equals(tag)) {
          return new FragmentHistorySuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEBOTTOM: {
        if ("layout/fragment_home_bottom_0".equals(tag)) {
          return new FragmentHomeBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTHECHARGING: {
        if ("layout/fragment_in_the_charging_0".equals(tag)) {
          return new FragmentInTheChargingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_the_charging is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATION: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new FragmentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATIONHOMEREUSE: {
        if ("layout/fragment_information_home_reuse_0".equals(tag)) {
          return new FragmentInformationHomeReuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information_home_reuse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATIONREUSE: {
        if ("layout/fragment_information_reuse_0".equals(tag)) {
          return new FragmentInformationReuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information_reuse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPHONE: {
        if ("layout/fragment_login_phone_0".equals(tag)) {
          return new FragmentLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // A view of fragment_my_carsr, fragment_my_service or fragment_my_store passed with
      // R.layout.fragment_my is rejected here. Only the full string "layout/fragment_my_0"
      // matches.
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARSR: {
        if ("layout/fragment_my_carsr_0".equals(tag)) {
          return new FragmentMyCarsrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_carsr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSERVICE: {
        if ("layout/fragment_my_service_0".equals(tag)) {
          return new FragmentMyServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSTORE: {
        if ("layout/fragment_my_store_0".equals(tag)) {
          return new FragmentMyStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      // The base, four, six and three order-details layouts each have their own case and binding
      // class. Their tags differ only in the part before "_0", so a view of one variant passed
      // with another variant's layout id throws rather than binding to the wrong class.
      case  LAYOUT_FRAGMENTORDERDETAILS: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILSFOUR: {
        if ("layout/fragment_order_details_four_0".equals(tag)) {
          return new FragmentOrderDetailsFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details_four is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILSSIX: {
        if ("layout/fragment_order_details_six_0".equals(tag)) {
          return new FragmentOrderDetailsSixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details_six is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILSTHREE: {
        if ("layout/fragment_order_details_three_0".equals(tag)) {
          return new FragmentOrderDetailsThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details_three is invalid. Received: " + tag);
      }
      // fragment_piles (42) and fragment_piles_new (81) are handled by different block methods,
      // and each checks only its own tag. A view of one passed with the other's layout id
      // therefore throws.
      case  LAYOUT_FRAGMENTPILES: {
        if ("layout/fragment_piles_0".equals(tag)) {
          return new FragmentPilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_piles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPAIDPHONEORDERS: {
        if ("layout/fragment_prepaid_phone_orders_0".equals(tag)) {
          return new FragmentPrepaidPhoneOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prepaid_phone_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCAN: {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHALL: {
        if ("layout/fragment_search_all_0".equals(tag)) {
          return new FragmentSearchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFORREUSE: {
        if ("layout/fragment_search_for_reuse_0".equals(tag)) {
          return new FragmentSearchForReuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_for_reuse is invalid. Received: " + tag);
      }
      // fragment_service is 48 and fragment_service_center is 83, so their cases sit in different
      // block methods. Each tag is accepted only by its own case.
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSET: {
        if ("layout/fragment_set_0".equals(tag)) {
          return new FragmentSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPSELECT: {
        if ("layout/fragment_shop_select_0".equals(tag)) {
          return new FragmentShopSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_select is invalid. Received: " + tag);
      }
    }
    // Reached for any id without a case here, including ids above 50, which getDataBinder never
    // sends to this method. The null goes back unchanged through getDataBinder to its caller.
    return null;
  }

  /**
   * Covers internal ids 51 to 83, fragment_succeed through fragment_your_car_more and then the
   * layouts added after it. Together the
   * two block methods must list every LAYOUT_ constant. An id that neither method lists would make
   * getDataBinder return null for a layout the lookup table does know.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases are listed in internal id order, 51 up to 83. A switch matches by value, so the order
    // of the cases does not change behaviour.
    switch(internalId) {
      case  LAYOUT_FRAGMENTSUCCEED: {
        if ("layout/fragment_succeed_0".equals(tag)) {
          return new FragmentSucceedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_succeed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGEST: {
        if ("layout/fragment_suggest_0".equals(tag)) {
          return new FragmentSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUP: {
        if ("layout/fragment_top_up_0".equals(tag)) {
          return new FragmentTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNUSEDCOUPON: {
        if ("layout/fragment_unused_coupon_0".equals(tag)) {
          return new FragmentUnusedCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unused_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPINFO: {
        if ("layout/fragment_up_info_0".equals(tag)) {
          return new FragmentUpInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEDCOUPON: {
        if ("layout/fragment_used_coupon_0".equals(tag)) {
          return new FragmentUsedCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_used_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURCARMORE: {
        if ("layout/fragment_your_car_more_0".equals(tag)) {
          return new FragmentYourCarMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_car_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESS: {
        if ("layout/fragment_address_0".equals(tag)) {
          return new FragmentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONCAR: {
        if ("layout/fragment_attention_car_0".equals(tag)) {
          return new FragmentAttentionCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERYHARVEST: {
        if ("layout/fragment_battery_harvest_0".equals(tag)) {
          return new FragmentBatteryHarvestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_harvest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERYHARVESTORDER: {
        if ("layout/fragment_battery_harvest_order_0".equals(tag)) {
          return new FragmentBatteryHarvestOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_harvest_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERYHARVESTORDERDETAIL: {
        if ("layout/fragment_battery_harvest_order_detail_0".equals(tag)) {
          return new FragmentBatteryHarvestOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_harvest_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERYORDERDETAIL: {
        if ("layout/fragment_battery_order_detail_0".equals(tag)) {
          return new FragmentBatteryOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYBATTERYDETAIL: {
        if ("layout/fragment_buy_battery_detail_0".equals(tag)) {
          return new FragmentBuyBatteryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_battery_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYBATTERYLIST: {
        if ("layout/fragment_buy_battery_list_0".equals(tag)) {
          return new FragmentBuyBatteryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_battery_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYBATTERYORDER: {
        if ("layout/fragment_buy_battery_order_0".equals(tag)) {
          return new FragmentBuyBatteryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_battery_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARORDERDETAIL: {
        if ("layout/fragment_car_order_detail_0".equals(tag)) {
          return new FragmentCarOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARSERIES: {
        if ("layout/fragment_car_series_0".equals(tag)) {
          return new FragmentCarSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_series is invalid. Received: " + tag);
      }
      // fragment_car_series (69) and fragment_car_series_new (70) are adjacent ids with separate
      // binding classes. A view of the first passed with R.layout.fragment_car_series_new fails
      // this check and throws.
      case  LAYOUT_FRAGMENTCARSERIESNEW: {
        if ("layout/fragment_car_series_new_0".equals(tag)) {
          return new FragmentCarSeriesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_series_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONINTEGRAL: {
        if ("layout/fragment_coupon_integral_0".equals(tag)) {
          return new FragmentCouponIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONINTEGRALDETAIL: {
        if ("layout/fragment_coupon_integral_detail_0".equals(tag)) {
          return new FragmentCouponIntegralDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_integral_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLIST: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLISTBUYCAR: {
        if ("layout/fragment_coupon_list_buy_car_0".equals(tag)) {
          return new FragmentCouponListBuyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list_buy_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETCOUPON: {
        if ("layout/fragment_get_coupon_0".equals(tag)) {
          return new FragmentGetCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTHECHARGINGNEW: {
        if ("layout/fragment_in_the_charging_new_0".equals(tag)) {
          return new FragmentInTheChargingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_the_charging_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLISTNEW: {
        if ("layout/fragment_order_list_new_0".equals(tag)) {
          return new FragmentOrderListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLISTSUB: {
        if ("layout/fragment_order_list_sub_0".equals(tag)) {
          return new FragmentOrderListSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARAMCAMPAR: {
        if ("layout/fragment_param_campar_0".equals(tag)) {
          return new FragmentParamCamparBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_param_campar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPILESNEW: {
        if ("layout/fragment_piles_new_0".equals(tag)) {
          return new FragmentPilesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_piles_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCAR: {
        if ("layout/fragment_select_car_0".equals(tag)) {
          return new FragmentSelectCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_car is invalid. Received: " + tag);
      }
      // This is the last case, id 83. A layout added at 84 needs its case in this same method,
      // since (84 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSERVICECENTER: {
        if ("layout/fragment_service_center_0".equals(tag)) {
          return new FragmentServiceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_center is invalid. Received: " + tag);
      }
    }
    // Same rule as the first block: ids 51 to 83 always return a binding or throw, and any other
    // id lands here.
    return null;
  }

  /**
   * Builds the binding for one root view inflated from layoutId. It has three outcomes: null when
   * layoutId is not among the 83 layouts; RuntimeException when a known layout's view has no tag;
   * and, from the block methods, either the binding or an IllegalArgumentException when the tag
   * belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any R.layout id not registered in the table, get returns 0. The test below then fails,
    // and the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null check and the block method's string
      // comparison see the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // IllegalArgumentException, used for a wrong tag, is a subclass of RuntimeException.
        // Catching IllegalArgumentException therefore catches only the wrong-tag case, while
        // catching RuntimeException also catches this missing-tag case.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 50 gives (50 - 1) / 50 = 0 and goes to the first block method.
      // Id 51 gives 50 / 50 = 1 and goes to the second. With 83 layouts only blocks 0 and 1 exist.
      // An internal id above 100 would match no case here and fall through to return null until a
      // third block method and a case 2 are added.
      switch(methodIndex) {
        // Passes the tag already checked for null, so the block method does not call view.getTag()
        // again.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layouts, and any method index without a case, arrive here.
    return null;
  }

  /**
   * Variant for a binding built over several root views. It returns null for a null or empty array
   * and for an unknown layoutId. For a known layout it requires views[0] to carry a tag and throws
   * RuntimeException otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before the table lookup and keeps the views[0] access below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views[1] onward are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in the switches: it maps a root view's tag string to that layout's
   * R.layout id, or to 0 when nothing matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 as an unknown tag, so a caller cannot tell a null tag from an
    // unregistered one.
    if (tag == null) {
      return 0;
    }
    // Held as Integer, not int, so a missing key comes back as null instead of failing on
    // unboxing. "layout/fragment_set_0" yields R.layout.fragment_set, while a string such as
    // "layout/fragment_set_1" is absent and yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null test. Returning tmpVal directly as an int would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Only ids 0 and 1 are stored; SparseArray.get returns null for any
   * other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of six new mapper instances on every call, with nothing cached. The initial
   * capacity of 6 equals the number of add calls, so the list never grows here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the androidx base adapters mapper, and the other five follow. The order
    // of the add calls is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its static block fills sKeys on first access, from convertBrIdToString, not when
   * the outer class loads. JVM class initialization makes that single fill visible to every thread
   * before any read.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // SparseArray keeps one value per key, so a later put with an existing key would replace
      // that id's name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Same lazy holder pattern. The 83-entry map is built the first time getLayoutId reaches a
   * non-null tag, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 83 up to 128 buckets, with a resize threshold of 96 at the
     * default load factor of 0.75, so the 83 puts below fit without a resize. Each key must equal,
     * character for character, the literal that its layout's switch case compares against. Each
     * value must be the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that layout's constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Round trip: "layout/activity_main_0" maps to R.layout.activity_main. Passing that id to
      // getDataBinder gives internal id 1, block 0, and a case that accepts exactly this string,
      // so getLayoutId and getDataBinder agree for this layout.
      sKeys.put("layout/activity_main_0", com.fenrivo.zhev.R.layout.activity_main);
      sKeys.put("layout/activity_order_0", com.fenrivo.zhev.R.layout.activity_order);
      sKeys.put("layout/activity_splash_0", com.fenrivo.zhev.R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", com.fenrivo.zhev.R.layout.activity_web);
      sKeys.put("layout/fragment_about_us_0", com.fenrivo.zhev.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_management_0", com.fenrivo.zhev.R.layout.fragment_account_management);
      sKeys.put("layout/fragment_add_or_up_car_0", com.fenrivo.zhev.R.layout.fragment_add_or_up_car);
      sKeys.put("layout/fragment_all_the_news_0", com.fenrivo.zhev.R.layout.fragment_all_the_news);
      sKeys.put("layout/fragment_attention_0", com.fenrivo.zhev.R.layout.fragment_attention);
      sKeys.put("layout/fragment_attention_charging_pile_0", com.fenrivo.zhev.R.layout.fragment_attention_charging_pile);
      sKeys.put("layout/fragment_attention_motorcycle_type_0", com.fenrivo.zhev.R.layout.fragment_attention_motorcycle_type);
      sKeys.put("layout/fragment_attention_shop_0", com.fenrivo.zhev.R.layout.fragment_attention_shop);
      sKeys.put("layout/fragment_brand_list_0", com.fenrivo.zhev.R.layout.fragment_brand_list);
      sKeys.put("layout/fragment_charge_order_0", com.fenrivo.zhev.R.layout.fragment_charge_order);
      sKeys.put("layout/fragment_charging_pile_0", com.fenrivo.zhev.R.layout.fragment_charging_pile);
      sKeys.put("layout/fragment_charging_pile_details_0", com.fenrivo.zhev.R.layout.fragment_charging_pile_details);
      sKeys.put("layout/fragment_choose_a_car_0", com.fenrivo.zhev.R.layout.fragment_choose_a_car);
      sKeys.put("layout/fragment_coupon_select_0", com.fenrivo.zhev.R.layout.fragment_coupon_select);
      sKeys.put("layout/fragment_coupons_0", com.fenrivo.zhev.R.layout.fragment_coupons);
      sKeys.put("layout/fragment_create_the_store_0", com.fenrivo.zhev.R.layout.fragment_create_the_store);
      sKeys.put("layout/fragment_expired_coupon_0", com.fenrivo.zhev.R.layout.fragment_expired_coupon);
      sKeys.put("layout/fragment_history_suggest_0", com.fenrivo.zhev.R.layout.fragment_history_suggest);
      sKeys.put("layout/fragment_home_0", com.fenrivo.zhev.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_bottom_0", com.fenrivo.zhev.R.layout.fragment_home_bottom);
      sKeys.put("layout/fragment_in_the_charging_0", com.fenrivo.zhev.R.layout.fragment_in_the_charging);
      sKeys.put("layout/fragment_information_0", com.fenrivo.zhev.R.layout.fragment_information);
      sKeys.put("layout/fragment_information_home_reuse_0", com.fenrivo.zhev.R.layout.fragment_information_home_reuse);
      sKeys.put("layout/fragment_information_reuse_0", com.fenrivo.zhev.R.layout.fragment_information_reuse);
      sKeys.put("layout/fragment_location_0", com.fenrivo.zhev.R.layout.fragment_location);
      sKeys.put("layout/fragment_login_0", com.fenrivo.zhev.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_phone_0", com.fenrivo.zhev.R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_message_0", com.fenrivo.zhev.R.layout.fragment_message);
      // HashMap lookup is by exact key. "layout/fragment_my_0" and "layout/fragment_my_carsr_0"
      // are separate keys, and no prefix or partial tag matches either of them.
      sKeys.put("layout/fragment_my_0", com.fenrivo.zhev.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_carsr_0", com.fenrivo.zhev.R.layout.fragment_my_carsr);
      sKeys.put("layout/fragment_my_service_0", com.fenrivo.zhev.R.layout.fragment_my_service);
      sKeys.put("layout/fragment_my_store_0", com.fenrivo.zhev.R.layout.fragment_my_store);
      sKeys.put("layout/fragment_order_0", com.fenrivo.zhev.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_details_0", com.fenrivo.zhev.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_details_four_0", com.fenrivo.zhev.R.layout.fragment_order_details_four);
      sKeys.put("layout/fragment_order_details_six_0", com.fenrivo.zhev.R.layout.fragment_order_details_six);
      sKeys.put("layout/fragment_order_details_three_0", com.fenrivo.zhev.R.layout.fragment_order_details_three);
      sKeys.put("layout/fragment_piles_0", com.fenrivo.zhev.R.layout.fragment_piles);
      sKeys.put("layout/fragment_prepaid_phone_orders_0", com.fenrivo.zhev.R.layout.fragment_prepaid_phone_orders);
      sKeys.put("layout/fragment_scan_0", com.fenrivo.zhev.R.layout.fragment_scan);
      sKeys.put("layout/fragment_search_0", com.fenrivo.zhev.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_all_0", com.fenrivo.zhev.R.layout.fragment_search_all);
      sKeys.put("layout/fragment_search_for_reuse_0", com.fenrivo.zhev.R.layout.fragment_search_for_reuse);
      sKeys.put("layout/fragment_service_0", com.fenrivo.zhev.R.layout.fragment_service);
      sKeys.put("layout/fragment_set_0", com.fenrivo.zhev.R.layout.fragment_set);
      sKeys.put("layout/fragment_shop_select_0", com.fenrivo.zhev.R.layout.fragment_shop_select);
      // This map has no block split. fragment_succeed (51) sits beside fragment_shop_select (50)
      // here, even though getDataBinder sends the two to different block methods.
      sKeys.put("layout/fragment_succeed_0", com.fenrivo.zhev.R.layout.fragment_succeed);
      sKeys.put("layout/fragment_suggest_0", com.fenrivo.zhev.R.layout.fragment_suggest);
      sKeys.put("layout/fragment_top_up_0", com.fenrivo.zhev.R.layout.fragment_top_up);
      sKeys.put("layout/fragment_unused_coupon_0", com.fenrivo.zhev.R.layout.fragment_unused_coupon);
      sKeys.put("layout/fragment_up_info_0", com.fenrivo.zhev.R.layout.fragment_up_info);
      sKeys.put("layout/fragment_used_coupon_0", com.fenrivo.zhev.R.layout.fragment_used_coupon);
      sKeys.put("layout/fragment_your_car_more_0", com.fenrivo.zhev.R.layout.fragment_your_car_more);
      // activity_home is listed in the same registration order as in the other tables. HashMap
      // ignores insertion order for lookups, so the position here only keeps the tables easy to
      // compare.
      sKeys.put("layout/activity_home_0", com.fenrivo.zhev.R.layout.activity_home);
      sKeys.put("layout/fragment_address_0", com.fenrivo.zhev.R.layout.fragment_address);
      sKeys.put("layout/fragment_attention_car_0", com.fenrivo.zhev.R.layout.fragment_attention_car);
      sKeys.put("layout/fragment_battery_harvest_0", com.fenrivo.zhev.R.layout.fragment_battery_harvest);
      sKeys.put("layout/fragment_battery_harvest_order_0", com.fenrivo.zhev.R.layout.fragment_battery_harvest_order);
      sKeys.put("layout/fragment_battery_harvest_order_detail_0", com.fenrivo.zhev.R.layout.fragment_battery_harvest_order_detail);
      sKeys.put("layout/fragment_battery_order_detail_0", com.fenrivo.zhev.R.layout.fragment_battery_order_detail);
      sKeys.put("layout/fragment_buy_battery_detail_0", com.fenrivo.zhev.R.layout.fragment_buy_battery_detail);
      sKeys.put("layout/fragment_buy_battery_list_0", com.fenrivo.zhev.R.layout.fragment_buy_battery_list);
      sKeys.put("layout/fragment_buy_battery_order_0", com.fenrivo.zhev.R.layout.fragment_buy_battery_order);
      sKeys.put("layout/fragment_car_order_detail_0", com.fenrivo.zhev.R.layout.fragment_car_order_detail);
      sKeys.put("layout/fragment_car_series_0", com.fenrivo.zhev.R.layout.fragment_car_series);
      sKeys.put("layout/fragment_car_series_new_0", com.fenrivo.zhev.R.layout.fragment_car_series_new);
      sKeys.put("layout/fragment_coupon_integral_0", com.fenrivo.zhev.R.layout.fragment_coupon_integral);
      sKeys.put("layout/fragment_coupon_integral_detail_0", com.fenrivo.zhev.R.layout.fragment_coupon_integral_detail);
      sKeys.put("layout/fragment_coupon_list_0", com.fenrivo.zhev.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_coupon_list_buy_car_0", com.fenrivo.zhev.R.layout.fragment_coupon_list_buy_car);
      sKeys.put("layout/fragment_get_coupon_0", com.fenrivo.zhev.R.layout.fragment_get_coupon);
      // fragment_home_new has its own key and value, separate from fragment_home's entry, so
      // neither tag resolves to the other's layout id.
      sKeys.put("layout/fragment_home_new_0", com.fenrivo.zhev.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_in_the_charging_new_0", com.fenrivo.zhev.R.layout.fragment_in_the_charging_new);
      sKeys.put("layout/fragment_order_list_new_0", com.fenrivo.zhev.R.layout.fragment_order_list_new);
      sKeys.put("layout/fragment_order_list_sub_0", com.fenrivo.zhev.R.layout.fragment_order_list_sub);
      sKeys.put("layout/fragment_param_campar_0", com.fenrivo.zhev.R.layout.fragment_param_campar);
      sKeys.put("layout/fragment_piles_new_0", com.fenrivo.zhev.R.layout.fragment_piles_new);
      sKeys.put("layout/fragment_select_car_0", com.fenrivo.zhev.R.layout.fragment_select_car);
      // This is the last of the 83 entries. A key repeated anywhere in this block would replace
      // the earlier value, leaving only one R.layout id for that tag.
      sKeys.put("layout/fragment_service_center_0", com.fenrivo.zhev.R.layout.fragment_service_center);
    }
  }
}
