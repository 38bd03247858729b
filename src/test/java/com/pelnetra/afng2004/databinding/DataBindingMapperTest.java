/*
 * Robolectric test that walks every layout key in the generated mapper. It inflates each layout
 * through DataBindingUtil, checks the binding class's name, and checks that every public final
 * instance field is non-null, recursing into included bindings. It then checks that the mapper
 * rejects a view paired with another layout's id.
 */
package com.pelnetra.afng2004.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/** Every layout of the app's mapper inflates and binds to its own binding with all its views. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {

    @Test
    public void everyMappedLayoutBindsItsViewsAndAWrongTagIsRefused() throws Exception {
        // A themed context lets layouts that use theme attributes inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FrameLayout parent = new FrameLayout(inflater.getContext());
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            // Strips the "layout/" prefix and the last two characters of the key. For example,
            // "layout/activity_main_0" becomes "activity_main".
            String layout = entry.getKey().substring("layout/".length(), entry.getKey().length() - 2);
            StringBuilder impl = new StringBuilder();
            // Each underscore part is capitalised, so "activity_main" becomes "ActivityMain", and
            // the expected name is "ActivityMainBindingImpl". An empty part, such as one from a
            // double underscore, would throw at charAt(0).
            for (String part : layout.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // With attachToRoot false, the parent only supplies layout params and the view is not
            // added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), parent, false);
            assertEquals(layout, impl + "BindingImpl", binding.getClass().getSimpleName());
            assertViews(layout, binding);
        }

        View aboutMe = inflater.inflate(R.layout.activity_about_me, parent, false);
        // The view was inflated from activity_about_me but is paired with activity_main's id, so
        // the mapper must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, aboutMe, R.layout.activity_main));
    }

    /** Each public final view field is set; an included binding's fields are checked too. */
    private static void assertViews(String layout, Object binding) throws IllegalAccessException {
        // Walks up from the Impl class through its generated superclass and stops at
        // ViewDataBinding, so the base class's own fields are never checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Only public final instance fields are checked; static fields are skipped.
                if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && !Modifier.isStatic(mod)) {
                    Object view = field.get(binding);
                    assertNotNull(layout + "." + field.getName(), view);
                    if (view instanceof ViewDataBinding) {
                        // Included bindings are checked the same way, and the dotted path names
                        // the failing field in the message.
                        assertViews(layout + "." + field.getName(), view);
                    }
                }
            }
        }
    }
}
