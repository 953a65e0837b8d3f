/*
 * Maps this module's data binding layouts and binding-variable ids to their generated binding
 * classes. The layoutIds table turns a layout resource id into a local id from 1 to 6.
 * getDataBinder switches on that local id and checks the view's root tag before it builds the
 * matching binding. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString gives the name for a variable id. collectDependencies returns three more
 * mappers for layouts that live in other libraries.
 */
package com.rentalia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentalia.databinding.ActivityNewListingDetails2BindingImpl;
import com.rentalia.databinding.BottomCategoryBindingImpl;
import com.rentalia.databinding.FragmentFilterBindingImpl;
import com.rentalia.databinding.FragmentLoginBindingImpl;
import com.rentalia.databinding.FragmentRegisterBindingImpl;
import com.rentalia.databinding.LayoutItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MapHelpers;
import unnamed.UtilityHelpers;

/** 
A binding tool to connect views.
*/
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Variable names indexed by binding id 0 to 3; no other id has an entry.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> brNames = new SparseArray<String>(4);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "presenter");
            brNames.put(2, "srpFilterState");
            brNames.put(3, "vm");
        }
    }

    /**
     * Keyed by a layout's root tag string, with the R.layout id as the value; it holds the six
     * layouts that layoutIds also holds.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(6);

        static {
            // each call adds two tag -> layout id entries
            MapHelpers.putPair(R.layout.activity_new_listing_details2, layoutTags, "layout/activity_new_listing_details2_0",
                    R.layout.bottom_category, "layout/bottom_category_0");
            MapHelpers.putPair(R.layout.fragment_filter, layoutTags, "layout/fragment_filter_0", R.layout.fragment_login,
                    "layout/fragment_login_0");
            MapHelpers.putPair(R.layout.fragment_register, layoutTags, "layout/fragment_register_0", R.layout.layout_item,
                    "layout/layout_item_0");
        }
    }

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this mapper does not handle.
     */
    public static final  SparseIntArray layoutIds = new SparseIntArray(6);
    static {
        layoutIds.put(R.layout.activity_new_listing_details2, 1);
        layoutIds.put(R.layout.bottom_category, 2);
        layoutIds.put(R.layout.fragment_filter, 3);
        layoutIds.put(R.layout.fragment_login, 4);
        layoutIds.put(R.layout.fragment_register, 5);
        layoutIds.put(R.layout.layout_item, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_login maps to 4 and reaches case 4; a resource id that is
        // not in the table maps to 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For one of the six known layouts, a missing tag throws instead of returning null, so
            // a view inflated without binding tags fails at once.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case needs the exact tag for its layout; a tag from a different layout throws
            // IllegalArgumentException with the received tag in the message.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_new_listing_details2_0".equals(tag)) {
                        return new ActivityNewListingDetails2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UtilityHelpers.concatObject("The tag for activity_new_listing_details2 is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/bottom_category_0".equals(tag)) {
                        return new BottomCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UtilityHelpers.concatObject("The tag for bottom_category is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/fragment_filter_0".equals(tag)) {
                        return new FragmentFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UtilityHelpers.concatObject("The tag for fragment_filter is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UtilityHelpers.concatObject("The tag for fragment_login is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/fragment_register_0".equals(tag)) {
                        return new FragmentRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UtilityHelpers.concatObject("The tag for fragment_register is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/layout_item_0".equals(tag)) {
                        return new LayoutItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UtilityHelpers.concatObject("The tag for layout_item is invalid. Received: ", tag));
                }
            }
        }
        // Null means this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array overload returns null for a null or empty array. For a known layout it throws
        // only if the first view has no tag; no path here builds a binding from a view array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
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
        // A null tag gives 0, the same result as a tag that is not in layoutTags.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 3.
        String tmpVal = InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds the base adapters mapper and the mappers of the two ixmemex libraries, in
        // that order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixmemex.xmdynamicform.DataBinderMapperImpl());
        result.add(new com.ixmemex.xomeservices.DataBinderMapperImpl());
        return result;
    }
}
