package com.lornetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import com.tencent.mmkv.MMKV;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Every layout inflates and binds through its binding class, and both navigation graphs inflate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
  /** Layouts the code inflates with R.layout rather than through a binding class. */
  private static final List<String> BY_HAND = Arrays.asList("base_bottom_dialog", "dialog_cancel_order",
      "dialog_create_product", "dialog_payment", "picker_text", "picker_photo", "picker_time", "item_tab_bottom",
      "item_taxi_fare_list", "item_taxi_fare_friend_list", "item_travel_order", "item_un_order",
      "background_window", "j_widget_ordinary_load_more_view", "j_widget_ordinary_load_refresh_view", "marker_check_view");

  private Context context;
  private LayoutInflater inflater;
  /** Layouts that name a class not in the build. */
  private final List<String> skipped = new ArrayList<>();

  @Test
  public void everyLayoutInflatesAndBinds() throws Exception {
    // an AppCompatActivity, since activity_main and activity_login host their NavHostFragment, whose app fragments need one
    // the screens the graphs start on read the key-value store, which the app opens on start
    MMKV.initialize(RuntimeEnvironment.getApplication().getFilesDir() + "/mmkv");
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.AppTheme);
    context = controller.setup().get();
    inflater = LayoutInflater.from(context);
    int bound = 0;
    int byHand = 0;
    String[] files = new File("src/main/res/layout").list();
    Arrays.sort(files);
    for (String file : files) {
      String name = file.substring(0, file.indexOf('.'));
      Field f = R.layout.class.getField(name);
      if (BY_HAND.contains(name)) {
        if (inflate(name, () -> inflater.inflate(f.getInt(null), new FrameLayout(context), false)) != null) {
          byHand++;
        }
        continue;
      }
      Class<?> binding;
      try {
        binding = Class.forName("com.lornetix.databinding." + pascal(name) + "Binding");
      } catch (ClassNotFoundException e) {
        skipped.add(name + " (its binding class is not compiled yet)");
        continue;
      }
      Object b;
      if (name.equals("view_custom_navi")) {  // a <merge> bound against its parent
        Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
        b = inflate(name, () -> m.invoke(null, inflater, new ConstraintLayout(context)));
      } else {
        Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        b = inflate(name, () -> m.invoke(null, inflater, new FrameLayout(context), false));
      }
      if (b != null) {
        assertNotNull(name, ((ViewBinding) b).getRoot());
        bound++;
      }
    }
    assertTrue("not bound:\n  " + String.join("\n  ", skipped), skipped.isEmpty());
    assertTrue(bound > 0 && byHand > 0);
  }

  @Test
  public void bothGraphsInflateWithEveryDestinationTheCodeNames() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    NavigatorProvider provider = new NavigatorProvider();
    provider.addNavigator(new NavGraphNavigator(provider));
    provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), 1));
    provider.addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
    NavInflater navInflater = new NavInflater(activity, provider);
    NavGraph main = navInflater.inflate(R.navigation.nav_graph_main);
    NavGraph login = navInflater.inflate(R.navigation.nav_graph_login);
    assertEquals(R.id.loginFragment, login.getStartDestination());

    for (Field f : R.id.class.getFields()) {
      String name = f.getName();
      int id = f.getInt(null);
      if (name.startsWith("action_") && name.contains("_to_")) {
        // action_<source>_to_<target>: defined on its source
        NavDestination source = main.findNode(R.id.class.getField(name.substring(7, name.indexOf("_to_"))).getInt(null));
        NavAction action = source.getAction(id);
        assertNotNull(name, action);
        assertNotNull(name, main.findNode(action.getDestinationId()));
      } else if (name.matches("[a-z]+[A-Za-z]*Fragment") || name.equals("messageDetails")) {
        NavDestination d = main.findNode(id) != null ? main.findNode(id) : login.findNode(id);
        assertNotNull(name, d);
        // code compares current destinations' labels with class names
        String className = d instanceof FragmentNavigator.Destination
            ? ((FragmentNavigator.Destination) d).getClassName()
            : ((DialogFragmentNavigator.Destination) d).getClassName();
        assertEquals(name, className.substring(className.lastIndexOf('.') + 1), String.valueOf(d.getLabel()));
      }
    }
  }

  private interface Inflation {
    Object run() throws Exception;
  }

  /** Runs the inflation; null when a class the layout names does not exist yet. */
  private Object inflate(String name, Inflation inflation) throws Exception {
    try {
      return inflation.run();
    } catch (InvocationTargetException | RuntimeException e) {
      for (Throwable t = e; t != null; t = t.getCause()) {
        if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
          skipped.add(name + " (" + t.getMessage() + " is not in the build yet)");
          return null;
        }
      }
      throw e;
    }
  }

  private static String pascal(String name) {
    StringBuilder s = new StringBuilder();
    for (String part : name.split("_")) {
      s.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return s.toString();
  }
}
