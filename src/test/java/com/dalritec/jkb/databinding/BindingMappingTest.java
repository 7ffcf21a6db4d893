/*
 * Inflates two layouts through data binding under Robolectric. It checks that each generated
 * binding's public fields are filled, are of their declared types and lie inside that binding's
 * own view tree, and the same holds for the bindings of included layouts. One layout has a root
 * view with an id and includes nested inside a scroll view. The other has a view id that also
 * appears inside its include, and the two views must stay distinct.
 */
package com.dalritec.jkb.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingMappingTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // The inflater carries AppTheme, so that theme attributes used by the layouts resolve.
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /**
     * Walks up the parent chain from view. A view never counts as inside itself, so callers
     * compare it with the root separately.
     */
    private static boolean isInside(View view, View ancestor) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Every public field of the binding is set, of its declared class, and lies in the binding's tree. */
    private static void assertFieldsMapped(ViewDataBinding binding) throws IllegalAccessException {
        // The inflated object is the generated Impl class, and its public fields are declared on
        // its superclass, the binding class named after the layout.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (!Modifier.isPublic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(field.getName(), value);
            assertTrue(field.getName(), field.getType().isInstance(value));
            // A field that holds an included layout's binding is placed by its root view.
            View view = value instanceof ViewDataBinding ? ((ViewDataBinding) value).getRoot() : (View) value;
            assertTrue(field.getName(), view == binding.getRoot() || isInside(view, binding.getRoot()));
        }
    }

    @Test
    public void inflateMapsRootTaggedViewsIdsAndNestedIncludes() throws Exception {
        ActivityGoodsDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_goods_detail, null, false);

        assertTrue(binding instanceof ActivityGoodsDetailBindingImpl);
        // The layout's root view carries the id behind the xContentLayout field, so both are the
        // same view.
        assertSame(binding.getRoot(), binding.xContentLayout);
        assertFieldsMapped(binding);
        assertTrue(binding.titleHead instanceof ViewGoodTitleBindingImpl);
        assertTrue(binding.goodsToolbar instanceof ViewGoodsHeaderToolsBindingImpl);
        assertFieldsMapped(binding.titleHead);
        assertFieldsMapped(binding.goodsToolbar);
        assertTrue(isInside(binding.titleHead.getRoot(), binding.scrollViewGoodsDetail));
        assertSame(binding.goodsToolbar.llGoodsHeaderTools, binding.goodsToolbar.getRoot());
        // Data binding stores the binding as the root view's tag, which lets the binding be found
        // again from the view.
        assertSame(binding, binding.getRoot().getTag());
    }

    @Test
    public void viewsOfAnIncludeStayWithItsBinding() throws Exception {
        ActivityNewsBinding binding = ActivityNewsBinding.inflate(inflater);

        assertFieldsMapped(binding);
        assertFieldsMapped(binding.newsToolbar);
        // Both layouts have a tvTitle. The outer field must not point into the include's tree,
        // while the include's field must.
        assertNotSame(binding.tvTitle, binding.newsToolbar.tvTitle);
        assertFalse(isInside(binding.tvTitle, binding.newsToolbar.getRoot()));
        assertTrue(isInside(binding.newsToolbar.tvTitle, binding.newsToolbar.getRoot()));
    }
}
