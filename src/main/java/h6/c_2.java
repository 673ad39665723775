package h6;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import java.util.Locale;

/**
 * A channel's message handler over Y: a Context answers string resources, a platform views
 * controller disposes views, and kind 10 wraps the scribe handler.
 */
public class c_2 {
    public final int kind;
    public final Object Y;

    public c_2(int kind, Object Y) {
        this.kind = kind;
        this.Y = Y;
    }

    /**
     * The string resource named key in the locale ("en_US" or "en-US"; null for the current one),
     * or null when there is none. A key such as "android:string/ok" names a framework string.
     */
    public String A(String key, String locale) {
        Context context = (Context) Y;
        if (locale != null) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(locale.replace('_', '-')));
            context = context.createConfigurationContext(configuration);
        }
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** Disposes the platform view with that id. */
    public void v(int id) {
        io.flutter.plugin.platform.k_2 controller = (io.flutter.plugin.platform.k_2) Y;
        View view = controller.j0.get(id);
        if (view == null) {
            throw new IllegalStateException("Trying to dispose a platform view with unknown id: " + id);
        }
        controller.j0.remove(id);
    }
}
