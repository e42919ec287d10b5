/*
 * Resolves data-binding requests for nine app layouts. A static SparseIntArray maps each R.layout
 * id to an internal id from 1 to 9. getDataBinder looks the id up, checks that the root view's tag
 * is that layout's "layout/<name>_0" tag and constructs the binding named in its case. getLayoutId
 * goes from a tag back to an R.layout id through LAYOUT_TAGS. collectDependencies returns three
 * library mappers for the layouts this table does not hold.
 */
package com.zentador.livewallpapers.wicked;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LanguageListBinding;
import app.ui.binding.PreviewAlternateBinding;
import app.ui.binding.PreviewBinding;
import app.ui.binding.PreviewEditBinding;
import app.ui.binding.ToolbarBinding;

import databinding.ActivityMainBindingImpl;
import databinding.ActivityOnboardingBindingImpl;
import databinding.ActivitySplashBindingImpl;
import databinding.FragmentSettingBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's layout ids to their generated bindings. Any id missing from the table falls
 * through to null, which lets the mappers returned by collectDependencies() handle it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not in this table. getLayoutId also uses id minus 1 as the index into LAYOUT_TAGS.
   */
  private static final int LAYOUT_ACTIVITYAPPLY = 1;

  private static final int LAYOUT_ACTIVITYEDIT = 2;

  private static final int LAYOUT_ACTIVITYEDITAPPLY = 3;

  private static final int LAYOUT_ACTIVITYLIVEWALLPAPER = 4;

  private static final int LAYOUT_ACTIVITYLOCALIZE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYONBOARDING = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_FRAGMENTSETTING = 9;

  /**
   * Filled once in the static block below and only read afterwards; 9 is the initial capacity.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Keys are R.layout values and values are internal ids. The order of the puts does not matter,
    // since SparseIntArray keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply, LAYOUT_ACTIVITYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_apply, LAYOUT_ACTIVITYEDITAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_wallpaper, LAYOUT_ACTIVITYLIVEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_localize, LAYOUT_ACTIVITYLOCALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 6 and reaches the LAYOUT_ACTIVITYMAIN case. A
    // layout id from a library yields 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws RuntimeException. A tag from another layout or
      // variant, such as one ending in _1, throws IllegalArgumentException in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLY: {
          // Calling equals on the literal means a tag that is not a String fails the match instead
          // of throwing a ClassCastException.
          if ("layout/activity_apply_0".equals(tag)) {
            return new PreviewEditBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ToolbarBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITAPPLY: {
          if ("layout/activity_edit_apply_0".equals(tag)) {
            return new PreviewBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEWALLPAPER: {
          if ("layout/activity_live_wallpaper_0".equals(tag)) {
            return new PreviewAlternateBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_live_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALIZE: {
          if ("layout/activity_localize_0".equals(tag)) {
            return new LanguageListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_localize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path returns null, so multi-root layouts get no binding from this mapper. The only
    // effect is the tag check on the first root, which is skipped for an empty array or an unknown
    // layout.
    if(views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances, and the list always holds exactly three.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl());
    result.add(new com.elvalia.croppylib.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layout id for a root tag such as "layout/activity_apply_0", or 0 for a tag of another
   * mapper.
   */
  @Override
  public final int getLayoutId(String tag) {
    // SparseIntArray iterates in ascending key order, not internal-id order, so every entry is
    // compared. For tag "layout/activity_edit_0", the entry whose value is 2 matches
    // LAYOUT_TAGS[1], and its key, R.layout.activity_edit, is returned. A null or unknown tag
    // matches nothing and gives 0.
    for (int i = 0; i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
      if (LAYOUT_TAGS[INTERNAL_LAYOUT_ID_LOOKUP.valueAt(i) - 1].equals(tag)) {
        return INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
      }
    }
    return 0;
  }

  /** The app's layouts declare no binding variables. */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  /** The root tags of the layouts, in the order of the internal ids above. */
  private static final String[] LAYOUT_TAGS = {"layout/activity_apply_0", "layout/activity_edit_0",
      "layout/activity_edit_apply_0", "layout/activity_live_wallpaper_0", "layout/activity_localize_0",
      "layout/activity_main_0", "layout/activity_onboarding_0", "layout/activity_splash_0",
      "layout/fragment_setting_0"};
}
