/*
 * Runs App in the desktop window and scripts its frames with a counter. Frames 1 to 10 have no
 * touch, and frames 11 to 75 get the fake touch. Particle 1 is chosen at frame 41, particles are
 * off for frames 71 to 75, and the FPS text is on from 76. At fixed frames the test reads the
 * frame buffer back and compares pixels with black or with the particle image's centre, then exits
 * at frame 80.
 */
package com.velmerex.drop.psi;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Pixmap;

import org.junit.Test;

/**
 * App drawn by libGDX's desktop backend in a 480x800 window, frame by frame.
 */
public class AppDesktopTest {

	/** A finger held at (240, 400), the middle of the screen. */
	private static final Input TOUCH = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] { Input.class },
			(proxy, method, args) -> method.getName().equals("isTouched") ? (Object) true : method.getName().equals("getX") ? 240 : 400);

	/** Whether anything but black is drawn in the frame's top rows; the frame buffer's rows come bottom-up. */
	private static boolean drawsAny(int rows, int columns) {
		// The buffer's origin is at the bottom, so the top rows start at 800 - rows; with rows =
		// 60 this reads y 740 to 799.
		Pixmap frame = Pixmap.createFromFrameBuffer(0, 800 - rows, columns, rows);
		for (int y = 0; y < rows; y++)
			for (int x = 0; x < columns; x++)
				if (frame.getPixel(x, y) != 0xff)
					return true;
		return false;
	}

	@Test
	public void drawsTheChosenParticleAtTheTouchAndTheFps() {
		DesktopLauncher.start(new App() {
			int n;

			@Override
			public void render() {
				n++;
				// Particles stay on through frame 70, off for 71 to 75, and on again from 76, so
				// frame 75 checks that a held touch draws nothing while they are off.
				RequestCodes.particles_on_off = n <= 70 || n > 75;
				RequestCodes.fps_on_off = n > 75;
				if (n == 41)
					render.updateImage(1);
				if (n > 10 && n <= 75)
					Gdx.input = TOUCH;
				super.render();
				// Frame 10 comes before any touch; frame 75 has the touch but particles switched
				// off.
				if (n == 10 || n == 75)
					assertTrue("untouched or switched off, nothing is drawn", !drawsAny(800, 480));
				if (n == 40 || n == 70) {
					Pixmap particle = new Pixmap(Gdx.files.internal(n == 40 ? "data/particles/s0.png" : "data/particles/s1.png"));
					// The touch is at y 400 counted from the top, which is row 799 - 400 = 399
					// counted from the bottom. Frame 40 still shows particle 0, and frame 70 shows
					// particle 1, chosen at 41.
					assertEquals(particle.getPixel(16, 16), Pixmap.createFromFrameBuffer(240, 399, 1, 1).getPixel(0, 0));
				}
				if (n == 80) {
					// The FPS text is on only from frame 76, so frame 80 looks for it in the
					// top-left 150x60 area.
					assertTrue("FPS text near the top-left", drawsAny(60, 150));
					Gdx.app.exit();
				}
			}
		});
	}

}
