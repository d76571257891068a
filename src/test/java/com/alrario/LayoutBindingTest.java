/*
 * Each entry in the mapper's key table is inflated with no parent. The check then asks three
 * things of it: DataBindingUtil.inflate returns a binding, binding its root again gives back that
 * same instance, and every public, non-static View-typed field holds a view of its declared type.
 */
package com.alrario;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout the app's mapper names inflates through DataBindingUtil into its binding, with each
 * bound view found (right tag and id) and of the class its field declares.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest extends AppTestBase {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application is wrapped in its manifest theme, so layouts that resolve theme
        // attributes inflate as they would inside a themed screen.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(app, app.getApplicationInfo().theme));
        Map<String, Integer> layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
        // The size is pinned at 63, so adding or removing a layout fails here until the number is
        // changed.
        assertTrue(layouts.size() == 63);
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            String name = layout.getKey();
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
            assertNotNull(name, binding);
            assertSame(name, binding, DataBindingUtil.bind(binding.getRoot()));
            // The walk goes from the runtime binding class up to, but not including,
            // ViewDataBinding, so view fields declared on a superclass of the binding class are
            // checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isPublic(mod) && !Modifier.isStatic(mod)
                            && View.class.isAssignableFrom(field.getType())) {
                        Object view = field.get(binding);
                        // isInstance is false for null, so a field left unbound fails with a
                        // message naming the layout and the field.
                        assertTrue(name + "." + field.getName(), field.getType().isInstance(view));
                    }
                }
            }
        }
    }
}
