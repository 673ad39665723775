package h6;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import io.flutter.plugin.platform.PlatformViewsController;

import java.util.Locale;

/**
 * A channel's message handler over its target: a Context answers string resources, a platform views
 * controller disposes views, and kind 10 wraps the scribe handler.
 */
public class MessageHandler {
    public final int kind;
    public final Object target;

    public MessageHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The string resource named key in the locale ("en_US" or "en-US"; null for the current one),
     * or null when there is none. A key such as "android:string/ok" names a framework string.
     */
    public String getStringResource(String key, String locale) {
        Context context = (Context) target;
        if (locale != null) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(locale.replace('_', '-')));
            context = context.createConfigurationContext(configuration);
        }
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** Disposes the platform view with that id. */
    public void disposeView(int id) {
        PlatformViewsController controller = (PlatformViewsController) target;
        View view = controller.views.get(id);
        if (view == null) {
            throw new IllegalStateException("Trying to dispose a platform view with unknown id: " + id);
        }
        controller.views.remove(id);
    }
}
