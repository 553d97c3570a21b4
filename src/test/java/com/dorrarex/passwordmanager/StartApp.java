package com.dorrarex.passwordmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test (surefire skips it by its name): Robolectric creates the
 * Application that the manifest names, then this starts the launcher activity, or the activity
 * class or intent action given as -Dstart=..., follows the activities it starts in turn, prints
 * the texts the last one shows and draws it to -Dpng=... (target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) {
        org.junit.runner.Result result = org.junit.runner.JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        String start = System.getProperty("start", "");
        Intent intent = start.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : isClass(start) ? new Intent().setClassName(context, start) : new Intent(start);
        if (intent == null) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        com.dorrarex.passwordmanager.bl.database.TestVault.startApp();
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = null;
        // Android starts each activity that the previous one asks for; a few hops cover a splash.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> activityClass = activityClass(context, intent);
            System.out.println("Activity: " + activityClass.getName());
            activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView().getRootView();
        printTexts(root);
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    private static boolean isClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Context context, Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() != null) {
            // The launcher entry is an alias: its class is the activity it targets.
            android.content.pm.ResolveInfo alias = context.getPackageManager().resolveActivity(intent, 0);
            String target = alias != null ? alias.activityInfo.targetActivity : null;
            return (Class<? extends Activity>) Class.forName(target != null ? target : intent.getComponent().getClassName());
        }
        PackageManager pm = context.getPackageManager();
        android.content.pm.ResolveInfo info = pm.resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalStateException("No activity handles " + intent);
        }
        ActivityInfo activityInfo = info.activityInfo;
        intent.setClassName(activityInfo.packageName, activityInfo.name);
        return (Class<? extends Activity>) Class.forName(activityInfo.targetActivity != null ? activityInfo.targetActivity : activityInfo.name);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("Text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
