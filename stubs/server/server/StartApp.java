// The README's start command: runs the launcher under Robolectric against the stand-in server, prints the shown
// screen's texts and saves it as target/start.png. Not a test: surefire's default includes skip it.
package server;

import android.app.Activity;
import android.graphics.*;
import android.view.*;
import android.widget.TextView;
import app.callbacks.AppUtils;
import com.sara777.androidmatkaa.MainActivity;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class StartApp {
    @Test
    public void start() throws Exception {
        var server = StandInServer.start(0);
        AppUtils.baseUrl = (AppUtils.serverUrl = server.url()) + "api/";
        Activity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
        var next = Shadows.shadowOf(shown).getNextStartedActivity();  // on to login (fresh prefs)
        if (next != null) shown = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen: " + shown.getClass().getName());
        View decor = shown.getWindow().getDecorView();
        print(decor);
        var bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        var png = new File("target/start.png").getAbsoluteFile();
        try (var out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("Saved " + png);
        server.stop();
    }

    /** Prints text and hint of each shown TextView. */
    private static void print(View v) {
        if (v instanceof TextView t && v.isShown()) System.out.println(t.getClass().getSimpleName() + ": \"" + t.getText()
                + "\"" + (t.getHint() == null ? "" : " hint \"" + t.getHint() + "\""));
        for (int i = 0; v.isShown() && v instanceof ViewGroup g && i < g.getChildCount(); i++) print(g.getChildAt(i));
    }
}
