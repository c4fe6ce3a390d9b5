/*
 * Resolves Android data-binding requests for this module's layouts. A layout resource id is turned
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string, and the matching binding class is
 * constructed. The reverse path, from tag string back to layout resource id, runs through the
 * LayoutTagIds table, and BrIdNames turns binding property ids into their names. All tables are
 * static and filled once in static initializers, so no lookup depends on instance state.
 */
package com.ca.dg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.databinding.ActivityBaccaratBindingImpl;
import com.ca.dg.databinding.ActivityBullBindingImpl;
import com.ca.dg.databinding.ActivityDragonTigerBindingImpl;
import com.ca.dg.databinding.CustomBullPoolViewBindingImpl;
import com.ca.dg.databinding.CustomDtPoolViewBindingImpl;
import com.ca.dg.databinding.CustomPoolViewBindingImpl;
import com.ca.dg.databinding.FragmentBacRoadBindingImpl;
import com.ca.dg.databinding.FragmentBaccaratBetBindingImpl;
import com.ca.dg.databinding.FragmentBullBetBindingImpl;
import com.ca.dg.databinding.FragmentBullRoadBindingImpl;
import com.ca.dg.databinding.FragmentDragontiagerBetBindingImpl;
import com.ca.dg.databinding.FragmentLhRoadBindingImpl;
import com.ca.dg.databinding.ItemBullTableBindingImpl;
import com.ca.dg.databinding.ItemDtTableBindingImpl;
import com.ca.dg.databinding.ItemGoodroadBindingImpl;
import com.ca.dg.databinding.ItemTableBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes used only as switch labels in getDataBinder. They need only be positive and
   * distinct, not consecutive. SparseIntArray.get returns 0 for a key it lacks, and getDataBinder
   * treats any value not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBACCARAT = 1;

  private static final int LAYOUT_ACTIVITYBULL = 2;

  private static final int LAYOUT_ACTIVITYDRAGONTIGER = 3;

  private static final int LAYOUT_CUSTOMBULLPOOLVIEW = 6;

  private static final int LAYOUT_CUSTOMDTPOOLVIEW = 7;

  private static final int LAYOUT_CUSTOMPOOLVIEW = 8;

  private static final int LAYOUT_FRAGMENTBACROAD = 9;

  private static final int LAYOUT_FRAGMENTBACCARATBET = 10;

  private static final int LAYOUT_FRAGMENTBULLBET = 11;

  private static final int LAYOUT_FRAGMENTBULLROAD = 12;

  private static final int LAYOUT_FRAGMENTDRAGONTIAGERBET = 13;

  private static final int LAYOUT_FRAGMENTLHROAD = 14;

  private static final int LAYOUT_ITEMBULLTABLE = 19;

  private static final int LAYOUT_ITEMDTTABLE = 20;

  private static final int LAYOUT_ITEMGOODROAD = 21;

  private static final int LAYOUT_ITEMTABLE = 24;

  /**
   * Maps R.layout ids to the local codes above. The capacity of 24 is only a sizing hint; sixteen
   * layouts are registered below. A layout added here without a matching switch case falls through
   * getDataBinder to a null result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // The order of the puts does not matter. Each R.layout id appears once, so no entry overwrites
    // another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baccarat, LAYOUT_ACTIVITYBACCARAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bull, LAYOUT_ACTIVITYBULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dragon_tiger, LAYOUT_ACTIVITYDRAGONTIGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bull_pool_view, LAYOUT_CUSTOMBULLPOOLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dt_pool_view, LAYOUT_CUSTOMDTPOOLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_pool_view, LAYOUT_CUSTOMPOOLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bac_road, LAYOUT_FRAGMENTBACROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baccarat_bet, LAYOUT_FRAGMENTBACCARATBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bull_bet, LAYOUT_FRAGMENTBULLBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bull_road, LAYOUT_FRAGMENTBULLROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dragontiager_bet, LAYOUT_FRAGMENTDRAGONTIAGERBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lh_road, LAYOUT_FRAGMENTLHROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bull_table, LAYOUT_ITEMBULLTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dt_table, LAYOUT_ITEMDTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goodroad, LAYOUT_ITEMGOODROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table, LAYOUT_ITEMTABLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layoutId looks up as 0, which skips the tag check and the switch and reaches the
    // null return below.
    if(localizedLayoutId > 0) {
      // For a known layout, a root view without a tag is an error and throws, rather than giving a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBACCARAT: {
          // The literal comes first in equals, so a tag of another type just compares false. Any
          // mismatch, such as the tag of a different layout, throws instead of building the wrong
          // binding class.
          if ("layout/activity_baccarat_0".equals(tag)) {
            return new ActivityBaccaratBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baccarat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBULL: {
          if ("layout/activity_bull_0".equals(tag)) {
            return new ActivityBullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bull is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAGONTIGER: {
          if ("layout/activity_dragon_tiger_0".equals(tag)) {
            return new ActivityDragonTigerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dragon_tiger is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBULLPOOLVIEW: {
          if ("layout/custom_bull_pool_view_0".equals(tag)) {
            return new CustomBullPoolViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bull_pool_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDTPOOLVIEW: {
          if ("layout/custom_dt_pool_view_0".equals(tag)) {
            return new CustomDtPoolViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dt_pool_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPOOLVIEW: {
          if ("layout/custom_pool_view_0".equals(tag)) {
            return new CustomPoolViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_pool_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACROAD: {
          if ("layout/fragment_bac_road_0".equals(tag)) {
            return new FragmentBacRoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bac_road is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACCARATBET: {
          if ("layout/fragment_baccarat_bet_0".equals(tag)) {
            return new FragmentBaccaratBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baccarat_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBULLBET: {
          if ("layout/fragment_bull_bet_0".equals(tag)) {
            return new FragmentBullBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bull_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBULLROAD: {
          if ("layout/fragment_bull_road_0".equals(tag)) {
            return new FragmentBullRoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bull_road is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAGONTIAGERBET: {
          if ("layout/fragment_dragontiager_bet_0".equals(tag)) {
            return new FragmentDragontiagerBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dragontiager_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLHROAD: {
          if ("layout/fragment_lh_road_0".equals(tag)) {
            return new FragmentLhRoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lh_road is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBULLTABLE: {
          if ("layout/item_bull_table_0".equals(tag)) {
            return new ItemBullTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bull_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDTTABLE: {
          if ("layout/item_dt_table_0".equals(tag)) {
            return new ItemDtTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dt_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODROAD: {
          if ("layout/item_goodroad_0".equals(tag)) {
            return new ItemGoodroadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goodroad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLE: {
          if ("layout/item_table_0".equals(tag)) {
            return new ItemTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    // Returning a null Integer as an int would unbox it and throw NullPointerException, so the map
    // miss is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BrIdNames.brIdToName.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its keys are the same strings getDataBinder compares
   * tags against, so a renamed tag must change in both places. The capacity of 26 is a sizing hint
   * for sixteen entries.
   */
  private static class LayoutTagIds {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(26);
    static {
      tagToLayoutId.put("layout/activity_baccarat_0", R.layout.activity_baccarat);
      tagToLayoutId.put("layout/activity_bull_0", R.layout.activity_bull);
      tagToLayoutId.put("layout/activity_dragon_tiger_0", R.layout.activity_dragon_tiger);
      tagToLayoutId.put("layout/custom_bull_pool_view_0", R.layout.custom_bull_pool_view);
      tagToLayoutId.put("layout/custom_dt_pool_view_0", R.layout.custom_dt_pool_view);
      tagToLayoutId.put("layout/custom_pool_view_0", R.layout.custom_pool_view);
      tagToLayoutId.put("layout/fragment_bac_road_0", R.layout.fragment_bac_road);
      tagToLayoutId.put("layout/fragment_baccarat_bet_0", R.layout.fragment_baccarat_bet);
      tagToLayoutId.put("layout/fragment_bull_bet_0", R.layout.fragment_bull_bet);
      tagToLayoutId.put("layout/fragment_bull_road_0", R.layout.fragment_bull_road);
      tagToLayoutId.put("layout/fragment_dragontiager_bet_0", R.layout.fragment_dragontiager_bet);
      tagToLayoutId.put("layout/fragment_lh_road_0", R.layout.fragment_lh_road);
      tagToLayoutId.put("layout/item_bull_table_0", R.layout.item_bull_table);
      tagToLayoutId.put("layout/item_dt_table_0", R.layout.item_dt_table);
      tagToLayoutId.put("layout/item_goodroad_0", R.layout.item_goodroad);
      tagToLayoutId.put("layout/item_table_0", R.layout.item_table);
    }
  }

  /**
   * Binding property id to name table read by convertBrIdToString. The ids run from 0 to 20 with
   * no gaps, and id 0 is named "_all". The capacity of 22 covers these 21 entries.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdToName = new SparseArray<String>(22);
    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "tableName1");
      brIdToName.put(2, "chips");
      brIdToName.put(3, "poolViewModel");
      brIdToName.put(4, "photo");
      brIdToName.put(5, "luzi");
      brIdToName.put(6, "shoeId");
      brIdToName.put(7, "tableName");
      brIdToName.put(8, "chipIndex");
      brIdToName.put(9, "playId");
      brIdToName.put(10, "balance");
      brIdToName.put(11, "chipIndexs");
      brIdToName.put(12, "member");
      brIdToName.put(13, "name");
      brIdToName.put(14, "nickname");
      brIdToName.put(15, "dealer");
      brIdToName.put(16, "state");
      brIdToName.put(17, "countDown");
      brIdToName.put(18, "table");
      brIdToName.put(19, "gameNo");
      brIdToName.put(20, "username");
    }
  }
}
