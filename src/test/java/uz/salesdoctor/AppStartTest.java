package uz.salesdoctor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import uz.salesdoctor.activity.welcome.WelcomeActivity;
import uz.salesdoctor.stub.ServerRule;

/**
 * The app's start: Robolectric creates App, then the launcher WelcomeActivity, which shows the server-code form.
 * Also the README's start command (mvn -B test -Dtest=AppStartTest): prints the texts the screen shows and writes
 * a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Rule
    public ServerRule server = ServerRule.withDirectory();

    @Test
    public void startsOnTheServerCodeForm() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(activity.findViewById(R.id.serverEt).isShown());
        assertTrue(activity.findViewById(R.id.serverButton).isShown());

        View root = activity.getWindow().getDecorView();
        System.out.println("== WelcomeActivity shows (hints in brackets):");
        Map<String, Integer> texts = new LinkedHashMap<>();
        collectTexts(root, texts);
        texts.entrySet().stream().sorted(Map.Entry.comparingByValue()).forEach(e -> System.out.println("  " + e.getKey()));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
    }

    /** Every text the screen draws, each once, with the top of the view that draws it. */
    private static void collectTexts(View view, Map<String, Integer> texts) {
        // A view is drawn while visible, or while an animation still holds it (the fading "Sales Doctor" line).
        if (view.getVisibility() != View.VISIBLE && view.getAnimation() == null) return;
        String shown = null;
        if (view instanceof TextInputLayout) {
            // The layout draws its field's hint; the field itself then has none.
            shown = "[" + ((TextInputLayout) view).getHint() + "]";
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            shown = text.length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
        }
        if (shown != null && !"[null]".equals(shown)) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            texts.putIfAbsent(shown, at[1]);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
