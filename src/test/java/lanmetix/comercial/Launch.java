/*
 * Opens the main screen once, prints every text it shows and saves a PNG screenshot of its window
 * to target/main.png; NATIVE graphics mode makes Robolectric draw real pixels into the bitmap.
 */
package lanmetix.comercial;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app (`mvn -q test -Dtest=Launch`): prints main's texts and writes target/main.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTestBase {
	@Test
	public void launch() throws Exception {
		main m = start(main.class);
		for (String t : texts(m))
			System.out.println(t);
		Bitmap b = onMain(() -> {
			View v = m.getWindow().getDecorView();
			Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			v.draw(new Canvas(bmp));
			return bmp;
		});
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			// PNG is lossless, so the quality of 100 is ignored.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/main.png");
	}
}
