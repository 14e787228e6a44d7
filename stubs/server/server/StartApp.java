// The README's start command: runs the launcher under Robolectric against the stand-in server, prints
// what the shown screen says and saves it as target/start.png. (Not a test: surefire's default includes skip it.)
package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sara777.androidmatkaa.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.callbacks.AppUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            AppUtils.serverUrl = server.url();
            AppUtils.baseUrl = server.url() + "api/";
            System.out.println("Server: " + server.url());
            Activity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next != null) {  // the launcher hands a new user on (to login)
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(screen, next).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + shown.getClass().getName());
            View decor = shown.getWindow().getDecorView();
            print(decor);

            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start.png").getAbsoluteFile();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png);
        } finally {
            server.stop();
        }
    }

    /** Prints the text and hint of every shown TextView (EditTexts and buttons included) below the view. */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.getClass().getSimpleName() + ": \"" + text.getText() + "\""
                    + (text.getHint() == null ? "" : " hint \"" + text.getHint() + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
