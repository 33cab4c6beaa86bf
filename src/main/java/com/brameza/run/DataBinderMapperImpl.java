/*
 * Maps the run module's 23 layouts to their data-binding classes. getDataBinder turns an Android
 * layout resource id into a local code from 1 to 23 through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the one string expected for that layout, and builds the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids 0 to 18 into names.
 * collectDependencies lists eight mappers from libraries and other modules so their layouts can be
 * resolved alongside these. All three tables are filled in static initializers, and the shown
 * methods only read them.
 */
package com.brameza.run;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.databinding.ActivityRouteDetailBindingImpl;
import com.brameza.run.databinding.ActivityRunMainBindingImpl;
import com.brameza.run.databinding.ActivityRunStatisticsBindingImpl;
import com.brameza.run.databinding.ActivityRunmeStuRunrecordBindingImpl;
import com.brameza.run.databinding.ActivityRunningBindingImpl;
import com.brameza.run.databinding.ActivityRunrecordDetailBindingImpl;
import com.brameza.run.databinding.FragmentCompletecardBindingImpl;
import com.brameza.run.databinding.FragmentRuncommunityBindingImpl;
import com.brameza.run.databinding.FragmentRunmestuBindingImpl;
import com.brameza.run.databinding.FragmentRunmeteacherBindingImpl;
import com.brameza.run.databinding.FragmentRunmeteacherClassBindingImpl;
import com.brameza.run.databinding.FragmentRunmeteacherCourseBindingImpl;
import com.brameza.run.databinding.FragmentRunstatisticsDayBindingImpl;
import com.brameza.run.databinding.FragmentRuntypeCardBindingImpl;
import com.brameza.run.databinding.FragmentRuntypeFreeBindingImpl;
import com.brameza.run.databinding.FragmentRuntypeIndoorBindingImpl;
import com.brameza.run.databinding.FragmentRuntypechooseBindingImpl;
import com.brameza.run.databinding.IncludeBottomRoutedetailBindingImpl;
import com.brameza.run.databinding.IncludeRuningBottomBindingImpl;
import com.brameza.run.databinding.IncludeRuningTopBindingImpl;
import com.brameza.run.databinding.IncludeRunmeStuRunrecordBindingImpl;
import com.brameza.run.databinding.IncludeRunstatisticsdayBindingImpl;
import com.brameza.run.databinding.IncludeRunstopBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes are dense, positive and start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 is left free to mean "not a layout of this module"; each code here must also
   * have a case in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYROUTEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYRUNMAIN = 2;

  private static final int LAYOUT_ACTIVITYRUNSTATISTICS = 3;

  private static final int LAYOUT_ACTIVITYRUNMESTUDENTRUNRECORD = 4;

  private static final int LAYOUT_ACTIVITYRUNNING = 5;

  private static final int LAYOUT_ACTIVITYRUNRECORDDETAIL = 6;

  private static final int LAYOUT_FRAGMENTCOMPLETECARD = 7;

  private static final int LAYOUT_FRAGMENTRUNCOMMUNITY = 8;

  private static final int LAYOUT_FRAGMENTRUNMESTU = 9;

  private static final int LAYOUT_FRAGMENTRUNMETEACHER = 10;

  private static final int LAYOUT_FRAGMENTRUNMETEACHERCLASS = 11;

  private static final int LAYOUT_FRAGMENTRUNMETEACHERCOURSE = 12;

  private static final int LAYOUT_FRAGMENTRUNSTATISTICSDAY = 13;

  private static final int LAYOUT_FRAGMENTRUNTYPECARD = 14;

  private static final int LAYOUT_FRAGMENTRUNTYPEFREE = 15;

  private static final int LAYOUT_FRAGMENTRUNTYPEINDOOR = 16;

  private static final int LAYOUT_FRAGMENTRUNTYPECHOOSE = 17;

  private static final int LAYOUT_INCLUDEBOTTOMROUTEDETAIL = 18;

  private static final int LAYOUT_INCLUDERUNINGBOTTOM = 19;

  private static final int LAYOUT_INCLUDERUNINGTOP = 20;

  private static final int LAYOUT_INCLUDERUNMESTURUNRECORD = 21;

  private static final int LAYOUT_INCLUDERUNSTATISTICSDAY = 22;

  /**
   * 23 is the highest code, matching the 23 entries in both lookup tables and the 23 cases in the
   * switch; a new layout needs a new code, an entry in each table and a case.
   */
  private static final int LAYOUT_INCLUDERUNSTOPBOTTOM = 23;

  /**
   * Keys are R.layout resource ids, which are large, scattered ints, and values are the local
   * codes above; the capacity of 23 is the number of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Runs once when the class is loaded, before any method can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_detail, LAYOUT_ACTIVITYROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_main, LAYOUT_ACTIVITYRUNMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_statistics, LAYOUT_ACTIVITYRUNSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_runme_stu_runrecord, LAYOUT_ACTIVITYRUNMESTUDENTRUNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_running, LAYOUT_ACTIVITYRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_runrecord_detail, LAYOUT_ACTIVITYRUNRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completecard, LAYOUT_FRAGMENTCOMPLETECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runcommunity, LAYOUT_FRAGMENTRUNCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runmestu, LAYOUT_FRAGMENTRUNMESTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runmeteacher, LAYOUT_FRAGMENTRUNMETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runmeteacher_class, LAYOUT_FRAGMENTRUNMETEACHERCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runmeteacher_course, LAYOUT_FRAGMENTRUNMETEACHERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runstatistics_day, LAYOUT_FRAGMENTRUNSTATISTICSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runtype_card, LAYOUT_FRAGMENTRUNTYPECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runtype_free, LAYOUT_FRAGMENTRUNTYPEFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runtype_indoor, LAYOUT_FRAGMENTRUNTYPEINDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runtypechoose, LAYOUT_FRAGMENTRUNTYPECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bottom_routedetail, LAYOUT_INCLUDEBOTTOMROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_runing_bottom, LAYOUT_INCLUDERUNINGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_runing_top, LAYOUT_INCLUDERUNINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_runme_stu_runrecord, LAYOUT_INCLUDERUNMESTURUNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_runstatisticsday, LAYOUT_INCLUDERUNSTATISTICSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_runstop_bottom, LAYOUT_INCLUDERUNSTOPBOTTOM);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when the resource id is not one
   * of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent, so get yields 0 and the method skips to the null return
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view carries a tag of the form "layout/<name>_0"; once the id is known to be
      // ours, a missing tag is treated as an error and throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag; for example R.layout.activity_running maps to code 5,
      // whose case requires the tag "layout/activity_running_0" and returns an
      // ActivityRunningBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYROUTEDETAIL: {
          // equals is called on the literal, so a tag that is not a String compares false and ends
          // in the IllegalArgumentException below instead of a cast error.
          if ("layout/activity_route_detail_0".equals(tag)) {
            return new ActivityRouteDetailBindingImpl(component, view);
          }
          // Reached when the tag belongs to some other layout; the message names the expected
          // layout and echoes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_route_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNMAIN: {
          if ("layout/activity_run_main_0".equals(tag)) {
            return new ActivityRunMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNSTATISTICS: {
          if ("layout/activity_run_statistics_0".equals(tag)) {
            return new ActivityRunStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNMESTUDENTRUNRECORD: {
          if ("layout/activity_runme_stu_runrecord_0".equals(tag)) {
            return new ActivityRunmeStuRunrecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_runme_stu_runrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNNING: {
          if ("layout/activity_running_0".equals(tag)) {
            return new ActivityRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_running is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNRECORDDETAIL: {
          if ("layout/activity_runrecord_detail_0".equals(tag)) {
            return new ActivityRunrecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_runrecord_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETECARD: {
          if ("layout/fragment_completecard_0".equals(tag)) {
            return new FragmentCompletecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completecard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNCOMMUNITY: {
          if ("layout/fragment_runcommunity_0".equals(tag)) {
            return new FragmentRuncommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runcommunity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNMESTU: {
          if ("layout/fragment_runmestu_0".equals(tag)) {
            return new FragmentRunmestuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runmestu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNMETEACHER: {
          if ("layout/fragment_runmeteacher_0".equals(tag)) {
            return new FragmentRunmeteacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runmeteacher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNMETEACHERCLASS: {
          if ("layout/fragment_runmeteacher_class_0".equals(tag)) {
            return new FragmentRunmeteacherClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runmeteacher_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNMETEACHERCOURSE: {
          if ("layout/fragment_runmeteacher_course_0".equals(tag)) {
            return new FragmentRunmeteacherCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runmeteacher_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNSTATISTICSDAY: {
          if ("layout/fragment_runstatistics_day_0".equals(tag)) {
            return new FragmentRunstatisticsDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runstatistics_day is invalid. Received: " + tag);
        }
        // Code 14, from R.layout.fragment_runtype_card; the same compare-then-throw pattern
        // repeats for every case.
        case  LAYOUT_FRAGMENTRUNTYPECARD: {
          if ("layout/fragment_runtype_card_0".equals(tag)) {
            return new FragmentRuntypeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runtype_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNTYPEFREE: {
          if ("layout/fragment_runtype_free_0".equals(tag)) {
            return new FragmentRuntypeFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runtype_free is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNTYPEINDOOR: {
          if ("layout/fragment_runtype_indoor_0".equals(tag)) {
            return new FragmentRuntypeIndoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runtype_indoor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNTYPECHOOSE: {
          if ("layout/fragment_runtypechoose_0".equals(tag)) {
            return new FragmentRuntypechooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runtypechoose is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMROUTEDETAIL: {
          if ("layout/include_bottom_routedetail_0".equals(tag)) {
            return new IncludeBottomRoutedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_routedetail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERUNINGBOTTOM: {
          if ("layout/include_runing_bottom_0".equals(tag)) {
            return new IncludeRuningBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_runing_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERUNINGTOP: {
          if ("layout/include_runing_top_0".equals(tag)) {
            return new IncludeRuningTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_runing_top is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERUNMESTURUNRECORD: {
          if ("layout/include_runme_stu_runrecord_0".equals(tag)) {
            return new IncludeRunmeStuRunrecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_runme_stu_runrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERUNSTATISTICSDAY: {
          if ("layout/include_runstatisticsday_0".equals(tag)) {
            return new IncludeRunstatisticsdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_runstatisticsday is invalid. Received: " + tag);
        }
        // Code 23, the last local code; its tag string must stay identical to the matching key in
        // InnerLayoutIdLookup.
        case  LAYOUT_INCLUDERUNSTOPBOTTOM: {
          if ("layout/include_runstop_bottom_0".equals(tag)) {
            return new IncludeRunstopBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_runstop_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the given resource id.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id, using 0 as the "unknown" value for both a null
   * tag and a tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map's keys are the same strings the switch in getDataBinder compares against, so a tag
    // accepted there resolves here to the resource id that leads back to the same case.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing a
    // NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Multi-root form of getDataBinder; a null or empty views array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; as in the single-view form, a known id whose first view
      // has no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is handled in this form, so the switch has no cases and every id,
      // known or not, ends at the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Lists the mappers of libraries and other modules this module depends on, so their layouts and
   * variable names can be resolved as well as the ones in this file.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bluemobi.dylan.step.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.common.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_identify_fingerprint_and_face.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_suspentionindexbar.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_voiceannouncements.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a binding variable name by its numeric id; any id outside 0 to 18 is missing from the
   * SparseArray and yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Id-to-name table read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 18, nineteen entries in all, so the capacity of 19 fits them
     * exactly; for example id 6 returns "vmrun" and id 17 returns "vmteacherclass".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Key 0 is mapped to "_all", and names from 1 upward follow in the listed order.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vmchoose");
      sKeys.put(3, "vmcompletecard");
      sKeys.put(4, "vmrecorddetail");
      sKeys.put(5, "vmroutedetail");
      sKeys.put(6, "vmrun");
      sKeys.put(7, "vmruncommunity");
      sKeys.put(8, "vmrunmain");
      sKeys.put(9, "vmrunmestu");
      sKeys.put(10, "vmrunmeteacher");
      sKeys.put(11, "vmruntypecard");
      sKeys.put(12, "vmruntypedoor");
      sKeys.put(13, "vmruntypefree");
      sKeys.put(14, "vmstatistics");
      sKeys.put(15, "vmstatisticsday");
      sKeys.put(16, "vmsturecord");
      sKeys.put(17, "vmteacherclass");
      sKeys.put(18, "vmteachercourse");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId, the inverse of the tag checks in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 23 rounds up to a 32-slot table with a resize threshold of 24 under
     * the default load factor, so the 23 entries fit without resizing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is the exact tag string checked in getDataBinder, and each value is the R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same case; for example
      // "layout/fragment_runtype_free_0" gives R.layout.fragment_runtype_free, which gives code 15
      // and a FragmentRuntypeFreeBindingImpl.
      sKeys.put("layout/activity_route_detail_0", R.layout.activity_route_detail);
      sKeys.put("layout/activity_run_main_0", R.layout.activity_run_main);
      sKeys.put("layout/activity_run_statistics_0", R.layout.activity_run_statistics);
      sKeys.put("layout/activity_runme_stu_runrecord_0", R.layout.activity_runme_stu_runrecord);
      sKeys.put("layout/activity_running_0", R.layout.activity_running);
      sKeys.put("layout/activity_runrecord_detail_0", R.layout.activity_runrecord_detail);
      sKeys.put("layout/fragment_completecard_0", R.layout.fragment_completecard);
      sKeys.put("layout/fragment_runcommunity_0", R.layout.fragment_runcommunity);
      sKeys.put("layout/fragment_runmestu_0", R.layout.fragment_runmestu);
      sKeys.put("layout/fragment_runmeteacher_0", R.layout.fragment_runmeteacher);
      sKeys.put("layout/fragment_runmeteacher_class_0", R.layout.fragment_runmeteacher_class);
      sKeys.put("layout/fragment_runmeteacher_course_0", R.layout.fragment_runmeteacher_course);
      sKeys.put("layout/fragment_runstatistics_day_0", R.layout.fragment_runstatistics_day);
      sKeys.put("layout/fragment_runtype_card_0", R.layout.fragment_runtype_card);
      sKeys.put("layout/fragment_runtype_free_0", R.layout.fragment_runtype_free);
      sKeys.put("layout/fragment_runtype_indoor_0", R.layout.fragment_runtype_indoor);
      sKeys.put("layout/fragment_runtypechoose_0", R.layout.fragment_runtypechoose);
      sKeys.put("layout/include_bottom_routedetail_0", R.layout.include_bottom_routedetail);
      sKeys.put("layout/include_runing_bottom_0", R.layout.include_runing_bottom);
      sKeys.put("layout/include_runing_top_0", R.layout.include_runing_top);
      sKeys.put("layout/include_runme_stu_runrecord_0", R.layout.include_runme_stu_runrecord);
      sKeys.put("layout/include_runstatisticsday_0", R.layout.include_runstatisticsday);
      // This is the last of the 23 entries, matching local code 23, LAYOUT_INCLUDERUNSTOPBOTTOM.
      sKeys.put("layout/include_runstop_bottom_0", R.layout.include_runstop_bottom);
    }
  }
}
