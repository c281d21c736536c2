/*
 * Resolves the two fragment layouts of the cross-exchange module to their bindings. A layout
 * resource id is first mapped to a small local constant through a SparseIntArray. getDataBinder
 * then checks the root view's tag string before it constructs the binding. getLayoutId goes the
 * other way, from tag string to layout id, through a nested holder class. Unknown layouts or tags
 * give null or 0 instead of an error.
 */
package com.example.crossexchange;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.crossexchange.databinding.FragmentAllCrossExchangeBindingImpl;
import com.example.crossexchange.databinding.FragmentOtherCrossExchangeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the cross-exchange module's data-binding layouts (the two tab fragments) to their binding
 * classes. The activity and item layouts use plain view bindings and are not listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTALLCROSSEXCHANGE = 1;

  private static final int LAYOUT_FRAGMENTOTHERCROSSEXCHANGE = 2;

  /**
   * SparseIntArray.get returns 0 for an unknown key, which is why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.crossexchange.R.layout.fragment_all_cross_exchange, LAYOUT_FRAGMENTALLCROSSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.crossexchange.R.layout.fragment_other_cross_exchange, LAYOUT_FRAGMENTOTHERCROSSEXCHANGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, the all-apps fragment layout maps to 1, while a layout from another module maps
    // to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be exactly the string set on the layout's root. A missing tag throws
      // RuntimeException and a different tag throws IllegalArgumentException, rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALLCROSSEXCHANGE: {
          if("layout/fragment_all_cross_exchange_0".equals(tag)) {
            return new FragmentAllCrossExchangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_cross_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERCROSSEXCHANGE: {
          if("layout/fragment_other_cross_exchange_0".equals(tag)) {
            return new FragmentOtherCrossExchangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_cross_exchange is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Neither layout has a merge root, so no multi-view binding exists.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested class, and so its map, is initialised by Java only on first use, which happens
    // here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, _all, since this module declares no bindable variables.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is the single dependency returned.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_all_cross_exchange_0", com.example.crossexchange.R.layout.fragment_all_cross_exchange);
      sKeys.put("layout/fragment_other_cross_exchange_0", com.example.crossexchange.R.layout.fragment_other_cross_exchange);
    }
  }
}
