package j7;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.Map;

/** The text-processing activities, offered through the Activity this is bound to (or none). */
public class ProcessTextPlugin {
    private final Activity activity;

    public ProcessTextPlugin(Activity activity) {
        this.activity = activity;
    }

    /** The activities that process plain text, by id (class name). */
    private Map<String, ResolveInfo> activities() {
        if (activity == null) {
            throw new IllegalStateException("Text processing is not bound to an Activity");
        }
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        Map<String, ResolveInfo> activities = new HashMap<>();
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(intent, 0)) {
            activities.put(info.activityInfo.name, info);
        }
        return activities;
    }

    /** The text-processing activities as id to label. */
    public Map<String, String> queryTextActions() {
        Map<String, ResolveInfo> activities = activities();
        PackageManager packageManager = activity.getPackageManager();
        Map<String, String> labels = new HashMap<>();
        for (Map.Entry<String, ResolveInfo> entry : activities.entrySet()) {
            labels.put(entry.getKey(), entry.getValue().loadLabel(packageManager).toString());
        }
        return labels;
    }

    /** Starts the activity with that id on the text; an unknown id is answered as an error. */
    public void processTextAction(String text, String id, boolean readOnly, f7.MethodResult result) {
        ResolveInfo info = activities().get(id);
        if (info == null) {
            result.error("error", "Text processing activity not found", null);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setClassName(info.activityInfo.packageName, id)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
        activity.startActivity(intent);
        result.success(null);
    }
}
